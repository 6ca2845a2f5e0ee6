// Stands in for the backend's routes of help desk, planner and sales tasks (v2/helpdesk, v2/planner, v2/sales).
package com.dradavel.icanrefer.stub;

public class DeskRoutes implements ApiServer.Routes {

    @Override
    public void register(ApiServer server) {
    }
}
