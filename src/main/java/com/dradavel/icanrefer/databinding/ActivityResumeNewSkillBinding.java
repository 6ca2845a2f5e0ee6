/*
 * Holds typed references to the views of the resume new-skill screen layout and a single bindable
 * EditProfileViewModel slot. Each final field is either a view or the binding of an included
 * layout. Every static inflate and bind method ends in a ViewDataBinding call that passes the
 * activity_resume_new_skill layout id. The concrete ActivityResumeNewSkillBindingImpl below
 * locates the views, passes them to this constructor and implements setEditProfile.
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
import com.dradavel.icanrefer.customwidget.CustomEditText;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.customwidget.CustomSearchView;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;

public abstract class ActivityResumeNewSkillBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final CustomEditText etAlernateName;

  @NonNull
  public final CustomEditText etSkillName;

  @NonNull
  public final CustomLinearLayout lnButton;

  /**
   * lnError, rlInternet and toolbar hold bindings of included layouts rather than views, so the
   * views inside those includes are reached through their own binding objects.
   */
  @NonNull
  public final CustomErrorSnackbarBinding lnError;

  @NonNull
  public final LinearLayout lnMain;

  /**
   * Declared as a plain View, so only generic View operations such as visibility changes work on
   * it without a cast.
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
   * Starts null and changes only through setEditProfile; getEditProfile returns whatever was
   * stored last.
   */
  @Bindable
  protected EditProfileViewModel mEditProfile;

  /**
   * Stores the views the subclass already located; _localFieldCount tells ViewDataBinding how many
   * observable local fields to track, and the subclass passes 3, one per included binding.
   */
  protected ActivityResumeNewSkillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNo, Button btnYes, CustomEditText etAlernateName, CustomEditText etSkillName,
      CustomLinearLayout lnButton, CustomErrorSnackbarBinding lnError, LinearLayout lnMain,
      View lnProgressbar, LinearLayout lnSearchMain, LinearLayout lnSelectedMain,
      LinearLayout lnSkills, RecyclerView lvList, CustomSnackbarBinding rlInternet,
      LinearLayout rootView, CustomSearchView svSearch, AppToolbarBinding toolbar,
      TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.etAlernateName = etAlernateName;
    this.etSkillName = etSkillName;
    this.lnButton = lnButton;
    this.lnError = lnError;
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
    this.tvNoData = tvNoData;
  }

  public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

  @Nullable
  public EditProfileViewModel getEditProfile() {
    return mEditProfile;
  }

  @NonNull
  public static ActivityResumeNewSkillBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the app-wide default DataBindingComponent, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityResumeNewSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with a root but false, the root
    // only supplies layout parameters for the returned view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResumeNewSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResumeNewSkillBinding>inflateInternal(inflater, R.layout.activity_resume_new_skill, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityResumeNewSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view's XML layout parameters are not applied until a
    // container adds it.
    return ViewDataBinding.<ActivityResumeNewSkillBinding>inflateInternal(inflater, R.layout.activity_resume_new_skill, null, false, component);
  }

  public static ActivityResumeNewSkillBinding bind(@NonNull View view) {
    // Expects a view whose tree was inflated from activity_resume_new_skill, because the lookup is
    // keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityResumeNewSkillBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the binding the library returns for this layout id is of this type.
    return (ActivityResumeNewSkillBinding)bind(component, view, R.layout.activity_resume_new_skill);
  }
}
