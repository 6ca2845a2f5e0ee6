/*
 * Shows one help-desk ticket fetched from the server and lets the user post a response with a
 * status and optional attachments. A connectivity receiver or the retry button starts an encrypted
 * detail request, parseTicketDetails decrypts the reply into a TicketListDto, and
 * populateUiElement fills the views, the ticket's attachment strip and the status buttons. Adding
 * an attachment runs a permission chain (write storage, camera, read storage) that ends in a
 * chooser dialog. Camera, gallery and file picks are each uploaded, and each returned URL is
 * appended to responseAttachmentList. Submitting sends the response text, the checked status and
 * those attachments, then returns RESULT_OK and closes.
 */
package com.dradavel.icanrefer.v2.helpdesk;

import java.net.HttpURLConnection;
import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Paint;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Message;
import android.provider.MediaStore;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.android.volley.NetworkResponse;
import com.squareup.picasso.Picasso;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.adapter.AttachmentGridViewAdapter;
import com.dradavel.icanrefer.customwidget.SegmentedGroup;
import com.dradavel.icanrefer.customwidget.dialog.FileChooserDialog;
import com.dradavel.icanrefer.databinding.ActivityTicketDetailsBinding;
import com.dradavel.icanrefer.dto.AttachmentDto;
import com.dradavel.icanrefer.dto.ModuleDto;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.ApplicationManager;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.NetworkChangeReceiver;
import com.dradavel.icanrefer.utils.NetworkUtil;
import com.dradavel.icanrefer.v2.general.ImageViewerActivity;
import com.dradavel.icanrefer.v2.general.WebFileViewActivity;
import com.dradavel.icanrefer.v2.helpdesk.dto.TicketListDto;
import com.dradavel.icanrefer.v2.helpdesk.viewmodel.HelpViewModel;
import com.dradavel.icanrefer.v2.seller.dto.StatusDto;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * All state lives in fields written from click handlers, permission results, activity results and
 * LiveData observers, which all run on the main thread, so the fields are read and written without
 * locking.
 */
