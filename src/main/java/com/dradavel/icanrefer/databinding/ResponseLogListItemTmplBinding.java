/*
 * Keeps typed, fixed references to the views of one response log row: a status panel and text, the
 * response text, update info, a horizontal scroll strip, a data container and a separator line.
 * inflate builds the response_log_list_item_tmpl layout, and bind wraps an existing view of it.
 * The overloads without a component supply DataBindingUtil's default and forward to the deprecated
 * forms. Each field is assigned once in the constructor.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;

/**
 * Binding for one ticket response log row: status, text, update info, attachment strip and a
 * separator line.
 */
public abstract class ResponseLogListItemTmplBinding extends ViewDataBinding {
    /**
     * A HorizontalScrollView holds only one direct child, so content added at run time goes into
     * that child rather than into this view.
     */
    @NonNull
    public final HorizontalScrollView hsvMain;

    @NonNull
    public final LinearLayout lnData;

    @NonNull
    public final LinearLayout lnStatusView;

    @NonNull
    public final TextView tvBranch;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvUpdatedInfo;

    /**
     * A plain View with no children or text, so only generic View properties apply to it.
     */
    @NonNull
    public final View vLine;

    /**
     * Parameters come in field-name order; the Impl passes its bindings slots in that order.
     */
    protected ResponseLogListItemTmplBinding(Object _bindingComponent, View _root, int _localFieldCount, HorizontalScrollView hsvMain, LinearLayout lnData, LinearLayout lnStatusView, TextView tvBranch, TextView tvStatus, TextView tvUpdatedInfo, View vLine) {
        // The base class keeps _root as the view that getRoot() returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.hsvMain = hsvMain;
        this.lnData = lnData;
        this.lnStatusView = lnStatusView;
        this.tvBranch = tvBranch;
        this.tvStatus = tvStatus;
        this.tvUpdatedInfo = tvUpdatedInfo;
        this.vLine = vLine;
    }

    @NonNull
    public static ResponseLogListItemTmplBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // For a row inside a list, pass the parent and false, so the row gets the parent's
        // LayoutParams without being added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ResponseLogListItemTmplBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the view comes back detached and the layout_ attributes on its
        // root tag get no parent LayoutParams to resolve against.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ResponseLogListItemTmplBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ResponseLogListItemTmplBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the response_log_list_item_tmpl layout; with attachToRoot false, root only supplies the layout
        // parameters.
        return ViewDataBinding.<ResponseLogListItemTmplBinding>inflateInternal(inflater, R.layout.response_log_list_item_tmpl, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ResponseLogListItemTmplBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ResponseLogListItemTmplBinding>inflateInternal(inflater, R.layout.response_log_list_item_tmpl, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ResponseLogListItemTmplBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails with a cast error if the view was not inflated from response_log_list_item_tmpl.
        return (ResponseLogListItemTmplBinding)bind(component, view, R.layout.response_log_list_item_tmpl);
    }
}
