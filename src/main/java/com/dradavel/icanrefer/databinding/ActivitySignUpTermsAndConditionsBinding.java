/*
 * Gives typed access to the views of activity_sign_up_terms_and_conditions, including a WebView
 * and the app_toolbar include, and holds one bindable EditProfileViewModel. The include is exposed
 * as its own AppToolbarBinding. The inflate methods create a new tree from the layout, and bind
 * wraps an existing one. Each delegates to the data binding runtime, which returns the concrete
 * subclass. Overloads without a component argument pass DataBindingUtil.getDefaultComponent(). The
 * model is set through the abstract setEditProfile and read back by getEditProfile.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;

public abstract class ActivitySignUpTermsAndConditionsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAgree;

  @NonNull
  public final Button btnDecline;

  @NonNull
  public final CustomLinearLayout lnFooter;

  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final LinearLayout rootView;

  /**
   * An included layout, so its views are reached through this nested binding rather than directly.
   */
  @NonNull
  public final AppToolbarBinding toolbar;

  @NonNull
  public final WebView wbView;

  /**
   * Null until a subclass's setEditProfile stores a value; getEditProfile returns it unchanged.
   */
  @Bindable
  protected EditProfileViewModel mEditProfile;

  /**
   * _localFieldCount tells the base class how many observed fields the subclass tracks; each view
   * is assigned once into a final field.
   */
  protected ActivitySignUpTermsAndConditionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAgree, Button btnDecline, CustomLinearLayout lnFooter,
      View lnProgressbar, LinearLayout rootView, AppToolbarBinding toolbar, WebView wbView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAgree = btnAgree;
    this.btnDecline = btnDecline;
    this.lnFooter = lnFooter;
    this.lnProgressbar = lnProgressbar;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.wbView = wbView;
  }

  public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

  @Nullable
  public EditProfileViewModel getEditProfile() {
    return mEditProfile;
  }

  /**
   * With attachToRoot true the new tree is added to root; with false, root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivitySignUpTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySignUpTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes this layout's id so inflateInternal builds and returns the binding for it; the
   * component argument may be null.
   */
  @NonNull
  @Deprecated
  public static ActivitySignUpTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySignUpTermsAndConditionsBinding>inflateInternal(inflater, R.layout.activity_sign_up_terms_and_conditions, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivitySignUpTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivitySignUpTermsAndConditionsBinding>inflateInternal(inflater, R.layout.activity_sign_up_terms_and_conditions, null, false, component);
  }

  /**
   * The view must be the root of a tree inflated from this layout, since its layout id is what the
   * runtime is asked to bind before the cast.
   */
  public static ActivitySignUpTermsAndConditionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySignUpTermsAndConditionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivitySignUpTermsAndConditionsBinding)bind(component, view, R.layout.activity_sign_up_terms_and_conditions);
  }
}
