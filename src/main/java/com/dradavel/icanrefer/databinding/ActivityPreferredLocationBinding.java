/*
 * Holds typed references to the views of the activity_preferred_location layout and to a bindable
 * HomeViewModel kept under the variable name SignUpOtp. Its static factories either inflate the
 * layout or bind a view that already exists. All factories resolve through
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_preferred_location. A concrete subclass supplies the views through the
 * protected constructor and implements setSignUpOtp.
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
import com.dradavel.icanrefer.customwidget.CustomSearchView;
import com.dradavel.icanrefer.v2.home.viewmodel.HomeViewModel;

public abstract class ActivityPreferredLocationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAddNew;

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

  /**
   * rlInternet and toolbar are bindings of included layouts, not views; the views inside them are
   * reached through their own fields.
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
  public final TextView tvClearAll;

  @NonNull
  public final TextView tvNoData;

  /**
   * Read by getSignUpOtp; it stays null until a subclass stores a view model.
   */
  @Bindable
  protected HomeViewModel mSignUpOtp;

  /**
   * Stores each argument unchanged in the field of the same name, so callers must keep this
   * parameter order. _localFieldCount goes to the base class as the number of observed slots.
   */
  protected ActivityPreferredLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAddNew, LinearLayout lnMain, View lnProgressbar,
      LinearLayout lnSearchMain, LinearLayout lnSelectedMain, LinearLayout lnSkills,
      RecyclerView lvList, CustomSnackbarBinding rlInternet, LinearLayout rootView,
      CustomSearchView svSearch, AppToolbarBinding toolbar, TextView tvClearAll, TextView tvNoData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAddNew = btnAddNew;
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

  public abstract void setSignUpOtp(@Nullable HomeViewModel signUpOtp);

  @Nullable
  public HomeViewModel getSignUpOtp() {
    return mSignUpOtp;
  }

  /**
   * Uses the default DataBindingComponent and inflates with no parent and without attaching.
   */
  @NonNull
  public static ActivityPreferredLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies layout parameters; the hierarchy is added to root only when attachToRoot is
   * true.
   */
  @NonNull
  public static ActivityPreferredLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPreferredLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreferredLocationBinding>inflateInternal(inflater, R.layout.activity_preferred_location, root, attachToRoot, component);
  }

  /**
   * Takes an explicit component; passing a null root and false keeps the result detached from any
   * parent.
   */
  @NonNull
  @Deprecated
  public static ActivityPreferredLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPreferredLocationBinding>inflateInternal(inflater, R.layout.activity_preferred_location, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_preferred_location; the cast in the two-argument
   * overload assumes the view came from that layout.
   */
  public static ActivityPreferredLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPreferredLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ActivityPreferredLocationBinding)bind(component, view, R.layout.activity_preferred_location);
  }
}
