/*
 * Exercises the chat screens against the stub API server: the home messages tab, a group's message
 * list, sending text, photo, reply, poll and location messages, filtering and search, group
 * creation, member and admin changes in group info, per-group chat settings, the image viewers,
 * and the ATS dashboard and its filter. The @Before method signs in ahead of every test.
 * Multi-screen flows call follow to launch whichever activity was just started, remembering that
 * intent in started, and then call back to deliver the child's result to the parent. Back relies
 * on the intent follow stored, so the two must be called in that order. Assertions read the last
 * body the stub server received for an endpoint, or its stored records.
 */
package com.dradavel.icanrefer.v2.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.ScreenTestBase;
import com.dradavel.icanrefer.stub.ApiServer;
import com.dradavel.icanrefer.v2.general.BannerImageViewerActivity;
import com.dradavel.icanrefer.v2.general.ImageViewerActivity;
import com.dradavel.icanrefer.v2.home.activity.HomeActivity;
import com.dradavel.icanrefer.dto.AttachmentDto;
import com.dradavel.icanrefer.v2.home.dto.BannerDto;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;

public class ChatJobsTest extends ScreenTestBase {
    /**
     * The intent captured by the latest follow call. Back replays it as the request whose result
     * is delivered, and some tests read its extras directly.
     */
    private Intent started;

    /**
     * Runs before each test, so every screen opens in a signed-in session.
     */
    @Before
    public void signedIn() throws Exception {
        signIn();
    }

    /**
     * Group code 1 is the group the tests expect to open with four messages.
     */
    private ChatGroupDetailsActivity openGroup() {
        return launch(ChatGroupDetailsActivity.class, new Intent().putExtra("groupCode", 1));
    }

    /**
     * Several screens give their main RecyclerView the same lv_list id, so one lookup serves all
     * of them.
     */
    private static RecyclerView list(Activity activity) {
        return activity.findViewById(R.id.lv_list);
    }

    /** The row's view, laid out at the top of the list (rows may be as tall as the list). */
    private static View row(RecyclerView list, int position) {
        // Scrolling first makes the adapter bind the row. Measuring at an exact width of 1080 and
        // up to 20000 tall, then laying out at that size, gives even very tall rows room to get a
        // view holder.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        // If the position was still not laid out, findViewHolderForAdapterPosition returns null
        // and this line throws, which fails the test.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Launches the screen the activity has just started, with the started intent. */
    private <T extends Activity> T follow(Activity from, Class<T> type) {
        started = nextStarted(from);
        // Checking the component class fails fast when the flow started a different screen than
        // expected.
        assertEquals(type.getName(), started.getComponent().getClassName());
        // new Intent(started) copies the intent, so extras added on launch do not change the one
        // back will replay.
        return launch(type, new Intent(started));
    }

    /** Hands the finished screen's result back to the one that started it. */
    private void back(Activity to, Activity from) {
        // The child screen must already have finished itself, which is how it hands back its
        // result.
        assertTrue(from.isFinishing());
        // receiveResult delivers the child's result code and data to the parent's onActivityResult
        // for the remembered request intent.
        shadowOf(to).receiveResult(started, shadowOf(from).getResultCode(), shadowOf(from).getResultIntent());
        settle();
    }

    /**
     * Clicks a cell of the attachment grid by position, passing the position as the item id as
     * well. In these tests 0 starts the camera, 3 opens poll creation and 4 opens location
     * sharing.
     */
    private static void pick(Activity activity, int item) {
        GridView grid = activity.findViewById(R.id.gridview);
        grid.performItemClick(null, item, item);
    }

    /**
     * Depth-first search that returns the view itself if it is a ListView, otherwise the first
     * ListView found among its descendants, or null if there is none. It is used to reach a popup
     * window's menu list.
     */
    private static ListView findList(View view) {
        if (view instanceof ListView) {
            return (ListView) view;
        }
        // The instanceof check sits in the loop condition, so a leaf view that is not a list ends
        // the search with null.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            ListView found = findList(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** A finger on the field, then the typed text (the options list records edits after a touch). */
    private static void touchAndType(EditText field, String text) {
        // Both events share down time t, and the up event comes 50 ms later at the same point
        // (1,1), making one tap before the text is set.
        long t = SystemClock.uptimeMillis();
        field.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1, 1, 0));
        field.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        field.setText(text);
    }

