// Stands in for the unserved YouTube Android Player API (com.google.android.youtube.player).
package com.google.android.youtube.player;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

/**
 * Builds the intent that plays one YouTube video full screen. This stand-in opens the video's
 * watch page (starting at the given time) in whatever app views it, and keeps the call's
 * arguments as extras.
 */
public final class YouTubeStandalonePlayer {
    static final String WATCH_URL = "https://www.youtube.com/watch?v=";

    private YouTubeStandalonePlayer() {
    }

    public static Intent createVideoIntent(Activity activity, String developerKey, String videoId,
                                           int timeMillis, boolean autoplay, boolean lightboxMode) {
        if (activity == null || videoId == null) {
            throw new NullPointerException("activity and videoId cannot be null");
        }
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(WATCH_URL + Uri.encode(videoId) + "&t=" + Math.max(0, timeMillis / 1000) + "s"));
        intent.putExtra("developer_key", developerKey);
        intent.putExtra("video_id", videoId);
        intent.putExtra("start_time_millis", timeMillis);
        intent.putExtra("autoplay", autoplay);
        intent.putExtra("lightbox_mode", lightboxMode);
        return intent;
    }
}
