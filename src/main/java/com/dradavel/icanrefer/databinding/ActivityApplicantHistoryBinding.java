/*
 * Gives typed access to the views of the applicant history screen and holds a bindable
 * HomeViewModel. The static inflate overloads build a new view tree from
 * R.layout.activity_applicant_history, and bind wraps a tree that is already inflated. The
 * overloads without a component pass DataBindingUtil's default component on to the deprecated
 * ones, which do the work. A subclass supplies the constructor arguments and implements
 * setSignUpOtp, and getSignUpOtp reads back the field that setter fills.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.customwidget.CustomRelativeLayout;
import com.dradavel.icanrefer.v2.home.viewmodel.HomeViewModel;

public abstract class ActivityApplicantHistoryBinding extends ViewDataBinding {
  /**
   * lnError, rlInternet and toolbar are bindings of included layouts, not views, so their inner
   * views are reached through those objects.
   */
  @NonNull
  public final CustomErrorSnackbarBinding lnError;

  @NonNull
  public final CustomLinearLayout lnMain;

  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final LinearLayout lnStepperView;

  @NonNull
  public final CustomSnackbarBinding rlInternet;

  @NonNull
  public final CustomRelativeLayout rlMain;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppToolbarBinding toolbar;

  /**
   * Stays null until a subclass's setSignUpOtp stores a model.
   */
  @Bindable
  protected HomeViewModel mSignUpOtp;

  /**
   * Each argument is stored in the field named like it, so a subclass must pass objects in this
   * parameter order; _localFieldCount tells the base class how many observable fields to track.
   */
  protected ActivityApplicantHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomErrorSnackbarBinding lnError, CustomLinearLayout lnMain, View lnProgressbar,
      LinearLayout lnStepperView, CustomSnackbarBinding rlInternet, CustomRelativeLayout rlMain,
      LinearLayout rootView, AppToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnError = lnError;
    this.lnMain = lnMain;
    this.lnProgressbar = lnProgressbar;
    this.lnStepperView = lnStepperView;
    this.rlInternet = rlInternet;
    this.rlMain = rlMain;
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  public abstract void setSignUpOtp(@Nullable HomeViewModel signUpOtp);

  @Nullable
  public HomeViewModel getSignUpOtp() {
    return mSignUpOtp;
  }

  @NonNull
  public static ActivityApplicantHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the returned root is unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityApplicantHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only supplies layout params; with true the new tree
    // is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplicantHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityApplicantHistoryBinding>inflateInternal(inflater, R.layout.activity_applicant_history, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityApplicantHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityApplicantHistoryBinding>inflateInternal(inflater, R.layout.activity_applicant_history, null, false, component);
  }

  /**
   * Use for a tree already inflated from this layout rather than inflating a new one.
   */
  public static ActivityApplicantHistoryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplicantHistoryBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityApplicantHistoryBinding)bind(component, view, R.layout.activity_applicant_history);
  }
}
