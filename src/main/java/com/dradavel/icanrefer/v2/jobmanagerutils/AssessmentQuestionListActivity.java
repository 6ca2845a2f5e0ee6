/*
 * Shows a paged list of assessment questions fetched from the server and lets the user pick some
 * of them to hand back to the calling screen. Pages of 20 are requested through JobViewModel,
 * decrypted, parsed into QuestionListDto objects and appended to questionList, and the adapter is
 * then rebuilt over the whole list. Questions the caller passed in are pre-marked as selected. The
 * first fetch starts from the network broadcast receiver that onStart registers, and later pages
 * load when the list is scrolled to its end. The menu's submit item returns the selection with
 * RESULT_OK, and editing or creating a question opens AssessmentQuestionCreationActivity; if that
 * screen reports a change, the list reloads from the first page.
 */
package com.dradavel.icanrefer.v2.jobmanagerutils;

import java.net.HttpURLConnection;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Filter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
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
import com.dradavel.icanrefer.databinding.ActivityAssessmentQuestionListBinding;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.ApplicationManager;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.NetworkChangeReceiver;
import com.dradavel.icanrefer.utils.NetworkUtil;
import com.dradavel.icanrefer.v2.jobmanagerutils.adapter.QuestionsListAdapter;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.QuestionListDto;
import com.dradavel.icanrefer.v2.jobmanagerutils.viewmodel.JobViewModel;
import com.dradavel.icanrefer.v2.seller.listener.SellerListener;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The SellerListener callback is how the list adapter reports taps on a row. The token and
 * languageId fields used below are not declared here, so they come from SubModuleActivity.
 */
public class AssessmentQuestionListActivity extends SubModuleActivity implements SellerListener {
    private final String TAG = AssessmentQuestionListActivity.class.getSimpleName();

    /**
     * Keeps a reference to this activity as a Context so anonymous listeners can use it without
     * qualifying the outer class.
     */
    private final Context context = AssessmentQuestionListActivity.this;

    private ActivityAssessmentQuestionListBinding binding;

    /**
     * These flags come from the launching intent and are only passed on to the question creation
     * screen. Missing extras default to 0.
     */
    private int sellerCode, isAdmin, isSellerUser, isPartnerForCompany;

    private QuestionsListAdapter questionsListAdapter;
    /**
     * questionList holds every row loaded so far across all pages. selectedQuestionList holds what
     * is returned to the caller and is seeded from the caller's intent.
     */
    private ArrayList<QuestionListDto> questionList, selectedQuestionList;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Page size sent to the server. It also drives the page-number arithmetic and the minimum item
     * count before scrolling loads more.
     */
    private final int limit = 20;
    /**
     * totalCount is the server's reported total; 0 means no response has been parsed yet.
     * scrollPosition is restored after each adapter rebuild so appending a page does not jump the
     * list back to the top.
     */
    private int startPage, scrollPosition, scrollSelectedPosition = 0, totalCount = 0, templateCode;

    /**
     * Held in a field so the dialog's own button listeners can dismiss it.
     */
    private AlertDialog sequencNoDialog;

    private BroadcastReceiver networkChangeReceiver;

    /**
     * Set false when a request is sent and true once a response is parsed. The connectivity
     * receiver only acts while it is false, so a connectivity change after data has arrived does
     * not trigger another request.
     */
    private boolean masterServiceCallFlag;

    /**
     * True between sending a request and receiving its response; it stops the scroll listener from
     * firing duplicate page requests.
     */
    private boolean isLoading;

    /**
     * Request code that lets onActivityResult recognise results from the question creation screen.
     */
    private static final int INTENT_QUESTIONS_CREATION = 1001;

    private JobViewModel jobViewModel;

