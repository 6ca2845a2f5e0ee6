// Stands in for the unserved YouTube Android Player API (com.google.android.youtube.player).
package com.google.android.youtube.player;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/** Tells whether YouTube videos can be played on this device. */
public final class YouTubeApiServiceUtil {
    private static final String YOUTUBE_PACKAGE = "com.google.android.youtube";

    private YouTubeApiServiceUtil() {
    }

    /**
     * SUCCESS when the YouTube app is installed or some app can open a watch page (what
     * YouTubeStandalonePlayer's intent asks for); SERVICE_MISSING otherwise.
     */
    public static YouTubeInitializationResult isYouTubeApiServiceAvailable(Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            pm.getPackageInfo(YOUTUBE_PACKAGE, 0);
            return YouTubeInitializationResult.SUCCESS;
        } catch (PackageManager.NameNotFoundException e) {
            Intent watch = new Intent(Intent.ACTION_VIEW, Uri.parse(YouTubeStandalonePlayer.WATCH_URL));
            return watch.resolveActivity(pm) != null
                    ? YouTubeInitializationResult.SUCCESS : YouTubeInitializationResult.SERVICE_MISSING;
        }
    }
}