    /**
     * Body of the latest send_message request. If nothing has been sent yet, last returns null and
     * this throws.
     */
    private static JSONObject sent(ApiServer server) throws Exception {
        return server.last("icr/send_message").body;
    }

    /**
     * Passing true submits the query and fires the search view's submit listener. Elsewhere
     * setQuery with false only changes the text.
     */
    private static void search(Activity activity, String query) {
        ((SearchView) activity.findViewById(R.id.sv_search)).setQuery(query, true);
    }

    @Test
    public void messagesTabListsGroupsAndOpensOne() throws Exception {
        HomeActivity home = launch(HomeActivity.class);
        home.findViewById(R.id.ln_messages).performClick();
        settle();
        // The chat list lives in the fragment tagged "chat", which exists only after the messages
        // tab has been clicked and the queue settled.
        Fragment chat = home.getSupportFragmentManager().findFragmentByTag("chat");
        RecyclerView groups = chat.getView().findViewById(R.id.lv_list);
        // Twelve groups are expected, and the first one is the group that openGroup uses.
        assertEquals(12, groups.getAdapter().getItemCount());
        View first = row(groups, 0);
        assertEquals("Hiring Team", ((TextView) first.findViewById(R.id.tv_item_title)).getText().toString());

        // Clicking the row's main layout only starts the group screen. The test checks that
        // intent's target class and groupCode without launching it.
        first.findViewById(R.id.ln_main).performClick();
        Intent opened = nextStarted(home);
        assertEquals(ChatGroupDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(1, opened.getIntExtra("groupCode", 0));
    }

    @Test
    public void openedGroupShowsItsMessages() throws Exception {
        ChatGroupDetailsActivity chat = openGroup();
        assertEquals(4, list(chat).getAdapter().getItemCount());
        assertEquals("Hiring Team", ((TextView) chat.findViewById(R.id.tv_item_title)).getText().toString());
        assertEquals(1, server.last("icr/get_chatMessageList").body.getInt("groupCode"));
    }

    @Test
    public void scrollingUpALongChatLoadsOlderMessages() throws Exception {
        // Group 12 is the long chat, and its first page holds 100 messages.
        ChatGroupDetailsActivity chat = launch(ChatGroupDetailsActivity.class, new Intent().putExtra("groupCode", 12));
        assertEquals(100, list(chat).getAdapter().getItemCount());
        // Laying out row 0 scrolls to the top of the chat, which should request page 2. Its six
        // older messages bring the count from 100 to 106.
        row(list(chat), 0);
        settle();
        assertEquals(2, server.last("icr/get_chatMessageList").body.getInt("startPage"));
        assertEquals(106, list(chat).getAdapter().getItemCount());
    }

    @Test
    public void sendsATextAnAttachmentAndAReply() throws Exception {
        // Camera and storage permissions are granted up front so that picking the camera cell
        // starts the capture intent.
        shadowOf((Application) context).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ChatGroupDetailsActivity chat = openGroup();
        ((EditText) chat.findViewById(R.id.et_message)).setText("Interview at 10");
        chat.findViewById(R.id.fab_send).performClick();
        settle();
        // The text arrives URL-encoded, with spaces turned into plus signs.
        assertEquals("Interview+at+10", sent(server).getString("message"));
        // The sent message is appended to the list: 4 existing plus 1 makes 5.
        assertEquals(5, list(chat).getAdapter().getItemCount());

        pick(chat, 0);
        Intent camera = nextStarted(chat);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // The app names the output file through EXTRA_OUTPUT. The test writes a 40 by 30 JPEG
        // there so that a real image exists when the camera result comes back.
        File photo = new File(((android.net.Uri) camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        shadowOf(chat).receiveResult(camera, Activity.RESULT_OK, new Intent());
        // Returning from the camera opens a preview dialog, and its own send button sends the
        // image.
        ShadowDialog.getLatestDialog().findViewById(R.id.fab_send_image).performClick();
        settle();
        // An upload request must come first, then a message of attachmentType 1 whose attachment
        // path starts with the uploads folder.
        assertNotNull(server.last("service_attachment"));
        assertEquals(1, sent(server).getInt("attachmentType"));
        assertTrue(sent(server).getJSONArray("attachments").getJSONObject(0).getString("cdnPath").startsWith("attachments/"));

        // Swiping the first message to the right starts a reply to it.
        swipeRight(list(chat), 0);
        ((EditText) chat.findViewById(R.id.et_message)).setText("Thanks");
        chat.findViewById(R.id.fab_send).performClick();
        settle();
        // The swiped first message has id 1, which is sent as repliedToMessageId. The list then
        // holds 5, plus the image message, plus the reply, making 7.
        assertEquals(1, sent(server).getInt("repliedToMessageId"));
        assertEquals(7, list(chat).getAdapter().getItemCount());
    }

    @Test
    public void aCancelledQuoteIsNotSent() throws Exception {
        ChatGroupDetailsActivity chat = openGroup();
        swipeRight(list(chat), 0);
        // The cancel button in the footer drops the pending reply, so the next message must carry
        // no repliedToMessageId key at all.
        chat.findViewById(R.id.ln_footer).findViewById(R.id.ib_cancel).performClick();
        ((EditText) chat.findViewById(R.id.et_message)).setText("Noted");
        chat.findViewById(R.id.fab_send).performClick();
        settle();
        assertEquals("Noted", sent(server).getString("message"));
        assertFalse(sent(server).has("repliedToMessageId"));
    }

    private static void swipeRight(RecyclerView list, int position) {
        // row lays the item out inside the list, so its top and height are in the list's
        // coordinates and y is the row's vertical middle.
        View item = row(list, position);
        float y = item.getTop() + item.getHeight() / 2f;
        long t = SystemClock.uptimeMillis();
        list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, y, 0));
        // Drags from x 10 to 700 in 60 px steps: twelve move events at 40, 100 and so on up to
        // 700, then the up event at 700. After each move the list is drawn onto a throwaway 1080
        // by 2000 bitmap, as a real frame would draw between moves.
        for (int x = 40; x <= 700; x += 60) {
            list.dispatchTouchEvent(MotionEvent.obtain(t, t + x, MotionEvent.ACTION_MOVE, x, y, 0));
            list.draw(new android.graphics.Canvas(Bitmap.createBitmap(1080, 2000, Bitmap.Config.ARGB_8888)));
        }
        list.dispatchTouchEvent(MotionEvent.obtain(t, t + 800, MotionEvent.ACTION_UP, 700, y, 0));
    }

    @Test
    public void createsAPollAndVotesOnOne() throws Exception {
        ChatGroupDetailsActivity chat = openGroup();
        pick(chat, 3);
        // Cell 3 starts the poll creation screen.
        PollCreationActivity poll = follow(chat, PollCreationActivity.class);
        ((EditText) poll.findViewById(R.id.et_question)).setText("Lunch?");
        RecyclerView options = poll.findViewById(R.id.lv_option_list);
        // Each option field is tapped before typing. The second option row exists only after add
        // option has been clicked.
        touchAndType(row(options, 0).findViewById(R.id.et_option), "Yes");
        poll.findViewById(R.id.ln_add_option).performClick();
        touchAndType(row(options, 1).findViewById(R.id.et_option), "No");
        poll.findViewById(R.id.btn_save).performClick();
        // Saving finishes the poll screen, and back hands its result to the chat, which then sends
        // the poll as attachmentType 6.
        back(chat, poll);
        JSONObject sentPoll = sent(server).getJSONArray("attachments").getJSONObject(0);
        assertEquals(6, sent(server).getInt("attachmentType"));
        assertEquals("Lunch?", sentPoll.getString("title"));
        assertEquals("No", sentPoll.getJSONArray("options").getJSONObject(1).getString("title"));

        // Row 3 holds an existing poll, whose id is 4 in the vote request. Its options are a
        // nested list inside the message row.
        RecyclerView votes = row(list(chat), 3).findViewById(R.id.lv_option_list);
        row(votes, 1).findViewById(R.id.ln_main).performClick();
        settle();
        JSONObject vote = server.last("icr/submit_pollMessage").body;
        assertEquals(4, vote.getInt("messageId"));
        // Clicking the second option row sends optionCode 2.
        assertEquals(2, vote.getJSONArray("attachments").getJSONObject(0).getInt("optionCode"));
    }

    @Test
    public void sharesALocation() throws Exception {
        ChatGroupDetailsActivity chat = openGroup();
        pick(chat, 4);
        ShareLocationActivity share = follow(chat, ShareLocationActivity.class);
        ((EditText) share.findViewById(R.id.et_latitude)).setText("12.9716");
        ((EditText) share.findViewById(R.id.et_longitude)).setText("77.5946");
        ((EditText) share.findViewById(R.id.et_address)).setText("MG Road");
        share.findViewById(R.id.btn_share_location).performClick();
        back(chat, share);
        // attachmentType 4 marks a location message, and the list grows from 4 to 5.
        assertEquals(4, sent(server).getInt("attachmentType"));
        assertEquals("MG Road", sent(server).getJSONArray("attachments").getJSONObject(0).getString("address"));
        assertEquals(5, list(chat).getAdapter().getItemCount());
    }

    @Test
    public void sharingFillsInThePhonesPositionOnceLocationIsAllowed() throws Exception {
        // With fine location granted, the share screen fills in the latitude from the phone's
        // reported position before anything is typed.
        shadowOf((Application) context).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        ChatGroupDetailsActivity chat = openGroup();
        pick(chat, 4);
        ShareLocationActivity share = follow(chat, ShareLocationActivity.class);
        assertEquals("12.9716", ((EditText) share.findViewById(R.id.et_latitude)).getText().toString());
    }

    @Test
    public void filtersMessagesByStatus() throws Exception {
        ChatGroupDetailsActivity chat = openGroup();
        chat.findViewById(R.id.ln_more).performClick();
        MessageFilterActivity filter = follow(chat, MessageFilterActivity.class);
        // Two status chips are offered. Clicking the second one and applying sends statusCode 2
        // and leaves one message.
        ViewGroup chips = filter.findViewById(R.id.status_flexbox);
        assertEquals(2, chips.getChildCount());
        chips.getChildAt(1).performClick();
        filter.findViewById(R.id.btn_apply).performClick();
        back(chat, filter);
        assertEquals(2, server.last("icr/get_chatMessageList").body.getInt("statusCode"));
        assertEquals(1, list(chat).getAdapter().getItemCount());
    }

    @Test
    public void uncheckingAnEarlierPickedStatusDropsTheFilter() throws Exception {
        ChatGroupDetailsActivity chat = openGroup();
        chat.findViewById(R.id.ln_more).performClick();
        MessageFilterActivity filter = follow(chat, MessageFilterActivity.class);
        ((ViewGroup) filter.findViewById(R.id.status_flexbox)).getChildAt(1).performClick();
        filter.findViewById(R.id.btn_apply).performClick();
        back(chat, filter);
        chat.findViewById(R.id.ln_more).performClick();
        filter = follow(chat, MessageFilterActivity.class);
        ViewGroup chips = filter.findViewById(R.id.status_flexbox);
        // After two clicks on the same chip the test expects the next request to carry no
        // statusCode key.
        chips.getChildAt(1).performClick();
        chips.getChildAt(1).performClick();
        filter.findViewById(R.id.btn_apply).performClick();
        back(chat, filter);
        assertFalse(server.last("icr/get_chatMessageList").body.has("statusCode"));
    }

    @Test
    public void aClearedSearchIsNotSentWithALaterFilter() throws Exception {
        ChatGroupDetailsActivity chat = openGroup();
        search(chat, "letter");
        settle();
        assertEquals("letter", server.last("icr/get_chatMessageList").body.getString("search"));
        ((SearchView) chat.findViewById(R.id.sv_search)).setQuery("", false);
        chat.findViewById(R.id.ln_more).performClick();
        MessageFilterActivity filter = follow(chat, MessageFilterActivity.class);
        ((ViewGroup) filter.findViewById(R.id.status_flexbox)).getChildAt(1).performClick();
        filter.findViewById(R.id.btn_apply).performClick();
        back(chat, filter);
        assertEquals("", server.last("icr/get_chatMessageList").body.getString("search"));
    }

    /** The new-group form named "Design Team", with Meera picked as its member. */
    private ChatGroupCreationActivity newGroupWithMeera() throws Exception {
        // isNew true with groupCode 0 opens the form for a new group.
        ChatGroupCreationActivity create = launch(ChatGroupCreationActivity.class,
                new Intent().putExtra("isNew", true).putExtra("groupCode", 0));
        ((EditText) create.findViewById(R.id.et_group_name)).setText("Design Team");
        create.findViewById(R.id.ln_participants_main).performClick();
        SearchChatUserActivity people = follow(create, SearchChatUserActivity.class);
        search(people, "Meera");
        settle();
        // The first search result's card is selected, select confirms it, and back returns the
        // choice to the creation form.
        row(list(people), 0).findViewById(R.id.cv_main).performClick();
        people.findViewById(R.id.btn_select).performClick();
        back(create, people);
        return create;
    }

    @Test
    public void createsAGroupWithMembers() throws Exception {
        ChatGroupCreationActivity create = newGroupWithMeera();
        create.findViewById(R.id.btn_create_group).performClick();
        settle();
        JSONObject body = server.last("icr/create_chatGroup").body;
        // The group name arrives URL-encoded, and the store keeps that form, so the store lookup
        // uses it too.
        assertEquals("Design+Team", body.getString("groupName"));
        assertEquals(103, body.getJSONArray("users").getJSONObject(0).getInt("userId"));
        assertNotNull(server.store().find("chatGroups", "groupName", "Design+Team"));
        assertTrue(create.isFinishing());
    }

    @Test
    public void createsAGroupOnceTheConnectionIsBack() throws Exception {
        ChatGroupCreationActivity create = newGroupWithMeera();
        // The current network info is saved and then cleared, so the app sees no active network
        // until it is restored.
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        ShadowConnectivityManager connectivity = shadowOf(manager);
        NetworkInfo online = manager.getActiveNetworkInfo();
        connectivity.setActiveNetworkInfo(null);
        create.findViewById(R.id.btn_create_group).performClick();
        settle();
        // While offline, no create request reaches the server. After the network is restored, a
        // second click creates the group.
        assertEquals(null, server.last("icr/create_chatGroup"));
        connectivity.setActiveNetworkInfo(online);
        create.findViewById(R.id.btn_create_group).performClick();
        settle();
        assertNotNull(server.store().find("chatGroups", "groupName", "Design+Team"));
    }

    @Test
    public void groupInfoAddsMembersAndGrantsAdminRights() throws Exception {
        ChatGroupInfoActivity info = launch(ChatGroupInfoActivity.class, new Intent().putExtra("groupCode", 1));
        // Group 1 starts with two members.
        assertEquals(2, list(info).getAdapter().getItemCount());
        info.findViewById(R.id.ln_add_member).performClick();
        AddUserToGroupActivity add = follow(info, AddUserToGroupActivity.class);
        search(add, "Arjun");
        settle();
        row(list(add), 0).findViewById(R.id.cv_main).performClick();
        add.findViewById(R.id.btn_select).performClick();
        settle();
        // Selecting the searched user sends add_usersToChatGroup at once, before the screen's
        // result is handed back. Info then lists three members.
        assertEquals(104, server.last("icr/add_usersToChatGroup").body.getJSONArray("users").getJSONObject(0).getInt("userId"));
        back(info, add);
        assertEquals(3, list(info).getAdapter().getItemCount());

        // The second member's more button opens a popup menu. Its first item grants admin rights
        // through the same add-users endpoint, with isAdmin set to 1.
        row(list(info), 1).findViewById(R.id.ln_more).performClick();
        ListView menu = findList(shadowOf((Application) context).getLatestPopupWindow().getContentView());
        menu.performItemClick(null, 0, 0);
        settle();
        JSONObject user = server.last("icr/add_usersToChatGroup").body.getJSONArray("users").getJSONObject(0);
        assertEquals(102, user.getInt("userId"));
        assertEquals(1, user.getInt("isAdmin"));
    }

    @Test
    public void removingAChipAfterANewSearchKeepsTheNewResults() throws Exception {
        ChatGroupInfoActivity info = launch(ChatGroupInfoActivity.class, new Intent().putExtra("groupCode", 1));
        info.findViewById(R.id.ln_add_member).performClick();
        AddUserToGroupActivity add = follow(info, AddUserToGroupActivity.class);
        search(add, "Arjun");
        settle();
        // One user is picked from the first search, then a second search replaces the results
        // before the picked user's chip is removed and the dialog is confirmed.
        row(list(add), 0).findViewById(R.id.cv_main).performClick();
        search(add, "Meera");
        settle();
        ((ViewGroup) add.findViewById(R.id.ln_skills)).getChildAt(0).findViewById(R.id.ln_close).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        // The list must still show the second search's results, not revert to the first search's.
        assertEquals("Meera Shah", ((TextView) row(list(add), 0).findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void aFailedExitDoesNotCloseGroupInfoOnALaterAdminChange() throws Exception {
        // The signed-in user id is set before launch, so the exit is made as that user.
        prefs.saveValueToSharedPrefs("userId", "101");
        ChatGroupInfoActivity info = launch(ChatGroupInfoActivity.class, new Intent().putExtra("groupCode", 1));
        String api = System.getProperty("icanrefer.api.url");
        // Pointing the API URL property at port 1 on localhost, where nothing listens, keeps the
        // exit request from reaching the stub. The old value is restored straight after, so the
        // admin change that follows does reach it.
        System.setProperty("icanrefer.api.url", "http://127.0.0.1:1/");
        info.findViewById(R.id.cv_exit_group).performClick();
        settle();
        System.setProperty("icanrefer.api.url", api);
        row(list(info), 1).findViewById(R.id.ln_more).performClick();
        findList(shadowOf((Application) context).getLatestPopupWindow().getContentView()).performItemClick(null, 0, 0);
        settle();
        assertEquals(1, server.last("icr/add_usersToChatGroup").body.getJSONArray("users").getJSONObject(0).getInt("isAdmin"));
        // The failed exit must not close the screen, even once a later admin change succeeds.
        assertFalse(info.isFinishing());
    }

    @Test
    public void chatSettingsSwitchAGroupOffAndOn() throws Exception {
        ChatSettingsActivity settings = launch(ChatSettingsActivity.class);
        // Each settings row holds a nested list of groups. The first group's switch starts
        // checked.
        RecyclerView groups = row(list(settings), 0).findViewById(R.id.lv_sub_item_list);
        CompoundButton toggle = row(groups, 0).findViewById(R.id.sc_filter);
        assertTrue(toggle.isChecked());
        toggle.performClick();
        settle();
        // Switching off sends status 2, and the stub adds the user to that group's offFor list.
        // Switching back on sends 1 and empties the list again.
        assertEquals(2, server.last("icr/update_user_chatGroup_status").body.getInt("status"));
        assertEquals(1, server.store().find("chatGroups", "groupCode", 1).getJSONArray("offFor").length());
        toggle.performClick();
        settle();
        assertEquals(1, server.last("icr/update_user_chatGroup_status").body.getInt("status"));
        assertEquals(0, server.store().find("chatGroups", "groupCode", 1).getJSONArray("offFor").length());
    }

    @Test
    public void opensAnImageAndABannerFullScreen() throws Exception {
        ChatGroupDetailsActivity chat = openGroup();
        // Row 2 is an image message, and its viewer's pager holds exactly one image.
        row(list(chat), 2).findViewById(R.id.iv_image).performClick();
        ImageViewerActivity image = follow(chat, ImageViewerActivity.class);
        assertEquals(1, ((ViewPager) image.findViewById(R.id.pager)).getAdapter().getCount());

        ChatGroupInfoActivity info = launch(ChatGroupInfoActivity.class, new Intent().putExtra("groupCode", 1));
        // The group info header picture opens the banner viewer, passing the group's picture as
        // the first entry of the bannerList extra.
        info.findViewById(R.id.float_header_view).findViewById(R.id.iv_item_picture).performClick();
        BannerImageViewerActivity banner = follow(info, BannerImageViewerActivity.class);
        // The extra is read back as Serializable and cast unchecked to a list of banners.
        ArrayList<BannerDto> banners = (ArrayList<BannerDto>) started.getSerializableExtra("bannerList");
        assertTrue(banners.get(0).getCdnPath().endsWith("/groups/hiring.png"));
        assertFalse(banner.isFinishing());
    }

    @Test
    public void opensTheImageOfAFilteredMessage() throws Exception {
        ChatGroupDetailsActivity chat = openGroup();
        ((SearchView) chat.findViewById(R.id.sv_search)).setQuery("letter", false);
        settle();
        assertEquals(1, list(chat).getAdapter().getItemCount());
        row(list(chat), 0).findViewById(R.id.iv_image).performClick();
        follow(chat, ImageViewerActivity.class);
        // The same bannerList key here carries attachments, and the image must be the filtered
        // message's own file.
        ArrayList<AttachmentDto> images = (ArrayList<AttachmentDto>) started.getSerializableExtra("bannerList");
        assertTrue(images.get(0).getFileUrl().endsWith("attachments/offer.png"));
    }

    @Test
    public void atsDashboardLoadsItsPageAndTheFilterReturnsTheChoice() throws Exception {
        AtsDashboardActivity ats = launch(AtsDashboardActivity.class,
                new Intent().putExtra("title", "ATS Dashboard").putExtra("webUrl", "page=ats"));
        String url = shadowOf((WebView) ats.findViewById(R.id.ats_webview)).getLastLoadedUrl();
        // The loaded URL is the stub's web address, then the webUrl extra, then the saved token as
        // a query parameter.
        assertEquals(server.webUrl() + "page=ats&token=" + prefs.getValueFromSharedPrefs("token"), url);

        AtsFilterActivity filter = launch(AtsFilterActivity.class);
        filter.findViewById(R.id.rb_team).performClick();
        filter.findViewById(R.id.rb_quarter).performClick();
        // Applying team and quarter puts selectedType 2 and selectedPeriod 3 into the result
        // intent.
        filter.findViewById(R.id.btn_apply).performClick();
        Intent choice = shadowOf(filter).getResultIntent();
        assertEquals(2, choice.getIntExtra("selectedType", 0));
        assertEquals(3, choice.getIntExtra("selectedPeriod", 0));
    }
}
