/*
 * Covers the applicant screens that lead to a resume and to the mailer: opening a resume from the
 * applicant list, paging that list on scroll, sending a screening mail from a template, and the CC
 * entry and email-section toggles. A @Before hook signs in so that every test starts with a
 * session. Each test then launches screens with the intents taken from nextStarted and checks the
 * JSON body the stub server recorded for the matching endpoint.
 */
package com.dradavel.icanrefer.v2.jobmanagerutils;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.Spinner;
import android.widget.TextView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.ScreenTestBase;
import com.dradavel.icanrefer.v2.resumebank.ResumeManagerActivity;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;

public class ApplicantMailAndResumeTest extends ScreenTestBase {

    @Before
    public void signedIn() throws Exception {
        signIn();
    }

    @Test
    public void editResumeOfAnApplicantShowsItsResume() throws Exception {
        JobApplicantsActivity applicants = launch(JobApplicantsActivity.class);
        // JobScreensTest.row lays the list out before the first row's edit-resume control is
        // clicked, so that a bound row exists to click.
        JobScreensTest.row(applicants, R.id.lv_applicants, 0).findViewById(R.id.ln_edit_resume).performClick();
        ResumeManagerActivity resume = launch(ResumeManagerActivity.class, nextStarted(applicants));
        // The resume screen asks for details by the alertId of the first seeded applicant, 9001.
        assertEquals(9001, server.last("icr/resumeDetails_v3").body.getInt("alertId"));
        assertEquals("Ravi Kumar", ((TextView) resume.findViewById(R.id.tv_name)).getText().toString());
    }

    @Test
    public void scrollingToTheEndOfAllApplicantsLoadsTheNextPage() throws Exception {
        // Clones the first seeded applicant 23 times with alertIds 9100 to 9122, more rows than
        // the first page of 20 can hold.
        org.json.JSONArray applicants = server.store().list("atsApplicants");
        for (int i = 0; i < 23; i++) {
            applicants.put(new JSONObject(applicants.getJSONObject(0).toString()).put("alertId", 9100 + i));
        }
        JobApplicantsActivity activity = launch(JobApplicantsActivity.class);
        // The window is measured and laid out at 1080 by 1920 so the RecyclerView has real bounds;
        // without a layout, scrollBy has no rows to move past and the list never reaches its end.
        android.view.View screen = activity.getWindow().getDecorView();
        screen.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        androidx.recyclerview.widget.RecyclerView grid = activity.findViewById(R.id.lv_applicants);
        assertEquals(20, grid.getAdapter().getItemCount());
        // Scrolling far past the end brings the last row into view, which asks icr/transactionView
        // for page 2.
        grid.scrollBy(0, 100000);
        settle();
        assertEquals(2, server.last("icr/transactionView").body.getInt("startPage"));
        // After page 2 arrives, the adapter holds every applicant in the store, the first page
        // plus the rest.
        assertEquals(applicants.length(), ((androidx.recyclerview.widget.RecyclerView) activity.findViewById(R.id.lv_applicants)).getAdapter().getItemCount());
    }

    @Test
    public void screeningMailGoesOutFromASeededTemplate() throws Exception {
        JobApplicantDetailsActivity applicant = launch(JobApplicantDetailsActivity.class, new Intent().putExtra("alertId", 9001));
        applicant.findViewById(R.id.btn_screening_mail).performClick();
        MailerViewActivity mailer = launch(MailerViewActivity.class, nextStarted(applicant));
        ((Spinner) mailer.findViewById(R.id.sp_template)).setSelection(1);
        settle();
        ((CheckBox) mailer.findViewById(R.id.cb_email)).setChecked(true);
        TextView cc = mailer.findViewById(R.id.et_cc);
        cc.setText("hr.lead@example.com");
        // Firing Done moves the typed address into the CC list; BCC is handled the same way below.
        cc.onEditorAction(EditorInfo.IME_ACTION_DONE);
        TextView bcc = mailer.findViewById(R.id.et_bcc);
        bcc.setText("audit@example.com");
        bcc.onEditorAction(EditorInfo.IME_ACTION_DONE);
        mailer.findViewById(R.id.btn_send_mail).performClick();
        settle();
        JSONObject sent = server.last("icr/atsMailer").body;
        // applicantList holds the numeric alertId the detail screen was opened with, while the CC
        // and BCC lists hold strings.
        assertEquals("[9001]", sent.getJSONArray("applicantList").toString());
        assertEquals("Your application", sent.getString("subject"));
        assertEquals("[\"hr.lead@example.com\"]", sent.getJSONArray("ccList").toString());
        assertEquals("[\"audit@example.com\"]", sent.getJSONArray("bccList").toString());
    }

    @Test
    public void keyboardActionKeyAddsTheCcAddress() throws Exception {
        MailerViewActivity mailer = launch(MailerViewActivity.class, new Intent().putExtra("alertId", 9001).putExtra("mailType", 1));
        TextView cc = mailer.findViewById(R.id.et_cc);
        cc.setText("hr.lead@example.com");
        // Builds the EditorInfo a real keyboard would get, so the action code comes from the
        // field's own imeOptions instead of being assumed; masking with IME_MASK_ACTION drops the
        // flag bits and leaves only the action.
        EditorInfo keyboard = new EditorInfo();
        keyboard.imeOptions = cc.getImeOptions();
        cc.onCreateInputConnection(keyboard);
        cc.onEditorAction(keyboard.imeOptions & EditorInfo.IME_MASK_ACTION);
        // The field is emptied once the address is taken into the CC list, which is how the test
        // tells that it was accepted.
        assertEquals("", cc.getText().toString());
    }

    @Test
    public void tickingEmailShowsTheMailSection() throws Exception {
        JobApplicantDetailsActivity applicant = launch(JobApplicantDetailsActivity.class, new Intent().putExtra("alertId", 9001));
        applicant.findViewById(R.id.btn_screening_mail).performClick();
        MailerViewActivity mailer = launch(MailerViewActivity.class, nextStarted(applicant));
        ((CheckBox) mailer.findViewById(R.id.cb_email)).setChecked(true);
        // Ticking cb_email alone must reveal ln_email, with no other step in between.
        assertEquals(android.view.View.VISIBLE, mailer.findViewById(R.id.ln_email).getVisibility());
    }
}
