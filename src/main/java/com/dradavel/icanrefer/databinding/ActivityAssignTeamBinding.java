/*
 * Declares the typed view fields of the assign-team layout, an ActivitiesFragmentViewModel
 * variable named home, and static factories for that layout. The inflate overloads without a
 * component use the default component from DataBindingUtil. Each one ends in inflateInternal with
 * R.layout.activity_assign_team, and the bind overloads wrap a view that already holds that
 * layout. A subclass must supply setHome and pass the looked-up views into the protected
 * constructor.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomSearchView;
import com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel;

public abstract class ActivityAssignTeamBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSelectAll;

  @NonNull
  public final LinearLayout lnMain;

  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final LinearLayout lnSearchMain;

  @NonNull
  public final LinearLayout lnSelectedMain;

  @NonNull
  public final LinearLayout lnSkills;

  @NonNull
  public final RecyclerView lvList;

  @NonNull
  public final CustomSnackbarBinding rlInternet;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomSearchView svSearch;

  @NonNull
  public final AppToolbarBinding toolbar;

  @NonNull
  public final TextView tvClearAll;

  @NonNull
  public final TextView tvNoData;

  @Bindable
  protected ActivitiesFragmentViewModel mHome;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. The
   * remaining arguments are stored unchanged as final view fields.
   */
  protected ActivityAssignTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSelectAll, LinearLayout lnMain, View lnProgressbar, LinearLayout lnSearchMain,
      LinearLayout lnSelectedMain, LinearLayout lnSkills, RecyclerView lvList,
      CustomSnackbarBinding rlInternet, LinearLayout rootView, CustomSearchView svSearch,
      AppToolbarBinding toolbar, TextView tvClearAll, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectAll = btnSelectAll;
    this.lnMain = lnMain;
    this.lnProgressbar = lnProgressbar;
    this.lnSearchMain = lnSearchMain;
    this.lnSelectedMain = lnSelectedMain;
    this.lnSkills = lnSkills;
    this.lvList = lvList;
    this.rlInternet = rlInternet;
    this.rootView = rootView;
    this.svSearch = svSearch;
    this.toolbar = toolbar;
    this.tvClearAll = tvClearAll;
    this.tvNoData = tvNoData;
  }

  /**
   * Subclasses decide how storing the home variable affects rebinding.
   */
  public abstract void setHome(@Nullable ActivitiesFragmentViewModel home);

  @Nullable
  public ActivitiesFragmentViewModel getHome() {
    return mHome;
  }

  @NonNull
  public static ActivityAssignTeamBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAssignTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot true adds the inflated tree to root. With a null root, nothing is
    // attached.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssignTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAssignTeamBinding>inflateInternal(inflater, R.layout.activity_assign_team, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAssignTeamBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAssignTeamBinding>inflateInternal(inflater, R.layout.activity_assign_team, null, false, component);
  }

  public static ActivityAssignTeamBinding bind(@NonNull View view) {
    // Uses the default component. The view must be the root of an inflated activity_assign_team
    // layout, since the result is cast to this binding type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAssignTeamBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAssignTeamBinding)bind(component, view, R.layout.activity_assign_team);
  }
}
