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
public abstract class ResumeSkillSearchListItemTmplBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvMain;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final TextView tvName;

    /**
     * Parameters come in field-name order; the Impl passes its bindings slots in that order.
     */
    protected ResumeSkillSearchListItemTmplBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView cvMain, ImageView ivSelect, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvMain = cvMain;
        this.ivSelect = ivSelect;
        this.tvName = tvName;
    }

    @NonNull
    public static ResumeSkillSearchListItemTmplBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, or null if none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ResumeSkillSearchListItemTmplBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ResumeSkillSearchListItemTmplBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ResumeSkillSearchListItemTmplBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the resume_skill_search_list_item_tmpl layout; with attachToRoot false, root only supplies the layout
        // parameters.
        return ViewDataBinding.<ResumeSkillSearchListItemTmplBinding>inflateInternal(inflater, R.layout.resume_skill_search_list_item_tmpl, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ResumeSkillSearchListItemTmplBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ResumeSkillSearchListItemTmplBinding>inflateInternal(inflater, R.layout.resume_skill_search_list_item_tmpl, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ResumeSkillSearchListItemTmplBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails with a cast error if the view was not inflated from resume_skill_search_list_item_tmpl.
        return (ResumeSkillSearchListItemTmplBinding)bind(component, view, R.layout.resume_skill_search_list_item_tmpl);
    }
}
