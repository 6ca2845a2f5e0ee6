/*
 * Declares the typed handle for a sales tracker row: thirty-one public final view fields set once
 * by the constructor, an ActivitiesFragmentViewModel slot, and static factories. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with the sales_tracker_list_item_tmpl layout,
 * and each bind overload ends in ViewDataBinding.bind. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent(). Subclasses must implement setHome, and getHome returns
 * mHome.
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
import com.dradavel.icanrefer.customwidget.CustomRelativeLayout;
import com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel;
import com.dradavel.icanrefer.views.CircleImageView;
import com.dradavel.icanrefer.views.RoundCornersImageView;

public abstract class SalesTrackerListItemTmplBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvData;

  @NonNull
  public final ImageView ivExpand;

  /**
   * This field is typed as the app's CircleImageView, so callers reach that class's methods
   * without a cast.
   */
  @NonNull
  public final CircleImageView ivPicture;

  @NonNull
  public final RoundCornersImageView ivProductLogo;

  @NonNull
  public final LinearLayout lnCreatedBy;

  @NonNull
  public final LinearLayout lnCreatedDate;

  /**
   * Several containers use the app's CustomLinearLayout or CustomRelativeLayout types. If the
   * layout declares a different type for one of these ids, the implementation's constructor cast
   * fails.
   */
  @NonNull
  public final CustomLinearLayout lnData;

  @NonNull
  public final CustomLinearLayout lnEmail;

  @NonNull
  public final CustomLinearLayout lnFooter;

  @NonNull
  public final LinearLayout lnMain;

  @NonNull
  public final CustomRelativeLayout lnMobMail;

  @NonNull
  public final CustomLinearLayout lnMobile;

  @NonNull
  public final CustomLinearLayout lnName;

  @NonNull
  public final CustomLinearLayout lnNotes;

  @NonNull
  public final CustomLinearLayout lnPersonalDetail;

  @NonNull
  public final LinearLayout lnPicture;

  @NonNull
  public final CustomLinearLayout lnPrice;

  @NonNull
  public final CustomLinearLayout lnProbability;

  @NonNull
  public final CustomLinearLayout lnStage;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvCreatedBy;

  @NonNull
  public final TextView tvCreatedDate;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvLink;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProbability;

  @NonNull
  public final TextView tvStage;

  /**
   * This field is declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vLine;

  @Bindable
  protected ActivitiesFragmentViewModel mHome;

  protected SalesTrackerListItemTmplBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvData, ImageView ivExpand, CircleImageView ivPicture,
      RoundCornersImageView ivProductLogo, LinearLayout lnCreatedBy, LinearLayout lnCreatedDate,
      CustomLinearLayout lnData, CustomLinearLayout lnEmail, CustomLinearLayout lnFooter,
      LinearLayout lnMain, CustomRelativeLayout lnMobMail, CustomLinearLayout lnMobile,
      CustomLinearLayout lnName, CustomLinearLayout lnNotes, CustomLinearLayout lnPersonalDetail,
      LinearLayout lnPicture, CustomLinearLayout lnPrice, CustomLinearLayout lnProbability,
      CustomLinearLayout lnStage, TextView tvCompanyName, TextView tvCreatedBy,
      TextView tvCreatedDate, TextView tvEmail, TextView tvLink, TextView tvMobile, TextView tvName,
      TextView tvNotes, TextView tvPrice, TextView tvProbability, TextView tvStage, View vLine) {
    // The fields are assigned after the superclass constructor returns, so the superclass cannot
    // read them during its own construction.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvData = cvData;
    this.ivExpand = ivExpand;
    this.ivPicture = ivPicture;
    this.ivProductLogo = ivProductLogo;
    this.lnCreatedBy = lnCreatedBy;
    this.lnCreatedDate = lnCreatedDate;
    this.lnData = lnData;
    this.lnEmail = lnEmail;
    this.lnFooter = lnFooter;
    this.lnMain = lnMain;
    this.lnMobMail = lnMobMail;
    this.lnMobile = lnMobile;
    this.lnName = lnName;
    this.lnNotes = lnNotes;
    this.lnPersonalDetail = lnPersonalDetail;
    this.lnPicture = lnPicture;
    this.lnPrice = lnPrice;
    this.lnProbability = lnProbability;
    this.lnStage = lnStage;
    this.tvCompanyName = tvCompanyName;
    this.tvCreatedBy = tvCreatedBy;
    this.tvCreatedDate = tvCreatedDate;
    this.tvEmail = tvEmail;
    this.tvLink = tvLink;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvNotes = tvNotes;
    this.tvPrice = tvPrice;
    this.tvProbability = tvProbability;
    this.tvStage = tvStage;
    this.vLine = vLine;
  }

  /**
   * The shown implementation only stores the value in mHome.
   */
  public abstract void setHome(@Nullable ActivitiesFragmentViewModel home);

  @Nullable
  public ActivitiesFragmentViewModel getHome() {
    return mHome;
  }

  @NonNull
  public static SalesTrackerListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This resolves to the four-argument overload with the default component; with attachToRoot
    // false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SalesTrackerListItemTmplBinding inflate(@NonNull LayoutInflater inflater) {
    // This resolves to the two-argument component overload, which inflates with no parent and
    // without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SalesTrackerListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the sales tracker layout and returns its binding; the generic
    // argument fixes the return type.
    return ViewDataBinding.<SalesTrackerListItemTmplBinding>inflateInternal(inflater, R.layout.sales_tracker_list_item_tmpl, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SalesTrackerListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SalesTrackerListItemTmplBinding>inflateInternal(inflater, R.layout.sales_tracker_list_item_tmpl, null, false, component);
  }

  public static SalesTrackerListItemTmplBinding bind(@NonNull View view) {
    // For a view that is already inflated, the binding is looked up by layout id instead of
    // inflating again.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SalesTrackerListItemTmplBinding bind(@NonNull View view, @Nullable Object component) {
    // This passes the same layout id that inflate uses, so both routes resolve the same layout.
    return (SalesTrackerListItemTmplBinding)bind(component, view, R.layout.sales_tracker_list_item_tmpl);
  }
}
