/*
 * Gives typed access to the views of the activity_resume_preferred_job_type layout and holds one
 * HomeFragmentViewModel for it. An instance comes from an inflate overload, which builds the tree
 * from that layout, or from bind, which wraps a view already inflated from it. Every path ends in
 * the ViewDataBinding base with this layout id. A concrete subclass passes the found views into
 * the protected constructor, and the view model goes in through its setHome and comes back out
 * through getHome.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomSearchView;
import com.dradavel.icanrefer.v2.home.fragment.viewmodel.HomeFragmentViewModel;

public abstract class ActivityResumePreferredJobTypeBinding extends ViewDataBinding {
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
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final CustomSearchView svSearch;
    /**
     * Unlike the other fields, this holds the binding of an included toolbar layout rather than a
     * view, so its root view and its own pending work are reached through that object.
     */
    @NonNull
    public final AppToolbarBinding toolbar;
    @NonNull
    public final TextView tvClearAll;
    @NonNull
    public final TextView tvNoData;
    /**
     * Backing field for the bound view model. It is protected so the subclass setter can write it,
     * and it stays null until a setter call stores a value.
     */
    @Bindable
    protected HomeFragmentViewModel mHome;

    /**
     * The local field count tells the base how many observable objects it tracks. Each remaining
     * argument is stored unchanged in the field of the same name.
     */
    protected ActivityResumePreferredJobTypeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout lnMain, View lnProgressbar, LinearLayout lnSearchMain, LinearLayout lnSelectedMain,
            LinearLayout lnSkills, RecyclerView lvList, LinearLayout rootView, CustomSearchView svSearch,
            AppToolbarBinding toolbar, TextView tvClearAll, TextView tvNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lnMain = lnMain;
        this.lnProgressbar = lnProgressbar;
        this.lnSearchMain = lnSearchMain;
        this.lnSelectedMain = lnSelectedMain;
        this.lnSkills = lnSkills;
        this.lvList = lvList;
        this.rootView = rootView;
        this.svSearch = svSearch;
        this.toolbar = toolbar;
        this.tvClearAll = tvClearAll;
        this.tvNoData = tvNoData;
    }

    public abstract void setHome(@Nullable HomeFragmentViewModel home);

    @Nullable
    public HomeFragmentViewModel getHome() {
        return mHome;
    }

    @NonNull
    public static ActivityResumePreferredJobTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityResumePreferredJobTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityResumePreferredJobTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root; with false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityResumePreferredJobTypeBinding>inflateInternal(inflater, R.layout.activity_resume_preferred_job_type, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityResumePreferredJobTypeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the returned tree has no parent and gets no parent
        // layout parameters.
        return ViewDataBinding.<ActivityResumePreferredJobTypeBinding>inflateInternal(inflater, R.layout.activity_resume_preferred_job_type, null, false, component);
    }

    public static ActivityResumePreferredJobTypeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityResumePreferredJobTypeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityResumePreferredJobTypeBinding)bind(component, view, R.layout.activity_resume_preferred_job_type);
    }
}
