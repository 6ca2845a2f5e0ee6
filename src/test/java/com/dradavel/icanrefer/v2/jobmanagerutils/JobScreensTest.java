/*
 * Covers the job manager screens end to end against the stub server. These include the job list
 * with search and status filters, job editing, and job detail with applicants grouped by workflow
 * stage and paged on scroll. They also include applicant details with status changes, interviews,
 * assessments and offers, education and interviewer pickers, flash jobs, and resume matching with
 * its filter. A @Before hook signs in and seeds currency prefs, so every test starts with a
 * session. Screens are chained through the intents nextStarted returns, and giveResult passes a
 * finished screen's code and intent back to its opener. The static row and clickText helpers are
 * also used by the other job test classes in this package.
 */
package com.dradavel.icanrefer.v2.jobmanagerutils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.ScreenTestBase;
import com.dradavel.icanrefer.dto.ModuleDto;
import com.dradavel.icanrefer.stub.ApiServer;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.SearchJobDto;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.SelectedEducationDto;
import com.dradavel.icanrefer.v2.resumebank.EducationSearchActivity;
import com.dradavel.icanrefer.v2.seller.dto.SellerBranchDto;

import org.json.JSONArray;
import org.junit.Before;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;

public class JobScreensTest extends ScreenTestBase {

    @Before
    public void online() throws Exception {
        signIn();
        // Seeds the currency code and symbol in prefs before any screen reads them.
        prefs.saveValueToSharedPrefs("currencyCode", "16");
        prefs.saveValueToSharedPrefs("currencySymbol", "INR");
    }

