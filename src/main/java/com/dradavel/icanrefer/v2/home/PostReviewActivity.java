/*
 * Collects one star rating per review type, plus a free-text comment, for a seller product and
 * saves it as a new or edited review. onCreate reads the intent first, since the rating types it
 * may carry decide whether the list is shown at once or fetched with getReviewMaster.
 * ReviewMasterAdapter draws the list and reports star changes through changeRating, which writes
 * them into reviewMasterList. submitReview builds the request from that list. parseSaveResponse
 * finishes with RESULT_OK on success, and every failure goes through handleInvalidToken.
 */
package com.dradavel.icanrefer.v2.home;

import java.net.HttpURLConnection;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityPostReviewBinding;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.v2.home.adapter.ReviewMasterAdapter;
import com.dradavel.icanrefer.v2.home.dto.ReviewDto;
import com.dradavel.icanrefer.v2.home.dto.ReviewMasterDto;
import com.dradavel.icanrefer.v2.home.listener.RatingListener;
import com.dradavel.icanrefer.v2.home.viewmodel.HomeViewModel;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Posts a review of a seller product, or edits the user's own one: a star rating per rating type
 * and a comment. Extras: "sellerCode" and "productCode" (strings), "reviewMasterDto" (the rating
 * types, fetched from the review details when absent) and "list" (the review being edited, or
 * none for a new one). A saved review ends the screen with RESULT_OK, so the caller reloads.
 */
public class PostReviewActivity extends SubModuleActivity implements RatingListener {

