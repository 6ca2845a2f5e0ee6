/*
 * Concrete binding for the transaction list layout. Static tables map its nine indexed views to
 * slots; the constructor casts those slots into the parent's fields and registers the toolbar and
 * snackbar includes as contained bindings. Invalidation, pending checks, the lifecycle owner and
 * execution each pass on to both includes. The dirty mask uses 0x1 for a toolbar change, 0x2 for a
 * snackbar change and 0x4 for a full invalidation; executeBindings clears it, then runs each
 * include's pending bindings.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradavel.icanrefer.R;

/**
 * Layout without expressions: the Impl holds the views, passes invalidation, lifecycle and
 * execution on to its 2 included bindings, and declares no variables.
 */
public class ActivityTalTransactionListBindingImpl extends ActivityTalTransactionListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 9 indexed views, 0 through 8; the include slots are named per parent slot.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        // The toolbar is included inside slot 0, the root LinearLayout, and its binding lands in
        // slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"app_toolbar"},
            new int[] {2},
            new int[] {R.layout.app_toolbar});
        // The snackbar is included inside slot 1, the RelativeLayout, and its binding lands in
        // slot 8.
        sIncludes.setIncludes(1, 
            new String[] {"custom_snackbar"},
            new int[] {8},
            new int[] {R.layout.custom_snackbar});
        // Views with ids are found by id, in slots 3 to 7; slots 0 and 1 are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.sv_search, 3);
        sViewsWithIds.put(R.id.tv_count, 4);
        sViewsWithIds.put(R.id.lv_list, 5);
        sViewsWithIds.put(R.id.tv_no_data, 6);
        sViewsWithIds.put(R.id.ln_progressbar, 7);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityTalTransactionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills one slot per indexed view; the casts below depend on these slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the parent's parameter type and order; a slot holding another view type
     * throws ClassCastException here.
     */
    private ActivityTalTransactionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields: toolbar (0), rlInternet (1).
        super(bindingComponent, root, 2
            , (android.view.View) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (com.dradavel.icanrefer.databinding.CustomSnackbarBinding) bindings[8]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradavel.icanrefer.customwidget.CustomSearchView) bindings[3]
            , (com.dradavel.icanrefer.databinding.AppToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the tag that was used to find this view, as is done for the root below.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rootView.setTag(null);
        // Links each include to this binding, so the includes' rebind requests go through it.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.rlInternet);
        setRootTag(root);
        // Called last, once every field is set, so the first pass sees all views and includes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4L lies above the include bits; it forces a full rebind.
                mDirtyFlags = 0x4L;
        }
        // The includes are invalidated before the rebind request, so the coming pass finds their
        // work pending.
        toolbar.invalidateAll();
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
        // Pending work in either include counts, even when this binding's own mask is 0.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (rlInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so there is nothing to set.
        boolean variableSet = true;
            // Returns true for any id, including ids unknown to this layout.
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed on to both includes so they observe the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        rlInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dradavel.icanrefer.databinding.AppToolbarBinding) object, fieldId);
            case 1 :
                return onChangeRlInternet((com.dradavel.icanrefer.databinding.CustomSnackbarBinding) object, fieldId);
        }
        // Any other id returns false, which sets no bit and asks for no rebind.
        return false;
    }
    private boolean onChangeToolbar(com.dradavel.icanrefer.databinding.AppToolbarBinding Toolbar, int fieldId) {
        // Only field id 0, a change of the whole include, is marked; with 0x4 still set, the mask
        // becomes 0x5.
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
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared under the lock before the includes run, so a change arriving
            // during execution sets new bits that are not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(rlInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
