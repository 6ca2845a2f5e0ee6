/*
 * Holds typed references to the views of the activity_search_jd layout, one public final field per
 * referenced view, plus one bindable variable of type EditProfileViewModel. Callers get an
 * instance through the static inflate or bind factories. These pass the layout resource id to
 * ViewDataBinding, which builds the concrete subclass and calls the protected constructor with
 * each view already looked up. The constructor only stores those references, so once a factory
 * returns, every field points into the same view tree. The view model reaches the layout only
 * through setEditProfile, which a subclass implements, and getEditProfile reads the stored field
 * back.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.customwidget.CustomRelativeLayout;
import com.dradavel.icanrefer.customwidget.rangeseekbar.CrystalRangeSeekbar;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;
import com.dradavel.icanrefer.views.RoundCornersImageView;

/**
 * Abstract because setEditProfile has no body here. The constructor is protected, so code outside
 * this package and its subclasses gets instances only through the static factories below.
 */
public abstract class ActivitySearchJdBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final RoundCornersImageView ivProductLogo;

  @NonNull
  public final CustomLinearLayout lnAbilities;

  @NonNull
  public final CustomLinearLayout lnAffirmativeMain;

  @NonNull
  public final CustomLinearLayout lnAge;

  @NonNull
  public final LinearLayout lnAssignmentsMain;

  @NonNull
  public final CustomLinearLayout lnBodyType;

  @NonNull
  public final CustomLinearLayout lnCvSource;

  @NonNull
  public final CustomLinearLayout lnCvStatus;

  @NonNull
  public final CustomLinearLayout lnEducations;

  @NonNull
  public final CustomLinearLayout lnEducationsMain;

  @NonNull
  public final CustomLinearLayout lnExperience;

  @NonNull
  public final CustomLinearLayout lnGender;

  @NonNull
  public final CustomLinearLayout lnHeight;

  @NonNull
  public final CustomLinearLayout lnIndustryMain;

  @NonNull
  public final CustomLinearLayout lnInterestedAfter;

  @NonNull
  public final CustomLinearLayout lnInternationalJs;

  @NonNull
  public final CustomLinearLayout lnJobDescription;

  @NonNull
  public final CustomLinearLayout lnLanguage;

  @NonNull
  public final CustomLinearLayout lnLocation;

  @NonNull
  public final CustomLinearLayout lnLocationMain;

  @NonNull
  public final CustomLinearLayout lnNationality;

  @NonNull
  public final CustomLinearLayout lnPhysicalMain;

  @NonNull
  public final LinearLayout lnPicture;

  @NonNull
  public final CustomLinearLayout lnPreferredJobType;

  @NonNull
  public final CustomLinearLayout lnPreferredLocation;

  @NonNull
  public final CustomLinearLayout lnPreferredLocationMain;

  @NonNull
  public final CustomLinearLayout lnPresentSalary;

  @NonNull
  public final CustomLinearLayout lnPrimarySkills;

  /**
   * Typed as plain View rather than a layout class, so only View methods such as setVisibility can
   * be called on it without a cast.
   */
  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final CustomLinearLayout lnPublishType;

  @NonNull
  public final CustomLinearLayout lnPublishingType;

  @NonNull
  public final CustomLinearLayout lnRatePerCv;

  @NonNull
  public final CustomLinearLayout lnRating;

  @NonNull
  public final CustomLinearLayout lnRoles;

  @NonNull
  public final CustomLinearLayout lnSkillRating;

  @NonNull
  public final CustomLinearLayout lnVision;

  @NonNull
  public final CustomLinearLayout lnWorkPermit;

  /**
   * Not a view but a nested CustomSnackbarBinding object. The views inside that part of the layout
   * are reached through its own fields, not through fields of this class.
   */
  @NonNull
  public final CustomSnackbarBinding rlInternet;

  @NonNull
  public final CustomRelativeLayout rlJobDescription;

  @NonNull
  public final CustomRelativeLayout rlMain;

  /**
   * A field named rootView, set from its own constructor argument. getRoot() instead returns the
   * _root view handed to the superclass, so the two need not be the same view.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CrystalRangeSeekbar rsbCommunicationRating;

  @NonNull
  public final CrystalRangeSeekbar rsbResumeRating;

  @NonNull
  public final ScrollView scView;

  /**
   * Another nested binding, of type AppToolbarBinding, rather than a toolbar view; its own fields
   * reach the views it contains.
   */
  @NonNull
  public final AppToolbarBinding toolbar;

  @NonNull
  public final TextView tvAbilities;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAssignmentData;

  @NonNull
  public final TextView tvBodyType;

  @NonNull
  public final TextView tvCommunicationMax;

  @NonNull
  public final TextView tvCommunicationMin;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCvSource;

  @NonNull
  public final TextView tvCvStatus;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvInterestedAfter;

  @NonNull
  public final TextView tvJobDescription;

  @NonNull
  public final TextView tvLanguage;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvNationality;

  @NonNull
  public final TextView tvPreferredJobType;

  @NonNull
  public final TextView tvPresentSalary;

  @NonNull
  public final TextView tvPrimarySkills;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvPublishTypeData;

  @NonNull
  public final TextView tvRatePerCv;

  @NonNull
  public final TextView tvRatePerCvTitle;

  @NonNull
  public final TextView tvRoles;

  @NonNull
  public final TextView tvVision;

  @NonNull
  public final TextView tvWorkPermit;

  /**
   * Backing field for the layout's bindable variable. Nothing in this class writes it, so it stays
   * null until an implementation of setEditProfile assigns it.
   */
  @Bindable
  protected EditProfileViewModel mEditProfile;

  /**
   * Receives every view already resolved from _root. _localFieldCount goes to ViewDataBinding,
   * which uses it to size its tracking of observable objects that the layout's expressions listen
   * to. The remaining arguments are copied one for one into the same-named fields, so a caller
   * must pass them in exactly the order of this parameter list.
   */
  protected ActivitySearchJdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivInfo, RoundCornersImageView ivProductLogo, CustomLinearLayout lnAbilities,
      CustomLinearLayout lnAffirmativeMain, CustomLinearLayout lnAge,
      LinearLayout lnAssignmentsMain, CustomLinearLayout lnBodyType, CustomLinearLayout lnCvSource,
      CustomLinearLayout lnCvStatus, CustomLinearLayout lnEducations,
      CustomLinearLayout lnEducationsMain, CustomLinearLayout lnExperience,
      CustomLinearLayout lnGender, CustomLinearLayout lnHeight, CustomLinearLayout lnIndustryMain,
      CustomLinearLayout lnInterestedAfter, CustomLinearLayout lnInternationalJs,
      CustomLinearLayout lnJobDescription, CustomLinearLayout lnLanguage,
      CustomLinearLayout lnLocation, CustomLinearLayout lnLocationMain,
      CustomLinearLayout lnNationality, CustomLinearLayout lnPhysicalMain, LinearLayout lnPicture,
      CustomLinearLayout lnPreferredJobType, CustomLinearLayout lnPreferredLocation,
      CustomLinearLayout lnPreferredLocationMain, CustomLinearLayout lnPresentSalary,
      CustomLinearLayout lnPrimarySkills, View lnProgressbar, CustomLinearLayout lnPublishType,
      CustomLinearLayout lnPublishingType, CustomLinearLayout lnRatePerCv,
      CustomLinearLayout lnRating, CustomLinearLayout lnRoles, CustomLinearLayout lnSkillRating,
      CustomLinearLayout lnVision, CustomLinearLayout lnWorkPermit, CustomSnackbarBinding rlInternet,
      CustomRelativeLayout rlJobDescription, CustomRelativeLayout rlMain, LinearLayout rootView,
      CrystalRangeSeekbar rsbCommunicationRating, CrystalRangeSeekbar rsbResumeRating,
      ScrollView scView, AppToolbarBinding toolbar, TextView tvAbilities, TextView tvAction,
      TextView tvAge, TextView tvAssignmentData, TextView tvBodyType, TextView tvCommunicationMax,
      TextView tvCommunicationMin, TextView tvCompanyName, TextView tvCvSource, TextView tvCvStatus,
      TextView tvExperience, TextView tvGender, TextView tvHeight, TextView tvIndustry,
      TextView tvInterestedAfter, TextView tvJobDescription, TextView tvLanguage, TextView tvMax,
      TextView tvMin, TextView tvNationality, TextView tvPreferredJobType, TextView tvPresentSalary,
      TextView tvPrimarySkills, TextView tvProductName, TextView tvPublishTypeData,
      TextView tvRatePerCv, TextView tvRatePerCvTitle, TextView tvRoles, TextView tvVision,
      TextView tvWorkPermit) {
    // Java requires the super call first; it records the binding component and the root view
    // before any field below is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivInfo = ivInfo;
    this.ivProductLogo = ivProductLogo;
    this.lnAbilities = lnAbilities;
    this.lnAffirmativeMain = lnAffirmativeMain;
    this.lnAge = lnAge;
    this.lnAssignmentsMain = lnAssignmentsMain;
    this.lnBodyType = lnBodyType;
    this.lnCvSource = lnCvSource;
    this.lnCvStatus = lnCvStatus;
    this.lnEducations = lnEducations;
    this.lnEducationsMain = lnEducationsMain;
    this.lnExperience = lnExperience;
    this.lnGender = lnGender;
    this.lnHeight = lnHeight;
    this.lnIndustryMain = lnIndustryMain;
    this.lnInterestedAfter = lnInterestedAfter;
    this.lnInternationalJs = lnInternationalJs;
    this.lnJobDescription = lnJobDescription;
    this.lnLanguage = lnLanguage;
    this.lnLocation = lnLocation;
    this.lnLocationMain = lnLocationMain;
    this.lnNationality = lnNationality;
    this.lnPhysicalMain = lnPhysicalMain;
    this.lnPicture = lnPicture;
    this.lnPreferredJobType = lnPreferredJobType;
    this.lnPreferredLocation = lnPreferredLocation;
    this.lnPreferredLocationMain = lnPreferredLocationMain;
    this.lnPresentSalary = lnPresentSalary;
    this.lnPrimarySkills = lnPrimarySkills;
    this.lnProgressbar = lnProgressbar;
    this.lnPublishType = lnPublishType;
    this.lnPublishingType = lnPublishingType;
    this.lnRatePerCv = lnRatePerCv;
    this.lnRating = lnRating;
    this.lnRoles = lnRoles;
    this.lnSkillRating = lnSkillRating;
    this.lnVision = lnVision;
    this.lnWorkPermit = lnWorkPermit;
    this.rlInternet = rlInternet;
    this.rlJobDescription = rlJobDescription;
    this.rlMain = rlMain;
    this.rootView = rootView;
    this.rsbCommunicationRating = rsbCommunicationRating;
    this.rsbResumeRating = rsbResumeRating;
    this.scView = scView;
    this.toolbar = toolbar;
    this.tvAbilities = tvAbilities;
    this.tvAction = tvAction;
    this.tvAge = tvAge;
    this.tvAssignmentData = tvAssignmentData;
    this.tvBodyType = tvBodyType;
    this.tvCommunicationMax = tvCommunicationMax;
    this.tvCommunicationMin = tvCommunicationMin;
    this.tvCompanyName = tvCompanyName;
    this.tvCvSource = tvCvSource;
    this.tvCvStatus = tvCvStatus;
    this.tvExperience = tvExperience;
    this.tvGender = tvGender;
    this.tvHeight = tvHeight;
    this.tvIndustry = tvIndustry;
    this.tvInterestedAfter = tvInterestedAfter;
    this.tvJobDescription = tvJobDescription;
    this.tvLanguage = tvLanguage;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
    this.tvNationality = tvNationality;
    this.tvPreferredJobType = tvPreferredJobType;
    this.tvPresentSalary = tvPresentSalary;
    this.tvPrimarySkills = tvPrimarySkills;
    this.tvProductName = tvProductName;
    this.tvPublishTypeData = tvPublishTypeData;
    this.tvRatePerCv = tvRatePerCv;
    this.tvRatePerCvTitle = tvRatePerCvTitle;
    this.tvRoles = tvRoles;
    this.tvVision = tvVision;
    this.tvWorkPermit = tvWorkPermit;
  }

  public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

  /**
   * Returns the stored model directly, with no copy or fallback, so the result is null until a
   * value has been stored in mEditProfile.
   */
  @Nullable
  public EditProfileViewModel getEditProfile() {
    return mEditProfile;
  }

  /**
   * Inflates activity_search_jd using DataBindingUtil.getDefaultComponent() as the binding
   * component. root supplies layout parameters for the new tree. When attachToRoot is true, the
   * tree is also added to root; with a null root there is nothing to attach to.
   */
  @NonNull
  public static ActivitySearchJdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated overload that lets the caller pass an explicit binding component. The
   * three-argument form delegates here, so for inflation with a parent, inflateInternal with
   * R.layout.activity_search_jd is the single path that creates the binding.
   */
  @NonNull
  @Deprecated
  public static ActivitySearchJdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchJdBinding>inflateInternal(inflater, R.layout.activity_search_jd, root, attachToRoot, component);
  }

  /**
   * Inflates without a parent, so the new root view gets no layout parameters from a container and
   * is never attached. The caller must add getRoot() to a window or view itself.
   */
  @NonNull
  public static ActivitySearchJdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchJdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes null as root and false for attaching explicitly, matching what the four-argument form
    // would do with those values, with the caller's component.
    return ViewDataBinding.<ActivitySearchJdBinding>inflateInternal(inflater, R.layout.activity_search_jd, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from activity_search_jd instead of inflating a new
   * one, using the default component.
   */
  public static ActivitySearchJdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchJdBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind resolves the binding for this layout id, and the cast narrows its
    // ViewDataBinding result. The view passed in should be the root of an activity_search_jd tree.
    return (ActivitySearchJdBinding)bind(component, view, R.layout.activity_search_jd);
  }
}
