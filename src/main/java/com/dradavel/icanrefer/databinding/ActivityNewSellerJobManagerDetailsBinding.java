/*
 * Holds one typed reference to each view with an id in the layout
 * activity_new_seller_job_manager_details, plus nested bindings for the toolbar, snackbar, error
 * and promo-attachment parts, and a bindable EditProfileViewModel variable. Callers get an
 * instance only through the static inflate or bind methods. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and each bind overload ends in
 * ViewDataBinding.bind. The protected constructor stores every view once in a public final field.
 * After that, code reads views straight from the fields and passes the view model in through
 * setEditProfile.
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
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.github.florent37.expansionpanel.ExpansionLayout;
import com.github.mikephil.charting.charts.PieChart;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomEditText;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.customwidget.SegmentedGroup;
import com.dradavel.icanrefer.customwidget.rangeseekbar.CrystalRangeSeekbar;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;

/**
 * Abstract with a protected constructor, so outside code cannot build one with new and must use
 * the static factories at the end of the class, which return a concrete instance for this layout.
 */
public abstract class ActivityNewSellerJobManagerDetailsBinding extends ViewDataBinding {
  /**
   * Every view field is public, final and assigned exactly once in the constructor, so a holder of
   * the binding reads views directly without findViewById. The reference cannot be swapped later,
   * though the view it points to can still change state.
   */
  @NonNull
  public final CustomLinearLayout btnLayout;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ImageView btnYoutubePromoPlayer;

  @NonNull
  public final CheckBox cbKeySkillsMandatory;

  /**
   * Typed as the charting library's PieChart, so callers can set chart data and styling on this
   * field without a cast.
   */
  @NonNull
  public final PieChart chart;

  @NonNull
  public final CardView cvApplicantStatus;

  @NonNull
  public final CardView cvExtendedInfo;

  /**
   * Typed as the expansion-panel library's ExpansionLayout, so expand and collapse calls reach it
   * directly. The four other ExpansionLayout fields below share this type.
   */
  @NonNull
  public final ExpansionLayout elAdvancedSearch;

  @NonNull
  public final ExpansionLayout elApplicantStatus;

  @NonNull
  public final ExpansionLayout elBasicSearchDetails;

  @NonNull
  public final ExpansionLayout elExtendedInfoDetails;

  @NonNull
  public final ExpansionLayout elPreferences;

  /**
   * Fields typed CustomEditText expose that class's extra API, while plain EditText fields such as
   * etCvPrice offer only the platform API. Changing a widget's class in the layout means changing
   * the field type, the constructor parameter type and the assignment together.
   */
  @NonNull
  public final CustomEditText etCaNotes;

  @NonNull
  public final CustomEditText etCertificationKeywords;

  @NonNull
  public final EditText etCvPrice;

  @NonNull
  public final EditText etExperienceFrom;

  @NonNull
  public final EditText etExperienceTo;

  @NonNull
  public final CustomEditText etFirstName;

  @NonNull
  public final CustomEditText etJobCode;

  @NonNull
  public final CustomEditText etJobTitle;

  @NonNull
  public final CustomEditText etMobileNo;

  @NonNull
  public final EditText etNoticeFrom;

  @NonNull
  public final EditText etNoticeTo;

  @NonNull
  public final EditText etPosition;

  @NonNull
  public final EditText etPresentSalaryFrom;

  @NonNull
  public final EditText etPresentSalryTo;

  @NonNull
  public final CustomEditText etPromoDescription;

  @NonNull
  public final CustomEditText etPromoVideoUrl;

  @NonNull
  public final EditText etSalaryFrom;

  @NonNull
  public final EditText etSalryTo;

  @NonNull
  public final AppCompatImageView ivAdvancedSearch;

  @NonNull
  public final AppCompatImageView ivApplicantStatus;

  @NonNull
  public final AppCompatImageView ivBasicSearchArrow;

  @NonNull
  public final AppCompatImageView ivExtendedInfoArrow;

  @NonNull
  public final AppCompatImageView ivPreferences;

