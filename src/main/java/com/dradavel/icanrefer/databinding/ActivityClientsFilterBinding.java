/*
 * Gives typed, non-null handles to the views of the activity_clients_filter layout, plus a slot
 * for a HomeFragmentViewModel. Three fields (lnError, rlInternet and toolbar) hold bindings of
 * included layouts, so their views are reached through those bindings; the rest are views. The
 * static inflate overloads build the layout through ViewDataBinding.inflateInternal. The bind
 * overloads look up a binding for a view already inflated from that layout. Each overload uses
 * DataBindingUtil.getDefaultComponent() when no component is passed, and a subclass supplies the
 * constructor arguments and setHome.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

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

public abstract class ActivityClientsFilterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnReset;

  /**
   * clientFlexbox and statusFlexbox are FlexboxLayout containers, which wrap their children onto
   * new lines when a line runs out of space.
   */
  @NonNull
  public final FlexboxLayout clientFlexbox;

  @NonNull
  public final CustomLinearLayout lnClientType;

  /**
   * A binding of an included layout rather than a view, like rlInternet and toolbar.
   */
  @NonNull
  public final CustomErrorSnackbarBinding lnError;

  @NonNull
  public final CustomLinearLayout lnFooter;

  @NonNull
  public final CustomLinearLayout lnMain;

  /**
   * Declared as a plain View, so only View members apply without a cast.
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

  /**
   * Returned by getHome and written only through the abstract setHome.
   */
  @Bindable
  protected HomeFragmentViewModel mHome;

  /**
   * Each argument is stored unchanged in the final field of the same name; _localFieldCount tells
   * the base class how many observed slots to allocate.
   */
  protected ActivityClientsFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnApply, Button btnReset, FlexboxLayout clientFlexbox,
      CustomLinearLayout lnClientType, CustomErrorSnackbarBinding lnError,
      CustomLinearLayout lnFooter, CustomLinearLayout lnMain, View lnProgressbar,
      CustomLinearLayout lnStatus, SegmentedGroup rgAccessType, CustomSnackbarBinding rlInternet,
      CustomRelativeLayout rlMain, LinearLayout rootView, FlexboxLayout statusFlexbox,
      AppToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnReset = btnReset;
    this.clientFlexbox = clientFlexbox;
    this.lnClientType = lnClientType;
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
  }

  public abstract void setHome(@Nullable HomeFragmentViewModel home);

  @Nullable
  public HomeFragmentViewModel getHome() {
    return mHome;
  }

  /**
   * Ends in inflateInternal with a null parent and attachToRoot false, so the caller must attach
   * getRoot() itself.
   */
  @NonNull
  public static ActivityClientsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the root is added to root; with false, root only provides layout
   * parameters and the result still needs adding.
   */
  @NonNull
  public static ActivityClientsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClientsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClientsFilterBinding>inflateInternal(inflater, R.layout.activity_clients_filter, root, attachToRoot, component);
  }

  /**
   * Deprecated overload with a null parent and attachToRoot false; the one-argument inflate calls
   * it with the default component.
   */
  @NonNull
  @Deprecated
  public static ActivityClientsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClientsFilterBinding>inflateInternal(inflater, R.layout.activity_clients_filter, null, false, component);
  }

  public static ActivityClientsFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding that the base lookup resolves for view under activity_clients_filter, cast
   * to this type.
   */
  @Deprecated
  public static ActivityClientsFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityClientsFilterBinding)bind(component, view, R.layout.activity_clients_filter);
  }
}
