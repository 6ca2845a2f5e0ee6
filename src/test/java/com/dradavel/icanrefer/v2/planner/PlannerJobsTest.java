/*
 * Exercises the planner flow under Robolectric: the task list in PlannerActivity, the add and edit
 * form in AddPlannerActivity, and the InvitedUsersActivity picker. Each test signs in, launches a
 * screen and drives its views by id. Results pass between activities by taking the started intent
 * with nextStarted and feeding it back through the shadow's receiveResult. Checks are made on the
 * JSON bodies the fake server recorded, on its store, or on the rows the lists bind. settle()
 * follows date picks, submits and scrolls whose requests or rows are checked afterwards.
 */
package com.dradavel.icanrefer.v2.planner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.ScreenTestBase;
import com.dradavel.icanrefer.dto.ModuleDto;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.v2.planner.dto.PlannerListDto;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

public class PlannerJobsTest extends ScreenTestBase {

    private static RecyclerView list(Activity activity, int id) {
        return activity.findViewById(id);
    }

    /**
     * The cast fails with a ClassCastException if the id names a view that is not a TextView.
     */
    private static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    @Test
    public void plannerListsTasksByDateAndPending() throws Exception {
        signIn();
        PlannerActivity planner = launch(PlannerActivity.class);
        // The first load after launch asks for tasks from today. The expected value is formatted
        // with the same AppConstant.serverDateFormat, so the test does not depend on the day it
        // runs.
        assertEquals(AppConstant.serverDateFormat.format(new Date()), server.last("icr/get_task_list").body.getString("fromDt"));
        assertEquals(View.VISIBLE, planner.findViewById(R.id.ln_calendar_msg).getVisibility());

        // onDateSet is called directly with a null picker view. Calendar months are zero-based, so
        // MARCH (2) must be sent as "2024-03-15".
        planner.onDateSet(null, 2024, Calendar.MARCH, 15);
        settle();
        assertEquals("2024-03-15", server.last("icr/get_task_list").body.getString("toDt"));
        RecyclerView tasks = list(planner, R.id.lv_calendar_list);
        assertEquals(2, tasks.getAdapter().getItemCount());
        assertEquals("Call Ravi about the Java role", text(tasks.findViewHolderForAdapterPosition(0).itemView, R.id.tv_title));

        // The pending-tasks toggle reloads the list with status -1 in place of a date range, so
        // row 1 then holds a different task.
        planner.findViewById(R.id.ln_pending_tasks).performClick();
        settle();
        assertEquals(-1, server.last("icr/get_task_list").body.getInt("status"));
        tasks = list(planner, R.id.lv_calendar_list);
        assertEquals("Follow up with Meera", text(tasks.findViewHolderForAdapterPosition(1).itemView, R.id.tv_title));
    }

    @Test
    public void plannerListKeepsThePriorityTitleApartFromTheTaskType() throws Exception {
        signIn();
        PlannerActivity planner = launch(PlannerActivity.class);
        planner.onDateSet(null, 2024, Calendar.MARCH, 15);
        settle();
        // plannerList is a private field with no accessor, so it is read by reflection. Row 0 is
        // the first task for 15 March.
        PlannerListDto task = ReflectionHelpers.<ArrayList<PlannerListDto>>getField(planner, "plannerList").get(0);
        assertEquals("Normal", task.getPriorityTitle());
        // The priority title and the task-type title are separate fields: one holds "Normal" while
        // the other stays empty.
        assertEquals("", task.getTaskTypeTitle());
    }

