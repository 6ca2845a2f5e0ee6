/*
 * Gives typed access to the views of the report-seller layout, plus static factories that inflate
 * that layout or bind a view tree already built from it. The base ViewDataBinding resolves either
 * route to the concrete subclass. That subclass fills these final fields through the protected
 * constructor. lnError and toolbar are nested bindings of included layouts, and etProductDescribe
 * is the app's CustomEditText rather than a stock widget.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomEditText;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;

public abstract class ActivityReportSellerBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CustomEditText etProductDescribe;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout lnAddress;

  /**
   * Nested binding of the included error snackbar layout; the subclass forwards invalidation,
   * rebinding and the lifecycle owner to it.
   */
  @NonNull
  public final CustomErrorSnackbarBinding lnError;

  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ScrollView scView;

  @NonNull
  public final AppToolbarBinding toolbar;

  @NonNull
  public final TextView tvAddress;

  /**
   * Stays null until a value is set through setEditProfile or through setVariable with id 3.
   */
  @Bindable
  protected EditProfileViewModel mEditProfile;

  /**
   * Receives views the subclass has already cast from their mapped slots; the argument order must
   * match the order the subclass passes them.
   */
  protected ActivityReportSellerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, CustomEditText etProductDescribe, ImageView ivLocation,
      LinearLayout lnAddress, CustomErrorSnackbarBinding lnError, View lnProgressbar,
      RelativeLayout rlMain, LinearLayout rootView, ScrollView scView, AppToolbarBinding toolbar,
      TextView tvAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etProductDescribe = etProductDescribe;
    this.ivLocation = ivLocation;
    this.lnAddress = lnAddress;
    this.lnError = lnError;
    this.lnProgressbar = lnProgressbar;
    this.rlMain = rlMain;
    this.rootView = rootView;
    this.scView = scView;
    this.toolbar = toolbar;
    this.tvAddress = tvAddress;
  }

  public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

  @Nullable
  public EditProfileViewModel getEditProfile() {
    return mEditProfile;
  }

  /**
   * Default-component overload for inflating into a parent, attached or not according to
   * attachToRoot.
   */
  @NonNull
  public static ActivityReportSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReportSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReportSellerBinding>inflateInternal(inflater, R.layout.activity_report_seller, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReportSellerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReportSellerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, no parent layout params are applied to the root, and the caller must attach
    // the returned root itself.
    return ViewDataBinding.<ActivityReportSellerBinding>inflateInternal(inflater, R.layout.activity_report_seller, null, false, component);
  }

  /**
   * Attaches to an existing view tree instead of inflating, using the default component.
   */
  public static ActivityReportSellerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReportSellerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is valid only when the view was inflated from the report-seller layout.
    return (ActivityReportSellerBinding)bind(component, view, R.layout.activity_report_seller);
  }
}
