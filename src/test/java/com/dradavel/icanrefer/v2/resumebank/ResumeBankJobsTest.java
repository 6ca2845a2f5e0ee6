/*
 * Drives the resume bank screens: the paged search list, its filter with nested pickers, resume
 * details, and the create or edit form with its pickers for skills, education, locations, job
 * types, consultant assignments, cities and countries. picker() peeks at the activity a screen
 * started for a result and launches a copy of that intent. handBack() then consumes the same start
 * and delivers the picker's result code and intent. Every picker() therefore needs a matching
 * handBack(), or an explicit getNextStartedActivityForResult, before the next one. pickRows()
 * chains opening a picker, tapping rows, submitting and handing back. Each test starts with a
 * sticky connectivity broadcast and a sign-in.
 */
package com.dradavel.icanrefer.v2.resumebank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.ScreenTestBase;
import com.dradavel.icanrefer.dto.ModuleDto;
import com.dradavel.icanrefer.stub.Device;
import com.dradavel.icanrefer.v2.general.CountrySelectActivity;
import com.dradavel.icanrefer.v2.general.WebFileViewActivity;
import com.dradavel.icanrefer.v2.newsignup.dto.NewCityDto;
import com.dradavel.icanrefer.v2.newsignup.location.AddLocationActivity;
import com.dradavel.icanrefer.v2.newsignup.location.PresentLocationActivity;
import com.dradavel.icanrefer.v2.resumebank.preflocation.PreferredLocationActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public class ResumeBankJobsTest extends ScreenTestBase {

    /** The system's sticky connectivity broadcast, which starts the screens' first loads. */
    @Before
    public void online() throws Exception {
        // A sticky broadcast is delivered again to any receiver registered later, so screens
        // launched afterwards still receive it when they register.
        context.sendStickyBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        signIn();
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * The list is measured at exactly 1080 by 1200 and laid out, so rows that fit are bound.
     * Without this, findViewHolderForAdapterPosition returns null and scrollBy has nothing to
     * move.
     */
    private static RecyclerView laidOut(Activity activity) {
        RecyclerView list = activity.findViewById(R.id.lv_list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1200);
        return list;
    }

    /**
     * The list is laid out again on every call because earlier taps or loads may have changed the
     * adapter.
     */
    private void clickRow(Activity activity, int position) {
        RecyclerView list = laidOut(activity);
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.cv_main).performClick();
        settle();
    }

    /** Opens the picker the screen started for a result, with the screen's extras. */
    private <T extends Activity> T picker(Activity screen, Class<T> type) {
        // peek leaves the started intent queued for handBack. The assertion fails early if a
        // different screen was started.
        Intent started = shadowOf(screen).peekNextStartedActivityForResult().intent;
        assertEquals(type.getName(), started.getComponent().getClassName());
        // Launches a fresh Intent built from the recorded one, so the picker gets the screen's
        // extras without sharing the recorded object.
        return launch(type, new Intent(started));
    }

    /** Hands the picker's result back to the screen that started it. */
    private void handBack(Activity screen, Activity picker) {
        // getNext removes the start from the queue. receiveResult needs that same intent to find
        // the request code the screen used.
        Intent started = shadowOf(screen).getNextStartedActivityForResult().intent;
        shadowOf(screen).receiveResult(started, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        settle();
    }

    /** Picks rows of a list picker and submits it (a one-tap picker closes by itself). */
    private void pickRows(Activity screen, int openId, Class<? extends Activity> type, int... rows) {
        screen.findViewById(openId).performClick();
        Activity picker = picker(screen, type);
        for (int row : rows) {
            clickRow(picker, row);
        }
        // A one-tap picker has already finished after the row click, so the submit item is clicked
        // only on pickers still open.
        if (!picker.isFinishing()) {
            shadowOf(picker).clickMenuItem(R.id.submit);
        }
        handBack(screen, picker);
    }

    /** The view a tap on this text reaches: the text or its nearest ancestor with a click listener. */
    private static View tapTarget(View view) {
        // Climbs parents until it reaches a view with a click listener, or until the parent is no
        // longer a View at the window root. A label whose enclosing row holds the listener
        // therefore clicks the row.
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view;
    }

    /**
     * Walks the whole dialog tree depth first and clicks every clickable TextView whose text
     * equals day, not just the first match.
     */
    private static void tapDay(View view, String day) {
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                tapDay(((ViewGroup) view).getChildAt(i), day);
            }
        } else if (view instanceof TextView && ((TextView) view).getText().toString().equals(day) && view.hasOnClickListeners()) {
            view.performClick();
        }
    }

    @Test
    public void searchResumesAndPageOn() throws Exception {
        // Adds resumes 3 to 22 to the two already stored, 22 in all. The first page binds 20,
        // while the count label reports all 22.
        JSONArray resumes = server.store().list("resumes");
        for (int i = 3; i <= 22; i++) {
            resumes.put(new JSONObject().put("resId", i).put("firstName", "Candidate" + i).put("luDate", "2026-10-01 10:00:00"));
        }
        ResumeSearchActivity screen = launch(ResumeSearchActivity.class);
        RecyclerView list = screen.findViewById(R.id.lv_list);
        assertEquals(20, list.getAdapter().getItemCount());
        assertEquals("22 " + screen.getString(R.string.found), text(screen, R.id.tv_count));

        // Scrolling far past the end asks for startPage 2, which adds the last 2 rows.
        laidOut(screen).scrollBy(0, 100000);
        settle();
        assertEquals(2, server.last("icr/resumeSearch").body.getInt("startPage"));
        assertEquals(22, list.getAdapter().getItemCount());

        ((SearchView) screen.findViewById(R.id.sv_search)).setQuery("Meera", true);
        // The query is submitted (the second argument to setQuery is true), and the new search
        // narrows the list to one row.
        settle();
        assertEquals(1, list.getAdapter().getItemCount());
        screen.findViewById(R.id.fab_new_resume).performClick();
        assertEquals(ResumeBankActivity.class.getName(), nextStarted(screen).getComponent().getClassName());
    }

    @Test
    public void filterBySkillsEducationRequirementDatesAndMasters() throws Exception {
        // Today is written as yyyy-MM-dd in an English locale. Resume 1 is stamped at noon today,
        // so it falls inside a created-date range from the 1st of this month to today.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(Calendar.getInstance().getTime());
        server.store().find("resumes", "resId", 1).put("luDate", today + " 12:00:00");
        ResumeSearchActivity search = launch(ResumeSearchActivity.class);
        search.findViewById(R.id.ln_filter).performClick();
        ResumeNewFilterActivity filter = picker(search, ResumeNewFilterActivity.class);
        assertEquals(3, ((ViewGroup) filter.findViewById(R.id.status_flexbox)).getChildCount());

        // Row 0 of each picker becomes the filter's requirement, primary skills and education.
        // Each label is checked before the next pick.
        pickRows(filter, R.id.ln_requirement, ResumeRequirementActivity.class, 0);
        assertEquals("Senior Android developer", text(filter, R.id.tv_requirement));
        pickRows(filter, R.id.ln_primary_skills, ResumeSkillActivity.class, 0);
        assertEquals("Android, Java", text(filter, R.id.tv_primary_skills));
        pickRows(filter, R.id.ln_job_educations, ResumeFilterMasterActivity.class, 0);
        assertEquals("B.E.", text(filter, R.id.tv_education));

        filter.findViewById(R.id.ln_created_date_range).performClick();
        View calendar = ShadowDialog.getLatestDialog().findViewById(R.id.calendar);
        // Taps day 1 and then today's day number. On the 1st both taps land on the same day.
        tapDay(calendar, "1");
        tapDay(calendar, String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH)));
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_select).performClick();
        assertTrue(text(filter, R.id.tv_created_date).length() > 0);

        filter.findViewById(R.id.btn_apply).performClick();
        handBack(search, filter);
        JSONObject sent = server.last("icr/resumeSearch").body;
        // The skill codes are sent in the order shown, [2,1], and product code 11 comes from the
        // picked requirement.
        assertEquals("[2,1]", sent.getJSONArray("skillCode").toString());
        assertEquals("[1]", sent.getJSONArray("education").toString());
        assertEquals(11, sent.getInt("productCode"));
        // For "2024-03-15", substring(0, 8) is "2024-03-", so fromDate must start with
        // "2024-03-01".
        assertTrue(sent.getString("fromDate").startsWith(today.substring(0, 8) + "01"));
        // Only resume 1, stamped today, matches all the filters.
        assertEquals(1, ((RecyclerView) search.findViewById(R.id.lv_list)).getAdapter().getItemCount());
    }

    @Test
    public void resumeDetailsCallMailAndFiles() throws Exception {
        // CALL_PHONE is granted before launch, because the test expects the tap to start
        // ACTION_CALL directly.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        ResumeManagerActivity screen = launch(ResumeManagerActivity.class, new Intent().putExtra("resumeId", "1"));
        assertEquals("Ravi Kumar", text(screen, R.id.tv_name));

        // The number and email labels are tapped through tapTarget, since the listener may sit on
        // an enclosing row.
        tapTarget(screen.findViewById(R.id.tv_mobile_no)).performClick();
        Intent call = nextStarted(screen);
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The scheme-specific part of the tel: URI keeps the dialling code and the space: "+91
        // 9000000001".
        assertEquals("+91 9000000001", call.getData().getSchemeSpecificPart());

        tapTarget(screen.findViewById(R.id.tv_email)).performClick();
        // The started intent carries the mail intent under EXTRA_INTENT, as a chooser does, so the
        // mailto URI is read from the inner intent.
        Intent mail = nextStarted(screen).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("mailto:ravi.kumar@example.com", mail.getData().toString());

        screen.findViewById(R.id.fab_view_resume).performClick();
        Intent file = nextStarted(screen);
        assertEquals(WebFileViewActivity.class.getName(), file.getComponent().getClassName());
        // Only the end of the file URL is checked, so the host part does not matter.
        assertTrue(file.getStringExtra("url").endsWith("/cv/ravi-kumar.pdf"));
    }

    @Test
    public void createResumeAndSaveIt() throws Exception {
        ResumeBankActivity screen = launch(ResumeBankActivity.class);
        assertEquals(2, ((ViewGroup) screen.findViewById(R.id.rg_gender)).getChildCount());
        ((TextView) screen.findViewById(R.id.et_mobile_no)).setText("9000000099");
        ((TextView) screen.findViewById(R.id.et_email)).setText("ravi.kumar@example.com");
        // An email already on a stored resume shows the message card and keeps the rest of the
        // form hidden.
        screen.findViewById(R.id.btn_check_duplicate).performClick();
        settle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.cv_message).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.ln_after_check_main).getVisibility());

        ((TextView) screen.findViewById(R.id.et_email)).setText("anil@example.com");
        // A fresh email passes the check and reveals the main form.
        screen.findViewById(R.id.btn_check_duplicate).performClick();
        settle();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.ln_after_check_main).getVisibility());
        ((TextView) screen.findViewById(R.id.et_first_name)).setText("Anil");
        // Row 3 of the skill picker is Kotlin, which the saved request must carry as its first key
        // skill.
        pickRows(screen, R.id.ln_skill_main, ResumeSkillActivity.class, 3);
        screen.findViewById(R.id.cb_declaration).performClick();
        shadowOf(screen).clickMenuItem(R.id.submit);
        settle();

        assertEquals("Kotlin", server.last("icr/saveResume").body.getJSONArray("keySkills").getJSONObject(0).getString("title"));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // The new resume's id comes back in the result as a String. The store lookup uses that
        // same string.
        String id = shadowOf(screen).getResultIntent().getStringExtra("resumeId");
        assertEquals("Anil", server.store().find("resumes", "resId", id).getString("firstName"));
    }

    @Test
    public void editResume() throws Exception {
        // Passing resumeId with alertId 0 opens the form in edit mode, where the duplicate-check
        // button is hidden.
        ResumeBankActivity screen = launch(ResumeBankActivity.class,
                new Intent().putExtra("resumeId", "1").putExtra("alertId", 0));
        assertEquals("Ravi", text(screen, R.id.et_first_name));
        assertEquals("Java, Android", text(screen, R.id.tv_key_skills));
        assertEquals(View.GONE, screen.findViewById(R.id.btn_check_duplicate).getVisibility());

        ((TextView) screen.findViewById(R.id.et_job_title)).setText("Lead Android developer");
        shadowOf(screen).clickMenuItem(R.id.submit);
        settle();
        // resId is sent as the string "1". The store still holds two resumes, so the save updated
        // rather than added.
        assertEquals("1", server.last("icr/saveResume").body.getString("resId"));
        assertEquals(2, server.store().list("resumes").length());
        // The job title field is saved under designation.
        assertEquals("Lead Android developer", server.store().find("resumes", "resId", 1).getString("designation"));
    }

    @Test
    public void pickedCountrySendsItsDiallingCode() throws Exception {
        ResumeBankActivity screen = launch(ResumeBankActivity.class,
                new Intent().putExtra("resumeId", "1").putExtra("alertId", 0));
        screen.findViewById(R.id.tv_country_code).performClick();
        CountrySelectActivity countries = picker(screen, CountrySelectActivity.class);
        ((TextView) countries.findViewById(R.id.et_search)).setText("Singapore");
        // Typing in et_search filters the country list. populateItems binds the rows so that item
        // 0 is the first match.
        settle();
        ListView list = countries.findViewById(R.id.lv_country);
        shadowOf(list).populateItems();
        shadowOf(list).performItemClick(0);
        handBack(screen, countries);
        // The picked country's dialling code replaces the label and is sent as mobileIsd.
        assertEquals("+65", text(screen, R.id.tv_country_code));

        shadowOf(screen).clickMenuItem(R.id.submit);
        settle();
        assertEquals("+65", server.last("icr/saveResume").body.getString("mobileIsd"));
    }

    @Test
    public void addNewSkill() throws Exception {
        ResumeSkillActivity skills = launch(ResumeSkillActivity.class, new Intent().putExtra("type", 0));
        skills.findViewById(R.id.btn_add_new).performClick();
        ResumeAddNewSkillActivity add = picker(skills, ResumeAddNewSkillActivity.class);
        // An empty name sets the required error on the field and sends no saveSkill request.
        add.findViewById(R.id.btn_yes).performClick();
        assertEquals(add.getString(R.string.required), ((TextView) add.findViewById(R.id.et_skill_name)).getError().toString());
        assertNull(server.last("icr/saveSkill"));

        ((SearchView) add.findViewById(R.id.sv_search)).setQuery("jav", false);
        // setQuery with false only filters the list without submitting it; "jav" leaves one
        // suggestion.
        settle();
        assertEquals(1, ((RecyclerView) add.findViewById(R.id.lv_list)).getAdapter().getItemCount());
        ((TextView) add.findViewById(R.id.et_skill_name)).setText("Flutter");
        add.findViewById(R.id.btn_yes).performClick();
        settle();
        // The new skill is stored with code 5. Back in the skill screen it shows as the only
        // selected chip.
        assertEquals("Flutter", server.store().find("resumeSkills", "code", 5).getString("title"));
        handBack(skills, add);
        assertEquals(1, ((ViewGroup) skills.findViewById(R.id.ln_skills)).getChildCount());
    }

    @Test
    public void pickEducationUniversityAndSpecialization() throws Exception {
        ResumeBankActivity resume = launch(ResumeBankActivity.class);
        resume.findViewById(R.id.ln_educations_main).performClick();
        ResumeEducationActivity education = picker(resume, ResumeEducationActivity.class);
        pickRows(education, R.id.ln_ug_education, EducationSearchActivity.class, 0);
        assertEquals("B.E.", text(education, R.id.tv_ug_education));
        pickRows(education, R.id.ln_ug_specialization, SpecializationSearchActivity.class, 0);
        // The specialization list is requested for education code 1, the one picked in the
        // previous step.
        assertEquals("1", String.valueOf(server.last("icr/specializationList").body.getInt("educationCode")));
        assertEquals("Computer science", text(education, R.id.tv_ug_specialization));
        pickRows(education, R.id.ln_ug_university, ResumeUniversityActivity.class, 1);
        assertEquals("Anna University", text(education, R.id.tv_ug_university));

        ((TextView) education.findViewById(R.id.et_ug_score)).setText("70");
        ((TextView) education.findViewById(R.id.et_ug_yop)).setText("2015");
        education.findViewById(R.id.btn_save).performClick();
        handBack(resume, education);
        // The education summary joins the degree, specialization, university and year of passing
        // in that format.
        assertEquals("B.E. - Computer science, Anna University (2015)",
                ((TextView) ((ViewGroup) resume.findViewById(R.id.ln_education_list)).getChildAt(0)).getText().toString());
    }

    @Test
    public void pickPreferredLocationsAndJobTypes() throws Exception {
        ResumeBankActivity resume = launch(ResumeBankActivity.class);
        resume.findViewById(R.id.ln_preferred_location_main).performClick();
        PreferredLocationActivity locations = picker(resume, PreferredLocationActivity.class);
        // The three stored cities are listed. Row 1 becomes the only preferred location.
        assertEquals(3, ((RecyclerView) locations.findViewById(R.id.lv_list)).getAdapter().getItemCount());
        clickRow(locations, 1);
        shadowOf(locations).clickMenuItem(R.id.submit);
        handBack(resume, locations);
        assertEquals("Pune, Maharashtra, India",
                ((TextView) ((ViewGroup) resume.findViewById(R.id.ln_preferred_location)).getChildAt(0)).getText().toString());

        pickRows(resume, R.id.ln_preferred_job_type, ResumePreferredJobTypeActivity.class, 1);
        // Row 1 of the job-type picker is Contract, shown as the first chip.
        assertEquals("Contract", ((TextView) ((ViewGroup) resume.findViewById(R.id.fb_job_type)).getChildAt(0)).getText().toString());
    }

    @Test
    public void assignConsultant() throws Exception {
        ResumeBankActivity resume = launch(ResumeBankActivity.class);
        resume.findViewById(R.id.ln_consultant_date_title).performClick();
        ResumeConsultantAssignmentActivity assignment = picker(resume, ResumeConsultantAssignmentActivity.class);
        ((TextView) assignment.findViewById(R.id.et_title)).setText("Bank migration");
        assignment.findViewById(R.id.tv_start_date).performClick();
        // The date dialog is an android.app.DialogFragment whose transaction is committed later.
        // Running pending transactions lets findFragmentByTag return it at once.
        assignment.getFragmentManager().executePendingTransactions();
        DialogFragment dates = (DialogFragment) assignment.getFragmentManager().findFragmentByTag("DatePickerDialog");
        // The OK button accepts the date the dialog opens with.
        dates.getDialog().findViewById(R.id.mdtp_ok).performClick();
        assignment.findViewById(R.id.btn_add).performClick();
        shadowOf(assignment).clickMenuItem(R.id.submit);
        handBack(resume, assignment);
        String row = ((TextView) ((ViewGroup) resume.findViewById(R.id.ln_assignments)).getChildAt(0)).getText().toString();
        // The row text is passed as the assertion message, so a failure shows what was built.
        assertTrue(row, row.startsWith("Bank migration ("));
    }

    @Test
    public void addNewCityFoundWithThePlaceSearch() throws Exception {
        // The preference is saved before the city screen launches.
        prefs.saveValueToSharedPrefs("jiKee", "stand-in-maps-key");
        PresentLocationActivity cities = launch(PresentLocationActivity.class);
        cities.findViewById(R.id.btn_add_new).performClick();
        AddLocationActivity add = picker(cities, AddLocationActivity.class);
        // picker() only peeks. The start is removed here because no result is handed back to the
        // city screen.
        shadowOf(cities).getNextStartedActivityForResult();
        add.findViewById(R.id.ln_map_search).performClick();
        Intent search = shadowOf(add).getNextStartedActivityForResult().intent;
        // Device.placeFound builds the place-search result for Pune at the given coordinates,
        // which the screen must then send to save_city.
        shadowOf(add).receiveResult(search, Activity.RESULT_OK, Device.placeFound("Pune", 18.5204, 73.8567));
        add.findViewById(R.id.btn_select).performClick();
        settle();
        assertEquals("Pune", server.last("icr/save_city").body.getString("cityName"));
        // The latitude is compared with a 1e-6 tolerance.
        assertEquals(18.5204, server.last("icr/save_city").body.getDouble("latitude"), 1e-6);
        assertEquals(Activity.RESULT_OK, shadowOf(add).getResultCode());
    }

    @Test
    public void filterByCreatedBySendsThePickedUser() throws Exception {
        ResumeSearchActivity search = launch(ResumeSearchActivity.class);
        search.findViewById(R.id.ln_filter).performClick();
        ResumeNewFilterActivity filter = picker(search, ResumeNewFilterActivity.class);
        // Row 1 of the created-by picker is user 102, sent in the users array.
        pickRows(filter, R.id.ln_created_by, ResumeFilterMasterActivity.class, 1);
        filter.findViewById(R.id.btn_apply).performClick();
        handBack(search, filter);
        assertEquals("[102]", server.last("icr/resumeSearch").body.getJSONArray("users").toString());
    }

    @Test
    public void resetFilterDropsTheChosenRequirement() throws Exception {
        ResumeSearchActivity search = launch(ResumeSearchActivity.class);
        search.findViewById(R.id.ln_filter).performClick();
        ResumeNewFilterActivity filter = picker(search, ResumeNewFilterActivity.class);
        pickRows(filter, R.id.ln_requirement, ResumeRequirementActivity.class, 0);
        // Reset empties the requirement label, and the search then sends productCode as an empty
        // string.
        filter.findViewById(R.id.btn_reset).performClick();
        assertEquals("", text(filter, R.id.tv_requirement));
        filter.findViewById(R.id.btn_apply).performClick();
        handBack(search, filter);
        assertEquals("", server.last("icr/resumeSearch").body.getString("productCode"));
    }

    @Test
    public void requirementsBackOnlineAreListedOnce() throws Exception {
        // The requirement screen launches with no active network. The saved network info is
        // restored and broadcast, and retry is clicked. Two list requests are made, but the single
        // requirement must be bound only once.
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        ResumeRequirementActivity requirements = launch(ResumeRequirementActivity.class);
        shadowOf(connectivity).setActiveNetworkInfo(online);
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        requirements.findViewById(R.id.btn_retry).performClick();
        settle();
        assertEquals(2, server.received("icr/get_searchpage_joblist").size());
        assertEquals(1, laidOut(requirements).getAdapter().getItemCount());
    }

    @Test
    public void untickingTheChosenRequirementHidesSelect() throws Exception {
        ResumeSearchActivity search = launch(ResumeSearchActivity.class);
        search.findViewById(R.id.ln_filter).performClick();
        ResumeNewFilterActivity filter = picker(search, ResumeNewFilterActivity.class);
        pickRows(filter, R.id.ln_requirement, ResumeRequirementActivity.class, 0);
        filter.findViewById(R.id.ln_requirement).performClick();
        ResumeRequirementActivity requirements = picker(filter, ResumeRequirementActivity.class);
        // Tapping the already chosen row clears it, so the submit item is hidden.
        clickRow(requirements, 0);
        Toolbar toolbar = requirements.findViewById(R.id.toolbar);
        assertFalse(toolbar.getMenu().findItem(R.id.submit).isVisible());
    }

    @Test
    public void emailChangedAfterTheDuplicateCheckMustBeCheckedAgain() throws Exception {
        ResumeBankActivity screen = launch(ResumeBankActivity.class);
        ((TextView) screen.findViewById(R.id.et_mobile_no)).setText("9000000099");
        ((TextView) screen.findViewById(R.id.et_email)).setText("anil@example.com");
        screen.findViewById(R.id.btn_check_duplicate).performClick();
        settle();
        ((TextView) screen.findViewById(R.id.et_first_name)).setText("Anil");
        pickRows(screen, R.id.ln_skill_main, ResumeSkillActivity.class, 3);
        screen.findViewById(R.id.cb_declaration).performClick();
        ((TextView) screen.findViewById(R.id.et_email)).setText("ravi.kumar@example.com");
        shadowOf(screen).clickMenuItem(R.id.submit);
        settle();
        assertNull(server.last("icr/saveResume"));
        assertEquals(View.VISIBLE, screen.findViewById(R.id.btn_check_duplicate).getVisibility());
    }

    @Test
    public void clearedUniversityIsNotHandedBack() throws Exception {
        ResumeBankActivity resume = launch(ResumeBankActivity.class);
        resume.findViewById(R.id.ln_educations_main).performClick();
        ResumeEducationActivity education = picker(resume, ResumeEducationActivity.class);
        education.findViewById(R.id.ln_ug_university).performClick();
        ResumeUniversityActivity universities = picker(education, ResumeUniversityActivity.class);
        // Picks row 1, then clears all picks and confirms the dialog. The handed-back university
        // must be empty.
        clickRow(universities, 1);
        universities.findViewById(R.id.tv_clear_all).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        shadowOf(universities).clickMenuItem(R.id.submit);
        handBack(education, universities);
        assertEquals("", text(education, R.id.tv_ug_university));
    }

    @Test
    public void assignmentEndDatePickedFirstIsShown() throws Exception {
        ResumeBankActivity resume = launch(ResumeBankActivity.class);
        resume.findViewById(R.id.ln_consultant_date_title).performClick();
        ResumeConsultantAssignmentActivity assignment = picker(resume, ResumeConsultantAssignmentActivity.class);
        // Picking the end date before any start date must still fill the end-date label.
        assignment.findViewById(R.id.tv_end_date).performClick();
        assignment.getFragmentManager().executePendingTransactions();
        DialogFragment dates = (DialogFragment) assignment.getFragmentManager().findFragmentByTag("DatePickerDialog");
        dates.getDialog().findViewById(R.id.mdtp_ok).performClick();
        assertTrue(text(assignment, R.id.tv_end_date).length() > 0);
    }

    @Test
    public void pgSpecializationsFollowThePgEducation() throws Exception {
        ResumeBankActivity resume = launch(ResumeBankActivity.class);
        resume.findViewById(R.id.ln_educations_main).performClick();
        ResumeEducationActivity education = picker(resume, ResumeEducationActivity.class);
        // The UG education is row 1 and the PG education row 0. The PG specialization list must
        // follow the PG pick, giving Computer science.
        pickRows(education, R.id.ln_ug_education, EducationSearchActivity.class, 1);
        pickRows(education, R.id.ln_pg_education, EducationSearchActivity.class, 0);
        pickRows(education, R.id.ln_pg_specialization, SpecializationSearchActivity.class, 0);
        assertEquals("Computer science", text(education, R.id.tv_pg_specialization));
    }

    @Test
    public void oneNewDayWithoutAnEndDoesNotReplaceTheDateRange() throws Exception {
        ResumeSearchActivity search = launch(ResumeSearchActivity.class);
        search.findViewById(R.id.ln_filter).performClick();
        ResumeNewFilterActivity filter = picker(search, ResumeNewFilterActivity.class);
        filter.findViewById(R.id.ln_created_date_range).performClick();
        // Taps days 1 and 2 to set a range. A later single tap on day 3 without an end day must
        // leave the label as it was.
        tapDay(ShadowDialog.getLatestDialog().findViewById(R.id.calendar), "1");
        tapDay(ShadowDialog.getLatestDialog().findViewById(R.id.calendar), "2");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_select).performClick();
        String range = text(filter, R.id.tv_created_date);

        filter.findViewById(R.id.ln_created_date_range).performClick();
        tapDay(ShadowDialog.getLatestDialog().findViewById(R.id.calendar), "3");
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_select).performClick();
        assertEquals(range, text(filter, R.id.tv_created_date));
    }

    @Test
    public void doctorateWithoutAUniversityIsSaved() throws Exception {
        ResumeBankActivity resume = launch(ResumeBankActivity.class);
        resume.findViewById(R.id.ln_educations_main).performClick();
        ResumeEducationActivity education = picker(resume, ResumeEducationActivity.class);
        ((RadioGroup) education.findViewById(R.id.rg_edu_type)).check(3);
        // Each education field is followed by its specialization, so the loop steps by 2 over
        // three levels and expects three education rows.
        int[] fields = {R.id.ln_ug_education, R.id.ln_ug_specialization, R.id.ln_pg_education,
                R.id.ln_pg_specialization, R.id.ln_phd_education, R.id.ln_phd_specialization};
        for (int i = 0; i < fields.length; i += 2) {
            pickRows(education, fields[i], EducationSearchActivity.class, 0);
            pickRows(education, fields[i + 1], SpecializationSearchActivity.class, 0);
        }
        education.findViewById(R.id.btn_save).performClick();
        handBack(resume, education);
        assertEquals(3, ((ViewGroup) resume.findViewById(R.id.ln_education_list)).getChildCount());
    }

    @Test
    public void fullyLoadedResumeListStaysAfterAConnectivityChange() throws Exception {
        // All 22 resumes are loaded across two scrolls. A later connectivity broadcast must not
        // reload or duplicate the list.
        JSONArray resumes = server.store().list("resumes");
        for (int i = 3; i <= 22; i++) {
            resumes.put(new JSONObject().put("resId", i).put("firstName", "Candidate" + i).put("luDate", "2026-10-01 10:00:00"));
        }
        ResumeSearchActivity screen = launch(ResumeSearchActivity.class);
        laidOut(screen).scrollBy(0, 100000);
        settle();
        laidOut(screen).scrollBy(0, 100000);
        settle();
        context.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        settle();
        assertEquals(22, ((RecyclerView) screen.findViewById(R.id.lv_list)).getAdapter().getItemCount());
    }

    @Test
    public void removingAPassedInSkillWhenNoSkillsAreListed() throws Exception {
        // Removing index 0 until the array is empty clears every stored skill, because remaining
        // entries shift down.
        JSONArray skills = server.store().list("resumeSkills");
        while (skills.length() > 0) {
            skills.remove(0);
        }
        // One skill is handed in through the skillList extra as a Serializable ArrayList, so a
        // chip exists while the list itself is empty.
        ModuleDto java = new ModuleDto();
        java.setModuleId(1);
        java.setModuleTitle("Java");
        ArrayList<ModuleDto> chosen = new ArrayList<>();
        chosen.add(java);
        ResumeSkillActivity screen = launch(ResumeSkillActivity.class,
                new Intent().putExtra("type", 0).putExtra("skillList", chosen));
        ((ViewGroup) screen.findViewById(R.id.ln_skills)).getChildAt(0).findViewById(R.id.ln_close).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        settle();
        // Removing the only passed-in chip hides the selected section.
        assertEquals(View.GONE, screen.findViewById(R.id.ln_selected_main).getVisibility());
    }

    @Test
    public void deselectingOneOfTwoSameNamedCitiesKeepsTheOther() throws Exception {
        // Adds two cities with the same title but different ids and states at rows 3 and 4. Row 4
        // is tapped on and off again, so only the Maharashtra city may stay chosen; matching by
        // title alone would drop it.
        JSONArray cities = server.store().list("resumeCities");
        cities.put(new JSONObject().put("id", 4).put("title", "Aurangabad").put("stateId", 2).put("stateName", "Maharashtra").put("countryName", "India"));
        cities.put(new JSONObject().put("id", 5).put("title", "Aurangabad").put("stateId", 4).put("stateName", "Bihar").put("countryName", "India"));
        PreferredLocationActivity locations = launch(PreferredLocationActivity.class);
        clickRow(locations, 3);
        clickRow(locations, 4);
        clickRow(locations, 4);
        shadowOf(locations).clickMenuItem(R.id.submit);
        ArrayList<NewCityDto> chosen = (ArrayList<NewCityDto>) shadowOf(locations).getResultIntent().getSerializableExtra("cityList");
        assertEquals(1, chosen.size());
        assertEquals("Maharashtra", chosen.get(0).getStateName());
    }
}
