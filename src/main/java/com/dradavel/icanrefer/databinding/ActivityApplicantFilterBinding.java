/*
 * Declares the binding for the activity_applicant_filter layout: one public final reference per
 * view with an ID, two included bindings (toolbar and rlInternet) and a bindable EditProfile view
 * model. A concrete subclass fills these references from the mapped views. The static inflate and
 * bind methods create or attach instances for this layout, and each shorter overload fills in the
 * default component from DataBindingUtil.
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

import com.google.android.flexbox.FlexboxLayout;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.customwidget.CustomRelativeLayout;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;

public abstract class ActivityApplicantFilterBinding extends ViewDataBinding {
  @NonNull
  public final Button btnApply;

  @NonNull
  public final CustomLinearLayout btnLayout;

  @NonNull
  public final Button btnReset;

  @NonNull
  public final CustomLinearLayout lnMain;

  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final CustomLinearLayout lnStatus;

  @NonNull
  public final CustomSnackbarBinding rlInternet;

  @NonNull
  public final CustomRelativeLayout rlMain;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final FlexboxLayout statusFlexbox;

  @NonNull
  public final AppToolbarBinding toolbar;

  @NonNull
  public final TextView tvActive;

  @NonNull
  public final TextView tvInactive;

  @NonNull
  public final TextView tvInterestedLater;

  @NonNull
  public final TextView tvPaused;

  /**
   * Holds the view model set through setEditProfile; the subclass decides whether setting it
   * triggers a rebind.
   */
  @Bindable
  protected EditProfileViewModel mEditProfile;

  /**
   * _localFieldCount is the number of observed local fields the subclass tracks. Every view
   * argument is stored unchanged in the final field of the same name.
   */
  protected ActivityApplicantFilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnApply, CustomLinearLayout btnLayout, Button btnReset, CustomLinearLayout lnMain,
      View lnProgressbar, CustomLinearLayout lnStatus, CustomSnackbarBinding rlInternet,
      CustomRelativeLayout rlMain, LinearLayout rootView, FlexboxLayout statusFlexbox,
      AppToolbarBinding toolbar, TextView tvActive, TextView tvInactive, TextView tvInterestedLater,
      TextView tvPaused) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnApply = btnApply;
    this.btnLayout = btnLayout;
    this.btnReset = btnReset;
    this.lnMain = lnMain;
    this.lnProgressbar = lnProgressbar;
    this.lnStatus = lnStatus;
    this.rlInternet = rlInternet;
    this.rlMain = rlMain;
    this.rootView = rootView;
    this.statusFlexbox = statusFlexbox;
    this.toolbar = toolbar;
    this.tvActive = tvActive;
    this.tvInactive = tvInactive;
    this.tvInterestedLater = tvInterestedLater;
    this.tvPaused = tvPaused;
  }

  /**
   * The subclass implements this and also reaches it through setVariable.
   */
  public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

  @Nullable
  public EditProfileViewModel getEditProfile() {
    return mEditProfile;
  }

  /**
   * When attachToRoot is true, the inflated layout is added to root; otherwise root only supplies
   * layout parameters.
   */
  @NonNull
  public static ActivityApplicantFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root view itself.
   */
  @NonNull
  public static ActivityApplicantFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityApplicantFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates activity_applicant_filter and returns the binding created for it,
    // typed as this class.
    return ViewDataBinding.<ActivityApplicantFilterBinding>inflateInternal(inflater, R.layout.activity_applicant_filter, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityApplicantFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.<ActivityApplicantFilterBinding>inflateInternal(inflater, R.layout.activity_applicant_filter, null, false, component);
  }

  /**
   * Attaches to a view that has already been inflated from activity_applicant_filter, using the
   * default component.
   */
  public static ActivityApplicantFilterBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityApplicantFilterBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of that layout, and the result is cast to this abstract type.
    return (ActivityApplicantFilterBinding)bind(component, view, R.layout.activity_applicant_filter);
  }
}
