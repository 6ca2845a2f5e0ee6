/*
 * Exposes typed references to the views of the referral terms-and-conditions layout, plus static
 * factories that either inflate that layout or bind a view tree already built from it. Each
 * factory ends in the ViewDataBinding base class, which creates the concrete subclass. That
 * subclass fills the final fields through the protected constructor. The toolbar and rlInternet
 * come back as nested bindings of their included layouts rather than as plain views.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;

public abstract class ActivityReferralTermsAndConditionsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnExit;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final CheckBox cbTerms;

  @NonNull
  public final LinearLayout lnFooter;

  @NonNull
  public final View lnProgressbar;

  /**
   * Nested binding of the included snackbar layout; its child views are reached through this
   * object.
   */
  @NonNull
  public final CustomSnackbarBinding rlInternet;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppToolbarBinding toolbar;

  @NonNull
  public final WebView wbView;

  /**
   * Layout variable written only through the subclass setter; it stays null until one is supplied.
   */
  @Bindable
  protected EditProfileViewModel mEditProfile;

  /**
   * _localFieldCount tells the base class how many observed slots to track; the subclass passes 2,
   * one for each nested binding.
   */
  protected ActivityReferralTermsAndConditionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnExit, Button btnProceed, CheckBox cbTerms,
      LinearLayout lnFooter, View lnProgressbar, CustomSnackbarBinding rlInternet,
      RelativeLayout rlMain, LinearLayout rootView, AppToolbarBinding toolbar, WebView wbView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExit = btnExit;
    this.btnProceed = btnProceed;
    this.cbTerms = cbTerms;
    this.lnFooter = lnFooter;
    this.lnProgressbar = lnProgressbar;
    this.rlInternet = rlInternet;
    this.rlMain = rlMain;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.wbView = wbView;
  }

  public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

  @Nullable
  public EditProfileViewModel getEditProfile() {
    return mEditProfile;
  }

  /**
   * Uses the default binding component, so callers need only the inflater, the parent and the
   * attach flag.
   */
  @NonNull
  public static ActivityReferralTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReferralTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReferralTermsAndConditionsBinding>inflateInternal(inflater, R.layout.activity_referral_terms_and_conditions, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReferralTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the caller must add the returned root to a
   * hierarchy itself.
   */
  @Deprecated
  @NonNull
  public static ActivityReferralTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityReferralTermsAndConditionsBinding>inflateInternal(inflater, R.layout.activity_referral_terms_and_conditions, null, false, component);
  }

  public static ActivityReferralTermsAndConditionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReferralTermsAndConditionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so this cast holds only for a view inflated
    // from the terms-and-conditions layout.
    return (ActivityReferralTermsAndConditionsBinding)bind(component, view, R.layout.activity_referral_terms_and_conditions);
  }
}
