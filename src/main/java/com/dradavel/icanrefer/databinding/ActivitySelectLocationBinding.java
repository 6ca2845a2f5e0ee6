/*
 * Declares the view fields of the select-location layout, including the included toolbar binding,
 * together with a bindable edit-profile view model and the static methods that inflate or bind
 * that layout. The constructor only stores the views it is given; a subclass supplies them and
 * implements setEditProfile. Each factory resolves R.layout.activity_select_location through
 * inflateInternal or the base bind, using the default DataBindingUtil component unless one is
 * passed.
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
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.customwidget.CustomRelativeLayout;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;

public abstract class ActivitySelectLocationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSelect;

  @NonNull
  public final CustomEditText etAddress1;

  @NonNull
  public final CustomEditText etAddress2;

  @NonNull
  public final CustomEditText etCity;

  @NonNull
  public final CustomEditText etCountry;

  @NonNull
  public final CustomEditText etPin;

  @NonNull
  public final CustomEditText etState;

  @NonNull
  public final CustomLinearLayout lnAddressType;

  @NonNull
  public final LinearLayout lnFooter;

  @NonNull
  public final CustomLinearLayout lnMapSearch;

  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final CustomRelativeLayout rlMapLayout;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppToolbarBinding toolbar;

  @NonNull
  public final TextView tvSearch;

  /**
   * Null until a subclass stores a model; getEditProfile returns it as it is.
   */
  @Bindable
  protected EditProfileViewModel mEditProfile;

  protected ActivitySelectLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSelect, CustomEditText etAddress1, CustomEditText etAddress2, CustomEditText etCity,
      CustomEditText etCountry, CustomEditText etPin, CustomEditText etState,
      CustomLinearLayout lnAddressType, LinearLayout lnFooter, CustomLinearLayout lnMapSearch,
      View lnProgressbar, CustomRelativeLayout rlMapLayout, LinearLayout rootView,
      AppToolbarBinding toolbar, TextView tvSearch) {
    // _localFieldCount tells the superclass how many observed fields this binding tracks; the view
    // arguments are then stored unchanged, so a subclass must pass real views for the @NonNull
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelect = btnSelect;
    this.etAddress1 = etAddress1;
    this.etAddress2 = etAddress2;
    this.etCity = etCity;
    this.etCountry = etCountry;
    this.etPin = etPin;
    this.etState = etState;
    this.lnAddressType = lnAddressType;
    this.lnFooter = lnFooter;
    this.lnMapSearch = lnMapSearch;
    this.lnProgressbar = lnProgressbar;
    this.rlMapLayout = rlMapLayout;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvSearch = tvSearch;
  }

  /**
   * Takes a possibly null model; implementations decide whether setting it leads to a rebind.
   */
  public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

  @Nullable
  public EditProfileViewModel getEditProfile() {
    return mEditProfile;
  }

  @NonNull
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and inflates without a parent, so the root's layout params are
    // not resolved against any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false returns an unattached tree; the caller must add the
    // binding's root view to the screen itself.
    return ViewDataBinding.<ActivitySelectLocationBinding>inflateInternal(inflater, R.layout.activity_select_location, null, false, component);
  }

  @NonNull
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; otherwise root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectLocationBinding>inflateInternal(inflater, R.layout.activity_select_location, root, attachToRoot, component);
  }

  public static ActivitySelectLocationBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated activity_select_location tree; the
    // binding is resolved by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectLocationBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the layout id and casts it to this type.
    return (ActivitySelectLocationBinding)bind(component, view, R.layout.activity_select_location);
  }
}
