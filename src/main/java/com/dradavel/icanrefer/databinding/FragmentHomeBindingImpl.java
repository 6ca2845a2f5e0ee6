/*
 * Concrete binding for the home fragment layout. Static tables map its thirteen indexed views to
 * slots; the constructor casts those slots into the parent's fields and registers the snackbar
 * include as its one contained binding. Invalidation, pending checks, the lifecycle owner and
 * execution each pass on to that include. The dirty mask uses 0x1 for a snackbar change and 0x2
 * for a full invalidation; executeBindings clears it, then runs the include's pending bindings.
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
 * execution on to its included binding, and declares no variables.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 indexed views, 0 through 12; the include slots are named per parent slot.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        // The snackbar is included inside slot 1, the RelativeLayout, and its binding lands in
        // slot 12.
        sIncludes.setIncludes(1, 
            new String[] {"custom_snackbar"},
            new int[] {12},
            new int[] {R.layout.custom_snackbar});
        // Views with ids are found by id, in slots 2 to 11; slots 0 and 1 are found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ln_main, 2);
        sViewsWithIds.put(R.id.sv_search, 3);
        sViewsWithIds.put(R.id.ln_filter, 4);
        sViewsWithIds.put(R.id.tv_filter_clear, 5);
        sViewsWithIds.put(R.id.ln_claim, 6);
        sViewsWithIds.put(R.id.ln_table_data, 7);
        sViewsWithIds.put(R.id.tv_count, 8);
        sViewsWithIds.put(R.id.lv_list, 9);
        sViewsWithIds.put(R.id.tv_no_data, 10);
        sViewsWithIds.put(R.id.ln_progressbar, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public FragmentHomeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills one slot per indexed view; the casts below depend on these slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the parent's parameter type and order; for example, slot 6 must hold
     * the LinearLayout passed as lnClaim.
     */
    private FragmentHomeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: rlInternet (0).
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.view.View) bindings[11]
            , (android.widget.LinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.dradavel.icanrefer.databinding.CustomSnackbarBinding) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradavel.icanrefer.customwidget.CustomSearchView) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the tag that was used to find this view, as is done for the root below.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rootView.setTag(null);
        // Links the include to this binding, so its rebind requests go through this one.
        setContainedBinding(this.rlInternet);
        setRootTag(root);
        // Called last, once every field is set, so the first pass sees every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2L lies above the include bits; it forces a full rebind.
                mDirtyFlags = 0x2L;
        }
        // The include is invalidated before the rebind request, so the coming pass finds its work
        // pending.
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
        // Pending work in the include counts, even when this binding's own mask is 0.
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
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed on to the include so it observes the same lifecycle.
        rlInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRlInternet((com.dradavel.icanrefer.databinding.CustomSnackbarBinding) object, fieldId);
        }
        // Any other id returns false, which sets no bit and asks for no rebind.
        return false;
    }
    private boolean onChangeRlInternet(com.dradavel.icanrefer.databinding.CustomSnackbarBinding RlInternet, int fieldId) {
        // Only field id 0, a change of the whole include, is marked; with 0x2 still set, the mask
        // becomes 0x3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared under the lock before the include runs, so a change arriving
            // during execution sets new bits that are not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(rlInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
