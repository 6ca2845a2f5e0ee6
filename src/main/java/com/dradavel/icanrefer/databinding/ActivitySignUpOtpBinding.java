/*
 * Abstract view binding for the OTP step of sign-up. It keeps final references to the OTP input,
 * the resend button and the text views, plus the included toolbar and error snackbar bindings and
 * a SignUpViewModel variable. The static factories all pass the activity_sign_up_otp layout id to
 * ViewDataBinding.inflateInternal or bind, defaulting the component to
 * DataBindingUtil.getDefaultComponent(). A concrete subclass fills the fields and implements the
 * setter.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.v2.newsignup.viewmodel.SignUpViewModel;

public abstract class ActivitySignUpOtpBinding extends ViewDataBinding {
  @NonNull
  public final Button btnResendOtp;

  @NonNull
  public final EditText etOtp;

  /**
   * This is a binding object for an included layout, not a View, so its views are reached through
   * its own fields.
   */
  @NonNull
  public final CustomErrorSnackbarBinding lnError;

  /**
   * Plain View type, so only View methods are available without a cast.
   */
  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppToolbarBinding toolbar;

  @NonNull
  public final TextView tvBottomText;

  @NonNull
  public final TextView tvMobileNo;

  @NonNull
  public final TextView tvTopText;

  /**
   * Null until setSignUpOtp is called; getSignUpOtp returns the last value stored.
   */
  @Bindable
  protected SignUpViewModel mSignUpOtp;

  /**
   * The subclass passes 2 as _localFieldCount, one per included binding. The arguments are stored
   * in parameter order.
   */
  protected ActivitySignUpOtpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnResendOtp, EditText etOtp, CustomErrorSnackbarBinding lnError, View lnProgressbar,
      LinearLayout rootView, AppToolbarBinding toolbar, TextView tvBottomText, TextView tvMobileNo,
      TextView tvTopText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnResendOtp = btnResendOtp;
    this.etOtp = etOtp;
    this.lnError = lnError;
    this.lnProgressbar = lnProgressbar;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvBottomText = tvBottomText;
    this.tvMobileNo = tvMobileNo;
    this.tvTopText = tvTopText;
  }

  public abstract void setSignUpOtp(@Nullable SignUpViewModel signUpOtp);

  @Nullable
  public SignUpViewModel getSignUpOtp() {
    return mSignUpOtp;
  }

  @NonNull
  public static ActivitySignUpOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySignUpOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached from any parent, so the caller must attach the root view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignUpOtpBinding>inflateInternal(inflater, R.layout.activity_sign_up_otp, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySignUpOtpBinding>inflateInternal(inflater, R.layout.activity_sign_up_otp, null, false, component);
  }

  public static ActivitySignUpOtpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignUpOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from activity_sign_up_otp, the layout id passed to bind.
    return (ActivitySignUpOtpBinding)bind(component, view, R.layout.activity_sign_up_otp);
  }
}
