/*
 * Declares the typed handle for the referral product-details layout. It holds one public final
 * reference for each view that has an ID, two nested bindings for the included toolbar and
 * snackbar, and a bindable ProductDetailViewModel. The static inflate and bind methods go through
 * ViewDataBinding, which returns the concrete subclass for
 * R.layout.activity_referral_product_details. That subclass fills every field through the
 * protected constructor and implements setProductDetails. Callers read these fields directly after
 * inflating instead of searching for views by ID.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.github.florent37.expansionpanel.ExpansionLayout;
import com.github.florent37.expansionpanel.viewgroup.ExpansionsViewGroupLinearLayout;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.customwidget.TouchyWebView;
import com.dradavel.icanrefer.v2.home.details.ProductDetailViewModel;

/**
 * Abstract because setProductDetails is left to the subclass that the inflate and bind methods
 * return.
 */
public abstract class ActivityReferralProductDetailsBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvJd;

  @NonNull
  public final CardView cvMain;

  @NonNull
  public final ExpansionLayout elJdDetails;

  @NonNull
  public final ExpansionsViewGroupLinearLayout evgJd;

  @NonNull
  public final AppCompatImageView ivJdArrow;

  @NonNull
  public final ImageView ivLike;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivRating;

  @NonNull
  public final LinearLayout lnButton;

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
  public final LinearLayout lnMap;

  /**
   * Typed as plain View, so callers can only show, hide or position it through this field.
   */
  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final LinearLayout lnRating;

  @NonNull
  public final CustomLinearLayout lnRefer;

  @NonNull
  public final LinearLayout lnReferralFee;

  @NonNull
  public final CustomLinearLayout lnRegister;

  @NonNull
  public final CustomLinearLayout lnSalary;

  @NonNull
  public final LinearLayout lnSkillList;

  @NonNull
  public final LinearLayout lnSkillReqMain;

  @NonNull
  public final CustomLinearLayout lnSkills;

  @NonNull
  public final TextView noItem;

  /**
   * Not a view: this is the binding of the included snackbar layout, and that layout's own views
   * are reached through it.
   */
  @NonNull
  public final CustomSnackbarBinding rlInternet;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final CardView rlMap;

  /**
   * The outermost LinearLayout of the layout, the same view the binding was built on.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Binding of the included toolbar layout; like rlInternet it is observed by the subclass, so
   * changes inside it mark this binding dirty.
   */
  @NonNull
  public final AppToolbarBinding toolbar;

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
  public final TextView tvSalary;

  @NonNull
  public final TextView tvSkills;

  @NonNull
  public final View vReferralLine;

  /**
   * A TouchyWebView from the app's custom widgets; this class only holds the reference and sets no
   * content on it.
   */
  @NonNull
  public final TouchyWebView wbJd;

  /**
   * Written by the subclass's setProductDetails and read back through getProductDetails.
   */
  @Bindable
  protected ProductDetailViewModel mProductDetails;

  protected ActivityReferralProductDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvJd, CardView cvMain, ExpansionLayout elJdDetails,
      ExpansionsViewGroupLinearLayout evgJd, AppCompatImageView ivJdArrow, ImageView ivLike,
      ImageView ivLogo, ImageView ivRating, LinearLayout lnButton,
      CustomLinearLayout lnJobExperience, CustomLinearLayout lnJobLocation,
      LinearLayout lnJobMain, CustomLinearLayout lnLike, LinearLayout lnMain, LinearLayout lnMap,
      View lnProgressbar, LinearLayout lnRating, CustomLinearLayout lnRefer,
      LinearLayout lnReferralFee, CustomLinearLayout lnRegister, CustomLinearLayout lnSalary,
      LinearLayout lnSkillList, LinearLayout lnSkillReqMain, CustomLinearLayout lnSkills,
      TextView noItem, CustomSnackbarBinding rlInternet, RelativeLayout rlMain, CardView rlMap,
      LinearLayout rootView, AppToolbarBinding toolbar, TextView tvCompanyTitle,
      TextView tvJobExperience, TextView tvJobLocation, TextView tvLike, TextView tvPostedAgo,
      TextView tvProductTitle, TextView tvRating, TextView tvRefer, TextView tvReferralFee,
      TextView tvRegister, TextView tvSalary, TextView tvSkills, View vReferralLine,
      TouchyWebView wbJd) {
    // The local field count tells the base class how many observed fields to track; the concrete
    // subclass passes 2.
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are assigned purely by parameter position. The twelve consecutive TextView parameters
    // from tvCompanyTitle to tvSkills share a type, so a caller passing them out of order compiles
    // and wires the wrong views.
    this.cvJd = cvJd;
    this.cvMain = cvMain;
    this.elJdDetails = elJdDetails;
    this.evgJd = evgJd;
    this.ivJdArrow = ivJdArrow;
    this.ivLike = ivLike;
    this.ivLogo = ivLogo;
    this.ivRating = ivRating;
    this.lnButton = lnButton;
    this.lnJobExperience = lnJobExperience;
    this.lnJobLocation = lnJobLocation;
    this.lnJobMain = lnJobMain;
    this.lnLike = lnLike;
    this.lnMain = lnMain;
    this.lnMap = lnMap;
    this.lnProgressbar = lnProgressbar;
    this.lnRating = lnRating;
    this.lnRefer = lnRefer;
    this.lnReferralFee = lnReferralFee;
    this.lnRegister = lnRegister;
    this.lnSalary = lnSalary;
    this.lnSkillList = lnSkillList;
    this.lnSkillReqMain = lnSkillReqMain;
    this.lnSkills = lnSkills;
    this.noItem = noItem;
    this.rlInternet = rlInternet;
    this.rlMain = rlMain;
    this.rlMap = rlMap;
    this.rootView = rootView;
    this.toolbar = toolbar;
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
    this.tvSalary = tvSalary;
    this.tvSkills = tvSkills;
    this.vReferralLine = vReferralLine;
    this.wbJd = wbJd;
  }

  @Nullable
  public ProductDetailViewModel getProductDetails() {
    // Null until setProductDetails is called, and null again after it is called with null.
    return mProductDetails;
  }

  public abstract void setProductDetails(@Nullable ProductDetailViewModel productDetails);

  @NonNull
  public static ActivityReferralProductDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses whatever default component DataBindingUtil currently holds, then follows the no-parent
    // path below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReferralProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new tree is added to root. With false, root only supplies layout
    // params, which is the standard LayoutInflater behaviour.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReferralProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout ID and returns the binding built for it. The deprecated
    // overloads exist so a caller can pass a component explicitly.
    return ViewDataBinding.<ActivityReferralProductDetailsBinding>inflateInternal(inflater, R.layout.activity_referral_product_details, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityReferralProductDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned root has no layout params from a container.
    return ViewDataBinding.<ActivityReferralProductDetailsBinding>inflateInternal(inflater, R.layout.activity_referral_product_details, null, false, component);
  }

  public static ActivityReferralProductDetailsBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReferralProductDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the layout ID selecting this class's concrete subclass.
    return (ActivityReferralProductDetailsBinding)bind(component, view, R.layout.activity_referral_product_details);
  }
}
