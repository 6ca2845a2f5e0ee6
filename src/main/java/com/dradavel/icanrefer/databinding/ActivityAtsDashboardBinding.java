/*
 * Declares the view fields, the bound view model and the factory methods for the
 * activity_ats_dashboard layout: a web view, a progress view, the root RelativeLayout and two
 * included bindings for a snackbar and a toolbar. Callers obtain an instance through inflate or
 * bind. A subclass fills each final field once through the constructor and implements setHome.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel;

public abstract class ActivityAtsDashboardBinding extends ViewDataBinding {
  @NonNull
  public final WebView atsWebview;

  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final CustomSnackbarBinding rlInternet;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppToolbarBinding toolbar;

  @Bindable
  protected ActivitiesFragmentViewModel mHome;

  /**
   * _localFieldCount tells the base class how many observable fields to track; the views arrive
   * already cast from the mapped slot array.
   */
  protected ActivityAtsDashboardBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView atsWebview, View lnProgressbar, CustomSnackbarBinding rlInternet,
      RelativeLayout rootView, AppToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.atsWebview = atsWebview;
    this.lnProgressbar = lnProgressbar;
    this.rlInternet = rlInternet;
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  public abstract void setHome(@Nullable ActivitiesFragmentViewModel Home);

  @Nullable
  public ActivitiesFragmentViewModel getHome() {
    return mHome;
  }

  /**
   * Supplies DataBindingUtil's default component; with attachToRoot true the inflated root is
   * added to root, and the binding is returned either way.
   */
  @NonNull
  public static ActivityAtsDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the caller must place the returned root view
   * itself.
   */
  @NonNull
  public static ActivityAtsDashboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAtsDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both deprecated overloads go to inflateInternal with this layout's resource id and the
    // component the caller gives.
    return ViewDataBinding.<ActivityAtsDashboardBinding>inflateInternal(inflater, R.layout.activity_ats_dashboard, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAtsDashboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAtsDashboardBinding>inflateInternal(inflater, R.layout.activity_ats_dashboard, root, attachToRoot, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component; the cast
   * narrows the base result to this type.
   */
  public static ActivityAtsDashboardBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAtsDashboardBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAtsDashboardBinding)bind(component, view, R.layout.activity_ats_dashboard);
  }
}
