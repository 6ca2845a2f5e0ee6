/*
 * Holds typed references to the views of the activity_new_add_company layout and exposes the
 * EditProfileViewModel variable that the layout binds. Each view or included sub-layout gets one
 * final field, assigned once through the constructor. The static inflate and bind factories all
 * target that one layout resource. The overloads without a component argument pass
 * DataBindingUtil's default component on to the deprecated overloads that take one. The concrete
 * subclass supplies setEditProfile, and getEditProfile reads the stored value back from
 * mEditProfile.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomEditText;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.customwidget.SegmentedGroup;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;

/**
 * Abstract so that ActivityNewAddCompanyBindingImpl can take over the mapping of views and the
 * rebinding logic, while callers only see these fields and factories.
 */
public abstract class ActivityNewAddCompanyBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final CustomEditText etClientCode;

  @NonNull
  public final CustomEditText etClientName;

  @NonNull
  public final CustomEditText etClientTagLine;

  @NonNull
  public final CustomEditText etCompanyProfile;

  @NonNull
  public final CustomEditText etCompanyWebsite;

  @NonNull
  public final CustomEditText etCouponNumber;

  @NonNull
  public final CustomEditText etCouponPrefix;

  @NonNull
  public final CustomEditText etCouponSuffix;

  @NonNull
  public final CustomEditText etDisplayName;

  @NonNull
  public final CustomEditText etNotes;

  @NonNull
  public final CustomEditText etTax;

  @NonNull
  public final CustomLinearLayout lnAccountManager;

  @NonNull
  public final CustomLinearLayout lnAccountManagerMain;

  @NonNull
  public final CustomLinearLayout lnAssignTeam;

  /**
   * Not a view but the binding object of an included layout; the views inside the tax attachment
   * layout are reached through this object's own fields.
   */
  @NonNull
  public final TaxAttachmentLayoutBinding lnAttachment;

  @NonNull
  public final CustomLinearLayout lnAttachmentMain;

  @NonNull
  public final CustomLinearLayout lnBillingLocation;

  @NonNull
  public final CustomLinearLayout lnBillingLocationMain;

  @NonNull
  public final CustomLinearLayout lnClientCode;

  @NonNull
  public final CustomLinearLayout lnClientName;

  @NonNull
  public final CustomLinearLayout lnClientTagLine;

  @NonNull
  public final CustomLinearLayout lnCompanyProfile;

  @NonNull
  public final CustomLinearLayout lnCompanyWebsite;

  @NonNull
  public final CustomLinearLayout lnContact;

  @NonNull
  public final LinearLayout lnContactMain;

  @NonNull
  public final CustomLinearLayout lnDisplayName;

  @NonNull
  public final LinearLayout lnEditData;

  /**
   * Another included layout's binding, like lnAttachment; its views are reached through this
   * object rather than directly from this class.
   */
  @NonNull
  public final CustomErrorSnackbarBinding lnError;

  @NonNull
  public final CustomLinearLayout lnJobCode;

  @NonNull
  public final LinearLayout lnLocationMain;

  @NonNull
  public final LinearLayout lnNotes;

  @NonNull
  public final CustomLinearLayout lnNotesMain;

  @NonNull
  public final CustomLinearLayout lnParentCompany;

  @NonNull
  public final CustomLinearLayout lnParentCompanyMain;

  /**
   * Typed as a plain View, so only View methods (visibility and the like) are available without a
   * cast.
   */
  @NonNull
  public final View lnProgressbar;

  @NonNull
  public final CustomLinearLayout lnStatus;

  @NonNull
  public final CustomLinearLayout lnTax;

  @NonNull
  public final SegmentedGroup rgClientType;

  @NonNull
  public final SegmentedGroup rgStatus;

  /**
   * Binding of the included custom_snackbar layout, despite the rl prefix that the plain
   * RelativeLayout fields use.
   */
  @NonNull
  public final CustomSnackbarBinding rlInternet;

  @NonNull
  public final RelativeLayout rlMain;

  /**
   * In the Impl this is slot 0 of the mapped views, the outermost RelativeLayout of the layout; it
   * is a separate field from the base class's getRoot().
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ScrollView scView;

  @NonNull
  public final Spinner spAccountManager;

  @NonNull
  public final Spinner spBillingLocation;

  @NonNull
  public final Spinner spParentCompany;

  /**
   * Included toolbar layout binding; the Impl invalidates it, rebinds it and passes the lifecycle
   * owner to it together with the other three included bindings.
   */
  @NonNull
  public final AppToolbarBinding toolbar;

  @NonNull
  public final TextView tvCompanyProfile;

  @NonNull
  public final TextView tvNotes;

  @NonNull
  public final TextView tvUsers;

  @Bindable
  protected EditProfileViewModel mEditProfile;

  /**
   * Arguments are positional and follow this alphabetical order, not the order of the layout.
   * Swapping two parameters of the same type still compiles but wires the wrong view to a field.
   * _localFieldCount is the number of observed child objects the base class tracks; the Impl
   * passes 4, one for each included binding.
   */
  protected ActivityNewAddCompanyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSubmit, CustomEditText etClientCode, CustomEditText etClientName,
      CustomEditText etClientTagLine, CustomEditText etCompanyProfile,
      CustomEditText etCompanyWebsite, CustomEditText etCouponNumber,
      CustomEditText etCouponPrefix, CustomEditText etCouponSuffix, CustomEditText etDisplayName,
      CustomEditText etNotes, CustomEditText etTax, CustomLinearLayout lnAccountManager,
      CustomLinearLayout lnAccountManagerMain, CustomLinearLayout lnAssignTeam,
      TaxAttachmentLayoutBinding lnAttachment, CustomLinearLayout lnAttachmentMain,
      CustomLinearLayout lnBillingLocation, CustomLinearLayout lnBillingLocationMain,
      CustomLinearLayout lnClientCode, CustomLinearLayout lnClientName,
      CustomLinearLayout lnClientTagLine, CustomLinearLayout lnCompanyProfile,
      CustomLinearLayout lnCompanyWebsite, CustomLinearLayout lnContact, LinearLayout lnContactMain,
      CustomLinearLayout lnDisplayName, LinearLayout lnEditData, CustomErrorSnackbarBinding lnError,
      CustomLinearLayout lnJobCode, LinearLayout lnLocationMain, LinearLayout lnNotes,
      CustomLinearLayout lnNotesMain, CustomLinearLayout lnParentCompany,
      CustomLinearLayout lnParentCompanyMain, View lnProgressbar, CustomLinearLayout lnStatus,
      CustomLinearLayout lnTax, SegmentedGroup rgClientType, SegmentedGroup rgStatus,
      CustomSnackbarBinding rlInternet, RelativeLayout rlMain, RelativeLayout rootView,
      ScrollView scView, Spinner spAccountManager, Spinner spBillingLocation,
      Spinner spParentCompany, AppToolbarBinding toolbar, TextView tvCompanyProfile,
      TextView tvNotes, TextView tvUsers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSubmit = btnSubmit;
    this.etClientCode = etClientCode;
    this.etClientName = etClientName;
    this.etClientTagLine = etClientTagLine;
    this.etCompanyProfile = etCompanyProfile;
    this.etCompanyWebsite = etCompanyWebsite;
    this.etCouponNumber = etCouponNumber;
    this.etCouponPrefix = etCouponPrefix;
    this.etCouponSuffix = etCouponSuffix;
    this.etDisplayName = etDisplayName;
    this.etNotes = etNotes;
    this.etTax = etTax;
    this.lnAccountManager = lnAccountManager;
    this.lnAccountManagerMain = lnAccountManagerMain;
    this.lnAssignTeam = lnAssignTeam;
    this.lnAttachment = lnAttachment;
    this.lnAttachmentMain = lnAttachmentMain;
    this.lnBillingLocation = lnBillingLocation;
    this.lnBillingLocationMain = lnBillingLocationMain;
    this.lnClientCode = lnClientCode;
    this.lnClientName = lnClientName;
    this.lnClientTagLine = lnClientTagLine;
    this.lnCompanyProfile = lnCompanyProfile;
    this.lnCompanyWebsite = lnCompanyWebsite;
    this.lnContact = lnContact;
    this.lnContactMain = lnContactMain;
    this.lnDisplayName = lnDisplayName;
    this.lnEditData = lnEditData;
    this.lnError = lnError;
    this.lnJobCode = lnJobCode;
    this.lnLocationMain = lnLocationMain;
    this.lnNotes = lnNotes;
    this.lnNotesMain = lnNotesMain;
    this.lnParentCompany = lnParentCompany;
    this.lnParentCompanyMain = lnParentCompanyMain;
    this.lnProgressbar = lnProgressbar;
    this.lnStatus = lnStatus;
    this.lnTax = lnTax;
    this.rgClientType = rgClientType;
    this.rgStatus = rgStatus;
    this.rlInternet = rlInternet;
    this.rlMain = rlMain;
    this.rootView = rootView;
    this.scView = scView;
    this.spAccountManager = spAccountManager;
    this.spBillingLocation = spBillingLocation;
    this.spParentCompany = spParentCompany;
    this.toolbar = toolbar;
    this.tvCompanyProfile = tvCompanyProfile;
    this.tvNotes = tvNotes;
    this.tvUsers = tvUsers;
  }

  /**
   * The Impl only stores the value; setting it schedules no rebind of its own.
   */
  public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

  @Nullable
  public EditProfileViewModel getEditProfile() {
    // Returns null until setEditProfile or setVariable has been called with a view model.
    return mEditProfile;
  }

  @NonNull
  public static ActivityNewAddCompanyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout params from the XML have no parent to apply
    // to, and the tree is not attached anywhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewAddCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root with attachToRoot false returns a detached tree; the component is passed through
    // to the binding that inflateInternal creates.
    return ViewDataBinding.<ActivityNewAddCompanyBinding>inflateInternal(inflater, R.layout.activity_new_add_company, null, false, component);
  }

  @NonNull
  public static ActivityNewAddCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, using the default component; if attachToRoot is true,
    // root must be non-null for the tree to be added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityNewAddCompanyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout resource is fixed here, so the returned binding always matches the field set
    // declared above.
    return ViewDataBinding.<ActivityNewAddCompanyBinding>inflateInternal(inflater, R.layout.activity_new_add_company, root, attachToRoot, component);
  }

  public static ActivityNewAddCompanyBinding bind(@NonNull View view) {
    // For a view already inflated from activity_new_add_company, such as an activity's content
    // view set without this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityNewAddCompanyBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is keyed by the layout id, and its result is cast to this type.
    return (ActivityNewAddCompanyBinding)bind(component, view, R.layout.activity_new_add_company);
  }
}
