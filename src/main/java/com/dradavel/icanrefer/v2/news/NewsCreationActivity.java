/*
 * Lets a user create or edit one news post and send it to the server. A connectivity receiver
 * registered in onStart calls getNewsDetails; parseNewsDetails loads the post and the source,
 * country and status lists into shared fields, and populateUiElement copies them into the views.
 * Attachments pass a permission chain, a camera, gallery or video pick, a size and shape check in
 * onActivityResult, and an upload whose reply appends to attachmentList. submitFlag guards saving,
 * validate checks the form, and a confirmed save closes the screen with RESULT_OK.
 */
package com.dradavel.icanrefer.v2.news;

import java.net.HttpURLConnection;
import android.Manifest;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Paint;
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
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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

import com.android.volley.NetworkResponse;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.cysavio.androidsizes.ISize;
import com.cysavio.androidsizes.SizeFromImage;
import com.cysavio.androidsizes.SizeFromVideoFile;
import com.squareup.picasso.Picasso;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.adapter.AttachmentGridViewAdapter;
import com.dradavel.icanrefer.customwidget.SegmentedGroup;
import com.dradavel.icanrefer.customwidget.dialog.FileChooserDialog;
import com.dradavel.icanrefer.databinding.ActivityNewsCreationBinding;
import com.dradavel.icanrefer.dto.AttachmentDto;
import com.dradavel.icanrefer.dto.ModuleDto;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.ApplicationManager;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.FileUtil;
import com.dradavel.icanrefer.utils.NetworkChangeReceiver;
import com.dradavel.icanrefer.utils.NetworkUtil;
import com.dradavel.icanrefer.v2.general.EditorActivity;
import com.dradavel.icanrefer.v2.general.ExoPalyerViewerActivity;
import com.dradavel.icanrefer.v2.general.GifImageViewerActivity;
import com.dradavel.icanrefer.v2.general.ImageViewerActivity;
import com.dradavel.icanrefer.v2.general.WebFileViewActivity;
import com.dradavel.icanrefer.v2.news.dto.LinkSchemeDto;
import com.dradavel.icanrefer.v2.news.dto.NewsListDto;
import com.dradavel.icanrefer.v2.news.viewmodel.NewsViewModel;
import com.dradavel.icanrefer.v2.seller.dto.StatusDto;
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog;
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements both picker callbacks so the date picker can hand off to the time picker and the
 * combined value ends up in dateStart. Many methods read the shared form fields isVideo,
 * isContent, status and attachmentList instead of taking arguments, so the order in which
 * listeners and populate methods run matters.
 */
public class NewsCreationActivity extends SubModuleActivity implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {

    private final String TAG = NewsCreationActivity.class.getSimpleName();
    private final Context context = NewsCreationActivity.this;
    /**
     * Created and registered in onStart and unregistered in onStop; kept in a field so onStop can
     * unregister the same instance it registered.
     */
    private BroadcastReceiver networkChangeReceiver;

    private NewsViewModel newsViewModel;
    private ActivityNewsCreationBinding binding;

    /**
     * Code of the post being edited, read from the launching intent and sent as "code" in both the
     * details request and the save request.
     */
    private String newsCode;
    /**
     * Chooses the Submit or Update label on the button and on the save menu item; defaults to
     * false when the extra is missing.
     */
    private boolean isNew;
    /**
     * submitFlag blocks a second save while one is pending: it is set on tap and cleared by
     * validate on failure, when offline, or when the save reply arrives. masterServiceCallFlag
     * stays false until parseNewsDetails runs, and while it is false each connectivity broadcast
     * retries the details fetch.
     */
    private boolean submitFlag, masterServiceCallFlag;

    /**
     * isVideo holds the attachment kind picked in rgBanners: 0 none, 1 banner image, 2 YouTube
     * link, 3 uploaded video, starting at 0. isContent holds the body kind from rgDescription: 1
     * URL link, 2 rich-text content, starting at 1.
     */
    private int isVideo, isContent = 1;
    /**
     * Set only by the touch listeners on the radio buttons, so they tell a user change apart from
     * setChecked calls made while filling the form. While true, switching modes wipes the current
     * attachments, link and description. Nothing in this class sets them back to false.
     */
    private boolean isRadioClicked, isContentClicked;
    /**
     * Request codes for the child activities; they differ from the media and permission codes
     * below so onActivityResult can branch on a single value.
     */
    private static final int INTENT_EDITOR = 1001, INTENT_VISIBLE_COUNTRIES = 1002, INTENT_LINK_SCHEME = 1003;

    /**
     * getImageUri sets both before the camera is launched, and filePath is read back on
     * CAPTURE_ATTACHMENT because the camera writes its image to that file. filePath is also
     * overwritten by gallery, video and file-chooser results.
     */
    private Uri imgUri;
    private String filePath;
    /**
     * Media codes are matched in onActivityResult; the permission codes are matched in
     * onRequestPermissionsResult.
     */
    private final int CAPTURE_ATTACHMENT = 10, SELECT_IMAGE = 11, VIDEO_ATTACHMENT = 12;
    private static final int REQUEST_CAMERA = 121, REQUEST_WRITE_EXTERNAL_STORAGE = 122, REQUEST_READ_EXTERNAL_STORAGE = 123;

    /**
     * Kept so onActivityResult and showFileSystem can close the source picker after a choice.
     */
    private AlertDialog attachmentDialog;

    /**
     * Holds the parsed post in edit mode; it stays null when the details reply has no detail
     * object, which sends populateUiElement down its empty-form branch.
     */
    private NewsListDto newsListDto;
    private ArrayList<AttachmentDto> attachmentList;
    /**
     * Linked scheme sent as productCode and productCodeText on save; null means none, and
     * showRemoveDialog sets it back to null.
     */
    private LinkSchemeDto selectedSchemeLink;
    /**
     * Written as a side effect of getYoutubeThumbnailUrlFromVideoUrl and cleared when the link
     * field is emptied.
     */
    private String videoId;
    /**
     * Pixel size of the last measured image or video. It is zeroed when the add button is tapped
     * and copied into the new AttachmentDto when the upload reply arrives, so it must still hold
     * the measured file's size at that moment.
     */
    private double bannerOriginalWidth, bannerOriginalHeight;

    /**
     * dateStart collects the picked date and then the time, and seeds both pickers;
     * selectedDateStart is the moment the screen was set up and is the earliest date the date
     * picker allows.
     */
    private Calendar dateStart, selectedDateStart;

    /**
     * selectedCountryList is the user's choice and is sent on save; countryList and sourceList are
     * the server's choice lists, with sourceList feeding the source spinner.
     */
    private ArrayList<ModuleDto> selectedCountryList, countryList, sourceList;
    /**
     * Id of the chosen source, set from the details reply and from spinner selection, and sent as
     * "source".
     */
    private int source;
    /**
     * Status options from the server; each becomes a segmented radio button whose view id is its
     * status code.
     */
    private ArrayList<StatusDto> statusList;
    /**
     * Status code sent on save; the value 2 shows the schedule date row and adds scheduleDate to
     * the request.
     */
    private int status = 1;
    private final int isOnlyView = 0;

    /**
     * Rich-text body returned by EditorActivity and used when isContent is 2; empty until the
     * editor returns or a saved post is loaded.
     */
    private String description = "";
    /**
     * Schedule date in the server format, set by setUpDate or taken unchanged from the details
     * reply, and sent only when status is 2.
     */
    private String selectedDate = "";

