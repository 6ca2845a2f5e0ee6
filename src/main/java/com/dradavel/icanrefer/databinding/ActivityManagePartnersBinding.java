/*
 * Declares the typed handle for the activity_manage_partners layout. It holds a final reference to
 * each view, plus two included bindings (toolbar and rlInternet) in place of raw views, and an
 * EditProfileViewModel variable. The static inflate and bind methods delegate to ViewDataBinding
 * helpers keyed by R.layout.activity_manage_partners, which create the concrete subclass. That
 * subclass supplies setEditProfile and passes every view to the constructor in its fixed parameter
 * order.
 */
package com.dradavel.icanrefer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.customwidget.CustomRecyclerView;
import com.dradavel.icanrefer.customwidget.CustomSearchView;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;

public abstract class ActivityManagePartnersBinding extends ViewDataBinding {

    @NonNull
    public final Button btnSendMessage;

    @NonNull
    public final HorizontalScrollView hsvPartner;

    @NonNull
    public final CustomLinearLayout lnCount;

    @NonNull
    public final CustomLinearLayout lnMsg;

    @NonNull
    public final LinearLayout lnPartnerMain;

    /**
     * Typed as plain View, so only View methods are available without a cast.
     */
    @NonNull
    public final View lnProgressbar;

    /**
     * Uses the app's own RecyclerView subclass, so any adapter or layout manager setup goes
     * through that type.
     */
    @NonNull
    public final CustomRecyclerView lvList;

    /**
     * This is a binding, not a view: use its own fields or getRoot() to reach the snackbar's
     * views.
     */
    @NonNull
    public final CustomSnackbarBinding rlInternet;

    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final CustomSearchView svSearch;

    /**
     * The included toolbar's binding; its views are reached through its fields or getRoot().
     */
    @NonNull
    public final AppToolbarBinding toolbar;

    @NonNull
    public final TextView tvSelectedItemCount;

    @NonNull
    public final TextView tvTotalItemCount;

    @NonNull
    public final View vLine;

    /**
     * Set by the subclass's setEditProfile and returned by getEditProfile. It is null until
     * assigned.
     */
    @Bindable
    protected EditProfileViewModel mEditProfile;

    /**
     * Each argument is stored as given, in this parameter order. The subclass constructor must
     * pass its views in exactly this order, because adjacent parameters share types and a swap
     * would not fail to compile. _localFieldCount goes to the superclass to size its observer
     * table.
     */
    protected ActivityManagePartnersBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnSendMessage, HorizontalScrollView hsvPartner,
        CustomLinearLayout lnCount, CustomLinearLayout lnMsg, LinearLayout lnPartnerMain,
        View lnProgressbar, CustomRecyclerView lvList, CustomSnackbarBinding rlInternet,
        LinearLayout rootView, CustomSearchView svSearch, AppToolbarBinding toolbar,
        TextView tvSelectedItemCount, TextView tvTotalItemCount, View vLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnSendMessage = btnSendMessage;
        this.hsvPartner = hsvPartner;
        this.lnCount = lnCount;
        this.lnMsg = lnMsg;
        this.lnPartnerMain = lnPartnerMain;
        this.lnProgressbar = lnProgressbar;
        this.lvList = lvList;
        this.rlInternet = rlInternet;
        this.rootView = rootView;
        this.svSearch = svSearch;
        this.toolbar = toolbar;
        this.tvSelectedItemCount = tvSelectedItemCount;
        this.tvTotalItemCount = tvTotalItemCount;
        this.vLine = vLine;
    }

    /**
     * Each concrete subclass decides how a new model is stored and whether any view is refreshed.
     */
    public abstract void setEditProfile(@Nullable EditProfileViewModel editProfile);

    @Nullable
    public EditProfileViewModel getEditProfile() {
        return mEditProfile;
    }

    /**
     * Uses the default binding component. attachToRoot has the same meaning as in
     * LayoutInflater.inflate.
     */
    @NonNull
    public static ActivityManagePartnersBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityManagePartnersBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityManagePartnersBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates activity_manage_partners and returns its binding cast to this type.
        return ViewDataBinding.<ActivityManagePartnersBinding>inflateInternal(inflater, R.layout.activity_manage_partners, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ActivityManagePartnersBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // The root is inflated with no parent and not attached, so the caller must add it to a
        // container.
        return ViewDataBinding.<ActivityManagePartnersBinding>inflateInternal(inflater, R.layout.activity_manage_partners, null, false, component);
    }

    /**
     * Wraps a view tree that already exists rather than inflating a new one.
     */
    public static ActivityManagePartnersBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityManagePartnersBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from activity_manage_partners.
        return (ActivityManagePartnersBinding)bind(component, view, R.layout.activity_manage_partners);
    }
}
