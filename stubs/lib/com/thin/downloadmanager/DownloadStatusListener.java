// Stands in for the unserved download library com.thin.downloadmanager (thindownloadmanager).
package com.thin.downloadmanager;

/**
 * Told about one download on the main thread: its progress, then either completion or failure.
 */
public interface DownloadStatusListener {
    void onDownloadComplete(int id);

    void onDownloadFailed(int id, int errorCode, String errorMessage);

    void onProgress(int id, long totalBytes, long downloadedBytes, int progress);
}