    /**
     * Camera step of the permission chain: on API 23 and later it requests CAMERA when missing and
     * leaves onRequestPermissionsResult to continue; when granted, or on older releases, it moves
     * straight on to getReadStoragePermission.
     */
    private void getCameraPermission() {

        if (Build.VERSION.SDK_INT >= 23) {

            if (ContextCompat.checkSelfPermission(NewsCreationActivity.this, android.Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {

                ActivityCompat.requestPermissions(NewsCreationActivity.this, new String[]{android.Manifest.permission.CAMERA}, REQUEST_CAMERA);

            } else {
                getReadStoragePermission();
            }

        } else {
            getReadStoragePermission();
        }
    }

    /**
     * Builds a file in CommonClass.getStoragePath() for the camera to write to and stores both its
     * Uri and absolute path in fields. openCameraAction always passes the same name, so each
     * capture reuses one file. If building the file throws, the previously stored imgUri is
     * returned.
     */
    private Uri getImageUri(String uniqueImageName) {

        try {
            File picture = new File(CommonClass.getStoragePath(), uniqueImageName);
            imgUri = Uri.fromFile(picture);
            filePath = picture.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imgUri;
    }

    /**
     * Reads newsCode and isNew from the launching intent; must run before initClassReference,
     * which reads isNew for the button label.
     */
    private void getIntentValues() {

        try {
            Intent intent = getIntent();

            newsCode = intent.getStringExtra("newsCode");
            isNew = intent.getBooleanExtra("isNew", false);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the post details and the choice lists when online, otherwise shows the no-internet
     * layout. Being private, it is called only from the connectivity receiver. The reply is
     * observed against this activity's lifecycle and handed to parseNewsDetails after the progress
     * bar is dismissed.
     */
    private void getNewsDetails() {

        try {

            if (AppUtils.isConnectedToInternet(context)) {

                // Cleared here so the receiver keeps retrying until parseNewsDetails marks the
                // call as done.
                masterServiceCallFlag = false;
                binding.rlInternet.getRoot().setVisibility(View.GONE);

                try {
                    showProgressBar();
                    JSONObject object = new JSONObject();
                    object.put("code", newsCode);

                    object.put("isICR", 1);
                    object.put("isCVMine", 0);

                    object.put("isICR", 1);
                    object.put("isCVMine", 0);

                    // The plain JSON body goes through CommonClass.getEncryptedObject before
                    // sending; token and languageId are inherited fields placed in the query
                    // string.
                    JSONObject encryptedObject = CommonClass.getEncryptedObject(context, object);

                    String _apiPath = AppUrlManager.getAPIUrl() + "icr/getNewsDetail?token=" + token + "&lngId=" + languageId + "&isICR=1&isCVMine=0";
                    newsViewModel.getNewsDetails(context, _apiPath, AppConstant.REST_CALL_POST, encryptedObject).observe(NewsCreationActivity.this, new Observer<JSONObject>() {
                        @Override
                        public void onChanged(JSONObject object) {
                            dismissProgressBar();
                            parseNewsDetails(object);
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
     * Last step of the permission chain. READ_EXTERNAL_STORAGE is requested only from API 23 up to
     * below API 33; outside that range, or when already granted, it goes on to the picker. Banner
     * mode (1) and video mode (3) each allow a single item: the picker opens only while
     * attachmentList is empty, otherwise an alert is shown. YouTube and no-banner modes do nothing
     * here.
     */
    private void getReadStoragePermission() {

        if (Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {

            if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                ActivityCompat.requestPermissions(NewsCreationActivity.this,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_READ_EXTERNAL_STORAGE);

            } else {

                if (isVideo == 1) {

                    if (attachmentList != null && attachmentList.size() < 1) {

                        showAttachmentDialog();
                    } else {
                        showMaxAttachmentAlert();
                    }
                } else if (isVideo == 3) {

                    if (attachmentList != null && attachmentList.size() < 1) {

                        openVideoAction();
                    } else {
                        showMaxVideoAlert();
                    }
                }
            }
        } else {

            if (isVideo == 1) {

                if (attachmentList != null && attachmentList.size() < 1) {

                    showAttachmentDialog();
                } else {
                    showMaxAttachmentAlert();
                }
            } else if (isVideo == 3) {

                if (attachmentList != null && attachmentList.size() < 1) {

                    openVideoAction();
                } else {
                    showMaxVideoAlert();
                }
            }
        }
    }

    /**
     * First step of the permission chain, started by the add-attachment tap.
     * WRITE_EXTERNAL_STORAGE is requested only from API 23 up to below API 33; once granted, or
     * outside that range, the storage directory is created through CommonClass before the camera
     * step.
     */
    private void getWriteStoragePermission() {

        if (Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {

            if (ContextCompat.checkSelfPermission(NewsCreationActivity.this, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {

                ActivityCompat.requestPermissions(NewsCreationActivity.this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE_EXTERNAL_STORAGE);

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
     * Handles a reply whose status is false: code 401 (HTTP_UNAUTHORIZED) ends the session through
     * CommonClass.logoutSession and closes this screen, while any other code shows the reply's
     * message as a toast. A missing code or message key throws and is only logged.
     */
    private void handleInvalidToken(final JSONObject response) {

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
     * Registers a CONNECTIVITY_ACTION receiver. On each broadcast, while masterServiceCallFlag is
     * still false, it either refetches the details after cancelling pending requests under this
     * activity's TAG, or shows the no-internet layout when offline. Once a details reply has been
     * parsed the flag is true and broadcasts are ignored.
     */
    private void handleNetworkReceiver() {

        try {

            networkChangeReceiver = new NetworkChangeReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {

                    boolean isDataAvailable = NetworkUtil.getConnectivityStatusString(context);

                    if (masterServiceCallFlag == false) {

                        if (isDataAvailable) {
                            dismissProgressBar();

                            ApplicationManager.getInstance().cancelPendingRequests(TAG);

                            getNewsDetails();
                        } else {
                            dismissProgressBar();

                            binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
                        }
                    }
                }
            };

            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);

            // Registered on each onStart; onStop unregisters it, so every start and stop pair
            // registers and removes one receiver.
            registerReceiver(networkChangeReceiver, intentFilter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the form with RESULT_OK and an empty intent so the caller can tell that a save went
     * through.
     */
    private void handleResponse() {

        try {
            Intent data = new Intent();

            setResult(RESULT_OK, data);
            finish();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires every listener on the form. Called once from onCreate, before any details arrive, so
     * the listeners are already live when populateUiElement sets values in code and some of them
     * fire in response.
     */
    private void handleUiElement() {

        try {

            // ivClose is an inherited view; tapping it hides the error message.
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    hideErrorMessage();
                }
            });

            // Keeps source in step with the spinner; this also fires after populateSpinner's
            // setSelection, so loading a post sets source from the selected item.
            binding.spSource.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> parent, View view, int pos, long id) {

                    ModuleDto model = (ModuleDto) parent.getItemAtPosition(pos);
                    source = model.getModuleId();
                }

                @Override
                public void onNothingSelected(AdapterView<?> parent) {

                }
            });

            // The four banner radio buttons mark isRadioClicked on down, move or up events but
            // return false so normal check handling still runs; the flag is what lets
            // setAttachmentLayout wipe data only after real user input.
            binding.rbNoBanner.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE
                            || event.getAction() == MotionEvent.ACTION_UP) {

                        isRadioClicked = true;
                    }
                    return false;
                }
            });

            binding.rbBanner.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE
                            || event.getAction() == MotionEvent.ACTION_UP) {

                        isRadioClicked = true;
                    }
                    return false;
                }
            });

            binding.rbVideo.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE
                            || event.getAction() == MotionEvent.ACTION_UP) {

                        isRadioClicked = true;
                    }
                    return false;
                }
            });

            binding.rbYouTube.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE
                            || event.getAction() == MotionEvent.ACTION_UP) {

                        isRadioClicked = true;
                    }
                    return false;
                }
            });

            // Maps the checked banner button to isVideo and passes it to setAttachmentLayout; any
            // other id, such as the no-banner button, falls to 0.
            binding.rgBanners.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {

                    switch (checkedId) {

                        case R.id.rb_banner:
                            isVideo = 1;
                            break;

                        case R.id.rb_you_tube:
                            isVideo = 2;
                            break;

                        case R.id.rb_video:
                            isVideo = 3;
                            break;

                        default:
                            isVideo = 0;
                            break;
                    }

                    setAttachmentLayout(isVideo);
                }
            });

            // Zeroing the stored size first means a fresh pick does not start with the previous
            // pick's size; the permission chain then leads to the picker.
            binding.lnAttachment.lnAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    hideErrorMessage();

                    bannerOriginalWidth = 0.0;
                    bannerOriginalHeight = 0.0;

