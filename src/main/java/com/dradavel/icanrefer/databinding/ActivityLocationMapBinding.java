/*
 * Declares the abstract binding for the activity_location_map layout. It exposes the tagged views
 * and the included toolbar binding as final public fields, and holds a bindable
 * EditProfileViewModel named editProfile. The static inflate and bind overloads all end in
 * ViewDataBinding's inflateInternal or bind with this layout id; the ones without a component use
 * DataBindingUtil's default component. A generated subclass supplies the setter and the binding
 * logic.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;

public abstract class ActivityLocationMapBinding extends ViewDataBinding {
  @NonNull
  public final Button btnRemove;

  /**
   * Typed as a plain View, so the layout may use any view class for it.
   */
  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final LinearLayout rlSearch;

  @NonNull
  public final RelativeLayout rootView;

  /**
   * Binding of the included toolbar layout, not a view; its views are reached through it.
   */
  @NonNull
  public final AppToolbarBinding toolbar;

  @NonNull
  public final TextView tvSearch;

  /**
   * Written only by the subclass setter; the getter below returns it as-is, which may be null.
   */
  @Bindable
  protected EditProfileViewModel mEditProfile;

  /**
   * The views come from the subclass's mapped bindings array; _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected ActivityLocationMapBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnRemove, View lnProgressbar, RelativeLayout relativeLayout, LinearLayout rlSearch,
      RelativeLayout rootView, AppToolbarBinding toolbar, TextView tvSearch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRemove = btnRemove;
    this.lnProgressbar = lnProgressbar;
    this.relativeLayout = relativeLayout;
    this.rlSearch = rlSearch;
    this.rootView = rootView;
    this.toolbar = toolbar;
    this.tvSearch = tvSearch;
  }

  /**
   * Implemented by the generated subclass.
   */
  public abstract void setEditProfile(@Nullable EditProfileViewModel EditProfile);

  @Nullable
  public EditProfileViewModel getEditProfile() {
    return mEditProfile;
  }

  @NonNull
  public static ActivityLocationMapBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload with the default component and no parent root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityLocationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityLocationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and binds it; with attachToRoot true the view is also
    // added to root.
    return ViewDataBinding.<ActivityLocationMapBinding>inflateInternal(inflater, R.layout.activity_location_map, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityLocationMapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and no attach, the view is created without a parent ViewGroup to attach it
    // to.
    return ViewDataBinding.<ActivityLocationMapBinding>inflateInternal(inflater, R.layout.activity_location_map, null, false, component);
  }

  public static ActivityLocationMapBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityLocationMapBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects the binding mapper to return this class for activity_location_map, so the
    // view passed in is expected to come from that layout.
    return (ActivityLocationMapBinding)bind(component, view, R.layout.activity_location_map);
  }
}
