/*
 * Gives typed access to the five views of activity_sign_up_success and holds one bindable
 * EditProfileViewModel. inflate builds a new tree from that layout, and bind wraps a tree that
 * already exists. Both go through the data binding runtime, which returns the concrete subclass.
 * Overloads without a component argument fill in DataBindingUtil.getDefaultComponent(). The model
 * is written by the subclass's setEditProfile and read back by getEditProfile.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;

public abstract class ActivitySignUpSuccessBinding extends ViewDataBinding {
  @NonNull
  public final Button btnHome;

  @NonNull
  public final ImageView ivSuccess;

  @NonNull
  public final CustomLinearLayout rootView;

  @NonNull
  public final TextView tvSuccess;

  @NonNull
  public final TextView tvUpdateProfile;

  /**
   * Null until setEditProfile stores a value; getEditProfile returns it unchanged.
   */
  @Bindable
  protected EditProfileViewModel mEditProfile;

  /**
   * _localFieldCount comes from the subclass; each view is assigned once into a final field.
   */
  protected ActivitySignUpSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnHome, ImageView ivSuccess, CustomLinearLayout rootView, TextView tvSuccess,
      TextView tvUpdateProfile) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHome = btnHome;
    this.ivSuccess = ivSuccess;
    this.rootView = rootView;
    this.tvSuccess = tvSuccess;
    this.tvUpdateProfile = tvUpdateProfile;
  }

  public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

  @Nullable
  public EditProfileViewModel getEditProfile() {
    return mEditProfile;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root (which may be null)
   * only supplies layout parameters.
   */
  @NonNull
  public static ActivitySignUpSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySignUpSuccessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component overloads are deprecated; the overloads above supply the default component
   * themselves.
   */
  @NonNull
  @Deprecated
  public static ActivitySignUpSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignUpSuccessBinding>inflateInternal(inflater, R.layout.activity_sign_up_success, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpSuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySignUpSuccessBinding>inflateInternal(inflater, R.layout.activity_sign_up_success, null, false, component);
  }

  /**
   * The view must come from activity_sign_up_success, since that layout id is what the runtime is
   * asked to bind before the result is cast to this type.
   */
  public static ActivitySignUpSuccessBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignUpSuccessBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySignUpSuccessBinding)bind(component, view, R.layout.activity_sign_up_success);
  }
}
