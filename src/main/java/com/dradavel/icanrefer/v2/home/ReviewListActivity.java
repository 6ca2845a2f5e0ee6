/*
 * Shows a product's reviews: it fetches review details for one seller and product code, then fills
 * a review count, a grid of average ratings per rating type, and a list of recent reviews. The
 * fetch is started by a connectivity receiver registered in onStart, by the retry button, or by a
 * successful return from PostReviewActivity; onCreate itself does not fetch. The response is
 * parsed into three lists held in fields, and populateUiElement then binds them to views.
 * masterServiceCallFlag is shared between fetch, parse and receiver: it stays false while no
 * response has been parsed, and only then do connectivity changes restart the fetch. The parsed
 * rating types are handed to PostReviewActivity when the user posts or edits a review.
 */
package com.dradavel.icanrefer.v2.home;

import java.net.HttpURLConnection;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.adapter.GridRatingViewAdapter;
import com.dradavel.icanrefer.databinding.ActivityReviewListBinding;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.ApplicationManager;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.NetworkChangeReceiver;
import com.dradavel.icanrefer.utils.NetworkUtil;
import com.dradavel.icanrefer.v2.home.adapter.ReviewListAdapter;
import com.dradavel.icanrefer.v2.home.adapter.ReviewMasterAdapter;
import com.dradavel.icanrefer.v2.home.dto.RatingTypeDto;
import com.dradavel.icanrefer.v2.home.dto.ReviewDto;
import com.dradavel.icanrefer.v2.home.dto.ReviewMasterDto;
import com.dradavel.icanrefer.v2.home.listener.RatingListener;
import com.dradavel.icanrefer.v2.home.listener.ReviewListener;
import com.dradavel.icanrefer.v2.home.viewmodel.HomeViewModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class ReviewListActivity extends SubModuleActivity implements RatingListener, ReviewListener{
    /**
     * Tag passed to ApplicationManager.cancelPendingRequests when connectivity returns, so
     * requests queued under this class's name are dropped before a new fetch.
     */
    private final String TAG = ReviewListActivity.class.getSimpleName();
    private final Context context = this;
    private ActivityReviewListBinding binding;
    /**
     * False from the start of each fetch until parseReviewMasterResponse runs; while false, the
     * connectivity receiver may restart or block the fetch.
     */
    private boolean masterServiceCallFlag;
    private BroadcastReceiver networkChangeReceiver;
    private HomeViewModel homeViewModel;
    ArrayList<RatingTypeDto> ratingTypeArray;
    ArrayList<ReviewDto> reviewArray;
    /**
     * Rating types from masterReviewTypes; changeRating edits entries in place and
     * launchPostReviewActivity passes the whole list on.
     */
    ArrayList<ReviewMasterDto> reviewMasterDtoArrayList;
    ReviewMasterAdapter reviewMasterAdapter;
    GridRatingViewAdapter gridRatingViewAdapter;
    ReviewListAdapter reviewListAdapter;
    private boolean isEdit;
    /**
     * Set from the launching intent; a missing extra stays null and is written into the request
     * URL as the text "null" by string concatenation.
     */
    private String sellerCode, productCode, totalReview;

    /**
     * Request code that onActivityResult matches to reload the reviews after PostReviewActivity
     * returns.
     */
    private static final int INTENT_REVIEW = 1002;

    private void getIntentValues() {
        try {
            // The view model is created here, before any fetch can run, because getReviewItem
            // reads homeViewModel and onCreate calls this method before the receiver is registered
            // in onStart.
            homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
            Intent intent = getIntent();
            sellerCode = intent.getStringExtra("sellerCode");
            productCode = intent.getStringExtra("productCode");
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void getReviewItem(){
        try{
            // When offline, no request is sent and only the no-internet panel is shown; the retry
            // button or a later connectivity broadcast calls back into this method.
            if(AppUtils.isConnectedToInternet(context)){
                // Reset before the request so the receiver keeps reacting to connectivity changes
                // until this response has been parsed.
                masterServiceCallFlag = false;
                binding.rlInternet.getRoot().setVisibility(View.GONE);
                showProgressBar();
                // languageId and token are not declared in this class and are inherited; the other
                // two codes come from the intent.
                String apiUrl = AppUrlManager.getAPIUrl() +
                        "icr/getProductReviewDetails?lngId=" + languageId +
                         "&isICR=1&isCVMine=0" + "&token=" + token +
                        "&sellerCode=" + sellerCode + "&productCode=" + productCode;
                // The response arrives on the observer, which hides the progress bar before
                // parsing whatever JSON (possibly null) it receives.
                homeViewModel.getMyRefPartners(context, apiUrl, AppConstant.REST_CALL_GET, null).observe(this, new Observer<JSONObject>() {
                    @Override
                    public void onChanged(JSONObject jsonObject) {
                        dismissProgressBar();
                        parseReviewMasterResponse(jsonObject);
                    }
                });
            } else {
                binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }


    private void handleInvalidToken(JSONObject jsonObject) {
        try{
            // A response without a "code" field makes getInt throw; the catch below then swallows
            // it and no toast or logout happens.
            int httpCode = jsonObject.getInt("code");
            // 401 ends the session and closes this screen; any other code only shows the server's
            // message over the root view.
            if (httpCode == HttpURLConnection.HTTP_UNAUTHORIZED) {
                CommonClass.logoutSession(context);
                finish();
            } else {
                CommonClass.showToastMessage(context, binding.rootView, jsonObject.getString("message"), Toast.LENGTH_SHORT);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    // Handling Network Receiver
    private void handleNetworkReceiver() {
        try{
            // Recreated on every onStart and removed again in onStop, so only one receiver is
            // registered while the activity is visible.
            networkChangeReceiver = new NetworkChangeReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    boolean isOnline = NetworkUtil.getConnectivityStatusString(context);
                    // Once a response has been parsed, connectivity changes are ignored, so
                    // switching networks does not reload an already shown list.
                    if (!masterServiceCallFlag) {
                        if (isOnline) {
                            dismissProgressBar();
                            // Dropping queued requests before calling getReviewItem keeps a stale
                            // request from the earlier network from being answered alongside the
                            // new one.
                            ApplicationManager.getInstance().cancelPendingRequests(TAG);
                            getReviewItem();
                        } else {
                            dismissProgressBar();
                            binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
                        }
                    }
                }
            };

            IntentFilter intentFilter = new IntentFilter();
            // CONNECTIVITY_ACTION is a sticky broadcast, so registering delivers the current state
            // at once; this is how the first fetch starts when the screen opens.
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            registerReceiver(networkChangeReceiver, intentFilter);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    private void handleUiElement() {
        try{
            binding.btnPostReview.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Set before launching so launchPostReviewActivity sends the master rating
                        // types; passing null as the review opens the screen for a new review
                        // rather than an existing one.
                        isEdit = true;
                        launchPostReviewActivity(null);
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });

            binding.rlInternet.btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getReviewItem shows the panel again if the device is still offline, so
                    // hiding it first is safe.
                    binding.rlInternet.getRoot().setVisibility(View.GONE);
                    getReviewItem();
                }
            });
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    private void initToolbar() {
        try{
            binding.toolbar.toolbar.setTitle(Html.fromHtml(getResources().getString(R.string.review)));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            // For the Arabic language id the mirrored back icon is used, and the toolbar is laid
            // out right to left on the next line.
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context,
                    languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));
            binding.toolbar.toolbar.setLayoutDirection(languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
            binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    private void launchPostReviewActivity(ReviewDto list) {
        try{
            Intent intent = new Intent(context, PostReviewActivity.class);
            // Both callers set isEdit to true before calling, so the parsed rating types are sent;
            // the list is null if no response has been parsed yet.
            intent.putExtra("reviewMasterDto", isEdit ? reviewMasterDtoArrayList : null);
            intent.putExtra("sellerCode", sellerCode);
            intent.putExtra("productCode", productCode);
            // A null review means a new post; editItem passes the tapped ReviewDto instead.
            intent.putExtra("list", list);
            // REORDER_TO_FRONT brings an existing PostReviewActivity in the task forward rather
            // than stacking a second one.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, INTENT_REVIEW);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void parseReviewMasterResponse(JSONObject jsonObject) {
        try{
            // Set before any check, so even a failed or invalid response stops the receiver from
            // refetching; only getReviewItem clears it again.
            masterServiceCallFlag = true;
            // A null response also takes the else branch; handleInvalidToken then throws on it and
            // catches the error itself, so nothing is shown.
            if(jsonObject != null && jsonObject.getBoolean("status")){
                // A successful status without data leaves every view and list as it was.
                if(jsonObject.has("data") && !jsonObject.isNull("data")){
                    binding.rootView.setVisibility(View.VISIBLE);
                    // All fields read below come from the object this call returns, not from the
                    // raw response.
                    JSONObject object = CommonClass.decryptDecompress(context, jsonObject);
                    // totalReview is only overwritten when present, so a later response lacking it
                    // keeps the count from the previous load.
                    if(object.has("avgReviewData") && !object.isNull("avgReviewData")){
                        JSONObject objReviewSummary = object.getJSONObject("avgReviewData");
                        if(objReviewSummary.has("totalReviews") && !objReviewSummary.isNull("totalReviews")){
                            totalReview = objReviewSummary.getString("totalReviews");
                        }
                    }
                    // A new list on each parse; if an exception aborts parsing, the lists stay
                    // partly filled and populateUiElement is not reached.
                    reviewMasterDtoArrayList = new ArrayList<>();
                    if(object.has("masterReviewTypes") && !object.isNull("masterReviewTypes")){
                        JSONArray masterArray = object.getJSONArray("masterReviewTypes");
                        for(int i = 0; i < masterArray.length(); i++){
                            ReviewMasterDto reviewMasterDto = new ReviewMasterDto();
                            JSONObject jsonObjectMaster = masterArray.getJSONObject(i);
                            // ratingTypeId and rating are left at the DTO's own defaults when
                            // absent, while the name falls back to an empty string.
                            if(jsonObjectMaster.has("ratingTypeId") && !jsonObjectMaster.isNull("ratingTypeId")){
                                reviewMasterDto.setRatingType(jsonObjectMaster.getInt("ratingTypeId"));
                            }

                            if(jsonObjectMaster.has("ratingName") && !jsonObjectMaster.isNull("ratingName")){
                                reviewMasterDto.setRatingName(jsonObjectMaster.getString("ratingName"));
                            } else
                                reviewMasterDto.setRatingName("");

                            if(jsonObjectMaster.has("rating") && !jsonObjectMaster.isNull("rating")){
                                reviewMasterDto.setFeedbackRating(jsonObjectMaster.getInt("rating"));
                            }
                            reviewMasterDtoArrayList.add(reviewMasterDto);
                        }
                    }

                    ratingTypeArray = new ArrayList<>();
                    if(object.has("avgReviewDetailedData") && !object.isNull("avgReviewDetailedData")){
                        JSONArray ratingSummary = object.getJSONArray("avgReviewDetailedData");
                        for(int i = 0; i < ratingSummary.length(); i++){
                            RatingTypeDto ratingTypeDto = new RatingTypeDto();
                            JSONObject objRatingSummary= ratingSummary.getJSONObject(i);
                            // Missing values default to id 0, rating "0" and an empty name, so
                            // every array entry yields a grid item.
                            ratingTypeDto.setRatingTypeId(objRatingSummary.has("ratingType") && !objRatingSummary.isNull("ratingType")
                                    ? objRatingSummary.getInt("ratingType") : 0);
                            ratingTypeDto.setRating(objRatingSummary.has("rating") && !objRatingSummary.isNull("rating")
                                    ? objRatingSummary.getString("rating") : "0");
                            if(objRatingSummary.has("ratingName") && !objRatingSummary.isNull("ratingName")){
                                ratingTypeDto.setRatingName(objRatingSummary.getString("ratingName"));
                            } else
                                ratingTypeDto.setRatingName("");
                            ratingTypeArray.add(ratingTypeDto);
                        }
                    }

                    reviewArray = new ArrayList<>();
                    if(object.has("recentReviews") && !object.isNull("recentReviews")){
                        JSONArray reviewList = object.getJSONArray("recentReviews");
                        for(int i = 0; i < reviewList.length(); i++){
                            ReviewDto reviewDto = new ReviewDto();
                            JSONObject objReviewList = reviewList.getJSONObject(i);
                            // Each absent field gets a default (0 for the id, empty string
                            // otherwise) except userId, which is left unset on the DTO.
                            if(objReviewList.has("reviewId") && !objReviewList.isNull("reviewId")){
                                reviewDto.setReviewId(objReviewList.getInt("reviewId"));
                            } else
                                reviewDto.setReviewId(0);
                            if(objReviewList.has("userId") && !objReviewList.isNull("userId")){
                                reviewDto.setUserId(objReviewList.getString("userId"));
                            }
                            if(objReviewList.has("productCode") && !objReviewList.isNull("productCode")){
                                reviewDto.setProductCode(objReviewList.getString("productCode"));
                            } else
                                reviewDto.setProductCode("");
                            if(objReviewList.has("sellerCode") && !objReviewList.isNull("sellerCode")){
                                reviewDto.setSellerCode(objReviewList.getString("sellerCode"));
                            } else
                                reviewDto.setSellerCode("");
                            if(objReviewList.has("luUserId") && !objReviewList.isNull("luUserId")){
                                reviewDto.setLuUserId(objReviewList.getString("luUserId"));
                            } else
                                reviewDto.setLuUserId("");
                            if(objReviewList.has("updatedBy") && !objReviewList.isNull("updatedBy")){
                                reviewDto.setUpdatedBy(objReviewList.getString("updatedBy"));
                            } else
                                reviewDto.setUpdatedBy("");
                            if(objReviewList.has("createdBy") && !objReviewList.isNull("createdBy")){
                                reviewDto.setCreatedBy(objReviewList.getString("createdBy"));
                            } else
                                reviewDto.setCreatedBy("");
                            if(objReviewList.has("comments") && !objReviewList.isNull("comments")){
                                reviewDto.setComments(objReviewList.getString("comments"));
                            } else
                                reviewDto.setComments("");
                            if(objReviewList.has("createdDate") && !objReviewList.isNull("createdDate")){
                                // Dates are converted from UTC to AppConstant.appDateTimeFormat;
                                // an empty string is stored when the field is absent.
                                reviewDto.setCreatedDate(CommonClass.getDateTimeFromUtc(objReviewList.getString("createdDate"), AppConstant.appDateTimeFormat));
                            } else
                                reviewDto.setCreatedDate("");
                            if(objReviewList.has("rating") && !objReviewList.isNull("rating")){
                                reviewDto.setRating(objReviewList.getString("rating"));
                            } else
                                reviewDto.setRating("");
                            if(objReviewList.has("responseMessage") && !objReviewList.isNull("responseMessage")){
                                reviewDto.setResponseMessage(objReviewList.getString("responseMessage"));
                            } else
                                reviewDto.setResponseMessage("");
                            if(objReviewList.has("responseDate") && !objReviewList.isNull("responseDate")){
                                reviewDto.setResponseDate(CommonClass.getDateTimeFromUtc(objReviewList.getString("responseDate"), AppConstant.appDateTimeFormat));
                            } else
                                reviewDto.setResponseDate("");
                            reviewArray.add(reviewDto);
                        }
                    }
                    // Runs only after all three lists are built, so the views are bound to
                    // complete data from one response.
                    populateUiElement();
                }
            }else {
                handleInvalidToken(jsonObject);
            }
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    private void populateRatingSummaryView(ArrayList<RatingTypeDto> list){
        try{
            // Repeats the caller's check so the method also hides the card when called with an
            // empty list.
            if(list != null && !list.isEmpty()){
                binding.cvRatingItem.setVisibility(View.VISIBLE);
                // A new adapter is built per load rather than updating the old one, so each reload
                // replaces the grid contents.
                gridRatingViewAdapter = new GridRatingViewAdapter(context, list);
                binding.gvRatingView.setAdapter(gridRatingViewAdapter);
                binding.gvRatingView.setExpanded(true);
            } else
                binding.cvRatingItem.setVisibility(View.GONE);
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    private void populateReviewList(ArrayList<ReviewDto> list){
        try{
            if(list != null && !list.isEmpty()){
                binding.lvPreviousMessageList.setVisibility(View.VISIBLE);
                // The adapter gets this activity as its ReviewListener, which is how taps on a
                // review reach editItem.
                reviewListAdapter = new ReviewListAdapter(context, list, this);
                binding.lvPreviousMessageList.setAdapter(reviewListAdapter);
                // A new vertical layout manager is attached on every load alongside the new
                // adapter.
                LinearLayoutManager linearLayout = new LinearLayoutManager(context);
                linearLayout.setOrientation(LinearLayoutManager.VERTICAL);
                binding.lvPreviousMessageList.setLayoutManager(linearLayout);
            } else
                binding.lvPreviousMessageList.setVisibility(View.GONE);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    private void populateUiElement(){
        try{
            binding.rlMain.setVisibility(View.VISIBLE);
            // The summary layout is visible in both branches; only the count text depends on
            // whether a total was parsed.
            if(totalReview == null || totalReview.equalsIgnoreCase("")){
                binding.lnReviewSummaryLayout.setVisibility(View.VISIBLE);
                binding.tvReviewCount.setVisibility(View.GONE);
            } else {
                binding.lnReviewSummaryLayout.setVisibility(View.VISIBLE);
                binding.tvReviewCount.setVisibility(View.VISIBLE);
                // Exactly "0" and "1" take the singular string; for example "12" becomes "12 "
                // followed by the plural string, and a value such as "01" also takes the plural.
                if (totalReview.equalsIgnoreCase("0") || totalReview.equalsIgnoreCase("1"))
                    binding.tvReviewCount.setText(totalReview + " " + getResources().getString(R.string.review));
                else
                    binding.tvReviewCount.setText(totalReview + " " + getResources().getString(R.string.reviews));
            }
            // An empty or missing list hides the rating card; otherwise the grid is rebuilt from
            // the parsed types.
            if(ratingTypeArray != null && !ratingTypeArray.isEmpty()){
                populateRatingSummaryView(ratingTypeArray);
            } else
                binding.cvRatingItem.setVisibility(View.GONE);
            if(reviewArray != null && !reviewArray.isEmpty()){
                populateReviewList(reviewArray);
            } else
                binding.lvPreviousMessageList.setVisibility(View.GONE);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Stores the chosen rating on the master rating type at that position; a position outside the
     * list throws and is caught, leaving the list unchanged.
     */
    @Override
    public void changeRating(int position, int rating) {
        try{
            if(reviewMasterDtoArrayList != null && !reviewMasterDtoArrayList.isEmpty()){
                reviewMasterDtoArrayList.get(position).setFeedbackRating(rating);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Opens PostReviewActivity with the selected review so that it can be edited.
     */
    @Override
    public void editItem(ReviewDto reviewDto) {
        try{
            isEdit = true;
            launchPostReviewActivity(reviewDto);
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK return from the post screen reloads; that reload resets
        // masterServiceCallFlag and replaces all three lists.
        if(requestCode == INTENT_REVIEW && resultCode == RESULT_OK){
            getReviewItem();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the progress bar and toolbar are set up, since both use
        // views from this layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_review_list);
        initialiseProgressBar(R.id.ln_progressbar);
        initToolbar();
        getIntentValues();
        handleUiElement();
    }

    @Override
    protected void onStart() {
        try{
            super.onStart();
            // Registration is done here instead of in onCreate so the receiver only runs while the
            // activity is started, and the sticky broadcast then triggers the load.
            handleNetworkReceiver();
        } catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        try{
            super.onStop();
            // The null check covers the case where handleNetworkReceiver failed before assigning
            // the receiver.
            if(networkChangeReceiver != null)
                unregisterReceiver(networkChangeReceiver);
        }catch (Exception e){
            e.printStackTrace();
        }
    }
}