    private static int count(Activity activity, int listId) {
        RecyclerView list = activity.findViewById(listId);
        // A list with no adapter yet counts as 0 rows, so screens that never loaded report empty.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The row view at a position, after laying the list out. */
    static View row(Activity activity, int listId, int position) {
        RecyclerView list = activity.findViewById(listId);
        // Scrolling to the position first makes RecyclerView lay out that item. The exact 1080 by
        // 4000 size leaves room for several rows, so findViewHolderForAdapterPosition finds a
        // holder for it.
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder.itemView;
    }

    /** Clicks the nearest clickable holder of the text shown under root. */
    static boolean clickText(View root, String text) {
        // On the first TextView whose text matches exactly, the method climbs parents until one
        // has a click listener and clicks that view. The text must therefore sit inside some view
        // that has a click listener.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            View view = root;
            while (!view.hasOnClickListeners()) {
                view = (View) view.getParent();
            }
            return view.performClick();
        }
        // Children are searched in order and the first successful click stops the search, so at
        // most one match is clicked. The result is false when nothing matched.
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            if (clickText(((ViewGroup) root).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** Returns the result the screen finished with to the screen that opened it. */
    private void giveResult(Activity opener, Intent sent, Activity screen) {
        // The opener receives the finished screen's code and intent against the intent it started,
        // and settle lets any request the result triggers complete.
        shadowOf(opener).receiveResult(sent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
        settle();
    }

    @Test
    public void jobListSearchesAndFiltersByStatus() throws Exception {
        JobSearchListActivity list = launch(JobSearchListActivity.class);
        // Three seeded jobs are listed before any search.
        assertEquals(3, count(list, R.id.lv_list));

        // Submitting the query sends it as search to icr/jobView, which leaves one matching job.
        list.<androidx.appcompat.widget.SearchView>findViewById(R.id.sv_search).setQuery("designer", true);
        settle();
        assertEquals("designer", server.last("icr/jobView").body.getString("search"));
        assertEquals(1, count(list, R.id.lv_list));

        list.findViewById(R.id.ln_filter).performClick();
        Intent sent = nextStarted(list);
        JobFilterActivity filter = launch(JobFilterActivity.class, sent);
        // The filter shows three status chips, and the second one is clicked before applying.
        ViewGroup chips = filter.findViewById(R.id.status_flexbox);
        assertEquals(3, chips.getChildCount());
        chips.getChildAt(1).performClick();
        filter.findViewById(R.id.btn_apply).performClick();
        giveResult(list, sent, filter);
        // The codes are sorted so the check does not depend on the order in which the screen lists
        // them; after the chip click the request holds codes 1 and 3.
        assertEquals("[1,3]", sortedCodes(server.last("icr/jobView").body.getJSONArray("statusCode")));
    }

    private static String sortedCodes(JSONArray codes) throws Exception {
        // Copies the codes into an int array, sorts it and prints it without spaces, e.g. codes 3
        // and 1 become [1,3].
        int[] values = new int[codes.length()];
        for (int i = 0; i < values.length; i++) {
            values[i] = codes.getInt(i);
        }
        Arrays.sort(values);
        return Arrays.toString(values).replace(" ", "");
    }

    @Test
    public void jobEditedInTheEditorIsTheOneListed() throws Exception {
        // Opens the editor on the existing product 801 (isNew false) as a seller user of seller
        // 501.
        Activity editor = launch(com.dradavel.icanrefer.v2.seller.NewSellerJobManagerDetailsActivity.class, new Intent().putExtra("productCode", 801)
                .putExtra("isSellerUser", 1).putExtra("sellerCode", 501).putExtra("isNew", false).putExtra("isFromManageCompany", 0));
        ((TextView) editor.findViewById(R.id.et_job_title)).setText("Senior Android Developer");
        editor.findViewById(R.id.btn_submit).performClick();
        settle();
        JobSearchListActivity list = launch(JobSearchListActivity.class);
        // The edited job shows at row 2 of the list as its new title followed by its code in
        // brackets.
        assertEquals("Senior Android Developer (AND-01)", ((TextView) row(list, R.id.lv_list, 2).findViewById(R.id.tv_name)).getText().toString());
    }

    private SearchJobDetailActivity openJobDetail() {
        JobSearchListActivity list = launch(JobSearchListActivity.class);
        // Opens the first job through its row, so the detail screen gets the intent the list
        // builds.
        row(list, R.id.lv_list, 0).findViewById(R.id.ln_main).performClick();
        return launch(SearchJobDetailActivity.class, nextStarted(list));
    }

    @Test
    public void jobDetailShowsApplicantsByWorkflowStatus() throws Exception {
        SearchJobDetailActivity detail = openJobDetail();
        assertEquals("Android Developer (JD-501)", text(detail, R.id.tv_name));
        assertEquals(2, count(detail, R.id.lv_applicants));
        ViewGroup stages = detail.findViewById(R.id.rg_filter);
        // Five workflow stages are shown, each labelled with its applicant count, e.g. Screening
        // (1).
        assertEquals(5, stages.getChildCount());
        assertEquals("Screening (1)", ((TextView) stages.getChildAt(0)).getText().toString());

        View offer = stages.getChildAt(3);
        // The fourth stage gets an ACTION_DOWN before performClick, the sequence a finger would
        // give. It then asks icr/transactionView for status code 6 and leaves one applicant.
        offer.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN, 0, 0, 0));
        offer.performClick();
        settle();
        assertEquals("[6]", server.last("icr/transactionView").body.getJSONArray("statusCode").toString());
        assertEquals(1, count(detail, R.id.lv_applicants));
    }

    @Test
    public void jobStatusIsChangedAndSubmitted() throws Exception {
        SearchJobDetailActivity detail = openJobDetail();
        android.widget.RadioGroup statuses = detail.findViewById(R.id.rg_job_status);
        // Three job status buttons are shown with Open checked. Choosing the third one shows
        // btn_submit only after the main looper has run the change callback.
        assertEquals(3, statuses.getChildCount());
        assertEquals("Open", ((TextView) detail.findViewById(statuses.getCheckedRadioButtonId())).getText().toString());

        statuses.getChildAt(2).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, detail.findViewById(R.id.btn_submit).getVisibility());
        detail.findViewById(R.id.btn_submit).performClick();
        settle();
        // Submitting sends status 3, and the stub store then titles job 501 Closed.
        assertEquals(3, server.last("icr/updateJobStatus").body.getInt("status"));
        assertEquals("Closed", server.store().find("atsJobs", "productCode", 501).getString("statusTitle"));
    }

    @Test
    public void applicantFilterNarrowsTheApplicants() throws Exception {
        SearchJobDetailActivity detail = openJobDetail();
        // sc_filter is toggled and settled before tv_select_filter opens the applicant filter.
        detail.findViewById(R.id.sc_filter).performClick();
        settle();
        detail.findViewById(R.id.tv_select_filter).performClick();
        Intent sent = nextStarted(detail);
        ApplicantFilterActivity filter = launch(ApplicantFilterActivity.class, sent);
        ViewGroup chips = filter.findViewById(R.id.status_flexbox);
        assertEquals(5, chips.getChildCount());
        // Toggles chips 1 to 4 and leaves chip 0 alone. The request then asks only for status code
        // 3, and the filter label ends with the resulting count, (1).
        for (int i = 1; i < 5; i++) {
            chips.getChildAt(i).performClick();
        }
        filter.findViewById(R.id.btn_apply).performClick();
        giveResult(detail, sent, filter);
        assertEquals("[3]", server.last("icr/transactionView").body.getJSONArray("statusCode").toString());
        assertEquals(1, count(detail, R.id.lv_applicants));
        assertTrue(text(detail, R.id.tv_select_filter).endsWith("(1)"));
    }

    /** Gives the first job 25 applicants, opens its detail and scrolls it to the end. */
    private android.widget.ScrollView applicantsScrolledToTheEnd() throws Exception {
        // Adds 23 copies of the job's first applicant with alertIds 9100 to 9122. Together with
        // the two seeded applicants this gives 25, of which the first page shows 20.
        JSONArray applicants = server.store().list("atsApplicants");
        for (int i = 0; i < 23; i++) {
            applicants.put(new org.json.JSONObject(applicants.getJSONObject(0).toString()).put("alertId", 9100 + i));
        }
        SearchJobDetailActivity detail = openJobDetail();
        assertEquals(20, count(detail, R.id.lv_applicants));
        // The window is laid out at phone size, so the ScrollView and the applicant list inside it
        // have real heights to scroll.
        View screen = detail.getWindow().getDecorView();
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        android.widget.ScrollView scroll = detail.findViewById(R.id.sc_view);
        // Scrolls by the full content height; ScrollView clamps this to its largest scroll offset,
        // which puts the end of the list in view.
        scroll.scrollTo(0, scroll.getChildAt(0).getHeight());
        // The window tells its scroll listeners when it draws the next frame, which the test has no surface for.
        java.lang.reflect.Method frame = android.view.ViewTreeObserver.class.getDeclaredMethod("dispatchOnScrollChanged");
        frame.setAccessible(true);
        // Calls the non-public dispatchOnScrollChanged so that the screen's scroll-changed
        // listener runs and can ask for the next page.
        frame.invoke(scroll.getViewTreeObserver());
        settle();
        return scroll;
    }

    @Test
    public void scrollingToTheEndOfTheApplicantsLoadsTheNextPage() throws Exception {
        android.widget.ScrollView scroll = applicantsScrolledToTheEnd();
        // Page 2 is requested and appended, giving 20 plus 5 rows.
        assertEquals(2, server.last("icr/transactionView").body.getInt("startPage"));
        assertEquals(25, ((RecyclerView) scroll.findViewById(R.id.lv_applicants)).getAdapter().getItemCount());
    }

    @Test
    public void theNextPageOfApplicantsKeepsTheScrolledPlace() throws Exception {
        // The ScrollView must still be scrolled after the new rows arrive, rather than jumping
        // back to the top.
        assertTrue(applicantsScrolledToTheEnd().getScrollY() > 0);
    }

    private JobApplicantDetailsActivity openApplicant(int position) {
        SearchJobDetailActivity detail = openJobDetail();
        // Opens the applicant at the given row of the first job's detail screen.
        row(detail, R.id.lv_applicants, position).findViewById(R.id.cv_main).performClick();
        return launch(JobApplicantDetailsActivity.class, nextStarted(detail));
    }

    @Test
    public void applicantDetailsShowTheStageAndOpenTheOfferManager() throws Exception {
        JobApplicantDetailsActivity applicant = openApplicant(1);
        // Row 1 opens applicant 9002, whose details show the offer and client CV sections and
        // three status choices.
        assertEquals(9002, server.last("icr/screeningAlertDetail_v1").body.getInt("alertId"));
        assertEquals("Meera Iyer", text(applicant, R.id.tv_buyer_name));
        assertEquals(View.VISIBLE, applicant.findViewById(R.id.ln_offer_main).getVisibility());
        assertEquals(View.VISIBLE, applicant.findViewById(R.id.ln_client_cv).getVisibility());
        assertEquals(3, applicant.<ViewGroup>findViewById(R.id.rg_status).getChildCount());

        applicant.findViewById(R.id.tv_action).performClick();
        OfferManagerActivity offer = launch(OfferManagerActivity.class, nextStarted(applicant));
        String url = shadowOf((android.webkit.WebView) offer.findViewById(R.id.ats_webview)).getLastLoadedUrl();
        // The offer manager loads a page on the stub's web URL whose query carries refId=9002 and
        // tabName=offer.
        assertTrue(url, url.startsWith(server.webUrl()) && url.contains("refId=9002") && url.contains("tabName=offer"));
    }

    @Test
    public void applicantRowInTheScrolledDetailOpensFromItsName() throws Exception {
        SearchJobDetailActivity detail = openJobDetail();
        View screen = detail.getWindow().getDecorView();
        // The detail screen is laid out at phone size so the applicant list inside sc_view binds
        // its rows. clickText then finds the name and clicks its nearest clickable parent.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        screen.layout(0, 0, 1080, 1920);
        assertTrue(clickText(detail.findViewById(R.id.sc_view), "Meera Iyer"));
        launch(JobApplicantDetailsActivity.class, nextStarted(detail));
        assertEquals(9002, server.last("icr/screeningAlertDetail_v1").body.getInt("alertId"));
    }

    @Test
    public void applicantDetailsShowOnlyTheirStageFieldsAndScrollToTheLast() throws Exception {
        JobApplicantDetailsActivity applicant = openApplicant(1);
        // Only the offer fields of this stage are shown, while the interview and passport fields
        // stay hidden.
        assertTrue(applicant.findViewById(R.id.et_offer_amount).isShown());
        assertFalse(applicant.findViewById(R.id.sp_interview_round).isShown());
        assertFalse(applicant.findViewById(R.id.et_passport_number).isShown());
        View view = applicant.findViewById(R.id.tv_rating_text);
        // The walk stops at sc_view or at the root, so ending on sc_view shows that tv_rating_text
        // sits inside the scroll view.
        while (view.getId() != R.id.sc_view && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        assertEquals(R.id.sc_view, view.getId());
    }

    @Test
    public void chosenEducationReopensItsPickerFromItsText() throws Exception {
        Intent intent = new Intent().putExtra("selectedEducationList", new ArrayList<SelectedEducationDto>());
        AddEducationActivity education = launch(AddEducationActivity.class, intent);
        education.findViewById(R.id.ln_education).performClick();
        ModuleDto chosen = new ModuleDto();
        chosen.setModuleTitle("B.E.");
        // After the education search returns B.E., its text is clickable and reopens
        // EducationSearchActivity.
        shadowOf(education).receiveResult(nextStarted(education), Activity.RESULT_OK, new Intent().putExtra("moduleDto", chosen));
        assertTrue(clickText(education.getWindow().getDecorView(), "B.E."));
        assertEquals(EducationSearchActivity.class.getName(), nextStarted(education).getComponent().getClassName());
    }

    private static ModuleDto module(int id, String title) {
        // Builds a ModuleDto with its id, its title and isUniversity set to 1; it is used below
        // for both education and university results.
        ModuleDto module = new ModuleDto();
        module.setModuleId(id);
        module.setModuleTitle(title);
        module.setIsUniversity(1);
        return module;
    }

    @Test
    public void nextEducationStartsWithoutTheUniversitiesOfTheLast() throws Exception {
        AddEducationActivity education = launch(AddEducationActivity.class, new Intent().putExtra("selectedEducationList", new ArrayList<SelectedEducationDto>()));
        education.findViewById(R.id.ln_education).performClick();
        // The first education gets one university before it is added. The second is added without
        // picking any, so its university list must be empty, which shows the first education's
        // universities were not carried over.
        shadowOf(education).receiveResult(nextStarted(education), Activity.RESULT_OK, new Intent().putExtra("moduleDto", module(1, "B.E.")));
        education.findViewById(R.id.ln_university).performClick();
        shadowOf(education).receiveResult(nextStarted(education), Activity.RESULT_OK,
                new Intent().putExtra("universityList", new ArrayList<>(Arrays.asList(module(11, "Anna University")))));
        education.findViewById(R.id.btn_add_education).performClick();
        education.findViewById(R.id.ln_education).performClick();
        shadowOf(education).receiveResult(nextStarted(education), Activity.RESULT_OK, new Intent().putExtra("moduleDto", module(2, "B.Des.")));
        education.findViewById(R.id.btn_add_education).performClick();
        shadowOf(education).clickMenuItem(R.id.save);
        ArrayList<?> rows = (ArrayList<?>) shadowOf(education).getResultIntent().getSerializableExtra("selectedEducationList");
        assertEquals(1, ((SelectedEducationDto) rows.get(0)).getSelectedUniversityList().size());
        assertTrue(((SelectedEducationDto) rows.get(1)).getSelectedUniversityList().isEmpty());
    }

    @Test
    public void applicantStatusChangeNeedsAReasonToReject() throws Exception {
        JobApplicantDetailsActivity applicant = openApplicant(0);
        // The status button is found by id 33, the same number that is later sent as statusCode;
        // clicking it reveals the reject reason section.
        applicant.findViewById(33).performClick();
        assertEquals(View.VISIBLE, applicant.findViewById(R.id.ln_reject_reason_main).getVisibility());
        // Submitting before choosing a reason must send nothing to icr/assessmentEvaluation_v1.
        applicant.findViewById(R.id.btn_form_submit).performClick();
        settle();
        assertEquals(null, server.last("icr/assessmentEvaluation_v1"));

        // The reason at spinner position 2 is sent as reasonCode 2. The looper is idled so the
        // spinner's selection callback runs before submit.
        applicant.<android.widget.Spinner>findViewById(R.id.sp_reject_reason).setSelection(2);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        applicant.findViewById(R.id.btn_form_submit).performClick();
        settle();
        org.json.JSONObject sent = server.last("icr/assessmentEvaluation_v1").body;
        assertEquals(33, sent.getInt("statusCode"));
        assertEquals(2, sent.getInt("reasonCode"));
        assertTrue(applicant.isFinishing());
        // After the send, the screen finishes and the stub store titles applicant 9001 Rejected.
        assertEquals("Rejected", server.store().find("atsApplicants", "alertId", 9001).getString("statusTitle"));
    }

    @Test
    public void interviewerListReturnsTheSelection() throws Exception {
        JobApplicantDetailsActivity applicant = openApplicant(1);
        applicant.findViewById(R.id.tv_interviewer).performClick();
        Intent sent = nextStarted(applicant);
        InterviewerListActivity interviewers = launch(InterviewerListActivity.class, sent);
        assertEquals(2, count(interviewers, R.id.lv_list));
        // The returned list holds 101 and 102 although only row 1 was tapped, so 101 came in
        // already selected. giveResult then turns the ids into names joined by comma and space.
        row(interviewers, R.id.lv_list, 1).findViewById(R.id.cv_main).performClick();
        shadowOf(interviewers).clickMenuItem(R.id.submit);
        assertEquals(new ArrayList<>(Arrays.asList(101, 102)),
                shadowOf(interviewers).getResultIntent().getSerializableExtra("selectedIntPanelList"));
        giveResult(applicant, sent, interviewers);
        assertEquals("Asha Rao, Vikram Shah", text(applicant, R.id.tv_interviewer));
    }

    @Test
    public void scheduledInterviewComesBackWhenTheApplicantIsReopened() throws Exception {
        // Launching twice with the same intent lets the second screen read back what the first one
        // saved.
        Intent intent = new Intent().putExtra("title", "Screening").putExtra("alertId", 9003);
        JobApplicantDetailsActivity applicant = launch(JobApplicantDetailsActivity.class, intent);
        applicant.<android.widget.Spinner>findViewById(R.id.sp_interview_round).setSelection(2);
        applicant.<android.widget.Spinner>findViewById(R.id.sp_interview_mode).setSelection(2);
        // Picking the schedule shows two dialogs in turn. Each round idles the looper so the next
        // dialog is shown, then presses its OK.
        applicant.findViewById(R.id.tv_interview_schedule).performClick();
        for (int i = 0; i < 2; i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            assertTrue(clickText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), "OK"));
        }
        String schedule = text(applicant, R.id.tv_interview_schedule);
        applicant.<TextView>findViewById(R.id.et_duration).setText("45");
        applicant.<TextView>findViewById(R.id.et_landmark).setText("Block B, MG Road");
        applicant.findViewById(R.id.btn_form_submit).performClick();
        settle();
        // The round at spinner position 2 is sent as interviewRoundId 2.
        assertEquals(2, server.last("icr/assessmentEvaluation_v1").body.getInt("interviewRoundId"));

        JobApplicantDetailsActivity reopened = launch(JobApplicantDetailsActivity.class, intent);
        // The reopened screen must show the same schedule text as before, along with the spinner
        // choices, the duration and the landmark that the first screen saved.
        assertFalse(schedule.isEmpty());
        assertEquals(schedule, text(reopened, R.id.tv_interview_schedule));
        assertEquals("HR", reopened.<android.widget.Spinner>findViewById(R.id.sp_interview_round).getSelectedItem().toString());
        assertEquals("Video", reopened.<android.widget.Spinner>findViewById(R.id.sp_interview_mode).getSelectedItem().toString());
        assertEquals("45", text(reopened, R.id.et_duration));
        assertEquals("Block B, MG Road", text(reopened, R.id.et_landmark));
    }