    @Test
    public void addTaskWithInvitedUsersAndContactThenEditIt() throws Exception {
        signIn();
        PlannerActivity planner = launch(PlannerActivity.class);
        // The submit menu item on the list opens the add form. Its started intent is kept in add
        // so the result can be returned to the planner later.
        shadowOf(planner).clickMenuItem(R.id.submit);
        Intent add = nextStarted(planner);
        AddPlannerActivity form = launch(AddPlannerActivity.class, add);
        ((ViewGroup) form.findViewById(R.id.rg_task_type)).getChildAt(1).performClick();
        type(form, R.id.et_title, "Interview panel sync");
        type(form, R.id.et_description, "Agree the interview slots.");
        type(form, R.id.et_mobile_no, "9000000009");
        type(form, R.id.et_email, "panel@example.com");
        ((ViewGroup) form.findViewById(R.id.rg_task_status)).getChildAt(0).performClick();

        form.findViewById(R.id.ln_invited_users).performClick();
        Intent pick = nextStarted(form);
        InvitedUsersActivity users = launch(InvitedUsersActivity.class, pick);
        // Tapping the cv_main card of row 1 selects that user. Submitting the picker fills its
        // result intent, which is then handed to the form by hand.
        list(users, R.id.lv_list).findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.cv_main).performClick();
        shadowOf(users).clickMenuItem(R.id.submit);
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, shadowOf(users).getResultIntent());
        assertEquals("Neha Iyer", text(form.getWindow().getDecorView(), R.id.tv_users));

        form.findViewById(R.id.btn_submit).performClick();
        settle();
        JSONObject sent = server.last("icr/create_task").body;
        // The picked user goes out in members as userId 103. Choosing the second task-type radio
        // (child index 1) is expected to send activityType 2.
        assertEquals(103, sent.getJSONArray("members").getJSONObject(0).getInt("userId"));
        assertEquals("panel@example.com", sent.getString("emailId"));
        assertEquals(2, sent.getInt("activityType"));
        assertTrue(form.isFinishing());

        // Returning RESULT_OK to the planner reloads its list, so the new task is the row at
        // position 0.
        shadowOf(planner).receiveResult(add, Activity.RESULT_OK, new Intent());
        settle();
        list(planner, R.id.lv_calendar_list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ln_main).performClick();
        // The edit form must reload both the title and the invited user from the saved task.
        AddPlannerActivity edit = launch(AddPlannerActivity.class, nextStarted(planner));
        assertEquals("Interview panel sync", text(edit.getWindow().getDecorView(), R.id.et_title));
        assertEquals("Neha Iyer", text(edit.getWindow().getDecorView(), R.id.tv_users));
        type(edit, R.id.et_title, "Interview panel review");
        edit.findViewById(R.id.btn_submit).performClick();
        settle();
        // The edit goes through create_task again, but with taskId 4. The store row for that id is
        // updated rather than a new one added.
        assertEquals(4, server.last("icr/create_task").body.getInt("taskId"));
        assertEquals("Interview panel review", server.store().find("plannerTasks", "taskId", 4).getString("title"));
    }

    @Test
    public void editedTaskKeepsItsPriorityAndReminder() throws Exception {
        signIn();
        // Priority is changed in the store before the form loads task 1, so the edit must carry
        // the stored value back unchanged.
        server.store().find("plannerTasks", "taskId", 1).put("priority", 1);
        AddPlannerActivity edit = launch(AddPlannerActivity.class, new Intent().putExtra("taskId", 1).putExtra("isNew", false));
        View remind = edit.findViewById(R.id.cb_notify_me_before);
        // Three clicks leave the checkbox in the opposite state from the one loaded. The request
        // must still carry remindBefore 15.
        remind.performClick();
        remind.performClick();
        remind.performClick();
        edit.findViewById(R.id.btn_submit).performClick();
        settle();
        JSONObject sent = server.last("icr/create_task").body;
        assertEquals(1, sent.getInt("priority"));
        assertEquals(15, sent.getInt("remindBefore"));
    }

    @Test
    public void removingAnEarlierPickKeepsTheOtherUsersInTheList() throws Exception {
        signIn();
        AddPlannerActivity edit = launch(AddPlannerActivity.class, new Intent().putExtra("taskId", 3).putExtra("isNew", false));
        edit.findViewById(R.id.ln_invited_users).performClick();
        Intent pick = nextStarted(edit);
        InvitedUsersActivity users = launch(InvitedUsersActivity.class, pick);
        ((ViewGroup) users.findViewById(R.id.ln_skills)).getChildAt(0).findViewById(R.id.ln_close).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The close icon on the first chip removes an earlier pick only once the confirmation
        // dialog's positive button is pressed.
        settle();
        // Row 0 is picked after the removal. The result must keep the remaining user first, not
        // lose the list.
        list(users, R.id.lv_list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cv_main).performClick();
        shadowOf(users).clickMenuItem(R.id.submit);
        ArrayList<ModuleDto> picked = (ArrayList<ModuleDto>) shadowOf(users).getResultIntent().getSerializableExtra("invUsersList");
        assertEquals("Vikram Shah", picked.get(0).getModuleTitle());
    }

    @Test
    public void scrollingToTheEndTwiceShowsEachPendingTaskOnce() throws Exception {
        signIn();
        // Adds 23 pending tasks for user 101. The final count of 25 includes the pending tasks
        // already in the store.
        for (int i = 0; i < 23; i++) {
            server.store().save("plannerTasks", "taskId", new JSONObject().put("userId", 101).put("title", "Task " + i).put("status", 1).put("startDt", "2024-04-01 10:00:00"));
        }
        PlannerActivity planner = launch(PlannerActivity.class);
        planner.findViewById(R.id.ln_pending_tasks).performClick();
        settle();
        // Each of the two scrolls toward the end can ask for more rows. The count check catches a
        // page appended twice.
        list(planner, R.id.lv_calendar_list).scrollToPosition(19);
        settle();
        list(planner, R.id.lv_calendar_list).scrollToPosition(24);
        settle();
        assertEquals(25, list(planner, R.id.lv_calendar_list).getAdapter().getItemCount());
    }

    @Test
    public void reopeningTheStartDateKeepsTheChosenTime() throws Exception {
        signIn();
        AddPlannerActivity form = launch(AddPlannerActivity.class, new Intent().putExtra("isNew", true));
        ((ViewGroup) form.findViewById(R.id.rg_task_type)).getChildAt(0).performClick();
        type(form, R.id.et_title, "Call Meera");
        type(form, R.id.et_description, "Share the offer.");
        type(form, R.id.et_mobile_no, "9000000009");
        type(form, R.id.et_email, "meera@example.com");
        ((ViewGroup) form.findViewById(R.id.rg_task_status)).getChildAt(0).performClick();
        form.findViewById(R.id.ln_invited_users).performClick();
        Intent pick = nextStarted(form);
        InvitedUsersActivity users = launch(InvitedUsersActivity.class, pick);
        list(users, R.id.lv_list).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.cv_main).performClick();
        shadowOf(users).clickMenuItem(R.id.submit);
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, shadowOf(users).getResultIntent());

        // The time is set to 10:30:00 first. Reopening the start-date picker afterwards must not
        // reset that time.
        form.onTimeSet(null, 10, 30, 0);
        form.findViewById(R.id.tv_start_date).performClick();
        form.findViewById(R.id.btn_submit).performClick();
        settle();
        // The expected value is today at 10:30:00.000 local time, turned into UTC text with the
        // same CommonClass.getUTCDateFromLocal. Milliseconds are zeroed so the two strings can
        // match, and the check holds in any time zone.
        Calendar chosen = Calendar.getInstance();
        chosen.set(Calendar.HOUR_OF_DAY, 10);
        chosen.set(Calendar.MINUTE, 30);
        chosen.set(Calendar.SECOND, 0);
        chosen.set(Calendar.MILLISECOND, 0);
        assertEquals(CommonClass.getUTCDateFromLocal(chosen.getTime()), server.last("icr/create_task").body.getString("startDt"));
    }
}
