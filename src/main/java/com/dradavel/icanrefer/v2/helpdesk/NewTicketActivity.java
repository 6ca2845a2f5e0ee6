/*
 * Lets the user fill in and submit a new help-desk ticket: a priority chosen from segmented radio
 * buttons, a category from a spinner, a description, and a list of uploaded attachments. Intent
 * extras supply the priority and category lists. getIntentValues builds the controls, and
 * handleUiElement wires listeners that write the chosen ids into categoryCode and priorityType.
 * Adding an attachment walks a chain of permission requests (write storage, then camera, then read
 * storage) that ends in a picker dialog; the chosen photo, image or document is uploaded at once
 * through HelpViewModel, and the returned file URL and name are appended to attachmentList and
 * drawn as a horizontal strip. Submitting validates, encrypts a JSON payload of the ticket fields
 * and attachments, and posts it; on success HDSuccessInfoActivity opens with five lines of text
 * from the response, while submitFlag blocks double submission.
 */
package com.dradavel.icanrefer.v2.helpdesk;

import java.net.HttpURLConnection;
import com.dradavel.icanrefer.utils.AppConstant;
import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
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
import com.dradavel.icanrefer.databinding.ActivityNewTicketBinding;
import com.dradavel.icanrefer.dto.AttachmentDto;
import com.dradavel.icanrefer.dto.ModuleDto;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.v2.general.ImageViewerActivity;
import com.dradavel.icanrefer.v2.general.WebFileViewActivity;
import com.dradavel.icanrefer.v2.helpdesk.viewmodel.HelpViewModel;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Screen state lives in the fields below and is shared between the view listeners, the permission
 * and activity-result callbacks and the network observers, all of which run on the main thread.
 */
public class NewTicketActivity extends SubModuleActivity {
    private final String TAG = NewTicketActivity.class.getSimpleName();
    private final Context context = this;
    /**
     * isNew is read from the intent extra of the same name and decides whether getIntentValues
     * builds the priority and category controls.
     */
    private boolean isNew, isChanged;
    private ActivityNewTicketBinding binding;
    private JSONObject resPageDataObj;
    private AlertDialog attachmentDialog;
    /**
     * Request codes passed to startActivityForResult and matched again in onActivityResult to tell
     * a camera capture from a gallery pick.
     */
    private final int CAPTURE_ATTACHMENT = 10, SELECT_IMAGE = 11;
    /**
     * Holds the attachments already uploaded, each with the server's file URL and name. The list
     * order fixes the index tags used by the strip's click and remove handlers. It is created in
     * getIntentValues.
     */
    private ArrayList<AttachmentDto> attachmentList;
    /**
     * categoryCode and priorityType hold ModuleDto ids, not list positions. ticketId is sent
     * unchanged in the submit payload.
     */
    private int categoryCode, priorityType, ticketId;
    /**
     * filePath is shared: getImageUri sets it before the camera starts, onActivityResult reads it
     * after a capture, and the gallery and file-browser paths overwrite it with the chosen file.
     */
    private String path, filePath, picPath;
    private final String logoCdnPath = "";
    private final String description = "";
    private final int isOnlyView = 0;
    private Uri imgUri;
    private ArrayList<ModuleDto> priorityList, categoryList;
    private final int RESULT_CROP = 12;
    /**
     * Permission request codes; onRequestPermissionsResult uses them to decide which step of the
     * permission chain comes next.
     */
    private static final int REQUEST_CAMERA = 121;
    private static final int REQUEST_WRITE_EXTERNAL_STORAGE = 122,
            REQUEST_READ_EXTERNAL_STORAGE = 123;
    /**
     * Double-submit guard: it is set on a submit tap, kept by a valid form, and cleared by a
     * failed validate, by saveTicketDetails when nothing is sent, or by parseTicketData when any
     * answer arrives.
     */
    private boolean submitFlag;

