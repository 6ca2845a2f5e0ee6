/*
 * Shows a paged list of assessment templates for one seller and lets the user pick one to hand
 * back to the caller, open one for editing, or start a new one. Pages of 20 are requested through
 * JobViewModel with an encrypted body. Each response is decrypted, turned into AssessmentListDto
 * objects, appended to questionList and shown through a freshly built adapter. The connectivity
 * receiver registered in onStart creates questionList and asks for the first page while no
 * response has yet been parsed. A result from the creation screen that reports a change clears the
 * list and reloads it from page one.
 */
package com.dradavel.icanrefer.v2.jobmanagerutils;

import java.net.HttpURLConnection;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityAssessmentTemplateListBinding;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.ApplicationManager;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.NetworkChangeReceiver;
import com.dradavel.icanrefer.utils.NetworkUtil;
import com.dradavel.icanrefer.v2.jobmanagerutils.adapter.AssessmentTemplateListAdapter;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.AssessmentListDto;
import com.dradavel.icanrefer.v2.jobmanagerutils.viewmodel.JobViewModel;
import com.dradavel.icanrefer.v2.seller.listener.SellerListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Implements SellerListener so the list adapter can report row actions back through takeActions.
 */
public class AssessmentTemplateListActivity extends SubModuleActivity implements SellerListener {

