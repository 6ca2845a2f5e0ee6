/*
 * Tests the sales-lead task screens under Robolectric: after signIn, TaskListActivity opens with a
 * salesCode extra and sends that code to icr/taskList. Each test checks the rows the list shows,
 * then follows the intents it starts into TaskDetailsActivity. The list never receives those
 * results on its own, so each result is fed back by hand with receiveResult. The tests cover a
 * lead with no tasks, which opens a new-task form, and a reload after a load that failed. They
 * also cover an update that reaches the list, and a save retried after calendar permission was
 * first denied.
 */
package com.dradavel.icanrefer.v2.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.ScreenTestBase;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

public class SalesTasksJobsTest extends ScreenTestBase {

    /** The task list as the chat screen's sales-lead entry opens it. */
    private TaskListActivity openLead(int salesCode) throws Exception {
        signIn();
        return launch(TaskListActivity.class, new Intent().putExtra("salesCode", salesCode));
    }

    private static View row(Activity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.lv_list);
        // findViewHolderForAdapterPosition returns null for a row that is not bound, so this
        // throws a NullPointerException if the list is empty or the position is out of view.
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void taskListShowsOnlyTheLeadsTasks() throws Exception {
        TaskListActivity tasks = openLead(501);
        // The list sends the lead as a JSON array under salesCode, so the code is read back from
        // element 0.
        assertEquals(501, server.last("icr/taskList").body.getJSONArray("salesCode").getInt(0));
        // The stored data gives lead 501 two tasks: row 0 is named Call and row 1 has status Done.
        assertEquals(2, ((RecyclerView) tasks.findViewById(R.id.lv_list)).getAdapter().getItemCount());
        assertEquals("Call", text(row(tasks, 0), R.id.tv_task_name));
        assertEquals("Done", text(row(tasks, 1), R.id.tv_status));

        // For lead 503 the list goes straight to the details screen as a new task, and that
        // screen's icr/taskMaster request carries 503.
        TaskListActivity none = launch(TaskListActivity.class, new Intent().putExtra("salesCode", 503));
        Intent opened = nextStarted(none);
        assertEquals(TaskDetailsActivity.class.getName(), opened.getComponent().getClassName());
        assertTrue(opened.getBooleanExtra("isNew", false));
        launch(TaskDetailsActivity.class, opened);
        assertEquals(503, server.last("icr/taskMaster").body.getInt("salesCode"));
    }

    @Test
    public void taskListLoadsWhenATaskIsAddedAfterAFailedLoad() throws Exception {
        signIn();
        // The current base address is kept so it can be put back once the activity has launched.
        String api = System.getProperty("icanrefer.api.url");
        // Pointing icanrefer.api.url at port 1 on loopback while the activity launches makes the
        // first task load fail to connect.
        System.setProperty("icanrefer.api.url", "http://127.0.0.1:1/");
        TaskListActivity tasks = launch(TaskListActivity.class, new Intent().putExtra("salesCode", 501));
        // The property is restored at once so that the reload after adding a task reaches the test
        // server.
        System.setProperty("icanrefer.api.url", api);
        shadowOf(tasks).clickMenuItem(R.id.submit);
        // A result with isChanged true must make the list load again even though its first load
        // failed; settle lets that reload finish before the count is checked.
        shadowOf(tasks).receiveResult(nextStarted(tasks), Activity.RESULT_OK, new Intent().putExtra("isChanged", true));
        settle();
        assertEquals(2, ((RecyclerView) tasks.findViewById(R.id.lv_list)).getAdapter().getItemCount());
    }

    @Test
    public void taskDetailsShowAndUpdate() throws Exception {
        TaskListActivity tasks = openLead(501);
        // The click target in a row is ln_main, not the row itself; for row 0 it opens task 1.
        row(tasks, 0).findViewById(R.id.ln_main).performClick();
        Intent open = nextStarted(tasks);
        TaskDetailsActivity details = launch(TaskDetailsActivity.class, open);
        assertEquals(1, server.last("icr/taskMaster").body.getInt("taskCode"));
        assertEquals("Call the buyer about pricing.", text(details.getWindow().getDecorView(), R.id.et_notes));
        assertEquals("Call", ((Spinner) details.findViewById(R.id.sp_task)).getSelectedItem().toString());

        // Calendar access is granted before submitting so the save is not stopped by a permission
        // request, as it is in the next test.
        shadowOf(details.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        ((TextView) details.findViewById(R.id.et_notes)).setText("Buyer asked for a discount.");
        ((ViewGroup) details.findViewById(R.id.rg_status)).getChildAt(1).performClick();
        details.findViewById(R.id.btn_submit).performClick();
        settle();
        JSONObject sent = server.last("icr/saveTask").body;
        assertEquals(1, sent.getInt("taskCode"));
        assertEquals(2, sent.getInt("status"));
        assertEquals("Buyer asked for a discount.", sent.getString("notes"));
        // The details screen finishes itself after a successful save.
        assertTrue(details.isFinishing());

        // The details screen's own result intent is passed back to the list, which must redraw row
        // 0 with the new status.
        shadowOf(tasks).receiveResult(open, Activity.RESULT_OK, shadowOf(details).getResultIntent());
        settle();
        assertEquals("Done", text(row(tasks, 0), R.id.tv_status));
    }

    @Test
    public void taskIsSavedWhenSubmittedAgainAfterTheCalendarWasDenied() throws Exception {
        TaskListActivity tasks = openLead(501);
        row(tasks, 0).findViewById(R.id.ln_main).performClick();
        TaskDetailsActivity details = launch(TaskDetailsActivity.class, nextStarted(tasks));
        // Calendar access is not granted here, so this submit only asks for permission and nothing
        // is saved yet.
        details.findViewById(R.id.btn_submit).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(details).getLastRequestedPermission();
        // The request is answered as denied by calling onRequestPermissionsResult directly with
        // its request code and permissions.
        details.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_DENIED});

        shadowOf(details.getApplication()).grantPermissions(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR);
        // After permission is granted, a second submit must save the task.
        details.findViewById(R.id.btn_submit).performClick();
        settle();
        assertEquals(1, server.last("icr/saveTask").body.getInt("taskCode"));
    }
}
