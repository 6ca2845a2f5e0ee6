/*
 * Binds the request-approvals list layout into nine slots and passes them to the parent's typed
 * fields. Two slots hold included layouts (the toolbar and the internet snackbar) and the rest
 * hold views found by id. Dirty state is one long: 0x1 marks the toolbar, 0x2 the snackbar, and
 * 0x8 a full refresh set by invalidateAll. executeBindings clears the flags and runs the pending
 * bindings of both includes. The edit-profile variable is stored but not used when binding.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dradavel.icanrefer.R;

public class ActivityReqApprovalsListBindingImpl extends ActivityReqApprovalsListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots, 0 to 8: slot 0 is the root, slot 1 the RelativeLayout container, slots 3 and
        // 4 the includes, and slots 2 and 5 to 8 views found by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        String[] includes0 = {"app_toolbar"};
        int[] includes1 = {3};
        int[] includes2 = {R.layout.app_toolbar};
        // The root, parent slot 0, includes app_toolbar in slot 3.
        sIncludes.setIncludes(0, includes0, includes1, includes2);
        String[] includes3 = {"custom_snackbar"};
        int[] includes4 = {4};
        int[] includes5 = {R.layout.custom_snackbar};
        // Parent slot 1 includes custom_snackbar in slot 4, so the snackbar sits inside
        // mboundView1 rather than directly under the root.
        sIncludes.setIncludes(1, includes3, includes4, includes5);
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ln_progressbar, 2);
        sViewsWithIds.put(R.id.ln_main, 5);
        sViewsWithIds.put(R.id.rg_status, 6);
        sViewsWithIds.put(R.id.tv_no_data, 7);
        sViewsWithIds.put(R.id.lv_list, 8);
    }
    /**
     * Container at slot 1 with no public field; it is held only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityReqApprovalsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityReqApprovalsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, one per include. The casts follow the parent
        // constructor's argument order, not slot order; for example, lnMain comes from slot 5 and
        // rootView from slot 0.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.dradavel.icanrefer.customwidget.SegmentedGroup) bindings[6]
            , (com.dradavel.icanrefer.databinding.CustomSnackbarBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradavel.icanrefer.databinding.AppToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Marks the included bindings as contained by this one, so their rebind requests are
        // routed through this binding.
        setContainedBinding(this.rlInternet);
        this.rootView.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with 0x8 and schedules the first
        // bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 sits above the per-include bits 0x1 and 0x2; no method in this class sets
                // 0x4.
                mDirtyFlags = 0x8L;
        }
        // Each include keeps its own flags, so both are invalidated before requestRebind schedules
        // the pass.
        toolbar.invalidateAll();
        rlInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True if this binding's own flags are nonzero or either include still has pending
            // work.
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
        // Only variable id 3 is accepted; any other id returns false.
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
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mEditProfile = EditProfile;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to both included bindings so they observe with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        rlInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is the toolbar and 1 is rlInternet; this layout has no error snackbar, so there is no
        // third case, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dradavel.icanrefer.databinding.AppToolbarBinding) object, fieldId);
            case 1 :
                return onChangeRlInternet((com.dradavel.icanrefer.databinding.CustomSnackbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradavel.icanrefer.databinding.AppToolbarBinding Toolbar, int fieldId) {
        // Only fieldId 0 counts; with flags at 0x2, a toolbar change makes them 0x3 and returns
        // true.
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
            // Cleared before the includes run, so a change arriving during this pass sets a fresh
            // bit for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the pending bindings of the toolbar and then the snackbar now instead of leaving
        // them for a later pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(rlInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
