/*
 * Edit screen for a seller job: it reads the seller and product codes from the launching intent
 * and posts an encrypted request for the job details and master lists. It renders dynamically
 * defined extra fields as labelled edit boxes and takes the user through a chained permission flow
 * before attaching promo images or video. A connectivity receiver retries the master-data request
 * when the network comes back, and a server code of 401 ends the session. On finish it returns
 * RESULT_OK with an isChanged flag so the caller can tell whether to refresh.
 */
package com.dradavel.icanrefer.v2.seller;

import java.net.HttpURLConnection;
import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.ColorStateList;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;
import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import com.android.volley.NetworkResponse;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.cysavio.androidsizes.ISize;
import com.cysavio.androidsizes.SizeFromImage;
import com.cysavio.androidsizes.SizeFromVideoFile;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.adapter.AttachmentGridViewAdapter;
import com.dradavel.icanrefer.customwidget.SegmentedGroup;
import com.dradavel.icanrefer.customwidget.dialog.FileChooserDialog;
import com.dradavel.icanrefer.databinding.ActivityNewSellerJobManagerDetailsBinding;
import com.dradavel.icanrefer.dto.AttachmentDto;
import com.dradavel.icanrefer.dto.CountryDto;
import com.dradavel.icanrefer.dto.CurrencyDto;
import com.dradavel.icanrefer.dto.ModuleDto;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.ApplicationManager;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.FileUtil;
import com.dradavel.icanrefer.utils.NetworkChangeReceiver;
import com.dradavel.icanrefer.utils.NetworkUtil;
import com.dradavel.icanrefer.v2.general.CountrySelectActivity;
import com.dradavel.icanrefer.v2.general.EditorActivity;
import com.dradavel.icanrefer.v2.general.ExoPalyerViewerActivity;
import com.dradavel.icanrefer.v2.general.GifImageViewerActivity;
import com.dradavel.icanrefer.v2.general.ImageViewerActivity;
import com.dradavel.icanrefer.v2.general.WebFileViewActivity;
import com.dradavel.icanrefer.v2.jobmanagerutils.AddCompanyListActivity;
import com.dradavel.icanrefer.v2.jobmanagerutils.AddEducationActivity;
import com.dradavel.icanrefer.v2.jobmanagerutils.AddVendorActivity;
import com.dradavel.icanrefer.v2.jobmanagerutils.AssessmentTemplateListActivity;
import com.dradavel.icanrefer.v2.jobmanagerutils.GradeListActivity;
import com.dradavel.icanrefer.v2.jobmanagerutils.JobClientContactTeamActivity;
import com.dradavel.icanrefer.v2.jobmanagerutils.JobTypeListActivity;
import com.dradavel.icanrefer.v2.jobmanagerutils.NewAddCompanyActivity;
import com.dradavel.icanrefer.v2.jobmanagerutils.RecruitmentTeamActivity;
import com.dradavel.icanrefer.v2.jobmanagerutils.adapter.JobManagerLocationListAdapter;
import com.dradavel.icanrefer.v2.jobmanagerutils.adapter.JobSeekerLocationListAdapter;
import com.dradavel.icanrefer.v2.jobmanagerutils.adapter.SelecetedAssessmentTemplateListAdapter;
import com.dradavel.icanrefer.v2.jobmanagerutils.adapter.SelectedEducationListAdapter;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.AssessmentListDto;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.PaymentTermsDto;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.ScaleDurationDto;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.SelectedEducationDto;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.StageWiseDto;
import com.dradavel.icanrefer.v2.resumebank.ResumeSkillActivity;
import com.dradavel.icanrefer.v2.resumebank.dto.ResumeExtendedDto;
import com.dradavel.icanrefer.v2.seller.dto.ClientContactDto;
import com.dradavel.icanrefer.v2.seller.dto.SellerBranchDto;
import com.dradavel.icanrefer.v2.seller.listener.SellerListener;
import com.dradavel.icanrefer.v2.seller.viewmodel.SellerViewModel;
import com.github.mikephil.charting.animation.Easing;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.PercentFormatter;
import com.github.mikephil.charting.utils.ColorTemplate;
import com.github.mikephil.charting.utils.MPPointF;
import com.google.android.youtube.player.YouTubeApiServiceUtil;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeStandalonePlayer;
import com.squareup.picasso.Picasso;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONException;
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
    private int isAdmin, productCode, sellerCode, isPromoVideo, isSellerUser;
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
    private int paymentTermsId, presentScaleDurationId, presentSalaryCurrencyCode, scaleDurationId, salaryCurrencyCode, statusTypeCode, cvPriceCurrencyCode;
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
            isSellerUser = mIntent.getIntExtra("isSellerUser", 0);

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
                    sellerViewModel.getJobDetailsWithMaster(context, url, AppConstant.REST_CALL_POST, jsonObject)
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

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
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

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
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
            if (code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                CommonClass.logoutSession(context);
                finish();
            } else {
                CommonClass.showToastMessage(context, binding.rootView, response.getString("message"), Toast.LENGTH_SHORT);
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

    /**
     * Everything sits in one try block, so an exception stops every listener after the failing
     * line from being attached and is only printed.
     */
    private void handleUiElement() {

        try {

            ivClose.setOnClickListener(view -> onErrorMessageClick(view));

            binding.tvStartDate.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // The error clears once the field holds non-blank text; blank text leaves any
                    // existing error in place.
                    if (s.toString().trim().length() > 0) {
                        binding.tvStartDate.setError(null);
                    }
                }
            });
            binding.tvStartDate.setOnClickListener(view -> onStartDateClick(view));

            binding.tvEndDate.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.toString().trim().length() > 0) {
                        binding.tvEndDate.setError(null);
                    }
                }
            });
            binding.tvEndDate.setOnClickListener(view -> onEndDateClick(view));

            binding.tvProductDescription.setOnClickListener(view -> onDescriptionClick(view));
            // Each touch handler returns a boolean; returning true consumes the touch, so the
            // radio button does not toggle by default.
            binding.rbPromoNoBanner.setOnTouchListener((view, event) -> onFirstRadioTouch(view, event));
            binding.rbPromoBanner.setOnTouchListener((view, event) -> onSecondRadioTouch(view, event));
            binding.rbPromoVideo.setOnTouchListener((view, event) -> onThirdRadioTouch(view, event));
            binding.rbPromoYouTube.setOnTouchListener((view, event) -> onFourthRadioTouch(view, event));
            // A change in the checked promo option reaches the group listener only when the touch
            // handlers let the touch through or the check is set in code.
            binding.rgPromoBanners.setOnCheckedChangeListener((group, checkedId) -> onPromoTypeChanged(group, checkedId));
            binding.lnPromoAttachment.lnPromoAdd.setOnClickListener(view -> onPromoAddClick(view));
            binding.rlPromoPlayVideo.setOnClickListener(view -> onVideoLinkClick(view));
            binding.etPromoVideoUrl.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence cs, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence cs, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable editable) {
                    String text = editable.toString();
                    // Blank text clears videoId and falls through to hide the preview.
                    if (text.trim().length() > 0) {
                        // A non-blank link that fails validation returns early, so the preview
                        // keeps whatever visibility it had; typing a partial link does not hide an
                        // earlier one.
                        if (!CommonClass.youTubeLinkValidation(text.trim())) {
                            return;
                        }
                        // A valid link shows the preview only if a non-blank thumbnail URL comes
                        // back; otherwise control falls through to hide it.
                        String response = getYoutubeThumbnailUrlFromVideoUrl(text);
                        if (response != null && response.trim().length() > 0) {
                            binding.rlPromoPlayVideo.setVisibility(View.VISIBLE);
                            // The same default image is used as placeholder and as error image, so
                            // a failed load still shows a frame behind the play button.
                            Picasso.with(context).load(response).placeholder(R.drawable.default_youtube).error(R.drawable.default_youtube).into(binding.ivPromoAttachmentImage);
                            return;
                        }
                    } else {
                        videoId = "";
                    }
                    binding.rlPromoPlayVideo.setVisibility(View.GONE);
                }
            });
            binding.tvCountryCode.setOnClickListener(view -> onCountryClick(view));
            binding.lnJobLocations.setOnClickListener(view -> onBranchClick(view));
            binding.lnGrade.setOnClickListener(view -> onGradeClick(view));
            binding.lnClientContact.setOnClickListener(view -> onJobClientClick(view));
            binding.lnJobEducations.setOnClickListener(view -> onEducationClick(view));
            binding.lnPrimarySkills.setOnClickListener(view -> onSkillClick(view));
            binding.cbKeySkillsMandatory.setOnCheckedChangeListener((button, isChecked) -> onKeySkillsMandatoryChanged(button, isChecked));
            binding.lnPreferredLocation.setOnClickListener(view -> onLocationClick(view));
            binding.spPresentSalaryType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // The adapter must hold ScaleDurationDto items, or this cast throws when an
                    // item is chosen.
                    presentScaleDurationId = ((ScaleDurationDto) parent.getItemAtPosition(position)).getScaleDurationId();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            binding.spSalaryType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    scaleDurationId = ((ScaleDurationDto) parent.getItemAtPosition(position)).getScaleDurationId();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            binding.spPaymentTerms.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // A code of 0 counts as no real choice: the CV price error stays and
                    // selectedPaymentTermsDto keeps its old value.
                    paymentTermsId = ((PaymentTermsDto) parent.getItemAtPosition(position)).getCode();
                    if (paymentTermsId != 0) {
                        binding.etCvPrice.setError(null);
                        selectedPaymentTermsDto = ((PaymentTermsDto) parent.getItemAtPosition(position));
                    }
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            binding.etCvPrice.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String text = s.toString();
                    // A lone "." is skipped so typing a decimal from scratch does not reach
                    // parseDouble with nothing to parse.
                    if (text.trim().length() > 0 && !text.equalsIgnoreCase(".")) {
                        double amount = Double.parseDouble(text);
                        // The minimum is enforced only for a chosen term whose flexible rate is 0.
                        // For example, with a minimum of 100, typing "1", "15" and "150" flags the
                        // first two keystrokes. This watcher never clears the error; picking a
                        // term with a nonzero code does.
                        if (selectedPaymentTermsDto != null && selectedPaymentTermsDto.getFlexibleRate() == 0) {
                            if (!(amount >= selectedPaymentTermsDto.getMinCvPrice())) {
                                binding.etCvPrice.requestFocus();
                                binding.etCvPrice.setError(getResources().getString(R.string.invalid_experience));
                            }
                        }
                    }
                }
            });
            binding.rgStatus.setOnCheckedChangeListener((group, statusTypeCode) -> onStatusTypeChanged(group, statusTypeCode));
            binding.spCompany.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                    // Clears every flag first, so after a pick exactly one company has isSelected
                    // set to 1.
                    for (int i = 0; i < sellerCompanyList.size(); i++) {
                        ModuleDto moduleDto = sellerCompanyList.get(i);
                        moduleDto.setIsSelected(0);
                        sellerCompanyList.set(i, moduleDto);
                    }
                    // Assumes list positions match spinner positions, so the adapter must be built
                    // from sellerCompanyList in the same order.
                    ModuleDto moduleDto = sellerCompanyList.get(position);
                    moduleDto.setIsSelected(1);
                    sellerCompanyList.set(position, moduleDto);

                    // The chosen company supplies sellerCode. For a new job, or when another
                    // company than the job's is chosen, its own function list replaces teamList;
                    // an opened job keeps its saved team when its own company is selected.
                    if (isNew || sellerCode != ((ModuleDto) parent.getItemAtPosition(position)).getModuleId())
                        teamList = ((ModuleDto) parent.getItemAtPosition(position)).getFunctionList();
                    sellerCode = ((ModuleDto) parent.getItemAtPosition(position)).getModuleId();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });
            binding.tvAddCompany.setOnClickListener(view -> onSellerDetailsClick(view));
            binding.tvSelectAssessment.setOnClickListener(view -> onQuestionClick(view));
            binding.tvPresentSalaryCurrencyCode.setOnClickListener(view -> onPresentSalaryFeeClick(view));
            binding.tvPresentSalaryCurrencyCode.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Clears the currency error once a symbol is present, for example after a pick
                    // from the currency chooser.
                    if (s.toString().trim().length() > 0) {
                        binding.tvPresentSalaryCurrencyCode.setError(null);
                    }
                }
            });
            binding.tvSalaryCurrencyCode.setOnClickListener(view -> onPresentSalaryCurrencyClick(view));
            binding.tvSalaryCurrencyCode.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.toString().trim().length() > 0) {
                        binding.tvSalaryCurrencyCode.setError(null);
                    }
                }
            });
            binding.lnJobType.setOnClickListener(view -> onJobTypeClick(view));
            // Each slider has two listeners: one fires while the thumbs move and one fires when
            // the drag ends.
            binding.rsbResumeRating.setOnRangeSeekbarChangeListener((minValue, maxValue) -> onCvRatingPreviewChanged(minValue, maxValue));
            binding.rsbResumeRating.setOnRangeSeekbarFinalValueListener((minValue, maxValue) -> onCvRatingSelected(minValue, maxValue));
            binding.rsbCommunicationRating.setOnRangeSeekbarChangeListener((minValue, maxValue) -> onCommunicationPreviewChanged(minValue, maxValue));
            binding.rsbCommunicationRating.setOnRangeSeekbarFinalValueListener((minValue, maxValue) -> onCommunicationRatingSelected(minValue, maxValue));
            binding.tvCvCurrencyCode.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    if (s.toString().trim().length() > 0) {
                        binding.tvCvCurrencyCode.setError(null);
                    }
                }
            });
            binding.tvCvCurrencyCode.setOnClickListener(view -> onReferralFeeClick(view));
            // The retry button sits inside the included no-internet layout.
            binding.rlInternet.btnRetry.setOnClickListener(view -> onRetryInternetClick(view));
            binding.btnSubmit.setOnClickListener(view -> onSubmitClick(view));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Expects binding to be inflated and isNew to be set, since both are read below.
     */
    private void initClassReference() {
        try {

            // The ViewModelProvider is scoped to this activity, so the same SellerViewModel
            // instance is returned across configuration changes.
            sellerViewModel = new ViewModelProvider(this).get(SellerViewModel .class);

            typefaceRegular = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Regular.ttf");
            typefaceMedium = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Medium.ttf");
            typefaceBold = Typeface.createFromAsset(this.getAssets(), "fonts/Roboto-Bold.ttf");
            dateStart = Calendar.getInstance();
            selectedDateStart = Calendar.getInstance();
            sellerBranchDtoArrayList = new ArrayList<SellerBranchDto>();
            customBranchDtoArrayList = new ArrayList<SellerBranchDto>();
            mainBranchDtoArrayList = new ArrayList<SellerBranchDto>();
            mainPreferredLocationArrayList = new ArrayList<SellerBranchDto>();
            preferredLocationArrayList = new ArrayList<SellerBranchDto>();
            preferredCustomLocationArrayList = new ArrayList<SellerBranchDto>();
            selectedEducationList = new ArrayList<SelectedEducationDto>();
            skillList = new ArrayList<ModuleDto>();
            vendorList = new ArrayList<ModuleDto>();
            teamList = new ArrayList<ModuleDto>();
            gradeList = new ArrayList<ModuleDto>();
            selectedJobTypeList = new ArrayList<ModuleDto>();
            paymentTermsList = new ArrayList<PaymentTermsDto>();
            selectedPublishList = new ArrayList<ModuleDto>();
            assessmentList = new ArrayList<AssessmentListDto>();
            sellerDistanceUnit = new ArrayList<ModuleDto>();


            // The prompt entry with id -1 comes first, so position 0 is the unselected state; km
            // and mi follow with ids 0 and 1, each one less than its position.
            ModuleDto moduleDto = new ModuleDto();
            moduleDto.setModuleId(-1);
            moduleDto.setModuleTitle(getResources().getString(R.string.select_spinner));
            sellerDistanceUnit.add(moduleDto);

            moduleDto = new ModuleDto();
            moduleDto.setModuleId(0);
            moduleDto.setModuleTitle(getResources().getString(R.string.km));
            sellerDistanceUnit.add(moduleDto);

            moduleDto = new ModuleDto();
            moduleDto.setModuleId(1);
            moduleDto.setModuleTitle(getResources().getString(R.string.mi));
            sellerDistanceUnit.add(moduleDto);

            // ORing in the underline flag keeps the paint flags already set on the view.
            binding.tvProductDescription.setPaintFlags(binding.tvProductDescription.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            binding.tvSelectAssessment.setPaintFlags(binding.tvSelectAssessment.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

            binding.btnSubmit.setText(isNew ? getResources().getString(R.string.submit) : getResources().getString(R.string.update));

            // The name is pre-filled only when stored and non-empty, while ISD code and mobile
            // number are set as returned, even if absent.
            String displayName = preferenceHelper.getValueFromSharedPrefs("displayName");
            if (displayName != null && displayName.length() > 0) {
                binding.etFirstName.setText(displayName);
            }
            String mobileIsd = preferenceHelper.getValueFromSharedPrefs("mobileIsd");
            binding.tvCountryCode.setText(mobileIsd);
            String mobileNo = preferenceHelper.getValueFromSharedPrefs("mobileNo");
            binding.etMobileNo.setText(mobileNo);

            // A non-blank currency symbol means currencyCode is parsed as an integer; if it is not
            // one, parseInt throws and the catch below skips the rest of this method, including
            // the rating slider setup.
            String currencySymbol = preferenceHelper.getValueFromSharedPrefs("currencySymbol");
            if (currencySymbol != null && currencySymbol.trim().length() > 0) {
                String currencyCode = preferenceHelper.getValueFromSharedPrefs("currencyCode");
                salaryCurrencyCode = Integer.parseInt(currencyCode);
                // The same stored symbol is shown for offered salary, present salary and CV price,
                // and both salary codes take the same parsed value.
                binding.tvSalaryCurrencyCode.setText(currencySymbol);
                presentSalaryCurrencyCode = Integer.parseInt(currencyCode);
                binding.tvPresentSalaryCurrencyCode.setText(currencySymbol);
                Integer.parseInt(currencyCode);
                binding.tvCvCurrencyCode.setText(currencySymbol);
            }

            // Both thumbs start at the ends of the 1 to 5 range, so by default no resume rating is
            // filtered out.
            binding.rsbResumeRating.setMinValue(1).setMaxValue(5).setMinStartValue(1).setMaxStartValue(5).apply();
            selectedCVRatingMinValue = String.valueOf(binding.rsbResumeRating.getSelectedMinValue());
            // The bound strings are read back after apply() so they match what the slider shows.
            selectedCVRatingMaxValue = String.valueOf(binding.rsbResumeRating.getSelectedMaxValue());

            // The communication slider uses the same 1 to 5 span with both thumbs at the ends.
            binding.rsbCommunicationRating.setMinValue(1).setMaxValue(5).setMinStartValue(1).setMaxStartValue(5).apply();
            selectedCommunicationRatingMinValue = String.valueOf(binding.rsbCommunicationRating.getSelectedMinValue());
            selectedCommunicationRatingMaxValue = String.valueOf(binding.rsbCommunicationRating.getSelectedMaxValue());

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

	// Initialize toolbar
	private void initToolbar() {
		// Any failure while building the toolbar is only logged, so the screen still opens without
		// a styled toolbar.
		try {
			//set title of toolbar
            binding.toolbar.toolbar.setTitle(Html.fromHtml(getResources().getString(R.string.job)));

            // set toolbar
            setSupportActionBar(binding.toolbar.toolbar);

            // show home icon
            getSupportActionBar().setDisplayShowHomeEnabled(true);

            // Set back click from toolbar
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));
            // When languageId is 2 both the back icon and the layout direction switch to
            // right-to-left; every other language id gets the left-to-right pair.
            binding.toolbar.toolbar.setLayoutDirection(languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
            binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The toolbar back arrow behaves exactly like the system back button.
                    onBackPressed();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
	}

    // Initialize chart data
    private void initializeChartData() {
        try {
            // Get screen width
            int width = CommonClass.getScreenWidth(this);
            // The chart is a square 90% of the screen width; for a 1080 px wide screen that is 972
            // by 972.
            double newWidth = (double) width * 0.9;
            try {
                // requestLayout is called before the params change, so the new size applies on the
                // next layout pass.
                binding.chart.requestLayout();
                binding.chart.getLayoutParams().width = (int) newWidth;
                binding.chart.getLayoutParams().height = (int) newWidth;
                // Slices are drawn as percentages of the total, not as raw stage counts.
                binding.chart.setUsePercentValues(true);
                binding.chart.getDescription().setEnabled(false);
                binding.chart.setExtraOffsets(5, 10, 5, 5);
                binding.chart.setDragDecelerationFrictionCoef(0.95f);
                binding.chart.setCenterTextTypeface(typefaceRegular);
                binding.chart.setCenterText("");
                binding.chart.setDrawHoleEnabled(true);
                binding.chart.setHoleColor(Color.WHITE);
                binding.chart.setTransparentCircleColor(Color.WHITE);
                binding.chart.setTransparentCircleAlpha(110);
                // With a hole radius of 58 and a transparent circle of 61, a thin translucent ring
                // 3 percent wide shows around the hole.
                binding.chart.setHoleRadius(58f);
                binding.chart.setTransparentCircleRadius(61f);
                binding.chart.setDrawCenterText(false);
                // A rotation of 270 degrees starts the first slice at the top of the chart, and
                // the next line keeps it there by blocking touch rotation.
                binding.chart.setRotationAngle(270);
                // disable rotation of the chart by touch
                binding.chart.setRotationEnabled(false);
                binding.chart.setHighlightPerTapEnabled(true);
                // The slices grow in over 1400 ms with ease-in-out.
                binding.chart.animateY(1400, Easing.EaseInOutQuad);
                Legend legend = binding.chart.getLegend();
                legend.setVerticalAlignment(Legend.LegendVerticalAlignment.TOP);
                legend.setHorizontalAlignment(Legend.LegendHorizontalAlignment.RIGHT);
                legend.setOrientation(Legend.LegendOrientation.VERTICAL);
                legend.setDrawInside(false);
                legend.setXEntrySpace(0f);
                legend.setYEntrySpace(0f);
                legend.setYOffset(0f);
                // Data is set only after all styling and the legend are configured, so the chart
                // first draws with its final look.
                setData(stageWiseList);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

	// This method calls when user click on the Error message
	private void onErrorMessageClick(View view) {
		hideErrorMessage();
	}

	// This method calls when user click on the Start date
	private void onStartDateClick(View view) {
		try {
			isPopulateUiElement = false;
			// An empty field leaves dateStart at its previous value, so the picker opens on the
			// last date it held.
			if (binding.tvStartDate.getText().toString().trim().length() > 0) {
				// A date that fails to parse jumps to the catch below, and then the picker is not
				// shown at all.
				dateStart.setTime(AppConstant.appDateFormat.parse(binding.tvStartDate.getText().toString().trim()));
			}
			// Exactly one of the three date flags is true when the picker opens, recording that
			// the chosen date belongs to the start field.
			isStartDate = true;
			isEndDate = false;
			isNoDate = false;
			showDatePickerDialog();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// This method calls when user click on the Youtube video attachment
	private void onVideoLinkClick(View view) {
		launchYoutubeViewer(videoId);
	}

    // This method calls when user click on the country select
    private void onCountryClick(View view){
        launchCountrySelectDialog();
    }

    // This method calls when user click on the Job Location Branches
    private void onBranchClick(View view) {
        hideErrorMessage();
        // With no company chosen, the branch list would have nothing to show, so the company error
        // is shown instead.
        if (sellerCode == 0) {
            showErrorMessage(getResources().getString(R.string.company_error_message));
        } else {
            launchBranchesListActivity();
        }
    }

    // This method calls when user click on the Grade List
    private void onGradeClick(View view){
        hideErrorMessage();
        launchGradeActivity();
    }

    // This method calls when user click on the Job Client
    private void onJobClientClick(View view) {
        hideErrorMessage();
        if (sellerCode == 0) {
            showErrorMessage(getResources().getString(R.string.company_error_message));
        } else {
            launchJobClientContactActivity();
        }
    }

    // This method calls when user click on the Add Education
    private void onEducationClick(View view){
        launchAddEducationActivity();
    }

    // This method calls when user click on the Key Skills
    private void onSkillClick(View view){
        launchSkillActivity(0);
    }

    // This method calls when user change the Key Skills Mandatory
    private void onKeySkillsMandatoryChanged(CompoundButton buttonView, boolean isChecked){
        // Converts the switch state to the 1/0 form held in isKeySkillsMandatory.
        isKeySkillsMandatory = isChecked ? 1 : 0;
    }

    // This method calls when user click on the Job Location
    private void onLocationClick(View view) {
        hideErrorMessage();
        if (sellerCode == 0) {
            showErrorMessage(getResources().getString(R.string.company_error_message));
        } else {
            launchJobLocationActivity();
        }
    }

    // This method calls when user change the Status Type
    private void onStatusTypeChanged(RadioGroup group, int checkedId){
        // RadioGroup passes the checked button's view id, so this stores a view id rather than a
        // status code of its own.
        statusTypeCode = checkedId;
    }

    // This method calls when user click on the End date
    private void onEndDateClick(View view) {
        try {
            isPopulateUiElement = false;
            if (binding.tvEndDate.getText().toString().trim().length() > 0) {
                // The end date seeds dateStart, so the start field's date is overwritten in the
                // shared calendar.
                dateStart.setTime(AppConstant.appDateFormat.parse(binding.tvEndDate.getText().toString().trim()));
                // The picker opens two months before the current end date; for an end date in June
                // it starts at April of the same year.
                dateStart.add(Calendar.MONTH, -2);
            }
            // Marks the pending picker result as the end date.
            isStartDate = false;
            isEndDate = true;
            isNoDate = false;
            showDatePickerDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // This method calls when user click on the Company Details
    private void onSellerDetailsClick(View view){
        launchSellerDetailsActivity(sellerCode, false);
    }

    // This method calls when user click on the  Question
    private void onQuestionClick(View view){
        hideErrorMessage();
        if (sellerCode == 0) {
            showErrorMessage(getResources().getString(R.string.company_error_message));
        } else {
            launchQuestionListActivity();
        }
    }

    // This method calls when user click on the Present Salary currency
    private void onPresentSalaryFeeClick(View view){
        presentSalFeeFixedCode = true;
        referralFeeFixedCode = false;
        launchCurrencySelectDialog();
    }

    // This method calls when user click on a currency that is neither present salary nor referral fee
    private void onPresentSalaryCurrencyClick(View view){
        presentSalFeeFixedCode = false;
        referralFeeFixedCode = false;
        launchCurrencySelectDialog();
    }

    // This method calls when user click on the Job Type
    private void onJobTypeClick(View view){
        launchJobTypeActivity();
    }

    // This method calls while user changes the CV rating range
    private void onCvRatingPreviewChanged(Number minValue, Number maxValue){
        hideErrorMessage();
        // A range with max below min only shows the skill-level error and leaves both labels as
        // they were.
        if (Integer.parseInt(String.valueOf(maxValue)) < Integer.parseInt(String.valueOf(minValue))) {
            showErrorMessage(getResources().getString(R.string.skill_level_error_message));
        }else{
            // Slider values are 1-based: a min of 2 shows ratingTextList entry 1, and a min of 0
            // hides the label instead of reading index -1.
            if(Integer.parseInt(String.valueOf(minValue)) > 0 && ratingTextList != null && !ratingTextList.isEmpty()) {
                binding.tvMin.setVisibility(View.VISIBLE);
                String ratingText = ratingTextList.get(Integer.parseInt(String.valueOf(minValue)) - 1);
                binding.tvMin.setText(ratingText);
            }else{
                binding.tvMin.setVisibility(View.INVISIBLE);
            }
            // Same mapping for the upper bound; for a range 2 to 4 the labels show entries 1 and
            // 3.
            if (Integer.parseInt(String.valueOf(maxValue)) > 0 && ratingTextList != null && !ratingTextList.isEmpty()) {
                binding.tvMax.setVisibility(View.VISIBLE);
                String ratingText = ratingTextList.get(Integer.parseInt(String.valueOf(maxValue)) - 1);
                binding.tvMax.setText(ratingText);
            }else{
                binding.tvMax.setVisibility(View.INVISIBLE);
            }
        }
    }

    // This method calls when user selects the CV rating range
    private void onCvRatingSelected(Number minValue, Number maxValue){
        hideErrorMessage();
        // Same check as the preview handler, but here a valid range is also committed to the
        // selected CV rating fields.
        if (Integer.parseInt(String.valueOf(maxValue)) < Integer.parseInt(String.valueOf(minValue))) {
            showErrorMessage(getResources().getString(R.string.skill_level_error_message));
        }else{
            selectedCVRatingMinValue = String.valueOf(minValue);
            selectedCVRatingMaxValue = String.valueOf(maxValue);
            // Unlike the preview handler, visibility is left unchanged, and a 0 bound keeps
            // whatever label text was shown before.
            if (Integer.parseInt(selectedCVRatingMinValue) > 0 && ratingTextList != null && !ratingTextList.isEmpty()) {
                String ratingText = ratingTextList.get(Integer.parseInt(selectedCVRatingMinValue) - 1);
                binding.tvMin.setText(ratingText);
            }
            if (Integer.parseInt(selectedCVRatingMaxValue) > 0 && ratingTextList != null && !ratingTextList.isEmpty()) {
                String ratingText = ratingTextList.get(Integer.parseInt(selectedCVRatingMaxValue) - 1);
                binding.tvMax.setText(ratingText);
            }
        }
    }

    // This method calls while user changes the Communication Skill Level
    private void onCommunicationPreviewChanged(Number minValue, Number maxValue){
        hideErrorMessage();
        // Mirrors the CV rating preview, using skillRatingTextList and the communication labels.
        if (Integer.parseInt(String.valueOf(maxValue)) < Integer.parseInt(String.valueOf(minValue))) {
            showErrorMessage(getResources().getString(R.string.skill_level_error_message));
        }else{
            // Value 1 maps to skillRatingTextList entry 0; a value of 0 or an empty or missing
            // list hides the label.
            if(Integer.parseInt(String.valueOf(minValue)) > 0 && skillRatingTextList != null && !skillRatingTextList.isEmpty()) {
                binding.tvCommunicationMin.setVisibility(View.VISIBLE);
                String ratingText = skillRatingTextList.get(Integer.parseInt(String.valueOf(minValue)) - 1);
                binding.tvCommunicationMin.setText(ratingText);
            }else{
                binding.tvCommunicationMin.setVisibility(View.INVISIBLE);
            }
            if (Integer.parseInt(String.valueOf(maxValue)) > 0 && skillRatingTextList != null && !skillRatingTextList.isEmpty()) {
                binding.tvCommunicationMax.setVisibility(View.VISIBLE);
                String ratingText = skillRatingTextList.get(Integer.parseInt(String.valueOf(maxValue)) - 1);
                binding.tvCommunicationMax.setText(ratingText);
            }else{
                binding.tvCommunicationMax.setVisibility(View.INVISIBLE);
            }
        }
    }

    // This method calls when user selects the Communication Skill Level
    private void onCommunicationRatingSelected(Number minValue, Number maxValue){
        hideErrorMessage();
        // A valid range is stored in the communication rating fields, and the labels are updated
        // only for bounds above 0.
        if (Integer.parseInt(String.valueOf(maxValue)) < Integer.parseInt(String.valueOf(minValue))) {
            showErrorMessage(getResources().getString(R.string.skill_level_error_message));
        }else{
            selectedCommunicationRatingMinValue = String.valueOf(minValue);
            selectedCommunicationRatingMaxValue = String.valueOf(maxValue);
            if (Integer.parseInt(selectedCommunicationRatingMinValue) > 0 && skillRatingTextList != null && !skillRatingTextList.isEmpty()) {
                String ratingText = skillRatingTextList.get(Integer.parseInt(selectedCommunicationRatingMinValue) - 1);
                binding.tvCommunicationMin.setText(ratingText);
            }
            if (Integer.parseInt(selectedCommunicationRatingMaxValue) > 0 && skillRatingTextList != null && !skillRatingTextList.isEmpty()) {
                String ratingText = skillRatingTextList.get(Integer.parseInt(selectedCommunicationRatingMaxValue) - 1);
                binding.tvCommunicationMax.setText(ratingText);
            }
        }
    }

    // This method calls when user click on the Referral Fee
    private void onReferralFeeClick(View view){
        // Marks the coming currency choice as the referral fee currency.
        presentSalFeeFixedCode = false;
        referralFeeFixedCode = true;
        launchCurrencySelectDialog();
    }

    // This method calls when user click on the Description
    private void onDescriptionClick(View view){
        Intent intent = new Intent(context, EditorActivity.class);
        // The current description text is handed to the editor, and request code 1001 tags the
        // edited text when it comes back.
        intent.putExtra("description", description);
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivityForResult(intent, INTENT_EDITOR);
    }

    // This method calls when user click on the Retry button
    private void onRetryInternetClick(View view) {
        // Hides the offline panel before reloading, so it reappears only if the reload reports no
        // connection again.
        binding.rlInternet.getRoot().setVisibility(View.GONE);
        getJobDetailWithMasterData();
    }

    // This method calls when user click on the Submit
    private void onSubmitClick(View view) {
        // Only the first tap while submitFlag is false starts a save; later taps are ignored for
        // as long as the flag stays set.
        if(!submitFlag){
            submitFlag = true;
            saveSellerProductDetails();
        }
    }

    // This method call when user touch on first radio Button
    private boolean onFirstRadioTouch(View v, MotionEvent event){
        // Any down, move or up touch on the button marks the change as user-made.
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_UP) {
            isRadioClicked = true;
        }
        // Returning false leaves the touch unconsumed, so the radio button still handles it and
        // becomes checked.
        return false;
    }

    // This method call when user touch on second radio Button
    private boolean onSecondRadioTouch(View v, MotionEvent event){
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_UP) {
            isRadioClicked = true;
        }
        return false;
    }

    // This method call when user touch on third radio Button
    private boolean onThirdRadioTouch(View v, MotionEvent event){
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_UP) {
            isRadioClicked = true;
        }
        return false;
    }

    // This method call when user touch on fourth radio Button
    private boolean onFourthRadioTouch(View v, MotionEvent event){
        if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == MotionEvent.ACTION_UP) {
            isRadioClicked = true;
        }
        return false;
    }

	// This method calls when user change promo type
	private void onPromoTypeChanged(RadioGroup group, int checkedId){
		// Maps the checked id to the promo kind; for example checking the banner button gives 2,
		// and any other id gives 0 before the attachment layout is updated.
		isPromoVideo = checkedId == R.id.rb_promo_you_tube ? 1 : checkedId == R.id.rb_promo_banner ? 2 : checkedId == R.id.rb_promo_video ? 3 : 0;
		setPromoAttachmentLayout(isPromoVideo);
	}

	// This method calls when user add promo banner image
	private void onPromoAddClick(View view){
		hideErrorMessage();
		// Marks the coming image pick as the promo banner, then asks for storage permission before
		// any picking can start.
		isPromo = true;
		bannerOriginalWidth = 0;
		bannerOriginalHeight = 0;
		getWriteStoragePermission();
	}

    // This method calls Add Company
    private void launchAddCompanyActivity() {
        try {
            Intent intent = new Intent(context, AddCompanyListActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            // Request code 1009 tags the result of the add-company screen.
            startActivityForResult(intent, INTENT_ADD_COMPANY);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

	// This method calls when user add education
	private void launchAddEducationActivity(){
		try{
			Intent intent = new Intent(context, AddEducationActivity.class);
			// The current education selection is passed in, so the screen opens with it, and code
			// 1006 tags the result.
			intent.putExtra("selectedEducationList", selectedEducationList);
			startActivityForResult(intent, INTENT_ADD_EDUCATION);
		} catch (Exception e){
			e.printStackTrace();
		}
	}

	// This method calls when user add vendor
	private void launchAddVendorActivity(){
		try{
			Intent intent = new Intent(context, AddVendorActivity.class);
			intent.putExtra("vendorList", vendorList);
			// Both the vendor list and sellerCode are sent, and code 1013 tags the result.
			intent.putExtra("sellerCode", sellerCode);
			startActivityForResult(intent, INTENT_ADD_VENDOR);
		} catch (Exception e){
			e.printStackTrace();
		}
	}

	// This method calls when user add assign team
	private void launchAssignTeamActivity(){
		try{
			Intent intent = new Intent(context, RecruitmentTeamActivity.class);
			intent.putExtra("teamList", teamList);
			// The team list and sellerCode are sent, and code 1004 tags the result.
			intent.putExtra("sellerCode", sellerCode);
			startActivityForResult(intent, INTENT_ASSIGN_TEAM);
		} catch (Exception e){
			e.printStackTrace();
		}
	}

    // Start activity for the Job Location
    private void launchBranchesListActivity(){
        try{
            // Opens the company list as a job location chooser: isFromJM and isJobLocation are
            // true, and both the selected and custom branch lists go along under code 1003.
            Intent intent = new Intent(context, SellerCompanyListActivity.class);
            intent.putExtra("sellerCode", sellerCode);
            intent.putExtra("isAdmin", isAdmin);
            intent.putExtra("isPartnerForCompany", isPartnerForCompany);
            intent.putExtra("selectedCompanyList", sellerBranchDtoArrayList);
            intent.putExtra("customCompanyList", customBranchDtoArrayList);
            intent.putExtra("isFromJM", true);
            intent.putExtra("isJobLocation", true);
            intent.putExtra("title", getResources().getString(R.string.job_locations_normal));
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivityForResult(intent, INTENT_BRANCH_DETAILS);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    // This method is called for the country select
    private void launchCountrySelectDialog(){
        try{
            Intent intent = new Intent(context, CountrySelectActivity.class);
            // Sends the country code shown now, and code 1002 tags the chosen country.
            intent.putExtra("countryCode", binding.tvCountryCode.getText().toString());
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivityForResult(intent, INTENT_SELECT_COUNTRY_CODE);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    // This method calls when user select a currency
    private void launchCurrencySelectDialog(){
        try {
            Intent intent = new Intent(context, CurrencySelectActivity.class);
            // Every currency field shares this picker and request code 1011, so the two currency
            // flags are the only record of which field asked.
            intent.putExtra("currencyList", currencyList);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            startActivityForResult(intent, INTENT_SELECT_CURRENCY_CODE);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    // This method is called for the grade list
    private void launchGradeActivity(){
        try{
            Intent intent = new Intent(context, GradeListActivity.class);
            // Sends the full grade master list and the ids already chosen, and code 1014 tags the
            // new selection.
            intent.putExtra("masterData", gradeList);
            intent.putExtra("selectedList", selectedGradeList);
            startActivityForResult(intent, INTENT_GRADE);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    private void launchJobLocationActivity() {
        try {
            Intent intent = new Intent(context, SellerCompanyListActivity.class);
            intent.putExtra("sellerCode", sellerCode);
            intent.putExtra("isAdmin", isAdmin);
            intent.putExtra("isPartnerForCompany", isPartnerForCompany);
            // Both the chosen and the custom location lists are sent, so the list screen can show
            // the current selection. The result returns under request code 1008.
            intent.putExtra("selectedCompanyList", preferredLocationArrayList);
            intent.putExtra("customCompanyList", preferredCustomLocationArrayList);
            intent.putExtra("isFromJM", true);
            // "isJobLocation" is false here, so the shared company list screen opens in
            // preferred-location mode, under the preferred location title.
            intent.putExtra("isJobLocation", false);
            intent.putExtra("title", getResources().getString(R.string.preferred_location));
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, INTENT_PREFERRED_LOCATION);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void launchSkillActivity(int type) {
        try {
            Intent intent = new Intent(context, ResumeSkillActivity.class);
            intent.putExtra("type", type);
            // The current skills are passed in so the skill screen starts from them; the edited
            // list returns under request code 1007.
            intent.putExtra("skillList", skillList);
            startActivityForResult(intent, INTENT_SKILL);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void launchYoutubeViewer(String videoCode) {
        try {
            String key = preferenceHelper.getValueFromSharedPrefs("yKee");
            // The player intent is built only when the YouTube service reports SUCCESS; any other
            // result shows a short "No Player" toast instead.
            if (YouTubeApiServiceUtil.isYouTubeApiServiceAvailable(context).equals(YouTubeInitializationResult.SUCCESS)) {
                // Per the YouTube player API, the arguments are the activity, the developer key
                // read from shared preferences, the video id, a start time of 100 ms, autoplay,
                // and lightbox mode.
                Intent intent = YouTubeStandalonePlayer.createVideoIntent((Activity) context, key, videoCode, 100, true, true);
                context.startActivity(intent);
            } else {
                Toast.makeText(context,"No Player", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void launchJobClientContactActivity() {
        try {
            Intent intent = new Intent(context, JobClientContactTeamActivity.class);
            intent.putExtra("contactList", contactList);
            intent.putExtra("sellerCode", sellerCode);
            // An empty employer name is always sent; only the existing contacts and the seller
            // code carry state.
            intent.putExtra("employerName", "");
            startActivityForResult(intent, INTENT_CLIENT_CONTACT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void launchQuestionListActivity() {
        try {
            Intent intent = new Intent(context, AssessmentTemplateListActivity.class);
            intent.putExtra("sellerCode", sellerCode);
            intent.putExtra("isAdmin", isAdmin);
            intent.putExtra("isPartnerForCompany", isPartnerForCompany);
            intent.putExtra("isSellerUser", isSellerUser);
            // Template code 0 is sent with the seller flags, and the template chosen returns under
            // request code 1010.
            intent.putExtra("templateCode", 0);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, INTENT_ASSESSMENT_CREATION);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void launchJobTypeActivity() {
        try {
            Intent intent = new Intent(context, JobTypeListActivity.class);
            intent.putExtra("jobTypeList", jobTypeList);
            // The full list and the current selection travel separately, so the type screen can
            // mark the chosen entries; request code 1012.
            intent.putExtra("selectedJobTypeList", selectedJobTypeList);
            startActivityForResult(intent, INTENT_JOB_TYPE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void launchSellerDetailsActivity(int code, boolean hideBottom) {
        try {
            Intent intent = new Intent(context, NewAddCompanyActivity.class);
            intent.putExtra("sellerCode", code);
            // The hideBottom argument is sent under the key "isNew"; the company screen's result
            // returns under request code 1009.
            intent.putExtra("isNew", hideBottom);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, INTENT_ADD_COMPANY);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openDatePickerDialog() {
        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(this, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH));
        datePickerDialog.setAccentColor(getResources().getColor(R.color.primary));
        // Only for dateType 4 is a minimum set, so an end date cannot fall before the chosen start
        // date; every other type allows any date.
        if(dateType == 4){
            datePickerDialog.setMinDate(selectedDateStart);
        }
        datePickerDialog.show(getFragmentManager(), "DatePickerDialog");
    }

    private void openTimePickerDialog() {
        // The picker is in 24-hour mode with seconds turned off, so onTimeSet receives only the
        // hour and minute.
        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(this, cal.get(Calendar.HOUR_OF_DAY), cal.get(Calendar.MINUTE), true);
        timePickerDialog.setAccentColor(getResources().getColor(R.color.primary));
        timePickerDialog.enableSeconds(false);
        timePickerDialog.show(getFragmentManager(), "TimePickerDialog");
    }

    private void openCameraAction() {
        try {
            Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The camera writes the full photo to the URI that getImageUri returns for a fixed
            // temporary file name, so each capture replaces the last. The result comes back with
            // request code 10.
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, getImageUri("icanrefer_temp.jpg"));
            cameraIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(cameraIntent, CAPTURE_ATTACHMENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openVideoAction() {
        try {
            Intent intent = new Intent();
            intent.setType("video/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"video/mp4","image/gif"});
            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, "Select Video"), VIDEO_ATTACHMENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openPdfFile(String url) {
        try {
            // A plain startActivity is used because the PDF viewer returns nothing to this screen.
            Intent intent = new Intent(context, WebFileViewActivity.class);
            intent.putExtra("url", url);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openImage(AttachmentDto attachmentDto) {
        try {
            Intent intent = new Intent(context, ImageViewerActivity.class);
            // The viewer expects a list, so the single attachment is wrapped in a one-item list;
            // the GIF and ExoPlayer viewers below use the same pattern.
            ArrayList<AttachmentDto> list = new ArrayList<>();
            list.add(attachmentDto);
            intent.putExtra("attachmentList", list);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Gif View
    private void openGifImage(AttachmentDto attachmentDto) {
        try {
            Intent intent = new Intent(context, GifImageViewerActivity.class);
            ArrayList<AttachmentDto> list = new ArrayList<>();
            list.add(attachmentDto);
            intent.putExtra("attachmentList", list);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Exoplayer Video View
    private void openExoPlayerView(AttachmentDto attachmentDto) {
        try {
            Intent intent = new Intent(context, ExoPalyerViewerActivity.class);
            ArrayList<AttachmentDto> list = new ArrayList<>();
            list.add(attachmentDto);
            intent.putExtra("attachmentList", list);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void parseAttachmentUploadSuccess(NetworkResponse response) {
        // The raw response bytes are decoded with the platform default charset before JSON
        // parsing.
        final String result = new String(response.data);
        try {
            JSONObject object = new JSONObject(result);
            // Nothing changes unless status is true and data holds a non-null a_url; a missing
            // a_fn throws and is caught below, so no attachment is added.
            if (object.getBoolean("status")) {
                JSONObject object1 = object.getJSONObject("data");
                if (object1.has("a_url") && !object1.isNull("a_url")) {
                    AttachmentDto dto = new AttachmentDto();
                    dto.setFileUrl(object1.getString("a_url"));
                    dto.setFileName(object1.getString("a_fn"));
                    if (isPromo) {
                        // Video and GIF media keep the banner's original size
                        if (isPromoVideo == 2 || isPromoVideo == 3) {
                            dto.setImgWidth(bannerOriginalWidth);
                            dto.setImgHeight(bannerOriginalHeight);
                        }
                        promoList.add(dto);
                        // The strip is redrawn after each add, so the new promo appears at once.
                        populatePromoHorizontalView();
                    }
                }
            }
        } catch (Exception e) {
            // Any JSON or parsing failure is printed and dropped, leaving promoList unchanged.
            e.printStackTrace();
        }
    }

    /**
     * Reads the master data and the saved job details from the server response and fills
     * the matching lists and form fields. When only the client list is being refreshed,
     * just the company list is rebuilt.
     */
    private void parseJobDetailsWithMasterData(JSONObject response) {

        // One catch covers the whole method. A JSONException on any unguarded read ends parsing
        // there. Fields set before it remain, later fields keep their old values, and
        // populateUiElement is not reached.
        try {

            // Set before anything can fail, so the flag records that a reply arrived, not that it
            // was valid.
            masterServiceCallFlag = true;

            // getBoolean throws when status is missing or cannot be read as a boolean. The catch
            // absorbs that without calling handleInvalidToken; only a null reply or status false
            // reaches the else branch.
            if (response != null && response.getBoolean("status")) {

                // With a true status but an absent or null data key nothing happens at all: no
                // list is rebuilt, no UI method runs and handleInvalidToken is not called.
                if (response.has("data")
                        && !response.isNull("data")) {

                    // The decoded object replaces response, so every key below, including
                    // sellerCompanyList and jobDetails, is looked up in what decryptDecompress
                    // returns and not in the outer envelope.
                    response = CommonClass.decryptDecompress(context, response);
                    Log.e("DataObject",response.toString());

                    // Rebuilt on both the full path and the client-only path, so the company list
                    // reflects this reply whichever path follows.
                    sellerCompanyList = new ArrayList<>();

                    ModuleDto companyModuleDto = new ModuleDto();
                    // Placeholder entry with only a title. Its ids stay at whatever defaults
                    // ModuleDto gives, so it can be told apart from real companies only by
                    // position 0.
                    companyModuleDto.setModuleTitle(getResources().getString(R.string.select_spinner));

                    sellerCompanyList.add(companyModuleDto);

                    // When the key is missing the list holds just the placeholder, which the
                    // client-only path below treats as nothing to show.
                    if (response.has("sellerCompanyList")
                            && !response.isNull("sellerCompanyList")) {

                        JSONArray dataArray = response.getJSONArray("sellerCompanyList");

                        for (int index = 0; index < dataArray.length(); index++) {

                            JSONObject sellerCompanyObject = dataArray.getJSONObject(index);

                            ModuleDto moduleDto = new ModuleDto();

                            // Each id is set only when present. A company without parentSellerCode
                            // or sellerCode keeps the ModuleDto defaults for those fields.
                            if(sellerCompanyObject.has("parentSellerCode")
                                    && !sellerCompanyObject.isNull("parentSellerCode")) {
                                // The parent seller code goes into the parent module id and the
                                // company's own code into the module id.
                                moduleDto.setParentModuleId(sellerCompanyObject.getInt("parentSellerCode"));
                            }

                            if(sellerCompanyObject.has("sellerCode")
                                    && !sellerCompanyObject.isNull("sellerCode")) {
                                moduleDto.setModuleId(sellerCompanyObject.getInt("sellerCode"));
                            }

                            if(sellerCompanyObject.has("isClient")
                                    && !sellerCompanyObject.isNull("isClient")) {
                                // isClient is copied as an integer flag as sent, with no mapping
                                // applied.
                                moduleDto.setIsClient(sellerCompanyObject.getInt("isClient"));
                            }

                            if(sellerCompanyObject.has("sellerCompanyName")
                                    && !sellerCompanyObject.isNull("sellerCompanyName")) {
                                moduleDto.setModuleTitle(sellerCompanyObject.getString("sellerCompanyName"));
                            }

                            // Every company receives a list instance, empty when team is absent,
                            // so getFunctionList on a parsed company is never left unset by this
                            // method.
                            ArrayList<ModuleDto> functionList = new ArrayList<>();

                            if(sellerCompanyObject.has("team")
                                    && !sellerCompanyObject.isNull("team")) {

                                // team here is an array of plain integers, not objects. Each
                                // becomes a ModuleDto holding only its module id; for example [4,
                                // 9] yields two entries with ids 4 and 9 and no titles. A
                                // non-integer element throws and ends the parse.
                                JSONArray functionDataArray = sellerCompanyObject.getJSONArray("team");

                                for(int i = 0; i < functionDataArray.length(); i++) {

                                    ModuleDto functionModuleDto = new ModuleDto();
                                    functionModuleDto.setModuleId(functionDataArray.getInt(i));

                                    functionList.add(functionModuleDto);

                                }

                            }

                            moduleDto.setFunctionList(functionList);

                            // Companies keep server order after the placeholder. A company at
                            // server index 2, for example, lands at list position 3.
                            sellerCompanyList.add(moduleDto);

                        }

                    }

                    // Client-only refresh. The flag is cleared first so the next reply takes the
                    // full path, and every list and field other than the company list keeps its
                    // earlier value.
                    if(isUpdateClient) {

                        isUpdateClient = false;

                        // A size above 1 means at least one real company follows the placeholder.
                        // When only the placeholder exists the spinner is not repopulated.
                        if(sellerCompanyList != null
                                && sellerCompanyList.size() > 1) {
                            populateCompanyListSpinner(0);
                        }

                    } else {

                        if(response.has("isAdmin")
                                && !response.isNull("isAdmin")) {
                            // isAdmin and isPartnerForCompany keep their earlier values when the
                            // reply omits them, since they are only assigned inside these checks.
                            isAdmin = response.getInt("isAdmin");
                        }

                        if(response.has("isPartnerForCompany")
                                && !response.isNull("isPartnerForCompany")) {
                            isPartnerForCompany = response.getInt("isPartnerForCompany");
                        }

                        // Only each level's title is kept. getString throws when an entry lacks
                        // title, which would end the parse before the lists that follow are
                        // rebuilt.
                        ratingTextList = new ArrayList<>();

                        if(response.has("cvRatingLevels")
                                && !response.isNull("cvRatingLevels")) {

                            JSONArray ratingTextArray = response.getJSONArray("cvRatingLevels");

                            for(int index = 0; index < ratingTextArray.length(); index++) {

                                JSONObject ratingObject = ratingTextArray.getJSONObject(index);

                                ratingTextList.add(ratingObject.getString("title"));


                            }
                        }

                        // Reset before the check, so a reply without stageWiseSummary leaves an
                        // empty list rather than the previous summary.
                        stageWiseList = new ArrayList<>();

                        if(response.has("stageWiseSummary")
                                && !response.isNull("stageWiseSummary")) {

                            JSONArray stageWiseArray = response.getJSONArray("stageWiseSummary");

                            for(int index = 0; index < stageWiseArray.length(); index++) {

                                JSONObject stageWiseObject = stageWiseArray.getJSONObject(index);

                                StageWiseDto stageWiseDto = new StageWiseDto();
                                if(stageWiseObject.has("stageCode")
                                        && !stageWiseObject.isNull("stageCode")) {

                                    stageWiseDto.setStageCode(stageWiseObject.getInt("stageCode"));

                                }
                                if(stageWiseObject.has("title")
                                        && !stageWiseObject.isNull("title")) {

                                    stageWiseDto.setTitle(stageWiseObject.getString("title"));

                                }
                                if(stageWiseObject.has("count")
                                        && !stageWiseObject.isNull("count")) {

                                    // count is read as a double while totalCount is read as an
                                    // integer, so a fractional count such as 2.5 survives but a
                                    // fractional totalCount is truncated.
                                    stageWiseDto.setCount(stageWiseObject.getDouble("count"));

                                }
                                if(stageWiseObject.has("totalCount")
                                        && !stageWiseObject.isNull("totalCount")) {

                                    stageWiseDto.setTotalCount(stageWiseObject.getInt("totalCount"));

                                }

                                stageWiseList.add(stageWiseDto);

                            }

                        }

                        // Built the same way as the CV rating titles, and equally sensitive to an
                        // entry without a title.
                        skillRatingTextList = new ArrayList<>();

                        if(response.has("commSkillRatingLevels")
                                && !response.isNull("commSkillRatingLevels")) {

                            JSONArray ratingTextArray = response.getJSONArray("commSkillRatingLevels");

                            for(int index = 0; index < ratingTextArray.length(); index++) {

                                JSONObject ratingObject = ratingTextArray.getJSONObject(index);
                                skillRatingTextList.add(ratingObject.getString("title"));


                            }

                        }

                        scaleDurationList = new ArrayList<>();

                        ScaleDurationDto scaleDurationDto = new ScaleDurationDto();
                        // Placeholder at index 0 with only a name. Its scale duration id and
                        // isDefault stay at the DTO defaults.
                        scaleDurationDto.setName(getResources().getString(R.string.select_spinner));

                        scaleDurationList.add(scaleDurationDto);

                        if(response.has("scaleDurationList")
                                && !response.isNull("scaleDurationList")) {

                            JSONArray scaleArray = response.getJSONArray("scaleDurationList");

                            for(int index = 0; index < scaleArray.length(); index++) {

                                JSONObject scaleObject = scaleArray.getJSONObject(index);

                                ScaleDurationDto scaleDto = new ScaleDurationDto();

                                // Each of the three fields is optional. A scale entry without a
                                // name keeps the DTO default name, not an empty string.
                                if(scaleObject.has("scaleDurationId")
                                        && !scaleObject.isNull("scaleDurationId")) {

                                    scaleDto.setScaleDurationId(scaleObject.getInt("scaleDurationId"));

                                }
                                // isDefault is copied as sent. Nothing here picks the default
                                // entry; any selection based on it happens elsewhere.
                                if(scaleObject.has("isDefault")
                                        && !scaleObject.isNull("isDefault")) {
                                    scaleDto.setIsDefault(scaleObject.getInt("isDefault"));
                                }

                                if(scaleObject.has("name")
                                        && !scaleObject.isNull("name")) {

                                    scaleDto.setName(scaleObject.getString("name"));

                                }

                                scaleDurationList.add(scaleDto);

                            }

                        }

                        paymentTermsList = new ArrayList<>();

                        PaymentTermsDto paymentDto = new PaymentTermsDto();
                        // Placeholder at index 0 with only a title, in the same layout as the
                        // company and scale lists.
                        paymentDto.setTitle(getResources().getString(R.string.select_spinner));
                        paymentTermsList.add(paymentDto);

                        if(response.has("paymentTermList")
                                && !response.isNull("paymentTermList")) {

                            JSONArray paymentTermsArray = response.getJSONArray("paymentTermList");

                            for(int index = 0; index < paymentTermsArray.length(); index++) {

                                JSONObject paymentTermsObject = paymentTermsArray.getJSONObject(index);

                                PaymentTermsDto paymentTermsDto = new PaymentTermsDto();

                                if(paymentTermsObject.has("code")
                                        && !paymentTermsObject.isNull("code")) {

                                    // Each payment term field is optional. Absent numeric fields
                                    // keep the DTO defaults and absent text fields keep the DTO
                                    // default text.
                                    paymentTermsDto.setCode(paymentTermsObject.getInt("code"));

                                }

                                if(paymentTermsObject.has("title")
                                        && !paymentTermsObject.isNull("title")) {

                                    paymentTermsDto.setTitle(paymentTermsObject.getString("title"));

                                }

                                // The position and rate label texts are copied as sent for each
                                // term, so each term carries its own labels.
                                if(paymentTermsObject.has("positionLabelText")
                                        && !paymentTermsObject.isNull("positionLabelText")) {

                                    paymentTermsDto.setPositionLabelText(paymentTermsObject.getString("positionLabelText"));

                                }

                                if(paymentTermsObject.has("rateLabelText")
                                        && !paymentTermsObject.isNull("rateLabelText")) {

                                    paymentTermsDto.setRateLabelText(paymentTermsObject.getString("rateLabelText"));

                                }

                                if(paymentTermsObject.has("cvPriceCurrencyId")
                                        && !paymentTermsObject.isNull("cvPriceCurrencyId")) {

                                    paymentTermsDto.setCvPriceCurrencyId(paymentTermsObject.getInt("cvPriceCurrencyId"));

                                }

                                if(paymentTermsObject.has("cvPriceCurrencySymbol")
                                        && !paymentTermsObject.isNull("cvPriceCurrencySymbol")) {

                                    paymentTermsDto.setCvPriceCurrencySymbol(paymentTermsObject.getString("cvPriceCurrencySymbol"));

                                }

                                // Prices and rates are read with getInt, so a decimal value is
                                // truncated toward zero; a minCvPrice of 2.9, for example, is
                                // stored as 2.
                                if(paymentTermsObject.has("minCvPrice")
                                        && !paymentTermsObject.isNull("minCvPrice")) {

                                    paymentTermsDto.setMinCvPrice(paymentTermsObject.getInt("minCvPrice"));

                                }

                                if(paymentTermsObject.has("defaultPayRate")
                                        && !paymentTermsObject.isNull("defaultPayRate")) {

                                    paymentTermsDto.setDefaultPayRate(paymentTermsObject.getInt("defaultPayRate"));

                                }

                                if(paymentTermsObject.has("flexibleRate")
                                        && !paymentTermsObject.isNull("flexibleRate")) {

                                    paymentTermsDto.setFlexibleRate(paymentTermsObject.getInt("flexibleRate"));

                                }

                                if(paymentTermsObject.has("totalcvOrPositions")
                                        && !paymentTermsObject.isNull("totalcvOrPositions")) {

                                    // The key is spelled totalcvOrPositions with a lower-case c,
                                    // and a differently cased key is not matched.
                                    paymentTermsDto.setTotalcvOrPositions(paymentTermsObject.getInt("totalcvOrPositions"));

                                }

                                if(paymentTermsObject.has("isDefault")
                                        && !paymentTermsObject.isNull("isDefault")) {

                                    paymentTermsDto.setIsDefault(paymentTermsObject.getInt("isDefault"));

                                }

                                paymentTermsList.add(paymentTermsDto);

                            }

                        }

                        // No placeholder is added to this list, unlike the company, scale and
                        // payment lists.
                        jobTypeList = new ArrayList<>();

                        if(response.has("jobTypeList")
                                && !response.isNull("jobTypeList")) {

                            JSONArray genderArray = response.getJSONArray("jobTypeList");

                            for(int index = 0; index < genderArray.length(); index++) {

                                JSONObject genderObject = genderArray.getJSONObject(index);

                                ModuleDto genderModuleDto = new ModuleDto();

                                if(genderObject.has("jobType")
                                        && !genderObject.isNull("jobType")) {

                                    // The job type code becomes the module id and isConsultant is
                                    // copied as an integer flag.
                                    genderModuleDto.setModuleId(genderObject.getInt("jobType"));

                                }

                                if(genderObject.has("title")
                                        && !genderObject.isNull("title")) {

                                    genderModuleDto.setModuleTitle(genderObject.getString("title"));

                                }

                                if(genderObject.has("isConsultant")
                                        && !genderObject.isNull("isConsultant")) {

                                    genderModuleDto.setIsConsultant(genderObject.getInt("isConsultant"));

                                }

                                // Records the entry's index in the server array, so entry i always
                                // has position i because nothing is skipped.
                                genderModuleDto.setPosition(index);

                                jobTypeList.add(genderModuleDto);

                            }
                        }

                        // Publish types carry no placeholder, and their order follows the reply.
                        jobPublishTypeList = new ArrayList<>();

                        if(response.has("publishJobTypeList")
                                && !response.isNull("publishJobTypeList")) {

                            JSONArray jobTypeArray = response.getJSONArray("publishJobTypeList");

                            for(int index = 0; index < jobTypeArray.length(); index++) {

                                JSONObject jobTypeObject = jobTypeArray.getJSONObject(index);

                                ModuleDto genderModuleDto = new ModuleDto();

                                if(jobTypeObject.has("code")
                                        && !jobTypeObject.isNull("code")) {

                                    genderModuleDto.setModuleId(jobTypeObject.getInt("code"));

                                }

                                if(jobTypeObject.has("title")
                                        && !jobTypeObject.isNull("title")) {

                                    genderModuleDto.setModuleTitle(jobTypeObject.getString("title"));

                                }

                                if(jobTypeObject.has("showPaymentTerms")
                                        && !jobTypeObject.isNull("showPaymentTerms")) {

                                    // showPaymentTerms is stored through the default checked
                                    // setter, so that field of each publish type entry holds the
                                    // showPaymentTerms flag from the server.
                                    genderModuleDto.setDefaultIsChecked(jobTypeObject.getInt("showPaymentTerms"));

                                }

                                jobPublishTypeList.add(genderModuleDto);

                            }
                        }

                        // Gender choices keep only the code and title, with no placeholder.
                        genderList = new ArrayList<>();

                        if(response.has("genderList")
                                && !response.isNull("genderList")) {

                            JSONArray genderArray = response.getJSONArray("genderList");

                            for(int index = 0; index < genderArray.length(); index++) {

                                JSONObject genderObject = genderArray.getJSONObject(index);

                                ModuleDto genderModuleDto = new ModuleDto();

                                if(genderObject.has("genderCode")
                                        && !genderObject.isNull("genderCode")) {

                                    genderModuleDto.setModuleId(genderObject.getInt("genderCode"));

                                }

                                if(genderObject.has("title")
                                        && !genderObject.isNull("title")) {

                                    genderModuleDto.setModuleTitle(genderObject.getString("title"));

                                }

                                genderList.add(genderModuleDto);

                            }
                        }

                        // Job status choices. The status code is the module id and statusTitle is
                        // the display title.
                        jobStatusList = new ArrayList<>();

                        if(response.has("jobStatusList")
                                && !response.isNull("jobStatusList")) {

                            JSONArray jobStatusArray = response.getJSONArray("jobStatusList");

                            for(int index = 0; index < jobStatusArray.length(); index++) {

                                JSONObject jobStatusObject = jobStatusArray.getJSONObject(index);

                                ModuleDto moduleDto = new ModuleDto();

                                if(jobStatusObject.has("status")
                                        && !jobStatusObject.isNull("status")) {

                                    moduleDto.setModuleId(jobStatusObject.getInt("status"));

                                }

                                if(jobStatusObject.has("statusTitle")
                                        && !jobStatusObject.isNull("statusTitle")) {

                                    moduleDto.setModuleTitle(jobStatusObject.getString("statusTitle"));

                                }

                                jobStatusList.add(moduleDto);

                            }
                        }

                        // The list is only created inside this check, so a reply without
                        // currencyList leaves the earlier list in place.
                        if(response.has("currencyList")
                                && !response.isNull("currencyList")) {

                            currencyList = new ArrayList<>();
                            JSONArray currencyJsonArray = response.getJSONArray("currencyList");

                            for(int index = 0; index < currencyJsonArray.length(); index++) {

                                JSONObject currencyJsonObject = currencyJsonArray.getJSONObject(index);
                                CurrencyDto currencyDto = new CurrencyDto();
                                // A missing or null currencyId becomes 0 and a missing symbol
                                // becomes an empty string, so every entry has both values set.
                                currencyDto.setCurrencyId(currencyJsonObject.has("currencyId")
                                        && !currencyJsonObject.isNull("currencyId") ? currencyJsonObject.getInt("currencyId") : 0);

                                if(currencyJsonObject.has("currencySymbol")
                                        && !currencyJsonObject.isNull("currencySymbol")) {
                                    currencyDto.setCurrencySymbol(currencyJsonObject.getString("currencySymbol"));
                                } else {
                                    currencyDto.setCurrencySymbol("");
                                }

                                currencyList.add(currencyDto);

                            }

                        }

                        // Reset before the check, so a reply without gradeList leaves an empty
                        // list.
                        gradeList = new ArrayList<>();

                        if(response.has("gradeList")
                                && !response.isNull("gradeList")) {

                            JSONArray gradeArray = response.getJSONArray("gradeList");

                            for(int index = 0; index < gradeArray.length(); index++) {

                                JSONObject gradeObject = gradeArray.getJSONObject(index);

                                ModuleDto moduleDto = new ModuleDto();

                                if(gradeObject.has("id")
                                        && !gradeObject.isNull("id")) {

                                    moduleDto.setModuleId(gradeObject.getInt("id"));

                                }

                                if(gradeObject.has("title")
                                        && !gradeObject.isNull("title")) {

                                    moduleDto.setModuleTitle(gradeObject.getString("title"));

                                } else {
                                    // A missing title becomes an empty string rather than the DTO
                                    // default.
                                    moduleDto.setModuleTitle("");
                                }

                                // As with job types, position i is the server index i.
                                moduleDto.setPosition(index);

                                gradeList.add(moduleDto);

                            }
                        }

                        // The saved job. When it is absent every form field and job field below is
                        // left as it was, but populateUiElement still runs.
                        if(response.has("jobDetails")
                                && !response.isNull("jobDetails")) {

                            JSONObject jobDetailsObject = response.getJSONObject("jobDetails");

                            if(jobDetailsObject.has("sellerCode")
                                    && !jobDetailsObject.isNull("sellerCode")) {

                                // sellerCode and productCode keep their earlier values when
                                // absent; a fresh activity leaves them at 0.
                                sellerCode = jobDetailsObject.getInt("sellerCode");

                            }

                            if(jobDetailsObject.has("productCode")
                                    && !jobDetailsObject.isNull("productCode")) {

                                productCode = jobDetailsObject.getInt("productCode");

                            }

                            if(jobDetailsObject.has("productName")
                                    && !jobDetailsObject.isNull("productName")) {

                                // Form text fields are only set when the key is present. An absent
                                // key leaves whatever text the field already showed.
                                binding.etJobTitle.setText(jobDetailsObject.getString("productName"));

                            }

                            if(jobDetailsObject.has("productCodeText")
                                    && !jobDetailsObject.isNull("productCodeText")) {

                                // productCodeText is run through Html.fromHtml, so tags in it are
                                // rendered as formatting rather than shown as literal text.
                                binding.etJobCode.setText(Html.fromHtml(jobDetailsObject.getString("productCodeText")));

                            }

                            // Reset on every full parse, so the job's selected types always come
                            // from this reply.
                            selectedJobTypeList = new ArrayList<>();

                            if(jobDetailsObject.has("jobType")
                                    && !jobDetailsObject.isNull("jobType")) {

                                JSONArray genderArray = jobDetailsObject.getJSONArray("jobType");

                                for(int index = 0; index < genderArray.length(); index++) {

                                    JSONObject genderObject = genderArray.getJSONObject(index);

                                    ModuleDto genderModuleDto = new ModuleDto();

                                    if(genderObject.has("jobType")
                                            && !genderObject.isNull("jobType")) {

                                        // Saved job types use the same jobType and title keys as
                                        // the master jobTypeList. They receive no position, and a
                                        // missing title becomes an empty string.
                                        genderModuleDto.setModuleId(genderObject.getInt("jobType"));

                                    }

                                    if(genderObject.has("title")
                                            && !genderObject.isNull("title")) {

                                        genderModuleDto.setModuleTitle(genderObject.getString("title"));

                                    } else {
                                        genderModuleDto.setModuleTitle("");
                                    }

                                    selectedJobTypeList.add(genderModuleDto);

                                }
                            }

                            // description keeps its previous value when the key is absent; it is
                            // not cleared.
                            if(jobDetailsObject.has("description")
                                    && !jobDetailsObject.isNull("description")) {

                                description = jobDetailsObject.getString("description");

                                // The text holds a literal backslash followed by n, not a newline.
                                // That pair becomes an HTML break, and only then are remaining
                                // backslashes stripped. For example Java\nKotlin \"lead\" becomes
                                // Java<br>Kotlin "lead". Stripping first would leave a plain n.
                                if(description.contains("\\n")) {
                                    description = description.replace("\\n", "<br>");
                                }

                                // Every remaining backslash is removed, so any backslash the text
                                // was meant to show is lost too.
                                if(description.contains("\\")) {
                                    description = description.replace("\\", "");
                                }

                            }

                            if(jobDetailsObject.has("expFrom")
                                    && !jobDetailsObject.isNull("expFrom")) {

                                // getString returns numbers as text, so an experience of 3 shows
                                // as 3 and 2.5 as 2.5.
                                binding.etExperienceFrom.setText(jobDetailsObject.getString("expFrom"));

                            }

                            if(jobDetailsObject.has("expTo")
                                    && !jobDetailsObject.isNull("expTo")) {

                                binding.etExperienceTo.setText(jobDetailsObject.getString("expTo"));

                            }

                            if(jobDetailsObject.has("promotype")
                                    && !jobDetailsObject.isNull("promotype")) {

                                // promotype is copied into isPromoVideo as an integer as sent.
                                isPromoVideo = jobDetailsObject.getInt("promotype");

                            }

                            // Reset on every full parse, so banners never carry over from an
                            // earlier reply.
                            promoList = new ArrayList<>();

                            if(jobDetailsObject.has("promobanners")
                                    && !jobDetailsObject.isNull("promobanners")) {

                                JSONArray promoBannerArray = jobDetailsObject.getJSONArray("promobanners");

                                for(int index = 0; index < promoBannerArray.length(); index++) {

                                    JSONObject promoObject = promoBannerArray.getJSONObject(index);
                                    AttachmentDto attachmentDto = new AttachmentDto();

                                    // A cdnPath that is blank after trimming counts as absent, so
                                    // the file URL becomes an empty string. The untrimmed path is
                                    // stored when it has content.
                                    if(promoObject.has("cdnPath") && !promoObject.isNull("cdnPath")
                                            && promoObject.getString("cdnPath").trim().length() > 0) {
                                        attachmentDto.setFileUrl(promoObject.getString("cdnPath"));
                                    } else {
                                        attachmentDto.setFileUrl("");
                                    }

                                    // Unlike the other banner keys, fileName is read without a
                                    // check. A banner lacking it throws, and the catch ends the
                                    // whole parse with later fields unchanged.
                                    attachmentDto.setFileName(promoObject.getString("fileName"));

                                    if(promoObject.has("width")
                                            && !promoObject.isNull("width")) {
                                        // Width and height are read as doubles and are left at the
                                        // DTO defaults when absent.
                                        attachmentDto.setImgWidth(promoObject.getDouble("width"));
                                    }

                                    if(promoObject.has("height")
                                            && !promoObject.isNull("height")) {
                                        attachmentDto.setImgHeight(promoObject.getDouble("height"));
                                    }

                                    promoList.add(attachmentDto);

                                }
                            }

                            if(jobDetailsObject.has("footerdescription")
                                    && !jobDetailsObject.isNull("footerdescription")) {

                                // The footer description goes straight into the promo description
                                // field without the backslash handling applied to description.
                                binding.etPromoDescription.setText(jobDetailsObject.getString("footerdescription"));

                            }

                            if(jobDetailsObject.has("gender")
                                    && !jobDetailsObject.isNull("gender")) {
                                // The gender selection is kept as a raw JSON array, not parsed
                                // into DTOs.
                                genderJsonArray = jobDetailsObject.getJSONArray("gender");
                            }

                            if(jobDetailsObject.has("branchCode")
                                    && !jobDetailsObject.isNull("branchCode")) {

                                JSONArray branchCodeArray = jobDetailsObject.getJSONArray("branchCode");

                                // All three lists are created fresh here, so the main list is
                                // rebuilt from this reply rather than appended to an earlier one.
                                sellerBranchDtoArrayList = new ArrayList<>();
                                customBranchDtoArrayList = new ArrayList<>();
                                mainBranchDtoArrayList = new ArrayList<>();

                                for(int index = 0; index < branchCodeArray.length(); index++) {

                                    JSONObject branchObject = branchCodeArray.getJSONObject(index);

                                    SellerBranchDto sellerBranchDto = new SellerBranchDto();

                                    // Every address and contact field is optional and is copied as
                                    // text; latitude and longitude stay strings, not numbers.
                                    if(branchObject.has("address")
                                            && !branchObject.isNull("address")) {

                                        sellerBranchDto.setAddress(branchObject.getString("address"));

                                    }

                                    if(branchObject.has("city")
                                            && !branchObject.isNull("city")) {

                                        sellerBranchDto.setCity(branchObject.getString("city"));

                                    }

                                    if(branchObject.has("state")
                                            && !branchObject.isNull("state")) {

                                        sellerBranchDto.setState(branchObject.getString("state"));

                                    }

                                    if(branchObject.has("country")
                                            && !branchObject.isNull("country")) {

                                        sellerBranchDto.setCountry(branchObject.getString("country"));

                                    }

                                    if(branchObject.has("latitude")
                                            && !branchObject.isNull("latitude")) {

                                        sellerBranchDto.setLatitude(branchObject.getString("latitude"));

                                    }

                                    if(branchObject.has("longitude")
                                            && !branchObject.isNull("longitude")) {

                                        sellerBranchDto.setLongitude(branchObject.getString("longitude"));

                                    }

                                    if(branchObject.has("contactIsd")
                                            && !branchObject.isNull("contactIsd")) {

                                        sellerBranchDto.setContactIsd(branchObject.getString("contactIsd"));

                                    }

                                    if(branchObject.has("postalCode")
                                            && !branchObject.isNull("postalCode")) {

                                        sellerBranchDto.setPostalCode(branchObject.getString("postalCode"));

                                    }

                                    if(branchObject.has("contactName")
                                            && !branchObject.isNull("contactName")) {

                                        sellerBranchDto.setContactName(branchObject.getString("contactName"));

                                    }

                                    if(branchObject.has("countryCode")
                                            && !branchObject.isNull("countryCode")) {

                                        sellerBranchDto.setCountryCode(branchObject.getString("countryCode"));

                                    }

                                    if(branchObject.has("addressLine1")
                                            && !branchObject.isNull("addressLine1")) {

                                        sellerBranchDto.setAddressLine1(branchObject.getString("addressLine1"));

                                    }

                                    if(branchObject.has("contactNumber")
                                            && !branchObject.isNull("contactNumber")) {

                                        sellerBranchDto.setContactNumber(branchObject.getString("contactNumber"));

                                    }

                                    if(branchObject.has("branchName")
                                            && !branchObject.isNull("branchName")) {

                                        sellerBranchDto.setBranchName(branchObject.getString("branchName"));

                                    }

                                    if(branchObject.has("branchCode")
                                            && !branchObject.isNull("branchCode")) {

                                        // branchCode inside each entry is read as an integer,
                                        // while the enclosing key of the same name holds the
                                        // array.
                                        sellerBranchDto.setBranchCode(branchObject.getInt("branchCode"));

                                    }

                                    // A missing jobLocationType counts as 0 and sends the entry to
                                    // the plain list. The DTO's own location type is then left at
                                    // its default because the setter is skipped.
                                    int jobLocationType = 0;

                                    if(branchObject.has("jobLocationType")
                                            && !branchObject.isNull("jobLocationType")) {

                                        jobLocationType = branchObject.getInt("jobLocationType");
                                        sellerBranchDto.setJobLocationType(branchObject.getInt("jobLocationType"));
                                    }

                                    // Only types 0 and 1 are kept. An entry with any other type
                                    // joins neither list and therefore never reaches the main
                                    // list.
                                    if(jobLocationType == 0) {

                                        sellerBranchDtoArrayList.add(sellerBranchDto);

                                    } else if(jobLocationType == 1) {

                                        customBranchDtoArrayList.add(sellerBranchDto);

                                    }

                                }

                                // The main list is plain entries then custom entries. For a reply
                                // of A with type 1, B with type 0 and C with type 1, this gives
                                // plain [B], custom [A, C] and main [B, A, C].
                                if(mainBranchDtoArrayList != null) {

                                    if(sellerBranchDtoArrayList != null
                                            && !sellerBranchDtoArrayList.isEmpty()) {
                                        mainBranchDtoArrayList.addAll(sellerBranchDtoArrayList);
                                    }

                                    if(customBranchDtoArrayList != null
                                            && !customBranchDtoArrayList.isEmpty()) {
                                        mainBranchDtoArrayList.addAll(customBranchDtoArrayList);
                                    }

                                }

                            }

                            if(jobDetailsObject.has("prefJobseekerBranch")
                                    && !jobDetailsObject.isNull("prefJobseekerBranch")) {

                                // Preferred job seeker branches use the same entry layout and the
                                // same split and join rules as branchCode, but fill their own
                                // three lists.
                                JSONArray preferredArray = jobDetailsObject.getJSONArray("prefJobseekerBranch");

                                preferredLocationArrayList = new ArrayList<>();
                                preferredCustomLocationArrayList = new ArrayList<>();
                                // Created fresh, like the branch lists, so the preferred main list
                                // only holds this reply's entries.
                                mainPreferredLocationArrayList = new ArrayList<>();

                                for(int index = 0; index < preferredArray.length(); index++) {

                                    JSONObject branchObject = preferredArray.getJSONObject(index);

                                    SellerBranchDto sellerBranchDto = new SellerBranchDto();

                                    if(branchObject.has("address")
                                            && !branchObject.isNull("address")) {

                                        sellerBranchDto.setAddress(branchObject.getString("address"));

                                    }

                                    if(branchObject.has("city")
                                            && !branchObject.isNull("city")) {

                                        sellerBranchDto.setCity(branchObject.getString("city"));

                                    }

                                    if(branchObject.has("state")
                                            && !branchObject.isNull("state")) {

                                        sellerBranchDto.setState(branchObject.getString("state"));

                                    }

                                    if(branchObject.has("country")
                                            && !branchObject.isNull("country")) {

                                        sellerBranchDto.setCountry(branchObject.getString("country"));

                                    }

                                    if(branchObject.has("latitude")
                                            && !branchObject.isNull("latitude")) {

                                        sellerBranchDto.setLatitude(branchObject.getString("latitude"));

                                    }

                                    if(branchObject.has("longitude")
                                            && !branchObject.isNull("longitude")) {

                                        sellerBranchDto.setLongitude(branchObject.getString("longitude"));

                                    }

                                    if(branchObject.has("contactIsd")
                                            && !branchObject.isNull("contactIsd")) {

                                        sellerBranchDto.setContactIsd(branchObject.getString("contactIsd"));

                                    }

                                    if(branchObject.has("postalCode")
                                            && !branchObject.isNull("postalCode")) {

                                        sellerBranchDto.setPostalCode(branchObject.getString("postalCode"));

                                    }

                                    if(branchObject.has("contactName")
                                            && !branchObject.isNull("contactName")) {

                                        sellerBranchDto.setContactName(branchObject.getString("contactName"));

                                    }

                                    if(branchObject.has("countryCode")
                                            && !branchObject.isNull("countryCode")) {

                                        sellerBranchDto.setCountryCode(branchObject.getString("countryCode"));

                                    }

                                    if(branchObject.has("addressLine1")
                                            && !branchObject.isNull("addressLine1")) {

                                        sellerBranchDto.setAddressLine1(branchObject.getString("addressLine1"));

                                    }

                                    if(branchObject.has("contactNumber")
                                            && !branchObject.isNull("contactNumber")) {

                                        sellerBranchDto.setContactNumber(branchObject.getString("contactNumber"));

                                    }

                                    if(branchObject.has("branchName")
                                            && !branchObject.isNull("branchName")) {

                                        sellerBranchDto.setBranchName(branchObject.getString("branchName"));

                                    }

                                    if(branchObject.has("branchCode")
                                            && !branchObject.isNull("branchCode")) {

                                        sellerBranchDto.setBranchCode(branchObject.getInt("branchCode"));

                                    }

                                    // As above, a missing type counts as 0, and types other than 0
                                    // and 1 are dropped.
                                    int jobLocationType = 0;

                                    if(branchObject.has("jobLocationType")
                                            && !branchObject.isNull("jobLocationType")) {

                                        jobLocationType = branchObject.getInt("jobLocationType");
                                        sellerBranchDto.setJobLocationType(branchObject.getInt("jobLocationType"));
                                    }

                                    if(jobLocationType == 0) {

                                        preferredLocationArrayList.add(sellerBranchDto);

                                    } else if(jobLocationType == 1) {

                                        preferredCustomLocationArrayList.add(sellerBranchDto);

                                    }

                                }

                                // Joins in the same order as the branch lists: plain preferred
                                // entries first, then custom ones.
                                if(mainPreferredLocationArrayList != null) {

                                    if(preferredLocationArrayList != null
                                            && !preferredLocationArrayList.isEmpty()) {
                                        mainPreferredLocationArrayList.addAll(preferredLocationArrayList);
                                    }

                                    if(preferredCustomLocationArrayList != null
                                            && !preferredCustomLocationArrayList.isEmpty()) {
                                        mainPreferredLocationArrayList.addAll(preferredCustomLocationArrayList);
                                    }

                                }

                            }

                            if(jobDetailsObject.has("startDatetime")
                                    && !jobDetailsObject.isNull("startDatetime")) {

                                // The field keeps the server's raw string while only the label
                                // shows the converted form. Code reading selectedStartDate
                                // therefore gets the server value, not the displayed one.
                                selectedStartDate = jobDetailsObject.getString("startDatetime");
                                binding.tvStartDate.setText(CommonClass.getDateTimeFromUtc(jobDetailsObject.getString("startDatetime"),
                                        AppConstant.appDateFormat, AppConstant.serverDateFormat));

                            }

                            if(jobDetailsObject.has("targetDatetime")
                                    && !jobDetailsObject.isNull("targetDatetime")) {

                                // Same split for the end date: the raw targetDatetime goes into
                                // selectedEndDate and the converted text goes into the end date
                                // label.
                                selectedEndDate = jobDetailsObject.getString("targetDatetime");
                                binding.tvEndDate.setText(CommonClass.getDateTimeFromUtc(jobDetailsObject.getString("targetDatetime"),
                                        AppConstant.appDateFormat, AppConstant.serverDateFormat));

                            }

                            if(jobDetailsObject.has("distanceType")
                                    && !jobDetailsObject.isNull("distanceType")) {

                                // distanceType replaces the default proximity of 0 only when
                                // present.
                                selectedProximity = jobDetailsObject.getInt("distanceType");

                            }

                            if(jobDetailsObject.has("education")
                                    && !jobDetailsObject.isNull("education")) {

                                JSONArray educationArray = jobDetailsObject.getJSONArray("education");

                                // Created only when education is present, so a job without it
                                // keeps the previous list, or null.
                                selectedEducationList = new ArrayList<>();

                                for(int index = 0; index < educationArray.length(); index++) {

                                    JSONObject educationObject = educationArray.getJSONObject(index);

                                    SelectedEducationDto SelectedEducationDto = new SelectedEducationDto();

                                    // yopTo fills the completed year end and yopFrom fills the
                                    // completed year start, both kept as text.
                                    if(educationObject.has("yopTo")
                                            && !educationObject.isNull("yopTo")) {

                                        SelectedEducationDto.setCompletedYearEnd(educationObject.getString("yopTo"));
                                    }

                                    if(educationObject.has("yopFrom")
                                            && !educationObject.isNull("yopFrom")) {

                                        SelectedEducationDto.setCompletedYearStart(educationObject.getString("yopFrom"));
                                    }

                                    // Percentages are kept as strings as sent, with no range check
                                    // or number parsing.
                                    if(educationObject.has("percentageFrom")
                                            && !educationObject.isNull("percentageFrom")) {

                                        SelectedEducationDto.setPercentageFrom(educationObject.getString("percentageFrom"));
                                    }

                                    if(educationObject.has("percentageTo")
                                            && !educationObject.isNull("percentageTo")) {

                                        SelectedEducationDto.setPercentageTo(educationObject.getString("percentageTo"));
                                    }

                                    if(educationObject.has("educationCode")
                                            && !educationObject.isNull("educationCode")) {

                                        // The education and specialization codes are read as
                                        // integers and their titles as text. Each is optional.
                                        SelectedEducationDto.setEducationId(educationObject.getInt("educationCode"));

                                    }

                                    if(educationObject.has("educationTitle")
                                            && !educationObject.isNull("educationTitle")) {

                                        SelectedEducationDto.setEducationTitle(educationObject.getString("educationTitle"));

                                    }

                                    if(educationObject.has("specializationTitle")
                                            && !educationObject.isNull("specializationTitle")) {

                                        SelectedEducationDto.setSpecializationTitle(educationObject.getString("specializationTitle"));

                                    }

                                    if(educationObject.has("specializationCode")
                                            && !educationObject.isNull("specializationCode")) {

                                        SelectedEducationDto.setSpecializationId(educationObject.getInt("specializationCode"));

                                    }

                                    // Every education row receives a university list, empty when
                                    // university is absent.
                                    ArrayList<ModuleDto> universityList = new ArrayList<>();

                                    if(educationObject.has("university")
                                            && !educationObject.isNull("university")) {

                                        JSONArray universityArray = educationObject.getJSONArray("university");

                                        for(int subIndex = 0; subIndex < universityArray.length(); subIndex++) {

                                            JSONObject universityObject = universityArray.getJSONObject(subIndex);

                                            ModuleDto moduleDto = new ModuleDto();
                                            if(universityObject.has("universityCode")
                                                    && !universityObject.isNull("universityCode")) {

                                                // A university entry keeps only its code and title;
                                                // a missing title leaves the DTO default.
                                                moduleDto.setModuleId(universityObject.getInt("universityCode"));

                                            }

                                            if(universityObject.has("universityTitle")
                                                    && !universityObject.isNull("universityTitle")) {

                                                moduleDto.setModuleTitle(universityObject.getString("universityTitle"));

                                            }

                                            universityList.add(moduleDto);

                                        }

                                    }

                                    SelectedEducationDto.setSelectedUniversityList(universityList);

                                    selectedEducationList.add(SelectedEducationDto);

                                }
                            }

                            // Reset on every full parse, so a job without keySkills ends with an
                            // empty list.
                            skillList = new ArrayList<>();

                            if(jobDetailsObject.has("keySkills")
                                    && !jobDetailsObject.isNull("keySkills")) {

                                JSONArray skillArray = jobDetailsObject.getJSONArray("keySkills");

                                for(int index = 0; index < skillArray.length(); index++) {

                                    JSONObject moduleObject = skillArray.getJSONObject(index);

                                    ModuleDto moduleDto = new ModuleDto();

                                    if(moduleObject.has("skillCode")
                                            && !moduleObject.isNull("skillCode")) {

                                        moduleDto.setModuleId(moduleObject.getInt("skillCode"));

                                    }

                                    // A missing skill title becomes an empty string.
                                    if(moduleObject.has("title")
                                            && !moduleObject.isNull("title")) {

                                        moduleDto.setModuleTitle(moduleObject.getString("title"));

                                    } else {
                                        moduleDto.setModuleTitle("");
                                    }

                                    ArrayList<ModuleDto> functionList = new ArrayList<>();

                                    if(moduleObject.has("skillCatCode")
                                            && !moduleObject.isNull("skillCatCode")) {

                                        // skillCatCode holds plain integers, turned into id-only
                                        // entries the same way as a company's team codes. For
                                        // example [2, 7] yields entries with ids 2 and 7.
                                        JSONArray functionDataArray = moduleObject.getJSONArray("skillCatCode");

                                        for(int i = 0; i < functionDataArray.length(); i++) {

                                            ModuleDto functionModuleDto = new ModuleDto();
                                            functionModuleDto.setModuleId(functionDataArray.getInt(i));

                                            functionList.add(functionModuleDto);

                                        }

                                    }

                                    moduleDto.setFunctionList(functionList);

                                    if(moduleObject.has("altKeywords")
                                            && !moduleObject.isNull("altKeywords")) {

                                        // Alternate keywords are stored as one string and are not
                                        // split here.
                                        moduleDto.setAlternateSkillName(moduleObject.getString("altKeywords"));

                                    }

                                    skillList.add(moduleDto);

                                }

                            }

                            // Reset on every full parse, like the skill list.
                            teamList = new ArrayList<>();

                            if(jobDetailsObject.has("team")
                                    && !jobDetailsObject.isNull("team")) {

                                JSONArray teamArray = jobDetailsObject.getJSONArray("team");

                                for(int index = 0; index < teamArray.length(); index++) {

                                    JSONObject teamObject = teamArray.getJSONObject(index);

                                    ModuleDto moduleDto = new ModuleDto();

                                    if(teamObject.has("userId")
                                            && !teamObject.isNull("userId")) {

                                        // The member's userId becomes the module id, and a missing
                                        // name becomes an empty string.
                                        moduleDto.setModuleId(teamObject.getInt("userId"));

                                    }

                                    if(teamObject.has("name")
                                            && !teamObject.isNull("name")) {

                                        moduleDto.setModuleTitle(teamObject.getString("name"));

                                    } else {
                                        moduleDto.setModuleTitle("");
                                    }

                                    if(teamObject.has("targetPositions")
                                            && !teamObject.isNull("targetPositions")) {

                                        // The position field of a team entry holds targetPositions
                                        // from the server, not a list index as it does for job
                                        // types and grades.
                                        moduleDto.setPosition(teamObject.getInt("targetPositions"));

                                    }

                                    teamList.add(moduleDto);

                                }

                            }

                            // Reset on every full parse. Each grade array element must be an
                            // integer, or the parse ends.
                            selectedGradeList = new ArrayList<>();

                            if(jobDetailsObject.has("grade")
                                    && !jobDetailsObject.isNull("grade")) {

                                JSONArray gradeArray = jobDetailsObject.getJSONArray("grade");

                                for(int i = 0; i < gradeArray.length(); i++) {

                                    selectedGradeList.add(gradeArray.getInt(i));

                                }

                            }

                            // Reset on every full parse, so contacts never carry over.
                            contactList = new ArrayList<>();

                            if(jobDetailsObject.has("clientContacts")
                                    && !jobDetailsObject.isNull("clientContacts")) {

                                JSONArray contactArray = jobDetailsObject.getJSONArray("clientContacts");

                                for(int index = 0; index < contactArray.length(); index++) {

                                    JSONObject contactObject = contactArray.getJSONObject(index);

                                    ClientContactDto clientContactDto = new ClientContactDto();

                                    if(contactObject.has("contactId")
                                            && !contactObject.isNull("contactId")) {

                                        clientContactDto.setContactId(contactObject.getInt("contactId"));

                                    }

                                    if(contactObject.has("name")
                                            && !contactObject.isNull("name")) {

                                        clientContactDto.setName(contactObject.getString("name"));

                                    } else {
                                        // A contact without a name gets an empty string, and its
                                        // id stays at the DTO default when contactId is absent.
                                        clientContactDto.setName("");
                                    }

                                    contactList.add(clientContactDto);

                                }

                            }

                            if(jobDetailsObject.has("allSkillMatch")
                                    && !jobDetailsObject.isNull("allSkillMatch")) {

                                // allSkillMatch is copied into isKeySkillsMandatory as the integer
                                // the server sends.
                                isKeySkillsMandatory = jobDetailsObject.getInt("allSkillMatch");

                            }

                            if(jobDetailsObject.has("certiKeywords")
                                    && !jobDetailsObject.isNull("certiKeywords")) {

                                binding.etCertificationKeywords.setText(jobDetailsObject.getString("certiKeywords"));

                            }

                            if(jobDetailsObject.has("noticePeriodFrom")
                                    && !jobDetailsObject.isNull("noticePeriodFrom")) {

                                // Notice period bounds are shown as text without checking that
                                // from is not above to.
                                binding.etNoticeFrom.setText(jobDetailsObject.getString("noticePeriodFrom"));
                            }

                            if(jobDetailsObject.has("noticePeriodTo")
                                    && !jobDetailsObject.isNull("noticePeriodTo")) {
                                binding.etNoticeTo.setText(jobDetailsObject.getString("noticePeriodTo"));
                            }

                            if(jobDetailsObject.has("presentSalaryCurrId")
                                    && !jobDetailsObject.isNull("presentSalaryCurrId")) {
                                // The currency id goes into a field while the currency symbol goes
                                // into the label, so the two are only consistent if the server
                                // sends matching values.
                                presentSalaryCurrencyCode = jobDetailsObject.getInt("presentSalaryCurrId");
                            }

                            if(jobDetailsObject.has("presentSalaryCurrSymbol")
                                    && !jobDetailsObject.isNull("presentSalaryCurrSymbol")) {
                                binding.tvPresentSalaryCurrencyCode.setText(jobDetailsObject.getString("presentSalaryCurrSymbol"));
                            }

                            // A salary of exactly "0" is treated as unset, so the field keeps its
                            // earlier text. equalsIgnoreCase only matches the string 0, so values
                            // such as 0.0 or 00 are still shown.
                            if(jobDetailsObject.has("presentSalaryFrom")
                                    && !jobDetailsObject.isNull("presentSalaryFrom") && !jobDetailsObject.getString("presentSalaryFrom").equalsIgnoreCase("0")) {
                                binding.etPresentSalaryFrom.setText(jobDetailsObject.getString("presentSalaryFrom"));
                            }

                            if(jobDetailsObject.has("presentSalaryTo")
                                    && !jobDetailsObject.isNull("presentSalaryTo") && !jobDetailsObject.getString("presentSalaryTo").equalsIgnoreCase("0")) {
                                binding.etPresentSalryTo.setText(jobDetailsObject.getString("presentSalaryTo"));
                            }

                            if(jobDetailsObject.has("presentSalaryScaleDurationId")
                                    && !jobDetailsObject.isNull("presentSalaryScaleDurationId")) {
                                // presentScaleDurationId and scaleDurationId keep their earlier
                                // values when the keys are absent.
                                presentScaleDurationId = jobDetailsObject.getInt("presentSalaryScaleDurationId") ;
                            }

                            if(jobDetailsObject.has("expSalaryCurrId")
                                    && !jobDetailsObject.isNull("expSalaryCurrId")) {
                                // The expected salary follows the same rules as the present
                                // salary: the id goes to a field, the symbol to a label, and a
                                // value of exactly 0 is not shown.
                                salaryCurrencyCode = jobDetailsObject.getInt("expSalaryCurrId");
                            }

                            if(jobDetailsObject.has("expSalaryCurrSymbol")
                                    && !jobDetailsObject.isNull("expSalaryCurrSymbol")) {
                                binding.tvSalaryCurrencyCode.setText(jobDetailsObject.getString("expSalaryCurrSymbol"));
                            }

                            if(jobDetailsObject.has("expSalaryFrom")
                                    && !jobDetailsObject.isNull("expSalaryFrom") && !jobDetailsObject.getString("expSalaryFrom").equalsIgnoreCase("0")) {
                                binding.etSalaryFrom.setText(jobDetailsObject.getString("expSalaryFrom"));
                            }

                            if(jobDetailsObject.has("expSalaryTo")
                                    && !jobDetailsObject.isNull("expSalaryTo") && !jobDetailsObject.getString("expSalaryTo").equalsIgnoreCase("0")) {
                                binding.etSalryTo.setText(jobDetailsObject.getString("expSalaryTo"));
                            }

                            if(jobDetailsObject.has("expSalaryScaleDurationId")
                                    && !jobDetailsObject.isNull("expSalaryScaleDurationId")) {
                                scaleDurationId = jobDetailsObject.getInt("expSalaryScaleDurationId") ;
                            }

                            // All three assessment keys must be present and non-null. If any one
                            // is missing no assessment is added, even when the other two hold
                            // values.
                            if(jobDetailsObject.has("assessmentTemplateCode")
                                    && !jobDetailsObject.isNull("assessmentTemplateCode")
                                    && jobDetailsObject.has("assessmentTemplateTitle")
                                    && !jobDetailsObject.isNull("assessmentTemplateTitle")
                                    && jobDetailsObject.has("assessmentCutOff")
                                    && !jobDetailsObject.isNull("assessmentCutOff")) {

                                // An entry is added when at least one value is meaningful. For
                                // example code 0, title "" and cut-off " " adds nothing, while
                                // code 0, title "" and cut-off "60" adds an entry.
                                if(jobDetailsObject.getInt("assessmentTemplateCode") != 0
                                        || jobDetailsObject.getString("assessmentTemplateTitle").trim().length() != 0
                                        || jobDetailsObject.getString("assessmentCutOff").trim().length() != 0) {

                                    AssessmentListDto assessmentListDto = new AssessmentListDto();
                                    assessmentListDto.setTemplateCode(jobDetailsObject.getInt("assessmentTemplateCode"));
                                    assessmentListDto.setTitle(jobDetailsObject.getString("assessmentTemplateTitle"));
                                    assessmentListDto.setCutOff(jobDetailsObject.getString("assessmentCutOff"));
                                    // Appended rather than replaced, so the list must already
                                    // exist before this call. A second full parse adds the job's
                                    // assessment again after the first one.
                                    assessmentList.add(assessmentListDto);
                                }

                            }

                            if(jobDetailsObject.has("caContactName")
                                    && !jobDetailsObject.isNull("caContactName")) {

                                // The contact's name, dialling code and number fill separate
                                // fields, each only when present.
                                binding.etFirstName.setText(jobDetailsObject.getString("caContactName"));

                            }

                            if(jobDetailsObject.has("caContactIsd")
                                    && !jobDetailsObject.isNull("caContactIsd")) {

                                binding.tvCountryCode.setText(jobDetailsObject.getString("caContactIsd"));

                            }

                            if(jobDetailsObject.has("caContactNumber")
                                    && !jobDetailsObject.isNull("caContactNumber")) {

                                binding.etMobileNo.setText(jobDetailsObject.getString("caContactNumber"));

                            }

                            if(jobDetailsObject.has("notesForCA")
                                    && !jobDetailsObject.isNull("notesForCA")) {

                                // Notes are shown as sent, without the backslash handling that
                                // description receives.
                                binding.etCaNotes.setText(jobDetailsObject.getString("notesForCA"));

                            }

                            if(jobDetailsObject.has("fromCVRating")
                                    && !jobDetailsObject.isNull("fromCVRating")) {

                                // Rating bounds stay strings as sent. They are not matched here
                                // against the rating title lists built above.
                                selectedCVRatingMinValue = jobDetailsObject.getString("fromCVRating");

                            }

                            if(jobDetailsObject.has("toCVRating")
                                    && !jobDetailsObject.isNull("toCVRating")) {

                                selectedCVRatingMaxValue = jobDetailsObject.getString("toCVRating");

                            }

                            if(jobDetailsObject.has("fromCommSkillRating")
                                    && !jobDetailsObject.isNull("fromCommSkillRating")) {

                                selectedCommunicationRatingMinValue = jobDetailsObject.getString("fromCommSkillRating");

                            }

                            if(jobDetailsObject.has("toCommSkillRating")
                                    && !jobDetailsObject.isNull("toCommSkillRating")) {

                                selectedCommunicationRatingMaxValue = jobDetailsObject.getString("toCommSkillRating");

                            }

                            if(jobDetailsObject.has("status")
                                    && !jobDetailsObject.isNull("status")) {

                                // The job's status code is kept in statusTypeCode, with the same
                                // earlier-value rule as the other codes.
                                statusTypeCode = jobDetailsObject.getInt("status");

                            }

                            if(jobDetailsObject.has("statusTitle")
                                    && !jobDetailsObject.isNull("statusTitle")) {

                                jobDetailsObject.getString("statusTitle");

                            }

                            if(jobDetailsObject.has("publishingType")
                                    && !jobDetailsObject.isNull("publishingType")) {
                                // Publishing types are kept as a raw array, like the gender
                                // selection.
                                publishingTypeJsonArray = jobDetailsObject.getJSONArray("publishingType");
                            }

                            if(jobDetailsObject.has("paymentTermCode")
                                    && !jobDetailsObject.isNull("paymentTermCode")) {
                                // The saved payment term code. It is kept as the raw code, not as
                                // an index into the placeholder-prefixed payment list.
                                paymentTermsId = jobDetailsObject.getInt("paymentTermCode");
                            }

                            if(jobDetailsObject.has("positions")
                                    && !jobDetailsObject.isNull("positions")) {
                                // positions is read as an integer and shown as text, so a value of
                                // 4.0 appears as 4.
                                binding.etPosition.setText(jobDetailsObject.getInt("positions") + "");
                            }

                            if(jobDetailsObject.has("cvPriceCurrencyId")
                                    && !jobDetailsObject.isNull("cvPriceCurrencyId")) {
                                cvPriceCurrencyCode = jobDetailsObject.getInt("cvPriceCurrencyId");
                            }

                            if(jobDetailsObject.has("cvPriceCurrencySymbol")
                                    && !jobDetailsObject.isNull("cvPriceCurrencySymbol")) {
                                // The price currency symbol fills its label; the id read alongside
                                // it is kept in cvPriceCurrencyCode.
                                binding.tvCvCurrencyCode.setText(jobDetailsObject.getString("cvPriceCurrencySymbol"));
                            }

                            // Like the salaries, a maxCvPrice of exactly "0" leaves the price
                            // field untouched.
                            if(jobDetailsObject.has("maxCvPrice")
                                    && !jobDetailsObject.isNull("maxCvPrice")  && !jobDetailsObject.getString("maxCvPrice").equalsIgnoreCase("0")) {
                                jobDetailsObject.getString("maxCvPrice");
                                binding.etCvPrice.setText(jobDetailsObject.getString("maxCvPrice"));
                            }

                            // Reset on every full parse, so a job without extendedData ends with
                            // an empty list.
                            extendedDataList = new ArrayList<>();

                            if(jobDetailsObject.has("extendedData")
                                    && !jobDetailsObject.isNull("extendedData")) {

                                // The entries are visited in the order of the array returned by
                                // sortJsonArray, and extendedDataList keeps that order.
                                JSONArray extendedArray = sortJsonArray(jobDetailsObject.getJSONArray("extendedData"));

                                for(int index = 0; index < extendedArray.length(); index++) {

                                    JSONObject extendedObject = extendedArray.getJSONObject(index);

                                    ResumeExtendedDto extendedDto = new ResumeExtendedDto();

                                    if(extendedObject.has("value")
                                            && !extendedObject.isNull("value")) {

                                        extendedDto.setValue(extendedObject.getString("value"));

                                    }

                                    if(extendedObject.has("dataType")
                                            && !extendedObject.isNull("dataType")) {

                                        // dataType, fieldCode and mandatory are read as integers.
                                        // value, labelText and description are kept as text, and
                                        // each is optional.
                                        extendedDto.setDataType(extendedObject.getInt("dataType"));

                                    }

                                    if(extendedObject.has("fieldCode")
                                            && !extendedObject.isNull("fieldCode")) {

                                        extendedDto.setFieldCode(extendedObject.getInt("fieldCode"));

                                    }

                                    if(extendedObject.has("labelText")
                                            && !extendedObject.isNull("labelText")) {

                                        extendedDto.setLabelText(extendedObject.getString("labelText"));

                                    }

                                    if(extendedObject.has("mandatory")
                                            && !extendedObject.isNull("mandatory")) {

                                        extendedDto.setMandatory(extendedObject.getInt("mandatory"));

                                    }

                                    if(extendedObject.has("description")
                                            && !extendedObject.isNull("description")) {

                                        extendedDto.setDescription(extendedObject.getString("description"));

                                    }

                                    extendedDataList.add(extendedDto);

                                }

                            }
                        }

                        // Runs only on the full path and only after every list and field above is
                        // rebuilt. It sees this reply's data, plus earlier values for anything the
                        // reply left out.
                        populateUiElement();

                    }

                }

            } else {

                // Reached for a null reply or a false status. The reply passed along may be null.
                handleInvalidToken(response);

            }

        } catch (Exception exception) {
            // The failure is only printed. The screen keeps whatever was filled before the error,
            // and no UI method runs.
            exception.printStackTrace();
        }
    }

    /**
     * Takes the server reply to an update request. Output goes to a toast on failure, or to
     * decryptDecompress followed by handlResponse on success.
     */
    private void parseUpdateSellerDetails(JSONObject mainJsonObj) {
        try {
            // Cleared before the status is checked, so it is reset on success, on a failed status
            // and on a reply without data alike.
            submitFlag = false;
            if (mainJsonObj != null && mainJsonObj.getBoolean("status")) {
                if (mainJsonObj.has("data") && !mainJsonObj.isNull("data")) {
                    // Runs before handlResponse, so the reply object has passed through
                    // CommonClass.decryptDecompress by the time handlResponse is called.
                    CommonClass.decryptDecompress(context, mainJsonObj);
                    isChanged = true;
                    handlResponse();
                }
            } else
                CommonClass.showToastMessage(context, binding.rootView, mainJsonObj.getString("message"), Toast.LENGTH_SHORT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the assessment templates in a vertical RecyclerView. The note view is hidden in both
     * branches, so it never becomes visible from here.
     */
    private void populateAssessmentList() {
        try {
            if (assessmentList != null && !assessmentList.isEmpty()) {
                binding.lvAssessments.setVisibility(View.VISIBLE);
                binding.tvQuestionNote.setVisibility(View.GONE);
                // The adapter receives this activity as its listener, so actions on a row come
                // back through the SellerListener methods.
                SelecetedAssessmentTemplateListAdapter moduleListAdapter = new SelecetedAssessmentTemplateListAdapter(context, assessmentList, this);
                moduleListAdapter.setClickable(true);
                binding.lvAssessments.setAdapter(moduleListAdapter);
                // Turning off nested scrolling lets the enclosing scroll container move the whole
                // page instead of the list scrolling on its own.
                binding.lvAssessments.setNestedScrollingEnabled(false);
                moduleListAdapter.notifyDataSetChanged();

                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                binding.lvAssessments.setLayoutManager(layoutManager);
            } else {
                binding.lvAssessments.setVisibility(View.GONE);
                binding.tvQuestionNote.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same pattern as the assessment list, but for branch locations. The adapter is also made
     * clickable once it is attached.
     */
    private void populateBranchList() {
        try {
            if (mainBranchDtoArrayList != null && !mainBranchDtoArrayList.isEmpty()) {
                binding.lvLocations.setVisibility(View.VISIBLE);
                JobManagerLocationListAdapter locationAdapter = new JobManagerLocationListAdapter(context, mainBranchDtoArrayList, this);
                binding.lvLocations.setAdapter(locationAdapter);
                binding.lvLocations.setNestedScrollingEnabled(false);
                locationAdapter.notifyDataSetChanged();

                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                binding.lvLocations.setLayoutManager(layoutManager);
                locationAdapter.setClickable(true);
            } else
                binding.lvLocations.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Joins contact names into one line. For two contacts named A and B the loop gives "A", then
     * "A, B". The separator is added only when the string is already non-empty, so there is no
     * leading comma.
     */
    private void populateClientContact() {
        try {
            if (contactList != null && !contactList.isEmpty()) {
                binding.tvClientContact.setVisibility(View.VISIBLE);
                String selectedLables = "";
                for (ClientContactDto clientContactDto : contactList) {
                    if (!selectedLables.isEmpty())
                        selectedLables = selectedLables + ", ";
                    selectedLables = selectedLables + clientContactDto.getName();
                }
                binding.tvClientContact.setText(selectedLables);
            } else
                binding.tvClientContact.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * selectedValue is a position in sellerCompanyList, not a module id, and it is applied after
     * setAdapter because selection refers to adapter positions. Row text comes from each item's
     * toString, as ArrayAdapter does by default.
     */
    private void populateCompanyListSpinner(int selectedValue) {
        try {
            ArrayAdapter<ModuleDto> customAdapterStatus = new ArrayAdapter<ModuleDto>(this, android.R.layout.simple_spinner_item, sellerCompanyList) {
                @Override
                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    View view = super.getDropDownView(position, convertView, parent);
                    // The cast holds because android.R.layout.simple_spinner_item and its dropdown
                    // layout have a TextView as their root view.
                    TextView tv = (TextView) view;
                    tv.setTextSize(14F);
                    return view;
                }

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View view = super.getView(position, convertView, parent);
                    TextView tv = (TextView) view;
                    tv.setTextSize(14F);
                    return view;
                }
            };
            customAdapterStatus.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spCompany.setAdapter(customAdapterStatus);
            binding.spCompany.setSelection(selectedValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps each selected grade id to its title by a linear scan of gradeList, stopping at the
     * first match. Ids with no match add nothing. For ids [3, 7] with titles X and Y the text
     * becomes "X, Y". gradeList is expected to be set whenever selectedGradeList is non-empty.
     */
    private void populateGrade() {
        try {
            String selectedLables = "";
            if (selectedGradeList != null && !selectedGradeList.isEmpty()) {
                binding.tvGrade.setVisibility(View.VISIBLE);
                for (int i = 0; i < selectedGradeList.size(); i++) {
                    int gradeId = selectedGradeList.get(i);
                    for (int j = 0; j < gradeList.size(); j++) {
                        if (gradeId == gradeList.get(j).getModuleId()) {
                            if (!selectedLables.isEmpty())
                                selectedLables = selectedLables + ", ";
                            selectedLables += gradeList.get(j).getModuleTitle();
                            break;
                        }
                    }
                }
                binding.tvGrade.setText(selectedLables);
            } else
                binding.tvGrade.setText(selectedLables);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Joins the selected job type titles into one line. An empty or null list uses INVISIBLE
     * rather than GONE, so the row keeps its space in the layout.
     */
    private void populateJobType() {
        try {
            if (selectedJobTypeList != null && !selectedJobTypeList.isEmpty()) {
                binding.tvJobType.setVisibility(View.VISIBLE);
                String selectedLables = "";
                for (ModuleDto jobTypeDto : selectedJobTypeList) {
                    if (!selectedLables.isEmpty())
                        selectedLables = selectedLables + ", ";
                    selectedLables = selectedLables + jobTypeDto.getModuleTitle();
                }
                binding.tvJobType.setText(selectedLables);
            } else
                binding.tvJobType.setVisibility(View.INVISIBLE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same adapter pattern as the company spinner, but with the app's dropdown_text_view layout
     * for both the closed and the open state. selectedValue is an index into paymentTermsList.
     */
    private void populatePaymentTermsSpinner(int selectedValue) {
        try {
            ArrayAdapter<PaymentTermsDto> customAdapterStatus = new ArrayAdapter<PaymentTermsDto>(this, R.layout.dropdown_text_view, paymentTermsList) {
                @Override
                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    View view = super.getDropDownView(position, convertView, parent);
                    TextView tv = (TextView) view;
                    tv.setTextSize(14F);
                    return view;
                }

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View view = super.getView(position, convertView, parent);
                    TextView tv = (TextView) view;
                    tv.setTextSize(14F);
                    return view;
                }
            };
            customAdapterStatus.setDropDownViewResource(R.layout.dropdown_text_view);
            binding.spPaymentTerms.setAdapter(customAdapterStatus);
            binding.spPaymentTerms.setSelection(selectedValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Preferred locations use the job seeker location adapter over their own list. Otherwise this
     * follows populateBranchList step for step, including making the adapter clickable.
     */
    private void populatePreferredLocationList() {
        try {
            if (mainPreferredLocationArrayList != null && !mainPreferredLocationArrayList.isEmpty()) {
                binding.lvPreferredLocations.setVisibility(View.VISIBLE);
                JobSeekerLocationListAdapter locationAdapter = new JobSeekerLocationListAdapter(context, mainPreferredLocationArrayList, this);
                binding.lvPreferredLocations.setAdapter(locationAdapter);
                binding.lvPreferredLocations.setNestedScrollingEnabled(false);
                locationAdapter.notifyDataSetChanged();

                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                binding.lvPreferredLocations.setLayoutManager(layoutManager);
                locationAdapter.setClickable(true);
            } else
                binding.lvPreferredLocations.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the present salary type spinner from scaleDurationList. selectedValue is a list
     * position, as in the other spinners.
     */
    private void populatePresentscaleDurationListSpinner(int selectedValue) {
        try {
            ArrayAdapter<ScaleDurationDto> customAdapterDuration = new ArrayAdapter<ScaleDurationDto>(this, R.layout.dropdown_text_view, scaleDurationList) {
                @Override
                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    View view = super.getDropDownView(position, convertView, parent);
                    TextView tv = (TextView) view;
                    tv.setTextSize(14F);
                    return view;
                }

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View view = super.getView(position, convertView, parent);
                    TextView tv = (TextView) view;
                    tv.setTextSize(14F);
                    return view;
                }
            };
            customAdapterDuration.setDropDownViewResource(R.layout.dropdown_text_view);
            binding.spPresentSalaryType.setAdapter(customAdapterDuration);
            binding.spPresentSalaryType.setSelection(selectedValue);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike the other joined rows, this one does not change visibility. An empty or null skill
     * list just writes an empty string.
     */
    private void populatePrimarySkills() {
        try {
            String selectedLables = "";
            if (skillList != null && !skillList.isEmpty()) {
                for (ModuleDto skillDto : skillList) {
                    if (!selectedLables.isEmpty())
                        selectedLables = selectedLables + ", ";
                    selectedLables = selectedLables + skillDto.getModuleTitle();
                }
                binding.tvPrimarySkills.setText(selectedLables);
            } else
                binding.tvPrimarySkills.setText(selectedLables);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Builds one thumbnail per promo attachment: image, video frame, GIF or a generic file icon.
    private void populatePromoHorizontalView() {
        try {
            // With no attachments the whole horizontal scroll view is hidden and no cards are
            // built.
            if (promoList != null && !promoList.isEmpty()) {
                binding.lnPromoAttachment.hsvPromoMain.setVisibility(View.VISIBLE);
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Removing the scroll view's children detaches lnPromoMain, and clearing
                // lnPromoMain drops the cards from an earlier call, so repeated calls rebuild
                // rather than append.
                binding.lnPromoAttachment.hsvPromoMain.removeAllViews();
                binding.lnPromoAttachment.lnPromoMain.removeAllViews();
                for (int i = 0; i < promoList.size(); i++) {
                    AttachmentDto attachmentDto = promoList.get(i);
                    attachmentDto.getAttachmentType();
                    LinearLayout lnFindTalentPool = (LinearLayout) inflater.inflate(R.layout.attachment_item_tmpl_layout, null);

                    CardView llFindTalentPool = lnFindTalentPool.findViewById(R.id.cv_main);
                    ImageView imgFileFindTalentPool = lnFindTalentPool.findViewById(R.id.iv_file);
                    ImageView imgAttachmentFindTalentPool = lnFindTalentPool.findViewById(R.id.iv_attachment_image);

                    TextView tvTalentPoolType = lnFindTalentPool.findViewById(R.id.tv_attachment_type);
                    LinearLayout lnRemove = lnFindTalentPool.findViewById(R.id.ln_remove);
                    lnRemove.setVisibility(View.VISIBLE);
                    // Cards whose name or URL is missing, or whose URL is blank, skip all
                    // thumbnail setup but are still added with a remove button and a click
                    // handler.
                    if (attachmentDto.getFileName() != null && attachmentDto.getFileUrl() != null && attachmentDto.getFileUrl().trim().length() > 0) {
                        // Images are recognised by the file name, while video and GIF below are
                        // recognised by the file URL. Both tests are plain substring matches in
                        // either all-lower or all-upper case.
                        if (attachmentDto.getFileName().contains(".jpg") || attachmentDto.getFileName().contains(".JPG") || attachmentDto.getFileName().contains(".jpeg") || attachmentDto.getFileName().contains(".JPEG") || attachmentDto.getFileName().contains(".png") || attachmentDto.getFileName().contains(".PNG")) {
                            imgFileFindTalentPool.setVisibility(View.GONE);
                            imgAttachmentFindTalentPool.setVisibility(View.VISIBLE);
                            // The stored file URL is treated as a path relative to a fixed media
                            // storage base.
                            String imageUrl = "https://storage.googleapis.com/example-bucket/media/" + attachmentDto.getFileUrl();
                            imgAttachmentFindTalentPool.setScaleType(ImageView.ScaleType.FIT_XY);
                            // Picasso loads the image asynchronously, showing one drawable while
                            // loading and another on failure.
                            Picasso.with(context)
                                    .load(Uri.parse(imageUrl))
                                    .placeholder(R.drawable.no)
                                    .error(R.drawable.no_media)
                                    .into(imgAttachmentFindTalentPool);
                        } else if (attachmentDto.getFileUrl().contains(".mp4") || attachmentDto.getFileUrl().contains(".MP4") ||
                                attachmentDto.getFileUrl().contains(".gif") || attachmentDto.getFileUrl().contains(".GIF")) {
                            imgFileFindTalentPool.setVisibility(View.GONE);
                            imgAttachmentFindTalentPool.setVisibility(View.VISIBLE);
                            imgAttachmentFindTalentPool.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            String imageUrl = "https://storage.googleapis.com/example-bucket/media/" + attachmentDto.getFileUrl();
                            Log.e("Video URL", "" + imageUrl);
                            if (attachmentDto.getFileUrl().contains(".mp4") || attachmentDto.getFileUrl().contains(".MP4")) {
                                // The frame is read on a background thread and set on the UI
                                // thread. A null result falls back to the no_video drawable.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            final Bitmap bitmap = retriveVideoFrameFromVideo(imageUrl);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (bitmap != null) {
                                                        imgAttachmentFindTalentPool.setImageBitmap(bitmap);
                                                    } else {
                                                        imgAttachmentFindTalentPool.setImageResource(R.drawable.no_video);
                                                    }
                                                }
                                            });
                                        } catch (Throwable throwable) {
                                            throwable.printStackTrace();
                                        }
                                    }
                                }).start();
                            } else if (attachmentDto.getFileUrl().contains(".gif") || attachmentDto.getFileUrl().contains(".GIF")) {
                                // Glide loads the same URL twice, once as a thumbnail request that
                                // is shown until the main load is ready.
                                RequestBuilder<Drawable> thumbnailRequest = Glide.with(context).load(imageUrl);
                                Glide.with(context)
                                        .load(imageUrl)
                                        .thumbnail(thumbnailRequest)
                                        .into(imgAttachmentFindTalentPool);
                            }
                        } else {
                            // Any other file type gets the generic attachment icon in the file
                            // image view instead of a preview.
                            imgAttachmentFindTalentPool.setVisibility(View.GONE);
                            imgFileFindTalentPool.setVisibility(View.VISIBLE);
                            imgFileFindTalentPool.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            imgFileFindTalentPool.setImageResource(R.drawable.attachment_file);
                        }
                        imgAttachmentFindTalentPool.setScaleType(ImageView.ScaleType.FIT_XY);
                    }

                    // The index is stored as a tag because the loop variable is not effectively
                    // final and cannot be captured by the listener. The tag is read back when the
                    // card is clicked.
                    llFindTalentPool.setTag(i);
                    llFindTalentPool.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            int position = (int) view.getTag();
                            AttachmentDto dto = promoList.get(position);
                            // Repeats the type tests used for the thumbnails to choose a viewer:
                            // image, video or GIF. Other file types are not handled by this click.
                            if (dto.getFileName().contains(".jpg") || dto.getFileName().contains(".JPG") || dto.getFileName().contains(".jpeg") || dto.getFileName().contains(".JPEG") || dto.getFileName().contains(".png") || dto.getFileName().contains(".PNG")) {
                                redirectUrl(dto);
                            } else if (dto.getFileUrl().contains(".mp4") || dto.getFileUrl().contains(".MP4")) {
                                openExoPlayerView(dto);
                            } else if (dto.getFileUrl().contains(".gif") || dto.getFileUrl().contains(".GIF")) {
                                openGifImage(dto);
                            }
                        }
                    });

                    // The remove button carries the same index, which removePromoItem receives as
                    // a position in promoList.
                    lnRemove.setTag(i);
                    lnRemove.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            int position = (int) view.getTag();
                            removePromoItem(position);
                        }
                    });
                    binding.lnPromoAttachment.lnPromoMain.addView(lnFindTalentPool);
                }
                // lnPromoMain was detached from the scroll view by removeAllViews above, so it
                // must be added back once all cards are in it.
                binding.lnPromoAttachment.hsvPromoMain.addView(binding.lnPromoAttachment.lnPromoMain);
            } else
                binding.lnPromoAttachment.hsvPromoMain.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Education rows are built with a null listener and a false flag, unlike the other lists that
     * pass this activity.
     */
    private void populateSelectedEducationList() {
        try {
            if (selectedEducationList != null && !selectedEducationList.isEmpty()) {
                binding.lvEducations.setVisibility(View.VISIBLE);
                SelectedEducationListAdapter moduleListAdapter = new SelectedEducationListAdapter(context, selectedEducationList, null, false);
                binding.lvEducations.setAdapter(moduleListAdapter);
                binding.lvEducations.setNestedScrollingEnabled(false);
                moduleListAdapter.notifyDataSetChanged();

                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                binding.lvEducations.setLayoutManager(layoutManager);
            } else
                binding.lvEducations.setVisibility(View.GONE);

            // Called on both branches, so the options menu is rebuilt after every refresh of the
            // education list, even when the list is empty.
            invalidateOptionsMenu();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void populateUiElement() {
        try {
            binding.rlMain.setVisibility(View.VISIBLE);

            // trim() is called without a null check, so description must be non-null or the catch
            // skips the whole population.
            if (description.trim().length() == 0) {
                binding.tvProductDescription.setText(getResources().getString(R.string.click_here_to_add_description));
            } else {
                binding.tvProductDescription.setText(getResources().getString(R.string.update_product_description));
            }

            // The layout is switched for the mode first, so that the branch below fills views that
            // are already shown.
            setPromoAttachmentLayout(isPromoVideo);

            if (isPromoVideo == 2 || isPromoVideo == 3) {
                populatePromoHorizontalView();
            } else if (isPromoVideo == 1) {
                // With no promo entries, the play overlay stays hidden rather than showing a stale
                // thumbnail.
                if (promoList != null && !promoList.isEmpty()) {
                    binding.etPromoVideoUrl.setText(promoList.get(0).getFileUrl().trim());
                    // The overlay is shown only when a non-blank thumbnail URL comes back; Picasso
                    // falls back to the default drawable while loading or on error.
                    String thumbnailUrl = getYoutubeThumbnailUrlFromVideoUrl(promoList.get(0).getFileUrl());
                    if (thumbnailUrl != null && thumbnailUrl.trim().length() > 0) {
                        binding.rlPromoPlayVideo.setVisibility(View.VISIBLE);
                        Picasso.with(context).load(thumbnailUrl).placeholder(R.drawable.default_youtube).error(R.drawable.default_youtube).into(binding.ivPromoAttachmentImage);
                    } else {
                        binding.rlPromoPlayVideo.setVisibility(View.GONE);
                    }

                } else {
                    binding.rlPromoPlayVideo.setVisibility(View.GONE);
                }
            }


            // The first company whose module id equals sellerCode is marked selected and its index
            // kept. If there is no match, no entry is flagged and selectCompanyPos keeps its old
            // value.
            for (int i = 0; sellerCompanyList != null && i < sellerCompanyList.size(); i++) {
                if (sellerCode == sellerCompanyList.get(i).getModuleId()) {
                    selectCompanyPos = i;
                    sellerCompanyList.get(i).setIsSelected(1);
                    break;
                }
            }

            // The company spinner is built only when there is more than one company to choose
            // from.
            if (sellerCompanyList != null && sellerCompanyList.size() > 1)
                populateCompanyListSpinner(selectCompanyPos);
            populateClientContact();

            // paymentTermsList is not null-checked here, unlike sellerCompanyList; a null list
            // ends population at this point.
            for (int i = 0; i < paymentTermsList.size(); i++) {
                if (paymentTermsId == paymentTermsList.get(i).getCode()) {
                    selectTermsPos = i;
                    break;
                }
            }
            populatePaymentTermsSpinner(selectTermsPos);

            populateJobType();

            // When no gender selection was loaded, a one-element array holding 0 is used so
            // addCheckBoxButtons always gets an array.
            if (genderJsonArray == null)
                genderJsonArray = new JSONArray().put(0);

            populateBranchList();

            populateGrade();

            for (int i = 0; i < sellerDistanceUnit.size(); i++) {
                if (selectedProximity == sellerDistanceUnit.get(i).getModuleId()) {
                    break;
                }
            }

            populateSelectedEducationList();

            populatePrimarySkills();

            // The flag is treated as a boolean: exactly 1 checks the box and any other value
            // leaves it unchecked.
            binding.cbKeySkillsMandatory.setChecked(isKeySkillsMandatory == 1);

            // The same scaleDurationList is searched twice, once for the present-salary id and
            // once for the expected-salary id, giving two independent spinner positions.
            for (int i = 0; scaleDurationList != null && i < scaleDurationList.size(); i++) {
                if (presentScaleDurationId == scaleDurationList.get(i).getScaleDurationId()) {
                    selectPresentDurationPos = i;
                    break;
                }
            }

            // Both salary-type rows are hidden when the duration list is null. An empty but
            // non-null list still shows them, with an empty spinner.
            if (scaleDurationList != null) {
                populatePresentscaleDurationListSpinner(selectPresentDurationPos);
                binding.lnPresentSalaryType.setVisibility(View.VISIBLE);
            } else {
                binding.lnPresentSalaryType.setVisibility(View.GONE);
            }

            for (int i = 0; scaleDurationList != null && i < scaleDurationList.size(); i++) {
                if (scaleDurationId == scaleDurationList.get(i).getScaleDurationId()) {
                    selectDurationPos = i;
                    break;
                }
            }

            if (scaleDurationList != null) {
                populatescaleDurationListSpinner(selectDurationPos);
                binding.lnSalaryType.setVisibility(View.VISIBLE);
            } else {
                binding.lnSalaryType.setVisibility(View.GONE);
            }

            populateAssessmentList();

            populatePreferredLocationList();

            // A stored range of 0 to 0 means nothing was chosen, so the slider starts at the full
            // 1 to 5 range; otherwise it starts at the stored bounds.
            if (Integer.parseInt(selectedCVRatingMinValue) == 0 && Integer.parseInt(selectedCVRatingMaxValue) == 0) {
                binding.rsbResumeRating.setMinValue(1).setMaxValue(5)
                        .setMinStartValue(1).setMaxStartValue(5).apply();
            } else {
                binding.rsbResumeRating.setMinValue(1).setMaxValue(5)
                        .setMinStartValue(Integer.parseInt(selectedCVRatingMinValue)).setMaxStartValue(Integer.parseInt(selectedCVRatingMaxValue)).apply();
            }
            // The fields are read back from the slider so that they hold what the widget actually
            // shows, which is 1 and 5 after the 0 to 0 default.
            selectedCVRatingMinValue = String.valueOf(binding.rsbResumeRating.getSelectedMinValue());
            selectedCVRatingMaxValue = String.valueOf(binding.rsbResumeRating.getSelectedMaxValue());

            // Slider values are 1-based and the label list is 0-based. A minimum of 3 shows
            // ratingTextList.get(2), and the list needs at least as many entries as the largest
            // value, 5.
            if (Integer.parseInt(selectedCVRatingMinValue) > 0 && ratingTextList != null && !ratingTextList.isEmpty()) {
                binding.tvMin.setVisibility(View.VISIBLE);
                binding.tvMin.setText(ratingTextList.get(Integer.parseInt(selectedCVRatingMinValue) - 1));
            } else {
                binding.tvMin.setVisibility(View.INVISIBLE);
            }

            if (Integer.parseInt(selectedCVRatingMaxValue) > 0 && ratingTextList != null && !ratingTextList.isEmpty()) {
                binding.tvMax.setVisibility(View.VISIBLE);
                binding.tvMax.setText(ratingTextList.get(Integer.parseInt(selectedCVRatingMaxValue) - 1));
            } else {
                binding.tvMax.setVisibility(View.INVISIBLE);
            }

            // The communication slider follows the same default-then-read-back pattern as the
            // resume slider, with labels taken from skillRatingTextList.
            if (Integer.parseInt(selectedCommunicationRatingMinValue) == 0 && Integer.parseInt(selectedCommunicationRatingMaxValue) == 0) {
                binding.rsbCommunicationRating.setMinValue(1).setMaxValue(5)
                        .setMinStartValue(1).setMaxStartValue(5).apply();
            } else {
                binding.rsbCommunicationRating.setMinValue(1).setMaxValue(5)
                        .setMinStartValue(Integer.parseInt(selectedCommunicationRatingMinValue)).setMaxStartValue(Integer.parseInt(selectedCommunicationRatingMaxValue)).apply();
            }
            selectedCommunicationRatingMinValue = String.valueOf(binding.rsbCommunicationRating.getSelectedMinValue());
            selectedCommunicationRatingMaxValue = String.valueOf(binding.rsbCommunicationRating.getSelectedMaxValue());

            if (Integer.parseInt(selectedCommunicationRatingMinValue) > 0 && skillRatingTextList != null && !skillRatingTextList.isEmpty()) {
                binding.tvCommunicationMin.setVisibility(View.VISIBLE);
                binding.tvCommunicationMin.setText(skillRatingTextList.get(Integer.parseInt(selectedCommunicationRatingMinValue) - 1));
            } else {
                binding.tvCommunicationMin.setVisibility(View.INVISIBLE);
            }

            if (Integer.parseInt(selectedCommunicationRatingMaxValue) > 0 && skillRatingTextList != null && !skillRatingTextList.isEmpty()) {
                binding.tvCommunicationMax.setVisibility(View.VISIBLE);
                binding.tvCommunicationMax.setText(skillRatingTextList.get(Integer.parseInt(selectedCommunicationRatingMaxValue) - 1));
            } else {
                binding.tvCommunicationMax.setVisibility(View.INVISIBLE);
            }
            // An empty array here means no publishing type starts out checked.
            if (publishingTypeJsonArray == null)
                publishingTypeJsonArray = new JSONArray();

            addCheckBoxButtons(binding.lnGenderValues, genderJsonArray, genderList, binding.lnGender);

            addPublishCheckBoxButtons(binding.lnPublishingTypes, publishingTypeJsonArray, jobPublishTypeList, binding.lnPublishMain);

            binding.lnStatus.setVisibility(View.VISIBLE);
            binding.lnStatusMain.setVisibility(View.GONE);

            // A status row is built only when statuses exist; statusTypeCode is passed so the
            // matching segment can be preselected.
            if (jobStatusList != null && !jobStatusList.isEmpty()) {
                binding.lnStatus.setVisibility(View.VISIBLE);
                addSegmentRadioButtons(jobStatusList.size(), binding.rgStatus, statusTypeCode);
            } else {
                binding.lnStatus.setVisibility(View.GONE);
            }

            // Each extended entry gets its index, so the form rows are built in list order.
            if (extendedDataList != null && !extendedDataList.isEmpty()) {
                binding.cvExtendedInfo.setVisibility(View.VISIBLE);
                for (int i = 0; i < extendedDataList.size(); i++) {
                    designDynamicForm(i, extendedDataList.get(i));
                }
            } else {
                binding.cvExtendedInfo.setVisibility(View.GONE);
            }
            // Applicant stage counts are shown as rows of title and amount under the chart; with
            // no stages, the whole card is hidden.
            if (stageWiseList != null && !stageWiseList.isEmpty()) {
                binding.cvApplicantStatus.setVisibility(View.VISIBLE);
                initializeChartData();
                binding.lnApplicantStatusView.setVisibility(View.VISIBLE);
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Old rows are cleared first, so calling this again does not stack duplicate rows.
                binding.lnApplicantStatusView.removeAllViews();

                for (int i = 0; i < stageWiseList.size(); i++) {
                    StageWiseDto stageWiseDto = stageWiseList.get(i);
                    LinearLayout rowView = (LinearLayout) inflater.inflate(R.layout.dynamic_payout_view, null);
                    TextView tv_title = rowView.findViewById(R.id.tv_title);
                    TextView tv_amount = rowView.findViewById(R.id.tv_amount);
                    View v_line = rowView.findViewById(R.id.v_line);
                    // Prefixing an empty string turns a null title into the text "null" instead of
                    // throwing. The count is cast to int, so 4.9 is shown as 4.
                    tv_title.setText("" + stageWiseDto.getTitle());
                    tv_amount.setText("" + (int) stageWiseDto.getCount());
                    // The tag holds the stage index, so a row can be mapped back to stageWiseList.
                    rowView.setTag(i);

                    // no divider below the last row
                    if (i == stageWiseList.size() - 1) {
                        v_line.setVisibility(View.GONE);
                    }

                    binding.lnApplicantStatusView.addView(rowView);
                }
            } else {
                binding.cvApplicantStatus.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds the expected-salary spinner to scaleDurationList and selects the given position. A
     * position of 0 selects the first entry, which is the case when no id matched.
     */
    private void populatescaleDurationListSpinner(int selectedPosition) {
        try {
            // Anonymous adapter that sets 14 sp text on both the collapsed view and the drop-down
            // rows; the cast assumes dropdown_text_view's root is a TextView.
            ArrayAdapter<ScaleDurationDto> dataAdapter = new ArrayAdapter<ScaleDurationDto>(this, R.layout.dropdown_text_view, scaleDurationList) {
                @Override
                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    View view = super.getDropDownView(position, convertView, parent);
                    TextView tv = (TextView) view;
                    tv.setTextSize(14);
                    return view;
                }

                @Override
                public View getView(int position, View convertView, ViewGroup parent) {
                    View view = super.getView(position, convertView, parent);
                    ((TextView) view).setTextSize(14);
                    return view;
                }
            };
            dataAdapter.setDropDownViewResource(R.layout.dropdown_text_view);
            binding.spSalaryType.setAdapter(dataAdapter);
            binding.spSalaryType.setSelection(selectedPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses a viewer for an attachment by building its full URL from a fixed storage base plus
     * the stored file URL.
     */
    private void redirectUrl(AttachmentDto attachmentDto) {
        try {
            String attachmentUrl = "https://storage.googleapis.com/example-bucket/attachments/" + attachmentDto.getFileUrl();
            // The check is a substring test anywhere in the URL. So a.jpg or a.JPG opens as an
            // image, while a.gif goes to openPdfFile.
            if (attachmentUrl.contains(".jpg") || attachmentUrl.contains(".JPG") || attachmentUrl.contains(".jpeg") || attachmentUrl.contains(".JPEG") || attachmentUrl.contains(".png") || attachmentUrl.contains(".PNG")) {
                openImage(attachmentDto);
            } else {
                openPdfFile(attachmentUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the frame picked by getFrameAtTime with no time argument, or null if the retriever
     * yields none. Any failure is rethrown as a Throwable whose message carries the cause's
     * message.
     */
    public static Bitmap retriveVideoFrameFromVideo(String videoPath)
            throws Throwable {
        Bitmap bitmap = null;
        MediaMetadataRetriever mediaMetadataRetriever = null;
        try {
            mediaMetadataRetriever = new MediaMetadataRetriever();
            // The empty header map is passed because this overload takes request headers along
            // with the path.
            mediaMetadataRetriever.setDataSource(videoPath, new HashMap<String, String>());
            bitmap = mediaMetadataRetriever.getFrameAtTime();
        } catch (Exception e) {
            e.printStackTrace();
            throw new Throwable(
                    "Exception in retriveVideoFrameFromVideo(String videoPath)"
                            + e.getMessage());
        } finally {
            // release runs on success and on failure alike, so the retriever's native resources
            // are freed before returning or rethrowing.
            if (mediaMetadataRetriever != null) {
                mediaMetadataRetriever.release();
            }
        }
        return bitmap;
    }

    /**
     * Builds the full save payload field by field, so each key's presence and type follow the
     * branches below. Any exception while building is caught and only printed, and in that case no
     * request is posted.
     */
    private void saveSellerProductDetails() {
        try {
            // Validation comes first so that an invalid form neither clears the shown error
            // message nor hides the keyboard.
            if (!validate()) {
                return;
            }
            hideErrorMessage();
            hideKeyboard();

            // Without a connection it says so and returns before the progress bar is shown, so no
            // spinner is left waiting on a call that never starts.
            if (!AppUtils.isConnectedToInternet(context)) {
                submitFlag = false;
                CommonClass.showToastMessage(context, binding.rootView, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT);
                return;
            }

            showProgressBar();
            JSONObject request = new JSONObject();
            // A new job always sends productCode 0. An existing job sends the stored code, so the
            // same endpoint serves both creating and updating.
            if (isNew)
                request.put("productCode", 0);
            else
                request.put("productCode", productCode);
            request.put("sellerCode", sellerCode);

            JSONArray clientContact = new JSONArray();
            if (contactList != null && !contactList.isEmpty()) {
                for (ClientContactDto dto : contactList) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("contactId", dto.getContactId());
                    jsonObject.put("name", dto.getName());
                    clientContact.put(jsonObject);
                }
            }
            request.put("clientContacts", clientContact);

            request.put("productName", binding.etJobTitle.getText().toString().trim());
            request.put("productCodeText", binding.etJobCode.getText().toString().trim());

            JSONArray team = new JSONArray();
            if (teamList != null && !teamList.isEmpty()) {
                for (ModuleDto dto : teamList) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("userId", dto.getModuleId());
                    jsonObject.put("targetPositions", dto.getPosition());
                    team.put(jsonObject);
                }
            }
            request.put("team", team);

            // Grades go out as bare integers, for example [3, 7], and not as objects.
            JSONArray grade = new JSONArray();
            if (selectedGradeList != null && !selectedGradeList.isEmpty()) {
                for (Integer gradeCode: selectedGradeList) {
                    grade.put(gradeCode);
                }
            }
            request.put("grade", grade);

            request.put("startDatetime", selectedStartDate);
            request.put("targetDatetime", selectedEndDate);

            // Each branch is written out with all sixteen keys. Getters that return null produce
            // keys that org.json drops.
            JSONArray branches = new JSONArray();
            for (SellerBranchDto dto : mainBranchDtoArrayList) {
                JSONObject branch = new JSONObject();
                branch.put("branchCode", dto.getBranchCode());
                branch.put("branchName", dto.getBranchName());
                branch.put("address", dto.getAddress());
                branch.put("jobLocationType", dto.getJobLocationType());
                branch.put("latitude", dto.getLatitude());
                branch.put("longitude", dto.getLongitude());
                branch.put("notes", dto.getNotes());
                branch.put("addressLine1", dto.getAddressLine1());
                branch.put("country", dto.getCountry());
                branch.put("state", dto.getState());
                branch.put("city", dto.getCity());
                branch.put("postalCode", dto.getPostalCode());
                branch.put("countryCode", dto.getCountryCode());
                branch.put("contactName", dto.getContactName());
                branch.put("contactIsd", dto.getContactIsd());
                branch.put("contactNumber", dto.getContactNumber());
                branches.put(branch);
            }
            request.put("branchCode", branches);

            request.put("distanceType", selectedProximity);
            request.put("positions", binding.etPosition.getText().toString().trim());
            request.put("description", description.trim());

            // Keeps only the ids of the publish choices. For example, two choices with ids 1 and 4
            // give [1,4].
            JSONArray publishing = new JSONArray();
            for (ModuleDto dto : selectedPublishList) {
                publishing.put(dto.getModuleId());
            }

            Log.e("PublishType", publishing.toString());
            request.put("publishingType", publishing);

            JSONArray vendor = new JSONArray();
            if (vendorList != null && !vendorList.isEmpty()) {
                for (ModuleDto dto : vendorList) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("vendorSellerCode", dto.getModuleId());
                    jsonObject.put("title", dto.getModuleTitle());
                    vendor.put(jsonObject);
                }
            }
            request.put("vendors", vendor);

            // The payment term code is always sent. The currency is the one picked for the CV
            // price, else the chosen term object's, else none.
            request.put("paymentTermCode", paymentTermsId);
            if(cvPriceCurrencyCode != 0){
                request.put("cvPriceCurrencyId", cvPriceCurrencyCode);
            }else if(selectedPaymentTermsDto != null){
                request.put("cvPriceCurrencyId",selectedPaymentTermsDto.getCvPriceCurrencyId());
            }
            // An empty CV price field sends the number 0. A filled one sends the trimmed text as a
            // string, so " 250 " becomes "250". The experience, notice and salary fields below
            // follow the same rule.
            if (binding.etCvPrice.getText().toString().trim().length() == 0) {
                request.put("maxCvPrice", 0);
            } else {
                request.put("maxCvPrice", binding.etCvPrice.getText().toString().trim());
            }

            request.put("promotype", isPromoVideo);

            // Banner mode: each attachment sends its file name, URL as cdnPath, and image width
            // and height.
            if(isPromoVideo == 2 || isPromoVideo == 3){
                JSONArray banner = new JSONArray();
                for (AttachmentDto dto : promoList) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("fileName", dto.getFileName());
                    jsonObject.put("cdnPath", dto.getFileUrl());
                    jsonObject.put("width", dto.getImgWidth());
                    jsonObject.put("height", dto.getImgHeight());
                    banner.put(jsonObject);
                }
                request.put("promobanners", banner);
            }
            else if(isPromoVideo == 1){
                JSONArray banner = new JSONArray();
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("fileName", "YoutubeVideo");
                jsonObject.put("cdnPath", binding.etPromoVideoUrl.getText().toString().trim());
                banner.put(jsonObject);
                request.put("promobanners", banner);
            }

            request.put("footerdescription",binding.etPromoDescription.getText().toString().trim());

            JSONArray skills = new JSONArray();
            if (skillList != null && !skillList.isEmpty()) {
                for (ModuleDto dto : skillList) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("skillCode", dto.getModuleId());
                    jsonObject.put("title", dto.getModuleTitle());

                    // skillCatCode and altKeywords are added only when the skill has a non-empty
                    // function list. A skill without functions sends just skillCode and title.
                    if(dto.getFunctionList() != null && !dto.getFunctionList().isEmpty()){
                        JSONArray functions = new JSONArray();
                        for (ModuleDto moduleDto : dto.getFunctionList()) {
                            functions.put(moduleDto.getModuleId());
                        }
                        jsonObject.put("skillCatCode",functions);
                        jsonObject.put("altKeywords",dto.getAlternateSkillName());
                    }
                    skills.put(jsonObject);
                }
            }
            request.put("keySkills", skills);

            request.put("allSkillMatch", isKeySkillsMandatory);

            request.put("certiKeywords",binding.etCertificationKeywords.getText().toString().trim());

            // The first entry's template code is the one sent; a job without an assessment sends none.
            if(assessmentList != null && !assessmentList.isEmpty())
                request.put("assessmentTemplateCode",assessmentList.get(0).getTemplateCode());

            if (binding.etExperienceFrom.getText().toString().trim().length() == 0) {
                request.put("expFrom", 0);
            } else {
                request.put("expFrom", binding.etExperienceFrom.getText().toString().trim());
            }

            if (binding.etExperienceTo.getText().toString().trim().length() == 0) {
                request.put("expTo", 0);
            } else {
                request.put("expTo", binding.etExperienceTo.getText().toString().trim());
            }

            if (binding.etNoticeFrom.getText().toString().trim().length() == 0) {
                request.put("noticePeriodFrom", 0);
            } else {
                request.put("noticePeriodFrom", binding.etNoticeFrom.getText().toString().trim());
            }

            if (binding.etNoticeTo.getText().toString().trim().length() == 0) {
                request.put("noticePeriodTo", 0);
            } else {
                request.put("noticePeriodTo", binding.etNoticeTo.getText().toString().trim());
            }

            // Preferred locations repeat the job-branch serialization key for key, so a change to
            // one format should be mirrored in the other.
            JSONArray preferredBranches = new JSONArray();
            for (SellerBranchDto dto : mainPreferredLocationArrayList) {
                JSONObject branch = new JSONObject();
                branch.put("branchCode", dto.getBranchCode());
                branch.put("branchName", dto.getBranchName());
                branch.put("address", dto.getAddress());
                branch.put("jobLocationType", dto.getJobLocationType());
                branch.put("latitude", dto.getLatitude());
                branch.put("longitude", dto.getLongitude());
                branch.put("notes", dto.getNotes());
                branch.put("addressLine1", dto.getAddressLine1());
                branch.put("country", dto.getCountry());
                branch.put("state", dto.getState());
                branch.put("city", dto.getCity());
                branch.put("postalCode", dto.getPostalCode());
                branch.put("countryCode", dto.getCountryCode());
                branch.put("contactName", dto.getContactName());
                branch.put("contactIsd", dto.getContactIsd());
                branch.put("contactNumber", dto.getContactNumber());
                preferredBranches.put(branch);
            }
            request.put("prefJobseekerBranch", preferredBranches);

            // The present and expected salary blocks each send a currency, a from/to range and a
            // scale duration. Empty range fields become 0.
            request.put("presentSalaryCurrId", presentSalaryCurrencyCode);

            if (binding.etPresentSalaryFrom.getText().toString().trim().length() == 0)
                request.put("presentSalaryFrom", 0);
            else
                request.put("presentSalaryFrom", binding.etPresentSalaryFrom.getText().toString().trim());

            if (binding.etPresentSalryTo.getText().toString().trim().length() == 0)
                request.put("presentSalaryTo", 0);
            else
                request.put("presentSalaryTo", binding.etPresentSalryTo.getText().toString().trim());


            request.put("presentSalaryScaleDurationId", presentScaleDurationId);

            //expSalary
            request.put("expSalaryCurrId", salaryCurrencyCode);

            if (binding.etSalaryFrom.getText().toString().trim().length() == 0)
                request.put("expSalaryFrom", 0);
            else
                request.put("expSalaryFrom", binding.etSalaryFrom.getText().toString().trim());

            if (binding.etSalryTo.getText().toString().trim().length() == 0)
                request.put("expSalaryTo", 0);
            else
                request.put("expSalaryTo", binding.etSalryTo.getText().toString().trim());


            request.put("expSalaryScaleDurationId", scaleDurationId);

            // Each job type is sent as an object holding its id and title, and not as a bare id.
            JSONArray jobTypes = new JSONArray();
            if (selectedJobTypeList != null && !selectedJobTypeList.isEmpty()) {
                for (ModuleDto dto : selectedJobTypeList) {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("jobType", dto.getModuleId());
                    jsonObject.put("title", dto.getModuleTitle());
                    jobTypes.put(jsonObject);
                }
            }
            request.put("jobType", jobTypes);

            // Walks the children of the gender container and records the view id of each checked
            // CheckBox, so those ids double as the gender codes. Children that are not CheckBoxes
            // are skipped.
            JSONArray genderArray = new JSONArray();
            for (int x = 0; x < binding.lnGenderValues.getChildCount(); x++) {
                View nextChild = binding.lnGenderValues.getChildAt(x);
                if (nextChild instanceof CheckBox) {
                    CheckBox checkBox = (CheckBox) nextChild;
                    if (checkBox.isChecked()) {
                        genderArray.put(checkBox.getId());
                    }
                }
            }
            Log.e("Gender", genderArray.toString());
            request.put("gender", genderArray);

            // Each education entry carries percentage and year-of-passing ranges plus its own
            // university array. A null or empty university list becomes [].
            JSONArray educationArray = new JSONArray();
            for (SelectedEducationDto dto : selectedEducationList) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("educationCode", dto.getEducationId());
                jsonObject.put("specializationCode", dto.getSpecializationId());
                jsonObject.put("percentageFrom", dto.getPercentageFrom());
                jsonObject.put("percentageTo", dto.getPercentageTo());
                jsonObject.put("yopFrom", dto.getCompletedYearStart());
                jsonObject.put("yopTo", dto.getCompletedYearEnd());

                JSONArray universityArray = new JSONArray();
                if (dto.getSelectedUniversityList() != null && !dto.getSelectedUniversityList().isEmpty()) {
                    for (ModuleDto universityDto : dto.getSelectedUniversityList()) {
                        JSONObject universityObject = new JSONObject();
                        universityObject.put("universityCode", universityDto.getModuleId());
                        universityObject.put("universityTitle", universityDto.getModuleTitle());
                        universityArray.put(universityObject);
                    }
                }
                jsonObject.put("university", universityArray);
                educationArray.put(jsonObject);
            }
            request.put("education", educationArray);


            // Both rating pairs are converted from text to integers here. For example, "2" and "5"
            // give fromCVRating 2 and toCVRating 5.
            request.put("fromCVRating", Integer.parseInt(selectedCVRatingMinValue));
            request.put("toCVRating", Integer.parseInt(selectedCVRatingMaxValue));

            request.put("fromCommSkillRating", Integer.parseInt(selectedCommunicationRatingMinValue));
            request.put("toCommSkillRating", Integer.parseInt(selectedCommunicationRatingMaxValue));


            // The contact name, the ISD code shown in tvCountryCode, the number and the notes are
            // sent as trimmed text.
            request.put("caContactName",binding.etFirstName.getText().toString().trim());
            request.put("caContactIsd",binding.tvCountryCode.getText().toString().trim());
            request.put("caContactNumber",binding.etMobileNo.getText().toString().trim());
            request.put("notesForCA",binding.etCaNotes.getText().toString().trim());

            request.put("status", statusTypeCode);

            // extendedData is added only when the list has entries. Otherwise the key is absent
            // from the request, not set to an empty array.
            if (extendedDataList != null && !extendedDataList.isEmpty()) {
                JSONArray extendedArray = new JSONArray();
                if (extendedDataList != null && !extendedDataList.isEmpty()) {
                    for (int i = 0; i < extendedDataList.size(); i++) {
                        ResumeExtendedDto dto = extendedDataList.get(i);
                        JSONObject jsonObject = new JSONObject();
                        jsonObject.put("fieldCode", dto.getFieldCode());
                        String value = "";
                        EditText editText = edList.get(i);
                        // Type 3 fields are parsed from the app date text and re-emitted in the
                        // server date format. Type 4 does the same with date-time formats. Every
                        // other type sends the trimmed text as typed.
                        if (dto.getDataType() == 3) {
                            Calendar calendar = CommonClass.getCalendarObjectForAppDate(editText.getText().toString().trim());
                            value = AppConstant.serverDateFormat.format(calendar.getTime());
                        } else if (dto.getDataType() == 4) {

                            Calendar calendar = CommonClass.getCalendarObjectForAppDateTime(editText.getText().toString().trim());
                            value = AppConstant.serverDateTimeFormat.format(calendar.getTime());

                        } else {
                            value = editText.getText().toString().trim();
                        }
                        jsonObject.put("value", value);
                        extendedArray.put(jsonObject);
                    }
                }
                request.put("extendedData", extendedArray);
            }

            // These flags appear both in the body and as query parameters of the URL below.
            request.put("isICR",1);
            request.put("isCVMine", 0);

            Log.i("Request", request.toString());

            // The readable request is logged first, and then only the encrypted wrapper is sent.
            JSONObject finalRequest = CommonClass.getEncryptedObject(context, request);

            // The token and language id come in from the activity's base class. The endpoint and
            // both flags are fixed.
            String url = AppUrlManager.getAPIUrl() + "icr/saveJob_v3" + "?token=" + token + "&lngId=" + languageId + "&isICR=" + 1 + "&isCVMine=" + 0;
            // The observer lives as long as this activity. It dismisses the progress bar before
            // parsing, so the spinner closes even when the reply reports an error.
            sellerViewModel.saveJob(context, url, AppConstant.REST_CALL_POST, finalRequest).observe(this, new Observer<JSONObject>() {
                @Override
                public void onChanged(JSONObject jsonObject) {
                    dismissProgressBar();
                    parseUpdateSellerDetails(jsonObject);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the image picker over external media, limited to image MIME types. The choice comes
     * back through the activity result under request code 11, which the result handler has to
     * match.
     */
    private void selectImageFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        // Brings an existing instance of the target activity to the front instead of stacking a
        // new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivityForResult(intent, SELECT_IMAGE);
    }

    /**
     * Fills the chart from per-stage counts, leaving out every stage with a zero count. For
     * example, counts 3, 0 and 1 give two slices of sizes 3 and 1, labelled with their stage
     * titles.
     */
    private void setData(ArrayList<StageWiseDto> statusList) {
        try {
            ArrayList<PieEntry> yVals1 = new ArrayList<PieEntry>();
            for (int i = 0; i < statusList.size(); i++) {
                StageWiseDto dto = statusList.get(i);
                if (dto.getCount() != 0) {
                    yVals1.add(new PieEntry((float) dto.getCount(), dto.getTitle()));
                }
            }

            // An empty label keeps the chart legend from showing a dataset name.
            PieDataSet dataSet = new PieDataSet(yVals1, "");
            dataSet.setDrawIcons(false);

            // A one-unit gap separates the slices, and a highlighted slice moves out by 5.
            dataSet.setSliceSpace(1f);
            dataSet.setIconsOffset(new MPPointF(0, 40));
            dataSet.setSelectionShift(5f);

            // add a lot of colors

            ArrayList<Integer> colors = new ArrayList<>();

            // The palette is the pastel template followed by holo blue. The library picks slice
            // colours by index and wraps around, so once the slices outnumber the colours, the
            // colours repeat from the start.
            for (int c : ColorTemplate.PASTEL_COLORS)
                colors.add(c);
            colors.add(ColorTemplate.getHoloBlue());


            dataSet.setColors(colors);


            PieData data = new PieData(dataSet);
            // Slice values are printed through PercentFormatter in bold white 13-point text, using
            // the shared bold typeface, which must be set first for bold to apply.
            data.setValueFormatter(new PercentFormatter());
            data.setValueTextSize(13f);
            data.setValueTextColor(Color.WHITE);
            data.setValueTypeface(typefaceBold);
            binding.chart.setData(data);

            // undo all highlights
            binding.chart.highlightValues(null);

            // Forces a redraw so that the new data appears right away.
            binding.chart.invalidate();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the calendar's time into the given field using the app's display date format. If
     * formatting fails, the field keeps its old text and the error is only printed.
     */
    private void setDate(Calendar cal,EditText editText){
        try {
            Log.e("setDate","Comes");
            String date = AppConstant.appDateFormat.format(cal.getTime());
            editText.setText(date);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void setPromoAttachmentLayout(int promoType) {
        try {
            switch (promoType) {
                case 0://No Banners
                    binding.lnPromoAttachmentMain.setVisibility(View.GONE);
                    binding.lnPromoVideoUrl.setVisibility(View.GONE);
                    binding.rbPromoNoBanner.setChecked(true);
                    break;
                case 1://from youtube
                    binding.lnPromoAttachmentMain.setVisibility(View.GONE);
                    binding.lnPromoVideoUrl.setVisibility(View.VISIBLE);
                    binding.rbPromoYouTube.setChecked(true);
                    break;
                case 2://images
                case 3://videos
                    binding.lnPromoAttachmentMain.setVisibility(View.VISIBLE);
                    binding.lnPromoVideoUrl.setVisibility(View.GONE);
                    // Images and videos share one attachment area; only the title, the checked
                    // radio button and the add icon differ.
                    if (promoType == 2) {
                        binding.lnPromoAttachment.tvPromoAttachmentTitle.setText(getResources().getString(R.string.banners));
                        binding.rbPromoBanner.setChecked(true);
                        binding.lnPromoAttachment.ivPromoAdd.setImageResource(R.drawable.ic_attach);
                    } else if (promoType == 3) {
                        binding.lnPromoAttachment.tvPromoAttachmentTitle.setText(getResources().getString(R.string.video) + " (" + getResources().getString(R.string.max_10mb) + ")");
                        binding.rbPromoVideo.setChecked(true);
                        binding.lnPromoAttachment.ivPromoAdd.setImageResource(R.drawable.ic_baseline_video_call_24);
                    }
                    break;
            }
            // Only a user radio click clears the list and the URL, so switching the layout while
            // restoring saved values keeps them; for example, clicking from images to YouTube
            // empties promoList and redraws the empty strip.
            if (isRadioClicked) {
                if (promoList != null) {
                    promoList.clear();
                } else
                    promoList = new ArrayList<>();
                populatePromoHorizontalView();
                binding.etPromoVideoUrl.setText("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Formats the calendar to the display pattern and parses it back so the comparison uses the
     * same precision as assignmentStartDate. An earlier end date only shows an error and leaves
     * the previous end date in place; otherwise the server string and display text are stored.
     */
    private void setUpAssignmentEndDate(Calendar dateStart) {
        try {
            String selectedEndDate = AppConstant.appDateFormat.format(dateStart.getTime());
            Date endDate = AppConstant.appDateFormat.parse(selectedEndDate);
            if (assignmentStartDate != null && endDate.before(assignmentStartDate))
                showErrorMessage(getResources().getString(R.string.assignment_end_date_error));
            else {
                this.selectedEndDate = AppConstant.serverDateFormat.format(dateStart.getTime());
                binding.tvEndDate.setText(selectedEndDate);
                this.dateStart = Calendar.getInstance();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Example: a start picked on the 15th of a month stores that date, then moves the passed
     * calendar itself forward two months and offers the 15th two months later as the end date.
     * Calendar.add clamps the day, so the 31st of December becomes the last day of February.
     */
    private void setUpAssignmentStartDate(Calendar dateStart) {
        try {
            String startDate = AppConstant.appDateFormat.format(dateStart.getTime());
            assignmentStartDate = AppConstant.appDateFormat.parse(startDate);
            this.selectedStartDate = AppConstant.serverDateFormat.format(dateStart.getTime());
            binding.tvStartDate.setText(startDate);
            if (!isPopulateUiElement) {
                hideErrorMessage();
                dateStart.add(Calendar.MONTH, 2);
                setUpAssignmentEndDate(dateStart);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Writes the date in appDateTimeFormat into the EditText registered under clickedPosition; any
     * failure here is only printed.
     */
    private void setUpDate(Calendar myCalendar) {
        try {
            String myFormat = AppConstant.appDateTimeFormat.format(myCalendar.getTime());
            Log.e("DateString", myFormat);
            Log.e("setUpDate", "" + clickedPosition);
            edList.get(clickedPosition).setText(myFormat);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a grid dialog of attachment sources: two grid columns in promo mode, three otherwise,
     * with the adapter given 1 or 2 to match.
     */
    private void showAttachmentDialog() {
        View view = LayoutInflater.from(this).inflate(R.layout.attachment_dialog_layout, null);
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
        alertBuilder.setView(view);
        GridView listView = view.findViewById(R.id.gridview);
        int columns;
        if (isPromo) {
            listView.setNumColumns(2);
            columns = 1;
        } else {
            listView.setNumColumns(3);
            columns = 2;
        }
        AttachmentGridViewAdapter gridViewAdapter = new AttachmentGridViewAdapter(context, columns);
        gridViewAdapter.notifyDataSetChanged();
        listView.setAdapter(gridViewAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position 0 opens the camera, 1 the gallery and 2 the file chooser; any other
                // position returns early and leaves the dialog open.
                switch (position) {
                    case 0:
                        openCameraAction();
                        break;
                    case 1:
                        selectImageFromGallery();
                        break;
                    case 2:
                        showFileSystem();
                        break;
                    default:
                        return;
                }
                // Reached only after one of the three actions was started.
                attachmentDialog.dismiss();
            }
        });
        attachmentDialog = alertBuilder.create();
        attachmentDialog.show();

    }

    /**
     * In start mode the picker opens on dateStart; in end mode dateStart is first moved two months
     * ahead, so the picker opens on the suggested end.
     */
    private void showDatePickerDialog() {
        DatePickerDialog datePickerDialog = null;
        if (isStartDate) {
            datePickerDialog = DatePickerDialog.newInstance(this,
                    dateStart.get(Calendar.YEAR), // Initial year selection
                    dateStart.get(Calendar.MONTH), // Initial month selection
                    dateStart.get(Calendar.DAY_OF_MONTH) // Inital day selection
            );
        } else if (isEndDate) {
            dateStart.add(Calendar.MONTH, 2);
            datePickerDialog = DatePickerDialog.newInstance(this,
                    dateStart.get(Calendar.YEAR), // Initial year selection
                    dateStart.get(Calendar.MONTH), // Initial month selection
                    dateStart.get(Calendar.DAY_OF_MONTH) // Inital day selection
            );
        }
        // Accent color and the earliest allowed date are applied to whichever picker was built
        // above.
        datePickerDialog.setAccentColor(getResources().getColor(R.color.primary));
        datePickerDialog.setMinDate(selectedDateStart);
        datePickerDialog.show(getFragmentManager(), "DatePickerDialog");
    }

    private void showFileSystem() {
        // The source dialog is dismissed first so it does not stay under the file chooser.
        if (attachmentDialog != null && attachmentDialog.isShowing())
            attachmentDialog.dismiss();
        FileChooserDialog fileChooserDialog = new FileChooserDialog(context);
        // Regex alternatives for doc, docx, pdf and txt names, in lower or upper case.
        fileChooserDialog.setFilter(".*doc|.*DOC|.*docx|.*DOCX|.*pdf|.*PDF|.*txt|.*TXT");
        // Browsing starts at the root of external storage.
        fileChooserDialog.loadFolder(Environment.getExternalStorageDirectory().getPath());
        fileChooserDialog.show();
        fileChooserDialog.addListener(new FileChooserDialog.OnFileSelectedListener() {
            public void onFileSelected(Dialog source, File file) {
                try {
                    source.dismiss();
                    // Limit is 10,000,000 bytes: a 9,500,000-byte file is uploaded, while a file
                    // of exactly 10,000,000 bytes gets the file validation toast.
                    if (file.length() < 10000000) {
                        try {
                            // The path is kept before upload so later steps can refer to the
                            // chosen file.
                            filePath = file.getAbsolutePath();
                            uploadAttachmentService(file);
                        } catch (Exception e) {
                            e.printStackTrace();
                            CommonClass.showToastMessage(context, binding.rootView, getResources().getString(R.string.could_not_open), Toast.LENGTH_SHORT);
                        }
                    } else
                        CommonClass.showToastMessage(context, binding.rootView, getResources().getString(R.string.file_validation), Toast.LENGTH_SHORT);

                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // Only the single-file callback above acts on a choice; this variant does nothing.
            @Override
            public void onFileSelected(Dialog dialog, File folder, String name) {

            }
        });
    }

    /**
     * Shows a cancelable message about the attachment count limit; OK just closes it.
     */
    private void showMaxAttachmentAlert() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(getResources().getString(R.string.max_10_attachments));
            builder.setCancelable(true);
            builder.setPositiveButton(getResources().getString(R.string.ok),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
            AlertDialog alert1 = builder.create();
            alert1.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same dialog as showMaxAttachmentAlert, with the one-video limit message.
     */
    private void showMaxVideoAlert() {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(getResources().getString(R.string.max_1_video));
            builder.setCancelable(true);
            builder.setPositiveButton(getResources().getString(R.string.ok),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });
            AlertDialog alert1 = builder.create();
            alert1.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Not cancelable, so the user must answer. navigate selects the list ("removeJobLocation",
     * "removePreferredLocation" or "remove"), matched ignoring case, and position indexes the main
     * list shown to the user.
     */
    private void showRemoveDialog(int position, String navigate) {
        try {
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setMessage(getResources().getString(R.string.remove_alert_message));
            builder.setCancelable(false);
            builder.setPositiveButton(getResources().getString(R.string.yes),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                            if (navigate.equalsIgnoreCase("removeJobLocation")) {
                                if (mainBranchDtoArrayList != null && !mainBranchDtoArrayList.isEmpty()) {
                                    int branchPos = -1;
                                    // Type 1 entries are looked up in the custom list, others in
                                    // the seller list, by branch code; the first match is removed,
                                    // and when none matches only the main list changes.
                                    if (mainBranchDtoArrayList.get(position).getJobLocationType() == 1) {
                                        for (int i = 0; i < customBranchDtoArrayList.size(); i++) {
                                            if (mainBranchDtoArrayList.get(position).getBranchCode() == customBranchDtoArrayList.get(i).getBranchCode()) {
                                                branchPos = i;
                                                break;
                                            }
                                        }
                                        if (branchPos != -1)
                                            customBranchDtoArrayList.remove(branchPos);
                                    } else {
                                        for (int i = 0; i < sellerBranchDtoArrayList.size(); i++) {
                                            if (mainBranchDtoArrayList.get(position).getBranchCode() == sellerBranchDtoArrayList.get(i).getBranchCode()) {
                                                branchPos = i;
                                                break;
                                            }
                                        }
                                        if (branchPos != -1)
                                            sellerBranchDtoArrayList.remove(branchPos);
                                    }
                                    // Removed after the lookup because the lookup reads the main
                                    // entry at this position; the list view is then rebuilt.
                                    mainBranchDtoArrayList.remove(position);
                                    populateBranchList();
                                }
                            } else if (navigate.equalsIgnoreCase("removePreferredLocation")) {
                                if (mainPreferredLocationArrayList != null && !mainPreferredLocationArrayList.isEmpty()) {
                                    int branchPos = -1;
                                    // Same pairing for preferred locations: custom type 1 entries
                                    // in preferredCustomLocationArrayList, others in
                                    // preferredLocationArrayList.
                                    if (mainPreferredLocationArrayList.get(position).getJobLocationType() == 1) {
                                        for (int i = 0; i < preferredCustomLocationArrayList.size(); i++) {
                                            if (mainPreferredLocationArrayList.get(position).getBranchCode() == preferredCustomLocationArrayList.get(i).getBranchCode()) {
                                                branchPos = i;
                                                break;
                                            }
                                        }
                                        if (branchPos != -1)
                                            preferredCustomLocationArrayList.remove(branchPos);
                                    } else {
                                        for (int i = 0; i < preferredLocationArrayList.size(); i++) {
                                            if (mainPreferredLocationArrayList.get(position).getBranchCode() == preferredLocationArrayList.get(i).getBranchCode()) {
                                                branchPos = i;
                                                break;
                                            }
                                        }
                                        if (branchPos != -1)
                                            preferredLocationArrayList.remove(branchPos);
                                    }
                                    mainPreferredLocationArrayList.remove(position);
                                    populatePreferredLocationList();
                                }
                            } else if (navigate.equalsIgnoreCase("remove")) {
                                // Assessments have a single list, so the entry is removed by
                                // position and the list is redrawn.
                                if (assessmentList != null && !assessmentList.isEmpty()) {
                                    assessmentList.remove(position);
                                    populateAssessmentList();
                                }
                            }
                        }
                    });
            builder.setNegativeButton(getResources().getString(R.string.no),
                    new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int id) {
                            dialog.cancel();
                        }
                    });

            AlertDialog alert = builder.create();
            alert.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the objects out of the array, dropping any element that cannot be read as an object,
     * and sorts them by ascending fieldCode.
     */
    public static JSONArray sortJsonArray(JSONArray array) {
        List<JSONObject> jsons = new ArrayList<JSONObject>();
        for (int i = 0; i < array.length(); i++) {
            try {
                jsons.add(array.getJSONObject(i));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        Collections.sort(jsons, new Comparator<JSONObject>() {
            @SuppressLint("NewApi")
            @Override
            public int compare(JSONObject s1, JSONObject s2) {
                int fristCode = 0;
                int secCode = 0;
                // If reading a code throws, that code and any code not yet read stay 0, so such
                // entries sort as fieldCode 0.
                try {
                    fristCode = s1.getInt("fieldCode");
                    secCode = s2.getInt("fieldCode");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Example: codes 30, 10, 20 come out as 10, 20, 30; Collections.sort is stable, so
                // equal codes keep their order.
                return Integer.compare(fristCode, secCode);
            }
        });
        // Returns a new array; the input array is not reordered.
        return new JSONArray(jsons);
    }

    /**
     * Shows progress, posts the file to the service_attachment endpoint under the API base URL,
     * and on each emitted response hides progress before parsing it.
     */
    private void uploadAttachmentService(File file) {
        try {
            showProgressBar();
            String accountUrl = AppUrlManager.getAPIUrl() + "service_attachment";
            // The observer is bound to this activity's lifecycle, so responses are delivered only
            // while the activity is active.
            sellerViewModel.uploadAttachment(context, file, accountUrl).observe(this, new Observer<NetworkResponse>() {
                @Override
                public void onChanged(NetworkResponse networkResponse) {
                    dismissProgressBar();
                    parseAttachmentUploadSuccess(networkResponse);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Runs the checks as one else-if chain, so only the first failing check is reported, either as
     * a message or as an inline error with focus on that field. For example, an empty job title
     * and an empty start date show only the title error. Any exception leaves the result false.
     */
    private boolean validate(){
        boolean validFlag = false;
        try {
            // The company and the hiring-manager contacts are checked before any text field, so
            // these errors show up first.
            if (sellerCode == 0){
              String errorMessage = getResources().getString(R.string.company_error_message);
                showErrorMessage(errorMessage);
            }else if(contactList == null||contactList.isEmpty()){
                String errorMessage = getString(R.string.please_add_hiring_manager);
                showErrorMessage(errorMessage);
            }else if (binding.etJobTitle.getText().toString().trim().length() == 0) {
                binding.etJobTitle.requestFocus();
                binding.etJobTitle.setError(getResources().getString(R.string.required));
            } else if (binding.tvStartDate.getText().toString().trim().length() == 0) {
                String errorMessage = getResources().getString(R.string.start_date_error);
                showErrorMessage(errorMessage);
            }else if (binding.tvEndDate.getText().toString().trim().length() == 0) {
                String errorMessage = getResources().getString(R.string.target_date_error);
                showErrorMessage(errorMessage);
            }else if(mainBranchDtoArrayList.size() == 0){
                String errorMessage = getResources().getString(R.string.job_location_error_message);
                showErrorMessage(errorMessage);
                        }else if (selectedJobTypeList == null || selectedJobTypeList.isEmpty()){
                String errorMessage = getResources().getString(R.string.jobtype_error_message);
                showErrorMessage(errorMessage);
            }else if (binding.etPosition.getText().toString().trim().length() == 0) {
                String errorMessage = getResources().getString(R.string.please_add_position);
                showErrorMessage(errorMessage);
            }else if(description.trim().length() == 0){
                String errorMessage = getResources().getString(R.string.description_error);
                showErrorMessage(errorMessage);
            }else if (selectedPublishList == null || selectedPublishList.isEmpty()|| selectedPublishList.size() == 0 ){
                String errorMessage = getResources().getString(R.string.publish_type_error);
                showErrorMessage(errorMessage);
            }else if (isTermsClicked && paymentTermsId == 0) {
                String errorMessage = getResources().getString(R.string.payment_terms_error);
                showErrorMessage(errorMessage);
            }else if (binding.tvCvCurrencyCode.getText().toString().trim().length() == 0) {
                // The currency code is a TextView, so it is made focusable before requestFocus;
                // otherwise the focus and the inline error may not reach it.
                binding.tvCvCurrencyCode.setFocusable(true);
                binding.tvCvCurrencyCode.setFocusableInTouchMode(true);
                binding.tvCvCurrencyCode.requestFocus();
                binding.tvCvCurrencyCode.setError(getResources().getString(R.string.required));
            }else if (binding.etCvPrice.getText().toString().trim().length() == 0) {
                binding.etCvPrice.requestFocus();
                binding.etCvPrice.setError(getResources().getString(R.string.required));
            }else if (skillList.size() == 0){
                String errorMessage = getResources().getString(R.string.primary_skill_error_message);
                showErrorMessage(errorMessage);
            }else if (binding.etExperienceFrom.getText().toString().trim().length() > 0
                    && binding.etExperienceFrom.getText().toString().trim().equalsIgnoreCase(".")) {
                binding.etExperienceFrom.requestFocus();
                binding.etExperienceFrom.setError(getResources().getString(R.string.invalid_experience));
            }else if (binding.etExperienceFrom.getText().toString().trim().length() > 0
                    && !binding.etExperienceFrom.getText().toString().trim().equalsIgnoreCase(".")
                    &&(Float.parseFloat(binding.etExperienceFrom.getText().toString().trim())) >80) {
                binding.etExperienceFrom.requestFocus();
                binding.etExperienceFrom.setError(getResources().getString(R.string.experience_more_error_message));
            }else if (binding.etExperienceTo.getText().toString().trim().length() > 0
                    && binding.etExperienceTo.getText().toString().trim().equalsIgnoreCase(".")) {
                binding.etExperienceTo.requestFocus();
                binding.etExperienceTo.setError(getResources().getString(R.string.invalid_experience));
            }else if (binding.etExperienceTo.getText().toString().trim().length() > 0
                    && !binding.etExperienceTo.getText().toString().trim().equalsIgnoreCase(".")
                    &&(Float.parseFloat(binding.etExperienceTo.getText().toString().trim())) >80) {
                binding.etExperienceTo.requestFocus();
                binding.etExperienceTo.setError(getResources().getString(R.string.experience_more_error_message));
            }else if (binding.etExperienceFrom.getText().toString().trim().length() > 0
                    && !binding.etExperienceFrom.getText().toString().trim().equalsIgnoreCase(".")
                    && binding.etExperienceTo.getText().toString().trim().length() > 0
                    && !binding.etExperienceTo.getText().toString().trim().equalsIgnoreCase(".")
                    && Float.parseFloat(binding.etExperienceTo.getText().toString()) < Float.parseFloat(binding.etExperienceFrom.getText().toString())) {
                String errorMessage = getResources().getString(R.string.experience_error_message);
                showErrorMessage(errorMessage);
            }else if (binding.etNoticeFrom.getText().toString().trim().length() > 0
                    && binding.etNoticeTo.getText().toString().trim().length() > 0
                    && Integer.parseInt(binding.etNoticeTo.getText().toString()) < Integer.parseInt(binding.etNoticeFrom.getText().toString())) {
                String errorMessage = getResources().getString(R.string.notice_period_error_message);
                showErrorMessage(errorMessage);
            }else if (binding.etPresentSalaryFrom.getText().toString().trim().length() > 0
                    && binding.etPresentSalaryFrom.getText().toString().trim().equalsIgnoreCase(".")) {
                binding.etPresentSalaryFrom.requestFocus();
                binding.etPresentSalaryFrom.setError(getResources().getString(R.string.invalid_experience));
            } else if (binding.etPresentSalryTo.getText().toString().trim().length() > 0
                    && binding.etPresentSalryTo.getText().toString().trim().equalsIgnoreCase(".")) {
                binding.etPresentSalryTo.requestFocus();
                binding.etPresentSalryTo.setError(getResources().getString(R.string.invalid_experience));
            }else if (binding.etPresentSalaryFrom.getText().toString().trim().length() > 0
                    && binding.etPresentSalryTo.getText().toString().trim().length() > 0
                    &&  Float.parseFloat(binding.etPresentSalryTo.getText().toString()) < Float.parseFloat(binding.etPresentSalaryFrom.getText().toString())) {
                String errorMessage = getResources().getString(R.string.salary_error_message);
                showErrorMessage(errorMessage);
            }else if(binding.tvPresentSalaryCurrencyCode.getText().toString().trim().length() > 0
                    && (binding.etPresentSalaryFrom.getText().toString().trim().length() > 0
                    && !binding.etPresentSalaryFrom.getText().toString().equalsIgnoreCase("0"))
                    && (binding.etPresentSalryTo.getText().toString().trim().length() > 0
                    && !binding.etPresentSalryTo.getText().toString().equalsIgnoreCase("0"))
                    && (presentScaleDurationId ==0)){
                String errorMessage = getResources().getString(R.string.scale_error_message);
                showErrorMessage(errorMessage);
            }else if (binding.etSalaryFrom.getText().toString().trim().length() > 0
                    &&  binding.etSalaryFrom.getText().toString().trim().equalsIgnoreCase(".")) {
                binding.etSalaryFrom.requestFocus();
                binding.etSalaryFrom.setError(getResources().getString(R.string.invalid_experience));
            } else if (binding.etSalryTo.getText().toString().trim().length() > 0
                    &&  binding.etSalryTo.getText().toString().trim().equalsIgnoreCase(".")) {
                binding.etSalryTo.requestFocus();
                binding.etSalryTo.setError(getResources().getString(R.string.invalid_experience));
            }else if (binding.etSalaryFrom.getText().toString().trim().length() > 0
                    && binding.etSalryTo.getText().toString().trim().length() > 0
                    && Float.parseFloat(binding.etSalryTo.getText().toString()) < Float.parseFloat(binding.etSalaryFrom.getText().toString())) {
                String errorMessage = getResources().getString(R.string.salary_error_message);
                showErrorMessage(errorMessage);
            } else if(binding.tvSalaryCurrencyCode.getText().toString().trim().length() > 0
                    && (binding.etSalaryFrom.getText().toString().trim().length() > 0
                    && !binding.etSalaryFrom.getText().toString().equalsIgnoreCase("0"))
                    && (binding.etSalryTo.getText().toString().trim().length() > 0
                    && !binding.etSalryTo.getText().toString().equalsIgnoreCase("0"))
                    && (scaleDurationId == 0)){
                String errorMessage = getResources().getString(R.string.scale_error_message);
                showErrorMessage(errorMessage);
            }else if (selectedJobTypeList.size() == 0) {
                String errorMessage = getResources().getString(R.string.job_type_error_message);
                showErrorMessage(errorMessage);
            }else if (selectedEducationList.size() == 0) {
                String errorMessage = getResources().getString(R.string.education_error_message);
                showErrorMessage(errorMessage);
            }else if (binding.etMobileNo.getText().toString().isEmpty()) {
                binding.etMobileNo.requestFocus();
                binding.etMobileNo.setError(getResources().getString(R.string.required));
            }else
                validFlag = true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Stored before returning so other code can read the last outcome without running the
        // checks again.
        submitFlag = validFlag;
        return  validFlag;
    }

    /**
     * Returns false for every action, so it never consumes a touch and the event keeps going to
     * the view's own handling.
     */
    class MyOnTouchListener implements View.OnTouchListener {
        @Override
        public boolean onTouch(View v, MotionEvent event) {

            if (event.getAction() == MotionEvent.ACTION_DOWN){
                return false;
            }
            if(event.getAction() == MotionEvent.ACTION_MOVE){
                return false;
            }
            if(event.getAction() == MotionEvent.ACTION_UP){
                return false;
            }
            return false;
        }
    }

    /**
     * Makes one checkbox for each module and marks it checked when its id appears in
     * moduleArrayParams. The outer lnLayout is hidden when the list is null or empty. No change
     * listener is attached, so the checked state stays on the views only.
     */
    public void addCheckBoxButtons(LinearLayout layout ,JSONArray moduleArrayParams,ArrayList<ModuleDto>moduleArrayList, LinearLayout lnLayout) {
        try{
            if (moduleArrayList != null && !moduleArrayList.isEmpty()){
                lnLayout.setVisibility(View.VISIBLE);
                // Clearing first means a second call rebuilds the group instead of adding a second
                // copy of every checkbox.
                layout.removeAllViews();
                for (int i = 0; i < moduleArrayList.size(); i++) {

                    CheckBox chBox = (CheckBox)LayoutInflater.from(NewSellerJobManagerDetailsActivity.this)
                            .inflate(R.layout.dynamic_check_box_button, null);
                    RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(
                            RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.MATCH_PARENT, 1.0f);

                    // The module id becomes the view id, so a checkbox can later be found or read
                    // by its module id.
                    chBox.setId(moduleArrayList.get(i).getModuleId());
                    chBox.setText(moduleArrayList.get(i).getModuleTitle());
                    chBox.setLayoutParams(params);


                    // Both states get the same color, so the box tint does not change when it is
                    // checked.
                    ColorStateList colorStateList = new ColorStateList(
                            new int[][]{
                                    new int[]{-android.R.attr.state_checked}, // unchecked
                                    new int[]{android.R.attr.state_checked}  // checked
                            },
                            new int[]{

                                    getResources().getColor(R.color.button_color),
                                    getResources().getColor(R.color.button_color)
                            }
                    );

                    // setButtonTintList exists only from API 21, so older devices keep the default
                    // look.
                    if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP){
                        chBox.setButtonTintList(colorStateList);//set the color tint list
                    }

                    if (moduleArrayParams != null) {
                        for (int j = 0; j < moduleArrayParams.length(); j++) {
                            // Each module is compared against every preselected id; a duplicate id
                            // in the array only checks the same box again.
                            if (moduleArrayParams.getInt(j) == moduleArrayList.get(i).getModuleId()){
                                chBox.setChecked(true);
                            }
                        }
                    }
                    layout.addView(chBox);
                }
            }else{
                lnLayout.setVisibility(View.GONE);
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

        /**
         * Each row is inflated from a layout holding a checkbox and an add-vendor link. Checking
         * or unchecking a box updates selectedPublishList and then calls checkForPaymentTerms. The
         * outer lnLayout is hidden when dataList is null or empty.
         */
        public void addPublishCheckBoxButtons(LinearLayout layout, JSONArray moduleArrayParams, ArrayList<ModuleDto> dataList, LinearLayout lnLayout) {
            try {
                if (dataList != null && !dataList.isEmpty()) {
                    lnLayout.setVisibility(View.VISIBLE);
                    layout.removeAllViews();
                    for (int i = 0; i < dataList.size(); i++) {
                        // The whole row view is inflated and later added to the layout, not just
                        // the checkbox, so the link stays next to its checkbox.
                        View view = LayoutInflater.from(NewSellerJobManagerDetailsActivity.this).inflate(R.layout.check_box_button, null);
                        CheckBox chBox = view.findViewById(R.id.cb_checkbox);
                        tvAddVendor = view.findViewById(R.id.tv_add_vendor);

                        RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(
                                RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.MATCH_PARENT, 1.0f);

                        chBox.setId(dataList.get(i).getModuleId());
                        chBox.setText(dataList.get(i).getModuleTitle());
                        chBox.setLayoutParams(params);


                        ColorStateList colorStateList = new ColorStateList(
                                new int[][]{
                                        new int[]{-android.R.attr.state_checked}, // unchecked
                                        new int[]{android.R.attr.state_checked}  // checked
                                },
                                new int[]{

                                        getResources().getColor(R.color.button_color),
                                        getResources().getColor(R.color.button_color)
                                }
                        );

                        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
                            chBox.setButtonTintList(colorStateList);//set the color tint list
                        }
                        // The position is stored as the tag so the shared listener code can find
                        // its ModuleDto in dataList.
                        chBox.setTag(i);
                        chBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                int pos = (int) buttonView.getTag();
                                ModuleDto commonDto = dataList.get(pos);
                                if (isChecked) {
                                    // selectedPublishList must already exist; here it is only
                                    // changed, never created.
                                    selectedPublishList.add(commonDto);
                                } else {
                                    // Removal goes through ModuleDto's equals and takes out the
                                    // first matching item.
                                    selectedPublishList.remove(commonDto);
                                }

                                // Called after every toggle, so the payment-term state follows
                                // each change in the publish selection.
                                checkForPaymentTerms();
                            }
                        });

                        // The listener is attached before these preselected boxes are checked, so
                        // each one fires it: the item goes into selectedPublishList and
                        // checkForPaymentTerms runs, just as for a user tap.
                        if (moduleArrayParams != null) {
                            for (int j = 0; j < moduleArrayParams.length(); j++) {
                                if (moduleArrayParams.getInt(j) == dataList.get(i).getModuleId()) {
                                    chBox.setChecked(true);
                                }
                            }
                        }

                        // Only module ids 1 and 7 show the link; the module id is put in its tag
                        // so the click can decide which screen to open.
                        if (dataList.get(i).getModuleId() == 1 || dataList.get(i).getModuleId() == 7) {
                            tvAddVendor.setVisibility(View.VISIBLE);
                        } else {
                            tvAddVendor.setVisibility(View.GONE);
                        }
                        tvAddVendor.setTag(dataList.get(i).getModuleId());
                        tvAddVendor.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                int moduleId = (int) v.getTag();
                                // The company check comes first, so neither screen opens until
                                // sellerCode is set.
                                if (sellerCode == 0){
                                    String errorMessage = getResources().getString(R.string.company_error_message);
                                    showErrorMessage(errorMessage);
                                }else if (moduleId == 7) {
                                    launchAssignTeamActivity();
                                } else {
                                    launchAddVendorActivity();
                                }
                            }
                        });
                        layout.addView(view);
                    }
                } else {
                    lnLayout.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    /**
     * Adds totalCount segment buttons built from the first totalCount entries of jobStatusList,
     * after clearing the group. If totalCount is larger than the list, the index error is caught
     * and the group keeps only the buttons already added.
     */
    public void addSegmentRadioButtons(int totalCount, SegmentedGroup segmented_Group, int statusTypeCode) {

        try{
            segmented_Group.removeAllViews();
            for (int i = 0; i < totalCount; i++) {

                RadioButton rdBtn = (RadioButton) LayoutInflater.from(NewSellerJobManagerDetailsActivity.this)
                        .inflate(R.layout.dynamic_radio_segment_button, null);

                RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(
                        RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.MATCH_PARENT, 1.0f);

                // Using the status id as the view id lets the group's checked id stand for the
                // selected job status.
                rdBtn.setId(jobStatusList.get(i).getModuleId());
                rdBtn.setText(jobStatusList.get(i).getModuleTitle());
                // The touch listener never consumes events, so taps still select the segment as
                // usual.
                rdBtn.setOnTouchListener(new MyOnTouchListener());
                rdBtn.setLayoutParams(params);

                // Besides checking the matching button, this copies the parameter into the field;
                // with no match the field keeps its earlier value.
                if (statusTypeCode == jobStatusList.get(i).getModuleId()){
                    rdBtn.setChecked(true);
                    this.statusTypeCode = statusTypeCode;
                }
                segmented_Group.addView(rdBtn);
                // The same colors are set on every pass, so the group's final tint is the same as
                // setting it once.
                segmented_Group.setTintColor(getResources().getColor(R.color.button_color), getResources().getColor(R.color.white));
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Makes switchId switches from the first switchId entries of jobPublishTypeList and adds them
     * to layout without clearing it first. Ids listed in idParams start switched on. Later toggles
     * add or remove the id in publishingTypeJsonArray.
     */
    public void addSwitch(int switchId,LinearLayout layout, JSONArray idParams) {
        try{
            if (jobPublishTypeList != null && !jobPublishTypeList.isEmpty()){
                binding.lnPublishingTypes.setVisibility(View.VISIBLE);
                for (int i = 0; i < switchId; i++) {

                    final Switch mSwitch = new Switch(this);
                    LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                            LinearLayout.LayoutParams.WRAP_CONTENT,
                            LinearLayout.LayoutParams.WRAP_CONTENT);

                    // Leaves 15 px on the right and 10 px below each switch so the switches don't
                    // touch.
                    params.setMargins(0, 0, 15, 10);

                    mSwitch.setThumbDrawable(getResources().getDrawable(R.drawable.job_thumb_selector));
                    mSwitch.setTrackDrawable(getResources().getDrawable(R.drawable.job_toggle_on_off));
                    mSwitch.setSwitchPadding(10);
                    mSwitch.setId(jobPublishTypeList.get(i).getModuleId());
                    mSwitch.setText(jobPublishTypeList.get(i).getModuleTitle());
                    mSwitch.setTextSize(14);
                    // The font is loaded from assets again for each switch.
                    mSwitch.setTypeface(Typeface.createFromAsset(context.getAssets(), AppConstant.textBoldFont));
                    mSwitch.setLayoutParams(params);

                    // The preselected switches are checked before the listener is attached, so
                    // these starting states are not added to publishingTypeJsonArray, unlike the
                    // publish checkboxes.
                    if (idParams != null) {
                        for (int j = 0; j < idParams.length(); j++) {
                            if (idParams.getInt(j) == jobPublishTypeList.get(i).getModuleId()){
                                mSwitch.setChecked(true);
                            }
                        }
                    }
                    mSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                        @Override
                        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                            if (isChecked) {
                                // The switch's view id is the module id, so the array holds module
                                // ids.
                                publishingTypeJsonArray.put(buttonView.getId());
                            } else {
                                try {
                                    int statusId = buttonView.getId();
                                    // Every matching entry is looked for, so a duplicate id put in
                                    // by repeated toggles is also removed.
                                    for (int i = 0; i < publishingTypeJsonArray.length(); i++) {
                                        if (statusId == publishingTypeJsonArray.getInt(i)) {
                                            publishingTypeJsonArray.remove(i);
                                        }
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                        }
                    });
                    layout.addView(mSwitch);
                }
            }else {
                binding.lnPublishingTypes.setVisibility(View.GONE);
            }

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * On a finger press outside the focused EditText's visible area, focus is cleared and the soft
     * keyboard is hidden. The event is always passed on to super, so taps still reach their
     * targets.
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            View v = getCurrentFocus();
            if ( v instanceof EditText) {
                Rect outRect = new Rect();
                v.getGlobalVisibleRect(outRect);
                // Raw coordinates are used because getGlobalVisibleRect gives screen coordinates.
                // Local event coordinates would not match it.
                if (!outRect.contains((int)event.getRawX(), (int)event.getRawY())) {
                    v.clearFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                }
            }
        }
        return super.dispatchTouchEvent( event );
    }

    /**
     * Looks up the media DATA column for the Uri and returns the value from the first row. Returns
     * null when the query gives no cursor.
     */
    public String getAbsolutePath(Uri uri) {
        String[] projection = { MediaStore.Images.Media.DATA };
        Cursor cursor = managedQuery(uri, projection, null, null, null);
        if(cursor!=null)
        {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        }
        else return null;
    }

    /**
     * Builds the thumbnail image address from the video id found in the URL. The id is also stored
     * in videoId. If no id is found, the text "null" ends up in the address.
     */
    public String getYoutubeThumbnailUrlFromVideoUrl(String videoUrl) {
        videoId = getYoutubeVideoIdFromUrl(videoUrl);
        return "http://img.youtube.com/vi/" + videoId + "/0.jpg";
    }

    /**
     * Returns the video id from a watch, videos, embed or short-link URL, or null if none is
     * found.
     */
    public String getYoutubeVideoIdFromUrl(String inUrl) {
        // The share suffix is removed first, so a short link ending in /abc123&feature=youtu.be
        // still gives abc123.
        inUrl = inUrl.replace("&feature=youtu.be", "");
        if (inUrl.toLowerCase().contains("youtu.be")) {
            String shortUrl = inUrl.split("[#&?]")[0];
            return shortUrl.substring(shortUrl.lastIndexOf("/") + 1);
        }
        // The lookbehind keeps the prefix out of the match, and the id stops at #, & or ?. For
        // example, watch?v=abc123&t=5 gives abc123.
        String pattern = "(?<=watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*";
        Pattern compiledPattern = Pattern.compile(pattern);
        Matcher matcher = compiledPattern.matcher(inUrl);
        if (matcher.find()) {
            return matcher.group();
        }
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The attachment dialog is dismissed for every result, including a cancel. Every branch
        // runs in a try block whose exceptions are printed and ignored, so a bad result leaves the
        // screen unchanged.
        super.onActivityResult(requestCode, resultCode, data);
        try {
            if (attachmentDialog != null && attachmentDialog.isShowing()) {
                attachmentDialog.dismiss();
            }

            if (resultCode == Activity.RESULT_OK) {
                // Code 11 turns the returned Uri into a file path. Code 10 reuses filePath that is
                // already stored. Both then run the same size and aspect checks.
                if (requestCode == SELECT_IMAGE) {
                    Uri selectedImageUri = data.getData();
                    filePath = getAbsolutePath(selectedImageUri);
                    if (filePath == null) {
                        return;
                    }
                    ISize mediaSize = new SizeFromImage(filePath);
                    bannerOriginalWidth = mediaSize.width();
                    bannerOriginalHeight = mediaSize.height();

                    String originalFilePath;
                    // A zero width or height from SizeFromImage is rejected as well. An image 1000
                    // wide passes only when its height is under 1550. It is compressed before it
                    // is uploaded.
                    if (bannerOriginalWidth > 0 && bannerOriginalHeight > 0) {
                        if (bannerOriginalHeight < (bannerOriginalWidth * 1.55)) {
                            originalFilePath = CommonClass.compressImage(filePath);
                            File compressedFile = new File(originalFilePath);
                            uploadAttachmentService(compressedFile);
                        } else {
                            showErrorMessage(getResources().getString(R.string.image_size_error));
                        }
                    } else {
                        showErrorMessage(getResources().getString(R.string.image_size_error));
                    }
                } else if (requestCode == CAPTURE_ATTACHMENT) {
                    if (filePath == null) {
                        return;
                    }
                    ISize mediaSize = new SizeFromImage(filePath);
                    bannerOriginalWidth = mediaSize.width();
                    bannerOriginalHeight = mediaSize.height();

                    String originalFilePath;
                    if (bannerOriginalWidth > 0 && bannerOriginalHeight > 0) {
                        if (bannerOriginalHeight < (bannerOriginalWidth * 1.55)) {
                            originalFilePath = CommonClass.compressImage(filePath);
                            File compressedFile = new File(originalFilePath);
                            uploadAttachmentService(compressedFile);
                        } else {
                            showErrorMessage(getResources().getString(R.string.image_size_error));
                        }
                    } else {
                        showErrorMessage(getResources().getString(R.string.image_size_error));
                    }
                } else if (requestCode == VIDEO_ATTACHMENT) {
                    // Code 12 handles a picked file that is later treated as video or GIF,
                    // depending on its extension.
                    String selectedPath = FileUtil.getRealPathFromURI(context, data.getData());

                    File attachment = (new File(selectedPath));

                    String originalFilePath = (attachment).getAbsolutePath();

                    long size = attachment.length();
                    // Accepts files from 1 up to 9,999,999 bytes. An empty file or a larger one
                    // gets the validation message.
                    if (size <= 0 || size >= 10000000) {
                        showErrorMessage(getResources().getString(R.string.file_validation));
                    } else {
                        ISize mediaSize = null;
                        // The extension check is a substring match in lower or upper case only, so
                        // a path with ".Mp4" matches neither branch.
                        if (originalFilePath.contains(".mp4") || originalFilePath.contains(".MP4")) {
                            mediaSize = new SizeFromVideoFile(originalFilePath);
                        } else if (originalFilePath.contains(".gif") || originalFilePath.contains(".GIF")) {
                            mediaSize = new SizeFromImage(originalFilePath);
                        }

                        bannerOriginalWidth = mediaSize.width();
                        bannerOriginalHeight = mediaSize.height();

                        if (bannerOriginalWidth > 0 && bannerOriginalHeight > 0) {
                            // A media file that passes the checks is uploaded as it is, without
                            // compression, and filePath is updated to its path.
                            if (bannerOriginalHeight < (bannerOriginalWidth * 1.55)) {
                                filePath = (attachment).getAbsolutePath();
                                uploadAttachmentService(attachment);
                            } else {
                                showErrorMessage(getResources().getString(R.string.image_size_error));
                            }
                        } else {
                            showErrorMessage(getResources().getString(R.string.image_size_error));
                        }
                    }
                } else if (requestCode == INTENT_SELECT_CURRENCY_CODE) {
                    CurrencyDto selectedCountry = (CurrencyDto) data.getSerializableExtra("countryDto");
                    // The fee flags decide which label shows the chosen currency symbol.
                    if (referralFeeFixedCode) {
                        binding.tvCvCurrencyCode.setText(selectedCountry.getCurrencySymbol());
                        cvPriceCurrencyCode = selectedCountry.getCurrencyId();
                    } else if (presentSalFeeFixedCode) {
                        binding.tvPresentSalaryCurrencyCode.setText(selectedCountry.getCurrencySymbol());
                        presentSalaryCurrencyCode = selectedCountry.getCurrencyId();
                    } else {
                        binding.tvSalaryCurrencyCode.setText(selectedCountry.getCurrencySymbol());
                        salaryCurrencyCode = selectedCountry.getCurrencyId();
                    }
                } else if (requestCode == INTENT_SELECT_COUNTRY_CODE) {
                    CountryDto selectedCountry = (CountryDto) data.getSerializableExtra("countryDto");
                    String countryCode = selectedCountry.getCountryCode();
                    binding.tvCountryCode.setText(countryCode);
                } else if (requestCode ==INTENT_BRANCH_DETAILS) {
                    // Code 1003 is the job location picker. The merged branch list is rebuilt from the
                    // company list, even an empty one, and any custom branches are added after it.
                    sellerBranchDtoArrayList = (ArrayList<SellerBranchDto>) data.getSerializableExtra("companyList");
                    if(data.hasExtra("customList")){
                        customBranchDtoArrayList = (ArrayList<SellerBranchDto>) data.getSerializableExtra("customList");
                    }
                    mainBranchDtoArrayList.clear();
                    if(sellerBranchDtoArrayList!=null && !sellerBranchDtoArrayList.isEmpty()){
                        mainBranchDtoArrayList.addAll(sellerBranchDtoArrayList);
                    }
                    if(customBranchDtoArrayList!=null && !customBranchDtoArrayList.isEmpty()){
                        mainBranchDtoArrayList.addAll(customBranchDtoArrayList);
                    }
                    populateBranchList();
                    // For a new job whose preferred locations were never picked, the same
                    // selection also seeds the preferred locations. It continues only when the
                    // preferred list exists and is empty.
                    if(isNew && !preferredJobLocationAdded){
                        if(preferredLocationArrayList==null || !preferredLocationArrayList.isEmpty()){
                            return;
                        }
                        preferredLocationArrayList = (ArrayList<SellerBranchDto>) data.getSerializableExtra("companyList");
                        mainPreferredLocationArrayList.clear();
                        mainPreferredLocationArrayList.addAll(preferredLocationArrayList);
                        if(data.hasExtra("customList")){
                            preferredCustomLocationArrayList = (ArrayList<SellerBranchDto>) data.getSerializableExtra("customList");
                        }
                        if(preferredCustomLocationArrayList !=null && !preferredCustomLocationArrayList.isEmpty()){
                            mainPreferredLocationArrayList.addAll(preferredCustomLocationArrayList);
                        }
                        populatePreferredLocationList();
                    }
                } else if (requestCode ==INTENT_PREFERRED_LOCATION) {
                    // Marks the preferred locations as chosen by the user, which stops later 1003
                    // results from overwriting them.
                    preferredJobLocationAdded = true;
                    preferredLocationArrayList = (ArrayList<SellerBranchDto>) data.getSerializableExtra("companyList");
                    if(data.hasExtra("customList")){
                        preferredCustomLocationArrayList = (ArrayList<SellerBranchDto>) data.getSerializableExtra("customList");
                    }
                    // The merged preferred list is rebuilt from the company list, even an empty
                    // one, and any custom entries are added after it.
                    mainPreferredLocationArrayList.clear();
                    if(preferredLocationArrayList!=null && !preferredLocationArrayList.isEmpty()){
                        mainPreferredLocationArrayList.addAll(preferredLocationArrayList);
                    }
                    if(preferredCustomLocationArrayList !=null && !preferredCustomLocationArrayList.isEmpty()){
                        mainPreferredLocationArrayList.addAll(preferredCustomLocationArrayList);
                    }
                    populatePreferredLocationList();
                } else if (requestCode ==INTENT_ASSESSMENT_CREATION) {
                    AssessmentListDto assessmentListDto = (AssessmentListDto) data.getSerializableExtra("selectedQuestionDto");
                    // Only one assessment is kept. Each pick replaces the list with the single
                    // returned item.
                    assessmentList = new ArrayList<AssessmentListDto>();
                    assessmentList.add(assessmentListDto);
                    populateAssessmentList();
                } else if (requestCode ==INTENT_SKILL) {
                    skillList = (ArrayList<ModuleDto>) data.getSerializableExtra("skillList");
                    populatePrimarySkills();
                } else if (requestCode ==INTENT_ADD_VENDOR) {
                    vendorList = (ArrayList<ModuleDto>) data.getSerializableExtra("vendorList");
                    // Shows the vendor count, for example three vendors gives "••• (3)".
                    tvAddVendor.setText("••• ("+vendorList.size()+")");
                } else if (requestCode ==INTENT_ASSIGN_TEAM) {
                    teamList = (ArrayList<ModuleDto>) data.getSerializableExtra("teamList");
                } else if (requestCode ==INTENT_GRADE) {
                    selectedGradeList = (ArrayList<Integer>) data.getSerializableExtra("selectedList");
                    populateGrade();
                } else if (requestCode ==INTENT_JOB_TYPE) {
                    selectedJobTypeList = (ArrayList<ModuleDto>) data.getSerializableExtra("selectedJobTypeList");
                    populateJobType();
                } else if (requestCode ==INTENT_CLIENT_CONTACT) {
                    // When the client screen reports a new company, isUpdateClient is set and the
                    // job details with master data are loaded again.
                    if(data.getBooleanExtra("isNewCompanyAdded",false)){
                        isUpdateClient = true;
                        getJobDetailWithMasterData();
                    }
                    if(data.hasExtra("contactList")){
                        contactList = (ArrayList<ClientContactDto>) data.getSerializableExtra("contactList");
                        populateClientContact();
                    }
                } else if (requestCode ==INTENT_ADD_EDUCATION) {
                    selectedEducationList = (ArrayList<SelectedEducationDto>) data.getSerializableExtra("selectedEducationList");
                    populateSelectedEducationList();
                } else if (requestCode ==INTENT_ADD_COMPANY) {
                    isUpdateClient = true;
                    getJobDetailWithMasterData();
                } else if (requestCode ==INTENT_EDITOR) {
                    description = data.getStringExtra("description");
                    // Backslashes are stripped. A description that is blank after trimming shows
                    // the add prompt, otherwise the update label.
                    description = description.replace("\\","");
                    if(description.trim().length() == 0){
                        binding.tvProductDescription.setText(getResources().getString(R.string.click_here_to_add_description));
                    }else{
                        binding.tvProductDescription.setText(getResources().getString(R.string.update_product_description));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding has to be created by setContentView before the later setup steps that read
        // from it.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_seller_job_manager_details);
        initialiseProgressBar(R.id.ln_progressbar);
        initialiseErrorMessage();
        initToolbar();
        getIntentValues();
        initClassReference();
        handleUiElement();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_form_submit, menu);
        return true;
    }

    @Override
    public void onDateSet(DatePickerDialog view, int year, int monthOfYear, int dayOfMonth) {
        try {
            // Start and end dates write into the shared dateStart. Picking an end date also hides
            // any error message shown before.
            if (isStartDate) {
                dateStart.set(year, monthOfYear, dayOfMonth);
                setUpAssignmentStartDate(dateStart);
            } else if (isEndDate) {
                dateStart.set(year, monthOfYear, dayOfMonth);
                hideErrorMessage();
                setUpAssignmentEndDate(dateStart);
            } else if (isNoDate) {
                // For type 3 the date goes straight into the EditText at clickedPosition. Other
                // types keep the date in cal waiting until onTimeSet adds the hour and minute.
                cal.set(year, monthOfYear, dayOfMonth);
                if (dateType == 3) {
                    EditText tvValue = edList.get(clickedPosition);
                    setDate(cal,tvValue);
                } else {
                    openTimePickerDialog();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.save:
                // The flag is set before saving begins, so a quick second tap finds it already
                // true and does nothing.
                if(!submitFlag){
                    submitFlag = true;
                    saveSellerProductDetails();
                }
                return true;
            // Switches the screen to new-job mode. invalidateOptionsMenu makes
            // onPrepareOptionsMenu run again and swap the visible menu item.
            case R.id.submit:
                isNew = true;
                invalidateOptionsMenu();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem saveOptions = menu.findItem(R.id.submit);
        MenuItem updateOptions = menu.findItem(R.id.save);
        // In copy mode the menu shows "Copy ->" and the button reads Update. After the switch, the
        // menu shows "Submit ->" and the button reads Submit.
        if(isNew){
            saveOptions.setVisible(false);
            updateOptions.setVisible(true);
            updateOptions.setTitle(getResources().getString(R.string.submit)+" ->");
            binding.btnSubmit.setText(getResources().getString(R.string.submit));
        }else{
            saveOptions.setVisible(true);
            updateOptions.setVisible(false);
            saveOptions.setTitle(getResources().getString(R.string.copy)+" ->");
            binding.btnSubmit.setText(getResources().getString(R.string.update));
        }

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        switch (requestCode) {

            // A grant for 122 creates the storage directory and then asks for the camera
            // permission. A grant for 121 asks for read storage. Each step moves the permission
            // chain forward.
            case REQUEST_WRITE_EXTERNAL_STORAGE: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    CommonClass.createDirectoryInStorage();
                    getCameraPermission();
                }
                break;
            }

            case REQUEST_CAMERA: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getReadStoragePermission();
                }
                break;
            }

            case REQUEST_READ_EXTERNAL_STORAGE: {
                // Acts only while isPromo is true. With isPromoVideo 2, an empty promo list opens
                // the attachment dialog, while one item or a null list shows the limit alert.
                // isPromoVideo 3 does the same with the video action and the video limit alert.
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED && isPromo) {
                    if(isPromoVideo==2 && promoList!=null && promoList.size()<1){
                        showAttachmentDialog();
                    }else if(isPromoVideo==2){
                        showMaxAttachmentAlert();
                    }else if(isPromoVideo==3 && promoList!=null && promoList.size()<1){
                        openVideoAction();
                    }else if(isPromoVideo==3){
                        showMaxVideoAlert();
                    }
                }
                break;
            }

        }
    }

    @Override
    protected void onStart() {
        try {
            super.onStart();
            // handleNetworkReceiver is called on every start, and onStop unregisters
            // networkChangeReceiver. Exceptions are printed, for example the
            // IllegalArgumentException Android throws when a receiver that isn't registered is
            // unregistered.
            handleNetworkReceiver();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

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

    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {
        // Adds the hour and minute to the date that onDateSet already put into cal, then hands the
        // full value to setUpDate.
        cal.set(Calendar.HOUR_OF_DAY, hourOfDay);
        cal.set(Calendar.MINUTE, minute);
        setUpDate(cal);
    }

    /**
     * Removes the promo item at the position, hides the strip when nothing is left, and redraws
     * it. A position out of range throws inside the try and is only printed.
     */
    public void removePromoItem(int position) {
        try {
            promoList.remove(position);
            if(promoList.isEmpty()){
                binding.lnPromoAttachment.hsvPromoMain.setVisibility(View.GONE);
            }else{
                binding.lnPromoAttachment.hsvPromoMain.setVisibility(View.VISIBLE);
            }
            populatePromoHorizontalView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Matches three action names regardless of case and sends each to a confirmation dialog with
     * the key its list is removed under ("delete" removes an assessment). Any other action is ignored.
     */
    @Override
    public void takeActions(int position, String action) {
        try {
            if(action.equalsIgnoreCase("removeJobLocation")){
                showRemoveDialog(position,"removeJobLocation");
            }else if(action.equalsIgnoreCase("removePreferredLocation")){
                showRemoveDialog(position,"removePreferredLocation");
            }else if(action.equalsIgnoreCase("delete")){
                showRemoveDialog(position,"remove");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
