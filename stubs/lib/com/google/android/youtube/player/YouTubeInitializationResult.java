// Stands in for the unserved YouTube Android Player API (com.google.android.youtube.player).
package com.google.android.youtube.player;

/** The outcome of starting a YouTube view or checking the YouTube service. */
public enum YouTubeInitializationResult {
    SUCCESS, INTERNAL_ERROR, SERVICE_MISSING, NETWORK_ERROR, DEVELOPER_KEY_INVALID
}
