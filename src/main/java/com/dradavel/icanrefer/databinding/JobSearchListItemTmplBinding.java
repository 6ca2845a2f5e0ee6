/*
 * Exposes the 37 id-tagged views of the job_search_list_item_tmpl layout as typed public fields,
 * plus one EditProfileViewModel variable, and provides static inflate and bind entry points for
 * that layout. All four inflate overloads funnel into ViewDataBinding.inflateInternal with this
 * layout id, and both bind overloads funnel into the library's bind lookup for the same id. The
 * concrete subclass they return passes every view into the protected constructor, which stores
 * them in final fields. Code that fills a list row reaches its views through these fields rather
 * than looking them up by id. The model can be attached afterwards through setEditProfile and read
 * back through getEditProfile.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.dradavel.icanrefer.views.RoundCornersImageView;

public abstract class JobSearchListItemTmplBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once, in the constructor, and keeps pointing at the same
   * view while this binding lives.
   */
  @NonNull
  public final CardView cvHsvCard;

  /**
   * Declared as plain View, so only View methods, such as visibility changes, are available
   * without a cast.
   */
  @NonNull
  public final View cvPriceLine;

  @NonNull
  public final CardView cvResume;

  @NonNull
  public final HorizontalScrollView hsvMain;

  @NonNull
  public final ImageView ivAddCv;

  @NonNull
  public final ImageView ivFindCv;

  @NonNull
  public final ImageView ivInfo;

  /**
   * Typed as the app's RoundCornersImageView, so its own methods can be called without a cast.
   */
  @NonNull
  public final RoundCornersImageView ivProductLogo;

  @NonNull
  public final CustomLinearLayout lnAddCv;

  @NonNull
  public final CustomLinearLayout lnCvPrice;

  @NonNull
  public final CustomLinearLayout lnDeliveredResume;

  @NonNull
  public final CustomLinearLayout lnFindCv;

  @NonNull
  public final LinearLayout lnMain;

  @NonNull
  public final LinearLayout lnPicture;

  @NonNull
  public final LinearLayout lnPostedView;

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
  public final CustomLinearLayout lnStatusView;

  @NonNull
  public final View publishTypeLine;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvAddCv;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCvPrice;

  @NonNull
  public final TextView tvCvPriceData;

  @NonNull
  public final TextView tvFindCv;

  @NonNull
  public final TextView tvName;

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
  public final TextView tvStatus;

  @NonNull
  public final View vLine;

  /**
   * Set through the abstract setEditProfile, so the subclass controls how the model is stored and
   * whether changing it triggers any rebind.
   */
  @Bindable
  protected EditProfileViewModel mEditProfile;

  /**
   * Takes the 37 views in alphabetical field order, not layout order, and the subclass must pass
   * them in exactly that order. Many parameters share a type (fifteen are TextView and eight are
   * CustomLinearLayout), so a swapped argument would still compile but would put the wrong view
   * behind a field.
   */
  protected JobSearchListItemTmplBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvHsvCard, View cvPriceLine, CardView cvResume,
      HorizontalScrollView hsvMain, ImageView ivAddCv, ImageView ivFindCv, ImageView ivInfo,
      RoundCornersImageView ivProductLogo, CustomLinearLayout lnAddCv,
      CustomLinearLayout lnCvPrice, CustomLinearLayout lnDeliveredResume,
      CustomLinearLayout lnFindCv, LinearLayout lnMain, LinearLayout lnPicture,
      LinearLayout lnPostedView, CustomLinearLayout lnPublishType,
      CustomLinearLayout lnRequestResume, LinearLayout lnResume, CustomLinearLayout lnResumeCount,
      LinearLayout lnStatusData, CustomLinearLayout lnStatusView, View publishTypeLine,
      TextView tvAction, TextView tvAddCv, TextView tvCompanyName, TextView tvCvPrice,
      TextView tvCvPriceData, TextView tvFindCv, TextView tvName, TextView tvPostedOn,
      TextView tvPublishTypeData, TextView tvRequestResume, TextView tvRequestedResumeCount,
      TextView tvResumeDelivered, TextView tvResumeDeliveredCount, TextView tvStatus, View vLine) {
    // _localFieldCount tells the base class how many observable fields the subclass tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvHsvCard = cvHsvCard;
    this.cvPriceLine = cvPriceLine;
    this.cvResume = cvResume;
    this.hsvMain = hsvMain;
    this.ivAddCv = ivAddCv;
    this.ivFindCv = ivFindCv;
    this.ivInfo = ivInfo;
    this.ivProductLogo = ivProductLogo;
    this.lnAddCv = lnAddCv;
    this.lnCvPrice = lnCvPrice;
    this.lnDeliveredResume = lnDeliveredResume;
    this.lnFindCv = lnFindCv;
    this.lnMain = lnMain;
    this.lnPicture = lnPicture;
    this.lnPostedView = lnPostedView;
    this.lnPublishType = lnPublishType;
    this.lnRequestResume = lnRequestResume;
    this.lnResume = lnResume;
    this.lnResumeCount = lnResumeCount;
    this.lnStatusData = lnStatusData;
    this.lnStatusView = lnStatusView;
    this.publishTypeLine = publishTypeLine;
    this.tvAction = tvAction;
    this.tvAddCv = tvAddCv;
    this.tvCompanyName = tvCompanyName;
    this.tvCvPrice = tvCvPrice;
    this.tvCvPriceData = tvCvPriceData;
    this.tvFindCv = tvFindCv;
    this.tvName = tvName;
    this.tvPostedOn = tvPostedOn;
    this.tvPublishTypeData = tvPublishTypeData;
    this.tvRequestResume = tvRequestResume;
    this.tvRequestedResumeCount = tvRequestedResumeCount;
    this.tvResumeDelivered = tvResumeDelivered;
    this.tvResumeDeliveredCount = tvResumeDeliveredCount;
    this.tvStatus = tvStatus;
    this.vLine = vLine;
  }

  public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

  @Nullable
  public EditProfileViewModel getEditProfile() {
    // Returns null until a model has been set, or after null was passed in.
    return mEditProfile;
  }

  @NonNull
  public static JobSearchListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component; the four-argument overload performs the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static JobSearchListItemTmplBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is inflated without a parent and not attached, because the two-argument overload
    // passes null and false; the caller must insert the root itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JobSearchListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters and
    // the new view is not added to it.
    return ViewDataBinding.<JobSearchListItemTmplBinding>inflateInternal(inflater, R.layout.job_search_list_item_tmpl, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static JobSearchListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<JobSearchListItemTmplBinding>inflateInternal(inflater, R.layout.job_search_list_item_tmpl, null, false, component);
  }

  public static JobSearchListItemTmplBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JobSearchListItemTmplBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view that was already inflated from this layout, then
    // narrows it to this type.
    return (JobSearchListItemTmplBinding)bind(component, view, R.layout.job_search_list_item_tmpl);
  }
}
