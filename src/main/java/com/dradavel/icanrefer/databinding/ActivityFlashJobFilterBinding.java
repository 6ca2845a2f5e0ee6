/*
 * Declares a typed view holder for the activity_flash_job_filter layout, whose views include radio
 * buttons, several edit texts, a spinner, text labels and two buttons. Each public final field
 * keeps one view of that layout, while toolbar and rlInternet hold the bindings of included
 * layouts. Every static inflate and bind overload hands R.layout.activity_flash_job_filter to the
 * data binding library, and a concrete subclass supplies setEditProfile.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomEditText;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.customwidget.CustomRelativeLayout;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;

public abstract class ActivityFlashJobFilterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApply;

  @NonNull
  public final CustomLinearLayout btnLayout;

  @NonNull
  public final Button btnReset;

  /**
   * A CustomEditText rather than a plain EditText like the experience and salary fields, so code
   * using etDistance gets the custom widget's type directly.
   */
  @NonNull
  public final CustomEditText etDistance;

  @NonNull
  public final EditText etExperienceFrom;

  @NonNull
  public final EditText etExperienceTo;

  @NonNull
  public final EditText etSalaryFrom;

  @NonNull
  public final EditText etSalryTo;

  @NonNull
  public final CustomLinearLayout lnExpectedSalary;

  @NonNull
  public final CustomLinearLayout lnMain;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final LinearLayout lnProximity;

  @NonNull
  public final CustomLinearLayout lnSalaryType;

  @NonNull
  public final RadioButton rbNoLocation;

  @NonNull
  public final RadioButton rbProximity;

  @NonNull
  public final RadioGroup rgShowResume;

  /**
   * Binding of an included layout, not a view; the views inside that include are reached through
   * its own fields.
   */
  @NonNull
  public final CustomSnackbarBinding rlInternet;

  @NonNull
  public final CustomRelativeLayout rlMain;

  /**
   * Filled by the subclass from binding slot 0, the root LinearLayout of the layout.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Spinner spSalaryType;

  /**
   * Also an included binding; the subclass forwards invalidation, lifecycle owner and execution to
   * it as well as to rlInternet.
   */
  @NonNull
  public final AppToolbarBinding toolbar;

  @NonNull
  public final TextView tvDistanceUnit;

  @NonNull
  public final TextView tvSalaryCurrencyCode;

  @Bindable
  protected EditProfileViewModel mEditProfile;

  /**
   * Parameters come in alphabetical field order, not layout order, so the subclass must pass each
   * cast slot in exactly this sequence; swapping two arguments of the same type, such as the
   * EditTexts, would compile but wire the wrong views.
   */
  protected ActivityFlashJobFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApply, CustomLinearLayout btnLayout, Button btnReset, CustomEditText etDistance,
      EditText etExperienceFrom, EditText etExperienceTo, EditText etSalaryFrom, EditText etSalryTo,
      CustomLinearLayout lnExpectedSalary, CustomLinearLayout lnMain, View lnProgressbar,
      LinearLayout lnProximity, CustomLinearLayout lnSalaryType, RadioButton rbNoLocation,
      RadioButton rbProximity, RadioGroup rgShowResume, CustomSnackbarBinding rlInternet,
      CustomRelativeLayout rlMain, LinearLayout rootView, Spinner spSalaryType,
      AppToolbarBinding toolbar, TextView tvDistanceUnit, TextView tvSalaryCurrencyCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnLayout = btnLayout;
    this.btnReset = btnReset;
    this.etDistance = etDistance;
    this.etExperienceFrom = etExperienceFrom;
    this.etExperienceTo = etExperienceTo;
    this.etSalaryFrom = etSalaryFrom;
    this.etSalryTo = etSalryTo;
    this.lnExpectedSalary = lnExpectedSalary;
    this.lnMain = lnMain;
    this.lnProgressbar = lnProgressbar;
    this.lnProximity = lnProximity;
    this.lnSalaryType = lnSalaryType;
    this.rbNoLocation = rbNoLocation;
    this.rbProximity = rbProximity;
    this.rgShowResume = rgShowResume;
    this.rlInternet = rlInternet;
    this.rlMain = rlMain;
    this.rootView = rootView;
    this.spSalaryType = spSalaryType;
    this.toolbar = toolbar;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvSalaryCurrencyCode = tvSalaryCurrencyCode;
  }

  public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

  @Nullable
  public EditProfileViewModel getEditProfile() {
    return mEditProfile;
  }

  /**
   * Passes the default binding component from DataBindingUtil.
   */
  @NonNull
  public static ActivityFlashJobFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and attachToRoot false through the component overload, leaving
   * attachment to the caller.
   */
  @NonNull
  public static ActivityFlashJobFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates R.layout.activity_flash_job_filter through the library, which returns the binding
   * built for that layout.
   */
  @NonNull
  @Deprecated
  public static ActivityFlashJobFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityFlashJobFilterBinding>inflateInternal(inflater, R.layout.activity_flash_job_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityFlashJobFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityFlashJobFilterBinding>inflateInternal(inflater, R.layout.activity_flash_job_filter, null, false, component);
  }

  /**
   * For a view already inflated from this layout; the overload below casts the library's result to
   * this type.
   */
  public static ActivityFlashJobFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityFlashJobFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityFlashJobFilterBinding)bind(component, view, R.layout.activity_flash_job_filter);
  }
}
