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
 * Binding for one selected chip of a search picker: title and a remove action. The screens
 * inflate it directly and find tv_title and ln_close by id.
 */
public abstract class SelectedSearchListItemTmplBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout lnClose;

    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters come in field-name order; the Impl passes its bindings slots in that order.
     */
    protected SelectedSearchListItemTmplBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout lnClose, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lnClose = lnClose;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static SelectedSearchListItemTmplBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, or null if none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectedSearchListItemTmplBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectedSearchListItemTmplBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelectedSearchListItemTmplBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the selected_search_list_item_tmpl layout; with attachToRoot false, root only supplies the layout
        // parameters.
        return ViewDataBinding.<SelectedSearchListItemTmplBinding>inflateInternal(inflater, R.layout.selected_search_list_item_tmpl, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SelectedSearchListItemTmplBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<SelectedSearchListItemTmplBinding>inflateInternal(inflater, R.layout.selected_search_list_item_tmpl, null, false, component);
    }

    @NonNull
    @Deprecated
    public static SelectedSearchListItemTmplBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails with a cast error if the view was not inflated from selected_search_list_item_tmpl.
        return (SelectedSearchListItemTmplBinding)bind(component, view, R.layout.selected_search_list_item_tmpl);
    }
}
