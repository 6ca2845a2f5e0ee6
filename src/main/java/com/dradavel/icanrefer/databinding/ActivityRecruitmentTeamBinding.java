/*
 * Declares the typed handle for the recruitment-team screen. Its public final fields give direct
 * access to each view and to two nested layout bindings, and the protected mEditProfile holds the
 * model that a concrete subclass stores through setEditProfile. Instances come from the static
 * inflate and bind methods, which all end in the library's inflateInternal or bind with the
 * activity_recruitment_team layout id. They use the default component unless the caller passes
 * one.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;

public abstract class ActivityRecruitmentTeamBinding extends ViewDataBinding {
    @NonNull
    public final Button btnAdd;

    @NonNull
    public final EditText etPosition;

    @NonNull
    public final LinearLayout lnMain;

    @NonNull
    public final View lnProgressbar;

    @NonNull
    public final CustomLinearLayout lnRecruiter;

    @NonNull
    public final LinearLayout lnSearchMain;

    @NonNull
    public final LinearLayout lnSelectedMain;

    @NonNull
    public final LinearLayout lnSkills;

    @NonNull
    public final CustomSnackbarBinding rlInternet;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final Spinner spRecruiter;

    @NonNull
    public final AppToolbarBinding toolbar;

    @NonNull
    public final View vLine;

    @Bindable
    protected EditProfileViewModel mEditProfile;

    /**
     * Every view and nested binding is assigned exactly as passed, so the caller must supply them
     * in this parameter order. _localFieldCount goes to the parent as the number of observed
     * fields to track.
     */
    protected ActivityRecruitmentTeamBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnAdd, EditText etPosition, LinearLayout lnMain, View lnProgressbar,
        CustomLinearLayout lnRecruiter, LinearLayout lnSearchMain, LinearLayout lnSelectedMain,
        LinearLayout lnSkills, CustomSnackbarBinding rlInternet, LinearLayout rootView,
        Spinner spRecruiter, AppToolbarBinding toolbar, View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.etPosition = etPosition;
        this.lnMain = lnMain;
        this.lnProgressbar = lnProgressbar;
        this.lnRecruiter = lnRecruiter;
        this.lnSearchMain = lnSearchMain;
        this.lnSelectedMain = lnSelectedMain;
        this.lnSkills = lnSkills;
        this.rlInternet = rlInternet;
        this.rootView = rootView;
        this.spRecruiter = spRecruiter;
        this.toolbar = toolbar;
        this.vLine = vLine;
    }

    public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

    /**
     * Returns whatever the subclass last stored, or null before any model has been set.
     */
    @Nullable
    public EditProfileViewModel getEditProfile() {
        return mEditProfile;
    }

    /**
     * This overload and the single-argument one below supply the default component and defer to
     * the variants that take it explicitly.
     */
    @NonNull
    public static ActivityRecruitmentTeamBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRecruitmentTeamBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityRecruitmentTeamBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root. With false, root only
        // supplies layout parameters.
        return ViewDataBinding.<ActivityRecruitmentTeamBinding>inflateInternal(inflater, R.layout.activity_recruitment_team, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityRecruitmentTeamBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Passes a null parent and false, so the tree is inflated detached and the caller decides
        // where it goes.
        return ViewDataBinding.<ActivityRecruitmentTeamBinding>inflateInternal(inflater, R.layout.activity_recruitment_team, null, false, component);
    }

    public static ActivityRecruitmentTeamBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityRecruitmentTeamBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds a view already inflated from activity_recruitment_team. The cast relies on the
        // library returning this binding type for that layout id.
        return (ActivityRecruitmentTeamBinding)bind(component, view, R.layout.activity_recruitment_team);
    }
}
