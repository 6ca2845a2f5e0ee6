/*
 * Gives typed, non-null handles to the views of the activity_client_manager layout, including the
 * included app_toolbar binding, plus a slot for a HomeFragmentViewModel. Callers either inflate
 * the layout through the static inflate overloads or attach to an existing view with bind. Both
 * routes end in the ViewDataBinding helpers with this layout id, using
 * DataBindingUtil.getDefaultComponent() when no component is given.
 * ActivityClientManagerBindingImpl provides the constructor that locates the views and implements
 * setHome.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.v2.home.fragment.viewmodel.HomeFragmentViewModel;

public abstract class ActivityClientManagerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final CustomLinearLayout lnClients;

  @NonNull
  public final CustomLinearLayout lnContacts;

  @NonNull
  public final CustomLinearLayout lnHeader;

  @NonNull
  public final LinearLayout rootView;

  /**
   * A binding of the included toolbar layout, not a view; reach its views through its own fields.
   */
  @NonNull
  public final AppToolbarBinding toolbar;

  @NonNull
  public final TextView tvClients;

  @NonNull
  public final TextView tvContacts;

  /**
   * Returned by getHome and written only by setHome, which ActivityClientManagerBindingImpl
   * implements by storing the reference.
   */
  @Bindable
  protected HomeFragmentViewModel mHome;

  /**
   * ActivityClientManagerBindingImpl passes 1 for _localFieldCount, the single local field being
   * the toolbar binding; each view argument is stored unchanged.
   */
  protected ActivityClientManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flFragment, CustomLinearLayout lnClients,
      CustomLinearLayout lnContacts, CustomLinearLayout lnHeader, LinearLayout rootView,
      AppToolbarBinding toolbar, TextView tvClients, TextView tvContacts) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flFragment = flFragment;
    this.lnClients = lnClients;
    this.lnContacts = lnContacts;
    this.lnHeader = lnHeader;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvClients = tvClients;
    this.tvContacts = tvContacts;
  }

  public abstract void setHome(@Nullable HomeFragmentViewModel home);

  @Nullable
  public HomeFragmentViewModel getHome() {
    return mHome;
  }

  /**
   * Ends in inflateInternal with no parent and attachToRoot false, so the caller must add
   * getRoot() to a container itself.
   */
  @NonNull
  public static ActivityClientManagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the root is added to root; with false, root only provides layout
   * parameters.
   */
  @NonNull
  public static ActivityClientManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityClientManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityClientManagerBinding>inflateInternal(inflater, R.layout.activity_client_manager, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityClientManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityClientManagerBinding>inflateInternal(inflater, R.layout.activity_client_manager, null, false, component);
  }

  /**
   * Looks up the binding for a view already inflated from activity_client_manager instead of
   * inflating again.
   */
  public static ActivityClientManagerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityClientManagerBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityClientManagerBinding)bind(component, view, R.layout.activity_client_manager);
  }
}