  @NonNull
  public final ImageView ivPromoAttachmentImage;

  @NonNull
  public final LinearLayout lnApplicantStatusView;

  @NonNull
  public final CustomLinearLayout lnAssessmentTemplate;

  @NonNull
  public final CustomLinearLayout lnCaNotes;

  @NonNull
  public final CustomLinearLayout lnClientContact;

  @NonNull
  public final CustomLinearLayout lnCompany;

  @NonNull
  public final CustomLinearLayout lnDate;

  @NonNull
  public final CustomLinearLayout lnEndDate;

  /**
   * A nested binding rather than a view: its child views are reached as lnError plus the child
   * field, and its own top view through getRoot().
   */
  @NonNull
  public final CustomErrorSnackbarBinding lnError;

  @NonNull
  public final CustomLinearLayout lnExpectedSalary;

  @NonNull
  public final CustomLinearLayout lnExperience;

  @NonNull
  public final CustomLinearLayout lnExtendedInfoMain;

  @NonNull
  public final LinearLayout lnGender;

  @NonNull
  public final LinearLayout lnGenderValues;

  @NonNull
  public final LinearLayout lnGrade;

  @NonNull
  public final CustomLinearLayout lnIndustry;

  @NonNull
  public final CustomLinearLayout lnJobCode;

  @NonNull
  public final CustomLinearLayout lnJobEducations;

  @NonNull
  public final CustomLinearLayout lnJobLocations;

  @NonNull
  public final CustomLinearLayout lnJobTitle;

  @NonNull
  public final CustomLinearLayout lnJobType;

  @NonNull
  public final CustomLinearLayout lnMobile;

  @NonNull
  public final LinearLayout lnMobileMain;

  @NonNull
  public final LinearLayout lnName;

  @NonNull
  public final CustomLinearLayout lnNoticePeriod;

  @NonNull
  public final LinearLayout lnPaymentDetails;

  @NonNull
  public final CustomLinearLayout lnPaymentTerms;

  @NonNull
  public final CustomLinearLayout lnPaymentTermsMain;

  @NonNull
  public final CustomLinearLayout lnPreferredLocation;

  @NonNull
  public final CustomLinearLayout lnPresentSalary;

  @NonNull
  public final CustomLinearLayout lnPresentSalaryType;

  @NonNull
  public final CustomLinearLayout lnPrimarySkills;

  /**
   * Declared as plain View, so only generic View calls such as setVisibility work without a cast.
   */
  @NonNull
  public final View lnProgressbar;

  /**
   * Another nested binding; the promo attachment's inner views live on this object, not on the
   * outer binding.
   */
  @NonNull
  public final PromoAttachmentLayoutBinding lnPromoAttachment;

  @NonNull
  public final CustomLinearLayout lnPromoAttachmentMain;

  @NonNull
  public final CustomLinearLayout lnPromoBanners;

  @NonNull
  public final CustomLinearLayout lnPromoDescription;

  @NonNull
  public final CustomLinearLayout lnPromoVideoUrl;

  @NonNull
  public final CustomLinearLayout lnPublishMain;

  @NonNull
  public final LinearLayout lnPublishingTypes;

  @NonNull
  public final CustomLinearLayout lnRatePerCv;

  @NonNull
  public final CustomLinearLayout lnSalaryType;

  @NonNull
  public final CustomLinearLayout lnStartDate;

  @NonNull
  public final LinearLayout lnStatus;

  @NonNull
  public final CustomLinearLayout lnStatusMain;

  @NonNull
  public final CustomLinearLayout lnTvDescription;

  /**
   * A RecyclerView displays no items until it has an adapter, and this holds for all four list
   * fields that start here.
   */
  @NonNull
  public final RecyclerView lvAssessments;

  @NonNull
  public final RecyclerView lvEducations;

  @NonNull
  public final RecyclerView lvLocations;

  @NonNull
  public final RecyclerView lvPreferredLocations;

  /**
   * The four promo RadioButton fields are separate references; which one is checked is read from
   * each button or from the SegmentedGroup fields that follow.
   */
  @NonNull
  public final RadioButton rbPromoBanner;

