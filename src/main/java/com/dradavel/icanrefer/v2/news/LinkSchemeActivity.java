/*
 * Lets the user enter a product code, look it up on the server, pick one of the returned scheme
 * and branch entries, and return that entry to the calling activity. Check calls getSchemeList,
 * which validates the code, encrypts the request and posts it through NewsViewModel. The observed
 * response goes to parseSchemeDetails, which decrypts it, rebuilds linkSchemeList and calls
 * populateProductList to show the list. Taps reach selectItem through the adapter; selectItem
 * keeps at most one entry selected, and checkForButton enables Submit only while one is. Two flags
 * steer the connectivity receiver: submitFlag marks a pending lookup, and masterServiceCallFlag
 * marks a handled response.
 */
package com.dradavel.icanrefer.v2.news;

import java.net.HttpURLConnection;
import com.dradavel.icanrefer.utils.AppConstant;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.net.ConnectivityManager;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityLinkSchemeBinding;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.ApplicationManager;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.NetworkChangeReceiver;
import com.dradavel.icanrefer.utils.NetworkUtil;
import com.dradavel.icanrefer.v2.news.adapter.LinkSchemeListAdapter;
import com.dradavel.icanrefer.v2.news.dto.LinkSchemeDto;
import com.dradavel.icanrefer.v2.news.listener.LinkSchemeListener;
import com.dradavel.icanrefer.v2.news.viewmodel.NewsViewModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Inherits languageId, token, hideKeyboard and the progress-bar helpers from SubModuleActivity.
 * Implements LinkSchemeListener so the list adapter can report row taps to selectItem.
 */
public class LinkSchemeActivity extends SubModuleActivity implements LinkSchemeListener {

