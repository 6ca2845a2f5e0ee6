/*
 * Exposes the contacts filter layout's views as typed fields and builds the binding either by
 * inflating the layout or by attaching to a view that already holds it. Every static factory ends
 * in ViewDataBinding.inflateInternal or bind with R.layout.activity_contacts_filter, using
 * DataBindingUtil's default component unless one is passed. A subclass supplies the constructor
 * arguments and implements setHome, and getHome returns whatever that subclass stored in mHome.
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

import com.google.android.flexbox.FlexboxLayout;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.customwidget.CustomRelativeLayout;
import com.dradavel.icanrefer.customwidget.SegmentedGroup;
import com.dradavel.icanrefer.v2.home.fragment.viewmodel.HomeFragmentViewModel;

public abstract class ActivityContactsFilterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final LinearLayout lnClients;

  /**
   * Included layouts such as lnError, rlInternet and toolbar are held as their own binding objects
   * rather than as views, so their children are reached through those bindings.
   */
  @NonNull
  public final CustomErrorSnackbarBinding lnError;

  @NonNull
  public final CustomLinearLayout lnFooter;

  @NonNull
  public final CustomLinearLayout lnMain;

  /**
   * This field is typed only as View, so code that needs a specific widget type must cast it.
   */
  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final CustomLinearLayout lnStatus;

  @NonNull
  public final SegmentedGroup rgAccessType;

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
  public final TextView tvClients;

  /**
   * Stays null until the subclass's setHome stores a value, and getHome returns it as is.
   */
  @Bindable
  protected HomeFragmentViewModel mHome;

  /**
   * Takes views the caller has already resolved. _localFieldCount goes to ViewDataBinding, which
   * keeps that many observed-field slots, so it must cover every case the subclass handles in
   * onFieldChange.
   */
  protected ActivityContactsFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApply, Button btnReset, LinearLayout lnClients, CustomErrorSnackbarBinding lnError,
      CustomLinearLayout lnFooter, CustomLinearLayout lnMain, View lnProgressbar,
      CustomLinearLayout lnStatus, SegmentedGroup rgAccessType, CustomSnackbarBinding rlInternet,
      CustomRelativeLayout rlMain, LinearLayout rootView, FlexboxLayout statusFlexbox,
      AppToolbarBinding toolbar, TextView tvClients) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnReset = btnReset;
    this.lnClients = lnClients;
    this.lnError = lnError;
    this.lnFooter = lnFooter;
    this.lnMain = lnMain;
    this.lnProgressbar = lnProgressbar;
    this.lnStatus = lnStatus;
    this.rgAccessType = rgAccessType;
    this.rlInternet = rlInternet;
    this.rlMain = rlMain;
    this.rootView = rootView;
    this.statusFlexbox = statusFlexbox;
    this.toolbar = toolbar;
    this.tvClients = tvClients;
  }

  /**
   * Implemented by the concrete binding, which writes the value into mHome.
   */
  public abstract void setHome(@Nullable HomeFragmentViewModel home);

  @Nullable
  public HomeFragmentViewModel getHome() {
    return mHome;
  }

  /**
   * Inflates with no parent by way of the component overload, so the result is not attached to any
   * view group.
   */
  @NonNull
  public static ActivityContactsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * params for the inflated root.
   */
  @NonNull
  public static ActivityContactsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityContactsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads end in this same call on the same layout resource,
    // differing only in parent and attach arguments.
    return ViewDataBinding.<ActivityContactsFilterBinding>inflateInternal(inflater, R.layout.activity_contacts_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityContactsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityContactsFilterBinding>inflateInternal(inflater, R.layout.activity_contacts_filter, null, false, component);
  }

  public static ActivityContactsFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityContactsFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of activity_contacts_filter, and the layout id tells the
    // lookup which binding to build for it.
    return (ActivityContactsFilterBinding)bind(component, view, R.layout.activity_contacts_filter);
  }
}
