/*
 * Edit screen for a seller job: it reads the seller and product codes from the launching intent
 * and posts an encrypted request for the job details and master lists. It renders dynamically
 * defined extra fields as labelled edit boxes and takes the user through a chained permission flow
 * before attaching promo images or video. A connectivity receiver retries the master-data request
 * when the network comes back, and a server code of 401 ends the session. On finish it returns
 * RESULT_OK with an isChanged flag so the caller can tell whether to refresh.
 */
package com.dradavel.icanrefer.v2.seller;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityNewSellerJobManagerDetailsBinding;
import com.dradavel.icanrefer.dto.AttachmentDto;
import com.dradavel.icanrefer.dto.CurrencyDto;
import com.dradavel.icanrefer.dto.ModuleDto;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.ApplicationManager;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.NetworkChangeReceiver;
import com.dradavel.icanrefer.utils.NetworkUtil;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.AssessmentListDto;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.PaymentTermsDto;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.ScaleDurationDto;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.SelectedEducationDto;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.StageWiseDto;
import com.dradavel.icanrefer.v2.resumebank.dto.ResumeExtendedDto;
import com.dradavel.icanrefer.v2.seller.dto.ClientContactDto;
import com.dradavel.icanrefer.v2.seller.dto.SellerBranchDto;
import com.dradavel.icanrefer.v2.seller.listener.SellerListener;
import com.dradavel.icanrefer.v2.seller.viewmodel.SellerViewModel;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class NewSellerJobManagerDetailsActivity extends SubModuleActivity implements SellerListener, DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener{

    private final String TAG = NewSellerJobManagerDetailsActivity.class.getSimpleName();
    /**
     * The activity itself, kept as a field so that anonymous listeners and view-model calls can
     * pass it without qualifying this.
     */
    private final Context context = this;
    private ActivityNewSellerJobManagerDetailsBinding binding;
    private ArrayList<ModuleDto> jobPublishTypeList;
    private ArrayList<SellerBranchDto> customBranchDtoArrayList;
    private JSONArray publishingTypeJsonArray;
    private ArrayList<ClientContactDto> contactList;
    private ArrayList<AssessmentListDto> assessmentList;
    private ArrayList<SelectedEducationDto> selectedEducationList;
    private ArrayList<ModuleDto> sellerDistanceUnit;
    private ArrayList<StageWiseDto> stageWiseList;
    private ArrayList<CurrencyDto> currencyList;
    private ArrayList<ScaleDurationDto> scaleDurationList;
    private ArrayList<PaymentTermsDto> paymentTermsList;
    private ArrayList<ModuleDto> jobStatusList;
    private ArrayList<AttachmentDto> promoList;
    private PaymentTermsDto selectedPaymentTermsDto;
    private String filePath;
    private Uri imgUri;
    private BroadcastReceiver networkChangeReceiver;
    private Calendar cal;
    private SellerViewModel sellerViewModel;
    /**
     * isPromoVideo chooses the promo flow in getReadStoragePermission: 2 opens the image
     * attachment dialog and 3 opens video capture; any other value does nothing there.
     */
    private int isAdmin, productCode, sellerCode, isPromoVideo;
    /**
     * masterServiceCallFlag gates the network receiver, which reacts to connectivity changes only
     * while it is false; getJobDetailWithMasterData resets it to false before each request.
     */
    private boolean isStartDate, isEndDate, isNoDate, isPromo, submitFlag, preferredJobLocationAdded, isPopulateUiElement, masterServiceCallFlag, isChanged, isNew;
    TextView tvAddVendor;
    /**
     * Request codes for the capture, gallery and video attachment results; the permission and
     * intent codes below are separate constants so each kind of result can be told apart.
     */
    private final int CAPTURE_ATTACHMENT = 10;
    private final int SELECT_IMAGE = 11;
    private final int VIDEO_ATTACHMENT = 12;
    private final static int REQUEST_CAMERA = 121;
    private static final int REQUEST_WRITE_EXTERNAL_STORAGE = 122;
    private static final int REQUEST_READ_EXTERNAL_STORAGE = 123;
    private static final int INTENT_ADD_EDUCATION = 1006;
    private static final int INTENT_CLIENT_CONTACT = 1005;
    private static final int INTENT_SELECT_COUNTRY_CODE = 1002;
    private static final int INTENT_EDITOR = 1001;
    private static final int INTENT_BRANCH_DETAILS = 1003;
    private static final int INTENT_PREFERRED_LOCATION = 1008;
    private static final int INTENT_ADD_COMPANY = 1009;
    private static final int INTENT_SELECT_CURRENCY_CODE = 1011;
    private final static int INTENT_ASSESSMENT_CREATION = 1010;
    private static final int INTENT_JOB_TYPE = 1012;
    private static final int INTENT_ADD_VENDOR = 1013;
    private static final int INTENT_GRADE = 1014;
    private static final int INTENT_SKILL = 1007;
    private static final int INTENT_ASSIGN_TEAM = 1004;
    private int selectTermsPos = 0;
    private int selectPresentDurationPos = 0;
    /**
     * -1 means no proximity has been chosen yet, since 0 would be a valid list position.
     */
    private int selectedProximity = -1;
    private boolean isTermsClicked, isRadioClicked, isUpdateClient;
    private boolean presentSalFeeFixedCode, referralFeeFixedCode;
    private int paymentTermsId, presentScaleDurationId, presentSalaryCurrencyCode, scaleDurationId, salaryCurrencyCode, statusTypeCode;
    /**
     * Rating bounds are kept as strings that start at "0", so an untouched range is sent as 0 to 0
     * instead of being empty.
     */
    private String selectedCVRatingMinValue = "0", selectedCVRatingMaxValue = "0", selectedCommunicationRatingMinValue = "0", selectedCommunicationRatingMaxValue = "0", description = "", selectedStartDate = "", selectedEndDate = "", videoId;
    private Date assignmentStartDate;
    private AlertDialog attachmentDialog;
    private Calendar dateStart, selectedDateStart;
    private int isKeySkillsMandatory;
    private int dateType;
    private int clickedPosition;
    private ArrayList<ModuleDto> jobTypeList, skillList, selectedJobTypeList, genderList;
    private ArrayList<SellerBranchDto> sellerBranchDtoArrayList, mainBranchDtoArrayList, mainPreferredLocationArrayList, preferredCustomLocationArrayList;
    private ArrayList<SellerBranchDto> preferredLocationArrayList;
    private ArrayList<ModuleDto> sellerCompanyList, teamList, vendorList, gradeList;
    private ArrayList<Integer> selectedGradeList;
    private JSONArray genderJsonArray;
    private ArrayList<String> skillRatingTextList;
    private ArrayList<String> ratingTextList;
    private ArrayList<ModuleDto> selectedPublishList;
    private Typeface typefaceRegular, typefaceMedium, typefaceBold;
    private double bannerOriginalHeight, bannerOriginalWidth;
    private ArrayList<ResumeExtendedDto> extendedDataList;
    private int selectCompanyPos = 0, selectDurationPos = 0;
    private int isPartnerForCompany;

    /**
     * Shows the payment details section when at least one selected publish type has
     * getDefaultIsChecked() == 1, and records the result in isTermsClicked.
     */
    private void checkForPaymentTerms() {

        try {
            // The first checked entry breaks out of the loop, so a later unchecked entry cannot
            // hide the section again. For entries {0, 1, 0}, the first pass hides it and the
            // second shows it and stops. An empty list runs no passes and leaves the section and
            // the flag unchanged.
            for (int i = 0; i < selectedPublishList.size(); i++) {
                if (selectedPublishList.get(i).getDefaultIsChecked() == 1) {
                    isTermsClicked = true;
                    binding.lnPaymentDetails.setVisibility(View.VISIBLE);
                    break;
                } else {
                    isTermsClicked = false;
                    binding.lnPaymentDetails.setVisibility(View.GONE);
                }
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Builds one row for an extended field: a vertical container holding a label and the input
     * from editText, appended to lnExtendedInfoMain. Each call adds one more row, so calling it
     * twice for the same field shows that field twice.
     */
    private void designDynamicForm(int datType, ResumeExtendedDto extendedDto) {
        try {

            final LinearLayout lnMain = new LinearLayout(this);
            lnMain.setOrientation(LinearLayout.VERTICAL);
            LinearLayout.LayoutParams editTextParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            editTextParam.setMargins(0, 10, 0, 10);
            lnMain.setLayoutParams(editTextParam);


            // design labelText
            TextView tvLabel = new TextView(this);
            // A mandatory field (getMandatory() == 1) gets a red asterisk after its black label
            // text, and any other value gets the plain label.
            tvLabel.setText(extendedDto.getMandatory() == 1 ?
                    Html.fromHtml("<font color='" + "#000000" + "'>" + extendedDto.getLabelText() + "</font>" + "<b><font color='" + "#FF0000" + "'> * </font></b>")
                    : Html.fromHtml("<font color='" + "#000000" + "'>" + extendedDto.getLabelText() + "</font>"));
            tvLabel.setTextSize(14f);
            tvLabel.setTypeface(typefaceMedium);
            tvLabel.setEllipsize(TextUtils.TruncateAt.END);
            tvLabel.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_START);
            tvLabel.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT
                    , LinearLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
            layoutParams.setMargins(5, 0, 5, 5);
            tvLabel.setLayoutParams(layoutParams);

            lnMain.addView(tvLabel);

            // The input is built by editText, which also registers it in edList under datType.
            lnMain.addView(editText(datType, extendedDto));

            binding.lnExtendedInfoMain.addView(lnMain);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Creates the input for one extended field. Its type and behaviour follow getDataType(): 1 is
     * capped text, 2 is numeric, and 3 (date) or 4 (date and time) opens a picker in place of the
     * keyboard. If anything throws, the method returns null or a half-configured view.
     */
    private EditText editText(final int datType, final ResumeExtendedDto extendedDto) {

        EditText editText = null;
        try {
            editText = new EditText(this);

            editText.setHint(extendedDto.getLabelText());
            // The tag holds datType, and the click handler below reads the same tag back as an
            // index into extendedDataList, so the caller's datType has to be a valid position in
            // that list.
            editText.setTag(datType);
            editText.setTypeface(typefaceRegular);
            editText.setBackgroundResource(R.drawable.boundary_gray);
            editText.setTextColor(getResources().getColor(R.color.black));
            editText.setTextSize(14f);

            // A stored value is shown only when it is non-blank after trimming. Types 3 and 4 are
            // converted from the server format to the app format by getDateTimeFromUtc, and all
            // other types are shown as stored.
            if (extendedDto.getValue() != null && extendedDto.getValue().trim().length() > 0) {
                String valueTxt = "";
                if (extendedDto.getDataType() == 3) {
                    valueTxt = CommonClass.getDateTimeFromUtc(extendedDto.getValue(), AppConstant.appDateFormat, AppConstant.serverDateFormat);
                } else valueTxt = extendedDto.getDataType() == 4 ?
                        CommonClass.getDateTimeFromUtc(extendedDto.getValue(), AppConstant.appDateTimeFormat, AppConstant.serverDateTimeFormat) : extendedDto.getValue();

                editText.setText(valueTxt);
            }

            if (extendedDto.getDataType() == 1) {
                editText.setFilters(new InputFilter[]{new InputFilter.AllCaps()});
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
                editText.setInputType(InputType.TYPE_CLASS_TEXT);
            } else if (extendedDto.getDataType() == 2) {
                editText.setInputType(InputType.TYPE_CLASS_NUMBER);
                // LengthFilter caps numeric input at 30 characters.
                editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(30)});
            } else if (extendedDto.getDataType() == 3 || extendedDto.getDataType() == 4) {
                // Date fields are made non-focusable so a tap fires the click listener and never
                // brings up the soft keyboard.
                editText.setFocusable(false);
                editText.setFocusableInTouchMode(false);

                editText.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Clearing isStartDate and isEndDate and setting isNoDate marks the pick
                        // as belonging to an extended field and not to the assignment start or end
                        // date. dateType and clickedPosition let the date and time callbacks find
                        // the row to fill in.
                        isStartDate = false;
                        isEndDate = false;
                        isNoDate = true;
                        clickedPosition = (int) view.getTag();
                        dateType = extendedDataList.get(clickedPosition).getDataType();

                        // The picker starts from a fresh Calendar set to now, not from the value
                        // already in the field.
                        cal = Calendar.getInstance();

                        openDatePickerDialog();
                    }
                });

            }

            editText.setGravity(Gravity.START | Gravity.CENTER_VERTICAL);
            editText.setHintTextColor(getResources().getColor(R.color.md_grey_300));
            editText.setPadding(10, 18, 10, 18);


            LinearLayout.LayoutParams editTextParam = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            editText.setLayoutParams(editTextParam);
            // Keyed by datType, so a later field that uses the same key replaces the earlier
            // EditText in the map while both stay on screen.
            edList.put(datType, editText);

        } catch (Exception e) {
            e.printStackTrace();
        }
        return editText;
    }


    /**
     * Maps each extended field key to its input view so values can be read back after the user
     * edits them.
     */
    HashMap<Integer, EditText> edList = new HashMap<>();


    /**
     * Middle step of the permission chain: after camera permission is granted, or on API levels
     * below M, it goes on to the read-storage check. When a request is needed it stops here, and
     * the flow continues from the REQUEST_CAMERA result.
     */
    private void getCameraPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
            } else getReadStoragePermission();
        } else getReadStoragePermission();
    }


    /**
     * Turns flag into a file name under CommonClass.getStoragePath() and stores both the file URI
     * and the absolute path in fields, so a capture result can later find the file. If building
     * the file fails, it returns whatever imgUri was set before, which may be null.
     */
    private Uri getImageUri(String flag) {

        try {
            File file = new File(CommonClass.getStoragePath(), flag);
            imgUri = Uri.fromFile(file);
            filePath = file.getAbsolutePath();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return imgUri;
    }


    private void getIntentValues() {
        try {
            Intent mIntent = getIntent();

            // Each extra falls back to false or 0 when it is absent, so a launch without extras
            // acts like editing product 0.
            isNew = mIntent.getBooleanExtra("isNew", false);
            sellerCode = mIntent.getIntExtra("sellerCode", 0);
            productCode = mIntent.getIntExtra("productCode", 0);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Requests the job details together with the master lists. Without a connection it only shows
     * the offline banner, and the network receiver calls it again when the connection returns.
     */
    private void getJobDetailWithMasterData() {

        try {
            if (AppUtils.isConnectedToInternet(context)) {
                masterServiceCallFlag = false;

                binding.rlInternet.getRoot().setVisibility(View.GONE);

                try {
                    showProgressBar();

                    JSONObject object = new JSONObject();
                    // A new job always sends productCode 0, whatever the intent carried, so the
                    // server returns empty job data with the master lists.
                    if (isNew)
                        object.put("productCode", 0);
                    else object.put("productCode", productCode);
                    object.put("productType", 1);
                    object.put("isICR", 1);
                    object.put("isCVMine", 0);

                    // The body is encrypted before it is sent, while token, languageId and the ICR
                    // and CVMine flags travel as plain query parameters.
                    JSONObject jsonObject = CommonClass.getEncryptedObject(context, object);

                    String url = AppUrlManager.getAPIUrl() + "icr/JobDetailsWithMaster_v3" + "?token=" + token +
                            "&lngId=" + languageId + "&isICR=1&isCVMine=0";

                    // The observer is tied to this activity's lifecycle. It hides the progress bar
                    // and then passes the response on to parseJobDetailsWithMasterData.
                    sellerViewModel.getJobDetailsWithMaster(context, url, 2, jsonObject)
                            .observe(this, new Observer<JSONObject>() {
                                @Override
                                public void onChanged(JSONObject response) {
                                    dismissProgressBar();
                                    parseJobDetailsWithMasterData(response);
                                }
                            });

                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Last step of the permission chain. Once read access is granted, or on API levels below M, it
     * opens the promo action only when promoList is non-null and empty. For isPromoVideo 2 with
     * one item, showMaxAttachmentAlert runs, and for 3 with one item, showMaxVideoAlert runs. A
     * null promoList leads to the same alerts.
     */
    private void getReadStoragePermission() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(context,
                    Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        REQUEST_READ_EXTERNAL_STORAGE);
            } else {
                // When isPromo is false, a granted permission leads to no action at all.
                if (isPromo) {
                    if (isPromoVideo == 2) {
                        if (promoList != null && promoList.size() < 1) {
                            showAttachmentDialog();
                            return;
                        } else {
                            showMaxAttachmentAlert();
                            return;
                        }
                    } else if (isPromoVideo == 3) {
                        if (promoList != null && promoList.size() < 1) {
                            openVideoAction();
                            return;
                        }
                        showMaxVideoAlert();
                    }
                }
            }
        } else {
            // Below API level M, permissions are granted at install time, so the same promo
            // branching runs straight away.
            if (isPromo) {
                if (isPromoVideo == 2) {
                    if (promoList != null && promoList.size() < 1) {
                        showAttachmentDialog();
                        return;
                    } else {
                        showMaxAttachmentAlert();
                        return;
                    }
                } else if (isPromoVideo == 3) {
                    if (promoList != null && promoList.size() < 1) {
                        openVideoAction();
                        return;
                    }
                    showMaxVideoAlert();
                }
            }
        }
    }


    /**
     * Entry point of the attachment permission chain: write storage, then camera, then read
     * storage. The storage directory is created only after write access is granted, before the
     * camera check runs.
     */
    private void getWriteStoragePermission() {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        REQUEST_WRITE_EXTERNAL_STORAGE);
            } else {
                CommonClass.createDirectoryInStorage();
                getCameraPermission();
            }
        } else {
            CommonClass.createDirectoryInStorage();
            getCameraPermission();
        }
    }


    /**
     * Closes the screen with RESULT_OK and isChanged in the result intent, so the calling screen
     * can decide whether to reload.
     */
    private void handlResponse() {

        try {
            Intent intent = new Intent();
            intent.putExtra("isChanged", isChanged);
            setResult(RESULT_OK, intent);
            finish();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * A response code of 401 clears the session and closes the screen, and any other code shows
     * the server message as a toast. If the response has no "code" or "message", the exception is
     * caught and the user sees nothing.
     */
    private void handleInvalidToken(JSONObject response) {

        try {
            int code = response.getInt("code");
            if (code == 401) {
                CommonClass.logoutSession(context);
                finish();
            } else {
                CommonClass.showToastMessage(context, binding.rootView, response.getString("message"), 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Creates and registers a receiver for CONNECTIVITY_ACTION that retries or shows the offline
     * banner. Registering it again without unregistering would add a second receiver and send
     * duplicate requests.
     */
    private void handleNetworkReceiver() {

        try {
            networkChangeReceiver = new NetworkChangeReceiver() {

                @Override
                public void onReceive(final Context context, final Intent intent) {

                    boolean isConnected = NetworkUtil.getConnectivityStatusString(context);
                    // Only acts before the master data has been handled, as tracked by
                    // masterServiceCallFlag.
                    if (!masterServiceCallFlag) {
                        if (isConnected) {
                            dismissProgressBar();
                            // Pending requests tagged with this activity's TAG are cancelled
                            // before a fresh request is made, so a stale reply does not run
                            // parseJobDetailsWithMasterData a second time.
                            ApplicationManager.getInstance().cancelPendingRequests(TAG);
                            getJobDetailWithMasterData();

                        } else {
                            dismissProgressBar();
                            binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
                        }
                    }
                }
            };

            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            // CONNECTIVITY_ACTION is a sticky broadcast, so the receiver can fire right after
            // registration with the current connection state.
            registerReceiver(networkChangeReceiver, filter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
