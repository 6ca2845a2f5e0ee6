/*
 * Declares the typed view holder for the selected_questions_list_item_tmpl layout, exposing one
 * LinearLayout and one TextView as public final fields. Any static inflate or bind call ends in a
 * deprecated overload, which gives the layout id to ViewDataBinding. ViewDataBinding then creates
 * the concrete subclass that fills these fields through the protected constructor. The overloads
 * without a component argument supply DataBindingUtil's default component, so behaviour matches
 * apart from that argument.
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
 * Binding for one selected question row: title and a remove action.
 */
public abstract class SelectedQuestionsListItemTmplBinding extends ViewDataBinding {
    /**
     * Set once by the concrete subclass and never reassigned; the layout must declare this view
     * with a matching type, or the cast in the subclass fails at construction.
     */
    @NonNull
    public final LinearLayout lnClose;

    @NonNull
    public final TextView tvBranch;

    /**
     * Parameters come in field-name order; the Impl passes its bindings slots in that order.
     */
    protected SelectedQuestionsListItemTmplBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout lnClose, TextView tvBranch) {
        // The local field count sizes the superclass's observer storage; zero is passed when the
        // layout has no observable expressions.
        super(_bindingComponent, _root, _localFieldCount);
        this.lnClose = lnClose;
        this.tvBranch = tvBranch;
    }

    @NonNull
    public static SelectedQuestionsListItemTmplBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Pass attachToRoot as false when a list adapter adds the row, or the row would be
        // attached twice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectedQuestionsListItemTmplBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root has no LayoutParams until it is placed in a
        // container.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectedQuestionsListItemTmplBinding bind(@NonNull View view) {
        // Only valid for a view whose root was inflated from this layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelectedQuestionsListItemTmplBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the selected_questions_list_item_tmpl layout; with attachToRoot false, root only supplies the layout
        // parameters.
        return ViewDataBinding.<SelectedQuestionsListItemTmplBinding>inflateInternal(inflater, R.layout.selected_questions_list_item_tmpl, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SelectedQuestionsListItemTmplBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument overload with a null parent and attachToRoot false.
        return ViewDataBinding.<SelectedQuestionsListItemTmplBinding>inflateInternal(inflater, R.layout.selected_questions_list_item_tmpl, null, false, component);
    }

    @NonNull
    @Deprecated
    public static SelectedQuestionsListItemTmplBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails with a cast error if the view was not inflated from selected_questions_list_item_tmpl.
        return (SelectedQuestionsListItemTmplBinding)bind(component, view, R.layout.selected_questions_list_item_tmpl);
    }
}
