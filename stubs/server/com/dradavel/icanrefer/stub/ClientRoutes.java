// Stands in for the backend's routes of client manager (companies, contacts) and requirement approvals (v2/clients).
package com.dradavel.icanrefer.stub;

public class ClientRoutes implements ApiServer.Routes {

    @Override
    public void register(ApiServer server) {
    }
}
