/*
 * Exposes the views of the new_resume_search_list_item_tmpl layout as typed final fields, along
 * with one nullable EditProfileViewModel slot. Static factories create a binding either by
 * inflating the layout or by wrapping a view that is already inflated. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with this layout id, and the overloads without a
 * component use DataBindingUtil's default component. A concrete subclass finds the view instances
 * and implements the setter.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.dradavel.icanrefer.views.CircleImageView;

/**
 * Abstract: the subclass locates each view, passes it to the constructor and decides how
 * setEditProfile stores the model.
 */
public abstract class NewResumeSearchListItemTmplBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivPicture;

  @NonNull
  public final CustomLinearLayout lnCaName;

  @NonNull
  public final CustomLinearLayout lnEmail;

  @NonNull
  public final CustomLinearLayout lnFooter;

  @NonNull
  public final CustomLinearLayout lnMain;

  @NonNull
  public final CustomLinearLayout lnMobMail;

  @NonNull
  public final CustomLinearLayout lnMobile;

  @NonNull
  public final CustomLinearLayout lnUpdatedOn;

  @NonNull
  public final LinearLayout lnViewCv;

  @NonNull
  public final TextView tvCaName;

  @NonNull
  public final TextView tvCtc;

  @NonNull
  public final TextView tvEmail;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSkill;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvUpdatedOn;

  @NonNull
  public final TextView tvViewCv;

  /**
   * Written by the subclass's setEditProfile and returned by getEditProfile; it stays null until a
   * model is supplied.
   */
  @Bindable
  protected EditProfileViewModel mEditProfile;

  /**
   * Stores each view reference unchanged once the base class has taken the component, the root and
   * the observed-field count. The subclass's super call must follow this exact parameter order,
   * because a swap between two parameters of the same type, such as two TextViews, compiles and
   * then binds the wrong view.
   */
  protected NewResumeSearchListItemTmplBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CircleImageView ivPicture, CustomLinearLayout lnCaName,
      CustomLinearLayout lnEmail, CustomLinearLayout lnFooter, CustomLinearLayout lnMain,
      CustomLinearLayout lnMobMail, CustomLinearLayout lnMobile, CustomLinearLayout lnUpdatedOn,
      LinearLayout lnViewCv, TextView tvCaName, TextView tvCtc, TextView tvEmail,
      TextView tvExperience, TextView tvLocation, TextView tvMobile, TextView tvName,
      TextView tvSkill, TextView tvStatus, TextView tvUpdatedOn, TextView tvViewCv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPicture = ivPicture;
    this.lnCaName = lnCaName;
    this.lnEmail = lnEmail;
    this.lnFooter = lnFooter;
    this.lnMain = lnMain;
    this.lnMobMail = lnMobMail;
    this.lnMobile = lnMobile;
    this.lnUpdatedOn = lnUpdatedOn;
    this.lnViewCv = lnViewCv;
    this.tvCaName = tvCaName;
    this.tvCtc = tvCtc;
    this.tvEmail = tvEmail;
    this.tvExperience = tvExperience;
    this.tvLocation = tvLocation;
    this.tvMobile = tvMobile;
    this.tvName = tvName;
    this.tvSkill = tvSkill;
    this.tvStatus = tvStatus;
    this.tvUpdatedOn = tvUpdatedOn;
    this.tvViewCv = tvViewCv;
  }

  /**
   * The getter below only returns what the subclass's implementation writes into mEditProfile.
   */
  public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

  @Nullable
  public EditProfileViewModel getEditProfile() {
    return mEditProfile;
  }

  /**
   * Goes through the component overload, so the layout is inflated with no parent and is not
   * attached.
   */
  @NonNull
  public static NewResumeSearchListItemTmplBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes root and attachToRoot through unchanged; when a root is given with attachToRoot false,
   * LayoutInflater uses the root only for layout parameters.
   */
  @NonNull
  public static NewResumeSearchListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths end in inflateInternal, which inflates this layout id and returns its
   * binding as this type.
   */
  @NonNull
  @Deprecated
  public static NewResumeSearchListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewResumeSearchListItemTmplBinding>inflateInternal(inflater, R.layout.new_resume_search_list_item_tmpl, root, attachToRoot, component);
  }

  /**
   * Behaves like the four-argument form with a null root and attachToRoot false.
   */
  @NonNull
  @Deprecated
  public static NewResumeSearchListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewResumeSearchListItemTmplBinding>inflateInternal(inflater, R.layout.new_resume_search_list_item_tmpl, null, false, component);
  }

  /**
   * Wraps a view already inflated from this layout, using the default component.
   */
  public static NewResumeSearchListItemTmplBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Casts whatever ViewDataBinding.bind returns for this layout id.
   */
  @Deprecated
  public static NewResumeSearchListItemTmplBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (NewResumeSearchListItemTmplBinding)bind(component, view, R.layout.new_resume_search_list_item_tmpl);
  }
}
