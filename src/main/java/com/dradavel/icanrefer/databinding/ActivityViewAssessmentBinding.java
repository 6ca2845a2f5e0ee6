/*
 * Gives typed access to the views of the activity_view_assessment layout and holds one
 * EditProfileViewModel variable. Instances come from the static inflate or bind methods, which
 * pass that layout's resource id to ViewDataBinding and return the concrete subclass. That
 * subclass supplies every view through the protected constructor and implements setEditProfile.
 * Three members, lnError, rlInternet and toolbar, are nested bindings of included layouts rather
 * than views.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomRelativeLayout;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;

public abstract class ActivityViewAssessmentBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout lnAssesmentList;

  /**
   * Here lnError is a nested binding of type CustomErrorSnackbarBinding, not a layout view as in
   * the transaction filter binding.
   */
  @NonNull
  public final CustomErrorSnackbarBinding lnError;

  /**
   * Plain View; cast it before using any subclass method.
   */
  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final CustomRelativeLayout rlAssessmentMain;

  @NonNull
  public final CustomSnackbarBinding rlInternet;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ScrollView scView;

  @NonNull
  public final AppToolbarBinding toolbar;

  @NonNull
  public final TextView tvAssessmentNotes;

  /**
   * Null until setEditProfile runs; getEditProfile returns the last stored value.
   */
  @Bindable
  protected EditProfileViewModel mEditProfile;

  protected ActivityViewAssessmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout lnAssesmentList, CustomErrorSnackbarBinding lnError,
      View lnProgressbar, CustomRelativeLayout rlAssessmentMain, CustomSnackbarBinding rlInternet,
      RelativeLayout rlMain, LinearLayout rootView, ScrollView scView, AppToolbarBinding toolbar,
      TextView tvAssessmentNotes) {
    // _localFieldCount is the number of observable fields the concrete subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.lnAssesmentList = lnAssesmentList;
    this.lnError = lnError;
    this.lnProgressbar = lnProgressbar;
    this.rlAssessmentMain = rlAssessmentMain;
    this.rlInternet = rlInternet;
    this.rlMain = rlMain;
    this.rootView = rootView;
    this.scView = scView;
    this.toolbar = toolbar;
    this.tvAssessmentNotes = tvAssessmentNotes;
  }

  public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

  @Nullable
  public EditProfileViewModel getEditProfile() {
    return mEditProfile;
  }

  @NonNull
  public static ActivityViewAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the returned root view is not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityViewAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_view_assessment through inflateInternal; the cast only restates
    // the generic type.
    return (ActivityViewAssessmentBinding)ViewDataBinding.<ActivityViewAssessmentBinding>inflateInternal(inflater, R.layout.activity_view_assessment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityViewAssessmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ActivityViewAssessmentBinding)ViewDataBinding.<ActivityViewAssessmentBinding>inflateInternal(inflater, R.layout.activity_view_assessment, null, false, component);
  }

  public static ActivityViewAssessmentBinding bind(@NonNull View view) {
    // The view must be the root of an activity_view_assessment inflation, since the lookup is
    // keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityViewAssessmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityViewAssessmentBinding)ViewDataBinding.<ActivityViewAssessmentBinding>bind(component, view, R.layout.activity_view_assessment);
  }
}
