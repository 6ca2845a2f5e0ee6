/*
 * Drives the alert details screen against the stub API server to check how a pending screening
 * alert is loaded, answered and evaluated. Each test signs in and opens the alert with the same
 * extras. It then clicks a status view, an option view and the terms box, submits, and calls
 * settle before reading what the stub server last received or stored. The server's store lives for
 * the whole test, so any edit made to it before launch shapes what the screen loads.
 */
package com.dradavel.icanrefer.v2.alerts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.ScreenTestBase;
import com.dradavel.icanrefer.stub.ApiServer;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;

public class AlertDetailsActivityTest extends ScreenTestBase {

    /** As FlashJobResumeSearchActivity opens it after mapping a resume to a job with an assessment. */
    private AlertDetailsActivity openPendingScreeningAlert() {
        // The alert id 9001 passed here is the key used later to find the stored applicant row in
        // the stub store.
        Intent intent = new Intent().putExtra("title", "Screening").putExtra("alertId", 9001)
                .putExtra("alertType", 1).putExtra("isPending", true);
        return launch(AlertDetailsActivity.class, intent);
    }

    @Test
    public void screeningAlertIsEvaluatedWithTheAssessmentAnswers() throws Exception {
        signIn();
        AlertDetailsActivity alert = openPendingScreeningAlert();
        // The detail request must carry the screening page flag set to 1.
        assertEquals(1, server.last("icr/screeningAlertDetail_v1").body.getInt("isScreeningAlertPage"));
        assertEquals("Ravi Kumar", ((TextView) alert.findViewById(R.id.tv_buyer_name)).getText().toString().trim());
        ViewGroup questions = alert.findViewById(R.id.ln_assesment_list);
        // One question row is expected for the job behind this alert.
        assertEquals(1, questions.getChildCount());

        // The raw id 32 is the same number later asserted as the sent statusCode, and 412 likewise
        // matches the optionCode sent, so status and option views are found by those numbers
        // rather than by resource ids.
        assertTrue(alert.findViewById(32).isShown());
        alert.findViewById(32).performClick();
        alert.findViewById(411).performClick();
        alert.findViewById(R.id.cb_terms).performClick();
        alert.findViewById(R.id.btn_submit).performClick();
        // Every submit is followed by settle before the server log is read, so the request has had
        // its chance to arrive.
        settle();
        // An answer scored -100 asks for a reject reason first.
        assertEquals(null, server.last("icr/assessmentEvaluation_v1"));
        // Picking the other option and submitting again lets the evaluation go out.
        alert.findViewById(412).performClick();
        alert.findViewById(R.id.btn_submit).performClick();
        settle();
        JSONObject sent = server.last("icr/assessmentEvaluation_v1").body;
        assertEquals(32, sent.getInt("statusCode"));
        assertEquals(412, sent.getJSONArray("answers").getJSONObject(0).getInt("optionCode"));
        // A successful evaluation closes the screen.
        assertTrue(alert.isFinishing());
        JSONObject stored = server.store().find("atsApplicants", "alertId", 9001);
        // The stub applies the evaluation to its stored applicant, moving it to stage 4.
        assertEquals(4, stored.getInt("stageCode"));
    }

    @Test
    public void statusThatNeedsADateIsNotSentWithoutOne() throws Exception {
        signIn();
        // Every status is marked as needing a date before launch, so whichever status is clicked
        // requires one.
        JSONArray statuses = server.store().object("atsMaster").getJSONArray("statusList");
        for (int i = 0; i < statuses.length(); i++) {
            statuses.getJSONObject(i).put("dateRequired", 1);
        }
        AlertDetailsActivity alert = openPendingScreeningAlert();
        alert.findViewById(32).performClick();
        alert.findViewById(412).performClick();
        alert.findViewById(R.id.cb_terms).performClick();
        alert.findViewById(R.id.btn_submit).performClick();
        settle();
        // Nothing is sent, and the date field carries the required-field error instead.
        assertEquals(null, server.last("icr/assessmentEvaluation_v1"));
        assertEquals(context.getString(R.string.required), ((TextView) alert.findViewById(R.id.tv_date)).getError().toString());
    }

    @Test
    public void alertOfAJobWithoutDescriptionStillShowsItsQuestion() throws Exception {
        signIn();
        // The job's description key is removed from the store before launch, so the screen loads a
        // job that lacks it.
        server.store().find("atsJobs", "productCode", 501).remove("description");
        AlertDetailsActivity alert = openPendingScreeningAlert();
        assertEquals(1, ((ViewGroup) alert.findViewById(R.id.ln_assesment_list)).getChildCount());
    }

    @Test
    public void evaluationIsSentOnceTheServerIsReachableAgain() throws Exception {
        signIn();
        AlertDetailsActivity alert = openPendingScreeningAlert();
        alert.findViewById(32).performClick();
        alert.findViewById(412).performClick();
        alert.findViewById(R.id.cb_terms).performClick();
        // The port is kept so that the replacement server listens where the app already sends
        // requests.
        int port = server.port();
        server.stop();
        // With no server listening, this first submit cannot be delivered.
        alert.findViewById(R.id.btn_submit).performClick();
        settle();
        // The new server reuses the old store, so the seeded data survives, and the server field
        // is replaced so later log reads hit the new instance.
        server = new ApiServer(server.store(), port).start();
        alert.findViewById(R.id.btn_submit).performClick();
        settle();
        assertEquals(32, server.last("icr/assessmentEvaluation_v1").body.getInt("statusCode"));
    }
}
