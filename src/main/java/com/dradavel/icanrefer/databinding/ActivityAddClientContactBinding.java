/*
 * Typed holder for the add-client-contact screen: CustomEditText inputs for first name, last name,
 * email, mobile number and notes, a status choice of two radio buttons and a SegmentedGroup,
 * submit and change buttons, a scroll view, and three included bindings: toolbar, lnError and
 * rlInternet. One bindable EditProfileViewModel rides along. Static inflate overloads create the
 * layout and bind wraps an existing view, each routing through ViewDataBinding with the same
 * layout resource. A subclass implements setEditProfile.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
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

public abstract class ActivityAddClientContactBinding extends ViewDataBinding {
  @NonNull
  public final Button btnChange;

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
  public final CustomEditText etNotes;

  @NonNull
  public final LinearLayout lnEmail;

  /**
   * An included binding, not a View; its own views are reached through its fields.
   */
  @NonNull
  public final CustomErrorSnackbarBinding lnError;

  @NonNull
  public final CustomLinearLayout lnMobile;

  @NonNull
  public final LinearLayout lnMobileMain;

  @NonNull
  public final LinearLayout lnName;

  @NonNull
  public final LinearLayout lnNotes;

  /**
   * Held as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final LinearLayout lnStatus;

  @NonNull
  public final RadioButton rbActive;

  @NonNull
  public final RadioButton rbInactive;

  @NonNull
  public final SegmentedGroup rgStatus;

  /**
   * Also an included binding despite the layout-style name; treat it like lnError.
   */
  @NonNull
  public final CustomSnackbarBinding rlInternet;

  @NonNull
  public final RelativeLayout rlMain;

  /**
   * Distinct from rlMain; both are RelativeLayouts, so pick the field by name, not by type.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final NestedScrollView scView;

  /**
   * Included toolbar binding, reached the same way as lnError and rlInternet.
   */
  @NonNull
  public final AppToolbarBinding toolbar;

  @NonNull
  public final TextView tvCompanyName;

  /**
   * A separate view from etMobileNo, so reading the number entered does not include this text.
   */
  @NonNull
  public final TextView tvCountryCode;

  /**
   * Null until setEditProfile is called; getEditProfile returns it as is.
   */
  @Bindable
  protected EditProfileViewModel mEditProfile;

  /**
   * Parameters follow the field order, so swapping two of the same type, such as etEmail and
   * etFirstName, still compiles but wires the wrong views; it stores all 26 references and nothing
   * else.
   */
  protected ActivityAddClientContactBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnChange, CustomLinearLayout btnLayout, Button btnSubmit,
      CustomEditText etEmail, CustomEditText etFirstName, CustomEditText etLastName,
      CustomEditText etMobileNo, CustomEditText etNotes, LinearLayout lnEmail,
      CustomErrorSnackbarBinding lnError, CustomLinearLayout lnMobile, LinearLayout lnMobileMain,
      LinearLayout lnName, LinearLayout lnNotes, View lnProgressbar, LinearLayout lnStatus,
      RadioButton rbActive, RadioButton rbInactive, SegmentedGroup rgStatus,
      CustomSnackbarBinding rlInternet, RelativeLayout rlMain, RelativeLayout rootView,
      NestedScrollView scView, AppToolbarBinding toolbar, TextView tvCompanyName,
      TextView tvCountryCode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnChange = btnChange;
    this.btnLayout = btnLayout;
    this.btnSubmit = btnSubmit;
    this.etEmail = etEmail;
    this.etFirstName = etFirstName;
    this.etLastName = etLastName;
    this.etMobileNo = etMobileNo;
    this.etNotes = etNotes;
    this.lnEmail = lnEmail;
    this.lnError = lnError;
    this.lnMobile = lnMobile;
    this.lnMobileMain = lnMobileMain;
    this.lnName = lnName;
    this.lnNotes = lnNotes;
    this.lnProgressbar = lnProgressbar;
    this.lnStatus = lnStatus;
    this.rbActive = rbActive;
    this.rbInactive = rbInactive;
    this.rgStatus = rgStatus;
    this.rlInternet = rlInternet;
    this.rlMain = rlMain;
    this.rootView = rootView;
    this.scView = scView;
    this.toolbar = toolbar;
    this.tvCompanyName = tvCompanyName;
    this.tvCountryCode = tvCountryCode;
  }

  public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

  @Nullable
  public EditProfileViewModel getEditProfile() {
    return mEditProfile;
  }

  @NonNull
  public static ActivityAddClientContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot false the parent is used only for layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityAddClientContactBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment, so layout params from a parent are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityAddClientContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflation ends here with the fixed activity_add_client_contact layout resource.
    return ViewDataBinding.<ActivityAddClientContactBinding>inflateInternal(inflater, R.layout.activity_add_client_contact, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityAddClientContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActivityAddClientContactBinding>inflateInternal(inflater, R.layout.activity_add_client_contact, null, false, component);
  }

  public static ActivityAddClientContactBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAddClientContactBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from activity_add_client_contact.
    return (ActivityAddClientContactBinding)bind(component, view, R.layout.activity_add_client_contact);
  }
}
