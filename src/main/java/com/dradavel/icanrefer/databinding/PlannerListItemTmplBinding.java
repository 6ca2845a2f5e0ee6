/*
 * Holds fixed references to the views of one planner row so code filling a row sets its title,
 * description, date and time without lookups. Rows are built with inflate or wrapped with bind.
 * The plain overloads supply the default component and forward to the deprecated forms, which pass
 * the planner_list_item_tmpl resource to ViewDataBinding. The constructor assigns each field once.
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
 * Binding for one planner row: title, description, date and time.
 */
public abstract class PlannerListItemTmplBinding extends ViewDataBinding {
    /**
     * Fields are declared in alphabetical order of name, which says nothing about where the views
     * sit in the row.
     */
    @NonNull
    public final LinearLayout lnMain;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvDescription;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters come in field-name order; the Impl passes its bindings slots in that order.
     */
    protected PlannerListItemTmplBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout lnMain, TextView tvDate, TextView tvDescription, TextView tvTime, TextView tvTitle) {
        // The base class keeps _root as the view that getRoot() returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.lnMain = lnMain;
        this.tvDate = tvDate;
        this.tvDescription = tvDescription;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static PlannerListItemTmplBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // For a row inside a list, pass the parent and false, so the row gets the parent's
        // LayoutParams without being added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlannerListItemTmplBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the view comes back detached and the layout_ attributes on its
        // root tag get no parent LayoutParams to resolve against.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PlannerListItemTmplBinding bind(@NonNull View view) {
        // Wraps a view that already exists; nothing is inflated here.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PlannerListItemTmplBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the planner_list_item_tmpl layout; with attachToRoot false, root only supplies the layout
        // parameters.
        return ViewDataBinding.<PlannerListItemTmplBinding>inflateInternal(inflater, R.layout.planner_list_item_tmpl, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static PlannerListItemTmplBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PlannerListItemTmplBinding>inflateInternal(inflater, R.layout.planner_list_item_tmpl, null, false, component);
    }

    @NonNull
    @Deprecated
    public static PlannerListItemTmplBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails with a cast error if the view was not inflated from planner_list_item_tmpl.
        return (PlannerListItemTmplBinding)bind(component, view, R.layout.planner_list_item_tmpl);
    }
}
