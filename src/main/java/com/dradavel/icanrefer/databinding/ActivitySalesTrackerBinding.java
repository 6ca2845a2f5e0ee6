/*
 * Binds the activity_sales_tracker layout to typed view references and an optional
 * ActivitiesFragmentViewModel. The static inflate overloads create the view tree through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to a view that is already
 * inflated. Every path passes R.layout.activity_sales_tracker, so only views from that layout can
 * be bound here. Subclasses implement setHome, and getHome reads the shared mHome field that they
 * write.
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
import com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel;

/**
 * Every view field is final and set once in the constructor, so callers can keep the references
 * for the binding's whole lifetime. The toolbar and rlInternet fields are nested bindings of
 * included layouts rather than plain views.
 */
public abstract class ActivitySalesTrackerBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout lnCountView;
    @NonNull
    public final LinearLayout lnFilter;
    @NonNull
    public final View lnProgressbar;
    @NonNull
    public final RecyclerView lvList;
    @NonNull
    public final CustomSnackbarBinding rlInternet;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final AppToolbarBinding toolbar;
    @NonNull
    public final TextView tvCountData;
    @NonNull
    public final TextView tvNoData;
    @Bindable
    protected ActivitiesFragmentViewModel mHome;

    /**
     * _localFieldCount tells the base class how many observable local fields the subclass tracks.
     * The views are assigned exactly as they are passed, so the caller must supply them in
     * parameter order.
     */
    protected ActivitySalesTrackerBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          LinearLayout lnCountView, LinearLayout lnFilter, View lnProgressbar, RecyclerView lvList,
                                          CustomSnackbarBinding rlInternet, LinearLayout rootView, AppToolbarBinding toolbar,
                                          TextView tvCountData, TextView tvNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.lnCountView = lnCountView;
        this.lnFilter = lnFilter;
        this.lnProgressbar = lnProgressbar;
        this.lvList = lvList;
        this.rlInternet = rlInternet;
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.tvCountData = tvCountData;
        this.tvNoData = tvNoData;
    }

    @NonNull
    public static ActivitySalesTrackerBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component, so the result matches calling the component overload
        // with DataBindingUtil.getDefaultComponent().
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySalesTrackerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySalesTrackerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                      boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root; with a null root there
        // is no parent from which the top element's layout params can be resolved.
        return ViewDataBinding.<ActivitySalesTrackerBinding>inflateInternal(inflater, R.layout.activity_sales_tracker, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivitySalesTrackerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always inflates without a parent and without attaching, so the caller must add the
        // returned root view to the hierarchy itself.
        return ViewDataBinding.<ActivitySalesTrackerBinding>inflateInternal(inflater, R.layout.activity_sales_tracker, null, false, component);
    }

    public static ActivitySalesTrackerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySalesTrackerBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding to create for the view; the cast relies
        // on the view coming from activity_sales_tracker.
        return (ActivitySalesTrackerBinding) bind(component, view, R.layout.activity_sales_tracker);
    }

    @Nullable
    public ActivitiesFragmentViewModel getHome() {
        return mHome;
    }

    public abstract void setHome(@Nullable ActivitiesFragmentViewModel home);
}
