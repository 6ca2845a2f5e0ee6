/*
 * Declares the typed view fields of the activity_present_location layout and the static factories
 * that inflate or bind it. Every factory ends in ViewDataBinding.inflateInternal or bind with this
 * layout's resource ID. The concrete subclass fills the fields through the constructor and
 * implements setSignUpOtp. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent() to the overloads that take one.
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
import com.dradavel.icanrefer.customwidget.CustomSearchView;
import com.dradavel.icanrefer.v2.newsignup.viewmodel.SignUpViewModel;

public abstract class ActivityPresentLocationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddNew;

  @NonNull
  public final LinearLayout lnMain;

  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final LinearLayout lnSearchMain;

  @NonNull
  public final RecyclerView lvList;

  /**
   * This is a nested binding for the included snackbar layout, not a plain view; its own views are
   * reached through it.
   */
  @NonNull
  public final CustomSnackbarBinding rlInternet;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomSearchView svSearch;

  @NonNull
  public final AppToolbarBinding toolbar;

  @NonNull
  public final TextView tvNoData;

  /**
   * Holds the model behind the signUpOtp layout variable. getSignUpOtp returns whatever the
   * subclass last stored here, which is null until a model is set.
   */
  @Bindable
  protected SignUpViewModel mSignUpOtp;

  /**
   * _localFieldCount is the number of observed child bindings; the subclass passes 2, one for the
   * toolbar and one for the snackbar. Each view argument is stored unchanged in its public final
   * field.
   */
  protected ActivityPresentLocationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddNew, LinearLayout lnMain, View lnProgressbar, LinearLayout lnSearchMain,
      RecyclerView lvList, CustomSnackbarBinding rlInternet, LinearLayout rootView,
      CustomSearchView svSearch, AppToolbarBinding toolbar, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNew = btnAddNew;
    this.lnMain = lnMain;
    this.lnProgressbar = lnProgressbar;
    this.lnSearchMain = lnSearchMain;
    this.lvList = lvList;
    this.rlInternet = rlInternet;
    this.rootView = rootView;
    this.svSearch = svSearch;
    this.toolbar = toolbar;
    this.tvNoData = tvNoData;
  }

  /**
   * The subclass implements this as the store for variable id 8 of setVariable.
   */
  public abstract void setSignUpOtp(@Nullable SignUpViewModel signUpOtp);

  @Nullable
  public SignUpViewModel getSignUpOtp() {
    return mSignUpOtp;
  }

  @NonNull
  public static ActivityPresentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPresentLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view passed in must be the root of an inflated activity_present_location tree for the cast
   * in the overload to succeed.
   */
  public static ActivityPresentLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPresentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPresentLocationBinding>inflateInternal(inflater, R.layout.activity_present_location, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPresentLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPresentLocationBinding>inflateInternal(inflater, R.layout.activity_present_location, null, false, component);
  }

  @Deprecated
  public static ActivityPresentLocationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPresentLocationBinding)bind(component, view, R.layout.activity_present_location);
  }
}
