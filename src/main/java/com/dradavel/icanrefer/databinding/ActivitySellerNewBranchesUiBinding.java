/*
 * Declares typed handles for a new-branch form layout with name, contact, map search, address,
 * appointment template, time zone, billing and status inputs, plus three included layouts held as
 * child bindings. A subclass implements setEditProfile. Its constructor passes every handle in
 * already resolved, so each field is final once built. The static inflate and bind methods all
 * route to the data binding library with R.layout.activity_seller_new_branches_ui, and
 * getEditProfile returns whatever the subclass last stored.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.dradavel.icanrefer.customwidget.CustomRelativeLayout;
import com.dradavel.icanrefer.customwidget.SegmentedGroup;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;

/**
 * Holds references and factory methods only; setEditProfile is left abstract, and
 * ActivitySellerNewBranchesUiBindingImpl supplies it along with the rebinding logic.
 */
public abstract class ActivitySellerNewBranchesUiBinding extends ViewDataBinding {

    @NonNull
    public final Button btnEditMap;

    @NonNull
    public final Button btnSubmit;

    /**
     * The nine CustomEditText fields are the free-text inputs; like every other field they are
     * assigned in alphabetical name order, which is not their order in the layout.
     */
    @NonNull
    public final CustomEditText etAddress1;

    @NonNull
    public final CustomEditText etAddress2;

    @NonNull
    public final CustomEditText etBranchName;

    @NonNull
    public final CustomEditText etCity;

    @NonNull
    public final CustomEditText etContactMobileNo;

    @NonNull
    public final CustomEditText etContactName;

    @NonNull
    public final CustomEditText etCountry;

    @NonNull
    public final CustomEditText etPin;

    @NonNull
    public final CustomEditText etState;

    @NonNull
    public final CustomLinearLayout lnAddressType;

    @NonNull
    public final CustomLinearLayout lnAppointmentTemplate;

    @NonNull
    public final CustomLinearLayout lnBranchBilling;

    @NonNull
    public final CustomLinearLayout lnBranchName;

    @NonNull
    public final CustomLinearLayout lnContact;

    @NonNull
    public final LinearLayout lnContactMain;

    /**
     * Not a view but the binding of the included custom_error_snackbar layout; its own views are
     * reached through this object.
     */
    @NonNull
    public final CustomErrorSnackbarBinding lnError;

    @NonNull
    public final CustomLinearLayout lnMapSearch;

    @NonNull
    public final CustomLinearLayout lnMobile;

    @NonNull
    public final LinearLayout lnMobileMain;

    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View lnProgressbar;

    @NonNull
    public final LinearLayout lnStatus;

    @NonNull
    public final LinearLayout lnSub;

    @NonNull
    public final CustomLinearLayout lnTimeZone;

    @NonNull
    public final RadioButton rbActive;

    @NonNull
    public final RadioButton rbInactive;

    @NonNull
    public final SegmentedGroup rgStatus;

    /**
     * Binding of the included custom_snackbar layout, not a RelativeLayout despite the prefix.
     */
    @NonNull
    public final CustomSnackbarBinding rlInternet;

    @NonNull
    public final RelativeLayout rlMain;

    @NonNull
    public final CustomRelativeLayout rlMapLayout;

    /**
     * In the Impl class this is slot 0 of the mapped array, the layout's root, and is separate
     * from the included bindings' roots.
     */
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final NestedScrollView scView;

    @NonNull
    public final Spinner spAppointmentTemplate;

    @NonNull
    public final Spinner spBranchBilling;

    @NonNull
    public final Spinner spTimeZone;

    /**
     * Binding of the included app_toolbar layout.
     */
    @NonNull
    public final AppToolbarBinding toolbar;

    @NonNull
    public final TextView tvContactCountryCode;

    @NonNull
    public final TextView tvSearch;

    /**
     * Backing store for the editProfile layout variable; only setEditProfile in the subclass
     * writes it, and it may be null.
     */
    @Bindable
    protected EditProfileViewModel mEditProfile;

