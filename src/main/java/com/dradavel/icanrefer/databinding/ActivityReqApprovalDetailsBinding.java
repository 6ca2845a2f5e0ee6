/*
 * Holds typed references to the views of the request-approval-details layout, plus static
 * factories that inflate it or bind an existing view tree built from it. The base ViewDataBinding
 * picks the concrete subclass and fills the final fields through the protected constructor. Three
 * included layouts come back as nested bindings: toolbar, lnError and rlInternet. Several fields
 * are typed as the app's CustomLinearLayout, SegmentedGroup and RoundCornersImageView rather than
 * stock widgets.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.customwidget.SegmentedGroup;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;
import com.dradavel.icanrefer.views.RoundCornersImageView;

public abstract class ActivityReqApprovalDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final RoundCornersImageView ivProductLogo;

  /**
   * Nested binding of the included error snackbar layout, reached as its own binding object.
   */
  @NonNull
  public final CustomErrorSnackbarBinding lnError;

  @NonNull
  public final CustomLinearLayout lnNotesMain;

  @NonNull
  public final LinearLayout lnPicture;

  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final CustomLinearLayout lnStatus;

  @NonNull
  public final CustomLinearLayout lnViewJd;

  /**
   * Typed as the app's SegmentedGroup, so callers get its own API without casting.
   */
  @NonNull
  public final SegmentedGroup rgStatus;

  /**
   * Nested binding of the included snackbar layout, separate from lnError.
   */
  @NonNull
  public final CustomSnackbarBinding rlInternet;

  @NonNull
  public final RelativeLayout rlMain;

  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ScrollView scView;

  @NonNull
  public final AppToolbarBinding toolbar;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvJd;

  @NonNull
  public final TextView tvJobCode;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvPosition;

  @NonNull
  public final TextView tvProductName;

  /**
   * Null until the subclass setter or setVariable supplies a value.
   */
  @Bindable
  protected EditProfileViewModel mEditProfile;

  /**
   * Takes twenty views and nested bindings; each is stored once and never reassigned, since every
   * field is final.
   */
  protected ActivityReqApprovalDetailsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnSubmit, RoundCornersImageView ivProductLogo,
      CustomErrorSnackbarBinding lnError, CustomLinearLayout lnNotesMain, LinearLayout lnPicture,
      View lnProgressbar, CustomLinearLayout lnStatus, CustomLinearLayout lnViewJd,
      SegmentedGroup rgStatus, CustomSnackbarBinding rlInternet, RelativeLayout rlMain,
      LinearLayout rootView, ScrollView scView, AppToolbarBinding toolbar, TextView tvCompanyName,
      TextView tvJd, TextView tvJobCode, TextView tvNotes, TextView tvPosition,
      TextView tvProductName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.ivProductLogo = ivProductLogo;
    this.lnError = lnError;
    this.lnNotesMain = lnNotesMain;
    this.lnPicture = lnPicture;
    this.lnProgressbar = lnProgressbar;
    this.lnStatus = lnStatus;
    this.lnViewJd = lnViewJd;
    this.rgStatus = rgStatus;
    this.rlInternet = rlInternet;
    this.rlMain = rlMain;
    this.rootView = rootView;
    this.scView = scView;
    this.toolbar = toolbar;
    this.tvCompanyName = tvCompanyName;
    this.tvJd = tvJd;
    this.tvJobCode = tvJobCode;
    this.tvNotes = tvNotes;
    this.tvPosition = tvPosition;
    this.tvProductName = tvProductName;
  }

  public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

  @Nullable
  public EditProfileViewModel getEditProfile() {
    return mEditProfile;
  }

  /**
   * Default-component overload; attachToRoot decides whether the inflated root is added to root.
   */
  @NonNull
  public static ActivityReqApprovalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Both inflate paths reach inflateInternal with the request-approval-details layout id, so the
   * layout inflated never varies with the arguments.
   */
  @Deprecated
  @NonNull
  public static ActivityReqApprovalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityReqApprovalDetailsBinding>inflateInternal(inflater, R.layout.activity_req_approval_details, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityReqApprovalDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityReqApprovalDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates detached with a null parent, so the caller must add the returned root to a view
    // hierarchy.
    return ViewDataBinding.<ActivityReqApprovalDetailsBinding>inflateInternal(inflater, R.layout.activity_req_approval_details, null, false, component);
  }

  /**
   * Binds a view that already exists instead of inflating a new tree.
   */
  public static ActivityReqApprovalDetailsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityReqApprovalDetailsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from the request-approval-details layout.
    return (ActivityReqApprovalDetailsBinding)bind(component, view, R.layout.activity_req_approval_details);
  }
}
