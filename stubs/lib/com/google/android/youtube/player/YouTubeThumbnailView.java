// Stands in for the unserved YouTube Android Player API (com.google.android.youtube.player).
package com.google.android.youtube.player;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

/**
 * An ImageView for a YouTube video's thumbnail. {@link #initialize} hands the listener a loader;
 * the loader's setVideo fetches the video's thumbnail picture from YouTube's image host into
 * this view and reports the result to its listener.
 */
public class YouTubeThumbnailView extends ImageView {
    private static final String THUMBNAIL_URL = "https://img.youtube.com/vi/%s/hqdefault.jpg";

    public interface OnInitializedListener {
        void onInitializationSuccess(YouTubeThumbnailView view, YouTubeThumbnailLoader loader);

        void onInitializationFailure(YouTubeThumbnailView view, YouTubeInitializationResult result);
    }

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public YouTubeThumbnailView(Context context) {
        super(context);
    }

    public YouTubeThumbnailView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Starts a loader for this view; the listener hears of it after this call returns. */
    public void initialize(String developerKey, final OnInitializedListener listener) {
        if (listener == null) {
            throw new IllegalArgumentException("listener cannot be null");
        }
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                listener.onInitializationSuccess(YouTubeThumbnailView.this, new Loader());
            }
        });
    }

    private class Loader implements YouTubeThumbnailLoader {
        private OnThumbnailLoadedListener listener;
        private boolean released;

        @Override
        public void setOnThumbnailLoadedListener(OnThumbnailLoadedListener listener) {
            this.listener = listener;
        }

        @Override
        public void setVideo(final String videoId) {
            if (released) {
                throw new IllegalStateException("This YouTubeThumbnailLoader has been released");
            }
            if (videoId == null || videoId.trim().isEmpty()) {
                // Posted, so a listener set right after this call still hears it.
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        report(null, ErrorReason.INTERNAL_ERROR);
                    }
                });
                return;
            }
            Picasso.with(getContext()).load(String.format(THUMBNAIL_URL, videoId.trim()))
                    .into(YouTubeThumbnailView.this, new Callback() {
                        @Override
                        public void onSuccess() {
                            report(videoId, null);
                        }

                        @Override
                        public void onError() {
                            report(null, ErrorReason.NETWORK_ERROR);
                        }
                    });
        }

        private void report(String videoId, ErrorReason error) {
            if (released || listener == null) {
                return;
            }
            if (error == null) {
                listener.onThumbnailLoaded(YouTubeThumbnailView.this, videoId);
            } else {
                listener.onThumbnailError(YouTubeThumbnailView.this, error);
            }
        }

        @Override
        public void release() {
            released = true;
        }

        @Override
        public boolean isReleased() {
            return released;
        }
    }
}