    /**
     * _localFieldCount is the number of observed fields the subclass tracks (3 in the Impl class);
     * every other argument is stored as given, without checks.
     */
    protected ActivitySellerNewBranchesUiBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnEditMap, Button btnSubmit, CustomEditText etAddress1, CustomEditText etAddress2, CustomEditText etBranchName, CustomEditText etCity, CustomEditText etContactMobileNo, CustomEditText etContactName, CustomEditText etCountry, CustomEditText etPin, CustomEditText etState, CustomLinearLayout lnAddressType, CustomLinearLayout lnAppointmentTemplate, CustomLinearLayout lnBranchBilling, CustomLinearLayout lnBranchName, CustomLinearLayout lnContact, LinearLayout lnContactMain, CustomErrorSnackbarBinding lnError, CustomLinearLayout lnMapSearch, CustomLinearLayout lnMobile, LinearLayout lnMobileMain, View lnProgressbar, LinearLayout lnStatus, LinearLayout lnSub, CustomLinearLayout lnTimeZone, RadioButton rbActive, RadioButton rbInactive, SegmentedGroup rgStatus, CustomSnackbarBinding rlInternet, RelativeLayout rlMain, CustomRelativeLayout rlMapLayout, RelativeLayout rootView, NestedScrollView scView, Spinner spAppointmentTemplate, Spinner spBranchBilling, Spinner spTimeZone, AppToolbarBinding toolbar, TextView tvContactCountryCode, TextView tvSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEditMap = btnEditMap;
        this.btnSubmit = btnSubmit;
        this.etAddress1 = etAddress1;
        this.etAddress2 = etAddress2;
        this.etBranchName = etBranchName;
        this.etCity = etCity;
        this.etContactMobileNo = etContactMobileNo;
        this.etContactName = etContactName;
        this.etCountry = etCountry;
        this.etPin = etPin;
        this.etState = etState;
        this.lnAddressType = lnAddressType;
        this.lnAppointmentTemplate = lnAppointmentTemplate;
        this.lnBranchBilling = lnBranchBilling;
        this.lnBranchName = lnBranchName;
        this.lnContact = lnContact;
        this.lnContactMain = lnContactMain;
        this.lnError = lnError;
        this.lnMapSearch = lnMapSearch;
        this.lnMobile = lnMobile;
        this.lnMobileMain = lnMobileMain;
        this.lnProgressbar = lnProgressbar;
        this.lnStatus = lnStatus;
        this.lnSub = lnSub;
        this.lnTimeZone = lnTimeZone;
        this.rbActive = rbActive;
        this.rbInactive = rbInactive;
        this.rgStatus = rgStatus;
        this.rlInternet = rlInternet;
        this.rlMain = rlMain;
        this.rlMapLayout = rlMapLayout;
        this.rootView = rootView;
        this.scView = scView;
        this.spAppointmentTemplate = spAppointmentTemplate;
        this.spBranchBilling = spBranchBilling;
        this.spTimeZone = spTimeZone;
        this.toolbar = toolbar;
        this.tvContactCountryCode = tvContactCountryCode;
        this.tvSearch = tvSearch;
    }

    /**
     * A null model is allowed.
     */
    public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

    @Nullable
    public EditProfileViewModel getEditProfile() {
        return mEditProfile;
    }

    /**
     * Uses the default component registered with DataBindingUtil; with a non-null root and
     * attachToRoot true the inflated tree is added to root.
     */
    @NonNull
    public static ActivitySellerNewBranchesUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, through the component overload below.
     */
    @NonNull
    public static ActivitySellerNewBranchesUiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Deprecated form taking the component as an untyped Object; the three-argument inflate above
     * delegates here, so it cannot be removed while that overload exists.
     */
    @Deprecated
    @NonNull
    public static ActivitySellerNewBranchesUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivitySellerNewBranchesUiBinding>inflateInternal(inflater, R.layout.activity_seller_new_branches_ui, root, attachToRoot, component);
    }

    /**
     * Inflates with a null parent and attachToRoot false; inflate(LayoutInflater) delegates here.
     */
    @Deprecated
    @NonNull
    public static ActivitySellerNewBranchesUiBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivitySellerNewBranchesUiBinding>inflateInternal(inflater, R.layout.activity_seller_new_branches_ui, null, false, component);
    }

    /**
     * Binds a view already inflated from activity_seller_new_branches_ui, using the default
     * component.
     */
    public static ActivitySellerNewBranchesUiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout id tells the library which binding to build for the view; the result is then cast
     * to this type.
     */
    @Deprecated
    public static ActivitySellerNewBranchesUiBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivitySellerNewBranchesUiBinding)bind(component, view, R.layout.activity_seller_new_branches_ui);
    }
}
