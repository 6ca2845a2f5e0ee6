/*
 * Declares the typed view references and the ActivitiesFragmentViewModel variable for the
 * activity_planner layout, with static inflate and bind factories. Most fields are plain or
 * app-specific layouts, image and text views, and two are bindings of included layouts, toolbar
 * and rlInternet. A subclass supplies every field through the protected constructor and implements
 * setHome; the factories all end in ViewDataBinding calls with R.layout.activity_planner.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.customwidget.CustomRecyclerView;
import com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel;

public abstract class ActivityPlannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPrevious;

  @NonNull
  public final CustomLinearLayout lnCalendar;

  @NonNull
  public final CustomLinearLayout lnCalendarData;

  @NonNull
  public final CustomLinearLayout lnCalendarMsg;

  @NonNull
  public final CustomLinearLayout lnDate;

  @NonNull
  public final CustomLinearLayout lnHeader;

  @NonNull
  public final LinearLayout lnNext;

  @NonNull
  public final CustomLinearLayout lnPendingTasks;

  @NonNull
  public final LinearLayout lnPrevious;

  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final CustomRecyclerView lvCalendarList;

  /**
   * Binding of the included custom_snackbar layout; its views are reached through this object, not
   * directly.
   */
  @NonNull
  public final CustomSnackbarBinding rlInternet;

  @NonNull
  public final LinearLayout rootView;

  /**
   * Binding of the included app_toolbar layout.
   */
  @NonNull
  public final AppToolbarBinding toolbar;

  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvPendingTasks;

  /**
   * Written by the subclass's setHome; getHome returns it as stored, possibly null.
   */
  @Bindable
  protected ActivitiesFragmentViewModel mHome;

  protected ActivityPlannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivNext, ImageView ivPrevious, CustomLinearLayout lnCalendar,
      CustomLinearLayout lnCalendarData, CustomLinearLayout lnCalendarMsg,
      CustomLinearLayout lnDate, CustomLinearLayout lnHeader, LinearLayout lnNext,
      CustomLinearLayout lnPendingTasks, LinearLayout lnPrevious, View lnProgressbar,
      CustomRecyclerView lvCalendarList, CustomSnackbarBinding rlInternet, LinearLayout rootView,
      AppToolbarBinding toolbar, TextView tvCalendar, TextView tvDate, TextView tvPendingTasks) {
    // The eighteen view arguments are stored in final fields after the base class is set up; none
    // is checked for null here.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivNext = ivNext;
    this.ivPrevious = ivPrevious;
    this.lnCalendar = lnCalendar;
    this.lnCalendarData = lnCalendarData;
    this.lnCalendarMsg = lnCalendarMsg;
    this.lnDate = lnDate;
    this.lnHeader = lnHeader;
    this.lnNext = lnNext;
    this.lnPendingTasks = lnPendingTasks;
    this.lnPrevious = lnPrevious;
    this.lnProgressbar = lnProgressbar;
    this.lvCalendarList = lvCalendarList;
    this.rlInternet = rlInternet;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvCalendar = tvCalendar;
    this.tvDate = tvDate;
    this.tvPendingTasks = tvPendingTasks;
  }

  /**
   * The subclass decides what assigning the model does; getHome reads the same mHome field.
   */
  public abstract void setHome(@Nullable ActivitiesFragmentViewModel home);

  @Nullable
  public ActivitiesFragmentViewModel getHome() {
    return mHome;
  }

  @NonNull
  public static ActivityPlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component path; delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_planner into root, attaching only when attachToRoot is true, and returns
    // the binding for it.
    return ViewDataBinding.<ActivityPlannerBinding>inflateInternal(inflater, R.layout.activity_planner, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityPlannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the root view comes back unattached.
    return ViewDataBinding.<ActivityPlannerBinding>inflateInternal(inflater, R.layout.activity_planner, null, false, component);
  }

  public static ActivityPlannerBinding bind(@NonNull View view) {
    // Wraps a view already inflated from activity_planner, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPlannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view came from activity_planner.
    return (ActivityPlannerBinding)bind(component, view, R.layout.activity_planner);
  }
}
