/*
 * Shows one news item with its comments: it fetches the item from an encrypted POST endpoint,
 * renders it, and fetches it again after a like, a comment, a comment archive or an accepted
 * result from a child screen. Every details request goes through getNewsDetails into
 * parseNewsDetails. That method fills newsListDto, selectedCountryList and a flat commentsList,
 * then hands off to populateUiElement, which sets the texts, counts and the media block. The media
 * block depends on the item type: a YouTube thumbnail, a Picasso banner, a Glide GIF, or an
 * ExoPlayer video whose single player instance is released in onStop and onDestroy.
 * masterServiceCallFlag links the connectivity receiver to the request cycle, and isChanged is
 * returned to the caller whenever the screen finishes through handleResponse.
 */
package com.dradavel.icanrefer.v2.news;

import java.net.HttpURLConnection;
import android.Manifest;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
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
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.daimajia.slider.library.slidertypes.BaseSliderView;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.youtube.player.YouTubeApiServiceUtil;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeStandalonePlayer;
import com.google.android.youtube.player.YouTubeThumbnailLoader;
import com.google.android.youtube.player.YouTubeThumbnailView;
import com.mikepenz.google_material_typeface_library.GoogleMaterial;
import com.mikepenz.iconics.IconicsDrawable;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.customwidget.ReadMoreOption;
import com.dradavel.icanrefer.customwidget.floatingaction.FloatingActionButton;
import com.dradavel.icanrefer.databinding.ActivityNewsDetailsBinding;
import com.dradavel.icanrefer.dto.AttachmentDto;
import com.dradavel.icanrefer.dto.ModuleDto;
import com.dradavel.icanrefer.repository.AppUrlManager;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.AppUtils;
import com.dradavel.icanrefer.utils.ApplicationManager;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.NetworkChangeReceiver;
import com.dradavel.icanrefer.utils.NetworkUtil;
import com.dradavel.icanrefer.v2.general.BannerAttachmentImageViewerActivity;
import com.dradavel.icanrefer.v2.general.ExoPalyerViewerActivity;
import com.dradavel.icanrefer.v2.general.GifImageViewerActivity;
import com.dradavel.icanrefer.v2.home.ReferralTermsAndConditionsActivity;
import com.dradavel.icanrefer.v2.news.adapter.CommentsListAdapter;
import com.dradavel.icanrefer.v2.news.dto.CommentListDto;
import com.dradavel.icanrefer.v2.news.dto.LinkSchemeDto;
import com.dradavel.icanrefer.v2.news.dto.NewsListDto;
import com.dradavel.icanrefer.v2.news.listener.CommentListListener;
import com.dradavel.icanrefer.v2.news.listener.NewsListener;
import com.dradavel.icanrefer.v2.news.viewmodel.NewsViewModel;
import com.dradavel.icanrefer.v2.home.referresume.ReferResumeSearchActivity;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.SearchJobDto;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONArray;
import org.json.JSONObject;
import org.jsoup.Jsoup;

/**
 * The activity serves as the slider click listener, the news and comment list listener handed to
 * CommentsListAdapter, and a player event listener. Most of its state lives in private fields
 * shared by the request, parse and render methods below.
 */
public class NewsDetailsActivity extends SubModuleActivity implements BaseSliderView.OnSliderClickListener, NewsListener, CommentListListener, Player.EventListener {

    /**
     * The simple class name is used as the log tag. The connectivity receiver also passes it to
     * ApplicationManager when it cancels pending requests.
     */
    private final String TAG = NewsDetailsActivity.class.getSimpleName();
    /**
     * Holds the activity itself, so that anonymous listeners and runnables can reach the activity
     * where `this` would mean the inner class.
     */
    private final Context context = NewsDetailsActivity.this;
    private final int isOnlyView = 0;
    /**
     * These two codes let onRequestPermissionsResult tell the write-storage answer from the
     * read-storage answer in the two-step share permission chain.
     */
    private static final int REQUEST_WRITE_EXTERNAL_STORAGE = 122;
    private static final int REQUEST_READ_EXTERNAL_STORAGE = 123;
    /**
     * onActivityResult matches these codes. Only a RESULT_OK from one of these three screens
     * triggers a reload of the details.
     */
    private static final int INTENT_EDIT_COMMENT = 1001;
    private static final int INTENT_NEWS_CREATION = 1002;
    private static final int INTENT_NEWS_VIEW = 1003;

    private ActivityNewsDetailsBinding binding;
    private LinearLayoutManager linearLayoutManager;

    /**
     * Each request method here gets a LiveData for one POST from this view model. It is created in
     * initClassReference, so every request path depends on onCreate having run that step first.
     */
    private NewsViewModel newsViewModel;
    /**
     * When true, getNewsDetails shows the progress bar. The first load and a return from the news
     * creation screen set it to true. Likes, comments and returns from the comment or viewer
     * screens set it to false, so those refreshes happen silently.
     */
    private boolean isLoader;
    /**
     * Set to true after a like, a comment, an archived news item or an accepted child result.
     * handleResponse returns it as the "isChanged" extra.
     */
    private boolean isChanged;
    /**
     * When true at render time, the comment box gets focus, the keyboard is forced open, and the
     * comment list scrolls to its last row. It is cleared right after it is used, so later
     * refreshes do not repeat this.
     */
    private boolean isComments;
    private String youtubeApiKey;
    private int status;
    private int code;
    private int commentCode;
    /**
     * Identifies the item for the details and comment requests. It comes from the "newsCode"
     * extra, or from the "newsCode" field of the dataObject JSON when the intent action is
     * NEWS_DETAILS.
     */
    private String newsCode;

    /**
     * Stays null until the first successful details parse. populateUiElement returns at once on
     * null. The click handlers dereference it when tapped.
     */
    private NewsListDto newsListDto;
    private int isVideo;
    private int isContent;

    private CommentsListAdapter commentsListAdapter;
    /**
     * A flat list in display order: each top-level comment is followed directly by its sub
     * comments. Adapter positions and takeCommentListActions index into this list.
     */
    private ArrayList<CommentListDto> commentsList;
    /**
     * The index in commentsList of the last comment acted on. After a reload, populateCommentsList
     * scrolls back to that row when the index is greater than 0.
     */
    private int selectedPosition;
    /**
     * The like value sent to the server, which is always the opposite of the item's current liked
     * flag.
     */
    private int isUserLiked;
    private int isUserLikedComment;

    /**
     * Rebuilt from "visibleCountry" on every parse of a detail object. A missing countryId is
     * stored as 0.
     */
    private ArrayList<ModuleDto> selectedCountryList;
    /**
     * Read from preferences and only forwarded to the referral terms screen.
     */
    private int isReferralMember;


    /**
     * Holds the item code for the share flow, because the permission dialogs return asynchronously
     * before getShareLink runs.
     */
    private String selectedNewsCodeForShare;
    /**
     * Keeps a strong reference to the Picasso Target for the share image. Picasso holds targets
     * only weakly, so without this field the target could be collected before the bitmap arrives
     * and the share sheet would never open.
     */
    private Target shareTarget;

    /**
     * These default to "0" and are replaced from preferences in initClassReference. They are
     * passed as extras to the referral terms screen.
     */
    private String latitude = "0";
    private String longitude = "0";
    /**
     * Blocks double submission of a comment. It becomes true on tap and is cleared when validation
     * fails, when there is no connection, or when the save response arrives.
     */
    private boolean submitFlag;
    /**
     * Built only when the response has a nonzero productCode together with non-blank
     * productCodeText and productName.
     */
    private LinkSchemeDto selectedSchemeLink;


    /**
     * A new receiver is created and registered in every onStart and unregistered in onStop.
     */
    private BroadcastReceiver networkChangeReceiver;
    /**
     * False while a details request is outstanding and true once any response has been parsed. The
     * connectivity receiver acts only while it is false.
     */
    private boolean masterServiceCallFlag;

    private enum VolumeState {ON, OFF}

    /**
     * At most one player exists at a time. releasePlayer runs before a new one is built and again
     * on stop and destroy.
     */
    private SimpleExoPlayer player;
    private VolumeState volumeState;
    /**
     * Set as a side effect of getYoutubeThumbnailUrlFromVideoUrl. It is null when no id could be
     * found in the link, and then the video card is hidden.
     */
    private String videoId;

