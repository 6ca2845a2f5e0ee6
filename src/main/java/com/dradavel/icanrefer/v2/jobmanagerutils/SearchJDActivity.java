/*
 * Shows a read-only job description screen. It reads a product code and a view flag from the
 * launching intent, posts them to the JobDetails_v3 endpoint through JobViewModel, and renders the
 * reply section by section. Loading starts from a connectivity receiver registered in onStart and
 * unregistered in onStop, or from the retry button on the offline panel; both call getJobDetails.
 * A reply flows through parseJDDetails, which fills a SearchJDDto and several fields such as the
 * physical factors, CV status flags, availability dates and affirmative flag. populateUiElement
 * then reads both to toggle each section's visibility, and masterServiceCallFlag is the shared
 * switch that stops the receiver from reloading once a reply has been parsed.
 */
package com.dradavel.icanrefer.v2.jobmanagerutils;

import java.net.HttpURLConnection;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.customwidget.ReadMoreOption;
import com.dradavel.icanrefer.databinding.ActivitySearchJdBinding;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.ApplicationManager;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.NetworkChangeReceiver;
import com.dradavel.icanrefer.utils.NetworkUtil;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.SearchJDDto;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.SelectedEducationDto;
import com.dradavel.icanrefer.v2.jobmanagerutils.viewmodel.JobViewModel;
import com.dradavel.icanrefer.v2.seller.dto.SellerBranchDto;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Uses token, languageId, the progress-bar helpers and initialiseProgressBar, which are not
 * declared here and so come from SubModuleActivity or above. Most methods catch Exception and only
 * print the stack trace, so a failing step leaves the view as it was instead of ending the
 * activity.
 */
public class SearchJDActivity extends SubModuleActivity {
    /**
     * Tag under which the connectivity receiver asks ApplicationManager to cancel pending requests
     * before it starts a reload.
     */
    private final String TAG = SearchJDActivity.class.getSimpleName();
    /**
     * The activity itself, held as the Context for the helpers, the layout inflater and the
     * view-model call.
     */
    private final Context context = this;
    private ActivitySearchJdBinding binding;
    /**
     * Job locations from the jobLocation array, rebuilt from scratch on every parse and then
     * stored in searchJDDto.
     */
    private ArrayList<SellerBranchDto> sellerBranchDtoArrayList;
    /**
     * Preferred candidate branches from prefJobseekerBranch, parsed like the job locations but
     * also keeping branchCode.
     */
    private ArrayList<SellerBranchDto> preferredLocationArrayList;
    /**
     * Education requirements from the education array, one SelectedEducationDto per entry, stored
     * in searchJDDto after the loop.
     */
    private ArrayList<SelectedEducationDto> selectedEducationList;
    /**
     * isCAView and productCode come from intent extras, defaulting to 0 when absent, and are sent
     * unchanged in the request body.
     */
    private int isCAView;
    private int productCode;
    /**
     * False before the first request and again each time a request is sent; set true as soon as
     * any reply reaches parseJDDetails. The connectivity receiver only reloads while it is false,
     * so a later network change does not refetch a screen that already has a reply.
     */
    private boolean masterServiceCallFlag;
    /**
     * The physical factor texts are kept as fields rather than in the DTO. They start empty, and
     * because a fresh DTO is not involved they keep the earlier value when a later reply omits the
     * key; populateUiElement reads them after parseJDDetails sets them.
     */
    private String heightFactor = "";
    private String visionFactor = "";
    private String bodyTypeFactor = "";
    private String abilitySkills = "";
    /**
     * CV status flags from the reply. Only the value 1 adds a label, but any non-zero value in
     * either flag makes the CV status section visible.
     */
    private int isActiveCV,isALCV;
    /**
     * Raw availability dates from the reply; they are reformatted for display only when isALCV is
     * 1 and both dates are non-blank.
     */
    private String selectedStartDate = "";
    private String selectedEndDate = "";
    /**
     * When 1, the gender and age rows may be shown; any other value hides the whole affirmative
     * section.
     */
    private int isPersonalInfoAff;
    private JobViewModel jobViewModel;
    /**
     * Created anew on each onStart and unregistered in onStop, so it exists only while the
     * activity is started.
     */
    private BroadcastReceiver networkChangeReceiver;
    /**
     * Null until the first reply that contains jobDetails; while it is null populateUiElement
     * hides the whole main layout.
     */
    private SearchJDDto searchJDDto;

