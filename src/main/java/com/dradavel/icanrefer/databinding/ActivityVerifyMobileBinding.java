/*
 * Gives typed access to the views of the activity_verify_mobile layout and holds one
 * VerifyMobViewModel variable. Instances come from the static inflate or bind methods, which pass
 * that layout's resource id to ViewDataBinding. The concrete subclass fills the final view fields
 * through the protected constructor and implements setVerifyMobile.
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
import com.dradavel.icanrefer.v2.setting.verifymobile.VerifyMobViewModel;

public abstract class ActivityVerifyMobileBinding extends ViewDataBinding {
  @NonNull
  public final Button btnResendOtp;

  @NonNull
  public final CustomEditText etOtp;

  @NonNull
  public final LinearLayout lnOtp;

  /**
   * Only View methods are available on this field without a cast.
   */
  @NonNull
  public final View lnProgressbar;

  /**
   * Nested binding of an included layout, not a view; the subclass forwards invalidation and
   * lifecycle calls to it and to toolbar.
   */
  @NonNull
  public final CustomSnackbarBinding rlInternet;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppToolbarBinding toolbar;

  @NonNull
  public final TextView tvMobileNo;

  /**
   * Null until setVerifyMobile runs; getVerifyMobile returns whatever was last stored.
   */
  @Bindable
  protected VerifyMobViewModel mVerifyMobile;

  protected ActivityVerifyMobileBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnResendOtp, CustomEditText etOtp, LinearLayout lnOtp,
      View lnProgressbar, CustomSnackbarBinding rlInternet, LinearLayout rootView,
      AppToolbarBinding toolbar, TextView tvMobileNo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnResendOtp = btnResendOtp;
    this.etOtp = etOtp;
    this.lnOtp = lnOtp;
    this.lnProgressbar = lnProgressbar;
    this.rlInternet = rlInternet;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvMobileNo = tvMobileNo;
  }

  public abstract void setVerifyMobile(@Nullable VerifyMobViewModel verifyMobile);

  @Nullable
  public VerifyMobViewModel getVerifyMobile() {
    return mVerifyMobile;
  }

  @NonNull
  public static ActivityVerifyMobileBinding inflate(@NonNull LayoutInflater inflater) {
    // Default component with a null parent and attachToRoot false, so the returned root is not
    // attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityVerifyMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityVerifyMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_verify_mobile and returns its binding; the cast
    // only restates the type.
    return (ActivityVerifyMobileBinding)ViewDataBinding.<ActivityVerifyMobileBinding>inflateInternal(inflater, R.layout.activity_verify_mobile, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityVerifyMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityVerifyMobileBinding)ViewDataBinding.<ActivityVerifyMobileBinding>inflateInternal(inflater, R.layout.activity_verify_mobile, null, false, component);
  }

  public static ActivityVerifyMobileBinding bind(@NonNull View view) {
    // Works only on a view inflated from activity_verify_mobile, because the lookup is keyed by
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVerifyMobileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityVerifyMobileBinding)ViewDataBinding.<ActivityVerifyMobileBinding>bind(component, view, R.layout.activity_verify_mobile);
  }
}
