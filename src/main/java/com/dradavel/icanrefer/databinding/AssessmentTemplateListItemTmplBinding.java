/*
 * Gives typed access to the views of the assessment_template_list_item_tmpl layout and one
 * bindable EditProfileViewModel. Callers get an instance only through the static inflate or bind
 * factories. Each factory resolves this layout resource and a binding component, then hands off to
 * the ViewDataBinding base. The subclass that the base builds supplies the located views through
 * the protected constructor and implements the setter.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;

public abstract class AssessmentTemplateListItemTmplBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final CustomLinearLayout lnAddress;

  @NonNull
  public final CustomLinearLayout lnMain;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBranch;

  @NonNull
  public final TextView tvBranchStatus;

  @NonNull
  public final TextView tvBranchTitle;

  @NonNull
  public final TextView tvJobLocation;

  /**
   * Holds whatever the subclass setter stored; getEditProfile reads it back and it stays null
   * until a setter runs.
   */
  @Bindable
  protected EditProfileViewModel mEditProfile;

  /**
   * _localFieldCount tells the base how many observable fields it watches; the views arrive
   * already located and each final field is fixed once construction ends.
   */
  protected AssessmentTemplateListItemTmplBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivEdit, CustomLinearLayout lnAddress,
      CustomLinearLayout lnMain, TextView tvAddress, TextView tvBranch, TextView tvBranchStatus,
      TextView tvBranchTitle, TextView tvJobLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEdit = ivEdit;
    this.lnAddress = lnAddress;
    this.lnMain = lnMain;
    this.tvAddress = tvAddress;
    this.tvBranch = tvBranch;
    this.tvBranchStatus = tvBranchStatus;
    this.tvBranchTitle = tvBranchTitle;
    this.tvJobLocation = tvJobLocation;
  }

  public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

  @Nullable
  public EditProfileViewModel getEditProfile() {
    return mEditProfile;
  }

  /**
   * Passes DataBindingUtil's default component, which is null when none was registered; with
   * attachToRoot true the new tree is added to root, otherwise root only supplies layout
   * parameters.
   */
  @NonNull
  public static AssessmentTemplateListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AssessmentTemplateListItemTmplBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item gets no container layout parameters and is not attached
    // anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AssessmentTemplateListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below, both fixed to the same layout
    // resource, so the cast matches the class built for it.
    return (AssessmentTemplateListItemTmplBinding) ViewDataBinding.inflateInternal(inflater, R.layout.assessment_template_list_item_tmpl, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static AssessmentTemplateListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (AssessmentTemplateListItemTmplBinding) ViewDataBinding.inflateInternal(inflater, R.layout.assessment_template_list_item_tmpl, null, false, component);
  }

  /**
   * Wraps an already inflated view of this layout instead of inflating a new one.
   */
  public static AssessmentTemplateListItemTmplBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AssessmentTemplateListItemTmplBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (AssessmentTemplateListItemTmplBinding)bind(component, view, R.layout.assessment_template_list_item_tmpl);
  }
}
