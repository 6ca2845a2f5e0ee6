// Stands in for the unserved YouTube Android Player API (com.google.android.youtube.player).
package com.google.android.youtube.player;

/** Loads a video's thumbnail into a YouTubeThumbnailView. */
public interface YouTubeThumbnailLoader {
    enum ErrorReason {
        NETWORK_ERROR, INTERNAL_ERROR, UNKNOWN
    }

    interface OnThumbnailLoadedListener {
        void onThumbnailLoaded(YouTubeThumbnailView view, String videoId);

        void onThumbnailError(YouTubeThumbnailView view, ErrorReason errorReason);
    }

    void setOnThumbnailLoadedListener(OnThumbnailLoadedListener listener);

    void setVideo(String videoId);

    void release();

    boolean isReleased();
}