public class TicketDetailsActivity extends SubModuleActivity {
    /**
     * Tag used to cancel earlier pending requests before the connectivity receiver sends a new
     * details request.
     */
    private final String TAG = TicketDetailsActivity.class.getSimpleName();
    private final Context context = this;
    private ActivityTicketDetailsBinding binding;
    private ArrayList<AttachmentDto> attachmentList;
    private ArrayList<AttachmentDto> responseAttachmentList;
    private Uri imgUri;
    /**
     * A new instance is created and registered in every onStart and unregistered in onStop, so it
     * only reacts while the screen is visible.
     */
    private BroadcastReceiver networkChangeReceiver;
    /**
     * False while a details request is outstanding and true once any reply has been parsed. The
     * connectivity receiver only fetches again while it is false, so a loaded ticket is not
     * reloaded on later network changes.
     */
    private boolean masterServiceCallFlag;
    private boolean isChanged;
    /**
     * Path of the file about to be uploaded. getImageUri sets it before the camera opens and it is
     * read back when the capture result arrives; a gallery or file-chooser pick also sets it.
     */
    private String filePath;
    private AlertDialog attachmentDialog;
    /**
     * Request codes for the permission chain; onRequestPermissionsResult matches them to decide
     * which step runs next.
     */
    private static final int REQUEST_CAMERA = 121;
    private static final int REQUEST_WRITE_EXTERNAL_STORAGE = 122;
    private static final int REQUEST_READ_EXTERNAL_STORAGE = 123;
    /**
     * Request codes passed to startActivityForResult and matched in onActivityResult to choose the
     * camera or gallery branch.
     */
    private final int CAPTURE_ATTACHMENT = 10;
    private final int SELECT_IMAGE = 11;
    private final int RESULT_CROP = 12;
    private String path;
    private final String logoCdnPath = "";
    private String picPath;
    private int ticketId;
    private int priorityType;
    /**
     * isNew comes from the launching intent. The submit button sets submitFlag and it is cleared
     * when the submit reply is parsed, so repeated taps send one request at a time.
     */
    private boolean isNew,submitFlag;
    private ArrayList<ModuleDto> priorityList;
    /**
     * Holds the status value of the checked button, not a radio index. Each button's view id is
     * its status value, so the checked-change listener can store the id directly.
     */
    private int statusCode;
    /**
     * Statuses passed in by the launching screen; their order sets the button order and which
     * status is checked by default.
     */
    private ArrayList<StatusDto> statusList;
    /**
     * Null until a reply containing ticketDetails is parsed. The call and email handlers read it,
     * so they depend on a successful detail load.
     */
    private TicketListDto ticketListDto;
    /**
     * Ticket description after escape cleanup, kept as HTML for Html.fromHtml.
     */
    private String description = "";
    /**
     * 1 hides the remove control on ticket attachments. It is set for existing tickets in onCreate
     * and always set once details are shown.
     */
    private int isOnlyView = 0;
    private final int isResponseOnlyView =0;
    private ArrayList<ModuleDto> categoryList;
    private int categoryCode;
    /**
     * Request code for the call permission; when it is granted, the ticket's mobile number is
     * dialled.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 101;



    /**
     * Dials the ticket's mobile number directly when CALL_PHONE is held. On API 23+ without the
     * permission, it only asks and returns, and the call is placed later from
     * onRequestPermissionsResult if the user grants it. Below API 23 the dialler starts at once.
     */
    private void getCallPermission() {
        try {
            String mobNumber = "";
            if (Build.VERSION.SDK_INT >= 23) {
                // Marshmallow+
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    // request permission
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
                    return;
                } else
                    mobNumber = ticketListDto.getMobileNumber();
            } else
                mobNumber = ticketListDto.getMobileNumber();
            launchDialerIntent(mobNumber);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Second step of the attachment permission chain, reached after the write permission. With
     * CAMERA held it moves to the read-storage step. Otherwise it asks, and the chain resumes in
     * onRequestPermissionsResult only if the user grants it; a denial ends the chain with no
     * message.
     */
    private void getCameraPermission() {
        try {
            if (Build.VERSION.SDK_INT >= 23) {
                if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions
                            (this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
                } else
                    getReadStoragePermission();
            } else
                getReadStoragePermission();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a file URI in the app's storage folder and stores both the URI and the absolute path
     * in fields as a side effect; onActivityResult compresses that path after a capture. If
     * building the file fails, the previously stored URI is returned, which is null on first use.
     */
    private Uri getImageUri(String name) {
        try {
            File file = new File(CommonClass.getStoragePath(), name);
            imgUri = Uri.fromFile(file);
            filePath = file.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imgUri;
    }

    /**
     * Reads the launch extras. Both attachment lists are created first, so later add, remove and
     * submit code never sees null, even if reading an extra throws. A missing ticketId defaults to
     * 0, and a missing list extra leaves that list null.
     */
    private void getIntentValues() {
        try {
            attachmentList = new ArrayList<>();
            responseAttachmentList = new ArrayList<>();
            Intent intent = getIntent();
            isNew = intent.getBooleanExtra("isNew", false);
            ticketId = intent.getIntExtra("ticketId", 0);
            priorityList = (ArrayList<ModuleDto>) intent.getSerializableExtra("priorityList");
            categoryList = (ArrayList<ModuleDto>) intent.getSerializableExtra("categoryList");
            statusList = (ArrayList<StatusDto>) intent.getSerializableExtra("statusList");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Last permission step: once READ_EXTERNAL_STORAGE is held, the camera, gallery and file
     * chooser dialog is shown; otherwise the dialog appears only after the user grants it.
     */
    private void getReadStoragePermission() {
        try {
            if (Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_READ_EXTERNAL_STORAGE);
                } else
                    showAttachmentDialog();
            } else
                showAttachmentDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the ticket details. The flag is cleared before sending so that a connectivity
     * change while waiting triggers a fresh request, and the offline banner is hidden. When
     * offline, only the banner is shown and nothing is sent.
     */
    private void getTicketDetailsData() {
        try {
            boolean isConnected = AppUtils.isConnectedToInternet(context);
            if (isConnected) {
                JSONObject jsonObject, encryptedObj;
                masterServiceCallFlag = false;
                binding.rlInternet.getRoot().setVisibility(View.GONE);
                try {
                    jsonObject = new JSONObject();
                    // The parameters go inside the encrypted body, while the session token,
                    // language and the same ICR flags also go in the query string.
                    jsonObject.put("ticketId", ticketId);
                    jsonObject.put("isICR", 1);
                    jsonObject.put("isCVMine", 0);
                    showProgressBar();
                    encryptedObj = CommonClass.getEncryptedObject(context,jsonObject);
                    String url = AppUrlManager.getAPIUrl() + "icr/hdTktDetails?token=" + token
                            + "&lngId=" + languageId + "&isICR=1&isCVMine=0";
                    HelpViewModel model = new HelpViewModel();
                    // The observer is tied to this activity's lifecycle, so it is not called after
                    // the screen is destroyed. Each call builds a new view model and a new
                    // LiveData.
                    model.ticketDetails(context, url, AppConstant.REST_CALL_POST, encryptedObj).observe(this, new Observer<JSONObject>() {
                        @Override
                        public void onChanged(@Nullable JSONObject jsonObject) {
                            dismissProgressBar();
                            parseTicketDetails(jsonObject);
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
     * First step of the attachment permission chain, started by the add button. The storage
     * directory is created only once writing is allowed, because the camera later saves its image
     * there. After that the chain moves on to the camera permission.
     */
    private void getWriteStoragePermission() {
        try {
            if (Build.VERSION.SDK_INT >= 23 && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE_EXTERNAL_STORAGE);
                    return;
                } else
                    CommonClass.createDirectoryInStorage();
            } else
                CommonClass.createDirectoryInStorage();
            getCameraPermission();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleInvalidToken(Message msg) {
        try {
            int flagMsg = msg.arg2;
            if (flagMsg == HttpURLConnection.HTTP_UNAUTHORIZED) {
                CommonClass.logoutSession(context);
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Listens for connectivity changes. If the connection returns before any details have been
     * parsed, earlier requests under TAG are cancelled and a new one is sent, so only one details
     * request is in flight; if it drops, the offline banner is shown. onCreate does not fetch, so
     * the first load comes from this receiver or the retry button.
     */
    private void handleNetworkReceiver() {
        try {
            networkChangeReceiver = new NetworkChangeReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    boolean isConnected = NetworkUtil.getConnectivityStatusString(context);
                    if (!masterServiceCallFlag) {
                        if (isConnected) {
                            dismissProgressBar();
                            ApplicationManager.getInstance().cancelPendingRequests(TAG);
                            getTicketDetailsData();
                        } else {
                            dismissProgressBar();
                            binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
                        }
                    }
                }
            };
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(networkChangeReceiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tells the caller the response was saved, using an empty result intent, and closes the
     * screen.
     */
    private void handleResponse() {
        try {
            setResult(RESULT_OK,new Intent());
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleUiElement() {
        try {
            // Adding a response attachment starts the permission chain; each step either asks for
            // a permission or moves on, until the chooser dialog appears.
            binding.lnResponseAttachment.lnResponseAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getWriteStoragePermission();
                }
            });

            binding.tvMobileNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    getCallPermission();
                }
            });

            binding.tvEmailId.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    launchEmailIntent(ticketListDto.getEmailId());
                }
            });

            // The flag blocks double taps and is cleared in parseTicketData once the submit
            // reply arrives, or at once when offline and nothing is sent.
            binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!submitFlag) {
                        submitFlag = true;
                        saveTicketDetails();
                    }
                }
            });

            binding.lnViewChangeLog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    launchHistoryActivity();
                }
            });

            // checkedId is the status value set as the button's id in addSegmentRadioButtons. For
            // statuses {3, 5}, checking the second button stores 5.
            binding.rgStatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    statusCode = checkedId;
                }
            });

            // Retry hides the offline banner before fetching again; getTicketDetailsData shows it
            // again if still offline.
            binding.rlInternet.btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.rlInternet.getRoot().setVisibility(View.GONE);
                    getTicketDetailsData();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initClassReference() {
        try {
            // Underlines the change-log link by adding the underline flag to the existing paint
            // flags.
            binding.tvViewChangeLog.setPaintFlags(binding.tvViewChangeLog.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initToolbar() {
        try {
            binding.toolbar.toolbar.setTitle(Html.fromHtml(getResources().getString(R.string.ticket_details)));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // languageId 2 selects the right-to-left back icon and layout direction; every other
            // language uses left-to-right.
            binding.toolbar.toolbar.setNavigationIcon(languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? ContextCompat.getDrawable(context, R.drawable.ic_action_back_rtl) : ContextCompat.getDrawable(context,R.drawable.ic_action_back));
            binding.toolbar.toolbar.setLayoutDirection(languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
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
     * ACTION_CALL places the call without showing the dialler first and so needs CALL_PHONE. If
     * the permission is missing when the call starts, the SecurityException message is shown as a
     * toast instead of crashing.
     */
    private void launchDialerIntent(String mobNumber) {
        try {
            final Uri uri = Uri.parse("tel:"+mobNumber);
            final Intent intent = new Intent(Intent.ACTION_CALL, uri);
            try {
                context.startActivity(intent);
            } catch (SecurityException e) {
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        } catch (Exception e) {
           e.printStackTrace();
        }
    }

    /**
     * ACTION_SENDTO with a mailto URI limits the chooser to email apps; the address is appended as
     * given.
     */
    private void launchEmailIntent(String email) {
        try {
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:" + email));
            context.startActivity(Intent.createChooser(intent, context.getResources().getString(R.string.send_email)));
        } catch (Exception e) {
           e.printStackTrace();
        }
    }

    /**
     * The change-log screen gets only the ticket id, which parseTicketDetails may have replaced
     * with the server's value.
     */
    private void launchHistoryActivity() {
        try {
            Intent intent = new Intent(context,ResponseHistoryActivity.class);
            intent.putExtra("ticketId",ticketId);
            startActivity(intent);
        } catch (Exception e) {
           e.printStackTrace();
        }
    }

    /**
     * Asks the camera app to save its photo under a fixed file name, so each capture overwrites
     * the previous temporary image. getImageUri stores the matching path in filePath, and
     * onActivityResult then compresses and uploads it.
     */
    private void openCameraAction() {
        try {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            Uri output = null;
            String pictureName;
            pictureName = "icanrefer_temp.jpg";
            output = getImageUri(pictureName);
            intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, CAPTURE_ATTACHMENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The viewer receives a one-element list holding only the tapped attachment.
     */
    private void openImage(AttachmentDto dto) {
        try {
            Intent intent = new Intent(context, ImageViewerActivity.class);
            ArrayList<AttachmentDto> selectedAttachment = new ArrayList<>();
            selectedAttachment.add(dto);
            intent.putExtra("attachmentList", selectedAttachment);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any attachment that is not an image is opened by URL in the in-app web file viewer.
     */
    private void openPdfFile(String url) {
        try {
            Intent intent;
            intent = new Intent(context, WebFileViewActivity.class);
            intent.putExtra("url", url);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the raw upload response body as a string, then appends an attachment only when status
     * is true and data.a_url is present; data.a_fn supplies the file name. Any other reply, or a
     * parse error, leaves the response list unchanged with no message. Each successful upload
     * redraws the whole response strip.
     */
    private void parseAttachmentUploadSuccess(NetworkResponse response) {
        String responseMsg = new String(response.data);
        try {
            JSONObject jsonObject = new JSONObject(responseMsg);
            if (jsonObject.getBoolean("status")) {
                JSONObject data = jsonObject.getJSONObject("data");
                if (data.has("a_url") && !data.isNull("a_url")) {
                    AttachmentDto dto = new AttachmentDto();
                    dto.setFileUrl(data.getString("a_url"));
                    dto.setFileName(data.getString("a_fn"));
                    responseAttachmentList.add(dto);
                    populateResponseHorizontalView();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the submit reply. submitFlag is cleared first, so the button works again whatever
     * the outcome. Only a true status with a non-null data member closes the screen with
     * RESULT_OK; otherwise the user stays on the form with no message.
     */
    private void parseTicketData(JSONObject jsonObject) {
        try {
            JSONObject data;
            submitFlag = false;
            if (jsonObject!= null && jsonObject.getBoolean("status")) {
                if (jsonObject.has("data") && !jsonObject.isNull("data")) {
                    data = CommonClass.decryptDecompress(context,jsonObject);
                    handleResponse();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns the details reply into a TicketListDto and renders it. The flag is set before the
     * status check, so even a failed reply stops the connectivity receiver from fetching again.
     * Each field is copied only when present and non-null. An attachment entry without cdnPath or
     * fileName throws, which also skips populateUiElement because both share one try block.
     */
    private void parseTicketDetails(JSONObject jsonObject) {
        try {
            JSONObject data;
            masterServiceCallFlag = true;
            if (jsonObject != null && jsonObject.getBoolean("status")) {
                if (jsonObject.has("data") && !jsonObject.isNull("data")) {
                    binding.rlMain.setVisibility(View.VISIBLE);
                    data = CommonClass.decryptDecompress(context,jsonObject);
                    if (data.has("ticketDetails") && !data.isNull("ticketDetails")) {
                        data = data.getJSONObject("ticketDetails");
                        ticketListDto = new TicketListDto();
                        if (data.has("ticketId") && !data.isNull("ticketId")) {
                            // The server's ticket id replaces the intent's value, so later history
                            // and submit calls use it.
                            ticketId = data.getInt("ticketId");
                            ticketListDto.setTicketId(data.getInt("ticketId"));
                        }
                        if (data.has("ticketNo") && !data.isNull("ticketNo")) {
                            ticketListDto.setTicketNo(data.getString("ticketNo"));
                        }

                        if (data.has("category") && !data.isNull("category")) {
                            ticketListDto.setCategory(data.getString("category"));
                        }
                        if (data.has("description") && !data.isNull("description")) {
                            description = data.getString("description");
                            // escaped line breaks become HTML breaks, remaining backslashes are dropped
                            if (description.contains("\\n"))
                                description = description.replace("\\n", "<br>");
                            // Runs after the line-break step, so only stray backslashes remain.
                            // For example, Line1\nLine2 has already become Line1<br>Line2, and a
                            // text like a\b becomes ab.
                            if (description.contains("\\"))
                                description = description.replace("\\", "");
                            ticketListDto.setDescription(description);
                        }
                        if (data.has("priority") && !data.isNull("priority")) {
                            ticketListDto.setPriority(data.getString("priority"));
                        }

                        if (data.has("crDate") && !data.isNull("crDate")) {
                            // Creation time is converted from UTC into the app's date-time format
                            // here, and converted again with getDateTimeUtc when displayed.
                            ticketListDto.setCrDate(CommonClass.getDateTimeFromUtc(data.getString("crDate"), AppConstant.appDateTimeFormat));
                        }

                        if (data.has("createdBy") && !data.isNull("createdBy")) {
                            ticketListDto.setCreatedBy(data.getString("createdBy"));
                        }
                        if (data.has("mobileNumber") && !data.isNull("mobileNumber")) {
                            ticketListDto.setMobileNumber(data.getString("mobileNumber"));
                        }

                        if (data.has("emailId") && !data.isNull("emailId")) {
                            ticketListDto.setEmailId(data.getString("emailId"));
                        }

                        // Reset on every parse so that a reload does not duplicate the ticket's
                        // attachments.
                        attachmentList = new ArrayList<>();
                        if (data.has("attachments") && !data.isNull("attachments")) {
                            JSONArray attachmentJsonArray = data.getJSONArray("attachments");
                            for (int index = 0; index < attachmentJsonArray.length(); index++) {
                                final JSONObject attachmentJson = attachmentJsonArray.getJSONObject(index);
                                AttachmentDto dto = new AttachmentDto();
                                dto.setFileUrl(attachmentJson.getString("cdnPath"));
                                dto.setFileName(attachmentJson.getString("fileName"));
                                attachmentList.add(dto);
                            }
                        }
                    }
                }
            }
            // Runs even after a failed or empty reply; populateUiElement does nothing while
            // ticketListDto is still null.
            populateUiElement();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the ticket's attachment strip from attachmentList. Image names get a Picasso
     * thumbnail and other files a generic icon. Each item's tag holds its list index for the open
     * and remove handlers. A null or empty list hides the section.
     */
    private void populateHorizontalView() {
        try {
            if (attachmentList != null && !attachmentList.isEmpty()) {
                binding.lnAttachmentMain.setVisibility(View.VISIBLE);
                binding.lnAttachment.hsvMain.setVisibility(View.VISIBLE);
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // lnMain is detached from hsvMain before being re-added at the end, because adding
                // a view that already has a parent throws IllegalStateException. Its old item
                // views are cleared so items are not duplicated.
                binding.lnAttachment.hsvMain.removeAllViews();
                binding.lnAttachment.lnMain.removeAllViews();
                for (int index = 0; index < attachmentList.size(); index++) {
                    AttachmentDto dto = attachmentList.get(index);
                    dto.getAttachmentType();
                    LinearLayout lnItemView = (LinearLayout) inflater.inflate(R.layout.attachment_item_tmpl_layout, null);
                    FrameLayout cvMain = lnItemView.findViewById(R.id.cv_main);
                    ImageView ivFile = lnItemView.findViewById(R.id.iv_file);
                    ImageView ivAttachments = lnItemView.findViewById(R.id.iv_attachment_image);
                    final TextView tvFileType = lnItemView.findViewById(R.id.tv_attachment_type);
                    LinearLayout lnRemove = lnItemView.findViewById(R.id.ln_remove);
                    // isOnlyView is always 1 after populateUiElement, so the remove control stays
                    // hidden for ticket attachments shown after a load.
                    if (isOnlyView == 1) {
                        lnRemove.setVisibility(View.GONE);
                    } else
                        lnRemove.setVisibility(View.VISIBLE);

                    // Items with a missing name or blank URL keep the template's default images
                    // but still get open and remove handlers.
                    if (dto.getFileName() != null && dto.getFileUrl() != null && dto.getFileUrl().trim().length() > 0) {
                        // A substring match on the name decides the type. For example, photo.PNG
                        // gets a thumbnail and report.pdf gets the file icon, while a name like
                        // a.jpg.pdf also counts as an image.
                        if (dto.getFileName().contains(".jpg") || dto.getFileName().contains(".JPG") || dto.getFileName().contains(".jpeg") || dto.getFileName().contains(".JPEG") || dto.getFileName().contains(".png") || dto.getFileName().contains(".PNG")) {
                            ivFile.setVisibility(View.GONE);
                            ivAttachments.setVisibility(View.VISIBLE);
                            String fileUrl = "https://files.example/attachments/" + dto.getFileUrl();
                            ivAttachments.setScaleType(ImageView.ScaleType.FIT_XY);
                            Picasso.with(context).load(Uri.parse(fileUrl)).placeholder(R.drawable.no)
                                    .error(R.drawable.no_media).into(ivAttachments);
                        } else {
                            ivAttachments.setVisibility(View.GONE);
                            ivFile.setVisibility(View.VISIBLE);
                            ivFile.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            ivFile.setImageResource(R.drawable.attachment_file);
                        }
                        ivAttachments.setScaleType(ImageView.ScaleType.FIT_XY);
                    }

                    // The tag fixes the index when the strip is built. This stays correct because
                    // every removal rebuilds the strip and renumbers the tags.
                    cvMain.setTag(index);
                    cvMain.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int position = (int) v.getTag();
                            AttachmentDto attachment = attachmentList.get(position);
                            redirectUrl(attachment);
                        }
                    });

                    lnRemove.setTag(index);
                    lnRemove.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int position = (int) v.getTag();
                            removeItem(position);
                        }
                    });
                    binding.lnAttachment.lnMain.addView(lnItemView);
                }
                binding.lnAttachment.hsvMain.addView(binding.lnAttachment.lnMain);
            } else {
                binding.lnAttachmentMain.setVisibility(View.GONE);
                binding.lnAttachment.hsvMain.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Same rebuild as populateHorizontalView, but for files uploaded for the response. Here the
     * remove control is always shown, since these files can still be dropped before submitting;
     * removal goes through respondRemoveItem.
     */
    private void populateResponseHorizontalView() {
        try {
            if (responseAttachmentList != null && !responseAttachmentList.isEmpty()) {
                binding.lnResponseAttachmentMain.setVisibility(View.VISIBLE);
                binding.lnResponseAttachment.hsvResponseMain.setVisibility(View.VISIBLE);
                LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                binding.lnResponseAttachment.hsvResponseMain.removeAllViews();
                binding.lnResponseAttachment.lnResponseMain.removeAllViews();
                for (int index = 0; index < responseAttachmentList.size(); index++) {
                    AttachmentDto dto = responseAttachmentList.get(index);
                    dto.getAttachmentType();
                    LinearLayout lnItemView = (LinearLayout) inflater.inflate(R.layout.attachment_item_tmpl_layout, null);
                    FrameLayout cvMain = lnItemView.findViewById(R.id.cv_main);
                    ImageView ivFile = lnItemView.findViewById(R.id.iv_file);
                    ImageView ivAttachments = lnItemView.findViewById(R.id.iv_attachment_image);
                    final TextView tvFileType = lnItemView.findViewById(R.id.tv_attachment_type);
                    LinearLayout lnRemove = lnItemView.findViewById(R.id.ln_remove);
                    lnRemove.setVisibility(View.VISIBLE);
                    if (dto.getFileName() != null && dto.getFileUrl() != null && dto.getFileUrl().trim().length() > 0) {
                        if (dto.getFileName().contains(".jpg") || dto.getFileName().contains(".JPG") || dto.getFileName().contains(".jpeg") || dto.getFileName().contains(".JPEG") || dto.getFileName().contains(".png") || dto.getFileName().contains(".PNG")) {
                            ivFile.setVisibility(View.GONE);
                            ivAttachments.setVisibility(View.VISIBLE);
                            String fileUrl = "https://files.example/attachments/" + dto.getFileUrl();
                            ivAttachments.setScaleType(ImageView.ScaleType.FIT_XY);
                            Picasso.with(context).load(Uri.parse(fileUrl)).placeholder(R.drawable.no)
                                    .error(R.drawable.no_media).into(ivAttachments);
                        } else {
                            ivAttachments.setVisibility(View.GONE);
                            ivFile.setVisibility(View.VISIBLE);
                            ivFile.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            ivFile.setImageResource(R.drawable.attachment_file);
                        }
                        ivAttachments.setScaleType(ImageView.ScaleType.FIT_XY);
                    }

                    cvMain.setTag(index);
                    cvMain.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int position = (int) v.getTag();
                            AttachmentDto attachment = responseAttachmentList.get(position);
                            redirectUrl(attachment);
                        }
                    });

                    lnRemove.setTag(index);
                    lnRemove.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int position = (int) v.getTag();
                            respondRemoveItem(position);
                        }
                    });
                    binding.lnResponseAttachment.lnResponseMain.addView(lnItemView);
                }
                binding.lnResponseAttachment.hsvResponseMain.addView(binding.lnResponseAttachment.lnResponseMain);
            } else {
                binding.lnResponseAttachmentMain.setVisibility(View.GONE);
                binding.lnResponseAttachment.hsvResponseMain.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Copies the DTO into the views, showing each row only when its trimmed text is non-empty. The
     * contact block appears if either a mobile number or an email is present, and then shows only
     * the filled one. After that, the ticket's attachments are drawn read-only and the status
     * buttons are built with the first status checked.
     */
    private void populateUiElement() {
        try {
            if (ticketListDto != null) {
                binding.rlMain.setVisibility(View.VISIBLE);

                binding.tvMobileNo.setPaintFlags(binding.tvMobileNo.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                binding.tvEmailId.setPaintFlags(binding.tvEmailId.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

                if (ticketListDto.getTicketNo() != null && ticketListDto.getTicketNo().trim().length() > 0) {
                    binding.tvTicketNumber.setVisibility(View.VISIBLE);
                    binding.tvTicketNumber.setText(ticketListDto.getTicketNo().trim());
                } else
                    binding.tvTicketNumber.setVisibility(View.GONE);

                if (ticketListDto.getCreatedBy() != null && ticketListDto.getCreatedBy().trim().length() > 0) {
                    binding.lnName.setVisibility(View.VISIBLE);
                    binding.tvName.setText(ticketListDto.getCreatedBy().trim());
                } else
                    binding.lnName.setVisibility(View.GONE);

                if ((ticketListDto.getMobileNumber() != null && ticketListDto.getMobileNumber().trim().length() != 0)
                        || (ticketListDto.getEmailId() != null && ticketListDto.getEmailId().trim().length() != 0)) {
                    binding.lnMobMail.setVisibility(View.VISIBLE);
                    if (ticketListDto.getMobileNumber() != null && ticketListDto.getMobileNumber().trim().length() > 0) {
                        binding.lnMobile.setVisibility(View.VISIBLE);
                        binding.tvMobileNo.setText(ticketListDto.getMobileNumber().trim());
                    } else
                        binding.lnMobile.setVisibility(View.GONE);

                    if (ticketListDto.getEmailId() != null && ticketListDto.getEmailId().trim().length() > 0) {
                        binding.lnEmail.setVisibility(View.VISIBLE);
                        binding.tvEmailId.setText(ticketListDto.getEmailId().trim());
                    } else
                        binding.lnEmail.setVisibility(View.GONE);
                } else
                    binding.lnMobMail.setVisibility(View.GONE);


                if (ticketListDto.getCategory() != null && ticketListDto.getCategory().trim().length() > 0) {
                    binding.lnCategoryMain.setVisibility(View.VISIBLE);
                    binding.tvCategory.setText(ticketListDto.getCategory().trim());
                } else {
                    binding.lnCategoryMain.setVisibility(View.GONE);
                }
                if (ticketListDto.getPriority() != null && ticketListDto.getPriority().trim().length() > 0) {
                    binding.lnPriority.setVisibility(View.VISIBLE);
                    binding.tvPriority.setText(ticketListDto.getPriority().trim());
                } else
                    binding.lnPriority.setVisibility(View.GONE);

                if (ticketListDto.getDescription() != null && ticketListDto.getDescription().trim().length() > 0) {
                    binding.lnDescription.setVisibility(View.VISIBLE);
                    // Html.fromHtml turns the <br> tags inserted by parseTicketDetails into line
                    // breaks.
                    binding.etDescription.setText(Html.fromHtml(ticketListDto.getDescription().trim()));
                } else
                    binding.lnDescription.setVisibility(View.GONE);

                if (ticketListDto.getCrDate() != null && ticketListDto.getCrDate().trim().length() > 0) {
                    binding.tvReferredDate.setVisibility(View.VISIBLE);
                    binding.tvReferredDate.setText(context.getResources().getString(R.string.posted_on) + " " + CommonClass.getDateTimeUtc(ticketListDto.getCrDate(), AppConstant.appDateTimeFormat_no_yyyy));
                } else
                    binding.tvReferredDate.setVisibility(View.GONE);
                // Set to read-only before the strip is drawn, and the add control on the ticket's
                // own attachment strip is hidden.
                isOnlyView = 1;
                binding.lnAttachment.lnAdd.setVisibility(View.GONE);
                populateHorizontalView();
                // A status code of 0 asks for no particular status, so addSegmentRadioButtons
                // checks the first status and stores its value. A null statusList throws here and
                // is caught below.
                addSegmentRadioButtons(statusList.size(), binding.rgStatus, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses the viewer from the built URL: a .jpg, .jpeg or .png, in lowercase or uppercase,
     * anywhere in it opens the image viewer, and anything else opens the web file viewer.
     */
    private void redirectUrl(AttachmentDto dto) {
        try {
            String fileUrl = "https://files.example/attachments/" + dto.getFileUrl();
            if (fileUrl.contains(".jpg") || fileUrl.contains(".JPG") || fileUrl.contains(".jpeg") || fileUrl.contains(".JPEG") || fileUrl.contains(".png") || fileUrl.contains(".PNG")) {
                openImage(dto);
            } else {
                openPdfFile(fileUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the response. The body holds the ticket id, the trimmed response text, the checked
     * status value and every uploaded response attachment, with fileUrl sent under the cdnPath key
     * that the details reply uses. For example, two uploads give an attachments array of two
     * fileName/cdnPath objects. The reply goes to parseTicketData; when offline, nothing is sent.
     */
    private void saveTicketDetails() {
        try {
            boolean isConnected = AppUtils.isConnectedToInternet(context);
            submitFlag = isConnected;
            if (isConnected) {
                JSONObject jsonObject, encryptedObj;
                try {
                    jsonObject = new JSONObject();
                    jsonObject.put("ticketId", ticketId);
                    jsonObject.put("description",binding.etResponseDescription.getText().toString().trim());
                    jsonObject.put("statusCode", statusCode);
                    JSONArray attJsonArray = new JSONArray();
                    for (AttachmentDto dto : responseAttachmentList) {
                        JSONObject attObj = new JSONObject();
                        attObj.put("fileName", dto.getFileName());
                        attObj.put("cdnPath", dto.getFileUrl());
                        attJsonArray.put(attObj);
                    }
                    jsonObject.put("attachments", attJsonArray);
                    jsonObject.put("isICR", 1);
                    jsonObject.put("isCVMine", 0);

                    showProgressBar();
                    encryptedObj = CommonClass.getEncryptedObject(context,jsonObject);
                    String url = AppUrlManager.getAPIUrl() + "icr/hdTktSubmitResp?token=" + token + "&lngId=" + languageId + "&isICR=1&isCVMine=0";
                    HelpViewModel model = new HelpViewModel();
                    model.submitTicket(context, url, AppConstant.REST_CALL_POST, encryptedObj).observe(this, new Observer<JSONObject>() {
                        @Override
                        public void onChanged(@Nullable JSONObject jsonObject) {
                            dismissProgressBar();
                            parseTicketData(jsonObject);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Opens the system image picker; the chosen image comes back through onActivityResult under
     * SELECT_IMAGE.
     */
    private void selectImageFromGallery() {
        Intent intent = new Intent(Intent.ACTION_PICK, android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivityForResult(intent, SELECT_IMAGE);
    }

    /**
     * Shows the chooser grid in three columns. Positions 0, 1 and 2 start the camera, gallery or
     * file browser and then close the dialog; any other position returns early and leaves it open.
     * The dialog is kept in a field so that onActivityResult and showFileSystem can dismiss it.
     */
    private void showAttachmentDialog() {
        try {
            LayoutInflater inflater = LayoutInflater.from(this);
            View layout = inflater.inflate(R.layout.attachment_dialog_layout, null);
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setView(layout);
            GridView gridview = layout.findViewById(R.id.gridview);
            gridview.setNumColumns(3);
            AttachmentGridViewAdapter attachmentGridViewAdapter = new AttachmentGridViewAdapter(context, (byte) 2);
            attachmentGridViewAdapter.notifyDataSetChanged();
            gridview.setAdapter(attachmentGridViewAdapter);
            gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                public void onItemClick(AdapterView<?> parent, View v, int position, long id) {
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
                    attachmentDialog.dismiss();
                }
            });
            attachmentDialog = builder.create();
            attachmentDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Lets the user pick a document, starting at the root of external storage. The filter is a
     * regular expression of document extensions, and only files under 10,000,000 bytes are
     * uploaded. For example, a 12,000,000-byte PDF gets the size warning and nothing is sent.
     */
    private void showFileSystem() {
        if (attachmentDialog != null && attachmentDialog.isShowing())
            attachmentDialog.dismiss();
        FileChooserDialog fileChooserDialog = new FileChooserDialog(context);
        fileChooserDialog.setFilter(".*doc|.*DOC|.*docx|.*DOCX|.*pdf|.*PDF|.*txt|.*TXT|.*xls|.*XLS|.*xlsx|.*XLSX|.*rtf|.*RTF");
        String targetPath = Environment.getExternalStorageDirectory().getPath();
        fileChooserDialog.loadFolder(targetPath);
        fileChooserDialog.show();
        fileChooserDialog.addListener(new FileChooserDialog.OnFileSelectedListener() {
            @Override
            public void onFileSelected(Dialog source, File file) {
                try {
                    // The chooser is dismissed before the size check, so it closes whether or not the
                    // file is accepted.
                    source.dismiss();
                    if (file.length() < 10000000L) {
                        try {
                            // If starting the upload fails, the could-not-open message is shown
                            // instead of the error only being logged.
                            filePath = file.getAbsolutePath();
                            uploadAttachmentService(file);
                        } catch (Exception e) {
                            e.printStackTrace();
                            CommonClass.showToastMessage(context, binding.rootView, context.getResources().getString(R.string.could_not_open), Toast.LENGTH_SHORT);
                        }
                    } else {
                        CommonClass.showToastMessage(context, binding.rootView, context.getResources().getString(R.string.file_validation), Toast.LENGTH_SHORT);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFileSelected(Dialog source, File folder, String name) {

            }
        });
    }

    /**
     * Uploads one file while a progress bar shows. Every reply, whatever its status, goes to
     * parseAttachmentUploadSuccess, which appends the returned URL to the response attachments.
     */
    private void uploadAttachmentService(File file) {
        try {
            showProgressBar();
            String url = AppUrlManager.getAPIUrl() + "service_attachment";
            HelpViewModel model = new HelpViewModel();
            model.uploadAttachment(context, file, url).observe(this, new Observer<NetworkResponse>() {
                @Override
                public void onChanged(@Nullable NetworkResponse response) {
                    dismissProgressBar();
                    parseAttachmentUploadSuccess(response);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the status segment with one equally weighted button per status, for the first count
     * entries; each button's id is its status value. A statusCode of 0 checks the first button;
     * any other value checks the matching status, and if none matches, nothing is checked and the
     * field keeps its old value. For example, statuses {3, 5} with 0 check the first and set the
     * field to 3, while 5 checks the second.
     */
    public void addSegmentRadioButtons(int count, SegmentedGroup segmented, int statusCode) {
        try {
            segmented.removeAllViews();
            RadioButton radioButton;
            for (int index = 0; index < count; index++) {
                radioButton = (RadioButton) LayoutInflater.from(this).inflate(R.layout.dynamic_radio_segment_button, null);
                RadioGroup.LayoutParams layoutParams = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.MATCH_PARENT, 1);
                // Status values must be unique, since the group tracks the checked button by its
                // id.
                radioButton.setId(statusList.get(index).getStatus());
                radioButton.setText(statusList.get(index).getStatusTitle());
                radioButton.setLayoutParams(layoutParams);
                
                if (statusCode == 0) {
                    if (index == 0) {
                        radioButton.setChecked(true);
                        this.statusCode = statusList.get(index).getStatus();
                    }
                } else {
                    if (statusCode == statusList.get(index).getStatus()) {
                        radioButton.setChecked(true);
                        this.statusCode = statusCode;
                    }
                }
                segmented.addView(radioButton);
                // The colours are applied again after each added button, so the last call covers
                // all of them.
                segmented.setTintColor(getResources().getColor(R.color.button_color), getResources().getColor(R.color.white));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
    /**
     * Resolves a content URI to a file path through the media DATA column of the first row; it
     * returns null only when the query gives no cursor.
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
     * Any open chooser dialog is dismissed first. A gallery pick is resolved to a path, while a
     * camera capture reuses the path saved before the camera opened. In both cases the image is
     * compressed and the compressed file is uploaded; cancelled results and a null path upload
     * nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (attachmentDialog != null && attachmentDialog.isShowing())
            attachmentDialog.dismiss();
        if (requestCode == SELECT_IMAGE) {
            try {
                if (resultCode == RESULT_OK) {
                    filePath = getAbsolutePath(data.getData());
                    if (filePath != null) {
                        new File(filePath);
                        String compressedPath = CommonClass.compressImage(filePath);
                        uploadAttachmentService(new File(compressedPath));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (requestCode == CAPTURE_ATTACHMENT) {
            try {
                if (resultCode == RESULT_OK) {
                    if (filePath != null) {
                        new File(filePath);
                        String compressedPath = CommonClass.compressImage(filePath);
                        uploadAttachmentService(new File(compressedPath));
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Binding must exist before the toolbar and listeners are set up, and the extras are read
     * before the listeners are wired because the handlers use the lists created there. Existing
     * tickets are marked read-only; the ticket itself is not fetched here.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ticket_details);
        initialiseProgressBar(R.id.ln_progressbar);
        initToolbar();
        getIntentValues();
        initClassReference();
        handleUiElement();
        if (!isNew)
            isOnlyView = 1;
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_form_history, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.history) {
            launchHistoryActivity();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * The history item is always shown, with " ->" appended to its title.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.history);
        item.setVisible(true);
        item.setTitle(getResources().getString(R.string.history)+" ->");
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Resumes whichever chain step was waiting. A write grant creates the storage folder and asks
     * for the camera, a camera grant asks for read storage, a read grant opens the chooser, and a
     * call grant dials. Denying any step ends the chain with no message.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length == 0)
            return;
        if (requestCode == REQUEST_WRITE_EXTERNAL_STORAGE && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            CommonClass.createDirectoryInStorage();
            getCameraPermission();
        } else if (requestCode == REQUEST_CAMERA && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            getReadStoragePermission();
        } else if (requestCode == REQUEST_READ_EXTERNAL_STORAGE && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showAttachmentDialog();
        } else if (requestCode == MY_PERMISSIONS_REQUEST_CALL_PHONE && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            launchDialerIntent(ticketListDto.getMobileNumber());
        }
    }

    @Override
    protected void onStart() {
        try {
            super.onStart();
            // The receiver is registered on every start, matching the unregister in onStop.
            handleNetworkReceiver();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        try {
            super.onStop();
            // The null check covers a start in which the receiver was never created.
            if (networkChangeReceiver != null)
                unregisterReceiver(networkChangeReceiver);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes a ticket attachment by position, then rebuilds the strip so the remaining items get
     * fresh index tags; removing the last one hides the strip. An out-of-range position throws and
     * is caught.
     */
    public void removeItem(int position) {
        try {
            attachmentList.remove(position);
            if (attachmentList.isEmpty())
                binding.lnAttachment.hsvMain.setVisibility(View.GONE);
            else
                binding.lnAttachment.hsvMain.setVisibility(View.VISIBLE);
            populateHorizontalView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as removeItem but for the response list; a removed upload is left out of the next
     * submit because saveTicketDetails reads this list.
     */
    public void respondRemoveItem(int position) {
        try {
            responseAttachmentList.remove(position);
            if (responseAttachmentList.isEmpty())
                binding.lnResponseAttachment.hsvResponseMain.setVisibility(View.GONE);
            else
                binding.lnResponseAttachment.hsvResponseMain.setVisibility(View.VISIBLE);
            populateResponseHorizontalView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
