/*
 * Declares typed handles to the identified views of the add-user-group screen, including a search
 * view, a list and a no-data label. It also holds an optional view-model variable of the same type
 * the add-planner binding uses. Static factories either inflate activity_add_user_group or attach
 * to an existing view. Each one routes through ViewDataBinding, so the concrete subclass fills the
 * final fields through the protected constructor.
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

/**
 * Three fields, lnError, rlInternet and toolbar, are nested bindings for included layouts; the
 * rest are views.
 */
public abstract class ActivityAddUserGroupBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSelect;

  @NonNull
  public final CustomErrorSnackbarBinding lnError;

  @NonNull
  public final LinearLayout lnMain;

  /**
   * Typed as a plain View, so only View members are usable without a cast.
   */
  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final LinearLayout lnSearchMain;

  @NonNull
  public final LinearLayout lnSelectedMain;

  @NonNull
  public final LinearLayout lnSkills;

  /**
   * No adapter or layout manager is set on the list here, so whatever shows rows must supply them.
   */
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

  /**
   * Null until setHome runs; getHome returns whatever was last stored.
   */
  @Bindable
  protected ActivitiesFragmentViewModel mHome;

  /**
   * Arguments after the first three are stored in declaration order and never reassigned.
   */
  protected ActivityAddUserGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSelect, CustomErrorSnackbarBinding lnError, LinearLayout lnMain, View lnProgressbar,
      LinearLayout lnSearchMain, LinearLayout lnSelectedMain, LinearLayout lnSkills,
      RecyclerView lvList, CustomSnackbarBinding rlInternet, LinearLayout rootView,
      CustomSearchView svSearch, AppToolbarBinding toolbar, TextView tvClearAll,
      TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelect = btnSelect;
    this.lnError = lnError;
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
   * Left to the concrete subclass, which decides whether storing the model triggers a rebind.
   */
  public abstract void setHome(@Nullable ActivitiesFragmentViewModel home);

  @Nullable
  public ActivitiesFragmentViewModel getHome() {
    return mHome;
  }

  /**
   * Uses the default binding component. When attachToRoot is false, the parent only provides
   * layout parameters.
   */
  @NonNull
  public static ActivityAddUserGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddUserGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddUserGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddUserGroupBinding>inflateInternal(inflater, R.layout.activity_add_user_group, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAddUserGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, the new root has no parent layout parameters and is not attached.
    return ViewDataBinding.<ActivityAddUserGroupBinding>inflateInternal(inflater, R.layout.activity_add_user_group, null, false, component);
  }

  /**
   * Binds to views already inflated from this layout rather than creating new ones.
   */
  public static ActivityAddUserGroupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddUserGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from activity_add_user_group.
    return (ActivityAddUserGroupBinding)bind(component, view, R.layout.activity_add_user_group);
  }
}