    /**
     * Blocks a second thumbnail initialisation while one is still pending. Both initialisation
     * callbacks set it back to true.
     */
    private boolean readyForLoadingYoutubeThumbnail = true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any step below, because each one reads or writes bound
        // views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_news_details);
        initialiseProgressBar(R.id.ln_progressbar);
        initToolbar();
        // Must run before checkNewIntent, because a NEWS_DETAILS intent starts a request through
        // newsViewModel straight away.
        initClassReference();
        bindSkeletonView();
        designFloatingButton();
        handleUiElement();
        // Runs last, because it may start the details request, which needs the view model, the
        // toolbar and the list manager set up above.
        checkNewIntent();
    }

    /**
     * Reads the same extras as onNewIntent, but it only stores newsCode and isComments and starts
     * no request. A malformed dataObject throws inside the try and is only printed.
     */
    private void getIntentValues() {
        try {
            Log.e(TAG, "Intent Comes");
            Intent intent = getIntent();
            newsCode = intent.getStringExtra("newsCode");
            isComments = intent.getBooleanExtra("isComments", false);
            // The action is compared without regard to case. Only this action carries the code
            // inside a JSON string extra.
            if (getIntent().getAction() != null && getIntent().getAction().equalsIgnoreCase("NEWS_DETAILS")) {
                Log.e("News", "Inside Action");
                String dataObject = intent.getStringExtra("dataObject");
                Log.e(TAG, "" + dataObject);
                if (dataObject != null && dataObject.trim().length() > 0) {
                    JSONObject jsonObject = new JSONObject(dataObject);
                    newsCode = jsonObject.getString("newsCode");
                }
            }
            Log.e("News Code", newsCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * Function to handle on New Intent
     * */
    private void checkNewIntent() {
        try {
            onNewIntent(getIntent());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * Function to handle on New  Intent
     * */
    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        try {
            Bundle bundle = intent.getExtras();
            // Plain extras are always read first. For a NEWS_DETAILS action, the code in
            // dataObject then overrides the "newsCode" extra.
            newsCode = intent.getStringExtra("newsCode");
            isComments = intent.getBooleanExtra("isComments", false);
            // Only this branch requests details directly. For other intents only the fields are
            // stored, and the first load comes from the connectivity receiver while
            // masterServiceCallFlag is still false.
            if (intent.getAction() != null && intent.getAction().equalsIgnoreCase("NEWS_DETAILS")) {
                Log.e("News", "Inside Action");
                String dataObject = intent.getStringExtra("dataObject");
                Log.e(TAG, "" + dataObject);
                if (dataObject != null && dataObject.trim().length() > 0) {
                    JSONObject jsonObject = new JSONObject(dataObject);
                    newsCode = jsonObject.getString("newsCode");
                    // A fetch triggered by an intent shows the progress bar, because the screen
                    // has no content yet.
                    isLoader = true;
                    getNewsDetails();
                }
            }
            Log.e("News Code", newsCode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.e(TAG, "OnResume Comes");
    }

    /**
     * languageId is not declared in this class. When it equals the Arabic language constant, the
     * toolbar gets the mirrored back icon and right-to-left layout.
     */
    private void initToolbar() {
        try {
            // The title string resource is parsed as HTML, so markup in it is rendered rather than
            // shown as raw text.
            binding.toolbar.toolbar.setTitle(Html.fromHtml(getResources().getString(R.string.knowledge)));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, (languageId == AppConstant.LANGUAGE_TYPE_ARABIC) ? R.drawable.ic_action_back_rtl : R.drawable.ic_action_back));
            binding.toolbar.toolbar.setLayoutDirection((languageId == AppConstant.LANGUAGE_TYPE_ARABIC) ? View.LAYOUT_DIRECTION_RTL : View.LAYOUT_DIRECTION_LTR);
            binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Routes the toolbar's back arrow through onBackPressed, so it also returns
                    // isChanged through handleResponse.
                    onBackPressed();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initClassReference() {
        try {
            // The view model is scoped to this activity through ViewModelProvider, so it survives
            // configuration changes.
            newsViewModel = new ViewModelProvider(this).get(NewsViewModel.class);
            // preferenceHelper is not declared in this class. The value read under this key is
            // passed as the API key to the YouTube thumbnail view and the standalone player.
            youtubeApiKey = preferenceHelper.getValueFromSharedPrefs("yKee");
            isReferralMember = preferenceHelper.getIntFromSharedPrefs("isReferralMember");
            latitude = preferenceHelper.getValueFromSharedPrefs("userLatitude");
            longitude = preferenceHelper.getValueFromSharedPrefs("userLongitude");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A vertical LinearLayoutManager must be attached before populateCommentsList sets an adapter
     * on lvList.
     */
    private void bindSkeletonView() {
        try {
            linearLayoutManager = new LinearLayoutManager(context);
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            binding.lvList.setLayoutManager(linearLayoutManager);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * Function to Design floating button
     * */
    private void designFloatingButton() {
        try {
            // The normal and pressed colours are the same, so the send button shows no colour
            // change when pressed. Its icon is a white 20dp send glyph on a mini-sized button.
            binding.btnComposeMessage.setColorNormal(getResources().getColor(android.R.color.holo_red_light));
            binding.btnComposeMessage.setColorPressed(getResources().getColor(android.R.color.holo_red_light));
            binding.btnComposeMessage.setImageDrawable(new IconicsDrawable(context, GoogleMaterial.Icon.gmd_send).sizeDp(20).color(ContextCompat.getColor(context, R.color.white)));
            binding.btnComposeMessage.setButtonSize(FloatingActionButton.SIZE_MINI);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * Function to handle various UI elements to call respective events
     * */
    private void handleUiElement() {
        try {
            binding.lnLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A worked case: liked 0 sends isLike 1, and liked 1 sends isLike 0. The
                    // visible state changes only after the refresh that the like response
                    // triggers.
                    isUserLiked = (newsListDto.getLiked() == 0) ? 1 : 0;
                    callLikeService(newsListDto, isUserLiked);
                }
            });


            binding.lnShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectedNewsCodeForShare = newsListDto.getCode();
                    // Starts the permission chain write storage, then read storage, then
                    // getShareLink. Each step continues only when its permission is already held
                    // or has just been granted.
                    getWriteStoragePermission();
                }
            });

            binding.lnComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    binding.etComment.requestFocus();
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // SHOW_FORCED keeps the keyboard open even though the focus change was made in
                    // code. Clearing isComments stops the next render from forcing it again.
                    imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                    isComments = false;
                }
            });

            // The menu row is visible only when the item's isEdit is 1, as set in
            // populateUiElement.
            binding.lnMenuPopup.setOnClickListener(view -> openBottomSheetDialog(newsListDto));
            binding.lnRefer.setOnClickListener(view -> {
                // A non-blank referHtmlMsg means the terms screen is shown first. Without it, the
                // user goes straight to the resume search for the product code.
                if (newsListDto.getReferHtmlMsg() != null && newsListDto.getReferHtmlMsg().trim().length() > 0) {
                    launchReferralTermsActivity(newsListDto.getProductCode(), newsListDto.getReferHtmlMsg(), newsListDto.getReferTermsMsg(), false, false);
                } else {
                    launchReferUserActivity(newsListDto.getProductCode(), false, false);
                }
            });

            binding.btnComposeMessage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The flag is set before sendComment runs, so a second tap during validation
                    // or the request does nothing.
                    if (!submitFlag) {
                        submitFlag = true;
                        sendComment();
                    }

                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the details request, posts it encrypted, and parses the first emission of the
     * returned LiveData. When there is no connection it shows the no-internet layout and sends
     * nothing.
     */
    private void getNewsDetails() {
        try {
            if (AppUtils.isConnectedToInternet(context)) {
                // Reopens the window in which the connectivity receiver may retry, until
                // parseNewsDetails sets the flag to true again.
                masterServiceCallFlag = false;
                binding.rlInternet.getRoot().setVisibility(View.GONE);
                try {
                    if (isLoader)
                        showProgressBar();
                    JSONObject jsonObject = new JSONObject();
                    // The request body holds the item code plus the isICR and isCVMine flags. The
                    // URL repeats those flags as query parameters next to token and languageId,
                    // both of which are not declared in this class.
                    jsonObject.put("code", newsCode);
                    jsonObject.put("isICR", 1);
                    jsonObject.put("isCVMine", 0);
                    Log.i("RequestObject", jsonObject.toString());
                    // CommonClass.getEncryptedObject wraps the plain JSON before it is posted. The
                    // response is decrypted again in parseNewsDetails.
                    JSONObject objects = CommonClass.getEncryptedObject(context, jsonObject);
                    String url = AppUrlManager.getAPIUrl() + "icr/getNewsDetail?token=" + token + "&lngId=" + languageId + "&isICR=1&isCVMine=0";

                    // Observing with the activity as lifecycle owner means LiveData stops
                    // delivering once the activity is destroyed.
                    newsViewModel.getNewsDetails(context, url, AppConstant.REST_CALL_POST, objects).observe(NewsDetailsActivity.this, new Observer<JSONObject>() {
                        @Override
                        public void onChanged(JSONObject object) {
                            // The bar is dismissed before parsing, so it also disappears when
                            // parsing throws.
                            dismissProgressBar();
                            parseNewsDetails(object);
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

    /**
     * Handles every unsuccessful response in this class except the comment archive response.
     */
    private void handleInvalidToken(JSONObject object) {
        try {
            // An HTTP 401 code in the body ends the session through CommonClass and closes this
            // screen. Any other code shows the server's "message" as a toast.
            if (object.getInt("code") == HttpURLConnection.HTTP_UNAUTHORIZED) {
                CommonClass.logoutSession(context);
                finish();
            } else {
                CommonClass.showToastMessage(context, binding.rootView, object.getString("message"), Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turns the decrypted response into newsListDto, selectedCountryList and commentsList, then
     * renders. Each field is set only when its key is present and not null, so absent keys leave
     * the new DTO's defaults in place.
     */
    private void parseNewsDetails(JSONObject object) {
        try {
            // The flag is set before any check, so even a failed or null response stops the
            // connectivity receiver from retrying.
            masterServiceCallFlag = true;
            if (object != null && object.getBoolean("status")) {
                if (object.has("data") && !object.isNull("data")) {
                    // The payload travels encrypted and compressed under "data".
                    // CommonClass.decryptDecompress unwraps the whole response object.
                    JSONObject jsonObject = CommonClass.decryptDecompress(context, object);
                    Log.i("DataObject", jsonObject.toString());
                    if (jsonObject.has("detail") && !jsonObject.isNull("detail")) {
                        JSONObject mObj = jsonObject.getJSONObject("detail");
                        // A fresh DTO is created on every parse, so fields missing from a newer
                        // response do not keep values from an older one.
                        newsListDto = new NewsListDto();
                        if (mObj.has("code") && !mObj.isNull("code"))
                            newsListDto.setCode(mObj.getString("code"));

                        if (mObj.has("type") && !mObj.isNull("type"))
                            newsListDto.setType(mObj.getInt("type"));

                        /*
                         * Banner List started
                         * */
                        ArrayList<AttachmentDto> bannerList = new ArrayList<>();
                        // Every banner becomes an AttachmentDto in server order. Only the first
                        // one is used for the banner size and the single banner or media view.
                        if (mObj.has("banners") && !mObj.isNull("banners")) {
                            JSONArray bArr = mObj.getJSONArray("banners");
                            for (int qq = 0; qq < bArr.length(); qq++) {
                                JSONObject cObj = bArr.getJSONObject(qq);
                                AttachmentDto attachmentDto = new AttachmentDto();
                                String newsImageUrl = "";
                                // A non-blank cdnPath is appended after a slash to the media host
                                // prefix. A blank or missing path leaves the file URL empty.
                                if (cObj.has("cdnPath") && !cObj.isNull("cdnPath") && cObj.getString("cdnPath").trim().length() > 0) {
                                    newsImageUrl = "https://media.example/files" + "/" + cObj.getString("cdnPath");
                                }
                                attachmentDto.setFileUrl(newsImageUrl);
                                // fileName is read without a presence check. A banner without it
                                // throws a JSONException, which ends the whole parse in the catch
                                // below, and nothing is rendered.
                                attachmentDto.setFileName(cObj.getString("fileName"));
                                // Width and height are optional. populateUiElement uses them only
                                // when both are greater than zero.
                                if (cObj.has("width") && !cObj.isNull("width"))
                                    attachmentDto.setImgWidth(cObj.getDouble("width"));
                                if (cObj.has("height") && !cObj.isNull("height"))
                                    attachmentDto.setImgHeight(cObj.getDouble("height"));
                                bannerList.add(attachmentDto);
                            }
                        }
                        newsListDto.setBanners(bannerList);
                        /*
                         * Banner List ended
                         * */


                        if (mObj.has("ylink") && !mObj.isNull("ylink"))
                            newsListDto.setYlink(mObj.getString("ylink"));

                        if (mObj.has("title") && !mObj.isNull("title"))
                            newsListDto.setTitle(mObj.getString("title"));

                        if (mObj.has("contentType") && !mObj.isNull("contentType"))
                            newsListDto.setContentType(mObj.getInt("contentType"));

                        if (mObj.has("url") && !mObj.isNull("url"))
                            newsListDto.setUrl(mObj.getString("url"));

                        if (mObj.has("content") && !mObj.isNull("content")) {
                            String content = mObj.getString("content");
                            // Turns escaped line breaks from the server into HTML breaks, then
                            // drops any remaining backslashes. For example, the characters a,
                            // backslash, n, b become "a<br>b".
                            if (content.contains("\\n")) {
                                content = content.replace("\\n", "<br>");
                            }
                            if (content.contains("\\")) {
                                content = content.replace("\\", "");
                            }
                            newsListDto.setContent(content);
                        }

                        if (mObj.has("sourceTitle") && !mObj.isNull("sourceTitle"))
                            newsListDto.setSourceTitle(mObj.getString("sourceTitle"));

                        if (mObj.has("isLike") && !mObj.isNull("isLike"))
                            newsListDto.setIsLike(mObj.getInt("isLike"));

                        if (mObj.has("likeCount") && !mObj.isNull("likeCount"))
                            newsListDto.setLikeCount(mObj.getInt("likeCount"));

                        if (mObj.has("commentCount") && !mObj.isNull("commentCount"))
                            newsListDto.setCommentCount(mObj.getInt("commentCount"));

                        if (mObj.has("liked") && !mObj.isNull("liked"))
                            newsListDto.setLiked(mObj.getInt("liked"));

                        if (mObj.has("isShare") && !mObj.isNull("isShare"))
                            newsListDto.setIsShare(mObj.getInt("isShare"));

                        if (mObj.has("isComment") && !mObj.isNull("isComment"))
                            newsListDto.setIsComment(mObj.getInt("isComment"));

                        if (mObj.has("status") && !mObj.isNull("status"))
                            newsListDto.setStatus(mObj.getInt("status"));

                        // The last-update time arrives in UTC and is stored as local text in
                        // appDateTimeSSFormat. populateUiElement parses it back with the same
                        // format.
                        if (mObj.has("luDate") && !mObj.isNull("luDate"))
                            newsListDto.setLuDate(CommonClass.getDateTimeFromUtc(mObj.getString("luDate"), AppConstant.appDateTimeSSFormat));

                        if (mObj.has("crUserId") && !mObj.isNull("crUserId"))
                            newsListDto.setCrUserId(mObj.getInt("crUserId"));

                        if (mObj.has("isEdit") && !mObj.isNull("isEdit"))
                            newsListDto.setIsEdit(mObj.getInt("isEdit"));

                        if (mObj.has("tileType") && !mObj.isNull("tileType"))
                            newsListDto.setTileType(mObj.getInt("tileType"));

                        // getInt here accepts a numeric productCode. Zero counts as "no product",
                        // and then the DTO keeps its default and no scheme link is built.
                        if (mObj.has("productCode") && !mObj.isNull("productCode") && mObj.getInt("productCode") != 0)
                            newsListDto.setProductCode(mObj.getString("productCode"));

                        if (mObj.has("shareLink") && !mObj.isNull("shareLink"))
                            newsListDto.setShareLink(mObj.getString("shareLink"));


                        // All three conditions must hold for selectedSchemeLink to be built: a
                        // nonzero productCode and non-blank productCodeText and productName.
                        if (mObj.has("productCode") && !mObj.isNull("productCode") && mObj.getInt("productCode") != 0) {
                            if (mObj.has("productCodeText") && !mObj.isNull("productCodeText") && mObj.getString("productCodeText").trim().length() > 0) {
                                if (mObj.has("productName") && !mObj.isNull("productName") && mObj.getString("productName").trim().length() > 0) {
                                    selectedSchemeLink = new LinkSchemeDto();
                                    selectedSchemeLink.setProductCode(mObj.getInt("productCode"));
                                    selectedSchemeLink.setProductCodeText(mObj.getString("productCodeText"));
                                    selectedSchemeLink.setProductName(mObj.getString("productName"));
                                }
                            }

                        }

                        // Referral texts come from a nested object. An empty object is skipped,
                        // leaving every refer field at its default, which in turn hides the refer
                        // row.
                        if (mObj.has("referData") && !mObj.isNull("referData")) {
                            JSONObject refObj = mObj.getJSONObject("referData");
                            if (refObj.length() > 0) {
                                if (refObj.has("schemeLogo") && !refObj.isNull("schemeLogo"))
                                    newsListDto.setSchemeLogo(refObj.getString("schemeLogo"));

                                if (refObj.has("referHtmlMsg") && !refObj.isNull("referHtmlMsg"))
                                    newsListDto.setReferHtmlMsg(refObj.getString("referHtmlMsg"));

                                if (refObj.has("schemeType") && !refObj.isNull("schemeType"))
                                    newsListDto.setSchemeType(refObj.getInt("schemeType"));

                                if (refObj.has("isJobApplied") && !refObj.isNull("isJobApplied"))
                                    newsListDto.setIsJobApplied(refObj.getInt("isJobApplied"));

                                if (refObj.has("publicHtmlMsg") && !refObj.isNull("publicHtmlMsg"))
                                    newsListDto.setPublicHtmlMsg(refObj.getString("publicHtmlMsg"));

                                if (refObj.has("referTermsMsg") && !refObj.isNull("referTermsMsg"))
                                    newsListDto.setReferTermsMsg(refObj.getString("referTermsMsg"));

                                if (refObj.has("publicTermsMsg") && !refObj.isNull("publicTermsMsg"))
                                    newsListDto.setPublicTermsMsg(refObj.getString("publicTermsMsg"));

                                if (refObj.has("referLabelText") && !refObj.isNull("referLabelText"))
                                    newsListDto.setReferLabelText(refObj.getString("referLabelText"));

                                if (refObj.has("schemeTypeTitle") && !refObj.isNull("schemeTypeTitle"))
                                    newsListDto.setSchemeTypeTitle(refObj.getString("schemeTypeTitle"));

                                if (refObj.has("registerLabelText") && !refObj.isNull("registerLabelText"))
                                    newsListDto.setRegisterLabelText(refObj.getString("registerLabelText"));

                                if (refObj.has("referralSchemeTitle") && !refObj.isNull("referralSchemeTitle"))
                                    newsListDto.setReferralSchemeTitle(refObj.getString("referralSchemeTitle"));
                            }

                        }

                        selectedCountryList = new ArrayList<>();
                        if (mObj.has("visibleCountry") && !mObj.isNull("visibleCountry")) {
                            JSONArray cntList = mObj.getJSONArray("visibleCountry");
                            for (int hh = 0; hh < cntList.length(); hh++) {
                                JSONObject cntObj = cntList.getJSONObject(hh);
                                ModuleDto moduleDto = new ModuleDto();
                                // A missing or null countryId becomes 0, and a missing countryName
                                // leaves the title unset.
                                moduleDto.setModuleId(cntObj.has("countryId") && !cntObj.isNull("countryId") ? cntObj.getInt("countryId") : 0);
                                if (cntObj.has("countryName") && !cntObj.isNull("countryName"))
                                    moduleDto.setModuleTitle(cntObj.getString("countryName"));
                                selectedCountryList.add(moduleDto);
                            }
                        }
                    }

                    // A worked case: comments A with subs A1 and A2, followed by B, give the list
                    // [A, A1, A2, B]. commentsList is replaced only when the response carries
                    // "commentList".
                    if (jsonObject.has("commentList") && !jsonObject.isNull("commentList")) {
                        commentsList = new ArrayList<>();
                        JSONArray jsonArray = jsonObject.getJSONArray("commentList");
                        for (int ii = 0; ii < jsonArray.length(); ii++) {
                            JSONObject obj = jsonArray.getJSONObject(ii);
                            CommentListDto dto = new CommentListDto();
                            if (obj.has("code") && !obj.isNull("code")) {
                                dto.setCode(obj.getInt("code"));
                            }
                            if (obj.has("comment") && !obj.isNull("comment"))
                                dto.setComment(obj.getString("comment"));

                            if (obj.has("crDate") && !obj.isNull("crDate"))
                                dto.setCrDate(CommonClass.getDateTimeFromUtc(obj.getString("crDate"), AppConstant.appDateTimeSSFormat, AppConstant.serverDateTimeFormat));

                            if (obj.has("createdBy") && !obj.isNull("createdBy"))
                                dto.setCreatedBy(obj.getString("createdBy"));

                            if (obj.has("profilePicture") && !obj.isNull("profilePicture"))
                                dto.setProfilePicture(obj.getString("profilePicture"));

                            if (obj.has("likeCount") && !obj.isNull("likeCount"))
                                dto.setLikeCount(obj.getInt("likeCount"));

                            if (obj.has("liked") && !obj.isNull("liked"))
                                dto.setLiked(obj.getInt("liked"));

                            if (obj.has("isEdit") && !obj.isNull("isEdit"))
                                dto.setIsEdit(obj.getInt("isEdit"));

                            if (obj.has("isReply") && !obj.isNull("isReply"))
                                dto.setIsReply(obj.getInt("isReply"));

                            if (obj.has("isArchive") && !obj.isNull("isArchive"))
                                dto.setIsArchive(obj.getInt("isArchive"));

                            if (obj.has("archived") && !obj.isNull("archived"))
                                dto.setArchived(obj.getInt("archived"));

                            // Top-level comments default to isSubComment 0 when isSubItem is
                            // absent. The same default applies to sub comments below.
                            dto.setIsSubComment(obj.has("isSubItem") && !obj.isNull("isSubItem") ? obj.getInt("isSubItem") : 0);
                            commentsList.add(dto);

                            /* Sub Comment started */
                            if (obj.has("subCommentList") && !obj.isNull("subCommentList")) {
                                JSONArray cmArr = obj.getJSONArray("subCommentList");
                                for (int xx = 0; xx < cmArr.length(); xx++) {
                                    JSONObject myObject = cmArr.getJSONObject(xx);
                                    CommentListDto commentListDto = new CommentListDto();

                                    if (myObject.has("code") && !myObject.isNull("code"))
                                        commentListDto.setCode(myObject.getInt("code"));

                                    if (myObject.has("comment") && !myObject.isNull("comment"))
                                        commentListDto.setComment(myObject.getString("comment"));

                                    if (myObject.has("crDate") && !myObject.isNull("crDate"))
                                        commentListDto.setCrDate(CommonClass.getDateTimeFromUtc(myObject.getString("crDate"), AppConstant.appDateTimeSSFormat, AppConstant.serverDateTimeFormat));

                                    if (myObject.has("createdBy") && !myObject.isNull("createdBy"))
                                        commentListDto.setCreatedBy(myObject.getString("createdBy"));

                                    if (myObject.has("profilePicture") && !myObject.isNull("profilePicture"))
                                        commentListDto.setProfilePicture(myObject.getString("profilePicture"));

                                    if (myObject.has("likeCount") && !myObject.isNull("likeCount"))
                                        commentListDto.setLikeCount(myObject.getInt("likeCount"));

                                    if (myObject.has("liked") && !myObject.isNull("liked"))
                                        commentListDto.setLiked(myObject.getInt("liked"));

                                    if (myObject.has("isEdit") && !myObject.isNull("isEdit"))
                                        commentListDto.setIsEdit(myObject.getInt("isEdit"));

                                    if (myObject.has("isReply") && !myObject.isNull("isReply"))
                                        commentListDto.setIsReply(myObject.getInt("isReply"));

                                    if (myObject.has("isArchive") && !myObject.isNull("isArchive"))
                                        commentListDto.setIsArchive(myObject.getInt("isArchive"));

                                    if (myObject.has("archived") && !myObject.isNull("archived"))
                                        commentListDto.setArchived(myObject.getInt("archived"));


                                    if (myObject.has("isSubItem") && !myObject.isNull("isSubItem")) {
                                        commentListDto.setIsSubComment(myObject.getInt("isSubItem"));
                                    } else {
                                        commentListDto.setIsSubComment(0);
                                    }
                                    commentsList.add(commentListDto);
                                }
                            }
                            /* Sub Comment ended */
                        }
                    }
                    // Rendering happens only when the successful response carries "data". A
                    // successful response without it leaves the screen unchanged.
                    populateUiElement();
                }
            } else {
                // Covers both a null response and status false. A null object throws inside
                // handleInvalidToken and is only printed.
                handleInvalidToken(object);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Renders newsListDto into the header, description, media block, counts and refer row, then
     * the comment list. It runs again in full after each successful details parse.
     */
    private void populateUiElement() {
        try {
            // Returns without doing anything until a detail object has been parsed.
            if (newsListDto == null) return;
            binding.lnMain.setVisibility(View.VISIBLE);
            if (newsListDto.getLuDate() != null && newsListDto.getLuDate().trim().length() > 0) {
                binding.tvPostedAgo.setVisibility(View.VISIBLE);
                Date date = new Date();
                SimpleDateFormat ssFormat = AppConstant.appDateTimeSSFormat;
                // The current time goes through a format and parse in the same formatter as
                // luDate, so both sides of the difference have the same precision and time zone.
                Date crDate = ssFormat.parse(ssFormat.format(date));
                Date appDate = ssFormat.parse(newsListDto.getLuDate());
                // A worked case: a difference of 9,000,000 ms gives 0 days, 2 hours (remainder
                // 1,800,000) and 30 minutes, so the label reads "2" plus the plural hour string
                // plus "ago".
                long difference = crDate.getTime() - appDate.getTime();

                long days = difference / (24 * 60 * 60 * 1000);
                long remainingHours = difference % (24 * 60 * 60 * 1000);
                long hours = remainingHours / (60 * 60 * 1000);
                long remainingMinutes = remainingHours % (60 * 60 * 1000);
                long minutes = remainingMinutes / (60 * 1000);
                long remainingSeconds = remainingMinutes % (60 * 1000);
                long seconds = remainingSeconds / 1000;
                // Writes the breakdown to standard output as well as using it for the label.
                System.out.printf("%d days, %d hours, %d minutes, %d seconds%n", days, hours, minutes, seconds);
                // Anything a full day or older shows the formatted date without the year instead
                // of a relative time.
                if (days > 0) {
                    binding.tvPostedAgo.setText(CommonClass.getDateTime(newsListDto.getLuDate(), AppConstant.appDateTimeFormat_no_yyyy));
                } else {
                    if (hours > 0) {
                        if (hours == 1) {
                            binding.tvPostedAgo.setText(hours + " " + context.getResources().getString(R.string.hour) + " " + context.getResources().getString(R.string.ago));
                        } else {
                            binding.tvPostedAgo.setText(hours + " " + context.getResources().getString(R.string.hourss) + " " + context.getResources().getString(R.string.ago));
                        }
                    } else {
                        if (minutes > 0) {
                            if (minutes == 1) {
                                binding.tvPostedAgo.setText(minutes + " " + context.getResources().getString(R.string.minute) + " " + context.getResources().getString(R.string.ago));
                            } else {
                                binding.tvPostedAgo.setText(minutes + " " + context.getResources().getString(R.string.minutes) + " " + context.getResources().getString(R.string.ago));
                            }
                        } else {
                            if (seconds > 0) {
                                if (seconds == 1) {
                                    binding.tvPostedAgo.setText(seconds + " " + context.getResources().getString(R.string.second) + " " + context.getResources().getString(R.string.ago));
                                } else {
                                    binding.tvPostedAgo.setText(seconds + " " + context.getResources().getString(R.string.seconds) + " " + context.getResources().getString(R.string.ago));
                                }
                            } else {
                                // A zero or negative difference, such as a timestamp ahead of the
                                // device clock, hides the label, because every unit is then at
                                // most zero.
                                binding.tvPostedAgo.setVisibility(View.GONE);
                            }
                        }
                    }
                }
            } else {
                binding.tvPostedAgo.setVisibility(View.GONE);
            }

            if (newsListDto.getSourceTitle() != null && newsListDto.getSourceTitle().trim().length() > 0) {
                binding.lnSource.setVisibility(View.VISIBLE);
                binding.tvSource.setText(newsListDto.getSourceTitle());
            } else {
                binding.lnSource.setVisibility(View.GONE);
            }
            if (newsListDto.getTitle() != null && newsListDto.getTitle().trim().length() > 0) {
                binding.tvTitle.setVisibility(View.VISIBLE);
                binding.tvTitle.setText(newsListDto.getTitle());
            } else {
                binding.tvTitle.setVisibility(View.GONE);
            }

            // contentType 1 takes the description from the url field and contentType 2 from
            // content, both as HTML. Any other value leaves tvDescription as it was.
            if (newsListDto.getContentType() == 1) {
                if (newsListDto.getUrl().trim().length() > 0) {
                    binding.tvDescription.setVisibility(View.VISIBLE);
                    // The text goes into the project's ReadMoreOption widget instead of being set
                    // directly on tvDescription.
                    ReadMoreOption readMoreOption = new ReadMoreOption.Builder(context).build();
                    readMoreOption.addReadMoreTo(binding.tvDescription, Html.fromHtml(newsListDto.getUrl()));
                } else {
                    binding.tvDescription.setVisibility(View.GONE);
                }
            } else if (newsListDto.getContentType() == 2) {
                if (newsListDto.getContent().trim().length() > 0) {
                    binding.tvDescription.setVisibility(View.VISIBLE);
                    ReadMoreOption readMoreOption = new ReadMoreOption.Builder(context).build();
                    readMoreOption.addReadMoreTo(binding.tvDescription, Html.fromHtml(newsListDto.getContent()));
                } else {
                    binding.tvDescription.setVisibility(View.GONE);
                }
            }

            // Type 2 is the YouTube case. It hides the banner, media and GIF views and shows only
            // the video card.
            if (newsListDto.getType() == 2) {
                if (newsListDto.getYlink() != null && newsListDto.getYlink().trim().length() > 0) {
                    // The card height is a 16:9 box across the screen width minus 6dp. For
                    // example, a 1080 px screen at density 3 gives (1080 − 18) / 1.778 ≈ 597 px.
                    final float dpPx = CommonClass.dipToPixels(context, 6);
                    int width = CommonClass.getScreenWidth(NewsDetailsActivity.this);
                    double calculatedWidth = width - Double.valueOf(dpPx);
                    calculatedWidth = calculatedWidth / 1.778;
                    binding.cvVideoView.requestLayout();
                    binding.cvVideoView.getLayoutParams().height = (int) calculatedWidth;
                    binding.lnAttachment.setVisibility(View.VISIBLE);
                    binding.cvVideoView.setVisibility(View.VISIBLE);
                    binding.rlBanner.setVisibility(View.GONE);
                    binding.flMedia.setVisibility(View.GONE);
                    binding.ivGifImage.setVisibility(View.GONE);
                    // Called for its side effect of setting videoId. The returned thumbnail URL is
                    // not used here.
                    getYoutubeThumbnailUrlFromVideoUrl(newsListDto.getYlink().trim());
                    if (videoId != null) {
                        binding.cvVideoView.setVisibility(View.VISIBLE);
                        // Skips starting a second initialisation while one is pending. The click
                        // listener below is still set on every render.
                        if (readyForLoadingYoutubeThumbnail) {
                            readyForLoadingYoutubeThumbnail = false;
                            binding.youtubeThumbnail.initialize(youtubeApiKey, new YouTubeThumbnailView.OnInitializedListener() {
                                @Override
                                public void onInitializationSuccess(YouTubeThumbnailView youTubeThumbnailView, final YouTubeThumbnailLoader youTubeThumbnailLoader) {
                                    // The loader fetches the thumbnail for videoId into
                                    // youtubeThumbnail. The play overlay appears only after the
                                    // thumbnail has loaded.
                                    youTubeThumbnailLoader.setVideo(videoId);
                                    youTubeThumbnailLoader.setOnThumbnailLoadedListener(new YouTubeThumbnailLoader.OnThumbnailLoadedListener() {
                                        @Override
                                        public void onThumbnailLoaded(YouTubeThumbnailView youTubeThumbnailView, String s) {
                                            youTubeThumbnailView.setVisibility(View.VISIBLE);
                                            binding.rlPlayVideo.setVisibility(View.VISIBLE);
                                            // Each loader is released after its single load,
                                            // whether it succeeds or fails, because a new one is
                                            // created on the next initialisation.
                                            youTubeThumbnailLoader.release();
                                        }

                                        @Override
                                        public void onThumbnailError(YouTubeThumbnailView youTubeThumbnailView, YouTubeThumbnailLoader.ErrorReason errorReason) {
                                            youTubeThumbnailLoader.release();
                                        }
                                    });
                                    // The guard is reset as soon as the loader is set up, before
                                    // the thumbnail actually arrives.
                                    readyForLoadingYoutubeThumbnail = true;
                                }

                                @Override
                                public void onInitializationFailure(YouTubeThumbnailView youTubeThumbnailView, YouTubeInitializationResult youTubeInitializationResult) {
                                    readyForLoadingYoutubeThumbnail = true;
                                }
                            });
                        }

                        binding.rlPlayVideo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Checks first that the YouTube service is available on the
                                // device. If it is not, a short "No Player" toast is shown.
                                if (YouTubeApiServiceUtil.isYouTubeApiServiceAvailable(context).equals(YouTubeInitializationResult.SUCCESS)) {
                                    // The arguments are the API key, the video id, a start time of
                                    // 100 ms, autoplay on and lightbox mode on.
                                    Intent intent = YouTubeStandalonePlayer.createVideoIntent((Activity) context, youtubeApiKey, videoId, 100, true, true);
                                    context.startActivity(intent);
                                } else {
                                    Toast.makeText(context, "No Player", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    } else {
                        // A link with no recognisable id hides the card. lnAttachment stays
                        // visible from the line above.
                        binding.cvVideoView.setVisibility(View.GONE);
                    }
                } else {
                    // A type 2 item without a link hides the whole attachment area.
                    binding.lnAttachment.setVisibility(View.GONE);
                    binding.cvVideoView.setVisibility(View.GONE);
                    binding.rlBanner.setVisibility(View.GONE);
                }
            } else {
                ArrayList<AttachmentDto> list = newsListDto.getBanners();
                // Non-YouTube items need at least one banner. An empty or null list hides the
                // attachment area.
                if (list != null && !list.isEmpty()) {
                    /*
                     * Code for image preview height calculation
                     * */
                    final float dpPx = CommonClass.dipToPixels(context, 6);
                    int width = CommonClass.getScreenWidth(NewsDetailsActivity.this);
                    double calculatedWidth = width - Double.valueOf(dpPx);
                    // The default height is a 16:9 box, the same as for the video card, used when
                    // the first banner has no usable size.
                    double calHeight = calculatedWidth / 1.778;
                    AttachmentDto attachmentDto = list.get(0);
                    double dWidth = attachmentDto.getImgWidth();
                    double dHeight = attachmentDto.getImgHeight();
                    if (dWidth > 0 && dHeight > 0) {
                        // Scales the image height to the available width while keeping its aspect
                        // ratio, which works out to calculatedWidth × dHeight / dWidth. For
                        // example, 1062 px across and an 800×600 image give 600 + 262/800 × 600 =
                        // 796.5, cast to 796.
                        calHeight = dHeight + (calculatedWidth - dWidth) / dWidth * dHeight;
                    }
                    Log.e("height", "" + calHeight);
                    binding.rlBanner.requestLayout();
                    // The same height goes to the banner, video and GIF containers, so whichever
                    // one is shown has the same size.
                    binding.rlBanner.getLayoutParams().height = (int) calHeight;
                    binding.flMedia.requestLayout();
                    binding.flMedia.getLayoutParams().height = (int) calHeight;
                    binding.ivGifImage.requestLayout();
                    binding.ivGifImage.getLayoutParams().height = (int) calHeight;
                    binding.lnAttachment.setVisibility(View.VISIBLE);

                    // Type 1 shows the first banner as a still image through Picasso.
                    if (newsListDto.getType() == 1) {
                        binding.lnAttachment.setVisibility(View.VISIBLE);
                        binding.ivBanner.setVisibility(View.VISIBLE);
                        binding.cvVideoView.setVisibility(View.GONE);
                        binding.flMedia.setVisibility(View.GONE);
                        binding.ivGifImage.setVisibility(View.GONE);
                        binding.rlBanner.setVisibility(View.VISIBLE);
                        final AttachmentDto attachment = list.get(0);
                        // Failed loads show the no_image_1 placeholder. The banner spinner is
                        // hidden only on success.
                        Picasso.with(context).load(attachment.getFileUrl()).error(R.drawable.no_image_1).into(binding.ivBanner, new Callback() {
                            @Override
                            public void onSuccess() {
                                binding.pbBanner.setVisibility(View.GONE);
                            }

                            @Override
                            public void onError() {

                            }
                        });
                        binding.ivBanner.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Opens the full-screen viewer with just this one attachment.
                                openBannerImage(attachment);
                            }
                        });
                    } else if (newsListDto.getType() == 3) {
                        binding.lnAttachment.setVisibility(View.VISIBLE);
                        binding.rlBanner.setVisibility(View.GONE);
                        binding.cvVideoView.setVisibility(View.GONE);
                        binding.flMedia.setVisibility(View.VISIBLE);

                        if (list.size() == 1) {
                            AttachmentDto dto = list.get(0);
                            // A GIF is recognised by ".gif" or ".GIF" anywhere in the URL. Every
                            // other URL goes to the video player.
                            if (dto.getFileUrl().contains(".gif") || dto.getFileUrl().contains(".GIF")) {
                                binding.flMedia.setVisibility(View.GONE);
                                binding.ivGifImage.setVisibility(View.VISIBLE);
                                String url = dto.getFileUrl();
                                RequestBuilder<Drawable> thumbnail;
                                // The thumbnail request loads the same URL, so Glide shows the
                                // first result it gets while the full GIF decodes.
                                thumbnail = Glide.with(context).load(url);
                                Glide.with(context)
                                        .load(url)
                                        .thumbnail(thumbnail)
                                        .into(binding.ivGifImage);
                                binding.ivGifImage.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        openGifImage(dto);
                                    }
                                });
                            } else {
                                binding.flMedia.setVisibility(View.VISIBLE);
                                binding.ivGifImage.setVisibility(View.GONE);
                                // The track selector picks adaptive tracks from the bandwidth
                                // estimate. The player is built with this selector below.
                                BandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
                                TrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(bandwidthMeter);
                                TrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
                                LoadControl loadControl = new DefaultLoadControl();
                                // A new player is created on every render of a video item.
                                // The previous one is released first, and releasePlayer in
                                // onStop and onDestroy frees the current one.
                                releasePlayer();
                                player = ExoPlayerFactory.newSimpleInstance(context, trackSelector);
                                binding.playerView.setPlayer(player);
                                // Zoom mode fills the box by cropping. The controller is hidden
                                // because taps open the full-screen viewer instead.
                                binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
                                binding.playerView.setUseController(false);
                                binding.playerView.setKeepScreenOn(false);
                                // The video starts muted. setVolumeControl needs a non-null
                                // player, so it must run after the player is created.
                                setVolumeControl(VolumeState.OFF);
                                Picasso.with(context).load(R.drawable.volume_off).into(binding.ivVolume);
                                binding.ivVolume.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Each tap flips between muted and full volume and swaps
                                        // the icon to match.
                                        if (volumeState == VolumeState.OFF) {
                                            setVolumeControl(VolumeState.ON);
                                            Picasso.with(context).load(R.drawable.volume_on).into(binding.ivVolume);
                                        } else if (volumeState == VolumeState.ON) {
                                            setVolumeControl(VolumeState.OFF);
                                            Picasso.with(context).load(R.drawable.volume_off).into(binding.ivVolume);
                                        }
                                    }
                                });

                                // The volume icon appears one second after setup instead of at
                                // once.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        binding.ivVolume.setVisibility(View.VISIBLE);
                                    }
                                }, 1 * 1000);

                                // Plays the attachment URL as a progressive file through an
                                // extractor source. "ExoPlayer" is passed as the user-agent name.
                                DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(context, Util.getUserAgent(context, "ExoPlayer"));
                                DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                                MediaSource mediaSource = new ExtractorMediaSource(Uri.parse(dto.getFileUrl()), dataSourceFactory, extractorsFactory, null, null);
                                player.addListener(new Player.EventListener() {
                                    @Override
                                    public void onTimelineChanged(Timeline timeline, @Nullable Object manifest, int reason) {

                                    }

                                    @Override
                                    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

                                    }

                                    @Override
                                    public void onLoadingChanged(boolean isLoading) {

                                    }

                                    @Override
                                    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                                        // The rlPlay overlay shows while buffering and after the
                                        // end, and hides once the player is ready.
                                        if (playbackState == Player.STATE_BUFFERING) {
                                            binding.rlPlay.setVisibility(View.VISIBLE);
                                        } else if (playbackState == Player.STATE_READY) {
                                            binding.rlPlay.setVisibility(View.GONE);
                                        } else if (playbackState == Player.STATE_ENDED) {
                                            binding.rlPlay.setVisibility(View.VISIBLE);
                                        }
                                    }

                                    @Override
                                    public void onRepeatModeChanged(int repeatMode) {

                                    }

                                    @Override
                                    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

                                    }

                                    @Override
                                    public void onPlayerError(ExoPlaybackException error) {

                                    }

                                    @Override
                                    public void onPositionDiscontinuity(int reason) {
                                        // Only logs the discontinuity reason and otherwise ignores
                                        // the event.
                                        Log.e("Reaon", "" + reason);
                                    }

                                    @Override
                                    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

                                    }

                                    @Override
                                    public void onSeekProcessed() {

                                    }
                                });
                                // Prepare the player with the source.
                                player.prepare(mediaSource);
                                // The overlay stays visible until the STATE_READY callback above
                                // hides it.
                                binding.progressBar.setVisibility(View.GONE);
                                binding.rlPlay.setVisibility(View.VISIBLE);
                                binding.playerView.requestFocus();
                                // With playWhenReady set, playback starts on its own as soon as
                                // preparation finishes.
                                player.setPlayWhenReady(true);
                                binding.playerView.getVideoSurfaceView().setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        Log.e("Position", "" + player.getCurrentPosition());
                                        // pausePlayer rewinds to 0 and stops before the
                                        // full-screen viewer opens with the player's position.
                                        pausePlayer();
                                        long currentKeyPosition = binding.playerView.getPlayer().getCurrentPosition();
                                        openExoPlayerView(dto, currentKeyPosition);
                                    }
                                });

                                binding.rlPlay.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        pausePlayer();
                                        // The overlay always opens the full-screen viewer from the
                                        // start.
                                        openExoPlayerView(dto, 0);
                                    }
                                });
                            }
                        }
                    } else {
                        // Types other than 1, 2 and 3 hide the attachment area even when banners
                        // exist.
                        binding.lnAttachment.setVisibility(View.GONE);
                    }
                } else {
                    binding.lnAttachment.setVisibility(View.GONE);
                }
            }

            // Only an isEdit of 1 shows the edit and archive menu.
            if (newsListDto.getIsEdit() == 1) {
                binding.lnMenuPopup.setVisibility(View.VISIBLE);
            } else {
                binding.lnMenuPopup.setVisibility(View.GONE);
            }

            // Liked values other than 0 and 1 leave the like icon as it was.
            if (newsListDto.getLiked() == 0) {
                binding.ivLike.setImageResource(R.drawable.like_normal);
            } else if (newsListDto.getLiked() == 1) {
                binding.ivLike.setImageResource(R.drawable.like_filled);
            }


            // A count of 0 shows the bare label, 1 the singular string, and anything higher the
            // plural. For example, 3 gives "3" plus the plural like string.
            if (newsListDto.getLikeCount() > 0) {
                if (newsListDto.getLikeCount() == 1) {
                    binding.tvLike.setText(newsListDto.getLikeCount() + " " + context.getResources().getString(R.string.like));
                } else {
                    binding.tvLike.setText(newsListDto.getLikeCount() + " " + context.getResources().getString(R.string.likes));
                }
            } else {
                binding.tvLike.setText(context.getResources().getString(R.string.like));
            }

            if (newsListDto.getCommentCount() > 0) {
                if (newsListDto.getCommentCount() == 1) {
                    binding.tvComment.setText(newsListDto.getCommentCount() + " " + context.getResources().getString(R.string.comment));
                } else {
                    binding.tvComment.setText(newsListDto.getCommentCount() + " " + context.getResources().getString(R.string.comments));
                }
            } else {
                binding.tvComment.setText(context.getResources().getString(R.string.comment));
            }

            // The refer row is shown only when referData supplied a non-blank referLabelText.
            if (newsListDto.getReferLabelText() != null && newsListDto.getReferLabelText().trim().length() > 0) {
                binding.lnRefer.setVisibility(View.VISIBLE);
                binding.tvRefer.setText(newsListDto.getReferLabelText());
            } else {
                binding.lnRefer.setVisibility(View.GONE);
            }

            // The comment list is built while isComments is still set, so populateCommentsList can
            // scroll to the last comment before the flag is cleared below.
            populateCommentsList();
            if (isComments) {
                binding.etComment.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0);
                isComments = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Replaces the list adapter with a new one over commentsList on each render, then restores a
     * scroll position. An empty or missing list shows the no-data text instead.
     */
    private void populateCommentsList() {
        try {
            if (commentsList != null && !commentsList.isEmpty()) {
                binding.lnList.setVisibility(View.VISIBLE);
                binding.lvList.setVisibility(View.VISIBLE);
                binding.tvNoData.setVisibility(View.GONE);
                // The activity is passed twice as a listener, so adapter callbacks come back to
                // this class.
                commentsListAdapter = new CommentsListAdapter(context, commentsList, this, this);
                binding.lvList.setAdapter(commentsListAdapter);
                // Nested scrolling is off, so the outer nscView scrolls the whole page and the
                // scroll targets below are rows inside it.
                binding.lvList.setNestedScrollingEnabled(false);
                if (selectedPosition > 0) {
                    // Rows are indexed from the top of the list, so this scrolls the outer scroll
                    // view back to the comment the user last acted on. A position of 0 falls
                    // through to the else branch, so the first comment never triggers this
                    // restore.
                    // The scroll is posted so that it runs after the new rows have been laid
                    // out. fling(0) stops any fling in progress before the smooth scroll
                    // starts.
                    binding.nscView.post(new Runnable() {
                        @Override
                        public void run() {
                            View row = binding.lvList.getChildAt(selectedPosition);
                            if (row == null) return;
                            binding.nscView.fling(0);
                            binding.nscView.smoothScrollTo(0, (int) row.getY());
                        }
                    });
                } else {
                    // With no remembered position, a screen opened for commenting scrolls to the
                    // last comment. For example, five comments give lastIndex 4.
                    if (isComments) {
                        final int lastIndex = commentsList.size() - 1;
                        binding.nscView.post(new Runnable() {
                            @Override
                            public void run() {
                                View row = binding.lvList.getChildAt(lastIndex);
                                // A row that has not been laid out yet comes back null, and then
                                // the scroll is skipped.
                                if (row == null) return;
                                binding.nscView.fling(0);
                                binding.nscView.smoothScrollTo(0, (int) row.getY());
                            }
                        });
                    }
                }
            } else {
                // lnList and lvList are hidden together so only the no-data text remains.
                binding.lnList.setVisibility(View.GONE);
                binding.lvList.setVisibility(View.GONE);
                binding.tvNoData.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends a like or unlike for the news item. When there is no connection it shows a toast and
     * sends nothing.
     */
    private void callLikeService(NewsListDto dto, int isUserActive) {
        try {
            if (AppUtils.isConnectedToInternet(context)) {
                JSONObject jsonObject = new JSONObject();
                // The body holds the item code and the new like value; the endpoint is the same
                // one callCommentLikeService uses with a comment code.
                jsonObject.put("newsCode", dto.getCode());
                jsonObject.put("isLike", isUserActive);
                jsonObject.put("isICR", 1);
                jsonObject.put("isCVMine", 0);
                JSONObject objects = CommonClass.getEncryptedObject(context, jsonObject);
                showProgressBar();
                String url = AppUrlManager.getAPIUrl() + "icr/saveLikeNews?lngId=" + languageId + "&isICR=1&isCVMine=0&token=" + token;
                newsViewModel.saveNews(context, url, AppConstant.REST_CALL_POST, objects).observe(NewsDetailsActivity.this, new Observer<JSONObject>() {
                    @Override
                    public void onChanged(JSONObject jsonObject) {
                        dismissProgressBar();
                        // The response is parsed after the progress bar is dismissed. Success
                        // triggers a silent details reload.
                        parseLikeResponse(jsonObject);
                    }
                });
            } else {
                CommonClass.showToastMessage(context, binding.rootView, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void parseLikeResponse(JSONObject object) {
        try {
            if (object != null && object.getBoolean("status")) {
                // Marks the screen as changed for the caller and reloads without a loader, so the
                // new like state and count come from the server.
                isChanged = true;
                isLoader = false;
                getNewsDetails();
            } else {
                handleInvalidToken(object);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getWriteStoragePermission() {
        // Runtime permission checks apply only from API 23 on. Older devices grant the permission
        // at install time, so they go straight to the next step.
        if ((Build.VERSION.SDK_INT >= 23) && (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
            ActivityCompat.requestPermissions(NewsDetailsActivity.this, new String[]{android.Manifest.permission.WRITE_EXTERNAL_STORAGE}, REQUEST_WRITE_EXTERNAL_STORAGE);
        } else {
            // The write step always continues into the read-storage check.
            getReadStoragePermission();
        }
    }

    private void getReadStoragePermission() {
        if ((Build.VERSION.SDK_INT >= 23) && (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)) {
            ActivityCompat.requestPermissions(NewsDetailsActivity.this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_READ_EXTERNAL_STORAGE);
        } else {
            // With both permissions held, the chain ends by requesting the share data for the code
            // saved on tap.
            getShareLink(selectedNewsCodeForShare);
        }
    }

    /**
     * Requests the share subject, body and banner for an item code. When there is no connection it
     * shows a toast and sends nothing.
     */
    private void getShareLink(String selectedCode) {
        try {
            if (AppUtils.isConnectedToInternet(context)) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("newsCode", selectedCode);
                jsonObject.put("isICR", 1);
                jsonObject.put("isCVMine", 0);
                showProgressBar();
                JSONObject object = CommonClass.getEncryptedObject(context, jsonObject);
                String url = AppUrlManager.getAPIUrl() + "icr/shareLinkData?lngId=" + languageId + "&isICR=1&isCVMine=0&token=" + token;
                newsViewModel.shareLinkData(context, url, AppConstant.REST_CALL_POST, object).observe(NewsDetailsActivity.this, new Observer<JSONObject>() {
                    @Override
                    public void onChanged(JSONObject jsonObject) {
                        // The progress bar shown for the share request is dismissed before
                        // parsing.
                        dismissProgressBar();
                        parseShareLinkData(jsonObject);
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
     * Missing subject, shareLink or body fields become empty strings. A non-blank banner name is
     * appended to the media host prefix, and a blank one gives an empty string that selects the
     * text-only share.
     */
    private void parseShareLinkData(JSONObject object) {
        try {
            if (object != null && object.getBoolean("status")) {
                // A successful response without "data" opens no share sheet and shows no message.
                if (object.has("data") && !object.isNull("data")) {
                    JSONObject jObj = CommonClass.decryptDecompress(context, object);
                    String subject = (jObj.has("subject") && !jObj.isNull("subject")) ? jObj.getString("subject") : "";
                    String shareLink = (jObj.has("shareLink") && !jObj.isNull("shareLink")) ? jObj.getString("shareLink") : "";
                    String mailBody = (jObj.has("mailBody") && !jObj.isNull("mailBody")) ? jObj.getString("mailBody") : "";
                    String bannerImage = (jObj.has("bannerImage") && !jObj.isNull("bannerImage") && jObj.getString("bannerImage").trim().length() > 0) ? "https://media.example/files/" + jObj.getString("bannerImage") : "";
                    openShareIntent(subject, mailBody, shareLink, bannerImage);
                }
            } else {
                handleInvalidToken(object);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds a two-row bottom sheet by hand, with Edit at index 0 and Archive at index 1, plus a
     * closing button at the bottom.
     */
    private void openBottomSheetDialog(NewsListDto newsListDto) {
        try {
            ArrayList<String> myList = new ArrayList<>();
            myList.add(getResources().getString(R.string.edit));
            myList.add(getResources().getString(R.string.archive));
            final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            CardView cardView = (CardView) inflater.inflate(R.layout.dynamic_card_view, null);
            // The inflated card's own children are removed so that it holds only the list built
            // here.
            cardView.removeAllViews();
            LinearLayout linearLayout = new LinearLayout(context);
            linearLayout.setOrientation(LinearLayout.VERTICAL);
            linearLayout.setBackgroundResource(R.drawable.boundary_card_view);
            linearLayout.setGravity(Gravity.CENTER);
            for (int ii = 0; ii < myList.size(); ii++) {
                final LinearLayout linearLayoutItem = (LinearLayout) inflater.inflate(R.layout.bottom_sheet_list_item_tmpl, null);
                TextView tvTitle = linearLayoutItem.findViewById(R.id.tv_title);
                tvTitle.setText(myList.get(ii) + "");
                // Each row stores its index as a tag, and the click handler parses it back to pick
                // the action.
                linearLayoutItem.setTag(ii);
                linearLayoutItem.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int pos = Integer.parseInt(linearLayoutItem.getTag().toString());
                        if (pos == 0) {
                            bottomSheetDialog.dismiss();
                            // Opens the news creation screen for this item with false in its
                            // "isNew" extra. Its RESULT_OK triggers a reload with a loader.
                            launchNewsCreationActivity(newsListDto.getCode(), false);
                        } else if (pos == 1) {
                            bottomSheetDialog.dismiss();
                            showArchiveConfirmDialog(newsListDto);
                        }
                    }
                });
                linearLayout.addView(linearLayoutItem);
            }
            Button button = (Button) inflater.inflate(R.layout.dynamic_button, null);
            // The closing button is 100 px tall and full width, with 8 px margins on each side.
            // Its label comes from the inflated layout.
            LinearLayout.LayoutParams buttonLayout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 100);
            buttonLayout.setMargins(8, 8, 8, 8);
            button.setLayoutParams(buttonLayout);
            button.setGravity(Gravity.CENTER);
            linearLayout.addView(button);
            cardView.addView(linearLayout);
            bottomSheetDialog.setContentView(cardView);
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
     * Asks for confirmation before archiving the whole news item. Only "yes" calls archiveService.
     */
    private void showArchiveConfirmDialog(NewsListDto newsListDto) {
        try {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
            alertDialogBuilder.setMessage(getResources().getString(R.string.archive_conform));
            alertDialogBuilder.setCancelable(true);
            alertDialogBuilder.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                    archiveService(newsListDto);
                }
            });

            alertDialogBuilder.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });
            final AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Archives the news item. The body includes paging values startPage 1 and limit 10 alongside
     * the code and isArchive 1.
     */
    private void archiveService(NewsListDto newsListDto) {
        try {
            if (AppUtils.isConnectedToInternet(context)) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("newsCode", newsListDto.getCode());
                jsonObject.put("isArchive", 1);
                jsonObject.put("startPage", 1);
                jsonObject.put("limit", 10);
                jsonObject.put("isICR", 1);
                jsonObject.put("isCVMine", 0);
                JSONObject objects = CommonClass.getEncryptedObject(context, jsonObject);
                showProgressBar();
                String url = AppUrlManager.getAPIUrl() + "icr/archiveNews?lngId=" + languageId + "&isICR=1&isCVMine=0&token=" + token;
                newsViewModel.archiveNews(context, url, AppConstant.REST_CALL_POST, objects).observe(NewsDetailsActivity.this, new Observer<JSONObject>() {
                    @Override
                    public void onChanged(JSONObject jsonObject) {
                        dismissProgressBar();
                        parseArchiveMessage(jsonObject);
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
     * A successful archive marks the screen as changed and closes it through handleResponse,
     * instead of reloading.
     */
    private void parseArchiveMessage(JSONObject object) {
        try {
            if (object != null && object.getBoolean("status")) {
                isChanged = true;
                handleResponse();
            } else {
                handleInvalidToken(object);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens a share chooser. With a banner, the image is first loaded into a bitmap and the
     * chooser opens from the Picasso callback; without one, it opens at once with plain text only.
     */
    private void openShareIntent(final String subject, final String mailBody, String shareLink, String bannerImage) {
        try {
            if (bannerImage.trim().length() > 0) {
                Target target = new Target() {
                    @Override
                    public void onBitmapLoaded(final Bitmap bitmap, Picasso.LoadedFrom from) {
                        Intent shareIntnt = new Intent(Intent.ACTION_SEND);
                        // Uses a wildcard type because the intent carries an image stream as well
                        // as subject and text.
                        shareIntnt.setType("*/*");
                        shareIntnt.putExtra(Intent.EXTRA_STREAM, CommonClass.getLocalBitmapUri(bitmap));
                        // The bitmap is turned into a URI through CommonClass, and the read grant
                        // lets the chosen app open it.
                        shareIntnt.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        shareIntnt.putExtra(Intent.EXTRA_SUBJECT, subject);
                        // Jsoup strips the HTML from the mail body so the shared text is plain.
                        shareIntnt.putExtra(Intent.EXTRA_TEXT, Jsoup.parse(mailBody).text().trim());
                        startActivity(Intent.createChooser(shareIntnt, getString(R.string.share_with)));
                    }

                    @Override
                    public void onBitmapFailed(Drawable errorDrawable) {

                    }

                    @Override
                    public void onPrepareLoad(Drawable placeHolderDrawable) {

                    }
                };

                shareTarget = target;
                Picasso.with(context).load(bannerImage).into(target);
            } else {
                // With no banner the intent is text/plain and carries only subject and text.
                Intent shareIntnt = new Intent(Intent.ACTION_SEND);
                shareIntnt.setType("text/plain");
                shareIntnt.putExtra(Intent.EXTRA_SUBJECT, subject);
                shareIntnt.putExtra(Intent.EXTRA_TEXT, Jsoup.parse(mailBody).text().trim());
                startActivity(Intent.createChooser(shareIntnt, getString(R.string.share_with)));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The isEdit argument travels in the "isNew" extra. REORDER_TO_FRONT brings an existing
     * instance of the screen forward instead of stacking a new one.
     */
    private void launchNewsCreationActivity(String code, boolean isEdit) {
        try {
            Intent intent = new Intent(context, NewsCreationActivity.class);
            intent.putExtra("newsCode", code);
            intent.putExtra("isNew", isEdit);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, INTENT_NEWS_CREATION);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Requires a non-null player. It records the state first, so the icon tap handler and
     * animateVolumeControl read the new value.
     */
    private void setVolumeControl(VolumeState volumeState) {
        this.volumeState = volumeState;
        if (volumeState == VolumeState.OFF) {
            player.setVolume(0f);
            animateVolumeControl();
        } else if (volumeState == VolumeState.ON) {
            player.setVolume(1f);
            animateVolumeControl();
        }
    }

    /**
     * Raises the icon above the player view, then loads the icon that matches volumeState.
     */
    private void animateVolumeControl() {
        if (binding.ivVolume != null) {
            binding.ivVolume.bringToFront();
            if (volumeState == VolumeState.OFF) {
                Picasso.with(context)
                        .load(R.drawable.volume_off)
                        .into(binding.ivVolume);
            } else if (volumeState == VolumeState.ON) {
                Picasso.with(context)
                        .load(R.drawable.volume_on)
                        .into(binding.ivVolume);
            }
        }
    }

    /**
     * Posts the typed comment for this item. validate and the connection check decide whether
     * submitFlag is cleared early.
     */
    private void sendComment() {
        try {
            // validate also writes submitFlag, so an empty comment re-enables the button right
            // away.
            if (validate()) {
                // With no connection nothing is sent, submitFlag is cleared so later taps work,
                // and a message is shown.
                if (AppUtils.isConnectedToInternet(context)) {
                    // The keyboard is hidden before the request, so the progress bar and refreshed
                    // list are visible.
                    hideKeyboard();
                    showProgressBar();
                    JSONObject jsonObject = new JSONObject();
                    // The int fields code and commentCode are sent with the item code, the trimmed
                    // text and status 1.
                    jsonObject.put("code", code);
                    jsonObject.put("newsCode", newsCode);
                    jsonObject.put("commentCode", commentCode);
                    jsonObject.put("comment", binding.etComment.getText().toString().trim());
                    jsonObject.put("status", 1);
                    jsonObject.put("isICR", 1);
                    jsonObject.put("isCVMine", 0);
                    JSONObject mObj = CommonClass.getEncryptedObject(context, jsonObject);
                    String url = AppUrlManager.getAPIUrl() + "icr/saveComment?token=" + token + "&lngId=" + languageId + "&isICR=1&isCVMine=0";
                    newsViewModel.saveComment(context, url, AppConstant.REST_CALL_POST, mObj).observe(NewsDetailsActivity.this, new Observer<JSONObject>() {
                        @Override
                        public void onChanged(JSONObject object) {
                            dismissProgressBar();
                            parseSendCommentDetails(object);
                        }
                    });
                } else {
                    submitFlag = false;
                    CommonClass.showToastMessage(context, binding.rootView, getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets the videoId field as a side effect and returns a thumbnail URL built from it. The URL
     * contains "null" when no id was found.
     */
    public String getYoutubeThumbnailUrlFromVideoUrl(String videoUrl) {
        videoId = getYoutubeVideoIdFromUrl(videoUrl);
        return "http://img.youtube.com/vi/" + videoId + "/0.jpg";
    }

    public String getYoutubeVideoIdFromUrl(String videoUrl) {
        // This suffix is removed first so it cannot end up in an id taken from a short link.
        videoUrl = videoUrl.replace("&feature=youtu.be", "");
        // Short links carry the id as the last path segment, up to the first '#', '&' or '?'.
        if (videoUrl.toLowerCase().contains("youtu.be")) {
            String shortUrl = videoUrl.split("[#&?]")[0];
            return shortUrl.substring(shortUrl.lastIndexOf("/") + 1);
        }

        // The lookbehind matches text after "watch?v=", "/videos/" or "embed/", up to the next
        // '#', '&' or '?'. For example, a path of /watch?v=abc123&list=x yields "abc123".
        String pattern = "(?<=watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*";
        Pattern compiledPattern = Pattern.compile(pattern);
        Matcher matcher = compiledPattern.matcher(videoUrl);

        if (matcher.find()) {
            return matcher.group();
        }
        // A URL matching none of the forms gives null, which makes populateUiElement hide the
        // video card.
        return null;
    }

    /**
     * Handles the comment save response. submitFlag is cleared first, so the button works again
     * whatever the outcome.
     */
    private void parseSendCommentDetails(JSONObject object) {
        try {
            submitFlag = false;
            if (object != null && object.getBoolean("status")) {
                isChanged = true;
                isLoader = false;
                // Only a successful save clears the input. A failure keeps the text so it can be
                // sent again.
                binding.etComment.setText("");
                getNewsDetails();
            } else {
                handleInvalidToken(object);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rejects a comment that is empty after trimming by putting the required-field error on the
     * input.
     */
    private boolean validate() {
        boolean valid = true;
        try {
            if (binding.etComment.getText().toString().trim().length() == 0) {
                binding.etComment.setError(getResources().getString(R.string.required));
                valid = false;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // submitFlag mirrors the validation result: false after a failure so the next tap works,
        // true while a valid send continues.
        submitFlag = valid;
        return valid;
    }

    private void openBannerImage(AttachmentDto dto) {
        try {
            Intent intent = new Intent(context, BannerAttachmentImageViewerActivity.class);
            ArrayList<AttachmentDto> attachmentDtoArrayList = new ArrayList<>();
            attachmentDtoArrayList.add(dto);
            // The viewer receives a one-element list under "bannerList".
            intent.putExtra("bannerList", attachmentDtoArrayList);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openGifImage(AttachmentDto dto) {
        try {
            Intent intent = new Intent(context, GifImageViewerActivity.class);
            ArrayList<AttachmentDto> attachmentDtoArrayList = new ArrayList<>();
            attachmentDtoArrayList.add(dto);
            // The GIF viewer gets a one-element list under "attachmentList".
            intent.putExtra("attachmentList", attachmentDtoArrayList);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Opens the full-screen video viewer with the attachment and the start position in
     * milliseconds. A RESULT_OK return reloads the details silently.
     */
    private void openExoPlayerView(AttachmentDto dto, long currentPosition) {
        try {
            Intent intent = new Intent(context, ExoPalyerViewerActivity.class);
            ArrayList<AttachmentDto> attachmentDtoArrayList = new ArrayList<>();
            attachmentDtoArrayList.add(dto);
            intent.putExtra("attachmentList", attachmentDtoArrayList);
            intent.putExtra("currentPosition", currentPosition);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, INTENT_NEWS_VIEW);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The list callback for news actions does nothing on this screen.
     */
    @Override
    public void takeActions(int position, String action) {

    }

    @Override
    public void onSliderClick(BaseSliderView slider) {
        try {
            // The slider stores its AttachmentDto in its bundle under "extra". A missing bundle
            // throws and is only printed.
            Bundle bundle = slider.getBundle();
            AttachmentDto dto = (AttachmentDto) bundle.getSerializable("extra");
            openBannerImage(dto);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * RESULT_OK from the comment editor or the video viewer reloads without a loader, and from the
     * news creation screen with one. Any other result or request code returns without reloading.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == INTENT_EDIT_COMMENT) {
            if (resultCode == Activity.RESULT_OK) {
                isChanged = true;
                isLoader = false;
            } else {
                return;
            }
        } else if (requestCode == INTENT_NEWS_VIEW) {
            if (resultCode == Activity.RESULT_OK) {
                isChanged = true;
                isLoader = false;
            } else {
                return;
            }
        } else if (requestCode == INTENT_NEWS_CREATION) {
            if (resultCode == Activity.RESULT_OK) {
                isChanged = true;
                isLoader = true;
            } else {
                return;
            }
        } else {
            return;
        }
        // Cleared before the reload, so returning from a child screen does not force the keyboard
        // open or jump to the last comment.
        isComments = false;
        getNewsDetails();
    }

    /**
     * Skips the default back handling. handleResponse finishes the activity itself after setting
     * the result.
     */
    @Override
    public void onBackPressed() {
        try {
            handleResponse();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Always returns RESULT_OK with the isChanged extra, even when nothing changed, and then
     * closes the screen.
     */
    private void handleResponse() {
        try {
            Intent intent = new Intent();
            intent.putExtra("isChanged", isChanged);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStart() {
        try {
            Log.e(TAG, " OnStart Comes");
            super.onStart();
            // The receiver is registered after super.onStart and paired with the unregister in
            // onStop.
            handleNetworkReceiver();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        try {
            // The player is released on every stop, so a video has to be rendered again to play
            // after the screen returns.
            releasePlayer();
            if (networkChangeReceiver != null) {
                unregisterReceiver(networkChangeReceiver);
            }
            super.onStop();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /*
     * Function to handle internet connection
     * */
    private void handleNetworkReceiver() {
        try {
            networkChangeReceiver = new NetworkChangeReceiver() {
                @Override
                public void onReceive(final Context context, final Intent intent) {
                    // NetworkUtil reduces the broadcast to a connected or disconnected boolean.
                    boolean status = NetworkUtil.getConnectivityStatusString(context);
                    if (!masterServiceCallFlag) {
                        if (status) {
                            dismissProgressBar();
                            // Outstanding requests under this screen's tag are cancelled before
                            // the details request is issued again with a loader.
                            ApplicationManager.getInstance().cancelPendingRequests(TAG);
                            isLoader = true;
                            getNewsDetails();
                        } else {
                            dismissProgressBar();
                            binding.rlInternet.getRoot().setVisibility(View.VISIBLE);
                        }
                    }
                }
            };
            final IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            // CONNECTIVITY_ACTION is a sticky broadcast, so registering delivers the current state
            // at once. That is how the first details load starts when onNewIntent did not start
            // it.
            registerReceiver(networkChangeReceiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dispatches adapter actions by string, compared without regard to case. The position indexes
     * the flat commentsList and is kept for scroll restore after the reload.
     */
    @Override
    public void takeCommentListActions(int position, String action) {
        try {
            hideKeyboard();
            selectedPosition = position;
            CommentListDto dto = commentsList.get(position);
            if (action.equalsIgnoreCase("EditComment")) {
                // Edit and reply both open EditCommentActivity. The boolean is true for editing an
                // existing comment and false for writing a reply.
                launchEditCommentActivity(dto, true);
            } else if (action.equalsIgnoreCase("Archive")) {
                showArchiveConfirmDialog(dto);
            } else if (action.equalsIgnoreCase("Reply")) {
                launchEditCommentActivity(dto, false);
            } else if (action.equalsIgnoreCase("Like")) {
                // Sends the opposite of the comment's current liked flag. For example, liked 1
                // sends 0.
                isUserLikedComment = (dto.getLiked() == 0) ? 1 : 0;
                callCommentLikeService(dto, isUserLikedComment);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Asks for confirmation to archive or restore a comment. The message follows the comment's
     * current archived flag.
     */
    private void showArchiveConfirmDialog(CommentListDto dto) {
        try {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(context);
            String message;
            if (dto.getArchived() == 0) {
                message = getResources().getString(R.string.archive_conform);
            } else {
                message = getResources().getString(R.string.restore_confirm);
            }
            alertDialogBuilder.setMessage(message);
            alertDialogBuilder.setCancelable(true);
            alertDialogBuilder.setPositiveButton(getResources().getString(R.string.yes), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                    archiveService(dto);
                }
            });

            alertDialogBuilder.setNegativeButton(getResources().getString(R.string.no), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    dialog.cancel();
                }
            });
            final AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Toggles a comment's archive state: archived 0 sends isArchive 1 and any other value sends 0,
     * which restores it.
     */
    private void archiveService(CommentListDto dto) {
        try {
            if (AppUtils.isConnectedToInternet(context)) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("commentCode", dto.getCode());
                if (dto.getArchived() == 0) {
                    jsonObject.put("isArchive", 1);
                } else {
                    jsonObject.put("isArchive", 0);
                }
                jsonObject.put("isICR", 1);
                jsonObject.put("isCVMine", 0);
                JSONObject objects = CommonClass.getEncryptedObject(context, jsonObject);
                showProgressBar();
                String url = AppUrlManager.getAPIUrl() + "icr/archiveComment?lngId=" + languageId + "&isICR=1&isCVMine=0&token=" + token;
                newsViewModel.archiveComment(context, url, AppConstant.REST_CALL_POST, objects).observe(NewsDetailsActivity.this, new Observer<JSONObject>() {
                    @Override
                    public void onChanged(JSONObject jsonObject) {
                        dismissProgressBar();
                        parseArchiveComment(jsonObject);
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
     * Shows the server message on success and on failure. Success reloads the details with the
     * current isLoader, while this screen stays open and isChanged is left untouched.
     */
    private void parseArchiveComment(JSONObject object) {
        try {
            if (object != null && object.getBoolean("status")) {
                CommonClass.showToastMessage(context, binding.rootView, object.getString("message"), Toast.LENGTH_SHORT);
                getNewsDetails();
            } else {
                CommonClass.showToastMessage(context, binding.rootView, object.getString("message"), Toast.LENGTH_SHORT);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Likes or unlikes a comment through the same endpoint as callLikeService, but with
     * commentCode in the body instead of newsCode.
     */
    private void callCommentLikeService(CommentListDto dto, int isLike) {
        try {
            if (AppUtils.isConnectedToInternet(context)) {
                JSONObject jsonObject = new JSONObject();
                jsonObject.put("commentCode", dto.getCode());
                jsonObject.put("isLike", isLike);
                jsonObject.put("isICR", 1);
                jsonObject.put("isCVMine", 0);
                JSONObject objects = CommonClass.getEncryptedObject(context, jsonObject);
                showProgressBar();
                String url = AppUrlManager.getAPIUrl() + "icr/saveLikeNews?lngId=" + languageId + "&isICR=1&isCVMine=0&token=" + token;
                newsViewModel.saveLike(context, url, AppConstant.REST_CALL_POST, objects).observe(NewsDetailsActivity.this, new Observer<JSONObject>() {
                    @Override
                    public void onChanged(JSONObject jsonObject) {
                        dismissProgressBar();
                        parseCommentLikeResponse(jsonObject);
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
     * A successful comment like reloads silently. Unlike a news like, it does not set isChanged.
     */
    private void parseCommentLikeResponse(JSONObject object) {
        try {
            if (object != null && object.getBoolean("status")) {
                isLoader = false;
                getNewsDetails();
            } else {
                handleInvalidToken(object);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The editor gets the item code, the edit-or-reply flag and the whole comment DTO. A RESULT_OK
     * return reloads the details silently.
     */
    private void launchEditCommentActivity(CommentListDto dto, boolean isEdit) {
        try {
            Intent intent = new Intent(context, EditCommentActivity.class);
            intent.putExtra("newsCode", newsCode);
            intent.putExtra("isEditComment", isEdit);
            intent.putExtra("commentListDto", dto);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivityForResult(intent, INTENT_EDIT_COMMENT);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The isRegister argument goes into the "isApply" extra and isCustomServiceId into
     * "isRegister". Both callers here pass false for the two.
     */
    private void launchReferralTermsActivity(String productCode, String htmlData, String termsMsg, boolean isRegister, boolean isCustomServiceId) {
        try {
            Intent intent = new Intent(context, ReferralTermsAndConditionsActivity.class);
            intent.putExtra("isReferralMember", isReferralMember);
            intent.putExtra("productCode", productCode);
            intent.putExtra("htmlMsg", htmlData);
            intent.putExtra("termMsg", termsMsg);
            intent.putExtra("isApply", isRegister);
            intent.putExtra("isRegister", isCustomServiceId);
            intent.putExtra("latitude", latitude);
            intent.putExtra("longitude", longitude);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void launchReferUserActivity(String productCode, boolean isRegister, boolean isCustomServiceId) {
        try {
            // The resume referral for this product: ReferResumeSearchActivity reads the product
            // code and a search filter whose education and location lists must not be null.
            SearchJobDto searchJobDto = new SearchJobDto();
            // productCode is parsed as an int. A null or non-numeric code throws, which the catch
            // only prints, and then the search screen does not open.
            searchJobDto.setProductCode(Integer.parseInt(productCode));
            searchJobDto.setSelectedEducationList(new ArrayList<>());
            searchJobDto.setPreferredLocationArrayList(new ArrayList<>());
            // The filter is marked as cleared, with empty education and location lists.
            searchJobDto.setIsCleared(1);
            Intent intent = new Intent(context, ReferResumeSearchActivity.class);
            intent.putExtra("productCode", searchJobDto.getProductCode());
            intent.putExtra("searchJobDto", searchJobDto);
            startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onTimelineChanged(Timeline timeline, @Nullable Object manifest, int reason) {

    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

    }

    @Override
    public void onLoadingChanged(boolean isLoading) {

    }

    /**
     * Shows the shared progress bar while the player buffers and hides it once playback is ready.
     * Other states are ignored.
     */
    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (playbackState == Player.STATE_BUFFERING) {
            if (binding.progressBar == null) return;
            binding.progressBar.setVisibility(View.VISIBLE);
        } else if (playbackState == Player.STATE_READY) {
            if (binding.progressBar == null) return;
            binding.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onRepeatModeChanged(int repeatMode) {

    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {

    }

    @Override
    public void onPositionDiscontinuity(int reason) {

    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public void onSeekProcessed() {

    }

    /**
     * Setting the field to null after release makes repeated calls from render, onStop and
     * onDestroy do nothing.
     */
    public void releasePlayer() {
        try {
            if (player != null) {
                player.release();
                player = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Rewinds to the start and stops playback without releasing, so the same player can prepare
     * and play again.
     */
    public void pausePlayer() {
        try {
            if (player != null) {
                player.seekTo(0);
                player.setPlayWhenReady(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Each step of the share chain continues only when the first grant result is
     * PERMISSION_GRANTED. A denial or an empty result ends the flow with no message.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_WRITE_EXTERNAL_STORAGE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getReadStoragePermission();
            }
        } else if (requestCode == REQUEST_READ_EXTERNAL_STORAGE) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getShareLink(selectedNewsCodeForShare);
            }
        }
    }

    /**
     * Stops playback when the activity leaves the foreground but keeps the player until onStop
     * releases it.
     */
    @Override
    protected void onPause() {
        if (player != null) {
            player.setPlayWhenReady(false);
        }
        super.onPause();
    }


    /**
     * Reads one frame from a video path or URL on the calling thread. Any failure is rethrown as a
     * Throwable carrying the original message.
     */
    public static Bitmap retriveVideoFrameFromVideo(String videoPath) throws Throwable {
        Bitmap bitmap = null;
        MediaMetadataRetriever mediaMetadataRetriever = null;
        try {
            mediaMetadataRetriever = new MediaMetadataRetriever();
            // Uses the overload that takes a header map, here an empty one, which accepts remote
            // URLs as well as local paths.
            mediaMetadataRetriever.setDataSource(videoPath, new HashMap<String, String>());
            // With no time given, the retriever returns a representative frame of its own
            // choosing, which may be null.
            bitmap = mediaMetadataRetriever.getFrameAtTime();
        } catch (Exception e) {
            e.printStackTrace();
            throw new Throwable("Exception in retriveVideoFrameFromVideo(String videoPath)" + e.getMessage());

        } finally {
            // The retriever is released in finally, so it is freed both after a frame is returned
            // and after the exception is rethrown.
            if (mediaMetadataRetriever != null) {
                mediaMetadataRetriever.release();
            }
        }
        return bitmap;
    }

    @Override
    protected void onDestroy() {
        // Releases the player once more in case the activity is destroyed without passing through
        // onStop.
        releasePlayer();
        super.onDestroy();
    }


}
