/*
 * Declares the fields and factory methods for the binding of the activity_news_details layout: one
 * final reference per view given by the layout, plus the included toolbar and rlInternet layouts,
 * each held as its own binding object. The constructor only assigns these references, and a
 * concrete subclass supplies setHome. The static inflate and bind methods fill in the layout
 * resource and, unless a component is given, the default binding component. They then delegate to
 * ViewDataBinding and cast the result to this type.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.daimajia.slider.library.SliderLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.youtube.player.YouTubeThumbnailView;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomEditText;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.customwidget.floatingaction.FloatingActionButton;
import com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel;

/**
 * Cannot be created directly; instances come from inflate or bind, which return a concrete
 * subclass through the binding lookup.
 */
public abstract class ActivityNewsDetailsBinding extends ViewDataBinding {
  /**
   * Like every view field below, it is final and set once in the constructor from the slot the
   * subclass cast for it.
   */
  @NonNull
  public final FloatingActionButton btnComposeMessage;

  @NonNull
  public final ImageView btnYoutubePlayer;

  @NonNull
  public final CardView cvVideoView;

  @NonNull
  public final CustomEditText etComment;

  @NonNull
  public final FrameLayout flMedia;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivGifImage;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMenuPopup;

  @NonNull
  public final ImageView ivScheme;

  @NonNull
  public final ImageView ivVolume;

  @NonNull
  public final LinearLayout lnAttachment;

  @NonNull
  public final CustomLinearLayout lnComment;

  @NonNull
  public final LinearLayout lnCommentFooter;

  @NonNull
  public final CustomLinearLayout lnFooter;

  @NonNull
  public final CustomLinearLayout lnLike;

  @NonNull
  public final LinearLayout lnList;

  @NonNull
  public final LinearLayout lnMain;

  @NonNull
  public final LinearLayout lnMenuPopup;

  @NonNull
  public final LinearLayout lnMessageMain;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final CustomLinearLayout lnRefer;

  @NonNull
  public final CustomLinearLayout lnReferralMain;

  @NonNull
  public final LinearLayout lnSend;

  @NonNull
  public final CustomLinearLayout lnShare;

  @NonNull
  public final CustomLinearLayout lnSource;

  @NonNull
  public final RecyclerView lvList;

  @NonNull
  public final NestedScrollView nscView;

  @NonNull
  public final ProgressBar pbBanner;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlBanner;

  /**
   * Not a view but the binding of an included layout; its views are reached through its own
   * fields, and its root view through getRoot.
   */
  @NonNull
  public final CustomSnackbarBinding rlInternet;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlPlay;

  @NonNull
  public final RelativeLayout rlPlayVideo;

  @NonNull
  public final RelativeLayout rootView;

  /**
   * Like rlInternet, a nested binding, here for the included toolbar layout rather than a single
   * view.
   */
  @NonNull
  public final AppToolbarBinding toolbar;

  @NonNull
  public final TextView tvArchived;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvPostedAgo;

  @NonNull
  public final TextView tvRefer;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vReferralLine;

  @NonNull
  public final SliderLayout viewFlipper;

  @NonNull
  public final YouTubeThumbnailView youtubeThumbnail;

  @Bindable
  protected ActivitiesFragmentViewModel mHome;

