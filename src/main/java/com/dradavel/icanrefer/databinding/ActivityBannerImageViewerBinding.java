/*
 * Declares the typed handles and factory methods for the banner image viewer layout: an image
 * view, a pager, the included toolbar binding and an editProfile variable whose setter a subclass
 * supplies. Every inflate overload ends in inflateInternal with
 * R.layout.activity_banner_image_viewer. Both bind overloads end in ViewDataBinding.bind for the
 * same layout, and the result is cast to this type.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;
import com.dradavel.icanrefer.views.TouchImageView;

public abstract class ActivityBannerImageViewerBinding extends ViewDataBinding {
  @NonNull
  public final TouchImageView ivImage;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final AppToolbarBinding toolbar;

  /**
   * Stored here so getEditProfile works for any subclass; it stays null until the subclass setter
   * stores a model.
   */
  @Bindable
  protected EditProfileViewModel mEditProfile;

  protected ActivityBannerImageViewerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TouchImageView ivImage, ViewPager pager, AppToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.pager = pager;
    this.toolbar = toolbar;
  }

  /**
   * Subclasses decide whether storing the model also triggers a rebind.
   */
  public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

  @Nullable
  public EditProfileViewModel getEditProfile() {
    return mEditProfile;
  }

  @NonNull
  public static ActivityBannerImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBannerImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With a non-null root and attachToRoot true, the inflated tree is added to root. With
   * attachToRoot false, root only supplies layout params.
   */
  @NonNull
  @Deprecated
  public static ActivityBannerImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBannerImageViewerBinding>inflateInternal(inflater, R.layout.activity_banner_image_viewer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBannerImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBannerImageViewerBinding>inflateInternal(inflater, R.layout.activity_banner_image_viewer, null, false, component);
  }

  /**
   * The view must have been inflated from activity_banner_image_viewer, because the lookup is
   * keyed by that layout id.
   */
  public static ActivityBannerImageViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBannerImageViewerBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBannerImageViewerBinding)bind(component, view, R.layout.activity_banner_image_viewer);
  }
}