    @Test
    public void viewAssessmentShowsTheChosenAnswers() throws Exception {
        JobApplicantDetailsActivity applicant = openApplicant(0);
        applicant.findViewById(R.id.tv_assessment).performClick();
        ViewAssessmentActivity assessment = launch(ViewAssessmentActivity.class, nextStarted(applicant));
        assertEquals("Phone screen", text(assessment, R.id.tv_assessment_notes));
        ViewGroup questions = assessment.findViewById(R.id.ln_assesment_list);
        assertEquals(1, questions.getChildCount());
        // Each child of ln_assesment_list is a question block whose first row's first child is the
        // numbered question text, with the chosen answer in brackets.
        TextView question = (TextView) ((ViewGroup) ((ViewGroup) questions.getChildAt(0)).getChildAt(0)).getChildAt(0);
        assertEquals("1. Years with Android? (2 or more)", question.getText().toString());
    }

    @Test
    public void onboardingManagerLoadsTheWorkbenchTab() throws Exception {
        Intent intent = new Intent().putExtra("title", "Onboarding").putExtra("alertId", 9002);
        OnboardingManagerActivity onboarding = launch(OnboardingManagerActivity.class, intent);
        String url = shadowOf((android.webkit.WebView) onboarding.findViewById(R.id.ats_webview)).getLastLoadedUrl();
        // The onboarding screen loads the workbench route with the applicant's refId and the
        // onboarding tab.
        assertTrue(url, url.contains("routeName=workbench") && url.contains("refId=9002") && url.contains("tabName=onboarding"));
    }

