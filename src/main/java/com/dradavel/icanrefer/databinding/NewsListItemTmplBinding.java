/*
 * Gives typed final access to the 37 id'd views of the news_list_item_tmpl layout, together with
 * one nullable ActivitiesFragmentViewModel variable. The views range from image, progress and text
 * views to a CardView, a SliderLayout and a YouTubeThumbnailView. Static inflate and bind
 * factories pass this layout id to ViewDataBinding and cast the result, and the overloads that
 * omit a component use DataBindingUtil's default. A concrete subclass finds the views, passes them
 * to the constructor in its parameter order, and implements setHome.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.daimajia.slider.library.SliderLayout;
import com.google.android.youtube.player.YouTubeThumbnailView;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel;

/**
 * Abstract: the view lookup and the storage of the home variable belong to the subclass, which
 * passes views of mixed types, library widgets included, through the constructor.
 */
public abstract class NewsListItemTmplBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnYoutubePlayer;

  @NonNull
  public final CardView cvVideoView;

  @NonNull
  public final FrameLayout flMedia;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivMenuPopup;

  @NonNull
  public final ImageView ivRegister;

  @NonNull
  public final ImageView ivScheme;

  @NonNull
  public final ImageView ivThumbImage;

  @NonNull
  public final ImageView ivVolume;

  @NonNull
  public final LinearLayout lnAttachment;

  @NonNull
  public final CustomLinearLayout lnComment;

  @NonNull
  public final CustomLinearLayout lnFooter;

  @NonNull
  public final CustomLinearLayout lnLike;

  @NonNull
  public final LinearLayout lnMain;

  @NonNull
  public final LinearLayout lnMessageMain;

  @NonNull
  public final CustomLinearLayout lnRefer;

  @NonNull
  public final CustomLinearLayout lnReferralMain;

  @NonNull
  public final CustomLinearLayout lnRegister;

  @NonNull
  public final CustomLinearLayout lnShare;

  @NonNull
  public final CustomLinearLayout lnSource;

  @NonNull
  public final ProgressBar pbBanner;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final RelativeLayout rlPlayVideo;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvArchived;

  @NonNull
  public final TextView tvComment;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvPostedAgo;

  @NonNull
  public final TextView tvRefer;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final SliderLayout viewFlipper;

  @NonNull
  public final YouTubeThumbnailView youtubeThumbnail;

  /**
   * Written by the subclass's setHome and returned by getHome; it is null until a model is set.
   */
  @Bindable
  protected ActivitiesFragmentViewModel mHome;

  /**
   * Assigns each view exactly as received after the base class has taken the component, the root
   * and the observed-field count. Many parameters share a type: ten ImageViews, ten TextViews and
   * several CustomLinearLayouts. The subclass's super call must keep this order, because a swap
   * between two of them still compiles and then binds the wrong view.
   */
  protected NewsListItemTmplBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnYoutubePlayer, CardView cvVideoView, FrameLayout flMedia, ImageView ivBanner,
      ImageView ivLike, ImageView ivMenuPopup, ImageView ivRegister, ImageView ivScheme,
      ImageView ivThumbImage, ImageView ivVolume, LinearLayout lnAttachment,
      CustomLinearLayout lnComment, CustomLinearLayout lnFooter, CustomLinearLayout lnLike,
      LinearLayout lnMain, LinearLayout lnMessageMain, CustomLinearLayout lnRefer,
      CustomLinearLayout lnReferralMain, CustomLinearLayout lnRegister, CustomLinearLayout lnShare,
      CustomLinearLayout lnSource, ProgressBar pbBanner, ProgressBar progressBar,
      RelativeLayout rlBanner, RelativeLayout rlPlayVideo, TextView tvAction, TextView tvArchived,
      TextView tvComment, TextView tvDescription, TextView tvLike, TextView tvPostedAgo,
      TextView tvRefer, TextView tvRegister, TextView tvSource, TextView tvTitle,
      SliderLayout viewFlipper, YouTubeThumbnailView youtubeThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnYoutubePlayer = btnYoutubePlayer;
    this.cvVideoView = cvVideoView;
    this.flMedia = flMedia;
    this.ivBanner = ivBanner;
    this.ivLike = ivLike;
    this.ivMenuPopup = ivMenuPopup;
    this.ivRegister = ivRegister;
    this.ivScheme = ivScheme;
    this.ivThumbImage = ivThumbImage;
    this.ivVolume = ivVolume;
    this.lnAttachment = lnAttachment;
    this.lnComment = lnComment;
    this.lnFooter = lnFooter;
    this.lnLike = lnLike;
    this.lnMain = lnMain;
    this.lnMessageMain = lnMessageMain;
    this.lnRefer = lnRefer;
    this.lnReferralMain = lnReferralMain;
    this.lnRegister = lnRegister;
    this.lnShare = lnShare;
    this.lnSource = lnSource;
    this.pbBanner = pbBanner;
    this.progressBar = progressBar;
    this.rlBanner = rlBanner;
    this.rlPlayVideo = rlPlayVideo;
    this.tvAction = tvAction;
    this.tvArchived = tvArchived;
    this.tvComment = tvComment;
    this.tvDescription = tvDescription;
    this.tvLike = tvLike;
    this.tvPostedAgo = tvPostedAgo;
    this.tvRefer = tvRefer;
    this.tvRegister = tvRegister;
    this.tvSource = tvSource;
    this.tvTitle = tvTitle;
    this.viewFlipper = viewFlipper;
    this.youtubeThumbnail = youtubeThumbnail;
  }

  /**
   * The subclass's implementation decides what getHome later returns, since the getter only reads
   * mHome.
   */
  public abstract void setHome(@Nullable ActivitiesFragmentViewModel home);

  @Nullable
  public ActivitiesFragmentViewModel getHome() {
    return mHome;
  }

  /**
   * Goes through the component overload, so the layout is inflated with no parent and is not
   * attached.
   */
  @NonNull
  public static NewsListItemTmplBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Forwards root and attachToRoot unchanged. With attachToRoot false, a non-null root only
   * supplies layout parameters, the usual LayoutInflater rule.
   */
  @NonNull
  public static NewsListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths reach inflateInternal, which inflates news_list_item_tmpl and returns its
   * binding typed as this class.
   */
  @NonNull
  @Deprecated
  public static NewsListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewsListItemTmplBinding>inflateInternal(inflater, R.layout.news_list_item_tmpl, root, attachToRoot, component);
  }

  /**
   * Behaves like the four-argument form with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static NewsListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewsListItemTmplBinding>inflateInternal(inflater, R.layout.news_list_item_tmpl, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static NewsListItemTmplBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever ViewDataBinding.bind returns for this layout id and the given component.
   */
  @Deprecated
  public static NewsListItemTmplBinding bind(@NonNull View view, @Nullable Object component) {
    return (NewsListItemTmplBinding)bind(component, view, R.layout.news_list_item_tmpl);
  }
}
