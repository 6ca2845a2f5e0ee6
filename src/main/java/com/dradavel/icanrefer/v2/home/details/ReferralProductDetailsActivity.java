/*
 * Shows the details of one referral product and lets the user share it or refer a resume for it.
 * getReferralProductDetail posts an encrypted request. parseSearchDetail decrypts the reply into a
 * HomeItemDto, a skill list, a branch list and a joined address string. populateUiElement then
 * fills the layout, the job description WebView, the skill star rows and a Google map of the
 * branches. No fetch starts in onCreate: it runs when the connectivity receiver registered in
 * onStart reports a connection, on retry, or after some activity results, and
 * masterServiceCallFlag stops the receiver from refetching once a reply has been parsed. Sharing
 * first passes a write-then-read storage permission chain, then fetches share data and opens a
 * chooser, with an image loaded by Picasso when a banner exists.
 */
package com.dradavel.icanrefer.v2.home.details;

import java.net.HttpURLConnection;
import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityReferralProductDetailsBinding;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.ApplicationManager;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.NetworkChangeReceiver;
import com.dradavel.icanrefer.utils.NetworkUtil;
import com.dradavel.icanrefer.v2.home.companyinfo.CompanyInfoActivity;
import com.dradavel.icanrefer.v2.home.dto.HomeItemDto;
import com.dradavel.icanrefer.v2.home.dto.SkillRatingDto;
import com.dradavel.icanrefer.v2.home.referresume.ReferResumeSearchActivity;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.SearchJobDto;
import com.dradavel.icanrefer.v2.seller.dto.BranchDto;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;
import org.jsoup.Jsoup;

/**
 * The activity is its own map callback: initializeMap hands it to getMapAsync, and onMapReady
 * registers it as the marker click listener, so marker taps reach onMarkerClick.
 */
