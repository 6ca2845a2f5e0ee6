/*
 * Declares the typed view references and the EditProfileViewModel variable for the
 * activity_resume_new_education layout. It also provides static factories that inflate or bind
 * that layout and return its binding. The constructor only stores the references a subclass passes
 * in, and setEditProfile is left to that subclass. Every factory ends in the library's
 * inflateInternal or bind with this layout id.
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
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.customwidget.CustomSearchView;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;

public abstract class ActivityResumeNewEducationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final CustomLinearLayout lnButton;

  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final LinearLayout lnSearchMain;

  @NonNull
  public final RecyclerView lvList;

  /**
   * Holds the binding of an included layout rather than a view; the included views are reached
   * through its own fields.
   */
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
   * Starts as null, and only the subclass's setEditProfile assigns it. getEditProfile returns it
   * unchanged.
   */
  @Bindable
  protected EditProfileViewModel mEditProfile;

  /**
   * _localFieldCount tells the base class how many observable fields this binding tracks. Each
   * view argument is stored once in a final field.
   */
  protected ActivityResumeNewEducationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNo, Button btnYes, CustomLinearLayout lnButton,
      View lnProgressbar, LinearLayout lnSearchMain, RecyclerView lvList,
      CustomSnackbarBinding rlInternet, LinearLayout rootView, CustomSearchView svSearch,
      AppToolbarBinding toolbar, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.lnButton = lnButton;
    this.lnProgressbar = lnProgressbar;
    this.lnSearchMain = lnSearchMain;
    this.lvList = lvList;
    this.rlInternet = rlInternet;
    this.rootView = rootView;
    this.svSearch = svSearch;
    this.toolbar = toolbar;
    this.tvNoData = tvNoData;
  }

  public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

  @Nullable
  public EditProfileViewModel getEditProfile() {
    return mEditProfile;
  }

  @NonNull
  public static ActivityResumeNewEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityResumeNewEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take the component as an untyped Object; the other factories reach
   * them by passing DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static ActivityResumeNewEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResumeNewEducationBinding>inflateInternal(inflater, R.layout.activity_resume_new_education, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityResumeNewEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityResumeNewEducationBinding>inflateInternal(inflater, R.layout.activity_resume_new_education, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated activity_resume_new_education layout, and
   * the result is cast to this type.
   */
  public static ActivityResumeNewEducationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResumeNewEducationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityResumeNewEducationBinding)bind(component, view, R.layout.activity_resume_new_education);
  }
}
