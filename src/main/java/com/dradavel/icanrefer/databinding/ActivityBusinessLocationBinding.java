/*
 * Declares public handles for the business location form layout. These cover nine CustomEditText
 * address and detail inputs, an active/inactive SegmentedGroup, map search, address type, footer
 * and status containers, a progress view, and the included toolbar and snackbar bindings. A
 * subclass calls the protected constructor with views taken from the inflated tree and supplies
 * setEditProfile. Every inflate and bind overload resolves to R.layout.activity_business_location
 * and casts the result to this type. No method here changes a view; screen code reads and drives
 * these fields.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomEditText;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.customwidget.CustomRelativeLayout;
import com.dradavel.icanrefer.customwidget.SegmentedGroup;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;

public abstract class ActivityBusinessLocationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CustomEditText etAddress1;

  @NonNull
  public final CustomEditText etAddress2;

  @NonNull
  public final CustomEditText etCity;

  @NonNull
  public final CustomEditText etCountry;

  @NonNull
  public final CustomEditText etEntryProcess;

  @NonNull
  public final CustomEditText etLandmark;

  @NonNull
  public final CustomEditText etLocTitle;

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

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final LinearLayout lnStatus;

  @NonNull
  public final RadioButton rbActive;

  @NonNull
  public final RadioButton rbInactive;

  @NonNull
  public final SegmentedGroup rgStatus;

  /**
   * Holds the included layout's binding rather than a view; reach its views through that binding's
   * own fields or getRoot(). The same applies to toolbar.
   */
  @NonNull
  public final CustomSnackbarBinding rlInternet;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final CustomRelativeLayout rlMapLayout;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NestedScrollView scView;

  @NonNull
  public final AppToolbarBinding toolbar;

  @NonNull
  public final TextView tvSearch;

  /**
   * Null until the subclass setter stores a model; getEditProfile returns it unchanged.
   */
  @Bindable
  protected EditProfileViewModel mEditProfile;

  /**
   * Parameters follow the alphabetical order of the field names, and the subclass must pass views
   * in that same order. Nine arguments share the type CustomEditText, so swapping two of them
   * still compiles but wires the wrong inputs.
   */
  protected ActivityBusinessLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, CustomEditText etAddress1,
      CustomEditText etAddress2, CustomEditText etCity, CustomEditText etCountry,
      CustomEditText etEntryProcess, CustomEditText etLandmark, CustomEditText etLocTitle,
      CustomEditText etPin, CustomEditText etState, CustomLinearLayout lnAddressType,
      LinearLayout lnFooter, CustomLinearLayout lnMapSearch, View lnProgressbar,
      LinearLayout lnStatus, RadioButton rbActive, RadioButton rbInactive, SegmentedGroup rgStatus,
      CustomSnackbarBinding rlInternet, RelativeLayout rlMain, CustomRelativeLayout rlMapLayout,
      LinearLayout rootView, NestedScrollView scView, AppToolbarBinding toolbar, TextView tvSearch) {
    // _localFieldCount sizes the parent's table of observed local fields, one entry per object it
    // listens to, such as an included binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etAddress1 = etAddress1;
    this.etAddress2 = etAddress2;
    this.etCity = etCity;
    this.etCountry = etCountry;
    this.etEntryProcess = etEntryProcess;
    this.etLandmark = etLandmark;
    this.etLocTitle = etLocTitle;
    this.etPin = etPin;
    this.etState = etState;
    this.lnAddressType = lnAddressType;
    this.lnFooter = lnFooter;
    this.lnMapSearch = lnMapSearch;
    this.lnProgressbar = lnProgressbar;
    this.lnStatus = lnStatus;
    this.rbActive = rbActive;
    this.rbInactive = rbInactive;
    this.rgStatus = rgStatus;
    this.rlInternet = rlInternet;
    this.rlMain = rlMain;
    this.rlMapLayout = rlMapLayout;
    this.rootView = rootView;
    this.scView = scView;
    this.toolbar = toolbar;
    this.tvSearch = tvSearch;
  }

  /**
   * Subclasses decide whether storing the model also schedules a rebind.
   */
  public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

  @Nullable
  public EditProfileViewModel getEditProfile() {
    return mEditProfile;
  }

  @NonNull
  public static ActivityBusinessLocationBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil's default component and inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityBusinessLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * When root is non-null and attachToRoot is true, the inflated tree is added to root. Otherwise
   * root only supplies layout params, or nothing when root is null.
   */
  @NonNull
  @Deprecated
  public static ActivityBusinessLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessLocationBinding>inflateInternal(inflater, R.layout.activity_business_location, root, attachToRoot, component);
  }

  /**
   * Same as passing a null root and false for attachToRoot; the caller adds the returned root to a
   * parent itself.
   */
  @NonNull
  @Deprecated
  public static ActivityBusinessLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityBusinessLocationBinding>inflateInternal(inflater, R.layout.activity_business_location, null, false, component);
  }

  /**
   * The view must come from activity_business_location, because the lookup is keyed by that layout
   * id.
   */
  public static ActivityBusinessLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBusinessLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityBusinessLocationBinding)bind(component, view, R.layout.activity_business_location);
  }
}