    /**
     * Second link of the permission chain. On API 23 and later, a missing CAMERA grant triggers a
     * request whose answer arrives in onRequestPermissionsResult; otherwise the chain moves
     * straight to the read-storage check. Below API 23 the runtime check is skipped entirely.
     */
    private void getCameraPermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.CAMERA},
                        REQUEST_CAMERA);
            } else {
                getReadStoragePermission();
            }
        } else {
            getReadStoragePermission();
        }
    }

    /**
     * Builds a file with the given name under CommonClass.getStoragePath() and records its Uri in
     * imgUri and its absolute path in filePath. The camera writes to that Uri, and
     * onActivityResult later reads filePath to find the photo. If an exception occurs, the
     * previous imgUri is returned.
     */
    private Uri getImageUri(String file_names) {
        try {
            String file_name = file_names;
            File photo = new File(CommonClass.getStoragePath(), file_name);
            imgUri = Uri.fromFile(photo);
            filePath = photo.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imgUri;
    }

    /**
     * Reads the ticket context from the launching intent and, for a new ticket, builds the
     * priority buttons and category spinner and shows the main layout. When isNew is false, none
     * of the form setup runs here.
     */
    private void getIntentValues() {
        try {
            attachmentList = new ArrayList<>();
            Intent intent = getIntent();
            isNew = intent.getBooleanExtra("isNew", false);
            ticketId = intent.getIntExtra("ticketId", 0);
            priorityList = (ArrayList<ModuleDto>) intent.getSerializableExtra("priorityList");
            categoryList = (ArrayList<ModuleDto>) intent.getSerializableExtra("categoryList");
            if (isNew) {
                // One button is created per priority; passing 0 as priorityId checks the first
                // one. priorityList must be non-null here, otherwise the exception is caught and
                // the rest of the setup is skipped.
                addSegmentRadioButtons(priorityList.size(), binding.rgPriority, 0);
                // A category choice is offered only when there are at least two categories. With
                // one or none, the section is hidden and the spinner gets no adapter.
                if (categoryList != null && categoryList.size() > 1) {
                    binding.lnCategoryMain.setVisibility(View.VISIBLE);
                    populateSpinner(categoryList, 0);
                } else {
                    binding.lnCategoryMain.setVisibility(View.GONE);
                }
                binding.rlMain.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Last link of the permission chain. Once READ_EXTERNAL_STORAGE is held (or on API levels
     * below 23), the attachment picker dialog opens. Otherwise a request is made, and the dialog
     * opens from onRequestPermissionsResult only if access is granted.
     */
    private void getReadStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(context, android.Manifest.permission.READ_EXTERNAL_STORAGE)
                    != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{android.Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_READ_EXTERNAL_STORAGE);
            } else {
                showAttachmentDialog();
            }
        } else {
            showAttachmentDialog();
        }
    }

    /**
     * Entry point of the permission chain, called when the add-attachment view is tapped. The
     * storage directory is created only after write access is confirmed, and then the camera check
     * follows.
     */
    private void getWriteStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            if (ContextCompat.checkSelfPermission(context,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE) !=
                    PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(this,
                        new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE},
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
     * Handles any non-success submit response. Code 401 logs the session out and closes the
     * screen; any other code shows the server's message as a toast. A missing field throws, and
     * the exception is caught.
     */
    private void handleInvalidToken(JSONObject responseObj) {
        try {
            if (responseObj.getInt("code") == HttpURLConnection.HTTP_UNAUTHORIZED) {
                CommonClass.logoutSession(context);
                finish();
            } else {
                String msg = responseObj.getString("message");
                CommonClass.showToastMessage(context, binding.rootView, msg, Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Closes the screen after reporting RESULT_OK with an empty intent to the caller.
     */
    private void handleResponse() {
        try {
            Intent intent = new Intent();
            setResult(RESULT_OK, intent);
            finish();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires the spinner, priority group, add-attachment view, submit button and error close icon.
     * It runs after getIntentValues, so the controls it listens to already exist.
     */
    private void handleUiElement() {
        try {
            this.binding.spCategory.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
                    // categoryCode takes the module id of the selected ModuleDto, not the spinner
                    // position.
                    categoryCode = ((ModuleDto) adapterView.getItemAtPosition(i)).getModuleId();
                }

                public void onNothingSelected(AdapterView<?> adapterView) {
                }
            });
            this.binding.rgPriority.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                public void onCheckedChanged(RadioGroup group, int checkId) {
                    // The checked id is the ModuleDto id given to the button in
                    // addSegmentRadioButtons, so priorityType holds a priority id directly. For
                    // example, checking a button whose id was set to 5 makes priorityType 5.
                    priorityType = checkId;
                }
            });
            binding.lnAttachment.lnAdd.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    getWriteStoragePermission();
                }
            });
            binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    hideErrorMessage();
                    // A second tap is ignored while submitFlag is set; validate clears the flag
                    // when the form is rejected, so the user can try again.
                    if (!submitFlag) {
                        submitFlag = true;
                        saveTicketDetails();
                    }
                }
            });
            // The close icon only hides the error message and leaves the form untouched.
            ivClose.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    hideErrorMessage();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sets the submit button label from resources.
     */
    private void initClassReference() {
        try {
            this.binding.btnSubmit.setText(getResources().getString(R.string.submit));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the toolbar title, the back icon and the layout direction, and routes the navigation
     * click to onBackPressed.
     */
    private void initToolbar() {
        try {
            binding.toolbar.toolbar.setTitle(Html.fromHtml(getResources().getString(R.string.neww_ticket)));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            Drawable drawable;
            // When languageId equals 2, the toolbar uses the RTL back icon and right-to-left
            // layout; every other value gets the LTR icon and direction.
            if (languageId == AppConstant.LANGUAGE_TYPE_ARABIC) {
                drawable = ContextCompat.getDrawable(context, R.drawable.ic_action_back_rtl);
            } else {
                drawable = ContextCompat.getDrawable(context, R.drawable.ic_action_back);
            }
            binding.toolbar.toolbar.setNavigationIcon(drawable);
            if (languageId == AppConstant.LANGUAGE_TYPE_ARABIC) {
                binding.toolbar.toolbar.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);
            } else {
                binding.toolbar.toolbar.setLayoutDirection(View.LAYOUT_DIRECTION_LTR);
            }
            binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the five response lines to HDSuccessInfoActivity. The finish afterwards removes the
     * form, so going back from the success screen does not return to the submitted ticket.
     */
    private void launchSuccessActivity(String line1, String line2, String line3, String line4, String line5) {
        try {
            Intent intent = new Intent(context, HDSuccessInfoActivity.class);
            intent.putExtra("line1", line1);
            intent.putExtra("line2", line2);
            intent.putExtra("line3", line3);
            intent.putExtra("line4", line4);
            intent.putExtra("line5", line5);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

            context.startActivity(intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The capture intent gets its output Uri from getImageUri with a fixed name, so every capture
     * overwrites the same temporary file and filePath is set before the camera starts. The result
     * arrives in onActivityResult as CAPTURE_ATTACHMENT.
     */
    private void openCameraAction() {
        try {
            Intent iCaptureImage = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            iCaptureImage.putExtra(MediaStore.EXTRA_OUTPUT, getImageUri("icanrefer_temp.jpg"));
            iCaptureImage.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(iCaptureImage, CAPTURE_ATTACHMENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wraps the single attachment in a list because ImageViewerActivity receives it under the
     * "attachmentList" extra.
     */
    private void openImage(AttachmentDto attachmentDto) {
        try {
            Intent intent = new Intent(context, ImageViewerActivity.class);
            ArrayList<AttachmentDto> attachList = new ArrayList<>();
            attachList.add(attachmentDto);
            intent.putExtra("attachmentList", attachList);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens any attachment URL that redirectUrl does not treat as an image in WebFileViewActivity.
     */
    private void openPdfFile(String redirectUrl) {
        try {
            Intent intent = new Intent(context, WebFileViewActivity.class);
            intent.putExtra("url", redirectUrl);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns an upload response into a new AttachmentDto, appends it to attachmentList and redraws
     * the strip. A response with a false status adds nothing.
     */
    private void parseAttachmentUploadSuccess(NetworkResponse response) {
        // The raw response bytes are decoded with the platform default charset before parsing.
        String json = new String(response.data);
        try {
            JSONObject responseObj = new JSONObject(json);
            if (responseObj.getBoolean("status")) {
                JSONObject data = responseObj.getJSONObject("data");
                // Only a present, non-null a_url produces an attachment. a_fn is read with
                // getString, so if it is missing, the JSONException is caught and nothing is
                // added.
                if (data.has("a_url") && !data.isNull("a_url")) {
                    AttachmentDto attachmentDto = new AttachmentDto();
                    attachmentDto.setFileUrl(data.getString("a_url"));
                    attachmentDto.setFileName(data.getString("a_fn"));
                    attachmentList.add(attachmentDto);
                    populateHorizontalView();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the submit response. A true status with data and resPageData opens the success
     * screen; a false status is handed to handleInvalidToken.
     */
    private void parseTicketData(JSONObject responseObj) {
        try {
            // The guard is released as soon as any answer arrives, success or failure, so another
            // submit is possible.
            submitFlag = false;
            if (responseObj != null && responseObj.getBoolean("status")) {
                if (responseObj.has("data") && !responseObj.isNull("data")) {
                    // The data payload is not read directly; CommonClass.decryptDecompress
                    // produces the object that resPageData is taken from.
                    JSONObject data = CommonClass.decryptDecompress(context, responseObj);
                    if (data.has("resPageData") && !data.isNull("resPageData")) {
                        JSONObject resPageData = data.getJSONObject("resPageData");
                        // All five lines are read with getString, so if any one is missing, the
                        // exception is caught and the success screen never opens.
                        String line1 = resPageData.getString("line1");
                        String line2 = resPageData.getString("line2");
                        String line3 = resPageData.getString("line3");
                        String line4 = resPageData.getString("line4");
                        String line5 = resPageData.getString("line5");
                        launchSuccessActivity(line1, line2, line3, line4, line5);
                    }
                }
            } else {
                handleInvalidToken(responseObj);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the attachment strip from attachmentList: one inflated item per attachment, with a
     * thumbnail or generic file icon, a tap to open it and a remove control.
     */
    private void populateHorizontalView() {
        try {
            if (attachmentList != null && !attachmentList.isEmpty()) {
                binding.lnAttachment.hsvMain.setVisibility(View.VISIBLE);
                LayoutInflater layoutInflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Everything is rebuilt on each call: lnMain is detached from hsvMain and emptied,
                // refilled below, then attached again. Callers therefore only change the list and
                // call this method.
                binding.lnAttachment.hsvMain.removeAllViews();
                binding.lnAttachment.lnMain.removeAllViews();
                for (int i = 0; i < attachmentList.size(); i++) {
                    AttachmentDto attachmentDto = attachmentList.get(i);
                    attachmentDto.getAttachmentType();

                    LinearLayout lnInner = (LinearLayout) layoutInflater.inflate(R.layout.attachment_item_tmpl_layout, null);
                    FrameLayout frameLayout = lnInner.findViewById(R.id.cv_main);
                    ImageView ivFile = lnInner.findViewById(R.id.iv_file);
                    ImageView ivAttachmentImage = lnInner.findViewById(R.id.iv_attachment_image);
                    TextView tvAttachmentType = lnInner.findViewById(R.id.tv_attachment_type);
                    LinearLayout lnRemove = lnInner.findViewById(R.id.ln_remove);
                    lnRemove.setVisibility(View.VISIBLE);

                    if (attachmentDto.getFileName() != null
                            && attachmentDto.getFileUrl() != null
                            && attachmentDto.getFileUrl().trim().length() > 0) {
                        // Matching is by substring in the name, in lower or upper case only. For
                        // example, report.PNG gets a thumbnail, while notes.pdf and photo.Jpg get
                        // the generic file icon.
                        if (attachmentDto.getFileName().contains(".jpg") ||
                                attachmentDto.getFileName().contains(".JPG") ||
                                attachmentDto.getFileName().contains(".jpeg") ||
                                attachmentDto.getFileName().contains(".JPEG") ||
                                attachmentDto.getFileName().contains(".png") ||
                                attachmentDto.getFileName().contains(".PNG")) {
                            ivFile.setVisibility(View.GONE);
                            ivAttachmentImage.setVisibility(View.VISIBLE);
                            // Picasso loads the thumbnail from the attachment base URL plus the
                            // stored file URL, showing R.drawable.no while loading and no_media if
                            // loading fails.
                            String url = "https://cdn.example/attachments/" + attachmentDto.getFileUrl();
                            ivAttachmentImage.setScaleType(ImageView.ScaleType.FIT_XY);
                            Picasso.with(context)
                                    .load(Uri.parse(url))
                                    .placeholder(R.drawable.no)
                                    .error(R.drawable.no_media)
                                    .into(ivAttachmentImage);

                        } else {
                            ivAttachmentImage.setVisibility(View.GONE);
                            ivFile.setVisibility(View.VISIBLE);
                            ivFile.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            ivFile.setImageResource(R.drawable.attachment_file);
                        }
                        ivAttachmentImage.setScaleType(ImageView.ScaleType.FIT_XY);
                    }
                    // The index stored as the tag is read back on click. It stays correct because
                    // removeItem rebuilds the whole strip after every removal.
                    frameLayout.setTag(i);
                    frameLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            int position = (Integer) view.getTag();
                            AttachmentDto attachmentDto = attachmentList.get(position);
                            redirectUrl(attachmentDto);
                        }
                    });
                    lnRemove.setTag(i);
                    lnRemove.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            int position = (Integer) view.getTag();
                            removeItem(position);
                        }
                    });
                    binding.lnAttachment.lnMain.addView(lnInner);
                }
                binding.lnAttachment.hsvMain.addView(binding.lnAttachment.lnMain);
            } else {
                // With an empty list, the strip is hidden and no item views are built.
                binding.lnAttachment.hsvMain.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Binds the list to the category spinner and selects the given position. ArrayAdapter shows
     * each ModuleDto through its toString.
     */
    private void populateSpinner(ArrayList<ModuleDto> reasonList, int position) {
        try {
            ArrayAdapter<ModuleDto> arrayAdapter = new ArrayAdapter<ModuleDto>(this, android.R.layout.simple_spinner_item, reasonList);
            arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spCategory.setAdapter(arrayAdapter);
            binding.spCategory.setSelection(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Chooses the viewer from the full URL. Only .jpg, .jpeg and .png, in lowercase or uppercase,
     * open ImageViewerActivity; every other URL goes to openPdfFile.
     */
    private void redirectUrl(AttachmentDto attachmentDto) {
        try {
            String url = "https://cdn.example/attachments/" + attachmentDto.getFileUrl();
            if (url.contains(".jpg") || url.contains(".JPG") || url.contains(".jpeg") || url.contains(".JPEG") || url.contains(".png") || url.contains(".PNG")) {
                openImage(attachmentDto);
            } else {
                openPdfFile(url);
            }
        } catch (Exception e) {
           e.printStackTrace();
        }
    }

    /**
     * Builds the ticket payload from the current form state, encrypts it, posts it through
     * HelpViewModel, and passes the answer to parseTicketData.
     */
    private void saveTicketDetails() {
        try {
            // Nothing is sent when validation fails or the device is offline.
            if (validate() && AppUtils.isConnectedToInternet(context)) {
                try {
                    JSONObject object = new JSONObject();
                    // ticketId is whatever the intent supplied, or 0 when the extra was absent.
                    object.put("ticketId", ticketId);
                    object.put("description", binding.etDescription.getText().toString().trim());
                    object.put("catCode", categoryCode);
                    object.put("priorityCode", priorityType);
                    JSONArray jsonArray = new JSONArray();
                    // Each attachment is sent with the fileName and cdnPath returned by the
                    // upload; an empty list gives an empty array.
                    for (AttachmentDto attachmentDto : attachmentList) {
                        JSONObject obj = new JSONObject();
                        obj.put("fileName", attachmentDto.getFileName());
                        obj.put("cdnPath", attachmentDto.getFileUrl());
                        jsonArray.put(obj);
                    }
                    object.put("attachments", jsonArray);
                    showProgressBar();
                    // The plain payload is never posted; CommonClass.getEncryptedObject wraps it
                    // first, and the session token and language id travel in the query string.
                    JSONObject jsonObject = CommonClass.getEncryptedObject(context, object);
                    String url = AppUrlManager.getAPIUrl() + "icr/hdTktSubmit?token="
                            + token
                            + "&lngId=" + languageId + "&isICR=1&isCVMine=0";
                    // A new HelpViewModel is created for each submission. The observer is tied to
                    // this activity's lifecycle, so its callback runs only while the activity is
                    // started.
                    HelpViewModel helpViewModel = new HelpViewModel();
                    helpViewModel
                            .submitTicket(context, url, AppConstant.REST_CALL_POST, jsonObject)
                            .observe(this, new Observer<JSONObject>() {
                                @Override
                                public void onChanged(JSONObject jsonObject) {
                                    dismissProgressBar();
                                    parseTicketData(jsonObject);
                                }
                            });
                } catch (Exception e) {
                    e.printStackTrace();
                    submitFlag = false;
                }
            } else {
                submitFlag = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
            submitFlag = false;
        }
    }

    /**
     * Opens the system image picker; the chosen image comes back to onActivityResult as
     * SELECT_IMAGE.
     */
    private void selectImageFromGallery() {
        Intent photoPicker = new Intent(Intent.ACTION_PICK,
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        photoPicker.setType("image/*");
        photoPicker.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivityForResult(photoPicker, SELECT_IMAGE);

    }

    /**
     * Shows a three-column grid of attachment sources, built by AttachmentGridViewAdapter, inside
     * an AlertDialog.
     */
    private void showAttachmentDialog() {
        LayoutInflater inflater = LayoutInflater.from(this);
        View convertView = inflater.inflate(R.layout.attachment_dialog_layout, null);
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setView(convertView);
        GridView gridview = convertView.findViewById(R.id.gridview);
        int nurerOfColumns = 3;
        gridview.setNumColumns(nurerOfColumns);
        AttachmentGridViewAdapter adapter = new AttachmentGridViewAdapter(context, 2);
        adapter.notifyDataSetChanged();
        gridview.setAdapter(adapter);
        gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Grid positions 0, 1 and 2 map to the camera, the gallery and the file browser.
                // Any other position returns early and leaves the dialog open.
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
        // The dialog is kept in attachmentDialog so the item handler, showFileSystem and
        // onActivityResult can dismiss it.
        attachmentDialog = alertDialog.create();
        attachmentDialog.show();
    }

    /**
     * Opens FileChooserDialog at the external storage root, limited to document types, and uploads
     * the chosen file directly.
     */
    private void showFileSystem() {
        if (attachmentDialog != null && attachmentDialog.isShowing()) {
            attachmentDialog.dismiss();
        }
        FileChooserDialog dialog = new FileChooserDialog(context);

        // The filter is a pattern that lists doc, docx, pdf, txt, xls, xlsx and rtf, each in
        // all-lowercase and all-uppercase form.
        dialog.setFilter(".*doc|.*DOC|.*docx|.*DOCX|.*pdf|.*PDF|.*txt|.*TXT|.*xls|.*XLS|.*xlsx|.*XLSX|.*rtf|.*RTF");

        dialog.loadFolder(Environment.getExternalStorageDirectory().getPath());
        dialog.show();
        // The listener is attached after show; a selection can only happen after a user tap, so
        // the order does not lose events.
        dialog.addListener(new FileChooserDialog.OnFileSelectedListener() {
            @Override
            public void onFileSelected(Dialog source, File file) {
                try {
                    source.dismiss();
                    // Files of 10,000,000 bytes or more are refused with a toast; smaller ones are
                    // uploaded as they are, without the compression applied to images. For
                    // example, a 2,500,000-byte PDF is uploaded, and a 12,000,000-byte one is not.
                    if (file.length() < 10000000) {
                        try {
                            filePath = file.getAbsolutePath();
                            uploadAttachmentService(file);
                        } catch (Exception e) {
                            e.printStackTrace();
                            CommonClass.showToastMessage(context, binding.rootView,
                                    getResources().getString(R.string.could_not_open), Toast.LENGTH_SHORT);
                        }
                    } else {
                        CommonClass.showToastMessage(context, binding.rootView,
                                getResources().getString(R.string.file_validation), Toast.LENGTH_SHORT);

                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // The folder-and-name variant of the callback takes no action.
            @Override
            public void onFileSelected(Dialog source, File folder, String name) {

            }
        });
    }

    /**
     * Shows progress and uploads one file to the service_attachment endpoint. The observer hides
     * progress and hands the raw response to parseAttachmentUploadSuccess.
     */
    private void uploadAttachmentService(File imageFile) {
        try {
            showProgressBar();
            String url = AppUrlManager.getAPIUrl() + "service_attachment";
            HelpViewModel helpViewModel = new HelpViewModel();
            helpViewModel
                    .uploadAttachment(context, imageFile, url)
                    .observe(this, new Observer<NetworkResponse>() {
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
     * Only the category is checked: categoryCode stays 0 until the spinner listener reports a
     * selection. The result is also written into submitFlag, so a rejected form releases the
     * double-submit guard, while a valid one keeps it set until the request is not sent or
     * parseTicketData runs.
     */
    private boolean validate() {
        boolean isValid = true;
        try {
            if (categoryCode == 0) {
                String msg = getResources().getString(R.string.please_select_category);
                showErrorMessage(msg);
                isValid = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        this.submitFlag = isValid;
        return isValid;
    }

    /**
     * Fills the segmented group with one button per priority. numberOfRadioButtons must not exceed
     * priorityList.size(), because each button reads priorityList at the same index. The group is
     * cleared first, so repeated calls do not stack buttons.
     */
    public void addSegmentRadioButtons(int numberOfRadioButtons, final SegmentedGroup radioGroup, int priorityId) {
        try {
            radioGroup.removeAllViews();
            for (int i = 0; i < numberOfRadioButtons; i++) {
                RadioButton radioButton = (RadioButton) LayoutInflater
                        .from(this)
                        .inflate(R.layout.dynamic_radio_segment_button,
                                null);

                RadioGroup.LayoutParams params;
                params = new RadioGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT, 1);
                // Button ids are the priority module ids; this is what lets the checked-change
                // listener store checkId directly as priorityType.
                radioButton.setId(priorityList.get(i).getModuleId());
                radioButton.setText(priorityList.get(i).getModuleTitle());
                radioButton.setLayoutParams(params);
                // With priorityId 0, the first entry is checked; otherwise the entry with the
                // matching id is checked. For example, with ids 3, 5 and 7, priorityId 0 checks id
                // 3 and priorityId 5 checks the second button. In both cases priorityType is set
                // here, without waiting for the listener.
                if (priorityId == 0) {
                    if (i == 0) {
                        radioButton.setChecked(true);
                        priorityType = priorityList.get(i).getModuleId();
                    }
                } else {
                    if (priorityId == priorityList.get(i).getModuleId()) {
                        radioButton.setChecked(true);
                        priorityType = priorityId;
                    }
                }
                radioGroup.addView(radioButton);
                int colorNormal = getResources().getColor(R.color.button_color);
                int colorSelected = getResources().getColor(R.color.white);
                // The tint is reapplied after each button is added, so the last call covers every
                // button.
                radioGroup.setTintColor(colorNormal, colorSelected);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Resolves a gallery content Uri to a file path by reading the MediaStore DATA column of the
     * first row. It returns null when the query yields no cursor.
     */
    public String getAbsolutePath(Uri uri) {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = managedQuery(uri, projection, null, null, null);
        if (cursor != null) {
            int column_index = cursor
                    .getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        } else return null;
    }

    /**
     * Handles camera and gallery results: the image is compressed through
     * CommonClass.compressImage and the compressed output, not the original, is uploaded.
     * Cancelled results and other request codes upload nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The picker dialog may still be showing when the result returns, so it is dismissed
        // before anything else.
        if (attachmentDialog != null && attachmentDialog.isShowing()) {
            attachmentDialog.dismiss();
        }
        try {
            if (requestCode == SELECT_IMAGE) {
                if (resultCode == Activity.RESULT_OK) {
                    // A null path means the Uri could not be resolved, and the pick is dropped
                    // without a message.
                    String selectedImage = getAbsolutePath(data.getData());
                    if (selectedImage != null) {
                        filePath = selectedImage;
                        File file = new File(filePath);
                        String outFile = CommonClass.compressImage(filePath);
                        file = new File(outFile);
                        uploadAttachmentService(file);
                    }

                }
            } else if (requestCode == CAPTURE_ATTACHMENT) {
                if (resultCode == Activity.RESULT_OK) {
                    // filePath was set by getImageUri when the camera was launched, so it points
                    // at the photo the camera just wrote.
                    if (filePath != null) {
                        File file = new File(filePath);
                        String outFile = CommonClass.compressImage(filePath);
                        file = new File(outFile);
                        uploadAttachmentService(file);

                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The binding must be created first, because every later step reaches views through it.
     * getIntentValues runs before handleUiElement, so the default priority is written straight
     * into priorityType rather than through the checked-change listener.
     */
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = DataBindingUtil.setContentView(this, R.layout.activity_new_ticket);
        initialiseProgressBar(R.id.ln_progressbar);
        initialiseErrorMessage();
        initToolbar();
        getIntentValues();
        initClassReference();
        handleUiElement();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflates the menu that holds the submit action handled in onOptionsItemSelected.
        getMenuInflater().inflate(R.menu.menu_form_submit, menu);
        return true;
    }

    /**
     * The submit menu action follows the same guard as the submit button; every other item goes to
     * the superclass.
     */
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id != R.id.submit) {
            return super.onOptionsItemSelected(item);
        } else {
            hideErrorMessage();
            if (!submitFlag) {
                submitFlag = true;
                saveTicketDetails();
            }


            return true;
        }
    }

    /**
     * Forces the submit item visible and labels it with the submit string followed by an arrow.
     */
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem searchItem = menu.findItem(R.id.submit);
        searchItem.setVisible(true);
        searchItem.setTitle(getResources().getString(R.string.submit) + " ->");
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Each grant resumes the chain at its next step: write storage leads to directory creation and
     * the camera check, camera leads to the read-storage check, and read storage opens the picker.
     * A denial or an unrelated request code matches no branch and ends the chain without a
     * message.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // an interrupted permission request delivers empty results
        if (grantResults.length == 0) {
            return;
        }
        if (requestCode == REQUEST_WRITE_EXTERNAL_STORAGE
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            CommonClass.createDirectoryInStorage();
            getCameraPermission();
        } else if (requestCode == REQUEST_CAMERA
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            getReadStoragePermission();
        } else if (requestCode == REQUEST_READ_EXTERNAL_STORAGE
                && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            showAttachmentDialog();
        }
    }

    /**
     * Removes the attachment at the given index, which comes from a strip item's tag, and redraws
     * the strip.
     */
    public void removeItem(int position) {
        try {
            this.attachmentList.remove(position);
            if (this.attachmentList.isEmpty()) {
                binding.lnAttachment.hsvMain.setVisibility(View.GONE);
            } else {
                binding.lnAttachment.hsvMain.setVisibility(View.VISIBLE);
            }
            // populateHorizontalView rebuilds every item, so the index tags match the shortened
            // list; when the list is now empty, its else branch hides the strip.
            populateHorizontalView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