    @Test
    public void jobDescriptionShowsTheJob() throws Exception {
        JobSearchListActivity list = launch(JobSearchListActivity.class);
        row(list, R.id.lv_list, 0).findViewById(R.id.tv_action).performClick();
        // The row action shows a sheet whose view_jd entry opens SearchJDActivity, which asks for
        // product 501.
        View sheet = org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView();
        clickText(sheet, context.getString(R.string.view_jd));
        SearchJDActivity jd = launch(SearchJDActivity.class, nextStarted(list));
        assertEquals(501, server.last("icr/JobDetails_v3").body.getInt("productCode"));
        assertTrue(text(jd, R.id.tv_product_name).startsWith("Android Developer"));
        assertEquals("Kotlin, Java", text(jd, R.id.tv_primary_skills));

        // ViewJDActivity renders the description as HTML, so the tags drop out of the shown text.
        ViewJDActivity view = launch(ViewJDActivity.class, new Intent().putExtra("description", "<b>Build</b> apps"));
        assertTrue(text(view, R.id.tv_job_description).contains("Build apps"));
    }

    @Test
    public void flashJobsFilterBySalary() throws Exception {
        FlashJobListActivity flash = launch(FlashJobListActivity.class);
        assertEquals(1, count(flash, R.id.lv_list));
        flash.findViewById(R.id.ln_filter).performClick();
        Intent sent = nextStarted(flash);
        FlashJobFilterActivity filter = launch(FlashJobFilterActivity.class, sent);
        // Two salary types are offered. A minimum of 1300000 is sent as minSalary, and no flash
        // job meets it.
        assertEquals(2, filter.<android.widget.Spinner>findViewById(R.id.sp_salary_type).getCount());
        filter.<TextView>findViewById(R.id.et_salary_from).setText("1300000");
        filter.<TextView>findViewById(R.id.et_salry_to).setText("2000000");
        filter.findViewById(R.id.btn_apply).performClick();
        giveResult(flash, sent, filter);
        assertEquals(1300000, server.last("icr/flashJobList").body.getInt("minSalary"));
        assertEquals(0, count(flash, R.id.lv_list));
    }

