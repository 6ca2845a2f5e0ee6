/*
 * Holds a typed reference to each view in the activity_resume_manager layout, plus one layout
 * variable, an EditProfileViewModel. Callers get an instance from the static inflate or bind
 * methods, never from the constructor. Every overload ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_resume_manager. The non-deprecated overloads pass
 * DataBindingUtil.getDefaultComponent() as the binding component. The view fields are set once in
 * the constructor and cannot change. The model lives in mEditProfile, which getEditProfile reads
 * and the subclass's setEditProfile is meant to fill.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;
import com.dradavel.icanrefer.views.CircleImageView;

/**
 * The class is abstract because setEditProfile has no body here, so inflate and bind return an
 * instance of a concrete subclass. Callers only see it through this type.
 */
public abstract class ActivityResumeManagerBinding extends ViewDataBinding {
    @NonNull
    public final ExtendedFloatingActionButton fabViewClientCv;
    @NonNull
    public final ExtendedFloatingActionButton fabViewResume;
    @NonNull
    public final ImageView ivDocs;
    @NonNull
    public final CircleImageView ivProfilePic;
    @NonNull
    public final CustomLinearLayout lnAbilities;
    @NonNull
    public final CustomLinearLayout lnAddress;
    @NonNull
    public final CustomLinearLayout lnAltEmail;
    @NonNull
    public final CustomLinearLayout lnAltMobile;
    @NonNull
    public final CustomLinearLayout lnAlternateEmail;
    @NonNull
    public final CustomLinearLayout lnAlternateNo;
    @NonNull
    public final CustomLinearLayout lnAssignments;
    @NonNull
    public final CustomLinearLayout lnAssignmentsMain;
    @NonNull
    public final CustomLinearLayout lnBodyType;
    @NonNull
    public final CustomLinearLayout lnEducationsMain;
    @NonNull
    public final CustomLinearLayout lnEmail;
    @NonNull
    public final CustomLinearLayout lnEmployerMain;
    @NonNull
    public final CustomLinearLayout lnExpectedSalary;
    @NonNull
    public final CustomLinearLayout lnExperience;
    @NonNull
    public final CustomLinearLayout lnGender;
    @NonNull
    public final CustomLinearLayout lnHeight;
    @NonNull
    public final CustomLinearLayout lnIndustryMain;
    @NonNull
    public final CustomLinearLayout lnInternationalJs;
    @NonNull
    public final CustomLinearLayout lnJobTitle;
    @NonNull
    public final CustomLinearLayout lnLanguage;
    @NonNull
    public final CustomLinearLayout lnMobile;
    @NonNull
    public final CustomLinearLayout lnNationality;
    @NonNull
    public final CustomLinearLayout lnNoticePeriod;
    @NonNull
    public final CustomLinearLayout lnPhysicalMain;
    @NonNull
    public final CustomLinearLayout lnPreferredJobType;
    @NonNull
    public final CustomLinearLayout lnPreferredLocation;
    @NonNull
    public final CustomLinearLayout lnPreferredLocationMain;
    @NonNull
    public final CustomLinearLayout lnPresentEmployer;
    @NonNull
    public final CustomLinearLayout lnPresentSalary;
    @NonNull
    public final CustomLinearLayout lnPrimarySkills;
    /**
     * Typed as plain View rather than a layout class, so only the methods of View, such as
     * visibility changes, are available here without a cast.
     */
    @NonNull
    public final View lnProgressbar;
    @NonNull
    public final CustomLinearLayout lnRating;
    @NonNull
    public final CustomLinearLayout lnSkillRating;
    @NonNull
    public final CustomLinearLayout lnStatus;
    @NonNull
    public final LinearLayout lnViewMain;
    @NonNull
    public final CustomLinearLayout lnVision;
    @NonNull
    public final CustomLinearLayout lnWorkPermit;
    @NonNull
    public final RatingBar rbRating;
    @NonNull
    public final RatingBar rbSkillRating;
    /**
     * Holds a nested binding rather than a View, so the views inside it are reached through this
     * object's own fields.
     */
    @NonNull
    public final CustomSnackbarBinding rlInternet;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ScrollView scMain;
    /**
     * Also a nested binding; toolbar views are reached through AppToolbarBinding's fields, not
     * through this class.
     */
    @NonNull
    public final AppToolbarBinding toolbar;
    @NonNull
    public final TextView tvAbilities;
    @NonNull
    public final TextView tvAddress;
    @NonNull
    public final TextView tvAlternateEmail;
    @NonNull
    public final TextView tvAlternateNo;
    @NonNull
    public final TextView tvBodyType;
    @NonNull
    public final TextView tvEducation;
    @NonNull
    public final TextView tvEmail;
    @NonNull
    public final TextView tvExpectedSalary;
    @NonNull
    public final TextView tvExperience;
    @NonNull
    public final TextView tvGender;
    @NonNull
    public final TextView tvHeight;
    @NonNull
    public final TextView tvIndustry;
    @NonNull
    public final TextView tvJobTitle;
    @NonNull
    public final TextView tvLanguage;
    @NonNull
    public final TextView tvMobileNo;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvNationality;
    @NonNull
    public final TextView tvNoticePeriod;
    @NonNull
    public final TextView tvPreferredJobType;
    @NonNull
    public final TextView tvPresentEmployer;
    @NonNull
    public final TextView tvPresentSalary;
    @NonNull
    public final TextView tvPrimarySkills;
    @NonNull
    public final TextView tvRatingText;
    @NonNull
    public final TextView tvSkillRatingText;
    @NonNull
    public final TextView tvStatus;
    @NonNull
    public final TextView tvVision;
    @NonNull
    public final TextView tvWorkPermit;
    @Bindable
    protected EditProfileViewModel mEditProfile;

