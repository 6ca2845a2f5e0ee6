/*
 * Abstract binding for the activity_add_company layout. It keeps one final reference per
 * id-bearing view: buttons, CustomEditText inputs, section containers, a spinner and a segmented
 * status group. It also keeps binding objects for three included layouts (toolbar, error snackbar
 * and connectivity snackbar) and a nullable EditProfileViewModel variable. Callers get an instance
 * from the static inflate or bind factories, which all end in ViewDataBinding with
 * R.layout.activity_add_company and the default component from DataBindingUtil. A concrete
 * subclass such as ActivityAddCompanyBindingImpl fills the fields through the protected
 * constructor and implements setEditProfile. After that, code reads the public fields directly
 * instead of calling findViewById.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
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
import com.dradavel.icanrefer.customwidget.SegmentedGroup;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;

public abstract class ActivityAddCompanyBinding extends ViewDataBinding {
  /**
   * Holds the layout variable editProfile and stays null until setEditProfile stores a value. In
   * ActivityAddCompanyBindingImpl the setter only assigns this field, so no view is refreshed from
   * it.
   */
  @Bindable
  protected EditProfileViewModel mEditProfile;

  @NonNull
  public final Button btnEditMap;

  @NonNull
  public final Button btnLogo;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CustomEditText etAddress1;

  @NonNull
  public final CustomEditText etAddress2;

  @NonNull
  public final CustomEditText etCity;

  @NonNull
  public final CustomEditText etCompanyName;

  @NonNull
  public final CustomEditText etCompanyProfile;

  @NonNull
  public final CustomEditText etCompanyTagLine;

  @NonNull
  public final CustomEditText etCompanyWebsite;

  @NonNull
  public final CustomEditText etCountry;

  @NonNull
  public final CustomEditText etDisplayName;

  @NonNull
  public final CustomEditText etEmail;

  @NonNull
  public final CustomEditText etFirstName;

  @NonNull
  public final CustomEditText etLastName;

  @NonNull
  public final CustomEditText etMobileNo;

  @NonNull
  public final CustomEditText etNotes;

  @NonNull
  public final CustomEditText etPhoneNo;

  @NonNull
  public final CustomEditText etPin;

  @NonNull
  public final CustomEditText etState;

  @NonNull
  public final CustomEditText etTax;

  @NonNull
  public final CustomLinearLayout lnAddressType;

  @NonNull
  public final LinearLayout lnCompany;

  @NonNull
  public final LinearLayout lnCompanyProfile;

  @NonNull
  public final LinearLayout lnCompanyTagLine;

  @NonNull
  public final LinearLayout lnCompanyWebsite;

  @NonNull
  public final LinearLayout lnDisplayName;

  @NonNull
  public final LinearLayout lnEmail;

  /**
   * This is the binding object of an included error-snackbar layout, not a View. The subclass
   * forwards invalidation, lifecycle owner and execution of pending bindings to it.
   */
  @NonNull
  public final CustomErrorSnackbarBinding lnError;

  @NonNull
  public final CustomLinearLayout lnMapSearch;

  @NonNull
  public final CustomLinearLayout lnMobile;

  @NonNull
  public final LinearLayout lnMobileMain;

  @NonNull
  public final LinearLayout lnName;

  @NonNull
  public final LinearLayout lnNotes;

  @NonNull
  public final CustomLinearLayout lnParentCompany;

  @NonNull
  public final CustomLinearLayout lnParentCompanyMain;

  @NonNull
  public final CustomLinearLayout lnPhone;

  @NonNull
  public final LinearLayout lnPhoneMain;

  /**
   * Typed as a plain View, so callers can only use View methods on it (visibility and so on)
   * unless they cast it.
   */
  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final LinearLayout lnStatus;

  @NonNull
  public final LinearLayout lnTax;

  @NonNull
  public final SegmentedGroup rgStatus;

  /**
   * This is the binding object of the included custom_snackbar layout. Despite the rl prefix, it
   * is not a RelativeLayout.
   */
  @NonNull
  public final CustomSnackbarBinding rlInternet;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final CustomRelativeLayout rlMapLayout;

  /**
   * This is the outermost view of the layout. The subclass takes it from slot 0 of the mapped view
   * array.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ScrollView scView;

  @NonNull
  public final Spinner spParentCompany;

  /**
   * This is the binding object of the included app_toolbar layout. It is handled like lnError and
   * rlInternet.
   */
  @NonNull
  public final AppToolbarBinding toolbar;

  @NonNull
  public final TextView tvCompanyProfile;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvCountryCodePhone;

  @NonNull
  public final TextView tvSearch;

  /**
   * _localFieldCount tells the base class how many observable slots to track, and the subclass
   * passes 3, one per included binding. Every other argument is stored unchanged in the field of
   * the same name. Any caller must therefore pass views in exactly this parameter order, or fields
   * end up holding the wrong views, or casts fail in the caller.
   */
  protected ActivityAddCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnEditMap, Button btnLogo, Button btnSubmit, CustomEditText etAddress1,
      CustomEditText etAddress2, CustomEditText etCity, CustomEditText etCompanyName,
      CustomEditText etCompanyProfile, CustomEditText etCompanyTagLine,
      CustomEditText etCompanyWebsite, CustomEditText etCountry, CustomEditText etDisplayName,
      CustomEditText etEmail, CustomEditText etFirstName, CustomEditText etLastName,
      CustomEditText etMobileNo, CustomEditText etNotes, CustomEditText etPhoneNo,
      CustomEditText etPin, CustomEditText etState, CustomEditText etTax,
      CustomLinearLayout lnAddressType, LinearLayout lnCompany, LinearLayout lnCompanyProfile,
      LinearLayout lnCompanyTagLine, LinearLayout lnCompanyWebsite, LinearLayout lnDisplayName,
      LinearLayout lnEmail, CustomErrorSnackbarBinding lnError, CustomLinearLayout lnMapSearch,
      CustomLinearLayout lnMobile, LinearLayout lnMobileMain, LinearLayout lnName,
      LinearLayout lnNotes, CustomLinearLayout lnParentCompany,
      CustomLinearLayout lnParentCompanyMain, CustomLinearLayout lnPhone,
      LinearLayout lnPhoneMain, View lnProgressbar, LinearLayout lnStatus, LinearLayout lnTax,
      SegmentedGroup rgStatus, CustomSnackbarBinding rlInternet, RelativeLayout rlMain,
      CustomRelativeLayout rlMapLayout, RelativeLayout rootView, ScrollView scView,
      Spinner spParentCompany, AppToolbarBinding toolbar, TextView tvCompanyProfile,
      TextView tvCountryCode, TextView tvCountryCodePhone, TextView tvSearch) {
    // Java requires the base constructor to run first, so the component, root and observed-slot
    // count are set up before any view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnEditMap = btnEditMap;
    this.btnLogo = btnLogo;
    this.btnSubmit = btnSubmit;
    this.etAddress1 = etAddress1;
    this.etAddress2 = etAddress2;
    this.etCity = etCity;
    this.etCompanyName = etCompanyName;
    this.etCompanyProfile = etCompanyProfile;
    this.etCompanyTagLine = etCompanyTagLine;
    this.etCompanyWebsite = etCompanyWebsite;
    this.etCountry = etCountry;
    this.etDisplayName = etDisplayName;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etMobileNo = etMobileNo;
    this.etNotes = etNotes;
    this.etPhoneNo = etPhoneNo;
    this.etPin = etPin;
    this.etState = etState;
    this.etTax = etTax;
    this.lnAddressType = lnAddressType;
    this.lnCompany = lnCompany;
    this.lnCompanyProfile = lnCompanyProfile;
    this.lnCompanyTagLine = lnCompanyTagLine;
    this.lnCompanyWebsite = lnCompanyWebsite;
    this.lnDisplayName = lnDisplayName;
    this.lnEmail = lnEmail;
    this.lnError = lnError;
    this.lnMapSearch = lnMapSearch;
    this.lnMobile = lnMobile;
    this.lnMobileMain = lnMobileMain;
    this.lnName = lnName;
    this.lnNotes = lnNotes;
    this.lnParentCompany = lnParentCompany;
    this.lnParentCompanyMain = lnParentCompanyMain;
    this.lnPhone = lnPhone;
    this.lnPhoneMain = lnPhoneMain;
    this.lnProgressbar = lnProgressbar;
    this.lnStatus = lnStatus;
    this.lnTax = lnTax;
    this.rgStatus = rgStatus;
    this.rlInternet = rlInternet;
    this.rlMain = rlMain;
    this.rlMapLayout = rlMapLayout;
    this.rootView = rootView;
    this.scView = scView;
    this.spParentCompany = spParentCompany;
    this.toolbar = toolbar;
    this.tvCompanyProfile = tvCompanyProfile;
    this.tvCountryCode = tvCountryCode;
    this.tvCountryCodePhone = tvCountryCodePhone;
    this.tvSearch = tvSearch;
  }

  /**
   * Returns whatever was last passed to setEditProfile, which may be null. Before any call it is
   * null.
   */
  @Nullable
  public EditProfileViewModel getEditProfile() {
    return mEditProfile;
  }

  /**
   * Subclasses decide what storing the variable triggers. ActivityAddCompanyBindingImpl only
   * assigns mEditProfile.
   */
  public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

  /**
   * Follows LayoutInflater rules: with attachToRoot true the new tree is added to root. With a
   * null root and false it comes back detached, and root is then also not used for layout
   * parameters.
   */
  @NonNull
  public static ActivityAddCompanyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent. This is equivalent to passing a null root and attachToRoot false.
   */
  @NonNull
  public static ActivityAddCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAddCompanyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that takes an explicit binding component. The two public inflate factories
   * above delegate to this method or the next one with the default component.
   */
  @Deprecated
  @NonNull
  public static ActivityAddCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_add_company and builds its binding. The cast
    // narrows the result to this type.
    return (ActivityAddCompanyBinding)ViewDataBinding.<ActivityAddCompanyBinding>inflateInternal(inflater, R.layout.activity_add_company, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAddCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null root with false attach matches the parentless inflate above.
    return (ActivityAddCompanyBinding)ViewDataBinding.<ActivityAddCompanyBinding>inflateInternal(inflater, R.layout.activity_add_company, null, false, component);
  }

  @Deprecated
  public static ActivityAddCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base lookup which binding type to build for the existing view. A
    // view from another layout does not yield this binding.
    return (ActivityAddCompanyBinding)bind(component, view, R.layout.activity_add_company);
  }
}
