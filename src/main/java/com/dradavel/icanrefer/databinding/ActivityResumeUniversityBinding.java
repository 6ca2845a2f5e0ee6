/*
 * Declares the typed fields and factory methods for the resume university layout. Each inflate
 * overload ends in inflateInternal with R.layout.activity_resume_university, and the bind
 * overloads wrap an existing root view; both paths yield a concrete subclass that fills the final
 * view fields through the protected constructor. The fields are set once and never reassigned, and
 * the single bindable variable is a HomeViewModel kept in mSignUpOtp.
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
import com.dradavel.icanrefer.v2.home.viewmodel.HomeViewModel;

public abstract class ActivityResumeUniversityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddNew;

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

  /**
   * Stays null until setSignUpOtp is called; getSignUpOtp returns it as stored.
   */
  @Bindable
  protected HomeViewModel mSignUpOtp;

  /**
   * Parameters arrive in alphabetical field order, so a subclass must pass its view slots in
   * exactly this order.
   */
  protected ActivityResumeUniversityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddNew, LinearLayout lnMain, View lnProgressbar, LinearLayout lnSearchMain,
      LinearLayout lnSelectedMain, LinearLayout lnSkills, RecyclerView lvList,
      CustomSnackbarBinding rlInternet, LinearLayout rootView, CustomSearchView svSearch,
      AppToolbarBinding toolbar, TextView tvClearAll, TextView tvNoData) {
    // _localFieldCount sizes the superclass's table of observed fields before any view field is
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNew = btnAddNew;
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
   * Abstract, so each concrete binding decides whether setting the model stores it, marks dirty
   * flags or requests a rebind.
   */
  public abstract void setSignUpOtp(@Nullable HomeViewModel signUpOtp);

  @Nullable
  public HomeViewModel getSignUpOtp() {
    return mSignUpOtp;
  }

  @NonNull
  public static ActivityResumeUniversityBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, reaching the overload that passes a null parent and
    // attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityResumeUniversityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResumeUniversityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths meet here, with the layout id fixed to activity_resume_university.
    return ViewDataBinding.<ActivityResumeUniversityBinding>inflateInternal(inflater, R.layout.activity_resume_university, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityResumeUniversityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the three-argument form with no parent, so the returned root is not attached to any
    // view group.
    return ViewDataBinding.<ActivityResumeUniversityBinding>inflateInternal(inflater, R.layout.activity_resume_university, null, false, component);
  }

  public static ActivityResumeUniversityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResumeUniversityBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of an activity_resume_university layout.
    return (ActivityResumeUniversityBinding)bind(component, view, R.layout.activity_resume_university);
  }
}
