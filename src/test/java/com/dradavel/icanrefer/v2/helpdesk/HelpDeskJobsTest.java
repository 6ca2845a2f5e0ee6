/*
 * Drives the help desk screens against the test server: the ticket list by status, raising a
 * ticket with a camera photo, ticket details, replying, the reply history, FAQ search, and a reply
 * resent after an offline try. openTickets signs in and opens HelpDeskActivity with alertType 2,
 * which starts on the FAQ list, then switches to the tickets tab. openFirstTicket taps the first
 * row and launches TicketDetailsActivity from the Intent the desk fired. Every child screen is
 * launched by hand from a captured Intent.
 */
package com.dradavel.icanrefer.v2.helpdesk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.ScreenTestBase;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;

public class HelpDeskJobsTest extends ScreenTestBase {

    /** The help desk as the settings and chat screens open it (FAQ tab first), on the tickets tab. */
    private HelpDeskActivity openTickets() throws Exception {
        signIn();
        HelpDeskActivity desk = launch(HelpDeskActivity.class, new Intent().putExtra("alertType", 2));
        desk.findViewById(R.id.ln_helpdesk).performClick();
        settle();
        return desk;
    }

    /**
     * Counts adapter items, not laid-out children, so it works before any layout pass.
     */
    private static int rows(Activity activity) {
        return ((RecyclerView) activity.findViewById(R.id.lv_list)).getAdapter().getItemCount();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Opens the ticket in the list's first row, as a tap on the row does. */
    private TicketDetailsActivity openFirstTicket(HelpDeskActivity desk) {
        RecyclerView list = desk.findViewById(R.id.lv_list);
        // No measure or layout is forced here, so a missing holder at position 0 would make
        // itemView throw.
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ln_main).performClick();
        return launch(TicketDetailsActivity.class, nextStarted(desk));
    }

    @Test
    public void myTicketsShowByStatus() throws Exception {
        HelpDeskActivity desk = openTickets();
        // The first load of the tickets tab asks for statusCode 1, shows one ticket and labels the
        // count Open(1).
        assertEquals(1, server.last("icr/hdTktList").body.getInt("statusCode"));
        assertEquals(1, rows(desk));
        assertEquals("Open(1)", text(desk, R.id.tv_count_data));

        ViewGroup segments = desk.findViewById(R.id.rg_location_type);
        // The status segments are the three children of rg_location_type. Tapping index 2 sends
        // statusCode 3, which lists no tickets, so the empty view shows.
        assertEquals(3, segments.getChildCount());
        segments.getChildAt(2).performClick();
        settle();
        assertEquals(3, server.last("icr/hdTktList").body.getInt("statusCode"));
        assertEquals(View.VISIBLE, desk.findViewById(R.id.tv_no_data).getVisibility());
    }

