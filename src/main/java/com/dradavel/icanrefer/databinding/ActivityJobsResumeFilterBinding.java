/*
 * Declares the typed handle for the activity_jobs_resume_filter layout. It holds one final field
 * per mapped widget, three fields that hold bindings of included layouts, and one bindable
 * EditProfileViewModel slot. Callers get an instance through the static inflate or bind factories,
 * which pass the layout resource to ViewDataBinding. The concrete subclass then fills every view
 * field once through the protected constructor. The setter is left abstract so the subclass
 * decides how a new model is recorded, while the getter here reads the shared mEditProfile field
 * directly.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomEditText;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.customwidget.CustomRelativeLayout;
import com.dradavel.icanrefer.customwidget.rangeseekbar.CrystalRangeSeekbar;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;

/**
 * Abstract so that only a subclass can supply the mapped views; every view field below is final,
 * so a reference taken from it stays the same for the life of the binding.
 */
public abstract class ActivityJobsResumeFilterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final CheckBox cbAffirmativeAction;

  @NonNull
  public final EditText etExperienceFrom;

  @NonNull
  public final EditText etExperienceTo;

  @NonNull
  public final CustomEditText etJobTitle;

  @NonNull
  public final CustomEditText etKeywords;

  @NonNull
  public final EditText etPresentSalaryFrom;

  @NonNull
  public final EditText etPresentSalryTo;

  @NonNull
  public final EditText etSalaryFrom;

  @NonNull
  public final EditText etSalryTo;

  @NonNull
  public final CustomEditText etTitle;

  @NonNull
  public final LinearLayout lnAffirmativeAction;

  @NonNull
  public final CustomLinearLayout lnAssignment;

  @NonNull
  public final CustomLinearLayout lnDate;

  @NonNull
  public final CustomLinearLayout lnEndDate;

  /**
   * Holds the binding object of an included layout rather than a View, so its widgets are reached
   * through that binding's own fields.
   */
  @NonNull
  public final CustomErrorSnackbarBinding lnError;

  @NonNull
  public final CustomLinearLayout lnFooter;

  @NonNull
  public final LinearLayout lnGender;

  @NonNull
  public final LinearLayout lnGenderValues;

  @NonNull
  public final LinearLayout lnJobEducations;

  @NonNull
  public final CustomLinearLayout lnJobType;

  @NonNull
  public final CustomLinearLayout lnMain;

  @NonNull
  public final LinearLayout lnPreferredLocation;

  @NonNull
  public final CustomLinearLayout lnPresentSalaryType;

  /**
   * Typed only as View, so any widget-specific call needs a cast first.
   */
  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final CustomLinearLayout lnSalaryType;

  @NonNull
  public final CustomLinearLayout lnSkillMain;

  @NonNull
  public final CustomLinearLayout lnStartDate;

  /**
   * No adapter or layout manager is set anywhere in this binding, so the owner must attach them
   * before any rows appear.
   */
  @NonNull
  public final RecyclerView lvEducations;

  @NonNull
  public final RecyclerView lvPreferredLocations;

  /**
   * Another included-layout binding, like lnError and toolbar.
   */
  @NonNull
  public final CustomSnackbarBinding rlInternet;

  @NonNull
  public final CustomRelativeLayout rlMain;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CrystalRangeSeekbar rsbCommunicationRating;

  @NonNull
  public final CrystalRangeSeekbar rsbResumeRating;

  @NonNull
  public final ScrollView scView;

  @NonNull
  public final Spinner spJobType;

  @NonNull
  public final Spinner spPresentSalaryType;

  @NonNull
  public final Spinner spSalaryType;

  @NonNull
  public final AppToolbarBinding toolbar;

  @NonNull
  public final TextView tvCommunicationMax;

  @NonNull
  public final TextView tvCommunicationMin;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvKeySkills;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvPresentSalaryCurrencyCode;

  @NonNull
  public final TextView tvSalaryCurrencyCode;

  @NonNull
  public final TextView tvStartDate;

  @Bindable
  protected EditProfileViewModel mEditProfile;

  /**
   * Parameters arrive in the same order as the fields are declared and are copied verbatim;
   * _localFieldCount sizes ViewDataBinding's observer slots, and the subclass passes 3, one per
   * included binding.
   */
  protected ActivityJobsResumeFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApply, Button btnReset, CheckBox cbAffirmativeAction, EditText etExperienceFrom,
      EditText etExperienceTo, CustomEditText etJobTitle, CustomEditText etKeywords,
      EditText etPresentSalaryFrom, EditText etPresentSalryTo, EditText etSalaryFrom,
      EditText etSalryTo, CustomEditText etTitle, LinearLayout lnAffirmativeAction,
      CustomLinearLayout lnAssignment, CustomLinearLayout lnDate, CustomLinearLayout lnEndDate,
      CustomErrorSnackbarBinding lnError, CustomLinearLayout lnFooter, LinearLayout lnGender,
      LinearLayout lnGenderValues, LinearLayout lnJobEducations, CustomLinearLayout lnJobType,
      CustomLinearLayout lnMain, LinearLayout lnPreferredLocation,
      CustomLinearLayout lnPresentSalaryType, View lnProgressbar, CustomLinearLayout lnSalaryType,
      CustomLinearLayout lnSkillMain, CustomLinearLayout lnStartDate, RecyclerView lvEducations,
      RecyclerView lvPreferredLocations, CustomSnackbarBinding rlInternet,
      CustomRelativeLayout rlMain, LinearLayout rootView,
      CrystalRangeSeekbar rsbCommunicationRating, CrystalRangeSeekbar rsbResumeRating,
      ScrollView scView, Spinner spJobType, Spinner spPresentSalaryType, Spinner spSalaryType,
      AppToolbarBinding toolbar, TextView tvCommunicationMax, TextView tvCommunicationMin,
      TextView tvEndDate, TextView tvKeySkills, TextView tvMax, TextView tvMin,
      TextView tvPresentSalaryCurrencyCode, TextView tvSalaryCurrencyCode, TextView tvStartDate) {
    // The base class must be set up before the fields, because it records the root view and the
    // observer slots that later change callbacks use.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnReset = btnReset;
    this.cbAffirmativeAction = cbAffirmativeAction;
    this.etExperienceFrom = etExperienceFrom;
    this.etExperienceTo = etExperienceTo;
    this.etJobTitle = etJobTitle;
    this.etKeywords = etKeywords;
    this.etPresentSalaryFrom = etPresentSalaryFrom;
    this.etPresentSalryTo = etPresentSalryTo;
    this.etSalaryFrom = etSalaryFrom;
    this.etSalryTo = etSalryTo;
    this.etTitle = etTitle;
    this.lnAffirmativeAction = lnAffirmativeAction;
    this.lnAssignment = lnAssignment;
    this.lnDate = lnDate;
    this.lnEndDate = lnEndDate;
    this.lnError = lnError;
    this.lnFooter = lnFooter;
    this.lnGender = lnGender;
    this.lnGenderValues = lnGenderValues;
    this.lnJobEducations = lnJobEducations;
    this.lnJobType = lnJobType;
    this.lnMain = lnMain;
    this.lnPreferredLocation = lnPreferredLocation;
    this.lnPresentSalaryType = lnPresentSalaryType;
    this.lnProgressbar = lnProgressbar;
    this.lnSalaryType = lnSalaryType;
    this.lnSkillMain = lnSkillMain;
    this.lnStartDate = lnStartDate;
    this.lvEducations = lvEducations;
    this.lvPreferredLocations = lvPreferredLocations;
    this.rlInternet = rlInternet;
    this.rlMain = rlMain;
    this.rootView = rootView;
    this.rsbCommunicationRating = rsbCommunicationRating;
    this.rsbResumeRating = rsbResumeRating;
    this.scView = scView;
    this.spJobType = spJobType;
    this.spPresentSalaryType = spPresentSalaryType;
    this.spSalaryType = spSalaryType;
    this.toolbar = toolbar;
    this.tvCommunicationMax = tvCommunicationMax;
    this.tvCommunicationMin = tvCommunicationMin;
    this.tvEndDate = tvEndDate;
    this.tvKeySkills = tvKeySkills;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
    this.tvPresentSalaryCurrencyCode = tvPresentSalaryCurrencyCode;
    this.tvSalaryCurrencyCode = tvSalaryCurrencyCode;
    this.tvStartDate = tvStartDate;
  }

  /**
   * Abstract, so the concrete binding chooses how the model is stored and whether storing it
   * schedules any work.
   */
  public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

  @Nullable
  public EditProfileViewModel getEditProfile() {
    return mEditProfile;
  }

  /**
   * Uses DataBindingUtil's default component, which is null unless the app registered one. With
   * attachToRoot true the inflated tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityJobsResumeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root gets no layout parameters
   * until it is added to a container.
   */
  @NonNull
  public static ActivityJobsResumeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Core of the parent-aware overloads: inflateInternal inflates activity_jobs_resume_filter
   * through DataBindingUtil and returns the binding built for it, typed as this class.
   */
  @NonNull
  @Deprecated
  public static ActivityJobsResumeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJobsResumeFilterBinding>inflateInternal(inflater, R.layout.activity_jobs_resume_filter, root, attachToRoot, component);
  }

  /**
   * Same as the overload above, with root fixed to null and attachToRoot fixed to false.
   */
  @NonNull
  @Deprecated
  public static ActivityJobsResumeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityJobsResumeFilterBinding>inflateInternal(inflater, R.layout.activity_jobs_resume_filter, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_jobs_resume_filter, using the default component.
   */
  public static ActivityJobsResumeFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJobsResumeFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which class to build for the view, and the result is
    // cast to this type.
    return (ActivityJobsResumeFilterBinding)bind(component, view, R.layout.activity_jobs_resume_filter);
  }
}
