/*
 * Declares the typed handle for the activity_main layout: its views as final fields, one included
 * snackbar binding, and an EditProfileViewModel variable. The static inflate and bind methods
 * delegate to ViewDataBinding helpers keyed by R.layout.activity_main, which return a concrete
 * subclass. That subclass must implement setEditProfile.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;

public abstract class ActivityMainBinding extends ViewDataBinding {

    @NonNull
    public final ImageView ivSplash;

    @NonNull
    public final LinearLayout lnLogo;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final CustomSnackbarBinding rlInternet;

    @NonNull
    public final RelativeLayout rlSplash;

    @NonNull
    public final LinearLayout rootView;

    /**
     * Written by the subclass's setEditProfile and read by getEditProfile. It is null until a
     * model is set.
     */
    @Bindable
    protected EditProfileViewModel mEditProfile;

    /**
     * Each argument is stored unchanged. _localFieldCount sizes the superclass's table of observed
     * fields, and the subclass passes its own count.
     */
    protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView ivSplash, LinearLayout lnLogo, ProgressBar progressBar,
        CustomSnackbarBinding rlInternet, RelativeLayout rlSplash, LinearLayout rootView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivSplash = ivSplash;
        this.lnLogo = lnLogo;
        this.progressBar = progressBar;
        this.rlInternet = rlInternet;
        this.rlSplash = rlSplash;
        this.rootView = rootView;
    }

    public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

    @Nullable
    public EditProfileViewModel getEditProfile() {
        return mEditProfile;
    }

    /**
     * Uses the default binding component. attachToRoot has the same meaning as in
     * LayoutInflater.inflate.
     */
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_main and returns the binding created for it, cast to this type.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the root view
        // itself.
        return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
    }

    /**
     * Binds a view that already exists instead of inflating a new one.
     */
    public static ActivityMainBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from activity_main.
        return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
    }
}
