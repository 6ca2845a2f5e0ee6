/*
 * Holds typed references to the views of the activity_job_filter layout. The constructor stores
 * twenty references as final fields, in the order a subclass passes them, and one of these is the
 * binding of an included toolbar layout. The static inflate overloads create the layout together
 * with its binding, while bind wraps a view already inflated from that layout. The only variable
 * is a nullable EditProfileViewModel, read through getEditProfile and written through the abstract
 * setEditProfile.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomEditText;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.customwidget.CustomRelativeLayout;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;

public abstract class ActivityJobFilterBinding extends ViewDataBinding {
  @Bindable
  protected EditProfileViewModel mEditProfile;

  @NonNull
  public final Button btnApply;

  @NonNull
  public final CustomLinearLayout btnLayout;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final CustomEditText etDistance;

  @NonNull
  public final CustomLinearLayout lnMain;

  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final LinearLayout lnProximity;

  @NonNull
  public final CustomLinearLayout lnStatus;

  /**
   * This radio button and rbProximity are kept as their own fields as well as through
   * rgShowResume, so each option can be reached directly.
   */
  @NonNull
  public final RadioButton rbNoLocation;

  @NonNull
  public final RadioButton rbProximity;

  /**
   * The group that holds rbNoLocation and rbProximity.
   */
  @NonNull
  public final RadioGroup rgShowResume;

  @NonNull
  public final CustomRelativeLayout rlMain;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout statusFlexbox;

  /**
   * This is the binding of an included layout, not a view, so the toolbar's views are fields of
   * AppToolbarBinding.
   */
  @NonNull
  public final AppToolbarBinding toolbar;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvDistanceUnit;

  @NonNull
  public final TextView tvInactive;

  @NonNull
  public final TextView tvInterestedLater;

  @NonNull
  public final TextView tvPaused;

  /**
   * Each argument is assigned to the field of the same name. Several neighbours share a type
   * (btnApply and btnReset are Buttons, and five TextViews close the list), so a swap would still
   * compile; only the order the subclass passes keeps them correct.
   */
  protected ActivityJobFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApply, CustomLinearLayout btnLayout, Button btnReset, CustomEditText etDistance,
      CustomLinearLayout lnMain, View lnProgressbar, LinearLayout lnProximity,
      CustomLinearLayout lnStatus, RadioButton rbNoLocation, RadioButton rbProximity,
      RadioGroup rgShowResume, CustomRelativeLayout rlMain, LinearLayout rootView,
      FlexboxLayout statusFlexbox, AppToolbarBinding toolbar, TextView tvActive,
      TextView tvDistanceUnit, TextView tvInactive, TextView tvInterestedLater, TextView tvPaused) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnLayout = btnLayout;
    this.btnReset = btnReset;
    this.etDistance = etDistance;
    this.lnMain = lnMain;
    this.lnProgressbar = lnProgressbar;
    this.lnProximity = lnProximity;
    this.lnStatus = lnStatus;
    this.rbNoLocation = rbNoLocation;
    this.rbProximity = rbProximity;
    this.rgShowResume = rgShowResume;
    this.rlMain = rlMain;
    this.rootView = rootView;
    this.statusFlexbox = statusFlexbox;
    this.toolbar = toolbar;
    this.tvActive = tvActive;
    this.tvDistanceUnit = tvDistanceUnit;
    this.tvInactive = tvInactive;
    this.tvInterestedLater = tvInterestedLater;
    this.tvPaused = tvPaused;
  }

  @Nullable
  public EditProfileViewModel getEditProfile() {
    return mEditProfile;
  }

  public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

  @NonNull
  public static ActivityJobFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent, which is null unless one was registered through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityJobFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent and leaves the view
    // detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityJobFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_job_filter and returns its binding; with
    // attachToRoot true the new tree is also added to root.
    return ViewDataBinding.<ActivityJobFilterBinding>inflateInternal(inflater, R.layout.activity_job_filter, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @NonNull
  @Deprecated
  public static ActivityJobFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root, no parent layout params are applied to the inflated root.
    return ViewDataBinding.<ActivityJobFilterBinding>inflateInternal(inflater, R.layout.activity_job_filter, null, false, component);
  }

  public static ActivityJobFilterBinding bind(@NonNull View view) {
    // Uses the default component, like the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static ActivityJobFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects which binding class is built for view, and the result is cast to this
    // type.
    return (ActivityJobFilterBinding)bind(component, view, R.layout.activity_job_filter);
  }
}
