/*
 * Gives typed access to the views of the activity_terms_and_conditions layout and holds a bindable
 * EditProfileViewModel. Its inflate and bind overloads pass R.layout.activity_terms_and_conditions
 * to ViewDataBinding helpers. The constructor stores the five views a concrete subclass finds.
 * toolbar is a nested binding of an included layout rather than a plain view.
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
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;

public abstract class ActivityTermsAndConditionsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnClose;

  /**
   * Typed only as View, so anything beyond View methods needs a cast.
   */
  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppToolbarBinding toolbar;

  @NonNull
  public final WebView wbView;

  /**
   * Stays null until setEditProfile is called, so getEditProfile can return null.
   */
  @Bindable
  protected EditProfileViewModel mEditProfile;

  /**
   * _localFieldCount is chosen by the subclass; the views are stored as passed.
   */
  protected ActivityTermsAndConditionsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnClose, View lnProgressbar, LinearLayout rootView,
      AppToolbarBinding toolbar, WebView wbView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.lnProgressbar = lnProgressbar;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.wbView = wbView;
  }

  /**
   * The subclass decides whether storing a new view model also schedules a rebind.
   */
  public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

  @Nullable
  public EditProfileViewModel getEditProfile() {
    return mEditProfile;
  }

  /**
   * Uses the default component. With attachToRoot true the layout is added to root; otherwise root
   * only supplies layout parameters.
   */
  @NonNull
  public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the root view gets no layout parameters from a container.
   */
  @NonNull
  public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both deprecated forms pass the fixed layout id, so the result is always this binding type.
   */
  @NonNull
  @Deprecated
  public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityTermsAndConditionsBinding>inflateInternal(inflater, R.layout.activity_terms_and_conditions, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityTermsAndConditionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityTermsAndConditionsBinding>inflateInternal(inflater, R.layout.activity_terms_and_conditions, null, false, component);
  }

  /**
   * Wraps an already inflated tree; view is expected to be this layout's root.
   */
  public static ActivityTermsAndConditionsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityTermsAndConditionsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds because the lookup is keyed by this layout's id.
    return (ActivityTermsAndConditionsBinding)bind(component, view, R.layout.activity_terms_and_conditions);
  }
}
