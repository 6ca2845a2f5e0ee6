/*
 * Gives typed access to the views of the activity_task_list layout and holds a bindable
 * ActivitiesFragmentViewModel. Its inflate and bind overloads pass R.layout.activity_task_list to
 * ViewDataBinding helpers. The constructor stores the views the concrete subclass finds. toolbar
 * and rlInternet are nested bindings of included layouts.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel;

public abstract class ActivityTaskListBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lnFilter;

  /**
   * Typed only as View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final RecyclerView lvList;

  @NonNull
  public final CustomSnackbarBinding rlInternet;

  /**
   * A view whose id is rootView, found at slot 7 inside the layout; it is not the outermost view,
   * which getRoot returns.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppToolbarBinding toolbar;

  @NonNull
  public final TextView tvCountData;

  @NonNull
  public final TextView tvNoData;

  /**
   * Stays null until setHome is called, so getHome can return null.
   */
  @Bindable
  protected ActivitiesFragmentViewModel mHome;

  /**
   * _localFieldCount comes from the subclass as 2, one per nested binding.
   */
  protected ActivityTaskListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout lnFilter, View lnProgressbar, RecyclerView lvList,
      CustomSnackbarBinding rlInternet, LinearLayout rootView, AppToolbarBinding toolbar,
      TextView tvCountData, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnFilter = lnFilter;
    this.lnProgressbar = lnProgressbar;
    this.lvList = lvList;
    this.rlInternet = rlInternet;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvCountData = tvCountData;
    this.tvNoData = tvNoData;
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
   * Uses the default component. With attachToRoot true the layout is added to root; otherwise root
   * only supplies layout parameters.
   */
  @NonNull
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated forms pass the fixed layout id, so the result is always an
   * ActivityTaskListBinding.
   */
  @NonNull
  @Deprecated
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskListBinding>inflateInternal(inflater, R.layout.activity_task_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTaskListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTaskListBinding>inflateInternal(inflater, R.layout.activity_task_list, null, false, component);
  }

  /**
   * Wraps an already inflated tree; view is expected to be this layout's root.
   */
  public static ActivityTaskListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTaskListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by this layout's id.
    return (ActivityTaskListBinding)bind(component, view, R.layout.activity_task_list);
  }
}
