/*
 * Declares the typed handle for the activity_view_jd layout. It holds final references to the
 * toolbar, two snackbar includes, the progress view, the main RelativeLayout, the root
 * LinearLayout, the scroll view and the job-description TextView, plus an EditProfileViewModel
 * variable. Static inflate and bind helpers resolve to the shared ViewDataBinding machinery with
 * that layout id. Subclasses supply the variable setter.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;

public abstract class ActivityViewJdBinding extends ViewDataBinding {
  /**
   * Receives views already located by the subclass and stores them once. _localFieldCount is
   * passed to the base class to size its table of observed members.
   */
  protected ActivityViewJdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomErrorSnackbarBinding lnError, View lnProgressbar, CustomSnackbarBinding rlInternet,
      RelativeLayout rlMain, LinearLayout rootView, ScrollView scView, AppToolbarBinding toolbar,
      TextView tvJobDescription) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lnError = lnError;
    this.lnProgressbar = lnProgressbar;
    this.rlInternet = rlInternet;
    this.rlMain = rlMain;
    this.rootView = rootView;
    this.scView = scView;
    this.toolbar = toolbar;
    this.tvJobDescription = tvJobDescription;
  }

  /**
   * Holds the view-model reference that getEditProfile returns. It is written only by the subclass
   * setter and may be null.
   */
  @Bindable
  protected EditProfileViewModel mEditProfile;

  @NonNull
  public final CustomErrorSnackbarBinding lnError;

  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final CustomSnackbarBinding rlInternet;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ScrollView scView;

  @NonNull
  public final AppToolbarBinding toolbar;

  @NonNull
  public final TextView tvJobDescription;

  /**
   * The subclass decides how a new view model affects pending bindings.
   */
  public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

  @Nullable
  public EditProfileViewModel getEditProfile() {
    return mEditProfile;
  }

  @NonNull
  public static ActivityViewJdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Fills in the default component, which DataBindingUtil holds and which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityViewJdBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, by delegating to the two-argument overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityViewJdBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityViewJdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_view_jd and returns its binding. The typed result relies on the layout id
    // matching this class.
    return ViewDataBinding.<ActivityViewJdBinding>inflateInternal(inflater, R.layout.activity_view_jd, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityViewJdBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the four-argument form, but with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityViewJdBinding>inflateInternal(inflater, R.layout.activity_view_jd, null, false, component);
  }

  @Deprecated
  public static ActivityViewJdBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_view_jd.
    return (ActivityViewJdBinding)bind(component, view, R.layout.activity_view_jd);
  }
}
