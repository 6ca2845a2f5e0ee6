/*
 * Declares typed references to the views of the activity_search_job_detail layout, plus static
 * ways to obtain an instance of it. Every inflate overload ends in ViewDataBinding.inflateInternal
 * with that layout id, and both bind overloads end in ViewDataBinding.bind. The overloads without
 * a component argument fill in DataBindingUtil.getDefaultComponent() and delegate to the
 * deprecated forms. The view fields are final and set once in the constructor; the only mutable
 * state is the bindable editProfile model.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.customwidget.CustomSearchView;
import com.dradavel.icanrefer.customwidget.SegmentedGroup;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;
import com.dradavel.icanrefer.views.RoundCornersImageView;

/**
 * Holds no binding logic itself; the variable setter and the rebind work come from a concrete
 * subclass.
 */
public abstract class ActivitySearchJobDetailBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CardView cvApplicants;

  @NonNull
  public final CardView cvHsvCard;

  @NonNull
  public final CardView cvJobStatus;

  @NonNull
  public final View cvPriceLine;

  @NonNull
  public final CardView cvResume;

  @NonNull
  public final CardView cvSearch;

  @NonNull
  public final HorizontalScrollView hsvFilter;

  @NonNull
  public final HorizontalScrollView hsvJobStatus;

  @NonNull
  public final HorizontalScrollView hsvMain;

  @NonNull
  public final ImageView ivEditJob;

  @NonNull
  public final RoundCornersImageView ivProductLogo;

  @NonNull
  public final CustomLinearLayout lnCvPrice;

  @NonNull
  public final CustomLinearLayout lnDeliveredResume;

  @NonNull
  public final LinearLayout lnFilterData;

  @NonNull
  public final LinearLayout lnMain;

  @NonNull
  public final LinearLayout lnPicture;

  @NonNull
  public final LinearLayout lnPostedView;

  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final CustomLinearLayout lnPublishType;

  @NonNull
  public final CustomLinearLayout lnRequestResume;

  @NonNull
  public final LinearLayout lnResume;

  @NonNull
  public final CustomLinearLayout lnResumeCount;

  @NonNull
  public final LinearLayout lnStatusData;

  @NonNull
  public final CustomLinearLayout lnSwitchFilter;

  @NonNull
  public final LinearLayout lnViewMain;

  @NonNull
  public final RecyclerView lvApplicants;

  @NonNull
  public final View publishTypeLine;

  @NonNull
  public final SegmentedGroup rgFilter;

  @NonNull
  public final SegmentedGroup rgJobStatus;

  /**
   * A binding object for an included layout, not a view: its views are reached through its own
   * fields, and it tracks its own pending bindings.
   */
  @NonNull
  public final CustomSnackbarBinding rlInternet;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwitchCompat scFilter;

  @NonNull
  public final ScrollView scView;

  @NonNull
  public final CustomSearchView svSearch;

  /**
   * Like rlInternet, this is the binding of an included layout rather than a view.
   */
  @NonNull
  public final AppToolbarBinding toolbar;

  @NonNull
  public final TextView tvApplicantNoData;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCvPrice;

  @NonNull
  public final TextView tvCvPriceData;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNoData;

  @NonNull
  public final TextView tvPostedOn;

  @NonNull
  public final TextView tvPublishTypeData;

  @NonNull
  public final TextView tvRequestResume;

  @NonNull
  public final TextView tvRequestedResumeCount;

  @NonNull
  public final TextView tvResumeDelivered;

  @NonNull
  public final TextView tvResumeDeliveredCount;

  @NonNull
  public final TextView tvSelectFilter;

  @NonNull
  public final View vLine;

  /**
   * Protected so the subclass setter can assign it directly; it stays null until that setter runs.
   */
  @Bindable
  protected EditProfileViewModel mEditProfile;

  /**
   * The arguments are positional, and many share a type, so a caller must pass the views in
   * exactly this order. Swapping two TextViews would still compile but would bind the wrong
   * widget.
   */
  protected ActivitySearchJobDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, CardView cvApplicants, CardView cvHsvCard, CardView cvJobStatus,
      View cvPriceLine, CardView cvResume, CardView cvSearch, HorizontalScrollView hsvFilter,
      HorizontalScrollView hsvJobStatus, HorizontalScrollView hsvMain, ImageView ivEditJob,
      RoundCornersImageView ivProductLogo, CustomLinearLayout lnCvPrice,
      CustomLinearLayout lnDeliveredResume, LinearLayout lnFilterData, LinearLayout lnMain,
      LinearLayout lnPicture, LinearLayout lnPostedView, View lnProgressbar,
      CustomLinearLayout lnPublishType, CustomLinearLayout lnRequestResume, LinearLayout lnResume,
      CustomLinearLayout lnResumeCount, LinearLayout lnStatusData,
      CustomLinearLayout lnSwitchFilter, LinearLayout lnViewMain, RecyclerView lvApplicants,
      View publishTypeLine, SegmentedGroup rgFilter, SegmentedGroup rgJobStatus,
      CustomSnackbarBinding rlInternet, LinearLayout rootView, SwitchCompat scFilter,
      ScrollView scView, CustomSearchView svSearch, AppToolbarBinding toolbar,
      TextView tvApplicantNoData, TextView tvCompanyName, TextView tvCvPrice,
      TextView tvCvPriceData, TextView tvName, TextView tvNoData, TextView tvPostedOn,
      TextView tvPublishTypeData, TextView tvRequestResume, TextView tvRequestedResumeCount,
      TextView tvResumeDelivered, TextView tvResumeDeliveredCount, TextView tvSelectFilter,
      View vLine) {
    // _localFieldCount tells the base class how many observable local fields to track; the
    // subclass's onFieldChange switches on indexes below that count.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.cvApplicants = cvApplicants;
    this.cvHsvCard = cvHsvCard;
    this.cvJobStatus = cvJobStatus;
    this.cvPriceLine = cvPriceLine;
    this.cvResume = cvResume;
    this.cvSearch = cvSearch;
    this.hsvFilter = hsvFilter;
    this.hsvJobStatus = hsvJobStatus;
    this.hsvMain = hsvMain;
    this.ivEditJob = ivEditJob;
    this.ivProductLogo = ivProductLogo;
    this.lnCvPrice = lnCvPrice;
    this.lnDeliveredResume = lnDeliveredResume;
    this.lnFilterData = lnFilterData;
    this.lnMain = lnMain;
    this.lnPicture = lnPicture;
    this.lnPostedView = lnPostedView;
    this.lnProgressbar = lnProgressbar;
    this.lnPublishType = lnPublishType;
    this.lnRequestResume = lnRequestResume;
    this.lnResume = lnResume;
    this.lnResumeCount = lnResumeCount;
    this.lnStatusData = lnStatusData;
    this.lnSwitchFilter = lnSwitchFilter;
    this.lnViewMain = lnViewMain;
    this.lvApplicants = lvApplicants;
    this.publishTypeLine = publishTypeLine;
    this.rgFilter = rgFilter;
    this.rgJobStatus = rgJobStatus;
    this.rlInternet = rlInternet;
    this.rootView = rootView;
    this.scFilter = scFilter;
    this.scView = scView;
    this.svSearch = svSearch;
    this.toolbar = toolbar;
    this.tvApplicantNoData = tvApplicantNoData;
    this.tvCompanyName = tvCompanyName;
    this.tvCvPrice = tvCvPrice;
    this.tvCvPriceData = tvCvPriceData;
    this.tvName = tvName;
    this.tvNoData = tvNoData;
    this.tvPostedOn = tvPostedOn;
    this.tvPublishTypeData = tvPublishTypeData;
    this.tvRequestResume = tvRequestResume;
    this.tvRequestedResumeCount = tvRequestedResumeCount;
    this.tvResumeDelivered = tvResumeDelivered;
    this.tvResumeDeliveredCount = tvResumeDeliveredCount;
    this.tvSelectFilter = tvSelectFilter;
    this.vLine = vLine;
  }

  /**
   * Left to the subclass, which decides whether a new model marks the binding dirty.
   */
  public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

  @Nullable
  public EditProfileViewModel getEditProfile() {
    return mEditProfile;
  }

  @NonNull
  public static ActivitySearchJobDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySearchJobDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchJobDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    // The generic result of inflateInternal is returned as this type, so the layout id here must
    // be this class's layout.
    return ViewDataBinding.<ActivitySearchJobDetailBinding>inflateInternal(inflater, R.layout.activity_search_job_detail, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static ActivitySearchJobDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivitySearchJobDetailBinding>inflateInternal(inflater, R.layout.activity_search_job_detail, null, false, bindingComponent);
  }

  /**
   * For a view already inflated from activity_search_job_detail; uses the default component.
   */
  public static ActivitySearchJobDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchJobDetailBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // ViewDataBinding.bind returns a general binding, and this cast assumes the view was inflated
    // from this class's layout.
    return (ActivitySearchJobDetailBinding)bind(bindingComponent, view, R.layout.activity_search_job_detail);
  }
}
