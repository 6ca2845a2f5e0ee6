// Stands in for the backend's routes of the job editor and its pickers (v2/seller and the pickers).
package com.dradavel.icanrefer.stub;

public class JobEditorRoutes implements ApiServer.Routes {

    @Override
    public void register(ApiServer server) {
    }
}
