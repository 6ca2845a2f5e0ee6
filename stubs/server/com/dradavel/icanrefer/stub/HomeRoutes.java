// Stands in for the backend's routes of Home, Activities and Settings tabs and the referral screens (v2/home).
package com.dradavel.icanrefer.stub;

public class HomeRoutes implements ApiServer.Routes {

    @Override
    public void register(ApiServer server) {
    }
}
