/*
 * Abstract binding for the activity_alert_details layout that exposes each identified view as a
 * public final field and holds one bindable view-model reference. The constructor receives the
 * already-mapped views from a subclass and only stores them, touching no view. Every static
 * inflate and bind method resolves to the library with the layout resource activity_alert_details,
 * supplies the default binding component when the caller gives none, and casts the result to this
 * type. Callers reach views through the fields after inflation. They attach data by calling
 * setEditProfile, whose behaviour lives in the implementing subclass.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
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
import com.dradavel.icanrefer.views.CircleImageView;
import com.dradavel.icanrefer.views.RoundCornersImageView;

public abstract class ActivityAlertDetailsBinding extends ViewDataBinding {

    /**
     * Parameters must line up one-to-one with the fields in the order the subclass passes them;
     * swapping two of the same type, such as two TextViews, still compiles but wires the wrong
     * view to each field.
     */
    protected ActivityAlertDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnSubmit, CheckBox cbTerms, CustomEditText etNotes, HorizontalScrollView hsvStatus
        , ImageView ivCv, ImageView ivEditResume, ImageView ivInfo, CircleImageView ivPicture
        , RoundCornersImageView ivProductLogo, LinearLayout lnAssesmentList, CustomLinearLayout
        lnBuyerEmailId, CustomLinearLayout lnBuyerMobNo, CustomLinearLayout lnBuyerName, CustomLinearLayout
        lnBuyerNameNew, CustomLinearLayout lnCaNotes, CustomLinearLayout lnCv, CustomLinearLayout lnCvMain
        , LinearLayout lnDateMain, CustomLinearLayout lnEditResume, CustomLinearLayout lnEmail
        , CustomErrorSnackbarBinding lnError, LinearLayout lnFooterMain, CustomLinearLayout lnJobDescription
        , LinearLayout lnLayout, CustomLinearLayout lnMobMail, CustomLinearLayout lnMobile, LinearLayout lnPicture
        , LinearLayout lnPrice, View lnProgressbar, CustomLinearLayout lnReason, LinearLayout lnRejectReason
        , LinearLayout lnRejectReasonMain, LinearLayout lnStatus, CustomLinearLayout lnStatusView
        , SegmentedGroup rgStatus, RelativeLayout rlAssessmentMain, RelativeLayout rlBuyerInfo, RelativeLayout
        rlCaNotes, CustomSnackbarBinding rlInternet, RelativeLayout rlJobDescription, RelativeLayout rlMain
        , LinearLayout rootView, ScrollView scView, Spinner spRejectReason, AppToolbarBinding toolbar
        , TextView tvAction, TextView tvAssessmentNotes, TextView tvBuyerEmailId, TextView tvBuyerMobileNo
        , TextView tvBuyerName, TextView tvCaNotes, TextView tvCompanyName, TextView tvCv, TextView tvDate
        , TextView tvEditResume, TextView tvInfoHeader, TextView tvJobDescription, TextView tvPrice
        , TextView tvProductName, TextView tvReason, TextView tvStatus) {
        // _localFieldCount sizes the parent's table of observed local fields; this class does not
        // use it otherwise.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.cbTerms = cbTerms;
        this.etNotes = etNotes;
        this.hsvStatus = hsvStatus;
        this.ivCv = ivCv;
        this.ivEditResume = ivEditResume;
        this.ivInfo = ivInfo;
        this.ivPicture = ivPicture;
        this.ivProductLogo = ivProductLogo;
        this.lnAssesmentList = lnAssesmentList;
        this.lnBuyerEmailId = lnBuyerEmailId;
        this.lnBuyerMobNo = lnBuyerMobNo;
        this.lnBuyerName = lnBuyerName;
        this.lnBuyerNameNew = lnBuyerNameNew;
        this.lnCaNotes = lnCaNotes;
        this.lnCv = lnCv;
        this.lnCvMain = lnCvMain;
        this.lnDateMain = lnDateMain;
        this.lnEditResume = lnEditResume;
        this.lnEmail = lnEmail;
        this.lnError = lnError;
        this.lnFooterMain = lnFooterMain;
        this.lnJobDescription = lnJobDescription;
        this.lnLayout = lnLayout;
        this.lnMobMail = lnMobMail;
        this.lnMobile = lnMobile;
        this.lnPicture = lnPicture;
        this.lnPrice = lnPrice;
        this.lnProgressbar = lnProgressbar;
        this.lnReason = lnReason;
        this.lnRejectReason = lnRejectReason;
        this.lnRejectReasonMain = lnRejectReasonMain;
        this.lnStatus = lnStatus;
        this.lnStatusView = lnStatusView;
        this.rgStatus = rgStatus;
        this.rlAssessmentMain = rlAssessmentMain;
        this.rlBuyerInfo = rlBuyerInfo;
        this.rlCaNotes = rlCaNotes;
        this.rlInternet = rlInternet;
        this.rlJobDescription = rlJobDescription;
        this.rlMain = rlMain;
        this.rootView = rootView;
        this.scView = scView;
        this.spRejectReason = spRejectReason;
        this.toolbar = toolbar;
        this.tvAction = tvAction;
        this.tvAssessmentNotes = tvAssessmentNotes;
        this.tvBuyerEmailId = tvBuyerEmailId;
        this.tvBuyerMobileNo = tvBuyerMobileNo;
        this.tvBuyerName = tvBuyerName;
        this.tvCaNotes = tvCaNotes;
        this.tvCompanyName = tvCompanyName;
        this.tvCv = tvCv;
        this.tvDate = tvDate;
        this.tvEditResume = tvEditResume;
        this.tvInfoHeader = tvInfoHeader;
        this.tvJobDescription = tvJobDescription;
        this.tvPrice = tvPrice;
        this.tvProductName = tvProductName;
        this.tvReason = tvReason;
        this.tvStatus = tvStatus;
    }

    /**
     * The subclass's implementation decides whether assigning the model also marks the binding
     * dirty and requests a rebind.
     */
    public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

    @Nullable
    public EditProfileViewModel getEditProfile() {
        return mEditProfile;
    }

    /**
     * The Bindable annotation gives this property an id in the library's property registry, so
     * change notifications and layout expressions can refer to it.
     */
    @Bindable
    protected EditProfileViewModel mEditProfile;

    /**
     * Each view field is assigned once in the constructor and never reassigned; the NonNull
     * promise holds only if the subclass passes non-null views.
     */
    @NonNull
    public final Button btnSubmit;

    @NonNull
    public final CheckBox cbTerms;

    @NonNull
    public final CustomEditText etNotes;

    @NonNull
    public final HorizontalScrollView hsvStatus;

    @NonNull
    public final ImageView ivCv;

    @NonNull
    public final ImageView ivEditResume;

    @NonNull
    public final ImageView ivInfo;

    @NonNull
    public final CircleImageView ivPicture;

    @NonNull
    public final RoundCornersImageView ivProductLogo;

    @NonNull
    public final LinearLayout lnAssesmentList;

    @NonNull
    public final CustomLinearLayout lnBuyerEmailId;

    @NonNull
    public final CustomLinearLayout lnBuyerMobNo;

    @NonNull
    public final CustomLinearLayout lnBuyerName;

    @NonNull
    public final CustomLinearLayout lnBuyerNameNew;

    @NonNull
    public final CustomLinearLayout lnCaNotes;

    @NonNull
    public final CustomLinearLayout lnCv;

    @NonNull
    public final CustomLinearLayout lnCvMain;

    @NonNull
    public final LinearLayout lnDateMain;

    @NonNull
    public final CustomLinearLayout lnEditResume;

    @NonNull
    public final CustomLinearLayout lnEmail;

    /**
     * Unlike the plain view fields, this field, rlInternet and toolbar hold bindings of included
     * layouts, so their inner views are reached through those bindings' own fields.
     */
    @NonNull
    public final CustomErrorSnackbarBinding lnError;

    @NonNull
    public final LinearLayout lnFooterMain;

    @NonNull
    public final CustomLinearLayout lnJobDescription;

    @NonNull
    public final LinearLayout lnLayout;

    @NonNull
    public final CustomLinearLayout lnMobMail;

    @NonNull
    public final CustomLinearLayout lnMobile;

    @NonNull
    public final LinearLayout lnPicture;

    @NonNull
    public final LinearLayout lnPrice;

    /**
     * Typed as a plain View, so any widget-specific call needs a cast by the caller.
     */
    @NonNull
    public final View lnProgressbar;

    @NonNull
    public final CustomLinearLayout lnReason;

    @NonNull
    public final LinearLayout lnRejectReason;

    @NonNull
    public final LinearLayout lnRejectReasonMain;

    @NonNull
    public final LinearLayout lnStatus;

    @NonNull
    public final CustomLinearLayout lnStatusView;

    @NonNull
    public final SegmentedGroup rgStatus;

    @NonNull
    public final RelativeLayout rlAssessmentMain;

    @NonNull
    public final RelativeLayout rlBuyerInfo;

    @NonNull
    public final RelativeLayout rlCaNotes;

    @NonNull
    public final CustomSnackbarBinding rlInternet;

    @NonNull
    public final RelativeLayout rlJobDescription;

    @NonNull
    public final RelativeLayout rlMain;

    /**
     * Typed as LinearLayout, so callers can use its layout-specific methods without a cast.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ScrollView scView;

    @NonNull
    public final Spinner spRejectReason;

    @NonNull
    public final AppToolbarBinding toolbar;

    @NonNull
    public final TextView tvAction;

    @NonNull
    public final TextView tvAssessmentNotes;

    @NonNull
    public final TextView tvBuyerEmailId;

    @NonNull
    public final TextView tvBuyerMobileNo;

    @NonNull
    public final TextView tvBuyerName;

    @NonNull
    public final TextView tvCaNotes;

    @NonNull
    public final TextView tvCompanyName;

    @NonNull
    public final TextView tvCv;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvEditResume;

    @NonNull
    public final TextView tvInfoHeader;

    @NonNull
    public final TextView tvJobDescription;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvReason;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public static ActivityAlertDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching; with a null parent the root's layout
        // parameters from the XML are not resolved against any container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAlertDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // When attachToRoot is true, the inflated tree is added to root, but the returned binding
        // still refers to the inflated layout, not to root itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityAlertDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes the layout id explicitly so the library knows which binding to build; the cast
        // assumes the library returns a binding for this layout.
        return (ActivityAlertDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_alert_details, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityAlertDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityAlertDetailsBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_alert_details, root, attachToRoot, bindingComponent);
    }

    public static ActivityAlertDetailsBinding bind(@NonNull View view) {
        // Binds an already-inflated view of this layout using the default component, for a view
        // that was created without going through the inflate methods here.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityAlertDetailsBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding to build for the given view; the result is
        // then cast to this type.
        return (ActivityAlertDetailsBinding)bind(bindingComponent, view, R.layout.activity_alert_details);
    }
}
