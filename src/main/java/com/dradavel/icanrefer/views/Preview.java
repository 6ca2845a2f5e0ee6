/*
 * Builds its own child views in code (image, title, description and host line) and fills them in
 * two steps. setData shows the host at once, clears the rest and queues the URL on a shared
 * background pool. There, fetch downloads the page with Jsoup and extracts the title, description
 * and image URL. The result is posted back to the main thread and applied only if url still equals
 * the link that was fetched, so a reused view never shows an older page. The url field is the
 * state shared by these steps and is also what a tap opens.
 */
package com.dradavel.icanrefer.views;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

/**
 * A link preview: for a URL it shows the page's picture, title, description and host, read from
 * the page's Open Graph tags (or its title and description meta tags). The host shows at once;
 * the rest fills in when the page has been fetched. Tapping the preview opens the link.
 */
public class Preview extends LinearLayout {
    /**
     * One pool serves every Preview, so at most two pages download at once and the rest wait in
     * its queue. Daemon threads do not keep the process alive.
     */
    private static final ExecutorService FETCHER = Executors.newFixedThreadPool(2, new ThreadFactory() {
        @Override
        public Thread newThread(Runnable runnable) {
            Thread thread = new Thread(runnable, "link-preview");
            thread.setDaemon(true);
            return thread;
        }
    });
    /**
     * Jsoup's connect-and-read limit for one page, in milliseconds.
     */
    private static final int TIMEOUT_MS = 10000;

    /**
     * Brings fetch results back to the main thread, the only thread allowed to touch the views.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private ImageView ivImage;
    private TextView tvTitle;
    private TextView tvDescription;
    private TextView tvSite;
    /**
     * The trimmed link now shown: empty after a null or blank link, and null before the first
     * setData.
     */
    private String url;

    public Preview(Context context) {
        super(context);
        init(context);
    }

    public Preview(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Converts dp to pixels for this screen and truncates the result; for example, 6dp at density
     * 2 is 12px.
     */
    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    /**
     * Every child except the host line starts hidden, so an empty preview shows only padding and
     * the host text.
     */
    private void init(Context context) {
        setOrientation(VERTICAL);
        int padding = dp(6);
        setPadding(padding, padding, padding, padding);

        ivImage = new ImageView(context);
        ivImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        ivImage.setAdjustViewBounds(true);
        ivImage.setVisibility(GONE);
        // The image box stays 140dp tall whatever the picture's shape; CENTER_CROP fills it.
        addView(ivImage, new LayoutParams(LayoutParams.MATCH_PARENT, dp(140)));

        tvTitle = new TextView(context);
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        tvTitle.setTextColor(Color.BLACK);
        tvTitle.setMaxLines(2);
        tvTitle.setEllipsize(TextUtils.TruncateAt.END);
        tvTitle.setVisibility(GONE);
        addView(tvTitle, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        tvDescription = new TextView(context);
        tvDescription.setTextColor(Color.DKGRAY);
        tvDescription.setMaxLines(3);
        tvDescription.setEllipsize(TextUtils.TruncateAt.END);
        tvDescription.setVisibility(GONE);
        addView(tvDescription, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        tvSite = new TextView(context);
        tvSite.setTextColor(Color.GRAY);
        tvSite.setSingleLine(true);
        tvSite.setEllipsize(TextUtils.TruncateAt.END);
        addView(tvSite, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                openLink();
            }
        });
    }

    public String getUrl() {
        return url;
    }

    /** Shows the preview of {@code link}; a later call replaces it, and a late answer for an older link is dropped. */
    public void setData(String link) {
        // Null becomes empty, and trimming makes " x " equal "x". Binding the same link again
        // returns early and keeps what was already loaded.
        final String target = link == null ? "" : link.trim();
        if (target.equals(url)) {
            return;
        }
        url = target;
        Uri uri = Uri.parse(target);
        // A link without a scheme, such as example.com, has no host, so the raw text is shown;
        // Jsoup then rejects it and the preview stays host-only.
        tvSite.setText(uri.getHost() != null ? uri.getHost() : target);
        show(tvTitle, null);
        show(tvDescription, null);
        ivImage.setImageDrawable(null);
        ivImage.setVisibility(GONE);
        // An empty link leaves only the cleared views and queues no fetch.
        if (target.isEmpty()) {
            return;
        }
        FETCHER.execute(new Runnable() {
            @Override
            public void run() {
                // Runs on a pool thread. target is captured here, so the check below compares the
                // link this task fetched against the current one.
                final String[] found = fetch(target);
                mainHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        // Drops the result if the fetch failed or setData has since moved to
                        // another link.
                        if (found != null && target.equals(url)) {
                            showPage(found[0], found[1], found[2]);
                        }
                    }
                });
            }
        });
    }

    /** Reads title, description and picture URL of the page; null when it can't be fetched. */
    private static String[] fetch(String link) {
        // Any failure, such as a malformed URL, a network error, a timeout or an HTTP error
        // status, returns null, and the view keeps showing just the host.
        try {
            Document document = Jsoup.connect(link).timeout(TIMEOUT_MS).followRedirects(true).get();
            // None of the three values is null: meta returns empty text for a missing tag, and the
            // title falls back to the page's title element.
            String title = meta(document, "og:title");
            if (title.isEmpty()) {
                title = document.title();
            }
            String description = meta(document, "og:description");
            if (description.isEmpty()) {
                description = meta(document, "description");
            }
            String image = meta(document, "og:image");
            if (!image.isEmpty()) {
                image = resolve(document, image);
            }
            return new String[]{title, description, image};
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    private static String meta(Document document, String name) {
        // Takes the first element in document order whose property or name attribute matches,
        // covering both Open Graph and plain meta tags.
        Element element = document.selectFirst("meta[property=" + name + "], meta[name=" + name + "]");
        return element == null ? "" : element.attr("content").trim();
    }

    private static String resolve(Document document, String image) {
        try {
            // If either URL cannot be parsed, the raw image value is returned unchanged.
            return new java.net.URL(new java.net.URL(document.location()), image).toString();
        } catch (Exception e) {
            return image;
        }
    }

    /**
     * Runs on the main thread. An empty title or description keeps that line hidden, and the image
     * view appears only when there is an image URL, which Picasso then loads asynchronously.
     */
    private void showPage(String title, String description, String image) {
        show(tvTitle, title);
        show(tvDescription, description);
        if (image != null && !image.isEmpty()) {
            ivImage.setVisibility(VISIBLE);
            Picasso.with(getContext()).load(image).into(ivImage);
        }
    }

    /**
     * Null or empty text sets the view to GONE, so it takes no space in the layout.
     */
    private static void show(TextView view, String text) {
        view.setText(text == null ? "" : text);
        view.setVisibility(text == null || text.isEmpty() ? GONE : VISIBLE);
    }

    /**
     * A tap does nothing before any link is set or when the link is empty.
     */
    private void openLink() {
        if (url == null || url.isEmpty()) {
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            // NEW_TASK lets the start succeed even when the view's Context is not an Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            getContext().startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
