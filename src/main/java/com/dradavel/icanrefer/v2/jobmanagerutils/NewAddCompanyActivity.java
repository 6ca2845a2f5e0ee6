/*
 * Edits or creates a client company record: it fetches master lists and saved company details from
 * the server, fills spinners, segmented radio groups and text fields from them, and posts the
 * edited form back encrypted. The selection fields (clientType, statusTypeCode, billingTypeCode,
 * parentSellerCode, accountManagerId) are seeded by the response parsers, changed by widget
 * listeners and read by saveSellerDetails. Attachments pass through a chain of permission
 * requests, a source dialog, an upload and a strip that is redrawn after each change. Child
 * screens report back through onActivityResult, which refreshes only the state each one affects.
 * onCreate must build the view model before the first request goes out.
 */
package com.dradavel.icanrefer.v2.jobmanagerutils;

import java.net.HttpURLConnection;
import android.Manifest;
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
import android.provider.MediaStore;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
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
import com.squareup.picasso.Picasso;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.adapter.AttachmentGridViewAdapter;
import com.dradavel.icanrefer.customwidget.SegmentedGroup;
import com.dradavel.icanrefer.customwidget.dialog.FileChooserDialog;
import com.dradavel.icanrefer.databinding.ActivityNewAddCompanyBinding;
import com.dradavel.icanrefer.dto.AttachmentDto;
import com.dradavel.icanrefer.dto.ModuleDto;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.ApplicationManager;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.NetworkChangeReceiver;
import com.dradavel.icanrefer.utils.NetworkUtil;
import com.dradavel.icanrefer.v2.general.EditorActivity;
import com.dradavel.icanrefer.v2.general.ImageViewerActivity;
import com.dradavel.icanrefer.v2.general.WebFileViewActivity;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.BusinessLocationDto;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.ClientCompanyDto;
import com.dradavel.icanrefer.v2.jobmanagerutils.viewmodel.JobViewModel;
import com.dradavel.icanrefer.v2.seller.AddClientContactActivity;
import com.dradavel.icanrefer.v2.seller.dto.ClientContactDto;
import com.dradavel.icanrefer.v2.seller.dto.StatusDto;
import com.dradavel.icanrefer.v2.seller.listener.SellerListener;

import java.io.File;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * SellerListener is met only through an empty takeActions, so that contract adds no behaviour to
 * this screen.
 */
public class NewAddCompanyActivity extends SubModuleActivity implements SellerListener {
    /**
     * Besides logging, TAG is the value the network receiver passes to
     * ApplicationManager.cancelPendingRequests.
     */
    private final String TAG = NewAddCompanyActivity.class.getSimpleName();
    private final Context context = NewAddCompanyActivity.this;
    private ActivityNewAddCompanyBinding binding;
    private MenuItem menuSubmit, menuSave;
    private BroadcastReceiver networkChangeReceiver;
    /**
     * isNew comes from the launching intent and picks the button labels, the notes block and
     * whether sellerCode 0 is sent on save. isUpdateClient makes the next details response rebuild
     * only the location lists. isNewCompanyAdded is handed back to the caller. submitFlag blocks a
     * second save while one is being validated or is in flight. masterServiceCallFlag stays false
     * while the details request is outstanding.
     */
    private boolean isNew, isUpdateClient, isNewCompanyAdded, submitFlag, masterServiceCallFlag;
    /**
     * clientType and statusTypeCode hold the ids of the checked radio buttons, which are the
     * server ids the segments were built from. billingTypeCode and parentSellerCode hold the
     * branch and seller codes of the selected spinner rows. accountManagerId is matched against
     * userList ids to pick the spinner row, and notesCount is the size of the last notes list
     * received.
     */
    private int sellerCode, clientType, statusTypeCode, accountManagerId, notesCount, isPartnerForCompany,
            branchCode, billingTypeCode, parentSellerCode;
    /**
     * Sent unchanged as sellerType in every save request.
     */
    private final int sellerTypeCode = 0;
    /**
     * Starts empty so the add-profile label shows until a stored profile arrives; once loaded,
     * escaped line breaks in it have become <br> tags.
     */
    private String companyProfile = "";
    /**
     * Spinner lists (userList here and the location and parent lists below) get a placeholder row
     * at index 0 only when their JSON array is present. recruitmentTeamList arrives as bare ids
     * and gets its titles from userList.
     */
    private ArrayList<ModuleDto> userList, recruitmentTeamList, clientTypeList;
    private ArrayList<BusinessLocationDto> internalBusinessLocationList, externalBusinessLocationList;
    private ArrayList<StatusDto> statusDtoArrayList;
    private ArrayList<ModuleDto> parentCompanyList;
    private ArrayList<ClientCompanyDto> clientCompanyList;
    private ArrayList<ClientContactDto> contactList;
    private ArrayList<AttachmentDto> attachmentList;
    /**
     * Created in initClassReference; every request method goes through it, so none of them may run
     * before that call.
     */
    private JobViewModel jobViewModel;

    /**
     * Child-screen request codes share one switch in onActivityResult with CAPTURE_ATTACHMENT,
     * SELECT_IMAGE and VIDEO_ATTACHMENT, so every value across these groups must stay distinct.
     */
    private static final int
            INTENT_SELECT_COUNTRY_CODE = 1001,
            INTENT_EDITOR = 1002,
            INTENT_ADD_CLIENT_CONTACT = 1003,
            INTENT_ASSIGN_TEAM = 1004,
            INTENT_NOTES = 1005,
            INTENT_LOCATION = 1006;
    /**
     * Matched in onRequestPermissionsResult to resume the chain write storage, then camera, then
     * read storage.
     */
    private static final int REQUEST_CAMERA = 121;
    private static final int REQUEST_WRITE_EXTERNAL_STORAGE = 122;
    private static final int REQUEST_READ_EXTERNAL_STORAGE = 123;

