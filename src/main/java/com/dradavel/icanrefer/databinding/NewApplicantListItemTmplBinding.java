/*
 * Gives typed access to the views of the new_applicant_list_item_tmpl layout, along with one
 * bindable variable holding an EditProfileViewModel. An instance comes only from the static
 * inflate and bind methods. Each of these reaches ViewDataBinding with
 * R.layout.new_applicant_list_item_tmpl, and falls back to DataBindingUtil's default component
 * when none is passed. The views arrive already located through the constructor and stay fixed in
 * final fields. A subclass stores the model through setEditProfile, and getEditProfile hands back
 * whatever that subclass last wrote.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;
import com.dradavel.icanrefer.views.CircleImageView;

/**
 * Abstract because a concrete subclass provides setEditProfile and the binding work. The public
 * view fields are final and non-null, assigned once from the constructor arguments.
 */
public abstract class NewApplicantListItemTmplBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvMain;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final CircleImageView ivPicture;

  @NonNull
  public final CustomLinearLayout lnCaName;

  @NonNull
  public final LinearLayout lnClientResume;

  /**
   * Despite the ln prefix shared with the LinearLayout fields, this view is a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout lnCvMain;

  @NonNull
  public final LinearLayout lnDeliveredOnView;

  @NonNull
  public final LinearLayout lnEditResume;

  @NonNull
  public final CustomLinearLayout lnEmail;

  @NonNull
  public final CustomLinearLayout lnMobMail;

  @NonNull
  public final CustomLinearLayout lnMobile;

  @NonNull
  public final LinearLayout lnMore;

  @NonNull
  public final CustomLinearLayout lnPrice;

  @NonNull
  public final CustomLinearLayout lnRating;

  @NonNull
  public final CustomLinearLayout lnStatusView;

  @NonNull
  public final LinearLayout lnViewResume;

  @NonNull
  public final TextView tvBuyerEmailId;

  @NonNull
  public final TextView tvBuyerMobileNo;

  @NonNull
  public final TextView tvBuyerName;

  @NonNull
  public final TextView tvCaName;

  @NonNull
  public final TextView tvClientResume;

  @NonNull
  public final TextView tvCompanyTitle;

  @NonNull
  public final TextView tvCtc;

  @NonNull
  public final TextView tvDeliveredOn;

  @NonNull
  public final TextView tvEditResume;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvJobTitle;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvSkill;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvViewResume;

  /**
   * The row's current model. It stays null until a subclass's setEditProfile assigns it, and
   * getEditProfile reads it.
   */
  @Bindable
  protected EditProfileViewModel mEditProfile;

  /**
   * Callers must pass each view already resolved from the inflated layout, in this parameter
   * order, because the fields are final and never refreshed. _localFieldCount is forwarded
   * unchanged to ViewDataBinding as the number of observable fields it tracks.
   */
  protected NewApplicantListItemTmplBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvMain, ImageView ivMore, CircleImageView ivPicture,
      CustomLinearLayout lnCaName, LinearLayout lnClientResume, RelativeLayout lnCvMain,
      LinearLayout lnDeliveredOnView, LinearLayout lnEditResume, CustomLinearLayout lnEmail,
      CustomLinearLayout lnMobMail, CustomLinearLayout lnMobile, LinearLayout lnMore,
      CustomLinearLayout lnPrice, CustomLinearLayout lnRating, CustomLinearLayout lnStatusView,
      LinearLayout lnViewResume, TextView tvBuyerEmailId, TextView tvBuyerMobileNo,
      TextView tvBuyerName, TextView tvCaName, TextView tvClientResume, TextView tvCompanyTitle,
      TextView tvCtc, TextView tvDeliveredOn, TextView tvEditResume, TextView tvExperience,
      TextView tvJobTitle, TextView tvLocation, TextView tvPrice, TextView tvRating,
      TextView tvSkill, TextView tvStatus, TextView tvViewResume) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMain = cvMain;
    this.ivMore = ivMore;
    this.ivPicture = ivPicture;
    this.lnCaName = lnCaName;
    this.lnClientResume = lnClientResume;
    this.lnCvMain = lnCvMain;
    this.lnDeliveredOnView = lnDeliveredOnView;
    this.lnEditResume = lnEditResume;
    this.lnEmail = lnEmail;
    this.lnMobMail = lnMobMail;
    this.lnMobile = lnMobile;
    this.lnMore = lnMore;
    this.lnPrice = lnPrice;
    this.lnRating = lnRating;
    this.lnStatusView = lnStatusView;
    this.lnViewResume = lnViewResume;
    this.tvBuyerEmailId = tvBuyerEmailId;
    this.tvBuyerMobileNo = tvBuyerMobileNo;
    this.tvBuyerName = tvBuyerName;
    this.tvCaName = tvCaName;
    this.tvClientResume = tvClientResume;
    this.tvCompanyTitle = tvCompanyTitle;
    this.tvCtc = tvCtc;
    this.tvDeliveredOn = tvDeliveredOn;
    this.tvEditResume = tvEditResume;
    this.tvExperience = tvExperience;
    this.tvJobTitle = tvJobTitle;
    this.tvLocation = tvLocation;
    this.tvPrice = tvPrice;
    this.tvRating = tvRating;
    this.tvSkill = tvSkill;
    this.tvStatus = tvStatus;
    this.tvViewResume = tvViewResume;
  }

  /**
   * Subclasses decide what storing the model involves, including whether it triggers a rebind.
   */
  public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

  @Nullable
  public EditProfileViewModel getEditProfile() {
    // Returns the field without any checks, so callers must handle null when no model has been set
    // yet.
    return mEditProfile;
  }

  /**
   * Inflates without a parent and without attaching, by delegating to the component-taking
   * overload with the default component.
   */
  @NonNull
  public static NewApplicantListItemTmplBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * LayoutInflater uses a non-null root to build the new view's layout parameters, and
   * attachToRoot decides whether the view is also added to that root.
   */
  @NonNull
  public static NewApplicantListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NewApplicantListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This overload and the next one both name R.layout.new_applicant_list_item_tmpl, which keeps
    // the returned binding's type and its views in line with this class.
    return ViewDataBinding.<NewApplicantListItemTmplBinding>inflateInternal(inflater, R.layout.new_applicant_list_item_tmpl, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NewApplicantListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument overload called with a null root and attachToRoot set to
    // false.
    return ViewDataBinding.<NewApplicantListItemTmplBinding>inflateInternal(inflater, R.layout.new_applicant_list_item_tmpl, null, false, component);
  }

  /**
   * Binds a view tree that was already inflated from new_applicant_list_item_tmpl, using the
   * default component.
   */
  public static NewApplicantListItemTmplBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewApplicantListItemTmplBinding bind(@NonNull View view, @Nullable Object component) {
    // The lookup is keyed by this layout id, and the cast expects the view to come from
    // new_applicant_list_item_tmpl.
    return (NewApplicantListItemTmplBinding)bind(component, view, R.layout.new_applicant_list_item_tmpl);
  }
}
