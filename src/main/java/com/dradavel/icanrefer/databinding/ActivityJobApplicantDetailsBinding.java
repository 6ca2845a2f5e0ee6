/*
 * Declares the abstract data-binding class for the activity_job_applicant_details layout. It holds
 * one final, non-null field per view with an id, three nested bindings (toolbar, lnError,
 * rlInternet) and one bindable EditProfileViewModel variable. Instances come from the static
 * inflate and bind methods, which pass the layout id to ViewDataBinding and DataBindingUtil. That
 * machinery builds a concrete subclass, which hands every view reference to the protected
 * constructor in a fixed order. Callers then read views straight from the fields and supply the
 * view model through setEditProfile, so one binding stays tied to the single view tree it was
 * built from.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.customwidget.CustomRelativeLayout;
import com.dradavel.icanrefer.customwidget.HorizontalPicker;
import com.dradavel.icanrefer.customwidget.SegmentedGroup;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;
import com.dradavel.icanrefer.views.CircleImageView;
import com.dradavel.icanrefer.views.RoundCornersImageView;

/**
 * Abstract because setEditProfile has no body here; every instance is a concrete subclass obtained
 * through inflate or bind rather than through new. Each public field is final and assigned once in
 * the constructor, so code can cache a field's value but can never point it at another view.
 */
public abstract class ActivityJobApplicantDetailsBinding extends ViewDataBinding {
  /**
   * The seven Button fields from here to btnWelcomeLetter are plain android.widget.Button
   * references. Click listeners and enabled state are set on them by whoever holds the binding,
   * since nothing in this class touches them after assignment.
   */
  @NonNull
  public final Button btnCallLetter;

  @NonNull
  public final Button btnCancel;

  @NonNull
  public final Button btnFormSubmit;

  @NonNull
  public final Button btnOfferLetter;

  @NonNull
  public final Button btnScreeningMail;

  @NonNull
  public final Button btnSubmitCv;

  @NonNull
  public final Button btnWelcomeLetter;

  /**
   * The nine CheckBox fields that follow are exposed directly. Their checked state lives only in
   * the widgets, because this class keeps no copy of it and binds no expression to it.
   */
  @NonNull
  public final CheckBox cbCandidateArrival;

  @NonNull
  public final CheckBox cbCandidateDeparture;

  @NonNull
  public final CheckBox cbClearence;

  @NonNull
  public final CheckBox cbEcr;

  @NonNull
  public final CheckBox cbReadyToJoin;

  @NonNull
  public final CheckBox cbRecommendedMedical;

  @NonNull
  public final CheckBox cbRelieved;

  @NonNull
  public final CheckBox cbResigned;

  @NonNull
  public final CheckBox cbTerms;

  /**
   * The EditText fields from etAgencyName to etTokenNumber give direct access to user-entered
   * text. Reading getText() from them is the way to collect input, as no two-way binding to the
   * view model is declared here.
   */
  @NonNull
  public final EditText etAgencyName;

  @NonNull
  public final EditText etCoverageDetails;

  @NonNull
  public final EditText etDuration;

  @NonNull
  public final EditText etEmployeeCode;

  @NonNull
  public final EditText etEntryProcess;

  @NonNull
  public final EditText etInsurance;

  @NonNull
  public final EditText etLandmark;

  @NonNull
  public final EditText etMofaNumber;

  @NonNull
  public final EditText etNotes;

  @NonNull
  public final EditText etOfferAmount;

  @NonNull
  public final EditText etPassportNumber;

  @NonNull
  public final EditText etPnr;

  @NonNull
  public final EditText etTicket;

  @NonNull
  public final EditText etTokenNumber;

  /**
   * HorizontalPicker is a project widget from the customwidget package. The declared type decides
   * which API callers can use without a cast.
   */
  @NonNull
  public final HorizontalPicker hpStatus;

  /**
   * Typed as the platform HorizontalScrollView, so only scrolling and child-layout methods of that
   * class are available through this field.
   */
  @NonNull
  public final HorizontalScrollView hsvStatus;

  /**
   * The ImageView fields are plain platform images. Two exceptions use narrower project types:
   * ivPicture is a CircleImageView and ivProductLogo is a RoundCornersImageView.
   */
  @NonNull
  public final ImageView ivClientCv;

  @NonNull
  public final ImageView ivCv;

  @NonNull
  public final ImageView ivEditResume;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ImageView ivInsuranceInfo;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivPassportInfo;

