/*
 * Concrete binding for activity_link_scheme, with two nested bindings (toolbar and snackbar)
 * tracked through one dirty-flag word. mapBindings fills a 13-slot array using the include and id
 * tables. The constructor hands the typed views to the superclass, clears tags and registers both
 * includes as children. A change to either include ORs its own bit into the flags. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each touch both includes, in the order
 * toolbar then snackbar. The home variable is stored but not written to any view.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivityLinkSchemeBindingImpl extends ActivityLinkSchemeBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    static {
        // Thirteen slots. The toolbar include sits under slot 0 and fills slot 3, and the snackbar
        // include sits under slot 1 and fills slot 4. The ids fill slot 2 and slots 5 to 12.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"app_toolbar"},
            new int[] {3},
            new int[] {com.dradavel.icanrefer.R.layout.app_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"custom_snackbar"},
            new int[] {4},
            new int[] {com.dradavel.icanrefer.R.layout.custom_snackbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_progressbar, 2);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_product_code_main, 5);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_product_code, 6);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.et_product_code, 7);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.btn_check, 8);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.iv_checked, 9);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.lv_product_list, 10);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_footer, 11);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.btn_submit, 12);
    }

    public ActivityLinkSchemeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityLinkSchemeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: 0 is the toolbar binding and 1 the snackbar binding, matching the
        // cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[8]
            , (android.widget.Button) bindings[12]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[6]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[5]
            , (android.view.View) bindings[2]
            , (com.dradavel.icanrefer.customwidget.CustomRecyclerView) bindings[10]
            , (com.dradavel.icanrefer.databinding.CustomSnackbarBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradavel.icanrefer.databinding.AppToolbarBinding) bindings[3]
            );
        // Slot 1 is the RelativeLayout that wraps the snackbar include; it is kept only so its tag
        // can be cleared.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the snackbar as a child binding so it binds during this binding's passes; the
        // toolbar is registered two lines below.
        setContainedBinding(this.rlInternet);
        this.rootView.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 sits above the include bits 0x1 (toolbar) and 0x2 (snackbar); assigning
                // it drops any earlier bits.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        // Both nested bindings are invalidated, so a full refresh reaches the snackbar views too.
        rlInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        // Returns true as soon as any source is pending: first this binding's flags, then the
        // toolbar, then the snackbar.
        if (rlInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 (home) is accepted; every other id returns false.
        if (11 == variableId) {
            setHome((com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHome(@Nullable com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel Home) {
        // Stores the reference only; nothing is marked dirty or rebound.
        this.mHome = Home;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        // Both includes get the same owner, so their observers follow this binding's lifecycle.
        rlInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given when the object was registered: 0 for the toolbar and 1
        // for the snackbar. Anything else returns false.
        switch (localFieldId) {
        case 0 :
            return onChangeToolbar((com.dradavel.icanrefer.databinding.AppToolbarBinding) object, fieldId);
        case 1 :
            return onChangeRlInternet((com.dradavel.icanrefer.databinding.CustomSnackbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradavel.icanrefer.databinding.AppToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRlInternet(com.dradavel.icanrefer.databinding.CustomSnackbarBinding RlInternet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Example: with flags at 0, a snackbar change makes them 0x2; a later toolbar
                    // change ORs in 0x1, giving 0x3.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared first, so a change raised while the includes bind sets a fresh bit for the
            // next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(rlInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
