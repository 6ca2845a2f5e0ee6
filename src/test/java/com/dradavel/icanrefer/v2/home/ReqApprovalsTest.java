/*
 * Robolectric tests for the requirement-approval list and details screens against the stub
 * server's reqApprovals data. The class extends ScreenTestBase directly, so each test signs in
 * itself. The tests cover the list filtered by status, a record's details with a status update,
 * and the retry panel shown when the list opens offline.
 */
package com.dradavel.icanrefer.v2.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.ScreenTestBase;

import org.junit.Test;

public class ReqApprovalsTest extends ScreenTestBase {

    @Test
    public void approvalsAreListedByTheChosenStatus() throws Exception {
        signIn();
        ReqApprovalsListActivity approvals = launch(ReqApprovalsListActivity.class);
        RecyclerView list = approvals.findViewById(R.id.lv_list);
        assertEquals(2, list.getAdapter().getItemCount());

        // The status group's radio button with view id 2 is chosen; the list reloads with status 2
        // and one record.
        approvals.findViewById(R.id.rg_status).findViewById(2).performClick();
        settle();
        assertEquals(2, server.last("icr/get_requirement_approvals").body.getInt("status"));
        assertEquals(1, list.getAdapter().getItemCount());
        // A layout pass is needed before findViewHolderForAdapterPosition returns a holder;
        // without it the call gives null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tv_details).performClick();
        // The details link of the only remaining row passes its transactionId, RA-1003.
        assertEquals("RA-1003", nextStarted(approvals).getStringExtra("transactionId"));
    }

    @Test
    public void aRecordShowsItsDetailsAndItsNewStatusIsSubmitted() throws Exception {
        signIn();
        ReqApprovalDetailsActivity details = launch(ReqApprovalDetailsActivity.class, new Intent().putExtra("transactionId", "RA-1001"));
        assertEquals("Java Developer", ((TextView) details.findViewById(R.id.tv_product_name)).getText().toString());
        assertEquals("Northwind Traders", ((TextView) details.findViewById(R.id.tv_company_name)).getText().toString());
        // Opening the details also fetches form notes, sent with refId 501.
        assertEquals(501, server.last("icr/get_form_notes").body.getInt("refId"));

        // Picking the radio button with id 3 and submitting stores status 3 on that record, and
        // the screen then finishes.
        details.findViewById(R.id.rg_status).findViewById(3).performClick();
        details.findViewById(R.id.btn_submit).performClick();
        settle();
        assertEquals(3, server.store().find("reqApprovals", "transactionId", "RA-1001").getInt("status"));
        assertTrue(details.isFinishing());
    }

    @Test
    public void retryAfterOpeningOfflineLoadsTheApprovals() throws Exception {
        signIn();
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network info is saved before clearing it, so it can be restored before the retry.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ReqApprovalsListActivity approvals = launch(ReqApprovalsListActivity.class);
        // Opening without a connection shows the no-internet panel instead of loading the list.
        assertEquals(View.VISIBLE, approvals.findViewById(R.id.rl_internet).getVisibility());

        shadowOf(connectivity).setActiveNetworkInfo(network);
        approvals.findViewById(R.id.btn_retry).performClick();
        settle();
        RecyclerView list = approvals.findViewById(R.id.lv_list);
        // After the retry, the list holds the same two records as a normal online load.
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
