/*
 * Declares the view and include references of the business-location list layout plus one nullable
 * editProfile variable. It also offers static factories that either inflate that layout or bind to
 * an already inflated view. Factories without a component argument fetch DataBindingUtil's default
 * component and delegate to the component-taking overloads. Those overloads call
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_business_location_list. A
 * concrete subclass fills the final fields through the constructor and supplies setEditProfile.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;

public abstract class ActivityBusinessLocationListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CustomErrorSnackbarBinding lnError;

  @NonNull
  public final CustomLinearLayout lnLocation;

  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final CustomSnackbarBinding rlInternet;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ScrollView scView;

  @NonNull
  public final AppToolbarBinding toolbar;

  /**
   * Read back by getEditProfile; stays null until a view model is set.
   */
  @Bindable
  protected EditProfileViewModel mEditProfile;

  protected ActivityBusinessLocationListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, CustomErrorSnackbarBinding lnError,
      CustomLinearLayout lnLocation, View lnProgressbar, CustomSnackbarBinding rlInternet,
      RelativeLayout rlMain, RelativeLayout rootView, ScrollView scView, AppToolbarBinding toolbar) {
    // _localFieldCount tells the base class how many observed fields to track; the subclass passes
    // 3, one per include.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.lnError = lnError;
    this.lnLocation = lnLocation;
    this.lnProgressbar = lnProgressbar;
    this.rlInternet = rlInternet;
    this.rlMain = rlMain;
    this.rootView = rootView;
    this.scView = scView;
    this.toolbar = toolbar;
  }

  public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

  @Nullable
  public EditProfileViewModel getEditProfile() {
    return mEditProfile;
  }

  @NonNull
  public static ActivityBusinessLocationListBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the default component to the overload that inflates with no parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBusinessLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout into root, attaching only when attachToRoot is true, and
    // returns the binding typed as this class.
    return ViewDataBinding.<ActivityBusinessLocationListBinding>inflateInternal(inflater, R.layout.activity_business_location_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityBusinessLocationListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessLocationListBinding>inflateInternal(inflater, R.layout.activity_business_location_list, null, false, component);
  }

  /**
   * The view is expected to be the root of a layout inflated from activity_business_location_list.
   */
  public static ActivityBusinessLocationListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessLocationListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This three-argument bind is ViewDataBinding's static method, not a recursive call to this
    // class's bind overloads; its result is cast to this type.
    return (ActivityBusinessLocationListBinding)bind(component, view, R.layout.activity_business_location_list);
  }
}
