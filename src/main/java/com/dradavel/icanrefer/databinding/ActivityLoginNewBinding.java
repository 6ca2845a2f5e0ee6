/*
 * Declares the typed binding for the activity_login_new layout. It holds one public final field
 * for each view that the login screen code reaches, and a bindable LoginViewModel slot. Callers
 * get an instance through the static inflate and bind factories. Each factory resolves to
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_login_new. A concrete subclass
 * supplies the views and implements the setter. The view fields are assigned once in the
 * constructor and cannot be reassigned, so a reference an activity keeps stays valid for the
 * binding's life.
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
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomEditText;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.v2.login.LoginViewModel;

public abstract class ActivityLoginNewBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSignIn;

  @NonNull
  public final AppCompatCheckBox cbShowPassword;

  @NonNull
  public final CustomEditText etMobileNo;

  @NonNull
  public final CustomEditText etPassword;

  /**
   * Holds the binding of an included layout rather than a view, so the views inside it are reached
   * through lnError, and its pending bindings run together with this binding's.
   */
  @NonNull
  public final CustomErrorSnackbarBinding lnError;

  @NonNull
  public final LinearLayout lnMain;

  @NonNull
  public final CustomLinearLayout lnMobile;

  @NonNull
  public final CustomLinearLayout lnPassword;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final CustomLinearLayout lnTerms;

  /**
   * Receives the layout's root view; ActivityLoginNewBindingImpl passes bindings[0] here.
   */
  @NonNull
  public final LinearLayout rlLoginMainLayout;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvForgotPassword;

  @NonNull
  public final TextView tvPrivacy;

  @NonNull
  public final TextView tvTerms;

  /**
   * Written only through setLoginViewModel; it stays null until a caller sets it, so
   * getLoginViewModel may return null.
   */
  @Bindable
  protected LoginViewModel mLoginViewModel;

  /**
   * The arguments after _localFieldCount must follow the field order. Several share a type (three
   * CustomLinearLayout, four TextView), so a swapped pair still compiles but wires the wrong view
   * to a field. The Impl passes 1 as _localFieldCount, for lnError.
   */
  protected ActivityLoginNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSignIn, AppCompatCheckBox cbShowPassword, CustomEditText etMobileNo,
      CustomEditText etPassword, CustomErrorSnackbarBinding lnError, LinearLayout lnMain,
      CustomLinearLayout lnMobile, CustomLinearLayout lnPassword, View lnProgressbar,
      CustomLinearLayout lnTerms, LinearLayout rlLoginMainLayout, TextView tvCountryCode,
      TextView tvForgotPassword, TextView tvPrivacy, TextView tvTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSignIn = btnSignIn;
    this.cbShowPassword = cbShowPassword;
    this.etMobileNo = etMobileNo;
    this.etPassword = etPassword;
    this.lnError = lnError;
    this.lnMain = lnMain;
    this.lnMobile = lnMobile;
    this.lnPassword = lnPassword;
    this.lnProgressbar = lnProgressbar;
    this.lnTerms = lnTerms;
    this.rlLoginMainLayout = rlLoginMainLayout;
    this.tvCountryCode = tvCountryCode;
    this.tvForgotPassword = tvForgotPassword;
    this.tvPrivacy = tvPrivacy;
    this.tvTerms = tvTerms;
  }

  public abstract void setLoginViewModel(@Nullable LoginViewModel loginViewModel);

  @Nullable
  public LoginViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with DataBindingUtil's default component; when
    // attachToRoot is false, root only supplies layout params for the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and attachToRoot false through the two-argument overload, so the
    // inflated root is returned unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLoginNewBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component; the view should come
    // from activity_login_new.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginNewBinding>inflateInternal(inflater, R.layout.activity_login_new, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLoginNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityLoginNewBinding>inflateInternal(inflater, R.layout.activity_login_new, null, false, component);
  }

  @Deprecated
  public static ActivityLoginNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast throws ClassCastException if the library returns a binding of another type for this
    // view.
    return (ActivityLoginNewBinding)bind(component, view, R.layout.activity_login_new);
  }
}
