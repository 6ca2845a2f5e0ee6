/*
 * Declares a typed view holder for the activity_flash_jobs layout, which holds a card, a search
 * view, a list, progress indicators, text views, several linear layouts and three included
 * layouts. Each public final field is one view of that layout or, for lnError, rlInternet and
 * toolbar, an included binding. Every static inflate and bind overload passes
 * R.layout.activity_flash_jobs to the data binding library, and setEditProfile is left to a
 * concrete subclass.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.customwidget.CustomRecyclerView;
import com.dradavel.icanrefer.customwidget.CustomSearchView;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;

public abstract class ActivityFlashJobsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvSearch;

  /**
   * Typed as the binding of an included layout, so its inner views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final CustomErrorSnackbarBinding lnError;

  @NonNull
  public final LinearLayout lnFilter;

  @NonNull
  public final CustomLinearLayout lnFindLocation;

  @NonNull
  public final LinearLayout lnFindLocationMain;

  /**
   * A plain View, unlike pbLocation, so ProgressBar methods would need a cast.
   */
  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final CustomRecyclerView lvList;

  @NonNull
  public final ProgressBar pbLocation;

  @NonNull
  public final CustomSnackbarBinding rlInternet;

  /**
   * The layout's root LinearLayout, exposed under the name rootView.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomSearchView svSearch;

  @NonNull
  public final AppToolbarBinding toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvNoData;

  /**
   * Holds the editProfile layout variable; getEditProfile reads it and the subclass's
   * setEditProfile writes it.
   */
  @Bindable
  protected EditProfileViewModel mEditProfile;

  /**
   * The subclass must pass views in this alphabetical order; several arguments share a type, such
   * as the LinearLayouts and TextViews, so a swap would compile but wire fields to the wrong
   * views.
   */
  protected ActivityFlashJobsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvSearch, CustomErrorSnackbarBinding lnError, LinearLayout lnFilter,
      CustomLinearLayout lnFindLocation, LinearLayout lnFindLocationMain, View lnProgressbar,
      CustomRecyclerView lvList, ProgressBar pbLocation, CustomSnackbarBinding rlInternet,
      LinearLayout rootView, CustomSearchView svSearch, AppToolbarBinding toolbar, TextView tvAddress,
      TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvSearch = cvSearch;
    this.lnError = lnError;
    this.lnFilter = lnFilter;
    this.lnFindLocation = lnFindLocation;
    this.lnFindLocationMain = lnFindLocationMain;
    this.lnProgressbar = lnProgressbar;
    this.lvList = lvList;
    this.pbLocation = pbLocation;
    this.rlInternet = rlInternet;
    this.rootView = rootView;
    this.svSearch = svSearch;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
    this.tvNoData = tvNoData;
  }

  public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

  @Nullable
  public EditProfileViewModel getEditProfile() {
    return mEditProfile;
  }

  @NonNull
  public static ActivityFlashJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached: the component overload passes a null root and attachToRoot false.
   */
  @NonNull
  public static ActivityFlashJobsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates through the library with the component given here in place of the default one.
   */
  @NonNull
  @Deprecated
  public static ActivityFlashJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFlashJobsBinding>inflateInternal(inflater, R.layout.activity_flash_jobs, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFlashJobsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFlashJobsBinding>inflateInternal(inflater, R.layout.activity_flash_jobs, null, false, component);
  }

  /**
   * Binds a view already inflated from this layout, using the default component.
   */
  public static ActivityFlashJobsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFlashJobsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFlashJobsBinding)bind(component, view, R.layout.activity_flash_jobs);
  }
}
