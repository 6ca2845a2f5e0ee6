/*
 * Gives the home fragment's code typed, fixed references to its views: filter and claim panels,
 * the table container, list, counters, search box and the snackbar include. Callers obtain
 * instances through the static factories, since the class is abstract and its constructor
 * protected. The short inflate and bind overloads add DataBindingUtil's default component and
 * forward to the deprecated ones, which hand the layout resource to ViewDataBinding. Every view
 * reference is assigned once in the constructor and declared non-null.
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
 * Binding for the activities fragment: search with filter, claim action, payout table,
 * count, list, empty text, progress panel and the no-internet snackbar include.
 */
public abstract class FragmentHomeBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout lnClaim;

    @NonNull
    public final LinearLayout lnFilter;

    @NonNull
    public final LinearLayout lnMain;

    /**
     * Typed as a plain View, so callers can change generic properties such as visibility but reach
     * no children without a cast.
     */
    @NonNull
    public final View lnProgressbar;

    @NonNull
    public final LinearLayout lnTableData;

    @NonNull
    public final RecyclerView lvList;

    /**
     * Nested binding for the included snackbar; its views sit behind that object's fields.
     */
    @NonNull
    public final CustomSnackbarBinding rlInternet;

    /**
     * A field for the layout's view of this name, distinct from the base class's getRoot()
     * accessor.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CustomSearchView svSearch;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvFilterClear;

    @NonNull
    public final TextView tvNoData;

    /**
     * Parameters come in field-name order; the Impl passes its bindings slots in that order.
     */
    protected FragmentHomeBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout lnClaim, LinearLayout lnFilter, LinearLayout lnMain, View lnProgressbar, LinearLayout lnTableData, RecyclerView lvList, CustomSnackbarBinding rlInternet, LinearLayout rootView, CustomSearchView svSearch, TextView tvCount, TextView tvFilterClear, TextView tvNoData) {
        // The base class keeps _root as the view that getRoot() returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.lnClaim = lnClaim;
        this.lnFilter = lnFilter;
        this.lnMain = lnMain;
        this.lnProgressbar = lnProgressbar;
        this.lnTableData = lnTableData;
        this.lvList = lvList;
        this.rlInternet = rlInternet;
        this.rootView = rootView;
        this.svSearch = svSearch;
        this.tvCount = tvCount;
        this.tvFilterClear = tvFilterClear;
        this.tvNoData = tvNoData;
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The default component is whatever DataBindingUtil.setDefaultComponent last installed,
        // and may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the view comes back detached and the layout_ attributes on its
        // root tag get no parent LayoutParams to resolve against.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHomeBinding bind(@NonNull View view) {
        // Wraps a view that already exists; nothing is inflated here.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fragment_home layout; with attachToRoot false, root only supplies the layout
        // parameters.
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentHomeBinding>inflateInternal(inflater, R.layout.fragment_home, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentHomeBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails with a cast error if the view was not inflated from fragment_home.
        return (FragmentHomeBinding)bind(component, view, R.layout.fragment_home);
    }
}
