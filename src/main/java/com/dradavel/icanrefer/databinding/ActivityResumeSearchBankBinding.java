/*
 * Gives typed access to the views of the activity_resume_search_bank layout and holds one
 * ResumeBankViewModel for it. An instance comes from an inflate overload, which builds the tree
 * from that layout, or from bind, which wraps a view already inflated from it; each path reaches
 * the ViewDataBinding base with this layout id. The protected constructor stores fourteen parts,
 * two of which, toolbar and rlInternet, are bindings of included layouts rather than views. A
 * subclass's setResumeSearch writes the view model, and getResumeSearch reads it.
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
import androidx.cardview.widget.CardView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.customwidget.CustomRecyclerView;
import com.dradavel.icanrefer.customwidget.CustomSearchView;
import com.dradavel.icanrefer.v2.resumebank.viewmodel.ResumeBankViewModel;

public abstract class ActivityResumeSearchBankBinding extends ViewDataBinding {
    @NonNull
    public final CardView cvSearch;
    @NonNull
    public final ExtendedFloatingActionButton fabNewResume;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final CustomLinearLayout lnError;
    @NonNull
    public final LinearLayout lnFilter;
    @NonNull
    public final View lnProgressbar;
    /**
     * Typed as the project's CustomRecyclerView, unlike the plain RecyclerView list fields of the
     * other resume bindings.
     */
    @NonNull
    public final CustomRecyclerView lvList;
    /**
     * Included-layout binding rather than a view; its views and pending state are reached through
     * that object.
     */
    @NonNull
    public final CustomSnackbarBinding rlInternet;
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final CustomSearchView svSearch;
    @NonNull
    public final AppToolbarBinding toolbar;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvMessage;
    @NonNull
    public final TextView tvNoData;
    /**
     * Protected so a subclass setter can write it; null until one stores a value.
     */
    @Bindable
    protected ResumeBankViewModel mResumeSearch;

    /**
     * The local field count goes to the base; the other fourteen arguments are stored unchanged in
     * fields of the same names.
     */
    protected ActivityResumeSearchBankBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CardView cvSearch, ExtendedFloatingActionButton fabNewResume, ImageView ivClose,
            CustomLinearLayout lnError, LinearLayout lnFilter, View lnProgressbar, CustomRecyclerView lvList,
            CustomSnackbarBinding rlInternet, LinearLayout rootView, CustomSearchView svSearch,
            AppToolbarBinding toolbar, TextView tvCount, TextView tvMessage, TextView tvNoData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.cvSearch = cvSearch;
        this.fabNewResume = fabNewResume;
        this.ivClose = ivClose;
        this.lnError = lnError;
        this.lnFilter = lnFilter;
        this.lnProgressbar = lnProgressbar;
        this.lvList = lvList;
        this.rlInternet = rlInternet;
        this.rootView = rootView;
        this.svSearch = svSearch;
        this.toolbar = toolbar;
        this.tvCount = tvCount;
        this.tvMessage = tvMessage;
        this.tvNoData = tvNoData;
    }

    public abstract void setResumeSearch(@Nullable ResumeBankViewModel resumeSearch);

    @Nullable
    public ResumeBankViewModel getResumeSearch() {
        return mResumeSearch;
    }

    @NonNull
    public static ActivityResumeSearchBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the default component from DataBindingUtil, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityResumeSearchBankBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityResumeSearchBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the tree is added to root; with false, root is used only for
        // layout parameters.
        return ViewDataBinding.<ActivityResumeSearchBankBinding>inflateInternal(inflater, R.layout.activity_resume_search_bank, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ActivityResumeSearchBankBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With a null parent and false, the tree comes back detached and without parent layout
        // parameters.
        return ViewDataBinding.<ActivityResumeSearchBankBinding>inflateInternal(inflater, R.layout.activity_resume_search_bank, null, false, component);
    }

    public static ActivityResumeSearchBankBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityResumeSearchBankBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind receives this layout id, and its result is cast to this type.
        return (ActivityResumeSearchBankBinding)bind(component, view, R.layout.activity_resume_search_bank);
    }
}
