/*
 * Binds the activity_sales_tracker_details layout, a form with company, name, mobile, email,
 * price, probability, stage and notes inputs plus a submit button, to typed view references and an
 * optional ActivitiesFragmentViewModel. The inflate overloads create the tree through
 * ViewDataBinding.inflateInternal, and the bind overloads attach to an existing view. Every path
 * uses R.layout.activity_sales_tracker_details. Subclasses implement setHome, and getHome returns
 * the shared mHome field.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomEditText;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.customwidget.SegmentedGroup;
import com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel;

/**
 * All view fields are final and assigned only in the constructor. toolbar and rlInternet are
 * nested bindings of included layouts, not views.
 */
public abstract class ActivitySalesTrackerDetailsBinding extends ViewDataBinding {
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final CustomEditText etCompanyName;
    @NonNull
    public final CustomEditText etEmail;
    @NonNull
    public final CustomEditText etFirstName;
    @NonNull
    public final CustomEditText etLastName;
    @NonNull
    public final CustomEditText etMobileNo;
    @NonNull
    public final CustomEditText etNotes;
    /**
     * etPrice is a plain EditText, while the other entry fields are CustomEditText, so the custom
     * widget methods are not available on it.
     */
    @NonNull
    public final EditText etPrice;
    @NonNull
    public final LinearLayout lnCompany;
    @NonNull
    public final LinearLayout lnEmail;
    /**
     * lnMobile is a CustomLinearLayout, unlike the other ln containers, which are plain
     * LinearLayout.
     */
    @NonNull
    public final CustomLinearLayout lnMobile;
    @NonNull
    public final LinearLayout lnMobileMain;
    @NonNull
    public final LinearLayout lnName;
    @NonNull
    public final LinearLayout lnNotes;
    /**
     * Typed only as View, so a caller needs a cast for any subtype-specific call.
     */
    @NonNull
    public final View lnProgressbar;
    /**
     * Both rgProbability and rgStage are SegmentedGroup widgets; each is paired with the
     * tvProbability or tvStage label declared below.
     */
    @NonNull
    public final SegmentedGroup rgProbability;
    @NonNull
    public final SegmentedGroup rgStage;
    /**
     * A nested binding for the included snackbar layout; its own views are reached through this
     * object.
     */
    @NonNull
    public final CustomSnackbarBinding rlInternet;
    @NonNull
    public final RelativeLayout rlMain;
    /**
     * The top element of the layout, which the implementation takes from slot 0.
     */
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final NestedScrollView scView;
    /**
     * A nested binding for the included toolbar layout.
     */
    @NonNull
    public final AppToolbarBinding toolbar;
    @NonNull
    public final TextView tvCountryCode;
    @NonNull
    public final TextView tvCurrency;
    @NonNull
    public final TextView tvProbability;
    @NonNull
    public final TextView tvStage;
    @Bindable
    protected ActivitiesFragmentViewModel mHome;

    /**
     * Takes the 26 views and nested bindings in the same order as the fields are declared, and
     * each one is assigned unchanged. A caller that swaps two arguments of the same type, such as
     * two CustomEditText fields, compiles cleanly but binds the wrong view.
     */
    protected ActivitySalesTrackerDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                                 Button btnSubmit, CustomEditText etCompanyName, CustomEditText etEmail, CustomEditText etFirstName,
                                                 CustomEditText etLastName, CustomEditText etMobileNo, CustomEditText etNotes, EditText etPrice,
                                                 LinearLayout lnCompany, LinearLayout lnEmail, CustomLinearLayout lnMobile, LinearLayout lnMobileMain,
                                                 LinearLayout lnName, LinearLayout lnNotes, View lnProgressbar, SegmentedGroup rgProbability,
                                                 SegmentedGroup rgStage, CustomSnackbarBinding rlInternet, RelativeLayout rlMain, RelativeLayout rootView,
                                                 NestedScrollView scView, AppToolbarBinding toolbar, TextView tvCountryCode, TextView tvCurrency,
                                                 TextView tvProbability, TextView tvStage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSubmit = btnSubmit;
        this.etCompanyName = etCompanyName;
        this.etEmail = etEmail;
        this.etFirstName = etFirstName;
        this.etLastName = etLastName;
        this.etMobileNo = etMobileNo;
        this.etNotes = etNotes;
        this.etPrice = etPrice;
        this.lnCompany = lnCompany;
        this.lnEmail = lnEmail;
        this.lnMobile = lnMobile;
        this.lnMobileMain = lnMobileMain;
        this.lnName = lnName;
        this.lnNotes = lnNotes;
        this.lnProgressbar = lnProgressbar;
        this.rgProbability = rgProbability;
        this.rgStage = rgStage;
        this.rlInternet = rlInternet;
        this.rlMain = rlMain;
        this.rootView = rootView;
        this.scView = scView;
        this.toolbar = toolbar;
        this.tvCountryCode = tvCountryCode;
        this.tvCurrency = tvCurrency;
        this.tvProbability = tvProbability;
        this.tvStage = tvStage;
    }

    @NonNull
    public static ActivitySalesTrackerDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component, so the result matches calling the component overload
        // with DataBindingUtil.getDefaultComponent().
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySalesTrackerDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                             boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivitySalesTrackerDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                             boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated layout is added to root; with a null root there
        // is no parent from which the top element's layout params can be resolved.
        return ViewDataBinding.<ActivitySalesTrackerDetailsBinding>inflateInternal(inflater, R.layout.activity_sales_tracker_details, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivitySalesTrackerDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always inflates detached with no parent, so the caller must add the returned root view
        // to a container.
        return ViewDataBinding.<ActivitySalesTrackerDetailsBinding>inflateInternal(inflater, R.layout.activity_sales_tracker_details, null, false, component);
    }

    public static ActivitySalesTrackerDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivitySalesTrackerDetailsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the base class which binding to create; the cast relies on the view
        // coming from activity_sales_tracker_details.
        return (ActivitySalesTrackerDetailsBinding) bind(component, view, R.layout.activity_sales_tracker_details);
    }

    @Nullable
    public ActivitiesFragmentViewModel getHome() {
        return mHome;
    }

    public abstract void setHome(@Nullable ActivitiesFragmentViewModel home);
}