    /**
     * Passed to cancelPendingRequests before a lookup is resent after reconnecting.
     */
    private final String TAG = LinkSchemeActivity.class.getSimpleName();
    private final Context context = this;
    private ActivityLinkSchemeBinding binding;
    private NewsViewModel newsViewModel;
    /**
     * masterServiceCallFlag becomes true once a response is parsed, and false when a new request
     * starts or the code is edited. submitFlag stays true while a valid lookup waits for its
     * response, and also blocks repeated Check taps.
     */
    private boolean masterServiceCallFlag, submitFlag;
    private BroadcastReceiver networkChangeReceiver;
    /**
     * The entry returned on Submit. Submit is enabled only while this is non-null.
     */
    private LinkSchemeDto selectedSchemeLink;
    private LinkSchemeListAdapter linkSchemeListAdapter;
    private ArrayList<LinkSchemeDto> linkSchemeList;
    /**
     * Holds the trimmed code whose lookup produced the list now shown. It stays empty until the
     * first successful lookup, so the text watcher does nothing before then.
     */
    private String checkedReferralCode = "";
    /**
     * The trimmed product code sent with the latest lookup.
     */
    private String requestedReferralCode = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any helper below touches views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_link_scheme);
        initialiseProgressBar(R.id.ln_progressbar);
        initToolbar();
        initClassReference();
        // Runs while selectedSchemeLink is still null, so Submit starts disabled.
        checkForButton();
        handleUiElement();
    }

    @Override
    protected void onStart() {
        try {
            super.onStart();
            // Paired with the unregister in onStop, so connectivity broadcasts are handled only
            // while the activity is started.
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

    private void initToolbar() {
        try {
            binding.toolbar.toolbar.setTitle(Html.fromHtml(getResources().getString(R.string.link_referral_scheme)));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // Arabic gets the right-to-left back icon and layout direction. Every other language
            // uses left-to-right.
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));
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

    private void handleNetworkReceiver() {
        try {
            networkChangeReceiver = new NetworkChangeReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    boolean connected = NetworkUtil.getConnectivityStatusString(context);
                    // Once a response has been parsed, connectivity changes are ignored until a
                    // new request or an edit clears the flag.
                    if (!masterServiceCallFlag) {
                        if (connected) {
                            dismissProgressBar();
                            // Only a lookup still waiting for its response is resent. Cancelling
                            // the requests tagged with TAG first keeps the old and new calls from
                            // both answering.
                            if (submitFlag) {
                                ApplicationManager.getInstance().cancelPendingRequests(TAG);
                                getSchemeList();
                            }
                        } else {
                            dismissProgressBar();
                            // Shows the no-internet panel; its Retry button resends a pending
                            // lookup.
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

    private void initClassReference() {
        try {
            newsViewModel = new ViewModelProvider(this).get(NewsViewModel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A value of 1 enables Submit; any other value disables it. The background tint is changed
     * only on API 21 and above, where setBackgroundTintList exists. For example, setUpButton(0) on
     * API 19 disables the button and returns without tinting.
     */
    private void setUpButton(int buttonToShow) {
        try {
            if (buttonToShow == 1) {
                binding.btnSubmit.setEnabled(true);
                if (Build.VERSION.SDK_INT >= 21) {
                    binding.btnSubmit.setBackgroundTintList(getResources().getColorStateList(R.color.button_color));
                }
            } else {
                binding.btnSubmit.setEnabled(false);
                if (Build.VERSION.SDK_INT < 21) {
                    return;
                }
                binding.btnSubmit.setBackgroundTintList(getResources().getColorStateList(R.color.md_grey_400));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void checkForButton() {
        try {
            // Ties Submit's state directly to whether an entry is selected.
            if (selectedSchemeLink != null)
                setUpButton(1);
            else
                setUpButton(0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleUiElement() {
        try {
            binding.etProductCode.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Editing the code after a successful lookup invalidates that list: the
                    // selection is dropped, Submit is disabled and Check is shown again. The
                    // comparison trims the new text, because checkedReferralCode is stored
                    // trimmed.
                    if (checkedReferralCode.trim().length() > 0 && !binding.etProductCode.getText().toString().trim().equals(checkedReferralCode)) {
                        masterServiceCallFlag = false;
                        binding.btnCheck.setVisibility(View.VISIBLE);
                        binding.ivChecked.setVisibility(View.GONE);
                        binding.lvProductList.setVisibility(View.GONE);
                        selectedSchemeLink = null;
                        checkForButton();
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            binding.btnCheck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    hideKeyboard();
                    // Blocks a second request while one is pending. If the input is empty,
                    // validate sets submitFlag back to false, so Check works again after the error
                    // is shown.
                    if (!submitFlag) {
                        submitFlag = true;
                        getSchemeList();
                    }
                }
            });
            binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Submit is enabled only with a selection, so the result normally carries a
                    // non-null entry.
                    handleResponse();
                }
            });
            binding.rlInternet.btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Hides the panel before resending. If the device is still offline,
                    // getSchemeList shows the panel again.
                    binding.rlInternet.getRoot().setVisibility(View.GONE);
                    if (submitFlag) {
                        getSchemeList();
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleResponse() {
        try {
            Intent intent = new Intent();
            // The caller reads the chosen entry under the key selectedSchemeLink.
            intent.putExtra("selectedSchemeLink", selectedSchemeLink);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void selectItem(LinkSchemeDto schemeDto, int position) {
        try {
            // Tapping the selected row clears the selection, which disables Submit through
            // checkForButton.
            if (schemeDto.isSelected()) {
                schemeDto.setSelected(false);
                linkSchemeList.set(position, schemeDto);
                selectedSchemeLink = null;
            } else {
                // Every entry is cleared before the tapped one is marked. For example, with entry
                // 1 selected, tapping entry 2 clears entries 0 to 2, then selects entry 2, so only
                // one flag stays set.
                for (int i = 0; i < linkSchemeList.size(); i++) {
                    LinkSchemeDto selectedSchemeDto = linkSchemeList.get(i);
                    selectedSchemeDto.setSelected(false);
                    linkSchemeList.set(i, selectedSchemeDto);
                }

                selectedSchemeLink = linkSchemeList.get(position);
                selectedSchemeLink.setSelected(true);
                linkSchemeList.set(position, selectedSchemeLink);
            }

            // Redraws every row, because any number of entries may have changed their selected
            // state.
            linkSchemeListAdapter.notifyDataSetChanged();
            checkForButton();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getSchemeList() {
        try {
            // validate also sets submitFlag, so an empty code ends the pending state.
            if (validate()) {
                if (AppUtils.isConnectedToInternet(context)) {
                    // Clearing the flag lets the receiver react to connectivity again while this
                    // request is in flight.
                    masterServiceCallFlag = false;
                    binding.rlInternet.getRoot().setVisibility(View.GONE);
                    JSONObject inputJson = new JSONObject();
                    // Records what was sent, so populateProductList can discard a response if the
                    // field has changed since.
                    requestedReferralCode = binding.etProductCode.getText().toString().trim();
                    inputJson.put("productCodeText", requestedReferralCode);
                    inputJson.put("isICR", 1);
                    inputJson.put("isCVMine", 0);

                    // The body is encrypted after all fields are added, so anything put after this
                    // point would be outside the encrypted object.
                    inputJson = CommonClass.getEncryptedObject(context, inputJson);
                    showProgressBar();
                    // Language and session token go in the query string, alongside the same isICR
                    // and isCVMine values sent in the body.
                    String url = AppUrlManager.getAPIUrl() + "icr/getSchemeBranches?lngId=" + languageId + "&isICR=1&isCVMine=0&token=" + token;
                    // The activity is the lifecycle owner, so the callback runs only while the
                    // activity is active. Each lookup registers a fresh observer on the returned
                    // LiveData.
                    newsViewModel.getSchemeBranches(context, url, AppConstant.REST_CALL_POST, inputJson).observe(this, apiResponse -> {
                        dismissProgressBar();
                        parseSchemeDetails(apiResponse);
                    });

                } else {
                    // submitFlag stays true here, so a reconnect broadcast or the Retry button
                    // resends the lookup.
                    binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private boolean validate() {
        boolean valid = true;
        try {
            // Whitespace-only input counts as empty. It gets the required error and focus.
            if (binding.etProductCode.getText().toString().trim().length() == 0) {
                binding.etProductCode.requestFocus();
                binding.etProductCode.setError(getResources().getString(R.string.required));
                valid = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Set on every path, including after an exception, with false only for empty input.
        submitFlag = valid;
        return valid;
    }

    private void parseSchemeDetails(JSONObject response) {
        try {
            // Both flags change before the response is inspected. A null or failed response
            // therefore also ends the pending state, and the receiver will not resend it.
            submitFlag = false;
            masterServiceCallFlag = true;
            if (response != null) {
                if (response.getBoolean("status")) {
                    // Only a response carrying data is decrypted. A true status with no data
                    // leaves the screen unchanged.
                    if (response.has("data") && !response.isNull("data")) {
                        response = CommonClass.decryptDecompress(context, response);
                        linkSchemeList = new ArrayList<>();
                        // A missing or null list leaves linkSchemeList empty, and
                        // populateProductList then hides the list.
                        if (response.has("list") && !response.isNull("list")) {
                            JSONArray list = response.getJSONArray("list");
                            JSONObject item;
                            LinkSchemeDto linkSchemeDto;
                            for (int i = 0; i < list.length(); i++) {
                                item = list.getJSONObject(i);
                                linkSchemeDto = new LinkSchemeDto();

                                // Each field is copied only when present and non-null. Otherwise
                                // the DTO keeps its default value.
                                if (item.has("productCode") && !item.isNull("productCode"))
                                    linkSchemeDto.setProductCode(item.getInt("productCode"));
                                if (item.has("branchCode") && !item.isNull("branchCode"))
                                    linkSchemeDto.setBranchCode(item.getInt("branchCode"));
                                if (item.has("productName") && !item.isNull("productName"))
                                    linkSchemeDto.setProductName(item.getString("productName"));
                                if (item.has("productCodeText") && !item.isNull("productCodeText"))
                                    linkSchemeDto.setProductCodeText(item.getString("productCodeText"));
                                if (item.has("branchName") && !item.isNull("branchName"))
                                    linkSchemeDto.setBranchName(item.getString("branchName"));
                                // A blank logo name is skipped. A non-blank one is turned into a
                                // full image address by prefixing a fixed base path.
                                if (item.has("productLogo") && !item.isNull("productLogo") && item.getString("productLogo").trim().length() > 0)
                                    linkSchemeDto.setProductLogo("https://cdn.example/scheme-logos/" + item.getString("productLogo"));

                                linkSchemeList.add(linkSchemeDto);
                            }
                        }

                        populateProductList();
                    }
                } else {
                    // A false status hands off to handleInvalidToken, which either ends the
                    // session or shows the server message.
                    handleInvalidToken(response);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void populateProductList() {
        try {
            // The list is shown only if it is non-empty and the field still holds the code that
            // was sent. For example, if "AB12" was sent and the field reads "AB123" when the
            // response arrives, the list stays hidden and checkedReferralCode is unchanged.
            if (linkSchemeList != null && !linkSchemeList.isEmpty() && requestedReferralCode.equals(binding.etProductCode.getText().toString().trim())) {
                checkedReferralCode = requestedReferralCode;
                binding.lvProductList.setVisibility(View.VISIBLE);
                binding.btnCheck.setVisibility(View.GONE);
                binding.ivChecked.setVisibility(View.VISIBLE);
                // A single result is selected automatically, so Submit is enabled without a tap.
                if (linkSchemeList.size() == 1) {
                    selectedSchemeLink = linkSchemeList.get(0);
                    selectedSchemeLink.setSelected(true);
                    linkSchemeList.set(0, selectedSchemeLink);
                    checkForButton();
                }
                // A new adapter is built for each successful lookup, with this activity as the
                // listener for selectItem.
                linkSchemeListAdapter = new LinkSchemeListAdapter(context, linkSchemeList, this);
                binding.lvProductList.setAdapter(linkSchemeListAdapter);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context);
                linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                binding.lvProductList.setLayoutManager(linearLayoutManager);
            } else {
                binding.lvProductList.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleInvalidToken(JSONObject response) {
        try {
            // An unauthorized code logs the session out and closes this screen. Any other failure
            // code shows the server's message instead.
            if (response.getInt("code") == HttpURLConnection.HTTP_UNAUTHORIZED) {
                CommonClass.logoutSession(context);
                finish();
            } else {
                CommonClass.showToastMessage(context, binding.rootView, response.getString("message"), Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
