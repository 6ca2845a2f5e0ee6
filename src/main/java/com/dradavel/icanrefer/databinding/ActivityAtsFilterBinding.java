/*
 * Declares the view fields, the bound EditProfileViewModel and the factory methods for the
 * activity_ats_filter layout. It exposes apply and reset buttons, two SegmentedGroup containers, a
 * set of radio buttons, a scroll view and a progress view. It also holds three included bindings:
 * CustomErrorSnackbarBinding, CustomSnackbarBinding and the toolbar. A subclass stores each final
 * field once through the constructor and implements setEditProfile; callers obtain instances
 * through inflate or bind.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.customwidget.SegmentedGroup;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;

public abstract class ActivityAtsFilterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApply;

  @NonNull
  public final CustomLinearLayout btnLayout;

  @NonNull
  public final Button btnReset;

  /**
   * An included binding rather than a plain view, so the error layout's own views are reached
   * through this object.
   */
  @NonNull
  public final CustomErrorSnackbarBinding lnError;

  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final RadioButton rbAll;

  @NonNull
  public final RadioButton rbCustom;

  @NonNull
  public final RadioButton rbMonth;

  @NonNull
  public final RadioButton rbMyself;

  @NonNull
  public final RadioButton rbQuarter;

  @NonNull
  public final RadioButton rbTeam;

  @NonNull
  public final RadioButton rbWeek;

  @NonNull
  public final RadioButton rbYear;

  @NonNull
  public final SegmentedGroup rgCalendar;

  @NonNull
  public final SegmentedGroup rgType;

  @NonNull
  public final CustomSnackbarBinding rlInternet;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ScrollView scView;

  @NonNull
  public final AppToolbarBinding toolbar;

  @Bindable
  protected EditProfileViewModel mEditProfile;

  /**
   * _localFieldCount is the number of observable fields the base class tracks; every other
   * argument is a view or included binding taken from the mapped slot array and kept in a final
   * field.
   */
  protected ActivityAtsFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApply, CustomLinearLayout btnLayout, Button btnReset,
      CustomErrorSnackbarBinding lnError, View lnProgressbar, RadioButton rbAll, RadioButton rbCustom,
      RadioButton rbMonth, RadioButton rbMyself, RadioButton rbQuarter, RadioButton rbTeam,
      RadioButton rbWeek, RadioButton rbYear, SegmentedGroup rgCalendar, SegmentedGroup rgType,
      CustomSnackbarBinding rlInternet, RelativeLayout rlMain, RelativeLayout rootView,
      ScrollView scView, AppToolbarBinding toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnLayout = btnLayout;
    this.btnReset = btnReset;
    this.lnError = lnError;
    this.lnProgressbar = lnProgressbar;
    this.rbAll = rbAll;
    this.rbCustom = rbCustom;
    this.rbMonth = rbMonth;
    this.rbMyself = rbMyself;
    this.rbQuarter = rbQuarter;
    this.rbTeam = rbTeam;
    this.rbWeek = rbWeek;
    this.rbYear = rbYear;
    this.rgCalendar = rgCalendar;
    this.rgType = rgType;
    this.rlInternet = rlInternet;
    this.rlMain = rlMain;
    this.rootView = rootView;
    this.scView = scView;
    this.toolbar = toolbar;
  }

  public abstract void setEditProfile(@Nullable EditProfileViewModel EditProfile);

  @Nullable
  public EditProfileViewModel getEditProfile() {
    return mEditProfile;
  }

  /**
   * Supplies DataBindingUtil's default component; with attachToRoot true the inflated root is
   * added to root, and the binding is still returned.
   */
  @NonNull
  public static ActivityAtsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates detached with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ActivityAtsFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAtsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // For callers passing their own component; both deprecated overloads go to inflateInternal
    // with R.layout.activity_ats_filter.
    return ViewDataBinding.<ActivityAtsFilterBinding>inflateInternal(inflater, R.layout.activity_ats_filter, null, false, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAtsFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAtsFilterBinding>inflateInternal(inflater, R.layout.activity_ats_filter, root, attachToRoot, component);
  }

  /**
   * Binds a view that was already inflated from this layout, using the default component; the cast
   * narrows the base result to this type.
   */
  public static ActivityAtsFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAtsFilterBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAtsFilterBinding)bind(component, view, R.layout.activity_ats_filter);
  }
}
