/*
 * Declares the typed view handles and the bindable edit-profile model for the companies-list
 * layout, and provides static entry points that inflate or attach that layout. Each inflate or
 * bind overload without a component argument calls the matching overload with the default
 * component. That overload inflates or binds R.layout.activity_add_companies_list and casts the
 * result to this type.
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

public abstract class ActivityAddCompaniesListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNew;

  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final RecyclerView lvList;

  @NonNull
  public final CustomSnackbarBinding rlInternet;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppToolbarBinding toolbar;

  @NonNull
  public final TextView tvNoData;

  /**
   * Backs getEditProfile; subclasses assign it in setEditProfile, and it stays null until then.
   */
  @Bindable
  protected EditProfileViewModel mEditProfile;

  protected ActivityAddCompaniesListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNew, View lnProgressbar, RecyclerView lvList, CustomSnackbarBinding rlInternet,
      LinearLayout rootView, AppToolbarBinding toolbar, TextView tvNoData) {
    // _localFieldCount tells the base class how many observed child objects this binding tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNew = btnNew;
    this.lnProgressbar = lnProgressbar;
    this.lvList = lvList;
    this.rlInternet = rlInternet;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvNoData = tvNoData;
  }

  public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

  @Nullable
  public EditProfileViewModel getEditProfile() {
    return mEditProfile;
  }

  @NonNull
  public static ActivityAddCompaniesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing the default component keeps any component registered on DataBindingUtil in use for
    // this inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddCompaniesListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddCompaniesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return (ActivityAddCompaniesListBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_add_companies_list, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAddCompaniesListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed to inflation unchanged; when attachToRoot is true, the
    // inflated view is added to root.
    return (ActivityAddCompaniesListBinding)ViewDataBinding.inflateInternal(inflater,
        R.layout.activity_add_companies_list, root, attachToRoot, component);
  }

  /**
   * The view must be the root of an activity_add_companies_list layout for the result to be this
   * binding type.
   */
  public static ActivityAddCompaniesListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddCompaniesListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddCompaniesListBinding)bind(component, view, R.layout.activity_add_companies_list);
  }
}
