/*
 * Exposes the search fragment's views as typed final fields: the search box with its more action,
 * the error panel with its message, a list in a pull-to-refresh container, a scroll-up button, a
 * progress panel and the snackbar include. The static factories are the entry points: inflate
 * creates the views from the fragment_search layout, and bind attaches to a view already built
 * from it. The overloads without a component fill in DataBindingUtil's default before forwarding
 * to the deprecated forms. The constructor sets each field once, and all are declared non-null.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomSearchView;
import com.dradavel.icanrefer.customwidget.floatingaction.FloatingActionButton;

/**
 * Binding for the home search fragment: search with a more action, inline error panel,
 * refreshable list, scroll-to-top button, progress panel and the no-internet snackbar include.
 */
public abstract class FragmentSearchBinding extends ViewDataBinding {
    /**
     * Declared with the project's own customwidget FloatingActionButton class, so the methods
     * available are that class's.
     */
    @NonNull
    public final FloatingActionButton btnArrowUp;

    @NonNull
    public final LinearLayout lnError;

    @NonNull
    public final LinearLayout lnMore;

    @NonNull
    public final View lnProgressbar;

    @NonNull
    public final RecyclerView lvList;

    @NonNull
    public final CustomSnackbarBinding rlInternet;

    @NonNull
    public final LinearLayout rootView;

    /**
     * A SwipeRefreshLayout, so refresh listeners and setRefreshing go through this field.
     */
    @NonNull
    public final SwipeRefreshLayout srlList;

    @NonNull
    public final CustomSearchView svSearch;

    @NonNull
    public final TextView tvMessage;

    /**
     * Parameters come in field-name order; the Impl passes its bindings slots in that order.
     */
    protected FragmentSearchBinding(Object _bindingComponent, View _root, int _localFieldCount, FloatingActionButton btnArrowUp, LinearLayout lnError, LinearLayout lnMore, View lnProgressbar, RecyclerView lvList, CustomSnackbarBinding rlInternet, LinearLayout rootView, SwipeRefreshLayout srlList, CustomSearchView svSearch, TextView tvMessage) {
        // The base class keeps _root as the view that getRoot() returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnArrowUp = btnArrowUp;
        this.lnError = lnError;
        this.lnMore = lnMore;
        this.lnProgressbar = lnProgressbar;
        this.lvList = lvList;
        this.rlInternet = rlInternet;
        this.rootView = rootView;
        this.srlList = srlList;
        this.svSearch = svSearch;
        this.tvMessage = tvMessage;
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the view comes back detached and the layout_ attributes on its
        // root tag get no parent LayoutParams to resolve against.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSearchBinding bind(@NonNull View view) {
        // Wraps a view that already exists; nothing is inflated here.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the fragment_search layout; with attachToRoot false, root only supplies the layout
        // parameters.
        return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<FragmentSearchBinding>inflateInternal(inflater, R.layout.fragment_search, null, false, component);
    }

    @NonNull
    @Deprecated
    public static FragmentSearchBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails with a cast error if the view was not inflated from fragment_search.
        return (FragmentSearchBinding)bind(component, view, R.layout.fragment_search);
    }
}
