/*
 * Declares typed handles for the views of the activity_job_type_list layout, the bindings of its
 * toolbar and snackbar includes, and one bindable EditProfileViewModel slot. The constructor only
 * stores the handles it is given. Every inflate and bind overload funnels into ViewDataBinding
 * with R.layout.activity_job_type_list, and the non-deprecated overloads supply
 * DataBindingUtil.getDefaultComponent() as the component.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomSearchView;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;

public abstract class ActivityJobTypeListBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSelectAll;

  @NonNull
  public final LinearLayout lnMain;

  /**
   * Typed as a plain View, so only generic View calls are available on it.
   */
  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final LinearLayout lnSearchMain;

  @NonNull
  public final LinearLayout lnSelectedMain;

  @NonNull
  public final LinearLayout lnSkills;

  @NonNull
  public final RecyclerView lvList;

  /**
   * The binding of the included custom_snackbar layout, not a view itself; its views are reached
   * through this binding.
   */
  @NonNull
  public final CustomSnackbarBinding rlInternet;

  /**
   * The layout's outermost LinearLayout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomSearchView svSearch;

  /**
   * The binding of the included app_toolbar layout.
   */
  @NonNull
  public final AppToolbarBinding toolbar;

  @NonNull
  public final TextView tvClearAll;

  @NonNull
  public final TextView tvNoData;

  /**
   * Written through setEditProfile in the concrete subclass. It may be null, and getEditProfile
   * returns it as is.
   */
  @Bindable
  protected EditProfileViewModel mEditProfile;

  /**
   * _localFieldCount sizes the superclass's table of observed fields; every other argument is
   * stored unchanged in the matching final field.
   */
  protected ActivityJobTypeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSelectAll, LinearLayout lnMain, View lnProgressbar, LinearLayout lnSearchMain,
      LinearLayout lnSelectedMain, LinearLayout lnSkills, RecyclerView lvList,
      CustomSnackbarBinding rlInternet, LinearLayout rootView, CustomSearchView svSearch,
      AppToolbarBinding toolbar, TextView tvClearAll, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelectAll = btnSelectAll;
    this.lnMain = lnMain;
    this.lnProgressbar = lnProgressbar;
    this.lnSearchMain = lnSearchMain;
    this.lnSelectedMain = lnSelectedMain;
    this.lnSkills = lnSkills;
    this.lvList = lvList;
    this.rlInternet = rlInternet;
    this.rootView = rootView;
    this.svSearch = svSearch;
    this.toolbar = toolbar;
    this.tvClearAll = tvClearAll;
    this.tvNoData = tvNoData;
  }

  public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

  @Nullable
  public EditProfileViewModel getEditProfile() {
    return mEditProfile;
  }

  @NonNull
  public static ActivityJobTypeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityJobTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated root is added to root. With false, root only supplies
    // layout parameters, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJobTypeListBinding>inflateInternal(inflater, R.layout.activity_job_type_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityJobTypeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false for attaching, so the caller must add the returned root view to a
    // hierarchy itself.
    return ViewDataBinding.<ActivityJobTypeListBinding>inflateInternal(inflater, R.layout.activity_job_type_list, null, false, component);
  }

  /**
   * For a view already inflated from activity_job_type_list; uses the default component.
   */
  public static ActivityJobTypeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJobTypeListBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of the superclass bind for this layout ID to this type.
    return (ActivityJobTypeListBinding)bind(component, view, R.layout.activity_job_type_list);
  }
}
