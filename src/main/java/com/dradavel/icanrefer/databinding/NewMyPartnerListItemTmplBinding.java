/*
 * Declares the view handles and the edit-profile variable of the partner list item layout. It also
 * provides static factories that inflate that layout, or attach to a view already inflated from
 * it, and return the binding. Each inflate or bind overload that takes no component fills in
 * DataBindingUtil's default component. It then falls through to the overload that names
 * R.layout.new_my_partner_list_item_tmpl, which passes the work to ViewDataBinding. The view
 * fields are final and are set once by the constructor; setEditProfile is left for a subclass to
 * implement.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;
import com.dradavel.icanrefer.views.CircleImageView;

public abstract class NewMyPartnerListItemTmplBinding extends ViewDataBinding {
  @NonNull
  public final CircleImageView ivPicture;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout lnMain;

  @NonNull
  public final LinearLayout lnMainView;

  @NonNull
  public final LinearLayout lnPicture;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rlMainView;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPartnerId;

  /**
   * Backing field for the variable. getEditProfile returns it as it is, so it stays null until a
   * subclass setter stores a value.
   */
  @Bindable
  protected EditProfileViewModel mEditProfile;

  /**
   * _localFieldCount tells the base class how many observable fields to track. The view arguments
   * arrive already cast, in this parameter order, and are stored without checks.
   */
  protected NewMyPartnerListItemTmplBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CircleImageView ivPicture, ImageView ivSelect, LinearLayout lnMain, LinearLayout lnMainView,
      LinearLayout lnPicture, RelativeLayout rlMain, RelativeLayout rlMainView, TextView tvName,
      TextView tvPartnerId) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivPicture = ivPicture;
    this.ivSelect = ivSelect;
    this.lnMain = lnMain;
    this.lnMainView = lnMainView;
    this.lnPicture = lnPicture;
    this.rlMain = rlMain;
    this.rlMainView = rlMainView;
    this.tvName = tvName;
    this.tvPartnerId = tvPartnerId;
  }

  public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

  @Nullable
  public EditProfileViewModel getEditProfile() {
    return mEditProfile;
  }

  @NonNull
  public static NewMyPartnerListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root. With false, root only supplies the layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NewMyPartnerListItemTmplBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout parameters declared on the layout's root are not applied, and the
    // view is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NewMyPartnerListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<NewMyPartnerListItemTmplBinding>inflateInternal(inflater, R.layout.new_my_partner_list_item_tmpl, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static NewMyPartnerListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<NewMyPartnerListItemTmplBinding>inflateInternal(inflater, R.layout.new_my_partner_list_item_tmpl, null, false, component);
  }

  public static NewMyPartnerListItemTmplBinding bind(@NonNull View view) {
    // Attaches to a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NewMyPartnerListItemTmplBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view is the root of this layout.
    return (NewMyPartnerListItemTmplBinding)bind(component, view, R.layout.new_my_partner_list_item_tmpl);
  }
}
