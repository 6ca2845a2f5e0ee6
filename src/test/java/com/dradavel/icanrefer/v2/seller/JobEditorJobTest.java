/*
 * Tests the seller job editor, NewSellerJobManagerDetailsActivity, under Robolectric, opened as
 * seller 501 either as a new job (productCode 0) or as stored job 801. Each test calls open first,
 * because it sets the activity field that the text and pick helpers read. Tests fill fields and
 * tap pickers, then feed each picker's answer back with receiveResult. They submit, then check the
 * JSON body last sent to icr/saveJob_v3 and the records in the server's store. Some tests change
 * the store before open so that the loaded job carries extra data such as a currency or an
 * extended field.
 */
package com.dradavel.icanrefer.v2.seller;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.ScreenTestBase;
import com.dradavel.icanrefer.dto.CurrencyDto;
import com.dradavel.icanrefer.dto.ModuleDto;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.v2.jobmanagerutils.JobAssignTeamActivity;
import com.dradavel.icanrefer.v2.jobmanagerutils.NewAddCompanyActivity;
import com.dradavel.icanrefer.v2.jobmanagerutils.RecruitmentTeamActivity;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.AssessmentListDto;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.SelectedEducationDto;
import com.dradavel.icanrefer.v2.news.NewsJobsTest;
import com.dradavel.icanrefer.v2.seller.dto.ClientContactDto;
import com.dradavel.icanrefer.v2.seller.dto.SellerBranchDto;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieDataSet;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaMetadataRetriever;

import java.io.File;
import java.io.Serializable;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.GregorianCalendar;

public class JobEditorJobTest extends ScreenTestBase {
    /**
     * Set only by open; every helper and test reads the editor through it.
     */
    private NewSellerJobManagerDetailsActivity activity;

    /**
     * With isNew false the editor loads the job named by productCode; with isNew true productCode
     * is 0. The other extras mark a seller user, seller 501, and an editor not opened from company
     * management.
     */
    private void open(boolean isNew, int productCode) throws Exception {
        signIn();
        Intent intent = new Intent();
        intent.putExtra("productCode", productCode);
        intent.putExtra("isSellerUser", 1);
        intent.putExtra("sellerCode", 501);
        intent.putExtra("isNew", isNew);
        intent.putExtra("isFromManageCompany", 0);
        activity = launch(NewSellerJobManagerDetailsActivity.class, intent);
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Taps the view that opens a picker and hands the editor the picker's answer. */
    private void pick(View trigger, String name, Serializable value) {
        // The click must start exactly one activity, and that activity is taken as the picker.
        trigger.performClick();
        Intent started = nextStarted(activity);
        // The answer travels under a single extra whose key is the name the editor reads for that
        // picker, such as skillList or countryDto.
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra(name, value));
        // Settling here means the next pick or assertion sees the editor after it has handled the
        // answer.
        settle();
    }

    /**
     * Only id and title are set; the tests use ids such as 31 for a skill or 511 for a vendor and
     * check them in the saved body.
     */
    private static ModuleDto module(int id, String title) {
        ModuleDto dto = new ModuleDto();
        dto.setModuleId(id);
        dto.setModuleTitle(title);
        return dto;
    }

    @Test
    public void opensJobWithItsMasterData() throws Exception {
        open(false, 801);
        // Opening a stored job requests JobDetailsWithMaster_v3 with its productCode, and the form
        // is filled from job 801's stored values.
        assertEquals(801, server.last("icr/JobDetailsWithMaster_v3").body.getInt("productCode"));
        assertEquals("Android Developer", text(R.id.et_job_title));
        assertEquals("Full time", text(R.id.tv_job_type));
        assertEquals("Ravi Kumar", text(R.id.tv_client_contact));
        assertEquals("Junior", text(R.id.tv_grade));
        assertEquals("Java", text(R.id.tv_primary_skills));
    }

