/*
 * Holds typed references to the named views of the flash job list item layout. These are three
 * ImageViews and a RoundCornersImageView, five CustomLinearLayout and three LinearLayout
 * containers, and nine TextViews, plus a bindable EditProfileViewModel slot. The static inflate
 * and bind methods resolve R.layout.flash_job_list_item_tmpl through ViewDataBinding. The binding
 * instance created for that layout passes its views to the protected constructor, which stores
 * them in final fields. Callers reach rows and labels through these fields and set the model with
 * setEditProfile.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;
import com.dradavel.icanrefer.views.RoundCornersImageView;

public abstract class FlashJobListItemTmplBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddCv;

  @NonNull
  public final ImageView ivFindCv;

  @NonNull
  public final ImageView ivInfo;

  /**
   * Typed as RoundCornersImageView rather than ImageView, so its own members are reachable without
   * a cast.
   */
  @NonNull
  public final RoundCornersImageView ivProductLogo;

  @NonNull
  public final CustomLinearLayout lnAddCv;

  @NonNull
  public final CustomLinearLayout lnFindCv;

  @NonNull
  public final LinearLayout lnMain;

  @NonNull
  public final LinearLayout lnPicture;

  @NonNull
  public final LinearLayout lnPublishedDate;

  @NonNull
  public final CustomLinearLayout lnRatePerResume;

  @NonNull
  public final CustomLinearLayout lnRequestResume;

  @NonNull
  public final CustomLinearLayout lnResumeCount;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvAddCv;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvFindCv;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPublishedDate;

  @NonNull
  public final TextView tvRatePerResume;

  @NonNull
  public final TextView tvRequestResume;

  @NonNull
  public final TextView tvRequestedResumeCount;

  /**
   * Same model type as the editor binding's slot; null until setEditProfile stores one.
   */
  @Bindable
  protected EditProfileViewModel mEditProfile;

  /**
   * Parameters follow the alphabetical field order (iv names, then ln, then tv), and each is
   * stored as given, so a subclass must match this sequence exactly. _localFieldCount tells
   * ViewDataBinding how many observable fields the subclass tracks.
   */
  protected FlashJobListItemTmplBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivAddCv, ImageView ivFindCv, ImageView ivInfo,
      RoundCornersImageView ivProductLogo, CustomLinearLayout lnAddCv, CustomLinearLayout lnFindCv,
      LinearLayout lnMain, LinearLayout lnPicture, LinearLayout lnPublishedDate,
      CustomLinearLayout lnRatePerResume, CustomLinearLayout lnRequestResume,
      CustomLinearLayout lnResumeCount, TextView tvAction, TextView tvAddCv,
      TextView tvCompanyName, TextView tvFindCv, TextView tvName, TextView tvPublishedDate,
      TextView tvRatePerResume, TextView tvRequestResume, TextView tvRequestedResumeCount) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddCv = ivAddCv;
    this.ivFindCv = ivFindCv;
    this.ivInfo = ivInfo;
    this.ivProductLogo = ivProductLogo;
    this.lnAddCv = lnAddCv;
    this.lnFindCv = lnFindCv;
    this.lnMain = lnMain;
    this.lnPicture = lnPicture;
    this.lnPublishedDate = lnPublishedDate;
    this.lnRatePerResume = lnRatePerResume;
    this.lnRequestResume = lnRequestResume;
    this.lnResumeCount = lnResumeCount;
    this.tvAction = tvAction;
    this.tvAddCv = tvAddCv;
    this.tvCompanyName = tvCompanyName;
    this.tvFindCv = tvFindCv;
    this.tvName = tvName;
    this.tvPublishedDate = tvPublishedDate;
    this.tvRatePerResume = tvRatePerResume;
    this.tvRequestResume = tvRequestResume;
    this.tvRequestedResumeCount = tvRequestedResumeCount;
  }

  /**
   * The subclass provides the storage and any rebinding that follows.
   */
  public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

  @Nullable
  public EditProfileViewModel getEditProfile() {
    return mEditProfile;
  }

  /**
   * Uses the default DataBindingComponent; root supplies layout parameters, and attachToRoot
   * decides whether the item is also added to it.
   */
  @NonNull
  public static FlashJobListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Detached inflation with no parent, so the root's layout_* attributes are not applied.
   */
  @NonNull
  public static FlashJobListItemTmplBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from this layout.
   */
  public static FlashJobListItemTmplBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate path ends in inflateInternal with R.layout.flash_job_list_item_tmpl, and the
   * result is returned typed as this abstract class.
   */
  @Deprecated
  @NonNull
  public static FlashJobListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FlashJobListItemTmplBinding>inflateInternal(inflater, R.layout.flash_job_list_item_tmpl, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static FlashJobListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.<FlashJobListItemTmplBinding>inflateInternal(inflater, R.layout.flash_job_list_item_tmpl, null, false, bindingComponent);
  }

  @Deprecated
  public static FlashJobListItemTmplBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The cast holds only if the view's layout resolves to this binding type.
    return (FlashJobListItemTmplBinding)bind(bindingComponent, view, R.layout.flash_job_list_item_tmpl);
  }
}
