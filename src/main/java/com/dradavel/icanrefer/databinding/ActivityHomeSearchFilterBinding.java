/*
 * Declares the view references for the activity_home_search_filter layout, including two nested
 * bindings exposed as toolbar and rlInternet, and a bindable HomeSearchFilterViewModel variable.
 * Static factories either inflate the layout or wrap an existing view. The overloads without a
 * component use DataBindingUtil.getDefaultComponent() and forward to the deprecated versions that
 * take the component as Object, which call ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_home_search_filter. The constructor stores each reference once, and a concrete
 * subclass must locate them and implement setHomeFilter.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.v2.home.filter.HomeSearchFilterViewModel;

public abstract class ActivityHomeSearchFilterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApply;

  @NonNull
  public final CheckBox cbJobs;

  @NonNull
  public final CardView cvJobs;

  @NonNull
  public final EditText etExperienceFrom;

  @NonNull
  public final EditText etExperienceTo;

  @NonNull
  public final EditText etJobPriceFrom;

  @NonNull
  public final EditText etJobPriceTo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final com.dradavel.icanrefer.customwidget.CustomLinearLayout lnError;

  @NonNull
  public final LinearLayout lnExperience;

  @NonNull
  public final LinearLayout lnFooter;

  @NonNull
  public final LinearLayout lnJobMain;

  @NonNull
  public final com.dradavel.icanrefer.customwidget.CustomLinearLayout lnJobPriceUnit;

  @NonNull
  public final com.dradavel.icanrefer.customwidget.CustomLinearLayout lnMain;

  /**
   * Typed as a plain View, so only View methods such as setVisibility are available without a
   * cast.
   */
  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final RecyclerView lvJobTypeList;

  /**
   * A child binding rather than a View: its views are reached through its own fields, and its top
   * view through getRoot().
   */
  @NonNull
  public final CustomSnackbarBinding rlInternet;

  /**
   * Stored as an ordinary field, separate from the _root argument, which this constructor passes
   * only to super.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NestedScrollView scView;

  @NonNull
  public final Spinner spJobPriceUnit;

  /**
   * Child binding for the included toolbar layout; ActivityHomeSearchFilterBindingImpl forwards
   * rebinds, pending checks and the lifecycle owner to it.
   */
  @NonNull
  public final AppToolbarBinding toolbar;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvJobCurrencyCode;

  @NonNull
  public final TextView tvJobRange;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTo;

  @NonNull
  public final TextView tvYears;

  /**
   * Stays null until setHomeFilter is called, so callers of getHomeFilter must handle null.
   */
  @Bindable
  protected HomeSearchFilterViewModel mHomeFilter;

  /**
   * ActivityHomeSearchFilterBindingImpl passes 2 for _localFieldCount, one local field for each
   * nested binding.
   */
  protected ActivityHomeSearchFilterBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnApply, CheckBox cbJobs, CardView cvJobs,
      EditText etExperienceFrom, EditText etExperienceTo, EditText etJobPriceFrom,
      EditText etJobPriceTo, ImageView ivClose, CustomLinearLayout lnError, LinearLayout lnExperience,
      LinearLayout lnFooter, LinearLayout lnJobMain, CustomLinearLayout lnJobPriceUnit,
      CustomLinearLayout lnMain, View lnProgressbar, RecyclerView lvJobTypeList,
      CustomSnackbarBinding rlInternet, LinearLayout rootView, NestedScrollView scView,
      Spinner spJobPriceUnit, AppToolbarBinding toolbar, TextView tvExperience,
      TextView tvJobCurrencyCode, TextView tvJobRange, TextView tvMessage, TextView tvTitle,
      TextView tvTo, TextView tvYears) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.cbJobs = cbJobs;
    this.cvJobs = cvJobs;
    this.etExperienceFrom = etExperienceFrom;
    this.etExperienceTo = etExperienceTo;
    this.etJobPriceFrom = etJobPriceFrom;
    this.etJobPriceTo = etJobPriceTo;
    this.ivClose = ivClose;
    this.lnError = lnError;
    this.lnExperience = lnExperience;
    this.lnFooter = lnFooter;
    this.lnJobMain = lnJobMain;
    this.lnJobPriceUnit = lnJobPriceUnit;
    this.lnMain = lnMain;
    this.lnProgressbar = lnProgressbar;
    this.lvJobTypeList = lvJobTypeList;
    this.rlInternet = rlInternet;
    this.rootView = rootView;
    this.scView = scView;
    this.spJobPriceUnit = spJobPriceUnit;
    this.toolbar = toolbar;
    this.tvExperience = tvExperience;
    this.tvJobCurrencyCode = tvJobCurrencyCode;
    this.tvJobRange = tvJobRange;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
    this.tvTo = tvTo;
    this.tvYears = tvYears;
  }

  /**
   * A null model is allowed; whether setting it requests a rebind is left to the implementation.
   */
  public abstract void setHomeFilter(@Nullable HomeSearchFilterViewModel homeFilter);

  @Nullable
  public HomeSearchFilterViewModel getHomeFilter() {
    return mHomeFilter;
  }

  @NonNull
  public static ActivityHomeSearchFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is created detached and gets no layout params from a
    // container, so the caller attaches it.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityHomeSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The component may be null and is passed on unchanged; a null root with a false attach flag
    // leaves the new hierarchy unattached.
    return ViewDataBinding.<ActivityHomeSearchFilterBinding>inflateInternal(inflater, R.layout.activity_home_search_filter, null, false, component);
  }

  @NonNull
  public static ActivityHomeSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Following LayoutInflater rules, a true attachToRoot adds the hierarchy to root, while false
    // uses root only for layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static ActivityHomeSearchFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHomeSearchFilterBinding>inflateInternal(inflater, R.layout.activity_home_search_filter, root, attachToRoot, component);
  }

  /**
   * Creates no views: view should be the top of an activity_home_search_filter hierarchy that is
   * already inflated.
   */
  public static ActivityHomeSearchFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static ActivityHomeSearchFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The superclass bind returns the general ViewDataBinding type, so the result is cast to this
    // class.
    return (ActivityHomeSearchFilterBinding)bind(component, view, R.layout.activity_home_search_filter);
  }
}
