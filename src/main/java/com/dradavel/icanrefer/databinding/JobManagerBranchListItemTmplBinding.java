/*
 * Exposes the views of the job_manager_branch_list_item_tmpl layout as typed public fields, plus
 * one EditProfileViewModel variable, and offers static inflate and bind entry points. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and both bind
 * overloads end in the library's bind lookup for the same id. Either way the caller gets back a
 * concrete subclass, which fills the view fields through the protected constructor. Callers
 * inflate or bind first and may then pass a model through setEditProfile.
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
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;

public abstract class JobManagerBranchListItemTmplBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once, in the constructor, so it refers to the same view
   * for the binding's whole lifetime.
   */
  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final CustomLinearLayout lnAddress;

  @NonNull
  public final LinearLayout lnClose;

  @NonNull
  public final LinearLayout lnMain;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvBranch;

  @NonNull
  public final TextView tvBranchTitle;

  @NonNull
  public final TextView tvJobLocation;

  /**
   * Holds the model that setEditProfile was given. The setter is abstract, so the subclass decides
   * how the model is stored and whether any view reacts to it.
   */
  @Bindable
  protected EditProfileViewModel mEditProfile;

  /**
   * Parameters must arrive in the same order the subclass passes its looked-up views. Five of them
   * are TextView, so swapping two would still compile but would wire the wrong view into a field.
   */
  protected JobManagerBranchListItemTmplBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivClose, CustomLinearLayout lnAddress,
      LinearLayout lnClose, LinearLayout lnMain, TextView tvAddress, TextView tvAddressTitle,
      TextView tvBranch, TextView tvBranchTitle, TextView tvJobLocation) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.lnAddress = lnAddress;
    this.lnClose = lnClose;
    this.lnMain = lnMain;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvBranch = tvBranch;
    this.tvBranchTitle = tvBranchTitle;
    this.tvJobLocation = tvJobLocation;
  }

  public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

  @Nullable
  public EditProfileViewModel getEditProfile() {
    return mEditProfile;
  }

  @NonNull
  public static JobManagerBranchListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component; the four-argument overload does the actual
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static JobManagerBranchListItemTmplBinding inflate(@NonNull LayoutInflater inflater) {
    // The result is not attached to any parent, because the two-argument overload passes null and
    // false; the caller must add the root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JobManagerBranchListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<JobManagerBranchListItemTmplBinding>inflateInternal(inflater, R.layout.job_manager_branch_list_item_tmpl, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static JobManagerBranchListItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<JobManagerBranchListItemTmplBinding>inflateInternal(inflater, R.layout.job_manager_branch_list_item_tmpl, null, false, component);
  }

  public static JobManagerBranchListItemTmplBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JobManagerBranchListItemTmplBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Finds or creates the binding for a view that was already inflated from this layout, then
    // narrows it to this type.
    return (JobManagerBranchListItemTmplBinding)bind(component, view, R.layout.job_manager_branch_list_item_tmpl);
  }
}
