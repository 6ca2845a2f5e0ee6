/*
 * Declares the typed view fields and factory methods for the review list item layout, plus a slot
 * for an edit profile model. Every inflate overload ends in inflateInternal with
 * R.layout.review_list_item_tmpl, and both bind overloads cast the binding found for that layout.
 * A concrete subclass fills the view fields through the protected constructor and implements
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;

/**
 * Base binding for the review list item layout: the card, the review and response blocks with
 * their date and text views, the edit icon, and an edit profile model that the subclass sets.
 */
public abstract class ReviewListItemTmplBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvMain;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout lnReviewLayout;

  @NonNull
  public final LinearLayout lnReviewRespondLayout;

  @NonNull
  public final TextView tvRespondDateTitle;

  @NonNull
  public final TextView tvRespondTitle;

  @NonNull
  public final TextView tvReviewDateTitle;

  @NonNull
  public final TextView tvReviewTitle;

  @Bindable
  protected EditProfileViewModel mEditProfile;

  /**
   * Views arrive in field-name order, and each is stored once in a final field.
   */
  protected ReviewListItemTmplBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvMain, ImageView ivEdit, LinearLayout lnReviewLayout,
      LinearLayout lnReviewRespondLayout, TextView tvRespondDateTitle, TextView tvRespondTitle,
      TextView tvReviewDateTitle, TextView tvReviewTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cvMain = cvMain;
    this.ivEdit = ivEdit;
    this.lnReviewLayout = lnReviewLayout;
    this.lnReviewRespondLayout = lnReviewRespondLayout;
    this.tvRespondDateTitle = tvRespondDateTitle;
    this.tvRespondTitle = tvRespondTitle;
    this.tvReviewDateTitle = tvReviewDateTitle;
    this.tvReviewTitle = tvReviewTitle;
  }

  /**
   * Abstract, so the subclass decides how the model is stored and what rebinding follows. Null is
   * accepted.
   */
  public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

  @Nullable
  public EditProfileViewModel getEditProfile() {
    return mEditProfile;
  }

  @NonNull
  public static ReviewListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the app-wide default DataBindingComponent, which is null when none has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only supplies layout parameters and the view comes
    // back unattached.
    return ViewDataBinding.<ReviewListItemTmplBinding>inflateInternal(inflater, R.layout.review_list_item_tmpl, root, attachToRoot, component);
  }

  @NonNull
  public static ReviewListItemTmplBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout's root view comes back detached and without layout
    // parameters from a parent.
    return ViewDataBinding.<ReviewListItemTmplBinding>inflateInternal(inflater, R.layout.review_list_item_tmpl, null, false, component);
  }

  public static ReviewListItemTmplBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewListItemTmplBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a review_list_item_tmpl layout, otherwise the lookup or the
    // cast fails.
    return (ReviewListItemTmplBinding)bind(component, view, R.layout.review_list_item_tmpl);
  }
}
