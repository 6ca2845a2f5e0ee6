/*
 * Declares the typed view references and the EditProfileViewModel variable for the
 * activity_partenrs_message layout, plus static factories that inflate or bind that layout. Each
 * factory ends in a ViewDataBinding call with R.layout.activity_partenrs_message, and a subclass
 * fills the final fields through the protected constructor and implements setEditProfile.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomEditText;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;

public abstract class ActivityPartenrsMessageBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CustomEditText etMessage;

  @NonNull
  public final LinearLayout lnMessage;

  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final LinearLayout rootView;

  /**
   * Binding of the included app_toolbar layout rather than a plain view; its own views are reached
   * through this object.
   */
  @NonNull
  public final AppToolbarBinding toolbar;

  @NonNull
  public final TextView tvSelectedItemCount;

  /**
   * Written by the subclass's setEditProfile; getEditProfile returns it as stored, which may be
   * null.
   */
  @Bindable
  protected EditProfileViewModel mEditProfile;

  protected ActivityPartenrsMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, CustomEditText etMessage, LinearLayout lnMessage, View lnProgressbar,
      LinearLayout rootView, AppToolbarBinding toolbar, TextView tvSelectedItemCount) {
    // _localFieldCount tells the base class how many observed local fields this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etMessage = etMessage;
    this.lnMessage = lnMessage;
    this.lnProgressbar = lnProgressbar;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvSelectedItemCount = tvSelectedItemCount;
  }

  public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

  @Nullable
  public EditProfileViewModel getEditProfile() {
    return mEditProfile;
  }

  @NonNull
  public static ActivityPartenrsMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent, which may be null, and delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPartenrsMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // returns the binding created for it.
    return ViewDataBinding.<ActivityPartenrsMessageBinding>inflateInternal(inflater, R.layout.activity_partenrs_message, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPartenrsMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPartenrsMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root view is not attached to any ViewGroup.
    return ViewDataBinding.<ActivityPartenrsMessageBinding>inflateInternal(inflater, R.layout.activity_partenrs_message, null, false, component);
  }

  public static ActivityPartenrsMessageBinding bind(@NonNull View view) {
    // Wraps a view that was already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPartenrsMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_partenrs_message; a view from another
    // layout gives no binding of this type.
    return (ActivityPartenrsMessageBinding)bind(component, view, R.layout.activity_partenrs_message);
  }
}