    @Test
    public void flashJobsFilterLoadsOnceBackOnlineAfterAFailedLoad() throws Exception {
        // Stopping the server makes the filter's first load fail. A new ApiServer on the same port
        // and store is then started, and the connectivity broadcast makes the screen load again
        // and fill its salary types.
        int port = server.port();
        server.stop();
        FlashJobFilterActivity filter = launch(FlashJobFilterActivity.class);
        server = new ApiServer(server.store(), port).start();
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        settle();
        assertEquals(2, filter.<android.widget.Spinner>findViewById(R.id.sp_salary_type).getCount());
    }

    @Test
    public void resumesAreMatchedToAJobAndFiltered() throws Exception {
        JobSearchListActivity list = launch(JobSearchListActivity.class);
        row(list, R.id.lv_list, 0).findViewById(R.id.ln_find_cv).performClick();
        FlashJobResumeSearchActivity search = launch(FlashJobResumeSearchActivity.class, nextStarted(list));
        assertEquals(3, count(search, R.id.lv_list));
        // Row 2 maps resume 703 to the job through icr/mapCVtoJob and shows a dialog. Row 0
        // instead sends alertId 9001 to icr/save_delete_mapping.
        row(search, R.id.lv_list, 2).findViewById(R.id.btn_add).performClick();
        settle();
        assertEquals(703, server.last("icr/mapCVtoJob").body.getJSONArray("resumes").getInt(0));
        assertTrue(org.robolectric.shadows.ShadowDialog.getLatestDialog().isShowing());
        row(search, R.id.lv_list, 0).findViewById(R.id.btn_add).performClick();
        settle();
        assertEquals(9001, server.last("icr/save_delete_mapping").body.getInt("alertId"));

        search.findViewById(R.id.ln_filter).performClick();
        Intent sent = nextStarted(search);
        JobsResumeSearchFilterActivity filter = launch(JobsResumeSearchFilterActivity.class, sent);
        assertEquals(3, filter.<android.widget.Spinner>findViewById(R.id.sp_job_type).getCount());
        filter.<TextView>findViewById(R.id.et_experience_from).setText("3");
        filter.findViewById(R.id.btn_apply).performClick();
        // The looper is advanced by one second so that delayed work started by apply runs before
        // the result is handed back.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        giveResult(search, sent, filter);
        assertEquals(3, server.last("icr/resumeSearch_v1").body.getInt("expFrom"));
    }

