/*
 * Declares the view fields of the seller company list layout, with two RecyclerViews, three
 * included bindings (error snackbar, network snackbar and toolbar), count and empty-state texts,
 * and a bindable edit-profile view model. The constructor stores what a subclass passes in, and
 * setEditProfile is left to that subclass. The static inflate and bind methods all resolve
 * R.layout.activity_seller_company_list, using the default DataBindingUtil component unless one is
 * given.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;

public abstract class ActivitySellerCompanyListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddNewLocation;

  @NonNull
  public final LinearLayout lnCustomView;

  /**
   * lnError, rlInternet and toolbar hold bindings of included layouts, not views; reach their
   * views through those bindings' own fields.
   */
  @NonNull
  public final CustomErrorSnackbarBinding lnError;

  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final RecyclerView lvCustomList;

  @NonNull
  public final RecyclerView lvList;

  @NonNull
  public final LinearLayout rlBranchList;

  @NonNull
  public final CustomSnackbarBinding rlInternet;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppToolbarBinding toolbar;

  @NonNull
  public final TextView tvCountData;

  @NonNull
  public final TextView tvNoData;

  /**
   * Null until a subclass stores a model through setEditProfile; getEditProfile returns it
   * unchanged.
   */
  @Bindable
  protected EditProfileViewModel mEditProfile;

  protected ActivitySellerCompanyListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAddNewLocation, LinearLayout lnCustomView,
      CustomErrorSnackbarBinding lnError, View lnProgressbar, RecyclerView lvCustomList,
      RecyclerView lvList, LinearLayout rlBranchList, CustomSnackbarBinding rlInternet,
      LinearLayout rootView, AppToolbarBinding toolbar, TextView tvCountData, TextView tvNoData) {
    // _localFieldCount goes to the superclass as the number of observed fields; every other
    // argument is stored exactly as given.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNewLocation = btnAddNewLocation;
    this.lnCustomView = lnCustomView;
    this.lnError = lnError;
    this.lnProgressbar = lnProgressbar;
    this.lvCustomList = lvCustomList;
    this.lvList = lvList;
    this.rlBranchList = rlBranchList;
    this.rlInternet = rlInternet;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvCountData = tvCountData;
    this.tvNoData = tvNoData;
  }

  /**
   * Implementations receive a possibly null model and decide whether it triggers a rebind.
   */
  public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

  @Nullable
  public EditProfileViewModel getEditProfile() {
    return mEditProfile;
  }

  @NonNull
  public static ActivitySellerCompanyListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, giving an unattached tree with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySellerCompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The null parent and false attach mean the caller must add the root view to the screen
    // itself.
    return ViewDataBinding.<ActivitySellerCompanyListBinding>inflateInternal(inflater, R.layout.activity_seller_company_list, null, false, component);
  }

  @NonNull
  public static ActivitySellerCompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the tree is added to root; otherwise root only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySellerCompanyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySellerCompanyListBinding>inflateInternal(inflater, R.layout.activity_seller_company_list, root, attachToRoot, component);
  }

  public static ActivitySellerCompanyListBinding bind(@NonNull View view) {
    // The view is expected to be the root of an inflated activity_seller_company_list tree.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySellerCompanyListBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for that layout id and casts it to this type.
    return (ActivitySellerCompanyListBinding)bind(component, view, R.layout.activity_seller_company_list);
  }
}