  /**
   * Declared as CircleImageView rather than ImageView, so callers get that class's API without a
   * cast. Changing the layout's view type means changing this field type and the constructor
   * parameter together.
   */
  @NonNull
  public final CircleImageView ivPicture;

  @NonNull
  public final ImageView ivPrevious;

  /**
   * Declared as RoundCornersImageView from the views package. Like ivPicture, its type must match
   * the view the layout inflates for this id.
   */
  @NonNull
  public final RoundCornersImageView ivProductLogo;

  @NonNull
  public final ImageView ivVisaInfo;

  /**
   * The ln fields mix CustomLinearLayout and plain LinearLayout. The declared type of each is what
   * callers see, so code needing the custom class's methods works only on fields typed
   * CustomLinearLayout, such as this one.
   */
  @NonNull
  public final CustomLinearLayout lnAirline;

  @NonNull
  public final CustomLinearLayout lnAirlineMain;

  @NonNull
  public final LinearLayout lnAttestationMain;

  @NonNull
  public final LinearLayout lnBackward;

  @NonNull
  public final CustomLinearLayout lnButton;

  @NonNull
  public final CustomLinearLayout lnBuyerEmailId;

  @NonNull
  public final CustomLinearLayout lnBuyerMobNo;

  @NonNull
  public final CustomLinearLayout lnBuyerName;

  @NonNull
  public final CustomLinearLayout lnBuyerNameNew;

  @NonNull
  public final CustomLinearLayout lnCaNotes;

  @NonNull
  public final LinearLayout lnChildView;

  @NonNull
  public final CustomLinearLayout lnClientCv;

  @NonNull
  public final CustomLinearLayout lnClinic;

  @NonNull
  public final CustomLinearLayout lnClinicMain;

  @NonNull
  public final CustomLinearLayout lnCountry;

  @NonNull
  public final CustomLinearLayout lnCountryMain;

  @NonNull
  public final CustomLinearLayout lnCv;

  @NonNull
  public final CustomLinearLayout lnCvMain;

  @NonNull
  public final CustomLinearLayout lnDepartureFrom;

  @NonNull
  public final CustomLinearLayout lnDepartureFromMain;

  @NonNull
  public final LinearLayout lnDepartureMain;

  @NonNull
  public final CustomLinearLayout lnDepartureTo;

  @NonNull
  public final CustomLinearLayout lnDepartureToMain;

  @NonNull
  public final CustomLinearLayout lnEditResume;

  @NonNull
  public final CustomLinearLayout lnEmail;

  /**
   * A nested binding, not a View, for an included layout. Its own fields reach the views inside
   * that inclusion, and it is non-null like the view fields.
   */
  @NonNull
  public final CustomErrorSnackbarBinding lnError;

  @NonNull
  public final LinearLayout lnForward;

  @NonNull
  public final LinearLayout lnInsuranceInfo;

  @NonNull
  public final LinearLayout lnInsuranceInfoSub;

  @NonNull
  public final CustomLinearLayout lnInsuranceInfoType;

  @NonNull
  public final LinearLayout lnInterviewInterviewerMain;

  @NonNull
  public final LinearLayout lnInterviewMain;

  @NonNull
  public final LinearLayout lnInterviewMode;

  @NonNull
  public final LinearLayout lnInterviewModeMain;

  @NonNull
  public final LinearLayout lnInterviewRound;

  @NonNull
  public final LinearLayout lnInterviewRoundMain;

  @NonNull
  public final LinearLayout lnInterviewScheduleMain;

  @NonNull
  public final CustomLinearLayout lnInterviewer;

  @NonNull
  public final LinearLayout lnMedicalMain;

  @NonNull
  public final CustomLinearLayout lnMobMail;

  @NonNull
  public final CustomLinearLayout lnMobile;

  @NonNull
  public final LinearLayout lnNavigate;

  @NonNull
  public final LinearLayout lnNew;

  @NonNull
  public final LinearLayout lnNext;

  @NonNull
  public final CustomLinearLayout lnOfferAmount;

  @NonNull
  public final CustomLinearLayout lnOfferAmountType;

  @NonNull
  public final LinearLayout lnOfferMain;

  @NonNull
  public final LinearLayout lnOnboardingAjdMain;

  @NonNull
  public final LinearLayout lnOnboardingMain;

  @NonNull
  public final LinearLayout lnOnboardingPjdMain;

  @NonNull
  public final LinearLayout lnPassportInfo;

