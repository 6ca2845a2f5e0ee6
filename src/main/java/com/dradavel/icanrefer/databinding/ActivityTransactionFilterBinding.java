/*
 * Gives typed access to the views of the activity_transaction_filter layout and holds one
 * HomeViewModel variable for it. Callers get an instance through the static inflate or bind
 * methods, which pass that layout's resource id to ViewDataBinding and return the concrete
 * subclass. That subclass passes each view into the protected constructor and implements
 * setSignUpOtp. The two nested bindings, toolbar and rlInternet, belong to included layouts and
 * are refreshed by the subclass together with this one.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.customwidget.CustomRelativeLayout;
import com.dradavel.icanrefer.v2.home.viewmodel.HomeViewModel;

/**
 * Abstract so the concrete binding decides how the variable is stored and when views refresh;
 * every view field is final and set once in the constructor.
 */
public abstract class ActivityTransactionFilterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CustomLinearLayout lnError;

  @NonNull
  public final CustomLinearLayout lnFooter;

  @NonNull
  public final CustomLinearLayout lnMain;

  /**
   * Declared as a plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final CustomLinearLayout lnStatus;

  /**
   * A nested binding rather than a view; the concrete subclass forwards invalidation and lifecycle
   * calls to it.
   */
  @NonNull
  public final CustomSnackbarBinding rlInternet;

  @NonNull
  public final CustomRelativeLayout rlMain;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout statusFlexbox;

  @NonNull
  public final AppToolbarBinding toolbar;

  @NonNull
  public final TextView tvMessage;

  /**
   * Backing field for the bindable variable; it stays null until setSignUpOtp is called, and
   * getSignUpOtp returns it as is.
   */
  @Bindable
  protected HomeViewModel mSignUpOtp;

  protected ActivityTransactionFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnApply, Button btnReset, ImageView ivClose,
      CustomLinearLayout lnError, CustomLinearLayout lnFooter, CustomLinearLayout lnMain,
      View lnProgressbar, CustomLinearLayout lnStatus, CustomSnackbarBinding rlInternet,
      CustomRelativeLayout rlMain, LinearLayout rootView, FlexboxLayout statusFlexbox,
      AppToolbarBinding toolbar, TextView tvMessage) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks; the
    // concrete subclass passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnReset = btnReset;
    this.ivClose = ivClose;
    this.lnError = lnError;
    this.lnFooter = lnFooter;
    this.lnMain = lnMain;
    this.lnProgressbar = lnProgressbar;
    this.lnStatus = lnStatus;
    this.rlInternet = rlInternet;
    this.rlMain = rlMain;
    this.rootView = rootView;
    this.statusFlexbox = statusFlexbox;
    this.toolbar = toolbar;
    this.tvMessage = tvMessage;
  }

  public abstract void setSignUpOtp(@Nullable HomeViewModel signUpOtp);

  @Nullable
  public HomeViewModel getSignUpOtp() {
    return mSignUpOtp;
  }

  @NonNull
  public static ActivityTransactionFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component, and the overload it calls supplies a null parent and
    // attachToRoot false, so the returned root is not attached to any view group.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityTransactionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityTransactionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_transaction_filter and builds its binding; the
    // cast only restates the generic result type.
    return (ActivityTransactionFilterBinding)ViewDataBinding.<ActivityTransactionFilterBinding>inflateInternal(inflater, R.layout.activity_transaction_filter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityTransactionFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityTransactionFilterBinding)ViewDataBinding.<ActivityTransactionFilterBinding>inflateInternal(inflater, R.layout.activity_transaction_filter, null, false, component);
  }

  public static ActivityTransactionFilterBinding bind(@NonNull View view) {
    // The view must be the root of an activity_transaction_filter inflation, because the binding
    // lookup is keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTransactionFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityTransactionFilterBinding)ViewDataBinding.<ActivityTransactionFilterBinding>bind(component, view, R.layout.activity_transaction_filter);
  }
}