    private final int
            CAPTURE_ATTACHMENT = 10,
            SELECT_IMAGE = 11,
            VIDEO_ATTACHMENT = 12;
    /**
     * Local file that the next capture result compresses and uploads; getImageUri, the gallery
     * result and the file chooser all overwrite it.
     */
    private String filePath;
    private Uri imgUri;
    /**
     * Kept as a field so the grid's click handler and showFileSystem can dismiss the same dialog
     * instance.
     */
    private AlertDialog attachmentDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before getIntentValues, which toggles the notes views on it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_add_company);
        initialiseProgressBar(R.id.ln_progressbar);
        initialiseErrorMessage();
        initToolbar();
        getIntentValues();
        // Listeners are attached before any data arrives; they only store selections, so they need
        // no loaded lists.
        handleUiElement();
        // initClassReference creates jobViewModel and attachmentList, so it has to precede
        // checkForNewSeller, which sends the first two requests.
        initClassReference();
        checkForNewSeller();
    }

    //load seller details and notes
    private void checkForNewSeller() {
        try {
            // Both requests are sent even when isNew is true; the details response still carries
            // the master lists that fill the spinners and radio groups.
            getSellerDetailsData();
            getNotesForClient();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //get camera permission
    private void getCameraPermission() {
        // Below API 23 no runtime request is made and the chain goes straight on. After a grant,
        // onRequestPermissionsResult continues with getReadStoragePermission; a denial ends the
        // chain with no message.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        } else {
            getReadStoragePermission();
        }
    }

    /**
     * Builds a file of the given name under CommonClass.getStoragePath() and stores both its Uri
     * and absolute path, so the capture result later knows which file the camera wrote. If the
     * File or Uri step throws, the previously stored imgUri is returned unchanged.
     */
    private Uri getImageUri(String name) {
        try {
            File f = new File(CommonClass.getStoragePath(), name);
            imgUri = Uri.fromFile(f);
            filePath = f.getAbsolutePath();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return imgUri;
    }

    // get intent values
    private void getIntentValues() {
        try {
            final Intent intent = getIntent();
            // Missing extras give isNew false and sellerCode 0.
            isNew = intent.getBooleanExtra("isNew", false);
            sellerCode = intent.getIntExtra("sellerCode", 0);
            // A new company gets the inline notes input whose text is sent with the save; an
            // existing one gets the notes summary row that opens NotesListActivity.
            if (isNew) {
                binding.lnNotes.setVisibility(View.VISIBLE);
                binding.lnNotesMain.setVisibility(View.GONE);
            } else {
                binding.lnNotes.setVisibility(View.GONE);
                binding.lnNotesMain.setVisibility(View.VISIBLE);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //get Notes
    private void getNotesForClient() {
        try {
            // When offline only the internet banner is shown; nothing is queued for later.
            if (AppUtils.isConnectedToInternet(context)) {
                binding.rlInternet.getRoot().setVisibility(View.GONE);
                showProgressBar();

                final JSONObject requestObject = new JSONObject();
                // The type value 100 is the same one launchNotesActivity passes to
                // NotesListActivity, so the count shown here and that list are keyed alike.
                requestObject.put("refId", sellerCode);
                requestObject.put("type", 100);
                Log.i("Request", requestObject.toString());

                // The body is encrypted by CommonClass before posting, and parseNotesDetails
                // decrypts the data of the reply.
                final JSONObject finalRequest = CommonClass.getEncryptedObject(context, requestObject);

                final String SUB_URL = AppUrlManager.getAPIUrl() + "icr/get_form_notes";
                final String URL = SUB_URL + "?token=" + token + "&lngId=" + languageId + "&isICR=1&isCVMine=" + 0;

                // observe binds the callback to this activity's lifecycle, so results are
                // delivered only while it is started; each callback hides the progress bar before
                // parsing.
                jobViewModel.getClientMaster(context, URL, AppConstant.REST_CALL_POST, finalRequest).observe(this, new Observer<JSONObject>() {
                    @Override
                    public void onChanged(JSONObject jsonObject) {
                        dismissProgressBar();
                        parseNotesDetails(jsonObject);
                    }
                });
            } else {
                binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //read storage permission
    private void getReadStoragePermission() {
        // Read permission is asked only on API 23 through 32; from API 33 (TIRAMISU) on, the check
        // is skipped and the source dialog opens directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_READ_EXTERNAL_STORAGE);
        } else {
            showAttachmentDialog();
        }
    }

    //get seller details
    private void getSellerDetailsData() {
        try {
            if (AppUtils.isConnectedToInternet(context)) {
                // Cleared before each details request so the network receiver reacts only while
                // this request is outstanding; parseSellerDetails sets it again on any reply.
                masterServiceCallFlag = false;
                binding.rlInternet.getRoot().setVisibility(View.GONE);
                showProgressBar();

                final String SUB_URL = AppUrlManager.getAPIUrl() + "icr/sellerCompanyDetails";
                // A GET with no body; every parameter travels in the query string.
                final String URL = SUB_URL + "?token=" + token + "&lngId=" + languageId + "&isICR=1&isCVMine=" + 0 + "&sellerCode=" + sellerCode + "&branchOrContact=" + 0;

                jobViewModel.getCompanyDetails(context, URL, AppConstant.REST_CALL_GET, null).observe(this, new Observer<JSONObject>() {
                    @Override
                    public void onChanged(JSONObject jsonObject) {
                        dismissProgressBar();
                        parseSellerDetails(jsonObject);
                    }
                });
            } else {
                binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //get write storage permission
    private void getWriteStoragePermission() {
        // On API 33 or later, or below 23, the storage directory is created at once. Worked case:
        // on API 33 with the camera not yet granted, this creates the directory, requests the
        // camera, and after the grant skips the read check and shows the dialog.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE_EXTERNAL_STORAGE);
        } else {
            CommonClass.createDirectoryInStorage();
            getCameraPermission();
        }
    }

    // handle invalid token, otherwise show the error message
    private void handleInvalidToken(JSONObject jsonObject) {
        try {
            // An HTTP 401 code inside the response body ends the session and closes the screen;
            // any other failure shows the server's message as a toast.
            if (jsonObject.getInt("code") == HttpURLConnection.HTTP_UNAUTHORIZED) {
                CommonClass.logoutSession(context);
                finish();
            } else {
                CommonClass.showToastMessage(context, binding.rootView, jsonObject.getString("message"), Toast.LENGTH_SHORT);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //handle network change receiver
    private void handleNetworkReceiver() {
        try {
            // Acts only while masterServiceCallFlag is false, meaning before the details response
            // has been parsed. On a connected status it hides the progress bar and cancels pending
            // requests tagged with TAG; on a lost connection it hides the bar and shows the
            // internet banner.
            networkChangeReceiver = new NetworkChangeReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    boolean status = NetworkUtil.getConnectivityStatusString(context);

                    if (!masterServiceCallFlag) {
                        if (status) {
                            dismissProgressBar();
                            ApplicationManager.getInstance().cancelPendingRequests(TAG);
                        } else {
                            dismissProgressBar();
                            binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
                        }
                    }
                }
            };

            //register receiver
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            // onStop unregisters this receiver only when the field has been set.
            registerReceiver(networkChangeReceiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //handle response
    private void handleResponse() {
        try {
            // The isNewCompanyAdded extra tells the caller whether a save succeeded; both the save
            // response and onBackPressed return through here.
            final Intent intent = new Intent();
            intent.putExtra("isNewCompanyAdded", isNewCompanyAdded);
            setResult(RESULT_OK, intent);
            finish();// finishing activity

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //handle ui elements
    private void handleUiElement() {
        try {
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only hides the error bar; no form state changes.
                    hideErrorMessage();
                }
            });

            binding.rgClientType.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    // The checked id is the button id, which addClientTypeSegment set to the
                    // client type's server id, so clientType holds that id directly. Example: a
                    // segment built from id 2 sets clientType to 2, which later makes the billing
                    // spinner use the external location list.
                    clientType = i;
                }
            });

            binding.spParentCompany.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    ClientCompanyDto selectedModuleDto = (ClientCompanyDto) adapterView.getItemAtPosition(i);
                    // The placeholder row at position 0 has only its title set, so choosing it
                    // stores whatever default seller code that DTO carries.
                    parentSellerCode = selectedModuleDto.getSellerCode();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            binding.tvCompanyProfile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    final Intent intent = new Intent(context, EditorActivity.class);
                    // The current profile goes to the editor; the edited text comes back under the
                    // same key in the INTENT_EDITOR result.
                    intent.putExtra("description", companyProfile);
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivityForResult(intent, INTENT_EDITOR);
                }
            });

            binding.rgStatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup radioGroup, int i) {
                    // Status buttons use the same id scheme: each id is a status value from
                    // statusList.
                    statusTypeCode = i;
                }
            });

            binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hideErrorMessage();
                    // Guards against a double tap. validate clears the flag on failure, and the
                    // offline path and parseUpdateSellerDetails clear it once a save attempt ends.
                    if (!submitFlag) {
                        submitFlag = true;
                        saveSellerDetails();
                    }
                }
            });

            binding.lnAttachment.lnAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    hideErrorMessage();
                    // Starts the permission chain; the attachment source dialog opens only once
                    // every grant the API level needs has been given.
                    getWriteStoragePermission();
                }
            });

            binding.lnAssignTeam.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The current team list goes along; a RESULT_OK reply replaces it in
                    // onActivityResult.
                    launchAssignTeamActivity();
                }
            });

            binding.lnNotesMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    launchNotesActivity();
                }
            });

            binding.spBillingLocation.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                @Override
                public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                    BusinessLocationDto selectedModuleDto = (BusinessLocationDto) adapterView.getItemAtPosition(i);
                    // The branch code of the chosen row is sent as billingLocationId on save.
                    billingTypeCode = selectedModuleDto.getBranchCode();
                }

                @Override
                public void onNothingSelected(AdapterView<?> adapterView) {

                }
            });

            binding.lnLocationMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The locations screen's reply decides whether the location lists are
                    // reloaded; see INTENT_LOCATION.
                    launchLocationListActivity();
                }
            });

            binding.lnContactMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Started without a request code, so nothing is refreshed when the contacts
                    // screen closes.
                    launchContactListActivity();
                }
            });

            binding.rlInternet.btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // For existing companies the retry button hides the banner; no request is sent
                    // from here.
                    if (!isNew) {
                        binding.rlInternet.getRoot().setVisibility(View.GONE);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //initialise class reference
    private void initClassReference() {
        try {
            //job view model
            jobViewModel = new ViewModelProvider(this).get(JobViewModel.class);
            //arraylist for attachment
            attachmentList = new ArrayList<>();
            //add paintflags
            binding.tvCompanyProfile.setPaintFlags(binding.tvCompanyProfile.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

            // Same submit/update choice as the save menu title in onPrepareOptionsMenu.
            if (isNew) {
                binding.btnSubmit.setText(getResources().getString(R.string.submit));
                binding.lnEditData.setVisibility(View.GONE);
            } else {
                binding.btnSubmit.setText(getResources().getString(R.string.update));
                binding.lnEditData.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //initialise toolbar
    private void initToolbar() {
        try {
            binding.toolbar.toolbar.setTitle(Html.fromHtml(getResources().getString(R.string.client_manager)));
            //setting toolbar
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // Arabic uses the mirrored back icon and right-to-left layout; every other language
            // uses the standard icon and left-to-right.
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, (languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? R.drawable.ic_action_back_rtl : R.drawable.ic_action_back)));
            binding.toolbar.toolbar.setLayoutDirection((languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR));
            binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Routing the arrow through onBackPressed means a successful save still
                    // returns its result to the caller.
                    onBackPressed();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //launch add ClientContact Actvity
    private void launchAddClientContactActvity(int contactId, boolean isNewContact) {
        try {
            // A RESULT_OK reply triggers a full details reload under INTENT_ADD_CLIENT_CONTACT.
            final Intent intent = new Intent(context, AddClientContactActivity.class);
            intent.putExtra("sellerCode", sellerCode);
            intent.putExtra("contactId", contactId);
            intent.putExtra("isNew", isNewContact);
            startActivityForResult(intent, INTENT_ADD_CLIENT_CONTACT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //launch assign team activity
    private void launchAssignTeamActivity() {
        try {
            final Intent intent = new Intent(context, JobAssignTeamActivity.class);
            // ArrayList is Serializable, so the list travels as an extra and comes back under the
            // same "teamList" key.
            intent.putExtra("teamList", recruitmentTeamList);
            intent.putExtra("sellerCode", sellerCode);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, INTENT_ASSIGN_TEAM);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //launch contact list activity
    private void launchContactListActivity() {
        try {
            final Intent intent = new Intent(context, NewContactListActivity.class);
            intent.putExtra("sellerCode", sellerCode);
            intent.putExtra("clientType", clientType);
            intent.putExtra("title", getString(R.string.contacts));
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //launch location list activity
    private void launchLocationListActivity() {
        try {
            final Intent intent = new Intent(context, BusinessLocationListActivity.class);
            intent.putExtra("sellerCode", sellerCode);
            intent.putExtra("clientType", clientType);
            intent.putExtra("title", getString(R.string.business_location));
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            // Started for a result so a location change can trigger the partial reload.
            startActivityForResult(intent, INTENT_LOCATION);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //launch notes activity
    private void launchNotesActivity() {
        try {
            final Intent intent = new Intent(context, NotesListActivity.class);
            intent.putExtra("sellerCode", sellerCode);
            // Same type value as the notes count request; a RESULT_OK reply reloads the count.
            intent.putExtra("type", 100);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, INTENT_NOTES);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //capture image from camera
    private void openCameraAction() {
        try {
            final Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // EXTRA_OUTPUT tells the camera app to write the full image to the Uri from
            // getImageUri, whose path stays in filePath for the CAPTURE_ATTACHMENT result. The
            // fixed name means each capture replaces the previous temporary file.
            cameraIntent.putExtra(MediaStore.EXTRA_OUTPUT, getImageUri("icanrefer_temp.jpg"));
            cameraIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(cameraIntent, CAPTURE_ATTACHMENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //open image
    private void openImage(AttachmentDto attachmentDto) {
        try {
            final Intent intent = new Intent(context, ImageViewerActivity.class);
            // The viewer takes a list, so the single attachment is wrapped in a one-item list.
            final ArrayList<AttachmentDto> attachmentDtoArrayList = new ArrayList<>();
            attachmentDtoArrayList.add(attachmentDto);
            intent.putExtra("attachmentList", attachmentDtoArrayList);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //open pdf file
    private void openPdfFile(String fileUrl) {
        try {
            final Intent intent = new Intent(context, WebFileViewActivity.class);
            // Receives the full URL that redirectUrl built from the attachment's stored path.
            intent.putExtra("url", fileUrl);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //parse attachment upload success
    private void parseAttachmentUploadSuccess(NetworkResponse response) {
        // new String(byte[]) decodes the raw body with the platform default charset.
        final String responseString = new String(response.data);
        try {
            final JSONObject jsonObject = new JSONObject(responseString);

            if (jsonObject.getBoolean("status")) {
                //data object
                final JSONObject dataObject = jsonObject.getJSONObject("data");

                // An attachment is added only when status is true and a_url is present and not
                // null. A missing a_fn throws before the add, so nothing is appended and the error
                // is only printed.
                if (dataObject.has("a_url") && !dataObject.isNull("a_url")) {
                    //attachment dto
                    final AttachmentDto attachmentDto = new AttachmentDto();
                    attachmentDto.setFileUrl(dataObject.getString("a_url"));
                    attachmentDto.setFileName(dataObject.getString("a_fn"));

                    attachmentList.add(attachmentDto);

                    // Redraws the whole strip so the new item gets its own row and position tag.
                    populateHorizontalView();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //parse notes details
    private void parseNotesDetails(JSONObject jsonObject) {
        try {
            // A null reply or a false status goes to handleInvalidToken.
            if (jsonObject != null && jsonObject.getBoolean("status")) {
                //check data
                if (jsonObject.has("data") && !jsonObject.isNull("data")) {
                    // The payload is decrypted and decompressed by CommonClass; the outer object
                    // only carries status and the encoded data.
                    final JSONObject dataObject = CommonClass.decryptDecompress(context, jsonObject);
                    Log.i("Notes DataObject", dataObject.toString());

                    if (dataObject.has("list") && !dataObject.isNull("list")) {
                        final JSONArray notesArray = dataObject.getJSONArray("list");

                        // Updated only when the list key is present; otherwise the previous count
                        // stays and is shown again.
                        notesCount = notesArray.length();
                    }
                }
                // Runs after every successful reply, even one without data, so the label is always
                // refreshed.
                populateNotesCount();
            } else {
                handleInvalidToken(jsonObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //parse seller details
    private void parseSellerDetails(JSONObject jsonObject) {
        try {
            // Set before any checks, so even a failed or unparseable reply stops the network
            // receiver from reacting.
            masterServiceCallFlag = true;
            if (jsonObject != null && jsonObject.getBoolean("status")) {
                //check data
                if (jsonObject.has("data") && !jsonObject.isNull("data")) {
                    final JSONObject dataObject = CommonClass.decryptDecompress(context, jsonObject);
                    Log.i("DataObject", dataObject.toString());
                    //array list for internal list
                    internalBusinessLocationList = new ArrayList<>();
                    final BusinessLocationDto defaultInternalDto = new BusinessLocationDto();
                    defaultInternalDto.setBranchName(getResources().getString(R.string.select_spinner));
                    if (dataObject.has("internalBusinessLocationList") && !dataObject.isNull("internalBusinessLocationList")) {
                        // The placeholder is added only when the array key exists, so a missing
                        // key leaves an empty list with no rows. Example: an internal array of
                        // three branches yields four rows, and the branch at JSON index 2 sits at
                        // list index 3.
                        internalBusinessLocationList.add(defaultInternalDto);
                        final JSONArray internalArray = dataObject.getJSONArray("internalBusinessLocationList");
                        for (int i = 0; i < internalArray.length(); i++) {
                            final JSONObject internalObject = internalArray.getJSONObject(i);
                            //business location dto
                            final BusinessLocationDto businessLocationDto = new BusinessLocationDto();
                            if (internalObject.has("branchName") && !internalObject.isNull("branchName")) {
                                businessLocationDto.setBranchName(internalObject.getString("branchName"));
                            }
                            if (internalObject.has("branchCode") && !internalObject.isNull("branchCode")) {
                                businessLocationDto.setBranchCode(internalObject.getInt("branchCode"));
                            }
                            if (internalObject.has("addressLine1") && !internalObject.isNull("addressLine1")) {
                                businessLocationDto.setAddressLine1(internalObject.getString("addressLine1"));
                            }
                            if (internalObject.has("country") && !internalObject.isNull("country")) {
                                businessLocationDto.setCountry(internalObject.getString("country"));
                            }
                            if (internalObject.has("state") && !internalObject.isNull("state")) {
                                businessLocationDto.setState(internalObject.getString("state"));
                            }
                            if (internalObject.has("city") && !internalObject.isNull("city")) {
                                businessLocationDto.setCity(internalObject.getString("city"));
                            }
                            if (internalObject.has("postalCode") && !internalObject.isNull("postalCode")) {
                                businessLocationDto.setPostalCode(internalObject.getString("postalCode"));
                            }
                            if (internalObject.has("addressLine2") && !internalObject.isNull("addressLine2")) {
                                businessLocationDto.setAddressLine2(internalObject.getString("addressLine2"));
                            }
                            if (internalObject.has("createdBy") && !internalObject.isNull("createdBy")) {
                                businessLocationDto.setCreatedBy(internalObject.getString("createdBy"));
                            }
                            if (internalObject.has("crDate") && !internalObject.isNull("crDate")) {
                                // Converts the server's UTC timestamp from the server format to
                                // the app's display format.
                                String crDate = CommonClass.getDateTimeFromUtc(internalObject.getString("crDate"), AppConstant.appDateTimeFormat, AppConstant.serverDateTimeFormat);
                                businessLocationDto.setCrDate(crDate);
                            }
                            if (internalObject.has("luDate") && !internalObject.isNull("luDate")) {
                                String crDate = CommonClass.getDateTimeFromUtc(internalObject.getString("luDate"), AppConstant.appDateTimeFormat, AppConstant.serverDateTimeFormat);
                                businessLocationDto.setCrDate(crDate);
                            }
                            if (internalObject.has("updatedBy") && !internalObject.isNull("updatedBy")) {
                                businessLocationDto.setCreatedBy(internalObject.getString("updatedBy"));
                            }
                            //setting values to arraylist
                            internalBusinessLocationList.add(businessLocationDto);
                        }
                    }
                    //array list for external list
                    externalBusinessLocationList = new ArrayList<>();
                    final BusinessLocationDto defaultExternalDto = new BusinessLocationDto();
                    defaultExternalDto.setBranchName(getResources().getString(R.string.select_spinner));

                    if (dataObject.has("businessLocationList") && !dataObject.isNull("businessLocationList")) {
                        externalBusinessLocationList.add(defaultExternalDto);
                        final JSONArray externalArray = dataObject.getJSONArray("businessLocationList");
                        for (int i = 0; i < externalArray.length(); i++) {
                            final JSONObject externalObject = externalArray.getJSONObject(i);
                            //business location dto
                            final BusinessLocationDto businessLocationDto = new BusinessLocationDto();
                            if (externalObject.has("branchName") && !externalObject.isNull("branchName")) {
                                businessLocationDto.setBranchName(externalObject.getString("branchName"));
                            }
                            if (externalObject.has("branchCode") && !externalObject.isNull("branchCode")) {
                                businessLocationDto.setBranchCode(externalObject.getInt("branchCode"));
                            }
                            if (externalObject.has("addressLine1") && !externalObject.isNull("addressLine1")) {
                                businessLocationDto.setAddressLine1(externalObject.getString("addressLine1"));
                            }
                            if (externalObject.has("country") && !externalObject.isNull("country")) {
                                businessLocationDto.setCountry(externalObject.getString("country"));
                            }
                            if (externalObject.has("state") && !externalObject.isNull("state")) {
                                businessLocationDto.setState(externalObject.getString("state"));
                            }
                            if (externalObject.has("city") && !externalObject.isNull("city")) {
                                businessLocationDto.setCity(externalObject.getString("city"));
                            }
                            if (externalObject.has("postalCode") && !externalObject.isNull("postalCode")) {
                                businessLocationDto.setPostalCode(externalObject.getString("postalCode"));
                            }
                            if (externalObject.has("addressLine2") && !externalObject.isNull("addressLine2")) {
                                businessLocationDto.setAddressLine2(externalObject.getString("addressLine2"));
                            }
                            if (externalObject.has("createdBy") && !externalObject.isNull("createdBy")) {
                                businessLocationDto.setCreatedBy(externalObject.getString("createdBy"));
                            }
                            if (externalObject.has("crDate") && !externalObject.isNull("crDate")) {
                                String crDate = CommonClass.getDateTimeFromUtc(externalObject.getString("crDate"), AppConstant.appDateTimeFormat, AppConstant.serverDateTimeFormat);
                                businessLocationDto.setCrDate(crDate);
                            }
                            if (externalObject.has("luDate") && !externalObject.isNull("luDate")) {
                                String crDate = CommonClass.getDateTimeFromUtc(externalObject.getString("luDate"), AppConstant.appDateTimeFormat, AppConstant.serverDateTimeFormat);
                                businessLocationDto.setCrDate(crDate);
                            }
                            if (externalObject.has("updatedBy") && !externalObject.isNull("updatedBy")) {
                                businessLocationDto.setCreatedBy(externalObject.getString("updatedBy"));
                            }
                            //setting values to arraylist
                            externalBusinessLocationList.add(businessLocationDto);
                        }
                    }
                    //check for update
                    if (isUpdateClient) {
                        isUpdateClient = false;

                        int billingIndex = 0;

                        // Client type 1 pairs with the internal list and 2 with the external list;
                        // any other type leaves the billing spinner untouched. When no branch code
                        // matches, index 0 selects the placeholder row.
                        switch (clientType) {
                            case 1:
                                for (int i = 0; i < internalBusinessLocationList.size(); i++) {
                                    if (billingTypeCode == internalBusinessLocationList.get(i).getBranchCode()) {
                                        billingIndex = i;
                                        break;
                                    }
                                }
                                populateBillingSpinner(internalBusinessLocationList, billingIndex);
                                break;
                            case 2:
                                for (int i = 0; i < externalBusinessLocationList.size(); i++) {
                                    if (billingTypeCode == externalBusinessLocationList.get(i).getBranchCode()) {
                                        billingIndex = i;
                                        break;
                                    }
                                }
                                populateBillingSpinner(externalBusinessLocationList, billingIndex);
                                break;
                        }
                    } else {
                        //contact list
                        contactList = new ArrayList<>();
                        if (dataObject.has("contactList") && !dataObject.isNull("contactList")) {
                            final JSONArray contactArray = dataObject.getJSONArray("contactList");
                            for (int i = 0; i < contactArray.length(); i++) {
                                final JSONObject contactObject = contactArray.getJSONObject(i);
                                //client contact dto
                                final ClientContactDto contactDto = new ClientContactDto();
                                if (contactObject.has("contactId") && !contactObject.isNull("contactId")) {
                                    contactDto.setContactId(contactObject.getInt("contactId"));
                                }
                                if (contactObject.has("name") && !contactObject.isNull("name")) {
                                    contactDto.setName(contactObject.getString("name"));
                                }
                                if (contactObject.has("status") && !contactObject.isNull("status")) {
                                    contactDto.setStatus(contactObject.getInt("status"));
                                }
                                if (contactObject.has("jobTitle") && !contactObject.isNull("jobTitle")) {
                                    contactDto.setJobTitle(contactObject.getString("jobTitle"));
                                }
                                if (contactObject.has("contactGroups") && !contactObject.isNull("contactGroups")) {
                                    contactDto.setContactGroups(contactObject.getString("contactGroups"));
                                }
                                if (contactObject.has("mobileNumber") && !contactObject.isNull("mobileNumber")) {
                                    contactDto.setMobileNumber(contactObject.getString("mobileNumber"));
                                }
                                if (contactObject.has("emailId") && !contactObject.isNull("emailId")) {
                                    contactDto.setEmailId(contactObject.getString("emailId"));
                                }
                                //setting values to arraylist
                                contactList.add(contactDto);
                            }
                        }
                        //status dto
                        statusDtoArrayList = new ArrayList<>();
                        if (dataObject.has("statusList") && !dataObject.isNull("statusList")) {
                            final JSONArray statusArray = dataObject.getJSONArray("statusList");
                            for (int i = 0; i < statusArray.length(); i++) {
                                final JSONObject statusObject = statusArray.getJSONObject(i);
                                //status dto
                                final StatusDto statusDto = new StatusDto();
                                // A missing status defaults to 0 and a missing title to "", so
                                // each array entry still yields one segment button.
                                statusDto.setStatus(statusObject.has("status") && !statusObject.isNull("status") ? statusObject.getInt("status") : 0);

                                if (statusObject.has("statusTitle") && !statusObject.isNull("statusTitle")) {
                                    statusDto.setStatusTitle(statusObject.getString("statusTitle"));
                                } else {
                                    statusDto.setStatusTitle("");
                                }
                                //setting values to arraylist
                                statusDtoArrayList.add(statusDto);
                            }
                        }
                        //client company list for parent account
                        clientCompanyList = new ArrayList<>();
                        final ClientCompanyDto defaultClientCompanyDto = new ClientCompanyDto();
                        defaultClientCompanyDto.setSellerTitle(getResources().getString(R.string.select_spinner));

                        if (dataObject.has("clientCompanyList") && !dataObject.isNull("clientCompanyList")) {
                            // Placeholder first, then one row per company; an entry without
                            // sellerCode or parentSellerCode gets 0 for it.
                            clientCompanyList.add(defaultClientCompanyDto);
                            final JSONArray parentArray = dataObject.getJSONArray("clientCompanyList");
                            for (int i = 0; i < parentArray.length(); i++) {
                                final JSONObject userObject = parentArray.getJSONObject(i);
                                //client company
                                final ClientCompanyDto clientCompanyDto = new ClientCompanyDto();
                                clientCompanyDto.setSellerCode(userObject.has("sellerCode") && !userObject.isNull("sellerCode") ? userObject.getInt("sellerCode") : 0);
                                clientCompanyDto.setParentSellerCode(userObject.has("parentSellerCode") && !userObject.isNull("parentSellerCode") ? userObject.getInt("parentSellerCode") : 0);

                                if (userObject.has("sellerCompanyName") && !userObject.isNull("sellerCompanyName")) {
                                    clientCompanyDto.setSellerTitle(userObject.getString("sellerCompanyName"));
                                } else {
                                    clientCompanyDto.setSellerTitle("");
                                }
                                if (userObject.has("status") && !userObject.isNull("status")) {
                                    clientCompanyDto.setStatus(userObject.getInt("status"));
                                } else {
                                    clientCompanyDto.setStatus(0);
                                }
                                if (userObject.has("statusTitle") && !userObject.isNull("statusTitle")) {
                                    clientCompanyDto.setStatusTitle(userObject.getString("statusTitle"));
                                } else {
                                    clientCompanyDto.setStatusTitle("");
                                }
                                //adding to list
                                clientCompanyList.add(clientCompanyDto);
                            }
                        }

                        //user list for account manager
                        userList = new ArrayList<>();
                        final ModuleDto defaultModuleDto = new ModuleDto();
                        defaultModuleDto.setModuleTitle(getResources().getString(R.string.select_spinner));

                        if (dataObject.has("userList") && !dataObject.isNull("userList")) {
                            // Placeholder first; an entry without userId keeps the DTO's default
                            // id, and one without a name gets an empty title.
                            userList.add(defaultModuleDto);
                            final JSONArray userArray = dataObject.getJSONArray("userList");
                            for (int i = 0; i < userArray.length(); i++) {
                                final JSONObject userObject = userArray.getJSONObject(i);
                                //user
                                final ModuleDto moduleDto = new ModuleDto();
                                if (userObject.has("userId") && !userObject.isNull("userId")) {
                                    moduleDto.setModuleId(userObject.getInt("userId"));
                                }

                                if (userObject.has("name") && !userObject.isNull("name")) {
                                    moduleDto.setModuleTitle(userObject.getString("name"));
                                } else {
                                    moduleDto.setModuleTitle("");
                                }
                                //adding to list
                                userList.add(moduleDto);
                            }
                        }

                        //list of client type
                        clientTypeList = new ArrayList<>();

                        // No placeholder here because this list fills a segmented radio group, not
                        // a spinner. isDefault is stored on each entry, but addClientTypeSegment
                        // checks the first entry when no type is set.
                        if (dataObject.has("clientTypeList") && !dataObject.isNull("clientTypeList")) {
                            final JSONArray clientArray = dataObject.getJSONArray("clientTypeList");
                            for (int i = 0; i < clientArray.length(); i++) {
                                final JSONObject clientObject = clientArray.getJSONObject(i);
                                //module dto
                                final ModuleDto moduleDto = new ModuleDto();
                                if (clientObject.has("id") && !clientObject.isNull("id")) {
                                    moduleDto.setModuleId(clientObject.getInt("id"));
                                }
                                if (clientObject.has("isDefault") && !clientObject.isNull("isDefault")) {
                                    moduleDto.setIsSelected(clientObject.getInt("isDefault"));
                                }
                                if (clientObject.has("title") && !clientObject.isNull("title")) {
                                    moduleDto.setModuleTitle(clientObject.getString("title"));
                                } else {
                                    moduleDto.setModuleTitle("");
                                }
                                //setting values to arraylist
                                clientTypeList.add(moduleDto);
                            }
                        }

                        //seller company details
                        if (dataObject.has("sellerCompanyDetails") && !dataObject.isNull("sellerCompanyDetails")) {
                            final JSONObject companyObject = dataObject.getJSONObject("sellerCompanyDetails");

                            if (companyObject.has("clientTypeId") && !companyObject.isNull("clientTypeId")) {
                                clientType = companyObject.getInt("clientTypeId");
                            }
                            if (companyObject.has("shortCode") && !companyObject.isNull("shortCode")) {
                                binding.etClientCode.setText(companyObject.getString("shortCode"));
                            }
                            if (companyObject.has("clientParentCode") && !companyObject.isNull("clientParentCode")) {
                                parentSellerCode = companyObject.getInt("clientParentCode");
                            }
                            if (companyObject.has("sellerCompanyName") && !companyObject.isNull("sellerCompanyName")) {
                                binding.etClientName.setText(companyObject.getString("sellerCompanyName"));
                            }
                            if (companyObject.has("displayName") && !companyObject.isNull("displayName")) {
                                binding.etDisplayName.setText(companyObject.getString("displayName"));
                            }
                            if (companyObject.has("tagLine") && !companyObject.isNull("tagLine")) {
                                binding.etClientTagLine.setText(companyObject.getString("tagLine"));
                            }
                            if (companyObject.has("sellerProfile") && !companyObject.isNull("sellerProfile")) {
                                companyProfile = companyObject.getString("sellerProfile");
                                // Order matters: escaped line breaks become <br> before lone
                                // backslashes are stripped. Example: the characters A, backslash,
                                // n, B become "A<br>B"; stripping first would leave "AnB".
                                if (companyProfile.contains("\\n")) {
                                    companyProfile = companyProfile.replace("\\n", "<br>");
                                }
                                if (companyProfile.contains("\\")) {
                                    companyProfile = companyProfile.replace("\\", "");
                                }
                            }
                            // Runs even without a sellerProfile key, so an empty or previous
                            // profile decides between the add and update labels.
                            if (companyProfile.trim().length() == 0) {
                                binding.tvCompanyProfile.setText(getResources().getString(R.string.click_here_to_add_client_profile));
                            } else {
                                binding.tvCompanyProfile.setText(getResources().getString(R.string.click_here_to_update_client_profile));
                            }
                            if (companyObject.has("website") && !companyObject.isNull("website")) {
                                binding.etCompanyWebsite.setText(companyObject.getString("website"));
                            }
                            if (companyObject.has("accountManagerId") && !companyObject.isNull("accountManagerId")) {
                                accountManagerId = companyObject.getInt("accountManagerId");
                            }
                            if (companyObject.has("taxNumber") && !companyObject.isNull("taxNumber")) {
                                binding.etTax.setText(companyObject.getString("taxNumber"));
                            }
                            //attachment
                            attachmentList = new ArrayList<>();
                            if (companyObject.has("attachmentList") && !companyObject.isNull("attachmentList")) {
                                final JSONArray attachmentArray = companyObject.getJSONArray("attachmentList");
                                for (int i = 0; i < attachmentArray.length(); i++) {
                                    final JSONObject attachmentObject = attachmentArray.getJSONObject(i);
                                    final AttachmentDto attachmentDto = new AttachmentDto();
                                    attachmentDto.setFileUrl(attachmentObject.getString("cdnPath"));
                                    attachmentDto.setFileName(attachmentObject.getString("fileName"));
                                    attachmentDto.setAttachmentTypeName(attachmentObject.getString("attachmentType"));
                                    //adding to list
                                    attachmentList.add(attachmentDto);
                                }
                            }
                            if (companyObject.has("jobCodePrefix") && !companyObject.isNull("jobCodePrefix")) {
                                binding.etCouponPrefix.setText(companyObject.getString("jobCodePrefix"));
                            }
                            if (companyObject.has("jobCodeSeq") && !companyObject.isNull("jobCodeSeq")) {
                                binding.etCouponNumber.setText(companyObject.getString("jobCodeSeq"));
                            }
                            if (companyObject.has("jobCodeSuffix") && !companyObject.isNull("jobCodeSuffix")) {
                                binding.etCouponSuffix.setText(companyObject.getString("jobCodeSuffix"));
                            }
                            //recruitment team
                            recruitmentTeamList = new ArrayList<>();
                            // The team arrives as bare ids; populateMasterUsers later copies
                            // titles from userList onto these entries.
                            if (companyObject.has("recruitmentTeam") && !companyObject.isNull("recruitmentTeam")) {
                                final JSONArray recruitmentArray = companyObject.getJSONArray("recruitmentTeam");
                                for (int i = 0; i < recruitmentArray.length(); i++) {
                                    final ModuleDto moduleDto = new ModuleDto();
                                    moduleDto.setModuleId(recruitmentArray.getInt(i));
                                    //adding to list
                                    recruitmentTeamList.add(moduleDto);
                                }
                            }
                            if (companyObject.has("notes") && !companyObject.isNull("notes")) {
                                String notes = companyObject.getString("notes");
                                if (notes.contains("\\n")) {
                                    notes = notes.replace("\\n", "<br>");
                                }
                                if (notes.contains("\\")) {
                                    notes = notes.replace("\\", "");
                                }
                            }
                            if (companyObject.has("isPartnerForCompany") && !companyObject.isNull("isPartnerForCompany")) {
                                isPartnerForCompany = companyObject.getInt("isPartnerForCompany");
                            }
                            if (companyObject.has("isAdmin") && !companyObject.isNull("isAdmin")) {
                                boolean isAdmin = companyObject.getInt("isAdmin") == 1;
                            }
                            if (companyObject.has("status") && !companyObject.isNull("status")) {
                                // Raw status value; addSegmentRadioButtons checks the button whose
                                // id equals it.
                                statusTypeCode = companyObject.getInt("status");
                            }
                            if (companyObject.has("billingLocationId") && !companyObject.isNull("billingLocationId")) {
                                // Raw branch code, matched against the location list chosen by
                                // clientType.
                                billingTypeCode = companyObject.getInt("billingLocationId");
                            }
                        }
                        //populate ui elements
                        populateUiElement();
                    }
                }
            } else {
                handleInvalidToken(jsonObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //parse update seller details
    private void parseUpdateSellerDetails(JSONObject jsonObject) {
        try {
            // Cleared first so the user can save again after any reply, including a null one.
            submitFlag = false;
            if (jsonObject != null) {
                if (jsonObject.getBoolean("status")) {
                    // On success the flag is raised and the screen finishes at once with
                    // RESULT_OK.
                    isNewCompanyAdded = true;
                    handleResponse();
                } else {
                    handleInvalidToken(jsonObject);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //populate account manager spinner
    private void populateAccountSpinner(ArrayList<ModuleDto> moduleDtoArrayList, int index) {
        try {
            binding.rlMain.setVisibility(View.VISIBLE);
            // ArrayAdapter shows each item's toString() text; both overrides only set the text
            // size to 14, which TextView reads as sp.
            final ArrayAdapter<ModuleDto> moduleAdapter = new ArrayAdapter<ModuleDto>(NewAddCompanyActivity.this, android.R.layout.simple_spinner_item, moduleDtoArrayList) {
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
                    TextView tv = (TextView) view;
                    tv.setTextSize(14);
                    return view;
                }
            };
            moduleAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spAccountManager.setAdapter(moduleAdapter);
            // The index is a list position, so the placeholder row counts as position 0.
            binding.spAccountManager.setSelection(index);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //populate billing spinner
    private void populateBillingSpinner(ArrayList<BusinessLocationDto> businessLocationDtoArrayList, int index) {
        try {
            binding.rlMain.setVisibility(View.VISIBLE);
            final ArrayAdapter<BusinessLocationDto> businessAdapter = new ArrayAdapter<BusinessLocationDto>(NewAddCompanyActivity.this, android.R.layout.simple_spinner_item, businessLocationDtoArrayList) {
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
                    TextView tv = (TextView) view;
                    tv.setTextSize(14);
                    return view;
                }
            };
            businessAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spBillingLocation.setAdapter(businessAdapter);
            binding.spBillingLocation.setSelection(index);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //populate horizontal view
    private void populateHorizontalView() {
        try {
            // A null or empty list hides the strip and clears nothing.
            if (attachmentList == null || attachmentList.isEmpty()) {
                binding.lnAttachment.hsvMain.setVisibility(View.GONE);
            } else {
                binding.lnAttachment.hsvMain.setVisibility(View.VISIBLE);

                final LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // lnMain is added back to hsvMain below, and a view can have only one parent, so
                // it must be detached first; its old rows are cleared so none are duplicated.
                binding.lnAttachment.hsvMain.removeAllViews();
                binding.lnAttachment.lnMain.removeAllViews();

                //looping
                for (int i = 0; i < attachmentList.size(); i++) {
                    final AttachmentDto attachmentDto = attachmentList.get(i);

                    attachmentDto.getAttachmentType();

                    final LinearLayout layout = (LinearLayout) inflater.inflate(R.layout.attachment_item_tmpl_layout, null);
                    final CardView cvMain = layout.findViewById(R.id.cv_main);
                    final TextView tvFileName = layout.findViewById(R.id.tv_attachment_type);
                    final ImageView ivFile = layout.findViewById(R.id.iv_file);
                    final ImageView ivAttachedImage = layout.findViewById(R.id.iv_attachment_image);
                    final LinearLayout lnRemove = layout.findViewById(R.id.ln_remove);

                    // Every row in this screen shows its remove control.
                    lnRemove.setVisibility(View.VISIBLE);
                    // Needs a file name and a non-blank URL; otherwise neither image view is
                    // configured and the layout's defaults show.
                    if (attachmentDto.getFileName() != null && attachmentDto.getFileUrl() != null && attachmentDto.getFileUrl().trim().length() > 0) {
                        // Image detection is a substring test on the file name with only
                        // all-lowercase or all-uppercase extensions. Example: "logo.png" loads a
                        // preview through Picasso with placeholder and error drawables, while
                        // "logo.Png" gets the generic file icon.
                        if (attachmentDto.getFileName().contains(".jpg") || attachmentDto.getFileName().contains(".JPG")
                                || attachmentDto.getFileName().contains(".jpeg") || attachmentDto.getFileName().contains(".JPEG")
                                || attachmentDto.getFileName().contains(".png") || attachmentDto.getFileName().contains(".PNG")) {
                            ivFile.setVisibility(View.GONE);
                            ivAttachedImage.setVisibility(View.VISIBLE);
                            String imageURLHor = "https://files.example/attachments/" + attachmentDto.getFileUrl();
                            ivAttachedImage.setScaleType(ImageView.ScaleType.FIT_XY);
                            Picasso.with(context)
                                    .load(Uri.parse(imageURLHor))
                                    .placeholder(R.drawable.no)
                                    .error(R.drawable.no_media)
                                    .into(ivAttachedImage);
                        } else {
                            ivAttachedImage.setVisibility(View.GONE);
                            ivFile.setVisibility(View.VISIBLE);
                            ivFile.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            ivFile.setImageResource(R.drawable.attachment_file);

                        }
                        ivAttachedImage.setScaleType(ImageView.ScaleType.FIT_XY);
                    }
                    //adding tags
                    cvMain.setTag(i);
                    //add onclick listener
                    cvMain.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            final int position = (Integer) view.getTag();
                            final AttachmentDto attachmentDtoList = attachmentList.get(position);
                            redirectUrl(attachmentDtoList);
                        }
                    });
                    lnRemove.setTag(i);
                    lnRemove.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            final int position = (Integer) view.getTag();
                            removeItem(position);
                        }
                    });
                    binding.lnAttachment.lnMain.addView(layout);
                }
                // Reattaches the container that was detached above, now holding the fresh rows.
                binding.lnAttachment.hsvMain.addView(binding.lnAttachment.lnMain);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //populate master users
    private void populateMasterUsers() {
        try {
            //adding string to layout
            if (recruitmentTeamList == null || recruitmentTeamList.isEmpty()) {
                // Without a team the users label is hidden and no titles are copied.
                binding.tvUsers.setVisibility(View.GONE);
            } else {
                binding.tvUsers.setVisibility(View.VISIBLE);

                String mUsers = "";

                for (ModuleDto moduleDto : recruitmentTeamList) {
                    // Team members arrive as ids only and take their names from userList here, so
                    // the team screen and populateUsers show them. Ids with no matching user are
                    // left out, and a duplicate id in userList adds its name twice.
                    for (ModuleDto userDto : userList) {
                        if (userDto.getModuleId() == moduleDto.getModuleId()) {
                            moduleDto.setModuleTitle(userDto.getModuleTitle());
                            if (!mUsers.isEmpty()) {
                                mUsers += ", ";
                            }
                            mUsers += userDto.getModuleTitle();
                        }
                    }
                }
                //setting text to view
                binding.tvUsers.setText(mUsers);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //populate notes count
    private void populateNotesCount() {
        try {
            //setting text
            final String note = getString(R.string.notes) + " (" + notesCount + ")";
            binding.tvNotes.setText(note);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //populate client parent
    private void populateSpinner(ArrayList<ClientCompanyDto> clientCompanyDtoArrayList, int index) {
        try {
            //parent list
            binding.rlMain.setVisibility(View.VISIBLE);
            final ArrayAdapter<ClientCompanyDto> parentAdapter = new ArrayAdapter<ClientCompanyDto>(NewAddCompanyActivity.this, android.R.layout.simple_spinner_item, clientCompanyDtoArrayList) {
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
                    TextView tv = (TextView) view;
                    tv.setTextSize(14);
                    return view;
                }
            };
            parentAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            binding.spParentCompany.setAdapter(parentAdapter);
            binding.spParentCompany.setSelection(index);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //populate ui elements
    private void populateUiElement() {
        try {
            // Shown before any widget is built, so a later exception still leaves the main layout
            // visible.
            binding.rlMain.setVisibility(View.VISIBLE);
            //populate status radio group
            addSegmentRadioButtons(statusDtoArrayList.size(), binding.rgStatus, statusTypeCode);
            //populate client type radio group
            addClientTypeSegment(clientTypeList.size(), binding.rgClientType, clientType);
            int billingIndex = 0;
            // Same internal/external choice as the partial path; any client type other than 1 or 2
            // leaves the billing spinner without an adapter.
            switch (clientType) {
                case 1:
                    for (int i = 0; i < internalBusinessLocationList.size(); i++) {
                        if (billingTypeCode == internalBusinessLocationList.get(i).getBranchCode()) {
                            billingIndex = i;
                            break;
                        }
                    }
                    populateBillingSpinner(internalBusinessLocationList, billingIndex);
                    break;
                case 2:
                    for (int i = 0; i < externalBusinessLocationList.size(); i++) {
                        if (billingTypeCode == externalBusinessLocationList.get(i).getBranchCode()) {
                            billingIndex = i;
                            break;
                        }
                    }
                    populateBillingSpinner(externalBusinessLocationList, billingIndex);
                    break;
            }
            //populate parent account spinner
            int parentIndex = 0;
            // Example: parentSellerCode 12 matching the company at JSON index 0 selects list index
            // 1, one past the placeholder; no match selects the placeholder.
            for (int i = 0; i < clientCompanyList.size(); i++) {
                if (parentSellerCode == clientCompanyList.get(i).getSellerCode()) {
                    parentIndex = i;
                    break;
                }
            }
            populateSpinner(clientCompanyList, parentIndex);

            //populate account manager user spinner
            int moduleIndex = 0;
            // The first user whose id equals accountManagerId is selected; no match selects index
            // 0.
            for (int i = 0; i < userList.size(); i++) {
                if (accountManagerId == userList.get(i).getModuleId()) {
                    moduleIndex = i;
                    break;
                }
            }
            populateAccountSpinner(userList, moduleIndex);
            //populate users
            populateMasterUsers();
            //populate horizontal view
            populateHorizontalView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //populate users
    private void populateUsers() {
        try {
            //adding string to layout
            if (recruitmentTeamList == null || recruitmentTeamList.isEmpty()) {
                binding.tvUsers.setVisibility(View.GONE);
            } else {
                binding.tvUsers.setVisibility(View.VISIBLE);

                String mUsers = "";

                // Uses the titles already on each entry, as returned by the team screen; an entry
                // with a null title adds the text "null".
                for (ModuleDto moduleDto : recruitmentTeamList) {
                    if (!mUsers.isEmpty()) {
                        mUsers += ", ";
                    }
                    mUsers += moduleDto.getModuleTitle();
                }
                //setting text to view
                binding.tvUsers.setText(mUsers);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //redirect url
    private void redirectUrl(AttachmentDto attachmentDto) {
        try {
            //file url
            final String fileUrl = "https://files.example/attachments/" + attachmentDto.getFileUrl();

            // The route is chosen from the URL, not the file name, and only lowercase or uppercase
            // image extensions open the image viewer. Everything else opens in the web file viewer.
            if (fileUrl.contains(".jpg") || fileUrl.contains(".JPG") || fileUrl.contains(".jpeg") || fileUrl.contains(".JPEG") || fileUrl.contains(".png") || fileUrl.contains(".PNG")) {
                openImage(attachmentDto);
            } else {
                openPdfFile(fileUrl);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //save seller details
    private void saveSellerDetails() {
        try {
            //validation check
            if (!validate()) {
                return;
            }
            hideKeyboard();
            if (AppUtils.isConnectedToInternet(context)) {
                try {
                    showProgressBar();
                    final JSONObject requestObject = new JSONObject();
                    // A new company is sent with sellerCode 0; an edit sends the code it was
                    // opened with.
                    if (isNew) {
                        requestObject.put("sellerCode", 0);
                    } else {
                        requestObject.put("sellerCode", sellerCode);
                    }
                    requestObject.put("sellerType", sellerTypeCode);
                    // Fixed values; the language id is sent both in the body and in the query
                    // string.
                    requestObject.put("type", 1);
                    requestObject.put("lngId", languageId);
                    requestObject.put("clientTypeId", clientType);
                    requestObject.put("shortCode", binding.etClientCode.getText().toString());
                    requestObject.put("clientParentCode", parentSellerCode);
                    requestObject.put("sellerCompanyName", binding.etClientName.getText().toString());
                    requestObject.put("displayName", binding.etDisplayName.getText().toString());
                    // Tag line, website and job code parts are trimmed; code, name, display name
                    // and tax number are sent as typed.
                    requestObject.put("tagLine", binding.etClientTagLine.getText().toString().trim());
                    requestObject.put("sellerProfile", companyProfile);
                    requestObject.put("website", binding.etCompanyWebsite.getText().toString().trim());
                    requestObject.put("accountManagerId", accountManagerId);
                    requestObject.put("taxNumber", binding.etTax.getText().toString());

                    final JSONArray attachmentArray = new JSONArray();
                    // Each attachment is sent as file name plus stored path only; the attachment
                    // type read from the server is not included.
                    for (AttachmentDto attachmentDto : attachmentList) {
                        final JSONObject attachmentObject = new JSONObject();
                        attachmentObject.put("fileName", attachmentDto.getFileName());
                        attachmentObject.put("cdnPath", attachmentDto.getFileUrl());
                        //adding to array
                        attachmentArray.put(attachmentObject);
                    }
                    requestObject.put("attachmentList", attachmentArray);
                    requestObject.put("jobCodePrefix", binding.etCouponPrefix.getText().toString().trim());
                    requestObject.put("jobCodeSeq", binding.etCouponNumber.getText().toString().trim());
                    requestObject.put("jobCodeSuffix", binding.etCouponSuffix.getText().toString().trim());

                    final JSONArray teamArray = new JSONArray();
                    // The team is sent as bare ids, the same shape the details response delivers.
                    for (ModuleDto moduleDto : recruitmentTeamList) {
                        teamArray.put(moduleDto.getModuleId());
                    }
                    requestObject.put("recruitmentTeam", teamArray);
                    requestObject.put("billingLocationId", billingTypeCode);
                    // Notes travel with the save only for a new company; existing companies manage
                    // notes through NotesListActivity.
                    if (isNew) {
                        requestObject.put("notes", binding.etNotes.getText().toString());
                    }
                    requestObject.put("status", statusTypeCode);
                    Log.i("Request", requestObject.toString());

                    // Encrypted the same way as the notes request before posting.
                    final JSONObject finalRequest = CommonClass.getEncryptedObject(context, requestObject);

                    final String SUB_URL = AppUrlManager.getAPIUrl() + "icr/saveSellerCompany";
                    final String URL = SUB_URL + "?token=" + token + "&lngId=" + languageId + "&isICR=1&isCVMine=" + 0;

                    jobViewModel.saveSellerCompany(context, URL, AppConstant.REST_CALL_POST, finalRequest).observe(this, new Observer<JSONObject>() {
                        @Override
                        public void onChanged(JSONObject jsonObject) {
                            dismissProgressBar();
                            parseUpdateSellerDetails(jsonObject);
                        }
                    });
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                // Offline: the flag is cleared so the user can retry, and a toast explains why
                // nothing was sent.
                submitFlag = false;
                CommonClass.showToastMessage(context, binding.rootView, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //select image from gallery
    private void selectImageFromGallery() {
        // Limited to images; the SELECT_IMAGE result resolves a file path through getAbsolutePath
        // before compressing and uploading.
        final Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        startActivityForResult(intent, SELECT_IMAGE);
    }

    //show attachment dialog
    private void showAttachmentDialog() {
        final View view = LayoutInflater.from(NewAddCompanyActivity.this).inflate(R.layout.attachment_dialog_layout, null);
        final AlertDialog.Builder alertDialog = new AlertDialog.Builder(context);
        alertDialog.setView(view);
        final GridView gridView = view.findViewById(R.id.gridview);
        // Grid positions must match the switch below: 0 camera, 1 gallery, 2 file chooser.
        gridView.setNumColumns(3);
        //setting adapter
        final AttachmentGridViewAdapter adapter = new AttachmentGridViewAdapter(context, 2);
        adapter.notifyDataSetChanged();
        gridView.setAdapter(adapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                switch (i) {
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
                        // Any other position returns without dismissing, so the dialog stays open.
                        return;
                }
                //dismissing dialog
                attachmentDialog.dismiss();
            }
        });

        // Assigned before show, so the field is set by the time any grid item can be clicked.
        attachmentDialog = alertDialog.create();
        attachmentDialog.show();
    }

    //show file system
    private void showFileSystem() {
        // The chooser replaces the source dialog, so the dialog is closed if it is still showing.
        if (attachmentDialog != null && attachmentDialog.isShowing())
            attachmentDialog.dismiss();

        FileChooserDialog fileDialog = new FileChooserDialog(context);
        // The pattern lists doc, docx, pdf and txt in all-lowercase and all-uppercase forms.
        fileDialog.setFilter(".*doc|.*DOC|.*docx|.*DOCX|.*pdf|.*PDF|.*txt|.*TXT");
        // Browsing starts at the root of external storage.
        String startPath = Environment.getExternalStorageDirectory().getPath();
        fileDialog.loadFolder(startPath);
        fileDialog.show();
        fileDialog.addListener(new FileChooserDialog.OnFileSelectedListener() {
            @Override
            public void onFileSelected(Dialog source, File file) {
                try {
                    source.dismiss();

                    // Files under 10,000,000 bytes are uploaded as they are, with no compression:
                    // 9,500,000 bytes uploads, 12,000,000 shows the size toast.
                    if (file.length() < 10000000L) {
                        try {
                            filePath = file.getAbsolutePath();
                            uploadAttachmentService(file);
                        } catch (Exception e) {
                            e.printStackTrace();
                            CommonClass.showToastMessage(context, binding.rootView, getResources().getString(R.string.could_not_open), Toast.LENGTH_SHORT);
                        }
                    } else {
                        CommonClass.showToastMessage(context, binding.rootView, getResources().getString(R.string.file_validation), Toast.LENGTH_SHORT);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFileSelected(Dialog source, File file, String fName) {
            }
        });
    }

    //upload attachment
    private void uploadAttachmentService(File file) {
        try {
            showProgressBar();

            final String SUB_URL = AppUrlManager.getAPIUrl() + "service_attachment";
            // The raw NetworkResponse goes to parseAttachmentUploadSuccess, which appends the
            // attachment on success.
            jobViewModel.uploadAttachment(context, file, SUB_URL).observe(this, new Observer<NetworkResponse>() {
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

    // validating data
    private boolean validate() {
        boolean isValid = true;

        try {
            //check client type
            if (clientType == 0) {
                showErrorMessage(getString(R.string.please_select_client_type_error));
                isValid = false;
            } else if (binding.etClientName.getText().toString().trim().length() == 0) {
                binding.etClientName.requestFocus();
                binding.etClientName.setError(getResources().getString(R.string.required));
                isValid = false;
            } else if (binding.etCouponNumber.getText().toString().trim().length() == 0) {
                binding.etCouponNumber.requestFocus();
                binding.etCouponNumber.setError(getResources().getString(R.string.required));
                isValid = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The flag mirrors the result: a failure frees the save button at once, a success keeps it
        // locked until the save response arrives.
        submitFlag = isValid;
        return isValid;
    }

    // client type control
    public void addClientTypeSegment(int listCount, SegmentedGroup rgGroup, int clientType) {
        try {
            rgGroup.removeAllViews();
            // Weight sum equals the button count and each button has weight 1, so all segments
            // share the width equally.
            rgGroup.setWeightSum(listCount);

            for (int i = 0; i < listCount; i++) {
                //Inflate radio button using LayoutInflater
                final RadioButton rdoRadioButton = (RadioButton) LayoutInflater.from(this).inflate(R.layout.dynamic_radio_segment_button, null);
                //width & height of radio button
                RadioGroup.LayoutParams rprms = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.MATCH_PARENT,
                        1.0f);
                //add some id
                rdoRadioButton.setId(clientTypeList.get(i).getModuleId());
                //set name of the radio button
                rdoRadioButton.setText(clientTypeList.get(i).getModuleTitle());
                //set layout params
                rdoRadioButton.setLayoutParams(rprms);

                if (this.clientType == 0) {
                    if (i == 0) {
                        rdoRadioButton.setChecked(true);
                        this.clientType = clientTypeList.get(0).getModuleId();
                        Log.e("clientType", "" + this.clientType);
                    }
                } else {
                    if (clientType == clientTypeList.get(i).getModuleId()) {
                        rdoRadioButton.setChecked(true);
                        this.clientType = clientType;
                    }
                }

                rgGroup.addView(rdoRadioButton);
                // Tint colours are reapplied after each button is added, so every segment carries
                // them.
                rgGroup.setTintColor(getResources().getColor(R.color.button_color), getResources().getColor(R.color.white));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // Status control
    public void addSegmentRadioButtons(int listCount, SegmentedGroup rgGroup, int statusTypeID) {
        // Unlike the client type group there is no default: if no status matches statusTypeID, no
        // button is checked and statusTypeCode keeps its value.
        try {
            rgGroup.removeAllViews();
            rgGroup.setWeightSum(listCount);

            for (int i = 0; i < listCount; i++) {
                //Inflate radio button using LayoutInflater
                final RadioButton rdoRadioButton = (RadioButton) LayoutInflater.from(this).inflate(R.layout.dynamic_radio_segment_button, null);
                //width & height of radio button
                RadioGroup.LayoutParams rprms = new RadioGroup.LayoutParams(RadioGroup.LayoutParams.MATCH_PARENT, RadioGroup.LayoutParams.MATCH_PARENT,
                        1.0f);
                //add some id
                rdoRadioButton.setId(statusDtoArrayList.get(i).getStatus());
                //set name of the radio button
                rdoRadioButton.setText(statusDtoArrayList.get(i).getStatusTitle());
                //set layout params
                rdoRadioButton.setLayoutParams(rprms);

                if (statusTypeID == statusDtoArrayList.get(i).getStatus()) {
                    rdoRadioButton.setChecked(true);
                    this.statusTypeCode = statusTypeID;
                }
                rgGroup.addView(rdoRadioButton);
                rgGroup.setTintColor(getResources().getColor(R.color.button_color), getResources().getColor(R.color.white));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Looks up the picked Uri's DATA column and returns the first row's value. A null cursor
     * returns null, which makes the gallery result skip the upload. managedQuery ties the cursor's
     * lifecycle to this activity.
     */
    public String getAbsolutePath(final Uri theUri) {
        final String[] filePathColumn = {MediaStore.Images.Media.DATA};
        final Cursor cursor = managedQuery(theUri, filePathColumn, null, null, null);
        if (cursor != null) {
            final int column_index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
            cursor.moveToFirst();
            return cursor.getString(column_index);
        }
        return null;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        switch (requestCode) {
            // No action is taken for this code.
            case INTENT_SELECT_COUNTRY_CODE:
                break;
            case INTENT_EDITOR:
                if (resultCode == RESULT_OK) {
                    // Every backslash is stripped from the edited text; the profile label is not
                    // changed here.
                    final String description = data.getStringExtra("description");
                    companyProfile = description.replace("\\", "");
                }
                break;
            case INTENT_ADD_CLIENT_CONTACT:
                if (resultCode == RESULT_OK) {
                    //get seller details
                    getSellerDetailsData();
                }
                break;
            case INTENT_ASSIGN_TEAM:
                if (resultCode == RESULT_OK) {
                    // The returned list replaces the old one; populateUsers shows the titles it
                    // carries.
                    recruitmentTeamList = (ArrayList<ModuleDto>) data.getSerializableExtra("teamList");
                    //populate users
                    populateUsers();
                }
                break;
            case INTENT_NOTES:
                if (resultCode == RESULT_OK) {
                    //Get notes
                    getNotesForClient();
                }
                break;
            case INTENT_LOCATION:
                if (resultCode == RESULT_OK) {
                    // Only a RESULT_OK reply with a true flag sets isUpdateClient and reloads,
                    // which rebuilds just the location lists and billing spinner.
                    boolean isClientAdded = data.getBooleanExtra("isNewCompanyAdded", false);
                    if (isClientAdded) {
                        isUpdateClient = true;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
                //get seller details
                getSellerDetailsData();
                break;
            case SELECT_IMAGE:
                if (resultCode != RESULT_OK) {
                    return;
                }
                try {
                    // Resolves the picked image to a file path, then uploads a compressed copy
                    // made by CommonClass.
                    filePath = getAbsolutePath(data.getData());
                    if (filePath != null) {
                        final String compressedPath = CommonClass.compressImage(filePath);
                        uploadAttachmentService(new File(compressedPath));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case CAPTURE_ATTACHMENT:
                if (resultCode != RESULT_OK) {
                    return;
                }
                try {
                    // filePath still names the file that getImageUri gave the camera; a compressed
                    // copy of it is uploaded.
                    if (filePath != null) {
                        final String compressedPath = CommonClass.compressImage(filePath);
                        uploadAttachmentService(new File(compressedPath));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        try {
            // After a successful save the caller is given RESULT_OK with the flag instead of a
            // plain back press.
            if (isNewCompanyAdded) {
                handleResponse();
            } else {
                super.onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_form_submit, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case R.id.save:
                hideErrorMessage();
                // Same double-tap guard as the submit button.
                if (!submitFlag) {
                    submitFlag = true;
                    saveSellerDetails();
                }
                return true;
            case R.id.submit:
                // The submit item is consumed without action; onPrepareOptionsMenu keeps it
                // hidden.
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menuSubmit = menu.findItem(R.id.submit);
        menuSave = menu.findItem(R.id.save);
        // Only the save item shows, titled submit or update with an arrow suffix, matching the
        // button label.
        menuSubmit.setVisible(false);
        menuSave.setVisible(true);
        if (isNew) {
            menuSave.setTitle(getResources().getString(R.string.submit) + " ->");
        } else {
            menuSave.setTitle(getResources().getString(R.string.update) + " ->");
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Each grant moves to the next step of the chain; a denial or an empty result array ends
        // it with no message.
        if (requestCode == REQUEST_WRITE_EXTERNAL_STORAGE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                CommonClass.createDirectoryInStorage();
                getCameraPermission();
            }
        } else if (requestCode == REQUEST_CAMERA) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getReadStoragePermission();
            }
        } else if (requestCode == REQUEST_READ_EXTERNAL_STORAGE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                showAttachmentDialog();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onStart() {
        try {
            super.onStart();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        try {
            super.onStop();
            // Unregistering only when the field is set avoids unregistering a receiver that was
            // never created.
            if (networkChangeReceiver != null) {
                unregisterReceiver(networkChangeReceiver);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //remove item from attachment list
    public void removeItem(int position) {
        try {
            // An out-of-range position throws and is caught, leaving the list and strip as they
            // were.
            attachmentList.remove(position);

            if (attachmentList.isEmpty()) {
                binding.lnAttachment.hsvMain.setVisibility(View.GONE);
            } else {
                binding.lnAttachment.hsvMain.setVisibility(View.VISIBLE);
            }
            // Redraws every row so the position tags match the shortened list.
            populateHorizontalView();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Empty: the listener callback has no effect on this screen.
     */
    @Override
    public void takeActions(int type, String item) {
    }
}
