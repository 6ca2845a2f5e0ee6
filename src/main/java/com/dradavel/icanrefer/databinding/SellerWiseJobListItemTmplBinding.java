/*
 * Gives typed access to the twenty-one views with ids in the seller_wise_job_list_item_tmpl
 * layout, among them cards, a horizontal scroll view, text views, and layouts of the project's
 * CustomLinearLayout type. It also holds a nullable EditProfileViewModel variable. The static
 * inflate and bind overloads without a component fill in DataBindingUtil's default component and
 * delegate to the deprecated overloads, which pass this layout's id to ViewDataBinding. A concrete
 * subclass implements setEditProfile and supplies every view through the protected constructor, so
 * the fields are final and set once per binding.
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

public abstract class SellerWiseJobListItemTmplBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvHsvCard;

  @NonNull
  public final CardView cvResume;

  @NonNull
  public final HorizontalScrollView hsvMain;

  @NonNull
  public final ImageView ivInfo;

  /**
   * Declared as RoundCornersImageView rather than ImageView, so callers can use that widget's own
   * methods without a cast.
   */
  @NonNull
  public final RoundCornersImageView ivProductLogo;

  /**
   * Four of these layout fields use CustomLinearLayout and the others plain LinearLayout; a
   * subclass must cast each slot to the exact declared type.
   */
  @NonNull
  public final CustomLinearLayout lnDeliveredResume;

  @NonNull
  public final LinearLayout lnMain;

  @NonNull
  public final LinearLayout lnPicture;

  @NonNull
  public final CustomLinearLayout lnRequestResume;

  @NonNull
  public final CustomLinearLayout lnResumeCount;

  @NonNull
  public final LinearLayout lnStatusData;

  @NonNull
  public final CustomLinearLayout lnStatusView;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvName;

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

  /**
   * Typed only as View, so it exposes no widget-specific API.
   */
  @NonNull
  public final View vLine;

  /**
   * Backing field for getEditProfile; it stays null until a subclass's setEditProfile stores a
   * value.
   */
  @Bindable
  protected EditProfileViewModel mEditProfile;

  /**
   * Parameters after _localFieldCount are ordered alphabetically by field name, from cvHsvCard to
   * vLine; a subclass must pass the views in this exact order, or a view lands in the wrong field
   * or a cast fails.
   */
  protected SellerWiseJobListItemTmplBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cvHsvCard, CardView cvResume, HorizontalScrollView hsvMain,
      ImageView ivInfo, RoundCornersImageView ivProductLogo,
      CustomLinearLayout lnDeliveredResume, LinearLayout lnMain, LinearLayout lnPicture,
      CustomLinearLayout lnRequestResume, CustomLinearLayout lnResumeCount,
      LinearLayout lnStatusData, CustomLinearLayout lnStatusView, TextView tvAction,
      TextView tvCompanyName, TextView tvName, TextView tvRequestResume,
      TextView tvRequestedResumeCount, TextView tvResumeDelivered,
      TextView tvResumeDeliveredCount, TextView tvStatus, View vLine) {
    // The superclass constructor runs before any view field is assigned, so nothing it triggers
    // can see these fields set.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvHsvCard = cvHsvCard;
    this.cvResume = cvResume;
    this.hsvMain = hsvMain;
    this.ivInfo = ivInfo;
    this.ivProductLogo = ivProductLogo;
    this.lnDeliveredResume = lnDeliveredResume;
    this.lnMain = lnMain;
    this.lnPicture = lnPicture;
    this.lnRequestResume = lnRequestResume;
    this.lnResumeCount = lnResumeCount;
    this.lnStatusData = lnStatusData;
    this.lnStatusView = lnStatusView;
    this.tvAction = tvAction;
    this.tvCompanyName = tvCompanyName;
    this.tvName = tvName;
    this.tvRequestResume = tvRequestResume;
    this.tvRequestedResumeCount = tvRequestedResumeCount;
    this.tvResumeDelivered = tvResumeDelivered;
    this.tvResumeDeliveredCount = tvResumeDeliveredCount;
    this.tvStatus = tvStatus;
    this.vLine = vLine;
  }

  /**
   * Each subclass decides what storing the variable does.
   */
  public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

  @Nullable
  public EditProfileViewModel getEditProfile() {
    return mEditProfile;
  }

  @NonNull
  public static SellerWiseJobListItemTmplBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, through the deprecated two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SellerWiseJobListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only supplies the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SellerWiseJobListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every parent-aware inflate ends here; the layout id ties the inflated tree to this binding
    // type, and component is passed through unchanged.
    return ViewDataBinding.<SellerWiseJobListItemTmplBinding>inflateInternal(inflater, R.layout.seller_wise_job_list_item_tmpl, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SellerWiseJobListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the overload above, with a null parent and attachToRoot false.
    return ViewDataBinding.<SellerWiseJobListItemTmplBinding>inflateInternal(inflater, R.layout.seller_wise_job_list_item_tmpl, null, false, component);
  }

  /**
   * Binds to an existing view instead of inflating; the default component is supplied.
   */
  public static SellerWiseJobListItemTmplBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SellerWiseJobListItemTmplBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up a binding keyed by this layout's id and casts the result to this type.
    return (SellerWiseJobListItemTmplBinding) bind(component, view, R.layout.seller_wise_job_list_item_tmpl);
  }
}
