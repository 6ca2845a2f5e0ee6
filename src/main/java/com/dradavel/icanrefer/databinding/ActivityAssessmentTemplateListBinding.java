/*
 * Declares the typed view fields of the assessment template list layout, an EditProfileViewModel
 * variable, and static factories for that layout. The inflate overloads without a component
 * argument fetch the default component from DataBindingUtil. Every overload ends in
 * inflateInternal with R.layout.activity_assessment_template_list. The bind methods attach to a
 * view that already holds this layout. The subclass in ActivityAssessmentTemplateListBindingImpl
 * supplies setEditProfile and the view lookup.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;

public abstract class ActivityAssessmentTemplateListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddNewQuestion;

  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final RecyclerView lvList;

  @NonNull
  public final CustomSnackbarBinding rlInternet;

  @NonNull
  public final CustomLinearLayout rootView;

  @NonNull
  public final AppToolbarBinding toolbar;

  @NonNull
  public final TextView tvCountData;

  @NonNull
  public final TextView tvNoData;

  @Bindable
  protected EditProfileViewModel mEditProfile;

  /**
   * _localFieldCount is the number of observed fields that the subclass tracks. Every view
   * argument comes from the subclass's lookup, and each is stored as a final field.
   */
  protected ActivityAssessmentTemplateListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAddNewQuestion, View lnProgressbar, RecyclerView lvList,
      CustomSnackbarBinding rlInternet, CustomLinearLayout rootView, AppToolbarBinding toolbar,
      TextView tvCountData, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNewQuestion = btnAddNewQuestion;
    this.lnProgressbar = lnProgressbar;
    this.lvList = lvList;
    this.rlInternet = rlInternet;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvCountData = tvCountData;
    this.tvNoData = tvNoData;
  }

  public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

  @Nullable
  public EditProfileViewModel getEditProfile() {
    return mEditProfile;
  }

  @NonNull
  public static ActivityAssessmentTemplateListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAssessmentTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAssessmentTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAssessmentTemplateListBinding>inflateInternal(inflater, R.layout.activity_assessment_template_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAssessmentTemplateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAssessmentTemplateListBinding>inflateInternal(inflater, R.layout.activity_assessment_template_list, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_assessment_template_list layout, since the
   * cast expects that layout's binding.
   */
  public static ActivityAssessmentTemplateListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAssessmentTemplateListBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityAssessmentTemplateListBinding)bind(component, view, R.layout.activity_assessment_template_list);
  }
}
