/*
 * Holds typed references to the views of the activity_resume_bank layout, plus one binding
 * variable of type ResumeBankViewModel, so screen code can use them without looking views up by
 * id. The static inflate and bind factories pass R.layout.activity_resume_bank to ViewDataBinding,
 * which builds the concrete subclass for this layout. That subclass hands each located view to the
 * protected constructor, which stores it in a final field exactly once. Three fields are bindings
 * of included layouts rather than views. The view model goes in through the abstract setter, which
 * subclasses implement, and comes back out through getLoginViewModel.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RatingBar;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.florent37.expansionpanel.ExpansionLayout;
import com.google.android.flexbox.FlexboxLayout;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomEditText;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.customwidget.SegmentedGroup;
import com.dradavel.icanrefer.v2.resumebank.viewmodel.ResumeBankViewModel;
import com.dradavel.icanrefer.views.CircleImageView;

/**
 * Abstract because setLoginViewModel has no body here; instances are obtained only through the
 * static inflate and bind methods below, never by calling the constructor directly.
 */
public abstract class ActivityResumeBankBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAttach;

  @NonNull
  public final Button btnCaFind;

  @NonNull
  public final Button btnCheckDuplicate;

  /**
   * The two check boxes are plain CheckBox widgets; reading their checked state is left to the
   * code that holds this binding.
   */
  @NonNull
  public final CheckBox cbCareerAdviser;

  @NonNull
  public final CheckBox cbDeclaration;

  /**
   * The card fields type the containers as CardView, so only CardView and View APIs are available
   * through them without a cast.
   */
  @NonNull
  public final CardView cvCareerAdviser;

  @NonNull
  public final CardView cvDeclaration;

  @NonNull
  public final CardView cvEmploymentRating;

  @NonNull
  public final CardView cvExtendedInfo;

  @NonNull
  public final CardView cvMessage;

  @NonNull
  public final CardView cvPreferences;

  @NonNull
  public final CardView cvResumeDocument;

  /**
   * These panels are ExpansionLayout instances from the expansionpanel library, so expand and
   * collapse calls go straight through these fields; the matching arrow images are separate fields
   * further down.
   */
  @NonNull
  public final ExpansionLayout elEmploymentRatingDetails;

  @NonNull
  public final ExpansionLayout elExtendedInfoDetails;

  @NonNull
  public final ExpansionLayout elPersonalInfoDetails;

  @NonNull
  public final ExpansionLayout elPreferenceDetails;

  @NonNull
  public final ExpansionLayout elResumeDocumentDetails;

  /**
   * Most text inputs are typed as the project's CustomEditText, but a few numeric ones such as
   * etExpectedSalary are plain EditText, so CustomEditText methods cannot be called on those
   * without a cast.
   */
  @NonNull
  public final CustomEditText etCaCode;

  @NonNull
  public final CustomEditText etCertificationKeywords;

  @NonNull
  public final CustomEditText etConEmail;

  @NonNull
  public final CustomEditText etConMobileNo;

  @NonNull
  public final CustomEditText etEmail;

  /**
   * Typed as plain EditText, unlike its CustomEditText neighbours.
   */
  @NonNull
  public final EditText etExpectedSalary;

  @NonNull
  public final CustomEditText etFirstName;

  @NonNull
  public final CustomEditText etJobTitle;

  @NonNull
  public final CustomEditText etLastName;

  @NonNull
  public final CustomEditText etMobileNo;

  @NonNull
  public final CustomEditText etNotes;

  @NonNull
  public final EditText etNoticePeriod;

  @NonNull
  public final CustomEditText etPresentEmployer;

  @NonNull
  public final EditText etPresentSalary;

  @NonNull
  public final EditText etTotalExperience;

  /**
   * A FlexboxLayout wraps its children onto new lines as space runs out, so code that adds
   * children here at runtime gets the wrapping without measuring anything itself.
   */
  @NonNull
  public final FlexboxLayout fbJobType;

  @NonNull
  public final ImageView ivCaClose;

  @NonNull
  public final ImageView ivCaDial;

  /**
   * The picture fields use the project's CircleImageView rather than ImageView, so its own API is
   * reachable directly.
   */
  @NonNull
  public final CircleImageView ivCaPic;

  @NonNull
  public final ImageView ivCamera;

  /**
   * The arrow fields are AppCompatImageView, kept apart from the ExpansionLayout fields above;
   * turning an arrow to match a panel's state is up to the caller.
   */
  @NonNull
  public final AppCompatImageView ivEmploymentRatingArrow;

  @NonNull
  public final AppCompatImageView ivExtendedInfoArrow;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivLocationStart;

  @NonNull
  public final AppCompatImageView ivPersonalInfoArrow;

  @NonNull
  public final CircleImageView ivPicture;

  @NonNull
  public final AppCompatImageView ivPreferencesArrow;

  @NonNull
  public final AppCompatImageView ivResumeDocumentArrow;

  @NonNull
  public final CircleImageView ivSearchedCa;

  @NonNull
  public final LinearLayout lnAfterCheck;

  @NonNull
  public final CustomLinearLayout lnAfterCheckMain;

  @NonNull
  public final LinearLayout lnAssignments;

  @NonNull
  public final CustomLinearLayout lnBasicMain;

  @NonNull
  public final CustomLinearLayout lnCaClose;

  @NonNull
  public final LinearLayout lnCamera;

  @NonNull
  public final CustomLinearLayout lnConMobile;

  @NonNull
  public final CustomLinearLayout lnConsultantDateMain;

  @NonNull
  public final CustomLinearLayout lnConsultantDateTitle;

  @NonNull
  public final CustomLinearLayout lnCvType;

  @NonNull
  public final LinearLayout lnDecrease;

  @NonNull
  public final CustomLinearLayout lnEducationList;

  @NonNull
  public final CustomLinearLayout lnEducationsMain;

  /**
   * Not a View but the binding of an included layout; reach its views through its own fields, and
   * its root through getRoot().
   */
  @NonNull
  public final CustomErrorSnackbarBinding lnError;

  @NonNull
  public final LinearLayout lnExpectedSalaryType;

  @NonNull
  public final CustomLinearLayout lnExtendedInfoMain;

  @NonNull
  public final LinearLayout lnFindCa;

  @NonNull
  public final CustomLinearLayout lnGenderMain;

  @NonNull
  public final LinearLayout lnGenderValues;

  @NonNull
  public final LinearLayout lnIncrease;

  @NonNull
  public final LinearLayout lnIndustry;

  @NonNull
  public final CustomLinearLayout lnInterestedAfter;

  @NonNull
  public final LinearLayout lnLocData;

  @NonNull
  public final LinearLayout lnLocation;

  @NonNull
  public final CustomLinearLayout lnMain;

  @NonNull
  public final CustomLinearLayout lnMobile;

  @NonNull
  public final CustomLinearLayout lnMobileMain;

  @NonNull
  public final CustomLinearLayout lnName;

  @NonNull
  public final CustomLinearLayout lnNotes;

  @NonNull
  public final CustomLinearLayout lnOriginalCvMain;

  @NonNull
  public final LinearLayout lnPicture;

  @NonNull
  public final CustomLinearLayout lnPreferredJobType;

  @NonNull
  public final CustomLinearLayout lnPreferredLocation;

  @NonNull
  public final CustomLinearLayout lnPreferredLocationMain;

  @NonNull
  public final CustomLinearLayout lnPresentLocation;

  @NonNull
  public final LinearLayout lnPresentSalaryType;

  /**
   * Typed only as View, so only generic View methods such as setVisibility can be called on it
   * without a cast.
   */
  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final LinearLayout lnSearchCaMain;

  @NonNull
  public final CustomLinearLayout lnSearchedCa;

  @NonNull
  public final LinearLayout lnSelectedCa;

  @NonNull
  public final CustomLinearLayout lnSkillMain;

  @NonNull
  public final LinearLayout lnSource;

  @NonNull
  public final CustomLinearLayout lnSourceMain;

  @NonNull
  public final LinearLayout lnStatus;

  @NonNull
  public final LinearLayout lnUserDetail;

  @NonNull
  public final CustomLinearLayout lnUserPicture;

  /**
   * Four RadioButton fields are exposed on their own, separate from the SegmentedGroup fields that
   * may contain them, so their state can be set directly.
   */
  @NonNull
  public final RadioButton rbConsultant;

  @NonNull
  public final RadioButton rbIcr;

  @NonNull
  public final RadioButton rbInternal;

  @NonNull
  public final RadioButton rbJobseeker;

  /**
   * RatingBar values are floats bounded by the bar's maximum and step size, so any conversion to
   * or from a whole-number score happens in calling code.
   */
  @NonNull
  public final RatingBar rbOverallRating;

  @NonNull
  public final RatingBar rbSkillRating;

  /**
   * The SegmentedGroup fields are the project's own widget type; whatever they hold is read
   * through that type, not through a plain RadioGroup.
   */
  @NonNull
  public final SegmentedGroup rgCvSource;

  @NonNull
  public final SegmentedGroup rgCvType;

  @NonNull
  public final SegmentedGroup rgGender;

  @NonNull
  public final SegmentedGroup rgStatus;

  /**
   * Another included-layout binding, like lnError; its views are reached through its own fields.
   */
  @NonNull
  public final CustomSnackbarBinding rlInternet;

  /**
   * This field only holds a view named rootView; the root of the whole binding comes from
   * getRoot(), and the two need not be the same view.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The outer ScrollView; code that scrolls to a field, for example after a check fails, does it
   * through this reference.
   */
  @NonNull
  public final ScrollView scMain;

  /**
   * The three Spinner fields get their adapters and selection listeners from calling code;
   * selected items read before that will not reflect any data.
   */
  @NonNull
  public final Spinner spExpectedSalaryType;

  @NonNull
  public final Spinner spPresentSalaryType;

  @NonNull
  public final Spinner spSource;

  /**
   * The toolbar is also an included-layout binding, so its views sit one level deeper, reached
   * through this binding's own fields.
   */
  @NonNull
  public final AppToolbarBinding toolbar;

  /**
   * TextView fields here are output-only labels from this class's point of view; nothing in this
   * class writes to them.
   */
  @NonNull
  public final TextView tvConCountryCode;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvExpectedSalCurrencyCode;

  @NonNull
  public final TextView tvHeaderMessage;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvInterestedAfter;

  @NonNull
  public final TextView tvJobTypes;

  @NonNull
  public final TextView tvKeySkills;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMobileTitle;

  @NonNull
  public final TextView tvOverallGuideline;

  @NonNull
  public final TextView tvOverallRatingText;

  @NonNull
  public final TextView tvPresentSalCurrencyCode;

  @NonNull
  public final TextView tvResume;

  @NonNull
  public final TextView tvSearchedCa;

  @NonNull
  public final TextView tvSelectedCa;

  @NonNull
  public final TextView tvSkillGuideline;

  @NonNull
  public final TextView tvSkillRatingText;

  @Bindable
  protected ResumeBankViewModel mLoginViewModel;

  /**
   * Called only from the subclass that ViewDataBinding builds in bind and inflate; each argument
   * must be the view already found in the inflated layout, and the order must match the field list
   * exactly.
   */
  protected ActivityResumeBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAttach, Button btnCaFind, Button btnCheckDuplicate, CheckBox cbCareerAdviser,
      CheckBox cbDeclaration, CardView cvCareerAdviser, CardView cvDeclaration,
      CardView cvEmploymentRating, CardView cvExtendedInfo, CardView cvMessage,
      CardView cvPreferences, CardView cvResumeDocument, ExpansionLayout elEmploymentRatingDetails,
      ExpansionLayout elExtendedInfoDetails, ExpansionLayout elPersonalInfoDetails,
      ExpansionLayout elPreferenceDetails, ExpansionLayout elResumeDocumentDetails,
      CustomEditText etCaCode, CustomEditText etCertificationKeywords, CustomEditText etConEmail,
      CustomEditText etConMobileNo, CustomEditText etEmail, EditText etExpectedSalary,
      CustomEditText etFirstName, CustomEditText etJobTitle, CustomEditText etLastName,
      CustomEditText etMobileNo, CustomEditText etNotes, EditText etNoticePeriod,
      CustomEditText etPresentEmployer, EditText etPresentSalary, EditText etTotalExperience,
      FlexboxLayout fbJobType, ImageView ivCaClose, ImageView ivCaDial, CircleImageView ivCaPic,
      ImageView ivCamera, AppCompatImageView ivEmploymentRatingArrow,
      AppCompatImageView ivExtendedInfoArrow, ImageView ivLocation, ImageView ivLocationStart,
      AppCompatImageView ivPersonalInfoArrow, CircleImageView ivPicture,
      AppCompatImageView ivPreferencesArrow, AppCompatImageView ivResumeDocumentArrow,
      CircleImageView ivSearchedCa, LinearLayout lnAfterCheck, CustomLinearLayout lnAfterCheckMain,
      LinearLayout lnAssignments, CustomLinearLayout lnBasicMain, CustomLinearLayout lnCaClose,
      LinearLayout lnCamera, CustomLinearLayout lnConMobile, CustomLinearLayout lnConsultantDateMain,
      CustomLinearLayout lnConsultantDateTitle, CustomLinearLayout lnCvType, LinearLayout lnDecrease,
      CustomLinearLayout lnEducationList, CustomLinearLayout lnEducationsMain,
      CustomErrorSnackbarBinding lnError, LinearLayout lnExpectedSalaryType,
      CustomLinearLayout lnExtendedInfoMain, LinearLayout lnFindCa, CustomLinearLayout lnGenderMain,
      LinearLayout lnGenderValues, LinearLayout lnIncrease, LinearLayout lnIndustry,
      CustomLinearLayout lnInterestedAfter, LinearLayout lnLocData, LinearLayout lnLocation,
      CustomLinearLayout lnMain, CustomLinearLayout lnMobile, CustomLinearLayout lnMobileMain,
      CustomLinearLayout lnName, CustomLinearLayout lnNotes, CustomLinearLayout lnOriginalCvMain,
      LinearLayout lnPicture, CustomLinearLayout lnPreferredJobType,
      CustomLinearLayout lnPreferredLocation, CustomLinearLayout lnPreferredLocationMain,
      CustomLinearLayout lnPresentLocation, LinearLayout lnPresentSalaryType, View lnProgressbar,
      LinearLayout lnSearchCaMain, CustomLinearLayout lnSearchedCa, LinearLayout lnSelectedCa,
      CustomLinearLayout lnSkillMain, LinearLayout lnSource, CustomLinearLayout lnSourceMain,
      LinearLayout lnStatus, LinearLayout lnUserDetail, CustomLinearLayout lnUserPicture,
      RadioButton rbConsultant, RadioButton rbIcr, RadioButton rbInternal, RadioButton rbJobseeker,
      RatingBar rbOverallRating, RatingBar rbSkillRating, SegmentedGroup rgCvSource,
      SegmentedGroup rgCvType, SegmentedGroup rgGender, SegmentedGroup rgStatus,
      CustomSnackbarBinding rlInternet, LinearLayout rootView, ScrollView scMain,
      Spinner spExpectedSalaryType, Spinner spPresentSalaryType, Spinner spSource,
      AppToolbarBinding toolbar, TextView tvConCountryCode, TextView tvCountryCode,
      TextView tvExpectedSalCurrencyCode, TextView tvHeaderMessage, TextView tvIndustry,
      TextView tvInterestedAfter, TextView tvJobTypes, TextView tvKeySkills, TextView tvLocation,
      TextView tvMobileTitle, TextView tvOverallGuideline, TextView tvOverallRatingText,
      TextView tvPresentSalCurrencyCode, TextView tvResume, TextView tvSearchedCa,
      TextView tvSelectedCa, TextView tvSkillGuideline, TextView tvSkillRatingText) {
    // ViewDataBinding keeps the binding component and root, and _localFieldCount sets how many
    // observable slots it tracks for binding expressions. The field assignments come after because
    // Java requires super to run first.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies a reference only; the views are owned by the inflated hierarchy, and
    // this binding lives as long as that hierarchy is kept.
    this.btnAttach = btnAttach;
    this.btnCaFind = btnCaFind;
    this.btnCheckDuplicate = btnCheckDuplicate;
    this.cbCareerAdviser = cbCareerAdviser;
    this.cbDeclaration = cbDeclaration;
    this.cvCareerAdviser = cvCareerAdviser;
    this.cvDeclaration = cvDeclaration;
    this.cvEmploymentRating = cvEmploymentRating;
    this.cvExtendedInfo = cvExtendedInfo;
    this.cvMessage = cvMessage;
    this.cvPreferences = cvPreferences;
    this.cvResumeDocument = cvResumeDocument;
    this.elEmploymentRatingDetails = elEmploymentRatingDetails;
    this.elExtendedInfoDetails = elExtendedInfoDetails;
    this.elPersonalInfoDetails = elPersonalInfoDetails;
    this.elPreferenceDetails = elPreferenceDetails;
    this.elResumeDocumentDetails = elResumeDocumentDetails;
    this.etCaCode = etCaCode;
    this.etCertificationKeywords = etCertificationKeywords;
    this.etConEmail = etConEmail;
    this.etConMobileNo = etConMobileNo;
    this.etEmail = etEmail;
    this.etExpectedSalary = etExpectedSalary;
    this.etFirstName = etFirstName;
    this.etJobTitle = etJobTitle;
    this.etLastName = etLastName;
    this.etMobileNo = etMobileNo;
    this.etNotes = etNotes;
    this.etNoticePeriod = etNoticePeriod;
    this.etPresentEmployer = etPresentEmployer;
    this.etPresentSalary = etPresentSalary;
    this.etTotalExperience = etTotalExperience;
    this.fbJobType = fbJobType;
    this.ivCaClose = ivCaClose;
    this.ivCaDial = ivCaDial;
    this.ivCaPic = ivCaPic;
    this.ivCamera = ivCamera;
    this.ivEmploymentRatingArrow = ivEmploymentRatingArrow;
    this.ivExtendedInfoArrow = ivExtendedInfoArrow;
    this.ivLocation = ivLocation;
    this.ivLocationStart = ivLocationStart;
    this.ivPersonalInfoArrow = ivPersonalInfoArrow;
    this.ivPicture = ivPicture;
    this.ivPreferencesArrow = ivPreferencesArrow;
    this.ivResumeDocumentArrow = ivResumeDocumentArrow;
    this.ivSearchedCa = ivSearchedCa;
    this.lnAfterCheck = lnAfterCheck;
    this.lnAfterCheckMain = lnAfterCheckMain;
    this.lnAssignments = lnAssignments;
    this.lnBasicMain = lnBasicMain;
    this.lnCaClose = lnCaClose;
    this.lnCamera = lnCamera;
    this.lnConMobile = lnConMobile;
    this.lnConsultantDateMain = lnConsultantDateMain;
    this.lnConsultantDateTitle = lnConsultantDateTitle;
    this.lnCvType = lnCvType;
    this.lnDecrease = lnDecrease;
    this.lnEducationList = lnEducationList;
    this.lnEducationsMain = lnEducationsMain;
    // lnError, rlInternet and toolbar are stored as child bindings, so the subclass can forward
    // the lifecycle owner and pending bindings to them.
    this.lnError = lnError;
    this.lnExpectedSalaryType = lnExpectedSalaryType;
    this.lnExtendedInfoMain = lnExtendedInfoMain;
    this.lnFindCa = lnFindCa;
    this.lnGenderMain = lnGenderMain;
    this.lnGenderValues = lnGenderValues;
    this.lnIncrease = lnIncrease;
    this.lnIndustry = lnIndustry;
    this.lnInterestedAfter = lnInterestedAfter;
    this.lnLocData = lnLocData;
    this.lnLocation = lnLocation;
    this.lnMain = lnMain;
    this.lnMobile = lnMobile;
    this.lnMobileMain = lnMobileMain;
    this.lnName = lnName;
    this.lnNotes = lnNotes;
    this.lnOriginalCvMain = lnOriginalCvMain;
    this.lnPicture = lnPicture;
    this.lnPreferredJobType = lnPreferredJobType;
    this.lnPreferredLocation = lnPreferredLocation;
    this.lnPreferredLocationMain = lnPreferredLocationMain;
    this.lnPresentLocation = lnPresentLocation;
    this.lnPresentSalaryType = lnPresentSalaryType;
    this.lnProgressbar = lnProgressbar;
    this.lnSearchCaMain = lnSearchCaMain;
    this.lnSearchedCa = lnSearchedCa;
    this.lnSelectedCa = lnSelectedCa;
    this.lnSkillMain = lnSkillMain;
    this.lnSource = lnSource;
    this.lnSourceMain = lnSourceMain;
    this.lnStatus = lnStatus;
    this.lnUserDetail = lnUserDetail;
    this.lnUserPicture = lnUserPicture;
    this.rbConsultant = rbConsultant;
    this.rbIcr = rbIcr;
    this.rbInternal = rbInternal;
    this.rbJobseeker = rbJobseeker;
    this.rbOverallRating = rbOverallRating;
    this.rbSkillRating = rbSkillRating;
    this.rgCvSource = rgCvSource;
    this.rgCvType = rgCvType;
    this.rgGender = rgGender;
    this.rgStatus = rgStatus;
    this.rlInternet = rlInternet;
    // Assigned like any other named view, with no link to the _root passed to super.
    this.rootView = rootView;
    this.scMain = scMain;
    this.spExpectedSalaryType = spExpectedSalaryType;
    this.spPresentSalaryType = spPresentSalaryType;
    this.spSource = spSource;
    this.toolbar = toolbar;
    this.tvConCountryCode = tvConCountryCode;
    this.tvCountryCode = tvCountryCode;
    this.tvExpectedSalCurrencyCode = tvExpectedSalCurrencyCode;
    this.tvHeaderMessage = tvHeaderMessage;
    this.tvIndustry = tvIndustry;
    this.tvInterestedAfter = tvInterestedAfter;
    this.tvJobTypes = tvJobTypes;
    this.tvKeySkills = tvKeySkills;
    this.tvLocation = tvLocation;
    this.tvMobileTitle = tvMobileTitle;
    this.tvOverallGuideline = tvOverallGuideline;
    this.tvOverallRatingText = tvOverallRatingText;
    this.tvPresentSalCurrencyCode = tvPresentSalCurrencyCode;
    this.tvResume = tvResume;
    this.tvSearchedCa = tvSearchedCa;
    this.tvSelectedCa = tvSelectedCa;
    this.tvSkillGuideline = tvSkillGuideline;
    this.tvSkillRatingText = tvSkillRatingText;
  }

  /**
   * Subclasses store the value in mLoginViewModel and, by the usual data binding pattern, flag it
   * dirty and ask for a rebind; passing null clears the variable.
   */
  public abstract void setLoginViewModel(@Nullable ResumeBankViewModel loginViewModel);

  /**
   * Returns whatever was last passed to the setter, or null if it was never called.
   */
  @Nullable
  public ResumeBankViewModel getLoginViewModel() {
    return mLoginViewModel;
  }

  /**
   * The shortest form: no parent and no attaching, using the default component from
   * DataBindingUtil. It goes through the deprecated two-argument overload, which passes root null
   * and attachToRoot false.
   */
  @NonNull
  public static ActivityResumeBankBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this when layout parameters must come from a parent; with attachToRoot true the inflated
   * tree is added to root, as with LayoutInflater.inflate. The default component comes from
   * DataBindingUtil.
   */
  @NonNull
  public static ActivityResumeBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here or in the one below. inflateInternal inflates the layout by
   * its id and builds the binding for it; the explicit type argument is what sets the return type.
   */
  @NonNull
  @Deprecated
  public static ActivityResumeBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResumeBankBinding>inflateInternal(inflater, R.layout.activity_resume_bank, root, attachToRoot, component);
  }

  /**
   * Same as the four-argument form with root null and attachToRoot false, so the returned root has
   * no parent-derived layout parameters until it is added somewhere.
   */
  @NonNull
  @Deprecated
  public static ActivityResumeBankBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityResumeBankBinding>inflateInternal(inflater, R.layout.activity_resume_bank, null, false, component);
  }

  /**
   * Binds an already-inflated view, such as one set with setContentView, instead of inflating a
   * new one; the default component is used as for inflate.
   */
  public static ActivityResumeBankBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast assumes view is the root of an activity_resume_bank hierarchy; if bind returns a
   * binding for a different layout, the cast throws ClassCastException.
   */
  @Deprecated
  public static ActivityResumeBankBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityResumeBankBinding)bind(component, view, R.layout.activity_resume_bank);
  }
}
