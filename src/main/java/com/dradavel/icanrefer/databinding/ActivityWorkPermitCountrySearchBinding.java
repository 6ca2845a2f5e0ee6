/*
 * Declares the typed handle for the activity_work_permit_country_search layout. It holds the
 * select button, the main and root LinearLayouts, a progress view, a RecyclerView list, a custom
 * search view, a no-data TextView and the toolbar and internet snackbar includes. It also keeps an
 * ActivitiesFragmentViewModel variable named home. Static inflate and bind helpers route to
 * ViewDataBinding with that one layout id, and subclasses implement the setter.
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

public abstract class ActivityWorkPermitCountrySearchBinding extends ViewDataBinding {
  /**
   * Stores views that the subclass has already resolved from its slot array. _localFieldCount
   * sizes the base class's table of observed members.
   */
  protected ActivityWorkPermitCountrySearchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSelect, LinearLayout lnMain, View lnProgressbar,
      RecyclerView lvList, CustomSnackbarBinding rlInternet, LinearLayout rootView,
      CustomSearchView svSearch, AppToolbarBinding toolbar, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelect = btnSelect;
    this.lnMain = lnMain;
    this.lnProgressbar = lnProgressbar;
    this.lvList = lvList;
    this.rlInternet = rlInternet;
    this.rootView = rootView;
    this.svSearch = svSearch;
    this.toolbar = toolbar;
    this.tvNoData = tvNoData;
  }

  /**
   * Backs getHome. It is set only through the subclass setter and may be null.
   */
  @Bindable
  protected ActivitiesFragmentViewModel mHome;

  @NonNull
  public final Button btnSelect;

  @NonNull
  public final LinearLayout lnMain;

  @NonNull
  public final View lnProgressbar;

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
  public final TextView tvNoData;

  /**
   * Subclasses decide whether a new view model marks anything dirty.
   */
  public abstract void setHome(@Nullable ActivitiesFragmentViewModel home);

  @Nullable
  public ActivitiesFragmentViewModel getHome() {
    return mHome;
  }

  @NonNull
  public static ActivityWorkPermitCountrySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component held by DataBindingUtil, which may be null, to the deprecated
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWorkPermitCountrySearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent, through the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWorkPermitCountrySearchBinding bind(@NonNull View view) {
    // Binds an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWorkPermitCountrySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_work_permit_country_search. The returned type is correct only because the
    // layout id is fixed here.
    return ViewDataBinding.<ActivityWorkPermitCountrySearchBinding>inflateInternal(inflater, R.layout.activity_work_permit_country_search, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWorkPermitCountrySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityWorkPermitCountrySearchBinding>inflateInternal(inflater, R.layout.activity_work_permit_country_search, null, false, component);
  }

  @Deprecated
  public static ActivityWorkPermitCountrySearchBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view came from activity_work_permit_country_search; a view from another
    // layout fails here.
    return (ActivityWorkPermitCountrySearchBinding)bind(component, view, R.layout.activity_work_permit_country_search);
  }
}
