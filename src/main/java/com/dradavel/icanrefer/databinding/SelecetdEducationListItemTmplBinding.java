/*
 * Declares the view fields and factory methods for the selected education row layout. A subclass
 * sets the four container fields and four text fields once, through the protected constructor, in
 * field-name order. The inflate overloads without a component forward the default
 * DataBindingComponent to their deprecated counterparts, which call inflateInternal with
 * selecetd_education_list_item_tmpl. The bind overloads likewise end in a cast of the binding
 * found for that layout.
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
 * Binding for one selected education row: education, university, year of passing,
 * percentage and a remove action.
 */
public abstract class SelecetdEducationListItemTmplBinding extends ViewDataBinding {
    /**
     * Filled from slot 8 of the Impl's bindings array, the last mapped view.
     */
    @NonNull
    public final LinearLayout lnClose;

    @NonNull
    public final LinearLayout lnCompletedYear;

    @NonNull
    public final LinearLayout lnPercentage;

    @NonNull
    public final LinearLayout lnUniversity;

    @NonNull
    public final TextView tvEducation;

    @NonNull
    public final TextView tvPercentage;

    @NonNull
    public final TextView tvUniversity;

    /**
     * Comes from slot 5, directly after lnCompletedYear at slot 4 in the Impl's id map.
     */
    @NonNull
    public final TextView tvYop;

    /**
     * Parameters come in field-name order; the Impl passes its bindings slots in that order.
     */
    protected SelecetdEducationListItemTmplBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout lnClose, LinearLayout lnCompletedYear, LinearLayout lnPercentage, LinearLayout lnUniversity, TextView tvEducation, TextView tvPercentage, TextView tvUniversity, TextView tvYop) {
        // The base class keeps the component, root and local field count. The subclass passes 0
        // for the count.
        super(_bindingComponent, _root, _localFieldCount);
        this.lnClose = lnClose;
        this.lnCompletedYear = lnCompletedYear;
        this.lnPercentage = lnPercentage;
        this.lnUniversity = lnUniversity;
        this.tvEducation = tvEducation;
        this.tvPercentage = tvPercentage;
        this.tvUniversity = tvUniversity;
        this.tvYop = tvYop;
    }

    @NonNull
    public static SelecetdEducationListItemTmplBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, or null if none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelecetdEducationListItemTmplBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the returned root view is detached and gets no layout parameters
        // from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelecetdEducationListItemTmplBinding bind(@NonNull View view) {
        // Delegates to the deprecated overload, adding the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelecetdEducationListItemTmplBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the selecetd_education_list_item_tmpl layout; with attachToRoot false, root only supplies the layout
        // parameters.
        return ViewDataBinding.<SelecetdEducationListItemTmplBinding>inflateInternal(inflater, R.layout.selecetd_education_list_item_tmpl, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SelecetdEducationListItemTmplBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Makes the same inflateInternal call as the four-argument overload, but with a null
        // parent and attachToRoot false.
        return ViewDataBinding.<SelecetdEducationListItemTmplBinding>inflateInternal(inflater, R.layout.selecetd_education_list_item_tmpl, null, false, component);
    }

    @NonNull
    @Deprecated
    public static SelecetdEducationListItemTmplBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails with a cast error if the view was not inflated from selecetd_education_list_item_tmpl.
        return (SelecetdEducationListItemTmplBinding)bind(component, view, R.layout.selecetd_education_list_item_tmpl);
    }
}
