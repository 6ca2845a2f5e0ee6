/*
 * Declares the typed view holder for the selecetd_assessment_template_list_item_tmpl layout. It
 * exposes two LinearLayout containers and two TextViews as public final fields. Every static
 * inflate and bind entry point ends in one of the deprecated overloads. Those overloads hand the
 * layout id to ViewDataBinding, which picks the concrete subclass for that layout and fills the
 * fields through the protected constructor. The non-deprecated overloads differ only in passing
 * DataBindingUtil's default component.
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
 * Binding for one selected assessment template row: title, detail and a remove action.
 */
public abstract class SelecetdAssessmentTemplateListItemTmplBinding extends ViewDataBinding {
    /**
     * Assigned once in the constructor and never reassigned, so a reference taken from here stays
     * valid for the binding's whole life.
     */
    @NonNull
    public final LinearLayout lnClose;

    @NonNull
    public final LinearLayout lnMain;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final TextView tvBranch;

    /**
     * Parameters come in field-name order; the Impl passes its bindings slots in that order.
     */
    protected SelecetdAssessmentTemplateListItemTmplBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout lnClose, LinearLayout lnMain, TextView tvAddress, TextView tvBranch) {
        // The superclass keeps the component and the root view, and sizes its listener storage by
        // the local field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.lnClose = lnClose;
        this.lnMain = lnMain;
        this.tvAddress = tvAddress;
        this.tvBranch = tvBranch;
    }

    @NonNull
    public static SelecetdAssessmentTemplateListItemTmplBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelecetdAssessmentTemplateListItemTmplBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelecetdAssessmentTemplateListItemTmplBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelecetdAssessmentTemplateListItemTmplBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the selecetd_assessment_template_list_item_tmpl layout; with attachToRoot false, root only supplies the layout
        // parameters.
        return ViewDataBinding.<SelecetdAssessmentTemplateListItemTmplBinding>inflateInternal(inflater, R.layout.selecetd_assessment_template_list_item_tmpl, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SelecetdAssessmentTemplateListItemTmplBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument overload with a null parent and attachToRoot false.
        return ViewDataBinding.<SelecetdAssessmentTemplateListItemTmplBinding>inflateInternal(inflater, R.layout.selecetd_assessment_template_list_item_tmpl, null, false, component);
    }

    @NonNull
    @Deprecated
    public static SelecetdAssessmentTemplateListItemTmplBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails with a cast error if the view was not inflated from selecetd_assessment_template_list_item_tmpl.
        return (SelecetdAssessmentTemplateListItemTmplBinding)bind(component, view, R.layout.selecetd_assessment_template_list_item_tmpl);
    }
}
