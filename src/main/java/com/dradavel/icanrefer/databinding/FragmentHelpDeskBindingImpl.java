/*
 * Builds the binding for the help desk layout: mapBindings fills a 10-slot array, and the private
 * constructor casts the slots and passes them to FragmentHelpDeskBinding. One included
 * custom_snackbar layout is registered as a child binding and receives each invalidation,
 * lifecycle owner and execution after this binding. mDirtyFlags, guarded by the object's lock,
 * holds bit 0x4 for a full invalidation and bit 0x1 for a change reported by the child.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentHelpDeskBindingImpl extends FragmentHelpDeskBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Matches the 10 slots passed to mapBindings. The host view in slot 1 includes
        // custom_snackbar, whose binding goes into slot 3, which is why slot 3 is cast to
        // CustomSnackbarBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(1, 
            new String[] {"custom_snackbar"},
            new int[] {3},
            new int[] {com.dradavel.icanrefer.R.layout.custom_snackbar});
        // Views located by id fill slots 2 and 4 through 9; slots 0 and 1 have their tags cleared
        // in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_progressbar, 2);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.rg_location_type, 4);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_main, 5);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.tv_count_data, 6);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.lv_list, 7);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.tv_no_data, 8);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.fab_new_ticket, 9);
    }
    // views
    @NonNull
    private final com.dradavel.icanrefer.customwidget.CustomRelativeLayout mboundView1;

    public FragmentHelpDeskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentHelpDeskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, one observed child, matching the single case in
        // onFieldChange.
        super(bindingComponent, root, 1
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[9]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[5]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.dradavel.icanrefer.customwidget.SegmentedGroup) bindings[4]
            , (com.dradavel.icanrefer.databinding.CustomSnackbarBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView1 = (com.dradavel.icanrefer.customwidget.CustomRelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // The child's change notifications now reach onFieldChange with local id 0.
        setContainedBinding(this.rlInternet);
        this.rootView.setTag(null);
        // Stores this binding on root so that DataBindingUtil can retrieve it from the view later.
        setRootTag(root);
        // Called after all fields are assigned; it swaps the all-ones initial flags for 0x4 and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: a pending 0x1 is dropped because a full rebind covers
                // it.
                mDirtyFlags = 0x4L;
        }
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
        // Queried after the lock is released; child work alone makes the result true.
        if (rlInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 11 is recognised; any other id returns false so the caller knows this layout
        // lacks that variable.
        if (11 == variableId) {
            setHome((com.dradavel.icanrefer.v2.home.fragment.viewmodel.HomeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHome(@Nullable com.dradavel.icanrefer.v2.home.fragment.viewmodel.HomeFragmentViewModel Home) {
        // Stores the view model without setting a dirty bit or requesting a rebind.
        this.mHome = Home;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        rlInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRlInternet((com.dradavel.icanrefer.databinding.CustomSnackbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlInternet(com.dradavel.icanrefer.databinding.CustomSnackbarBinding RlInternet, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true, which lets a rebind be scheduled; other
        // ids return false.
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
            // Reset before the child runs, so a change raised meanwhile leaves a new bit set for
            // the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(rlInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
