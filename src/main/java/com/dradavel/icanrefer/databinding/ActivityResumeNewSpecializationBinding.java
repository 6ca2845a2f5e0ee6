/*
 * Holds typed references to the views of the resume new-specialization layout, along with one
 * bindable EditProfileViewModel slot. It has a search view, a list with a no-data label, a yes and
 * no button pair, and two included bindings, toolbar and rlInternet. Each static inflate and bind
 * method passes the activity_resume_new_specialization layout id to ViewDataBinding.
 * ActivityResumeNewSpecializationBindingImpl below fills the fields and implements setEditProfile.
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

public abstract class ActivityResumeNewSpecializationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final CustomLinearLayout lnButton;

  /**
   * Declared as a plain View, so anything beyond generic View calls needs a cast.
   */
  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final LinearLayout lnSearchMain;

  @NonNull
  public final RecyclerView lvList;

  /**
   * rlInternet and toolbar are bindings of included layouts, not views; their views are reached
   * through those binding objects.
   */
  @NonNull
  public final CustomSnackbarBinding rlInternet;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CustomSearchView svSearch;

  @NonNull
  public final AppToolbarBinding toolbar;

  @NonNull
  public final TextView tvNoData;

  /**
   * Null until setEditProfile stores a model; getEditProfile returns it unchanged.
   */
  @Bindable
  protected EditProfileViewModel mEditProfile;

  /**
   * Stores the views the subclass already located; the subclass passes 2 as _localFieldCount, one
   * tracked field per included binding.
   */
  protected ActivityResumeNewSpecializationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnNo, Button btnYes, CustomLinearLayout lnButton,
      View lnProgressbar, LinearLayout lnSearchMain, RecyclerView lvList,
      CustomSnackbarBinding rlInternet, LinearLayout rootView, CustomSearchView svSearch,
      AppToolbarBinding toolbar, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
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
  public static ActivityResumeNewSpecializationBinding inflate(@NonNull LayoutInflater inflater) {
    // Falls back to DataBindingUtil's default component, which stays null unless the app registers
    // one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityResumeNewSpecializationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root and attachToRoot follow LayoutInflater rules: true adds the tree to root, and false
    // only borrows root's layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResumeNewSpecializationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResumeNewSpecializationBinding>inflateInternal(inflater, R.layout.activity_resume_new_specialization, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityResumeNewSpecializationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null parent means the layout root's XML layout parameters are not applied until a
    // container adds the view.
    return ViewDataBinding.<ActivityResumeNewSpecializationBinding>inflateInternal(inflater, R.layout.activity_resume_new_specialization, null, false, component);
  }

  public static ActivityResumeNewSpecializationBinding bind(@NonNull View view) {
    // The view must come from activity_resume_new_specialization, since the binding is looked up
    // by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResumeNewSpecializationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the library's result to this type, which holds only when the view belongs to this
    // layout.
    return (ActivityResumeNewSpecializationBinding)bind(component, view, R.layout.activity_resume_new_specialization);
  }
}
