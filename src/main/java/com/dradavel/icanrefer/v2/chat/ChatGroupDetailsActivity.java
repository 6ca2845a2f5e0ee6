/*
 * Shows one chat group's messages and lets the user send text, images, files, polls and locations,
 * reply to messages, vote on polls and delete messages. Pages of messages arrive through
 * ChatViewModel into chatDetailsList, which UserChatListAdapter displays by reference; broadcasts
 * for new and deleted messages patch that list in place. Every server call builds a JSON object,
 * sends the object returned by CommonClass.getEncryptedObject, and hands the observed response to
 * a matching parse method that updates the list and the adapter together. Attachment sends run in
 * a fixed order: permission chain, picker or child screen, upload, then sendMessageService, with
 * attachmentType choosing which payload is built. Shared flags (serviceFlag, isScrolled,
 * masterServiceCallFlag, isMultiSelect, isOpen) coordinate loading, paging, selection and the
 * bottom sheet across callbacks.
 */
package com.dradavel.icanrefer.v2.chat;

import java.net.HttpURLConnection;
import android.Manifest;
import android.animation.Animator;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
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
import android.view.Display;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewAnimationUtils;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.webkit.URLUtil;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.volley.NetworkResponse;
import com.mikepenz.fontawesome_typeface_library.FontAwesome;
import com.mikepenz.google_material_typeface_library.GoogleMaterial;
import com.mikepenz.iconics.IconicsDrawable;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.customwidget.dialog.FileChooserDialog;
import com.dradavel.icanrefer.customwidget.floatingaction.FloatingActionButton;
import com.dradavel.icanrefer.databinding.ActivityChatGroupDetailsBinding;
import com.dradavel.icanrefer.dto.AttachmentDto;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.ApplicationManager;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.MessageSwipeController;
import com.dradavel.icanrefer.utils.NetworkChangeReceiver;
import com.dradavel.icanrefer.utils.NetworkUtil;
import com.dradavel.icanrefer.utils.RecyclerItemClickListener;
import com.dradavel.icanrefer.utils.SwipeControllerActions;
import com.dradavel.icanrefer.v2.alerts.AlertDetailsActivity;
import com.dradavel.icanrefer.v2.chat.adapter.ChatAttachmentGridviewAdapter;
import com.dradavel.icanrefer.v2.chat.adapter.UserChatListAdapter;
import com.dradavel.icanrefer.v2.chat.dto.ChatLocationDto;
import com.dradavel.icanrefer.v2.chat.dto.GroupInfoDto;
import com.dradavel.icanrefer.v2.chat.dto.PollDto;
import com.dradavel.icanrefer.v2.chat.dto.PollOptionsDto;
import com.dradavel.icanrefer.v2.chat.dto.UserChatDto;
import com.dradavel.icanrefer.v2.chat.listener.PollMainUpdateListener;
import com.dradavel.icanrefer.v2.chat.viewmodel.ChatViewModel;
import com.dradavel.icanrefer.v2.general.ImageViewerActivity;
import com.dradavel.icanrefer.v2.seller.dto.StatusDto;
import com.dradavel.icanrefer.v2.seller.listener.SellerListener;
import com.dradavel.icanrefer.views.TextHighlighter;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * takeActions and itemSelection are the overrides that come from these two interfaces;
 * populateListView passes this activity twice to the UserChatListAdapter constructor, and the
 * adapter calls back with row positions.
 */
public class ChatGroupDetailsActivity extends SubModuleActivity implements SellerListener, PollMainUpdateListener {

    private final String TAG = ChatGroupDetailsActivity.class.getSimpleName();
    private final Context context = this;
    private ActivityChatGroupDetailsBinding binding;
    /**
     * Messages ticked in multi-select mode. selectMessage adds and removes entries,
     * deleteMessageService sends their ids, showDeleteDialog inspects their senders, and a
     * successful delete replaces it with an empty list.
     */
    private ArrayList<UserChatDto> multiSelectMsgList = new ArrayList<>();
    private int scrollSelectedPosition;
    /**
     * Tells openBottomView which way to animate: false reveals the attachment sheet, true hides
     * it. Callers that must close the sheet set it to true before calling, whatever its current
     * value.
     */
    private boolean isOpen = false;
    /**
     * Filter statuses from the last list response. populateListView hides the filter entry when
     * this is null or empty, and launchFilterActivity passes it on to MessageFilterActivity.
     */
    private ArrayList<StatusDto> statusList;
    /**
     * Grid cell last tapped in the attachment sheet, in the order built by initClassReference: 0
     * camera, 1 gallery, 2 file, 3 poll, 4 location. The permission chain reads it at its end to
     * decide which picker to open; values other than 0 to 2 open nothing there.
     */
    private int bottomSheetPosition;
    /**
     * One-based page number sent with the list request, derived in getChatDetailsList from how
     * many messages are already held.
     */
    private int startPage;
    /**
     * Messages in display order, handed to the adapter by reference. It stays null until the
     * connectivity callback or a send response creates it, so getChatDetailsList must not run
     * earlier. Every add, set or remove must be followed by the matching adapter notify call at
     * the same index so rows and positions stay in step.
     */
    private ArrayList<UserChatDto> chatDetailsList;
    /**
     * Receives a page of older messages while isScrolled is set, so parseChatDetailsList can
     * prepend them in one block through addList instead of appending them after the newest rows.
     */
    private ArrayList<UserChatDto> oldChatDetailsList;
    /**
     * Set when the scroll listener reaches the first row and asks for an older page; while set,
     * parsed messages go to oldChatDetailsList and populateListView scrolls to the top. Only
     * resetPagination clears it.
     */
    private boolean isScrolled;
    /**
     * Group id from the launching intent, 0 when absent. It is used by list requests, group info
     * and the unread-count broadcast, whereas sends, deletes, votes and the receivers use the code
     * inside groupInfoDto.
     */
    public int groupCode;
    private GroupInfoDto groupInfoDto;
    /**
     * When true, list requests run without the progress bar; parseResponse and resetPagination set
     * it back to false before reloading.
     */
    private boolean isRefresh;
    /**
     * Total message count reported by the server. Zero counts as unknown and lets
     * getChatDetailsList fetch even when the list is empty; otherwise fetching stops once the list
     * holds this many messages.
     */
    public int totalCount;
    /**
     * Connectivity receiver created anew in each onStart and unregistered in onStop.
     */
    private BroadcastReceiver networkChangeReceiver;
    /**
     * While true, the connectivity receiver ignores broadcasts. parseChatDetailsList and
     * resetPagination set it; getChatDetailsList clears it whenever it runs online, so a
     * connectivity change before the reply arrives can start the load again.
     */
    private boolean masterServiceCallFlag;
    /**
     * Scroll metrics rewritten on every onScrolled call; only firstVisibleItemPosition drives a
     * decision, the paging check at the top of the list.
     */
    private int firstVisibleItemPosition;
    private int visibleItemCount;
    private int totalItemCount;
    /**
     * Kind of message the next send builds, as set by the attachment grid: 0 text, 1 camera or
     * gallery image, 3 document, 4 location, 6 poll. Touching the text box, cancelling a picker
     * and a successful send put it back to 0, so the next typed message goes out as text.
     */
    private int attachmentType;
    /**
     * Index found by goToQuotedMessage; kept in a field because the one-shot layout listener reads
     * it after the method returns.
     */
    private int quotedPosition;
    /**
     * Set by any scroll state change and never cleared in this class. Once true, incoming messages
     * no longer auto-scroll to the bottom; the down arrow appears instead.
     */
    private boolean isListScrolled;
    /**
     * Reported to the launching screen under "isChanged" when this screen closes; set by any
     * received, sent or deleted message.
     */
    private boolean isChanged;
    /**
     * Created in populateListView; onScrolled and parseSendMessageResponse use it, so both depend
     * on the adapter having been built at least once.
     */
    private LinearLayoutManager linearLayoutManager;
    private UserChatListAdapter messageChatListAdapter;
    /**
     * Request codes for startActivityForResult. onActivityResult handles chat details, location,
     * poll, filter and alert details by name and treats every other code, CAPTURE_ATTACHMENT and
     * SELECT_IMAGE included, as an image result.
     */
    private static final int INTENT_CHAT_DETAILS = 1000;
    private static final int CAPTURE_ATTACHMENT = 1001;
    private static final int SELECT_IMAGE = 1002;
    private static final int INTENT_POLL_CREATION = 1003;
    private static final int INTENT_SHARE_LOCATION = 1004;
    private static final int INTENT_ALERT_DETAILS = 1005;
    private static final int INTENT_FILTER = 1006;
    /**
     * Caption for attachment and location sends, filled by the preview dialogs or the location
     * result. parseSendMessageResponse empties it, so a caption never carries over to the next
     * attachment.
     */
    private String message = "";
    /**
     * Sent as "search" in list requests; resetPagination empties it unless searchFlag is set.
     */
    private String searchQuery = "";
    /**
     * Page size for list requests; the page number is derived by dividing the held count by this
     * value.
     */
    private final int limit = 100;
    /**
     * Uploaded files for the pending image or document send. Each grid pick replaces it with an
     * empty list, parseChatAttachmentUploadSuccess adds to it, and sendMessageService reads it for
     * types 1 and 3.
     */
    private ArrayList<AttachmentDto> chatAttachmentList;
    /**
     * Row indices parallel to multiSelectMsgList; selectMessage keeps both in step and a
     * successful delete resets both.
     */
    private ArrayList<Integer> positionsList;
    /**
     * Statuses picked in the filter screen, deduplicated in onActivityResult. Only the first
     * element is sent as "statusCode", so with several picks the rest do not affect the request.
     */
    private ArrayList<Integer> selectedStatusList;
    /**
     * Location from ShareLocationActivity, written in onActivityResult just before the location
     * send; defaults to 0.0 when the extras are missing.
     */
    private double latitude;
    private double longitude;
    private String address;
    /**
     * True while messages are being ticked for deletion. It blocks image, map and quote taps in
     * takeActions and keeps the delete menu item visible.
     */
    private boolean isMultiSelect = false;
    /**
     * Reply state: set by showQuotedMessage, cleared by the cancel button and by a successful
     * send. sendMessageService adds "repliedToMessageId" only while quotedUserChatDto is non-null.
     */
    private boolean isQuotedMessage;
    private UserChatDto quotedUserChatDto;
    /**
     * Poll built in PollCreationActivity; read by sendMessageService when attachmentType is 6.
     */
    private PollDto pollDto;
    /**
     * Set by filter and alert-details results and never cleared here; from then on the
     * connectivity receiver stops reloading the list on network changes.
     */
    private boolean isOnActivityRes;
    /**
     * Taken from the launching intent; when true, getIntentValue opens the alert named in the
     * notification payload right away.
     */
    private boolean isAlert = false;
    /**
     * Notification payload parsed from the "notif" extra; stays null when that extra is missing or
     * blank.
     */
    private JSONObject notificationObject;
    private final String screenShotPath = "";
    private final String mapFileName = "";
    RecyclerView.ViewHolder holder = null;
    /**
     * Swipe-to-reply helper. populateListView detaches the previous one before building a new one,
     * so at most one helper acts on the list.
     */
    private ItemTouchHelper itemTouchHelper;

