/*
 * Gives typed access to the views of the activity_resume_requirement layout and holds one
 * EditProfileViewModel for it. Inflate overloads create the view tree from that layout, and bind
 * wraps a view already inflated from it; both reach the ViewDataBinding base with this layout id.
 * Two fields, toolbar and rlInternet, hold bindings of included layouts rather than views. The
 * view model goes in through the subclass's setEditProfile and comes out through getEditProfile.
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
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;

public abstract class ActivityResumeRequirementBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout lnMain;
    @NonNull
    public final View lnProgressbar;
    @NonNull
    public final LinearLayout lnSearchMain;
    @NonNull
    public final RecyclerView lvList;
    /**
     * Binding of the included custom_snackbar layout rather than a plain view; its root view and
     * pending work are reached through that object.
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
    public final TextView tvNoData;
    /**
     * Null until setEditProfile stores a value. It is protected so the subclass setter can write
     * it.
     */
    @Bindable
    protected EditProfileViewModel mEditProfile;

    /**
     * The local field count is handed to the base; the remaining arguments are stored unchanged in
     * the fields of the same name.
     */
    protected ActivityResumeRequirementBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout lnMain, View lnProgressbar, LinearLayout lnSearchMain, RecyclerView lvList,
            CustomSnackbarBinding rlInternet, LinearLayout rootView, CustomSearchView svSearch,
            AppToolbarBinding toolbar, TextView tvNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lnMain = lnMain;
        this.lnProgressbar = lnProgressbar;
        this.lnSearchMain = lnSearchMain;
        this.lvList = lvList;
        this.rlInternet = rlInternet;
        this.rootView = rootView;
        this.svSearch = svSearch;
        this.toolbar = toolbar;
        this.tvNoData = tvNoData;
    }

    public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

    @Nullable
    public EditProfileViewModel getEditProfile() {
        return mEditProfile;
    }

    @NonNull
    public static ActivityResumeRequirementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityResumeRequirementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityResumeRequirementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new tree is added to root; with false, root is used only for
        // layout parameters.
        return ViewDataBinding.<ActivityResumeRequirementBinding>inflateInternal(inflater, R.layout.activity_resume_requirement, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityResumeRequirementBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false give a detached tree without parent layout parameters.
        return ViewDataBinding.<ActivityResumeRequirementBinding>inflateInternal(inflater, R.layout.activity_resume_requirement, null, false, component);
    }

    public static ActivityResumeRequirementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityResumeRequirementBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityResumeRequirementBinding)bind(component, view, R.layout.activity_resume_requirement);
    }
}
