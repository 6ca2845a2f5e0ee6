/*
 * Declares a typed view holder for the activity_exo_player_viewer layout. Each public final field
 * keeps one view of that layout, and toolbar holds the binding of an included layout instead of a
 * view. Every static inflate and bind overload ends in the data binding library's inflateInternal
 * or bind with R.layout.activity_exo_player_viewer, and a concrete subclass supplies
 * setEditProfile.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.PlayerView;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;

public abstract class ActivityExoPlayerViewerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flMedia;

  @NonNull
  public final ImageView ivVolume;

  @NonNull
  public final PlayerView playerView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final AppToolbarBinding toolbar;

  /**
   * Backing field for the editProfile layout variable; getEditProfile reads it and the subclass's
   * setEditProfile writes it.
   */
  @Bindable
  protected EditProfileViewModel mEditProfile;

  /**
   * Called by the subclass with views already taken from the inflated hierarchy; _localFieldCount
   * tells the base class how many observable slots to track, and each view argument is stored as
   * is in its final field.
   */
  protected ActivityExoPlayerViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flMedia, ImageView ivVolume, PlayerView playerView, ProgressBar progressBar,
      AppToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flMedia = flMedia;
    this.ivVolume = ivVolume;
    this.playerView = playerView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

  @Nullable
  public EditProfileViewModel getEditProfile() {
    return mEditProfile;
  }

  /**
   * Passes the default binding component from DataBindingUtil, so callers that name no component
   * get the app-wide one.
   */
  @NonNull
  public static ActivityExoPlayerViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent: the component overload passes a null root and attachToRoot false,
   * so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ActivityExoPlayerViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityExoPlayerViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityExoPlayerViewerBinding>inflateInternal(inflater, R.layout.activity_exo_player_viewer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityExoPlayerViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityExoPlayerViewerBinding>inflateInternal(inflater, R.layout.activity_exo_player_viewer, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout; the overload below casts the library's result
   * for this layout id to this type.
   */
  public static ActivityExoPlayerViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityExoPlayerViewerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityExoPlayerViewerBinding)bind(component, view, R.layout.activity_exo_player_viewer);
  }
}