    /**
     * Opens the alert screen named by the launching notification payload: groupType 1 goes to
     * launchJSAlertsDetailsActivity, 3 to launchAlertDetailsActivity, and any other value,
     * including a missing key that leaves it at 0, opens nothing. It runs from getIntentValue
     * during onCreate, before any message is loaded. When no payload was parsed,
     * notificationObject is null and the exception is caught and printed.
     */
    private void checkForNaviagation() {
        try {

            int groupType = 0;
            if (notificationObject.has("groupType") && !notificationObject.isNull("groupType")) {
                groupType = notificationObject.getInt("groupType");
            }

            // Only messageId and alertId are filled in; launchAlertDetailsActivity reads these two
            // fields and no others.
            UserChatDto userChatDto = new UserChatDto();

            if (notificationObject.has("messageId") && !notificationObject.isNull("messageId")) {
                userChatDto.setMessageId(notificationObject.getInt("messageId"));
            }

            if (notificationObject.has("alertData") && !notificationObject.isNull("alertData")) {
                JSONObject alertData = notificationObject.getJSONObject("alertData");

                if (alertData.has("alertId") && !alertData.isNull("alertId")) {
                    userChatDto.setAlertId(alertData.getInt("alertId"));
                }
            }

            if (groupType == 1) {
                launchJSAlertsDetailsActivity(userChatDto);
            } else if (groupType == 3) {
                launchAlertDetailsActivity(userChatDto);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Codes matched in onRequestPermissionsResult to resume the permission chain at the right
     * step.
     */
    private static final int REQUEST_CAMERA = 124;
    private static final int REQUEST_WRITE_EXTERNAL_STORAGE = 125;
    private static final int REQUEST_READ_EXTERNAL_STORAGE = 126;
    private static final int DEFAULT_BG_COLOR = Color.YELLOW;
    private static final int DEFAULT_FG_COLOR = Color.RED;
    private final TextHighlighter textHighlighter = new TextHighlighter()
            .setBackgroundColor(DEFAULT_BG_COLOR)
            .setForegroundColor(DEFAULT_FG_COLOR);
    private final TextHighlighter.Matcher matcher = TextHighlighter.CASE_INSENSITIVE_MATCHER;
    /**
     * Preview image inside the most recent attachment dialog; each new dialog reassigns it.
     */
    private ImageView ivChatImage;
    /**
     * File handed to the upload: the compressed image for camera and gallery picks, or the chosen
     * document as-is for file picks.
     */
    private File uploadImgFile;
    /**
     * Path of the pending attachment. getImageUri sets it to the camera output path before
     * capture, and the gallery and file flows overwrite it with the picked file.
     */
    private String filePath;
    private Uri imgUri;
    /**
     * Row of the poll last voted on; set in itemSelection and put back to 0 when the vote response
     * is handled.
     */
    private int selectedItemPosition;
    /**
     * Delete dialog, held in a field so its own button listeners can dismiss it.
     */
    private AlertDialog sequencNoDialog;
    /**
     * True after a search is submitted through the keyboard or the search view; an empty search
     * box clears it, and resetPagination keeps searchQuery only while it is set.
     */
    private boolean searchFlag;
    /**
     * In-flight guard for list requests: getChatDetailsList sets it before sending and
     * parseChatDetailsList clears it on every reply, so scrolling at the top cannot fire a second
     * request for the same page.
     */
    private boolean serviceFlag;

    /**
     * Handles "newMessage" broadcasts registered in onCreate. NotificationManager.cancelAll
     * removes every notification this app has posted, then the data extra is parsed into a
     * UserChatDto through CommonClass.getChatDto and added when it belongs to the open group. Poll
     * messages (type 6) replace an existing row with the same messageId, so a vote update does not
     * show the poll twice; all other messages are appended at the end.
     */
    private final BroadcastReceiver messageChatReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                final NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.cancelAll();

                if (intent.hasExtra("data")) {
                    String data = intent.getStringExtra("data");

                    JSONObject jsonObject = new JSONObject(data);

                    // Set before the group check, so a message for any group, not only this one,
                    // marks the result returned to the caller as changed.
                    isChanged = true;

                    UserChatDto userChatDto = CommonClass.getChatDto(jsonObject);

                    // Messages for other groups are dropped here after the notification clear
                    // above.
                    if (userChatDto.getGroupId() == groupInfoDto.getGroupCode()) {

                        if (userChatDto.getAttachmentType() == 6) {
                            // Linear search by messageId; -1 means the poll is not among the
                            // loaded rows.
                            int duplicatePosition = -1;

                            for (int i = 0; i < chatDetailsList.size(); i++) {
                                if (userChatDto.getMessageId() == chatDetailsList.get(i).getMessageId()) {
                                    duplicatePosition = i;
                                    break;
                                }
                            }

                            if (duplicatePosition != -1) {
                                chatDetailsList.set(duplicatePosition, userChatDto);
                                messageChatListAdapter.notifyItemChanged(duplicatePosition);
                            } else {
                                chatDetailsList.add(userChatDto);
                                // The insert notice uses the last index because the message was
                                // appended, e.g. a list of 40 messages notifies index 40.
                                messageChatListAdapter.notifyItemInserted(chatDetailsList.size() - 1);

                                // Auto-scroll happens only while the user has never scrolled;
                                // afterwards the down arrow appears so the reader keeps their
                                // place.
                                if (!isListScrolled) {
                                    binding.lvList.scrollToPosition(chatDetailsList.size() - 1);
                                } else {
                                    binding.btnArrowDown.setVisibility(View.VISIBLE);
                                }
                            }
                        } else {
                            chatDetailsList.add(userChatDto);
                            messageChatListAdapter.notifyItemInserted(chatDetailsList.size() - 1);

                            if (!isListScrolled) {
                                binding.lvList.scrollToPosition(chatDetailsList.size() - 1);
                            } else {
                                binding.btnArrowDown.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * Handles "deleteChatMessage" broadcasts: after clearing notifications and marking the result
     * changed, it parses the payload and removes the row with the same messageId from this group's
     * list.
     */
    private final BroadcastReceiver deleteChatReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                final NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.cancelAll();

                if (intent.hasExtra("data")) {
                    String data = intent.getStringExtra("data");

                    JSONObject jsonObject = new JSONObject(data);

                    isChanged = true;

                    UserChatDto userChatDto = CommonClass.getChatDto(jsonObject);

                    if (userChatDto.getGroupId() == groupInfoDto.getGroupCode()) {

                        int duplicatePosition = -1;

                        for (int i = 0; i < chatDetailsList.size(); i++) {
                            if (userChatDto.getMessageId() == chatDetailsList.get(i).getMessageId()) {
                                duplicatePosition = i;
                                break;
                            }
                        }

                        // Ids not among the loaded rows, such as a message on a page not yet
                        // fetched, are ignored.
                        if (duplicatePosition != -1) {
                            chatDetailsList.remove(duplicatePosition);
                            messageChatListAdapter.notifyItemRemoved(duplicatePosition);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };


    /**
     * Asks the server to delete every message in multiSelectMsgList; type is 1 from "delete for
     * me" and 2 from "delete for everyone" in showDeleteDialog. The list on screen is not touched
     * here: parseDeleteMessageResponse removes only the ids the server sends back. Offline, just a
     * toast is shown and the selection stays.
     */
    private void deleteMessageService(int type) {
        try {

            if (AppUtils.isConnectedToInternet(context)) {

                JSONObject obj = new JSONObject();
                obj.put("groupCode", groupInfoDto.getGroupCode());
                obj.put("isDelete", type);

                if (multiSelectMsgList != null) {
                    JSONArray jsonArray = new JSONArray();
                    // Only the ids are sent, in selection order.
                    for (UserChatDto userChatDto : multiSelectMsgList)
                        jsonArray.put(userChatDto.getMessageId());

                    obj.put("messageId", jsonArray);
                }

                // The body carries isICR 1 and isCVMine 0 while the query string below carries
                // isICR=0 and isCVMine=1; the same pairing appears in the list, send and accept
                // requests.
                obj.put("isICR", 1);
                obj.put("isCVMine", 0);


                // The request body is the object CommonClass.getEncryptedObject returns for obj,
                // not obj itself.
                final JSONObject actualObj = CommonClass.getEncryptedObject(context, obj);

                // The progress bar shown here is dismissed in the observer before the response is
                // parsed.
                showProgressBar();

                final String url = AppUrlManager.getAPIUrl() + "icr/update_chatMessage?lngId=" + languageId + "&isICR=0&isCVMine=1&token=" + token;
                final ChatViewModel viewModel = new ChatViewModel();
                // A new ChatViewModel serves each call; observing with this activity as lifecycle
                // owner delivers the result only while the activity is at least started and drops
                // the observer when it is destroyed.
                viewModel.updateMessage(context, url, AppConstant.REST_CALL_POST, actualObj).observe(this, new Observer<JSONObject>() {
                    @Override
                    public void onChanged(JSONObject response) {
                        dismissProgressBar();
                        parseDeleteMessageResponse(response);
                    }
                });
            } else {
                Toast.makeText(context, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Middle step of the attachment permission chain. From API 23 it asks for the camera at
     * runtime and onRequestPermissionsResult continues with the read permission on grant; when
     * already granted, or below API 23 where permissions are granted at install, it moves on
     * directly. A denial ends the chain with no picker opened.
     */
    private void getCameraPermission() {
        try {
            int currentapiVersion = android.os.Build.VERSION.SDK_INT;
            if (currentapiVersion >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
                } else {
                    getReadStoragePermission();
                }
            } else {
                getReadStoragePermission();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the next page of messages. Nothing is sent while a request is in flight or once the
     * list holds totalCount messages, except that a count of 0 always lets a request through. The
     * page is size / limit + 1: holding 250 with limit 100 gives 2 + 1 = page 3, and an empty list
     * asks for page 1. Offline, a toast appears when messages are already shown, otherwise the
     * full-screen no-internet view.
     */
    private void getChatDetailsList() {
        try {

            if (AppUtils.isConnectedToInternet(context)) {
                // Cleared so that a connectivity change before the reply arrives can restart the
                // load.
                masterServiceCallFlag = false;

                binding.rlInternet.getRoot().setVisibility(View.GONE);

                if (!serviceFlag) {
                    if (chatDetailsList.size() < totalCount || totalCount == 0) {
                        // Set before building the request; parseChatDetailsList clears it for
                        // every reply, success or not.
                        serviceFlag = true;
                        startPage = chatDetailsList.size() / limit;
                        startPage = startPage + 1;


                        final JSONObject obj = new JSONObject();
                        obj.put("search", searchQuery);
                        obj.put("groupCode", groupCode);
                        obj.put("startPage", startPage);
                        obj.put("limit", limit);

                        // Only the first selected status is sent; with no selection the key is
                        // left out and the server is asked for all statuses.
                        if (selectedStatusList != null && !selectedStatusList.isEmpty()) {
                            obj.put("statusCode", selectedStatusList.get(0));
                        }

                        obj.put("isICR", 1);
                        obj.put("isCVMine", 0);

                        final JSONObject actualObj = CommonClass.getEncryptedObject(context, obj);

                        // Quiet reloads skip the progress bar; the observer dismisses it under the
                        // same condition so show and dismiss stay paired.
                        if (!isRefresh) {
                            showProgressBar();
                        }

                        final String url = AppUrlManager.getAPIUrl() + "icr/get_chatMessageList?lngId=" + languageId + "&isICR=0&isCVMine=1&token=" + token;
                        final ChatViewModel viewModel = new ChatViewModel();
                        viewModel.getChatMessageList(context, url, AppConstant.REST_CALL_POST, actualObj).observe(this, new Observer<JSONObject>() {
                            @Override
                            public void onChanged(JSONObject response) {
                                if (!isRefresh) {
                                    dismissProgressBar();
                                }
                                parseChatDetailsList(response);
                            }
                        });
                    }
                }
            } else {
                // With messages on screen a short toast is enough; with none, the full-screen
                // offline view replaces the empty list.
                if (chatDetailsList != null && !chatDetailsList.isEmpty()) {
                    masterServiceCallFlag = false;
                    CommonClass.showToastMessage(context, binding.rootView, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT);
                } else {
                    binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the camera output file under CommonClass.getStoragePath and stores both its Uri and
     * absolute path in fields; filePath is what the capture result later compresses. If building
     * the file throws, the previously stored Uri is returned.
     */
    private Uri getImageUri(String imageName) {
        try {

            File file = new File(CommonClass.getStoragePath(), imageName);
            imgUri = Uri.fromFile(file);
            filePath = file.getAbsolutePath();

        } catch (Exception e) {
            e.printStackTrace();
        }
        return imgUri;
    }


    /**
     * Reads the launch extras: groupCode defaults to 0, isAlert to false, and a "notif" string is
     * parsed only when non-blank. The alert jump runs last because it needs the parsed payload.
     */
    private void getIntentValue() {
        try {

            final Intent intent = getIntent();

            groupCode = intent.getIntExtra("groupCode", 0);

            if (intent.hasExtra("isAlert")) {
                isAlert = intent.getBooleanExtra("isAlert", false);
            }

            if (intent.hasExtra("notif")) {
                String notif = intent.getStringExtra("notif");

                if (notif != null && notif.trim().length() > 0) {
                    notificationObject = new JSONObject(notif);
                }
            }

            if (isAlert) {
                checkForNaviagation();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Last step of the permission chain: checks read access and then opens the picker chosen by
     * bottomSheetPosition (0 camera, 1 gallery, 2 file chooser). When the request dialog is shown,
     * onRequestPermissionsResult runs the same dispatch on grant. Below API 23 it goes straight to
     * the dispatch.
     */
    private void getReadStoragePermission() {
        try {
            int currentapiVersion = android.os.Build.VERSION.SDK_INT;
            // Android 13 and later no longer grant this storage permission, so it is not asked for.
            if (currentapiVersion >= android.os.Build.VERSION_CODES.M && currentapiVersion < android.os.Build.VERSION_CODES.TIRAMISU) {

                if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_READ_EXTERNAL_STORAGE);
                } else {

                    // Positions 3 and 4 never reach here; the grid starts the poll and location
                    // screens directly.
                    if (bottomSheetPosition == 0) {
                        openCameraAction();
                    } else if (bottomSheetPosition == 1) {
                        selectImageFromGalery();
                    } else if (bottomSheetPosition == 2) {
                        showFileSystem();
                    }
                }
            } else {

                if (bottomSheetPosition == 0) {
                    openCameraAction();
                } else if (bottomSheetPosition == 1) {
                    selectImageFromGalery();
                } else if (bottomSheetPosition == 2) {
                    showFileSystem();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * First step of the chain, started by grid cells 0 to 2. It makes sure the app's storage
     * directory exists, asking for write access first where the system still grants it, and then
     * goes on to the camera permission. The early return leaves the rest to
     * onRequestPermissionsResult, which creates the directory and continues the chain on grant.
     */
    private void getWriteStoragePermission() {
        try {
            int currentapiVersion = android.os.Build.VERSION.SDK_INT;
            // Android 13 and later no longer grant this storage permission, so it is not asked for.
            if (currentapiVersion >= android.os.Build.VERSION_CODES.M && currentapiVersion < android.os.Build.VERSION_CODES.TIRAMISU) {

                if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE_EXTERNAL_STORAGE);
                    return;
                } else {
                    CommonClass.createDirectoryInStorage();
                }

            } else {
                CommonClass.createDirectoryInStorage();
            }

            getCameraPermission();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Scrolls to the message that a reply quotes and highlights it. Only loaded rows are searched,
     * so a quote of a message on a page not yet fetched does nothing.
     */
    @SuppressLint("NewApi")
    private void goToQuotedMessage(UserChatDto userChatDto) {
        try {
            quotedPosition = -1;

            for (int i = 0; i < chatDetailsList.size(); i++) {

                if (userChatDto.getQuotedMessageId() == chatDetailsList.get(i).getMessageId()) {
                    quotedPosition = i;
                    break;
                }

            }

            if (quotedPosition != -1) {
                binding.lvList.smoothScrollToPosition(quotedPosition);

                // The highlight waits for the next layout pass so the target row is on screen when
                // toggleSelection runs.
                binding.lvList.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        messageChatListAdapter.toggleSelection(quotedPosition);
                        // Removing the listener inside its own callback makes the highlight run
                        // once rather than on every later layout.
                        binding.lvList.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A body code of 401 (HTTP_UNAUTHORIZED) ends the session through CommonClass.logoutSession
     * and closes this screen; any other failure shows the server's "message" text.
     */
    private void handleInvalidToken(JSONObject jsonObject) {
        try {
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

    /**
     * Registers a connectivity receiver, called from onStart and undone in onStop. No method
     * called in onCreate requests messages, so the first load comes through this callback: when
     * connected and neither masterServiceCallFlag nor isOnActivityRes is set, it starts a fresh
     * list and requests page 1. When disconnected under the same conditions, it shows the offline
     * view.
     */
    private void handleNetworkReceiver() {
        try {
            networkChangeReceiver = new NetworkChangeReceiver() {
                @Override
                public void onReceive(final Context context, final Intent intent) {
                    boolean isConnected = NetworkUtil.getConnectivityStatusString(context);

                    if (!masterServiceCallFlag && !isOnActivityRes) {

                        if (isConnected) {

                            // A fresh list is created before getChatDetailsList, which reads its
                            // size to compute the page.
                            chatDetailsList = new ArrayList<>();

                            dismissProgressBar();

                            // Requests queued under this activity's TAG are cancelled before the
                            // new load starts.
                            ApplicationManager.getInstance().cancelPendingRequests(TAG);

                            getChatDetailsList();

                        } else {
                            dismissProgressBar();
                            binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
                        }

                    }
                }
            };

            final IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            context.registerReceiver(networkChangeReceiver, intentFilter);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Returns isChanged to the launching screen with RESULT_OK and closes this one; reached from
     * the back button and from an exit result of the group info screen.
     */
    private void handleResponse() {
        try {

            final Intent intent = new Intent();
            intent.putExtra("isChanged", isChanged);
            setResult(RESULT_OK, intent);
            finish();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires every listener once from onCreate, before any group data has loaded; the handlers read
     * fields such as groupInfoDto and chatDetailsList only when they fire.
     */
    private void handleUiElement() {
        try {

            // The SearchView's inner text field, reached by its id so the keyboard's search key
            // can be handled.
            EditText editText = binding.svSearch.findViewById(R.id.search_src_text);
            editText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
                @Override
                public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                    // The keyboard search key runs a server search like a submit; returning false
                    // leaves the default handling in place.
                    if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                        searchQuery = v.getText().toString();

                        serviceFlag = false;
                        searchFlag = true;

                        binding.svSearch.clearFocus();

                        resetPagination();
                    }

                    return false;
                }
            });

            binding.svSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextChange(final String newText) {
                    Log.i("Comes", "onQueryTextChange");

                    // An empty search box ends the server-side search, so later reloads drop the
                    // old query.
                    if (newText.length() == 0) {
                        searchFlag = false;
                    }

                    // Typed text filters the rows already loaded through the adapter's filter; the
                    // server is searched only on submit.
                    if (newText.length() > 0 && messageChatListAdapter != null) {

                        // The adapter filter runs asynchronously. The empty-state check runs once
                        // the filter has published its result, so it reads the filtered count.
                        messageChatListAdapter.getFilter().filter(newText, new Filter.FilterListener() {
                            @Override
                            public void onFilterComplete(int count) {
                                if (messageChatListAdapter.getItemCount() <= 0) {
                                    binding.lvList.setVisibility(View.GONE);
                                    binding.tvNoMsg.setVisibility(View.VISIBLE);
                                } else {
                                    binding.lvList.setVisibility(View.VISIBLE);
                                    binding.tvNoMsg.setVisibility(View.GONE);
                                }
                            }
                        });

                    } else if (messageChatListAdapter != null) {
                        // An empty box rebuilds the adapter over the full chatDetailsList, undoing
                        // the local filter.
                        populateListView();
                    }

                    return false;
                }

                @Override
                public boolean onQueryTextSubmit(String query) {
                    searchQuery = query;

                    serviceFlag = false;
                    searchFlag = true;

                    resetPagination();

                    return false;
                }
            });


            binding.lnMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    launchFilterActivity();
                }
            });

            // Drives the down arrow and paging: the arrow shows when the list rests away from the
            // bottom or reaches the top row, and reaching the top row requests the next older
            // page.
            binding.lvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                private boolean isEnd;
                private int currentScrollState;

                // Runs on every scroll state change. When the list comes to rest at the bottom the
                // arrow hides and isEnd is reset, at rest elsewhere the arrow shows, and while
                // moving it hides.
                private void isScrollCompleted() {

                    isListScrolled = true;


                    if (currentScrollState == RecyclerView.SCROLL_STATE_IDLE) {

                        if (isEnd) {
                            binding.btnArrowDown.setVisibility(View.GONE);
                            isEnd = false;
                        } else {
                            binding.btnArrowDown.setVisibility(View.VISIBLE);
                        }

                    } else {
                        binding.btnArrowDown.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                    currentScrollState = newState;

                    // canScrollVertically(1) is false only at the bottom edge, and isEnd is
                    // recorded only when the list is also at rest there.
                    if (!recyclerView.canScrollVertically(1))
                        if (newState == RecyclerView.SCROLL_STATE_IDLE)
                            isEnd = true;

                    isScrollCompleted();
                }

                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    visibleItemCount = linearLayoutManager.getChildCount();
                    totalItemCount = linearLayoutManager.getItemCount();
                    firstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
                    int lastVisibleItemPosition = linearLayoutManager.findLastVisibleItemPosition();

                    Rect bounds = new Rect();
                    binding.lvList.getGlobalVisibleRect(bounds);

                    if (firstVisibleItemPosition == 0) {
                        binding.btnArrowDown.setVisibility(View.VISIBLE);
                    }

                    // At the top row with more messages on the server, the next response is routed
                    // into oldChatDetailsList; serviceFlag inside getChatDetailsList keeps
                    // repeated scroll events from requesting the same page again.
                    if (firstVisibleItemPosition == 0) {
                        if (chatDetailsList.size() < totalCount) {
                            isScrolled = true;
                            scrollSelectedPosition = firstVisibleItemPosition + 1;

                            oldChatDetailsList = new ArrayList<>();

                            getChatDetailsList();
                        }
                    }

                }
            });

            // Taps and long presses act only in groups of type 99; in other groups they do nothing
            // here.
            binding.lvList.addOnItemTouchListener(new RecyclerItemClickListener(this, binding.lvList, new RecyclerItemClickListener.OnItemClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                @Override
                public void onItemClick(View view, int position) {
                    // A tap first closes an open attachment sheet, forcing isOpen to true so
                    // openBottomView runs its hide branch, and then toggles the row if
                    // multi-select is on.
                    if (groupInfoDto.getGroupType() == 99) {
                        if (binding.lnBottomSheet.getVisibility() == View.VISIBLE) {
                            isOpen = true;
                            openBottomView();
                        }

                        if (isMultiSelect) {
                            selectMessage(position);
                        }
                    }
                }

                @Override
                public void onItemLongClick(View view, int position) {

                    // A long press starts multi-select with an empty selection and refreshes the
                    // menu so the delete item shows, then ticks the pressed row.
                    if (groupInfoDto.getGroupType() == 99) {
                        if (!isMultiSelect) {
                            multiSelectMsgList = new ArrayList<>();
                            isMultiSelect = true;
                            invalidateOptionsMenu();
                        }

                        selectMessage(position);
                    }
                }
            }));

            // Touching the text box switches the next send back to plain text; returning false
            // lets the box still take focus and place the cursor.
            binding.etMessage.setOnTouchListener(new View.OnTouchListener() {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    attachmentType = 0;
                    return false;
                }
            });

            binding.etMessage.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    String body = s.toString();
                    if (body.trim().length() > 0 && URLUtil.isValidUrl(body)) {
                        binding.linkPreview.setVisibility(View.VISIBLE);
                        binding.linkPreview.setData(body);
                    } else {
                        binding.linkPreview.setVisibility(View.GONE);
                    }
                }
            });

            // The header opens group info only once the group details have loaded and only for
            // type 99.
            binding.toolbar.lnHeader.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (groupInfoDto != null && groupInfoDto.getGroupType() == 99) {
                        launchGroupInfoActivity();
                    }

                }
            });


            // Agree sends isAccept 1 and Decline sends 2; on success parseResponse reloads the
            // list.
            binding.btnAgree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideErrorMessage();
                    updateUserAcceptStatus(groupInfoDto.getGroupCode(), 1);
                }
            });


            binding.btnDecline.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideErrorMessage();
                    updateUserAcceptStatus(groupInfoDto.getGroupCode(), 2);
                }
            });

            binding.lnChatAttachment.setOnClickListener(new View.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                @Override
                public void onClick(View v) {
                    openBottomView();
                }
            });

            // Each cell sets the message kind, empties the pending attachments, closes the sheet
            // and starts its flow. Cells 0 and 1 (camera, gallery) both use type 1 and cell 2
            // (file) type 3, all through the permission chain; cell 3 opens the poll screen with
            // type 6 and cell 4 the location screen with type 4.
            binding.gridview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    switch (position) {
                        case 0:
                            isOpen = true;
                            bottomSheetPosition = 0;
                            attachmentType = 1;
                            chatAttachmentList = new ArrayList<>();
                            openBottomView();
                            getWriteStoragePermission();
                            break;
                        case 1:
                            isOpen = true;
                            bottomSheetPosition = 1;
                            attachmentType = 1;
                            chatAttachmentList = new ArrayList<>();
                            openBottomView();
                            getWriteStoragePermission();
                            break;
                        case 2:
                            isOpen = true;
                            bottomSheetPosition = 2;
                            attachmentType = 3;
                            chatAttachmentList = new ArrayList<>();
                            openBottomView();
                            getWriteStoragePermission();
                            break;
                        case 3:
                            isOpen = true;
                            bottomSheetPosition = 3;
                            attachmentType = 6;
                            chatAttachmentList = new ArrayList<>();
                            openBottomView();
                            openPollActivity();
                            break;
                        case 4:
                            isOpen = true;
                            bottomSheetPosition = 4;
                            attachmentType = 4;
                            chatAttachmentList = new ArrayList<>();
                            openBottomView();
                            openMapForLocation();
                            break;
                    }
                }
            });

            // Jumps to the newest message and hides the arrow until the next scroll.
            binding.btnArrowDown.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    binding.lvList.scrollToPosition(chatDetailsList.size() - 1);

                    binding.btnArrowDown.setVisibility(View.GONE);
                }
            });

            // The send button sends only when validate passes; attachment sends go through the
            // upload instead.
            binding.fabSend.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideErrorMessage();
                    sendMessageService();
                }
            });

