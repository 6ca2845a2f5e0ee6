/*
 * Declares typed handles for the views of the activity_job_university layout, including three
 * buttons and a CustomLinearLayout button row. It also holds the bindings of its toolbar and
 * snackbar includes and one bindable EditProfileViewModel. The constructor only stores what it
 * receives. The inflate and bind overloads pass R.layout.activity_job_university to
 * ViewDataBinding, and the non-deprecated ones fill in DataBindingUtil.getDefaultComponent().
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
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.customwidget.CustomSearchView;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;

public abstract class ActivityJobUniversityBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnSelect;

  @NonNull
  public final Button btnYes;

  /**
   * Typed as the app's CustomLinearLayout rather than a plain LinearLayout.
   */
  @NonNull
  public final CustomLinearLayout lnButton;

  /**
   * A plain View, so only generic View calls are available on it.
   */
  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final LinearLayout lnSearchMain;

  @NonNull
  public final RecyclerView lvList;

  /**
   * The binding of the included custom_snackbar layout rather than a view.
   */
  @NonNull
  public final CustomSnackbarBinding rlInternet;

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
  public final TextView tvNoData;

  /**
   * Assigned through setEditProfile in the subclass and may be null; getEditProfile hands it back
   * unchanged.
   */
  @Bindable
  protected EditProfileViewModel mEditProfile;

  /**
   * _localFieldCount sizes the superclass's table of observed fields; the remaining arguments go
   * straight into the final fields.
   */
  protected ActivityJobUniversityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNo, Button btnSelect, Button btnYes, CustomLinearLayout lnButton, View lnProgressbar,
      LinearLayout lnSearchMain, RecyclerView lvList, CustomSnackbarBinding rlInternet,
      LinearLayout rootView, CustomSearchView svSearch, AppToolbarBinding toolbar,
      TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnSelect = btnSelect;
    this.btnYes = btnYes;
    this.lnButton = lnButton;
    this.lnProgressbar = lnProgressbar;
    this.lnSearchMain = lnSearchMain;
    this.lvList = lvList;
    this.rlInternet = rlInternet;
    this.rootView = rootView;
    this.svSearch = svSearch;
    this.toolbar = toolbar;
    this.tvNoData = tvNoData;
  }

  public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

  @Nullable
  public EditProfileViewModel getEditProfile() {
    return mEditProfile;
  }

  @NonNull
  public static ActivityJobUniversityBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityJobUniversityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated root to root. False only takes layout parameters from
    // root, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityJobUniversityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityJobUniversityBinding>inflateInternal(inflater, R.layout.activity_job_university, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityJobUniversityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false for attaching, so the caller must attach the returned root itself.
    return ViewDataBinding.<ActivityJobUniversityBinding>inflateInternal(inflater, R.layout.activity_job_university, null, false, component);
  }

  /**
   * For a view already inflated from activity_job_university, with the default component.
   */
  public static ActivityJobUniversityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityJobUniversityBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the superclass bind result for this layout ID to this type.
    return (ActivityJobUniversityBinding)bind(component, view, R.layout.activity_job_university);
  }
}