                    getWriteStoragePermission();
                }
            });

            // Refreshes the YouTube preview as the link is typed.
            binding.etVideoUrl.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {

                    String videoUrl = editable.toString();

                    // Non-empty text must pass CommonClass.youTubeLinkValidation before a
                    // thumbnail is tried, and invalid text leaves the preview as it was. Empty
                    // text hides the preview and clears videoId.
                    if (videoUrl.trim().length() > 0) {

                        if (!CommonClass.youTubeLinkValidation(videoUrl.trim())) {
                            return;
                        }

                        // For example, a link containing watch?v=abc123&t=5 gives the id abc123
                        // and the YouTube thumbnail address for it, which Picasso loads with the
                        // default YouTube drawable as both placeholder and error image.
                        String thumbUrl = getYoutubeThumbnailUrlFromVideoUrl(videoUrl);

                        if (thumbUrl != null && thumbUrl.trim().length() > 0) {

                            binding.rlPlayVideo.setVisibility(View.VISIBLE);

                            Picasso.with(context)
                                    .load(thumbUrl)
                                    .placeholder(R.drawable.default_youtube)
                                    .error(R.drawable.default_youtube)
                                    .into(binding.ivAttachmentImage);
                        } else {
                            binding.rlPlayVideo.setVisibility(View.GONE);
                        }
                    } else {
                        binding.rlPlayVideo.setVisibility(View.GONE);
                        videoId = "";
                    }
                }
            });

            // Same touch marking as the banner buttons, for the description mode; it lets
            // setDecriptionLayout wipe the URL and description only after a user change.
            binding.rbUrlLink.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE
                            || event.getAction() == MotionEvent.ACTION_UP) {

                        isContentClicked = true;
                    }
                    return false;
                }
            });

            binding.rbContent.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {

                    if (event.getAction() == MotionEvent.ACTION_DOWN || event.getAction() == MotionEvent.ACTION_MOVE
                            || event.getAction() == MotionEvent.ACTION_UP) {

                        isContentClicked = true;
                    }

                    return false;
                }
            });

            // Maps the checked description button to isContent; any other id returns early,
            // leaving the layout as it is.
            binding.rgDescription.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {

                    switch (checkedId) {

                        case R.id.rb_url_link:
                            isContent = 1;
                            break;

                        case R.id.rb_content:
                            isContent = 2;
                            break;

                        default:
                            return;
                    }

                    setDecriptionLayout(isContent);
                }
            });

            // Opens the rich-text editor with the current description; the edited text comes back
            // under INTENT_EDITOR.
            binding.tvProductDescription.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    Intent launchEditor = new Intent(context, EditorActivity.class);
                    launchEditor.putExtra("description", description);
                    launchEditor.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivityForResult(launchEditor, INTENT_EDITOR);
                }
            });

            // The picked scheme comes back under INTENT_LINK_SCHEME.
            binding.lnLinkReferralScheme.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    launchFindProductActivity();
                }
            });

            // The chosen countries come back under INTENT_VISIBLE_COUNTRIES.
            binding.lnVisibleCountryMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    launchCountryListActivity();
                }
            });

            // The checked id is used directly as the status code because addSegmentRadioButtons
            // gives each button its status code as its view id.
            binding.rgStatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {

                    status = i;

                    setStatusLayout(status);
                }
            });

            // Clears the "required" error on the date field as soon as it holds text.
            binding.tvDate.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

                }

                @Override
                public void afterTextChanged(Editable editable) {

                    if (editable.toString().trim().length() > 0) {
                        binding.tvDate.setError(null);
                    }
                }
            });

            // When the field already shows a date it is parsed back with the app display format so
            // the picker opens there; if parsing throws, control jumps to the catch and the picker
            // is not shown.
            binding.tvDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    try {

                        if (binding.tvDate.getText().toString().trim().length() > 0) {
                            dateStart.setTime(AppConstant.appDateTimeFormat.parse(binding.tvDate.getText().toString().trim()));
                        }

                        showDatePickerDialog();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // submitFlag makes repeated taps start a single save; the save menu item uses the same
            // guard.
            binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    hideErrorMessage();

                    if (!submitFlag) {
                        submitFlag = true;
                        saveNews();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets up the view model, empty selection and attachment lists, the attachment title, the
     * underlined description link, the button label from isNew, and both calendars at the current
     * time.
     */
    private void initClassReference() {

        try {
            newsViewModel = new ViewModelProvider(this).get(NewsViewModel.class);

            selectedCountryList = new ArrayList<>();
            attachmentList = new ArrayList<>();

            binding.lnAttachment.tvAttachmentTitle.setText(getResources().getString(R.string.banners));

            binding.tvProductDescription.setPaintFlags(binding.tvProductDescription.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

            if (isNew) {
                binding.btnSubmit.setText(getResources().getString(R.string.submit));
            } else {
                binding.btnSubmit.setText(getResources().getString(R.string.update));
            }

            dateStart = Calendar.getInstance();
            selectedDateStart = Calendar.getInstance();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The toolbar title is parsed as HTML; for Arabic the back icon and the toolbar layout
     * direction switch to right-to-left. A navigation tap runs onBackPressed.
     */
    private void initToolbar() {

        try {

            binding.toolbar.toolbar.setTitle(Html.fromHtml(getResources().getString(R.string.knowledge_posting)));

            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);

            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context,
                    (languageId == AppConstant.LANGUAGE_TYPE_ARABIC) ? R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));

            binding.toolbar.toolbar.setLayoutDirection((languageId == AppConstant.LANGUAGE_TYPE_ARABIC) ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);

            binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the current selection as "permitList" so the search screen starts from it; the chosen
     * list comes back in the same extra.
     */
    private void launchCountryListActivity() {

        try {
            Intent launchCountry = new Intent(context, CountrySearchActivity.class);
            launchCountry.putExtra("permitList", selectedCountryList);
            launchCountry.putExtra("title", getResources().getString(R.string.visible_country));
            launchCountry.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(launchCountry, INTENT_VISIBLE_COUNTRIES);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The result comes back as a serialized LinkSchemeDto in the "selectedSchemeLink" extra.
     */
    private void launchFindProductActivity() {

        try {
            Intent launchLinkScheme = new Intent(context, LinkSchemeActivity.class);
            launchLinkScheme.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(launchLinkScheme, INTENT_LINK_SCHEME);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks the camera app to write its image to the file from getImageUri; the result is then read
     * back from filePath under CAPTURE_ATTACHMENT.
     */
    private void openCameraAction() {

        try {

            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, getImageUri("icanrefer_temp.jpg"));
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

            startActivityForResult(intent, CAPTURE_ATTACHMENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each of the viewer launchers passes the single attachment as a one-element list in the
     * "attachmentList" extra and starts the viewer without waiting for a result.
     */
    private void openExoPlayerView(AttachmentDto attachmentDto) {

        try {
            Intent launchExoPaayer = new Intent(context, ExoPalyerViewerActivity.class);

            ArrayList<AttachmentDto> filterData = new ArrayList<>();
            filterData.add(attachmentDto);

            launchExoPaayer.putExtra("attachmentList", filterData);
            launchExoPaayer.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            context.startActivity(launchExoPaayer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openGifImage(AttachmentDto attachmentDto) {

        try {
            Intent launchGifImageViewer = new Intent(context, GifImageViewerActivity.class);

            ArrayList<AttachmentDto> filterData = new ArrayList<>();
            filterData.add(attachmentDto);

            launchGifImageViewer.putExtra("attachmentList", filterData);
            launchGifImageViewer.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            context.startActivity(launchGifImageViewer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openImage(AttachmentDto attachmentDto) {

        try {
            Intent launchImageViewer = new Intent(context, ImageViewerActivity.class);

            ArrayList<AttachmentDto> filterData = new ArrayList<>();
            filterData.add(attachmentDto);

            launchImageViewer.putExtra("attachmentList", filterData);
            launchImageViewer.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            context.startActivity(launchImageViewer);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Files that are not images open in WebFileViewActivity by full url.
     */
    private void openPdfFile(String fileUrl) {

        try {
            Intent docIntent = new Intent(context, WebFileViewActivity.class);
            docIntent.putExtra("url", fileUrl);
            docIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            context.startActivity(docIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Picks one video through the system chooser; EXTRA_MIME_TYPES narrows the choice to MP4 or
     * GIF, and the result arrives under VIDEO_ATTACHMENT.
     */
    private void openVideoAction() {

        try {

            Intent intent = new Intent();
            intent.setType("video/*");
            intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"video/mp4", "image/gif"});

            intent.setAction(Intent.ACTION_GET_CONTENT);
            startActivityForResult(Intent.createChooser(intent, "Select Video"), VIDEO_ATTACHMENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the upload reply body as JSON; on a true status with a non-null a_url it appends a new
     * AttachmentDto holding the returned url, the returned name and the size measured before
     * upload, then redraws the strip. A false status or a missing a_url adds nothing and shows
     * nothing.
     */
    private void parseAttachmentUploadSuccess(NetworkResponse response) {

        // new String on the raw bytes decodes with the platform default charset.
        String jsonResponse = new String(response.data);

        try {
            JSONObject jsonObject = new JSONObject(jsonResponse);

            if (jsonObject.getBoolean("status")) {

                JSONObject data = jsonObject.getJSONObject("data");

                if (data.has("a_url") && !data.isNull("a_url")) {

                    AttachmentDto filterDto = new AttachmentDto();
                    filterDto.setFileUrl(data.getString("a_url"));
                    filterDto.setFileName(data.getString("a_fn"));

                    filterDto.setImgWidth(bannerOriginalWidth);
                    filterDto.setImgHeight(bannerOriginalHeight);

                    attachmentList.add(filterDto);
                    populateHorizontalView();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses the details reply into newsListDto, source, status, selectedSchemeLink,
     * selectedCountryList and the three choice lists, then calls populateUiElement.
     * masterServiceCallFlag is set first so the connectivity receiver stops retrying even when the
     * reply reports failure. A false status goes to handleInvalidToken.
     */
    private void parseNewsDetails(JSONObject response) {

        try {
            masterServiceCallFlag = true;

            if (response != null && response.getBoolean("status")) {

                if (response.has("data") && !response.isNull("data")) {

                    // The payload arrives in encoded form under data; everything below reads the
                    // object returned by CommonClass.decryptDecompress.
                    JSONObject data = CommonClass.decryptDecompress(context, response);

                    if (data.has("detail") && !data.isNull("detail")) {
                        JSONObject detail = data.getJSONObject("detail");

                        newsListDto = new NewsListDto();

                        if (detail.has("code") && !detail.isNull("code")) {
                            newsListDto.setCode(detail.getString("code"));
                        }

                        if (detail.has("type") && !detail.isNull("type")) {
                            newsListDto.setType(detail.getInt("type"));
                        }

                        // A local list that shadows the attachmentList field; it is stored in
                        // newsListDto and reaches the field only later, in populateUiElement.
                        ArrayList<AttachmentDto> attachmentList = new ArrayList<>();

                        if (detail.has("banners") && !detail.isNull("banners")) {
                            JSONArray banners = detail.getJSONArray("banners");

                            for (int k = 0; k < banners.length(); k++) {
                                JSONObject bannerObj = banners.getJSONObject(k);

                                AttachmentDto attachmentDto = new AttachmentDto();

                                // A missing or blank cdnPath becomes an empty url, which
                                // populateHorizontalView draws with no preview.
                                if (bannerObj.has("cdnPath") && !bannerObj.isNull("cdnPath")
                                        && bannerObj.getString("cdnPath").trim().length() > 0) {
                                    attachmentDto.setFileUrl(bannerObj.getString("cdnPath"));
                                } else {
                                    attachmentDto.setFileUrl("");
                                }

                                attachmentDto.setFileName(bannerObj.getString("fileName"));
                                attachmentList.add(attachmentDto);
                            }
                        }

                        newsListDto.setBanners(attachmentList);

                        if (detail.has("ylink") && !detail.isNull("ylink")) {
                            newsListDto.setYlink(detail.getString("ylink"));
                        } else {
                            newsListDto.setYlink("");
                        }

                        if (detail.has("title") && !detail.isNull("title")) {
                            newsListDto.setTitle(detail.getString("title"));
                        } else {
                            newsListDto.setTitle("");
                        }

                        if (detail.has("contentType") && !detail.isNull("contentType")) {
                            newsListDto.setContentType(detail.getInt("contentType"));
                        } else {
                            // A missing contentType falls back to 1, the URL-link mode.
                            newsListDto.setContentType(1);
                        }

                        if (detail.has("url") && !detail.isNull("url")) {
                            newsListDto.setUrl(detail.getString("url"));
                        } else {
                            newsListDto.setUrl("");
                        }

                        // Newlines arrive as a backslash followed by n and become <br>, then every
                        // remaining backslash is removed. The order matters: for the text a\nb,
                        // the first step gives a<br>b, while stripping backslashes first would
                        // leave anb.
                        if (detail.has("content") && !detail.isNull("content")) {

                            String content = detail.getString("content");
                            if (content.contains("\\n")) {
                                content = content.replace("\\n", "<br>");
                            }

                            if (content.contains("\\")) {
                                content = content.replace("\\", "");
                            }

                            newsListDto.setContent(content);
                        }

                        if (detail.has("sourceTitle") && !detail.isNull("sourceTitle")) {
                            newsListDto.setSourceTitle(detail.getString("sourceTitle"));
                        }

                        if (detail.has("source") && !detail.isNull("source")) {
                            source = detail.getInt("source");
                            newsListDto.setSource(detail.getInt("source"));
                        }

                        if (detail.has("isLike") && !detail.isNull("isLike")) {
                            newsListDto.setIsLike(detail.getInt("isLike"));
                        }

                        if (detail.has("likeCount") && !detail.isNull("likeCount")) {
                            newsListDto.setLikeCount(detail.getInt("likeCount"));
                        }

                        if (detail.has("liked") && !detail.isNull("liked")) {
                            newsListDto.setLiked(detail.getInt("liked"));
                        }

                        if (detail.has("isShare") && !detail.isNull("isShare")) {
                            newsListDto.setIsShare(detail.getInt("isShare"));
                        }

                        if (detail.has("isComment") && !detail.isNull("isComment")) {
                            newsListDto.setIsComment(detail.getInt("isComment"));
                        }

                        if (detail.has("status") && !detail.isNull("status")) {
                            newsListDto.setStatus(detail.getInt("status"));
                            // Also stored in the status field so addSegmentRadioButtons can check
                            // the matching button.
                            status = detail.getInt("status");
                        }

                        // Server dates are in UTC and are converted by
                        // CommonClass.getDateTimeFromUtc into the app display formats.
                        if (detail.has("luDate") && !detail.isNull("luDate")) {
                            newsListDto.setLuDate(CommonClass.getDateTimeFromUtc(detail.getString("luDate"), AppConstant.appDateTimeSSFormat));
                        }

                        if (detail.has("scheduleDate") && !detail.isNull("scheduleDate")) {

                            // The raw server value is kept for resubmission, while the converted
                            // form is what appears in the date field.
                            selectedDate = detail.getString("scheduleDate");

                            newsListDto.setScheduleDate(CommonClass.getDateTimeFromUtc(detail.getString("scheduleDate"), AppConstant.appDateTimeFormat));
                        } else {
                            newsListDto.setScheduleDate("");
                        }

                        if (detail.has("crUserId") && !detail.isNull("crUserId")) {
                            newsListDto.setCrUserId(detail.getInt("crUserId"));
                        }

                        if (detail.has("isEdit") && !detail.isNull("isEdit")) {
                            newsListDto.setIsEdit(detail.getInt("isEdit"));
                        }

                        // A scheme is restored only when productCode is non-zero and both
                        // productCodeText and productName are non-blank; otherwise
                        // selectedSchemeLink keeps whatever value it had.
                        if (detail.has("productCode") && !detail.isNull("productCode")
                                && detail.getInt("productCode") != 0
                                && detail.has("productCodeText") && !detail.isNull("productCodeText")
                                && detail.getString("productCodeText").trim().length() > 0
                                && detail.has("productName") && !detail.isNull("productName")
                                && detail.getString("productName").trim().length() > 0) {

                            selectedSchemeLink = new LinkSchemeDto();

                            selectedSchemeLink.setProductCode(detail.getInt("productCode"));
                            selectedSchemeLink.setProductCodeText(detail.getString("productCodeText"));
                            selectedSchemeLink.setProductName(detail.getString("productName"));
                        }

                        // Rebuilt on every reply; an entry without countryId gets 0.
                        selectedCountryList = new ArrayList<>();
                        if (detail.has("visibleCountry") && !detail.isNull("visibleCountry")) {
                            JSONArray visibleCountryArray = detail.getJSONArray("visibleCountry");

                            for (int k = 0; k < visibleCountryArray.length(); k++) {
                                JSONObject visibleObj = visibleCountryArray.getJSONObject(k);
                                ModuleDto model = new ModuleDto();
                                model.setModuleId(visibleObj.has("countryId") && !visibleObj.isNull("countryId") ? visibleObj.getInt("countryId") : 0);

                                if (visibleObj.has("countryName") && !visibleObj.isNull("countryName")) {
                                    model.setModuleTitle(visibleObj.getString("countryName"));
                                }

                                selectedCountryList.add(model);
                            }
                        }
                    }

                    // countryList and sourceList are rebuilt on every reply and stay empty when
                    // the key is absent; statusList, by contrast, is created only when the reply
                    // carries it.
                    countryList = new ArrayList<>();
                    if (data.has("countryList") && !data.isNull("countryList")) {
                        JSONArray countryArray = data.getJSONArray("countryList");

                        for (int k = 0; k < countryArray.length(); k++) {
                            JSONObject countryObj = countryArray.getJSONObject(k);
                            ModuleDto model = new ModuleDto();

                            if (countryObj.has("countryId") && !countryObj.isNull("countryId")) {
                                model.setModuleId(countryObj.getInt("countryId"));
                            }

                            if (countryObj.has("countryName") && !countryObj.isNull("countryName")) {
                                model.setModuleTitle(countryObj.getString("countryName"));
                            } else {
                                model.setModuleTitle("");
                            }

                            countryList.add(model);
                        }
                    }

                    sourceList = new ArrayList<>();
                    if (data.has("sourceList") && !data.isNull("sourceList")) {
                        JSONArray sourceArray = data.getJSONArray("sourceList");

                        for (int k = 0; k < sourceArray.length(); k++) {
                            JSONObject sourceObj = sourceArray.getJSONObject(k);
                            ModuleDto model = new ModuleDto();

                            if (sourceObj.has("code") && !sourceObj.isNull("code")) {
                                model.setModuleId(sourceObj.getInt("code"));
                            }

                            if (sourceObj.has("title") && !sourceObj.isNull("title")) {
                                model.setModuleTitle(sourceObj.getString("title"));
                            } else {
                                model.setModuleTitle("");
                            }

                            sourceList.add(model);
                        }
                    }

                    if (data.has("statusList") && !data.isNull("statusList")) {
                        statusList = new ArrayList<>();
                        JSONArray statusListData = data.getJSONArray("statusList");

                        for (int k = 0; k < statusListData.length(); k++) {
                            JSONObject statusObj = statusListData.getJSONObject(k);
                            StatusDto model = new StatusDto();

                            // A missing code or progressValue becomes 0, a missing dateRequired
                            // becomes 0 and a missing title becomes empty text.
                            model.setStatus(statusObj.has("code") && !statusObj.isNull("code") ? statusObj.getInt("code") : 0);

                            model.setProgressValue(statusObj.has("progressValue") && !statusObj.isNull("progressValue") ? statusObj.getInt("progressValue") : 0);

                            if (statusObj.has("dateRequired") && !statusObj.isNull("dateRequired")) {
                                model.setDateRequired(statusObj.getInt("dateRequired"));
                            } else {
                                model.setDateRequired(0);
                            }

                            if (statusObj.has("title") && !statusObj.isNull("title")) {
                                model.setStatusTitle(statusObj.getString("title"));
                            } else {
                                model.setStatusTitle("");
                            }
                            statusList.add(model);
                        }
                    }

                    populateUiElement();
                }
            } else {
                handleInvalidToken(response);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears submitFlag first so any reply, success or not, lets the user save again. Only a true
     * status with data closes the screen; otherwise the form stays open.
     */
    private void parseUpdateNewsDetails(JSONObject response) {

        try {

            submitFlag = false;

            if (response != null && response.getBoolean("status")) {

                if (response.has("data") && !response.isNull("data")) {
                    CommonClass.decryptDecompress(context, response);
                    handleResponse();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Changes only the link label: blank text invites adding a description, otherwise it offers to
     * update it; the HTML itself is not displayed here.
     */
    private void populateDescription(String description) {

        try {
            if (description.trim().length() == 0) {
                binding.tvProductDescription.setText(getResources().getString(R.string.click_here_to_add_description));
            } else {
                binding.tvProductDescription.setText(getResources().getString(R.string.update_product_description));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the attachment strip from attachmentList. Images, chosen by a jpg, jpeg or png file
     * name, load through Picasso; MP4 urls get a frame grabbed off the main thread; GIF urls load
     * through Glide; anything else shows a generic file icon. Each card and remove button is
     * tagged with its index so taps act on the list as it stands.
     */
    private void populateHorizontalView() {

        try {
            if (attachmentList != null && !attachmentList.isEmpty()) {

                binding.lnAttachment.hsvMain.setVisibility(View.VISIBLE);

                LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                // lnMain has to leave the scroll view before it is added back below, since a view
                // can have only one parent and a HorizontalScrollView holds a single direct child.
                binding.lnAttachment.hsvMain.removeAllViews();
                binding.lnAttachment.lnMain.removeAllViews();

                for (int i = 0; i < attachmentList.size(); i++) {
                    AttachmentDto model = attachmentList.get(i);

                    model.getAttachmentType();

                    LinearLayout view = (LinearLayout) layoutInflater.inflate(R.layout.attachment_item_tmpl_layout, null);
                    CardView cv_main = view.findViewById(R.id.cv_main);
                    ImageView iv_file = view.findViewById(R.id.iv_file);
                    ImageView iv_attachment_image = view.findViewById(R.id.iv_attachment_image);
                    TextView tv_attachment_type = view.findViewById(R.id.tv_attachment_type);
                    LinearLayout ln_remove = view.findViewById(R.id.ln_remove);

                    ln_remove.setVisibility(View.VISIBLE);

                    // Items without a name or url get only the remove button and no preview.
                    if (model.getFileName() != null && model.getFileUrl() != null
                            && model.getFileUrl().trim().length() > 0) {

                        // Image detection looks at the file name, while video and GIF detection
                        // look at the url; each test is a substring match, so a name containing
                        // ".png" anywhere counts as an image.
                        if (model.getFileName().contains(".jpg") || model.getFileName().contains(".JPG")
                                || model.getFileName().contains(".jpeg") || model.getFileName().contains(".JPEG")
                                || model.getFileName().contains(".png") || model.getFileName().contains(".PNG")) {

                            iv_file.setVisibility(View.GONE);
                            iv_attachment_image.setVisibility(View.VISIBLE);

                            // Stored urls are relative, so the preview prefixes the media host
                            // before loading.
                            String fileUrl = "https://media.example/files/" + model.getFileUrl();

                            iv_attachment_image.setScaleType(ImageView.ScaleType.FIT_XY);
                            Picasso.with(context)
                                    .load(Uri.parse(fileUrl))
                                    .placeholder(R.drawable.no)
                                    .error(R.drawable.no_media)
                                    .into(iv_attachment_image);
                        } else if (model.getFileUrl().contains(".mp4") || model.getFileUrl().contains(".MP4")
                                || model.getFileUrl().contains(".gif") || model.getFileUrl().contains(".GIF")) {

                            iv_file.setVisibility(View.GONE);
                            iv_attachment_image.setVisibility(View.VISIBLE);
                            iv_attachment_image.setScaleType(ImageView.ScaleType.FIT_CENTER);

                            String filePath = "https://media.example/files/" + model.getFileUrl();

                            // Only MP4 urls get a decoded frame; GIF urls take the Glide branch
                            // below.
                            if (model.getFileUrl().contains(".mp4") || model.getFileUrl().contains(".MP4")) {

                                // Frame extraction loads the remote file on a background thread;
                                // the preview is set on the UI thread once the frame is read.
                                new Thread(new Runnable() {
                                    @Override
                                    public void run() {
                                        try {
                                            final Bitmap bitmap = retriveVideoFrameFromVideo(filePath);
                                            runOnUiThread(new Runnable() {
                                                @Override
                                                public void run() {
                                                    if (bitmap != null) {
                                                        iv_attachment_image.setImageBitmap(bitmap);
                                                    } else {
                                                        iv_attachment_image.setImageResource(R.drawable.no_video);
                                                    }
                                                }
                                            });
                                        } catch (Throwable throwable) {
                                            throwable.printStackTrace();
                                        }
                                    }
                                }).start();
                            } else if (model.getFileUrl().contains(".gif") || model.getFileUrl().contains(".GIF")) {
                                RequestBuilder<Drawable> thumbnailRequest = Glide.with(context).load(filePath);
                                Glide.with(context).load(filePath).thumbnail(thumbnailRequest).into(iv_attachment_image);
                            }
                        } else {

                            iv_attachment_image.setVisibility(View.GONE);
                            iv_file.setVisibility(View.VISIBLE);
                            iv_file.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            iv_file.setImageResource(R.drawable.attachment_file);
                        }

                        // Runs after every previewable branch, so the scale type ends up as FIT_XY
                        // even where the video and GIF branches set FIT_CENTER above.
                        iv_attachment_image.setScaleType(ImageView.ScaleType.FIT_XY);
                    }

                    cv_main.setTag(i);

                    cv_main.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The index comes from the view tag rather than the loop variable. An
                            // image name goes to redirectUrl, an MP4 url to the player, a GIF url
                            // to the GIF viewer, and any other file does nothing on tap.
                            int position = (int) v.getTag();
                            AttachmentDto attachmentDto = attachmentList.get(position);

                            if (attachmentDto.getFileName().contains(".jpg") || attachmentDto.getFileName().contains(".JPG")
                                    || attachmentDto.getFileName().contains(".jpeg") || attachmentDto.getFileName().contains(".JPEG")
                                    || attachmentDto.getFileName().contains(".png") || attachmentDto.getFileName().contains(".PNG")) {

                                redirectUrl(attachmentDto);

                            } else if (attachmentDto.getFileUrl().contains(".mp4") || attachmentDto.getFileUrl().contains(".MP4")) {
                                openExoPlayerView(attachmentDto);

                            } else if (attachmentDto.getFileUrl().contains(".gif") || attachmentDto.getFileUrl().contains(".GIF")) {
                                openGifImage(attachmentDto);
                            }
                        }
                    });

                    ln_remove.setTag(i);

                    // Removal goes by the tagged index; removeItem redraws the strip, so the tags
                    // are renumbered after every removal.
                    ln_remove.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            int position = (int) view.getTag();
                            removeItem(position);
                        }
                    });

                    binding.lnAttachment.lnMain.addView(view);
                }

                binding.lnAttachment.hsvMain.addView(binding.lnAttachment.lnMain);
            } else {
                binding.lnAttachment.hsvMain.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the linked scheme as a single card with name, logo and a close button, or hides the
     * section when given null. The close button asks for confirmation before clearing.
     * invalidateOptionsMenu at the end makes onPrepareOptionsMenu run again.
     */
    private void populateLinkScheme(LinkSchemeDto schemeDto) {

        try {
            if (schemeDto != null) {
                binding.lnSchemes.setVisibility(View.VISIBLE);

                binding.lnSchemes.removeAllViews();

                LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

                LinearLayout view = (LinearLayout) layoutInflater.inflate(R.layout.module_list_item_tmpl, null);

                ImageView iv_picture = view.findViewById(R.id.iv_picture);
                TextView tv_title = view.findViewById(R.id.tv_title);
                LinearLayout ln_close = view.findViewById(R.id.ln_close);

                ln_close.setVisibility(View.VISIBLE);
                iv_picture.setVisibility(View.VISIBLE);

                // A blank name still leaves the title view visible, just without new text.
                if (schemeDto.getProductName() != null && schemeDto.getProductName().trim().length() > 0) {

                    tv_title.setVisibility(View.VISIBLE);
                    tv_title.setText(schemeDto.getProductName().trim());
                } else {
                    tv_title.setVisibility(View.VISIBLE);
                }

                if (schemeDto.getProductLogo() != null && schemeDto.getProductLogo().trim().length() > 0) {

                    String logoUrl = schemeDto.getProductLogo();

                    Picasso.with(context)
                            .load(Uri.parse(logoUrl))
                            .placeholder(R.drawable.no_logo)
                            .error(R.drawable.no_logo)
                            .into(iv_picture);
                } else {
                    iv_picture.setImageResource(R.drawable.no_logo);
                }

                ln_close.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        showRemoveDialog();
                    }
                });

                binding.lnSchemes.addView(view);
            } else {
                binding.lnSchemes.setVisibility(View.GONE);
            }

            invalidateOptionsMenu();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Installs an adapter over the given list with 14sp text in both the closed and drop-down
     * views; labels come from each ModuleDto's toString, as ArrayAdapter does. setSelection lets
     * the spinner listener set source from the chosen item.
     */
    private void populateSpinner(ArrayList<ModuleDto> sourceList, int selectedPos) {

        try {
            ArrayAdapter<ModuleDto> spinnerAdapter = new ArrayAdapter<ModuleDto>(this, android.R.layout.simple_spinner_item, sourceList) {
                public View getDropDownView(int position, View convertView, ViewGroup parent) {
                    View view = super.getDropDownView(position, convertView, parent);
                    TextView tv = (TextView) view;
                    tv.setTextSize(14);
                    return view;
                }

                public View getView(int position, View convertView, ViewGroup parent) {
                    View view = super.getView(position, convertView, parent);
                    TextView tv = (TextView) view;
                    tv.setTextSize(14);
                    return view;
                }
            };

            spinnerAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spSource.setAdapter(spinnerAdapter);
            binding.spSource.setSelection(selectedPos);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies parsed state into the views. With a post it selects the saved source, restores the
     * attachment kind and items or YouTube link, the title, the body mode with its URL or
     * description, the scheme, countries, status buttons and schedule date. Without one it fills
     * the spinner only when sources exist and lays out the default modes. rlMain is made visible
     * in both branches.
     */
    private void populateUiElement() {

        try {

            if (newsListDto != null) {

                binding.rlMain.setVisibility(View.VISIBLE);

                // Linear search for the saved source id, defaulting to the first item; for
                // example, with source ids 5, 8 and 9 and source 8 the spinner selects index 1.
                int sourcePos = 0;

                for (int i = 0; i < sourceList.size(); i++) {

                    ModuleDto moduleDto = sourceList.get(i);

                    if (source == moduleDto.getModuleId()) {
                        sourcePos = i;
                        break;
                    }
                }

                populateSpinner(sourceList, sourcePos);

                // isVideo is set before setAttachmentLayout; unless the user already touched a
                // banner button, isRadioClicked is false and the loaded items are not wiped.
                isVideo = newsListDto.getType();

                setAttachmentLayout(isVideo);

                if (isVideo == 1 || isVideo == 3) {

                    // The field now refers to the same list held by newsListDto, so later adds and
                    // removals change both.
                    attachmentList = newsListDto.getBanners();
                    populateHorizontalView();
                } else if (isVideo == 2) {
                    binding.etVideoUrl.setText(newsListDto.getYlink().trim());
                }

                isContent = newsListDto.getContentType();

                binding.etTitle.setText(newsListDto.getTitle().trim());

                setDecriptionLayout(isContent);

                if (isContent == 1) {
                    binding.etUrlLink.setText(newsListDto.getUrl().trim());
                } else if (isContent == 2) {

                    description = newsListDto.getContent();

                    populateDescription(description);
                }

                populateLinkScheme(selectedSchemeLink);

                populateVisibleCountries();

                // The status buttons are built after the reply has been parsed, so statusList has
                // to be set by this point.
                addSegmentRadioButtons(statusList.size(), binding.rgStatus, status);

                setStatusLayout(status);

                // Set after setStatusLayout, which clears the field for any status other than 2,
                // so a saved schedule date stays visible.
                binding.tvDate.setText(newsListDto.getScheduleDate());

            } else {

                if (sourceList != null && !sourceList.isEmpty()) {

                    binding.lnSourceMain.setVisibility(View.VISIBLE);

                    populateSpinner(sourceList, 0);

                } else {
                    binding.lnSourceMain.setVisibility(View.GONE);
                }

                setAttachmentLayout(isVideo);

                setDecriptionLayout(isContent);

                addSegmentRadioButtons(statusList.size(), binding.rgStatus, status);

                setStatusLayout(status);

                binding.rlMain.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Joins the selected country titles with a comma and space; for example, titles A and B show
     * as "A, B". An empty or null selection clears the text and hides the row.
     */
    private void populateVisibleCountries() {

        try {
            if (selectedCountryList != null && !selectedCountryList.isEmpty()) {

                binding.lnVisibleCountry.setVisibility(View.VISIBLE);

                String selectedTitle = "";

                for (ModuleDto moduleDto : selectedCountryList) {

                    if (!selectedTitle.isEmpty()) {
                        selectedTitle += ", ";
                    }

                    selectedTitle += moduleDto.getModuleTitle();
                }

                binding.tvSelectedCountries.setText(selectedTitle);

            } else {
                binding.tvSelectedCountries.setText("");
                binding.lnVisibleCountry.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Prefixes the stored relative url, then sends jpg, jpeg or png files to the image viewer and
     * anything else to WebFileViewActivity.
     */
    private void redirectUrl(AttachmentDto model) {

        try {

            String fileUrl = "https://media.example/files/" + model.getFileUrl();

            if (fileUrl.contains(".jpg") || fileUrl.contains(".JPG") || fileUrl.contains(".jpeg") || fileUrl.contains(".JPEG") || fileUrl.contains(".png") || fileUrl.contains(".PNG")) {
                openImage(model);
            } else {
                openPdfFile(fileUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Grabs one frame from a remote video using the setDataSource overload that takes request
     * headers, here an empty map. getFrameAtTime with no time lets the retriever choose the frame
     * and can return null. Any failure is rethrown as a Throwable carrying the original message,
     * and the retriever is released in every case.
     */
    public static Bitmap retriveVideoFrameFromVideo(String videoPath) throws Throwable {
        Bitmap bitmap = null;
        MediaMetadataRetriever mediaMetadataRetriever = null;

        try {
            mediaMetadataRetriever = new MediaMetadataRetriever();

            mediaMetadataRetriever.setDataSource(videoPath, new HashMap<String, String>());

            bitmap = mediaMetadataRetriever.getFrameAtTime();
        } catch (Exception e) {
            e.printStackTrace();
            throw new Throwable("Exception in retriveVideoFrameFromVideo(String videoPath)" + e.getMessage());

        } finally {
            if (mediaMetadataRetriever != null) {
                mediaMetadataRetriever.release();
            }
        }

        return bitmap;
    }

    /**
     * Builds the save request when validate passes. Banner and video modes send each item in
     * attachmentList with name, path and size; YouTube mode sends the trimmed link; URL mode sends
     * the link and content mode the description. Scheme fields, visible countries and scheduleDate
     * are added only when set. When offline it clears submitFlag and shows a toast so the user can
     * retry.
     */
    private void saveNews() {

        try {

            if (validate()) {

                if (AppUtils.isConnectedToInternet(context)) {

                    showProgressBar();

                    JSONObject object = new JSONObject();
                    object.put("code", newsCode);

                    object.put("source", source);
                    object.put("type", isVideo);

                    if (isVideo == 1 || isVideo == 3) {

                        JSONArray banners = new JSONArray();

                        for (AttachmentDto model : attachmentList) {
                            JSONObject bannerObj = new JSONObject();

                            bannerObj.put("fileName", model.getFileName());
                            bannerObj.put("cdnPath", model.getFileUrl());

                            bannerObj.put("width", model.getImgWidth());
                            bannerObj.put("height", model.getImgHeight());

                            banners.put(bannerObj);
                        }

                        object.put("banners", banners);

                    } else if (isVideo == 2) {
                        object.put("ylink", binding.etVideoUrl.getText().toString().trim());
                    }

                    object.put("title", binding.etTitle.getText().toString().trim());
                    object.put("contentType", isContent);

                    if (isContent == 1) {
                        object.put("url", binding.etUrlLink.getText().toString().trim());
                    } else if (isContent == 2) {
                        object.put("content", description);
                    }

                    if (selectedSchemeLink != null) {
                        object.put("productCode", selectedSchemeLink.getProductCode());
                        object.put("productCodeText", selectedSchemeLink.getProductCodeText());
                    }

                    if (selectedCountryList != null && !selectedCountryList.isEmpty()) {

                        JSONArray visibleCountriesArray = new JSONArray();

                        for (ModuleDto model : selectedCountryList) {
                            JSONObject countryObj = new JSONObject();

                            countryObj.put("countryId", model.getModuleId());
                            countryObj.put("countryName", model.getModuleTitle());

                            visibleCountriesArray.put(countryObj);
                        }

                        object.put("visibleCountry", visibleCountriesArray);
                    }

                    object.put("status", status);

                    if (status == 2) {
                        object.put("scheduleDate", selectedDate);
                    }

                    object.put("isICR", 1);
                    object.put("isCVMine", 0);

                    // Logs the plain request before it is encoded.
                    Log.e("requestObject", object.toString());

                    JSONObject encryptedObject = CommonClass.getEncryptedObject(context, object);

                    // The reply goes to parseUpdateNewsDetails after the progress bar is
                    // dismissed.
                    String _apiPath = AppUrlManager.getAPIUrl() + "icr/saveNews?token=" + token + "&lngId=" + languageId + "&isICR=1&isCVMine=0";
                    newsViewModel.saveNews(context, _apiPath, AppConstant.REST_CALL_POST, encryptedObject).observe(NewsCreationActivity.this, new Observer<JSONObject>() {
                        @Override
                        public void onChanged(JSONObject object) {
                            dismissProgressBar();
                            parseUpdateNewsDetails(object);
                        }
                    });
                } else {
                    submitFlag = false;
                    CommonClass.showToastMessage(context, binding.rootView, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lets the user pick from the image gallery; the result comes back under SELECT_IMAGE and its
     * path is resolved through getAbsolutePath.
     */
    private void selectImageFromGallery() {

        Intent selectImageIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);

        selectImageIntent.setType("image/*");
        selectImageIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

        startActivityForResult(selectImageIntent, SELECT_IMAGE);
    }

    /**
     * Shows the attachment strip for banner or video, the link field for YouTube, or neither, and
     * checks the matching radio button. That check can fire the group listener, which calls back
     * into this method; checking an already checked button sends no event, so the nesting stops
     * after one level. After a user touch it empties attachmentList, redraws and clears the link
     * so data from the previous mode is dropped.
     */
    private void setAttachmentLayout(int isVideo) {

        try {
            if (isVideo == 0) {

                binding.lnAttachmentMain.setVisibility(View.GONE);
                binding.lnVideoUrl.setVisibility(View.GONE);

                binding.rbNoBanner.setChecked(true);

            } else if (isVideo == 1 || isVideo == 3) {

                binding.lnAttachmentMain.setVisibility(View.VISIBLE);
                binding.lnVideoUrl.setVisibility(View.GONE);

                if (isVideo == 1) {
                    binding.lnAttachment.tvAttachmentTitle.setText(getResources().getString(R.string.banners));

                    binding.rbBanner.setChecked(true);

                    binding.lnAttachment.ivAdd.setImageResource(R.drawable.ic_attach);

                } else if (isVideo == 3) {
                    binding.lnAttachment.tvAttachmentTitle.setText(getResources().getString(R.string.video) + " ("
                            + getResources().getString(R.string.max_10mb) + ")");

                    binding.rbVideo.setChecked(true);

                    binding.lnAttachment.ivAdd.setImageResource(R.drawable.ic_baseline_video_call_24);
                }

            } else if (isVideo == 2) {

                binding.lnAttachmentMain.setVisibility(View.GONE);
                binding.lnVideoUrl.setVisibility(View.VISIBLE);

                binding.rbYouTube.setChecked(true);
            }

            if (isRadioClicked) {

                if (attachmentList != null) {
                    attachmentList.clear();
                } else {
                    // The null case creates a list so populateHorizontalView and later uploads
                    // have one to work with.
                    attachmentList = new ArrayList<>();
                }

                populateHorizontalView();

                binding.etVideoUrl.setText("");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the URL field for mode 1 or the description link for mode 2 and checks the matching
     * button; other values leave visibility untouched. After a user touch both the URL text and
     * the description are wiped.
     */
    private void setDecriptionLayout(int isContent) {

        try {
            if (isContent == 1) {

                binding.lnTvDescription.setVisibility(View.GONE);
                binding.lnUrlLink.setVisibility(View.VISIBLE);
                binding.rbUrlLink.setChecked(true);

            } else if (isContent == 2) {
                binding.lnTvDescription.setVisibility(View.VISIBLE);
                binding.lnUrlLink.setVisibility(View.GONE);
                binding.rbContent.setChecked(true);
            }

            if (isContentClicked) {

                description = "";
                binding.etUrlLink.setText("");
                populateDescription(description);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Status 2 reveals the schedule date row; any other status hides it and clears the displayed
     * date, while selectedDate keeps its value and is simply not sent.
     */
    private void setStatusLayout(int status) {

        try {
            if (status == 2) {
                binding.lnDateMain.setVisibility(View.VISIBLE);
            } else {
                binding.lnDateMain.setVisibility(View.GONE);
                binding.tvDate.setText("");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Formats one instant twice: with appDateTimeFormat for display and with serverDateTimeFormat
     * for the request.
     */
    private void setUpDate(Calendar calendar) {

        try {

            String dateDisplay = AppConstant.appDateTimeFormat.format(calendar.getTime());
            selectedDate = AppConstant.serverDateTimeFormat.format(calendar.getTime());

            binding.tvDate.setText(dateDisplay);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a two-column grid from AttachmentGridViewAdapter; item 0 opens the camera and item 1
     * the gallery, and the dialog closes after either. Any other item returns before the dismiss,
     * so the dialog stays open.
     */
    private void showAttachmentDialog() {

        try {
            View view = LayoutInflater.from(NewsCreationActivity.this).inflate(R.layout.attachment_dialog_layout, null);

            AlertDialog.Builder attachmentDialogBuilder = new AlertDialog.Builder(context);
            attachmentDialogBuilder.setView(view);

            GridView gridview = view.findViewById(R.id.gridview);
            gridview.setNumColumns(2);

            AttachmentGridViewAdapter gridAdapter = new AttachmentGridViewAdapter(context, 1);
            gridAdapter.notifyDataSetChanged();

            gridview.setAdapter(gridAdapter);

            gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                    switch (i) {
                        case 0:
                            openCameraAction();
                            break;

                        case 1:
                            selectImageFromGallery();
                            break;

                        default:
                            return;
                    }

                    attachmentDialog.dismiss();
                }
            });

            attachmentDialog = attachmentDialogBuilder.create();
            attachmentDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the date picker at dateStart with the screen's start time as the minimum; the choice
     * continues in onDateSet.
     */
    private void showDatePickerDialog() {

        DatePickerDialog datePickerDialog = DatePickerDialog.newInstance(
                this, dateStart.get(Calendar.YEAR), dateStart.get(Calendar.MONTH),
                dateStart.get(Calendar.DAY_OF_MONTH)
        );

        datePickerDialog.setAccentColor(getResources().getColor(R.color.primary));
        datePickerDialog.setMinDate(selectedDateStart);
        datePickerDialog.show(getFragmentManager(), "DatePickerDialog");
    }

    /**
     * Alternative picker that browses external storage for files matching MP4 or GIF names,
     * rejects sizes that are not above 0 or not below 10,000,000 bytes, and uploads the chosen
     * file.
     */
    private void showFileSystem() {

        if (attachmentDialog != null && attachmentDialog.isShowing()) {
            attachmentDialog.dismiss();
        }

        FileChooserDialog fileChooserDialog = new FileChooserDialog(context);
        fileChooserDialog.setFilter(".*mp4|.*MP4|.*gif|.*GIF");
        fileChooserDialog.loadFolder(Environment.getExternalStorageDirectory().getPath());
        fileChooserDialog.show();

        fileChooserDialog.addListener(new FileChooserDialog.OnFileSelectedListener() {

            public void onFileSelected(Dialog source, File file, String name) {
            }

            public void onFileSelected(Dialog source, File file) {

                try {
                    source.dismiss();

                    long fileSize = file.length(); // in byte
                    String message = "";

                    Log.e("File Size", "" + fileSize);

                    // For example, a 9,500,000-byte file passes, while a 10,000,000-byte file is
                    // rejected, as is an empty one.
                    if (fileSize <= 0 || fileSize >= 10000000) {
                        message = getResources().getString(R.string.file_validation);
                        CommonClass.showToastMessage(context, binding.rootView, message, Toast.LENGTH_SHORT);
                        return;
                    }

                    // Initiate the upload
                    try {

                        filePath = file.getAbsolutePath();

                        uploadAttachmentService(file);
                    } catch (Exception e) {
                        e.printStackTrace();

                        message = getResources().getString(R.string.could_not_open);

                        CommonClass.showToastMessage(context, binding.rootView, message, Toast.LENGTH_SHORT);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
    }

    /**
     * Shown when banner mode already holds an item.
     */
    private void showMaxAttachmentAlert() {

        try {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

            alertDialogBuilder.setMessage(getResources().getString(R.string.max_10_attachments));

            alertDialogBuilder.setCancelable(true);
            alertDialogBuilder.setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });

            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shown when video mode already holds an item.
     */
    private void showMaxVideoAlert() {

        try {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);

            alertDialogBuilder.setMessage(getResources().getString(R.string.max_1_video));

            alertDialogBuilder.setCancelable(true);
            alertDialogBuilder.setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });

            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A non-cancellable confirmation; Yes clears selectedSchemeLink and redraws, which hides the
     * scheme section and refreshes the menu.
     */
    private void showRemoveDialog() {

        try {

            AlertDialog.Builder dialog = new AlertDialog.Builder(context);

            dialog.setMessage(getResources().getString(R.string.remove_alert_message));

            dialog.setCancelable(false);

            dialog.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();

                    selectedSchemeLink = null;

                    populateLinkScheme(selectedSchemeLink);

                }
            });

            dialog.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });

            AlertDialog alertDialog = dialog.create();
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 24-hour time picker without seconds, seeded from dateStart; the choice continues in
     * onTimeSet.
     */
    private void showTimePickerDialog() {

        TimePickerDialog timePickerDialog = TimePickerDialog.newInstance(
                this, dateStart.get(Calendar.HOUR_OF_DAY), dateStart.get(Calendar.MINUTE), true
        );
        timePickerDialog.setAccentColor(getResources().getColor(R.color.primary));
        timePickerDialog.enableSeconds(false);
        timePickerDialog.show(getFragmentManager(), "TimePickerDialog");
    }

    /**
     * Sends the file to the service_attachment endpoint through the view model; the reply goes to
     * parseAttachmentUploadSuccess, which reads bannerOriginalWidth and bannerOriginalHeight as
     * they stand when it arrives.
     */
    private void uploadAttachmentService(final File file) {

        try {
            showProgressBar();

            String _apiPath = AppUrlManager.getAPIUrl() + "service_attachment";
            newsViewModel.uploadAttachment(context, file, _apiPath).observe(NewsCreationActivity.this, new Observer<NetworkResponse>() {
                @Override
                public void onChanged(NetworkResponse response) {
                    dismissProgressBar();
                    parseAttachmentUploadSuccess(response);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Checks the fields in a fixed order and reports only the first failure: title, a banner in
     * banner mode, a present and valid YouTube link, a present and valid URL in URL mode, a
     * description in content mode, and a date when status is 2. The result is also stored in
     * submitFlag, so a failure re-enables the save controls.
     */
    private boolean validate() {

        try {
            if (binding.etTitle.getText().toString().trim().length() == 0) {

                binding.etTitle.setError(getResources().getString(R.string.required));

            } else {

                if (isVideo == 1) {

                    if (attachmentList == null || attachmentList.isEmpty()) {
                        showErrorMessage(getResources().getString(R.string.please_add_banner));
                        // Returns at once, while the other checks fall through to the final false
                        // after showing their error.
                        return submitFlag = false;
                    }
                }

                if (isVideo == 2 && binding.etVideoUrl.getText().toString().trim().length() == 0) {

                    binding.etVideoUrl.requestFocus();
                    binding.etVideoUrl.setError(getResources().getString(R.string.required));

                } else if (isVideo == 2 && binding.etVideoUrl.getText().toString().trim().length() > 0
                        && !CommonClass.youTubeLinkValidation(binding.etVideoUrl.getText().toString().trim())) {

                    binding.etVideoUrl.requestFocus();
                    binding.etVideoUrl.setError(getResources().getString(R.string.invalid_link));

                } else {

                    if (isContent == 1 && binding.etUrlLink.getText().toString().trim().length() == 0) {

                        binding.etUrlLink.requestFocus();
                        binding.etUrlLink.setError(getResources().getString(R.string.required));

                    } else if (isContent == 1 && binding.etUrlLink.getText().toString().trim().length() > 0
                            && !CommonClass.urlValidation(binding.etUrlLink.getText().toString().trim())) {

                        binding.etUrlLink.requestFocus();
                        binding.etUrlLink.setError(getResources().getString(R.string.invalid_link));

                    } else {

                        if (isContent == 2 && description.trim().length() == 0) {

                            showErrorMessage(getResources().getString(R.string.please_provide_description));

                        } else {

                            if (status == 2 && binding.tvDate.getText().toString().trim().length() == 0) {

                                showErrorMessage(getResources().getString(R.string.please_select_schedule_date));

                            } else {
                                return submitFlag = true;
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            return submitFlag = true;
        }

        return submitFlag = false;
    }

    /**
     * Adds one segmented button per status, using the status code as the view id so rgStatus can
     * read the checked id as a code; the button whose code equals status starts checked. Each
     * button gets weight 1 so they share the row, and the tint is reapplied on every pass.
     */
    public void addSegmentRadioButtons(int segmentCount, SegmentedGroup segmented, int status) {

        try {

            for (int i = 0; i < segmentCount; i++) {

                RadioButton radioButton = (RadioButton) LayoutInflater.from(this).inflate(R.layout.dynamic_radio_segment_button, null);
                RadioGroup.LayoutParams params = new RadioGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, 1);

                radioButton.setId(statusList.get(i).getStatus());
                radioButton.setText(statusList.get(i).getStatusTitle());
                radioButton.setLayoutParams(params);
                if (status == statusList.get(i).getStatus()) {
                    radioButton.setChecked(true);
                    this.status = status;
                }

                segmented.addView(radioButton);

                segmented.setTintColor(getResources().getColor(R.color.button_color), getResources().getColor(R.color.white));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resolves a gallery Uri to a file path through the MediaStore DATA column of the first row;
     * returns null when the query yields no cursor.
     */
    public String getAbsolutePath(Uri uri) {

        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = managedQuery(uri, projection, null, null, null);

        if (cursor != null) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } else
            return null;
    }

    /**
     * Same lookup for video Uris, through the content resolver.
     */
    public String getPath(Uri uri) {
        String[] projection = {MediaStore.Video.Media.DATA};
        Cursor cursor = getContentResolver().query(uri, projection, null, null, null);

        if (cursor != null) {
            int column_index = cursor.getColumnIndexOrThrow(MediaStore.Video.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } else
            return null;
    }

    /**
     * Stores the extracted id in videoId and returns the YouTube thumbnail image address for that
     * id.
     */
    public String getYoutubeThumbnailUrlFromVideoUrl(String videoUrl) {
        videoId = getYoutubeVideoIdFromUrl(videoUrl);
        return "http://img.youtube.com/vi/" + videoId + "/0.jpg";
    }

    /**
     * youtu.be short links take the text after the last slash, up to #, & or ?. Other forms take
     * the text after watch?v=, /videos/ or embed/, stopping at #, & or ?. For example,
     * youtube.com/watch?v=abc123&t=5 gives abc123. Returns null when nothing matches.
     */
    public String getYoutubeVideoIdFromUrl(String youtubeUrl) {

        // Removing this parameter first keeps a long link that carries it from matching the
        // youtu.be short-link test below.
        youtubeUrl = youtubeUrl.replace("&feature=youtu.be", "");

        if (youtubeUrl.toLowerCase().contains("youtu.be")) {
            String shortUrl = youtubeUrl.split("[#&?]")[0];
            return shortUrl.substring(shortUrl.lastIndexOf("/") + 1);
        }

        String pattern = "(?<=watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*";

        Pattern compiledPattern = Pattern.compile(pattern);
        Matcher matcher = compiledPattern.matcher(youtubeUrl);

        if (matcher.find()) {
            return matcher.group();
        }

        return null;
    }

    /**
     * Handles every child result by request code, closing the attachment dialog first. Gallery and
     * camera images are measured, checked for a non-zero size and a height limit, compressed and
     * uploaded. Videos are checked for file size, measured and uploaded as picked. Editor, country
     * and scheme results update their fields and redraw.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (attachmentDialog != null && attachmentDialog.isShowing()) {
            attachmentDialog.dismiss();
        }

        try {
            if (requestCode == SELECT_IMAGE) {

                if (resultCode == RESULT_OK) {

                    try {
                        // A gallery item with no DATA path leaves filePath null, and nothing
                        // further happens for it.
                        Uri photoUri = data.getData();
                        filePath = getAbsolutePath(photoUri);

                        if (filePath != null) {

                            ISize sourceImageDimension = new SizeFromImage(filePath);
                            bannerOriginalWidth = sourceImageDimension.width();
                            bannerOriginalHeight = sourceImageDimension.height();
                            Log.e(TAG, "I Width : " + bannerOriginalWidth);
                            Log.e(TAG, "I Height : " + bannerOriginalHeight);

                            String message = "";

                            if (bannerOriginalWidth <= 0 || bannerOriginalHeight <= 0) {
                                message = getResources().getString(R.string.image_size_error);

                            } else {

                                // Height must stay under 1.55 times the width; for example, width
                                // 1000 allows heights below 1550, so 1500 uploads and 1600 shows
                                // the size error.
                                double winnerMaxHeight = 1.55 * bannerOriginalWidth;

                                if (bannerOriginalHeight < winnerMaxHeight) {

                                    // compress and upload image
                                    String compressImagePath = CommonClass.compressImage(filePath);

                                    // The upload uses the path returned by
                                    // CommonClass.compressImage; the return then skips the error
                                    // display below.
                                    File file = new File(compressImagePath);
                                    uploadAttachmentService(file);
                                    return;

                                } else {
                                    message = getResources().getString(R.string.image_size_error);
                                }
                            }

                            showErrorMessage(message);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (requestCode == CAPTURE_ATTACHMENT) {

                if (resultCode == RESULT_OK) {

                    try {

                        // filePath here is the capture file set by getImageUri before the camera
                        // opened.
                        if (filePath != null) {

                            ISize sourceImageDimension = new SizeFromImage(filePath);
                            bannerOriginalWidth = sourceImageDimension.width();
                            bannerOriginalHeight = sourceImageDimension.height();
                            Log.e(TAG, "c Width : " + bannerOriginalWidth);
                            Log.e(TAG, "c Height : " + bannerOriginalHeight);

                            String message = "";

                            if (bannerOriginalWidth <= 0 || bannerOriginalHeight <= 0) {
                                message = getResources().getString(R.string.image_size_error);

                            } else {

                                // Same height-to-width rule as the gallery case.
                                double winnerMaxHeight = 1.55 * bannerOriginalWidth;

                                if (bannerOriginalHeight < winnerMaxHeight) {

                                    // compress and upload image
                                    String compressImagePath = CommonClass.compressImage(filePath);

                                    File file = new File(compressImagePath);
                                    uploadAttachmentService(file);
                                    return;

                                } else {
                                    message = getResources().getString(R.string.image_size_error);
                                }
                            }

                            showErrorMessage(message);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else if (requestCode == VIDEO_ATTACHMENT) {

                if (resultCode == RESULT_OK) {

                    // FileUtil resolves the chosen content Uri to a file path.
                    String videoPath = FileUtil.getRealPathFromURI(context, data.getData());
                    String message = "";

                    File file = new File(videoPath);
                    videoPath = file.getAbsolutePath();

                    long fileSize = file.length(); // in byte

                    // Same size bounds as the file chooser: above 0 and below 10,000,000 bytes.
                    if (fileSize <= 0 || fileSize >= 10000000) {
                        message = getResources().getString(R.string.file_validation);
                    } else {

                        ISize sourceImageDimension = null;
                        // The extension picks the measurer: SizeFromVideoFile for MP4,
                        // SizeFromImage for GIF.
                        if (videoPath.contains(".mp4") || videoPath.contains(".MP4")) {
                            sourceImageDimension = new SizeFromVideoFile(videoPath);

                        } else if (videoPath.contains(".gif") || videoPath.contains(".GIF")) {
                            sourceImageDimension = new SizeFromImage(videoPath);
                        }

                        bannerOriginalWidth = sourceImageDimension.width();
                        bannerOriginalHeight = sourceImageDimension.height();
                        Log.e(TAG, "v Width : " + bannerOriginalWidth);
                        Log.e(TAG, "v Height : " + bannerOriginalHeight);

                        if (bannerOriginalWidth <= 0 || bannerOriginalHeight <= 0) {
                            message = getResources().getString(R.string.image_size_error);

                        } else {

                            // Same 1.55 height-to-width rule as for images, applied to the video's
                            // measured size.
                            double winnerMaxHeight = 1.55 * bannerOriginalWidth;

                            if (bannerOriginalHeight < winnerMaxHeight) {

                                // Initiate the upload
                                try {
                                    filePath = file.getAbsolutePath();
                                    // Videos are uploaded as picked, without compression.
                                    uploadAttachmentService(file);
                                    return;
                                } catch (Exception e) {
                                    e.printStackTrace();
                                }

                            } else {
                                message = getResources().getString(R.string.image_size_error);
                            }
                        }
                    }

                    // Reached on any rejection, and also when the upload call throws, in which
                    // case the message is still empty.
                    showErrorMessage(message);
                }
            } else if (requestCode == INTENT_EDITOR) {

                if (resultCode == RESULT_OK) {

                    // Every backslash in the editor's HTML is removed before it is stored.
                    description = data.getStringExtra("description");

                    description = description.replace("\\", "");

                    populateDescription(description);
                }
            } else if (requestCode == INTENT_VISIBLE_COUNTRIES) {

                if (resultCode == RESULT_OK) {

                    // The returned list replaces the selection entirely.
                    selectedCountryList = (ArrayList<ModuleDto>) data.getSerializableExtra("permitList");

                    populateVisibleCountries();
                }
            } else if (requestCode == INTENT_LINK_SCHEME) {

                if (resultCode == RESULT_OK) {
                    selectedSchemeLink = (LinkSchemeDto) data.getSerializableExtra("selectedSchemeLink");

                    populateLinkScheme(selectedSchemeLink);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The binding must exist before any view setup, and the intent values must be read before
     * initClassReference uses isNew. Details are not requested here; that starts from the receiver
     * registered in onStart.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_news_creation);

        initialiseProgressBar(R.id.ln_progressbar);
        initialiseErrorMessage();

        initToolbar();

        getIntentValues();

        initClassReference();

        handleUiElement();
    }

    /**
     * The menu holds both save and submit items; onPrepareOptionsMenu hides submit.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_form_submit, menu);
        return true;
    }

    /**
     * Stores year, zero-based month as Calendar uses, and day, then asks for the time.
     */
    @Override
    public void onDateSet(DatePickerDialog datePickerDialog, int i, int i1, int i2) {

        dateStart.set(i, i1, i2);

        showTimePickerDialog();
    }

    /**
     * Save runs the same guarded save as the button; the hidden submit item is consumed with no
     * action.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        int id = item.getItemId();

        switch (id) {

            case R.id.save:
                hideErrorMessage();
                if (!submitFlag) {
                    submitFlag = true;
                    saveNews();
                }
                return true;

            case R.id.submit:
                return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Runs again after invalidateOptionsMenu; the save item's label follows isNew with an arrow
     * appended.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {

        MenuItem itemSubmit = menu.findItem(R.id.submit);
        MenuItem itemSave = menu.findItem(R.id.save);

        itemSubmit.setVisible(false);
        itemSave.setVisible(true);

        if (isNew) {
            itemSave.setTitle(getResources().getString(R.string.submit) + " ->");
        } else {
            itemSave.setTitle(getResources().getString(R.string.update) + " ->");
        }

        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length == 0)
            return;

        // grantResults[0] is read once the array is known not to be empty. The permission chain
        // runs write storage, then camera, then read storage, then opens the picker. Each step
        // continues only when its permission was granted, and a denial ends the chain silently.
        if (requestCode == REQUEST_WRITE_EXTERNAL_STORAGE && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            CommonClass.createDirectoryInStorage();

            getCameraPermission();

        } else if (requestCode == REQUEST_CAMERA && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            getReadStoragePermission();

        } else if (requestCode == REQUEST_READ_EXTERNAL_STORAGE && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

            // Same single-item rule as getReadStoragePermission.
            if (isVideo == 1) {

                if (attachmentList != null && attachmentList.size() < 1) {

                    showAttachmentDialog();
                } else {
                    showMaxAttachmentAlert();
                }
            } else if (isVideo == 3) {

                if (attachmentList != null && attachmentList.size() < 1) {

                    openVideoAction();
                } else {
                    showMaxVideoAlert();
                }
            }
        }
    }

    /**
     * Registers the connectivity receiver each time the screen becomes visible; that receiver is
     * the only caller of getNewsDetails.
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
     * Unregisters the receiver from onStart so no broadcast arrives while stopped; an unregister
     * failure is only logged.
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

    /**
     * Sets hour and minute on the date already chosen, then writes both the display and server
     * strings.
     */
    @Override
    public void onTimeSet(TimePickerDialog view, int hourOfDay, int minute, int second) {

        dateStart.set(Calendar.HOUR_OF_DAY, hourOfDay);
        dateStart.set(Calendar.MINUTE, minute);

        setUpDate(dateStart);
    }

    /**
     * Removes the item at the tagged index and redraws; an index past the end throws and is only
     * logged.
     */
    public void removeItem(int position) {

        try {

            attachmentList.remove(position);

            if (attachmentList.isEmpty()) {
                binding.lnAttachment.hsvMain.setVisibility(View.GONE);
            } else {
                binding.lnAttachment.hsvMain.setVisibility(View.VISIBLE);
            }

            populateHorizontalView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
