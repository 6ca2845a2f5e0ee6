/*
 * Drives the news screens end to end against the test server: the feed with paging, likes, shares
 * and referral, post details with comments and replies, creating, editing, archiving and restoring
 * posts, media viewers, and player cleanup. Each test starts signed in with storage and camera
 * permissions granted, launches a screen, works it through its views, and checks both the request
 * bodies the server last got and what the lists show. A screen started by another is followed by
 * reading the started intent and launching its target. Results are carried back with returnResult,
 * because the test must deliver them itself.
 */
package com.dradavel.icanrefer.v2.news;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.ScreenTestBase;
import com.dradavel.icanrefer.customwidget.richeditor.RichEditor;
import com.dradavel.icanrefer.v2.general.EditorActivity;
import com.dradavel.icanrefer.v2.general.ExoPalyerViewerActivity;
import com.dradavel.icanrefer.v2.general.GifImageViewerActivity;
import com.dradavel.icanrefer.v2.home.ReferralTermsAndConditionsActivity;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.ui.PlayerView;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

public class NewsJobsTest extends ScreenTestBase {

    @Before
    public void deviceOnline() throws Exception {
        // Runs before every test. The granted permissions let screens that check storage or camera
        // access go on without asking, and signIn gives each test a session.
        shadowOf((Application) context).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
        signIn();
    }

    private static RecyclerView list(Activity activity) {
        // The feed, details, archived list and country search all keep their RecyclerView under
        // the id lv_list, so this one helper serves them all.
        return activity.findViewById(R.id.lv_list);
    }

    /** Binds the row at position as the list does, so its views and clicks work off screen too. */
    @SuppressWarnings("unchecked")
    private static View row(RecyclerView list, int position) {
        RecyclerView.Adapter adapter = list.getAdapter();
        // A new holder is made on each call rather than taking one from the screen. Two calls for
        // the same position therefore give two separate views, so read or click the returned view
        // before asking for it again.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        return holder.itemView;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private <T extends Activity> T follow(Activity from, Class<T> type) {
        // Asserts that the screen just started is the expected type, then launches it with that
        // same intent so its extras reach the new screen.
        Intent started = nextStarted(from);
        assertEquals(type.getName(), started.getComponent().getClassName());
        return launch(type, started);
    }

    /** Hands the finished screen's result to the screen that started it, as the system does. */
    private void returnResult(Activity to, Activity finished) {
        // Only a finished child has a final result, so the hand-over fails unless the child has
        // called finish.
        assertTrue(finished.isFinishing());
        // Takes the parent's next pending startActivityForResult request. receiveResult needs this
        // request to route the result, and each call consumes one entry.
        Intent request = shadowOf(to).getNextStartedActivityForResult().intent;
        shadowOf(to).receiveResult(request, shadowOf(finished).getResultCode(), shadowOf(finished).getResultIntent());
        settle();
    }