  @NonNull
  public final LinearLayout lnPassportInfoSub;

  @NonNull
  public final CustomLinearLayout lnPassportInfoType;

  @NonNull
  public final LinearLayout lnPicture;

  @NonNull
  public final LinearLayout lnPrevious;

  @NonNull
  public final LinearLayout lnPrice;

  /**
   * Typed only as View, so callers can toggle visibility or attach listeners but get no
   * layout-specific API without a cast.
   */
  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final CustomLinearLayout lnRateCa;

  @NonNull
  public final LinearLayout lnRejectReason;

  @NonNull
  public final LinearLayout lnRejectReasonMain;

  @NonNull
  public final CustomLinearLayout lnSponsor;

  @NonNull
  public final CustomLinearLayout lnSponsorMain;

  @NonNull
  public final LinearLayout lnStatusMain;

  @NonNull
  public final CustomLinearLayout lnViewAssessment;

  @NonNull
  public final CustomLinearLayout lnViewJd;

  @NonNull
  public final CustomLinearLayout lnVisaBlock;

  @NonNull
  public final CustomLinearLayout lnVisaBlockMain;

  @NonNull
  public final CustomLinearLayout lnVisaCategory;

  @NonNull
  public final CustomLinearLayout lnVisaCategoryMain;

  @NonNull
  public final LinearLayout lnVisaInfo;

  @NonNull
  public final LinearLayout lnVisaInfoSub;

  @NonNull
  public final CustomLinearLayout lnVisaInfoType;

  @NonNull
  public final LinearLayout lnVisaMain;

  @NonNull
  public final CustomLinearLayout lnVisaNumber;

  @NonNull
  public final CustomLinearLayout lnVisaNumberMain;

  @NonNull
  public final CustomLinearLayout lnVisaType;

  @NonNull
  public final CustomLinearLayout lnVisaTypeMain;

  /**
   * The RatingBar's current value is held by the widget itself. This class neither reads it nor
   * binds it to the view model.
   */
  @NonNull
  public final RatingBar rbRating;

  /**
   * SegmentedGroup comes from the project's customwidget package. Keep the field type in step with
   * the layout's view class for this id.
   */
  @NonNull
  public final SegmentedGroup rgStatus;

  /**
   * The only field typed CustomRelativeLayout, separate from rlCaNotes, which is a plain
   * RelativeLayout.
   */
  @NonNull
  public final CustomRelativeLayout rlBuyerInfo;

  @NonNull
  public final RelativeLayout rlCaNotes;

  /**
   * A second nested binding for an included layout, typed CustomSnackbarBinding. Its inner views
   * are reached through its own fields.
   */
  @NonNull
  public final CustomSnackbarBinding rlInternet;

  /**
   * Typed as LinearLayout despite the rl prefix that rlBuyerInfo and rlCaNotes use for relative
   * layouts. Layout params and methods here are those of LinearLayout, and the same holds for
   * rlStageStatusList.
   */
  @NonNull
  public final LinearLayout rlMain;

  @NonNull
  public final LinearLayout rlStageStatusList;

  /**
   * A field named rootView of type LinearLayout, distinct from the binding's getRoot() result that
   * the superclass keeps from the root View passed to the constructor.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * The ScrollView is exposed so callers can scroll programmatically, for example to bring a field
   * into view after validation.
   */
  @NonNull
  public final ScrollView scView;

  /**
   * The fourteen Spinner fields from spAirline to spVisaType are bare widgets. Adapters and
   * selection listeners are attached by the caller, because no adapter binding appears in this
   * class.
   */
  @NonNull
  public final Spinner spAirline;

  @NonNull
  public final Spinner spClinic;

  @NonNull
  public final Spinner spCountry;

  @NonNull
  public final Spinner spDepartureFrom;

  @NonNull
  public final Spinner spDepartureTo;

  @NonNull
  public final Spinner spInterviewMode;

  @NonNull
  public final Spinner spInterviewRound;

  @NonNull
  public final Spinner spOfferAmountType;

  @NonNull
  public final Spinner spRejectReason;

  @NonNull
  public final Spinner spSponsor;

  @NonNull
  public final Spinner spVisaBlock;

  @NonNull
  public final Spinner spVisaCategory;

  @NonNull
  public final Spinner spVisaNumber;

  @NonNull
  public final Spinner spVisaType;

