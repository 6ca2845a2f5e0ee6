/*
 * Abstract view binding for the bank-details sign-up screen. It keeps one final reference per view
 * that has an id, the three included layouts as their own binding objects, and a SignUpViewModel
 * variable. Every static factory ends in ViewDataBinding.inflateInternal or bind with the
 * activity_sign_up_bank_details layout id, using DataBindingUtil.getDefaultComponent() when no
 * component is given. A concrete subclass finds the views, passes them to the protected
 * constructor and implements the variable setter.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.customwidget.CustomEditText;
import com.dradavel.icanrefer.v2.newsignup.viewmodel.SignUpViewModel;

public abstract class ActivitySignUpBankDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final CustomEditText etAccountNo;

  @NonNull
  public final CustomEditText etAddress;

  @NonNull
  public final CustomEditText etBankName;

  @NonNull
  public final CustomEditText etIfsc;

  @NonNull
  public final CustomEditText etPincode;

  @NonNull
  public final CustomEditText etRetypeAccountNo;

  /**
   * Unlike the widget fields, lnError, rlInternet and toolbar are binding objects for included
   * layouts, so their views are reached through their own fields or their root through getRoot().
   */
  @NonNull
  public final CustomErrorSnackbarBinding lnError;

  @NonNull
  public final LinearLayout lnFooter;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final RadioButton rbIban;

  @NonNull
  public final RadioButton rbIfsc;

  @NonNull
  public final RadioGroup rgCodeType;

  @NonNull
  public final CustomSnackbarBinding rlInternet;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NestedScrollView scView;

  @NonNull
  public final AppToolbarBinding toolbar;

  @NonNull
  public final TextView tvCountry;

  /**
   * Null until setSignUpProfile is called; the getter returns whatever the last call stored.
   */
  @Bindable
  protected SignUpViewModel mSignUpProfile;

  /**
   * _localFieldCount is the number of observable fields the base class tracks, and the subclass
   * passes 3, one per included binding. Arguments arrive already cast and are only stored, so the
   * caller's order must match the parameter list exactly.
   */
  protected ActivitySignUpBankDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnBack, Button btnProceed, CustomEditText etAccountNo,
      CustomEditText etAddress, CustomEditText etBankName, CustomEditText etIfsc,
      CustomEditText etPincode, CustomEditText etRetypeAccountNo, CustomErrorSnackbarBinding lnError,
      LinearLayout lnFooter, View lnProgressbar, RadioButton rbIban, RadioButton rbIfsc,
      RadioGroup rgCodeType, CustomSnackbarBinding rlInternet, RelativeLayout rlMain,
      LinearLayout rootView, NestedScrollView scView, AppToolbarBinding toolbar, TextView tvCountry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBack = btnBack;
    this.btnProceed = btnProceed;
    this.etAccountNo = etAccountNo;
    this.etAddress = etAddress;
    this.etBankName = etBankName;
    this.etIfsc = etIfsc;
    this.etPincode = etPincode;
    this.etRetypeAccountNo = etRetypeAccountNo;
    this.lnError = lnError;
    this.lnFooter = lnFooter;
    this.lnProgressbar = lnProgressbar;
    this.rbIban = rbIban;
    this.rbIfsc = rbIfsc;
    this.rgCodeType = rgCodeType;
    this.rlInternet = rlInternet;
    this.rlMain = rlMain;
    this.rootView = rootView;
    this.scView = scView;
    this.toolbar = toolbar;
    this.tvCountry = tvCountry;
  }

  /**
   * Implemented by the subclass; the getter below reads the field it writes.
   */
  public abstract void setSignUpProfile(@Nullable SignUpViewModel signUpProfile);

  @Nullable
  public SignUpViewModel getSignUpProfile() {
    return mSignUpProfile;
  }

  @NonNull
  public static ActivitySignUpBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated view is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySignUpBankDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignUpBankDetailsBinding>inflateInternal(inflater, com.dradavel.icanrefer.R.layout.activity_sign_up_bank_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null and false, so the result is detached and must be added to a parent or set as
    // content by the caller.
    return ViewDataBinding.<ActivitySignUpBankDetailsBinding>inflateInternal(inflater, com.dradavel.icanrefer.R.layout.activity_sign_up_bank_details, null, false, component);
  }

  public static ActivitySignUpBankDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignUpBankDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from this layout, because bind looks up the binding class
    // by the layout id given here.
    return (ActivitySignUpBankDetailsBinding)bind(component, view, com.dradavel.icanrefer.R.layout.activity_sign_up_bank_details);
  }
}
