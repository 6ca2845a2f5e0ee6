/*
 * Declares the typed handle for a rating row: three view fields set once at construction, an
 * EditProfileViewModel slot, and static factories. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with the review_master_list_item_tmpl layout, and each bind
 * overload ends in ViewDataBinding.bind. Overloads without a component fill in
 * DataBindingUtil.getDefaultComponent(). Subclasses must supply setEditProfile.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;

public abstract class ReviewMasterListItemTmplBinding extends ViewDataBinding {
  @NonNull
  public final CardView cvRatingItem;

  @NonNull
  public final RatingBar rbRating;

  @NonNull
  public final TextView tvRatingText;

  @Bindable
  protected EditProfileViewModel mEditProfile;

  protected ReviewMasterListItemTmplBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView cvRatingItem, RatingBar rbRating, TextView tvRatingText) {
    // _localFieldCount tells the superclass how many observable fields to track; the
    // implementation passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.cvRatingItem = cvRatingItem;
    this.rbRating = rbRating;
    this.tvRatingText = tvRatingText;
  }

  public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

  @Nullable
  public EditProfileViewModel getEditProfile() {
    return mEditProfile;
  }

  @NonNull
  public static ReviewMasterListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the row is only given root's layout params and is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ReviewMasterListItemTmplBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ReviewMasterListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ReviewMasterListItemTmplBinding>inflateInternal(inflater, R.layout.review_master_list_item_tmpl, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ReviewMasterListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false mean the row is inflated detached.
    return ViewDataBinding.<ReviewMasterListItemTmplBinding>inflateInternal(inflater, R.layout.review_master_list_item_tmpl, null, false, component);
  }

  public static ReviewMasterListItemTmplBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ReviewMasterListItemTmplBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding for an already inflated view is looked up with the same layout id that inflate
    // uses.
    return (ReviewMasterListItemTmplBinding)bind(component, view, R.layout.review_master_list_item_tmpl);
  }
}
