/*
 * Declares the typed view handles for the edit-profile layout and the ways to obtain them. The
 * inflate overloads build the views from R.layout.activity_edit_profile, and the bind overloads
 * wrap views that already exist. Each path ends in a ViewDataBinding helper that returns a
 * concrete subclass, and that subclass passes every view in through the protected constructor.
 * Views are fixed once assigned. Only the edit-profile view model can be replaced, through the
 * abstract setter the subclass implements.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.florent37.expansionpanel.ExpansionLayout;
import com.github.florent37.expansionpanel.viewgroup.ExpansionsViewGroupLinearLayout;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomEditText;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;
import com.dradavel.icanrefer.views.CircleImageView;

public abstract class ActivityEditProfileBinding extends ViewDataBinding {
  @NonNull
  public final CardView bankInfo;

  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final ExpansionLayout elBankInfoDetails;

  @NonNull
  public final CustomEditText etAccountNo;

  @NonNull
  public final CustomEditText etAddress;

  @NonNull
  public final CustomEditText etBankName;

  @NonNull
  public final CustomEditText etEmail;

  @NonNull
  public final CustomEditText etFirstName;

  @NonNull
  public final CustomEditText etIfsc;

  @NonNull
  public final CustomEditText etLastName;

  @NonNull
  public final CustomEditText etMobileNo;

  @NonNull
  public final CustomEditText etPincode;

  @NonNull
  public final CustomEditText etRetypeAccountNo;

  @NonNull
  public final ExpansionsViewGroupLinearLayout evgBankInfo;

  @NonNull
  public final ExtendedFloatingActionButton fabEditResume;

  @NonNull
  public final AppCompatImageView ivBankInfoArrow;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CircleImageView ivPicture;

  @NonNull
  public final LinearLayout lnCamera;

  @NonNull
  public final CustomLinearLayout lnError;

  @NonNull
  public final CustomLinearLayout lnLocation;

  @NonNull
  public final CustomLinearLayout lnMobile;

  @NonNull
  public final LinearLayout lnMobileMain;

  @NonNull
  public final LinearLayout lnName;

  @NonNull
  public final LinearLayout lnPicture;

  @NonNull
  public final LinearLayout lnProfileAttached;

  /**
   * Typed as a plain View, so only View methods such as visibility changes are available without a
   * cast.
   */
  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final CustomLinearLayout lnUserDetail;

  @NonNull
  public final CustomLinearLayout lnUserPicture;

  @NonNull
  public final RadioButton rbIban;

  @NonNull
  public final RadioButton rbIfsc;

  @NonNull
  public final RadioGroup rgCodeType;

  /**
   * Holds the binding of an included layout rather than a view. Its own fields give the views
   * inside it, and its root comes from getRoot.
   */
  @NonNull
  public final CustomSnackbarBinding rlInternet;

  /**
   * This is one inner LinearLayout, placed at slot 9 by the subclass. The binding's actual root
   * view is the one returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ScrollView scView;

  /**
   * Another included-layout binding, handled like rlInternet.
   */
  @NonNull
  public final AppToolbarBinding toolbar;

  @NonNull
  public final TextView tvCountry;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvSellerCompanyName;

  @Bindable
  protected EditProfileViewModel mEditProfile;

  /**
   * After the three framework arguments, the parameters run in alphabetical field order, and the
   * subclass casts its slots in that same order. Swapping two views of the same type would compile
   * but wire the wrong view to a field. _localFieldCount is the number of observed child fields, 2
   * in the subclass.
   */
  protected ActivityEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView bankInfo, Button btnUpdate, ExpansionLayout elBankInfoDetails,
      CustomEditText etAccountNo, CustomEditText etAddress, CustomEditText etBankName,
      CustomEditText etEmail, CustomEditText etFirstName, CustomEditText etIfsc,
      CustomEditText etLastName, CustomEditText etMobileNo, CustomEditText etPincode,
      CustomEditText etRetypeAccountNo, ExpansionsViewGroupLinearLayout evgBankInfo,
      ExtendedFloatingActionButton fabEditResume, AppCompatImageView ivBankInfoArrow,
      ImageView ivCamera, ImageView ivClose, CircleImageView ivPicture, LinearLayout lnCamera,
      CustomLinearLayout lnError, CustomLinearLayout lnLocation, CustomLinearLayout lnMobile,
      LinearLayout lnMobileMain, LinearLayout lnName, LinearLayout lnPicture,
      LinearLayout lnProfileAttached, View lnProgressbar, CustomLinearLayout lnUserDetail,
      CustomLinearLayout lnUserPicture, RadioButton rbIban, RadioButton rbIfsc, RadioGroup rgCodeType,
      CustomSnackbarBinding rlInternet, LinearLayout rootView, ScrollView scView,
      AppToolbarBinding toolbar, TextView tvCountry, TextView tvCountryCode, TextView tvLocation,
      TextView tvMessage, TextView tvSellerCompanyName) {
    // Must run first; it stores the component and root and records the local field count before
    // any field here is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.bankInfo = bankInfo;
    this.btnUpdate = btnUpdate;
    this.elBankInfoDetails = elBankInfoDetails;
    this.etAccountNo = etAccountNo;
    this.etAddress = etAddress;
    this.etBankName = etBankName;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etIfsc = etIfsc;
    this.etLastName = etLastName;
    this.etMobileNo = etMobileNo;
    this.etPincode = etPincode;
    this.etRetypeAccountNo = etRetypeAccountNo;
    this.evgBankInfo = evgBankInfo;
    this.fabEditResume = fabEditResume;
    this.ivBankInfoArrow = ivBankInfoArrow;
    this.ivCamera = ivCamera;
    this.ivClose = ivClose;
    this.ivPicture = ivPicture;
    this.lnCamera = lnCamera;
    this.lnError = lnError;
    this.lnLocation = lnLocation;
    this.lnMobile = lnMobile;
    this.lnMobileMain = lnMobileMain;
    this.lnName = lnName;
    this.lnPicture = lnPicture;
    this.lnProfileAttached = lnProfileAttached;
    this.lnProgressbar = lnProgressbar;
    this.lnUserDetail = lnUserDetail;
    this.lnUserPicture = lnUserPicture;
    this.rbIban = rbIban;
    this.rbIfsc = rbIfsc;
    this.rgCodeType = rgCodeType;
    this.rlInternet = rlInternet;
    this.rootView = rootView;
    this.scView = scView;
    this.toolbar = toolbar;
    this.tvCountry = tvCountry;
    this.tvCountryCode = tvCountryCode;
    this.tvLocation = tvLocation;
    this.tvMessage = tvMessage;
    this.tvSellerCompanyName = tvSellerCompanyName;
  }

  /**
   * Implemented by the subclass. The stored value is what getEditProfile returns, and it is null
   * until set.
   */
  public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

  @Nullable
  public EditProfileViewModel getEditProfile() {
    return mEditProfile;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless the app installed one.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToParent false, parent only supplies layout parameters, and the caller must add the
   * returned root itself.
   */
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // All inflate paths end here or in the overload below, and both inflate the same layout id.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static ActivityEditProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the root view has no parent-derived layout parameters until it
    // is added somewhere.
    return ViewDataBinding.<ActivityEditProfileBinding>inflateInternal(inflater, R.layout.activity_edit_profile, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_edit_profile instead of inflating, using the
   * default component.
   */
  public static ActivityEditProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEditProfileBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is needed because the helper returns the general binding type. The layout id
    // selects which binding class it builds.
    return (ActivityEditProfileBinding)bind(component, view, R.layout.activity_edit_profile);
  }
}
