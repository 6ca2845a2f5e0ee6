// Stands in for the backend's routes of resume bank (CV bank) (v2/resumebank).
package com.dradavel.icanrefer.stub;

public class ResumeRoutes implements ApiServer.Routes {

    @Override
    public void register(ApiServer server) {
    }
}