  @NonNull
  public final RadioButton rbPromoNoBanner;

  @NonNull
  public final RadioButton rbPromoVideo;

  @NonNull
  public final RadioButton rbPromoYouTube;

  /**
   * Typed as the app's own SegmentedGroup widget, so calls specific to that widget need no cast;
   * rgStatus below shares the type.
   */
  @NonNull
  public final SegmentedGroup rgPromoBanners;

  @NonNull
  public final SegmentedGroup rgStatus;

  /**
   * Despite the rl prefix this is a nested CustomSnackbarBinding, not a RelativeLayout, so its
   * views are reached through its own fields.
   */
  @NonNull
  public final CustomSnackbarBinding rlInternet;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlPromoPlayVideo;

  /**
   * Holds the RelativeLayout passed as the rootView argument. The root given to super is a
   * separate argument, so this field and getRoot() are not assumed to be the same object.
   */
  @NonNull
  public final RelativeLayout rootView;

  /**
   * Typed as the app's CrystalRangeSeekbar, which exposes range-specific API beyond a plain
   * SeekBar; rsbResumeRating below has the same type.
   */
  @NonNull
  public final CrystalRangeSeekbar rsbCommunicationRating;

  @NonNull
  public final CrystalRangeSeekbar rsbResumeRating;

  @NonNull
  public final NestedScrollView scView;

  @NonNull
  public final Spinner spCompany;

  @NonNull
  public final Spinner spPaymentTerms;

  @NonNull
  public final Spinner spPresentSalaryType;

  @NonNull
  public final Spinner spSalaryType;

  /**
   * The toolbar is a nested AppToolbarBinding, so title or button views are reached through
   * toolbar's own fields.
   */
  @NonNull
  public final AppToolbarBinding toolbar;

  @NonNull
  public final TextView tvAddCompany;

  @NonNull
  public final TextView tvClientContact;

  @NonNull
  public final TextView tvCommunicationMax;

  @NonNull
  public final TextView tvCommunicationMin;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvCvCurrencyCode;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvGrade;

  @NonNull
  public final TextView tvIndustry;

  @NonNull
  public final TextView tvJobType;

  @NonNull
  public final TextView tvMax;

  @NonNull
  public final TextView tvMin;

  @NonNull
  public final TextView tvPresentSalaryCurrencyCode;

  @NonNull
  public final TextView tvPrimarySkills;

  @NonNull
  public final TextView tvProductDescription;

  @NonNull
  public final TextView tvQuestionNote;

  @NonNull
  public final TextView tvRatePerCvTitle;

  @NonNull
  public final TextView tvSalaryCurrencyCode;

  @NonNull
  public final TextView tvSelectAssessment;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStatus;

  /**
   * Plain View, used where only generic View calls are needed.
   */
  @NonNull
  public final View vLine;

  @Bindable
  protected EditProfileViewModel mEditProfile;

