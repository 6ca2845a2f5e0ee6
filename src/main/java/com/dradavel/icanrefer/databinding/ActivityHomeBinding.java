/*
 * Declares the view references and the one bindable HomeViewModel variable for the activity_home
 * layout, plus static factories that either inflate that layout or wrap views that already exist.
 * Each inflate and bind overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that takes the
 * component as Object. That overload calls ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_home. The constructor only stores the views it is handed, so a concrete
 * subclass must look them up and must implement setSignUpOtp.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.v2.home.viewmodel.HomeViewModel;

public abstract class ActivityHomeBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationView bottomNav;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final CustomLinearLayout cvFooter;

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final ImageView ivActivities;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final ImageView ivMessages;

  @NonNull
  public final ImageView ivSettings;

  @NonNull
  public final CustomLinearLayout lnActivities;

  @NonNull
  public final CustomLinearLayout lnHome;

  @NonNull
  public final CustomLinearLayout lnMessages;

  @NonNull
  public final CustomLinearLayout lnSettings;

  @NonNull
  public final TextView tvActivities;

  @NonNull
  public final TextView tvHome;

  @NonNull
  public final TextView tvMessages;

  @NonNull
  public final TextView tvSettings;

  /**
   * Holds whatever setSignUpOtp last received and stays null until then, so callers of
   * getSignUpOtp must handle null.
   */
  @Bindable
  protected HomeViewModel mSignUpOtp;

  /**
   * _localFieldCount tells the superclass how many observable local fields the subclass tracks;
   * ActivityHomeBindingImpl passes 0, so nothing is observed.
   */
  protected ActivityHomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationView bottomNav, CoordinatorLayout coordinatorLayout,
      CustomLinearLayout cvFooter, FrameLayout flFragment, ImageView ivActivities, ImageView ivHome,
      ImageView ivMessages, ImageView ivSettings, CustomLinearLayout lnActivities,
      CustomLinearLayout lnHome, CustomLinearLayout lnMessages, CustomLinearLayout lnSettings,
      TextView tvActivities, TextView tvHome, TextView tvMessages, TextView tvSettings) {
    // Java requires the super call first, so the component and root are recorded before any view
    // field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNav = bottomNav;
    this.coordinatorLayout = coordinatorLayout;
    this.cvFooter = cvFooter;
    this.flFragment = flFragment;
    this.ivActivities = ivActivities;
    this.ivHome = ivHome;
    this.ivMessages = ivMessages;
    this.ivSettings = ivSettings;
    this.lnActivities = lnActivities;
    this.lnHome = lnHome;
    this.lnMessages = lnMessages;
    this.lnSettings = lnSettings;
    this.tvActivities = tvActivities;
    this.tvHome = tvHome;
    this.tvMessages = tvMessages;
    this.tvSettings = tvSettings;
  }

  /**
   * A null model is allowed; whether setting it requests a rebind is left to the implementation.
   */
  public abstract void setSignUpOtp(@Nullable HomeViewModel signUpOtp);

  @Nullable
  public HomeViewModel getSignUpOtp() {
    return mSignUpOtp;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is created detached and gets no layout params from a
    // container, so the caller attaches it itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The component may be null and is passed on unchanged; the null root and false attach flag
    // match the one-argument overload.
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, null, false, component);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Following LayoutInflater rules, a true attachToRoot adds the new hierarchy to root, while
    // false uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeBinding>inflateInternal(inflater, R.layout.activity_home, root, attachToRoot, component);
  }

  /**
   * Creates no views: view should be the top of an activity_home hierarchy that is already
   * inflated.
   */
  public static ActivityHomeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityHomeBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass bind returns the general ViewDataBinding type, so the result is cast to this
    // class.
    return (ActivityHomeBinding)bind(component, view, R.layout.activity_home);
  }
}
