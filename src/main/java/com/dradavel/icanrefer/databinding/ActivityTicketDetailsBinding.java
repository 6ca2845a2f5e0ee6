/*
 * Declares the typed view fields and the inflate and bind entry points for the ticket-details
 * layout, with a nullable view-model slot that subclasses fill through setHome. Every inflate
 * overload ends in ViewDataBinding.inflateInternal with R.layout.activity_ticket_details, and both
 * bind overloads cast the binding registered for that layout. The constructor copies each view or
 * nested binding it receives into a final field, so the fields are fixed once construction ends.
 * Four of the fields are bindings of included layouts rather than plain views.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel;
import com.dradavel.icanrefer.views.CircleImageView;

public abstract class ActivityTicketDetailsBinding extends ViewDataBinding {

    /**
     * Nullable view model exposed through getHome. Only a subclass writes it, through setHome.
     */
    @Bindable
    protected ActivitiesFragmentViewModel mHome;
    @NonNull
    public final CustomLinearLayout btnLayout;
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final TextView etDescription;
    @NonNull
    public final CustomEditText etResponseDescription;
    @NonNull
    public final CircleImageView ivPicture;
    /**
     * Binding of an included attachment layout, not a view. Its own fields hold the inner views.
     */
    @NonNull
    public final FormAttachmentLayoutBinding lnAttachment;
    @NonNull
    public final CustomLinearLayout lnAttachmentMain;
    @NonNull
    public final CustomLinearLayout lnCategoryMain;
    @NonNull
    public final CustomLinearLayout lnDescription;
    @NonNull
    public final CustomLinearLayout lnEmail;
    @NonNull
    public final CustomLinearLayout lnMobMail;
    @NonNull
    public final CustomLinearLayout lnMobile;
    @NonNull
    public final CustomLinearLayout lnName;
    @NonNull
    public final CustomLinearLayout lnPriority;
    /**
     * Declared as a plain View, so callers get no widget-specific methods without a cast.
     */
    @NonNull
    public final View lnProgressbar;
    /**
     * Binding of the included response-attachment layout.
     */
    @NonNull
    public final ResponseAttachmentLayoutBinding lnResponseAttachment;
    @NonNull
    public final CustomLinearLayout lnResponseAttachmentMain;
    @NonNull
    public final CustomLinearLayout lnResponseDescription;
    @NonNull
    public final LinearLayout lnStatusResponse;
    @NonNull
    public final CustomLinearLayout lnViewChangeLog;
    @NonNull
    public final SegmentedGroup rgStatus;
    /**
     * Binding of an included snackbar layout, despite the layout-style name.
     */
    @NonNull
    public final CustomSnackbarBinding rlInternet;
    @NonNull
    public final RelativeLayout rlMain;
    /**
     * The layout's top-level LinearLayout; the subclass passes binding slot 0 here.
     */
    @NonNull
    public final LinearLayout rootView;
    /**
     * Binding of the included toolbar layout.
     */
    @NonNull
    public final AppToolbarBinding toolbar;
    @NonNull
    public final TextView tvAction;
    @NonNull
    public final TextView tvCategory;
    @NonNull
    public final TextView tvEmailId;
    @NonNull
    public final TextView tvMobileNo;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvPriority;
    @NonNull
    public final TextView tvReferredDate;
    @NonNull
    public final TextView tvTicketNumber;
    @NonNull
    public final TextView tvViewChangeLog;

    /**
     * Parameters arrive in the same order as the fields. _localFieldCount tells ViewDataBinding
     * how many observed objects the subclass tracks through onFieldChange.
     */
    protected ActivityTicketDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomLinearLayout btnLayout, Button btnSubmit, TextView etDescription, CustomEditText etResponseDescription, CircleImageView ivPicture, FormAttachmentLayoutBinding lnAttachment, CustomLinearLayout lnAttachmentMain, CustomLinearLayout lnCategoryMain, CustomLinearLayout lnDescription, CustomLinearLayout lnEmail, CustomLinearLayout lnMobMail, CustomLinearLayout lnMobile, CustomLinearLayout lnName, CustomLinearLayout lnPriority, View lnProgressbar, ResponseAttachmentLayoutBinding lnResponseAttachment, CustomLinearLayout lnResponseAttachmentMain, CustomLinearLayout lnResponseDescription, LinearLayout lnStatusResponse, CustomLinearLayout lnViewChangeLog, SegmentedGroup rgStatus, CustomSnackbarBinding rlInternet, RelativeLayout rlMain, LinearLayout rootView, AppToolbarBinding toolbar, TextView tvAction, TextView tvCategory, TextView tvEmailId, TextView tvMobileNo, TextView tvName, TextView tvPriority, TextView tvReferredDate, TextView tvTicketNumber, TextView tvViewChangeLog) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLayout = btnLayout;
        this.btnSubmit = btnSubmit;
        this.etDescription = etDescription;
        this.etResponseDescription = etResponseDescription;
        this.ivPicture = ivPicture;
        this.lnAttachment = lnAttachment;
        this.lnAttachmentMain = lnAttachmentMain;
        this.lnCategoryMain = lnCategoryMain;
        this.lnDescription = lnDescription;
        this.lnEmail = lnEmail;
        this.lnMobMail = lnMobMail;
        this.lnMobile = lnMobile;
        this.lnName = lnName;
        this.lnPriority = lnPriority;
        this.lnProgressbar = lnProgressbar;
        this.lnResponseAttachment = lnResponseAttachment;
        this.lnResponseAttachmentMain = lnResponseAttachmentMain;
        this.lnResponseDescription = lnResponseDescription;
        this.lnStatusResponse = lnStatusResponse;
        this.lnViewChangeLog = lnViewChangeLog;
        this.rgStatus = rgStatus;
        this.rlInternet = rlInternet;
        this.rlMain = rlMain;
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tvAction = tvAction;
        this.tvCategory = tvCategory;
        this.tvEmailId = tvEmailId;
        this.tvMobileNo = tvMobileNo;
        this.tvName = tvName;
        this.tvPriority = tvPriority;
        this.tvReferredDate = tvReferredDate;
        this.tvTicketNumber = tvTicketNumber;
        this.tvViewChangeLog = tvViewChangeLog;
    }

    /**
     * Each subclass decides how the view model is stored and whether storing it schedules a
     * rebind.
     */
    public abstract void setHome(@Nullable ActivitiesFragmentViewModel home);

    @Nullable
    public ActivitiesFragmentViewModel getHome() {
        return mHome;
    }

    @NonNull
    public static ActivityTicketDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Resolves the app-wide default component and falls through to the deprecated overload,
        // which inflates with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTicketDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot) {
        // With attachToRoot false, root supplies layout parameters only. With true, the inflated
        // tree is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTicketDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                             boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the ticket-details layout and returns the binding created for
        // it, cast to this type.
        return ViewDataBinding.<ActivityTicketDetailsBinding>inflateInternal(inflater, R.layout.activity_ticket_details, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityTicketDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with a null parent and attachToRoot false, so the returned root has no layout
        // parameters from a container.
        return ViewDataBinding.<ActivityTicketDetailsBinding>inflateInternal(inflater, R.layout.activity_ticket_details, null, false, component);
    }

    public static ActivityTicketDetailsBinding bind(@NonNull View view) {
        // Binds a view that was already inflated from the ticket-details layout, using the default
        // component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityTicketDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed so the lookup can check that the view came from this layout
        // before the cast.
        return (ActivityTicketDetailsBinding)bind(component, view, R.layout.activity_ticket_details);
    }
}