    /**
     * Must run after binding is set in onCreate, because it attaches the vertical layout manager
     * to the RecyclerView. The scroll listener later reads positions from this same manager.
     */
    private void bindSkeletonView() {
        try {
            jobViewModel = new ViewModelProvider(this).get(JobViewModel.class);

            linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.lvList.setLayoutManager(linearLayoutManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the caller's extras. The question list is cast from a Serializable extra and replaced
     * by an empty list when absent, so later code can iterate it without a null check.
     */
    private void getIntentValues() {
        try {
            Intent intent = getIntent();
            sellerCode = intent.getIntExtra("sellerCode", 0);
            isAdmin = intent.getIntExtra("isAdmin", 0);
            isSellerUser = intent.getIntExtra("isSellerUser", 0);
            isPartnerForCompany = intent.getIntExtra("isPartnerForCompany", 0);
            templateCode = intent.getIntExtra("templateCode", 0);
            // Entries here are compared by qCode in parseQuestionList to pre-mark rows that the
            // caller already chose.
            selectedQuestionList = (ArrayList<QuestionListDto>) intent.getSerializableExtra("questionList");
            if (selectedQuestionList == null) {
                selectedQuestionList = new ArrayList<>();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requests the next page when online; offline, it shows the full-screen retry view if nothing
     * is loaded yet, or only a toast if some rows are already on screen.
     */
    private void getQuestionsList() {
        try {
            if (AppUtils.isConnectedToInternet(context)) {
                masterServiceCallFlag = false;
                binding.rlInternet.getRoot().setVisibility(View.GONE);
                // Stops once every reported row is loaded. A totalCount of 0 is treated as not yet
                // known, so the request still goes ahead on the first call.
                if (questionList.size() >= totalCount && totalCount != 0) {
                    return;
                } else {
                    // Derives the 1-based page from what is already loaded. For example, 40 rows
                    // gives 40 / 20 = 2, then 3, so page 3 is requested; an empty list asks for
                    // page 1.
                    startPage = questionList.size() / limit;
                    startPage++;
                }

                // Set before the call so that scroll events arriving while the request is in
                // flight do not start a second one.
                isLoading = true;
                showProgressBar();

                // The body is encrypted by CommonClass before sending. The token and language go
                // in the URL query rather than in this body.
                JSONObject requestObj = new JSONObject();
                requestObj.put("templateCode", 0);
                requestObj.put("sellerCode", sellerCode);
                requestObj.put("startPage", startPage);
                requestObj.put("limit", limit);
                requestObj.put("isICR", 1);
                requestObj.put("isCVMine", 0);

                JSONObject finalObject = CommonClass.getEncryptedObject(context, requestObj);
                String url = AppUrlManager.getAPIUrl() + "icr/getQuestions?token=" + token + "&lngId=" + languageId + "&isICR=1&isCVMine=0";
                // The observer clears the loading state and hands the raw response to
                // parseQuestionList, which appends the rows and refreshes the list.
                jobViewModel.getQuestion(context, url, AppConstant.REST_CALL_POST, finalObject).observe(this, new Observer<JSONObject>() {
                    @Override
                    public void onChanged(JSONObject response) {
                        isLoading = false;
                        dismissProgressBar();
                        parseQuestionList(response);
                    }
                });
            } else {
                // With no rows to show, the retry view replaces the list. Otherwise the loaded
                // rows stay visible and the flag is cleared so the receiver can retry when
                // connectivity returns.
                if (questionList == null || questionList.isEmpty()) {
                    binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
                } else {
                    masterServiceCallFlag = false;
                    CommonClass.showToastMessage(context, binding.rootView, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * An HTTP 401 code in the response body ends the session and closes this screen. Any other
     * failure code shows the server's message as a toast.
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
     * Called from onStart and undone in onStop, so the receiver is only active while the screen is
     * visible. onCreate does not fetch anything itself, so the first load comes through this
     * receiver's onReceive.
     */
    private void handleNetworkReceiver() {
        try {
            networkChangeReceiver = new NetworkChangeReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    boolean isConnected = NetworkUtil.getConnectivityStatusString(context);
                    Log.e("isConnected2", "" + isConnected);
                    Log.e("isConnected", "" + masterServiceCallFlag);
                    // Ignores connectivity changes once a response has been parsed.
                    if (!masterServiceCallFlag) {
                        if (isConnected) {
                            dismissProgressBar();
                            // Cancels requests queued under this screen's tag before issuing a
                            // fresh one, so a request stalled by the lost connection is not left
                            // running.
                            ApplicationManager.getInstance().cancelPendingRequests(TAG);
                            getQuestionsList();
                        } else {
                            dismissProgressBar();
                            binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
                        }
                    }
                }
            };

            // Listens for the system connectivity-change broadcast.
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(networkChangeReceiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the whole multi-selection under the key "selectedQuestionDto" and closes the screen.
     * select() uses the same key for a single question, so the caller receives either a list or
     * one DTO under that key.
     */
    private void handleResponse() {
        try {
            Intent intent = new Intent();
            intent.putExtra("selectedQuestionDto", selectedQuestionList);
            setResult(RESULT_OK, intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Wires up search filtering, paging on scroll, the add-question button and the retry button.
     * It runs in onCreate before questionList exists, which is harmless because the listeners only
     * read the list when they fire.
     */
    private void handleUiElement() {
        try {
            binding.svSearch.setOnQueryTextListener(new SearchView.OnQueryTextListener() {
                @Override
                public boolean onQueryTextSubmit(String s) {
                    hideKeyboard();
                    return false;
                }

                @Override
                public boolean onQueryTextChange(String s) {
                    // Non-empty text filters the current adapter. Clearing the text calls
                    // populateList, which rebuilds the adapter over the full questionList and so
                    // undoes the filter.
                    if (s.length() > 0 && questionsListAdapter != null) {
                        Handler handler = new Handler();

                        // Update the empty state once the filter has published its result
                        Runnable r = new Runnable() {
                            public void run() {
                                if (questionsListAdapter.getItemCount() <= 0) {
                                    binding.lvList.setVisibility(View.GONE);
                                    binding.tvNoData.setVisibility(View.VISIBLE);
                                } else {
                                    binding.lvList.setVisibility(View.VISIBLE);
                                    binding.tvNoData.setVisibility(View.GONE);
                                }
                            }
                        };
                        // The filter publishes its result asynchronously, so the item count is
                        // read when the filter reports completion instead of right away.
                        questionsListAdapter.getFilter().filter(s, new Filter.FilterListener() {
                            @Override
                            public void onFilterComplete(int count) {
                                handler.post(r);
                            }
                        });
                    } else {
                        // No adapter exists before the first response, so typing before then does
                        // nothing.
                        if (questionsListAdapter != null) {
                            populateList();
                        }
                    }
                    return false;
                }
            });

            // Loads the next page when the user reaches the end of the list.
            binding.lvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    super.onScrolled(recyclerView, dx, dy);
                    int visibleItemCount = linearLayoutManager.getChildCount();
                    int totalItemCount = linearLayoutManager.getItemCount();
                    int pastVisibleItems = linearLayoutManager.findFirstVisibleItemPosition();
                    int lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();

                    Rect scrollBounds = new Rect();
                    binding.lvList.getGlobalVisibleRect(scrollBounds);

                    // Remembers the first visible row so populateList can scroll back to it after
                    // rebuilding the adapter.
                    scrollPosition = pastVisibleItems;
                    // All four conditions must hold. For example, with 20 rows loaded, first
                    // visible row 12 and 8 rows visible, 12 + 8 >= 20 and 20 >= limit, so the next
                    // page is requested. With fewer than 20 rows loaded there is no further page,
                    // so nothing is requested.
                    if (!isLoading && (visibleItemCount + pastVisibleItems >= totalItemCount) && (pastVisibleItems >= 0) && (totalItemCount >= limit)) {
                        // After the rebuild, the list is positioned just past the last row seen
                        // before the new page arrived.
                        scrollSelectedPosition = (lastVisibleItem + 1);
                        scrollPosition = scrollSelectedPosition;
                        getQuestionsList();
                    }
                }
            });

            // A new question is opened with question code 0 and isNew set to true.
            binding.btnAddNewQuestion.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    launchQuestionCreationActivity(0, true);
                }
            });

            // Hides the offline view before retrying; getQuestionsList shows it again if the
            // device is still offline and nothing is loaded.
            binding.rlInternet.btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.rlInternet.getRoot().setVisibility(View.GONE);
                    getQuestionsList();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the localized title and a back arrow that calls onBackPressed.
     */
    private void initToolbar() {
        try {
            binding.toolbar.toolbar.setTitle(Html.fromHtml(getResources().getString(R.string.questions)));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // Arabic uses the mirrored back icon and a right-to-left toolbar layout; every other
            // language uses left-to-right.
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));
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

    /**
     * Opens the question editor with the seller context. The result is handled in onActivityResult
     * under INTENT_QUESTIONS_CREATION, which reloads the list when the editor reports a change.
     */
    private void launchQuestionCreationActivity(int questionCode, boolean isNew) {
        try {
            Intent intent = new Intent(context, AssessmentQuestionCreationActivity.class);
            intent.putExtra("sellerCode", sellerCode);
            intent.putExtra("questionCode", questionCode);
            intent.putExtra("isNew", isNew);
            intent.putExtra("isAdmin", isAdmin);
            intent.putExtra("isSellerUser", isSellerUser);
            intent.putExtra("isPartnerForCompany", isPartnerForCompany);
            startActivityForResult(intent, INTENT_QUESTIONS_CREATION);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a bottom sheet offering Edit and Select for one question, followed by a close button.
     */
    private void openBottomSheetDialog(QuestionListDto questionListDto) {
        try {
            ArrayList<String> arrayList = new ArrayList<>();

            arrayList.add(getResources().getString(R.string.edit));
            arrayList.add(getResources().getString(R.string.select));

            final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme);
            LayoutInflater inflater = (LayoutInflater) this.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            CardView myView = (CardView) inflater.inflate(R.layout.dynamic_card_view, null);
            myView.removeAllViews();

            LinearLayout mainlayout = new LinearLayout(context);
            mainlayout.setOrientation(LinearLayout.VERTICAL);
            mainlayout.setBackgroundResource(R.drawable.boundary_card_view);
            mainlayout.setGravity(Gravity.CENTER);

            // Each row's tag is its index in arrayList, so the click handler's 0 and 1 depend on
            // Edit being added before Select.
            for (int i = 0; i < arrayList.size(); i++) {
                LinearLayout innerLinearLayout = (LinearLayout) inflater.inflate(R.layout.bottom_sheet_list_item_tmpl, null);

                TextView textView = innerLinearLayout.findViewById(R.id.tv_title);
                textView.setText("" + arrayList.get(i));
                // The tag is boxed as an Integer and read back with an int cast in the click
                // handler.
                innerLinearLayout.setTag(i);

                innerLinearLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Edit opens the editor for this question's code; Select asks for a
                        // sequence number before returning the question.
                        int tag = (int) v.getTag();
                        if (tag == 0) {
                            bottomSheetDialog.dismiss();
                            launchQuestionCreationActivity(questionListDto.getqCode(), false);
                        } else if (tag == 1) {
                            bottomSheetDialog.dismiss();
                            openSequenceDialog(questionListDto);
                        }
                    }
                });

                mainlayout.addView(innerLinearLayout);
            }

            // The close button is given a fixed height of 100 pixels with 8-pixel margins, not
            // density-scaled values.
            Button closeBtn = (Button) inflater.inflate(R.layout.dynamic_button, null);

            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100);
            layoutParams.setMargins(8, 8, 8, 8);
            closeBtn.setLayoutParams(layoutParams);
            closeBtn.setGravity(Gravity.CENTER);
            mainlayout.addView(closeBtn);

            myView.addView(mainlayout);

            bottomSheetDialog.setContentView(myView);

            closeBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    bottomSheetDialog.dismiss();
                }
            });

            bottomSheetDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a modal dialog asking for a sequence number before returning a single question.
     * Outside taps and the back key are both disabled, so only Cancel or a valid OK closes it.
     */
    private void openSequenceDialog(QuestionListDto questionListDto) {
        try {
            View view = LayoutInflater.from(context).inflate(R.layout.sequence_no_dialog_layout, null);
            AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
            alertBuilder.setView(view);

            TextView tv_title = view.findViewById(R.id.tv_title);
            EditText et_q_sequence = view.findViewById(R.id.et_question_sequence);
            Button btn_cancel = view.findViewById(R.id.btn_cancel);
            Button btn_ok = view.findViewById(R.id.btn_ok);

            // The title line is hidden when the question has no title or only whitespace.
            if (questionListDto.getTitle() != null && questionListDto.getTitle().trim().length() > 0) {
                tv_title.setVisibility(View.VISIBLE);
                tv_title.setText(questionListDto.getTitle());
            } else {
                tv_title.setVisibility(View.GONE);
            }

            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sequencNoDialog.dismiss();
                }
            });

            btn_ok.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The check is on the text only: empty input and exactly "0" are rejected with
                    // an error, while "3" or "00" pass and return the question through select().
                    if (et_q_sequence.getText().toString().length() > 0 && !et_q_sequence.getText().toString().equalsIgnoreCase("0")) {
                        sequencNoDialog.dismiss();
                        select(questionListDto);
                    } else {
                        et_q_sequence.requestFocus();
                        et_q_sequence.setError(getResources().getString(R.string.required));
                    }
                }
            });

            // The button listeners above read sequencNoDialog when clicked, and by then this
            // assignment has already run.
            sequencNoDialog = alertBuilder.create();
            sequencNoDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            sequencNoDialog.setCanceledOnTouchOutside(false);
            sequencNoDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            sequencNoDialog.setCancelable(false);

            sequencNoDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns one page of the response into DTOs appended to questionList, then redraws the list.
     */
    private void parseQuestionList(JSONObject jsonObject) {
        try {
            // Set first, even on failure, so the connectivity receiver stops issuing requests once
            // any response has arrived.
            masterServiceCallFlag = true;
            if (jsonObject != null && jsonObject.getBoolean("status")) {
                if (jsonObject.has("data") && !jsonObject.isNull("data")) {
                    JSONObject dataObj = CommonClass.decryptDecompress(context, jsonObject);
                    // The "count" field is the total across all pages; getQuestionsList compares
                    // it with questionList.size() to know when to stop paging.
                    totalCount = dataObj.getInt("count");
                    if (dataObj.has("questionList") && !dataObj.isNull("questionList")) {
                        JSONArray jsonArray = dataObj.getJSONArray("questionList");
                        for (int i = 0; i < jsonArray.length(); i++) {
                            JSONObject object = jsonArray.getJSONObject(i);
                            QuestionListDto questionListDto = new QuestionListDto();
                            if (object.has("qCode") && !object.isNull("qCode")) {
                                questionListDto.setqCode(object.getInt("qCode"));
                            }

                            if (object.has("title") && !object.isNull("title")) {
                                questionListDto.setTitle(object.getString("title"));
                            }

                            if (object.has("weightage") && !object.isNull("weightage")) {
                                questionListDto.setWeightage(object.getString("weightage"));
                            }

                            if (object.has("qType") && !object.isNull("qType")) {
                                questionListDto.setqType(object.getInt("qType"));
                            }

                            if (object.has("status") && !object.isNull("status")) {
                                questionListDto.setStatus(object.getInt("status"));
                            }

                            if (object.has("crDate") && !object.isNull("crDate")) {
                                questionListDto.setCrDate(CommonClass.getDateTimeFromUtc(object.getString("crDate"), AppConstant.appDateTimeFormat));
                            }

                            if (object.has("luDate") && !object.isNull("luDate")) {
                                questionListDto.setLuDate(CommonClass.getDateTimeFromUtc(object.getString("luDate"), AppConstant.appDateTimeFormat));
                            }

                            // Marks a row selected when its qCode matches a question the caller
                            // passed in. This keeps earlier choices ticked across pages and
                            // reloads.
                            for (QuestionListDto questionDto : selectedQuestionList) {
                                if (questionDto.getqCode() == questionListDto.getqCode()) {
                                    questionListDto.setIsSelected(1);
                                    break;
                                }
                            }

                            questionList.add(questionListDto);
                        }
                    }
                    // Runs whenever the response carries data, even if it has no question list, so
                    // the empty state or the current rows are shown.
                    populateList();
                }
            } else {
                // Reached when the status is false; a 401 code logs the user out, and any other
                // code shows the server message.
                handleInvalidToken(jsonObject);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each call creates a new adapter over the full questionList instead of notifying the old one,
     * then scrolls to scrollPosition. This is what clears an active search filter.
     */
    private void populateList() {
        try {
            binding.btnAddNewQuestion.setVisibility(View.VISIBLE);
            if (questionList == null || questionList.isEmpty()) {
                binding.lvList.setVisibility(View.GONE);
                binding.tvNoData.setVisibility(View.VISIBLE);
            } else {
                binding.lvList.setVisibility(View.VISIBLE);
                binding.tvNoData.setVisibility(View.GONE);

                // The adapter gets this activity as its SellerListener, so row taps arrive in
                // takeActions.
                questionsListAdapter = new QuestionsListAdapter(context, questionList, this);
                binding.lvList.setAdapter(questionsListAdapter);

                binding.lvList.setNestedScrollingEnabled(false);
                binding.lvList.getLayoutManager().scrollToPosition(scrollPosition);
            }

            // Re-enables row clicks on the current adapter, including when the list is empty but
            // an adapter exists from earlier.
            if (questionsListAdapter != null) {
                questionsListAdapter.setClickable(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Discards every loaded row and the known total, then fetches again from the start. With an
     * empty list, getQuestionsList derives page 0 / 20 + 1 = 1.
     */
    private void resetPagination() {
        try {
            // The value set here is overwritten when getQuestionsList recomputes the page from the
            // list size.
            startPage = 0;
            scrollSelectedPosition = 0;
            totalCount = 0;
            questionList = new ArrayList<>();

            getQuestionsList();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns one question under "selectedQuestionDto" with RESULT_OK and closes the screen.
     */
    private void select(QuestionListDto questionListDto) {
        try {
            Intent intent = new Intent();
            intent.putExtra("selectedQuestionDto", questionListDto);
            setResult(RESULT_OK, intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Toggles one row between selected and unselected and keeps selectedQuestionList in step with
     * the flag.
     */
    private void selectItem(QuestionListDto questionListDto, int selectedPosition) {
        try {
            if (questionListDto.getIsSelected() == 0) {
                questionListDto.setIsSelected(1);
                questionList.set(selectedPosition, questionListDto);

                selectedQuestionList.add(questionListDto);
            } else {
                questionListDto.setIsSelected(0);
                questionList.set(selectedPosition, questionListDto);

                // ArrayList.remove finds the entry with equals(), so removal depends on how
                // QuestionListDto defines equality.
                selectedQuestionList.remove(questionListDto);
            }

            // invalidateOptionsMenu makes onPrepareOptionsMenu run again, so the submit item
            // appears or disappears with the selection.
            questionsListAdapter.notifyDataSetChanged();
            invalidateOptionsMenu();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only results that come back OK from the question editor are handled here.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && requestCode == INTENT_QUESTIONS_CREATION) {
            // The editor sets isChanged to 1 when a question was saved; the list then reloads from
            // page 1 so the change appears.
            if (data.getIntExtra("isChanged", 0) == 1) {
                resetPagination();
            }
        }
    }

    /**
     * Order matters: the binding must exist before the progress bar, toolbar, layout manager and
     * listeners are set up. The first fetch happens later, from the receiver registered in
     * onStart.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout through data binding; every view used in this activity is reached
        // through this binding.
        binding = DataBindingUtil.setContentView(AssessmentQuestionListActivity.this, R.layout.activity_assessment_question_list);

        initialiseProgressBar(R.id.ln_progressbar);

        initToolbar();
        getIntentValues();
        bindSkeletonView();
        handleUiElement();

        // Created last; nothing reads the list until a listener or the network receiver fires.
        questionList = new ArrayList<>();
    }

    /**
     * Inflates the save and submit items; their visibility is decided in onPrepareOptionsMenu.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_form_submit, menu);
        return true;
    }

    /**
     * Submit returns the multi-selection. Any other item, including the toolbar's home action,
     * goes to the superclass.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        switch (id) {
            // Save is consumed without any action, and onPrepareOptionsMenu always hides it.
            case R.id.save:
                break;
            case R.id.submit:
                handleResponse();
                break;
            default:
                return super.onOptionsItemSelected(item);
        }
        return true;
    }

    /**
     * Shows submit, titled with the localized "Select" text followed by an arrow, only while at
     * least one question is selected. Save is hidden in both branches.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem submitMenu = menu.findItem(R.id.submit);
        MenuItem saveMenu = menu.findItem(R.id.save);

        if (selectedQuestionList != null && !selectedQuestionList.isEmpty()) {
            submitMenu.setVisible(true);
            saveMenu.setVisible(false);

            submitMenu.setTitle(getResources().getString(R.string.select) + " ->");
        } else {
            submitMenu.setVisible(false);
            saveMenu.setVisible(false);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    /**
     * The receiver is rebuilt and registered each time the screen becomes visible; onStop
     * unregisters it.
     */
    @Override
    protected void onStart() {
        try {
            super.onStart();
            Log.i("QuestionList onStart", "onStart");
            handleNetworkReceiver();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unregisters the receiver so it does not outlive the visible screen; the null check covers a
     * failed registration.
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
     * Called by the adapter with a row position and an action name compared case-insensitively.
     * "Select" toggles the row, "Edit" opens the editor, and any other name is ignored.
     */
    @Override
    public void takeActions(int selectedPosition, String type) {
        try {
            QuestionListDto questionListDto = questionList.get(selectedPosition);
            // The position is used as an index into questionList, so it must refer to that list's
            // order.
            if (type.equalsIgnoreCase("Select")) {
                selectItem(questionListDto, selectedPosition);
            } else if (type.equalsIgnoreCase("Edit")) {
                launchQuestionCreationActivity(questionListDto.getqCode(), false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