    /** The filter of the first job's resume search, opened as that screen opens it. */
    private Intent resumeFilterIntent() {
        JobSearchListActivity list = launch(JobSearchListActivity.class);
        row(list, R.id.lv_list, 0).findViewById(R.id.ln_find_cv).performClick();
        FlashJobResumeSearchActivity search = launch(FlashJobResumeSearchActivity.class, nextStarted(list));
        search.findViewById(R.id.ln_filter).performClick();
        return nextStarted(search);
    }

    private static SellerBranchDto branch(int branchCode, String name, int jobLocationType) {
        // Company branches here have a code and location type 0; custom locations have code 0 and
        // type 1, matching how the two location lists below use them.
        SellerBranchDto branch = new SellerBranchDto();
        branch.setBranchCode(branchCode);
        branch.setBranchName(name);
        branch.setJobLocationType(jobLocationType);
        return branch;
    }

    @Test
    public void customLocationOfTheIncomingFilterIsRemoved() throws Exception {
        Intent sent = resumeFilterIntent();
        // A custom location is added to the search DTO the screen was started with, and the
        // changed DTO is put back before launch. Closing its row and confirming with yes leaves
        // the list empty.
        SearchJobDto dto = (SearchJobDto) sent.getSerializableExtra("searchJobDto");
        dto.getPreferredLocationArrayList().add(branch(0, "Pune site", 1));
        JobsResumeSearchFilterActivity filter = launch(JobsResumeSearchFilterActivity.class, sent.putExtra("searchJobDto", dto));
        row(filter, R.id.lv_preferred_locations, 0).findViewById(R.id.ln_close).performClick();
        assertTrue(clickText(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView(), context.getString(R.string.yes)));
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(0, count(filter, R.id.lv_preferred_locations));
    }

