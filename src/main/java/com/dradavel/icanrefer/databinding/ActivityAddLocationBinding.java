/*
 * Holds the views of the add-location layout, so screen code can reach them by field. It also
 * holds one nested toolbar binding and a bindable SignUpViewModel slot. A subclass constructor
 * supplies every reference and implements setSignUpProfile; getSignUpProfile returns the stored
 * field. Each static inflate and bind overload passes R.layout.activity_add_location to
 * ViewDataBinding, using DataBindingUtil's default component when none is given.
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
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.customwidget.CustomRelativeLayout;
import com.dradavel.icanrefer.v2.newsignup.viewmodel.SignUpViewModel;

public abstract class ActivityAddLocationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSelect;

  @NonNull
  public final CustomLinearLayout lnAddressType;

  @NonNull
  public final LinearLayout lnCityInfo;

  @NonNull
  public final LinearLayout lnFooter;

  @NonNull
  public final CustomLinearLayout lnMapSearch;

  /**
   * This is typed as a plain View, so progress-specific calls need a cast.
   */
  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final CustomRelativeLayout rlMapLayout;

  @NonNull
  public final LinearLayout rootView;

  /**
   * This is the toolbar's nested binding, so its views are reached through its own fields.
   */
  @NonNull
  public final AppToolbarBinding toolbar;

  @NonNull
  public final TextView tvCity;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvState;

  /**
   * vCityLine and vStateLine are typed only as View.
   */
  @NonNull
  public final View vCityLine;

  @NonNull
  public final View vStateLine;

  /**
   * This is null until the subclass setter stores a value.
   */
  @Bindable
  protected SignUpViewModel mSignUpProfile;

  /**
   * Each argument is stored unchanged in the field with the same name. The subclass passes them by
   * position, and five of them are TextView while three are plain View, so swapped arguments still
   * compile and only point a field at the wrong view.
   */
  protected ActivityAddLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSelect, CustomLinearLayout lnAddressType, LinearLayout lnCityInfo,
      LinearLayout lnFooter, CustomLinearLayout lnMapSearch, View lnProgressbar,
      CustomRelativeLayout rlMapLayout, LinearLayout rootView, AppToolbarBinding toolbar,
      TextView tvCity, TextView tvCountry, TextView tvSearch, TextView tvState, View vCityLine,
      View vStateLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelect = btnSelect;
    this.lnAddressType = lnAddressType;
    this.lnCityInfo = lnCityInfo;
    this.lnFooter = lnFooter;
    this.lnMapSearch = lnMapSearch;
    this.lnProgressbar = lnProgressbar;
    this.rlMapLayout = rlMapLayout;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvCity = tvCity;
    this.tvCountry = tvCountry;
    this.tvSearch = tvSearch;
    this.tvState = tvState;
    this.vCityLine = vCityLine;
    this.vStateLine = vStateLine;
  }

  /**
   * Implemented by the subclass, which decides whether setting the variable triggers a rebind.
   */
  public abstract void setSignUpProfile(@Nullable SignUpViewModel signUpProfile);

  @Nullable
  public SignUpViewModel getSignUpProfile() {
    return mSignUpProfile;
  }

  @NonNull
  public static ActivityAddLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and attachToRoot false, by way of the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout parameters for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_add_location and returns its binding cast to this type.
    return ViewDataBinding.<ActivityAddLocationBinding>inflateInternal(inflater, R.layout.activity_add_location, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAddLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddLocationBinding>inflateInternal(inflater, R.layout.activity_add_location, null, false, component);
  }

  /**
   * This is for a view that is already inflated; it must be the root of activity_add_location.
   */
  public static ActivityAddLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddLocationBinding)bind(component, view, R.layout.activity_add_location);
  }
}
