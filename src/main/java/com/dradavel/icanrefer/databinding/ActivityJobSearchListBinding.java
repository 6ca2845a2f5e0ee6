/*
 * Holds typed references to the views of the activity_job_search_list layout. The constructor
 * stores ten references as final fields, and two of them, toolbar and rlInternet, are bindings of
 * included layouts. The static inflate overloads create that layout with its binding, and bind
 * wraps a view already inflated from it. A nullable EditProfileViewModel is the single variable,
 * read by getEditProfile and set by the abstract setEditProfile.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomRecyclerView;
import com.dradavel.icanrefer.customwidget.CustomSearchView;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;

public abstract class ActivityJobSearchListBinding extends ViewDataBinding {
  /**
   * Written only by a subclass's setEditProfile; getEditProfile returns it as stored, null
   * included.
   */
  @Bindable
  protected EditProfileViewModel mEditProfile;

  @NonNull
  public final CardView cvSearch;

  @NonNull
  public final ExtendedFloatingActionButton fabNewJob;

  @NonNull
  public final LinearLayout lnFilter;

  @NonNull
  public final View lnProgressbar;

  /**
   * Typed as CustomRecyclerView, so list code can use that widget's own members directly.
   */
  @NonNull
  public final CustomRecyclerView lvList;

  /**
   * This is the binding of an included layout, not a view, so its views are reached through
   * CustomSnackbarBinding's fields.
   */
  @NonNull
  public final CustomSnackbarBinding rlInternet;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomSearchView svSearch;

  /**
   * Also an included layout's binding, holding the toolbar's views.
   */
  @NonNull
  public final AppToolbarBinding toolbar;

  @NonNull
  public final TextView tvNoData;

  /**
   * Each argument is assigned to the field of the same name. Several neighbours share a type
   * (cvSearch is a CardView, while lnFilter and rootView are both LinearLayouts), so the subclass
   * must keep this order.
   */
  protected ActivityJobSearchListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvSearch, ExtendedFloatingActionButton fabNewJob,
      LinearLayout lnFilter, View lnProgressbar, CustomRecyclerView lvList,
      CustomSnackbarBinding rlInternet, LinearLayout rootView, CustomSearchView svSearch,
      AppToolbarBinding toolbar, TextView tvNoData) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSearch = cvSearch;
    this.fabNewJob = fabNewJob;
    this.lnFilter = lnFilter;
    this.lnProgressbar = lnProgressbar;
    this.lvList = lvList;
    this.rlInternet = rlInternet;
    this.rootView = rootView;
    this.svSearch = svSearch;
    this.toolbar = toolbar;
    this.tvNoData = tvNoData;
  }

  @Nullable
  public EditProfileViewModel getEditProfile() {
    return mEditProfile;
  }

  public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

  @NonNull
  public static ActivityJobSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, which is null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityJobSearchListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload, which inflates without a parent and returns the view
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityJobSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_job_search_list and returns its binding; with
    // attachToRoot true the new tree is also added to root.
    return ViewDataBinding.<ActivityJobSearchListBinding>inflateInternal(inflater, R.layout.activity_job_search_list, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityJobSearchListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With root null and attachToRoot false, no parent layout params are applied to the inflated
    // root.
    return ViewDataBinding.<ActivityJobSearchListBinding>inflateInternal(inflater, R.layout.activity_job_search_list, null, false, component);
  }

  public static ActivityJobSearchListBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityJobSearchListBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for view, and the result is cast to this
    // type.
    return (ActivityJobSearchListBinding)bind(component, view, R.layout.activity_job_search_list);
  }
}
