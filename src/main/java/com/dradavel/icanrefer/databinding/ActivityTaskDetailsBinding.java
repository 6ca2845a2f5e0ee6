/*
 * Gives typed access to the views of the activity_task_details layout and holds one bindable
 * ActivitiesFragmentViewModel. Callers get an instance from an inflate or bind overload. Every
 * overload ends in a ViewDataBinding helper keyed by R.layout.activity_task_details. The
 * constructor stores each view once, from values the concrete subclass finds. lnError, rlInternet
 * and toolbar hold nested bindings of included layouts rather than plain views, so the views
 * inside those layouts are reached through them.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomEditText;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.customwidget.SegmentedGroup;
import com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel;

public abstract class ActivityTaskDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CustomEditText etNotes;

  /**
   * Binding of the included error snackbar layout; its views are fields of that binding, not of
   * this one.
   */
  @NonNull
  public final CustomErrorSnackbarBinding lnError;

  @NonNull
  public final LinearLayout lnName;

  @NonNull
  public final CustomLinearLayout lnNewTask;

  @NonNull
  public final LinearLayout lnNotes;

  /**
   * Typed only as View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final LinearLayout lnStatus;

  @NonNull
  public final SegmentedGroup rgStatus;

  @NonNull
  public final CustomSnackbarBinding rlInternet;

  @NonNull
  public final RelativeLayout rlMain;

  /**
   * Filled from slot 0 of the mapped views, the layout's outermost RelativeLayout.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView scView;

  @NonNull
  public final Spinner spTask;

  @NonNull
  public final AppToolbarBinding toolbar;

  @NonNull
  public final TextView tvEventStartDate;

  /**
   * Stays null until setHome is called, so getHome can return null.
   */
  @Bindable
  protected ActivitiesFragmentViewModel mHome;

  /**
   * _localFieldCount is the number of observed fields the subclass tracks, three here, one per
   * nested binding; the view arguments are stored as passed.
   */
  protected ActivityTaskDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, CustomEditText etNotes, CustomErrorSnackbarBinding lnError,
      LinearLayout lnName, CustomLinearLayout lnNewTask, LinearLayout lnNotes, View lnProgressbar,
      LinearLayout lnStatus, SegmentedGroup rgStatus, CustomSnackbarBinding rlInternet,
      RelativeLayout rlMain, RelativeLayout rootView, NestedScrollView scView, Spinner spTask,
      AppToolbarBinding toolbar, TextView tvEventStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etNotes = etNotes;
    this.lnError = lnError;
    this.lnName = lnName;
    this.lnNewTask = lnNewTask;
    this.lnNotes = lnNotes;
    this.lnProgressbar = lnProgressbar;
    this.lnStatus = lnStatus;
    this.rgStatus = rgStatus;
    this.rlInternet = rlInternet;
    this.rlMain = rlMain;
    this.rootView = rootView;
    this.scView = scView;
    this.spTask = spTask;
    this.toolbar = toolbar;
    this.tvEventStartDate = tvEventStartDate;
  }

  /**
   * The subclass decides whether storing a new view model also schedules a rebind.
   */
  public abstract void setHome(@Nullable ActivitiesFragmentViewModel home);

  @Nullable
  public ActivitiesFragmentViewModel getHome() {
    return mHome;
  }

  /**
   * Uses the default component from DataBindingUtil. With attachToRoot true the inflated layout is
   * added to root; otherwise root only supplies layout parameters.
   */
  @NonNull
  public static ActivityTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static ActivityTaskDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated inflate forms pass the fixed layout id, so the result is always an
   * ActivityTaskDetailsBinding.
   */
  @NonNull
  @Deprecated
  public static ActivityTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskDetailsBinding>inflateInternal(inflater, R.layout.activity_task_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTaskDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskDetailsBinding>inflateInternal(inflater, R.layout.activity_task_details, null, false, component);
  }

  /**
   * Wraps a view tree that is already inflated instead of inflating a new one; view is expected to
   * be the root of this layout.
   */
  public static ActivityTaskDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskDetailsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by this layout's id.
    return (ActivityTaskDetailsBinding)bind(component, view, R.layout.activity_task_details);
  }
}
