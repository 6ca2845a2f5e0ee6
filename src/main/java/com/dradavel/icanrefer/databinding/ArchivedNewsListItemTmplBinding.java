/*
 * Exposes the views of the archived_news_list_item_tmpl layout as public final fields and holds
 * one bindable ActivitiesFragmentViewModel reference under the name home. These views include a
 * header, media containers for a banner, slider, player and YouTube thumbnail, title and
 * description texts, and footer rows. Callers obtain an instance from the static inflate or bind
 * methods, which pass the layout id to ViewDataBinding. The concrete subclass assigns each field
 * once from its mapped view array and implements setHome. The layout's root view is not one of
 * these fields.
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
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.youtube.player.YouTubeThumbnailView;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel;

public abstract class ArchivedNewsListItemTmplBinding extends ViewDataBinding {
  /**
   * Each view field below is final and non-null, and is set once from the constructor argument of
   * the same name.
   */
  @NonNull
  public final ImageView btnYoutubePlayer;

  @NonNull
  public final CardView cvVideoView;

  @NonNull
  public final FrameLayout flMedia;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final ImageView ivGifImage;

  @NonNull
  public final ImageView ivMenuPopup;

  @NonNull
  public final ImageView ivScheme;

  @NonNull
  public final ImageView ivVolume;

  @NonNull
  public final LinearLayout lnAttachment;

  @NonNull
  public final CustomLinearLayout lnFooter;

  @NonNull
  public final CustomLinearLayout lnHeader;

  @NonNull
  public final LinearLayout lnMain;

  @NonNull
  public final LinearLayout lnMenuPopup;

  @NonNull
  public final LinearLayout lnMessageMain;

  @NonNull
  public final CustomLinearLayout lnRestore;

  @NonNull
  public final CustomLinearLayout lnSource;

  @NonNull
  public final ProgressBar pbBanner;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlBanner;

  @NonNull
  public final RelativeLayout rlPlay;

  @NonNull
  public final RelativeLayout rlPlayVideo;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvArchived;

  @NonNull
  public final TextView tvDescription;

  @NonNull
  public final TextView tvPostedAgo;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  @NonNull
  public final SliderLayout viewFlipper;

  @NonNull
  public final YouTubeThumbnailView youtubeThumbnail;

  /**
   * Assigned by the subclass's setHome and read through getHome; it is null until a model is set.
   */
  @Bindable
  protected ActivitiesFragmentViewModel mHome;

  /**
   * Stores all 31 view arguments as given and forwards _localFieldCount to ViewDataBinding, where
   * the subclass passes 0.
   */
  protected ArchivedNewsListItemTmplBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView btnYoutubePlayer, CardView cvVideoView, FrameLayout flMedia,
      ImageView ivBanner, ImageView ivGifImage, ImageView ivMenuPopup, ImageView ivScheme,
      ImageView ivVolume, LinearLayout lnAttachment, CustomLinearLayout lnFooter,
      CustomLinearLayout lnHeader, LinearLayout lnMain, LinearLayout lnMenuPopup,
      LinearLayout lnMessageMain, CustomLinearLayout lnRestore, CustomLinearLayout lnSource,
      ProgressBar pbBanner, PlayerView playerView, ProgressBar progressBar, RelativeLayout rlBanner,
      RelativeLayout rlPlay, RelativeLayout rlPlayVideo, TextView tvAction, TextView tvArchived,
      TextView tvDescription, TextView tvPostedAgo, TextView tvSource, TextView tvTitle, View vLine,
      SliderLayout viewFlipper, YouTubeThumbnailView youtubeThumbnail) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnYoutubePlayer = btnYoutubePlayer;
    this.cvVideoView = cvVideoView;
    this.flMedia = flMedia;
    this.ivBanner = ivBanner;
    this.ivGifImage = ivGifImage;
    this.ivMenuPopup = ivMenuPopup;
    this.ivScheme = ivScheme;
    this.ivVolume = ivVolume;
    this.lnAttachment = lnAttachment;
    this.lnFooter = lnFooter;
    this.lnHeader = lnHeader;
    this.lnMain = lnMain;
    this.lnMenuPopup = lnMenuPopup;
    this.lnMessageMain = lnMessageMain;
    this.lnRestore = lnRestore;
    this.lnSource = lnSource;
    this.pbBanner = pbBanner;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.rlBanner = rlBanner;
    this.rlPlay = rlPlay;
    this.rlPlayVideo = rlPlayVideo;
    this.tvAction = tvAction;
    this.tvArchived = tvArchived;
    this.tvDescription = tvDescription;
    this.tvPostedAgo = tvPostedAgo;
    this.tvSource = tvSource;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
    this.viewFlipper = viewFlipper;
    this.youtubeThumbnail = youtubeThumbnail;
  }

  public abstract void setHome(@Nullable ActivitiesFragmentViewModel home);

  @Nullable
  public ActivitiesFragmentViewModel getHome() {
    return mHome;
  }

  /**
   * Uses the default component; attachToRoot false means root only contributes layout parameters
   * and the row is returned unattached.
   */
  @NonNull
  public static ArchivedNewsListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, which leaves attaching the row to its container, such as a list, to
   * the caller.
   */
  @NonNull
  public static ArchivedNewsListItemTmplBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds an already inflated row view using the default binding component.
   */
  public static ArchivedNewsListItemTmplBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload and the next take an explicit component; the non-deprecated overloads call them
   * with DataBindingUtil's default component.
   */
  @Deprecated
  @NonNull
  public static ArchivedNewsListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ArchivedNewsListItemTmplBinding>inflateInternal(inflater, R.layout.archived_news_list_item_tmpl, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ArchivedNewsListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ArchivedNewsListItemTmplBinding>inflateInternal(inflater, R.layout.archived_news_list_item_tmpl, null, false, component);
  }

  /**
   * Looks up or creates the binding for view under R.layout.archived_news_list_item_tmpl and casts
   * it to this type.
   */
  @Deprecated
  public static ArchivedNewsListItemTmplBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ArchivedNewsListItemTmplBinding)bind(component, view, R.layout.archived_news_list_item_tmpl);
  }
}
