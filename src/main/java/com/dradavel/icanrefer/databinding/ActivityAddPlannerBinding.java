/*
 * Declares typed handles to each identified view of the add-planner screen layout, plus one
 * optional view-model variable. It also offers static factories that either inflate that layout or
 * attach to a view that is already inflated. Every factory funnels into
 * ViewDataBinding.inflateInternal or bind with the activity_add_planner layout id, which creates
 * the concrete subclass and fills the final fields through the protected constructor. The fields
 * are assigned once and never change, so callers can hold them for the life of the binding. The
 * variable mHome is written only through the abstract setHome and read back through getHome.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomEditText;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.customwidget.SegmentedGroup;
import com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel;

/**
 * Fields are public and final so screen code reads views directly instead of looking them up by
 * id. Three of them, lnError, rlInternet and toolbar, are nested bindings for included layouts
 * rather than views.
 */
public abstract class ActivityAddPlannerBinding extends ViewDataBinding {
  @NonNull
  public final CustomLinearLayout btnLayout;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final Button btnViewTransaction;

  @NonNull
  public final CheckBox cbNotifyMeBefore;

  @NonNull
  public final CustomEditText etDescription;

  @NonNull
  public final CustomEditText etEmail;

  @NonNull
  public final EditText etMobileNo;

  @NonNull
  public final CustomEditText etTitle;

  @NonNull
  public final CustomLinearLayout lnDate;

  @NonNull
  public final CustomLinearLayout lnDescription;

  @NonNull
  public final CustomLinearLayout lnEmail;

  /**
   * A nested binding for an included error-snackbar layout, not a plain view; its own views are
   * reached through its fields.
   */
  @NonNull
  public final CustomErrorSnackbarBinding lnError;

  @NonNull
  public final LinearLayout lnInvitedUsers;

  @NonNull
  public final CustomLinearLayout lnMobile;

  /**
   * Typed as a plain View, so only View methods such as visibility changes are available without a
   * cast.
   */
  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final CustomLinearLayout lnReminderType;

  @NonNull
  public final CustomLinearLayout lnStartDate;

  @NonNull
  public final CustomLinearLayout lnTitle;

  @NonNull
  public final SegmentedGroup rgPriority;

  @NonNull
  public final SegmentedGroup rgTaskStatus;

  @NonNull
  public final SegmentedGroup rgTaskType;

  @NonNull
  public final CustomSnackbarBinding rlInternet;

  @NonNull
  public final RelativeLayout rlMain;

  /**
   * The outermost RelativeLayout of the layout, filled from slot 0 of the mapped views, which is
   * the root.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView scView;

  @NonNull
  public final Spinner spReminderType;

  @NonNull
  public final AppToolbarBinding toolbar;

  @NonNull
  public final TextView tvCountryCode;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvUsers;

  /**
   * Holds the screen's view model; it stays null until setHome is called.
   */
  @Bindable
  protected ActivitiesFragmentViewModel mHome;

  /**
   * The three leading arguments go straight to ViewDataBinding. The remaining ones arrive in the
   * same order as the field declarations, and each is stored unchanged.
   */
  protected ActivityAddPlannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomLinearLayout btnLayout, Button btnSubmit, Button btnViewTransaction,
      CheckBox cbNotifyMeBefore, CustomEditText etDescription, CustomEditText etEmail,
      EditText etMobileNo, CustomEditText etTitle, CustomLinearLayout lnDate,
      CustomLinearLayout lnDescription, CustomLinearLayout lnEmail, CustomErrorSnackbarBinding lnError,
      LinearLayout lnInvitedUsers, CustomLinearLayout lnMobile, View lnProgressbar,
      CustomLinearLayout lnReminderType, CustomLinearLayout lnStartDate,
      CustomLinearLayout lnTitle, SegmentedGroup rgPriority, SegmentedGroup rgTaskStatus,
      SegmentedGroup rgTaskType, CustomSnackbarBinding rlInternet, RelativeLayout rlMain,
      RelativeLayout rootView, NestedScrollView scView, Spinner spReminderType,
      AppToolbarBinding toolbar, TextView tvCountryCode, TextView tvStartDate, TextView tvUsers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLayout = btnLayout;
    this.btnSubmit = btnSubmit;
    this.btnViewTransaction = btnViewTransaction;
    this.cbNotifyMeBefore = cbNotifyMeBefore;
    this.etDescription = etDescription;
    this.etEmail = etEmail;
    this.etMobileNo = etMobileNo;
    this.etTitle = etTitle;
    this.lnDate = lnDate;
    this.lnDescription = lnDescription;
    this.lnEmail = lnEmail;
    this.lnError = lnError;
    this.lnInvitedUsers = lnInvitedUsers;
    this.lnMobile = lnMobile;
    this.lnProgressbar = lnProgressbar;
    this.lnReminderType = lnReminderType;
    this.lnStartDate = lnStartDate;
    this.lnTitle = lnTitle;
    this.rgPriority = rgPriority;
    this.rgTaskStatus = rgTaskStatus;
    this.rgTaskType = rgTaskType;
    this.rlInternet = rlInternet;
    this.rlMain = rlMain;
    this.rootView = rootView;
    this.scView = scView;
    this.spReminderType = spReminderType;
    this.toolbar = toolbar;
    this.tvCountryCode = tvCountryCode;
    this.tvStartDate = tvStartDate;
    this.tvUsers = tvUsers;
  }

  /**
   * Implemented by the concrete binding; the base only declares the slot so callers can set the
   * view model without knowing the subclass.
   */
  public abstract void setHome(@Nullable ActivitiesFragmentViewModel home);

  @Nullable
  public ActivitiesFragmentViewModel getHome() {
    return mHome;
  }

  /**
   * Inflates with the default binding component. When attachToRoot is false, the optional parent
   * only supplies layout parameters.
   */
  @NonNull
  public static ActivityAddPlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddPlannerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overload that lets the caller supply an explicit binding component; the layout id fixes which
   * concrete binding is created.
   */
  @NonNull
  @Deprecated
  public static ActivityAddPlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityAddPlannerBinding>inflateInternal(inflater, R.layout.activity_add_planner, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityAddPlannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned root is not attached anywhere and gets no
    // parent layout parameters.
    return ViewDataBinding.<ActivityAddPlannerBinding>inflateInternal(inflater, R.layout.activity_add_planner, null, false, component);
  }

  /**
   * Wraps a view hierarchy already inflated from this layout instead of inflating a new one.
   */
  public static ActivityAddPlannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddPlannerBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a general ViewDataBinding, so this cast relies on the view having come
    // from activity_add_planner.
    return (ActivityAddPlannerBinding)bind(component, view, R.layout.activity_add_planner);
  }
}
