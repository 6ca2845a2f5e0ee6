/*
 * Declares the typed handle to the company info layout. It holds one final reference per exposed
 * view or included layout, plus the bindable CompanyInfoViewModel slot. The constructor only
 * stores references that a subclass passes in after locating them. The static inflate and bind
 * methods create or attach an instance through the data binding library, always naming
 * R.layout.activity_company_info. Setting the view model is left abstract, so the concrete
 * subclass decides what assigning it does.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.dradavel.icanrefer.customwidget.CustomRecyclerView;
import com.dradavel.icanrefer.customwidget.ExpandableHeightGridView;
import com.dradavel.icanrefer.customwidget.TouchyWebView;
import com.dradavel.icanrefer.v2.home.companyinfo.CompanyInfoViewModel;

/**
 * This class cannot be instantiated directly; inflate and bind obtain a concrete subclass from the
 * data binding library.
 */
public abstract class ActivityCompanyInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPostReview;

  @NonNull
  public final CardView cvInfo;

  @NonNull
  public final CardView cvLocations;

  @NonNull
  public final CardView cvMain;

  @NonNull
  public final CardView cvRatingItem;

  @NonNull
  public final CardView cvRatings;

  @NonNull
  public final ExpansionLayout elInfoDetails;

  @NonNull
  public final ExpansionLayout elLocationsDetails;

  @NonNull
  public final ExpansionLayout elRatingsDetails;

  @NonNull
  public final ExpansionsViewGroupLinearLayout evgInfo;

  @NonNull
  public final ExpansionsViewGroupLinearLayout evgLocations;

  @NonNull
  public final ExpansionsViewGroupLinearLayout evgRatings;

  @NonNull
  public final ExpandableHeightGridView gvRatingView;

  @NonNull
  public final AppCompatImageView ivInfoArrow;

  @NonNull
  public final AppCompatImageView ivLocationsArrow;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivRating;

  @NonNull
  public final AppCompatImageView ivRatingsArrow;

  @NonNull
  public final LinearLayout lnMain;

  /**
   * Typed as a plain View rather than a widget class, so callers can use only generic View members
   * on it, such as visibility.
   */
  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final LinearLayout lnRating;

  @NonNull
  public final CustomLinearLayout lnReviewSummaryLayout;

  @NonNull
  public final CustomRecyclerView lvPreviousMessageList;

  /**
   * A nested binding object for an included layout, not a view; the views inside that include are
   * reached through its own fields.
   */
  @NonNull
  public final CustomSnackbarBinding rlInternet;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final CardView rlMap;

  @NonNull
  public final LinearLayout rootView;

  /**
   * Also a nested binding for an include rather than a view, like rlInternet.
   */
  @NonNull
  public final AppToolbarBinding toolbar;

  @NonNull
  public final TextView tvCompanyTitle;

  @NonNull
  public final TextView tvRating;

  @NonNull
  public final TextView tvReviewCount;

  @NonNull
  public final TouchyWebView wbInfo;

  /**
   * Marked bindable for change notification. Subclasses write it through setCompanyInfo and
   * getCompanyInfo reads it back; it is null until set.
   */
  @Bindable
  protected CompanyInfoViewModel mCompanyInfo;

  protected ActivityCompanyInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPostReview, CardView cvInfo, CardView cvLocations, CardView cvMain,
      CardView cvRatingItem, CardView cvRatings, ExpansionLayout elInfoDetails,
      ExpansionLayout elLocationsDetails, ExpansionLayout elRatingsDetails,
      ExpansionsViewGroupLinearLayout evgInfo, ExpansionsViewGroupLinearLayout evgLocations,
      ExpansionsViewGroupLinearLayout evgRatings, ExpandableHeightGridView gvRatingView,
      AppCompatImageView ivInfoArrow, AppCompatImageView ivLocationsArrow, ImageView ivLogo,
      ImageView ivRating, AppCompatImageView ivRatingsArrow, LinearLayout lnMain, View lnProgressbar,
      LinearLayout lnRating, CustomLinearLayout lnReviewSummaryLayout,
      CustomRecyclerView lvPreviousMessageList, CustomSnackbarBinding rlInternet,
      RelativeLayout rlMain, CardView rlMap, LinearLayout rootView, AppToolbarBinding toolbar,
      TextView tvCompanyTitle, TextView tvRating, TextView tvReviewCount, TouchyWebView wbInfo) {
    // _localFieldCount tells the base class how many observed fields the subclass tracks. The
    // assignments below only copy the references; they locate nothing.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPostReview = btnPostReview;
    this.cvInfo = cvInfo;
    this.cvLocations = cvLocations;
    this.cvMain = cvMain;
    this.cvRatingItem = cvRatingItem;
    this.cvRatings = cvRatings;
    this.elInfoDetails = elInfoDetails;
    this.elLocationsDetails = elLocationsDetails;
    this.elRatingsDetails = elRatingsDetails;
    this.evgInfo = evgInfo;
    this.evgLocations = evgLocations;
    this.evgRatings = evgRatings;
    this.gvRatingView = gvRatingView;
    this.ivInfoArrow = ivInfoArrow;
    this.ivLocationsArrow = ivLocationsArrow;
    this.ivLogo = ivLogo;
    this.ivRating = ivRating;
    this.ivRatingsArrow = ivRatingsArrow;
    this.lnMain = lnMain;
    this.lnProgressbar = lnProgressbar;
    this.lnRating = lnRating;
    this.lnReviewSummaryLayout = lnReviewSummaryLayout;
    this.lvPreviousMessageList = lvPreviousMessageList;
    this.rlInternet = rlInternet;
    this.rlMain = rlMain;
    this.rlMap = rlMap;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvCompanyTitle = tvCompanyTitle;
    this.tvRating = tvRating;
    this.tvReviewCount = tvReviewCount;
    this.wbInfo = wbInfo;
  }

  /**
   * Implemented by the subclass; a null argument is allowed.
   */
  public abstract void setCompanyInfo(@Nullable CompanyInfoViewModel companyInfo);

  @Nullable
  public CompanyInfoViewModel getCompanyInfo() {
    return mCompanyInfo;
  }

  @NonNull
  public static ActivityCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app's default DataBindingComponent, so callers that need a custom component must
    // use the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCompanyInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so no parent's layout params are applied to
    // the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityCompanyInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_company_info and returns the binding. The
    // explicit type argument fixes the return type without a cast.
    return ViewDataBinding.<ActivityCompanyInfoBinding>inflateInternal(inflater, R.layout.activity_company_info, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityCompanyInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCompanyInfoBinding>inflateInternal(inflater, R.layout.activity_company_info, root, attachToRoot, component);
  }

  /**
   * Attaches to a view already inflated from R.layout.activity_company_info, using the default
   * component.
   */
  public static ActivityCompanyInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCompanyInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind resolves the binding for this view and layout id. The cast assumes the view
    // really came from this layout.
    return (ActivityCompanyInfoBinding)bind(component, view, R.layout.activity_company_info);
  }
}