public class ReferralProductDetailsActivity extends SubModuleActivity implements GoogleMap.OnMarkerClickListener, OnMapReadyCallback {
    /**
     * Used as the tag whose pending requests are cancelled before the connectivity receiver
     * refetches the details.
     */
    private final String TAG = ReferralProductDetailsActivity.class.getSimpleName();
    private final Context context = this;
    /**
     * Permission request codes, matched in onRequestPermissionsResult; the write request is always
     * issued before the read request.
     */
    private static final int REQUEST_WRITE_EXTERNAL_STORAGE = 122, REQUEST_READ_EXTERNAL_STORAGE = 123;
    /**
     * Earth radius in metres used by meterToLatitude and meterToLongitude; an offset of d metres
     * becomes d / EARTHRADIUS radians of arc.
     */
    private static final double EARTHRADIUS = 6366198;
    private ActivityReferralProductDetailsBinding binding;
    private BroadcastReceiver networkChangeReceiver;
    /**
     * Held in a field because Picasso keeps its Target only weakly; a local target may be
     * collected before the banner arrives, and then no share chooser opens.
     */
    private Target shareTarget;
    /**
     * Both come from the launching intent and are forwarded to the detail request and to
     * CompanyInfoActivity; the share flow instead uses the product code from the parsed response.
     */
    private String productCode, sellerCode;
    private ArrayList<SkillRatingDto> skillRatingList;
    private HomeItemDto homeItemDto;
    private static final int INTENT_RESUME_BANK_FILTER = 1001,INTENT_NEWS_VIEW=1002;
    /**
     * isJobApplied makes onBackPressed return RESULT_OK. Once an INTENT_NEWS_VIEW result sets
     * isLoader, it keeps getReferralProductDetail from showing its progress bar on that reload and
     * on every later one.
     */
    private boolean isJobApplied,isLoader;
    /**
     * latitude and longitude are raw intent strings passed to the server. address is the
     * comma-joined branch addresses, rebuilt on each parse and shown as the job location.
     * selectedProductCodeForShare carries the product code across the permission prompts to
     * getShareLink.
     */
    private String latitude, longitude,address="",selectedProductCodeForShare;
    /**
     * One BranchDto per jobLocation entry of the last parse; onMapReady draws a marker for each
     * entry whose coordinates parse as numbers.
     */
    private ArrayList<BranchDto> jobLocations;
    private SupportMapFragment mapFragment;
    /**
     * False from the start of each detail request until parseSearchDetail begins. While it is
     * false, the connectivity receiver refetches on every connect and shows the no-internet panel
     * on every disconnect.
     */
    private boolean masterServiceCallFlag;
    private static final int INTENT_RESUME_MANAGER = 1003;
    private String branchCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before the later steps, because each of them reads views from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_referral_product_details);
        initialiseProgressBar(R.id.ln_progressbar);
        initToolbar();
        getIntentValue();
        // Only listeners are set here; the detail request is first made by the connectivity
        // receiver that onStart registers.
        handleUiElement();
    }

    /**
     * toolbar init
     */
    private void initToolbar() {
        try {
            // The app name passes through Html.fromHtml, so any markup in that string is rendered
            // rather than shown as text.
            binding.toolbar.toolbar.setTitle(Html.fromHtml(getResources().
                    getString(R.string.app_name)));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);

            // Arabic gets the mirrored back arrow, and the toolbar itself switches to
            // right-to-left when languageId is 2.
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context,
                    languageId == AppConstant.LANGUAGE_TYPE_ARABIC ? R.drawable.ic_action_back_rtl :
                            R.drawable.ic_action_back));
            binding.toolbar.toolbar.setLayoutDirection(languageId ==
                    2 ? ViewCompat.LAYOUT_DIRECTION_RTL : ViewCompat.LAYOUT_DIRECTION_LTR);

            // The toolbar arrow goes through onBackPressed, so the isJobApplied result is returned
            // exactly as it is for the system back key.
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

    /*
     *
     * method to get intent value from PARENT ACTIVITY
     *
     * */
    private void getIntentValue() {
        try {
            Intent i = getIntent();
            // An extra that was not supplied reads as null, and org.json's put removes a key whose
            // value is null, so a missing extra is simply absent from the detail request.
            branchCode = i.getStringExtra("branchCode");
            productCode = i.getStringExtra("productCode");
            sellerCode = i.getStringExtra("sellerCode");
            latitude = i.getStringExtra("latitude");
            longitude = i.getStringExtra("longitude");

            // The underline flag is ORed into the existing paint flags, so the other text flags
            // are kept; the underlined name is the tap target for CompanyInfoActivity.
            binding.tvCompanyTitle.setPaintFlags(binding.tvCompanyTitle.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * network receiver
     */
    private void handleNetworkReceiver() {
        try {
            // Each onStart creates a fresh receiver and onStop unregisters it, so at most one is
            // registered while the activity is visible.
            networkChangeReceiver = new NetworkChangeReceiver() {
                @Override
                public void onReceive(final Context context, final Intent intent) {
                    boolean status = NetworkUtil.getConnectivityStatusString(context);
                    if (!masterServiceCallFlag) {
                        if (status) {
                            // The progress bar is dismissed first because getReferralProductDetail
                            // shows it again for the new request.
                            dismissProgressBar();
                            ApplicationManager.getInstance().cancelPendingRequests(TAG);
                            getReferralProductDetail();
                        } else {
                            dismissProgressBar();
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

    /**
     * handle ui element
     */
    private void handleUiElement() {
        try {

            // Opens the company page with the seller and product codes from the launching intent,
            // not with those from the response.
            binding.tvCompanyTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    launchCompanyInfoActivity();
                }
            });

            binding.lnRegister.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {


                    // Taken from the parsed response and kept in a field, because the permission
                    // prompts interrupt this flow and getShareLink is reached later from
                    // onRequestPermissionsResult.
                    selectedProductCodeForShare = homeItemDto.getProductCode();
                    // Starts the chain write permission, read permission, then getShareLink; a
                    // denial at either step ends it and nothing is shared.
                    getWriteStoragePermission();
                }
            });

            binding.lnRefer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // If the details have not loaded yet, the null DTO raises an exception inside
                    // launchReferResumeActivity's try block and no screen opens.
                    launchReferResumeActivity(homeItemDto);
                }
            });

            binding.rlInternet.btnRetry.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The panel is hidden before retrying; getReferralProductDetail shows it again
                    // if the device is still offline.
                    binding.rlInternet.getRoot().setVisibility(View.GONE);
                    getReferralProductDetail();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * get referral product details
     **/
    private void getReferralProductDetail() {
        try {
            if (AppUtils.isConnectedToInternet(context)) {
                // Reset so that the connectivity receiver keeps retrying until this request's
                // reply has been parsed.
                masterServiceCallFlag = false;
                binding.rlInternet.getRoot().setVisibility(View.GONE);

                JSONObject requestObject = new JSONObject();
                requestObject.put("latitude", latitude);
                requestObject.put("longitude", longitude);
                requestObject.put("branchCode", branchCode);
                requestObject.put("productCode", productCode);
                requestObject.put("sellerCode", sellerCode);
                // isICR and isCVMine go both inside the encrypted body and as query parameters of
                // the URL below.
                requestObject.put("isICR",1);
                requestObject.put("isCVMine", 0);
                Log.i("object", requestObject.toString());
                if (!isLoader) {
                    showProgressBar();
                }
                // The plain request is logged, then encrypted by CommonClass before sending;
                // parseSearchDetail decrypts the reply the same way.
                JSONObject secureObject = CommonClass.getEncryptedObject(context, requestObject);
                // languageId and token are inherited fields, read when the URL is built, so each
                // call uses the current token.
                String url = AppUrlManager.getAPIUrl() + "icr/prodDetail?lngId=" + languageId +
                        "&isICR=1"+
                        "&isCVMine=0"+
                        "&token=" + token;

                ProductDetailViewModel mViewModel = new ProductDetailViewModel();
                // Each call creates a new ViewModel and observer bound to this activity's
                // lifecycle, so a reply arriving after destruction is not delivered. A null result
                // is ignored and leaves the progress bar showing.
                mViewModel.getProductDetails(context, url, AppConstant.REST_CALL_POST, secureObject).observe(this, new Observer<JSONObject>() {
                    @Override
                    public void onChanged(@Nullable final JSONObject result) {
                        Log.e("Details", "" + result);
                        if (result != null) {
                            dismissProgressBar();
                            parseSearchDetail(result);
                        }
                    }
                });
            } else {
                binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Parse product details
     **/
    private void parseSearchDetail(final JSONObject object) {
        try {
            // Set as soon as any reply reaches parsing, even one whose status is false, so
            // connectivity changes stop triggering refetches.
            masterServiceCallFlag = true;
            // getBoolean throws when status is missing; the catch then swaps the main content for
            // the empty view.
            if (object != null && object.getBoolean("status")) {
                if (object.has("data") && !object.isNull("data")) {
                    // The encrypted, compressed data field becomes a plain JSON object, and every
                    // field below is read from it.
                    JSONObject newsObject = CommonClass.decryptDecompress(context, object);

                    // Without productDetails, the previous DTO, skill list and branch list stay
                    // and are drawn again. On the first load the DTO is null and the empty view
                    // appears.
                    if (newsObject.has("productDetails") && !newsObject.isNull("productDetails")) {
                        JSONObject dataObject = newsObject.getJSONObject("productDetails");
                        // A fresh DTO on each parse keeps fields absent from this reply from
                        // carrying over from the previous one.
                        homeItemDto = new HomeItemDto();

                        if (dataObject.has("sellerCode") && !dataObject.isNull("sellerCode")) {
                            homeItemDto.setSellerCode(dataObject.getString("sellerCode"));
                        }
                        if (dataObject.has("description") && !dataObject.isNull("description")) {
                            String description = dataObject.getString("description");

                            // Newlines may arrive as literal backslash-n pairs. Each pair becomes
                            // <br>, and then every remaining backslash is removed. For example,
                            // Line1\nIt\'s becomes Line1<br>It's. Stripping backslashes first
                            // would leave a bare n instead of a break.
                            if (description.contains("\\n")) {
                                description = description.replace("\\n", "<br>");
                            }

                            if (description.contains("\\")) {
                                description = description.replace("\\", "");
                            }

                            homeItemDto.setDescription(description);
                        }
                        if (dataObject.has("sellerProfile") && !dataObject.isNull("sellerProfile")) {
                            String sellerProfile = dataObject.getString("sellerProfile");

                            // The seller profile gets the same two-step cleanup as the
                            // description: backslash-n pairs become <br>, then the remaining
                            // backslashes are dropped.
                            if (sellerProfile.contains("\\n")) {
                                sellerProfile = sellerProfile.replace("\\n", "<br>");
                            }

                            if (sellerProfile.contains("\\")) {
                                sellerProfile = sellerProfile.replace("\\", "");
                            }

                            homeItemDto.setSellerProfile(sellerProfile);
                        }
                        if (dataObject.has("productCode") && !dataObject.isNull("productCode")) {
                            homeItemDto.setProductCode(dataObject.getString("productCode"));
                        }
                        if (dataObject.has("companyName") && !dataObject.isNull("companyName")) {
                            homeItemDto.setCompanyName(dataObject.getString("companyName"));
                        }
                        if (dataObject.has("branchName") && !dataObject.isNull("branchName")) {
                            homeItemDto.setBranchName(dataObject.getString("branchName"));
                        }
                        if (dataObject.has("address") && !dataObject.isNull("address")) {
                            homeItemDto.setAddress(dataObject.getString("address"));
                        }

                        if (dataObject.has("distance") && !dataObject.isNull("distance")) {
                            homeItemDto.setDistance(dataObject.getString("distance"));
                        }

                        if (dataObject.has("latitude") && !dataObject.isNull("latitude")) {
                            homeItemDto.setLatitude(dataObject.getString("latitude"));
                        }

                        if (dataObject.has("longitude") && !dataObject.isNull("longitude")) {
                            homeItemDto.setLongitude(dataObject.getString("longitude"));
                        }

                        if (dataObject.has("productName") && !dataObject.isNull("productName")) {
                            homeItemDto.setProductName(dataObject.getString("productName"));
                        }
                        // A missing, null or blank logo name leaves productLogo unset; otherwise
                        // the name is appended to a fixed storage base path.
                        if (dataObject.has("productLogo") && !dataObject.isNull("productLogo") && dataObject.getString("productLogo").trim().length() > 0) {
                            homeItemDto.setProductLogo("https://storage.googleapis.com/example-bucket/assets/" + dataObject.getString("productLogo"));
                        }
                        if (dataObject.has("rating") && !dataObject.isNull("rating")) {
                            homeItemDto.setRating(dataObject.getString("rating"));
                        }
                        if (dataObject.has("totalReviews") && !dataObject.isNull("totalReviews")) {
                            homeItemDto.setTotalReviews(dataObject.getInt("totalReviews"));
                        }

                        if (dataObject.has("expFrom") && !dataObject.isNull("expFrom")) {
                            homeItemDto.setExpFrom(dataObject.getInt("expFrom"));
                        }
                        if (dataObject.has("expTo") && !dataObject.isNull("expTo")) {
                            homeItemDto.setExpTo(dataObject.getInt("expTo"));
                        }
                        if (dataObject.has("jobLocation") && !dataObject.isNull("jobLocation")) {
                            // Holds the raw JSON text of the array when it has entries, and ""
                            // otherwise. If jobLocation is not an array, getJSONArray throws and
                            // the whole parse falls to the empty view.
                            homeItemDto.setJobLocation(dataObject.getJSONArray("jobLocation").length() > 0 ? dataObject.getString("jobLocation") : "");
                        } else {
                            homeItemDto.setJobLocation("");
                        }
                        // keySkills, salary, shareLink and referralTalCoins default to "", so the
                        // blank checks in populateUiElement treat a missing field the same as an
                        // empty one.
                        if (dataObject.has("keySkills") && !dataObject.isNull("keySkills")) {
                            homeItemDto.setKeySkills(dataObject.getString("keySkills"));
                        } else {
                            homeItemDto.setKeySkills("");
                        }
                        if (dataObject.has("salary") && !dataObject.isNull("salary")) {
                            homeItemDto.setSalary(dataObject.getString("salary"));
                        } else {
                            homeItemDto.setSalary("");
                        }

                        if (dataObject.has("isLike") && !dataObject.isNull("isLike")) {
                            homeItemDto.setIsLike(dataObject.getInt("isLike"));
                        }
                        if (dataObject.has("likeCount") && !dataObject.isNull("likeCount")) {
                            homeItemDto.setLikeCount(dataObject.getInt("likeCount"));
                        }
                        if (dataObject.has("referLabelText") && !dataObject.isNull("referLabelText")) {
                            homeItemDto.setReferLabelText(dataObject.getString("referLabelText"));
                        }

                        if (dataObject.has("registerLabelText") && !dataObject.isNull("registerLabelText")) {
                            homeItemDto.setRegisterLabelText(dataObject.getString("registerLabelText"));
                        }
                        if (dataObject.has("isJobApplied") && !dataObject.isNull("isJobApplied")) {
                            homeItemDto.setIsJobApplied(dataObject.getInt("isJobApplied"));
                        }
                        if (dataObject.has("shareLink") && !dataObject.isNull("shareLink")) {
                            homeItemDto.setShareLink(dataObject.getString("shareLink"));
                        }else {
                            homeItemDto.setShareLink("");
                        }

                        if (dataObject.has("referralTalCoins") && !dataObject.isNull("referralTalCoins")) {
                            homeItemDto.setReferralTalCoins(dataObject.getString("referralTalCoins"));
                        }else {
                            homeItemDto.setReferralTalCoins("");
                        }

                        Log.e("Locations",""+dataObject.optJSONArray("jobLocation"));
                        // The branch list and address are rebuilt from scratch on every parse, so
                        // a reload never duplicates branches.
                        jobLocations = new ArrayList<>();
                        address = "";
                        if (dataObject.has("jobLocation") && !dataObject.isNull("jobLocation")) {
                            JSONArray jobArray = dataObject.getJSONArray("jobLocation");
                            for (int j = 0; j < jobArray.length(); j++) {
                                JSONObject jobObject = jobArray.getJSONObject(j);
                                BranchDto branchDto = new BranchDto();
                                if (jobObject.has("address") && !jobObject.isNull("address")) {
                                    branchDto.setAddress(jobObject.getString("address"));
                                }
                                if (jobObject.has("latitude") && !jobObject.isNull("latitude")) {
                                    branchDto.setLatitude(jobObject.getString("latitude"));
                                }
                                if (jobObject.has("longitude") && !jobObject.isNull("longitude")) {
                                    branchDto.setLongitude(jobObject.getString("longitude"));
                                }
                                if (jobObject.has("branchCode") && !jobObject.isNull("branchCode")) {
                                    // branchCode is read as an int; a non-numeric value throws and
                                    // aborts the whole parse into the empty view.
                                    branchDto.setBranchCode(jobObject.getInt("branchCode"));
                                }
                                if (jobObject.has("branchName") && !jobObject.isNull("branchName")) {
                                    branchDto.setBranchName(jobObject.getString("branchName"));
                                }
                                jobLocations.add(branchDto);
                                // A separator is added only once some text exists. Branches North
                                // and South give North, South; if the first branch has no address,
                                // the text starts with the second one without a leading comma.
                                if(!address.isEmpty())
                                {
                                    address=address+", ";
                                }
                                // isNull is true both for a null value and for a missing key, so
                                // either case adds an empty string.
                                address = address + (jobObject.isNull("address") ? "" : jobObject.getString("address"));

                            }
                        }

                        // Rebuilt on every parse; populateSkill draws one row per entry.
                        skillRatingList = new ArrayList<>();
                        if (dataObject.has("skillRankingList") && !dataObject.isNull("skillRankingList")) {
                            JSONArray skillArray = dataObject.getJSONArray("skillRankingList");
                            for (int j = 0; j < skillArray.length(); j++) {
                                JSONObject skillObject = skillArray.getJSONObject(j);
                                SkillRatingDto skillRatingDto = new SkillRatingDto();
                                // The experience bounds are kept as strings here, unlike the int
                                // bounds on HomeItemDto.
                                if (skillObject.has("expTo") && !skillObject.isNull("expTo")) {
                                    skillRatingDto.setExpTo(skillObject.getString("expTo"));
                                }
                                if (skillObject.has("title") && !skillObject.isNull("title")) {
                                    skillRatingDto.setTitle(skillObject.getString("title"));
                                }
                                if (skillObject.has("expFrom") && !skillObject.isNull("expFrom")) {
                                    skillRatingDto.setExpFrom(skillObject.getString("expFrom"));
                                }
                                if (skillObject.has("statusTitle") && !skillObject.isNull("statusTitle")) {
                                    skillRatingDto.setStatusTitle(skillObject.getString("statusTitle"));
                                }

                                if (skillObject.has("maxSkillLevel") && !skillObject.isNull("maxSkillLevel")) {
                                    skillRatingDto.setMaxSkillLevel(skillObject.getInt("maxSkillLevel"));
                                }
                                if (skillObject.has("minSkillLevel") && !skillObject.isNull("minSkillLevel")) {
                                    skillRatingDto.setMinSkillLevel(skillObject.getInt("minSkillLevel"));
                                }
                                skillRatingList.add(skillRatingDto);
                            }
                        }
                    }
                    // Reached only when data is present; a true status without data changes
                    // nothing on screen.
                    populateUiElement();
                }
            } else {
                // Only a status that is present and false goes here; a missing status is handled
                // by the catch below.
                handleInvalidToken(object);
            }

        } catch (Exception e) {
            e.printStackTrace();
            // Any exception during parsing replaces the main content with the empty view.
            binding.rlMain.setVisibility(View.GONE);
            binding.noItem.setVisibility(View.VISIBLE);
        }
    }

    /**
     * populate data to ui element
     */
    private void populateUiElement() {
        try {
            if (homeItemDto != null) {
                binding.rlMain.setVisibility(View.VISIBLE);
                binding.noItem.setVisibility(View.GONE);

                Drawable myLogo = context.getResources().getDrawable(R.drawable.jobs_icon);
                binding.ivLogo.setImageDrawable(myLogo);
                binding.tvProductTitle.setText(homeItemDto.getProductName());
                binding.tvCompanyTitle.setText(homeItemDto.getCompanyName());

                // Hidden for a null, blank or exactly "0" rating. Rating 4.5 with 12 reviews shows
                // 4.5 (12).
                if (homeItemDto.getRating() != null && homeItemDto.getRating().trim().length() > 0 && !homeItemDto.getRating().equals("0")) {
                    binding.lnRating.setVisibility(View.VISIBLE);
                    binding.tvRating.setText(homeItemDto.getRating() + " (" + homeItemDto.getTotalReviews() + ")");
                } else {
                    binding.lnRating.setVisibility(View.GONE);
                }

                // The whole job block is hidden only when all four are empty: skills, jobLocation,
                // both experience bounds at 0, and salary. If any one has a value, the block shows
                // and each row below decides its own visibility.
                if (((homeItemDto.getKeySkills() == null || homeItemDto.getKeySkills().trim().length() == 0) && (homeItemDto.getJobLocation() == null || homeItemDto.getJobLocation().trim().length() == 0)) && (homeItemDto.getExpFrom() == 0 && homeItemDto.getExpTo() == 0) && (homeItemDto.getSalary() == null || homeItemDto.getSalary().trim().length() == 0)) {
                    binding.lnJobMain.setVisibility(View.GONE);
                } else {
                    binding.lnJobMain.setVisibility(View.VISIBLE);
                    if (homeItemDto.getKeySkills() != null && homeItemDto.getKeySkills().trim().length() > 0) {
                        binding.lnSkills.setVisibility(View.VISIBLE);
                        binding.tvSkills.setText(homeItemDto.getKeySkills().trim());
                    } else {
                        binding.lnSkills.setVisibility(View.GONE);
                    }

                    // This row shows the address joined from branch entries, not jobLocation. The
                    // block can therefore be visible while this row is hidden, when the branches
                    // carry no addresses.
                    if (address!=null && address.trim().length() > 0) {
                        binding.lnJobLocation.setVisibility(View.VISIBLE);
                        binding.tvJobLocation.setText(address.trim());
                    } else {
                        binding.lnJobLocation.setVisibility(View.GONE);
                    }

                    // Hidden only when both bounds are 0. Bounds 2 and 5 show 2 - 5 followed by
                    // the years string; 0 and 3 still shows 0 - 3.
                    if (homeItemDto.getExpFrom() == 0 && homeItemDto.getExpTo() == 0) {
                        binding.lnJobExperience.setVisibility(View.GONE);
                    } else {
                        binding.lnJobExperience.setVisibility(View.VISIBLE);
                        binding.tvJobExperience.setText(homeItemDto.getExpFrom() + " - " +
                                homeItemDto.getExpTo() + " " + context.getResources().getString(R.string.years));
                    }

                    if (homeItemDto.getSalary() != null && homeItemDto.getSalary().trim().length() > 0) {
                        binding.lnSalary.setVisibility(View.VISIBLE);
                        binding.tvSalary.setText(homeItemDto.getSalary().trim());
                    } else {
                        binding.lnSalary.setVisibility(View.GONE);
                    }
                }

                if (homeItemDto.getDescription() != null && homeItemDto.getDescription().trim().length() > 0) {
                    binding.cvJd.setVisibility(View.VISIBLE);
                    binding.wbJd.setWebViewClient(new CustomWebViewClient());

                    binding.wbJd.clearHistory();
                    binding.wbJd.clearCache(true);

                    WebSettings webSettings = binding.wbJd.getSettings();
                    // JavaScript and file access are off, so the description renders as static
                    // HTML. Pinch zoom works without on-screen buttons, and the wide viewport lets
                    // the page use its own width.
                    webSettings.setJavaScriptEnabled(false);
                    webSettings.setBuiltInZoomControls(true);
                    webSettings.setDisplayZoomControls(false);
                    webSettings.setUseWideViewPort(true);
                    webSettings.setPluginState(WebSettings.PluginState.ON);
                    webSettings.setAllowFileAccess(false);
                    binding.wbJd.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

                    binding.wbJd.setWebViewClient(new WebViewClient() {
                        public void onPageFinished(WebView view, String url) {
                            super.onPageFinished(view, url);
                        }

                        @Override
                        public void onReceivedError(WebView view, int errorCode,
                                                    String description, String failingUrl) {
                            // Load errors appear as a short toast carrying WebView's error
                            // description.
                            CommonClass.showToastMessage(context, binding.rootView, "" + description, Toast.LENGTH_SHORT);
                        }

                        // Returning the superclass result leaves the decision to the default
                        // WebViewClient, which returns false, so WebView loads the link itself.
                        public boolean shouldOverrideUrlLoading(WebView view, String url) {
                            return super.shouldOverrideUrlLoading(view, url);
                        }
                    });
                    // The description is loaded as UTF-8 HTML with an empty base URL, so the <br>
                    // tags added during parsing render as line breaks.
                    binding.wbJd.loadDataWithBaseURL("", homeItemDto.getDescription(), "text/html", "UTF-8", "");

                } else {
                    binding.cvJd.setVisibility(View.GONE);
                }


                if (homeItemDto.getReferralTalCoins() != null && homeItemDto.getReferralTalCoins().trim().length() > 0) {
                    binding.lnReferralFee.setVisibility(View.VISIBLE);
                    binding.vReferralLine.setVisibility(View.VISIBLE);
                    // The fee text may carry HTML, which fromHtml renders; the divider line
                    // follows the fee row's visibility.
                    binding.tvReferralFee.setText(Html.fromHtml(homeItemDto.getReferralTalCoins()));
                } else {
                    binding.lnReferralFee.setVisibility(View.GONE);
                    binding.vReferralLine.setVisibility(View.GONE);
                }

                populateSkill();

                // The map shows only when the product's own coordinates are non-blank and not "0",
                // but its markers come from jobLocations. If no branch coordinates parse, the map
                // appears without markers.
                if (homeItemDto.getLatitude() != null && homeItemDto.getLatitude().trim().length() > 0 && !homeItemDto.getLatitude().equalsIgnoreCase("0") && homeItemDto.getLongitude() != null && homeItemDto.getLongitude().trim().length() > 0 && !homeItemDto.getLongitude().equalsIgnoreCase("0")) {
                    binding.rlMap.setVisibility(View.VISIBLE);
                    initializeMap();
                } else {
                    binding.rlMap.setVisibility(View.GONE);
                }


                // The button bar shows when at least one label is non-blank, and each button then
                // follows its own trimmed label. A refer label with a blank register label shows a
                // bar holding only Refer.
                if ((homeItemDto.getReferLabelText() != null && homeItemDto.getReferLabelText().trim().length() > 0) || (homeItemDto.getRegisterLabelText() != null && homeItemDto.getRegisterLabelText().trim().length() > 0)) {
                    binding.lnButton.setVisibility(View.VISIBLE);
                    if (homeItemDto.getReferLabelText() != null && homeItemDto.getReferLabelText().trim().length() > 0) {
                        binding.lnRefer.setVisibility(View.VISIBLE);
                        binding.tvRefer.setText(homeItemDto.getReferLabelText().trim());
                    } else {
                        binding.lnRefer.setVisibility(View.GONE);
                    }

                    if (homeItemDto.getRegisterLabelText() != null && homeItemDto.getRegisterLabelText().trim().length() > 0) {
                        binding.lnRegister.setVisibility(View.VISIBLE);
                        binding.tvRegister.setText(homeItemDto.getRegisterLabelText().trim());
                    } else {
                        binding.lnRegister.setVisibility(View.GONE);
                    }

                } else {

                    binding.lnButton.setVisibility(View.GONE);
                }


            } else {
                binding.rlMain.setVisibility(View.GONE);
                binding.noItem.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
            binding.rlMain.setVisibility(View.GONE);
            binding.noItem.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected void onStart() {
        try {
            super.onStart();
            // Registered on every start and paired with the unregister in onStop.
            handleNetworkReceiver();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onStop() {
        try {
            super.onStop();
            // The null check covers a stop before any receiver exists. Unregistering a receiver
            // that is not registered throws IllegalArgumentException, which the catch absorbs.
            if (networkChangeReceiver != null) {
                unregisterReceiver(networkChangeReceiver);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    /**
     * Keeps link navigation inside the WebView: the URL is loaded into the same view, and
     * returning true stops the system from handing it to another app.
     */
    private class CustomWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            view.loadUrl(url);
            return true;
        }
    }

    /**
     * launch comapny info activity
     */
    private void launchCompanyInfoActivity() {
        try {
            Intent i = new Intent(context, CompanyInfoActivity.class);
            i.putExtra("sellerCode", sellerCode);
            i.putExtra("productCode", productCode);
            // REORDER_TO_FRONT brings an existing CompanyInfoActivity instance forward instead of
            // stacking a second one.
            i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * open share intent
     **/
    private void openShareIntent(final String subject, final String body, String shareLink, String url) {
        try {
            // A non-blank image URL takes the image-and-text path; an empty one shares text only.
            // parseShareLinkData always passes a non-null string here.
            if (url.trim().length() > 0) {
                // On this path the chooser opens only from onBitmapLoaded, so nothing is shown
                // until Picasso delivers the banner.
                shareTarget = new Target() {
                    @Override
                    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                        Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                        // A wildcard type because the intent carries both an image stream and
                        // text.
                        sharingIntent.setType("*/*");

                        sharingIntent.putExtra(Intent.EXTRA_STREAM,
                                CommonClass.getLocalBitmapUri(bitmap));

                        // Lets the receiving app read the stream URI created for the downloaded
                        // bitmap.
                        sharingIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        sharingIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                        // The mail body is HTML; Jsoup's text drops the tags and collapses
                        // whitespace, so <p>Join <b>us</b></p> becomes Join us.
                        sharingIntent.putExtra(Intent.EXTRA_TEXT, Jsoup.parse(body).
                                text().trim());
                        startActivity(Intent.createChooser(sharingIntent, getString(R.string.share_with)));
                    }

                    @Override
                    public void onBitmapFailed(Drawable errorDrawable) {
                    }

                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {
                    }
                };
                Picasso.with(context).load(url).into(shareTarget);
            } else {
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
                sharingIntent.putExtra(Intent.EXTRA_TEXT, Jsoup.parse(body).
                        text().trim());
                startActivity(Intent.createChooser(sharingIntent, getString(R.string.share_with)));
            }

        } catch (final Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * populate skill data
     */
    private void populateSkill() {
        try {
            if (skillRatingList != null && !skillRatingList.isEmpty()) {
                binding.lnSkillReqMain.setVisibility(View.VISIBLE);
                // Rows from an earlier load are removed first, so a reload does not duplicate the
                // skill list.
                binding.lnSkillList.removeAllViews();
                LayoutInflater vi = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                for (int i = 0; i < skillRatingList.size(); i++) {
                    final SkillRatingDto skillRatingDto = skillRatingList.get(i);
                    LinearLayout ll = (LinearLayout) vi.inflate(R.layout.skill_rating_item_tmpl, null);
                    TextView tvTitle = ll.findViewById(R.id.tv_skill_name);
                    LinearLayout lnRating = ll.findViewById(R.id.ln_rating);
                    TextView tvRatingTitle = ll.findViewById(R.id.tv_years);
                    TextView tvStatusTitle = ll.findViewById(R.id.tv_status_title);
                    View view = ll.findViewById(R.id.v_line);

                    tvTitle.setText(skillRatingDto.getTitle());
                    tvRatingTitle.setText(skillRatingDto.getExpFrom() + " - " + skillRatingDto.getExpTo());
                    tvStatusTitle.setText(skillRatingDto.getStatusTitle() + "");

                    lnRating.removeAllViews();

                    // Always five stars, each 40 by 40 pixels with 5-pixel side margins, disabled
                    // so they cannot be tapped.
                    for (int j = 0; j < 5; j++) {
                        final ImageView imageView = new ImageView(context);
                        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(40, 40);
                        lp.gravity = Gravity.CENTER;
                        lp.setMargins(5, 0, 5, 0);
                        imageView.setLayoutParams(lp);
                        imageView.setEnabled(false);
                        lnRating.addView(imageView);
                    }

                    for (int j = 0; j < lnRating.getChildCount(); j++) {
                        ImageView imageView = (ImageView) lnRating.getChildAt(j);

                        // Star j+1 is filled when it lies in the closed range from min to max.
                        // With min 2 and max 4, stars 2 to 4 are filled and stars 1 and 5 are
                        // blank.
                        if (((j + 1) >= skillRatingDto.getMinSkillLevel()) && ((j + 1)
                                <= skillRatingDto.getMaxSkillLevel())) {

                            imageView.setImageResource(R.drawable.star_filled);
                        } else {
                            imageView.setImageResource(R.drawable.star_blank);
                        }
                        // The primary tint is applied to filled and blank stars alike.
                        imageView.setColorFilter(ContextCompat.getColor(context,
                                R.color.primary));
                    }

                    // Only the last row loses its divider, so the list has no trailing line.
                    if (i == skillRatingList.size() - 1) {
                        view.setVisibility(View.GONE);
                    }
                    binding.lnSkillList.addView(ll);
                }
            } else {
                binding.lnSkillReqMain.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * initialize map
     */
    private void initializeMap() {
        try {

            MapsInitializer.initialize(this.getApplicationContext());
            mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);

            // The map is delivered to onMapReady. This runs each time populateUiElement shows the
            // map, so a reload draws the markers again on a cleared map.
            mapFragment.getMapAsync(this);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onMapReady(@NonNull final GoogleMap googleMap) {
        try {
            // Drawing is posted one second later on the main thread's looper; jobLocations is read
            // when the runnable runs, so it uses the latest parse.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // One builder collects every branch, so the camera fits all of them. All the
                    // markers are added; a branch without numeric coordinates is skipped.
                    googleMap.clear();
                    final LatLngBounds.Builder builder = new LatLngBounds.Builder();
                    boolean hasLocation = false;
                    for (int i = 0; i < jobLocations.size(); i++) {

                        BranchDto branchDto = jobLocations.get(i);
                        // Branch coordinates arrive as strings and are parsed here.
                        LatLng latLng;
                        try {
                            latLng = new LatLng(Double.parseDouble(branchDto.getLatitude()), Double.parseDouble(branchDto.getLongitude()));
                        } catch (Exception e) {
                            continue;
                        }

                        MarkerOptions markerOptions = new MarkerOptions().position(latLng)
                                .snippet(branchDto.getAddress());

                        googleMap.addMarker(markerOptions);
                        // Each marker requests a zoom to level 18. When bounds exist, the bounds
                        // animation at the end of the run takes over from it.
                        googleMap.animateCamera(CameraUpdateFactory.zoomTo(18.0f));
                        googleMap.setOnMarkerClickListener(ReferralProductDetailsActivity.this);
                        builder.include(latLng);
                        hasLocation = true;
                    }

                    // When no branch coordinates parse, the camera is not fitted and gestures
                    // remain enabled.
                    if (hasLocation) {
                        LatLngBounds bounds = builder.build();
                        LatLng centerBounds = bounds.getCenter();

                        // The centre of the bounds is pushed the same fixed distance north-east
                        // and south-west, so the camera frames at least a square around a single
                        // branch rather than zooming onto one point. For example, 709 m gives
                        // 709 / 6366198 radians, about 0.00638 degrees of latitude.
                        LatLng topleft = move(centerBounds, 500 + 150 + 59, 500 + 150 + 59);
                        LatLng bottomright = move(centerBounds, -(500 + 150 + 59), -(500 + 150 + 59));
                        builder.include(bottomright);
                        builder.include(topleft);
                        bounds = builder.build();

                        int padding = 5; // offset from edges of the map in pixels

                        CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLngBounds(bounds, padding);
                        googleMap.animateCamera(cameraUpdate);
                        // Gestures are turned off only after framing, so the map then works as a
                        // fixed preview of the branches.
                        googleMap.getUiSettings().setAllGesturesEnabled(false);
                    }
                }
            }, 1000);


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        try {
            // The snippet holds the branch address. It is cleared after reading, so a later tap on
            // the same marker passes an empty label.
            String address = marker.getSnippet();
            marker.setSnippet("");
            openMap(marker.getPosition().latitude, marker.getPosition().longitude, address);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Returning true consumes the tap, so the map skips its default camera move and info
        // window.
        return true;
    }

    /**
     * firing intent of map
     *
     * @param lat   latitude of the location
     * @param lng   longitude of the location
     * @param label text shown for the location
     */
    private void openMap(double lat, double lng, String label) {
        try {
            // Coordinates 25.2 and 55.3 with the label Main St give the query loc:25.2,55.3
            // (Main%20St). The label is encoded so that spaces and symbols do not break the URI.
            String urlAddress = "http://maps.google.com/maps?q=loc:" + lat + "," + lng + " (" + Uri.encode(label) + ")";
            Intent intent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(urlAddress));
            // If no app can handle the view intent, startActivity throws
            // ActivityNotFoundException, which the catch absorbs.
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * work around for moving a point some meters
     *
     * @param meter  meters to move along the latitude
     * @param faceTo meters to move along the longitude
     * @return the new point
     */
    private static LatLng move(LatLng latLng, double meter, double faceTo) {
        // The north offset converts the same way anywhere, while the east offset depends on the
        // starting latitude. LatLng clamps the summed latitude to plus or minus 90 and wraps the
        // longitude.
        double lon = meterToLongitude(faceTo, latLng.latitude);
        double lat = meterToLatitude(meter);
        return new LatLng(latLng.latitude + lat, latLng.longitude + lon);
    }

    /**
     * formula used for conversion of meter to latitude points
     *
     * @param meter
     * @return
     */
    private static double meterToLatitude(double meter) {
        // Arc length over radius gives radians, converted to degrees; 1000 m gives 1000 / 6366198,
        // about 0.000157 radians or 0.009 degrees.
        return Math.toDegrees(meter / EARTHRADIUS);
    }

    /**
     * formula used for conversion of meter to longitude points
     *
     * @param meter
     * @param lat
     * @return
     */
    private static double meterToLongitude(double meter, double lat) {
        // The divisor is the radius of the circle of latitude. At latitude 60 its cosine is 0.5,
        // so 1000 m is about 0.018 degrees; near the poles the cosine approaches 0 and the result
        // grows without bound.
        return Math.toDegrees(meter / (EARTHRADIUS * Math.cos(Math.toRadians(lat))));
    }

    /**
     * The anchor centres the icon on the point. parseDouble throws on null or non-numeric
     * coordinates, whereas onMapReady skips such branches.
     */
    protected Marker createMarker(GoogleMap googleMap, BranchDto branchDto) {
        return googleMap.addMarker(new MarkerOptions()
                .position(new LatLng(Double.parseDouble(branchDto.getLatitude()), Double.parseDouble(branchDto.getLongitude())))
                .anchor(0.5f, 0.5f));
    }

    /**
     * get write permission
     */
    private void getWriteStoragePermission() {
        // Below API 23 permissions are granted at install, so both checks are skipped and the flow
        // goes straight to getShareLink.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int hasWriteContactsPermission = ContextCompat.checkSelfPermission(context,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE);
            if (hasWriteContactsPermission != PackageManager.PERMISSION_GRANTED) {
                // The method returns here, and the flow resumes in onRequestPermissionsResult once
                // the user answers.
                ActivityCompat.requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                        REQUEST_WRITE_EXTERNAL_STORAGE);
                return;
            }
        }
        getReadStoragePermission();
    }
    /**
     * get read permission
     */
    private void getReadStoragePermission() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int mExternalReadPermission = ContextCompat.checkSelfPermission(context,
                    Manifest.permission.READ_EXTERNAL_STORAGE);
            if (mExternalReadPermission != PackageManager.PERMISSION_GRANTED) {
                ActivityCompat.requestPermissions(ReferralProductDetailsActivity.this,
                        new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                        REQUEST_READ_EXTERNAL_STORAGE);
                return;
            }
        }
        // Reached only once both permissions are held, either directly or through
        // onRequestPermissionsResult.
        getShareLink(selectedProductCodeForShare);
    }

    @Override
    public void onRequestPermissionsResult(final int requestCode, @NonNull final String[] permissions,
                                           @NonNull final int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Each request asks for one permission, so only the first result is checked; a denial
        // silently ends the share flow.
        if ((requestCode == REQUEST_WRITE_EXTERNAL_STORAGE)) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getReadStoragePermission();
            }
        }else if ((requestCode == REQUEST_READ_EXTERNAL_STORAGE)) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getShareLink(selectedProductCodeForShare);
            }
        }
    }

    /**
     * handle results of launched activities
     *
     * @param requestCode
     * @param resultCode
     * @param data
     */
    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, @Nullable final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled or other result codes are ignored for every request code.
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case INTENT_RESUME_BANK_FILTER:
                    // Marks the job applied only in memory and makes back return RESULT_OK; the
                    // details are not reloaded.
                    isJobApplied = true;
                    homeItemDto.setIsJobApplied(1);
                    break;
                case INTENT_NEWS_VIEW:
                    // Reloads without the progress bar, and isLoader stays set for later reloads.
                    isLoader = true;
                    getReferralProductDetail();
                    break;
                case INTENT_RESUME_MANAGER:
                    // Reloads after a referral, with the progress bar unless an earlier news
                    // result set isLoader.
                    getReferralProductDetail();
                    break;
            }
        }
    }

    /**
     * on back press handle
     */
    @Override
    public void onBackPressed() {
        try {
            // RESULT_OK tells the launching activity that an application happened; otherwise the
            // default back handling applies.
            if (isJobApplied) {
                Intent returnIntent = new Intent();
                setResult(RESULT_OK, returnIntent);
                finish();
            } else {
                super.onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * get share links
     */
    private void getShareLink(String productCode) {
        try {
            if (AppUtils.isConnectedToInternet(context)) {
                JSONObject requestObject = new JSONObject();
                // Only the product code and the two flags are sent; a null code is dropped by put.
                requestObject.put("productCode", productCode);
                requestObject.put("isICR", 1);
                requestObject.put("isCVMine", 0);
                Log.e("requestObject", "" + requestObject.toString());
                // Unlike the detail fetch, the progress bar is always shown here.
                showProgressBar();
                JSONObject secureObject = CommonClass.getEncryptedObject(context, requestObject);
                String url = AppUrlManager.getAPIUrl() + "icr/shareLinkData?lngId=" + languageId +
                        "&isICR=1"+
                        "&isCVMine=0"+
                        "&token=" + token;

                ProductDetailViewModel mViewModel = new ProductDetailViewModel();
                mViewModel.getShareLink(context, url, AppConstant.REST_CALL_POST, secureObject).observe(this, new Observer<JSONObject>() {
                    @Override
                    public void onChanged(@Nullable final JSONObject result) {
                        Log.e("currencyPojos", "" + result);
                        // A null result is ignored and leaves the progress bar showing.
                        if (result != null) {
                            dismissProgressBar();
                            parseShareLinkData(result);
                        }
                    }
                });
            }else
            {
                CommonClass.showToastMessage(context,binding.rootView,getResources().getString(R.string.no_internet),Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * parse share link data response
     *
     * @param response
     */
    private void parseShareLinkData(final JSONObject response) {
        try {
            if (response != null && response.getBoolean("status")) {
                // Every field defaults to "", so a successful reply without data still opens a
                // text-only share with an empty subject and body.
                String body="",bannerImage="",subject="",shareLink="";
                if (response.has("data") && !response.isNull("data")) {
                    // Decrypted and decompressed the same way as the detail reply.
                    JSONObject dataObject = CommonClass.decryptDecompress(context, response);
                    if (dataObject.has("subject") && !dataObject.isNull("subject")) {
                        subject = dataObject.getString("subject");
                    }
                    if (dataObject.has("mailBody") && !dataObject.isNull("mailBody")) {
                        body = dataObject.getString("mailBody");
                    }
                    if (dataObject.has("shareLink") && !dataObject.isNull("shareLink")) {
                        shareLink = dataObject.getString("shareLink");
                    }
                    if (dataObject.has("bannerImage") && !dataObject.isNull("bannerImage") && dataObject.getString("bannerImage").trim().length() > 0) {
                        // A blank banner name leaves the URL empty, which selects the text-only
                        // share path.
                        bannerImage = "https://storage.googleapis.com/example-bucket/assets/" + dataObject.getString("bannerImage");
                    }
                }

                openShareIntent(subject,body,shareLink,bannerImage);
            } else {
                handleInvalidToken(response);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * launch refer resume activity
     *
     * @param dto
     */
    private void launchReferResumeActivity(final HomeItemDto dto) {
        try {
            Intent i = new Intent(context, ReferResumeSearchActivity.class);
            SearchJobDto searchJobDto = new SearchJobDto();
            // The product code must parse as an int, so "1042" becomes 1042. A non-numeric or null
            // code throws, the catch absorbs it, and nothing is launched.
            searchJobDto.setProductCode(Integer.parseInt(dto.getProductCode()));
            searchJobDto.setSelectedEducationList(new ArrayList<>());
            searchJobDto.setPreferredLocationArrayList(new ArrayList<>());
            searchJobDto.setIsCleared(1);
            // The code travels as its own int extra and inside searchJobDto; putExtra accepts both
            // DTOs only because they are Serializable or Parcelable.
            i.putExtra("productCode", searchJobDto.getProductCode());
            i.putExtra("searchJobDto", searchJobDto);
            i.putExtra("homeItemDto", dto);
            i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            // The result returns as INTENT_RESUME_MANAGER, which makes onActivityResult reload the
            // details.
            startActivityForResult(i, INTENT_RESUME_MANAGER);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /***
     * handle invalid data
     * @param jsonObject
     */
    private void handleInvalidToken(final JSONObject jsonObject) {
        try {
            // A 401 code ends the session and closes this screen. A missing code throws, the catch
            // absorbs it, and no message is shown.
            if (jsonObject.getInt("code")==HttpURLConnection.HTTP_UNAUTHORIZED) {
                CommonClass.logoutSession(context);
                finish();
            } else {
                // Any other failure shows the server's message field as a short toast.
                CommonClass.showToastMessage(context, binding.rootView, jsonObject.getString("message"), Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
