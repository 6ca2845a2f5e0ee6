// Stands in for the backend's routes of sign-in, sign-up and account settings (v2/login, v2/newsignup, v2/setting).
package com.dradavel.icanrefer.stub;

public class AccountRoutes implements ApiServer.Routes {

    @Override
    public void register(ApiServer server) {
    }
}
