/*
 * Holds the image view, the toolbar binding and the edit-profile variable of the GIF image viewer
 * layout, and offers static factories that inflate or bind R.layout.activity_gif_image_viewer. The
 * short overloads pass the default binding component to the deprecated ones, which do the work
 * through the library's inflate and bind.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;

public abstract class ActivityGifImageViewerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivImage;

  /**
   * Binding of the included toolbar layout rather than a view.
   */
  @NonNull
  public final AppToolbarBinding toolbar;

  @Bindable
  protected EditProfileViewModel mEditProfile;

  /**
   * The subclass passes the views in this fixed order, and they are only copied here.
   */
  protected ActivityGifImageViewerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivImage, AppToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivImage = ivImage;
    this.toolbar = toolbar;
  }

  /**
   * Left to the subclass, which decides whether storing the model triggers a rebind.
   */
  public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

  @Nullable
  public EditProfileViewModel getEditProfile() {
    return mEditProfile;
  }

  @NonNull
  public static ActivityGifImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGifImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGifImageViewerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGifImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGifImageViewerBinding>inflateInternal(inflater, R.layout.activity_gif_image_viewer, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGifImageViewerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the caller adds the root view to a view tree itself.
    return ViewDataBinding.<ActivityGifImageViewerBinding>inflateInternal(inflater, R.layout.activity_gif_image_viewer, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGifImageViewerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout.
    return (ActivityGifImageViewerBinding)bind(component, view, R.layout.activity_gif_image_viewer);
  }
}
