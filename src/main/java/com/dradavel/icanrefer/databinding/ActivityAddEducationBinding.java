/*
 * Holds the views of the add-education layout, so screen code can reach them by field instead of
 * looking each one up. It also holds two nested bindings, toolbar and lnError, and a bindable
 * EditProfileViewModel slot. A subclass constructor supplies every reference and implements
 * setEditProfile; getEditProfile only returns the stored field. Each static inflate and bind
 * overload passes R.layout.activity_add_education on to ViewDataBinding.inflateInternal or bind.
 * When no component is given, the overload uses DataBindingUtil's default component.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;

public abstract class ActivityAddEducationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddEducation;

  @NonNull
  public final CustomLinearLayout contentMain;

  @NonNull
  public final CardView cvMain;

  @NonNull
  public final EditText etPercentageFrom;

  @NonNull
  public final EditText etPercentageTo;

  @NonNull
  public final EditText etYearFrom;

  @NonNull
  public final EditText etYearTo;

  @NonNull
  public final CustomLinearLayout lnEducation;

  /**
   * This is a nested binding for an included layout, not a plain view, so the snackbar's own views
   * are reached through its fields.
   */
  @NonNull
  public final CustomErrorSnackbarBinding lnError;

  @NonNull
  public final CustomLinearLayout lnExperience;

  @NonNull
  public final CustomLinearLayout lnPercentage;

  /**
   * This is typed only as View, so progress-specific calls need a cast.
   */
  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final LinearLayout lnSelecetdEducation;

  @NonNull
  public final CustomLinearLayout lnSpecialization;

  @NonNull
  public final CustomLinearLayout lnSpecializationMain;

  @NonNull
  public final CustomLinearLayout lnUniversity;

  @NonNull
  public final CustomLinearLayout lnUniversityMain;

  @NonNull
  public final RecyclerView lvSelecetdEducationList;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView scView;

  /**
   * This is the toolbar's nested binding; its views are reached through it, as with lnError.
   */
  @NonNull
  public final AppToolbarBinding toolbar;

  @NonNull
  public final TextView tvEducation;

  @NonNull
  public final TextView tvSpecialization;

  @NonNull
  public final TextView tvUniversity;

  /**
   * This is the only bindable variable. It stays null until the subclass setter runs, and
   * getEditProfile returns whatever was last stored.
   */
  @Bindable
  protected EditProfileViewModel mEditProfile;

  /**
   * Each view argument is stored unchanged in the field with the same name. The subclass passes
   * them strictly by position, and many of them share the type CustomLinearLayout or TextView, so
   * two swapped arguments still compile and only point a field at the wrong view. _localFieldCount
   * tells the base class how many observed slots to track.
   */
  protected ActivityAddEducationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAddEducation, CustomLinearLayout contentMain, CardView cvMain,
      EditText etPercentageFrom, EditText etPercentageTo, EditText etYearFrom, EditText etYearTo,
      CustomLinearLayout lnEducation, CustomErrorSnackbarBinding lnError,
      CustomLinearLayout lnExperience, CustomLinearLayout lnPercentage, View lnProgressbar,
      LinearLayout lnSelecetdEducation, CustomLinearLayout lnSpecialization,
      CustomLinearLayout lnSpecializationMain, CustomLinearLayout lnUniversity,
      CustomLinearLayout lnUniversityMain, RecyclerView lvSelecetdEducationList,
      RelativeLayout rlMain, RelativeLayout rootView, NestedScrollView scView,
      AppToolbarBinding toolbar, TextView tvEducation, TextView tvSpecialization,
      TextView tvUniversity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddEducation = btnAddEducation;
    this.contentMain = contentMain;
    this.cvMain = cvMain;
    this.etPercentageFrom = etPercentageFrom;
    this.etPercentageTo = etPercentageTo;
    this.etYearFrom = etYearFrom;
    this.etYearTo = etYearTo;
    this.lnEducation = lnEducation;
    this.lnError = lnError;
    this.lnExperience = lnExperience;
    this.lnPercentage = lnPercentage;
    this.lnProgressbar = lnProgressbar;
    this.lnSelecetdEducation = lnSelecetdEducation;
    this.lnSpecialization = lnSpecialization;
    this.lnSpecializationMain = lnSpecializationMain;
    this.lnUniversity = lnUniversity;
    this.lnUniversityMain = lnUniversityMain;
    this.lvSelecetdEducationList = lvSelecetdEducationList;
    this.rlMain = rlMain;
    this.rootView = rootView;
    this.scView = scView;
    this.toolbar = toolbar;
    this.tvEducation = tvEducation;
    this.tvSpecialization = tvSpecialization;
    this.tvUniversity = tvUniversity;
  }

  /**
   * Implemented by the subclass, which decides whether setting the variable marks anything for
   * rebinding.
   */
  public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

  @Nullable
  public EditProfileViewModel getEditProfile() {
    return mEditProfile;
  }

  /**
   * Goes through the two-argument overload with the default component, which inflates with a null
   * parent and attachToRoot false.
   */
  @NonNull
  public static ActivityAddEducationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true, the inflated layout is added to root. With false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityAddEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAddEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates this layout and returns its binding cast to this type.
    return ViewDataBinding.<ActivityAddEducationBinding>inflateInternal(inflater, R.layout.activity_add_education, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAddEducationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityAddEducationBinding>inflateInternal(inflater, R.layout.activity_add_education, null, false, component);
  }

  /**
   * This is for a view that is already inflated: the view must be the root of
   * activity_add_education.
   */
  public static ActivityAddEducationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddEducationBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding for this layout id; the cast narrows it to
    // this class.
    return (ActivityAddEducationBinding)bind(component, view, R.layout.activity_add_education);
  }
}