    private void confirmLatestDialog() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
    }

    /** Clicks the option of the latest bottom sheet whose title is the text. */
    private void pickOption(String title) {
        // Finds the option's label by its text among the sheet's views. If no view has that text,
        // find returns null and the loop below throws.
        View view = find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), title);
        // The label itself may not carry the click listener, so the loop climbs to the first
        // ancestor that does.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
        settle();
    }

    private static View find(View root, String title) {
        // Searches depth first, checking a view before its children and children in order. It
        // returns the first TextView whose whole text equals the title, or null.
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(title)) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), title);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    @Config(qualifiers = "h800dp") // the next page loads once the last post shows whole
    public void feedShowsNewestFirstAndLoadsTheNextPageAtTheEnd() throws Exception {
        // Twenty posts are added to the store before launch. Together with the posts already
        // there, the first page fills 20 rows and page two brings the rest.
        for (int i = 0; i < 20; i++) {
            server.store().list("news").put(new JSONObject().put("code", 100 + i).put("crUserId", 102)
                    .put("status", 1).put("title", "Older post " + i).put("luDate", "2024-01-01 00:00:00"));
        }
        NewsListActivity feed = launch(NewsListActivity.class);
        // Pages start at 1.
        assertEquals(1, server.last("icr/getNewsList").body.getInt("startPage"));
        assertEquals(20, list(feed).getAdapter().getItemCount());
        assertEquals("Hiring drive in Bengaluru", text(row(list(feed), 0), R.id.tv_title));
        assertEquals("1 " + feed.getString(R.string.like), text(row(list(feed), 0), R.id.tv_like));
        // The archived-items label ends with the archived count, which is one in the starting
        // store.
        assertTrue(text(feed.getWindow().getDecorView(), R.id.tv_archived_item).endsWith("(1)"));

        // Scrolling to row 19 shows the last row whole on the tall screen, and that triggers the
        // request for page 2.
        list(feed).scrollToPosition(19);
        settle();
        assertEquals(2, server.last("icr/getNewsList").body.getInt("startPage"));
        // 23 rows means the second page added 3 to the first 20. The last row is one of the added
        // posts, which carry the oldest date.
        assertEquals(23, list(feed).getAdapter().getItemCount());
        assertEquals("Older post 0", text(row(list(feed), 22), R.id.tv_title));
    }

    @Test
    public void likeAPostAndShareIt() throws Exception {
        NewsListActivity feed = launch(NewsListActivity.class);
        // The row is bound again after settle, so the second read sees the item as updated by the
        // like reply: isLike 1 sent, count shown as 1.
        row(list(feed), 1).findViewById(R.id.ln_like).performClick();
        settle();
        assertEquals(1, server.last("icr/saveLikeNews").body.getInt("isLike"));
        assertEquals("1 " + feed.getString(R.string.like), text(row(list(feed), 1), R.id.tv_like));

        row(list(feed), 1).findViewById(R.id.ln_share).performClick();
        settle();
        assertEquals("2", server.last("icr/shareLinkData").body.getString("newsCode"));
        // The share goes out as a chooser. The actual send intent is its EXTRA_INTENT, with the
        // post title as subject and a link to post 2 in the text.
        Intent share = nextStarted(feed).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("Our office tour", share.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("https://web-host.example/news/2"));
    }

    @Test
    public void referFromAPostOpensTheProductsTerms() throws Exception {
        NewsListActivity feed = launch(NewsListActivity.class);
        // Refer on the first post opens the referral terms. The 90-day wording in the checkbox
        // shows that the linked product's terms were loaded.
        row(list(feed), 0).findViewById(R.id.ln_refer).performClick();
        ReferralTermsAndConditionsActivity terms = follow(feed, ReferralTermsAndConditionsActivity.class);
        assertTrue(text(terms.getWindow().getDecorView(), R.id.cb_terms).contains("90 days"));
    }

    @Test
    public void detailsShowThePostWithItsCommentsAndReplies() {
        NewsListActivity feed = launch(NewsListActivity.class);
        View tapped = row(list(feed), 0).findViewById(R.id.tv_title);
        // The title text may not be the clickable view, so the test climbs to the first ancestor
        // with a listener, as pickOption does.
        while (!tapped.hasOnClickListeners()) {
            tapped = (View) tapped.getParent();
        }
        tapped.performClick();
        NewsDetailsActivity details = follow(feed, NewsDetailsActivity.class);

        // The details request carries the code of the tapped post.
        assertEquals("1", server.last("icr/getNewsDetail").body.optString("code"));
        View page = details.getWindow().getDecorView();
        assertEquals("Hiring drive in Bengaluru", text(page, R.id.tv_title));
        assertEquals("Company blog", text(page, R.id.tv_source));
        assertEquals(2, list(details).getAdapter().getItemCount());
        assertEquals("Great news!", text(row(list(details), 0), R.id.tv_comment));
        assertEquals("Asha Rao", text(row(list(details), 1), R.id.tv_user_name));
        // Row 1 shows no reply control, while row 0 has one and is replied to in the next test.
        assertEquals(View.GONE, row(list(details), 1).findViewById(R.id.ln_sub_comment).getVisibility());
    }

    @Test
    public void commentReplyEditAndArchiveAComment() throws Exception {
        // Opens details straight from an intent with the post code, without going through the
        // feed.
        Intent open = new Intent().putExtra("newsCode", "1").putExtra("isComments", true);
        NewsDetailsActivity details = launch(NewsDetailsActivity.class, open);
        ((EditText) details.findViewById(R.id.et_comment)).setText("Is there parking?");
        details.findViewById(R.id.btn_compose_message).performClick();
        settle();
        assertEquals("Is there parking?", server.last("icr/saveComment").body.getString("comment"));
        // A posted comment joins the list at once, taking it from 2 items to 3.
        assertEquals(3, list(details).getAdapter().getItemCount());

        row(list(details), 0).findViewById(R.id.ln_sub_comment).performClick();
        EditCommentActivity reply = follow(details, EditCommentActivity.class);
        ((EditText) reply.findViewById(R.id.et_comment)).setText("See you there");
        reply.findViewById(R.id.btn_submit).performClick();
        settle();
        // The reply carries commentCode 1, so it is tied to the comment in row 0.
        assertEquals(1, server.last("icr/saveComment").body.getInt("commentCode"));
        returnResult(details, reply);
        // Once the reply screen's result is delivered, the list shows the reply as a fourth item.
        assertEquals(4, list(details).getAdapter().getItemCount());

        row(list(details), 1).findViewById(R.id.ln_edit).performClick();
        EditCommentActivity edit = follow(details, EditCommentActivity.class);
        // The edit screen opens filled with the comment's current text.
        assertEquals("Thanks for sharing", text(edit.getWindow().getDecorView(), R.id.et_comment));
        ((EditText) edit.findViewById(R.id.et_comment)).setText("Thanks a lot");
        edit.findViewById(R.id.btn_submit).performClick();
        settle();
        returnResult(details, edit);
        assertEquals("Thanks a lot", text(row(list(details), 1), R.id.tv_comment));

        row(list(details), 1).findViewById(R.id.ln_archive).performClick();
        confirmLatestDialog();
        assertEquals(1, server.last("icr/archiveComment").body.getInt("isArchive"));
        // After archiving, row 1's archive control reads Restore.
        assertEquals(details.getString(R.string.restore), text(row(list(details), 1), R.id.tv_archive));
    }

    @Test
    public void createAPostWithMediaRichTextCountriesSchemeAndScheduleThenSeeItInTheFeed() throws Exception {
        NewsListActivity feed = launch(NewsListActivity.class);
        shadowOf(feed).clickMenuItem(R.id.action_new);
        NewsCreationActivity form = follow(feed, NewsCreationActivity.class);
        ((EditText) form.findViewById(R.id.et_title)).setText("Referral bonus week");

        ((RadioButton) form.findViewById(R.id.rb_video)).setChecked(true);
        // With video chosen, ln_add starts a picker for a result. The test writes a real 64 by 36
        // GIF to the cache and returns its file URI as the picked item.
        form.findViewById(R.id.ln_add).performClick();
        File gif = new File(context.getCacheDir(), "clip.gif");
        ImageIO.write(new BufferedImage(64, 36, BufferedImage.TYPE_INT_RGB), "gif", gif);
        Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(gif)));
        settle();
        // Picking uploads the file straight away, as a multipart part named after the file.
        assertEquals("clip.gif", server.last("service_attachment").parts.get(0).fileName);

        ((RadioButton) form.findViewById(R.id.rb_content)).setChecked(true);
        form.findViewById(R.id.tv_product_description).performClick();
        // The content description opens the rich editor. Its done action returns the HTML typed
        // there.
        EditorActivity editor = follow(form, EditorActivity.class);
        ((RichEditor) editor.findViewById(R.id.editor)).setHtml("<b>Double</b> bonus");
        shadowOf(editor).clickMenuItem(R.id.action_done);
        returnResult(form, editor);

        form.findViewById(R.id.ln_visible_country_main).performClick();
        CountrySearchActivity countries = follow(form, CountrySearchActivity.class);
        // Selects the first country and confirms. The form then shows India as the chosen set.
        row(list(countries), 0).findViewById(R.id.cv_main).performClick();
        countries.findViewById(R.id.btn_select).performClick();
        returnResult(form, countries);
        assertEquals("India", text(form.getWindow().getDecorView(), R.id.tv_selected_countries));

        form.findViewById(R.id.ln_link_referral_scheme).performClick();
        LinkSchemeActivity schemes = follow(form, LinkSchemeActivity.class);
        ((EditText) schemes.findViewById(R.id.et_product_code)).setText("SCH501");
        schemes.findViewById(R.id.btn_check).performClick();
        settle();
        // The lookup sends the code exactly as typed.
        assertEquals("SCH501", server.last("icr/getSchemeBranches").body.getString("productCodeText"));
        assertTrue(schemes.findViewById(R.id.btn_submit).isEnabled());  // the only branch comes picked
        schemes.findViewById(R.id.btn_submit).performClick();
        returnResult(form, schemes);

        ((RadioGroup) form.findViewById(R.id.rg_status)).check(2);
        // The picker callbacks are called directly. Month 0 is January, so 2030, 0, 15 with 10:30
        // gives a schedule starting "2030-01-15 10:30".
        form.onDateSet(null, 2030, 0, 15);
        form.onTimeSet(null, 10, 30, 0);
        form.findViewById(R.id.btn_submit).performClick();
        settle();
        JSONObject saved = server.last("icr/saveNews").body;
        // The banner keeps the path returned by the earlier upload.
        assertEquals("attachments/1/clip.gif", saved.getJSONArray("banners").getJSONObject(0).getString("cdnPath"));
        assertEquals("<b>Double</b> bonus", saved.getString("content"));
        assertEquals(1, saved.getJSONArray("visibleCountry").getJSONObject(0).getInt("countryId"));
        // The scheme goes out as the number 501, not the typed text SCH501.
        assertEquals(501, saved.getInt("productCode"));
        assertEquals(2, saved.getInt("status"));
        assertTrue(saved.getString("scheduleDate").startsWith("2030-01-15 10:30"));

        // When the finished form's result reaches the feed, the feed reloads with the new post on
        // top and its Refer now label.
        returnResult(feed, form);
        assertEquals("Referral bonus week", text(row(list(feed), 0), R.id.tv_title));
        assertEquals("Refer now", text(row(list(feed), 0), R.id.tv_refer));
    }

    @Test
    public void editAPost() throws Exception {
        NewsListActivity feed = launch(NewsListActivity.class);
        // ln_menu_popup opens a bottom sheet, and pickOption chooses the option labelled edit.
        row(list(feed), 1).findViewById(R.id.ln_menu_popup).performClick();
        pickOption(feed.getString(R.string.edit));
        NewsCreationActivity form = follow(feed, NewsCreationActivity.class);
        assertEquals("Our office tour", text(form.getWindow().getDecorView(), R.id.et_title));
        ((EditText) form.findViewById(R.id.et_title)).setText("Our new office tour");
        form.findViewById(R.id.btn_submit).performClick();
        settle();
        JSONObject saved = server.last("icr/saveNews").body;
        // An edit sends the post's existing code 2. With no new media picked, it keeps the post's
        // existing banner path.
        assertEquals("2", saved.getString("code"));
        assertEquals("news/tour.mp4", saved.getJSONArray("banners").getJSONObject(0).getString("cdnPath"));

        returnResult(feed, form);
        assertEquals("Our new office tour", text(row(list(feed), 0), R.id.tv_title));
        // Editing does not add rows: the feed still holds 3 posts, with the edited one now first.
        assertEquals(3, list(feed).getAdapter().getItemCount());
    }

    @Test
    public void archiveAPostAndRestoreItFromTheArchivedList() throws Exception {
        NewsListActivity feed = launch(NewsListActivity.class);
        row(list(feed), 1).findViewById(R.id.ln_menu_popup).performClick();
        pickOption(feed.getString(R.string.archive));
        confirmLatestDialog();
        assertEquals(1, server.last("icr/archiveNews").body.getInt("isArchive"));
        // The archived post leaves the feed, going from 3 to 2, and the archived count rises to 2.
        assertEquals(2, list(feed).getAdapter().getItemCount());
        assertTrue(text(feed.getWindow().getDecorView(), R.id.tv_archived_item).endsWith("(2)"));

        feed.findViewById(R.id.tv_archived_item).performClick();
        ArchivedNewsListActivity archived = follow(feed, ArchivedNewsListActivity.class);
        // The archived list now holds the earlier archived post and the new one, with the new one
        // first.
        assertEquals(2, list(archived).getAdapter().getItemCount());
        assertEquals("Our office tour", text(row(list(archived), 0), R.id.tv_title));
        row(list(archived), 0).findViewById(R.id.ln_restore).performClick();
        confirmLatestDialog();
        // Restoring sends isArchive 0 and removes the row from the archived list.
        assertEquals(0, server.last("icr/archiveNews").body.getInt("isArchive"));
        assertEquals(1, list(archived).getAdapter().getItemCount());

        // Going back finishes the archived list. Its result makes the feed reload, and the
        // restored post makes 3 rows again.
        archived.onBackPressed();
        returnResult(feed, archived);
        assertEquals(3, list(feed).getAdapter().getItemCount());
    }

    @Test
    public void viewAVideoAndAGifFullScreen() {
        NewsListActivity feed = launch(NewsListActivity.class);
        // The play overlay opens the full-screen player, which starts playing the post's video
        // file at once.
        row(list(feed), 1).findViewById(R.id.rl_play).performClick();
        ExoPalyerViewerActivity video = follow(feed, ExoPalyerViewerActivity.class);
        SimpleExoPlayer player = (SimpleExoPlayer) ((PlayerView) video.findViewById(R.id.player_view)).getPlayer();
        assertTrue(player.isPlaying());
        assertEquals("https://storage.example/media/news/tour.mp4",
                ((ExtractorMediaSource) player.getMediaSource()).getUri().toString());

        row(list(feed), 2).findViewById(R.id.iv_gif_image).performClick();
        GifImageViewerActivity gif = follow(feed, GifImageViewerActivity.class);
        // The GIF viewer titles its toolbar with the file name.
        assertEquals("welcome.gif", ((androidx.appcompat.widget.Toolbar) gif.findViewById(R.id.toolbar)).getTitle().toString());
    }

    @Test
    public void aFeedWithAnExpiredSessionLogsOut() {
        // With the token stored as "expired", the feed closes itself on launch instead of showing
        // posts.
        prefs.saveValueToSharedPrefs("token", "expired");
        NewsListActivity feed = launch(NewsListActivity.class);
        assertTrue(feed.isFinishing());
    }

    @Test
    public void aShortVideoLinkWithATimePlaysThatVideo() throws Exception {
        // A type 2 post with a short video link that carries a time parameter. Installing the
        // YouTube package lets the app hand the video over, and the id passed on is the link's
        // path without the query.
        server.store().list("news").put(new JSONObject().put("code", 5).put("crUserId", 102).put("type", 2)
                .put("status", 1).put("title", "Team video").put("ylink", "https://youtu.be/abc123?t=30")
                .put("luDate", "2024-05-05 09:30:00"));
        PackageInfo youtube = new PackageInfo();
        youtube.packageName = "com.google.android.youtube";
        shadowOf(context.getPackageManager()).installPackage(youtube);
        NewsListActivity feed = launch(NewsListActivity.class);
        row(list(feed), 0).findViewById(R.id.rl_play_video).performClick();
        assertEquals("abc123", nextStarted(feed).getStringExtra("video_id"));
    }

    @Test
    public void tappingAPlayingVideoContinuesItFullScreen() {
        NewsListActivity feed = launch(NewsListActivity.class);
        PlayerView inline = row(list(feed), 1).findViewById(R.id.player_view);
        ((SimpleExoPlayer) inline.getPlayer()).seekTo(5000);
        inline.getVideoSurfaceView().performClick();
        assertEquals(5000, nextStarted(feed).getLongExtra("currentPosition", -1));
    }

    @Test
    public void aFeedVideoScrolledOutOfSightFreesItsPlayer() throws Exception {
        // Ten extra posts give the list room to scroll row 1 far out of view, so its holder is
        // recycled.
        for (int i = 0; i < 10; i++) {
            server.store().list("news").put(new JSONObject().put("code", 100 + i).put("crUserId", 102).put("status", 1)
                    .put("title", "Old notice " + i).put("luDate", "2024-01-01 00:00:00"));
        }
        NewsListActivity feed = launch(NewsListActivity.class);
        list(feed).scrollToPosition(1);
        settle();
        // Takes the holder actually on screen, not a row copy, because only the on-screen holder
        // is affected by scrolling.
        PlayerView video = list(feed).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.player_view);
        SimpleExoPlayer player = (SimpleExoPlayer) video.getPlayer();
        list(feed).scrollToPosition(12);
        settle();
        // Preparing again after the scroll shows whether the row's player was released when it
        // left view.
        player.prepare(new ExtractorMediaSource(Uri.parse("https://storage.example/media/news/tour.mp4"), null, null, null, null));
        assertEquals(null, player.getMediaSource()); // a released player takes no new source
    }

    @Test
    public void anArchivedVideoScrolledOutOfSightFreesItsPlayer() throws Exception {
        // Archiving post 2 puts its video at position 0 of the archived list, and ten more
        // archived posts let it scroll away.
        server.store().find("news", "code", 2).put("archived", 1);
        for (int i = 0; i < 10; i++) {
            server.store().list("news").put(new JSONObject().put("code", 100 + i).put("crUserId", 102).put("status", 1)
                    .put("archived", 1).put("title", "Old notice " + i).put("luDate", "2024-01-01 00:00:00"));
        }
        ArchivedNewsListActivity archived = launch(ArchivedNewsListActivity.class);
        PlayerView video = list(archived).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.player_view);
        SimpleExoPlayer player = (SimpleExoPlayer) video.getPlayer();
        list(archived).scrollToPosition(10);
        settle();
        player.prepare(new ExtractorMediaSource(Uri.parse("https://storage.example/media/news/tour.mp4"), null, null, null, null));
        assertEquals(null, player.getMediaSource()); // a released player takes no new source
    }

    @Test
    public void anArchivedVideoLinkRowBoundWhileAnotherThumbnailStartsLoadsItsOwn() throws Exception {
        // Two archived posts with video links, so rows 0 and 1 each need their own thumbnail.
        for (int i = 0; i < 2; i++) {
            server.store().list("news").put(new JSONObject().put("code", 5 + i).put("crUserId", 102).put("type", 2)
                    .put("status", 1).put("archived", 1).put("title", "Team video " + i)
                    .put("ylink", "https://youtu.be/abc12" + i).put("luDate", "2024-05-05 09:30:00"));
        }
        ArchivedNewsListActivity archived = launch(ArchivedNewsListActivity.class);
        RecyclerView.Adapter adapter = list(archived).getAdapter();
        // A holder made separately and pre-set with a red picture acts as a recycled row that
        // still shows an earlier thumbnail.
        RecyclerView.ViewHolder recycled = adapter.createViewHolder(list(archived), adapter.getItemViewType(1));
        ImageView thumbnail = recycled.itemView.findViewById(R.id.youtube_thumbnail);
        Drawable earlier = new ColorDrawable(Color.RED); // the picture of the video the row showed before
        thumbnail.setImageDrawable(earlier);
        // Binding row 0 first starts its thumbnail load before the recycled holder is bound to row
        // 1.
        row(list(archived), 0);
        adapter.bindViewHolder(recycled, 1);
        settle();
        // After settle, the recycled row must show its own thumbnail, not the picture it held
        // before.
        assertNotEquals(earlier, thumbnail.getDrawable());
    }

    @Test
    public void sharingFromDetailsTakesTheLoaderAway() {
        NewsDetailsActivity details = launch(NewsDetailsActivity.class, new Intent().putExtra("newsCode", "2"));
        details.findViewById(R.id.ln_share).performClick();
        settle();
        // Sharing from details starts a chooser, and the progress overlay is hidden again
        // afterwards.
        assertEquals(Intent.ACTION_CHOOSER, nextStarted(details).getAction());
        assertEquals(View.GONE, details.findViewById(R.id.ln_progressbar).getVisibility());
    }

    @Test
    public void aCommentThatCannotBeArchivedCanBeLikedInARecycledRow() throws Exception {
        // Marking comment 2 archived makes row 1 hide its like control.
        server.store().find("newsComments", "code", 2).put("archived", 1);
        NewsDetailsActivity details = launch(NewsDetailsActivity.class, new Intent().putExtra("newsCode", "1"));
        RecyclerView.Adapter adapter = list(details).getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list(details), adapter.getItemViewType(1));
        adapter.bindViewHolder(holder, 1);
        assertEquals(View.GONE, holder.itemView.findViewById(R.id.ln_like).getVisibility());
        // Binding the same holder to row 0 must show the like control again, so each bind has to
        // set visibility for its own row.
        adapter.bindViewHolder(holder, 0);
        assertEquals(View.VISIBLE, holder.itemView.findViewById(R.id.ln_like).getVisibility());
    }

    @Test
    public void aSchemeCodeEditedDuringItsLookupIsNotTakenAsChecked() {
        LinkSchemeActivity schemes = launch(LinkSchemeActivity.class);
        EditText code = schemes.findViewById(R.id.et_product_code);
        // The code is changed while the lookup is still pending. Settle then runs the reply for
        // SCH501.
        code.setText("SCH501");
        schemes.findViewById(R.id.btn_check).performClick();
        code.setText("SCH502");
        settle();
        // Submit stays disabled because the reply is for a code that is no longer in the field.
        assertFalse(schemes.findViewById(R.id.btn_submit).isEnabled());
    }

    /** The phone's frame reader, noting the thread that reads a video's frame. */
    @Implements(MediaMetadataRetriever.class)
    public static class FrameReader extends ShadowMediaMetadataRetriever {
        /**
         * Volatile because the frame reader thread writes it and the test thread reads it.
         */
        public static volatile Thread readOn;

        @Implementation
        protected Bitmap getFrameAtTime() {
            // Records the calling thread, then returns whatever the default Robolectric shadow
            // gives.
            readOn = Thread.currentThread();
            return super.getFrameAtTime();
        }
    }

    @Test
    @Config(shadows = FrameReader.class)
    public void aPostsVideoPreviewIsReadOffTheMainThread() throws Exception {
        // The static field keeps its value between tests, so it is cleared before launch to stop
        // an earlier run from passing this check.
        FrameReader.readOn = null;
        launch(NewsCreationActivity.class, new Intent().putExtra("newsCode", "2"));
        // Polls up to 50 times with 100 ms between, about five seconds in all, for the background
        // read to happen.
        for (int i = 0; i < 50 && FrameReader.readOn == null; i++) {
            Thread.sleep(100);
        }
        assertNotNull(FrameReader.readOn);
        // The frame must be read on a thread other than the test thread, which runs the main
        // looper here.
        assertNotEquals(Thread.currentThread(), FrameReader.readOn);
    }
}