    /**
     * Must run before getJobDetails, because it creates jobViewModel; onCreate calls it before
     * onStart registers the receiver that triggers the first load.
     */
    private void getIntentValues(){
        try{

            // A ViewModelProvider scoped to this activity returns the same JobViewModel for the
            // activity's lifetime, including across configuration changes.
            jobViewModel = new ViewModelProvider(this).get(JobViewModel.class);

            Intent intent = getIntent();

            productCode = intent.getIntExtra("productCode",0);
            isCAView = intent.getIntExtra("isCAView",0);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Builds and posts the job-details request when online. When offline it only reveals the
     * offline panel and leaves masterServiceCallFlag as it was, so the receiver tries again once
     * the network returns. Example: productCode 42 and isCAView 0 give the body
     * {"productCode":42,"isCAView":0} before it goes through CommonClass.getEncryptedObject.
     */
    private void getJobDetails(){
        try{

            if(AppUtils.isConnectedToInternet(context)){
                // Cleared before sending so that, if connectivity drops before any reply is
                // parsed, the receiver still starts a new request when it comes back.
                masterServiceCallFlag = false;

                // Hides the offline panel in case an earlier attempt showed it.
                binding.rlInternet.getRoot().setVisibility(View.GONE);

                JSONObject jsonObject = new JSONObject();

                jsonObject.put("productCode", productCode);
                jsonObject.put("isCAView", isCAView);

                Log.e("Request", jsonObject.toString());

                // The progress bar stays up until the observer receives a reply; the receiver also
                // dismisses it before it reloads or shows the offline panel.
                showProgressBar();

                // Only the object returned by CommonClass.getEncryptedObject is sent; the plain
                // body is used just for the log line above.
                JSONObject encryptedObject = CommonClass.getEncryptedObject(context, jsonObject);

                // The token and language id come from the inherited fields, while isICR and
                // isCVMine are fixed at 1 and 0 for this screen.
                String url = AppUrlManager.getAPIUrl() + "icr/JobDetails_v3" + "?token=" + token +
                        "&lngId=" + languageId + "&isICR=1" + "&isCVMine=0";

                // The observer is bound to this activity's lifecycle, so LiveData delivers the
                // reply only while the activity is started. The reply is passed on even if it is
                // null, and parseJDDetails decides what to do with it.
                jobViewModel.getCompanyDetails(context, url, AppConstant.REST_CALL_POST, encryptedObject).observe(this, new Observer<JSONObject>() {
                    @Override
                    public void onChanged(JSONObject object) {
                        dismissProgressBar();
                        parseJDDetails(object);
                    }
                });
            }else{
                // Offline: show the retry panel instead and send nothing.
                binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Turns a reply into searchJDDto and the physical and CV fields, then calls populateUiElement.
     * A reply is decrypted only when status is true and the data key is present and non-null. A
     * null reply or status false goes to handleInvalidToken, while status true without data stops
     * here. Every key is optional: an absent or JSON-null key leaves its setter uncalled.
     */
    private void parseJDDetails(JSONObject object){
        try{
            // Set first, before any check, so any reply, an error included, stops the connectivity
            // receiver from reloading.
            masterServiceCallFlag = true;
            if (object != null && object.getBoolean("status")) {
                if (object.has("data") && !object.isNull("data")) {
                    // The payload comes from CommonClass.decryptDecompress applied to the whole
                    // reply object, not from the raw data field.
                    JSONObject jsonObject = CommonClass.decryptDecompress(context, object);
                    if (jsonObject.has("jobDetails") && !jsonObject.isNull("jobDetails")) {
                        // From here on jsonObject is the nested jobDetails object, and every later
                        // key is read from it.
                        jsonObject = jsonObject.getJSONObject("jobDetails");

                        // A fresh DTO for each reply, so DTO values never carry over from an
                        // earlier reply, unlike the string and flag fields set further down.
                        searchJDDto = new SearchJDDto();

                        if(jsonObject.has("productCode") && !jsonObject.isNull("productCode")){
                            searchJDDto.setProductCode(jsonObject.getInt("productCode"));
                        }
                        if(jsonObject.has("productName") && !jsonObject.isNull("productName")){
                            searchJDDto.setProductName(jsonObject.getString("productName"));
                        }
                        if(jsonObject.has("sellerCompanyName") && !jsonObject.isNull("sellerCompanyName")){
                            searchJDDto.setSellerCompanyName(jsonObject.getString("sellerCompanyName"));
                        }
                        if(jsonObject.has("cvSource") && !jsonObject.isNull("cvSource")){
                            searchJDDto.setCvSource(jsonObject.getString("cvSource"));
                        }
                        if(jsonObject.has("description") && !jsonObject.isNull("description")){
                            String description = jsonObject.getString("description");

                            // The text may hold a literal backslash followed by n, two characters
                            // rather than a newline. Each such pair becomes a br tag, so
                            // Html.fromHtml in populateUiElement breaks the line there; for
                            // example, Java, backslash, n, SQL becomes Java<br>SQL.
                            if(description.contains("\\n")){
                                description = description.replace("\\n","<br>");
                            }

                            // Runs after the line-break step, so those backslashes are already
                            // gone. Any other backslash is removed; for example, a backslash
                            // before a quote leaves just the quote.
                            if(description.contains("\\")){
                                description = description.replace("\\","");
                            }
                            searchJDDto.setDescription(description);
                        }
                        if (jsonObject.has("expFrom") && !jsonObject.isNull("expFrom")) {
                            searchJDDto.setExpFrom(jsonObject.getInt("expFrom"));
                        }
                        if (jsonObject.has("expTo") && !jsonObject.isNull("expTo")) {
                            searchJDDto.setExpTo(jsonObject.getInt("expTo"));
                        }
                        if (jsonObject.has("presentSalaryCurrSymbol") && !jsonObject.isNull("presentSalaryCurrSymbol")) {
                            searchJDDto.setPresentSalaryCurrSymbol(jsonObject.getString("presentSalaryCurrSymbol"));
                        }
                        if (jsonObject.has("presentSalaryFrom") && !jsonObject.isNull("presentSalaryFrom")) {
                            searchJDDto.setPresentSalaryFrom(jsonObject.getInt("presentSalaryFrom"));
                        }
                        if (jsonObject.has("presentSalaryTo") && !jsonObject.isNull("presentSalaryTo")) {
                            searchJDDto.setPresentSalaryTo(jsonObject.getInt("presentSalaryTo"));
                        }
                        if (jsonObject.has("presentSalaryScaleDuration") && !jsonObject.isNull("presentSalaryScaleDuration")) {
                            searchJDDto.setPresentSalaryScaleDuration(jsonObject.getString("presentSalaryScaleDuration"));
                        }
                        if (jsonObject.has("jobType") && !jsonObject.isNull("jobType")) {
                            searchJDDto.setJobTypeTitle(jsonObject.getString("jobType"));
                        }
                        if (jsonObject.has("productCodeText") && !jsonObject.isNull("productCodeText")) {
                            searchJDDto.setProductCodeText(jsonObject.getString("productCodeText"));
                        }
                        if (jsonObject.has("noticePeriodFrom") && !jsonObject.isNull("noticePeriodFrom")) {
                            searchJDDto.setNoticePeriodFrom(jsonObject.getInt("noticePeriodFrom"));
                        }
                        if (jsonObject.has("noticePeriodTo") && !jsonObject.isNull("noticePeriodTo")) {
                            searchJDDto.setNoticePeriodTo(jsonObject.getInt("noticePeriodTo"));
                        }
                        if (jsonObject.has("expSalaryCurrSymbol") && !jsonObject.isNull("expSalaryCurrSymbol")) {
                            searchJDDto.setExpSalaryCurrSymbol(jsonObject.getString("expSalaryCurrSymbol"));
                        }
                        if (jsonObject.has("expSalaryFrom") && !jsonObject.isNull("expSalaryFrom")) {
                            searchJDDto.setExpSalaryFrom(jsonObject.getInt("expSalaryFrom"));
                        }
                        if (jsonObject.has("expSalaryTo") && !jsonObject.isNull("expSalaryTo")) {
                            searchJDDto.setExpSalaryTo(jsonObject.getInt("expSalaryTo"));
                        }
                        if (jsonObject.has("expSalaryScaleDuration") && !jsonObject.isNull("expSalaryScaleDuration")) {
                            searchJDDto.setExpSalaryScaleDuration(jsonObject.getString("expSalaryScaleDuration"));
                        }
                        if (jsonObject.has("statusTitle") && !jsonObject.isNull("statusTitle")) {
                            searchJDDto.setStatusTitle(jsonObject.getString("statusTitle"));
                        }
                        if (jsonObject.has("postedJobType") && !jsonObject.isNull("postedJobType")) {
                            searchJDDto.setPostedJobType(jsonObject.getString("postedJobType"));
                        }
                        if (jsonObject.has("cvPrice") && !jsonObject.isNull("cvPrice")) {
                            searchJDDto.setCvPrice(jsonObject.getString("cvPrice"));
                        }
                        if (jsonObject.has("pubForIntPartnerGroup") && !jsonObject.isNull("pubForIntPartnerGroup")) {
                            searchJDDto.setPubForIntPartnerGroup(jsonObject.getInt("pubForIntPartnerGroup"));
                        }
                        // Only branchName reaches the view; address is stored in each entry, but
                        // populateLocationList does not display it.
                        if (jsonObject.has("jobLocation") && !jsonObject.isNull("jobLocation")) {
                            JSONArray jsonArray = jsonObject.getJSONArray("jobLocation");
                            // The list is replaced, not appended to, on each parse, so earlier
                            // locations never mix with new ones.
                            sellerBranchDtoArrayList = new ArrayList<>();

                            for(int i=0; i<jsonArray.length(); i++){
                                JSONObject dataArray = jsonArray.getJSONObject(i);
                                SellerBranchDto sellerBranchDto = new SellerBranchDto();

                                if(dataArray.has("address") && !dataArray.isNull("address")){
                                    sellerBranchDto.setAddress(dataArray.getString("address"));
                                }
                                if(dataArray.has("branchName") && !dataArray.isNull("branchName")){
                                    sellerBranchDto.setBranchName(dataArray.getString("branchName"));
                                }

                                sellerBranchDtoArrayList.add(sellerBranchDto);
                            }

                            searchJDDto.setSellerBranchDtoArrayList(sellerBranchDtoArrayList);
                        }

                        // Roles, key skills, languages and industry are each shown as a single
                        // string. A missing key becomes an empty string, and that hides its row.
                        String roles = "";

                        if (jsonObject.has("roles") && !jsonObject.isNull("roles")) {
                            roles = jsonObject.getString("roles");
                        }

                        // These populate calls update the view during the parse, before
                        // populateUiElement runs, and do not go through the DTO.
                        populateRolesList(roles);

                        String primarySkills = "";

                        if (jsonObject.has("keySkills") && !jsonObject.isNull("keySkills")) {
                            primarySkills = jsonObject.getString("keySkills");
                        }

                        populatePrimarySkillList(primarySkills);

                        String language = "";

                        if (jsonObject.has("languages") && !jsonObject.isNull("languages")) {
                            language = jsonObject.getString("languages");
                        }

                        populateLanguageList(language);

                        String industry = "";

                        if (jsonObject.has("industry") && !jsonObject.isNull("industry")) {
                            industry = jsonObject.getString("industry");
                        }

                        populateIndustryList(industry);

                        // One SelectedEducationDto per array entry. Each field is set only when
                        // its key has a value, so populateEducationList has to cope with any of
                        // them being unset.
                        if(jsonObject.has("education") && !jsonObject.isNull("education")){
                            JSONArray jsonArray = jsonObject.getJSONArray("education");
                            selectedEducationList = new ArrayList<>();

                            for(int i=0; i<jsonArray.length(); i++){
                                JSONObject dataArray = jsonArray.getJSONObject(i);
                                SelectedEducationDto selectedEducationDto = new SelectedEducationDto();

                                // Years and percentages are read as strings. populateEducationList
                                // shows a year or percentage range only when both of its ends are
                                // non-blank.
                                if(dataArray.has("yopTo") && !dataArray.isNull("yopTo")){
                                    selectedEducationDto.setCompletedYearEnd(dataArray.getString("yopTo"));
                                }
                                if(dataArray.has("yopFrom") && !dataArray.isNull("yopFrom")){
                                    selectedEducationDto.setCompletedYearStart(dataArray.getString("yopFrom"));
                                }
                                if(dataArray.has("percentageFrom") && !dataArray.isNull("percentageFrom")){
                                    selectedEducationDto.setPercentageFrom(dataArray.getString("percentageFrom"));
                                }
                                if(dataArray.has("percentageTo") && !dataArray.isNull("percentageTo")){
                                    selectedEducationDto.setPercentageTo(dataArray.getString("percentageTo"));
                                }
                                if(dataArray.has("educationCode") && !dataArray.isNull("educationCode")){
                                    selectedEducationDto.setEducationId(dataArray.getInt("educationCode"));
                                }
                                if(dataArray.has("educationTitle") && !dataArray.isNull("educationTitle")){
                                    selectedEducationDto.setEducationTitle(dataArray.getString("educationTitle"));
                                }
                                if(dataArray.has("specializationTitle") && !dataArray.isNull("specializationTitle")){
                                    selectedEducationDto.setSpecializationTitle(dataArray.getString("specializationTitle"));
                                }
                                if(dataArray.has("specializationCode") && !dataArray.isNull("specializationCode")){
                                    selectedEducationDto.setSpecializationId(dataArray.getInt("specializationCode"));
                                }

                                ArrayList<String> selectedUniversities = new ArrayList<>();

                                // The university is one string per entry, shown on its own line
                                // when non-blank.
                                if(dataArray.has("university") && !dataArray.isNull("university")){
                                    selectedEducationDto.setUniversity(dataArray.getString("university"));
                                }

                                selectedEducationList.add(selectedEducationDto);
                            }

                            searchJDDto.setSelectedEducationList(selectedEducationList);
                        }

                        // Parsed like jobLocation but also keeps branchCode;
                        // populateCandidateLocationList displays only the branch names.
                        if (jsonObject.has("prefJobseekerBranch") && !jsonObject.isNull("prefJobseekerBranch")) {
                            JSONArray jsonArray = jsonObject.getJSONArray("prefJobseekerBranch");
                            preferredLocationArrayList = new ArrayList<>();

                            for(int i=0; i<jsonArray.length(); i++){
                                JSONObject dataArray = jsonArray.getJSONObject(i);
                                SellerBranchDto sellerBranchDto = new SellerBranchDto();

                                if(dataArray.has("address") && !dataArray.isNull("address")){
                                    sellerBranchDto.setAddress(dataArray.getString("address"));
                                }
                                if(dataArray.has("branchName") && !dataArray.isNull("branchName")){
                                    sellerBranchDto.setBranchName(dataArray.getString("branchName"));
                                }
                                if(dataArray.has("branchCode") && !dataArray.isNull("branchCode")){
                                    sellerBranchDto.setBranchCode(dataArray.getInt("branchCode"));
                                }

                                preferredLocationArrayList.add(sellerBranchDto);
                            }

                            searchJDDto.setPreferredLocationArrayList(preferredLocationArrayList);
                        }

                        // Ratings are set only when present. populateUiElement hides a rating bar
                        // when both of its ends read 0.
                        if (jsonObject.has("fromCVRating") && !jsonObject.isNull("fromCVRating")) {
                            searchJDDto.setFromCVRating(jsonObject.getInt("fromCVRating"));
                        }
                        if (jsonObject.has("toCVRating") && !jsonObject.isNull("toCVRating")) {
                            searchJDDto.setToCVRating(jsonObject.getInt("toCVRating"));
                        }
                        // A missing title falls back to empty text, so the rating label is cleared
                        // rather than left with whatever the DTO held before.
                        if (jsonObject.has("fromCVRatingTitle") && !jsonObject.isNull("fromCVRatingTitle")) {
                            searchJDDto.setFromCVRatingTitle(jsonObject.getString("fromCVRatingTitle"));
                        }else{
                            searchJDDto.setFromCVRatingTitle("");
                        }
                        if (jsonObject.has("toCVRatingTitle") && !jsonObject.isNull("toCVRatingTitle")) {
                            searchJDDto.setToCVRatingTitle(jsonObject.getString("toCVRatingTitle"));
                        }else{
                            searchJDDto.setToCVRatingTitle("");
                        }
                        if (jsonObject.has("fromCommSkillRating") && !jsonObject.isNull("fromCommSkillRating")) {
                            searchJDDto.setFromCommSkillRating(jsonObject.getInt("fromCommSkillRating"));
                        }
                        if (jsonObject.has("toCommSkillRating") && !jsonObject.isNull("toCommSkillRating")) {
                            searchJDDto.setToCommSkillRating(jsonObject.getInt("toCommSkillRating"));
                        }
                        if (jsonObject.has("fromCommSkillRatingTitle") && !jsonObject.isNull("fromCommSkillRatingTitle")) {
                            searchJDDto.setFromCommSkillRatingTitle(jsonObject.getString("fromCommSkillRatingTitle"));
                        }else{
                            searchJDDto.setFromCommSkillRatingTitle("");
                        }
                        if (jsonObject.has("toCommSkillRatingTitle") && !jsonObject.isNull("toCommSkillRatingTitle")) {
                            searchJDDto.setToCommSkillRatingTitle(jsonObject.getString("toCommSkillRatingTitle"));
                        }else{
                            searchJDDto.setToCommSkillRatingTitle("");
                        }
                        // The international section is handled here rather than in
                        // populateUiElement. It shows only when isIntJS is exactly 1, and inside
                        // it the nationality and work-permit rows each appear only when their key
                        // has a value.
                        if(jsonObject.has("isIntJS") && !jsonObject.isNull("isIntJS")){
                            if(jsonObject.getInt("isIntJS")==1){
                                binding.lnInternationalJs.setVisibility(View.VISIBLE);

                                if(jsonObject.has("nationalities") && !jsonObject.isNull("nationalities")){
                                    binding.lnNationality.setVisibility(View.VISIBLE);
                                    binding.tvNationality.setText(jsonObject.getString("nationalities"));
                                }else{
                                    binding.lnNationality.setVisibility(View.GONE);
                                }
                                if(jsonObject.has("workPermits") && !jsonObject.isNull("workPermits")){
                                    binding.lnWorkPermit.setVisibility(View.VISIBLE);
                                    binding.tvWorkPermit.setText(jsonObject.getString("workPermits"));
                                }else {
                                    binding.lnWorkPermit.setVisibility(View.GONE);
                                }
                            }else{
                                binding.lnInternationalJs.setVisibility(View.GONE);
                            }
                        }else{
                            binding.lnInternationalJs.setVisibility(View.GONE);
                        }
                        // Unlike DTO values, these fields persist across replies, so a key missing
                        // from a later reply keeps the earlier text.
                        if(jsonObject.has("heightFactors") && !jsonObject.isNull("heightFactors")){
                            heightFactor = jsonObject.getString("heightFactors");
                        }
                        if(jsonObject.has("visionFactors") && !jsonObject.isNull("visionFactors")){
                            visionFactor = jsonObject.getString("visionFactors");
                        }
                        if(jsonObject.has("bodyTypeFactors") && !jsonObject.isNull("bodyTypeFactors")){
                            bodyTypeFactor = jsonObject.getString("bodyTypeFactors");
                        }
                        if(jsonObject.has("abilities") && !jsonObject.isNull("abilities")){
                            abilitySkills = jsonObject.getString("abilities");
                        }

                        // Called with the field, so an abilities text from an earlier reply is
                        // shown again when this reply lacks the key.
                        populateAbilityList(abilitySkills);

                        // The CV flags keep their earlier value when absent; the CV status section
                        // reads them in populateUiElement.
                        if(jsonObject.has("isActiveCV") && !jsonObject.isNull("isActiveCV")){
                            isActiveCV = jsonObject.getInt("isActiveCV");
                        }
                        if(jsonObject.has("isALCV") && !jsonObject.isNull("isALCV")){
                            isALCV = jsonObject.getInt("isALCV");
                        }
                        // Kept raw here and converted for display only in the CV status section of
                        // populateUiElement.
                        if(jsonObject.has("ALCVStartDate") && !jsonObject.isNull("ALCVStartDate")){
                            selectedStartDate = jsonObject.getString("ALCVStartDate");
                        }
                        if(jsonObject.has("ALCVEndDate") && !jsonObject.isNull("ALCVEndDate")){
                            selectedEndDate = jsonObject.getString("ALCVEndDate");
                        }
                        if(jsonObject.has("isPersonalInfoAff") && !jsonObject.isNull("isPersonalInfoAff")){
                            isPersonalInfoAff = jsonObject.getInt("isPersonalInfoAff");
                        }
                        // Ages are stored as strings and later tested only for non-blank text,
                        // never compared as numbers.
                        if(jsonObject.has("fromAge") && !jsonObject.isNull("fromAge")){
                            searchJDDto.setFromAge(jsonObject.getString("fromAge"));
                        }
                        if(jsonObject.has("toAge") && !jsonObject.isNull("toAge")){
                            searchJDDto.setToAge(jsonObject.getString("toAge"));
                        }
                        if(jsonObject.has("gender") && !jsonObject.isNull("gender")){
                            searchJDDto.setGender(jsonObject.getString("gender"));
                        }
                        if(jsonObject.has("consultant") && !jsonObject.isNull("consultant")){
                            searchJDDto.setConsultant(jsonObject.getString("consultant"));
                        }
                        // Consultant dates are reformatted by CommonClass.getDateTimeFromUtc with
                        // the view and server format constants at parse time, so the DTO holds
                        // display text.
                        if(jsonObject.has("consultantSDate") && !jsonObject.isNull("consultantSDate")) {
                            searchJDDto.setConsultantSDate(CommonClass.getDateTimeFromUtc(jsonObject.getString("consultantSDate"), AppConstant.view_date_month
                                    , AppConstant.serverDateFormat));
                        }
                        if(jsonObject.has("consultantEDate") && !jsonObject.isNull("consultantEDate")) {
                            searchJDDto.setConsultantEDate(CommonClass.getDateTimeFromUtc(jsonObject.getString("consultantEDate"), AppConstant.view_date_month
                                    , AppConstant.serverDateFormat));
                        }
                    }

                    // Runs whenever data was present, even if jobDetails was missing. In that case
                    // searchJDDto keeps any earlier value, or stays null and the main layout is
                    // hidden.
                    populateUiElement();
                }
            } else {
                // Reached for a null reply or for status false.
                handleInvalidToken(object);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Shows the abilities row with the raw text when it is non-empty, and hides it for null or
     * empty text. Whitespace-only text counts as non-empty here, unlike the trimmed checks in
     * populateUiElement.
     */
    private void populateAbilityList(String abilityList){
        try{
            if(abilityList!=null && !abilityList.isEmpty()){
                binding.lnAbilities.setVisibility(View.VISIBLE);
                binding.tvAbilities.setText(abilityList);
            }else{
                binding.lnAbilities.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the preferred-location rows, one per branch name. A null or empty list hides the
     * whole section.
     */
    private void populateCandidateLocationList(ArrayList<SellerBranchDto> preferredLocationArrayList){
        try{
            if(preferredLocationArrayList!=null && !preferredLocationArrayList.isEmpty()){
                binding.lnPreferredLocationMain.setVisibility(View.VISIBLE);
                // Cleared first so that a second load replaces the rows instead of duplicating
                // them.
                binding.lnPreferredLocation.removeAllViews();

                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                for(int i=0; i<preferredLocationArrayList.size(); i++){
                    String branchName = preferredLocationArrayList.get(i).getBranchName();

                    // Inflated without a parent because addView below attaches each row to the
                    // container.
                    @SuppressLint("InflateParams") LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.preferred_location_list_item_tmpl
                            , null);

                    TextView textView = linearLayout.findViewById(R.id.tv_location);
                    ImageView imageView = linearLayout.findViewById(R.id.iv_location_start);

                    // The start icon is made visible on every row regardless of the template's
                    // default.
                    imageView.setVisibility(View.VISIBLE);
                    textView.setText(branchName);

                    binding.lnPreferredLocation.addView(linearLayout);
                }
            }else{
                binding.lnPreferredLocationMain.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Builds one row per education entry. Each row shows the title, with the specialisation in
     * brackets when it is non-blank, then the university when non-blank, then a year and
     * percentage block. A null or empty list hides the section.
     */
    private void populateEducationList(ArrayList<SelectedEducationDto> selectedEducationList){
        try{
            if(selectedEducationList!=null && !selectedEducationList.isEmpty()){
                binding.lnEducationsMain.setVisibility(View.VISIBLE);
                // Cleared first so that a reload replaces the rows rather than adding to them.
                binding.lnEducations.removeAllViews();

                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                for(int i=0; i<selectedEducationList.size(); i++){
                    SelectedEducationDto selectedEducationDto = selectedEducationList.get(i);

                    @SuppressLint("InflateParams") LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.jd_education_list_item_tmpl,
                            null);

                    TextView tvEducation,tvUniversity,tvCompletedScore,tvPercentage,tvCompleted;
                    LinearLayout lnPercentageYear,lnPercentage,lnYop;

                    tvEducation = linearLayout.findViewById(R.id.tv_education);
                    tvUniversity = linearLayout.findViewById(R.id.tv_university);
                    tvCompletedScore = linearLayout.findViewById(R.id.tv_completed_score);
                    tvPercentage = linearLayout.findViewById(R.id.tv_percentage);
                    tvCompleted = linearLayout.findViewById(R.id.tv_completed);
                    lnPercentageYear = linearLayout.findViewById(R.id.ln_percentage_year);
                    lnPercentage = linearLayout.findViewById(R.id.ln_percentage);
                    lnYop = linearLayout.findViewById(R.id.ln_yop);

                    // The score view in the shared row template is always hidden on this screen.
                    tvCompletedScore.setVisibility(View.GONE);

                    String educationName = selectedEducationDto.getEducationTitle();

                    // Example: the title B.Sc with the specialisation Physics displays as B.Sc
                    // (Physics); a blank specialisation leaves the title alone.
                    if(selectedEducationDto.getSpecializationTitle()!=null && selectedEducationDto.getSpecializationTitle().trim().length() > 0){
                        educationName = educationName + " (" + selectedEducationDto.getSpecializationTitle() + ")";
                    }

                    tvEducation.setText(educationName);

                    if(selectedEducationDto.getUniversity()!=null && selectedEducationDto.getUniversity().trim().length() > 0){
                        tvUniversity.setVisibility(View.VISIBLE);
                        tvUniversity.setText(selectedEducationDto.getUniversity());
                    }else{
                        tvUniversity.setVisibility(View.GONE);
                    }

                    // The block appears when either pair is complete, and a pair counts only when
                    // both ends are non-blank. So a start year of 2015 with an empty end year and
                    // no percentages hides the whole block.
                    if((selectedEducationDto.getCompletedYearStart()!=null && selectedEducationDto.getCompletedYearStart().trim().length() > 0
                            && selectedEducationDto.getCompletedYearEnd()!=null && selectedEducationDto.getCompletedYearEnd().trim().length() > 0)
                            || (selectedEducationDto.getPercentageFrom()!=null && selectedEducationDto.getPercentageFrom().trim().length() > 0
                            && selectedEducationDto.getPercentageTo()!=null && selectedEducationDto.getPercentageTo().trim().length() > 0)){
                        lnPercentageYear.setVisibility(View.VISIBLE);

                        if(selectedEducationDto.getCompletedYearStart()!=null && selectedEducationDto.getCompletedYearStart().trim().length() > 0
                                && selectedEducationDto.getCompletedYearEnd()!=null && selectedEducationDto.getCompletedYearEnd().trim().length() > 0){
                            lnYop.setVisibility(View.VISIBLE);
                            // Example: 2015 and 2019 display as 2015-2019.
                            tvCompleted.setText(selectedEducationDto.getCompletedYearStart() + "-" + selectedEducationDto.getCompletedYearEnd());
                        }else{
                            lnYop.setVisibility(View.GONE);
                        }

                        if(selectedEducationDto.getPercentageFrom()!=null && selectedEducationDto.getPercentageFrom().trim().length() > 0
                                && selectedEducationDto.getPercentageTo()!=null && selectedEducationDto.getPercentageTo().trim().length() > 0){
                            lnPercentage.setVisibility(View.VISIBLE);
                            // Example: 60 and 75 display as 60 - 75%.
                            tvPercentage.setText(selectedEducationDto.getPercentageFrom() + " - " + selectedEducationDto.getPercentageTo() + "%");
                        }else{
                            lnPercentage.setVisibility(View.GONE);
                        }
                    }else{
                        lnPercentageYear.setVisibility(View.GONE);
                    }

                    binding.lnEducations.addView(linearLayout);
                }
            }else{
                binding.lnEducationsMain.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Shows the industry text as is when it is non-empty; null or empty hides the industry
     * section.
     */
    private void populateIndustryList(String industryList){
        try{
            if(industryList!=null && !industryList.isEmpty()){
                binding.lnIndustryMain.setVisibility(View.VISIBLE);
                binding.tvIndustry.setText(industryList);
            }else{
                binding.lnIndustryMain.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Shows the languages text as is when it is non-empty; null or empty hides the row.
     */
    private void populateLanguageList(String languageList){
        try{
            if(languageList!=null && !languageList.isEmpty()){
                binding.lnLanguage.setVisibility(View.VISIBLE);
                binding.tvLanguage.setText(languageList);
            }else{
                binding.lnLanguage.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Uses the same row template and steps as populateCandidateLocationList but fills lnLocation,
     * clearing it first so a reload does not duplicate rows.
     */
    private void populateLocationList(ArrayList<SellerBranchDto> sellerBranchDtoArrayList){
        try{
            if(sellerBranchDtoArrayList!=null && !sellerBranchDtoArrayList.isEmpty()){
                binding.lnLocationMain.setVisibility(View.VISIBLE);

                binding.lnLocation.removeAllViews();

                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                for(int i=0; i<sellerBranchDtoArrayList.size(); i++){
                    String branchName = sellerBranchDtoArrayList.get(i).getBranchName();

                    @SuppressLint("InflateParams") LinearLayout linearLayout = (LinearLayout) inflater.inflate(R.layout.preferred_location_list_item_tmpl
                            , null);

                    TextView textView = linearLayout.findViewById(R.id.tv_location);
                    ImageView imageView = linearLayout.findViewById(R.id.iv_location_start);

                    imageView.setVisibility(View.VISIBLE);
                    textView.setText(branchName);

                    binding.lnLocation.addView(linearLayout);
                }
            }else{
                binding.lnLocationMain.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Shows the key-skills text as is when it is non-empty; null or empty hides the row.
     */
    private void populatePrimarySkillList(String primarySkillList){
        try{
            if(primarySkillList!=null && !primarySkillList.isEmpty()){
                binding.lnPrimarySkills.setVisibility(View.VISIBLE);
                binding.tvPrimarySkills.setText(primarySkillList);
            }else{
                binding.lnPrimarySkills.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Shows the roles text as is when it is non-empty; null or empty hides the row.
     */
    private void populateRolesList(String roleList){
        try{
            if(roleList!=null && !roleList.isEmpty()){
                binding.lnRoles.setVisibility(View.VISIBLE);
                binding.tvRoles.setText(roleList);
            }else{
                binding.lnRoles.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Applies searchJDDto and the parsed fields to the view, section by section. Each section
     * hides when its values are blank or zero and otherwise fills in its text. It must run after
     * parseJDDetails has set the fields it reads, and a null DTO hides rlMain entirely.
     */
    private void populateUiElement(){
        try{
            if(searchJDDto!=null){

                binding.rlMain.setVisibility(View.VISIBLE);

                // Both ends at 0 means no rating requirement. Otherwise a range bar fixed to 1..5
                // is set to the range and disabled so it only displays; for example, 2 and 4 put
                // the thumbs at 2 and 4.
                if(searchJDDto.getFromCVRating() == 0 && searchJDDto.getToCVRating() == 0){
                    binding.lnRating.setVisibility(View.GONE);
                }else{
                    binding.lnRating.setVisibility(View.VISIBLE);
                    binding.rsbResumeRating.setMinValue(1).setMaxValue(5).setMinStartValue(searchJDDto.getFromCVRating())
                            .setMaxStartValue(searchJDDto.getToCVRating()).apply();
                    binding.tvMin.setText(searchJDDto.getFromCVRatingTitle());
                    binding.tvMax.setText(searchJDDto.getToCVRatingTitle());
                    binding.rsbResumeRating.setEnabled(false);
                }

                // Same rule as the CV rating: both ends at 0 hide the row, and otherwise a
                // disabled 1..5 bar shows the range with its two titles.
                if(searchJDDto.getFromCommSkillRating() == 0 && searchJDDto.getToCommSkillRating() == 0){
                    binding.lnSkillRating.setVisibility(View.GONE);
                }else{
                    binding.lnSkillRating.setVisibility(View.VISIBLE);
                    binding.rsbCommunicationRating.setMinValue(1).setMaxValue(5).setMinStartValue(searchJDDto.getFromCommSkillRating())
                            .setMaxStartValue(searchJDDto.getToCommSkillRating()).apply();
                    binding.tvCommunicationMin.setText(searchJDDto.getFromCommSkillRatingTitle());
                    binding.tvCommunicationMax.setText(searchJDDto.getToCommSkillRatingTitle());
                    binding.rsbCommunicationRating.setEnabled(false);
                }

                if(searchJDDto.getProductName()!=null && searchJDDto.getProductName().trim().length() > 0){
                    binding.tvProductName.setVisibility(View.VISIBLE);
                    binding.tvProductName.setText(searchJDDto.getProductName());
                }else{
                    binding.tvProductName.setVisibility(View.GONE);
                }

                if(searchJDDto.getSellerCompanyName()!=null && searchJDDto.getSellerCompanyName().trim().length() > 0){
                    binding.tvCompanyName.setVisibility(View.VISIBLE);
                    binding.tvCompanyName.setText(searchJDDto.getSellerCompanyName());
                }else{
                    binding.tvCompanyName.setVisibility(View.GONE);
                }

                if(searchJDDto.getCvSource()!=null && searchJDDto.getCvSource().trim().length() > 0){
                    binding.lnCvSource.setVisibility(View.VISIBLE);
                    binding.tvCvSource.setText(searchJDDto.getCvSource());
                }else{
                    binding.lnCvSource.setVisibility(View.GONE);
                }

                // The description goes through Html.fromHtml, so the br tags inserted during
                // parsing show as line breaks. It is then handed to ReadMoreOption.addReadMoreTo
                // together with tvJobDescription.
                if(searchJDDto.getDescription()!=null && searchJDDto.getDescription().trim().length() > 0){

                    binding.rlJobDescription.setVisibility(View.VISIBLE);

                    ReadMoreOption readMoreOption = new ReadMoreOption.Builder(context).build();
                    readMoreOption.addReadMoreTo(binding.tvJobDescription, Html.fromHtml(searchJDDto.getDescription()));
                }else{
                    binding.rlJobDescription.setVisibility(View.GONE);
                }

                // The affirmative section needs isPersonalInfoAff at 1 and either a gender or a
                // complete age range. An age range missing one end shows no age row; ages 25 and
                // 35 display as 25 - 35 followed by the R.string.years text.
                if(isPersonalInfoAff == 1){
                    if((searchJDDto.getGender()!=null && searchJDDto.getGender().trim().length() > 0) ||
                            (searchJDDto.getFromAge()!=null && searchJDDto.getFromAge().trim().length() > 0 && searchJDDto.getToAge()!=null && searchJDDto.getToAge().trim().length() > 0)){
                        binding.lnAffirmativeMain.setVisibility(View.VISIBLE);

                        if(searchJDDto.getGender()!=null && searchJDDto.getGender().trim().length() > 0){
                            binding.lnGender.setVisibility(View.VISIBLE);
                            binding.tvGender.setText(searchJDDto.getGender().trim());
                        }else{
                            binding.lnGender.setVisibility(View.GONE);
                        }

                        if(searchJDDto.getFromAge()!=null && searchJDDto.getFromAge().trim().length() > 0
                                && searchJDDto.getToAge()!=null && searchJDDto.getToAge().trim().length() > 0){
                            binding.lnAge.setVisibility(View.VISIBLE);
                            binding.tvAge.setText(searchJDDto.getFromAge() + " - " + searchJDDto.getToAge() + " " + getResources().getString(R.string.years));
                        }else{
                            binding.lnAge.setVisibility(View.GONE);
                        }
                    }else{
                        binding.lnAffirmativeMain.setVisibility(View.GONE);
                    }
                }else{
                    binding.lnAffirmativeMain.setVisibility(View.GONE);
                }

                // Hidden only when both ends are 0. For example, 2 and 5 display as 2 - 5 followed
                // by the R.string.years text, and 0 and 3 still display.
                if(searchJDDto.getExpFrom() == 0 && searchJDDto.getExpTo() == 0){
                    binding.lnExperience.setVisibility(View.GONE);
                }else{
                    binding.lnExperience.setVisibility(View.VISIBLE);
                    binding.tvExperience.setText(searchJDDto.getExpFrom() + " - " + searchJDDto.getExpTo() + " " + getResources().getString(R.string.years));
                }

                // Hidden only when both ends are 0. Otherwise the text is symbol, from, the
                // R.string.to word, to and then duration, separated by single spaces.
                if(searchJDDto.getPresentSalaryFrom() == 0 && searchJDDto.getPresentSalaryTo() == 0){
                    binding.lnPresentSalary.setVisibility(View.GONE);
                }else{
                    binding.lnPresentSalary.setVisibility(View.VISIBLE);

                    binding.tvPresentSalary.setText(searchJDDto.getPresentSalaryCurrSymbol() + " " + searchJDDto.getPresentSalaryFrom() + " " +
                            getResources().getString(R.string.to) + " " + searchJDDto.getPresentSalaryTo() + " " + searchJDDto.getPresentSalaryScaleDuration());
                }

                // The three lists are read back from the DTO, and each populate method hides its
                // section when given null or an empty list.
                populateEducationList(searchJDDto.getSelectedEducationList());
                populateLocationList(searchJDDto.getSellerBranchDtoArrayList());
                populateCandidateLocationList(searchJDDto.getPreferredLocationArrayList());

                if(searchJDDto.getJobTypeTitle()!=null && searchJDDto.getJobTypeTitle().trim().length() > 0){
                    binding.lnPreferredJobType.setVisibility(View.VISIBLE);
                    binding.tvPreferredJobType.setText(searchJDDto.getJobTypeTitle());
                }else{
                    binding.lnPreferredJobType.setVisibility(View.GONE);
                }

                // All three consultant values must be non-blank. The row then reads the name
                // followed by the start date, the R.string.to word and the end date in brackets.
                if((searchJDDto.getConsultant()!=null && searchJDDto.getConsultant().trim().length() > 0) &&
                        (searchJDDto.getConsultantSDate()!=null && searchJDDto.getConsultantSDate().trim().length() > 0) &&
                        (searchJDDto.getConsultantEDate()!=null && searchJDDto.getConsultantEDate().trim().length() > 0)){
                    binding.lnAssignmentsMain.setVisibility(View.VISIBLE);
                    binding.tvAssignmentData.setText(searchJDDto.getConsultant() + " (" + searchJDDto.getConsultantSDate() +
                            " " + getResources().getString(R.string.to) + " " + searchJDDto.getConsultantEDate() + ")");
                }else{
                    binding.lnAssignmentsMain.setVisibility(View.GONE);
                }

                //Physical Factors summary
                if((heightFactor!=null && heightFactor.trim().length() > 0) || (visionFactor!=null && visionFactor.trim().length() > 0) ||
                        (bodyTypeFactor!=null && bodyTypeFactor.trim().length() > 0) || (abilitySkills!=null && abilitySkills.trim().length() > 0)){

                    // Opens when any of the four texts is non-blank, abilities included, though
                    // the abilities row itself is driven by populateAbilityList. Example: with
                    // only abilities set, the section shows with the height, vision and body-type
                    // rows hidden.
                    binding.lnPhysicalMain.setVisibility(View.VISIBLE);

                    if(heightFactor!=null && heightFactor.trim().length() > 0){
                        binding.lnHeight.setVisibility(View.VISIBLE);
                        binding.tvHeight.setText("" + heightFactor);
                    }else{
                        binding.lnHeight.setVisibility(View.GONE);
                    }

                    if(visionFactor!=null && visionFactor.trim().length() > 0){
                        binding.lnVision.setVisibility(View.VISIBLE);
                        binding.tvVision.setText("" + visionFactor);
                    }else{
                        binding.lnVision.setVisibility(View.GONE);
                    }

                    if(bodyTypeFactor!=null && bodyTypeFactor.trim().length() > 0){
                        binding.lnBodyType.setVisibility(View.VISIBLE);
                        binding.tvBodyType.setText("" + bodyTypeFactor);
                    }else{
                        binding.lnBodyType.setVisibility(View.GONE);
                    }

                } else {
                    binding.lnPhysicalMain.setVisibility(View.GONE);
                }

                //Publication fee summary
                if(searchJDDto.getPostedJobType()!=null && searchJDDto.getPostedJobType().trim().length() > 0){
                    binding.lnPublishType.setVisibility(View.VISIBLE);
                    binding.tvPublishTypeData.setText(searchJDDto.getPostedJobType());

                    // Partner groups 3 and 4 both show cvPrice and differ only in the label: rate
                    // per CV for 3, joining referral fee for 4. Any other group hides the price
                    // row.
                    if(searchJDDto.getPubForIntPartnerGroup() == 3 || searchJDDto.getPubForIntPartnerGroup() == 4){
                        binding.lnRatePerCv.setVisibility(View.VISIBLE);

                        binding.tvRatePerCv.setText(searchJDDto.getCvPrice());

                        if(searchJDDto.getPubForIntPartnerGroup() == 3){
                            binding.tvRatePerCvTitle.setText(getResources().getString(R.string.rate_per_cv));
                        }else if(searchJDDto.getPubForIntPartnerGroup() == 4){
                            binding.tvRatePerCvTitle.setText(getResources().getString(R.string.joining_referral_fee));
                        }

                    }else{
                        binding.lnRatePerCv.setVisibility(View.GONE);
                    }
                }else{
                    binding.lnPublishType.setVisibility(View.GONE);
                }

                //Cv status
                if(isActiveCV != 0 || isALCV != 0){

                    // The label is built from the flags. Both at 1 give the active text, a comma
                    // and a space, then the available-later text; 0 and 1 give only the
                    // available-later text.
                    binding.lnCvStatus.setVisibility(View.VISIBLE);

                    String interestedAfter = "";

                    if(isActiveCV == 1){
                        interestedAfter = interestedAfter + getResources().getString(R.string.active);
                    }

                    if(isALCV == 1){
                        if(!interestedAfter.isEmpty()){
                            interestedAfter = interestedAfter + ", ";
                        }

                        interestedAfter = interestedAfter + getResources().getString(R.string.available_later);

                        // Availability dates show only when both are non-blank. Each is
                        // reformatted by getDateTimeFromUtc, and the two are joined by the
                        // R.string.to word.
                        if(selectedStartDate!=null && selectedStartDate.trim().length() > 0 &&
                                selectedEndDate!=null && selectedEndDate.trim().length() > 0) {
                            binding.lnInterestedAfter.setVisibility(View.VISIBLE);
                            String availableDates = CommonClass.getDateTimeFromUtc(selectedStartDate.trim(), AppConstant.view_date_month
                                    , AppConstant.serverDateFormat) + " " + getResources().getString(R.string.to) + " " +
                                    CommonClass.getDateTimeFromUtc(selectedEndDate.trim(), AppConstant.view_date_month
                                    , AppConstant.serverDateFormat);
                            binding.tvInterestedAfter.setText(availableDates);
                        } else {
                            binding.lnInterestedAfter.setVisibility(View.GONE);
                        }
                    }
                    binding.tvCvStatus.setText(interestedAfter);
                }else{
                    binding.lnCvStatus.setVisibility(View.GONE);
                }
            }else{
                binding.rlMain.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * An HTTP 401 in the reply's code field ends the session through CommonClass.logoutSession and
     * closes this screen. Any other code shows the reply's message field as a short toast on
     * rootView.
     */
    private void handleInvalidToken(JSONObject object) {
        try {
            if (object.getInt("code") == HttpURLConnection.HTTP_UNAUTHORIZED) {
                CommonClass.logoutSession(context);
                finish();
            } else {
                CommonClass.showToastMessage(context, binding.rootView, object.getString("message"), Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers a receiver for ConnectivityManager.CONNECTIVITY_ACTION. That broadcast is sticky,
     * so registration in onStart delivers the current state at once, and this is what performs the
     * first load; onCreate never calls getJobDetails itself.
     */
    private void handleNetworkReceiver(){
        try {
            networkChangeReceiver = new NetworkChangeReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    // The helper's boolean result is taken directly as online (true) or offline
                    // (false).
                    boolean networkStatus = NetworkUtil.getConnectivityStatusString(context);

                    // Ignored once any reply has been parsed, so a screen that has already loaded
                    // is not refetched or covered by the offline panel.
                    if (!masterServiceCallFlag) {
                        if (networkStatus) {
                            dismissProgressBar();
                            // Pending requests under TAG are cancelled before a new one is sent,
                            // so an older request does not also deliver a reply.
                            ApplicationManager.getInstance().cancelPendingRequests(TAG);
                            getJobDetails();
                        } else {
                            dismissProgressBar();
                            // Offline before any reply: drop the spinner and show the retry panel.
                            binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
                        }
                    }
                }
            };

            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

            // Registered on every onStart and paired with the unregister in onStop.
            registerReceiver(networkChangeReceiver, filter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Retry hides the offline panel and calls getJobDetails, which shows the panel again if the
     * device is still offline.
     */
    private void handleUiElement(){
        try{
            binding.rlInternet.btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.rlInternet.getRoot().setVisibility(View.GONE);
                    getJobDetails();
                }
            });
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Sets the title from R.string.job_details through Html.fromHtml. For Arabic it uses the
     * mirrored back icon and right-to-left direction, otherwise the default icon and
     * left-to-right; the back arrow calls onBackPressed.
     */
    private void initToolbar(){
        try {
            binding.toolbar.toolbar.setTitle(Html.fromHtml(getResources().getString(R.string.job_details)));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);

            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context,(languageId == AppConstant.LANGUAGE_TYPE_ARABIC) ?
                    R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));
            binding.toolbar.toolbar.setLayoutDirection((languageId == AppConstant.LANGUAGE_TYPE_ARABIC) ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
            binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Order matters: the binding must exist before the progress bar, toolbar and retry button are
     * set up. getIntentValues also creates the view model before onStart's receiver can call
     * getJobDetails.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_search_jd);

        initialiseProgressBar(R.id.ln_progressbar);

        initToolbar();
        getIntentValues();
        handleUiElement();
    }

    /**
     * Registers the connectivity receiver each time the activity becomes visible; its first
     * broadcast starts loading if no reply has been parsed yet.
     */
    @Override
    protected void onStart() {
        try {
            super.onStart();
            handleNetworkReceiver();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unregisters the receiver created in onStart; the null check skips this when onStart never
     * created one.
     */
    @Override
    protected void onStop() {
        try {
            super.onStop();
            if (networkChangeReceiver != null) {
                unregisterReceiver(networkChangeReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
