// Stands in for the backend's routes of jobs (ATS): job lists, applicants, flash jobs, screening alerts (v2/jobmanagerutils, v2/alerts).
package com.dradavel.icanrefer.stub;

public class JobsRoutes implements ApiServer.Routes {

    @Override
    public void register(ApiServer server) {
    }
}