    @Test
    public void locationPickerResultReplacesTheShownLocations() throws Exception {
        JobsResumeSearchFilterActivity filter = launch(JobsResumeSearchFilterActivity.class, resumeFilterIntent());
        filter.findViewById(R.id.ln_preferred_location).performClick();
        Intent picker = nextStarted(filter);
        ArrayList<SellerBranchDto> companies = new ArrayList<>(Arrays.asList(branch(601, "Head office", 0)));
        // Two results from the same picker arrive in turn. The second one, holding only the custom
        // location, replaces the company branch, leaving a single row.
        shadowOf(filter).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("companyList", companies).putExtra("customList", new ArrayList<SellerBranchDto>()));
        ArrayList<SellerBranchDto> customs = new ArrayList<>(Arrays.asList(branch(0, "Pune site", 1)));
        shadowOf(filter).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("companyList", new ArrayList<SellerBranchDto>()).putExtra("customList", customs));
        assertEquals(1, count(filter, R.id.lv_preferred_locations));
        assertEquals("Pune site", ((TextView) row(filter, R.id.lv_preferred_locations, 0).findViewById(R.id.tv_branch)).getText().toString());
    }

    @Test
    public void assignmentEndDatePickedBeforeAnyStartDateIsApplied() throws Exception {
        JobsResumeSearchFilterActivity filter = launch(JobsResumeSearchFilterActivity.class, resumeFilterIntent());
        // The job type at position 2 is chosen and the looper idled before the end date is opened.
        filter.<android.widget.Spinner>findViewById(R.id.sp_job_type).setSelection(2);
        shadowOf(android.os.Looper.getMainLooper()).idle();
        filter.findViewById(R.id.tv_end_date).performClick();
        // onDateSet is called directly, before any start date is set, with month index 0. That
        // index shows as Jan, and the text is formatted as day, month abbreviation and year.
        filter.onDateSet(null, 2027, 0, 19);
        assertEquals("19-Jan-2027", text(filter, R.id.tv_end_date));
    }
}