  /**
   * Nested binding for the toolbar inclusion. The toolbar's own views are reached through
   * toolbar's fields rather than directly from this class.
   */
  @NonNull
  public final AppToolbarBinding toolbar;

  /**
   * The TextView fields from tvAction to tvVisaSubmitDate are display or tap targets. Their text
   * is set by callers, since no binding expression is declared for them in this class.
   */
  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvArrivalDate;

  @NonNull
  public final TextView tvAssessment;

  @NonNull
  public final TextView tvAttestationReceivedDate;

  @NonNull
  public final TextView tvAttestationSubmittedDate;

  @NonNull
  public final TextView tvAttestedDate;

  @NonNull
  public final TextView tvBuyerEmailId;

  @NonNull
  public final TextView tvBuyerMobileNo;

  @NonNull
  public final TextView tvBuyerName;

  @NonNull
  public final TextView tvCaNotes;

  @NonNull
  public final TextView tvClientCv;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCv;

  @NonNull
  public final TextView tvDepartureDate;

  @NonNull
  public final TextView tvEditResume;

  @NonNull
  public final TextView tvExpiryDate;

  @NonNull
  public final TextView tvInfoHeader;

  @NonNull
  public final TextView tvInsExpiryDate;

  @NonNull
  public final TextView tvInsStartDate;

  @NonNull
  public final TextView tvInterviewSchedule;

  @NonNull
  public final TextView tvInterviewer;

  @NonNull
  public final TextView tvIssueDate;

  @NonNull
  public final TextView tvJd;

  @NonNull
  public final TextView tvListSize;

  @NonNull
  public final TextView tvOfferAmountCurrencyCode;

  @NonNull
  public final TextView tvOnboardingAjd;

  @NonNull
  public final TextView tvOnboardingPjd;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvRateCa;

  @NonNull
  public final TextView tvRatingText;

  @NonNull
  public final TextView tvReceivedDate;

  @NonNull
  public final TextView tvStageStatusList;

  @NonNull
  public final TextView tvSubmittedDate;

  @NonNull
  public final TextView tvTestedDate;

  @NonNull
  public final TextView tvVisaProcessedDate;

  @NonNull
  public final TextView tvVisaReceivedDate;

  @NonNull
  public final TextView tvVisaSubmitDate;

  @Bindable
  protected EditProfileViewModel mEditProfile;

