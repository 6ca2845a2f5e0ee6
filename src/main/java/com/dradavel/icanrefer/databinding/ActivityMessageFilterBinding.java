/*
 * Declares the view handles and factory methods for the message-filter layout, leaving the binding
 * logic to a subclass. Each public final field holds one view or included-layout binding, set once
 * by the protected constructor in the order the subclass passes them. Every static inflate and
 * bind method ends in inflateInternal or bind with the activity_message_filter layout, the shorter
 * forms supplying the default binding component. The ActivitiesFragmentViewModel lives in mHome,
 * read through getHome and written only through the abstract setHome.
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
import com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel;

public abstract class ActivityMessageFilterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApply;

  @NonNull
  public final CustomLinearLayout btnLayout;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final CustomLinearLayout lnMain;

  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final CustomLinearLayout lnStatus;

  /**
   * Binding of the included snackbar layout rather than a plain view; its own views are reached
   * through it.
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

  /**
   * Marked Bindable so the library can track this variable; it stays null until setHome runs, and
   * getHome returns null until then.
   */
  @Bindable
  protected ActivitiesFragmentViewModel mHome;

  protected ActivityMessageFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApply, CustomLinearLayout btnLayout, Button btnReset, CustomLinearLayout lnMain,
      View lnProgressbar, CustomLinearLayout lnStatus, CustomSnackbarBinding rlInternet,
      CustomRelativeLayout rlMain, LinearLayout rootView, FlexboxLayout statusFlexbox,
      AppToolbarBinding toolbar) {
    // _localFieldCount tells the superclass how many observed fields the subclass reports through
    // onFieldChange.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnLayout = btnLayout;
    this.btnReset = btnReset;
    this.lnMain = lnMain;
    this.lnProgressbar = lnProgressbar;
    this.lnStatus = lnStatus;
    this.rlInternet = rlInternet;
    this.rlMain = rlMain;
    this.rootView = rootView;
    this.statusFlexbox = statusFlexbox;
    this.toolbar = toolbar;
  }

  public abstract void setHome(@Nullable ActivitiesFragmentViewModel Home);

  @Nullable
  public ActivitiesFragmentViewModel getHome() {
    return mHome;
  }

  @NonNull
  public static ActivityMessageFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with whatever component DataBindingUtil holds as its default.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessageFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no container layout params apply and the view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityMessageFilterBinding bind(@NonNull View view) {
    // Binds an already inflated view, which must come from the activity_message_filter layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityMessageFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null parent and attachToRoot true, the inflated tree is added to that parent.
    return ViewDataBinding.<ActivityMessageFilterBinding>inflateInternal(inflater, R.layout.activity_message_filter, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMessageFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false for attachment, the same as the parentless inflate above.
    return ViewDataBinding.<ActivityMessageFilterBinding>inflateInternal(inflater, R.layout.activity_message_filter, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityMessageFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityMessageFilterBinding)bind(component, view, R.layout.activity_message_filter);
  }
}
