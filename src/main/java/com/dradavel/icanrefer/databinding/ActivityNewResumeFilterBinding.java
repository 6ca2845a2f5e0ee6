/*
 * Holds typed references to every view and included layout of the resume filter screen, plus one
 * bindable EditProfileViewModel variable, so callers reach views through fields instead of lookups
 * by id. The static inflate and bind factories create an instance for layout
 * R.layout.activity_new_resume_filter through ViewDataBinding. The overloads without a component
 * pass DataBindingUtil.getDefaultComponent() and otherwise behave like the deprecated overloads. A
 * concrete subclass fills every field once, in the constructor, and supplies setEditProfile and
 * the rebinding logic.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.florent37.expansionpanel.ExpansionLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomEditText;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;

/**
 * Abstract so that callers depend on this type while the subclass decides how variables and
 * pending bindings are handled; obtain instances from inflate or bind rather than a constructor.
 */
public abstract class ActivityNewResumeFilterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApply;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final ExpansionLayout elAdvancedSearch;

  @NonNull
  public final ExpansionLayout elBasicSearchDetails;

  @NonNull
  public final EditText etExperienceFrom;

  @NonNull
  public final EditText etExperienceTo;

  @NonNull
  public final EditText etNoticeFrom;

  @NonNull
  public final EditText etNoticeTo;

  @NonNull
  public final EditText etRelevanceCutOff;

  @NonNull
  public final CustomEditText etSearchByEmail;

  @NonNull
  public final CustomEditText etSearchByKeywords;

  @NonNull
  public final CustomEditText etSearchByMobile;

  @NonNull
  public final CustomEditText etSearchByName;

  @NonNull
  public final AppCompatImageView ivAdvancedSearch;

  @NonNull
  public final AppCompatImageView ivBasicSearchArrow;

  @NonNull
  public final CustomLinearLayout lnCreatedBy;

  @NonNull
  public final CustomLinearLayout lnCreatedDateRange;

  @NonNull
  public final CustomLinearLayout lnDate;

  @NonNull
  public final CustomLinearLayout lnDesignation;

  /**
   * A nested binding for an included layout, not a View; its own views are reached through its
   * fields, and its root through getRoot().
   */
  @NonNull
  public final CustomErrorSnackbarBinding lnError;

  @NonNull
  public final CustomLinearLayout lnExperience;

  @NonNull
  public final CustomLinearLayout lnFooter;

  @NonNull
  public final CustomLinearLayout lnJobEducations;

  @NonNull
  public final CustomLinearLayout lnJobLocations;

  @NonNull
  public final CustomLinearLayout lnMain;

  @NonNull
  public final CustomLinearLayout lnNoticePeriod;

  @NonNull
  public final CustomLinearLayout lnPrimarySkills;

  /**
   * Typed as plain View, so only View methods such as setVisibility are available without a cast.
   */
  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final CustomLinearLayout lnRelevanceCutOff;

  @NonNull
  public final CustomLinearLayout lnRequirement;

  @NonNull
  public final CustomLinearLayout lnResumeSource;

  @NonNull
  public final CustomLinearLayout lnSearchByEmail;

  @NonNull
  public final CustomLinearLayout lnSearchByKeywords;

  @NonNull
  public final CustomLinearLayout lnSearchByMobile;

  @NonNull
  public final CustomLinearLayout lnSearchByName;

  @NonNull
  public final CustomLinearLayout lnSpecialization;

  @NonNull
  public final CustomLinearLayout lnStatus;

  @NonNull
  public final RadioButton rbFreshness;

  @NonNull
  public final RadioButton rbRelevance;

  @NonNull
  public final RadioGroup rgShowResume;

  /**
   * Also a nested binding for an included layout, so the same access rules as lnError apply.
   */
  @NonNull
  public final CustomSnackbarBinding rlInternet;

  @NonNull
  public final RelativeLayout rlMain;

  /**
   * The outermost LinearLayout of the inflated layout, the same object getRoot() returns for this
   * binding.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NestedScrollView scView;

  @NonNull
  public final Spinner spDate;

  @NonNull
  public final FlexboxLayout statusFlexbox;

  /**
   * Nested binding for the included toolbar layout; invalidation and lifecycle changes on this
   * binding are passed on to it by the subclass.
   */
  @NonNull
  public final AppToolbarBinding toolbar;

  @NonNull
  public final TextView tvCreatedBy;

  @NonNull
  public final TextView tvCreatedDate;

  @NonNull
  public final TextView tvDesignation;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvJobLocations;

  @NonNull
  public final TextView tvPrimarySkills;

  @NonNull
  public final TextView tvRequirement;

  @NonNull
  public final TextView tvResumeSource;

  @NonNull
  public final TextView tvSpecialization;

  /**
   * Backing field for the editProfile variable; it stays null until setEditProfile runs, and only
   * the subclass writes it.
   */
  @Bindable
  protected EditProfileViewModel mEditProfile;

  /**
   * Parameter order must match the order in which the subclass passes its mapped views; a shift of
   * one argument would assign a view to the wrong field or fail the cast before this body runs.
   * _localFieldCount tells the superclass how many observable local fields to track.
   */
  protected ActivityNewResumeFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApply, Button btnReset, ExpansionLayout elAdvancedSearch,
      ExpansionLayout elBasicSearchDetails, EditText etExperienceFrom, EditText etExperienceTo,
      EditText etNoticeFrom, EditText etNoticeTo, EditText etRelevanceCutOff,
      CustomEditText etSearchByEmail, CustomEditText etSearchByKeywords,
      CustomEditText etSearchByMobile, CustomEditText etSearchByName,
      AppCompatImageView ivAdvancedSearch, AppCompatImageView ivBasicSearchArrow,
      CustomLinearLayout lnCreatedBy, CustomLinearLayout lnCreatedDateRange, CustomLinearLayout lnDate,
      CustomLinearLayout lnDesignation, CustomErrorSnackbarBinding lnError,
      CustomLinearLayout lnExperience, CustomLinearLayout lnFooter,
      CustomLinearLayout lnJobEducations, CustomLinearLayout lnJobLocations,
      CustomLinearLayout lnMain, CustomLinearLayout lnNoticePeriod,
      CustomLinearLayout lnPrimarySkills, View lnProgressbar,
      CustomLinearLayout lnRelevanceCutOff, CustomLinearLayout lnRequirement,
      CustomLinearLayout lnResumeSource, CustomLinearLayout lnSearchByEmail,
      CustomLinearLayout lnSearchByKeywords, CustomLinearLayout lnSearchByMobile,
      CustomLinearLayout lnSearchByName, CustomLinearLayout lnSpecialization,
      CustomLinearLayout lnStatus, RadioButton rbFreshness, RadioButton rbRelevance,
      RadioGroup rgShowResume, CustomSnackbarBinding rlInternet, RelativeLayout rlMain,
      LinearLayout rootView, NestedScrollView scView, Spinner spDate, FlexboxLayout statusFlexbox,
      AppToolbarBinding toolbar, TextView tvCreatedBy, TextView tvCreatedDate,
      TextView tvDesignation, TextView tvEducation, TextView tvJobLocations,
      TextView tvPrimarySkills, TextView tvRequirement, TextView tvResumeSource,
      TextView tvSpecialization) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnReset = btnReset;
    this.elAdvancedSearch = elAdvancedSearch;
    this.elBasicSearchDetails = elBasicSearchDetails;
    this.etExperienceFrom = etExperienceFrom;
    this.etExperienceTo = etExperienceTo;
    this.etNoticeFrom = etNoticeFrom;
    this.etNoticeTo = etNoticeTo;
    this.etRelevanceCutOff = etRelevanceCutOff;
    this.etSearchByEmail = etSearchByEmail;
    this.etSearchByKeywords = etSearchByKeywords;
    this.etSearchByMobile = etSearchByMobile;
    this.etSearchByName = etSearchByName;
    this.ivAdvancedSearch = ivAdvancedSearch;
    this.ivBasicSearchArrow = ivBasicSearchArrow;
    this.lnCreatedBy = lnCreatedBy;
    this.lnCreatedDateRange = lnCreatedDateRange;
    this.lnDate = lnDate;
    this.lnDesignation = lnDesignation;
    this.lnError = lnError;
    this.lnExperience = lnExperience;
    this.lnFooter = lnFooter;
    this.lnJobEducations = lnJobEducations;
    this.lnJobLocations = lnJobLocations;
    this.lnMain = lnMain;
    this.lnNoticePeriod = lnNoticePeriod;
    this.lnPrimarySkills = lnPrimarySkills;
    this.lnProgressbar = lnProgressbar;
    this.lnRelevanceCutOff = lnRelevanceCutOff;
    this.lnRequirement = lnRequirement;
    this.lnResumeSource = lnResumeSource;
    this.lnSearchByEmail = lnSearchByEmail;
    this.lnSearchByKeywords = lnSearchByKeywords;
    this.lnSearchByMobile = lnSearchByMobile;
    this.lnSearchByName = lnSearchByName;
    this.lnSpecialization = lnSpecialization;
    this.lnStatus = lnStatus;
    this.rbFreshness = rbFreshness;
    this.rbRelevance = rbRelevance;
    this.rgShowResume = rgShowResume;
    this.rlInternet = rlInternet;
    this.rlMain = rlMain;
    this.rootView = rootView;
    this.scView = scView;
    this.spDate = spDate;
    this.statusFlexbox = statusFlexbox;
    this.toolbar = toolbar;
    this.tvCreatedBy = tvCreatedBy;
    this.tvCreatedDate = tvCreatedDate;
    this.tvDesignation = tvDesignation;
    this.tvEducation = tvEducation;
    this.tvJobLocations = tvJobLocations;
    this.tvPrimarySkills = tvPrimarySkills;
    this.tvRequirement = tvRequirement;
    this.tvResumeSource = tvResumeSource;
    this.tvSpecialization = tvSpecialization;
  }

  /**
   * Implemented by the subclass; null is accepted and clears the variable.
   */
  public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

  @Nullable
  public EditProfileViewModel getEditProfile() {
    return mEditProfile;
  }

  @NonNull
  public static ActivityNewResumeFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewResumeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewResumeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewResumeFilterBinding>inflateInternal(inflater, R.layout.activity_new_resume_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNewResumeFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewResumeFilterBinding>inflateInternal(inflater, R.layout.activity_new_resume_filter, null, false, component);
  }

  /**
   * view must be the root of an already inflated activity_new_resume_filter layout; the default
   * component is used.
   */
  public static ActivityNewResumeFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewResumeFilterBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityNewResumeFilterBinding)bind(component, view, R.layout.activity_new_resume_filter);
  }
}
