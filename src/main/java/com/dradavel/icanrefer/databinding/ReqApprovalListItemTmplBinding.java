/*
 * Gives typed access to the views of a request-approval row, a container and seven text views, and
 * creates bindings by inflating that row layout or by wrapping an inflated view. The short
 * factories supply the app-wide default component and forward to the deprecated overloads, which
 * pass the layout id to ViewDataBinding. The concrete subclass built there fills the fields
 * through the protected constructor.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;

/**
 * Binding for the request-approval row: the row container and its text views.
 */
public abstract class ReqApprovalListItemTmplBinding extends ViewDataBinding {
    /**
     * Row container; like every view field it is set once in the constructor and exposed directly
     * to callers.
     */
    @NonNull
    public final LinearLayout lnMain;

    @NonNull
    public final TextView tvCompanyName;

    @NonNull
    public final TextView tvCreated;

    @NonNull
    public final TextView tvDetails;

    @NonNull
    public final TextView tvPositions;

    @NonNull
    public final TextView tvProductCode;

    @NonNull
    public final TextView tvProductName;

    @NonNull
    public final TextView tvStatus;

    /**
     * Parameters follow field-name order, and the subclass reorders its slots to fit, so a new
     * view must be added here, in the field list and in the subclass cast list together. The local
     * field count sets how many observable fields the base class watches.
     */
    protected ReqApprovalListItemTmplBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout lnMain, TextView tvCompanyName, TextView tvCreated, TextView tvDetails,
            TextView tvPositions, TextView tvProductCode, TextView tvProductName, TextView tvStatus) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lnMain = lnMain;
        this.tvCompanyName = tvCompanyName;
        this.tvCreated = tvCreated;
        this.tvDetails = tvDetails;
        this.tvPositions = tvPositions;
        this.tvProductCode = tvProductCode;
        this.tvProductName = tvProductName;
        this.tvStatus = tvStatus;
    }

    @NonNull
    public static ReqApprovalListItemTmplBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, or null if none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReqApprovalListItemTmplBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, so the row root's layout_ attributes yield no
        // layout parameters until it is added to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReqApprovalListItemTmplBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReqApprovalListItemTmplBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the req_approval_list_item_tmpl layout; with attachToRoot false, root only supplies the layout
        // parameters.
        return ViewDataBinding.<ReqApprovalListItemTmplBinding>inflateInternal(inflater, R.layout.req_approval_list_item_tmpl, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ReqApprovalListItemTmplBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // The null parent and false attach flag are what the one-argument inflate relies on.
        return ViewDataBinding.<ReqApprovalListItemTmplBinding>inflateInternal(inflater, R.layout.req_approval_list_item_tmpl, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ReqApprovalListItemTmplBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails with a cast error if the view was not inflated from req_approval_list_item_tmpl.
        return (ReqApprovalListItemTmplBinding)bind(component, view, R.layout.req_approval_list_item_tmpl);
    }
}
