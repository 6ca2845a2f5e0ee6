package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;

/**
 * Binding for one pickable row of a search list: a card with a name and a selected mark.
 */
public abstract class SearchListItemTmplBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvMain;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final TextView tvName;

    /**
     * Parameters come in field-name order; the Impl passes its bindings slots in that order.
     */
    protected SearchListItemTmplBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvMain, ImageView ivSelect, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvMain = cvMain;
        this.ivSelect = ivSelect;
        this.tvName = tvName;
    }

    @NonNull
    public static SearchListItemTmplBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, or null if none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchListItemTmplBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SearchListItemTmplBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SearchListItemTmplBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the search_list_item_tmpl layout; with attachToRoot false, root only supplies the layout
        // parameters.
        return ViewDataBinding.<SearchListItemTmplBinding>inflateInternal(inflater, R.layout.search_list_item_tmpl, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SearchListItemTmplBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SearchListItemTmplBinding>inflateInternal(inflater, R.layout.search_list_item_tmpl, null, false, component);
    }

    @NonNull
    @Deprecated
    public static SearchListItemTmplBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails with a cast error if the view was not inflated from search_list_item_tmpl.
        return (SearchListItemTmplBinding)bind(component, view, R.layout.search_list_item_tmpl);
    }
}
