/*
 * Gives typed access to the views of the activity_new_contact layout and holds its one layout
 * variable, an EditProfileViewModel. Every static inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.activity_new_contact and
 * casts the result to this type. ActivityNewContactBindingImpl in this document fills every final
 * field through the protected constructor and implements setEditProfile. The three included
 * layouts are reached through their own binding objects rather than as views.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;

public abstract class ActivityNewContactBinding extends ViewDataBinding {
  @NonNull
  public final CustomLinearLayout btnLayout;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CustomEditText etEmail;

  @NonNull
  public final CustomEditText etFirstName;

  @NonNull
  public final CustomEditText etLastName;

  @NonNull
  public final CustomEditText etMobileNo;

  @NonNull
  public final HorizontalScrollView hsvContactType;

  @NonNull
  public final LinearLayout lnContactGroupsTeam;

  @NonNull
  public final LinearLayout lnEmail;

  /**
   * Binding of the included custom_error_snackbar layout rather than a view; its views are reached
   * through this object, and the Impl forwards invalidation, execution and the lifecycle owner to
   * it.
   */
  @NonNull
  public final CustomErrorSnackbarBinding lnError;

  @NonNull
  public final CustomLinearLayout lnJobTitleMain;

  @NonNull
  public final CustomLinearLayout lnMobile;

  @NonNull
  public final LinearLayout lnMobileMain;

  @NonNull
  public final LinearLayout lnName;

  /**
   * Typed only as View, so anything beyond View methods such as setVisibility needs a cast; the
   * Impl fills it from slot 2.
   */
  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final LinearLayout lnStatus;

  @NonNull
  public final CustomLinearLayout lnUser;

  @NonNull
  public final RadioButton rbActive;

  @NonNull
  public final RadioButton rbInactive;

  @NonNull
  public final SegmentedGroup rgContactType;

  @NonNull
  public final SegmentedGroup rgStatus;

  /**
   * Binding of the included custom_snackbar layout, which the Impl's include table places directly
   * under the root view.
   */
  @NonNull
  public final CustomSnackbarBinding rlInternet;

  @NonNull
  public final RelativeLayout rlMain;

  /**
   * Outermost RelativeLayout, taken from slot 0 of the mapped array, so it is the same view as
   * getRoot().
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView scView;

  @NonNull
  public final Spinner spJobTitle;

  @NonNull
  public final Spinner spUser;

  /**
   * Binding of the included app_toolbar layout, nested in the LinearLayout at slot 1 rather than
   * directly under the root.
   */
  @NonNull
  public final AppToolbarBinding toolbar;

  @NonNull
  public final TextView tvContactGroups;

  @NonNull
  public final TextView tvContactType;

  @NonNull
  public final TextView tvCountryCode;

  /**
   * Layout variable read by getEditProfile; it stays null until setEditProfile stores a model,
   * since the constructor never assigns it.
   */
  @Bindable
  protected EditProfileViewModel mEditProfile;

  /**
   * _localFieldCount sizes the base class's table of observed fields;
   * ActivityNewContactBindingImpl passes 3, one per included binding. Each view argument is stored
   * once in a final field, so the references are fixed for the life of the binding.
   */
  protected ActivityNewContactBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomLinearLayout btnLayout, Button btnSubmit, CustomEditText etEmail,
      CustomEditText etFirstName, CustomEditText etLastName, CustomEditText etMobileNo,
      HorizontalScrollView hsvContactType, LinearLayout lnContactGroupsTeam, LinearLayout lnEmail,
      CustomErrorSnackbarBinding lnError, CustomLinearLayout lnJobTitleMain,
      CustomLinearLayout lnMobile, LinearLayout lnMobileMain, LinearLayout lnName,
      View lnProgressbar, LinearLayout lnStatus, CustomLinearLayout lnUser, RadioButton rbActive,
      RadioButton rbInactive, SegmentedGroup rgContactType, SegmentedGroup rgStatus,
      CustomSnackbarBinding rlInternet, RelativeLayout rlMain, RelativeLayout rootView,
      NestedScrollView scView, Spinner spJobTitle, Spinner spUser, AppToolbarBinding toolbar,
      TextView tvContactGroups, TextView tvContactType, TextView tvCountryCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLayout = btnLayout;
    this.btnSubmit = btnSubmit;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etMobileNo = etMobileNo;
    this.hsvContactType = hsvContactType;
    this.lnContactGroupsTeam = lnContactGroupsTeam;
    this.lnEmail = lnEmail;
    this.lnError = lnError;
    this.lnJobTitleMain = lnJobTitleMain;
    this.lnMobile = lnMobile;
    this.lnMobileMain = lnMobileMain;
    this.lnName = lnName;
    this.lnProgressbar = lnProgressbar;
    this.lnStatus = lnStatus;
    this.lnUser = lnUser;
    this.rbActive = rbActive;
    this.rbInactive = rbInactive;
    this.rgContactType = rgContactType;
    this.rgStatus = rgStatus;
    this.rlInternet = rlInternet;
    this.rlMain = rlMain;
    this.rootView = rootView;
    this.scView = scView;
    this.spJobTitle = spJobTitle;
    this.spUser = spUser;
    this.toolbar = toolbar;
    this.tvContactGroups = tvContactGroups;
    this.tvContactType = tvContactType;
    this.tvCountryCode = tvCountryCode;
  }

  public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

  @Nullable
  public EditProfileViewModel getEditProfile() {
    return mEditProfile;
  }

  /**
   * With attachToRoot true the inflated tree is added to root; with false, root only supplies
   * layout parameters for the top view.
   */
  @NonNull
  public static ActivityNewContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the top view gets no parent layout parameters until the caller
   * attaches it.
   */
  @NonNull
  public static ActivityNewContactBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityNewContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityNewContactBinding>inflateInternal(inflater, R.layout.activity_new_contact, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityNewContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityNewContactBinding>inflateInternal(inflater, R.layout.activity_new_contact, null, false, component);
  }

  /**
   * Wraps a view hierarchy already inflated from this layout instead of inflating a new one.
   */
  public static ActivityNewContactBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewContactBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which layout the view came from; the cast narrows the
    // base-type result.
    return (ActivityNewContactBinding)bind(component, view, R.layout.activity_new_contact);
  }
}
