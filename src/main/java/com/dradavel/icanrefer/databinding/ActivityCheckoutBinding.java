/*
 * Declares the typed fields for the checkout layout, including a Stripe CardInputWidget, a pay
 * button and an included app toolbar binding. It also provides factories that inflate or bind that
 * layout. A subclass fills the final fields through the protected constructor and implements
 * setEditProfile. The overloads without a component delegate to the deprecated ones, passing
 * DataBindingUtil's default component.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.stripe.android.view.CardInputWidget;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;

public abstract class ActivityCheckoutBinding extends ViewDataBinding {
  @NonNull
  public final CardInputWidget cardInputWidget;

  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final Button payButton;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final LinearLayout rootView;

  /**
   * This is the binding of the included app toolbar layout; its views are reached through it.
   */
  @NonNull
  public final AppToolbarBinding toolbar;

  /**
   * Backing field for getEditProfile; it is written only through the subclass's setEditProfile.
   */
  @Bindable
  protected EditProfileViewModel mEditProfile;

  /**
   * The local field count sizes the base class's table of observed fields; the subclass passes 1,
   * for the toolbar.
   */
  protected ActivityCheckoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardInputWidget cardInputWidget, View lnProgressbar, Button payButton, RelativeLayout rlMain,
      LinearLayout rootView, AppToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardInputWidget = cardInputWidget;
    this.lnProgressbar = lnProgressbar;
    this.payButton = payButton;
    this.rlMain = rlMain;
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

  @Nullable
  public EditProfileViewModel getEditProfile() {
    return mEditProfile;
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_checkout; root may be null.
    return ViewDataBinding.<ActivityCheckoutBinding>inflateInternal(inflater, R.layout.activity_checkout, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCheckoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller adds the returned root view.
    return ViewDataBinding.<ActivityCheckoutBinding>inflateInternal(inflater, R.layout.activity_checkout, null, false, component);
  }

  public static ActivityCheckoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCheckoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view tree came from activity_checkout.
    return (ActivityCheckoutBinding)bind(component, view, R.layout.activity_checkout);
  }
}
