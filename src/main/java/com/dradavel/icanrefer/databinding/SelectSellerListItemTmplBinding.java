/*
 * Declares the typed view holder for the select_seller_list_item_tmpl layout, with two ImageViews,
 * a LinearLayout container and a TextView as public final fields. Inflating through any static
 * method makes ViewDataBinding build the concrete subclass for this layout id. That subclass casts
 * the mapped views into the protected constructor. The overloads without a component argument
 * forward to the deprecated ones with DataBindingUtil's default component, so all paths share one
 * inflation route.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;

/**
 * Binding for one seller row: picture, name and a selected mark.
 */
public abstract class SelectSellerListItemTmplBinding extends ViewDataBinding {
    /**
     * Filled from the layout by the concrete subclass and never reassigned; the declared type must
     * match the view tag in the layout, or the cast in the subclass fails.
     */
    @NonNull
    public final ImageView ivPicture;

    @NonNull
    public final ImageView ivSelect;

    @NonNull
    public final LinearLayout lnMain;

    @NonNull
    public final TextView tvTitle;

    /**
     * Parameters come in field-name order; the Impl passes its bindings slots in that order.
     */
    protected SelectSellerListItemTmplBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView ivPicture, ImageView ivSelect, LinearLayout lnMain, TextView tvTitle) {
        // Passing the local field count lets the superclass size its observer slots; a layout
        // without observable expressions passes zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivPicture = ivPicture;
        this.ivSelect = ivSelect;
        this.lnMain = lnMain;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static SelectSellerListItemTmplBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Pass attachToRoot as false for list rows, because the adapter attaches the row itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectSellerListItemTmplBinding inflate(@NonNull LayoutInflater inflater) {
        // The root gets no LayoutParams until it is added to a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SelectSellerListItemTmplBinding bind(@NonNull View view) {
        // The view must be the root of this layout, already inflated elsewhere.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static SelectSellerListItemTmplBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the select_seller_list_item_tmpl layout; with attachToRoot false, root only supplies the layout
        // parameters.
        return ViewDataBinding.<SelectSellerListItemTmplBinding>inflateInternal(inflater, R.layout.select_seller_list_item_tmpl, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static SelectSellerListItemTmplBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument overload with a null parent and attachToRoot false.
        return ViewDataBinding.<SelectSellerListItemTmplBinding>inflateInternal(inflater, R.layout.select_seller_list_item_tmpl, null, false, component);
    }

    @NonNull
    @Deprecated
    public static SelectSellerListItemTmplBinding bind(@NonNull View view, @Nullable Object component) {
        // Fails with a cast error if the view was not inflated from select_seller_list_item_tmpl.
        return (SelectSellerListItemTmplBinding)bind(component, view, R.layout.select_seller_list_item_tmpl);
    }
}
