/*
 * Gives code that fills one question row typed, final references to its views: a check box, an
 * edit icon, two texts and the row container. Callers obtain it through inflate, which builds the
 * questions_list_item_tmpl layout, or through bind, which wraps a view built from it. The
 * overloads without a component add DataBindingUtil's default and call the deprecated forms.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;

/**
 * Binding for one assessment question row: select box, title, status badge and edit icon.
 */
public abstract class QuestionsListItemTmplBinding extends ViewDataBinding {
    /**
     * The check box holds its own checked state, so code that reuses this binding for another
     * question must set that state again.
     */
    @NonNull
    public final CheckBox cbSelect;

    @NonNull
    public final ImageView ivEdit;

    @NonNull
    public final LinearLayout lnMain;

    @NonNull
    public final TextView tvBranch;

    @NonNull
    public final TextView tvBranchStatus;

    /**
     * Parameters come in field-name order; the Impl passes its bindings slots in that order.
     */
    protected QuestionsListItemTmplBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox cbSelect, ImageView ivEdit, LinearLayout lnMain, TextView tvBranch, TextView tvBranchStatus) {
        // The base class keeps _root as the view that getRoot() returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.cbSelect = cbSelect;
        this.ivEdit = ivEdit;
        this.lnMain = lnMain;
        this.tvBranch = tvBranch;
        this.tvBranchStatus = tvBranchStatus;
    }

    @NonNull
    public static QuestionsListItemTmplBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // For a row inside a list, pass the parent and false, so the row gets the parent's
        // LayoutParams without being added to it.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QuestionsListItemTmplBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the view comes back detached and the layout_ attributes on its
        // root tag get no parent LayoutParams to resolve against.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static QuestionsListItemTmplBinding bind(@NonNull View view) {
        // Wraps a view that already exists; nothing is inflated here.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static QuestionsListItemTmplBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the questions_list_item_tmpl layout; with attachToRoot false, root only supplies the layout
        // parameters.
        return ViewDataBinding.<QuestionsListItemTmplBinding>inflateInternal(inflater, R.layout.questions_list_item_tmpl, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static QuestionsListItemTmplBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<QuestionsListItemTmplBinding>inflateInternal(inflater, R.layout.questions_list_item_tmpl, null, false, component);
    }

    @NonNull
    @Deprecated
    public static QuestionsListItemTmplBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails with a cast error if the view was not inflated from questions_list_item_tmpl.
        return (QuestionsListItemTmplBinding)bind(component, view, R.layout.questions_list_item_tmpl);
    }
}
