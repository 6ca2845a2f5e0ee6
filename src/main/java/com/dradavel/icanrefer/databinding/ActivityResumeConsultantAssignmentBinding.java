/*
 * Declares the abstract binding for the resume consultant assignment layout. Final fields hold the
 * title input, the start and end date rows with their text views, the add button, the scroll and
 * card containers, and the included toolbar and error banner bindings, all set once by the
 * constructor. The static inflate and bind methods all route to the data binding library with this
 * layout's resource id. A subclass supplies the setter for the edit-profile view model.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomEditText;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;

/**
 * Views are exposed as public final fields so callers read them directly instead of looking them
 * up. The two fields typed as bindings are child bindings for included layouts, not views.
 */
public abstract class ActivityResumeConsultantAssignmentBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final CardView cvMain;

  @NonNull
  public final CustomEditText etTitle;

  @NonNull
  public final CustomLinearLayout lnAssignments;

  @NonNull
  public final CustomLinearLayout lnAssignmentsMain;

  @NonNull
  public final CustomLinearLayout lnDate;

  @NonNull
  public final CustomLinearLayout lnEndDate;

  @NonNull
  public final CustomErrorSnackbarBinding lnError;

  @NonNull
  public final LinearLayout lnMain;

  @NonNull
  public final CustomLinearLayout lnStartDate;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ScrollView scView;

  @NonNull
  public final AppToolbarBinding toolbar;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvStartDate;

  @Bindable
  protected EditProfileViewModel mEditProfile;

  /**
   * Only subclasses call this. They pass the local field count and views already cast from the
   * layout's slot array, and each parameter is stored as is.
   */
  protected ActivityResumeConsultantAssignmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAdd, CardView cvMain, CustomEditText etTitle,
      CustomLinearLayout lnAssignments, CustomLinearLayout lnAssignmentsMain,
      CustomLinearLayout lnDate, CustomLinearLayout lnEndDate, CustomErrorSnackbarBinding lnError,
      LinearLayout lnMain, CustomLinearLayout lnStartDate, LinearLayout rootView,
      ScrollView scView, AppToolbarBinding toolbar, TextView tvEndDate, TextView tvStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.cvMain = cvMain;
    this.etTitle = etTitle;
    this.lnAssignments = lnAssignments;
    this.lnAssignmentsMain = lnAssignmentsMain;
    this.lnDate = lnDate;
    this.lnEndDate = lnEndDate;
    this.lnError = lnError;
    this.lnMain = lnMain;
    this.lnStartDate = lnStartDate;
    this.rootView = rootView;
    this.scView = scView;
    this.toolbar = toolbar;
    this.tvEndDate = tvEndDate;
    this.tvStartDate = tvStartDate;
  }

  /**
   * Implemented by the concrete binding, which decides whether setting the view model also
   * schedules a rebind.
   */
  public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

  @Nullable
  public EditProfileViewModel getEditProfile() {
    return mEditProfile;
  }

  @NonNull
  public static ActivityResumeConsultantAssignmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, using the default binding component, so the
    // returned root view has no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityResumeConsultantAssignmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResumeConsultantAssignmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Every inflate overload ends here or in the next method. Each passes this layout's resource
    // to inflateInternal, which inflates the views and builds the matching binding.
    return (ActivityResumeConsultantAssignmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_resume_consultant_assignment, null, false, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivityResumeConsultantAssignmentBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ActivityResumeConsultantAssignmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_resume_consultant_assignment, root, attachToRoot, bindingComponent);
  }

  public static ActivityResumeConsultantAssignmentBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout. The two-argument form casts the result of
    // the base class bind for the same layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResumeConsultantAssignmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityResumeConsultantAssignmentBinding)bind(bindingComponent, view, R.layout.activity_resume_consultant_assignment);
  }
}
