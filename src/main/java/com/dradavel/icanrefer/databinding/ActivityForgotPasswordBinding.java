/*
 * Declares the typed view handles and the edit-profile variable for the forgot-password layout,
 * plus static factories that inflate or bind it. The constructor only copies each given view into
 * a final field once the base class is set up, and a concrete subclass supplies the views and
 * implements setEditProfile. The short inflate and bind overloads pass the default binding
 * component to the deprecated overloads. Those overloads call the library's inflate or bind with
 * R.layout.activity_forgot_password.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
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
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;

public abstract class ActivityForgotPasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnFinish;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final Button btnResendOtp;

  @NonNull
  public final CheckBox cbShowConfirmPassword;

  @NonNull
  public final CheckBox cbShowPassword;

  @NonNull
  public final CustomEditText etConfirmPassword;

  @NonNull
  public final CustomEditText etMobileNo;

  @NonNull
  public final CustomEditText etOtp;

  @NonNull
  public final CustomEditText etPassword;

  /**
   * This is the binding of the included error snackbar layout, not a view; the snackbar's views
   * are reached through its own fields.
   */
  @NonNull
  public final CustomErrorSnackbarBinding lnError;

  @NonNull
  public final CustomLinearLayout lnMobile;

  @NonNull
  public final LinearLayout lnMobileMain;

  @NonNull
  public final LinearLayout lnOtp;

  @NonNull
  public final CustomLinearLayout lnPassword;

  /**
   * Typed as a plain View, so whatever view type the layout puts here fits.
   */
  @NonNull
  public final View lnProgressbar;

  /**
   * The outer LinearLayout of the layout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppToolbarBinding toolbar;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvMobileNo;

  @NonNull
  public final TextView tvMsg;

  /**
   * Bindable backing field for the view model; getEditProfile reads it and the subclass's
   * setEditProfile writes it.
   */
  @Bindable
  protected EditProfileViewModel mEditProfile;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the views must come
   * in exactly this order, because the subclass passes them positionally.
   */
  protected ActivityForgotPasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnFinish, Button btnNext, Button btnResendOtp, CheckBox cbShowConfirmPassword,
      CheckBox cbShowPassword, CustomEditText etConfirmPassword, CustomEditText etMobileNo,
      CustomEditText etOtp, CustomEditText etPassword, CustomErrorSnackbarBinding lnError,
      CustomLinearLayout lnMobile, LinearLayout lnMobileMain, LinearLayout lnOtp,
      CustomLinearLayout lnPassword, View lnProgressbar, LinearLayout rootView,
      AppToolbarBinding toolbar, TextView tvCountryCode, TextView tvMobileNo, TextView tvMsg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnFinish = btnFinish;
    this.btnNext = btnNext;
    this.btnResendOtp = btnResendOtp;
    this.cbShowConfirmPassword = cbShowConfirmPassword;
    this.cbShowPassword = cbShowPassword;
    this.etConfirmPassword = etConfirmPassword;
    this.etMobileNo = etMobileNo;
    this.etOtp = etOtp;
    this.etPassword = etPassword;
    this.lnError = lnError;
    this.lnMobile = lnMobile;
    this.lnMobileMain = lnMobileMain;
    this.lnOtp = lnOtp;
    this.lnPassword = lnPassword;
    this.lnProgressbar = lnProgressbar;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvCountryCode = tvCountryCode;
    this.tvMobileNo = tvMobileNo;
    this.tvMsg = tvMsg;
  }

  /**
   * Left to the subclass, which decides whether storing the model also triggers a rebind.
   */
  public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

  @Nullable
  public EditProfileViewModel getEditProfile() {
    return mEditProfile;
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default DataBindingComponent set through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityForgotPasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root; root may be null, and then no
    // parent supplies layout parameters.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the binding's root
    // view to a view tree itself.
    return ViewDataBinding.<ActivityForgotPasswordBinding>inflateInternal(inflater, R.layout.activity_forgot_password, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityForgotPasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds a view already inflated from this layout; the layout ID tells the library which
    // binding to create for it.
    return (ActivityForgotPasswordBinding)bind(component, view, R.layout.activity_forgot_password);
  }
}
