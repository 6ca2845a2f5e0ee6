/*
 * Declares typed fields for the five views of form_attachment_layout and a bindable
 * ActivitiesFragmentViewModel named home, whose setter a subclass supplies. Callers come in
 * through the static inflate and bind methods. The short forms add DataBindingUtil's default
 * component and forward to the deprecated forms, which hand this layout's resource id to
 * ViewDataBinding. View fields are final and are set once by the constructor.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel;

public abstract class FormAttachmentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final HorizontalScrollView hsvMain;
    @NonNull
    public final ImageView ivAdd;
    @NonNull
    public final CustomLinearLayout lnAdd;
    @NonNull
    public final LinearLayout lnMain;
    @NonNull
    public final TextView tvAttachmentTitle;
    /**
     * Returned by getHome, and null until setHome stores a model.
     */
    @Bindable
    protected ActivitiesFragmentViewModel mHome;

    /**
     * The subclass passes views in this parameter order; changing the order means changing the
     * subclass's argument list to match.
     */
    protected FormAttachmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
        , HorizontalScrollView hsvMain
        , ImageView ivAdd
        , CustomLinearLayout lnAdd
        , LinearLayout lnMain
        , TextView tvAttachmentTitle
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hsvMain = hsvMain;
        this.ivAdd = ivAdd;
        this.lnAdd = lnAdd;
        this.lnMain = lnMain;
        this.tvAttachmentTitle = tvAttachmentTitle;
    }

    public abstract void setHome(@Nullable ActivitiesFragmentViewModel home);

    @Nullable
    public ActivitiesFragmentViewModel getHome() {
        return mHome;
    }

    /**
     * When attachToRoot is false, root only supplies layout parameters and the caller must add the
     * view.
     */
    @NonNull
    public static FormAttachmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates without a parent, so the returned root view is detached.
     */
    @NonNull
    public static FormAttachmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    /**
     * Binds a view already inflated from this layout rather than inflating a new one.
     */
    public static FormAttachmentLayoutBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FormAttachmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FormAttachmentLayoutBinding>inflateInternal(inflater, R.layout.form_attachment_layout, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static FormAttachmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return androidx.databinding.ViewDataBinding.<FormAttachmentLayoutBinding>inflateInternal(inflater, R.layout.form_attachment_layout, null, false, component);
    }
    /**
     * The cast is needed because the base bind returns a general ViewDataBinding.
     */
    @Deprecated
    public static FormAttachmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (FormAttachmentLayoutBinding)bind(component, view, R.layout.form_attachment_layout);
    }
}