    @Test
    public void raiseTicketWithAttachmentShowsSuccess() throws Exception {
        HelpDeskActivity desk = openTickets();
        desk.findViewById(R.id.fab_new_ticket).performClick();
        NewTicketActivity form = launch(NewTicketActivity.class, nextStarted(desk));
        // Submitting the empty form sends nothing to icr/hdTktSubmit.
        form.findViewById(R.id.btn_submit).performClick();
        settle();
        assertNull(server.last("icr/hdTktSubmit"));

        // Permissions are granted before the add tap, and the first grid item in the picker dialog
        // is then expected to start the camera.
        shadowOf(form.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        form.findViewById(R.id.ln_add).performClick();
        ((GridView) ShadowDialog.getLatestDialog().findViewById(R.id.gridview)).performItemClick(null, 0, 0);
        Intent camera = nextStarted(form);
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The test acts as the camera. It writes bytes to the file named in EXTRA_OUTPUT and
        // returns RESULT_OK with no data, so the form finds the photo at the path it chose itself.
        Files.write(new File(photo.getPath()).toPath(), "photo".getBytes());
        shadowOf(form).receiveResult(camera, Activity.RESULT_OK, null);
        settle();

        ((Spinner) form.findViewById(R.id.sp_category)).setSelection(1);
        ((TextView) form.findViewById(R.id.et_description)).setText("The app closes when I open my wallet.");
        form.findViewById(R.id.btn_submit).performClick();
        settle();
        JSONObject sent = server.last("icr/hdTktSubmit").body;
        // Category position 1 is expected to be sent as catCode 1.
        assertEquals(1, sent.getInt("catCode"));
        // The attachment URL is taken from the server's answer to the upload, and the ticket must
        // carry the same URL as cdnPath, so the upload completes before the ticket is sent.
        String uploaded = server.last("service_attachment").answer.getJSONObject("data").getString("a_url");
        assertEquals(uploaded, sent.getJSONArray("attachments").getJSONObject(0).getString("cdnPath"));
        assertTrue(form.isFinishing());

        // The finishing form starts the success screen, which names the new ticket HD-4.
        HDSuccessInfoActivity success = launch(HDSuccessInfoActivity.class, nextStarted(form));
        assertEquals("Your ticket HD-4 is raised.", text(success, R.id.tv_line2));
    }

    @Test
    public void ticketDetailsShowTheTicketAndLeadToItsResponses() throws Exception {
        HelpDeskActivity desk = openTickets();
        ((ViewGroup) desk.findViewById(R.id.rg_location_type)).getChildAt(1).performClick();
        settle();
        TicketDetailsActivity details = openFirstTicket(desk);
        assertEquals(1, server.last("icr/hdTktDetails").body.getInt("ticketId"));
        assertEquals("HD-1", text(details, R.id.tv_ticket_number));
        assertEquals("Payments", text(details, R.id.tv_category));
        assertEquals("High", text(details, R.id.tv_priority));
        assertEquals("My referral payout has not arrived.", text(details, R.id.et_description));
        // The attachment section nests an ln_main container whose children are the files, one
        // child per attachment.
        ViewGroup files = details.findViewById(R.id.ln_attachment).findViewById(R.id.ln_main);
        assertEquals(1, files.getChildCount());

        details.findViewById(R.id.ln_view_change_log).performClick();
        // The change-log tap is checked only through its Intent, which targets
        // ResponseHistoryActivity and carries the same ticketId 1.
        Intent history = nextStarted(details);
        assertEquals(ResponseHistoryActivity.class.getName(), history.getComponent().getClassName());
        assertEquals(1, history.getIntExtra("ticketId", 0));
    }

    @Test
    public void replyClosesTheTicket() throws Exception {
        HelpDeskActivity desk = openTickets();
        TicketDetailsActivity details = openFirstTicket(desk);
        ((TextView) details.findViewById(R.id.et_response_description)).setText("Fixed after an update.");
        ((ViewGroup) details.findViewById(R.id.rg_status)).getChildAt(2).performClick();
        details.findViewById(R.id.btn_submit).performClick();
        settle();
        JSONObject sent = server.last("icr/hdTktSubmitResp").body;
        assertEquals(2, sent.getInt("ticketId"));
        assertEquals(3, sent.getInt("statusCode"));
        assertEquals("Fixed after an update.", sent.getString("description"));
        assertTrue(details.isFinishing());

        // The desk started the details screen for a result. Passing RESULT_OK back is expected to
        // reload the list, which is now empty because its only open ticket has been closed.
        Intent opened = shadowOf(desk).getNextStartedActivityForResult().intent;
        shadowOf(desk).receiveResult(opened, Activity.RESULT_OK, new Intent());
        settle();
        assertEquals(View.VISIBLE, desk.findViewById(R.id.tv_no_data).getVisibility());
    }

    @Test
    public void responseHistoryListsTheReplies() throws Exception {
        signIn();
        // Launched directly with ticketId 1. The one reply row shows its status in tv_status and
        // its text in tv_branch.
        ResponseHistoryActivity history = launch(ResponseHistoryActivity.class, new Intent().putExtra("ticketId", 1));
        assertEquals(1, server.last("icr/hdTktRespList").body.getInt("ticketId"));
        assertEquals(1, rows(history));
        RecyclerView list = history.findViewById(R.id.lv_list);
        View row = list.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("In progress", ((TextView) row.findViewById(R.id.tv_status)).getText().toString());
        assertEquals("We are checking with the bank.", ((TextView) row.findViewById(R.id.tv_branch)).getText().toString());
    }

    @Test
    public void faqListsAndSearches() throws Exception {
        signIn();
        HelpDeskActivity desk = launch(HelpDeskActivity.class, new Intent().putExtra("alertType", 2));
        assertEquals(3, rows(desk));
        ((SearchView) desk.findViewById(R.id.sv_search)).setQuery("password", true);
        settle();
        assertEquals("password", server.last("icr/hdFaq").body.getString("search"));
        assertEquals(1, rows(desk));
    }

    @Test
    public void replyGoesOutAfterAnOfflineTry() throws Exception {
        HelpDeskActivity desk = openTickets();
        TicketDetailsActivity details = openFirstTicket(desk);
        ((TextView) details.findViewById(R.id.et_response_description)).setText("Fixed after an update.");
        ((ViewGroup) details.findViewById(R.id.rg_status)).getChildAt(2).performClick();
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is saved and then cleared so the phone looks offline, and the
        // submit tap sends nothing.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        details.findViewById(R.id.btn_submit).performClick();
        settle();
        assertNull(server.last("icr/hdTktSubmitResp"));

        // With the saved info restored, a second submit sends the same description, so the form
        // keeps its input across the failed try.
        shadowOf(connectivity).setActiveNetworkInfo(network);
        details.findViewById(R.id.btn_submit).performClick();
        settle();
        assertEquals("Fixed after an update.", server.last("icr/hdTktSubmitResp").body.getString("description"));
    }
}