            // Cancelling a reply clears both quote fields, so the next send carries no
            // repliedToMessageId.
            binding.ibCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    isQuotedMessage = false;
                    quotedUserChatDto = null;
                    hideReplyLayout();
                }
            });

            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideErrorMessage();
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only hides the reply bar; callers clear isQuotedMessage and quotedUserChatDto themselves.
     */
    private void hideReplyLayout() {
        try {
            binding.replyLayout.setVisibility(View.GONE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the selection and status lists, styles the send and down-arrow buttons, and fills
     * the attachment grid. The order of the icon and label arrays must match the positions in the
     * grid click switch: camera, gallery, file, poll, location.
     */
    private void initClassReference() {
        try {

            positionsList = new ArrayList<>();
            selectedStatusList = new ArrayList<>();

            binding.fabSend.setColorNormal(getResources().getColor(R.color.button_color));
            binding.fabSend.setColorPressed(getResources().getColor(R.color.button_color));
            binding.fabSend.setImageDrawable(new IconicsDrawable(context, GoogleMaterial.Icon.gmd_send).sizeDp(17).color(ContextCompat.getColor(context, R.color.white)));
            binding.fabSend.setButtonSize(1);

            binding.btnArrowDown.setColorNormal(getResources().getColor(R.color.shadowends));
            binding.btnArrowDown.setColorPressed(getResources().getColor(R.color.primary));
            binding.btnArrowDown.setImageDrawable(new IconicsDrawable(context, GoogleMaterial.Icon.gmd_expand_more).sizeDp(18).color(ContextCompat.getColor(context, R.color.white)));
            binding.btnArrowDown.setButtonSize(1);

            binding.ivChatAttachment.setImageDrawable(new IconicsDrawable(context, FontAwesome.Icon.faw_paperclip).sizeDp(21).color(ContextCompat.getColor(context, R.color.md_grey_700)));

            Integer[] mThumbIds = new Integer[]{
                    R.drawable.chat_camera, R.drawable.chat_gallery,
                    R.drawable.chat_file, R.drawable.chat_poll,
                    R.drawable.chat_location
            };

            String[] mTextIds = new String[]{
                    context.getResources().getString(R.string.attachment_camera),
                    context.getResources().getString(R.string.attachment_gallery),
                    context.getResources().getString(R.string.attachment_file),
                    context.getResources().getString(R.string.attachment_poll),
                    context.getResources().getString(R.string.attachment_location)
            };

            ChatAttachmentGridviewAdapter adapter = new ChatAttachmentGridviewAdapter(this, mThumbIds, mTextIds);
            adapter.notifyDataSetChanged();
            binding.gridview.setAdapter(adapter);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Fills the toolbar from groupInfoDto, so it runs only once group details exist: from
     * populateListView and after group info returns. A null or empty group name throws at the
     * surrogate check, and the catch skips the rest of the setup.
     */
    private void initToolbar() {
        try {

            setSupportActionBar(binding.toolbar.toolbar);
            Objects.requireNonNull(getSupportActionBar()).setDisplayShowHomeEnabled(false);
            getSupportActionBar().setDisplayShowTitleEnabled(false);

            // Right-to-left layouts get a mirrored back arrow when the language is Arabic.
            binding.toolbar.ivBackArrow.setImageDrawable(languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? ContextCompat.getDrawable(context, R.drawable.ic_action_back_rtl) : ContextCompat.getDrawable(context, R.drawable.ic_action_back));
            binding.toolbar.rlCircle.setVisibility(View.VISIBLE);

            // A name that begins with a surrogate character, such as an emoji in "🙂 Team", cannot
            // yield a one-character initial, so the default banner is shown in place of the letter
            // avatar.
            if (Character.isSurrogate(groupInfoDto.getGroupName().charAt(0))) {
                binding.toolbar.ivItemPicture.setVisibility(View.VISIBLE);
                binding.toolbar.tvTitle.setVisibility(View.GONE);

                RequestCreator requestCreator = Picasso.with(context).load(R.drawable.default_group_banner).placeholder(R.drawable.default_group_banner).error(R.drawable.default_group_banner);
                requestCreator.into(binding.toolbar.ivItemPicture);
            } else {
                // The uppercase first character serves as a letter avatar, e.g. "sales" shows "S";
                // a group picture, when set, replaces it below.
                binding.toolbar.tvTitle.setText(groupInfoDto.getGroupName().substring(0, 1).toUpperCase());

                if (groupInfoDto.getPicture() != null && groupInfoDto.getPicture().trim().length() > 0) {
                    binding.toolbar.ivItemPicture.setVisibility(View.VISIBLE);
                    binding.toolbar.tvTitle.setVisibility(View.GONE);

                    // The stored picture value is a relative path appended to a fixed storage base
                    // URL; load errors fall back to the default banner.
                    String groupPictureUrl = "https://storage.googleapis.com/ezeone/icanrefer/" + groupInfoDto.getPicture();
                    RequestCreator requestCreator = Picasso.with(context).load(Uri.parse(groupPictureUrl)).placeholder(R.drawable.default_group_banner).error(R.drawable.default_group_banner);
                    requestCreator.into(binding.toolbar.ivItemPicture);
                } else {
                    binding.toolbar.ivItemPicture.setVisibility(View.GONE);
                    binding.toolbar.tvTitle.setVisibility(View.VISIBLE);
                }
            }

            if (groupInfoDto.getGroupName() != null && groupInfoDto.getGroupName().trim().length() > 0) {
                binding.toolbar.tvItemTitle.setText(groupInfoDto.getGroupName());
            }

            // The info line appears only for type 99, the same type that can open group info from
            // the header.
            if (groupInfoDto.getGroupType() == 99) {
                binding.toolbar.tvInfo.setVisibility(View.VISIBLE);
            } else {
                binding.toolbar.tvInfo.setVisibility(View.GONE);
            }

            binding.toolbar.lnBack.setOnClickListener(new View.OnClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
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
     * Opens the alert screen for one message with a fixed alertType of 1; a RESULT_OK return
     * triggers a full reload through resetPagination.
     */
    private void launchAlertDetailsActivity(UserChatDto userChatDto) {
        try {
            final Intent intent = new Intent(context, AlertDetailsActivity.class);
            intent.putExtra("title", context.getResources().getString(R.string.screening));
            intent.putExtra("alertId", userChatDto.getAlertId());
            intent.putExtra("messageId", userChatDto.getMessageId());
            intent.putExtra("alertType", 1);
            startActivityForResult(intent, INTENT_ALERT_DETAILS);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the current selection and the available statuses; the returned selection is
     * deduplicated and reloads the list in onActivityResult.
     */
    private void launchFilterActivity() {
        try {
            final Intent intent = new Intent(context, MessageFilterActivity.class);
            intent.putExtra("selectedStatusList", selectedStatusList);
            intent.putExtra("statusList", statusList);
            startActivityForResult(intent, INTENT_FILTER);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The group info screen returns either an exit request, which closes this screen as changed,
     * or an updated GroupInfoDto for the toolbar.
     */
    private void launchGroupInfoActivity() {
        try {

            final Intent intent = new Intent(context, ChatGroupInfoActivity.class);
            intent.putExtra("groupCode", groupCode);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, INTENT_CHAT_DETAILS);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void launchJSAlertsDetailsActivity(UserChatDto userChatDto) {
    }

    /**
     * Toggles the attachment sheet with a circular reveal (API 21 and later). Opening grows from
     * the bottom-right of rlMain to the root's diagonal, e.g. 1080 by 1920 gives a radius of about
     * 2203; closing shrinks from the sheet's bottom-right starting at rlMain's larger side. isOpen
     * flips as the animation starts, not when it ends.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    private void openBottomView() {
        try {

            if (!isOpen) {
                int cx = binding.rlMain.getRight();
                int cy = binding.rlMain.getBottom();

                int finalRadius = (int) Math.hypot(binding.rootView.getWidth(), binding.rootView.getHeight());

                Animator anim = ViewAnimationUtils.createCircularReveal(binding.lnBottomSheet, cx, cy, 0, finalRadius);
                // The sheet must be visible before the reveal starts or the animation draws
                // nothing.
                binding.lnBottomSheet.setVisibility(View.VISIBLE);

                anim.start();
                isOpen = true;

            } else {

                int cx = binding.lnBottomSheet.getRight();
                int cy = binding.lnBottomSheet.getBottom();

                int initialRadius = Math.max(binding.rlMain.getWidth(), binding.rlMain.getHeight());
                Animator anim = ViewAnimationUtils.createCircularReveal(binding.lnBottomSheet, cx, cy, initialRadius, 0);

                anim.addListener(new Animator.AnimatorListener() {
                    @Override
                    public void onAnimationStart(Animator animation) {
                    }

                    @Override
                    public void onAnimationEnd(Animator animation) {
                        // Hiding waits for the shrink to finish; hiding earlier would cut the
                        // animation off.
                        binding.lnBottomSheet.setVisibility(View.GONE);
                    }

                    @Override
                    public void onAnimationCancel(Animator animation) {
                    }

                    @Override
                    public void onAnimationRepeat(Animator animation) {
                    }
                });
                anim.start();
                isOpen = false;
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the camera with a fixed output file name, so each capture overwrites the previous
     * temporary image; getImageUri also stores the path the result handler compresses.
     */
    private void openCameraAction() {
        try {

            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);

            intent.putExtra(MediaStore.EXTRA_OUTPUT, getImageUri("icanrefer_temp" + ".jpg"));

            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

            startActivityForResult(intent, CAPTURE_ATTACHMENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The viewer takes a list under "bannerList", so the single attachment is wrapped in a
     * one-item list.
     */
    private void openImage(AttachmentDto attachmentDto) {
        try {

            Intent intent = new Intent(context, ImageViewerActivity.class);

            ArrayList<AttachmentDto> attachmentList = new ArrayList<>();
            attachmentList.add(attachmentDto);

            intent.putExtra("bannerList", attachmentList);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openMapForLocation() {
        try {
            final Intent intent = new Intent(context, ShareLocationActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, INTENT_SHARE_LOCATION);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openPollActivity() {
        try {
            final Intent intent = new Intent(context, PollCreationActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, INTENT_POLL_CREATION);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles the upload reply: the raw bytes are read as JSON, and on success the returned file
     * URL and name (name "" when absent) are added to chatAttachmentList before the message is
     * sent. With a successful status but no "a_url", nothing is added and the send still runs with
     * the list as it stands. A false status stops here with no send and no message to the user.
     */
    private void parseChatAttachmentUploadSuccess(final NetworkResponse response) {
        final String responseString = new String(response.data);
        try {
            final JSONObject jsonObject = new JSONObject(responseString);

            boolean status = jsonObject.getBoolean("status");

            if (status) {
                JSONObject dataObj = jsonObject.getJSONObject("data");

                if (dataObj.has("a_url") && !dataObj.isNull("a_url")) {

                    AttachmentDto attachmentDto = new AttachmentDto();

                    if (dataObj.has("a_url") && !dataObj.isNull("a_url")) {
                        attachmentDto.setFileUrl(dataObj.getString("a_url"));
                    }

                    attachmentDto.setFileName(dataObj.has("a_fn") && !dataObj.isNull("a_fn") ? dataObj.getString("a_fn") : "");

                    chatAttachmentList.add(attachmentDto);
                }

            }

            // The message is sent only when the upload succeeded.
            if (status) {
                hideErrorMessage();
                sendMessageService();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parses one page of the list reply: total count, group details, messages, filter statuses.
     * Messages go to the main list for a first load, which populateListView then shows, or to
     * oldChatDetailsList when paging back, which addList prepends. A failed status goes to
     * handleInvalidToken.
     */
    private void parseChatDetailsList(JSONObject response) {
        try {

            // A reply has arrived, so connectivity broadcasts stop triggering reloads until the
            // next request.
            masterServiceCallFlag = true;

            // The in-flight guard is cleared for every response, so a failed or empty response
            // does not block later page loads.
            serviceFlag = false;

            if (response != null && response.getBoolean("status")) {

                if (response.has("data") && !response.isNull("data")) {

                    // All payload fields are read from the object CommonClass.decryptDecompress
                    // returns, not from the raw response.
                    JSONObject jsonObject = CommonClass.decryptDecompress(context, response);

                    if (jsonObject.has("count") && !jsonObject.isNull("count")) {
                        totalCount = jsonObject.getInt("count");
                    }

                    // Group details are replaced with a fresh GroupInfoDto whenever the reply
                    // carries "detail"; keys that are missing keep the DTO's defaults.
                    if (jsonObject.has("detail") && !jsonObject.isNull("detail")) {
                        groupInfoDto = new GroupInfoDto();

                        final JSONObject detailsObj = jsonObject.getJSONObject("detail");

                        if (detailsObj.has("groupCode") && !detailsObj.isNull("groupCode")) {
                            groupInfoDto.setGroupCode(detailsObj.getInt("groupCode"));
                        }

                        if (detailsObj.has("groupName") && !detailsObj.isNull("groupName")) {

                            // Names arrive URL-encoded: "%0A" decodes to a newline and "+" to a
                            // space. Newlines then become "<br>" and backslashes are dropped, e.g.
                            // "Ops%0ATeam" becomes "Ops<br>Team".
                            String title = java.net.URLDecoder.decode(detailsObj.getString("groupName"), "UTF-8");

                            String data = System.getProperty("line.separator");

                            if (title.contains(data)) {
                                title = title.replace(data, "<br>");
                            }

                            if (title.contains("\\")) {
                                title = title.replace("\\", "");
                            }

                            groupInfoDto.setGroupName(title);
                        }

                        if (detailsObj.has("sellerCode") && !detailsObj.isNull("sellerCode")) {
                            groupInfoDto.setSellerCode(detailsObj.getInt("sellerCode"));
                        }

                        if (detailsObj.has("sellerCompanyName") && !detailsObj.isNull("sellerCompanyName")) {
                            groupInfoDto.setSellerCompanyName(detailsObj.getString("sellerCompanyName"));
                        }

                        if (detailsObj.has("picture") && !detailsObj.isNull("picture")) {
                            groupInfoDto.setPicture(detailsObj.getString("picture"));
                        }

                        if (detailsObj.has("crDate") && !detailsObj.isNull("crDate")) {
                            groupInfoDto.setCrDate(CommonClass.getDateTimeFromUtc(detailsObj.getString("crDate"), AppConstant.appDateFormat));
                        }

                        if (detailsObj.has("createdBy") && !detailsObj.isNull("createdBy")) {
                            groupInfoDto.setCreatedBy(detailsObj.getString("createdBy"));
                        }

                        if (detailsObj.has("groupType") && !detailsObj.isNull("groupType")) {
                            groupInfoDto.setGroupType(detailsObj.getInt("groupType"));
                        }

                        if (detailsObj.has("isAdmin") && !detailsObj.isNull("isAdmin")) {
                            groupInfoDto.setIsAdmin(detailsObj.getInt("isAdmin"));
                        }

                        if (detailsObj.has("addedby") && !detailsObj.isNull("addedby")) {
                            groupInfoDto.setAddedby(detailsObj.getString("addedby"));
                        }

                        if (detailsObj.has("isAccept") && !detailsObj.isNull("isAccept")) {
                            groupInfoDto.setIsAccept(detailsObj.getInt("isAccept"));
                        }

                        if (detailsObj.has("isRespond") && !detailsObj.isNull("isRespond")) {
                            groupInfoDto.setIsRespond(detailsObj.getInt("isRespond"));
                        }

                        if (detailsObj.has("status") && !detailsObj.isNull("status")) {
                            groupInfoDto.setStatus(detailsObj.getInt("status"));
                        }

                    }


                    if (jsonObject.has("messageList") && !jsonObject.isNull("messageList")) {

                        JSONArray messageListArray = jsonObject.getJSONArray("messageList");

                        UserChatDto userChatDto;

                        // The array is walked from its end, so the list holds the reply's messages
                        // in reverse order: a reply of [m3, m2, m1] is added as m1, m2, m3.
                        for (int i = messageListArray.length() - 1; i >= 0; i--) {

                            JSONObject obj = messageListArray.getJSONObject(i);

                            userChatDto = new UserChatDto();
                            userChatDto.setIsSelected(0);

                            if (obj.has("messageId") && !obj.isNull("messageId")) {
                                userChatDto.setMessageId(obj.getInt("messageId"));
                            }

                            if (obj.has("message") && !obj.isNull("message")) {

                                // Same decoding as group names: URL-decoded, newlines turned into
                                // "<br>" because the text is later shown through Html.fromHtml,
                                // and backslashes removed.
                                String message = java.net.URLDecoder.decode(obj.getString("message"), "UTF-8");

                                String data = System.getProperty("line.separator");

                                if (message.contains(data)) {
                                    message = message.replace(data, "<br>");
                                }

                                if (message.contains("\\")) {
                                    message = message.replace("\\", "");
                                }

                                userChatDto.setMessage(message);
                            }

                            if (obj.has("newsCode") && !obj.isNull("newsCode")) {
                                userChatDto.setId(obj.getInt("newsCode"));
                            }

                            if (obj.has("msgType") && !obj.isNull("msgType")) {
                                userChatDto.setMsgType(obj.getInt("msgType"));
                            }

                            if (obj.has("attachmentType") && !obj.isNull("attachmentType")) {
                                userChatDto.setAttachmentType(obj.getInt("attachmentType"));
                            }

                            if (obj.has("readSyncStatus") && !obj.isNull("readSyncStatus")) {
                                userChatDto.setReadSyncStatus(obj.getInt("readSyncStatus"));
                            }

                            if (obj.has("readDateTime") && !obj.isNull("readDateTime")) {
                                userChatDto.setReadDateTime(CommonClass.getDateTimeFromUtc(obj.getString("readDateTime"), AppConstant.appDateTimeFormat_no_yyyy));
                            }

                            if (obj.has("createdDate") && !obj.isNull("createdDate")) {
                                userChatDto.setCreatedDate(CommonClass.getDateTimeFromUtc(obj.getString("createdDate"), AppConstant.appDateTimeFormat_no_yyyy));
                            }

                            if (obj.has("status") && !obj.isNull("status")) {
                                userChatDto.setStatus(obj.getString("status"));
                            }

                            if (obj.has("actionLabel") && !obj.isNull("actionLabel")) {
                                userChatDto.setActionLabel(obj.getString("actionLabel"));
                            }

                            if (obj.has("senderId") && !obj.isNull("senderId")) {
                                userChatDto.setSenderId(obj.getString("senderId"));
                            }

                            if (obj.has("senderName") && !obj.isNull("senderName")) {
                                userChatDto.setSenderName(obj.getString("senderName"));
                            }

                            // Attachment details are read per kind: types 1 and 3 carry file
                            // entries, 4 location entries and 6 polls; other kinds keep only their
                            // text.
                            if (userChatDto.getAttachmentType() != 0) {
                                if (userChatDto.getAttachmentType() == 1 || userChatDto.getAttachmentType() == 3) {
                                    if (obj.has("attachments") && !obj.isNull("attachments")) {

                                        ArrayList<AttachmentDto> attachmentList = new ArrayList<>();

                                        // only the first attachment is kept
                                        JSONObject dataObject = obj.getJSONArray("attachments").getJSONObject(0);
                                        AttachmentDto attachmentDto = new AttachmentDto();
                                        // A missing "cdnPath" throws here, and the outer catch
                                        // then abandons the rest of the page, including messages
                                        // not yet parsed.
                                        attachmentDto.setFileUrl(dataObject.getString("cdnPath"));
                                        attachmentDto.setFileName(dataObject.has("fileName") && !dataObject.isNull("fileName") ? dataObject.getString("fileName") : "Sample file");

                                        attachmentList.add(attachmentDto);

                                        userChatDto.setAttachmentsList(attachmentList);

                                    }
                                } else if (userChatDto.getAttachmentType() == 4) {
                                    if (obj.has("attachments") && !obj.isNull("attachments")) {

                                        ArrayList<ChatLocationDto> chatLocationList = new ArrayList<>();

                                        JSONArray locationArray = obj.getJSONArray("attachments");

                                        for (int j = 0; j < locationArray.length(); j++) {

                                            JSONObject dataObject = locationArray.getJSONObject(j);

                                            ChatLocationDto locationDto = new ChatLocationDto();

                                            if (dataObject.has("address") && !dataObject.isNull("address")) {
                                                locationDto.setAddress(dataObject.getString("address"));
                                            }

                                            if (dataObject.has("latitude") && !dataObject.isNull("latitude")) {
                                                locationDto.setLatitude(dataObject.getString("latitude"));
                                            }

                                            if (dataObject.has("longitude") && !dataObject.isNull("longitude")) {
                                                locationDto.setLongitude(dataObject.getString("longitude"));
                                            }

                                            // Missing map file and screenshot paths become ""
                                            // rather than null, so display code can concatenate
                                            // them without a null check.
                                            if (dataObject.has("mapFileName") && !dataObject.isNull("mapFileName")) {
                                                locationDto.setMapFileName(dataObject.getString("mapFileName"));
                                            } else {
                                                locationDto.setMapFileName("");
                                            }

                                            if (dataObject.has("screenShotPath") && !dataObject.isNull("screenShotPath")) {
                                                locationDto.setScreenShotPath(dataObject.getString("screenShotPath"));
                                            } else {
                                                locationDto.setScreenShotPath("");
                                            }


                                            chatLocationList.add(locationDto);
                                        }

                                        userChatDto.setLocationList(chatLocationList);

                                    }
                                } else if (userChatDto.getAttachmentType() == 6) {
                                    // Poll data is not parsed here; CommonClass.getChatDto is run
                                    // on the same message object and only its poll list is kept.
                                    userChatDto.setPollList(CommonClass.getChatDto(obj).getPollList());
                                }
                            }

                            userChatDto.setIsSelected(0);

                            // A reply keeps the quoted message's id, text, sender and attachment
                            // details so the row can show the quote and goToQuotedMessage can find
                            // the original.
                            if (obj.has("repliedToMessage") && !obj.isNull("repliedToMessage")) {
                                userChatDto.setIsRepliedToMessage(1);

                                JSONObject quotedObject = obj.getJSONObject("repliedToMessage");

                                if (quotedObject.has("messageId") && !quotedObject.isNull("messageId")) {
                                    userChatDto.setQuotedMessageId(quotedObject.getInt("messageId"));
                                }

                                if (quotedObject.has("message") && !quotedObject.isNull("message")) {

                                    String message = java.net.URLDecoder.decode(quotedObject.getString("message"), "UTF-8");

                                    String data = System.getProperty("line.separator");

                                    if (message.contains(data)) {
                                        message = message.replace(data, "<br>");
                                    }

                                    if (message.contains("\\")) {
                                        message = message.replace("\\", "");
                                    }

                                    userChatDto.setQuotedMessage(message);
                                }


                                if (quotedObject.has("senderName") && !quotedObject.isNull("senderName")) {
                                    userChatDto.setQuotedName(quotedObject.getString("senderName"));
                                }

                                if (quotedObject.has("attachmentType") && !quotedObject.isNull("attachmentType")) {
                                    userChatDto.setQuotedAttachmentType(quotedObject.getInt("attachmentType"));
                                }

                                if (userChatDto.getQuotedAttachmentType() != 0) {
                                    if (userChatDto.getQuotedAttachmentType() == 1 || userChatDto.getQuotedAttachmentType() == 3) {
                                        if (quotedObject.has("attachments") && !quotedObject.isNull("attachments")) {

                                            ArrayList<AttachmentDto> quotedAttachmentList = new ArrayList<>();

                                            JSONArray jsonArray = quotedObject.getJSONArray("attachments");

                                            for (int j = 0; j < jsonArray.length(); j++) {

                                                JSONObject dataObject = jsonArray.getJSONObject(j);
                                                AttachmentDto attachmentDto = new AttachmentDto();
                                                attachmentDto.setFileUrl(dataObject.getString("cdnPath"));
                                                attachmentDto.setFileName(dataObject.getString("fileName"));

                                                quotedAttachmentList.add(attachmentDto);
                                            }

                                            userChatDto.setQuotedAttachmentsList(quotedAttachmentList);

                                        }
                                    } else if (userChatDto.getQuotedAttachmentType() == 4) {

                                        if (quotedObject.has("attachments") && !quotedObject.isNull("attachments")) {

                                            ArrayList<ChatLocationDto> chatQuotedLocationList = new ArrayList<>();

                                            JSONArray jsonArray = quotedObject.getJSONArray("attachments");

                                            for (int j = 0; j < jsonArray.length(); j++) {

                                                JSONObject dataObject = jsonArray.getJSONObject(j);
                                                ChatLocationDto locationDto = new ChatLocationDto();

                                                if (dataObject.has("address")) {
                                                    locationDto.setAddress(dataObject.getString("address"));
                                                }

                                                if (dataObject.has("latitude")) {
                                                    locationDto.setLatitude(dataObject.getString("latitude"));
                                                }

                                                if (dataObject.has("longitude")) {
                                                    locationDto.setLongitude(dataObject.getString("longitude"));
                                                }

                                                if (dataObject.has("mapFileName") && !dataObject.isNull("mapFileName")) {
                                                    locationDto.setMapFileName(dataObject.getString("mapFileName"));
                                                } else {
                                                    locationDto.setMapFileName("");
                                                }

                                                if (dataObject.has("screenShotPath") && !dataObject.isNull("screenShotPath")) {
                                                    locationDto.setScreenShotPath(dataObject.getString("screenShotPath"));
                                                } else {
                                                    locationDto.setScreenShotPath("");
                                                }

                                                chatQuotedLocationList.add(locationDto);
                                            }

                                            userChatDto.setQuotedLocationList(chatQuotedLocationList);

                                        }

                                    }
                                }

                            } else {
                                userChatDto.setIsRepliedToMessage(0);
                            }


                            // Messages with "alertData" carry the alert id, name, status and
                            // progress read by the row and by takeActions for the alert screens.
                            if (obj.has("alertData") && !obj.isNull("alertData")) {

                                userChatDto.setIsAlertData(1);

                                JSONObject alertObject = obj.getJSONObject("alertData");

                                if (alertObject.has("alertId") && !alertObject.isNull("alertId")) {
                                    userChatDto.setAlertId(alertObject.getInt("alertId"));
                                }

                                if (alertObject.has("firstName") && !alertObject.isNull("firstName")) {
                                    userChatDto.setFirstName(alertObject.getString("firstName"));
                                }

                                if (alertObject.has("lastName") && !alertObject.isNull("lastName")) {
                                    userChatDto.setLastName(alertObject.getString("lastName"));
                                }

                                if (alertObject.has("statusCode") && !alertObject.isNull("statusCode")) {
                                    userChatDto.setStatusCode(alertObject.getInt("statusCode"));
                                }

                                if (alertObject.has("statusName") && !alertObject.isNull("statusName")) {
                                    userChatDto.setStatusName(alertObject.getString("statusName"));
                                }

                                if (alertObject.has("progressValue") && !alertObject.isNull("progressValue")) {
                                    userChatDto.setProgressValue(alertObject.getInt("progressValue"));
                                }
                            } else {
                                userChatDto.setIsAlertData(0);
                            }

                            // While paging back, parsed messages are held apart so they can be
                            // placed before the rows already shown.
                            if (isScrolled) {
                                oldChatDetailsList.add(userChatDto);
                            } else {
                                chatDetailsList.add(userChatDto);
                            }
                        }
                    }

                    // The status list is replaced only when the reply carries one; otherwise the
                    // previous list and the filter entry's visibility stay as they were.
                    if (jsonObject.has("statusList") && !jsonObject.isNull("statusList")) {

                        statusList = new ArrayList<>();

                        JSONArray statusListArray = jsonObject.getJSONArray("statusList");
                        for (int i = 0; i < statusListArray.length(); i++) {

                            JSONObject obj = statusListArray.getJSONObject(i);

                            StatusDto statusDto = new StatusDto();

                            if (obj.has("statusCode") && !obj.isNull("statusCode")) {
                                statusDto.setStatus(obj.getInt("statusCode"));
                            }

                            if (obj.has("title") && !obj.isNull("title")) {
                                statusDto.setStatusTitle(obj.getString("title"));
                            } else {
                                statusDto.setStatusTitle("");
                            }

                            statusList.add(statusDto);
                        }
                    }

                    // Older pages are prepended into the existing adapter so the scroll position
                    // holds; a first load or reload rebuilds the whole view.
                    if (isScrolled) {
                        addList(oldChatDetailsList);
                    } else {
                        populateListView();
                    }

                }

            } else {
                handleInvalidToken(response);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removes from the list every message id the server confirms as deleted, then leaves
     * multi-select. Each removal is notified at its own index before the next id is searched, so
     * later indices reflect the earlier removals.
     */
    private void parseDeleteMessageResponse(JSONObject response) {
        try {

            if (response != null && response.getBoolean("status")) {

                if (response.has("data") && !response.isNull("data")) {

                    isChanged = true;

                    JSONObject jsonObject = CommonClass.decryptDecompress(context, response);

                    if (jsonObject.has("messageId") && !jsonObject.isNull("messageId")) {

                        JSONArray jsonArray = jsonObject.getJSONArray("messageId");

                        for (int i = 0; i < jsonArray.length(); i++) {

                            int messageId = jsonArray.getInt(i);

                            int duplicatePosition = -1;

                            for (int j = 0; j < chatDetailsList.size(); j++) {
                                if (messageId == chatDetailsList.get(j).getMessageId()) {
                                    duplicatePosition = j;
                                    break;
                                }
                            }

                            if (duplicatePosition != -1) {
                                chatDetailsList.remove(duplicatePosition);
                                messageChatListAdapter.notifyItemRemoved(duplicatePosition);
                            }

                        }
                    }

                    // Selection state is reset only after a successful reply; on failure the
                    // ticked messages stay selected.
                    multiSelectMsgList = new ArrayList<>();
                    positionsList = new ArrayList<>();
                    isMultiSelect = false;
                    invalidateOptionsMenu();


                }


            } else {
                handleInvalidToken(response);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * After a successful accept or decline the list is loaded again with the progress bar;
     * getChatDetailsList computes the page from the messages already held.
     */
    private void parseResponse(JSONObject response) {
        try {

            if (response != null) {

                if (response.getBoolean("status")) {

                    isRefresh = false;
                    getChatDetailsList();
                } else {
                    handleInvalidToken(response);
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns the send reply into a row: the composer, the caption and the reply state are cleared
     * first, then the new message is parsed and appended at the bottom. Parsing mirrors
     * parseChatDetailsList, except that file and location fields here are read without presence
     * checks, so a missing key throws and is caught after the composer has already been cleared.
     */
    private void parseSendMessageResponse(JSONObject response) {
        try {

            if (response != null && response.getBoolean("status")) {

                if (response.has("data") && !response.isNull("data")) {

                    isChanged = true;

                    isQuotedMessage = false;
                    quotedUserChatDto = null;
                    attachmentType = 0;

                    // The caption is emptied as well so the next attachment does not reuse it.
                    binding.etMessage.setText("");
                    message = "";

                    hideReplyLayout();

                    JSONObject jsonObject = CommonClass.decryptDecompress(context, response);

                    UserChatDto userChatDto = new UserChatDto();

                    if (jsonObject.has("messageId") && !jsonObject.isNull("messageId")) {
                        userChatDto.setMessageId(jsonObject.getInt("messageId"));
                    }

                    if (jsonObject.has("message") && !jsonObject.isNull("message")) {

                        String message = java.net.URLDecoder.decode(jsonObject.getString("message"), "UTF-8");

                        String data = System.getProperty("line.separator");

                        if (message.contains(data)) {
                            message = message.replace(data, "<br>");
                        }

                        if (message.contains("\\")) {
                            message = message.replace("\\", "");
                        }

                        userChatDto.setMessage(message);
                    }

                    if (jsonObject.has("newsCode") && !jsonObject.isNull("newsCode")) {
                        userChatDto.setId(jsonObject.getInt("newsCode"));
                    }

                    if (jsonObject.has("msgType") && !jsonObject.isNull("msgType")) {
                        userChatDto.setMsgType(jsonObject.getInt("msgType"));
                    }

                    if (jsonObject.has("attachmentType") && !jsonObject.isNull("attachmentType")) {
                        userChatDto.setAttachmentType(jsonObject.getInt("attachmentType"));
                    }

                    if (jsonObject.has("createdDate") && !jsonObject.isNull("createdDate")) {
                        userChatDto.setCreatedDate(CommonClass.getDateTimeFromUtc(jsonObject.getString("createdDate"), AppConstant.appDateTimeFormat_no_yyyy));
                    }

                    if (jsonObject.has("status") && !jsonObject.isNull("status")) {
                        userChatDto.setStatus(jsonObject.getString("status"));
                    }

                    if (jsonObject.has("actionLabel") && !jsonObject.isNull("actionLabel")) {
                        userChatDto.setActionLabel(jsonObject.getString("actionLabel"));
                    }

                    if (jsonObject.has("senderId") && !jsonObject.isNull("senderId")) {
                        userChatDto.setSenderId(jsonObject.getString("senderId"));
                    }

                    if (jsonObject.has("readSyncStatus") && !jsonObject.isNull("readSyncStatus")) {
                        userChatDto.setReadSyncStatus(jsonObject.getInt("readSyncStatus"));
                    }

                    if (jsonObject.has("readDateTime") && !jsonObject.isNull("readDateTime")) {
                        userChatDto.setReadDateTime(CommonClass.getDateTimeFromUtc(jsonObject.getString("readDateTime"), AppConstant.appDateTimeFormat_no_yyyy));
                    }


                    if (userChatDto.getAttachmentType() != 0) {
                        if (userChatDto.getAttachmentType() == 1 || userChatDto.getAttachmentType() == 3) {
                            if (jsonObject.has("attachments") && !jsonObject.isNull("attachments")) {

                                ArrayList<AttachmentDto> attachmentList = new ArrayList<>();

                                JSONArray jsonArray = jsonObject.getJSONArray("attachments");

                                for (int j = 0; j < jsonArray.length(); j++) {

                                    JSONObject dataObject = jsonArray.getJSONObject(j);
                                    AttachmentDto attachmentDto = new AttachmentDto();
                                    attachmentDto.setFileUrl(dataObject.getString("cdnPath"));
                                    attachmentDto.setFileName(dataObject.getString("fileName"));

                                    attachmentList.add(attachmentDto);
                                }

                                userChatDto.setAttachmentsList(attachmentList);
                            }
                        } else if (userChatDto.getAttachmentType() == 4) {
                            if (jsonObject.has("attachments") && !jsonObject.isNull("attachments")) {

                                ArrayList<ChatLocationDto> chatLocationList = new ArrayList<>();

                                JSONArray locationArray = jsonObject.getJSONArray("attachments");

                                for (int j = 0; j < locationArray.length(); j++) {

                                    JSONObject dataObject = locationArray.getJSONObject(j);

                                    ChatLocationDto locationDto = new ChatLocationDto();

                                    locationDto.setAddress(dataObject.getString("address"));
                                    locationDto.setLatitude(dataObject.getString("latitude"));
                                    locationDto.setLongitude(dataObject.getString("longitude"));

                                    if (dataObject.has("mapFileName") && !dataObject.isNull("mapFileName")) {
                                        locationDto.setMapFileName(dataObject.getString("mapFileName"));
                                    } else {
                                        locationDto.setMapFileName("");
                                    }

                                    if (dataObject.has("screenShotPath") && !dataObject.isNull("screenShotPath")) {
                                        locationDto.setScreenShotPath(dataObject.getString("screenShotPath"));
                                    } else {
                                        locationDto.setScreenShotPath("");
                                    }

                                    chatLocationList.add(locationDto);
                                }

                                userChatDto.setLocationList(chatLocationList);
                            }

                        } else if (userChatDto.getAttachmentType() == 6) {
                            userChatDto.setPollList(CommonClass.getChatDto(jsonObject).getPollList());
                        }
                    }

                    userChatDto.setIsSelected(0);

                    if (jsonObject.has("repliedToMessage") && !jsonObject.isNull("repliedToMessage")) {
                        userChatDto.setIsRepliedToMessage(1);

                        JSONObject quotedObject = jsonObject.getJSONObject("repliedToMessage");

                        if (quotedObject.has("messageId") && !quotedObject.isNull("messageId")) {
                            userChatDto.setQuotedMessageId(quotedObject.getInt("messageId"));
                        }

                        if (quotedObject.has("message") && !quotedObject.isNull("message")) {

                            String message = java.net.URLDecoder.decode(quotedObject.getString("message"), "UTF-8");

                            String data = System.getProperty("line.separator");

                            if (message.contains(data)) {
                                message = message.replace(data, "<br>");
                            }

                            if (message.contains("\\")) {
                                message = message.replace("\\", "");
                            }

                            userChatDto.setQuotedMessage(message);
                        }

                        if (quotedObject.has("senderName") && !quotedObject.isNull("senderName")) {
                            userChatDto.setQuotedName(quotedObject.getString("senderName"));
                        }

                        if (quotedObject.has("attachmentType") && !quotedObject.isNull("attachmentType")) {
                            userChatDto.setQuotedAttachmentType(quotedObject.getInt("attachmentType"));
                        }

                        if (userChatDto.getQuotedAttachmentType() != 0) {
                            if (userChatDto.getQuotedAttachmentType() == 1 || userChatDto.getQuotedAttachmentType() == 3) {
                                if (quotedObject.has("attachments") && !quotedObject.isNull("attachments")) {

                                    ArrayList<AttachmentDto> quotedAttachmentList = new ArrayList<>();

                                    JSONArray jsonArray = quotedObject.getJSONArray("attachments");

                                    for (int i = 0; i < jsonArray.length(); i++) {

                                        JSONObject dataObject = jsonArray.getJSONObject(i);

                                        AttachmentDto attachmentDto = new AttachmentDto();
                                        attachmentDto.setFileUrl(dataObject.getString("cdnPath"));
                                        attachmentDto.setFileName(dataObject.getString("fileName"));

                                        quotedAttachmentList.add(attachmentDto);
                                    }

                                    userChatDto.setQuotedAttachmentsList(quotedAttachmentList);
                                }
                            } else if (userChatDto.getQuotedAttachmentType() == 4) {
                                if (quotedObject.has("attachments") && !quotedObject.isNull("attachments")) {

                                    ArrayList<ChatLocationDto> chatLocationList = new ArrayList<>();

                                    JSONArray locationArray = quotedObject.getJSONArray("attachments");

                                    for (int j = 0; j < locationArray.length(); j++) {

                                        JSONObject dataObject = locationArray.getJSONObject(j);

                                        ChatLocationDto locationDto = new ChatLocationDto();

                                        locationDto.setAddress(dataObject.getString("address"));
                                        locationDto.setLatitude(dataObject.getString("latitude"));
                                        locationDto.setLongitude(dataObject.getString("longitude"));

                                        if (dataObject.has("mapFileName") && !dataObject.isNull("mapFileName")) {
                                            locationDto.setMapFileName(dataObject.getString("mapFileName"));
                                        } else {
                                            locationDto.setMapFileName("");
                                        }

                                        if (dataObject.has("screenShotPath") && !dataObject.isNull("screenShotPath")) {
                                            locationDto.setScreenShotPath(dataObject.getString("screenShotPath"));
                                        } else {
                                            locationDto.setScreenShotPath("");
                                        }

                                        chatLocationList.add(locationDto);
                                    }

                                    userChatDto.setQuotedLocationList(chatLocationList);
                                }
                            }
                        }

                    } else {
                        userChatDto.setIsRepliedToMessage(0);
                    }

                    // The first message in an empty chat has no adapter yet, so the list is
                    // created here and populateListView builds the adapter, footer and swipe
                    // helper.
                    if (chatDetailsList == null || messageChatListAdapter == null) {
                        chatDetailsList = new ArrayList<>();
                        chatDetailsList.add(userChatDto);
                        populateListView();
                    } else {
                        chatDetailsList.add(userChatDto);
                        messageChatListAdapter.notifyItemInserted(chatDetailsList.size() - 1);
                        // The new message is scrolled into view even when the user had scrolled
                        // away, unlike incoming broadcast messages.
                        linearLayoutManager.scrollToPosition(chatDetailsList.size() - 1);
                    }

                }

            } else {
                handleInvalidToken(response);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns the vote reply into an updated poll row and swaps it in where a row with the same
     * messageId sits. Poll fields are parsed here directly, including each option's vote count and
     * "selectedOption", so the row can redraw the tallies.
     */
    private void parseSubmitPollResponse(JSONObject response) {
        try {

            if (response != null && response.getBoolean("status")) {

                if (response.has("data") && !response.isNull("data")) {

                    JSONObject jsonObject = CommonClass.decryptDecompress(context, response);

                    UserChatDto userChatDto = new UserChatDto();

                    if (jsonObject.has("messageId") && !jsonObject.isNull("messageId")) {
                        userChatDto.setMessageId(jsonObject.getInt("messageId"));
                    }

                    if (jsonObject.has("msgType") && !jsonObject.isNull("msgType")) {
                        userChatDto.setMsgType(jsonObject.getInt("msgType"));
                    }

                    if (jsonObject.has("attachmentType") && !jsonObject.isNull("attachmentType")) {
                        userChatDto.setAttachmentType(jsonObject.getInt("attachmentType"));
                    }

                    if (jsonObject.has("createdDate") && !jsonObject.isNull("createdDate")) {
                        userChatDto.setCreatedDate(CommonClass.getDateTimeFromUtc(jsonObject.getString("createdDate"), AppConstant.appDateTimeFormat_no_yyyy));
                    }

                    if (jsonObject.has("status") && !jsonObject.isNull("status")) {
                        userChatDto.setStatus(jsonObject.getString("status"));
                    }

                    if (jsonObject.has("actionLabel") && !jsonObject.isNull("actionLabel")) {
                        userChatDto.setActionLabel(jsonObject.getString("actionLabel"));
                    }

                    if (jsonObject.has("senderId") && !jsonObject.isNull("senderId")) {
                        userChatDto.setSenderId(jsonObject.getString("senderId"));
                    }

                    if (userChatDto.getAttachmentType() != 0) {
                        if (userChatDto.getAttachmentType() == 1 || userChatDto.getAttachmentType() == 3) {
                            if (jsonObject.has("attachments") && !jsonObject.isNull("attachments")) {

                                ArrayList<AttachmentDto> attachmentList = new ArrayList<>();

                                JSONArray jsonArray = jsonObject.getJSONArray("attachments");

                                for (int j = 0; j < jsonArray.length(); j++) {

                                    JSONObject dataObject = jsonArray.getJSONObject(j);
                                    AttachmentDto attachmentDto = new AttachmentDto();
                                    attachmentDto.setFileUrl(dataObject.getString("cdnPath"));
                                    attachmentDto.setFileName(dataObject.getString("fileName"));

                                    attachmentList.add(attachmentDto);
                                }

                                userChatDto.setAttachmentsList(attachmentList);
                            }
                        } else if (userChatDto.getAttachmentType() == 4) {
                            if (jsonObject.has("attachments") && !jsonObject.isNull("attachments")) {

                                ArrayList<ChatLocationDto> chatLocationList = new ArrayList<>();

                                JSONArray locationArray = jsonObject.getJSONArray("attachments");

                                for (int j = 0; j < locationArray.length(); j++) {

                                    JSONObject dataObject = locationArray.getJSONObject(j);

                                    ChatLocationDto locationDto = new ChatLocationDto();

                                    locationDto.setAddress(dataObject.getString("address"));
                                    locationDto.setLatitude(dataObject.getString("latitude"));
                                    locationDto.setLongitude(dataObject.getString("longitude"));

                                    if (dataObject.has("mapFileName") && !dataObject.isNull("mapFileName")) {
                                        locationDto.setMapFileName(dataObject.getString("mapFileName"));
                                    } else {
                                        locationDto.setMapFileName("");
                                    }

                                    if (dataObject.has("screenShotPath") && !dataObject.isNull("screenShotPath")) {
                                        locationDto.setScreenShotPath(dataObject.getString("screenShotPath"));
                                    } else {
                                        locationDto.setScreenShotPath("");
                                    }

                                    chatLocationList.add(locationDto);
                                }

                                userChatDto.setLocationList(chatLocationList);
                            }
                        } else if (userChatDto.getAttachmentType() == 6) {
                            // Every poll in the attachment array is kept with its options; the end
                            // date is converted from server format for display and also kept as
                            // the raw UTC string.
                            if (jsonObject.has("attachments") && !jsonObject.isNull("attachments")) {

                                ArrayList<PollDto> pollList = new ArrayList<>();

                                JSONArray pollArray = jsonObject.getJSONArray("attachments");

                                for (int j = 0; j < pollArray.length(); j++) {

                                    JSONObject dataObject = pollArray.getJSONObject(j);

                                    PollDto pollDto = new PollDto();

                                    if (dataObject.has("qCode") && !dataObject.isNull("qCode")) {
                                        pollDto.setqCode(dataObject.getInt("qCode"));
                                    }

                                    if (dataObject.has("title") && !dataObject.isNull("title")) {
                                        pollDto.setTitle(dataObject.getString("title"));
                                    }

                                    if (dataObject.has("isQuiz") && !dataObject.isNull("isQuiz")) {
                                        pollDto.setIsQuiz(dataObject.getInt("isQuiz"));
                                    }

                                    if (dataObject.has("pollEndDt") && !dataObject.isNull("pollEndDt")) {
                                        pollDto.setEndDate(CommonClass.getDateTimeFromUtc(dataObject.getString("pollEndDt"), AppConstant.appDateTimeFormat_no_yyyy, AppConstant.serverDateTimeFormat));
                                        pollDto.setEndDateUtc(dataObject.getString("pollEndDt"));
                                    }

                                    if (dataObject.has("options") && !dataObject.isNull("options")) {

                                        ArrayList<PollOptionsDto> pollOptionList = new ArrayList<>();

                                        JSONArray array = dataObject.getJSONArray("options");

                                        for (int k = 0; k < array.length(); k++) {

                                            JSONObject obj = array.getJSONObject(k);

                                            PollOptionsDto pollOptionsDto = new PollOptionsDto();

                                            if (obj.has("seq") && !obj.isNull("seq")) {
                                                pollOptionsDto.setSequence(obj.getInt("seq"));
                                            }

                                            if (obj.has("title") && !obj.isNull("title")) {
                                                pollOptionsDto.setTitle(obj.getString("title"));
                                            }

                                            if (obj.has("isCorrect") && !obj.isNull("isCorrect")) {
                                                pollOptionsDto.setIsCorrect(obj.getInt("isCorrect"));
                                            }

                                            if (obj.has("optionCode") && !obj.isNull("optionCode")) {
                                                pollOptionsDto.setOptionCode(obj.getInt("optionCode"));
                                            }

                                            if (obj.has("answeredCount") && !obj.isNull("answeredCount")) {
                                                pollOptionsDto.setTotalVotes(obj.getInt("answeredCount"));
                                            }

                                            if (obj.has("selectedOption") && !obj.isNull("selectedOption")) {
                                                pollOptionsDto.setSelectedOption(obj.getInt("selectedOption"));
                                            }

                                            pollOptionList.add(pollOptionsDto);
                                        }

                                        pollDto.setOptionsList(pollOptionList);

                                    }

                                    pollList.add(pollDto);
                                }

                                userChatDto.setPollList(pollList);
                            }

                        }
                    }

                    userChatDto.setIsSelected(0);

                    if (jsonObject.has("repliedToMessage") && !jsonObject.isNull("repliedToMessage")) {
                        userChatDto.setIsRepliedToMessage(1);

                        JSONObject quotedObject = jsonObject.getJSONObject("repliedToMessage");

                        if (quotedObject.has("messageId") && !quotedObject.isNull("messageId")) {
                            userChatDto.setQuotedMessageId(quotedObject.getInt("messageId"));
                        }

                        if (quotedObject.has("message") && !quotedObject.isNull("message")) {

                            String message = java.net.URLDecoder.decode(quotedObject.getString("message"), "UTF-8");

                            String data = System.getProperty("line.separator");

                            if (message.contains(data)) {
                                message = message.replace(data, "<br>");
                            }

                            if (message.contains("\\")) {
                                message = message.replace("\\", "");
                            }

                            userChatDto.setQuotedMessage(message);
                        }

                        if (quotedObject.has("senderName") && !quotedObject.isNull("senderName")) {
                            userChatDto.setQuotedName(quotedObject.getString("senderName"));
                        }

                        if (quotedObject.has("attachmentType") && !quotedObject.isNull("attachmentType")) {
                            userChatDto.setQuotedAttachmentType(quotedObject.getInt("attachmentType"));
                        }

                        if (userChatDto.getQuotedAttachmentType() != 0) {
                            if (userChatDto.getQuotedAttachmentType() == 1 || userChatDto.getQuotedAttachmentType() == 3) {
                                if (quotedObject.has("attachments") && !quotedObject.isNull("attachments")) {

                                    ArrayList<AttachmentDto> quotedAttachmentList = new ArrayList<>();

                                    JSONArray jsonArray = quotedObject.getJSONArray("attachments");

                                    for (int i = 0; i < jsonArray.length(); i++) {

                                        JSONObject dataObject = jsonArray.getJSONObject(i);

                                        AttachmentDto attachmentDto = new AttachmentDto();
                                        attachmentDto.setFileUrl(dataObject.getString("cdnPath"));
                                        attachmentDto.setFileName(dataObject.getString("fileName"));

                                        quotedAttachmentList.add(attachmentDto);
                                    }

                                    userChatDto.setQuotedAttachmentsList(quotedAttachmentList);
                                }
                            } else if (userChatDto.getQuotedAttachmentType() == 4) {
                                if (quotedObject.has("attachments") && !quotedObject.isNull("attachments")) {

                                    ArrayList<ChatLocationDto> chatLocationList = new ArrayList<>();

                                    JSONArray locationArray = quotedObject.getJSONArray("attachments");

                                    for (int j = 0; j < locationArray.length(); j++) {

                                        JSONObject dataObject = locationArray.getJSONObject(j);

                                        ChatLocationDto locationDto = new ChatLocationDto();

                                        locationDto.setAddress(dataObject.getString("address"));
                                        locationDto.setLatitude(dataObject.getString("latitude"));
                                        locationDto.setLongitude(dataObject.getString("longitude"));

                                        if (dataObject.has("mapFileName") && !dataObject.isNull("mapFileName")) {
                                            locationDto.setMapFileName(dataObject.getString("mapFileName"));
                                        } else {
                                            locationDto.setMapFileName("");
                                        }

                                        if (dataObject.has("screenShotPath") && !dataObject.isNull("screenShotPath")) {
                                            locationDto.setScreenShotPath(dataObject.getString("screenShotPath"));
                                        } else {
                                            locationDto.setScreenShotPath("");
                                        }

                                        chatLocationList.add(locationDto);
                                    }

                                    userChatDto.setQuotedLocationList(chatLocationList);
                                }
                            } else if (userChatDto.getQuotedAttachmentType() == 6) {

                                if (quotedObject.has("attachments") && !quotedObject.isNull("attachments")) {

                                    ArrayList<PollDto> quotedPollList = new ArrayList<>();

                                    JSONArray pollArray = quotedObject.getJSONArray("attachments");

                                    for (int i = 0; i < pollArray.length(); i++) {

                                        JSONObject dataObject = pollArray.getJSONObject(i);

                                        PollDto pollDto = new PollDto();

                                        if (dataObject.has("qCode") && !dataObject.isNull("qCode")) {
                                            pollDto.setqCode(dataObject.getInt("qCode"));
                                        }

                                        if (dataObject.has("title") && !dataObject.isNull("title")) {
                                            pollDto.setTitle(dataObject.getString("title"));
                                        }

                                        if (dataObject.has("isQuiz") && !dataObject.isNull("isQuiz")) {
                                            pollDto.setIsQuiz(dataObject.getInt("isQuiz"));
                                        }

                                        if (dataObject.has("pollEndDt") && !dataObject.isNull("pollEndDt")) {
                                            pollDto.setEndDate(CommonClass.getDateTimeFromUtc(dataObject.getString("pollEndDt"), AppConstant.appDateTimeFormat_no_yyyy, AppConstant.serverDateTimeFormat));
                                            pollDto.setEndDateUtc(dataObject.getString("pollEndDt"));
                                        }

                                        if (dataObject.has("options") && !dataObject.isNull("options")) {

                                            ArrayList<PollOptionsDto> pollOptionList = new ArrayList<>();

                                            JSONArray array = dataObject.getJSONArray("options");

                                            for (int k = 0; k < array.length(); k++) {

                                                JSONObject obj = array.getJSONObject(k);

                                                PollOptionsDto pollOptionsDto = new PollOptionsDto();

                                                if (obj.has("seq") && !obj.isNull("seq")) {
                                                    pollOptionsDto.setSequence(obj.getInt("seq"));
                                                }

                                                if (obj.has("title") && !obj.isNull("title")) {
                                                    pollOptionsDto.setTitle(obj.getString("title"));
                                                }

                                                if (obj.has("isCorrect") && !obj.isNull("isCorrect")) {
                                                    pollOptionsDto.setIsCorrect(obj.getInt("isCorrect"));
                                                }

                                                if (obj.has("optionCode") && !obj.isNull("optionCode")) {
                                                    pollOptionsDto.setOptionCode(obj.getInt("optionCode"));
                                                }

                                                if (obj.has("answeredCount") && !obj.isNull("answeredCount")) {
                                                    pollOptionsDto.setTotalVotes(obj.getInt("answeredCount"));
                                                }

                                                pollOptionList.add(pollOptionsDto);
                                            }

                                            pollDto.setOptionsList(pollOptionList);

                                        }
                                        quotedPollList.add(pollDto);
                                    }

                                    userChatDto.setQuotedPollList(quotedPollList);
                                }
                            }
                        }

                    } else {
                        userChatDto.setIsRepliedToMessage(0);
                    }

                    // The poll response replaces the message with the same messageId, looked up
                    // again here because rows may have moved since the vote.
                    int pollPosition = -1;
                    for (int i = 0; i < chatDetailsList.size(); i++) {
                        if (userChatDto.getMessageId() == chatDetailsList.get(i).getMessageId()) {
                            pollPosition = i;
                            break;
                        }
                    }

                    if (pollPosition != -1) {
                        chatDetailsList.set(pollPosition, userChatDto);
                        messageChatListAdapter.notifyItemChanged(pollPosition);
                    }

                    // The position is reset after use.
                    selectedItemPosition = 0;
                }

            } else {
                handleInvalidToken(response);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rebuilds the visible chat from current state: toolbar, filter entry, invitation or footer
     * bars, a new adapter and layout manager over chatDetailsList, and the swipe-to-reply helper.
     * It runs for the first page, after a reload, when the search box is emptied and for the first
     * sent message, and every call broadcasts "updateUnReadCount" with the group code.
     */
    private void populateListView() {
        try {

            binding.lnMain.setVisibility(View.VISIBLE);
            binding.rlMain.setVisibility(View.VISIBLE);

            initToolbar();

            if (statusList == null || statusList.isEmpty()) {
                binding.lnMore.setVisibility(View.GONE);
            } else {
                binding.lnMore.setVisibility(View.VISIBLE);
            }

            if (groupInfoDto != null) {

                // A pending invitation (isAccept 0 with status 1) shows the Agree and Decline bar
                // and hides the send footer, with the name of whoever added the user when known.
                if (groupInfoDto.getIsAccept() == 0 && groupInfoDto.getStatus() == 1) {

                    binding.lnRequestAccept.setVisibility(View.VISIBLE);
                    binding.lnFooter.setVisibility(View.GONE);

                    if (groupInfoDto.getAddedby() != null && groupInfoDto.getAddedby().trim().length() > 0) {
                        binding.tvAddedBy.setVisibility(View.VISIBLE);
                        binding.tvAddedBy.setText(groupInfoDto.getAddedby() + " " + getString(R.string.added_to_group));
                    } else {
                        binding.tvAddedBy.setVisibility(View.GONE);
                    }

                } else {

                    binding.lnRequestAccept.setVisibility(View.GONE);

                    // Footer rules by isRespond and isAdmin: 0 hides everything; an admin with 1
                    // or 2 can send; a non-admin with 1 sees only the info bar; a non-admin with 2
                    // can send. Other combinations leave the footer as it was.
                    if (groupInfoDto.getIsRespond() == 0) {
                        binding.lnFooter.setVisibility(View.GONE);
                        binding.lnSendMessage.setVisibility(View.GONE);
                        binding.lnInfoMessage.setVisibility(View.GONE);
                    } else {

                        if (groupInfoDto.getIsAdmin() == 1 && groupInfoDto.getIsRespond() == 1) {
                            binding.lnFooter.setVisibility(View.VISIBLE);
                            binding.lnSendMessage.setVisibility(View.VISIBLE);
                            binding.lnInfoMessage.setVisibility(View.GONE);
                        } else if (groupInfoDto.getIsAdmin() == 1 && groupInfoDto.getIsRespond() == 2) {
                            binding.lnFooter.setVisibility(View.VISIBLE);
                            binding.lnSendMessage.setVisibility(View.VISIBLE);
                            binding.lnInfoMessage.setVisibility(View.GONE);
                        } else if (groupInfoDto.getIsAdmin() == 0 && groupInfoDto.getIsRespond() == 1) {
                            binding.lnFooter.setVisibility(View.VISIBLE);
                            binding.lnSendMessage.setVisibility(View.GONE);
                            binding.lnInfoMessage.setVisibility(View.VISIBLE);
                        } else if (groupInfoDto.getIsAdmin() == 0 && groupInfoDto.getIsRespond() == 2) {
                            binding.lnFooter.setVisibility(View.VISIBLE);
                            binding.lnSendMessage.setVisibility(View.VISIBLE);
                            binding.lnInfoMessage.setVisibility(View.GONE);
                        }

                    }

                }
            }

            if (chatDetailsList != null && !chatDetailsList.isEmpty()) {
                binding.lvList.setVisibility(View.VISIBLE);
                binding.tvNoMsg.setVisibility(View.GONE);

                double screenWidth = CommonClass.getScreenWidth(this);
                // A new adapter wraps the same list object, so later edits to chatDetailsList
                // reach it as long as they are followed by notify calls.
                messageChatListAdapter = new UserChatListAdapter(context, chatDetailsList, this, screenWidth, this);

                binding.lvList.setAdapter(messageChatListAdapter);
                // With no item animator, changed rows rebind in place without a cross-fade.
                binding.lvList.setItemAnimator(null);
                linearLayoutManager = new LinearLayoutManager(context);
                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                linearLayoutManager.setStackFromEnd(false);
                binding.lvList.setLayoutManager(linearLayoutManager);


                // After paging back the view opens at the top; otherwise it opens at the newest
                // message at the bottom.
                if (isScrolled) {
                    linearLayoutManager.scrollToPosition(0);
                } else {
                    if (chatDetailsList.size() > 0) {
                        linearLayoutManager.scrollToPosition(chatDetailsList.size() - 1);
                    }
                }

                // The previous swipe helper is detached first so two helpers never handle the same
                // swipe.
                if (itemTouchHelper != null) {
                    itemTouchHelper.attachToRecyclerView(null);
                    itemTouchHelper = null;
                }
                // The footer rules are applied again here for a non-empty list, and swipe-to-reply
                // is attached only for the combinations that show the send bar.
                if (groupInfoDto.getIsRespond() == 0) {

                    binding.lnFooter.setVisibility(View.GONE);
                    binding.lnSendMessage.setVisibility(View.GONE);
                    binding.lnInfoMessage.setVisibility(View.GONE);

                } else {

                    if (groupInfoDto.getIsAdmin() == 1 && (groupInfoDto.getIsRespond() == 1 || groupInfoDto.getIsRespond() == 2)) {
                        binding.lnFooter.setVisibility(View.VISIBLE);
                        binding.lnSendMessage.setVisibility(View.VISIBLE);
                        binding.lnInfoMessage.setVisibility(View.GONE);

                        itemTouchHelper = new ItemTouchHelper(new MessageSwipeController(this, new SwipeControllerActions() {
                            @Override
                            public void showReplyUI(int position) {
                                // The swiped position indexes chatDetailsList directly.
                                showQuotedMessage(chatDetailsList.get(position));
                            }
                        }));

                        itemTouchHelper.attachToRecyclerView(binding.lvList);

                    } else if (groupInfoDto.getIsAdmin() == 0 && groupInfoDto.getIsRespond() == 1) {
                        binding.lnFooter.setVisibility(View.VISIBLE);
                        binding.lnSendMessage.setVisibility(View.GONE);
                        binding.lnInfoMessage.setVisibility(View.VISIBLE);

                    } else if (groupInfoDto.getIsAdmin() == 0 && groupInfoDto.getIsRespond() == 2) {
                        binding.lnFooter.setVisibility(View.VISIBLE);
                        binding.lnSendMessage.setVisibility(View.VISIBLE);
                        binding.lnInfoMessage.setVisibility(View.GONE);

                        itemTouchHelper = new ItemTouchHelper(new MessageSwipeController(this, new SwipeControllerActions() {
                            @Override
                            public void showReplyUI(int position) {
                                showQuotedMessage(chatDetailsList.get(position));
                            }
                        }));

                        itemTouchHelper.attachToRecyclerView(binding.lvList);
                    }
                }

            } else {
                binding.lvList.setVisibility(View.GONE);
                binding.tvNoMsg.setVisibility(View.VISIBLE);
            }

            Intent intent = new Intent();

            intent.putExtra("groupCode", groupCode);
            intent.setAction("updateUnReadCount");

            sendBroadcast(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts the list over from page 1: all paging flags and counts are reset and the list is
     * cleared in place. Setting masterServiceCallFlag keeps connectivity broadcasts from starting
     * a second load meanwhile. The adapter keeps showing the cleared list until populateListView
     * rebuilds it when the reply arrives.
     */
    private void resetPagination() {
        try {

            isScrolled = false;
            isRefresh = false;
            serviceFlag = false;
            masterServiceCallFlag = true;
            startPage = 0;
            scrollSelectedPosition = 0;
            totalCount = 0;

            // The query survives only while a submitted search is active; once the box has been
            // emptied, the next reset drops it.
            if (!searchFlag)
                searchQuery = "";

            chatDetailsList.clear();

            getChatDetailsList();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the gallery for images; the result comes back to onActivityResult under SELECT_IMAGE.
     */
    private void selectImageFromGalery() {
        try {

            Intent photoPickerIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            photoPickerIntent.setType("image/*");
            startActivityForResult(photoPickerIntent, SELECT_IMAGE);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * this method is used to send message
     */
    private void sendMessageService() {
        try {

            // validate checks only text messages, so attachment, location and poll sends always
            // pass.
            if (validate()) {

                if (AppUtils.isConnectedToInternet(context)) {

                    JSONObject obj = new JSONObject();

                    obj.put("attachmentType", attachmentType);

                    String message = "";

                    // The text depends on the kind: typed text for 0, the caption field for other
                    // kinds, and "" for polls. It is URL-encoded as UTF-8, e.g. "a b&c" becomes
                    // "a+b%26c".
                    if (attachmentType == 0) {
                        message = binding.etMessage.getText().toString();
                        message = URLEncoder.encode(message, "UTF-8");
                    } else if (attachmentType != 6) {
                        message = this.message;
                        message = URLEncoder.encode(message, "UTF-8");
                    }

                    obj.put("message", message);

                    if (attachmentType != 0) {

                        // Images and documents send every uploaded entry as a fileName and cdnPath
                        // pair.
                        if (attachmentType == 1 || attachmentType == 3) {

                            JSONArray array = new JSONArray();

                            for (AttachmentDto dto : chatAttachmentList) {
                                JSONObject imageObject = new JSONObject();
                                imageObject.put("fileName", dto.getFileName());
                                imageObject.put("cdnPath", dto.getFileUrl());
                                array.put(imageObject);
                            }

                            obj.put("attachments", array);

                        } else if (attachmentType == 4) {

                            // A location is sent as a one-element array with address and
                            // coordinates; the caption travels in "message".
                            JSONArray array = new JSONArray();

                            JSONObject locationObject = new JSONObject();

                            locationObject.put("address", address);
                            locationObject.put("latitude", latitude);
                            locationObject.put("longitude", longitude);

                            array.put(locationObject);

                            obj.put("attachments", array);
                        } else if (attachmentType == 6 && pollDto != null) {

                            JSONObject pollObject = new JSONObject();
                            pollObject.put("title", pollDto.getTitle());
                            pollObject.put("isQuiz", pollDto.getIsQuiz());
                            pollObject.put("pollEndDt", pollDto.getEndDate());
                            JSONArray options = new JSONArray();
                            for (int i = 0; i < pollDto.getOptionsList().size(); i++) {
                                PollOptionsDto option = pollDto.getOptionsList().get(i);
                                options.put(new JSONObject().put("seq", i + 1).put("title", option.getTitle()).put("isCorrect", option.getIsCorrect()));
                            }
                            pollObject.put("options", options);

                            obj.put("attachments", new JSONArray().put(pollObject));
                        }

                    }

                    // The group code comes from the loaded group details, so sending needs the
                    // first page to have arrived.
                    obj.put("groupCode", groupInfoDto.getGroupCode());

                    // The reply id is added only while a quote is pending; the quote is cleared
                    // only when the send succeeds.
                    if (quotedUserChatDto != null) {
                        obj.put("repliedToMessageId", quotedUserChatDto.getMessageId());
                    }

                    obj.put("isICR", 1);
                    obj.put("isCVMine", 0);

                    final JSONObject actualObj = CommonClass.getEncryptedObject(context, obj);

                    showProgressBar();

                    final String url = AppUrlManager.getAPIUrl() + "icr/send_message?lngId=" + languageId + "&isICR=0&isCVMine=1&token=" + token;
                    final ChatViewModel viewModel = new ChatViewModel();
                    viewModel.sendMessage(context, url, AppConstant.REST_CALL_POST, actualObj).observe(this, new Observer<JSONObject>() {
                        @Override
                        public void onChanged(JSONObject response) {
                            dismissProgressBar();
                            parseSendMessageResponse(response);
                        }
                    });
                } else {
                    Toast.makeText(context, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the delete choices for the ticked messages. "Delete for everyone" appears only when
     * every selected message was sent by the current user, compared through the stored "userId";
     * one foreign message hides it. For example, three selected with one from someone else gives a
     * count of 1 and leaves only "delete for me". The dialog cannot be dismissed by touching
     * outside or going back, only through its buttons.
     */
    private void showDeleteDialog() {
        try {

            LayoutInflater inflater = LayoutInflater.from(context);

            // Inflate and set the layout for the dialog
            // Pass null as the parent view because its going in the dialog layout
            final View sequencePopup = inflater.inflate(R.layout.delete_message_dialog_layout, null);

            AlertDialog.Builder alert = new AlertDialog.Builder(context);
            alert.setView(sequencePopup);

            TextView tvDeleteForMe = sequencePopup.findViewById(R.id.tv_delete_for_me);
            TextView tvDeleteForEveryone = sequencePopup.findViewById(R.id.tv_delete_for_everyone);
            TextView tvCancel = sequencePopup.findViewById(R.id.tv_cancel);

            int selectedCount = 0;

            for (UserChatDto userChatDto : multiSelectMsgList) {
                if (!userChatDto.getSenderId().equals(preferenceHelper.getValueFromSharedPrefs("userId"))) {
                    selectedCount = selectedCount + 1;
                }
            }

            // A count above zero means at least one selected message is someone else's.
            if (selectedCount > 0) {
                tvDeleteForEveryone.setVisibility(View.GONE);
            } else {
                tvDeleteForEveryone.setVisibility(View.VISIBLE);
            }

            tvDeleteForMe.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sequencNoDialog.dismiss();
                    deleteMessageService(1);
                }
            });

            tvDeleteForEveryone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sequencNoDialog.dismiss();
                    deleteMessageService(2);
                }
            });

            tvCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sequencNoDialog.dismiss();
                }
            });

            // The dialog is created after the listeners are set; they reach it through the field
            // when clicked.
            sequencNoDialog = alert.create();
            sequencNoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            sequencNoDialog.setCanceledOnTouchOutside(false);
            Objects.requireNonNull(sequencNoDialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            sequencNoDialog.setCancelable(false);
            sequencNoDialog.show();


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a file chooser at the root of external storage that lists only document extensions
     * (doc, docx, pdf, txt, xls, xlsx, rtf in either case). A chosen file under 10,000,000 bytes
     * opens a full-screen preview with a caption box whose send button uploads it; a 12 MB file is
     * refused with a toast.
     */
    private void showFileSystem() {
        final FileChooserDialog dialog = new FileChooserDialog(context);

        dialog.setFilter(".*doc|.*DOC|.*docx|.*DOCX|.*pdf|.*PDF|.*txt|.*TXT|.*xls|.*XLS|.*xlsx|.*XLSX|.*rtf|.*RTF");

        dialog.loadFolder(Environment.getExternalStorageDirectory().getPath());

        dialog.show();
        dialog.addListener(new FileChooserDialog.OnFileSelectedListener() {
            @Override
            public void onFileSelected(Dialog source, File file) {

                try {

                    source.dismiss();

                    uploadImgFile = file;

                    // The size limit is in bytes, so a file of exactly 10,000,000 bytes is already
                    // refused.
                    if (file.length() < 10000000) {
                        try {
                            filePath = file.getAbsolutePath();

                            Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                            dialog.setContentView(R.layout.image_select_message);
                            ivChatImage = dialog.findViewById(R.id.message_image);
                            EditText etImageMessage = dialog.findViewById(R.id.image_description);
                            FloatingActionButton fabSend = dialog.findViewById(R.id.fab_send_image);

                            fabSend.setColorNormal(getResources().getColor(R.color.button_color));
                            fabSend.setColorPressed(getResources().getColor(R.color.button_color));
                            fabSend.setImageDrawable(new IconicsDrawable(context, GoogleMaterial.Icon.gmd_send).sizeDp(17).color(ContextCompat.getColor(context, R.color.white)));
                            fabSend.setButtonSize(1);

                            Display display = getWindowManager().getDefaultDisplay();
                            int w = display.getWidth();
                            int h = display.getHeight();

                            ivChatImage.setMinimumWidth(w);
                            ivChatImage.setMinimumHeight(h);
                            ivChatImage.setMaxWidth(w);
                            ivChatImage.setMaxHeight(h);

                            fabSend.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View arg0) {

                                    // Runs of whitespace collapse to one space, e.g. "  see \n
                                    // attached " becomes "see attached"; a blank caption leaves
                                    // the message field as it was, which is "" after a successful
                                    // send.
                                    String message = etImageMessage.getText().toString().replaceAll("\\s+", " ").trim();

                                    if (message.trim().length() > 0) {
                                        ChatGroupDetailsActivity.this.message = message;
                                    }

                                    uploadChatAttachmentService();

                                    dialog.dismiss();
                                }
                            });

                            dialog.show();
                            // Documents have no image preview, so a generic file icon is shown.
                            ivChatImage.setImageResource(R.drawable.attachment_file);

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
            public void onFileSelected(Dialog source, File folder, String name) {

            }
        });
    }

    /**
     * Starts a reply to one message: stores it as the quote, focuses the text box, forces the
     * keyboard open and fills the reply bar. The preview depends on the kind: type 1 shows the
     * first image and its text or "Photo", type 4 the map screenshot or "Location", type 3 a file
     * icon with the text or file name, and any other kind the text alone.
     */
    private void showQuotedMessage(UserChatDto userChatDto) {
        try {
            isQuotedMessage = true;
            quotedUserChatDto = userChatDto;

            binding.etMessage.requestFocus();

            InputMethodManager inputMethodManager = (InputMethodManager) Objects.requireNonNull(this.getSystemService(Context.INPUT_METHOD_SERVICE));
            inputMethodManager.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);

            binding.replyLayout.setVisibility(View.VISIBLE);

            if (userChatDto.getSenderName() != null && userChatDto.getSenderName().trim().length() > 0) {
                binding.lnQuotedName.setVisibility(View.VISIBLE);
                binding.tvQuotedName.setText(userChatDto.getSenderName().trim());
            } else {
                binding.lnQuotedName.setVisibility(View.GONE);
            }

            if (userChatDto.getAttachmentType() == 1) {
                if (userChatDto.getAttachmentsList() != null && !userChatDto.getAttachmentsList().isEmpty()) {
                    binding.ivQouteImage.setVisibility(View.VISIBLE);

                    String attachmentUrl = "https://storage.googleapis.com/ezeone/icanrefer/" + userChatDto.getAttachmentsList().get(0).getFileUrl();
                    Picasso.with(context).load(Uri.parse(attachmentUrl)).placeholder(R.drawable.boundary_gray_5dp_corner).error(R.drawable.boundary_gray_5dp_corner).into(binding.ivQouteImage);
                } else {
                    binding.ivQouteImage.setVisibility(View.GONE);
                }

                if (userChatDto.getMessage() != null && userChatDto.getMessage().trim().length() > 0) {
                    // Stored text has newlines turned into "<br>", which Html.fromHtml turns back
                    // into line breaks.
                    binding.tvQuotedMessgae.setText(Html.fromHtml(userChatDto.getMessage()));
                } else {
                    binding.tvQuotedMessgae.setText("Photo");
                }
            } else if (userChatDto.getAttachmentType() == 4) {
                if (userChatDto.getLocationList() != null && !userChatDto.getLocationList().isEmpty()) {
                    binding.ivQouteImage.setVisibility(View.VISIBLE);

                    String screenShotUrl = "https://storage.googleapis.com/ezeone/icanrefer/" + userChatDto.getLocationList().get(0).getScreenShotPath();
                    Picasso.with(context).load(Uri.parse(screenShotUrl)).placeholder(R.drawable.boundary_gray_5dp_corner).error(R.drawable.boundary_gray_5dp_corner).into(binding.ivQouteImage);
                } else {
                    binding.ivQouteImage.setVisibility(View.GONE);
                }

                if (userChatDto.getMessage() != null && userChatDto.getMessage().trim().length() > 0) {
                    binding.tvQuotedMessgae.setText(Html.fromHtml(userChatDto.getMessage()));
                } else {
                    binding.tvQuotedMessgae.setText("Location");
                }
            } else if (userChatDto.getAttachmentType() == 3) {
                if (userChatDto.getAttachmentsList() != null && !userChatDto.getAttachmentsList().isEmpty()) {
                    binding.ivQouteImage.setVisibility(View.VISIBLE);

                    AttachmentDto attachmentDto = userChatDto.getAttachmentsList().get(0);

                    Picasso.with(context).load(R.drawable.attachment_file).placeholder(R.drawable.boundary_gray_5dp_corner).error(R.drawable.boundary_gray_5dp_corner).into(binding.ivQouteImage);

                    if (userChatDto.getMessage() != null && userChatDto.getMessage().trim().length() > 0) {
                        binding.tvQuotedMessgae.setText(Html.fromHtml(userChatDto.getMessage()));
                    } else {
                        binding.tvQuotedMessgae.setText(attachmentDto.getFileName());
                    }

                } else {
                    binding.ivQouteImage.setVisibility(View.GONE);

                    // Without attachments, the caption or a generic "File" label is shown.
                    if (userChatDto.getMessage() != null && userChatDto.getMessage().trim().length() > 0) {
                        binding.tvQuotedMessgae.setText(Html.fromHtml(userChatDto.getMessage()));
                    } else {
                        binding.tvQuotedMessgae.setText("File");
                    }
                }

            } else {
                binding.ivQouteImage.setVisibility(View.GONE);
                if (userChatDto.getMessage() != null && userChatDto.getMessage().trim().length() > 0) {
                    binding.tvQuotedMessgae.setText(Html.fromHtml(userChatDto.getMessage()));
                } else {
                    binding.tvQuotedMessgae.setText("");
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends one vote as the message id plus a single question code and option code pair. Unlike
     * the other chat requests here, neither the body nor the URL carries the isICR and isCVMine
     * flags.
     */
    private void submitPollData(int messageId, int qCode, int optionCode) {
        try {
            if (AppUtils.isConnectedToInternet(context)) {

                JSONObject obj = new JSONObject();

                obj.put("groupCode", groupInfoDto.getGroupCode());
                obj.put("messageId", messageId);

                JSONArray jsonArray = new JSONArray();

                JSONObject dataObj = new JSONObject();
                dataObj.put("qCode", qCode);
                dataObj.put("optionCode", optionCode);

                jsonArray.put(dataObj);

                obj.put("attachments", jsonArray);

                final JSONObject actualObj = CommonClass.getEncryptedObject(context, obj);

                showProgressBar();

                final String url = AppUrlManager.getAPIUrl() + "icr/submit_pollMessage?lngId=" + languageId + "&token=" + token;
                final ChatViewModel viewModel = new ChatViewModel();
                viewModel.submitPollData(context, url, AppConstant.REST_CALL_POST, actualObj).observe(this, new Observer<JSONObject>() {
                    @Override
                    public void onChanged(JSONObject response) {
                        dismissProgressBar();
                        parseSubmitPollResponse(response);
                    }
                });
            } else {
                Toast.makeText(context, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * this method is used to update user accept status
     *
     * @param groupCode
     * @param isAccept
     */
    private void updateUserAcceptStatus(final int groupCode, int isAccept) {

        try {
            if (AppUtils.isConnectedToInternet(context)) {
                final JSONObject obj = new JSONObject();

                obj.put("groupCode", groupCode);
                obj.put("isAccept", isAccept);

                obj.put("isICR", 1);
                obj.put("isCVMine", 0);

                // The progress bar appears before the body is built; the observer dismisses it
                // before parsing.
                showProgressBar();

                final JSONObject actualObj = CommonClass.getEncryptedObject(context, obj);

                final String url = AppUrlManager.getAPIUrl() + "icr/update_user_chatGroup_request?lngId=" + languageId + "&isICR=0&isCVMine=1&token=" + token;
                final ChatViewModel viewModel = new ChatViewModel();
                viewModel.updateUserChatGroup(context, url, AppConstant.REST_CALL_POST, actualObj).observe(this, new Observer<JSONObject>() {
                    @Override
                    public void onChanged(JSONObject response) {
                        dismissProgressBar();
                        parseResponse(response);
                    }
                });
            } else {
                CommonClass.showToastMessage(context, binding.rootView, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Uploads uploadImgFile to the attachment endpoint without the token or the request wrapping
     * other calls use; the raw network reply goes to parseChatAttachmentUploadSuccess, which sends
     * the message on success.
     */
    private void uploadChatAttachmentService() {
        try {

            showProgressBar();

            final String url = AppUrlManager.getAPIUrl() + "service_attachment";
            final ChatViewModel viewModel = new ChatViewModel();
            viewModel.uploadAttachment(context, uploadImgFile, url).observe(this, new Observer<NetworkResponse>() {
                @Override
                public void onChanged(NetworkResponse response) {
                    dismissProgressBar();
                    parseChatAttachmentUploadSuccess(response);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * this method is used to validate
     *
     * @return
     */
    private boolean validate() {
        boolean valid = true;
        try {
            // Only text messages need content, and whitespace alone fails: "   " shows the error
            // message and blocks the send.
            if (attachmentType == 0) {
                if (binding.etMessage.getText().toString().trim().length() == 0) {
                    showErrorMessage(getResources().getString(R.string.message_validation));
                    valid = false;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return valid;
    }

    /**
     * Prepends an older page to the shown list. With 100 older messages, rows 0 to 99 are
     * announced as inserted and the row that used to be first, now at index 100, is rebound.
     */
    public void addList(ArrayList<UserChatDto> oldList) {
        try {
            chatDetailsList.addAll(0, oldList);
            messageChatListAdapter.notifyItemRangeInserted(0, oldList.size());
            messageChatListAdapter.notifyItemChanged(oldList.size());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resolves a content Uri to the file path in its DATA column by reading the first row of a
     * managed query; a null cursor returns null.
     */
    public String getAbsolutePath(final Uri uri) {
        String filePath = null;
        String[] filePathColumn = {MediaStore.MediaColumns.DATA};
        Cursor imageCursor = managedQuery(uri, filePathColumn, null, null, null);
        if (imageCursor != null) {
            final int columnIndex = imageCursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DATA);
            imageCursor.moveToFirst();
            filePath = imageCursor.getString(columnIndex);
        }
        return filePath;
    }

    /**
     * Called with a row position and an option index when a poll option is tapped. Only type 6
     * rows act, and only the first poll of the message is voted on; with no options the option
     * code sent is 0. An index beyond the option list throws and is caught, so no vote is sent.
     */
    @Override
    public void itemSelection(int position, int optionPos) {
        try {

            UserChatDto userChatDto = chatDetailsList.get(position);

            if (userChatDto.getAttachmentType() == 6) {

                selectedItemPosition = position;

                int messageId = userChatDto.getMessageId();

                if (userChatDto.getPollList() != null && !userChatDto.getPollList().isEmpty()) {

                    PollDto pollDto = userChatDto.getPollList().get(0);

                    int optionCode = 0;

                    if (pollDto.getOptionsList() != null && !pollDto.getOptionsList().isEmpty()) {
                        optionCode = pollDto.getOptionsList().get(optionPos).getOptionCode();
                    }

                    submitPollData(messageId, pollDto.getqCode(), optionCode);
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Routes child-screen results: group info updates or exits, a location or poll is sent at
     * once, filter and alert results reload the list, and any other code is treated as a camera or
     * gallery image. Most cancelled pickers reset attachmentType to 0 so the next send is plain
     * text.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == INTENT_CHAT_DETAILS) {
            if (resultCode == RESULT_OK) {
                try {
                    isChanged = data.getBooleanExtra("isChanged", false);

                    boolean isExit = data.getBooleanExtra("isExit", false);

                    // An exit from group info always reports a change and closes this screen.
                    if (isExit) {
                        isChanged = isExit;
                        handleResponse();
                    } else {

                        // The updated group details from the child screen replace the loaded ones
                        // and refresh the toolbar.
                        groupInfoDto = (GroupInfoDto) data.getSerializableExtra("groupInfoDto");
                        initToolbar();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == INTENT_SHARE_LOCATION) {
            if (resultCode == Activity.RESULT_OK) {
                try {
                    // The location result is sent at once, using the type 4 set when the grid cell
                    // was tapped.
                    address = data.getStringExtra("address");
                    latitude = data.getDoubleExtra("latitude", 0.0);
                    longitude = data.getDoubleExtra("longitude", 0.0);
                    message = data.getStringExtra("message");

                    hideErrorMessage();

                    sendMessageService();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                attachmentType = 0;
            }
        } else if (requestCode == INTENT_POLL_CREATION) {
            // The built poll is sent at once as a poll message; cancelling returns to plain text.
            if (resultCode == RESULT_OK) {
                pollDto = (PollDto) data.getSerializableExtra("pollDto");
                sendMessageService();
            } else {
                attachmentType = 0;
            }
        } else if (requestCode == INTENT_FILTER) {
            if (resultCode == RESULT_OK) {

                // From here on, connectivity changes no longer reload the list.
                isOnActivityRes = true;

                selectedStatusList = (ArrayList<Integer>) data.getSerializableExtra("selectedStatusList");

                // Duplicates are removed by passing through a HashSet; the order afterwards
                // follows the set's iteration, which decides which status ends up first and is
                // sent.
                Set<Integer> set = new HashSet<>();

                set.addAll(selectedStatusList);

                selectedStatusList.clear();

                selectedStatusList.addAll(set);

                resetPagination();
            }
        } else if (requestCode == INTENT_ALERT_DETAILS) {
            if (resultCode == Activity.RESULT_OK) {
                isOnActivityRes = true;
                resetPagination();
            }
        } else {
            // Camera and gallery results open a full-screen preview with a caption box; its send
            // button stores a non-blank caption, closes the keyboard, uploads the image and closes
            // the preview.
            if (resultCode == Activity.RESULT_OK) {

                Dialog dialog = new Dialog(context, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
                dialog.setContentView(R.layout.image_select_message);
                ivChatImage = dialog.findViewById(R.id.message_image);
                EditText etImageMessage = dialog.findViewById(R.id.image_description);
                FloatingActionButton fabSend = dialog.findViewById(R.id.fab_send_image);

                fabSend.setColorNormal(getResources().getColor(R.color.primary));
                fabSend.setColorPressed(getResources().getColor(R.color.primary));
                fabSend.setImageDrawable(new IconicsDrawable(context, GoogleMaterial.Icon.gmd_send).sizeDp(17).color(ContextCompat.getColor(context, R.color.white)));
                fabSend.setButtonSize(0);

                Display display = getWindowManager().getDefaultDisplay();
                int w = display.getWidth();
                int h = display.getHeight();

                ivChatImage.setMinimumWidth(w);
                ivChatImage.setMinimumHeight(h);
                ivChatImage.setMaxWidth(w);
                ivChatImage.setMaxHeight(h);

                fabSend.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {

                        // Whitespace runs collapse to single spaces; a blank caption leaves the
                        // message field unchanged.
                        String message = etImageMessage.getText().toString().replaceAll("\\s+", " ").trim();

                        if (message.trim().length() > 0) {
                            ChatGroupDetailsActivity.this.message = message;
                        }

                        hideKeyboard();

                        uploadChatAttachmentService();
                        dialog.dismiss();
                    }
                });

                dialog.show();

                // The camera wrote its image to the path getImageUri stored; that file is
                // compressed and the compressed copy becomes the upload file.
                if (requestCode == CAPTURE_ATTACHMENT) {
                    try {

                        if (filePath != null) {
                            String imgpath = CommonClass.compressImage(filePath);
                            uploadImgFile = new File(imgpath);
                            ivChatImage.setImageURI(Uri.fromFile(uploadImgFile));
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (requestCode == SELECT_IMAGE) {
                    // A gallery result is a content Uri, resolved to a file path before
                    // compressing; when no path is found, no new upload file is set.
                    filePath = CommonClass.getAbsolutePath(this, data.getData());

                    if (filePath != null) {
                        String imgpath = CommonClass.compressImage(filePath);
                        uploadImgFile = new File(imgpath);
                        ivChatImage.setImageURI(Uri.fromFile(uploadImgFile));
                    }
                }
            } else {
                attachmentType = 0;
            }
        }
    }

    /**
     * Back first closes an open attachment sheet, forcing isOpen to true so openBottomView runs
     * its hide branch; otherwise it returns the result and closes the screen.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onBackPressed() {
        if (binding.lnBottomSheet.getVisibility() == View.VISIBLE) {
            isOpen = true;
            openBottomView();
        } else {
            handleResponse();
        }
    }

    /**
     * Setup order matters: the binding comes first because every later step uses it, and the
     * intent values are read before listeners are wired. The message receivers are registered as
     * not exported, so broadcasts from other apps do not reach them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_chat_group_details);
        initialiseProgressBar(R.id.ln_progressbar);
        initialiseErrorMessage();
        getIntentValue();
        initClassReference();
        handleUiElement();
        ContextCompat.registerReceiver(this, messageChatReceiver, new IntentFilter("newMessage"), ContextCompat.RECEIVER_NOT_EXPORTED);
        ContextCompat.registerReceiver(this, deleteChatReceiver, new IntentFilter("deleteChatMessage"), ContextCompat.RECEIVER_NOT_EXPORTED);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // The menu holds the delete action, whose visibility onPrepareOptionsMenu decides.
        getMenuInflater().inflate(R.menu.menu_multi_select, menu);
        return true;
    }

    /**
     * Unregisters both message receivers registered in onCreate; the connectivity receiver is
     * handled in onStop.
     */
    @Override
    protected void onDestroy() {

        try {

            if (messageChatReceiver != null) {
                unregisterReceiver(messageChatReceiver);
            }
            if (deleteChatReceiver != null) {
                unregisterReceiver(deleteChatReceiver);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        super.onDestroy();
    }

    /**
     * The delete action opens the confirmation dialog; all other items go to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_delete) {
            showDeleteDialog();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    /**
     * The delete item shows while multi-select is on, or when selections remain after it was
     * switched off; e.g. two ticked messages keep it visible.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        int count = 0;

        MenuItem item = menu.findItem(R.id.action_delete);
        if (!isMultiSelect) {
            if (multiSelectMsgList != null && multiSelectMsgList.size() > 0) {
                count = 1;
            }
        } else {
            count = 1;
        }

        item.setVisible(count > 0);
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * Continues the attachment permission chain on grant, where a first result of 0 is
     * PERMISSION_GRANTED: write leads to camera, camera to read, and read opens the picker for
     * bottomSheetPosition. A denial stops the chain, and an empty result array throws and is
     * caught.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        try {
            if (requestCode == REQUEST_WRITE_EXTERNAL_STORAGE && grantResults[0] == 0) {
                CommonClass.createDirectoryInStorage();
                getCameraPermission();
            } else if (requestCode == REQUEST_CAMERA && grantResults[0] == 0) {
                getReadStoragePermission();
            } else if (requestCode == REQUEST_READ_EXTERNAL_STORAGE && grantResults[0] == 0) {
                if (bottomSheetPosition == 0) {
                    openCameraAction();
                } else if (bottomSheetPosition == 1) {
                    selectImageFromGalery();
                } else if (bottomSheetPosition == 2) {
                    showFileSystem();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each start registers a new connectivity receiver; onStop unregisters it, so the two calls
     * stay paired.
     */
    @Override
    public void onStart() {
        try {
            super.onStart();
            handleNetworkReceiver();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onStop() {
        try {
            // Only the receiver from the last onStart is unregistered.
            super.onStop();
            if (networkChangeReceiver != null) {
                context.unregisterReceiver(networkChangeReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Toggles one row's selection and keeps multiSelectMsgList and positionsList in step with it.
     * Deselecting the last row leaves multi-select mode.
     */
    public void selectMessage(int position) {
        try {
            UserChatDto chatDto = chatDetailsList.get(position);

            if (chatDto.getIsSelected() == 0) {
                chatDto.setIsSelected(1);

                chatDetailsList.set(position, chatDto);

                multiSelectMsgList.add(chatDto);

                positionsList.add(position);

            } else {
                chatDto.setIsSelected(0);

                chatDetailsList.set(position, chatDto);

                multiSelectMsgList.remove(chatDto);

                if (multiSelectMsgList.size() == 0) {
                    isMultiSelect = false;
                }

                // The cast removes by value, not by index: with positionsList [4, 7], deselecting
                // row 7 leaves [4], whereas remove(7) would try index 7.
                positionsList.remove((Integer) position);
            }

            // Passing the DTO as payload lets the adapter rebind the row partially, and the menu
            // is refreshed for the new selection count.
            messageChatListAdapter.notifyItemChanged(position, chatDto);
            invalidateOptionsMenu();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Dispatches a tap on part of a row by the label the adapter sends: "ImageViewer" opens the
     * first attachment, "Map" opens a map view of the first location, "Quoted" jumps to the quoted
     * message, and "Alert" opens the alert screen for the group type. The first three are ignored
     * during multi-select. The row is read from the adapter's own dataList, which can differ from
     * chatDetailsList while a local filter is active.
     */
    @Override
    @SuppressLint({"NewApi", "WrongConstant"})
    public void takeActions(int position, String where) {
        try {
            final UserChatDto userChatDto = messageChatListAdapter.dataList.get(position);

            if (where.equalsIgnoreCase("ImageViewer")) {
                if (!isMultiSelect) {
                    openImage(userChatDto.getAttachmentsList().get(0));
                }
            } else if (where.equalsIgnoreCase("Map")) {
                if (!isMultiSelect) {

                    ChatLocationDto chatLocationDto = userChatDto.getLocationList().get(0);

                    // The map query holds latitude and longitude plus the message text as a label,
                    // encoded with Uri.encode, and is opened through ACTION_VIEW by whatever app
                    // handles such URLs.
                    String mapUrl = "http://maps.google.com/maps?q=loc:" + chatLocationDto.getLatitude() + "," + chatLocationDto.getLongitude() + " (" + Uri.encode(userChatDto.getMessage()) + ")";

                    Intent intent = new Intent(android.content.Intent.ACTION_VIEW, Uri.parse(mapUrl));
                    context.startActivity(intent);
                }
            } else if (where.equalsIgnoreCase("Quoted")) {
                if (!isMultiSelect) {
                    goToQuotedMessage(userChatDto);
                }
            } else if (where.equalsIgnoreCase("Alert")) {
                if (groupInfoDto.getGroupType() == 1) {
                    launchJSAlertsDetailsActivity(userChatDto);
                } else if (groupInfoDto.getGroupType() == 3) {
                    launchAlertDetailsActivity(userChatDto);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
