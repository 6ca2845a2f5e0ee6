/*
 * Declares typed view references and an EditProfileViewModel variable for the
 * activity_resume_skill layout, along with static inflate and bind factories. Fields are assigned
 * once from constructor arguments supplied by a concrete subclass, so each stays fixed for the
 * binding's lifetime. rlInternet and toolbar are bindings of included layouts, not views. The one-
 * and three-argument inflate overloads and the one-argument bind add DataBindingUtil's default
 * component. They forward to the deprecated component-taking versions, which pass
 * R.layout.activity_resume_skill to ViewDataBinding.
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

public abstract class ActivityResumeSkillBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddNew;

  @NonNull
  public final Button btnNo;

  @NonNull
  public final Button btnYes;

  @NonNull
  public final CustomLinearLayout lnButton;

  @NonNull
  public final LinearLayout lnMain;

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
  public final TextView tvClearAll;

  @NonNull
  public final TextView tvNoData;

  /**
   * Set through the abstract setEditProfile; it is null until a subclass stores a model.
   */
  @Bindable
  protected EditProfileViewModel mEditProfile;

  /**
   * _localFieldCount sizes the base class's table of observed fields; every other argument is
   * stored as given.
   */
  protected ActivityResumeSkillBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddNew, Button btnNo, Button btnYes, CustomLinearLayout lnButton,
      LinearLayout lnMain, View lnProgressbar, LinearLayout lnSearchMain,
      LinearLayout lnSelectedMain, LinearLayout lnSkills, RecyclerView lvList,
      CustomSnackbarBinding rlInternet, LinearLayout rootView, CustomSearchView svSearch,
      AppToolbarBinding toolbar, TextView tvClearAll, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNew = btnAddNew;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.lnButton = lnButton;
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

  @Nullable
  public EditProfileViewModel getEditProfile() {
    return mEditProfile;
  }

  /**
   * The concrete subclass decides how the value is stored and whether a rebind follows.
   */
  public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

  /**
   * When root is null, attachToRoot has no effect and no layout params from a parent are applied.
   */
  @NonNull
  public static ActivityResumeSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached, with no parent and no attachment.
   */
  @NonNull
  public static ActivityResumeSkillBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Expects a view already inflated from activity_resume_skill.
   */
  @NonNull
  public static ActivityResumeSkillBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityResumeSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityResumeSkillBinding>inflateInternal(inflater, R.layout.activity_resume_skill, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityResumeSkillBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityResumeSkillBinding>inflateInternal(inflater, R.layout.activity_resume_skill, null, false, component);
  }

  @NonNull
  @Deprecated
  public static ActivityResumeSkillBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for the view by layout id, then casts it to this type.
    return (ActivityResumeSkillBinding)bind(component, view, R.layout.activity_resume_skill);
  }
}
