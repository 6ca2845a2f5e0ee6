// Stands in for the backend's routes of news (v2/news).
package com.dradavel.icanrefer.stub;

public class NewsRoutes implements ApiServer.Routes {

    @Override
    public void register(ApiServer server) {
    }
}
