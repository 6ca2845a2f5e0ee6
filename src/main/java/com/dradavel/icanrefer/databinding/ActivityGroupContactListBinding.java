/*
 * Declares the binding for the activity_group_contact_list layout. It holds final references to
 * the layout's views and to the bindings of three included layouts (toolbar, lnError, rlInternet),
 * plus one bindable EditProfileViewModel. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_group_contact_list. Those calls
 * build the concrete subclass, which passes the looked-up views to the protected constructor and
 * implements setEditProfile.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;

public abstract class ActivityGroupContactListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  /**
   * This is the binding of an included layout, not a View, so its views are reached through that
   * binding's own fields.
   */
  @NonNull
  public final CustomErrorSnackbarBinding lnError;

  @NonNull
  public final CustomLinearLayout lnLocation;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final CustomSnackbarBinding rlInternet;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ScrollView scView;

  @NonNull
  public final AppToolbarBinding toolbar;

  /**
   * Backing field for the bindable variable; getEditProfile reads it and only the subclass's
   * setEditProfile writes it.
   */
  @Bindable
  protected EditProfileViewModel mEditProfile;

  /**
   * The views arrive already looked up; _localFieldCount tells the base class how many observed
   * fields to track.
   */
  protected ActivityGroupContactListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, CustomErrorSnackbarBinding lnError,
      CustomLinearLayout lnLocation, View lnProgressbar, CustomSnackbarBinding rlInternet,
      RelativeLayout rlMain, RelativeLayout rootView, ScrollView scView,
      AppToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.lnError = lnError;
    this.lnLocation = lnLocation;
    this.lnProgressbar = lnProgressbar;
    this.rlInternet = rlInternet;
    this.rlMain = rlMain;
    this.rootView = rootView;
    this.scView = scView;
    this.toolbar = toolbar;
  }

  public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

  @Nullable
  public EditProfileViewModel getEditProfile() {
    return mEditProfile;
  }

  @NonNull
  public static ActivityGroupContactListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default DataBindingComponent from DataBindingUtil, with no parent and no
    // attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGroupContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGroupContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout params for the inflated tree, and attachToRoot decides whether the tree
    // is added to root as a child.
    return ViewDataBinding.<ActivityGroupContactListBinding>inflateInternal(inflater, R.layout.activity_group_contact_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityGroupContactListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add getRoot() to a
    // container itself.
    return ViewDataBinding.<ActivityGroupContactListBinding>inflateInternal(inflater, R.layout.activity_group_contact_list, null, false, component);
  }

  public static ActivityGroupContactListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGroupContactListBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view tree already inflated from activity_group_contact_list; the cast is needed
    // because the base bind returns ViewDataBinding.
    return (ActivityGroupContactListBinding)bind(component, view, R.layout.activity_group_contact_list);
  }
}
