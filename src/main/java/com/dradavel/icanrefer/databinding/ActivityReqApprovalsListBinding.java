/*
 * Declares the typed view fields of the request-approvals list layout and the static entry points
 * that inflate or bind it; a concrete subclass fills the fields and implements setEditProfile. The
 * short inflate and bind overloads fetch the default binding component and delegate to the
 * deprecated overloads. Those overloads look the layout up through ViewDataBinding by its resource
 * id.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;

/**
 * Each view is a public final field, so it is set once in the constructor and never reassigned.
 */
public abstract class ActivityReqApprovalsListBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setEditProfile and returned by getEditProfile; it may be null.
     */
    @Bindable
    protected EditProfileViewModel mEditProfile;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView lvList;
    @NonNull
    public final LinearLayout lnMain;
    @NonNull
    public final View lnProgressbar;
    @NonNull
    public final com.dradavel.icanrefer.customwidget.SegmentedGroup rgStatus;
    /**
     * rlInternet and toolbar are bindings of included layouts, not views; their own views are
     * reached through them.
     */
    @NonNull
    public final com.dradavel.icanrefer.databinding.CustomSnackbarBinding rlInternet;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final com.dradavel.icanrefer.databinding.AppToolbarBinding toolbar;
    @NonNull
    public final android.widget.TextView tvNoData;

    /**
     * Arguments must arrive in this exact order. lnMain and rootView are both LinearLayouts, so
     * swapping them would still compile but wire the wrong views.
     */
    protected ActivityReqApprovalsListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout lnMain
        , android.view.View lnProgressbar
        , androidx.recyclerview.widget.RecyclerView lvList
        , com.dradavel.icanrefer.customwidget.SegmentedGroup rgStatus
        , com.dradavel.icanrefer.databinding.CustomSnackbarBinding rlInternet
        , LinearLayout rootView
        , com.dradavel.icanrefer.databinding.AppToolbarBinding toolbar
        , android.widget.TextView tvNoData
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lnMain = lnMain;
        this.lnProgressbar = lnProgressbar;
        this.lvList = lvList;
        this.rgStatus = rgStatus;
        this.rlInternet = rlInternet;
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tvNoData = tvNoData;
    }

    public abstract void setEditProfile(@Nullable EditProfileViewModel EditProfile);
    @Nullable
    public EditProfileViewModel getEditProfile() {
        return mEditProfile;
    }

    @NonNull
    public static ActivityReqApprovalsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, which is null when none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReqApprovalsListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflated root is not attached and its layout params are not resolved
        // against a container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Does not inflate; it expects a view already inflated from activity_req_approvals_list.
     */
    public static ActivityReqApprovalsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityReqApprovalsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates by layout id and returns the binding for that layout, cast to
        // this type through the type argument.
        return ViewDataBinding.<ActivityReqApprovalsListBinding>inflateInternal(inflater, R.layout.activity_req_approvals_list, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ActivityReqApprovalsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityReqApprovalsListBinding>inflateInternal(inflater, R.layout.activity_req_approvals_list, null, false, component);
    }
    @Deprecated
    public static ActivityReqApprovalsListBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id lets the lookup choose this layout's binding class for the given view.
        return (ActivityReqApprovalsListBinding)bind(component, view, R.layout.activity_req_approvals_list);
    }
}
