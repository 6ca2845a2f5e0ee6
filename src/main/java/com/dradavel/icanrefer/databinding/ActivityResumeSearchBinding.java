/*
 * Declares typed view references and an EditProfileViewModel variable for the
 * activity_resume_search layout, plus static factories that inflate or bind that layout. The
 * constructor only stores what the concrete subclass passes, so every field stays fixed for the
 * life of the binding. The included layouts lnError, rlInternet and toolbar are exposed as their
 * own binding objects rather than as views. The short inflate and bind overloads add
 * DataBindingUtil's default component and forward to the component-taking versions, which call
 * ViewDataBinding with R.layout.activity_resume_search.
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

public abstract class ActivityResumeSearchBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvSearch;

  @NonNull
  public final CustomErrorSnackbarBinding lnError;

  @NonNull
  public final LinearLayout lnFilter;

  @NonNull
  public final CustomLinearLayout lnFindLocation;

  @NonNull
  public final LinearLayout lnFindLocationMain;

  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final CustomRecyclerView lvList;

  @NonNull
  public final ProgressBar pbLocation;

  @NonNull
  public final CustomSnackbarBinding rlInternet;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomSearchView svSearch;

  @NonNull
  public final AppToolbarBinding toolbar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvFilterClear;

  @NonNull
  public final TextView tvNoData;

  /**
   * Holds the model passed to setEditProfile; it is null until one is set.
   */
  @Bindable
  protected EditProfileViewModel mEditProfile;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. Every other argument
   * is a view or include binding already found and cast by the subclass, and is stored unchanged.
   */
  protected ActivityResumeSearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvSearch, CustomErrorSnackbarBinding lnError, LinearLayout lnFilter,
      CustomLinearLayout lnFindLocation, LinearLayout lnFindLocationMain, View lnProgressbar,
      CustomRecyclerView lvList, ProgressBar pbLocation, CustomSnackbarBinding rlInternet,
      LinearLayout rootView, CustomSearchView svSearch, AppToolbarBinding toolbar,
      TextView tvAddress, TextView tvCount, TextView tvFilterClear, TextView tvNoData) {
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
    this.tvCount = tvCount;
    this.tvFilterClear = tvFilterClear;
    this.tvNoData = tvNoData;
  }

  @Nullable
  public EditProfileViewModel getEditProfile() {
    return mEditProfile;
  }

  /**
   * The subclass implements this and also routes the matching variable id from setVariable here.
   */
  public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

  /**
   * When root is null, attachToRoot has no effect and no layout params from a parent are applied.
   */
  @NonNull
  public static ActivityResumeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  public static ActivityResumeSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view already inflated from activity_resume_search.
   */
  @NonNull
  public static ActivityResumeSearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResumeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResumeSearchBinding>inflateInternal(inflater, R.layout.activity_resume_search, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityResumeSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityResumeSearchBinding>inflateInternal(inflater, R.layout.activity_resume_search, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityResumeSearchBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the view by layout id, then casts it to this type.
    return (ActivityResumeSearchBinding)bind(component, view, R.layout.activity_resume_search);
  }
}
