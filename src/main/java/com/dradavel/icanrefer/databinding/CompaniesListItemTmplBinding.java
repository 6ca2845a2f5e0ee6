/*
 * Exposes the six views of the companies list item layout as typed fields and offers static
 * factories that inflate R.layout.companies_list_item_tmpl or wrap a view already inflated from
 * it. Each overload ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with that
 * layout id, filling in DataBindingUtil's default component when none is given. The bindable
 * editProfile variable, an EditProfileViewModel, is kept in mEditProfile, written by the abstract
 * setEditProfile and read by getEditProfile.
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

public abstract class CompaniesListItemTmplBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCompanyLogo;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout lnEdit;

  @NonNull
  public final CustomLinearLayout lnMain;

  @NonNull
  public final TextView tvCompanyTitle;

  @NonNull
  public final TextView tvStatus;

  /**
   * Protected so the subclass's setter can write it; null until setEditProfile is called.
   */
  @Bindable
  protected EditProfileViewModel mEditProfile;

  /**
   * ivCompanyLogo and ivEdit are both ImageView and the two TextViews share a type, so swapped
   * arguments compile but attach the wrong view.
   */
  protected CompaniesListItemTmplBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivCompanyLogo, ImageView ivEdit, LinearLayout lnEdit,
      CustomLinearLayout lnMain, TextView tvCompanyTitle, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCompanyLogo = ivCompanyLogo;
    this.ivEdit = ivEdit;
    this.lnEdit = lnEdit;
    this.lnMain = lnMain;
    this.tvCompanyTitle = tvCompanyTitle;
    this.tvStatus = tvStatus;
  }

  /**
   * The subclass decides whether assigning a new view model triggers a rebind.
   */
  public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

  @Nullable
  public EditProfileViewModel getEditProfile() {
    return mEditProfile;
  }

  @NonNull
  public static CompaniesListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CompaniesListItemTmplBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CompaniesListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CompaniesListItemTmplBinding>inflateInternal(inflater, R.layout.companies_list_item_tmpl, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static CompaniesListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<CompaniesListItemTmplBinding>inflateInternal(inflater, R.layout.companies_list_item_tmpl, null, false, component);
  }

  /**
   * Binds a view that already exists instead of inflating one.
   */
  public static CompaniesListItemTmplBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CompaniesListItemTmplBinding bind(@NonNull View view, @Nullable Object component) {
    // Throws ClassCastException if the binding returned for this layout id has another type.
    return (CompaniesListItemTmplBinding)bind(component, view, R.layout.companies_list_item_tmpl);
  }
}
