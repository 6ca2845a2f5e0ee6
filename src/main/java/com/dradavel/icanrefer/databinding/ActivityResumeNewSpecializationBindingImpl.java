/*
 * Implements the new-specialization binding by mapping the inflated tree into a 12-slot array,
 * handing the slots to the superclass and linking two included bindings, toolbar and rlInternet.
 * No expressions are evaluated here. Change notices from the includes set bits in mDirtyFlags, and
 * executeBindings clears them and runs each include's bindings. invalidateAll, hasPendingBindings
 * and setLifecycleOwner forward to both includes.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityResumeNewSpecializationBindingImpl extends ActivityResumeNewSpecializationBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The root in slot 0 holds the app_toolbar include at slot 3, and the unnamed
        // RelativeLayout in slot 1 holds the custom_snackbar include at slot 4, which becomes
        // rlInternet.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"app_toolbar"},
            new int[] {3},
            new int[] {com.dradavel.icanrefer.R.layout.app_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"custom_snackbar"},
            new int[] {4},
            new int[] {com.dradavel.icanrefer.R.layout.custom_snackbar});
        // Places id-bearing views into slot 2 and slots 5 to 11, all below the 12 passed to
        // mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_progressbar, 2);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_search_main, 5);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.sv_search, 6);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.tv_no_data, 7);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_button, 8);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.btn_no, 9);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.btn_yes, 10);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.lv_list, 11);
    }
    /**
     * Found by tag rather than id during mapping; it is the parent of the snackbar include.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityResumeNewSpecializationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns the 12 objects in slot order, views for plain slots and binding
        // objects for include slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityResumeNewSpecializationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 matches the local field ids 0 and 1 in onFieldChange; each argument's slot must match
        // the tables above, or the cast throws ClassCastException.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[10]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[8]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.dradavel.icanrefer.databinding.CustomSnackbarBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradavel.icanrefer.customwidget.CustomSearchView) bindings[6]
            , (com.dradavel.icanrefer.databinding.AppToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[7]
            );

        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes rlInternet, and toolbar below, route their rebinds and executions through this
        // binding.
        setContainedBinding(this.rlInternet);
        this.rootView.setTag(null);
        setContainedBinding(this.toolbar);
        // Stores this binding as a tag on the root view, where DataBindingUtil.getBinding can find
        // it.
        setRootTag(root);
        // Swaps the all-ones initial flags for the invalidate-all bit and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the invalidate-all bit here, above the per-include bits 0x1 for toolbar
                // and 0x2 for rlInternet.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        rlInternet.invalidateAll();
        // Defers executeBindings, so repeated invalidations before the next frame produce a single
        // pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Non-zero own flags, or pending work in either include, mean a pass is still due.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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
        boolean variableSet = true;
        // Accepts only variable id 3; any other id returns false so the caller knows it was not
        // handled.
        if (3 == variableId) {
            setEditProfile((com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditProfile(@Nullable com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel EditProfile) {
        // Stores the model without setting a dirty bit; executeBindings never reads it.
        this.mEditProfile = EditProfile;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is toolbar and slot 1 is rlInternet; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dradavel.icanrefer.databinding.AppToolbarBinding) object, fieldId);
            case 1 :
                return onChangeRlInternet((com.dradavel.icanrefer.databinding.CustomSnackbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradavel.icanrefer.databinding.AppToolbarBinding Toolbar, int fieldId) {
        // Only the catch-all fieldId 0 marks a change; returning true leads the library to request
        // a rebind.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Gives both includes the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        rlInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags first means a change raised while the includes execute sets a new
            // bit and triggers another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(rlInternet);
    }
    /**
     * All bits set until the constructor's invalidateAll narrows the word to 0x8.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
