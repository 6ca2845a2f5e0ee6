/*
 * Shows a two-column grid of job applicants that is loaded page by page from the server, with
 * search, a retry panel for when the device is offline, and per-applicant call and resume actions.
 * Each request starts in getApplicantList, which sends an encrypted request through JobViewModel.
 * parseApplicantList decrypts the reply and appends applicants to applicantList, and
 * populateApplicantList rebuilds the grid. The flags serviceFlag, masterServiceCallFlag and
 * searchQueryFlag, the requestGeneration counter and totalCount are shared by the listeners, the
 * network receiver and the parser, and they decide when a new page may be requested. The adapter
 * calls takeActions through SellerListener to select an applicant to call or to open in the resume
 * manager.
 */
package com.dradavel.icanrefer.v2.jobmanagerutils;

import java.net.HttpURLConnection;
import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SearchView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityJobApplicantsBinding;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.ApplicationManager;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.NetworkChangeReceiver;
import com.dradavel.icanrefer.utils.NetworkUtil;
import com.dradavel.icanrefer.v2.alerts.dto.AlertDetailDto;
import com.dradavel.icanrefer.v2.jobmanagerutils.adapter.JobApplicantListAdapter;
import com.dradavel.icanrefer.v2.jobmanagerutils.viewmodel.JobViewModel;
import com.dradavel.icanrefer.v2.resumebank.ResumeManagerActivity;
import com.dradavel.icanrefer.v2.seller.listener.SellerListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class JobApplicantsActivity extends SubModuleActivity implements SellerListener {

    /**
     * Tag passed to cancelPendingRequests when connectivity returns, so that only requests filed
     * under this tag are cancelled.
     */
    private final String TAG = JobApplicantsActivity.class.getSimpleName();
    private final Context context = JobApplicantsActivity.this;

    private BroadcastReceiver networkChangeReceiver;
    private ActivityJobApplicantsBinding binding;

    private JobViewModel jobViewModel;
    private JobApplicantListAdapter applicantListAdapter;

    /**
     * True while a page request is in flight, which stops repeated scroll events from sending
     * duplicate requests. parseApplicantList clears it, and so do a new search and a regained
     * connection.
     */
    private boolean serviceFlag;
    /**
     * Set before resetPagination so that the newly entered searchQuery survives the reset. It is
     * cleared once a response with data is parsed.
     */
    private boolean searchQueryFlag;
    /**
     * True after a response with data has been parsed. While it is true, the network receiver
     * ignores connectivity changes, and getApplicantList sets it back to false whenever it runs
     * online.
     */
    private boolean masterServiceCallFlag;

    /**
     * One-based page number derived from the list size. resetPagination zeroes it, but
     * getApplicantList always recomputes it before sending.
     */
    private int startPage;
    /**
     * Page size sent to the server. It is also the minimum list size at which scrolling to the
     * bottom asks for the next page.
     */
    private final int limit = 20;
    /**
     * First visible grid position captured before a page request. populateApplicantList scrolls
     * back to it after the grid is rebuilt.
     */
    private int scrollPosition;
    /**
     * Incremented by resetPagination. Each response observer compares it with the value captured
     * when its request was sent and drops results from an older search.
     */
    private int requestGeneration;
    /**
     * Item count reported by the server. Zero means the count is not yet known, and
     * getApplicantList then always allows a request.
     */
    public int totalCount;

    /**
     * Request code matched in onRequestPermissionsResult to resume a pending call.
     */
    private static final int MY_PERMISSIONS_REQUEST_CALL_PHONE = 101;

    /**
     * Applicant chosen in takeActions. The call flow reads it later, including after the
     * permission dialog returns.
     */
    private AlertDetailDto selectedAlertDetailDto;

    /**
     * Text sent as the "search" field. An empty string requests the unfiltered list.
     */
    private String searchQuery = "";
    /**
     * Applicants accumulated across all loaded pages for the current search. The grid adapter is
     * built from this list, and takeActions indexes into it by position.
     */
    private ArrayList<AlertDetailDto> applicantList;

    /**
     * Order matters: the binding must exist before the progress bar and toolbar are set up, and
     * getIntentValues creates applicantList and the view model before handleUiElement attaches
     * listeners that read them. No fetch starts here; the first load comes from the network
     * receiver, search, retry or scrolling.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(JobApplicantsActivity.this, R.layout.activity_job_applicants);
        initialiseProgressBar(R.id.ln_progressbar);
        initToolBar();
        getIntentValues();
        handleUiElement();
    }

    /**
     * Finishes a call that was deferred while the CALL_PHONE permission was requested. Only a
     * granted result with an applicant still selected dials; a denial does nothing.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        if (requestCode == MY_PERMISSIONS_REQUEST_CALL_PHONE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && selectedAlertDetailDto != null) {
                // The dialed string is the ISD code and the number joined by a space, the same
                // form getCallPermission builds.
                String phoneNumber = selectedAlertDetailDto.getMobileIsd() + " " + selectedAlertDetailDto.getMobileNumber();
                launchDialerIntent(phoneNumber);
            }
        }
    }

    /**
     * Requests the next page of applicants if one is due, or shows the offline state. When the
     * device is connected, a request is sent only when none is in flight and either the count is
     * still unknown or fewer items are loaded than the server reported.
     */
    private void getApplicantList() {
        try {
            if (AppUtils.isConnectedToInternet(context)) {
                masterServiceCallFlag = false;
                binding.rlInternet.getRoot().setVisibility(View.GONE);
                // For example, with totalCount 45 and 40 items loaded, page 3 is requested; once
                // 45 items are loaded, nothing more is requested.
                if (!serviceFlag && (applicantList.size() < totalCount || (totalCount == 0))) {
                    serviceFlag = true;
                    // For example, 40 loaded items with limit 20 gives (40 / 20) + 1 = page 3, and
                    // an empty list gives page 1.
                    startPage = (applicantList.size() / limit) + 1;
                    // The current position is kept so populateApplicantList can restore it.
                    if (!applicantList.isEmpty())
                        scrollPosition = ((GridLayoutManager) binding.lvApplicants.getLayoutManager()).findFirstVisibleItemPosition();
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("search", searchQuery);
                    jsonObject.put("startPage", startPage);
                    jsonObject.put("limit", limit);
                    jsonObject.put("isICR", 1);
                    jsonObject.put("isCVMine", 0);
                    // Logged before encryption, so the plain request fields appear in the log.
                    Log.i("object", jsonObject.toString());
                    showProgressBar();
                    // The encrypted object replaces the plain one as the request body. The
                    // language id and session token travel in the URL query instead.
                    jsonObject = CommonClass.getEncryptedObject(context, jsonObject);
                    String url = AppUrlManager.getAPIUrl() + "icr/transactionView?lngId=" + languageId + "&isICR=1&isCVMine=0" +
                            "&token=" + token;
                    // A new observer is attached for each page request, and each response for the
                    // current search is appended to applicantList.
                    final int generation = requestGeneration;
                    jobViewModel.getCompanyDetails(context, url, AppConstant.REST_CALL_POST, jsonObject).observe(JobApplicantsActivity.this, new Observer<JSONObject>() {
                        @Override
                        public void onChanged(JSONObject jsonObject) {
                            // A response belonging to a request made before the last
                            // resetPagination is ignored, so results for an old query are not
                            // appended to the new list.
                            if (generation != requestGeneration)
                                return;
                            dismissProgressBar();
                            parseApplicantList(jsonObject);
                        }
                    });
                }
            } else {

                // With nothing on screen, the full retry panel is shown. With applicants already
                // loaded, only a toast appears and the existing grid stays visible.
                if (applicantList == null || applicantList.isEmpty()) {
                    binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
                } else {
                    masterServiceCallFlag = false;
                    CommonClass.showToastMessage(context, binding.rootView, getResources().getString(R.string.no_internet),
                            Toast.LENGTH_SHORT);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dials the selected applicant, asking for CALL_PHONE first when it is not yet granted. From
     * Android M onward the permission is checked at runtime, and a missing grant defers dialing to
     * onRequestPermissionsResult. Older versions grant it at install, so the call is placed
     * directly.
     */
    private void getCallPermission() {
        try {
            String phoneNumber;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE)
                        != PackageManager.PERMISSION_GRANTED) {
                    ActivityCompat.requestPermissions(JobApplicantsActivity.this, new
                            String[]{Manifest.permission.CALL_PHONE}, MY_PERMISSIONS_REQUEST_CALL_PHONE);
                } else {
                    phoneNumber = selectedAlertDetailDto.getMobileIsd() + " " + selectedAlertDetailDto.getMobileNumber();
                    launchDialerIntent(phoneNumber);
                }
            } else {
                phoneNumber = selectedAlertDetailDto.getMobileIsd() + " " + selectedAlertDetailDto.getMobileNumber();
                launchDialerIntent(phoneNumber);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Creates the empty applicant list and obtains the JobViewModel. This must run before any
     * listener or fetch touches applicantList.
     */
    private void getIntentValues() {
        try {
            getIntent();
            applicantList = new ArrayList<>();
            jobViewModel = new ViewModelProvider(this).get(JobViewModel.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Handles a reply whose status is false. Code 401 ends the session through logoutSession and
     * closes the screen. Any other code shows the server's message as a toast.
     */
    private void handleInvalidToken(JSONObject jsonObject) {
        try {
            int code = jsonObject.getInt("code");
            if (code == HttpURLConnection.HTTP_UNAUTHORIZED) {
                CommonClass.logoutSession(context);
                finish();
            } else
                CommonClass.showToastMessage(context, binding.rootView, jsonObject.getString("message"), Toast.LENGTH_SHORT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Listens for connectivity broadcasts. The receiver is registered here from onStart and
     * unregistered in onStop. Changes are ignored once a page with data has been parsed, because
     * masterServiceCallFlag is then true.
     */
    private void handleNetworkReceiver() {
        try {
            networkChangeReceiver = new NetworkChangeReceiver() {
                @Override
                public void onReceive(final Context context, final Intent intent) {
                    boolean status = NetworkUtil.getConnectivityStatusString(context);
                    if (!masterServiceCallFlag) {
                        if (status) {
                            dismissProgressBar();
                            // On reconnect, pending requests under TAG are cancelled and
                            // serviceFlag is cleared, so the fetch is not blocked by a request
                            // that will never answer.
                            ApplicationManager.getInstance().cancelPendingRequests(TAG);
                            serviceFlag = false;
                            getApplicantList();
                        } else {
                            dismissProgressBar();
                            binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
                        }
                    }
                }
            };
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(networkChangeReceiver, filter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires search, retry and end-of-list paging to getApplicantList. Each search clears
     * serviceFlag and sets searchQueryFlag before resetPagination, so the new query is kept, old
     * responses are discarded and the fetch is not blocked by an earlier request.
     */
    private void handleUiElement() {
        try {
            binding.svSearch.setOnQueryTextListener(new androidx.appcompat.widget.SearchView.OnQueryTextListener() {
                public boolean onQueryTextChange(String queryText) {
                    // Acts only when the search box has become empty, which reloads the unfiltered
                    // list from page 1. Typing characters does not trigger a fetch; only
                    // submitting does.
                    if (binding.svSearch.getQuery().length() == 0) {
                        searchQuery = queryText;
                        serviceFlag = false;
                        searchQueryFlag = true;
                        binding.svSearch.clearFocus();
                        resetPagination();
                        getApplicantList();
                    }
                    // Returning false leaves the SearchView's default handling in place.
                    return false;
                }

                public boolean onQueryTextSubmit(String queryText) {
                    searchQuery = queryText;
                    serviceFlag = false;
                    searchQueryFlag = true;
                    resetPagination();
                    getApplicantList();
                    return false;
                }
            });

            // Hides the panel and tries again. If the device is still offline, getApplicantList
            // shows the panel again for an empty list.
            binding.rlInternet.btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.rlInternet.getRoot().setVisibility(View.GONE);
                    getApplicantList();
                }
            });

            binding.lvApplicants.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Reaching the end of the grid asks for the next page. Lists shorter than one
                    // page (limit) never page.
                    if (!recyclerView.canScrollVertically(1) && applicantList.size() >= limit) {
                        // Repeated scroll callbacks at the bottom are filtered inside
                        // getApplicantList by serviceFlag and totalCount.
                        getApplicantList();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets up the toolbar title and back navigation. For Arabic, the toolbar uses the
     * right-to-left back icon and layout direction.
     */
    private void initToolBar() {
        try {
            binding.toolbar.toolbar.setTitle(getResources().getString(R.string.applicants));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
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

    /**
     * ACTION_CALL places the call without showing the dialer, so CALL_PHONE is required. A
     * SecurityException is shown as a long toast instead of ending the activity.
     */
    private void launchDialerIntent(String phoneNumber) {
        try {
            Uri number = Uri.parse("tel:" + phoneNumber);
            Intent intent = new Intent(Intent.ACTION_CALL, number);
            try {
                context.startActivity(intent);
            } catch (SecurityException e) {
                Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Opens the resume manager for an applicant's alert, passing an empty resumeId.
     * REORDER_TO_FRONT brings an existing instance of that screen forward instead of stacking a
     * new one.
     */
    private void launchResumeDetailsActivity(int alertId) {
        try {
            Intent intent = new Intent(context, ResumeManagerActivity.class);
            intent.putExtra("resumeId", "");
            intent.putExtra("alertId", alertId);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns a server reply into applicants appended to applicantList, then redraws the grid.
     * serviceFlag is cleared first, so the next page can be requested even when the reply is an
     * error or parsing fails. A null reply or a false status goes to handleInvalidToken.
     */
    private void parseApplicantList(JSONObject jsonObject) {
        try {
            serviceFlag = false;
            boolean status = jsonObject != null && jsonObject.getBoolean("status");
            if (status) {
                if (jsonObject.has("data") && !jsonObject.isNull("data")) {
                    // The payload is decrypted only when data is present. A successful response
                    // without data leaves the list untouched.
                    jsonObject = CommonClass.decryptDecompress(context, jsonObject);
                    masterServiceCallFlag = true;
                    serviceFlag = false;
                    searchQueryFlag = false;
                    // If "count" is missing, getInt throws and the catch skips the rest of the
                    // parse, leaving the list unchanged.
                    totalCount = jsonObject.getInt("count");

                    if (jsonObject.has("list") && !jsonObject.isNull("list")) {
                        JSONArray jsonArray = jsonObject.getJSONArray("list");

                        for (int i = 0; i < jsonArray.length(); i++) {
                            // jsonObject is reused for each list item, and nothing after the loop
                            // reads it. Fields that are absent or null leave the DTO's defaults in
                            // place, except the six profile strings below.
                            jsonObject = jsonArray.getJSONObject(i);
                            AlertDetailDto alertDetailDto = new AlertDetailDto();

                            if (jsonObject.has("prodResId") && !jsonObject.isNull("prodResId"))
                                alertDetailDto.setProdResId(jsonObject.getInt("prodResId"));

                            if (jsonObject.has("alertId") && !jsonObject.isNull("alertId"))
                                alertDetailDto.setAlertId(jsonObject.getInt("alertId"));

                            if (jsonObject.has("resId") && !jsonObject.isNull("resId"))
                                alertDetailDto.setResId(jsonObject.getInt("resId"));

                            if (jsonObject.has("productCode") && !jsonObject.isNull("productCode"))
                                alertDetailDto.setProductCode(jsonObject.getInt("productCode"));

                            if (jsonObject.has("productName") && !jsonObject.isNull("productName"))
                                alertDetailDto.setProductName(jsonObject.getString("productName"));

                            if (jsonObject.has("fullName") && !jsonObject.isNull("fullName"))
                                alertDetailDto.setFullName(jsonObject.getString("fullName"));

                            if (jsonObject.has("description") && !jsonObject.isNull("description"))
                                alertDetailDto.setDescription(jsonObject.getString("description"));

                            if (jsonObject.has("productCodeText") && !jsonObject.isNull("productCodeText"))
                                alertDetailDto.setProductCodeText(jsonObject.getString("productCodeText"));

                            if (jsonObject.has("sellerCompanyName") && !jsonObject.isNull("sellerCompanyName"))
                                alertDetailDto.setSellerCompanyName(jsonObject.getString("sellerCompanyName"));

                            if (jsonObject.has("firstName") && !jsonObject.isNull("firstName"))
                                alertDetailDto.setFirstName(jsonObject.getString("firstName"));

                            if (jsonObject.has("lastName") && !jsonObject.isNull("lastName"))
                                alertDetailDto.setLastName(jsonObject.getString("lastName"));

                            if (jsonObject.has("mobileIsd") && !jsonObject.isNull("mobileIsd"))
                                alertDetailDto.setMobileIsd(jsonObject.getString("mobileIsd"));

                            if (jsonObject.has("mobileNumber") && !jsonObject.isNull("mobileNumber"))
                                alertDetailDto.setMobileNumber(jsonObject.getString("mobileNumber"));

                            if (jsonObject.has("emailId") && !jsonObject.isNull("emailId"))
                                alertDetailDto.setEmailId(jsonObject.getString("emailId"));

                            if (jsonObject.has("statusCode") && !jsonObject.isNull("statusCode"))
                                alertDetailDto.setStatusCode(jsonObject.getInt("statusCode"));

                            if (jsonObject.has("statusTitle") && !jsonObject.isNull("statusTitle"))
                                alertDetailDto.setStatusTitle(jsonObject.getString("statusTitle"));

                            if (jsonObject.has("resPriceCurrencySymbol") && !jsonObject.isNull("resPriceCurrencySymbol"))
                                alertDetailDto.setResPriceCurrencySymbol(jsonObject.getString("resPriceCurrencySymbol"));

                            if (jsonObject.has("resPrice") && !jsonObject.isNull("resPrice"))
                                alertDetailDto.setResPrice(jsonObject.getString("resPrice"));

                            if (jsonObject.has("partnerRating") && !jsonObject.isNull("partnerRating"))
                                alertDetailDto.setPartnerRating(jsonObject.getInt("partnerRating"));

                            if (jsonObject.has("ratingLevelTitle") && !jsonObject.isNull("ratingLevelTitle"))
                                alertDetailDto.setRatingLevelTitle(jsonObject.getString("ratingLevelTitle"));

                            if (jsonObject.has("cvPath") && !jsonObject.isNull("cvPath"))
                                alertDetailDto.setCvPath(jsonObject.getString("cvPath"));

                            if (jsonObject.has("clientCVPath") && !jsonObject.isNull("clientCVPath"))
                                alertDetailDto.setClientCVPath(jsonObject.getString("clientCVPath"));

                            if (jsonObject.has("cvFileName") && !jsonObject.isNull("cvFileName"))
                                alertDetailDto.setCvFileName(jsonObject.getString("cvFileName"));

                            if (jsonObject.has("caName") && !jsonObject.isNull("caName"))
                                alertDetailDto.setCaName(jsonObject.getString("caName"));

                            if (jsonObject.has("isResOwner") && !jsonObject.isNull("isResOwner"))
                                alertDetailDto.setIsResOwner(jsonObject.getInt("isResOwner"));

                            // The UTC timestamp is converted to the app's date-time format before
                            // it is stored.
                            if (jsonObject.has("deliveryDate") && !jsonObject.isNull("deliveryDate"))
                                alertDetailDto.setDeliveryDate(CommonClass.getDateTimeFromUtc(jsonObject.getString("deliveryDate"), AppConstant.appDateTimeFormat_no_yyyy));

                            // These profile fields are always set to an empty string when missing,
                            // so the adapter receives "" rather than an unset value.
                            if (jsonObject.has("skills") && !jsonObject.isNull("skills"))
                                alertDetailDto.setSkills(jsonObject.getString("skills"));
                            else
                                alertDetailDto.setSkills("");

                            if (jsonObject.has("totalExp") && !jsonObject.isNull("totalExp"))
                                alertDetailDto.setTotalExperience(jsonObject.getString("totalExp"));
                            else
                                alertDetailDto.setTotalExperience("");

                            if (jsonObject.has("presentLocation") && !jsonObject.isNull("presentLocation"))
                                alertDetailDto.setPresentLocation(jsonObject.getString("presentLocation"));
                            else
                                alertDetailDto.setPresentLocation("");

                            if (jsonObject.has("presentSalaryCurr") && !jsonObject.isNull("presentSalaryCurr"))
                                alertDetailDto.setPresentSalCurrency(jsonObject.getString("presentSalaryCurr"));
                            else
                                alertDetailDto.setPresentSalCurrency("");

                            if (jsonObject.has("presentSalary") && !jsonObject.isNull("presentSalary"))
                                alertDetailDto.setPresentSalary(jsonObject.getString("presentSalary"));
                            else
                                alertDetailDto.setPresentSalary("");

                            if (jsonObject.has("presentSalaryeDuration") && !jsonObject.isNull("presentSalaryeDuration"))
                                alertDetailDto.setPresentSalaryDuration(jsonObject.getString("presentSalaryeDuration"));
                            else
                                alertDetailDto.setPresentSalaryDuration("");

                            applicantList.add(alertDetailDto);
                        }
                    }

                    // Runs even when the reply has no list, so an empty first page shows the
                    // no-data text.
                    populateApplicantList();
                }
            } else {
                handleInvalidToken(jsonObject);
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shows the no-data text for an empty list, or rebuilds the grid otherwise. A new adapter and
     * a new two-column GridLayoutManager are created for every page, so the view is then moved
     * back to scrollPosition. For example, if item 18 was first visible when page 2 was requested,
     * the rebuilt grid scrolls to item 18.
     */
    private void populateApplicantList() {
        try {
            if (applicantList == null || applicantList.isEmpty()) {
                binding.lvApplicants.setVisibility(View.GONE);
                binding.tvNoData.setVisibility(View.VISIBLE);
            } else {
                binding.lvApplicants.setVisibility(View.VISIBLE);
                binding.tvNoData.setVisibility(View.GONE);
                applicantListAdapter = new JobApplicantListAdapter(context, applicantList, this);
                binding.lvApplicants.setAdapter(applicantListAdapter);
                binding.lvApplicants.setNestedScrollingEnabled(false);
                binding.lvApplicants.setLayoutManager(new GridLayoutManager(JobApplicantsActivity.this, 2));
                binding.lvApplicants.getLayoutManager().scrollToPosition(scrollPosition);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Starts a fresh search from page 1. Incrementing requestGeneration makes every outstanding
     * observer drop its result, and a totalCount of 0 lets the next request through. The query is
     * cleared only when searchQueryFlag is false, and the list is emptied in place.
     */
    private void resetPagination() {
        try {
            startPage = 0;
            scrollPosition = 0;
            requestGeneration++;
            totalCount = 0;
            if (!searchQueryFlag)
                searchQuery = "";
            applicantList.clear();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Registers a new connectivity receiver on every start; onStop unregisters it.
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
     * Called by the adapter with an item position and an action name. "EditResume" opens the
     * resume manager for that applicant's alert, and "Call" starts the call flow; both names are
     * matched ignoring case. Any other name only records the selection. A position outside the
     * list throws, and the catch stops the action.
     */
    @Override
    public void takeActions(int position, String viewName) {
        try {
            selectedAlertDetailDto = applicantList.get(position);
            if (viewName.equalsIgnoreCase("EditResume")) {
                launchResumeDetailsActivity(selectedAlertDetailDto.getAlertId());
            } else if (viewName.equalsIgnoreCase("Call")) {
                getCallPermission();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
