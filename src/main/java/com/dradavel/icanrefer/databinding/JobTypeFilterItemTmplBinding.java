/*
 * Exposes the job_type_filter_item_tmpl layout's CheckBox and CardView as typed fields, plus one
 * EditProfileViewModel variable. Static inflate and bind methods create or find the binding for
 * that layout through ViewDataBinding, returning a concrete subclass that supplies both views
 * through the protected constructor.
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

public abstract class JobTypeFilterItemTmplBinding extends ViewDataBinding {
  /**
   * Both view fields are set once in the constructor and never reassigned.
   */
  @NonNull
  public final CheckBox cbSelect;

  @NonNull
  public final CardView cvMain;

  /**
   * Written only through the abstract setEditProfile, so the subclass decides what storing the
   * model does.
   */
  @Bindable
  protected EditProfileViewModel mEditProfile;

  /**
   * The subclass must pass the CheckBox first and the CardView second, matching the field order.
   */
  protected JobTypeFilterItemTmplBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox cbSelect, CardView cvMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbSelect = cbSelect;
    this.cvMain = cvMain;
  }

  public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

  @Nullable
  public EditProfileViewModel getEditProfile() {
    return mEditProfile;
  }

  @NonNull
  public static JobTypeFilterItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static JobTypeFilterItemTmplBinding inflate(@NonNull LayoutInflater inflater) {
    // The row is inflated without a parent and not attached, because the two-argument overload
    // passes null and false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static JobTypeFilterItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With a non-null root and attachToRoot false, the root only supplies layout parameters and
    // the new view is not added to it.
    return ViewDataBinding.<JobTypeFilterItemTmplBinding>inflateInternal(inflater, R.layout.job_type_filter_item_tmpl, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static JobTypeFilterItemTmplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<JobTypeFilterItemTmplBinding>inflateInternal(inflater, R.layout.job_type_filter_item_tmpl, null, false, component);
  }

  public static JobTypeFilterItemTmplBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static JobTypeFilterItemTmplBinding bind(@NonNull View view, @Nullable Object component) {
    // Finds or creates the binding for a view already inflated from this layout, then narrows it
    // to this type.
    return (JobTypeFilterItemTmplBinding)bind(component, view, R.layout.job_type_filter_item_tmpl);
  }
}