  /**
   * _localFieldCount tells ViewDataBinding how many observed-field slots to reserve; the view
   * arguments arrive already cast from the slots mapBindings filled and are stored unchanged.
   */
  protected ActivityNewsDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FloatingActionButton btnComposeMessage, ImageView btnYoutubePlayer, CardView cvVideoView,
      CustomEditText etComment, FrameLayout flMedia, ImageView ivBanner, ImageView ivGifImage,
      ImageView ivLike, ImageView ivMenuPopup, ImageView ivScheme, ImageView ivVolume,
      LinearLayout lnAttachment, CustomLinearLayout lnComment, LinearLayout lnCommentFooter,
      CustomLinearLayout lnFooter, CustomLinearLayout lnLike, LinearLayout lnList,
      LinearLayout lnMain, LinearLayout lnMenuPopup, LinearLayout lnMessageMain, View lnProgressbar,
      CustomLinearLayout lnRefer, CustomLinearLayout lnReferralMain, LinearLayout lnSend,
      CustomLinearLayout lnShare, CustomLinearLayout lnSource, RecyclerView lvList,
      NestedScrollView nscView, ProgressBar pbBanner, PlayerView playerView,
      ProgressBar progressBar, RelativeLayout rlBanner, CustomSnackbarBinding rlInternet,
      RelativeLayout rlMain, RelativeLayout rlPlay, RelativeLayout rlPlayVideo,
      RelativeLayout rootView, AppToolbarBinding toolbar, TextView tvArchived, TextView tvComment,
      TextView tvDescription, TextView tvLike, TextView tvNoData, TextView tvPostedAgo,
      TextView tvRefer, TextView tvSource, TextView tvTitle, View vReferralLine,
      SliderLayout viewFlipper, YouTubeThumbnailView youtubeThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnComposeMessage = btnComposeMessage;
    this.btnYoutubePlayer = btnYoutubePlayer;
    this.cvVideoView = cvVideoView;
    this.etComment = etComment;
    this.flMedia = flMedia;
    this.ivBanner = ivBanner;
    this.ivGifImage = ivGifImage;
    this.ivLike = ivLike;
    this.ivMenuPopup = ivMenuPopup;
    this.ivScheme = ivScheme;
    this.ivVolume = ivVolume;
    this.lnAttachment = lnAttachment;
    this.lnComment = lnComment;
    this.lnCommentFooter = lnCommentFooter;
    this.lnFooter = lnFooter;
    this.lnLike = lnLike;
    this.lnList = lnList;
    this.lnMain = lnMain;
    this.lnMenuPopup = lnMenuPopup;
    this.lnMessageMain = lnMessageMain;
    this.lnProgressbar = lnProgressbar;
    this.lnRefer = lnRefer;
    this.lnReferralMain = lnReferralMain;
    this.lnSend = lnSend;
    this.lnShare = lnShare;
    this.lnSource = lnSource;
    this.lvList = lvList;
    this.nscView = nscView;
    this.pbBanner = pbBanner;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.rlBanner = rlBanner;
    this.rlInternet = rlInternet;
    this.rlMain = rlMain;
    this.rlPlay = rlPlay;
    this.rlPlayVideo = rlPlayVideo;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvArchived = tvArchived;
    this.tvComment = tvComment;
    this.tvDescription = tvDescription;
    this.tvLike = tvLike;
    this.tvNoData = tvNoData;
    this.tvPostedAgo = tvPostedAgo;
    this.tvRefer = tvRefer;
    this.tvSource = tvSource;
    this.tvTitle = tvTitle;
    this.vReferralLine = vReferralLine;
    this.viewFlipper = viewFlipper;
    this.youtubeThumbnail = youtubeThumbnail;
  }

  /**
   * Returns whatever setHome last stored, or null if it was never called.
   */
  @Nullable
  public ActivitiesFragmentViewModel getHome() {
    return mHome;
  }

  /**
   * Left to the subclass, which decides whether setting the view model also triggers a rebind.
   */
  public abstract void setHome(@Nullable ActivitiesFragmentViewModel Home);

  /**
   * Shortest form: inflates with no parent and the default component, so the returned root gets no
   * layout parameters from a container.
   */
  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When attachToRoot is true the inflated tree is added to root; when false, root only supplies
   * layout parameters, following LayoutInflater's rules.
   */
  @NonNull
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Does the actual inflation for the overloads above: inflateInternal inflates
    // R.layout.activity_news_details and builds the binding through the given component, and the
    // cast holds because that layout maps to this binding type.
    return (ActivityNewsDetailsBinding)ViewDataBinding.<ActivityNewsDetailsBinding>inflateInternal(inflater, R.layout.activity_news_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNewsDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and no attaching.
    return (ActivityNewsDetailsBinding)ViewDataBinding.<ActivityNewsDetailsBinding>inflateInternal(inflater, R.layout.activity_news_details, null, false, component);
  }

  /**
   * Wraps an existing view tree instead of inflating one; the view is expected to be the root of
   * activity_news_details.
   */
  public static ActivityNewsDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewsDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the binding lookup pick the binder for this layout when it wraps
    // the view.
    return (ActivityNewsDetailsBinding)bind(component, view, R.layout.activity_news_details);
  }
}
