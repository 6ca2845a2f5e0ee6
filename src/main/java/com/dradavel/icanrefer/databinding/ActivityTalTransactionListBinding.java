/*
 * Holds typed references to the views of the TAL transaction list screen so the screen's code
 * reaches them without lookups. A caller gets an instance from one of the static factories:
 * inflate builds the layout fresh, and bind wraps a view already inflated from it. The shorter
 * overloads fill in the default binding component and forward to the deprecated ones, which call
 * into ViewDataBinding. The constructor stores each view once in a final field, so the references
 * stay fixed for the binding's life, and the two include bindings expose the toolbar and snackbar
 * views through their own fields.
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
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomSearchView;

/**
 * Binding for the TAL transaction list: toolbar include, search box, count, list, empty text,
 * progress panel and the no-internet snackbar include.
 */
public abstract class ActivityTalTransactionListBinding extends ViewDataBinding {
    @NonNull
    public final View lnProgressbar;

    @NonNull
    public final RecyclerView lvList;

    @NonNull
    public final CustomSnackbarBinding rlInternet;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CustomSearchView svSearch;

    @NonNull
    public final AppToolbarBinding toolbar;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvNoData;

    /**
     * Parameters come in field-name order; the Impl passes its bindings slots in that order.
     */
    protected ActivityTalTransactionListBinding(Object _bindingComponent, View _root, int _localFieldCount, View lnProgressbar, RecyclerView lvList, CustomSnackbarBinding rlInternet, LinearLayout rootView, CustomSearchView svSearch, AppToolbarBinding toolbar, TextView tvCount, TextView tvNoData) {
        // The base class keeps _root as the view that getRoot() returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.lnProgressbar = lnProgressbar;
        this.lvList = lvList;
        this.rlInternet = rlInternet;
        this.rootView = rootView;
        this.svSearch = svSearch;
        this.toolbar = toolbar;
        this.tvCount = tvCount;
        this.tvNoData = tvNoData;
    }

    @NonNull
    public static ActivityTalTransactionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTalTransactionListBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the view comes back detached and the layout_ attributes on its
        // root tag get no parent LayoutParams to resolve against.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTalTransactionListBinding bind(@NonNull View view) {
        // Wraps a view that already exists; nothing is inflated here.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityTalTransactionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the activity_tal_transaction_list layout; with attachToRoot false, root only supplies the layout
        // parameters.
        return ViewDataBinding.<ActivityTalTransactionListBinding>inflateInternal(inflater, R.layout.activity_tal_transaction_list, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityTalTransactionListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityTalTransactionListBinding>inflateInternal(inflater, R.layout.activity_tal_transaction_list, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivityTalTransactionListBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails with a cast error if the view was not inflated from activity_tal_transaction_list.
        return (ActivityTalTransactionListBinding)bind(component, view, R.layout.activity_tal_transaction_list);
    }
}
