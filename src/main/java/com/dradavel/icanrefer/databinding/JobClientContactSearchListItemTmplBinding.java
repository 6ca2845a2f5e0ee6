/*
 * Exposes the seven named views of the job_client_contact_search_list_item_tmpl layout as final
 * fields and carries one nullable EditProfileViewModel variable. The subclass supplies the views
 * through the protected constructor. Instances come from the inflate overloads, which inflate that
 * layout, or from bind on a view that is already inflated; the short overloads add
 * DataBindingUtil's default component.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;

public abstract class JobClientContactSearchListItemTmplBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCheckBox cbSelect;

  @NonNull
  public final CardView cvMain;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final LinearLayout lnEdit;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvStatus;

  /**
   * Null until setEditProfile stores a value; getEditProfile reads it back.
   */
  @Bindable
  protected EditProfileViewModel mEditProfile;

  /**
   * Parameter order must match the order in which the subclass passes its bindings entries. ivEdit
   * and ivLock share a type, as do tvName and tvStatus, so a swapped pair would still compile.
   */
  protected JobClientContactSearchListItemTmplBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCheckBox cbSelect, CardView cvMain, ImageView ivEdit,
      ImageView ivLock, LinearLayout lnEdit, TextView tvName, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.cvMain = cvMain;
    this.ivEdit = ivEdit;
    this.ivLock = ivLock;
    this.lnEdit = lnEdit;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

  @Nullable
  public EditProfileViewModel getEditProfile() {
    // Returns the value last given to setEditProfile, or null.
    return mEditProfile;
  }

  @NonNull
  public static JobClientContactSearchListItemTmplBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static JobClientContactSearchListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a list row, pass the parent with attachToRoot false: the row gets the parent's layout
    // params without being added to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static JobClientContactSearchListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JobClientContactSearchListItemTmplBinding>inflateInternal(inflater, R.layout.job_client_contact_search_list_item_tmpl, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static JobClientContactSearchListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<JobClientContactSearchListItemTmplBinding>inflateInternal(inflater, R.layout.job_client_contact_search_list_item_tmpl, null, false, component);
  }

  public static JobClientContactSearchListItemTmplBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JobClientContactSearchListItemTmplBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the binding found on view for this layout id is of this type.
    return (JobClientContactSearchListItemTmplBinding)bind(component, view, R.layout.job_client_contact_search_list_item_tmpl);
  }
}