    /**
     * The first three arguments go to ViewDataBinding; the rest map one-to-one onto the final
     * fields. Many parameters share a type, such as CustomLinearLayout or TextView. A caller that
     * swaps two of them still compiles but wires the wrong view to a field, so the argument order
     * must match this parameter list exactly.
     */
    protected ActivityResumeManagerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ExtendedFloatingActionButton fabViewClientCv,
            ExtendedFloatingActionButton fabViewResume, ImageView ivDocs,
            CircleImageView ivProfilePic, CustomLinearLayout lnAbilities, CustomLinearLayout lnAddress,
            CustomLinearLayout lnAltEmail, CustomLinearLayout lnAltMobile,
            CustomLinearLayout lnAlternateEmail, CustomLinearLayout lnAlternateNo,
            CustomLinearLayout lnAssignments, CustomLinearLayout lnAssignmentsMain,
            CustomLinearLayout lnBodyType, CustomLinearLayout lnEducationsMain,
            CustomLinearLayout lnEmail, CustomLinearLayout lnEmployerMain,
            CustomLinearLayout lnExpectedSalary, CustomLinearLayout lnExperience,
            CustomLinearLayout lnGender, CustomLinearLayout lnHeight,
            CustomLinearLayout lnIndustryMain, CustomLinearLayout lnInternationalJs,
            CustomLinearLayout lnJobTitle, CustomLinearLayout lnLanguage,
            CustomLinearLayout lnMobile, CustomLinearLayout lnNationality,
            CustomLinearLayout lnNoticePeriod, CustomLinearLayout lnPhysicalMain,
            CustomLinearLayout lnPreferredJobType, CustomLinearLayout lnPreferredLocation,
            CustomLinearLayout lnPreferredLocationMain, CustomLinearLayout lnPresentEmployer,
            CustomLinearLayout lnPresentSalary, CustomLinearLayout lnPrimarySkills, View lnProgressbar,
            CustomLinearLayout lnRating, CustomLinearLayout lnSkillRating,
            CustomLinearLayout lnStatus, LinearLayout lnViewMain, CustomLinearLayout lnVision,
            CustomLinearLayout lnWorkPermit, RatingBar rbRating, RatingBar rbSkillRating,
            CustomSnackbarBinding rlInternet, LinearLayout rootView, ScrollView scMain,
            AppToolbarBinding toolbar, TextView tvAbilities, TextView tvAddress,
            TextView tvAlternateEmail, TextView tvAlternateNo, TextView tvBodyType,
            TextView tvEducation, TextView tvEmail, TextView tvExpectedSalary,
            TextView tvExperience, TextView tvGender, TextView tvHeight, TextView tvIndustry,
            TextView tvJobTitle, TextView tvLanguage, TextView tvMobileNo, TextView tvName,
            TextView tvNationality, TextView tvNoticePeriod, TextView tvPreferredJobType,
            TextView tvPresentEmployer, TextView tvPresentSalary, TextView tvPrimarySkills,
            TextView tvRatingText, TextView tvSkillRatingText, TextView tvStatus, TextView tvVision,
            TextView tvWorkPermit) {
        // Java requires the super call to come first. Only after it can the final view fields be
        // assigned.
        super(_bindingComponent, _root, _localFieldCount);
        // From here each line copies one argument into its field. The fields are final, so this is
        // the only place they can be set.
        this.fabViewClientCv = fabViewClientCv;
        this.fabViewResume = fabViewResume;
        this.ivDocs = ivDocs;
        this.ivProfilePic = ivProfilePic;
        this.lnAbilities = lnAbilities;
        this.lnAddress = lnAddress;
        this.lnAltEmail = lnAltEmail;
        this.lnAltMobile = lnAltMobile;
        this.lnAlternateEmail = lnAlternateEmail;
        this.lnAlternateNo = lnAlternateNo;
        this.lnAssignments = lnAssignments;
        this.lnAssignmentsMain = lnAssignmentsMain;
        this.lnBodyType = lnBodyType;
        this.lnEducationsMain = lnEducationsMain;
        this.lnEmail = lnEmail;
        this.lnEmployerMain = lnEmployerMain;
        this.lnExpectedSalary = lnExpectedSalary;
        this.lnExperience = lnExperience;
        this.lnGender = lnGender;
        this.lnHeight = lnHeight;
        this.lnIndustryMain = lnIndustryMain;
        this.lnInternationalJs = lnInternationalJs;
        this.lnJobTitle = lnJobTitle;
        this.lnLanguage = lnLanguage;
        this.lnMobile = lnMobile;
        this.lnNationality = lnNationality;
        this.lnNoticePeriod = lnNoticePeriod;
        this.lnPhysicalMain = lnPhysicalMain;
        this.lnPreferredJobType = lnPreferredJobType;
        this.lnPreferredLocation = lnPreferredLocation;
        this.lnPreferredLocationMain = lnPreferredLocationMain;
        this.lnPresentEmployer = lnPresentEmployer;
        this.lnPresentSalary = lnPresentSalary;
        this.lnPrimarySkills = lnPrimarySkills;
        this.lnProgressbar = lnProgressbar;
        this.lnRating = lnRating;
        this.lnSkillRating = lnSkillRating;
        this.lnStatus = lnStatus;
        this.lnViewMain = lnViewMain;
        this.lnVision = lnVision;
        this.lnWorkPermit = lnWorkPermit;
        this.rbRating = rbRating;
        this.rbSkillRating = rbSkillRating;
        this.rlInternet = rlInternet;
        this.rootView = rootView;
        this.scMain = scMain;
        this.toolbar = toolbar;
        this.tvAbilities = tvAbilities;
        this.tvAddress = tvAddress;
        this.tvAlternateEmail = tvAlternateEmail;
        this.tvAlternateNo = tvAlternateNo;
        this.tvBodyType = tvBodyType;
        this.tvEducation = tvEducation;
        this.tvEmail = tvEmail;
        this.tvExpectedSalary = tvExpectedSalary;
        this.tvExperience = tvExperience;
        this.tvGender = tvGender;
        this.tvHeight = tvHeight;
        this.tvIndustry = tvIndustry;
        this.tvJobTitle = tvJobTitle;
        this.tvLanguage = tvLanguage;
        this.tvMobileNo = tvMobileNo;
        this.tvName = tvName;
        this.tvNationality = tvNationality;
        this.tvNoticePeriod = tvNoticePeriod;
        this.tvPreferredJobType = tvPreferredJobType;
        this.tvPresentEmployer = tvPresentEmployer;
        this.tvPresentSalary = tvPresentSalary;
        this.tvPrimarySkills = tvPrimarySkills;
        this.tvRatingText = tvRatingText;
        this.tvSkillRatingText = tvSkillRatingText;
        this.tvStatus = tvStatus;
        this.tvVision = tvVision;
        this.tvWorkPermit = tvWorkPermit;
    }

    /**
     * Passes the default binding component to the four-argument overload, so layout inflation and
     * binding adapters use the application-wide default. Following standard LayoutInflater rules,
     * if attachToRoot is true the inflated hierarchy is added to root. root may be null, in which
     * case attachToRoot has no parent to attach to.
     */
    @NonNull
    public static ActivityResumeManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Calls the two-argument overload with the default component. That overload inflates with no
     * parent and without attaching, so the caller must place the binding's root view itself, for
     * example by passing getRoot() to an activity's setContentView.
     */
    @NonNull
    public static ActivityResumeManagerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps a view hierarchy that already exists instead of inflating a new one. The view must be
     * the root of an inflated activity_resume_manager layout, since the lookup is done against
     * that layout id.
     */
    public static ActivityResumeManagerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Lets the caller choose the binding component, which may be null. Every inflate path ends
     * here or in the overload below, and both use R.layout.activity_resume_manager, so the layout
     * id is fixed for this class.
     */
    @Deprecated
    @NonNull
    public static ActivityResumeManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_resume_manager, root, attachToRoot, component);
    }

    /**
     * Same as the four-argument form with root fixed to null and attachToRoot fixed to false. The
     * explicit type argument on inflateInternal makes its generic result
     * ActivityResumeManagerBinding.
     */
    @Deprecated
    @NonNull
    public static ActivityResumeManagerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<ActivityResumeManagerBinding>inflateInternal(inflater, R.layout.activity_resume_manager, null, false, component);
    }

    /**
     * Passes the component first, then the view and the layout id, to ViewDataBinding's static
     * bind. The cast narrows the result to this class, so callers can read the view fields without
     * casting themselves.
     */
    @Deprecated
    public static ActivityResumeManagerBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityResumeManagerBinding)bind(component, view, R.layout.activity_resume_manager);
    }

    /**
     * Returns whatever mEditProfile holds now. That is null until the subclass's setEditProfile
     * stores a model, and null again if null is passed in later.
     */
    @Nullable
    public EditProfileViewModel getEditProfile() {
        return mEditProfile;
    }

    /**
     * Abstract, so the body comes from the concrete subclass. null is accepted. getEditProfile
     * only reflects a new model if that body assigns mEditProfile.
     */
    public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);
}
