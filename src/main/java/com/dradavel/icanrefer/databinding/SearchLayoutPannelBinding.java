package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;

/**
 * Binding for the search panel: a search box and a clear button.
 */
public abstract class SearchLayoutPannelBinding extends ViewDataBinding {
    @NonNull
    public final Button btnClear;

    @NonNull
    public final EditText etSearch;

    /**
     * Parameters come in field-name order; the Impl passes its bindings slots in that order.
     */
    protected SearchLayoutPannelBinding(Object _bindingComponent, View _root, int _localFieldCount, Button btnClear, EditText etSearch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClear = btnClear;
        this.etSearch = etSearch;
    }

    @NonNull
    public static SearchLayoutPannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, or null if none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchLayoutPannelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchLayoutPannelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchLayoutPannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the search_layout_pannel layout; with attachToRoot false, root only supplies the layout
        // parameters.
        return ViewDataBinding.<SearchLayoutPannelBinding>inflateInternal(inflater, R.layout.search_layout_pannel, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SearchLayoutPannelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SearchLayoutPannelBinding>inflateInternal(inflater, R.layout.search_layout_pannel, null, false, component);
    }

    @NonNull
    @Deprecated
    public static SearchLayoutPannelBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails with a cast error if the view was not inflated from search_layout_pannel.
        return (SearchLayoutPannelBinding)bind(component, view, R.layout.search_layout_pannel);
    }
}
