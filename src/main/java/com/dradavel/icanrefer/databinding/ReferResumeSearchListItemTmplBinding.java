/*
 * Exposes the views of a resume search row as public final fields and creates instances by
 * inflating the row layout or by binding an already inflated view. The three short factory methods
 * fill in the app-wide default component and forward to the deprecated overloads, which hand the
 * layout id to ViewDataBinding. That call builds the concrete subclass, whose constructor feeds
 * the views into the protected constructor here.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;

/**
 * Binding for the refer-resume search row: the clickable card body with picture, name, status,
 * skills, mobile and update date, and the tag/remove button.
 */
public abstract class ReferResumeSearchListItemTmplBinding extends ViewDataBinding {
    @NonNull
    public final Button btnAdd;

    @NonNull
    public final ImageView ivPicture;

    @NonNull
    public final LinearLayout lnMain;

    @NonNull
    public final TextView tvMobile;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvSkill;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvUpdatedOn;

    /**
     * Parameters follow field-name order, not slot order, and the subclass casts its mapped slots
     * to match, so adding a view means changing both lists together.
     */
    protected ReferResumeSearchListItemTmplBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button btnAdd, ImageView ivPicture, LinearLayout lnMain, TextView tvMobile, TextView tvName,
            TextView tvSkill, TextView tvStatus, TextView tvUpdatedOn) {
        // The base class keeps the component and root view; with the local field count of 0 that
        // the subclass passes, it tracks no observable fields for this row.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.ivPicture = ivPicture;
        this.lnMain = lnMain;
        this.tvMobile = tvMobile;
        this.tvName = tvName;
        this.tvSkill = tvSkill;
        this.tvStatus = tvStatus;
        this.tvUpdatedOn = tvUpdatedOn;
    }

    @NonNull
    public static ReferResumeSearchListItemTmplBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, or null if none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Passes no parent, so the row root gets no layout parameters from its XML layout_ attributes
     * until it is added to a parent; the three-argument form with the parent and false avoids
     * that.
     */
    @NonNull
    public static ReferResumeSearchListItemTmplBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ReferResumeSearchListItemTmplBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ReferResumeSearchListItemTmplBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the refer_resume_search_list_item_tmpl layout; with attachToRoot false, root only supplies the layout
        // parameters.
        return ViewDataBinding.<ReferResumeSearchListItemTmplBinding>inflateInternal(inflater, R.layout.refer_resume_search_list_item_tmpl, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ReferResumeSearchListItemTmplBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument overload with a null parent and attachToRoot false.
        return ViewDataBinding.<ReferResumeSearchListItemTmplBinding>inflateInternal(inflater, R.layout.refer_resume_search_list_item_tmpl, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ReferResumeSearchListItemTmplBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails with a cast error if the view was not inflated from refer_resume_search_list_item_tmpl.
        return (ReferResumeSearchListItemTmplBinding)bind(component, view, R.layout.refer_resume_search_list_item_tmpl);
    }
}
