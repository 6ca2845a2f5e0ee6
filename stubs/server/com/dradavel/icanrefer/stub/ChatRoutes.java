// Stands in for the backend's routes of Messages tab and chat groups (v2/chat).
package com.dradavel.icanrefer.stub;

public class ChatRoutes implements ApiServer.Routes {

    @Override
    public void register(ApiServer server) {
    }
}
