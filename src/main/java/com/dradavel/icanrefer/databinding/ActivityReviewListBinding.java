/*
 * Declares the typed fields and factory methods for the review list layout. inflate builds
 * activity_review_list through inflateInternal, and bind wraps an existing root view; either way a
 * concrete subclass assigns each final field once through the protected constructor. The lone
 * bindable variable is an EditProfileViewModel held in mEditProfile, set through an abstract
 * setter whose effect belongs to the subclass.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.customwidget.CustomRecyclerView;
import com.dradavel.icanrefer.customwidget.ExpandableHeightGridView;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;

public abstract class ActivityReviewListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnPostReview;

  @NonNull
  public final CardView cvRatingItem;

  @NonNull
  public final ExpandableHeightGridView gvRatingView;

  @NonNull
  public final LinearLayout lnMain;

  @NonNull
  public final LinearLayout lnPreviousMessage;

  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final CustomLinearLayout lnReviewSummaryLayout;

  @NonNull
  public final CustomRecyclerView lvPreviousMessageList;

  @NonNull
  public final CustomSnackbarBinding rlInternet;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ScrollView scView;

  @NonNull
  public final AppToolbarBinding toolbar;

  @NonNull
  public final TextView tvReviewCount;

  /**
   * Null until setEditProfile runs, so getEditProfile may return null.
   */
  @Bindable
  protected EditProfileViewModel mEditProfile;

  /**
   * View parameters follow alphabetical field order, and callers must supply them in that order.
   */
  protected ActivityReviewListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnPostReview, CardView cvRatingItem, ExpandableHeightGridView gvRatingView,
      LinearLayout lnMain, LinearLayout lnPreviousMessage, View lnProgressbar,
      CustomLinearLayout lnReviewSummaryLayout, CustomRecyclerView lvPreviousMessageList,
      CustomSnackbarBinding rlInternet, RelativeLayout rlMain, LinearLayout rootView,
      ScrollView scView, AppToolbarBinding toolbar, TextView tvReviewCount) {
    // The local field count passed here sizes the superclass's observed-field table and must match
    // the number of fields the subclass observes.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPostReview = btnPostReview;
    this.cvRatingItem = cvRatingItem;
    this.gvRatingView = gvRatingView;
    this.lnMain = lnMain;
    this.lnPreviousMessage = lnPreviousMessage;
    this.lnProgressbar = lnProgressbar;
    this.lnReviewSummaryLayout = lnReviewSummaryLayout;
    this.lvPreviousMessageList = lvPreviousMessageList;
    this.rlInternet = rlInternet;
    this.rlMain = rlMain;
    this.rootView = rootView;
    this.scView = scView;
    this.toolbar = toolbar;
    this.tvReviewCount = tvReviewCount;
  }

  /**
   * Abstract, so whether a new model triggers a rebind is decided by the subclass.
   */
  public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

  @Nullable
  public EditProfileViewModel getEditProfile() {
    return mEditProfile;
  }

  @NonNull
  public static ActivityReviewListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and reaches the overload with a null parent and attachToRoot
    // false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Default-component form of the four-argument overload; attachToRoot says whether the inflated
    // root is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, with the layout fixed to activity_review_list.
    return ViewDataBinding.<ActivityReviewListBinding>inflateInternal(inflater, R.layout.activity_review_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityReviewListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent, so the root is created without layout parameters from a container and is
    // left unattached.
    return ViewDataBinding.<ActivityReviewListBinding>inflateInternal(inflater, R.layout.activity_review_list, null, false, component);
  }

  public static ActivityReviewListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReviewListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view is the root of an inflated activity_review_list layout.
    return (ActivityReviewListBinding)bind(component, view, R.layout.activity_review_list);
  }
}
