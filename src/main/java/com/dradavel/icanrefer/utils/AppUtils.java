/*
 * Answers whether the device has network access right now by asking the connectivity service for
 * its active network. A missing service, no active network or any thrown exception all count as
 * offline.
 */
package com.dradavel.icanrefer.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class AppUtils {

    /**
     * True when the device has an active network that is connected or connecting.
     */
    public static boolean isConnectedToInternet(Context context) {
        try {
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            if (connectivityManager == null) {
                return false;
            }
            NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
            // A network that is still connecting also returns true, so true does not promise that
            // data can already flow.
            return networkInfo != null && networkInfo.isConnectedOrConnecting();
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, such as a missing permission, is logged and reported as no connection.
            return false;
        }
    }
}
