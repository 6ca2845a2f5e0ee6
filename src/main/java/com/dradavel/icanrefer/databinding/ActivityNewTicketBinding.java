/*
 * Gives typed access to the views of the new-ticket layout. Final fields hold each view or
 * included binding, and the protected constructor fills them. The static inflate and bind helpers
 * create an instance for R.layout.activity_new_ticket: the overloads without a component pass
 * DataBindingUtil's default component to the deprecated overloads, which call inflateInternal or
 * bind. The home view model is held in mHome, read through getHome and set through the abstract
 * setHome, which a subclass must implement.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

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

public abstract class ActivityNewTicketBinding extends ViewDataBinding {
    @NonNull
    public final CustomLinearLayout btnLayout;
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final CustomEditText etDescription;
    @NonNull
    public final FormAttachmentLayoutBinding lnAttachment;
    @NonNull
    public final CustomLinearLayout lnAttachmentMain;
    @NonNull
    public final CustomLinearLayout lnCategory;
    @NonNull
    public final CustomLinearLayout lnCategoryMain;
    @NonNull
    public final CustomLinearLayout lnDescription;
    @NonNull
    public final CustomErrorSnackbarBinding lnError;
    @NonNull
    public final LinearLayout lnPriority;
    @NonNull
    public final View lnProgressbar;
    @NonNull
    public final SegmentedGroup rgPriority;
    @NonNull
    public final RelativeLayout rlMain;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final Spinner spCategory;
    @NonNull
    public final AppToolbarBinding toolbar;
    @Bindable
    protected ActivitiesFragmentViewModel mHome;

    /**
     * _localFieldCount is passed to ViewDataBinding, which uses it to size its table of observed
     * fields. Every other argument is stored unchanged in the final field of the same name, so
     * callers must pass the views in this exact order.
     */
    protected ActivityNewTicketBinding(Object _bindingComponent, View _root, int _localFieldCount, CustomLinearLayout btnLayout, Button btnSubmit, CustomEditText etDescription, FormAttachmentLayoutBinding lnAttachment, CustomLinearLayout lnAttachmentMain, CustomLinearLayout lnCategory, CustomLinearLayout lnCategoryMain, CustomLinearLayout lnDescription, CustomErrorSnackbarBinding lnError, LinearLayout lnPriority, View lnProgressbar, SegmentedGroup rgPriority, RelativeLayout rlMain, LinearLayout rootView, Spinner spCategory, AppToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnLayout = btnLayout;
        this.btnSubmit = btnSubmit;
        this.etDescription = etDescription;
        this.lnAttachment = lnAttachment;
        this.lnAttachmentMain = lnAttachmentMain;
        this.lnCategory = lnCategory;
        this.lnCategoryMain = lnCategoryMain;
        this.lnDescription = lnDescription;
        this.lnError = lnError;
        this.lnPriority = lnPriority;
        this.lnProgressbar = lnProgressbar;
        this.rgPriority = rgPriority;
        this.rlMain = rlMain;
        this.rootView = rootView;
        this.spCategory = spCategory;
        this.toolbar = toolbar;
    }

    /**
     * Passes root and attachToRoot on unchanged. When attachToRoot is true, the inflated view is
     * added to root.
     */
    @NonNull
    public static ActivityNewTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityNewTicketBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityNewTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        return (ActivityNewTicketBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_ticket, null, false, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ActivityNewTicketBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityNewTicketBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_new_ticket, root, attachToRoot, bindingComponent);
    }

    /**
     * Wraps a view that was already inflated. The view must come from activity_new_ticket, because
     * that layout id is what bind looks up.
     */
    public static ActivityNewTicketBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityNewTicketBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityNewTicketBinding) bind(bindingComponent, view, R.layout.activity_new_ticket);
    }

    /**
     * Implemented by a subclass, which decides how setting the view model updates the bound views.
     */
    public abstract void setHome(@Nullable ActivitiesFragmentViewModel home);

    /**
     * Returns whatever setHome last stored, or null before any call.
     */
    @Nullable
    public ActivitiesFragmentViewModel getHome() {
        return mHome;
    }
}