    private final Context context = this;
    private ActivityPostReviewBinding binding;
    private HomeViewModel homeViewModel;
    /**
     * changeRating updates these entries in place, and submitReview reads the same entries, so the
     * ratings sent are the ones the user set.
     */
    private ArrayList<ReviewMasterDto> reviewMasterList;
    /**
     * Null for a new review; when set, its comment prefills the notes and its review id is sent on
     * save.
     */
    private ReviewDto reviewDto;
    private String sellerCode, productCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_post_review);
        initialiseProgressBar(R.id.ln_progressbar);
        initToolbar();
        // Must run before the check below and before getReviewMaster, since it sets
        // reviewMasterList, the seller and product codes, and the view model they use.
        getIntentValues();
        handleUiElement();
        if (reviewMasterList != null && !reviewMasterList.isEmpty()) {
            populateRatingList();
        } else {
            getReviewMaster();
        }
    }

    @SuppressWarnings("unchecked")
    private void getIntentValues() {
        try {
            homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);
            Intent intent = getIntent();
            sellerCode = intent.getStringExtra("sellerCode");
            productCode = intent.getStringExtra("productCode");
            reviewMasterList = (ArrayList<ReviewMasterDto>) intent.getSerializableExtra("reviewMasterDto");
            reviewDto = (ReviewDto) intent.getSerializableExtra("list");
            // Only the comment is prefilled here; star values come with the rating types.
            if (reviewDto != null && reviewDto.getComments() != null) {
                binding.etNotes.setText(reviewDto.getComments());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initToolbar() {
        try {
            binding.toolbar.toolbar.setTitle(Html.fromHtml(getResources().getString(R.string.post_review)));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context,
                    languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));
            binding.toolbar.toolbar.setLayoutDirection(languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
            binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    onBackPressed();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleUiElement() {
        try {
            binding.btnSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    submitReview();
                }
            });
            // Retry hides the offline panel and repeats the fetch, which shows the panel again if
            // the device is still offline.
            binding.rlInternet.btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    binding.rlInternet.getRoot().setVisibility(View.GONE);
                    getReviewMaster();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Loads the rating types from the product's review details when the caller sent none.
     */
    private void getReviewMaster() {
        try {
            // When offline, only the retry panel is shown; the main list stays hidden because only
            // populateRatingList makes rlMain visible.
            if (AppUtils.isConnectedToInternet(context)) {
                binding.rlInternet.getRoot().setVisibility(View.GONE);
                showProgressBar();
                // The GET carries the language, flags, session token and both codes in the query
                // string, with no body.
                String apiUrl = AppUrlManager.getAPIUrl() + "icr/getProductReviewDetails?lngId=" + languageId
                        + "&isICR=1&isCVMine=0" + "&token=" + token
                        + "&sellerCode=" + sellerCode + "&productCode=" + productCode;
                homeViewModel.getMyRefPartners(context, apiUrl, AppConstant.REST_CALL_GET, null).observe(this, new Observer<JSONObject>() {
                    @Override
                    public void onChanged(JSONObject jsonObject) {
                        dismissProgressBar();
                        parseReviewMaster(jsonObject);
                    }
                });
            } else {
                binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void parseReviewMaster(JSONObject response) {
        try {
            if (response != null && response.getBoolean("status")) {
                // A successful response always yields a fresh list, even with no data. The screen
                // then shows no types, and submitReview refuses with the rating-required toast.
                reviewMasterList = new ArrayList<>();
                if (response.has("data") && !response.isNull("data")) {
                    // The helper is given the whole response and returns the plain object that is
                    // read for masterReviewTypes.
                    JSONObject object = CommonClass.decryptDecompress(context, response);
                    if (object.has("masterReviewTypes") && !object.isNull("masterReviewTypes")) {
                        JSONArray masterArray = object.getJSONArray("masterReviewTypes");
                        for (int i = 0; i < masterArray.length(); i++) {
                            JSONObject master = masterArray.getJSONObject(i);
                            ReviewMasterDto reviewMasterDto = new ReviewMasterDto();
                            // Each field is optional: a missing ratingTypeId or rating leaves the
                            // DTO's own value, and a missing name becomes an empty string. A
                            // present rating prefills the stars, as when editing.
                            if (master.has("ratingTypeId") && !master.isNull("ratingTypeId")) {
                                reviewMasterDto.setRatingType(master.getInt("ratingTypeId"));
                            }
                            reviewMasterDto.setRatingName(master.has("ratingName") && !master.isNull("ratingName")
                                    ? master.getString("ratingName") : "");
                            if (master.has("rating") && !master.isNull("rating")) {
                                reviewMasterDto.setFeedbackRating(master.getInt("rating"));
                            }
                            reviewMasterList.add(reviewMasterDto);
                        }
                    }
                }
                populateRatingList();
            } else {
                handleInvalidToken(response);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void populateRatingList() {
        try {
            binding.rlMain.setVisibility(View.VISIBLE);
            // A new layout manager and adapter are set each time, so a refetch replaces the whole
            // list.
            binding.lvReviewList.setLayoutManager(new LinearLayoutManager(context));
            binding.lvReviewList.setAdapter(new ReviewMasterAdapter(reviewMasterList, this));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void changeRating(int rating, int position) {
        try {
            // Positions outside the list are ignored rather than throwing; position 3 on a
            // three-type list changes nothing.
            if (reviewMasterList != null && position >= 0 && position < reviewMasterList.size()) {
                reviewMasterList.get(position).setFeedbackRating(rating);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every rating type must have at least one star. The body carries the review id (0 for a new
     * review), the comment and one rating per type.
     */
    private void submitReview() {
        try {
            // A missing or empty list is refused with the same message as an unrated type.
            if (reviewMasterList == null || reviewMasterList.isEmpty()) {
                CommonClass.showToastMessage(context, binding.rootView, getResources().getString(R.string.rating_required), Toast.LENGTH_SHORT);
                return;
            }
            JSONArray ratingArray = new JSONArray();
            for (ReviewMasterDto reviewMasterDto : reviewMasterList) {
                // Checking stops at the first unrated type. With ratings 4, 0 and 5, the second
                // shows the toast and nothing is sent. The array is built in list order as the
                // loop goes.
                if (reviewMasterDto.getFeedbackRating() <= 0) {
                    CommonClass.showToastMessage(context, binding.rootView, getResources().getString(R.string.rating_required), Toast.LENGTH_SHORT);
                    return;
                }
                JSONObject ratingObject = new JSONObject();
                ratingObject.put("ratingTypeId", reviewMasterDto.getRatingType());
                ratingObject.put("rating", reviewMasterDto.getFeedbackRating());
                ratingArray.put(ratingObject);
            }
            // Connectivity is checked only after every rating passes, so an offline user with
            // missing stars sees the rating message first.
            if (!AppUtils.isConnectedToInternet(context)) {
                CommonClass.showToastMessage(context, binding.rootView, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT);
                return;
            }
            JSONObject requestObject = new JSONObject();
            requestObject.put("reviewId", reviewDto != null ? reviewDto.getReviewId() : 0);
            requestObject.put("sellerCode", sellerCode);
            requestObject.put("productCode", productCode);
            // The comment may be empty; only the star ratings are required.
            requestObject.put("comments", binding.etNotes.getText().toString().trim());
            requestObject.put("ratings", ratingArray);
            requestObject.put("isICR", 1);
            requestObject.put("isCVMine", 0);
            hideKeyboard();
            showProgressBar();
            JSONObject encryptedObject = CommonClass.getEncryptedObject(context, requestObject);
            String url = AppUrlManager.getAPIUrl() + "icr/saveProductReview?lngId=" + languageId
                    + "&isICR=1&isCVMine=0&token=" + token;
            // The same view model call serves both the GET above and this POST; the method
            // constant and the body decide the request.
            homeViewModel.getMyRefPartners(context, url, AppConstant.REST_CALL_POST, encryptedObject).observe(this, new Observer<JSONObject>() {
                @Override
                public void onChanged(JSONObject response) {
                    dismissProgressBar();
                    parseSaveResponse(response);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void parseSaveResponse(JSONObject response) {
        try {
            if (response != null && response.getBoolean("status")) {
                // RESULT_OK with an empty intent only tells the caller to reload; no review data
                // is returned.
                setResult(RESULT_OK, new Intent());
                finish();
            } else {
                handleInvalidToken(response);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void handleInvalidToken(JSONObject response) {
        try {
            // Reached for any non-success response. A 401 code logs the session out and closes the
            // screen, and any other code toasts the server message. A null response throws at
            // getInt and is only logged by the catch.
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