  /**
   * Called only by the concrete subclass with views already found in the inflated tree. The
   * parameter order must match the assignment order below: many neighbouring parameters share a
   * type, so swapping two of them compiles fine but silently binds the wrong views to the fields.
   */
  protected ActivityJobApplicantDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnCallLetter, Button btnCancel, Button btnFormSubmit,
      Button btnOfferLetter, Button btnScreeningMail, Button btnSubmitCv, Button btnWelcomeLetter,
      CheckBox cbCandidateArrival, CheckBox cbCandidateDeparture, CheckBox cbClearence,
      CheckBox cbEcr, CheckBox cbReadyToJoin, CheckBox cbRecommendedMedical, CheckBox cbRelieved,
      CheckBox cbResigned, CheckBox cbTerms, EditText etAgencyName, EditText etCoverageDetails,
      EditText etDuration, EditText etEmployeeCode, EditText etEntryProcess, EditText etInsurance,
      EditText etLandmark, EditText etMofaNumber, EditText etNotes, EditText etOfferAmount,
      EditText etPassportNumber, EditText etPnr, EditText etTicket, EditText etTokenNumber,
      HorizontalPicker hpStatus, HorizontalScrollView hsvStatus, ImageView ivClientCv,
      ImageView ivCv, ImageView ivEditResume, ImageView ivInfo, ImageView ivInsuranceInfo,
      ImageView ivNext, ImageView ivPassportInfo, CircleImageView ivPicture, ImageView ivPrevious,
      RoundCornersImageView ivProductLogo, ImageView ivVisaInfo, CustomLinearLayout lnAirline,
      CustomLinearLayout lnAirlineMain, LinearLayout lnAttestationMain, LinearLayout lnBackward,
      CustomLinearLayout lnButton, CustomLinearLayout lnBuyerEmailId,
      CustomLinearLayout lnBuyerMobNo, CustomLinearLayout lnBuyerName,
      CustomLinearLayout lnBuyerNameNew, CustomLinearLayout lnCaNotes, LinearLayout lnChildView,
      CustomLinearLayout lnClientCv, CustomLinearLayout lnClinic, CustomLinearLayout lnClinicMain,
      CustomLinearLayout lnCountry, CustomLinearLayout lnCountryMain, CustomLinearLayout lnCv,
      CustomLinearLayout lnCvMain, CustomLinearLayout lnDepartureFrom,
      CustomLinearLayout lnDepartureFromMain, LinearLayout lnDepartureMain,
      CustomLinearLayout lnDepartureTo, CustomLinearLayout lnDepartureToMain,
      CustomLinearLayout lnEditResume, CustomLinearLayout lnEmail, CustomErrorSnackbarBinding lnError,
      LinearLayout lnForward, LinearLayout lnInsuranceInfo, LinearLayout lnInsuranceInfoSub,
      CustomLinearLayout lnInsuranceInfoType, LinearLayout lnInterviewInterviewerMain,
      LinearLayout lnInterviewMain, LinearLayout lnInterviewMode, LinearLayout lnInterviewModeMain,
      LinearLayout lnInterviewRound, LinearLayout lnInterviewRoundMain,
      LinearLayout lnInterviewScheduleMain, CustomLinearLayout lnInterviewer,
      LinearLayout lnMedicalMain, CustomLinearLayout lnMobMail, CustomLinearLayout lnMobile,
      LinearLayout lnNavigate, LinearLayout lnNew, LinearLayout lnNext,
      CustomLinearLayout lnOfferAmount, CustomLinearLayout lnOfferAmountType,
      LinearLayout lnOfferMain, LinearLayout lnOnboardingAjdMain, LinearLayout lnOnboardingMain,
      LinearLayout lnOnboardingPjdMain, LinearLayout lnPassportInfo,
      LinearLayout lnPassportInfoSub, CustomLinearLayout lnPassportInfoType,
      LinearLayout lnPicture, LinearLayout lnPrevious, LinearLayout lnPrice, View lnProgressbar,
      CustomLinearLayout lnRateCa, LinearLayout lnRejectReason, LinearLayout lnRejectReasonMain,
      CustomLinearLayout lnSponsor, CustomLinearLayout lnSponsorMain, LinearLayout lnStatusMain,
      CustomLinearLayout lnViewAssessment, CustomLinearLayout lnViewJd,
      CustomLinearLayout lnVisaBlock, CustomLinearLayout lnVisaBlockMain,
      CustomLinearLayout lnVisaCategory, CustomLinearLayout lnVisaCategoryMain,
      LinearLayout lnVisaInfo, LinearLayout lnVisaInfoSub, CustomLinearLayout lnVisaInfoType,
      LinearLayout lnVisaMain, CustomLinearLayout lnVisaNumber,
      CustomLinearLayout lnVisaNumberMain, CustomLinearLayout lnVisaType,
      CustomLinearLayout lnVisaTypeMain, RatingBar rbRating, SegmentedGroup rgStatus,
      CustomRelativeLayout rlBuyerInfo, RelativeLayout rlCaNotes,
      CustomSnackbarBinding rlInternet, LinearLayout rlMain, LinearLayout rlStageStatusList,
      LinearLayout rootView, ScrollView scView, Spinner spAirline, Spinner spClinic,
      Spinner spCountry, Spinner spDepartureFrom, Spinner spDepartureTo, Spinner spInterviewMode,
      Spinner spInterviewRound, Spinner spOfferAmountType, Spinner spRejectReason, Spinner spSponsor,
      Spinner spVisaBlock, Spinner spVisaCategory, Spinner spVisaNumber, Spinner spVisaType,
      AppToolbarBinding toolbar, TextView tvAction, TextView tvArrivalDate, TextView tvAssessment,
      TextView tvAttestationReceivedDate, TextView tvAttestationSubmittedDate,
      TextView tvAttestedDate, TextView tvBuyerEmailId, TextView tvBuyerMobileNo,
      TextView tvBuyerName, TextView tvCaNotes, TextView tvClientCv, TextView tvCompanyName,
      TextView tvCv, TextView tvDepartureDate, TextView tvEditResume, TextView tvExpiryDate,
      TextView tvInfoHeader, TextView tvInsExpiryDate, TextView tvInsStartDate,
      TextView tvInterviewSchedule, TextView tvInterviewer, TextView tvIssueDate, TextView tvJd,
      TextView tvListSize, TextView tvOfferAmountCurrencyCode, TextView tvOnboardingAjd,
      TextView tvOnboardingPjd, TextView tvPrice, TextView tvProductName, TextView tvRateCa,
      TextView tvRatingText, TextView tvReceivedDate, TextView tvStageStatusList,
      TextView tvSubmittedDate, TextView tvTestedDate, TextView tvVisaProcessedDate,
      TextView tvVisaReceivedDate, TextView tvVisaSubmitDate) {
    // The superclass must be set up first so it records the root view and the binding component
    // before any field is read. _localFieldCount sizes the superclass's tracking of observable
    // fields the binding listens to.
    super(_bindingComponent, _root, _localFieldCount);
    // Each assignment copies one constructor argument into the final field of the same name. Java
    // requires every final field to be set exactly once here, so adding a view to the layout means
    // adding a field, a parameter and an assignment together.
    this.btnCallLetter = btnCallLetter;
    this.btnCancel = btnCancel;
    this.btnFormSubmit = btnFormSubmit;
    this.btnOfferLetter = btnOfferLetter;
    this.btnScreeningMail = btnScreeningMail;
    this.btnSubmitCv = btnSubmitCv;
    this.btnWelcomeLetter = btnWelcomeLetter;
    this.cbCandidateArrival = cbCandidateArrival;
    this.cbCandidateDeparture = cbCandidateDeparture;
    this.cbClearence = cbClearence;
    this.cbEcr = cbEcr;
    this.cbReadyToJoin = cbReadyToJoin;
    this.cbRecommendedMedical = cbRecommendedMedical;
    this.cbRelieved = cbRelieved;
    this.cbResigned = cbResigned;
    this.cbTerms = cbTerms;
    this.etAgencyName = etAgencyName;
    this.etCoverageDetails = etCoverageDetails;
    this.etDuration = etDuration;
    this.etEmployeeCode = etEmployeeCode;
    this.etEntryProcess = etEntryProcess;
    this.etInsurance = etInsurance;
    this.etLandmark = etLandmark;
    this.etMofaNumber = etMofaNumber;
    this.etNotes = etNotes;
    this.etOfferAmount = etOfferAmount;
    this.etPassportNumber = etPassportNumber;
    this.etPnr = etPnr;
    this.etTicket = etTicket;
    this.etTokenNumber = etTokenNumber;
    this.hpStatus = hpStatus;
    this.hsvStatus = hsvStatus;
    this.ivClientCv = ivClientCv;
    this.ivCv = ivCv;
    this.ivEditResume = ivEditResume;
    this.ivInfo = ivInfo;
    this.ivInsuranceInfo = ivInsuranceInfo;
    this.ivNext = ivNext;
    this.ivPassportInfo = ivPassportInfo;
    this.ivPicture = ivPicture;
    this.ivPrevious = ivPrevious;
    this.ivProductLogo = ivProductLogo;
    this.ivVisaInfo = ivVisaInfo;
    this.lnAirline = lnAirline;
    this.lnAirlineMain = lnAirlineMain;
    this.lnAttestationMain = lnAttestationMain;
    this.lnBackward = lnBackward;
    this.lnButton = lnButton;
    this.lnBuyerEmailId = lnBuyerEmailId;
    this.lnBuyerMobNo = lnBuyerMobNo;
    this.lnBuyerName = lnBuyerName;
    this.lnBuyerNameNew = lnBuyerNameNew;
    this.lnCaNotes = lnCaNotes;
    this.lnChildView = lnChildView;
    this.lnClientCv = lnClientCv;
    this.lnClinic = lnClinic;
    this.lnClinicMain = lnClinicMain;
    this.lnCountry = lnCountry;
    this.lnCountryMain = lnCountryMain;
    this.lnCv = lnCv;
    this.lnCvMain = lnCvMain;
    this.lnDepartureFrom = lnDepartureFrom;
    this.lnDepartureFromMain = lnDepartureFromMain;
    this.lnDepartureMain = lnDepartureMain;
    this.lnDepartureTo = lnDepartureTo;
    this.lnDepartureToMain = lnDepartureToMain;
    this.lnEditResume = lnEditResume;
    this.lnEmail = lnEmail;
    // Stores the nested binding object for the included layout, not a view. Its own views were
    // bound when that nested binding was created.
    this.lnError = lnError;
    this.lnForward = lnForward;
    this.lnInsuranceInfo = lnInsuranceInfo;
    this.lnInsuranceInfoSub = lnInsuranceInfoSub;
    this.lnInsuranceInfoType = lnInsuranceInfoType;
    this.lnInterviewInterviewerMain = lnInterviewInterviewerMain;
    this.lnInterviewMain = lnInterviewMain;
    this.lnInterviewMode = lnInterviewMode;
    this.lnInterviewModeMain = lnInterviewModeMain;
    this.lnInterviewRound = lnInterviewRound;
    this.lnInterviewRoundMain = lnInterviewRoundMain;
    this.lnInterviewScheduleMain = lnInterviewScheduleMain;
    this.lnInterviewer = lnInterviewer;
    this.lnMedicalMain = lnMedicalMain;
    this.lnMobMail = lnMobMail;
    this.lnMobile = lnMobile;
    this.lnNavigate = lnNavigate;
    this.lnNew = lnNew;
    this.lnNext = lnNext;
    this.lnOfferAmount = lnOfferAmount;
    this.lnOfferAmountType = lnOfferAmountType;
    this.lnOfferMain = lnOfferMain;
    this.lnOnboardingAjdMain = lnOnboardingAjdMain;
    this.lnOnboardingMain = lnOnboardingMain;
    this.lnOnboardingPjdMain = lnOnboardingPjdMain;
    this.lnPassportInfo = lnPassportInfo;
    this.lnPassportInfoSub = lnPassportInfoSub;
    this.lnPassportInfoType = lnPassportInfoType;
    this.lnPicture = lnPicture;
    this.lnPrevious = lnPrevious;
    this.lnPrice = lnPrice;
    this.lnProgressbar = lnProgressbar;
    this.lnRateCa = lnRateCa;
    this.lnRejectReason = lnRejectReason;
    this.lnRejectReasonMain = lnRejectReasonMain;
    this.lnSponsor = lnSponsor;
    this.lnSponsorMain = lnSponsorMain;
    this.lnStatusMain = lnStatusMain;
    this.lnViewAssessment = lnViewAssessment;
    this.lnViewJd = lnViewJd;
    this.lnVisaBlock = lnVisaBlock;
    this.lnVisaBlockMain = lnVisaBlockMain;
    this.lnVisaCategory = lnVisaCategory;
    this.lnVisaCategoryMain = lnVisaCategoryMain;
    this.lnVisaInfo = lnVisaInfo;
    this.lnVisaInfoSub = lnVisaInfoSub;
    this.lnVisaInfoType = lnVisaInfoType;
    this.lnVisaMain = lnVisaMain;
    this.lnVisaNumber = lnVisaNumber;
    this.lnVisaNumberMain = lnVisaNumberMain;
    this.lnVisaType = lnVisaType;
    this.lnVisaTypeMain = lnVisaTypeMain;
    this.rbRating = rbRating;
    this.rgStatus = rgStatus;
    this.rlBuyerInfo = rlBuyerInfo;
    this.rlCaNotes = rlCaNotes;
    this.rlInternet = rlInternet;
    this.rlMain = rlMain;
    this.rlStageStatusList = rlStageStatusList;
    // Stores the LinearLayout whose id gives this field its name. The View passed as _root went to
    // the superclass and is what getRoot() returns.
    this.rootView = rootView;
    this.scView = scView;
    this.spAirline = spAirline;
    this.spClinic = spClinic;
    this.spCountry = spCountry;
    this.spDepartureFrom = spDepartureFrom;
    this.spDepartureTo = spDepartureTo;
    this.spInterviewMode = spInterviewMode;
    this.spInterviewRound = spInterviewRound;
    this.spOfferAmountType = spOfferAmountType;
    this.spRejectReason = spRejectReason;
    this.spSponsor = spSponsor;
    this.spVisaBlock = spVisaBlock;
    this.spVisaCategory = spVisaCategory;
    this.spVisaNumber = spVisaNumber;
    this.spVisaType = spVisaType;
    // Like lnError and rlInternet, this is a nested binding, and it must be non-null to honour the
    // field's @NonNull contract.
    this.toolbar = toolbar;
    this.tvAction = tvAction;
    this.tvArrivalDate = tvArrivalDate;
    this.tvAssessment = tvAssessment;
    this.tvAttestationReceivedDate = tvAttestationReceivedDate;
    this.tvAttestationSubmittedDate = tvAttestationSubmittedDate;
    this.tvAttestedDate = tvAttestedDate;
    this.tvBuyerEmailId = tvBuyerEmailId;
    this.tvBuyerMobileNo = tvBuyerMobileNo;
    this.tvBuyerName = tvBuyerName;
    this.tvCaNotes = tvCaNotes;
    this.tvClientCv = tvClientCv;
    this.tvCompanyName = tvCompanyName;
    this.tvCv = tvCv;
    this.tvDepartureDate = tvDepartureDate;
    this.tvEditResume = tvEditResume;
    this.tvExpiryDate = tvExpiryDate;
    this.tvInfoHeader = tvInfoHeader;
    this.tvInsExpiryDate = tvInsExpiryDate;
    this.tvInsStartDate = tvInsStartDate;
    this.tvInterviewSchedule = tvInterviewSchedule;
    this.tvInterviewer = tvInterviewer;
    this.tvIssueDate = tvIssueDate;
    this.tvJd = tvJd;
    this.tvListSize = tvListSize;
    this.tvOfferAmountCurrencyCode = tvOfferAmountCurrencyCode;
    this.tvOnboardingAjd = tvOnboardingAjd;
    this.tvOnboardingPjd = tvOnboardingPjd;
    this.tvPrice = tvPrice;
    this.tvProductName = tvProductName;
    this.tvRateCa = tvRateCa;
    this.tvRatingText = tvRatingText;
    this.tvReceivedDate = tvReceivedDate;
    this.tvStageStatusList = tvStageStatusList;
    this.tvSubmittedDate = tvSubmittedDate;
    this.tvTestedDate = tvTestedDate;
    this.tvVisaProcessedDate = tvVisaProcessedDate;
    this.tvVisaReceivedDate = tvVisaReceivedDate;
    // Last assignment. After this every field is fixed for the binding's lifetime, and the
    // bindable mEditProfile is the only state left that can change.
    this.tvVisaSubmitDate = tvVisaSubmitDate;
  }

  /**
   * Abstract, so each concrete subclass supplies the body. Passing null is allowed by the
   * annotation, and getEditProfile then returns null as well.
   */
  public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

  /**
   * Returns whatever the subclass last stored in mEditProfile, or null if setEditProfile has not
   * been called with a value.
   */
  @Nullable
  public EditProfileViewModel getEditProfile() {
    return mEditProfile;
  }

  /**
   * Convenience overload that fills in DataBindingUtil's default binding component and forwards to
   * the four-argument inflate. If root is given and attachToRoot is true, the inflated tree is
   * added to root.
   */
  @NonNull
  public static ActivityJobApplicantDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // getDefaultComponent() returns the component set globally on DataBindingUtil, or null when
    // none was set. Either value is passed on unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shortest overload. It inflates with no parent and no attachment, going through the deprecated
   * two-argument form with the default component.
   */
  @NonNull
  public static ActivityJobApplicantDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates rather than calling inflateInternal itself, so both no-parent paths share one call
    // site.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated because it takes an explicit component object. The non-deprecated overloads still
   * route through it, so removing it would break inflate(inflater).
   */
  @NonNull
  @Deprecated
  public static ActivityJobApplicantDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent and false means LayoutInflater applies no parent layout params, so the
    // root's layout_ attributes are ignored until the view is added to a container that supplies
    // its own params.
    return ViewDataBinding.<ActivityJobApplicantDetailsBinding>inflateInternal(inflater, R.layout.activity_job_applicant_details, null, false, component);
  }

  /**
   * Full form to which every other inflate overload eventually leads or mirrors. Callers choose
   * parent, attachment and binding component explicitly.
   */
  @NonNull
  @Deprecated
  public static ActivityJobApplicantDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_job_applicant_details and returns the binding
    // created for it. The type argument only fixes the compile-time return type.
    return ViewDataBinding.<ActivityJobApplicantDetailsBinding>inflateInternal(inflater, R.layout.activity_job_applicant_details, root, attachToRoot, component);
  }

  /**
   * Builds a binding for a view tree that is already inflated, using the default component. The
   * view should be the root of a tree inflated from activity_job_applicant_details.
   */
  public static ActivityJobApplicantDetailsBinding bind(@NonNull View view) {
    // Forwards to the deprecated two-argument bind, in the same way the inflate overloads forward
    // with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Deprecated like the other overloads that take an explicit component, yet it is still the path
   * that the one-argument bind uses.
   */
  @Deprecated
  public static ActivityJobApplicantDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind looks up or creates the binding for this view against the given layout
    // id and returns it as ViewDataBinding. The cast narrows it to this class, which holds when
    // the view came from this layout.
    return (ActivityJobApplicantDetailsBinding)bind(component, view, R.layout.activity_job_applicant_details);
  }
}
