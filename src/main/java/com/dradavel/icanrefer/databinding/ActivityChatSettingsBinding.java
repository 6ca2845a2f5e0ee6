/*
 * Declares the typed view and include fields for the chat settings layout, plus the factory
 * methods that inflate or bind that layout. A subclass fills the final fields through the
 * protected constructor and supplies setHome. The inflate and bind overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads, which do the work.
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
import com.dradavel.icanrefer.customwidget.CustomRecyclerView;
import com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel;

public abstract class ActivityChatSettingsBinding extends ViewDataBinding {
  @NonNull
  public final CustomLinearLayout lnMsg;

  /**
   * Typed as a plain View, so callers get no layout-specific methods from it.
   */
  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final CustomRecyclerView lvList;

  /**
   * This is the binding of the included snackbar layout, not a view; its views are reached through
   * it.
   */
  @NonNull
  public final CustomSnackbarBinding rlInternet;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppToolbarBinding toolbar;

  /**
   * Backing field for getHome; only the subclass's setHome writes it.
   */
  @Bindable
  protected ActivitiesFragmentViewModel mHome;

  /**
   * _localFieldCount is handed to the base class to size its table of observed fields.
   */
  protected ActivityChatSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomLinearLayout lnMsg, View lnProgressbar, CustomRecyclerView lvList,
      CustomSnackbarBinding rlInternet, LinearLayout rootView, AppToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnMsg = lnMsg;
    this.lnProgressbar = lnProgressbar;
    this.lvList = lvList;
    this.rlInternet = rlInternet;
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  public abstract void setHome(@Nullable ActivitiesFragmentViewModel home);

  @Nullable
  public ActivitiesFragmentViewModel getHome() {
    return mHome;
  }

  /**
   * Here root may be null; attachToRoot decides whether the inflated tree is added to it.
   */
  @NonNull
  public static ActivityChatSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChatSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChatSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityChatSettingsBinding>inflateInternal(inflater, R.layout.activity_chat_settings, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChatSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityChatSettingsBinding>inflateInternal(inflater, R.layout.activity_chat_settings, null, false, component);
  }

  public static ActivityChatSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChatSettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view tree; the cast assumes it came from activity_chat_settings.
    return (ActivityChatSettingsBinding)bind(component, view, R.layout.activity_chat_settings);
  }
}
