/*
 * Declares the typed views and child bindings of the activity_ra_wallet layout, together with
 * static factories that inflate it or attach to an existing tree. A subclass constructs it with
 * the views found in that tree and stores the HomeViewModel through setSignUpOtp. The short
 * inflate and bind overloads fall back to DataBindingUtil.getDefaultComponent(), and they end in
 * inflateInternal or bind keyed by R.layout.activity_ra_wallet.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.v2.home.viewmodel.HomeViewModel;

public abstract class ActivityRaWalletBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvTotalEarnings;

  @NonNull
  public final CardView cvTotalTal;

  @NonNull
  public final LinearLayout lnButton;

  /**
   * This is a nested binding for an included error snackbar layout. It is distinct from
   * rlInternet, which holds the regular snackbar include.
   */
  @NonNull
  public final CustomErrorSnackbarBinding lnError;

  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final CustomLinearLayout lnReceiveTal;

  @NonNull
  public final CustomLinearLayout lnSendTal;

  /**
   * Despite the ln prefix, this is a RecyclerView rather than a LinearLayout.
   */
  @NonNull
  public final RecyclerView lnTalInfoData;

  @NonNull
  public final CustomSnackbarBinding rlInternet;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView scView;

  @NonNull
  public final AppToolbarBinding toolbar;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvTalAmount;

  /**
   * This model backs the signUpOtp layout variable. It stays null until the subclass setter stores
   * one, and getSignUpOtp returns it as is.
   */
  @Bindable
  protected HomeViewModel mSignUpOtp;

  /**
   * _localFieldCount goes to the superclass as the number of observed local fields. Each of the
   * fifteen view and binding arguments is kept in its public final field without checks.
   */
  protected ActivityRaWalletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvTotalEarnings, CardView cvTotalTal, LinearLayout lnButton,
      CustomErrorSnackbarBinding lnError, View lnProgressbar, CustomLinearLayout lnReceiveTal,
      CustomLinearLayout lnSendTal, RecyclerView lnTalInfoData, CustomSnackbarBinding rlInternet,
      RelativeLayout rlMain, RelativeLayout rootView, NestedScrollView scView,
      AppToolbarBinding toolbar, TextView tvAmount, TextView tvTalAmount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvTotalEarnings = cvTotalEarnings;
    this.cvTotalTal = cvTotalTal;
    this.lnButton = lnButton;
    this.lnError = lnError;
    this.lnProgressbar = lnProgressbar;
    this.lnReceiveTal = lnReceiveTal;
    this.lnSendTal = lnSendTal;
    this.lnTalInfoData = lnTalInfoData;
    this.rlInternet = rlInternet;
    this.rlMain = rlMain;
    this.rootView = rootView;
    this.scView = scView;
    this.toolbar = toolbar;
    this.tvAmount = tvAmount;
    this.tvTalAmount = tvTalAmount;
  }

  /**
   * The concrete subclass decides how storing this model affects its pending bindings.
   */
  public abstract void setSignUpOtp(@Nullable HomeViewModel signUpOtp);

  @Nullable
  public HomeViewModel getSignUpOtp() {
    return mSignUpOtp;
  }

  @NonNull
  public static ActivityRaWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRaWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This overload attaches to a view already inflated from activity_ra_wallet, using the default
   * component.
   */
  public static ActivityRaWalletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRaWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityRaWalletBinding>inflateInternal(inflater, R.layout.activity_ra_wallet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRaWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityRaWalletBinding>inflateInternal(inflater, R.layout.activity_ra_wallet, null, false, component);
  }

  @Deprecated
  public static ActivityRaWalletBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityRaWalletBinding)bind(component, view, R.layout.activity_ra_wallet);
  }
}
