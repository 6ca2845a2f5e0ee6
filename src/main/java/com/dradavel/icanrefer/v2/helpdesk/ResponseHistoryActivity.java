/*
 * Shows the response history of one help desk ticket, whose id comes from the "ticketId" extra.
 * onCreate does not fetch the list; a fetch starts from the connectivity receiver registered in
 * onStart or from the retry button. getChangeLogList encrypts a {"ticketId"} payload and posts it
 * through HelpViewModel, then hands the reply to parseChangeLogList. That method decrypts the
 * data, builds one ResponseListDto per respList entry together with its attachments, and calls
 * populateList to fill the RecyclerView or show the no-data view. masterServiceCallFlag is false
 * while a reply is outstanding and true once one has been parsed; the receiver fetches again only
 * while it is false.
 */
package com.dradavel.icanrefer.v2.helpdesk;

import java.net.HttpURLConnection;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.view.View;

import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityChangeLogBinding;
import com.dradavel.icanrefer.dto.AttachmentDto;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.ApplicationManager;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.NetworkChangeReceiver;
import com.dradavel.icanrefer.utils.NetworkUtil;
import com.dradavel.icanrefer.v2.helpdesk.adapter.ResponseHistoryListAdapter;
import com.dradavel.icanrefer.v2.helpdesk.dto.ResponseListDto;
import com.dradavel.icanrefer.v2.helpdesk.viewmodel.HelpViewModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ResponseHistoryActivity extends SubModuleActivity {

    private final String TAG = ResponseHistoryActivity.class.getSimpleName();
    private final Context context = this;
    private ActivityChangeLogBinding binding;
    private BroadcastReceiver networkChangeReceiver;
    /**
     * Starts false and is set back to false by each getChangeLogList. While it is false, every
     * connectivity broadcast either starts a new fetch or shows the offline view.
     */
    private boolean masterServiceCallFlag;
    /**
     * Defaults to 0 when the extra is absent, and that value is sent as it is.
     */
    private int ticketId;

    /**
     * Stays null until the first reply that holds a respList; each such reply replaces it with a
     * new list, and a parse error sets it back to null.
     */
    private ArrayList<ResponseListDto> changeLogList;

    /*
    * getting from previous activity
    * */
    private void getIntentValues() {
        try {

            Intent intent = getIntent();
            ticketId = intent.getIntExtra("ticketId", 0);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
    * handle server response if Unauthorized
    * @param msg contains server response
    * */
    private void handleInvalidToken(Message msg) {
        try {
            // Only a 401 in arg2 ends the session and closes the screen; any other code is
            // ignored.
            if (msg.arg2 == HttpURLConnection.HTTP_UNAUTHORIZED) {
                CommonClass.logoutSession(context);
                finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * initialise click events of view elements*/
    private void handleUiElement() {
        try {
            binding.rlInternet.btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The offline view is hidden before retrying; getChangeLogList shows it again
                    // if there is still no connection.
                    binding.rlInternet.getRoot().setVisibility(View.GONE);
                    getChangeLogList();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getChangeLogList() {
        try {
            if (AppUtils.isConnectedToInternet(context)) {
                // The flag is cleared before sending, so a connectivity change while the request
                // is in flight triggers another fetch.
                masterServiceCallFlag = false;
                binding.rlInternet.getRoot().setVisibility(View.GONE);
                try {
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("ticketId", ticketId);

                    showProgressBar();

                    // The payload is replaced by its encrypted form, so ticketId travels
                    // encrypted, while token and languageId go in the query string.
                    jsonObject = CommonClass.getEncryptedObject(context, jsonObject);
                    // For example, with token abc and languageId 1 the request ends in
                    // icr/hdTktRespList?token=abc&lngId=1&isICR=1&isCVMine=0.
                    String url1 = AppUrlManager.getAPIUrl() + "icr/hdTktRespList" + "?token=" + token + "&lngId=" + languageId + "&isICR=1&isCVMine=0";

                    // Each fetch creates a new HelpViewModel and a new observer tied to this
                    // activity's lifecycle.
                    HelpViewModel helpViewModel = new HelpViewModel();
                    helpViewModel.getResponseList(context, url1, AppConstant.REST_CALL_POST, jsonObject).observe(this, new Observer<JSONObject>() {
                        @Override
                        public void onChanged(JSONObject responseObj) {
                            // The progress bar is dismissed before parsing whatever the outcome,
                            // and a null reply is passed on as well.
                            dismissProgressBar();
                            parseChangeLogList(responseObj);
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

    private void parseChangeLogList(JSONObject responseJson){

        try{
            // Set first, so even a failed or empty reply stops the receiver from fetching again.
            masterServiceCallFlag = true;
            // A null reply or a false status skips parsing but still reaches populateList. A
            // missing "status" key makes getBoolean throw, which ends in the catch block.
            if (responseJson != null && responseJson.getBoolean("status")) {
                if(responseJson.has("data") && !responseJson.isNull("data")){
                    // respList is read from the decrypted object, not from the raw reply.
                    responseJson = CommonClass.decryptDecompress(context, responseJson);
                    if (responseJson.has("respList") && !responseJson.isNull("respList")) {
                        JSONArray jsonArray = responseJson.getJSONArray("respList");
                        // A fresh list for each reply, so entries from an earlier fetch are
                        // dropped.
                        changeLogList = new ArrayList<>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject jsonObject = jsonArray.getJSONObject(i);
                            ResponseListDto changeLogDto = new ResponseListDto();

                            if (jsonObject.has("description") && !jsonObject.isNull("description")) {
                                String message = jsonObject.getString("description");
                                // Turns a literal backslash followed by n into a line break and
                                // then strips any remaining backslashes. For example, the text
                                // a\nb becomes a<br>b. Stripping the backslashes first would leave
                                // anb instead.
                                if (message.contains("\\n")) {
                                    message = message.replace("\\n", "<br>");
                                }
                                if (message.contains("\\")) {
                                    message = message.replace("\\", "");
                                }
                                changeLogDto.setDescription(message);
                            } else {
                                changeLogDto.setDescription("");
                            }

                            // Missing fields get "" or 0 so the adapter never sees null for them;
                            // crDate is the only field left unset when it is absent.
                            if (jsonObject.has("status") && !jsonObject.isNull("status")) {
                                changeLogDto.setStatus(jsonObject.getString("status"));
                            } else {
                                changeLogDto.setStatus("");
                            }

                            if (jsonObject.has("statusCode") && !jsonObject.isNull("statusCode")) {
                                changeLogDto.setStatusCode(jsonObject.getInt("statusCode"));
                            } else {
                                changeLogDto.setStatusCode(0);
                            }

                            if (jsonObject.has("crDate") && !jsonObject.isNull("crDate")) {
                                // The UTC timestamp is converted with the app's date-time format
                                // that has no year.
                                changeLogDto.setCrDate(CommonClass.getDateTimeFromUtc(jsonObject.getString("crDate"), AppConstant.appDateTimeFormat_no_yyyy));
                            }

                            if (jsonObject.has("createdBy") && !jsonObject.isNull("createdBy")) {
                                changeLogDto.setCreatedBy(jsonObject.getString("createdBy"));
                            } else {
                                changeLogDto.setCreatedBy("");
                            }

                            // An entry without attachments gets an empty list, never null. Every
                            // attachment must have both cdnPath and fileName; otherwise getString
                            // throws and the whole reply falls to the catch block.
                            ArrayList<AttachmentDto> attachmentList = new ArrayList<>();
                            if (jsonObject.has("attachments") && !jsonObject.isNull("attachments")) {
                                JSONArray attachmentArray = jsonObject.getJSONArray("attachments");
                                for (int a = 0; a < attachmentArray.length(); a++) {
                                    JSONObject attachmentObj = attachmentArray.getJSONObject(a);
                                    AttachmentDto attachmentDto = new AttachmentDto();
                                    attachmentDto.setFileUrl(attachmentObj.getString("cdnPath"));
                                    attachmentDto.setFileName(attachmentObj.getString("fileName"));
                                    attachmentList.add(attachmentDto);
                                }
                            }
                            changeLogDto.setAttachmentList(attachmentList);
                            changeLogList.add(changeLogDto);
                        }
                    }
                }
            }
            // Reached for every reply that parses; a reply without a new respList keeps the
            // current list or shows the no-data view.
            populateList();
        }catch (Exception e){
            e.printStackTrace();
            // Any parse failure drops the whole list, so no partial list is ever shown.
            changeLogList = null;
            populateList();
        }
    }

    private void populateList() {
        try {
            // The adapter and layout manager are rebuilt on every call instead of updating the
            // existing ones.
            if (changeLogList != null && !changeLogList.isEmpty()) {
                binding.lvList.setVisibility(View.VISIBLE);
                binding.tvNoData.setVisibility(View.GONE);

                ResponseHistoryListAdapter responseHistoryListAdapter = new ResponseHistoryListAdapter(context, changeLogList);
                binding.lvList.setAdapter(responseHistoryListAdapter);
                binding.lvList.setNestedScrollingEnabled(false);
                LinearLayoutManager layoutManager = new LinearLayoutManager(this);
                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                binding.lvList.setLayoutManager(layoutManager);
            } else {
                binding.lvList.setVisibility(View.GONE);
                binding.tvNoData.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * Initialise Tool Bar of the Activity*/
    private void initToolbar() {
        try {
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));
            // For Arabic the mirrored back icon is used and the toolbar is laid out right to left.
            binding.toolbar.toolbar.setLayoutDirection((languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR));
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

    /* network change receiver
   check the n/w connection is there or not */
    private void handleNetworkReceiver() {
        try {
            networkChangeReceiver = new NetworkChangeReceiver() {
                @Override
                public void onReceive(Context context, final Intent intent) {
                    // In this project the call returns a boolean that says whether a connection
                    // exists.
                    boolean isConnected = NetworkUtil.getConnectivityStatusString(context);
                    if (!masterServiceCallFlag) {
                        if (isConnected) {
                            dismissProgressBar();
                            // Pending requests under this activity's TAG are cancelled before a
                            // new fetch is sent.
                            ApplicationManager.getInstance().cancelPendingRequests(TAG);
                            getChangeLogList();
                        } else {
                            dismissProgressBar();
                            binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
                        }
                    }
                }
            };
            final IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            // Registered in onStart and unregistered in onStop, with a new receiver each time, so
            // the two calls must stay paired.
            registerReceiver(networkChangeReceiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * override android life cycle method*/
    @RequiresApi(api = Build.VERSION_CODES.O)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_change_log);
        initialiseProgressBar(R.id.ln_progressbar);
        initToolbar();
        // ticketId is read here, before any fetch can start from onStart.
        getIntentValues();
        handleUiElement();
    }

    @Override
    protected void onStart() {
        try {
            super.onStart();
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
                // The null check covers an onStop where handleNetworkReceiver failed before
                // creating the receiver.
                unregisterReceiver(networkChangeReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
