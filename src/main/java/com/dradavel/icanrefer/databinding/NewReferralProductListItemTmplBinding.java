/*
 * Declares the views of the referral product list item layout as public final handles, together
 * with a nullable edit-profile variable. It also offers static factories that return a ready
 * binding. Inflation goes through four overloads. The two without a component supply
 * DataBindingUtil's default component, and the two deprecated ones pass
 * R.layout.new_referral_product_list_item_tmpl to ViewDataBinding.inflateInternal. The bind pair
 * does the same for a view that is already inflated. The constructor stores the views it is given
 * once, and the setter for the variable is left to a subclass.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;

public abstract class NewReferralProductListItemTmplBinding extends ViewDataBinding {
  /**
   * Each view field is final and non-null by annotation. It is fixed for the life of the binding
   * and comes from the layout the binding was created from.
   */
  @NonNull
  public final CardView cvMain;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivRating;

  @NonNull
  public final CustomLinearLayout lnJobExperience;

  @NonNull
  public final CustomLinearLayout lnJobLocation;

  @NonNull
  public final LinearLayout lnJobMain;

  @NonNull
  public final CustomLinearLayout lnLike;

  @NonNull
  public final LinearLayout lnMain;

  @NonNull
  public final LinearLayout lnRating;

  @NonNull
  public final CustomLinearLayout lnRefer;

  @NonNull
  public final LinearLayout lnReferralFee;

  @NonNull
  public final CustomLinearLayout lnRegister;

  @NonNull
  public final CustomLinearLayout lnSkills;

  @NonNull
  public final TextView tvCompanyTitle;

  @NonNull
  public final TextView tvJobExperience;

  @NonNull
  public final TextView tvJobLocation;

  @NonNull
  public final TextView tvLike;

  @NonNull
  public final TextView tvPostedAgo;

  @NonNull
  public final TextView tvProductTitle;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvRefer;

  @NonNull
  public final TextView tvReferralFee;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSkills;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vReferralLine;

  /**
   * Backing field for the variable, which getEditProfile returns directly. It stays null until a
   * subclass setter assigns it.
   */
  @Bindable
  protected EditProfileViewModel mEditProfile;

  /**
   * Takes the 26 views already cast to their declared types, in this fixed order. A subclass must
   * pass them in exactly this order, since same-typed arguments would otherwise be swapped without
   * any error.
   */
  protected NewReferralProductListItemTmplBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvMain, ImageView ivLike, ImageView ivLogo, ImageView ivRating,
      CustomLinearLayout lnJobExperience, CustomLinearLayout lnJobLocation, LinearLayout lnJobMain,
      CustomLinearLayout lnLike, LinearLayout lnMain, LinearLayout lnRating,
      CustomLinearLayout lnRefer, LinearLayout lnReferralFee, CustomLinearLayout lnRegister,
      CustomLinearLayout lnSkills, TextView tvCompanyTitle, TextView tvJobExperience,
      TextView tvJobLocation, TextView tvLike, TextView tvPostedAgo, TextView tvProductTitle,
      TextView tvRating, TextView tvRefer, TextView tvReferralFee, TextView tvRegister,
      TextView tvSkills, View vReferralLine) {
    // _localFieldCount is the number of observable fields the base class tracks for change
    // notifications.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMain = cvMain;
    this.ivLike = ivLike;
    this.ivLogo = ivLogo;
    this.ivRating = ivRating;
    this.lnJobExperience = lnJobExperience;
    this.lnJobLocation = lnJobLocation;
    this.lnJobMain = lnJobMain;
    this.lnLike = lnLike;
    this.lnMain = lnMain;
    this.lnRating = lnRating;
    this.lnRefer = lnRefer;
    this.lnReferralFee = lnReferralFee;
    this.lnRegister = lnRegister;
    this.lnSkills = lnSkills;
    this.tvCompanyTitle = tvCompanyTitle;
    this.tvJobExperience = tvJobExperience;
    this.tvJobLocation = tvJobLocation;
    this.tvLike = tvLike;
    this.tvPostedAgo = tvPostedAgo;
    this.tvProductTitle = tvProductTitle;
    this.tvRating = tvRating;
    this.tvRefer = tvRefer;
    this.tvReferralFee = tvReferralFee;
    this.tvRegister = tvRegister;
    this.tvSkills = tvSkills;
    this.vReferralLine = vReferralLine;
  }

  public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

  @Nullable
  public EditProfileViewModel getEditProfile() {
    return mEditProfile;
  }

  @NonNull
  public static NewReferralProductListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root. With false, root only supplies layout
    // parameters for the new view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewReferralProductListItemTmplBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters declared on the layout's root are not applied, and the
    // view is left unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewReferralProductListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id fixes which layout is inflated, and inflateInternal returns the binding
    // created for it.
    return ViewDataBinding.<NewReferralProductListItemTmplBinding>inflateInternal(inflater, R.layout.new_referral_product_list_item_tmpl, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NewReferralProductListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above with a null parent and attachToRoot false.
    return ViewDataBinding.<NewReferralProductListItemTmplBinding>inflateInternal(inflater, R.layout.new_referral_product_list_item_tmpl, null, false, component);
  }

  public static NewReferralProductListItemTmplBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewReferralProductListItemTmplBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of this layout.
    return (NewReferralProductListItemTmplBinding)bind(component, view, R.layout.new_referral_product_list_item_tmpl);
  }
}
