/*
 * Exposes the checkbox and card of the user access rights item layout, plus an
 * EditProfileViewModel slot. Static factories inflate that layout or bind an existing view from
 * it. Each factory reaches the Android data binding library through the four-argument inflate, the
 * two-argument inflate or the two-argument bind. Their callers supply the default component.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;

public abstract class UserAccessRightsItemTmplBinding extends ViewDataBinding {
  /**
   * Bindable layout property. It is written by subclasses through setEditProfile and returned by
   * getEditProfile.
   */
  @Bindable
  protected EditProfileViewModel mEditProfile;

  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final CardView cvMain;

  /**
   * cbSelect comes before cvMain; subclasses must pass them in this order.
   */
  protected UserAccessRightsItemTmplBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelect, CardView cvMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.cvMain = cvMain;
  }

  /**
   * Subclasses decide whether the model is only stored or also triggers a refresh.
   */
  public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

  @Nullable
  public EditProfileViewModel getEditProfile() {
    // Null until a model has been set.
    return mEditProfile;
  }

  @NonNull
  public static UserAccessRightsItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static UserAccessRightsItemTmplBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach, so the root is returned detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static UserAccessRightsItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.user_access_rights_item_tmpl and returns the binding the library creates
    // for its root.
    return ViewDataBinding.<UserAccessRightsItemTmplBinding>inflateInternal(inflater, R.layout.user_access_rights_item_tmpl, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static UserAccessRightsItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<UserAccessRightsItemTmplBinding>inflateInternal(inflater, R.layout.user_access_rights_item_tmpl, null, false, component);
  }

  public static UserAccessRightsItemTmplBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static UserAccessRightsItemTmplBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the library's general binding to this type.
    return (UserAccessRightsItemTmplBinding)bind(component, view, R.layout.user_access_rights_item_tmpl);
  }
}
