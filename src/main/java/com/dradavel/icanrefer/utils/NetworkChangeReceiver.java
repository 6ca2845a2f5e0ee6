package com.dradavel.icanrefer.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

/**
 * Receiver for android.net.conn.CONNECTIVITY_CHANGE. Screens register an anonymous subclass and
 * override onReceive to reload or show their offline panel; this default only logs the state.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        Log.d("NetworkChangeReceiver", "connected: " + NetworkUtil.getConnectivityStatusString(context));
    }
}
