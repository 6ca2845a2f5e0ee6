/*
 * Supplies the base API URL, a relative version path and a web URL. The switch selectors are fixed
 * constants, and the API and web hosts can be overridden through JVM system properties.
 */
package com.dradavel.icanrefer.repository;

public class AppUrlManager {
    /**
     * Selectors for the switches below. Only values 1 and 2 have cases, so any other value makes
     * its getter return "".
     */
    private static final int versionUrlVal = 1;
    private static final int apiUrlVal = 2;
    /**
     * Appended to the default API host, giving a base URL that ends in "api_v2/".
     */
    private static final String apiVersionVal = "api_v2";
    public static String getAPIUrl() {
        String APIUrl = "";
        try {
            switch (apiUrlVal) {
                case 2:
                    // The system property "icanrefer.api.url" (e.g. a local stand-in) overrides the host.
                    APIUrl = System.getProperty("icanrefer.api.url", "https://www.api-host.example/" + apiVersionVal + "/");
                    break;

                default:
                    break;

            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return APIUrl;
    }

    public static String getVersionAPIUrl() {
        String url = "";
        try{
            switch (versionUrlVal){
                case 1:
                    // A relative path with no leading slash.
                    url =  "version/A";
                    break;
                default:
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return url;
    }

    public static String getWebLoadUrl() {
        String url = "";
        try {
            // The default ends in "?", so callers can append query parameters directly.
            url = System.getProperty("icanrefer.web.url", "https://web-host.example/m?");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return url;
    }
}
