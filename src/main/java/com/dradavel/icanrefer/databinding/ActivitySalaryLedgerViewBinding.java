/*
 * Declares typed fields for the salary ledger screen's views and its included toolbar binding. A
 * subclass fills these once through the protected constructor, together with a bindable edit
 * profile model whose setter that subclass supplies. The static inflate overloads inflate the
 * activity_salary_ledger_view layout, and the bind overloads wrap a view already inflated from it.
 * The shorter overloads pass the default binding component.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;

public abstract class ActivitySalaryLedgerViewBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivImage;
    @NonNull
    public final LinearLayout lnPdfView;
    @NonNull
    public final View lnProgressbar;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppToolbarBinding toolbar;
    @NonNull
    public final WebView webView;
    @Bindable
    protected EditProfileViewModel mEditProfile;

    protected ActivitySalaryLedgerViewBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageView ivImage, LinearLayout lnPdfView, View lnProgressbar,
            LinearLayout rootView, AppToolbarBinding toolbar, WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivImage = ivImage;
        this.lnPdfView = lnPdfView;
        this.lnProgressbar = lnProgressbar;
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.webView = webView;
    }

    /**
     * Implemented in the subclass, which stores the value without requesting a rebind.
     */
    public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

    @Nullable
    public EditProfileViewModel getEditProfile() {
        return mEditProfile;
    }

    @NonNull
    public static ActivitySalaryLedgerViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySalaryLedgerViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySalaryLedgerViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding, typed by the explicit type
        // argument.
        return ViewDataBinding.<ActivitySalaryLedgerViewBinding>inflateInternal(inflater, R.layout.activity_salary_ledger_view, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivitySalaryLedgerViewBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Same as the four-argument form with no parent, so no parent layout parameters apply to
        // the root view.
        return ViewDataBinding.<ActivitySalaryLedgerViewBinding>inflateInternal(inflater, R.layout.activity_salary_ledger_view, null, false, component);
    }

    public static ActivitySalaryLedgerViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySalaryLedgerViewBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The view must have been inflated from activity_salary_ledger_view; the binding the base
        // bind returns for that layout id is cast to this type.
        return (ActivitySalaryLedgerViewBinding)bind(component, view, R.layout.activity_salary_ledger_view);
    }
}
