/*
 * Holds typed references to the change-password screen's views and its one bindable view model.
 * The screen has three password rows, each made of a custom row layout, a custom edit text and a
 * checkbox, plus a submit button, a progress view, the root linear layout and the binding of an
 * included toolbar. The static inflate and bind methods go through the Android data binding
 * library, which builds the concrete subclass for R.layout.activity_change_password. That subclass
 * supplies the views and implements the view-model setter. Callers get an instance from inflate or
 * bind, then may set the view model and a lifecycle owner.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomEditText;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.v2.setting.changepassword.CPViewModel;

public abstract class ActivityChangePasswordBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CheckBox cbConfirmPassword;

  @NonNull
  public final CheckBox cbNewPassword;

  @NonNull
  public final CheckBox cbOldPassword;

  @NonNull
  public final CustomEditText etConfirmPassword;

  @NonNull
  public final CustomEditText etNewPassword;

  @NonNull
  public final CustomEditText etOldPassword;

  @NonNull
  public final CustomLinearLayout lnConfirmPassword;

  @NonNull
  public final CustomLinearLayout lnNewPassword;

  @NonNull
  public final CustomLinearLayout lnOldPassword;

  /**
   * Typed as a plain View, so only View methods such as visibility changes are reachable without a
   * cast.
   */
  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested binding for an included layout rather than a view; its own views are reached through
   * its fields.
   */
  @NonNull
  public final AppToolbarBinding toolbar;

  @Bindable
  protected CPViewModel mChangePassword;

  /**
   * _localFieldCount tells the base class how many observed fields to track; the views must arrive
   * in exactly this parameter order, which the subclass fills from its slot array.
   */
  protected ActivityChangePasswordBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, CheckBox cbConfirmPassword, CheckBox cbNewPassword, CheckBox cbOldPassword,
      CustomEditText etConfirmPassword, CustomEditText etNewPassword, CustomEditText etOldPassword,
      CustomLinearLayout lnConfirmPassword, CustomLinearLayout lnNewPassword,
      CustomLinearLayout lnOldPassword, View lnProgressbar, LinearLayout rootView,
      AppToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.cbConfirmPassword = cbConfirmPassword;
    this.cbNewPassword = cbNewPassword;
    this.cbOldPassword = cbOldPassword;
    this.etConfirmPassword = etConfirmPassword;
    this.etNewPassword = etNewPassword;
    this.etOldPassword = etOldPassword;
    this.lnConfirmPassword = lnConfirmPassword;
    this.lnNewPassword = lnNewPassword;
    this.lnOldPassword = lnOldPassword;
    this.lnProgressbar = lnProgressbar;
    this.rootView = rootView;
    this.toolbar = toolbar;
  }

  public abstract void setChangePassword(@Nullable CPViewModel changePassword);

  @Nullable
  public CPViewModel getChangePassword() {
    return mChangePassword;
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument overload with a null parent, so the returned root is never
    // attached to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout id and binds it in one step, returning the binding typed
    // by the generic argument.
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityChangePasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityChangePasswordBinding>inflateInternal(inflater, R.layout.activity_change_password, null, false, component);
  }

  public static ActivityChangePasswordBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityChangePasswordBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks the binding up for an existing view under this layout id; the cast assumes that view
    // was inflated from activity_change_password.
    return (ActivityChangePasswordBinding)bind(component, view, R.layout.activity_change_password);
  }
}
