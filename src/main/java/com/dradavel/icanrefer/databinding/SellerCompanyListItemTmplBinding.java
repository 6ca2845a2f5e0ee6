/*
 * Gives typed access to the four views with ids in the seller_company_list_item_tmpl layout and
 * holds a nullable EditProfileViewModel variable. Static factories either inflate that layout or
 * wrap a view that is already inflated. The overloads without a component fill in
 * DataBindingUtil's default component and delegate to the deprecated overloads, which call
 * ViewDataBinding.inflateInternal or bind with this layout's id. A concrete subclass implements
 * setEditProfile and fills the view fields through the protected constructor.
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
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;

public abstract class SellerCompanyListItemTmplBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout lnMain;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvBranch;

  /**
   * Backing field for getEditProfile; only a subclass writes it, through setEditProfile, so it
   * stays null until that is called.
   */
  @Bindable
  protected EditProfileViewModel mEditProfile;

  /**
   * A subclass must pass the views in this parameter order, which is alphabetical by field name;
   * _localFieldCount tells ViewDataBinding how many observable fields to track.
   */
  protected SellerCompanyListItemTmplBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelect, LinearLayout lnMain, TextView tvAddress, TextView tvBranch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelect = ivSelect;
    this.lnMain = lnMain;
    this.tvAddress = tvAddress;
    this.tvBranch = tvBranch;
  }

  public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

  @Nullable
  public EditProfileViewModel getEditProfile() {
    return mEditProfile;
  }

  @NonNull
  public static SellerCompanyListItemTmplBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in inflateInternal with a null parent and attachToRoot false, so the root gets no
    // layout params from a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SellerCompanyListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SellerCompanyListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every parent-aware inflate ends here, and component is passed on as given, null included.
    return ViewDataBinding.<SellerCompanyListItemTmplBinding>inflateInternal(inflater, R.layout.seller_company_list_item_tmpl, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static SellerCompanyListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<SellerCompanyListItemTmplBinding>inflateInternal(inflater, R.layout.seller_company_list_item_tmpl, null, false, component);
  }

  /**
   * Wraps a view that is already inflated instead of inflating a new tree.
   */
  public static SellerCompanyListItemTmplBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SellerCompanyListItemTmplBinding bind(@NonNull View view, @Nullable Object component) {
    // The superclass lookup is keyed by this layout's id, and its result is cast to this type.
    return (SellerCompanyListItemTmplBinding)bind(component, view, R.layout.seller_company_list_item_tmpl);
  }
}
