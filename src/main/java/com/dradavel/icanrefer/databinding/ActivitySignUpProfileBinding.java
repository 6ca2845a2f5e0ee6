/*
 * Gives typed access to the views of the activity_sign_up_profile layout and holds one bindable
 * SignUpViewModel. The static inflate methods build a new view tree from the layout id through
 * ViewDataBinding.inflateInternal. The bind methods wrap a view tree that already exists. Both
 * return the concrete subclass that the data binding runtime picks for this layout. Overloads
 * without a component argument pass DataBindingUtil.getDefaultComponent(). The view fields are
 * fixed once by the constructor, while the model is written by the subclass's setSignUpProfile and
 * read back by getSignUpProfile.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomEditText;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.v2.newsignup.viewmodel.SignUpViewModel;
import com.dradavel.icanrefer.views.CircleImageView;

/**
 * Abstract so that the layout's binding work lives in ActivitySignUpProfileBindingImpl; this type
 * only declares the view references and the model accessors.
 */
public abstract class ActivitySignUpProfileBinding extends ViewDataBinding {
  @NonNull
  public final Button btnExit;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final AppCompatCheckBox cbShowConfirmPassword;

  @NonNull
  public final AppCompatCheckBox cbShowPassword;

  @NonNull
  public final CustomEditText etConfirmPassword;

  @NonNull
  public final CustomEditText etEmail;

  @NonNull
  public final CustomEditText etFirstName;

  @NonNull
  public final CustomEditText etLastName;

  @NonNull
  public final CustomEditText etMobileNo;

  @NonNull
  public final CustomEditText etPassword;

  @NonNull
  public final ImageView ivCamera;

  @NonNull
  public final CircleImageView ivPicture;

  @NonNull
  public final LinearLayout lnCamera;

  /**
   * Included layouts are exposed as their own binding objects, not as views, so the child views of
   * lnError, rlInternet and toolbar are reached through those nested bindings.
   */
  @NonNull
  public final CustomErrorSnackbarBinding lnError;

  @NonNull
  public final LinearLayout lnFooter;

  @NonNull
  public final CustomLinearLayout lnLocation;

  @NonNull
  public final CustomLinearLayout lnMobile;

  @NonNull
  public final LinearLayout lnName;

  @NonNull
  public final LinearLayout lnPicture;

  /**
   * Typed only as View, so callers can use only View methods on it, such as changing its
   * visibility.
   */
  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final CustomLinearLayout lnUserDetail;

  @NonNull
  public final CustomLinearLayout lnUserPicture;

  @NonNull
  public final CustomSnackbarBinding rlInternet;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final NestedScrollView scView;

  @NonNull
  public final AppToolbarBinding toolbar;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvLocation;

  /**
   * Null until setSignUpProfile stores a value; getSignUpProfile returns whatever was stored, null
   * included.
   */
  @Bindable
  protected SignUpViewModel mSignUpProfile;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks. Each view
   * argument is assigned once into a final field, so a binding never switches to another view
   * tree.
   */
  protected ActivitySignUpProfileBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnExit, Button btnProceed, AppCompatCheckBox cbShowConfirmPassword,
      AppCompatCheckBox cbShowPassword, CustomEditText etConfirmPassword, CustomEditText etEmail,
      CustomEditText etFirstName, CustomEditText etLastName, CustomEditText etMobileNo,
      CustomEditText etPassword, ImageView ivCamera, CircleImageView ivPicture,
      LinearLayout lnCamera, CustomErrorSnackbarBinding lnError, LinearLayout lnFooter,
      CustomLinearLayout lnLocation, CustomLinearLayout lnMobile, LinearLayout lnName,
      LinearLayout lnPicture, View lnProgressbar, CustomLinearLayout lnUserDetail,
      CustomLinearLayout lnUserPicture, CustomSnackbarBinding rlInternet, RelativeLayout rlMain,
      LinearLayout rootView, NestedScrollView scView, AppToolbarBinding toolbar,
      TextView tvCountryCode, TextView tvLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExit = btnExit;
    this.btnProceed = btnProceed;
    this.cbShowConfirmPassword = cbShowConfirmPassword;
    this.cbShowPassword = cbShowPassword;
    this.etConfirmPassword = etConfirmPassword;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etMobileNo = etMobileNo;
    this.etPassword = etPassword;
    this.ivCamera = ivCamera;
    this.ivPicture = ivPicture;
    this.lnCamera = lnCamera;
    this.lnError = lnError;
    this.lnFooter = lnFooter;
    this.lnLocation = lnLocation;
    this.lnMobile = lnMobile;
    this.lnName = lnName;
    this.lnPicture = lnPicture;
    this.lnProgressbar = lnProgressbar;
    this.lnUserDetail = lnUserDetail;
    this.lnUserPicture = lnUserPicture;
    this.rlInternet = rlInternet;
    this.rlMain = rlMain;
    this.rootView = rootView;
    this.scView = scView;
    this.toolbar = toolbar;
    this.tvCountryCode = tvCountryCode;
    this.tvLocation = tvLocation;
  }

  public abstract void setSignUpProfile(@Nullable SignUpViewModel signUpProfile);

  @Nullable
  public SignUpViewModel getSignUpProfile() {
    return mSignUpProfile;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root (which may be null)
   * only supplies layout parameters.
   */
  @NonNull
  public static ActivitySignUpProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static ActivitySignUpProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component overloads are deprecated; the overloads above supply the default component
   * themselves.
   */
  @NonNull
  @Deprecated
  public static ActivitySignUpProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignUpProfileBinding>inflateInternal(inflater, R.layout.activity_sign_up_profile, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySignUpProfileBinding>inflateInternal(inflater, R.layout.activity_sign_up_profile, null, false, component);
  }

  /**
   * The view must come from activity_sign_up_profile, since that layout id is what the runtime is
   * asked to bind and the result is cast to this type.
   */
  public static ActivitySignUpProfileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignUpProfileBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySignUpProfileBinding)bind(component, view, R.layout.activity_sign_up_profile);
  }
}