    @Test
    public void companyAddedFromTheEditorGetsTheTeamAndIsOfferedInTheSpinner() throws Exception {
        open(true, 0);
        Spinner companies = activity.findViewById(R.id.sp_company);
        // The first company is chosen, and the main looper is idled so the spinner's selection
        // callback runs before the add-company link is tapped.
        companies.setSelection(0);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.tv_add_company).performClick();
        Intent sent = nextStarted(activity);
        // The add-company form is launched with a copy of the intent the editor started, so the
        // original stays usable for receiveResult later.
        NewAddCompanyActivity form = launch(NewAddCompanyActivity.class, new Intent(sent));
        ((TextView) form.findViewById(R.id.et_client_name)).setText("Tailspin Toys");
        ((TextView) form.findViewById(R.id.et_coupon_number)).setText("400");
        form.findViewById(R.id.ln_assign_team).performClick();
        Intent teamSent = nextStarted(form);
        JobAssignTeamActivity team = launch(JobAssignTeamActivity.class, new Intent(teamSent));
        RecyclerView members = team.findViewById(R.id.lv_list);
        // Measuring and laying out at 1000 by 1000 makes the RecyclerView create row views, so
        // getChildAt(1), the second member, is not null.
        members.measure(0, 0);
        members.layout(0, 0, 1000, 1000);
        members.getChildAt(1).findViewById(R.id.cv_main).performClick();
        shadowOf(team).clickMenuItem(R.id.submit);
        // The team screen's result goes to the company form by hand, just as the form's own result
        // goes to the editor below.
        shadowOf(form).receiveResult(teamSent, shadowOf(team).getResultCode(), shadowOf(team).getResultIntent());
        form.findViewById(R.id.btn_submit).performClick();
        settle();
        // The second member picked is user 102, so the company is saved with recruitmentTeam
        // [102].
        assertEquals("[102]", server.last("icr/saveSellerCompany").body.getJSONArray("recruitmentTeam").toString());
        shadowOf(activity).receiveResult(sent, shadowOf(form).getResultCode(), shadowOf(form).getResultIntent());
        settle();
        // The saved company must be added as the last entry of the editor's company spinner.
        assertEquals("Tailspin Toys", companies.getAdapter().getItem(companies.getCount() - 1).toString());
    }

    @Test
    public void newCompanysTeamIsNamedOnTheRecruitmentTeamScreen() throws Exception {
        // A company with sellerCode 4 and team members 101 and 102 is stored before open, so the
        // editor offers it as the last spinner entry.
        server.store().list("sellerCompanies").put(new JSONObject().put("sellerCode", 4).put("sellerCompanyName", "Tailspin Toys")
                .put("recruitmentTeam", new JSONArray("[101,102]")));
        open(true, 0);
        Spinner companies = activity.findViewById(R.id.sp_company);
        companies.setSelection(companies.getCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        ((ViewGroup) activity.findViewById(R.id.ln_publishing_types)).getChildAt(1).findViewById(R.id.tv_add_vendor).performClick();
        RecruitmentTeamActivity team = launch(RecruitmentTeamActivity.class, nextStarted(activity));
        ViewGroup rows = team.findViewById(R.id.ln_skills);
        // In this data user 102 is named Vikram Shah; the second row of the team screen must name
        // that member.
        assertEquals("Vikram Shah", ((TextView) rows.getChildAt(1).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void stageWiseSummaryFillsThePieChart() throws Exception {
        open(false, 801);
        // Job 801's stored stage summary yields three slices; the second is labelled Shortlisted
        // with value 3.
        PieDataSet slices = ((PieChart) activity.findViewById(R.id.chart)).getData().getDataSet();
        assertEquals(3, slices.getEntryCount());
        assertEquals("Shortlisted", slices.getEntryForIndex(1).getLabel());
        assertEquals(3f, slices.getEntryForIndex(1).getValue(), 0f);
        // The editor also adds one status row per stage, three in all.
        assertEquals(3, ((ViewGroup) activity.findViewById(R.id.ln_applicant_status_view)).getChildCount());
    }

    @Test
    public void createsJobFromPickedValuesAndSavesIt() throws Exception {
        open(true, 0);
        ((TextView) activity.findViewById(R.id.et_job_title)).setText("QA Engineer");
        ((TextView) activity.findViewById(R.id.et_position)).setText("2");
        ((TextView) activity.findViewById(R.id.et_mobile_no)).setText("9876543210");
        // Tapping a date field only selects which field the next onDateSet fills, so the date is
        // given by calling onDateSet directly; its month is zero-based, so 0 is 10 January and 2
        // is 31 March.
        activity.findViewById(R.id.tv_start_date).performClick();
        activity.onDateSet(null, 2025, 0, 10);
        activity.findViewById(R.id.tv_end_date).performClick();
        activity.onDateSet(null, 2025, 2, 31);

        ClientContactDto contact = new ClientContactDto();
        contact.setContactId(701);
        contact.setName("Ravi Kumar");
        pick(activity.findViewById(R.id.ln_client_contact), "contactList", new ArrayList<>(Arrays.asList(contact)));
        SellerBranchDto branch = new SellerBranchDto();
        branch.setBranchCode(601);
        branch.setBranchName("Head office");
        pick(activity.findViewById(R.id.ln_job_locations), "companyList", new ArrayList<>(Arrays.asList(branch)));
        SelectedEducationDto education = new SelectedEducationDto();
        education.setEducationId(11);
        education.setSelectedUniversityList(new ArrayList<>(Arrays.asList(module(41, "Anna University"))));
        pick(activity.findViewById(R.id.ln_job_educations), "selectedEducationList", new ArrayList<>(Arrays.asList(education)));
        pick(activity.findViewById(R.id.ln_primary_skills), "skillList", new ArrayList<>(Arrays.asList(module(31, "Java"))));
        pick(activity.findViewById(R.id.ln_job_type), "selectedJobTypeList", new ArrayList<>(Arrays.asList(module(2, "Contract"))));
        // The grade picker answers with a list of plain Integer codes, which is sent unchanged as
        // grade [2].
        pick(activity.findViewById(R.id.ln_grade), "selectedList", new ArrayList<>(Arrays.asList(2)));

        ViewGroup publishing = activity.findViewById(R.id.ln_publishing_types);
        ((android.widget.CheckBox) publishing.findViewById(1)).setChecked(true); // a box's id is its publish code
        // Child 0 of the publishing types holds the vendor picker; its answer is sent as vendors,
        // with 511 as vendorSellerCode.
        pick(publishing.getChildAt(0).findViewById(R.id.tv_add_vendor), "vendorList", new ArrayList<>(Arrays.asList(module(511, "Talent Partners"))));
        ModuleDto recruiter = module(102, "Vikram Shah");
        // A recruiter's position becomes the team entry's targetPositions, so 2 here is checked in
        // the saved body.
        recruiter.setPosition(2);
        pick(publishing.getChildAt(1).findViewById(R.id.tv_add_vendor), "teamList", new ArrayList<>(Arrays.asList(recruiter)));
        AssessmentListDto template = new AssessmentListDto();
        template.setTemplateCode(901);
        // The assessment and currency pickers answer with a single object rather than a list.
        pick(activity.findViewById(R.id.tv_select_assessment), "selectedQuestionDto", template);
        CurrencyDto currency = new CurrencyDto();
        currency.setCurrencyId(2);
        currency.setCurrencySymbol("USD");
        pick(activity.findViewById(R.id.tv_cv_currency_code), "countryDto", currency);
        ((android.widget.Spinner) activity.findViewById(R.id.sp_payment_terms)).setSelection(1);
        ((TextView) activity.findViewById(R.id.et_cv_price)).setText("750");
        ((android.widget.RadioGroup) activity.findViewById(R.id.rg_promo_banners)).check(R.id.rb_promo_you_tube);
        ((TextView) activity.findViewById(R.id.et_promo_video_url)).setText("https://www.youtube.com/watch?v=abcdefghijk");
        // The description editor returns its HTML under description, and the save sends it
        // unchanged.
        pick(activity.findViewById(R.id.tv_product_description), "description", "<p>Test the app.</p>");

        activity.findViewById(R.id.btn_submit).performClick();
        settle();
        JSONObject body = server.last("icr/saveJob_v3").body;
        // A new job is saved with productCode 0.
        assertEquals(0, body.getInt("productCode"));
        assertEquals("QA Engineer", body.getString("productName"));
        assertEquals(701, body.getJSONArray("clientContacts").getJSONObject(0).getInt("contactId"));
        assertEquals(601, body.getJSONArray("branchCode").getJSONObject(0).getInt("branchCode"));
        assertEquals(41, body.getJSONArray("education").getJSONObject(0).getJSONArray("university").getJSONObject(0).getInt("universityCode"));
        assertEquals("[2]", body.getJSONArray("grade").toString());
        assertEquals(511, body.getJSONArray("vendors").getJSONObject(0).getInt("vendorSellerCode"));
        assertEquals(2, body.getJSONArray("team").getJSONObject(0).getInt("targetPositions"));
        assertEquals(901, body.getInt("assessmentTemplateCode"));
        // Choosing spinner position 1 gives paymentTermCode 1, and the YouTube promo button gives
        // promotype 1.
        assertEquals(1, body.getInt("paymentTermCode"));
        assertEquals("750", body.getString("maxCvPrice"));
        assertEquals(1, body.getInt("promotype"));
        assertEquals("<p>Test the app.</p>", body.getString("description"));
        // After the save the store holds four jobs.
        assertEquals(4, server.store().list("atsJobs").length());
    }

    @Test
    public void jobForTheRecruitmentTeamOnlyIsSavedWithTheRatePerCvShown() throws Exception {
        open(false, 801);
        ViewGroup publishing = activity.findViewById(R.id.ln_publishing_types);
        ((android.widget.CheckBox) publishing.findViewById(7)).setChecked(true);
        ((android.widget.CheckBox) publishing.findViewById(1)).setChecked(false);
        assertTrue(activity.findViewById(R.id.et_cv_price).isShown());
        ((TextView) activity.findViewById(R.id.et_cv_price)).setText("600");
        activity.findViewById(R.id.btn_submit).performClick();
        settle();
        JSONObject body = server.last("icr/saveJob_v3").body;
        assertEquals("600", body.getString("maxCvPrice"));
        assertEquals("[7]", body.getJSONArray("publishingType").toString());
    }

    @Test
    public void extendedDateTimeFieldTakesThePickedDateAndTime() throws Exception {
        // An extended field with dataType 4 and the label Interview slot is stored on job 801
        // before open. The editor then builds one row for it in ln_extended_info_main, whose
        // second child is the value field.
        server.store().find("atsJobs", "productCode", 801).put("extendedData", new JSONArray()
                .put(new JSONObject().put("dataType", 4).put("fieldCode", 1).put("labelText", "Interview slot")));
        open(false, 801);
        TextView field = (TextView) ((ViewGroup) ((ViewGroup) activity.findViewById(R.id.ln_extended_info_main)).getChildAt(0)).getChildAt(1);
        field.performClick();
        // The date comes first and the time after it. The field shows both through
        // AppConstant.appDateTimeFormat: month 0 with 10:30 gives 15 January 2027 at 10:30 in that
        // format.
        activity.onDateSet(null, 2027, 0, 15);
        activity.onTimeSet(null, 10, 30, 0);
        assertEquals(AppConstant.appDateTimeFormat.format(new GregorianCalendar(2027, 0, 15, 10, 30).getTime()), field.getText().toString());
    }

    @Test
    public void editsJobAndSavesIt() throws Exception {
        open(false, 801);
        ((TextView) activity.findViewById(R.id.et_job_title)).setText("Senior Android Developer");
        ((TextView) activity.findViewById(R.id.et_position)).setText("4");
        // Its assessment is removed, so the job is saved without one.
        ((RecyclerView) activity.findViewById(R.id.lv_assessments)).getChildAt(0).findViewById(R.id.ln_close).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.btn_submit).performClick();
        settle();

        JSONObject body = server.last("icr/saveJob_v3").body;
        assertEquals(801, body.getInt("productCode"));
        // With its assessment removed, the job is saved with no assessmentTemplateCode key at all.
        assertFalse(body.has("assessmentTemplateCode"));
        assertEquals("Senior Android Developer", body.getString("productName"));
        // Fields not edited keep their loaded values: skill 31 and the stored start date go back
        // to the server.
        assertEquals(31, body.getJSONArray("keySkills").getJSONObject(0).getInt("skillCode"));
        assertEquals("2025-01-10", body.getString("startDatetime"));
        // The store shows the new position count of 4.
        assertEquals(4, server.store().find("atsJobs", "productCode", 801).getInt("positions"));
        // A successful save sets RESULT_OK and finishes the editor.
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
    }

    @Test
    @Config(shadows = NewsJobsTest.FrameReader.class)
    public void promoVideoPreviewIsReadOffTheMainThread() throws Exception {
        open(false, 801);
        // readOn is static and outlives earlier tests, so it is cleared before this one.
        NewsJobsTest.FrameReader.readOn = null;
        shadowOf(activity.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        ((android.widget.RadioGroup) activity.findViewById(R.id.rg_promo_banners)).check(R.id.rb_promo_video);
        activity.findViewById(R.id.ln_promo_add).performClick();
        File video = new File(context.getCacheDir(), "promo.mp4");
        // The file needs only to exist; ShadowMediaMetadataRetriever answers the 640 by 360 size
        // for that path from the metadata added below.
        Files.write(video.toPath(), new byte[]{0, 0, 0, 24});
        ShadowMediaMetadataRetriever.addMetadata(video.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH, "640");
        ShadowMediaMetadataRetriever.addMetadata(video.getAbsolutePath(), MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT, "360");
        // Tapping ln_promo_add with the video option chosen and camera access granted starts a
        // picker, and the picked file comes back as the result's data URI.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(video)));
        settle();
        // The frame is read on another thread, so this polls up to 50 times at 100 milliseconds,
        // about five seconds, for readOn to be set.
        for (int i = 0; i < 50 && NewsJobsTest.FrameReader.readOn == null; i++) {
            Thread.sleep(100);
        }
        assertNotNull(NewsJobsTest.FrameReader.readOn);
        // The read must not happen on the test's own thread, which is the main thread here.
        assertNotEquals(Thread.currentThread(), NewsJobsTest.FrameReader.readOn);
    }

    @Test
    public void jobSubmittedOfflineSaysSoAndIsSentOnceOnline() throws Exception {
        open(false, 801);
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so it can be restored; setting a null active network makes
        // the editor see no connection.
        NetworkInfo online = connectivity.getActiveNetworkInfo();
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity.findViewById(R.id.btn_submit).performClick();
        settle();
        // Offline, submit shows the no_internet message instead of saving.
        assertEquals(context.getString(R.string.no_internet), shownText(activity.getWindow().getDecorView()));
        shadowOf(connectivity).setActiveNetworkInfo(online);
        activity.findViewById(R.id.btn_submit).performClick();
        settle();
        // Once the network is back, a second submit sends the job.
        assertEquals(801, server.last("icr/saveJob_v3").body.getInt("productCode"));
    }

    @Test
    public void jobLocationsFromThePickerReplaceTheShownOnes() throws Exception {
        open(false, 801);
        SellerBranchDto custom = new SellerBranchDto();
        custom.setBranchName("Pune site");
        custom.setJobLocationType(1);
        activity.findViewById(R.id.ln_job_locations).performClick();
        shadowOf(activity).receiveResult(nextStarted(activity), Activity.RESULT_OK, new Intent()
                .putExtra("companyList", new ArrayList<SellerBranchDto>()).putExtra("customList", new ArrayList<>(Arrays.asList(custom))));
        activity.findViewById(R.id.btn_submit).performClick();
        settle();
        JSONArray branches = server.last("icr/saveJob_v3").body.getJSONArray("branchCode");
        // The saved branchCode list holds only the picked custom location, so the picker's answer
        // replaces the locations the job had.
        assertEquals(1, branches.length());
        assertEquals("Pune site", branches.getJSONObject(0).getString("branchName"));
    }

    @Test
    public void preferredLocationsFromThePickerReplaceTheShownOnes() throws Exception {
        open(false, 801);
        SellerBranchDto plain = new SellerBranchDto();
        plain.setBranchName("Head office");
        SellerBranchDto custom = new SellerBranchDto();
        custom.setBranchName("Pune site");
        custom.setJobLocationType(1);
        // A first pick shows Head office; the second pick, with only a custom location, must
        // replace it.
        pick(activity.findViewById(R.id.ln_preferred_location), "companyList", new ArrayList<>(Arrays.asList(plain)));
        activity.findViewById(R.id.ln_preferred_location).performClick();
        shadowOf(activity).receiveResult(nextStarted(activity), Activity.RESULT_OK, new Intent()
                .putExtra("companyList", new ArrayList<SellerBranchDto>()).putExtra("customList", new ArrayList<>(Arrays.asList(custom))));
        activity.findViewById(R.id.btn_submit).performClick();
        settle();
        // Preferred locations are sent under prefJobseekerBranch and hold only Pune site.
        JSONArray branches = server.last("icr/saveJob_v3").body.getJSONArray("prefJobseekerBranch");
        assertEquals(1, branches.length());
        assertEquals("Pune site", branches.getJSONObject(0).getString("branchName"));
    }

    @Test
    public void cvPriceIsSavedInThePickedCurrency() throws Exception {
        open(false, 801);
        CurrencyDto currency = new CurrencyDto();
        currency.setCurrencyId(39);
        currency.setCurrencySymbol("USD");
        // Picking currency 39 sends it as cvPriceCurrencyId, and the store keeps its symbol USD.
        pick(activity.findViewById(R.id.tv_cv_currency_code), "countryDto", currency);
        activity.findViewById(R.id.btn_submit).performClick();
        settle();
        assertEquals(39, server.last("icr/saveJob_v3").body.getInt("cvPriceCurrencyId"));
        assertEquals("USD", server.store().find("atsJobs", "productCode", 801).getString("cvPriceCurrencySymbol"));
    }

    @Test
    public void jobKeepsItsCvPriceCurrencyWhenSavedAgain() throws Exception {
        // Currency 39 is stored on the job before open, so saving without picking a currency must
        // send it again.
        server.store().find("atsJobs", "productCode", 801).put("cvPriceCurrencyId", 39).put("cvPriceCurrencySymbol", "USD");
        open(false, 801);
        activity.findViewById(R.id.btn_submit).performClick();
        settle();
        assertEquals(39, server.last("icr/saveJob_v3").body.getInt("cvPriceCurrencyId"));
    }

    @Test
    public void openedJobKeepsItsTeamWhenSavedAgain() throws Exception {
        open(false, 801);
        activity.findViewById(R.id.btn_submit).performClick();
        settle();
        JSONArray team = server.last("icr/saveJob_v3").body.getJSONArray("team");
        // Saving an opened job without changes sends its loaded team back: user 101 with
        // targetPositions 2.
        assertEquals("[{\"userId\":101,\"targetPositions\":2}]", team.toString());
    }
}
