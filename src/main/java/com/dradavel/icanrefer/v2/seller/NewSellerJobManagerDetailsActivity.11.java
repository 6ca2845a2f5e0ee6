/*
 * A seller job editing screen that collects job details from picker screens and dialogs and keeps
 * them in fields until the form is saved. Picker screens return through onActivityResult, and the
 * request code decides which list, label or currency value is replaced before the matching
 * populate method redraws that section. Date fields go through onDateSet and sometimes onTimeSet,
 * with shared flags choosing which field receives the value. The options menu switches between
 * copy and submit modes through the isNew flag. Promo media passes a permission chain, a size
 * check and an aspect check before it is uploaded.
 */
package com.dradavel.icanrefer.v2.seller;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import com.cysavio.androidsizes.ISize;
import com.cysavio.androidsizes.SizeFromImage;
import com.cysavio.androidsizes.SizeFromVideoFile;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityNewSellerJobManagerDetailsBinding;
import com.dradavel.icanrefer.dto.AttachmentDto;
import com.dradavel.icanrefer.dto.CountryDto;
import com.dradavel.icanrefer.dto.CurrencyDto;
import com.dradavel.icanrefer.dto.ModuleDto;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.FileUtil;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.AssessmentListDto;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.SelectedEducationDto;
import com.dradavel.icanrefer.v2.seller.dto.ClientContactDto;
import com.dradavel.icanrefer.v2.seller.dto.SellerBranchDto;
import com.dradavel.icanrefer.v2.seller.listener.SellerListener;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NewSellerJobManagerDetailsActivity extends SubModuleActivity implements SellerListener, DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener{

   
    private ActivityNewSellerJobManagerDetailsBinding binding;
    /**
     * Client contacts for the job, replaced as a whole when the contact picker returns a list.
     */
    private ArrayList<ClientContactDto> contactList;

    /**
     * Becomes true on the first save tap so that later taps don't start a second save.
     */
    private boolean submitFlag;

    private ArrayList<ModuleDto> skillList;
    private ArrayList<ModuleDto> teamList;
    private ArrayList<ModuleDto> vendorList;

    /**
     * Selected grades, replaced by the grade picker's result and then redrawn by populateGrade.
     */
    private ArrayList<Integer> selectedGradeList;

    private ArrayList<SellerBranchDto> sellerBranchDtoArrayList;
    /**
     * Custom branches returned by the branch picker. mainBranchDtoArrayList holds the company list
     * first and these entries after it.
     */
    private ArrayList<SellerBranchDto> customBranchDtoArrayList;
    private ArrayList<SellerBranchDto> preferredLocationArrayList;
    private ArrayList<SellerBranchDto> preferredCustomLocationArrayList;

    private ArrayList<SelectedEducationDto> selectedEducationList;
    private ArrayList<AssessmentListDto> assessmentList;

    /**
     * Currency ids taken from the currency picker. The fee flags below decide which of the two is
     * written.
     */
    private int salaryCurrencyCode;
    private int presentSalaryCurrencyCode;

    private String description;
    /**
     * Only one of isNoDate, isStartDate and isEndDate is acted on in onDateSet, checked in that
     * order: start, end, then no-date.
     */
    private boolean isNoDate;
    private boolean isStartDate;
    private boolean isEndDate;
    private boolean isNew;
    private Calendar cal;
    /**
     * In no-date mode, 3 ends the flow at the date. Any other value chains on to the time picker.
     */
    private int dateType;
    /**
     * Maps a field position to its EditText. onDateSet reads it with clickedPosition to know which
     * custom field gets the chosen date.
     */
    HashMap<Integer, EditText> edList;

    /**
     * Shared by the start date and the end date. Each pick overwrites the year, month and day
     * before the setup method reads it.
     */
    private Calendar dateStart;
    /**
     * When true, the next currency pick goes to the referral fee label. When false and
     * presentSalFeeFixedCode is true, it goes to present salary. Otherwise it goes to salary.
     */
    private boolean referralFeeFixedCode;
    private boolean presentSalFeeFixedCode;
    
    private int clickedPosition;
    private BroadcastReceiver networkChangeReceiver;
    private ArrayList<ModuleDto> selectedJobTypeList;

    TextView tvAddVendor;

    private boolean isUpdateClient;

    private final Context context = this;

    private ArrayList<AttachmentDto> promoList;
    private boolean isPromo;
    /**
     * Compared with 2 and 3 after the storage permission is granted. 2 leads to the attachment
     * dialog and 3 leads to the video action.
     */
    private int isPromoVideo;
    /**
     * Set as a side effect of getYoutubeThumbnailUrlFromVideoUrl, so it holds the id of the last
     * URL converted.
     */
    private String videoId;
    /**
     * Becomes true once the preferred location picker has returned. After that, branch picker
     * results no longer seed the preferred locations.
     */
    private boolean preferredJobLocationAdded;
    private ArrayList<SellerBranchDto> mainBranchDtoArrayList;
    private ArrayList<SellerBranchDto> mainPreferredLocationArrayList;
    private AlertDialog attachmentDialog;
    /**
     * For request code 10 this path must already be set before the result arrives, because that
     * branch reads it instead of the returned intent.
     */
    private String filePath;
    /**
     * Pixel size of the last media checked. The aspect check needs the height to be below 1.55
     * times this width.
     */
    private double bannerOriginalWidth;
    private double bannerOriginalHeight;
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
            return inUrl.substring(inUrl.lastIndexOf("/") + 1);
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
                if (requestCode == 11) {
                    Uri selectedImageUri = data.getData();
                    filePath = getAbsolutePath(selectedImageUri);
                    if (filePath == null) {
                        return;
                    }
                    ISize bittenSize = new SizeFromImage(filePath);
                    bannerOriginalWidth = bittenSize.width();
                    bannerOriginalHeight = bittenSize.height();

                    String originalFilePath;
                    // A zero width or height from SizeFromImage is rejected as well. An image 1000
                    // wide passes only when its height is under 1550. It is compressed before it
                    // is uploaded.
                    if (bannerOriginalWidth > 0 && bannerOriginalHeight > 0) {
                        if (bannerOriginalHeight < (bannerOriginalWidth * 1.55)) {
                            originalFilePath = CommonClass.compressImage(filePath);
                            File force = new File(originalFilePath);
                            uploadAttachmentService(force);
                        } else {
                            showErrorMessage(getResources().getString(R.string.image_size_error));
                        }
                    } else {
                        showErrorMessage(getResources().getString(R.string.image_size_error));
                    }
                } else if (requestCode == 10) {
                    if (filePath == null) {
                        return;
                    }
                    ISize bittenSize = new SizeFromImage(filePath);
                    bannerOriginalWidth = bittenSize.width();
                    bannerOriginalHeight = bittenSize.height();

                    String originalFilePath;
                    if (bannerOriginalWidth > 0 && bannerOriginalHeight > 0) {
                        if (bannerOriginalHeight < (bannerOriginalWidth * 1.55)) {
                            originalFilePath = CommonClass.compressImage(filePath);
                            File force = new File(originalFilePath);
                            uploadAttachmentService(force);
                        } else {
                            showErrorMessage(getResources().getString(R.string.image_size_error));
                        }
                    } else {
                        showErrorMessage(getResources().getString(R.string.image_size_error));
                    }
                } else if (requestCode == 12) {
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
                        ISize bittenSize = null;
                        // The extension check is a substring match in lower or upper case only, so
                        // a path with ".Mp4" matches neither branch.
                        if (originalFilePath.contains(".mp4") || originalFilePath.contains(".MP4")) {
                            bittenSize = new SizeFromVideoFile(originalFilePath);
                        } else if (originalFilePath.contains(".gif") || originalFilePath.contains(".GIF")) {
                            bittenSize = new SizeFromImage(originalFilePath);
                        }

                        bannerOriginalWidth = bittenSize.width();
                        bannerOriginalHeight = bittenSize.height();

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
                } else if (requestCode == 1011) {
                    CurrencyDto selectedCountry = (CurrencyDto) data.getSerializableExtra("countryDto");
                    // The fee flags decide which label shows the chosen currency symbol.
                    if (referralFeeFixedCode) {
                        binding.tvCvCurrencyCode.setText(selectedCountry.getCurrencySymbol());
                        selectedCountry.getCurrencyId();
                    } else if (presentSalFeeFixedCode) {
                        binding.tvPresentSalaryCurrencyCode.setText(selectedCountry.getCurrencySymbol());
                        presentSalaryCurrencyCode = selectedCountry.getCurrencyId();
                    } else {
                        binding.tvSalaryCurrencyCode.setText(selectedCountry.getCurrencySymbol());
                        salaryCurrencyCode = selectedCountry.getCurrencyId();
                    }
                } else if (requestCode == 1002) {
                    CountryDto selectedCountry = (CountryDto) data.getSerializableExtra("countryDto");
                    String countryCode = selectedCountry.getCountryCode();
                    binding.tvCountryCode.setText(countryCode);
                } else if (requestCode ==1003) {
                    // Code 1003 is the job location picker. A non-empty company list replaces the
                    // merged branch list, and any custom branches are added after it.
                    sellerBranchDtoArrayList = (ArrayList<SellerBranchDto>) data.getSerializableExtra("companyList");
                    if(data.hasExtra("customList")){
                        customBranchDtoArrayList = (ArrayList<SellerBranchDto>) data.getSerializableExtra("customList");
                    }
                    if(sellerBranchDtoArrayList!=null && !sellerBranchDtoArrayList.isEmpty()){
                        mainBranchDtoArrayList.clear();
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
                } else if (requestCode ==1008) {
                    // Marks the preferred locations as chosen by the user, which stops later 1003
                    // results from overwriting them.
                    preferredJobLocationAdded = true;
                    preferredLocationArrayList = (ArrayList<SellerBranchDto>) data.getSerializableExtra("companyList");
                    if(data.hasExtra("customList")){
                        preferredCustomLocationArrayList = (ArrayList<SellerBranchDto>) data.getSerializableExtra("customList");
                    }
                    // An empty or missing company list leaves the previous merged preferred list
                    // in place, but any custom entries are still added to it.
                    if(preferredLocationArrayList!=null && !preferredLocationArrayList.isEmpty()){
                        mainPreferredLocationArrayList.clear();
                        mainPreferredLocationArrayList.addAll(preferredLocationArrayList);
                    }
                    if(preferredCustomLocationArrayList !=null && !preferredCustomLocationArrayList.isEmpty()){
                        mainPreferredLocationArrayList.addAll(preferredCustomLocationArrayList);
                    }
                    populatePreferredLocationList();
                } else if (requestCode ==1010) {
                    AssessmentListDto assessmentListDto = (AssessmentListDto) data.getSerializableExtra("selectedQuestionDto");
                    // Only one assessment is kept. Each pick replaces the list with the single
                    // returned item.
                    assessmentList = new ArrayList<AssessmentListDto>();
                    assessmentList.add(assessmentListDto);
                    populateAssessmentList();
                } else if (requestCode ==1007) {
                    skillList = (ArrayList<ModuleDto>) data.getSerializableExtra("skillList");
                    populatePrimarySkills();
                } else if (requestCode ==1013) {
                    vendorList = (ArrayList<ModuleDto>) data.getSerializableExtra("vendorList");
                    // Shows the vendor count, for example three vendors gives "••• (3)".
                    tvAddVendor.setText("••• ("+vendorList.size()+")");
                } else if (requestCode ==1004) {
                    teamList = (ArrayList<ModuleDto>) data.getSerializableExtra("teamList");
                } else if (requestCode ==1014) {
                    selectedGradeList = (ArrayList<Integer>) data.getSerializableExtra("selectedList");
                    populateGrade();
                } else if (requestCode ==1012) {
                    selectedJobTypeList = (ArrayList<ModuleDto>) data.getSerializableExtra("selectedJobTypeList");
                    populateJobType();
                } else if (requestCode ==1005) {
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
                } else if (requestCode ==1006) {
                    selectedEducationList = (ArrayList<SelectedEducationDto>) data.getSerializableExtra("selectedEducationList");
                    populateSelectedEducationList();
                } else if (requestCode ==1009) {
                    isUpdateClient = true;
                    getJobDetailWithMasterData();
                } else if (requestCode ==1001) {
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
                // types keep cal waiting until onTimeSet adds the hour and minute.
                if (dateType == 3) {
                    cal.set(year, monthOfYear, dayOfMonth);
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
            case 122: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    CommonClass.createDirectoryInStorage();
                    getCameraPermission();
                }
                break;
            }

            case 121: {
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    getReadStoragePermission();
                }
                break;
            }

            case 123: {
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
     * the same key. Any other action is ignored.
     */
    @Override
    public void takeActions(int position, String action) {
        try {
            if(action.equalsIgnoreCase("removeJobLocation")){
                showRemoveDialog(position,"removeJobLocation");
            }else if(action.equalsIgnoreCase("removePreferredLocation")){
                showRemoveDialog(position,"removePreferredLocation");
            }else if(action.equalsIgnoreCase("delete")){
                showRemoveDialog(position,"delete");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
