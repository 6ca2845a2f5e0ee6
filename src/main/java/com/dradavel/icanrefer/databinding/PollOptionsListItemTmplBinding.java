package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;

/**
 * Binding for one editable poll option row: select circle, drag handle, option text and a
 * remove action.
 */
public abstract class PollOptionsListItemTmplBinding extends ViewDataBinding {
    @NonNull
    public final EditText etOption;

    @NonNull
    public final ImageView ivCircle;

    @NonNull
    public final ImageView ivRearrange;

    @NonNull
    public final LinearLayout lnClose;

    /**
     * Parameters come in field-name order; the Impl passes its bindings slots in that order.
     */
    protected PollOptionsListItemTmplBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etOption, ImageView ivCircle, ImageView ivRearrange, LinearLayout lnClose) {
        super(_bindingComponent, _root, _localFieldCount);
        this.etOption = etOption;
        this.ivCircle = ivCircle;
        this.ivRearrange = ivRearrange;
        this.lnClose = lnClose;
    }

    @NonNull
    public static PollOptionsListItemTmplBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, or null if none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PollOptionsListItemTmplBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PollOptionsListItemTmplBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PollOptionsListItemTmplBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the poll_options_list_item_tmpl layout; with attachToRoot false, root only supplies the layout
        // parameters.
        return ViewDataBinding.<PollOptionsListItemTmplBinding>inflateInternal(inflater, R.layout.poll_options_list_item_tmpl, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static PollOptionsListItemTmplBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PollOptionsListItemTmplBinding>inflateInternal(inflater, R.layout.poll_options_list_item_tmpl, null, false, component);
    }

    @NonNull
    @Deprecated
    public static PollOptionsListItemTmplBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails with a cast error if the view was not inflated from poll_options_list_item_tmpl.
        return (PollOptionsListItemTmplBinding)bind(component, view, R.layout.poll_options_list_item_tmpl);
    }
}