  /**
   * Receives every view in the same order as the field list, and the subclass passes them in.
   * Adding or removing a view means editing the field, this parameter list and the matching
   * assignment together, or the wrong view lands in a field.
   */
  protected ActivityNewSellerJobManagerDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CustomLinearLayout btnLayout, Button btnSubmit,
      ImageView btnYoutubePromoPlayer, CheckBox cbKeySkillsMandatory, PieChart chart,
      CardView cvApplicantStatus, CardView cvExtendedInfo, ExpansionLayout elAdvancedSearch,
      ExpansionLayout elApplicantStatus, ExpansionLayout elBasicSearchDetails,
      ExpansionLayout elExtendedInfoDetails, ExpansionLayout elPreferences,
      CustomEditText etCaNotes, CustomEditText etCertificationKeywords, EditText etCvPrice,
      EditText etExperienceFrom, EditText etExperienceTo, CustomEditText etFirstName,
      CustomEditText etJobCode, CustomEditText etJobTitle, CustomEditText etMobileNo,
      EditText etNoticeFrom, EditText etNoticeTo, EditText etPosition,
      EditText etPresentSalaryFrom, EditText etPresentSalryTo,
      CustomEditText etPromoDescription, CustomEditText etPromoVideoUrl, EditText etSalaryFrom,
      EditText etSalryTo, AppCompatImageView ivAdvancedSearch, AppCompatImageView ivApplicantStatus,
      AppCompatImageView ivBasicSearchArrow, AppCompatImageView ivExtendedInfoArrow,
      AppCompatImageView ivPreferences, ImageView ivPromoAttachmentImage,
      LinearLayout lnApplicantStatusView, CustomLinearLayout lnAssessmentTemplate,
      CustomLinearLayout lnCaNotes, CustomLinearLayout lnClientContact, CustomLinearLayout lnCompany,
      CustomLinearLayout lnDate, CustomLinearLayout lnEndDate, CustomErrorSnackbarBinding lnError,
      CustomLinearLayout lnExpectedSalary, CustomLinearLayout lnExperience,
      CustomLinearLayout lnExtendedInfoMain, LinearLayout lnGender, LinearLayout lnGenderValues,
      LinearLayout lnGrade, CustomLinearLayout lnIndustry, CustomLinearLayout lnJobCode,
      CustomLinearLayout lnJobEducations, CustomLinearLayout lnJobLocations,
      CustomLinearLayout lnJobTitle, CustomLinearLayout lnJobType, CustomLinearLayout lnMobile,
      LinearLayout lnMobileMain, LinearLayout lnName, CustomLinearLayout lnNoticePeriod,
      LinearLayout lnPaymentDetails, CustomLinearLayout lnPaymentTerms,
      CustomLinearLayout lnPaymentTermsMain, CustomLinearLayout lnPreferredLocation,
      CustomLinearLayout lnPresentSalary, CustomLinearLayout lnPresentSalaryType,
      CustomLinearLayout lnPrimarySkills, View lnProgressbar,
      PromoAttachmentLayoutBinding lnPromoAttachment, CustomLinearLayout lnPromoAttachmentMain,
      CustomLinearLayout lnPromoBanners, CustomLinearLayout lnPromoDescription,
      CustomLinearLayout lnPromoVideoUrl, CustomLinearLayout lnPublishMain,
      LinearLayout lnPublishingTypes, CustomLinearLayout lnRatePerCv, CustomLinearLayout lnSalaryType,
      CustomLinearLayout lnStartDate, LinearLayout lnStatus, CustomLinearLayout lnStatusMain,
      CustomLinearLayout lnTvDescription, RecyclerView lvAssessments, RecyclerView lvEducations,
      RecyclerView lvLocations, RecyclerView lvPreferredLocations, RadioButton rbPromoBanner,
      RadioButton rbPromoNoBanner, RadioButton rbPromoVideo, RadioButton rbPromoYouTube,
      SegmentedGroup rgPromoBanners, SegmentedGroup rgStatus, CustomSnackbarBinding rlInternet,
      RelativeLayout rlMain, RelativeLayout rlPromoPlayVideo, RelativeLayout rootView,
      CrystalRangeSeekbar rsbCommunicationRating, CrystalRangeSeekbar rsbResumeRating,
      NestedScrollView scView, Spinner spCompany, Spinner spPaymentTerms, Spinner spPresentSalaryType,
      Spinner spSalaryType, AppToolbarBinding toolbar, TextView tvAddCompany, TextView tvClientContact,
      TextView tvCommunicationMax, TextView tvCommunicationMin, TextView tvCountryCode,
      TextView tvCvCurrencyCode, TextView tvEndDate, TextView tvGrade, TextView tvIndustry,
      TextView tvJobType, TextView tvMax, TextView tvMin, TextView tvPresentSalaryCurrencyCode,
      TextView tvPrimarySkills, TextView tvProductDescription, TextView tvQuestionNote,
      TextView tvRatePerCvTitle, TextView tvSalaryCurrencyCode, TextView tvSelectAssessment,
      TextView tvStartDate, TextView tvStatus, View vLine) {
    // The binding component, root view and local field count go to ViewDataBinding unchanged.
    // ViewDataBinding uses the count to size its tracking of observed variables, so that value
    // must come from the caller as given.
    super(_bindingComponent, _root, _localFieldCount);
    // Straight copies of the arguments with no null checks. The @NonNull on each field holds only
    // because callers pass existing views.
    this.btnLayout = btnLayout;
    this.btnSubmit = btnSubmit;
    this.btnYoutubePromoPlayer = btnYoutubePromoPlayer;
    this.cbKeySkillsMandatory = cbKeySkillsMandatory;
    this.chart = chart;
    this.cvApplicantStatus = cvApplicantStatus;
    this.cvExtendedInfo = cvExtendedInfo;
    this.elAdvancedSearch = elAdvancedSearch;
    this.elApplicantStatus = elApplicantStatus;
    this.elBasicSearchDetails = elBasicSearchDetails;
    this.elExtendedInfoDetails = elExtendedInfoDetails;
    this.elPreferences = elPreferences;
    this.etCaNotes = etCaNotes;
    this.etCertificationKeywords = etCertificationKeywords;
    this.etCvPrice = etCvPrice;
    this.etExperienceFrom = etExperienceFrom;
    this.etExperienceTo = etExperienceTo;
    this.etFirstName = etFirstName;
    this.etJobCode = etJobCode;
    this.etJobTitle = etJobTitle;
    this.etMobileNo = etMobileNo;
    this.etNoticeFrom = etNoticeFrom;
    this.etNoticeTo = etNoticeTo;
    this.etPosition = etPosition;
    this.etPresentSalaryFrom = etPresentSalaryFrom;
    this.etPresentSalryTo = etPresentSalryTo;
    this.etPromoDescription = etPromoDescription;
    this.etPromoVideoUrl = etPromoVideoUrl;
    this.etSalaryFrom = etSalaryFrom;
    this.etSalryTo = etSalryTo;
    this.ivAdvancedSearch = ivAdvancedSearch;
    this.ivApplicantStatus = ivApplicantStatus;
    this.ivBasicSearchArrow = ivBasicSearchArrow;
    this.ivExtendedInfoArrow = ivExtendedInfoArrow;
    this.ivPreferences = ivPreferences;
    this.ivPromoAttachmentImage = ivPromoAttachmentImage;
    this.lnApplicantStatusView = lnApplicantStatusView;
    this.lnAssessmentTemplate = lnAssessmentTemplate;
    this.lnCaNotes = lnCaNotes;
    this.lnClientContact = lnClientContact;
    this.lnCompany = lnCompany;
    this.lnDate = lnDate;
    this.lnEndDate = lnEndDate;
    this.lnError = lnError;
    this.lnExpectedSalary = lnExpectedSalary;
    this.lnExperience = lnExperience;
    this.lnExtendedInfoMain = lnExtendedInfoMain;
    this.lnGender = lnGender;
    this.lnGenderValues = lnGenderValues;
    this.lnGrade = lnGrade;
    this.lnIndustry = lnIndustry;
    this.lnJobCode = lnJobCode;
    this.lnJobEducations = lnJobEducations;
    this.lnJobLocations = lnJobLocations;
    this.lnJobTitle = lnJobTitle;
    this.lnJobType = lnJobType;
    this.lnMobile = lnMobile;
    this.lnMobileMain = lnMobileMain;
    this.lnName = lnName;
    this.lnNoticePeriod = lnNoticePeriod;
    this.lnPaymentDetails = lnPaymentDetails;
    this.lnPaymentTerms = lnPaymentTerms;
    this.lnPaymentTermsMain = lnPaymentTermsMain;
    this.lnPreferredLocation = lnPreferredLocation;
    this.lnPresentSalary = lnPresentSalary;
    this.lnPresentSalaryType = lnPresentSalaryType;
    this.lnPrimarySkills = lnPrimarySkills;
    this.lnProgressbar = lnProgressbar;
    this.lnPromoAttachment = lnPromoAttachment;
    this.lnPromoAttachmentMain = lnPromoAttachmentMain;
    this.lnPromoBanners = lnPromoBanners;
    this.lnPromoDescription = lnPromoDescription;
    this.lnPromoVideoUrl = lnPromoVideoUrl;
    this.lnPublishMain = lnPublishMain;
    this.lnPublishingTypes = lnPublishingTypes;
    this.lnRatePerCv = lnRatePerCv;
    this.lnSalaryType = lnSalaryType;
    this.lnStartDate = lnStartDate;
    this.lnStatus = lnStatus;
    this.lnStatusMain = lnStatusMain;
    this.lnTvDescription = lnTvDescription;
    this.lvAssessments = lvAssessments;
    this.lvEducations = lvEducations;
    this.lvLocations = lvLocations;
    this.lvPreferredLocations = lvPreferredLocations;
    this.rbPromoBanner = rbPromoBanner;
    this.rbPromoNoBanner = rbPromoNoBanner;
    this.rbPromoVideo = rbPromoVideo;
    this.rbPromoYouTube = rbPromoYouTube;
    this.rgPromoBanners = rgPromoBanners;
    this.rgStatus = rgStatus;
    this.rlInternet = rlInternet;
    this.rlMain = rlMain;
    this.rlPromoPlayVideo = rlPromoPlayVideo;
    this.rootView = rootView;
    this.rsbCommunicationRating = rsbCommunicationRating;
    this.rsbResumeRating = rsbResumeRating;
    this.scView = scView;
    this.spCompany = spCompany;
    this.spPaymentTerms = spPaymentTerms;
    this.spPresentSalaryType = spPresentSalaryType;
    this.spSalaryType = spSalaryType;
    this.toolbar = toolbar;
    this.tvAddCompany = tvAddCompany;
    this.tvClientContact = tvClientContact;
    this.tvCommunicationMax = tvCommunicationMax;
    this.tvCommunicationMin = tvCommunicationMin;
    this.tvCountryCode = tvCountryCode;
    this.tvCvCurrencyCode = tvCvCurrencyCode;
    this.tvEndDate = tvEndDate;
    this.tvGrade = tvGrade;
    this.tvIndustry = tvIndustry;
    this.tvJobType = tvJobType;
    this.tvMax = tvMax;
    this.tvMin = tvMin;
    this.tvPresentSalaryCurrencyCode = tvPresentSalaryCurrencyCode;
    this.tvPrimarySkills = tvPrimarySkills;
    this.tvProductDescription = tvProductDescription;
    this.tvQuestionNote = tvQuestionNote;
    this.tvRatePerCvTitle = tvRatePerCvTitle;
    this.tvSalaryCurrencyCode = tvSalaryCurrencyCode;
    this.tvSelectAssessment = tvSelectAssessment;
    this.tvStartDate = tvStartDate;
    this.tvStatus = tvStatus;
    this.vLine = vLine;
  }

  /**
   * Abstract, so a concrete subclass decides how the view model is stored in mEditProfile and how
   * the views are refreshed from it. Passing null is allowed by the annotation.
   */
  public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

  @Nullable
  public EditProfileViewModel getEditProfile() {
    return mEditProfile;
  }

  @NonNull
  public static ActivityNewSellerJobManagerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityNewSellerJobManagerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewSellerJobManagerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewSellerJobManagerDetailsBinding>inflateInternal(
        inflater, R.layout.activity_new_seller_job_manager_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNewSellerJobManagerDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewSellerJobManagerDetailsBinding>inflateInternal(
        inflater, R.layout.activity_new_seller_job_manager_details, null, false, component);
  }

  /**
   * For a view tree that is already inflated. It supplies the default component and delegates to
   * the two-argument bind below. The view must be the root of this same layout for the lookup to
   * match.
   */
  public static ActivityNewSellerJobManagerDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewSellerJobManagerDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on ViewDataBinding returning a binding for
    // activity_new_seller_job_manager_details, which the layout id passed here requests.
    return (ActivityNewSellerJobManagerDetailsBinding)bind(component, view, R.layout.activity_new_seller_job_manager_details);
  }
}
