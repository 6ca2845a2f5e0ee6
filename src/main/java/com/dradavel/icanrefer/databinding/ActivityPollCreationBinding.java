/*
 * Holds typed references to the views of the activity_poll_creation layout and to a bindable
 * ActivitiesFragmentViewModel. Its static factories either inflate that layout or attach to a view
 * that is already inflated. Every factory ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with R.layout.activity_poll_creation, and those calls create the concrete
 * subclass, which fills the final fields through the protected constructor. The variable setter is
 * abstract, so the subclass decides what storing mHome triggers.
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
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomEditText;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel;

public abstract class ActivityPollCreationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSave;

  @NonNull
  public final CustomEditText etQuestion;

  @NonNull
  public final CustomLinearLayout lnAddOption;

  /**
   * lnError, rlInternet and toolbar are bindings of included layouts, not views, so the views
   * inside those layouts are reached through the fields of those bindings.
   */
  @NonNull
  public final CustomErrorSnackbarBinding lnError;

  @NonNull
  public final LinearLayout lnPollEndDate;

  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final LinearLayout lnQuizMode;

  @NonNull
  public final RecyclerView lvOptionList;

  @NonNull
  public final CustomSnackbarBinding rlInternet;

  @NonNull
  public final LinearLayout rlMain;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwitchCompat scFilter;

  @NonNull
  public final AppToolbarBinding toolbar;

  @NonNull
  public final TextView tvEndDate;

  /**
   * Backing field for getHome; it stays null until a subclass stores a view model through setHome.
   */
  @Bindable
  protected ActivitiesFragmentViewModel mHome;

  /**
   * The base class tracks _localFieldCount observed slots. Each view argument is stored unchanged
   * in the field of the same name, so a caller must pass the views in exactly this parameter
   * order.
   */
  protected ActivityPollCreationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSave, CustomEditText etQuestion, CustomLinearLayout lnAddOption,
      CustomErrorSnackbarBinding lnError, LinearLayout lnPollEndDate, View lnProgressbar,
      LinearLayout lnQuizMode, RecyclerView lvOptionList, CustomSnackbarBinding rlInternet,
      LinearLayout rlMain, LinearLayout rootView, SwitchCompat scFilter, AppToolbarBinding toolbar,
      TextView tvEndDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSave = btnSave;
    this.etQuestion = etQuestion;
    this.lnAddOption = lnAddOption;
    this.lnError = lnError;
    this.lnPollEndDate = lnPollEndDate;
    this.lnProgressbar = lnProgressbar;
    this.lnQuizMode = lnQuizMode;
    this.lvOptionList = lvOptionList;
    this.rlInternet = rlInternet;
    this.rlMain = rlMain;
    this.rootView = rootView;
    this.scFilter = scFilter;
    this.toolbar = toolbar;
    this.tvEndDate = tvEndDate;
  }

  public abstract void setHome(@Nullable ActivitiesFragmentViewModel home);

  @Nullable
  public ActivitiesFragmentViewModel getHome() {
    return mHome;
  }

  /**
   * Uses the default DataBindingComponent from DataBindingUtil and inflates with no parent and
   * without attaching.
   */
  @NonNull
  public static ActivityPollCreationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root still supplies layout parameters when attachToRoot is false; the inflated hierarchy is
   * added to root only when attachToRoot is true.
   */
  @NonNull
  public static ActivityPollCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPollCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPollCreationBinding>inflateInternal(inflater, R.layout.activity_poll_creation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPollCreationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPollCreationBinding>inflateInternal(inflater, R.layout.activity_poll_creation, null, false, component);
  }

  /**
   * Binds to a view already inflated from activity_poll_creation; the cast in the two-argument
   * overload assumes the view came from that layout.
   */
  public static ActivityPollCreationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPollCreationBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPollCreationBinding)bind(component, view, R.layout.activity_poll_creation);
  }
}
