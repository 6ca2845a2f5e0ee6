/*
 * Exposes the fifteen views of the contacts list item layout as typed public fields, with static
 * factories that inflate R.layout.contacts_list_item_tmpl or wrap an existing view from it and
 * return a concrete subclass. All inflate and bind overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, substituting
 * DataBindingUtil's default component when none is passed. The bindable home variable, an
 * ActivitiesFragmentViewModel, lives in mHome, is written by the abstract setHome and is read by
 * getHome.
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
import com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel;
import com.dradavel.icanrefer.views.RoundCornersImageView;

public abstract class ContactsListItemTmplBinding extends ViewDataBinding {
  /**
   * ivProductLogo is a RoundCornersImageView rather than a plain ImageView, so code using it can
   * reach that class's own methods.
   */
  @NonNull
  public final RoundCornersImageView ivProductLogo;

  @NonNull
  public final CustomLinearLayout lnContactGroups;

  @NonNull
  public final CustomLinearLayout lnEmail;

  @NonNull
  public final LinearLayout lnMain;

  @NonNull
  public final CustomLinearLayout lnMobMail;

  @NonNull
  public final CustomLinearLayout lnMobile;

  @NonNull
  public final LinearLayout lnPicture;

  @NonNull
  public final LinearLayout lnStatusView;

  @NonNull
  public final TextView tvAction;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvContactGroups;

  @NonNull
  public final TextView tvEmailId;

  @NonNull
  public final TextView tvMobileNo;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Protected so the subclass's setHome can assign it; null until that first call.
   */
  @Bindable
  protected ActivitiesFragmentViewModel mHome;

  /**
   * With fifteen views, several of the same type (seven TextViews, four CustomLinearLayouts), a
   * swapped argument compiles yet puts the wrong view in a field, so the order must match this
   * parameter list.
   */
  protected ContactsListItemTmplBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RoundCornersImageView ivProductLogo, CustomLinearLayout lnContactGroups,
      CustomLinearLayout lnEmail, LinearLayout lnMain, CustomLinearLayout lnMobMail,
      CustomLinearLayout lnMobile, LinearLayout lnPicture, LinearLayout lnStatusView,
      TextView tvAction, TextView tvCompanyName, TextView tvContactGroups, TextView tvEmailId,
      TextView tvMobileNo, TextView tvProductName, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivProductLogo = ivProductLogo;
    this.lnContactGroups = lnContactGroups;
    this.lnEmail = lnEmail;
    this.lnMain = lnMain;
    this.lnMobMail = lnMobMail;
    this.lnMobile = lnMobile;
    this.lnPicture = lnPicture;
    this.lnStatusView = lnStatusView;
    this.tvAction = tvAction;
    this.tvCompanyName = tvCompanyName;
    this.tvContactGroups = tvContactGroups;
    this.tvEmailId = tvEmailId;
    this.tvMobileNo = tvMobileNo;
    this.tvProductName = tvProductName;
    this.tvStatus = tvStatus;
  }

  /**
   * The subclass chooses whether a new view model schedules a rebind.
   */
  public abstract void setHome(@Nullable ActivitiesFragmentViewModel home);

  @Nullable
  public ActivitiesFragmentViewModel getHome() {
    return mHome;
  }

  @NonNull
  public static ContactsListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ContactsListItemTmplBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ContactsListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ContactsListItemTmplBinding>inflateInternal(inflater, R.layout.contacts_list_item_tmpl, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ContactsListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ContactsListItemTmplBinding>inflateInternal(inflater, R.layout.contacts_list_item_tmpl, null, false, component);
  }

  /**
   * Wraps a view already inflated from contacts_list_item_tmpl rather than inflating a new one.
   */
  public static ContactsListItemTmplBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ContactsListItemTmplBinding bind(@NonNull View view, @Nullable Object component) {
    // A ClassCastException follows if the binding found for this layout id has another type.
    return (ContactsListItemTmplBinding)bind(component, view, R.layout.contacts_list_item_tmpl);
  }
}
