package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;

/**
 * Binding for the HTML text viewer: a toolbar include above a web view.
 */
public abstract class ActivityHtmlViewBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final AppToolbarBinding toolbar;

    @NonNull
    public final WebView wbView;

    /**
     * Parameters come in field-name order; the Impl passes its bindings slots in that order.
     */
    protected ActivityHtmlViewBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout rootView, AppToolbarBinding toolbar, WebView wbView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.wbView = wbView;
    }

    @NonNull
    public static ActivityHtmlViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, or null if none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHtmlViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHtmlViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityHtmlViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the activity_html_view layout; with attachToRoot false, root only supplies the layout
        // parameters.
        return ViewDataBinding.<ActivityHtmlViewBinding>inflateInternal(inflater, R.layout.activity_html_view, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityHtmlViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityHtmlViewBinding>inflateInternal(inflater, R.layout.activity_html_view, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ActivityHtmlViewBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails with a cast error if the view was not inflated from activity_html_view.
        return (ActivityHtmlViewBinding)bind(component, view, R.layout.activity_html_view);
    }
}
