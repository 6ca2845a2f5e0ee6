/*
 * Declares the view references and the bindable view model for the resume filter skill layout, and
 * offers static factories that either inflate that layout or bind a view already inflated from it.
 * The protected constructor only stores the views it is given; the subclass picks them out of the
 * mapped array and also supplies the setter for the view model.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomSearchView;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;

/**
 * Every view field is final and set once in the constructor, so it refers to the same view for the
 * life of the binding.
 */
public abstract class ActivityResumeFilterSkillBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout lnMain;
    @NonNull
    public final View lnProgressbar;
    @NonNull
    public final LinearLayout lnSearchMain;
    @NonNull
    public final LinearLayout lnSelectedMain;
    @NonNull
    public final LinearLayout lnSkills;
    @NonNull
    public final RecyclerView lvList;
    /**
     * rlInternet and toolbar hold bindings of included layouts rather than plain views.
     */
    @NonNull
    public final CustomSnackbarBinding rlInternet;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final CustomSearchView svSearch;
    @NonNull
    public final AppToolbarBinding toolbar;
    @NonNull
    public final TextView tvClearAll;
    @NonNull
    public final TextView tvNoData;

    /**
     * Read through getEditProfile; only the subclass setter assigns it.
     */
    @Bindable
    protected EditProfileViewModel mEditProfile;

    /**
     * _localFieldCount goes to the base class as the number of observed fields; the subclass
     * passes 2, one for each include.
     */
    protected ActivityResumeFilterSkillBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout lnMain, View lnProgressbar, LinearLayout lnSearchMain, LinearLayout lnSelectedMain,
        LinearLayout lnSkills, RecyclerView lvList, CustomSnackbarBinding rlInternet, LinearLayout rootView,
        CustomSearchView svSearch, AppToolbarBinding toolbar, TextView tvClearAll, TextView tvNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lnMain = lnMain;
        this.lnProgressbar = lnProgressbar;
        this.lnSearchMain = lnSearchMain;
        this.lnSelectedMain = lnSelectedMain;
        this.lnSkills = lnSkills;
        this.lvList = lvList;
        this.rlInternet = rlInternet;
        this.rootView = rootView;
        this.svSearch = svSearch;
        this.toolbar = toolbar;
        this.tvClearAll = tvClearAll;
        this.tvNoData = tvNoData;
    }

    public abstract void setEditProfile(@Nullable EditProfileViewModel EditProfile);

    @Nullable
    public EditProfileViewModel getEditProfile() {
        return mEditProfile;
    }

    /**
     * The overloads without a component fall back to the default component from DataBindingUtil
     * and delegate to the deprecated overloads below.
     */
    @NonNull
    public static ActivityResumeFilterSkillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityResumeFilterSkillBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates activity_resume_filter_skill and casts the result; with attachToRoot true the
     * inflated layout is also added to root.
     */
    @NonNull
    @Deprecated
    public static ActivityResumeFilterSkillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ActivityResumeFilterSkillBinding)inflateInternal(inflater, R.layout.activity_resume_filter_skill, root, attachToRoot, bindingComponent);
    }
    @NonNull
    @Deprecated
    public static ActivityResumeFilterSkillBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and no attaching, so no layout params from a parent are applied to
        // the inflated root.
        return (ActivityResumeFilterSkillBinding)inflateInternal(inflater, R.layout.activity_resume_filter_skill, null, false, bindingComponent);
    }
    /**
     * Binds a view that was already inflated from this layout instead of inflating a new one.
     */
    public static ActivityResumeFilterSkillBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityResumeFilterSkillBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the base class which binding to build for view before the cast.
        return (ActivityResumeFilterSkillBinding)bind(bindingComponent, view, R.layout.activity_resume_filter_skill);
    }
}
