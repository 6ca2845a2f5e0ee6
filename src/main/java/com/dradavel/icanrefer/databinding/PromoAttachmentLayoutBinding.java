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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;

/**
 * Binding for the promo attachment block of the job details form: title, add action with
 * icon, and a horizontal strip of attachment cards.
 */
public abstract class PromoAttachmentLayoutBinding extends ViewDataBinding {
    @NonNull
    public final HorizontalScrollView hsvPromoMain;

    @NonNull
    public final ImageView ivPromoAdd;

    @NonNull
    public final LinearLayout lnPromoAdd;

    @NonNull
    public final LinearLayout lnPromoMain;

    @NonNull
    public final TextView tvPromoAttachmentTitle;

    /**
     * Parameters come in field-name order; the Impl passes its bindings slots in that order.
     */
    protected PromoAttachmentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, HorizontalScrollView hsvPromoMain, ImageView ivPromoAdd, LinearLayout lnPromoAdd, LinearLayout lnPromoMain, TextView tvPromoAttachmentTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hsvPromoMain = hsvPromoMain;
        this.ivPromoAdd = ivPromoAdd;
        this.lnPromoAdd = lnPromoAdd;
        this.lnPromoMain = lnPromoMain;
        this.tvPromoAttachmentTitle = tvPromoAttachmentTitle;
    }

    @NonNull
    public static PromoAttachmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent, or null if none has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PromoAttachmentLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PromoAttachmentLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PromoAttachmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the promo_attachment_layout layout; with attachToRoot false, root only supplies the layout
        // parameters.
        return ViewDataBinding.<PromoAttachmentLayoutBinding>inflateInternal(inflater, R.layout.promo_attachment_layout, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static PromoAttachmentLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PromoAttachmentLayoutBinding>inflateInternal(inflater, R.layout.promo_attachment_layout, null, false, component);
    }

    @NonNull
    @Deprecated
    public static PromoAttachmentLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails with a cast error if the view was not inflated from promo_attachment_layout.
        return (PromoAttachmentLayoutBinding)bind(component, view, R.layout.promo_attachment_layout);
    }
}