    private final String TAG = AssessmentTemplateListActivity.class.getSimpleName();
    private final Context context = this;
    /**
     * Request code that ties onActivityResult to results coming back from
     * AssessmentTemplateCreationActivity.
     */
    private static final int INTENT_ASSESSMENT_CREATION = 1001;
    private JobViewModel jobViewModel;
    private ActivityAssessmentTemplateListBinding binding;
    /**
     * isAdmin, isSellerUser and isPartnerForCompany come from the launching intent as ints and are
     * passed unchanged to the creation screen; totalCount is the server's total, with 0 meaning
     * not yet known.
     */
    private int isAdmin, scrollSelectedPosition, scrollPosition, startPage, sellerCode, isPartnerForCompany, totalCount, isSellerUser;
    /**
     * Page size sent with every request; it also turns the loaded item count into the next page
     * number.
     */
    private final int limit = 20;
    /**
     * False from the moment a request starts until a response is parsed; the connectivity receiver
     * only reacts while it is false, so connection changes after a page has arrived do not restart
     * loading.
     */
    private boolean masterServiceCallFlag;
    private LinearLayoutManager linearLayoutManager;
    private AssessmentTemplateListAdapter assessmentTemplateListAdapter;
    private BroadcastReceiver networkChangeReceiver;
    /**
     * Stays null until the connectivity receiver or resetPagination creates it; parsed pages are
     * appended here and the adapter reads it directly.
     */
    private ArrayList<AssessmentListDto> questionList;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any helper below, since they all reach views through it.
        binding = DataBindingUtil.setContentView(AssessmentTemplateListActivity.this,
                R.layout.activity_assessment_template_list);
        initialiseProgressBar(R.id.ln_progressbar);
        initToolbar();
        // Runs before the options menu is prepared, so onPrepareOptionsMenu sees the real
        // isSellerUser value.
        getIntentValues();
        // Creates the view model and layout manager before handleUiElement adds the scroll
        // listener that uses them.
        bindSkeletonView();
        handleUiElement();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.menu_form_submit, menu);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem itemSubmit = menu.findItem(R.id.submit);
        MenuItem itemSave = menu.findItem(R.id.save);
        // Only seller users (isSellerUser == 1) get the submit item, retitled as the "new" action
        // with an arrow; the save item is hidden in every case.
        if(isSellerUser == 1) {
            itemSubmit.setVisible(true);
            itemSave.setVisible(false);
            itemSubmit.setTitle(getResources().getString(R.string.neww) +" ->");
        }
        else {
            itemSubmit.setVisible(false);
            itemSave.setVisible(false);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.submit:
                // Template code 0 with isNew true opens the creation screen for a blank template.
                launchAssessmentTemplateCreationActivity(0, true);
                return true;
            case R.id.save:
                return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onStart() {
        try {
            super.onStart();
            // A new receiver is registered on every start and unregistered in onStop, so only one
            // is active while the activity is visible.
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

    private void getIntentValues() {
        try {
            Intent intent = getIntent();
            // A missing extra defaults to 0; sellerCode goes into every list request and onward to
            // the creation screen.
            sellerCode = intent.getIntExtra("sellerCode", 0);
            isAdmin = intent.getIntExtra("isAdmin", 0);
            isSellerUser = intent.getIntExtra("isSellerUser", 0);
            isPartnerForCompany = intent.getIntExtra("isPartnerForCompany", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initToolbar() {
        try {
            binding.toolbar.toolbar.setTitle(Html.fromHtml(getResources().getString(R.string.assessment_templates)));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // languageId 2 switches the toolbar to a mirrored back icon and right-to-left layout;
            // any other value keeps left-to-right.
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, (languageId == AppConstant.LANGUAGE_TYPE_ARABIC) ? R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));
            binding.toolbar.toolbar.setLayoutDirection((languageId == AppConstant.LANGUAGE_TYPE_ARABIC)? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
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

    private void bindSkeletonView() {
        try {
            jobViewModel = new ViewModelProvider(this).get(JobViewModel.class);
            linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
            // This manager is replaced in populateList each time an adapter is built, and the
            // scroll listener reads the field, so it always checks the current one.
            binding.lvList.setLayoutManager(linearLayoutManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleUiElement() {
        try {
            binding.lvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    // Load the next page once the last item is fully visible
                    if (masterServiceCallFlag && linearLayoutManager != null && linearLayoutManager.findLastCompletelyVisibleItemPosition() == (questionList.size() - 1)) {
                        // Stores the index of the last visible row, e.g. 19 when the first page of
                        // 20 is fully scrolled into view.
                        scrollSelectedPosition = linearLayoutManager.findLastCompletelyVisibleItemPosition();
                        // getQuestionsList checks the loaded count against totalCount itself, so
                        // scrolling to the end after everything has loaded sends no further
                        // request.
                        getQuestionsList();
                    }
                }
            });
            binding.btnAddNewQuestion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    launchAssessmentTemplateCreationActivity(0, true);
                }
            });

            binding.rlInternet.btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.rlInternet.getRoot().setVisibility(View.GONE);
                    if (questionList == null) {
                        questionList = new ArrayList<>();
                    }
                    // The panel is hidden first; if still offline with an empty list,
                    // getQuestionsList shows it again.
                    getQuestionsList();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getQuestionsList() {
        try {
            if (AppUtils.isConnectedToInternet(context)) {
                binding.rlInternet.getRoot().setVisibility(View.GONE);
                // A request goes out only while more items remain or the total is unknown
                // (totalCount 0), so the first page is always asked for.
                if (questionList.size() < totalCount || totalCount == 0) {
                    masterServiceCallFlag = false;
                    // Page numbers start at 1: with 40 items loaded, 40 / 20 = 2, plus one gives
                    // page 3; with 45 loaded, integer division still gives 2, so page 3 is
                    // requested again.
                    startPage = questionList.size() / limit;
                    startPage++;
                    showProgressBar();
                    JSONObject jsonObject = new JSONObject();
                    jsonObject.put("sellerCode", sellerCode);
                    jsonObject.put("startPage", startPage);
                    jsonObject.put("limit", limit);

                    // The plain request with sellerCode, startPage and limit is wrapped by
                    // CommonClass.getEncryptedObject before it is sent.
                    JSONObject finalRequest = CommonClass.getEncryptedObject(context, jsonObject);
                    // token and languageId are inherited from SubModuleActivity and travel as
                    // query parameters, not in the encrypted body.
                    String url = AppUrlManager.getAPIUrl() + "icr/getAssessmentList?token=" + token + "&lngId=" + languageId + "&isICR=1&isCVMine=0";
                    jobViewModel.getAssessmentList(context, url, AppConstant.REST_CALL_POST, finalRequest).observe((AssessmentTemplateListActivity.this), new Observer<JSONObject>() {
                        @Override
                        public void onChanged(JSONObject jsonObject) {
                            // The progress bar is dismissed before parsing, whatever the response
                            // holds.
                            dismissProgressBar();
                            parseQuestionList(jsonObject);
                        }
                    });
                }
            }
            else {
                // Offline with items already shown, only a toast appears and the list stays;
                // offline with nothing loaded, the full-screen no-internet panel with its retry
                // button is shown.
                if (questionList != null && !questionList.isEmpty()) {
                    masterServiceCallFlag = false;
                    CommonClass.showToastMessage(context, binding.rootView, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT);
                } else {
                    binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
                }
            }
        } catch(Exception e) {
            e.printStackTrace();
        }
    }

    private void parseQuestionList(JSONObject response) {
        try {
            // Set before the response is checked, so even a failed or empty response stops the
            // connectivity receiver from reloading.
            masterServiceCallFlag = true;
            if (response != null && response.getBoolean("status")) {
                if (response.has("data") && !response.isNull("data")) {
                    // The encrypted response is swapped for its decrypted form, which carries
                    // count and assessmentList at the top level.
                    response = CommonClass.decryptDecompress(context, response);
                    // The server's total replaces any earlier value and from then on bounds the
                    // paging check in getQuestionsList.
                    totalCount = response.getInt("count");
                    if (response.has("assessmentList") && !response.isNull("assessmentList")) {
                        JSONArray jArr = response.getJSONArray("assessmentList");
                        for (int i = 0; i < jArr.length(); i++) {
                            JSONObject jObj = jArr.getJSONObject(i);

                            AssessmentListDto dto = new AssessmentListDto();
                            // Each field is copied only when present and not null, so a missing
                            // key leaves the DTO's default instead of throwing and dropping the
                            // rest of the page.
                            if (jObj.has("templateCode") && !jObj.isNull("templateCode")) {
                                dto.setTemplateCode(jObj.getInt("templateCode"));
                            }
                            if (jObj.has("title") && !jObj.isNull("title")) {
                                dto.setTitle(jObj.getString("title"));
                            }
                            if (jObj.has("cutOff") && !jObj.isNull("cutOff")) {
                                dto.setCutOff(jObj.getString("cutOff"));
                            }
                            if (jObj.has("status") && !jObj.isNull("status")) {
                                dto.setStatus(jObj.getInt("status"));
                            }
                            if (jObj.has("crDate") && !jObj.isNull("crDate")) {
                                // Creation and last-update times are converted from UTC into the
                                // app's date-time format before being stored as display strings.
                                dto.setCrDate(CommonClass.getDateTimeFromUtc(jObj.getString("crDate"), AppConstant.appDateTimeFormat));
                            }
                            if (jObj.has("luDate") && !jObj.isNull("luDate")) {
                                dto.setLuDate(CommonClass.getDateTimeFromUtc(jObj.getString("luDate"), AppConstant.appDateTimeFormat));
                            }

                            // Rows are appended, never replaced, so questionList grows page by
                            // page in server order.
                            questionList.add(dto);
                        }
                    }
                    // Called even when assessmentList is absent, so the empty-state text can
                    // appear after the first page.
                    populateList();
                }
            } else {
                // Reached when the response is null or its status is false.
                handleInvalidToken(response);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleInvalidToken(JSONObject response) {
        try {
            // A 401 code ends the session and closes this screen; any other failure shows the
            // server's message as a toast.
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

    private void handleNetworkReceiver() {
        try {
            networkChangeReceiver = new NetworkChangeReceiver() {

                @Override
                public void onReceive(Context networkContext, Intent networkIntent) {
                    boolean status = NetworkUtil.getConnectivityStatusString(networkContext);
                    // Acts only before a response has been parsed, which covers the first load and
                    // a request cut off by a lost connection.
                    if (!masterServiceCallFlag) {
                        if (status) {
                            dismissProgressBar();
                            // Pending requests tagged with this class name are cancelled and the
                            // list is emptied, so the reload starts again at page 1 without
                            // duplicate rows.
                            ApplicationManager.getInstance().cancelPendingRequests(TAG);
                            questionList = new ArrayList<>();
                            getQuestionsList();
                        } else {
                            dismissProgressBar();
                            binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
                        }
                    }
                }
            };
            IntentFilter filter = new IntentFilter();
            // The receiver listens for the connectivity-change broadcast action.
            filter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
            registerReceiver(networkChangeReceiver, filter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void populateList() {
        try {
            // The add button is shown once any response has been parsed, even when the list is
            // empty.
            binding.btnAddNewQuestion.setVisibility(View.VISIBLE);
            if (questionList == null || questionList.isEmpty()) {
                binding.lvList.setVisibility(View.GONE);
                binding.tvNoData.setVisibility(View.VISIBLE);
            } else {
                binding.lvList.setVisibility(View.VISIBLE);
                binding.tvNoData.setVisibility(View.GONE);
                // A new adapter and layout manager are built on every page, so the list is redrawn
                // from the full questionList each time a page arrives.
                assessmentTemplateListAdapter = new AssessmentTemplateListAdapter(context, questionList, AssessmentTemplateListActivity.this);
                binding.lvList.setAdapter(assessmentTemplateListAdapter);
                binding.lvList.setNestedScrollingEnabled(false);
                linearLayoutManager = new LinearLayoutManager(AssessmentTemplateListActivity.this);
                linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
                binding.lvList.setLayoutManager(linearLayoutManager);
                linearLayoutManager.scrollToPosition(scrollSelectedPosition);
            }
            if (assessmentTemplateListAdapter != null) {
                // Rows are made clickable only after a page has been shown.
                assessmentTemplateListAdapter.setClickable(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Clears page, scroll position, total and list, then requests page 1; totalCount 0 makes sure
     * that request is sent.
     */
    private void resetPagination() {
        try {
            startPage = 0;
            scrollSelectedPosition = 0;
            totalCount = 0;
            questionList = new ArrayList<>();
            getQuestionsList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void takeActions(int position, String action) {
        try {
            AssessmentListDto dto = questionList.get(position);
            if (action.equalsIgnoreCase("Select")) {
                select(dto);
            }
            else if (action.equalsIgnoreCase("Edit")) {
                launchAssessmentTemplateCreationActivity(dto.getTemplateCode(), false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the sheet by hand: a card holding one row per entry in listArray, then a close
     * button.
     */
    private void openBottomSheetDialog(AssessmentListDto dto) {
        try {
            final ArrayList<String> listArray = new ArrayList<>();
            listArray.add(getResources().getString(R.string.edit));
            listArray.add(getResources().getString(R.string.select));

            final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            CardView dialogView = (CardView) inflater.inflate(R.layout.dynamic_card_view, null);

            dialogView.removeAllViews();
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setBackgroundResource(R.drawable.boundary_card_view);
            linearLayout.setGravity(Gravity.CENTER);

            for (int i = 0; i < listArray.size(); i++) {
                View contentView = inflater.inflate(R.layout.bottom_sheet_list_item_tmpl, null);
                TextView textView = contentView.findViewById(R.id.tv_title);
                textView.setText("" + listArray.get(i));
                // Each row's tag is its index in listArray, so tag 0 means edit and tag 1 means
                // select; the two orders must stay in step.
                contentView.setTag(i);
                contentView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int tagValue = (int) view.getTag();
                        if(tagValue == 0) {
                            bottomSheetDialog.dismiss();
                            launchAssessmentTemplateCreationActivity(dto.getTemplateCode(), false);
                        }
                        else if(tagValue == 1) {
                            bottomSheetDialog.dismiss();
                            select(dto);
                        }
                    }
                });
                linearLayout.addView(contentView);
            }

            Button button = (Button) inflater.inflate(R.layout.dynamic_button, null);
            // The width fills the parent and the height is fixed at 100, with margins of 8 on
            // every side, all in pixels.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 100);
            params.setMargins(8, 8, 8, 8);
            button.setLayoutParams(params);
            button.setGravity(Gravity.CENTER);
            linearLayout.addView(button);
            dialogView.addView(linearLayout);
            bottomSheetDialog.setContentView(dialogView);
            button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomSheetDialog.dismiss();
                }
            });
            bottomSheetDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * templateCode 0 with isNew true starts a new template; an existing code with isNew false
     * opens that template for editing.
     */
    private void launchAssessmentTemplateCreationActivity(int templateCode, boolean isNew) {
        try {
            Intent intent = new Intent(context, AssessmentTemplateCreationActivity.class);
            intent.putExtra("sellerCode", sellerCode);
            intent.putExtra("templateCode", templateCode);
            intent.putExtra("isNew", isNew);
            intent.putExtra("isAdmin", isAdmin);
            intent.putExtra("isSellerUser", isSellerUser);
            intent.putExtra("isPartnerForCompany", isPartnerForCompany);
            // Started for a result so onActivityResult can reload the list when the template was
            // changed.
            startActivityForResult(intent, INTENT_ASSESSMENT_CREATION );
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void select(AssessmentListDto dto) {
        try {
            Intent i = new Intent();
            // The chosen DTO goes back to the caller as the extra "selectedQuestionDto" with
            // RESULT_OK, and this screen closes.
            i.putExtra("selectedQuestionDto", dto);
            setResult(RESULT_OK, i);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result from the creation screen whose isChanged extra is 1 triggers a reload;
        // cancelled or unchanged results keep the current list and scroll state.
        if (resultCode == RESULT_OK) {
            if (requestCode == INTENT_ASSESSMENT_CREATION) {
                int isChanged = data.getIntExtra("isChanged", 0);
                if (isChanged == 1) {
                    resetPagination();
                }
            }
        }
    }
}
