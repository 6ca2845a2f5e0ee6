package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.dradavel.icanrefer.R;

/**
 * Binding for the full-screen image viewer: a toolbar include above a view pager.
 */
public abstract class ActivityImageViewerBinding extends ViewDataBinding {
    @NonNull
    public final ViewPager pager;

    @NonNull
    public final AppToolbarBinding toolbar;

    /**
     * Parameters come in field-name order; the Impl passes its bindings slots in that order.
     */
    protected ActivityImageViewerBinding(Object _bindingComponent, View _root, int _localFieldCount, ViewPager pager, AppToolbarBinding toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
        this.toolbar = toolbar;
    }

    @NonNull
    public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, or null if none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityImageViewerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the activity_image_viewer layout; with attachToRoot false, root only supplies the layout
        // parameters.
        return ViewDataBinding.<ActivityImageViewerBinding>inflateInternal(inflater, R.layout.activity_image_viewer, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityImageViewerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityImageViewerBinding>inflateInternal(inflater, R.layout.activity_image_viewer, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivityImageViewerBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails with a cast error if the view was not inflated from activity_image_viewer.
        return (ActivityImageViewerBinding)bind(component, view, R.layout.activity_image_viewer);
    }
}
