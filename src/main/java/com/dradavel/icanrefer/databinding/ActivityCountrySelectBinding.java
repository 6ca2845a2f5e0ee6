/*
 * Gives typed access to the country selection layout, which holds a list view plus included search
 * panel and toolbar bindings. The binding is built by inflating activity_country_select or by
 * attaching to an existing view. Every factory ends in ViewDataBinding.inflateInternal or bind
 * with that layout id, using DataBindingUtil's default component unless one is passed. The
 * edit-profile model lives in mEditProfile, written by the subclass's setEditProfile and read back
 * through getEditProfile.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;

public abstract class ActivityCountrySelectBinding extends ViewDataBinding {
  @NonNull
  public final ListView lvCountry;

  /**
   * The search panel is an included layout, so it arrives as its own binding object rather than as
   * a view.
   */
  @NonNull
  public final SearchLayoutPannelBinding rlSearch;

  @NonNull
  public final AppToolbarBinding toolbar;

  @Bindable
  protected EditProfileViewModel mEditProfile;

  /**
   * _localFieldCount tells ViewDataBinding how many observed fields to track. The concrete
   * subclass passes one per included binding.
   */
  protected ActivityCountrySelectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ListView lvCountry, SearchLayoutPannelBinding rlSearch, AppToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.lvCountry = lvCountry;
    this.rlSearch = rlSearch;
    this.toolbar = toolbar;
  }

  public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

  @Nullable
  public EditProfileViewModel getEditProfile() {
    return mEditProfile;
  }

  @NonNull
  public static ActivityCountrySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityCountrySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCountrySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both deprecated inflate overloads end in this call on the same layout resource. With
    // attachToRoot true the new tree is added to root.
    return ViewDataBinding.<ActivityCountrySelectBinding>inflateInternal(inflater, R.layout.activity_country_select, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityCountrySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCountrySelectBinding>inflateInternal(inflater, R.layout.activity_country_select, null, false, component);
  }

  public static ActivityCountrySelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCountrySelectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only if view is the root of activity_country_select.
    return (ActivityCountrySelectBinding)bind(component, view, R.layout.activity_country_select);
  }
}
