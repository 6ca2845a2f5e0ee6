/*
 * Holds typed references to the views of the client contact row, plus the edit profile view model
 * bound to it in mEditProfile. The static inflate overloads build the row from
 * R.layout.client_contact_list_item_tmpl, and the bind overloads wrap a view that is already
 * inflated. Overloads that take no component argument use DataBindingUtil.getDefaultComponent(). A
 * concrete subclass implements setEditProfile and finds the views that the protected constructor
 * stores.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;

public abstract class ClientContactListItemTmplBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final LinearLayout lnEdit;

  @NonNull
  public final LinearLayout lnMain;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  @Bindable
  protected EditProfileViewModel mEditProfile;

  /**
   * ViewDataBinding records the component, root and local field count first. After that, the five
   * final view fields are assigned only here.
   */
  protected ClientContactListItemTmplBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivEdit, LinearLayout lnEdit, LinearLayout lnMain,
      TextView tvName, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEdit = ivEdit;
    this.lnEdit = lnEdit;
    this.lnMain = lnMain;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  /**
   * The subclass implements this. getEditProfile returns what it stored, or null before any model
   * is set.
   */
  public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

  @Nullable
  public EditProfileViewModel getEditProfile() {
    return mEditProfile;
  }

  @NonNull
  public static ClientContactListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the row joins root. With false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ClientContactListItemTmplBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ClientContactListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ClientContactListItemTmplBinding>inflateInternal(inflater, R.layout.client_contact_list_item_tmpl, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ClientContactListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view to a container.
    return ViewDataBinding.<ClientContactListItemTmplBinding>inflateInternal(inflater, R.layout.client_contact_list_item_tmpl, null, false, component);
  }

  public static ClientContactListItemTmplBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ClientContactListItemTmplBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from client_contact_list_item_tmpl, because that
    // layout id drives the lookup.
    return (ClientContactListItemTmplBinding)bind(component, view, R.layout.client_contact_list_item_tmpl);
  }
}
