package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;

/**
 * Binding for the ticket response attachment block: an add action and a horizontal strip of
 * attachment cards.
 */
public abstract class ResponseAttachmentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final HorizontalScrollView hsvResponseMain;

    @NonNull
    public final LinearLayout lnResponseAdd;

    @NonNull
    public final LinearLayout lnResponseMain;

    /**
     * Parameters come in field-name order; the Impl passes its bindings slots in that order.
     */
    protected ResponseAttachmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, HorizontalScrollView hsvResponseMain, LinearLayout lnResponseAdd, LinearLayout lnResponseMain) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hsvResponseMain = hsvResponseMain;
        this.lnResponseAdd = lnResponseAdd;
        this.lnResponseMain = lnResponseMain;
    }

    @NonNull
    public static ResponseAttachmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, or null if none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ResponseAttachmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ResponseAttachmentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ResponseAttachmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the response_attachment_layout layout; with attachToRoot false, root only supplies the layout
        // parameters.
        return ViewDataBinding.<ResponseAttachmentLayoutBinding>inflateInternal(inflater, R.layout.response_attachment_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ResponseAttachmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ResponseAttachmentLayoutBinding>inflateInternal(inflater, R.layout.response_attachment_layout, null, false, component);
    }

    @NonNull
    @Deprecated
    public static ResponseAttachmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails with a cast error if the view was not inflated from response_attachment_layout.
        return (ResponseAttachmentLayoutBinding)bind(component, view, R.layout.response_attachment_layout);
    }
}
