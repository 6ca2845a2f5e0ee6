// Stands in for the unserved download library com.thin.downloadmanager (thindownloadmanager).
package com.thin.downloadmanager;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * A download queue. Each added request is fetched over HTTP(S) on a background thread (higher
 * priority first, then in the order added) and written to its destination file; the request's
 * listener hears about progress, completion and failure on the main thread.
 */
public class ThinDownloadManager {
    private static final int ERROR_FILE_ERROR = 1001;
    private static final int ERROR_UNHANDLED_HTTP_CODE = 1002;
    private static final int ERROR_HTTP_DATA_ERROR = 1004;
    private static final int ERROR_TOO_MANY_REDIRECTS = 1005;
    private static final int MAX_REDIRECTS = 5;
    private static final int TIMEOUT_MILLIS = 20000;

    private final AtomicInteger nextId = new AtomicInteger(1);
    private final AtomicInteger sequence = new AtomicInteger();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final ThreadPoolExecutor executor;

    /**
     * This stub offers only add. The library's manager also has cancel, cancelAll, query and
     * release, so here a queued request always runs until it completes or fails, and the worker
     * threads stop only after idling for 30 seconds.
     */
    public ThinDownloadManager() {
        int threads = Math.max(1, Math.min(3, Runtime.getRuntime().availableProcessors()));
        executor = new ThreadPoolExecutor(threads, threads, 30, TimeUnit.SECONDS,
                new PriorityBlockingQueue<Runnable>());
        executor.allowCoreThreadTimeOut(true);
    }

    /** Queues the request and returns its download id. */
    public int add(DownloadRequest request) {
        if (request == null) {
            throw new IllegalArgumentException("DownloadRequest cannot be null");
        }
        int id = nextId.getAndIncrement();
        request.setDownloadId(id);
        executor.execute(new DownloadTask(request, sequence.getAndIncrement()));
        return id;
    }

    private final class DownloadTask implements Runnable, Comparable<DownloadTask> {
        private final DownloadRequest request;
        private final int order;
        private int lastProgress = -1;

        DownloadTask(DownloadRequest request, int order) {
            this.request = request;
            this.order = order;
        }

        @Override
        public int compareTo(DownloadTask other) {
            int byPriority = other.request.getPriority().ordinal() - request.getPriority().ordinal();
            return byPriority != 0 ? byPriority : order - other.order;
        }

        @Override
        public void run() {
            File destination = destinationFile();
            if (destination == null) {
                failed(ERROR_FILE_ERROR, "No destination file");
                return;
            }
            HttpURLConnection connection = null;
            try {
                URL url = new URL(request.getUri().toString());
                int redirects = 0;
                while (true) {
                    connection = (HttpURLConnection) url.openConnection();
                    connection.setInstanceFollowRedirects(false);
                    connection.setConnectTimeout(TIMEOUT_MILLIS);
                    connection.setReadTimeout(TIMEOUT_MILLIS);
                    int code = connection.getResponseCode();
                    if (code == HttpURLConnection.HTTP_MOVED_PERM || code == HttpURLConnection.HTTP_MOVED_TEMP
                            || code == HttpURLConnection.HTTP_SEE_OTHER || code == 307 || code == 308) {
                        String location = connection.getHeaderField("Location");
                        connection.disconnect();
                        if (location == null || ++redirects > MAX_REDIRECTS) {
                            failed(ERROR_TOO_MANY_REDIRECTS, "Too many redirects");
                            return;
                        }
                        url = new URL(url, location);
                        continue;
                    }
                    if (code != HttpURLConnection.HTTP_OK) {
                        failed(ERROR_UNHANDLED_HTTP_CODE, "Unhandled HTTP response: " + code + " "
                                + connection.getResponseMessage());
                        return;
                    }
                    break;
                }
                transfer(connection, destination);
                final int id = request.getDownloadId();
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (request.getStatusListener() != null) {
                            request.getStatusListener().onDownloadComplete(id);
                        }
                    }
                });
            } catch (IOException e) {
                destination.delete();
                failed(ERROR_HTTP_DATA_ERROR, "Trouble with low-level sockets: " + e);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }

        private File destinationFile() {
            if (request.getDestinationURI() == null) {
                return null;
            }
            String path = request.getDestinationURI().getPath();
            return path == null ? null : new File(path);
        }

        private void transfer(HttpURLConnection connection, File destination) throws IOException {
            final long total = connection.getContentLengthLong();
            File parent = destination.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            long done = 0;
            byte[] buffer = new byte[8192];
            try (InputStream in = connection.getInputStream();
                 OutputStream out = new FileOutputStream(destination)) {
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    progress(total, done);
                }
            }
            progress(total < 0 ? done : total, done);
        }

        private void progress(final long total, final long done) {
            if (total <= 0) {
                return;
            }
            final int percent = (int) (done * 100 / total);
            if (percent == lastProgress) {
                return;
            }
            lastProgress = percent;
            final int id = request.getDownloadId();
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (request.getStatusListener() != null) {
                        request.getStatusListener().onProgress(id, total, done, percent);
                    }
                }
            });
        }

        private void failed(final int errorCode, final String message) {
            final int id = request.getDownloadId();
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (request.getStatusListener() != null) {
                        request.getStatusListener().onDownloadFailed(id, errorCode, message);
                    }
                }
            });
        }
    }
}
