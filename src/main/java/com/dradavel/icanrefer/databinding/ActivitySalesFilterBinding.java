/*
 * Declares typed fields for the sales filter screen: action buttons, stage and probability flex
 * containers, three radio buttons in a segmented group, a date spinner with its range text, the
 * progress view, the toolbar and snackbar includes and a bindable home model. A subclass fills
 * every field once through the protected constructor and supplies setHome. The static inflate
 * overloads inflate activity_sales_filter, and the bind overloads wrap a view already inflated
 * from it. The shorter forms pass the default binding component.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.flexbox.FlexboxLayout;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.customwidget.CustomRelativeLayout;
import com.dradavel.icanrefer.customwidget.SegmentedGroup;
import com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel;

public abstract class ActivitySalesFilterBinding extends ViewDataBinding {
    @NonNull
    public final Button btnApply;
    @NonNull
    public final Button btnReset;
    @NonNull
    public final CustomLinearLayout lnDate;
    @NonNull
    public final CustomLinearLayout lnFooter;
    @NonNull
    public final CustomLinearLayout lnMain;
    @NonNull
    public final View lnProgressbar;
    @NonNull
    public final CustomLinearLayout lnPropbability;
    @NonNull
    public final CustomLinearLayout lnStage;
    @NonNull
    public final FlexboxLayout probabilityFlexbox;
    @NonNull
    public final RadioButton rbAll;
    @NonNull
    public final RadioButton rbMyself;
    @NonNull
    public final RadioButton rbTeam;
    @NonNull
    public final SegmentedGroup rgShowLeadMain;
    /**
     * Holds the included snackbar layout's binding rather than a plain view; the views inside are
     * reached through its own fields.
     */
    @NonNull
    public final CustomSnackbarBinding rlInternet;
    @NonNull
    public final CustomRelativeLayout rlMain;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final Spinner spDate;
    @NonNull
    public final FlexboxLayout stageFlexbox;
    /**
     * Holds the included toolbar binding, which the subclass tracks as observed field 0 while
     * rlInternet is field 1.
     */
    @NonNull
    public final AppToolbarBinding toolbar;
    @NonNull
    public final TextView tvDateRange;
    /**
     * Returned by getHome and written only by the subclass's setHome.
     */
    @Bindable
    protected ActivitiesFragmentViewModel mHome;

    /**
     * Arguments arrive in alphabetical order of field name, not layout order, and the subclass
     * casts each from its slot, so adding a view means updating both signatures.
     */
    protected ActivitySalesFilterBinding(Object _bindingComponent, View _root,
            int _localFieldCount, Button btnApply, Button btnReset, CustomLinearLayout lnDate,
            CustomLinearLayout lnFooter, CustomLinearLayout lnMain, View lnProgressbar,
            CustomLinearLayout lnPropbability, CustomLinearLayout lnStage,
            FlexboxLayout probabilityFlexbox, RadioButton rbAll, RadioButton rbMyself,
            RadioButton rbTeam, SegmentedGroup rgShowLeadMain, CustomSnackbarBinding rlInternet,
            CustomRelativeLayout rlMain, LinearLayout rootView, Spinner spDate,
            FlexboxLayout stageFlexbox, AppToolbarBinding toolbar, TextView tvDateRange) {
        // _localFieldCount sets how many observed objects the base class tracks; the subclass
        // passes 2.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnApply = btnApply;
        this.btnReset = btnReset;
        this.lnDate = lnDate;
        this.lnFooter = lnFooter;
        this.lnMain = lnMain;
        this.lnProgressbar = lnProgressbar;
        this.lnPropbability = lnPropbability;
        this.lnStage = lnStage;
        this.probabilityFlexbox = probabilityFlexbox;
        this.rbAll = rbAll;
        this.rbMyself = rbMyself;
        this.rbTeam = rbTeam;
        this.rgShowLeadMain = rgShowLeadMain;
        this.rlInternet = rlInternet;
        this.rlMain = rlMain;
        this.rootView = rootView;
        this.spDate = spDate;
        this.stageFlexbox = stageFlexbox;
        this.toolbar = toolbar;
        this.tvDateRange = tvDateRange;
    }

    /**
     * The subclass stores the model without requesting a rebind.
     */
    public abstract void setHome(@Nullable ActivitiesFragmentViewModel Home);

    @Nullable
    public ActivitiesFragmentViewModel getHome() {
        return mHome;
    }

    @NonNull
    public static ActivitySalesFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySalesFilterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivitySalesFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates the layout and returns its binding, typed by the explicit type
        // argument.
        return ViewDataBinding.<ActivitySalesFilterBinding>inflateInternal(inflater, R.layout.activity_sales_filter, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivitySalesFilterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // There is no parent, so no parent layout parameters apply to the root view.
        return ViewDataBinding.<ActivitySalesFilterBinding>inflateInternal(inflater, R.layout.activity_sales_filter, null, false, component);
    }

    public static ActivitySalesFilterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySalesFilterBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must come from activity_sales_filter; the binding found for that layout id is
        // cast to this type.
        return (ActivitySalesFilterBinding)bind(component, view, R.layout.activity_sales_filter);
    }
}
