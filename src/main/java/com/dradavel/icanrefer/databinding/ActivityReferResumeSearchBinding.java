/*
 * Declares the typed handle for the refer-resume search screen. Its public final fields expose
 * each view of the layout plus two nested layout bindings. A concrete subclass supplies
 * setProductDetails, which stores the ReferResumeViewModel that getProductDetails reads back.
 * Every static inflate and bind variant ends in the library's inflateInternal or bind with the
 * activity_refer_resume_search layout id, using the default component unless one is passed.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.customwidget.CustomRecyclerView;
import com.dradavel.icanrefer.customwidget.CustomSearchView;
import com.dradavel.icanrefer.v2.home.referresume.ReferResumeViewModel;

public abstract class ActivityReferResumeSearchBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvSearch;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final CustomLinearLayout lnError;

    @NonNull
    public final LinearLayout lnFilter;

    @NonNull
    public final View lnProgressbar;

    @NonNull
    public final CustomRecyclerView lvList;

    @NonNull
    public final CustomSnackbarBinding rlInternet;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CustomSearchView svSearch;

    @NonNull
    public final AppToolbarBinding toolbar;

    @NonNull
    public final TextView tvCount;

    @NonNull
    public final TextView tvFilterClear;

    @NonNull
    public final TextView tvMessage;

    @NonNull
    public final TextView tvNoData;

    @Bindable
    protected ReferResumeViewModel mProductDetails;

    /**
     * Fields are set straight from the arguments with no checks, so the order in which a subclass
     * passes the views decides which view each field refers to.
     */
    protected ActivityReferResumeSearchBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CardView cvSearch, ImageView ivClose, CustomLinearLayout lnError,
        LinearLayout lnFilter, View lnProgressbar, CustomRecyclerView lvList,
        CustomSnackbarBinding rlInternet, LinearLayout rootView, CustomSearchView svSearch,
        AppToolbarBinding toolbar, TextView tvCount, TextView tvFilterClear, TextView tvMessage,
        TextView tvNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvSearch = cvSearch;
        this.ivClose = ivClose;
        this.lnError = lnError;
        this.lnFilter = lnFilter;
        this.lnProgressbar = lnProgressbar;
        this.lvList = lvList;
        this.rlInternet = rlInternet;
        this.rootView = rootView;
        this.svSearch = svSearch;
        this.toolbar = toolbar;
        this.tvCount = tvCount;
        this.tvFilterClear = tvFilterClear;
        this.tvMessage = tvMessage;
        this.tvNoData = tvNoData;
    }

    /**
     * Implementations need to store the value in mProductDetails, because getProductDetails reads
     * only that field.
     */
    public abstract void setProductDetails(@Nullable ReferResumeViewModel productDetails);

    /**
     * Returns null until a model has been stored.
     */
    @Nullable
    public ReferResumeViewModel getProductDetails() {
        return mProductDetails;
    }

    /**
     * Fills in the default component and defers to the four-argument variant. With attachToRoot
     * true the new tree is added to root; with false, root only supplies layout parameters.
     */
    @NonNull
    public static ActivityReferResumeSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityReferResumeSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityReferResumeSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityReferResumeSearchBinding>inflateInternal(inflater, R.layout.activity_refer_resume_search, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityReferResumeSearchBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller decides where the returned
        // root view goes.
        return ViewDataBinding.<ActivityReferResumeSearchBinding>inflateInternal(inflater, R.layout.activity_refer_resume_search, null, false, component);
    }

    public static ActivityReferResumeSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityReferResumeSearchBinding bind(@NonNull View view,
        @Nullable Object component) {
        // Binds a view already inflated from activity_refer_resume_search. The cast depends on the
        // library returning this binding type for that layout id.
        return (ActivityReferResumeSearchBinding)bind(component, view, R.layout.activity_refer_resume_search);
    }
}
