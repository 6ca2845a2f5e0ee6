/*
 * Implements the new-skill binding by mapping the inflated view tree into an 18-slot array,
 * passing the slots to the superclass fields and linking the three included bindings: toolbar,
 * lnError and rlInternet. It evaluates no binding expressions of its own, so its work is
 * bookkeeping. A dirty-flag word records which include changed or that everything must refresh,
 * and executeBindings clears that word and forwards execution to each include. Lifecycle owner,
 * invalidation and pending-binding checks are passed down to all three includes in the same way.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityResumeNewSkillBindingImpl extends ActivityResumeNewSkillBinding   {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout and holds the app_toolbar include at slot 3; slot 1, an
        // unnamed RelativeLayout, holds the two snackbar includes at slots 4 and 5, so lnError
        // later comes from bindings[4] and rlInternet from bindings[5].
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, 
            new String[] {"app_toolbar"},
            new int[] {3},
            new int[] {com.dradavel.icanrefer.R.layout.app_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"custom_error_snackbar", "custom_snackbar"},
            new int[] {4, 5},
            new int[] {com.dradavel.icanrefer.R.layout.custom_error_snackbar,
                com.dradavel.icanrefer.R.layout.custom_snackbar});
        // Maps each view id to its slot in the bindings array, covering slot 2 and slots 6 to 17;
        // every slot number must stay below the 18 passed to mapBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_progressbar, 2);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_main, 6);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_search_main, 7);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.et_skill_name, 8);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.et_alernate_name, 9);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.sv_search, 10);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_button, 11);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.btn_no, 12);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.btn_yes, 13);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.tv_no_data, 14);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.lv_list, 15);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_selected_main, 16);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_skills, 17);
    }
    /**
     * Has no entry in sViewsWithIds, so mapBindings finds it by its tag rather than by an id; it
     * is the parent of the two snackbar includes.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityResumeNewSkillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns objects in slot order, with views in plain slots
        // and binding objects in include slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityResumeNewSkillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of tracked local fields and matches the ids 0 to 2 handled in
        // onFieldChange; each argument's slot index must agree with the tables above, or the cast
        // fails with ClassCastException.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[12]
            , (android.widget.Button) bindings[13]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[9]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[8]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[11]
            , (com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (com.dradavel.icanrefer.databinding.CustomSnackbarBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradavel.icanrefer.customwidget.CustomSearchView) bindings[10]
            , (com.dradavel.icanrefer.databinding.AppToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[14]
            );

        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Clears the tag used to locate this view while mapping; the root's tag is cleared the
        // same way further down.
        this.mboundView1.setTag(null);
        // Registers the include as contained by this binding, so its rebind requests and its
        // executions run through this parent.
        setContainedBinding(this.lnError);
        setContainedBinding(this.rlInternet);
        this.rootView.setTag(null);
        setContainedBinding(this.toolbar);
        // Stores this binding as a tag on the root view, where DataBindingUtil.getBinding can
        // retrieve it.
        setRootTag(root);
        // Replaces the all-ones initial flags with the single invalidate-all bit and schedules the
        // first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the invalidate-all bit, above the per-include bits 0x1, 0x2 and 0x4;
                // assigning instead of OR-ing drops the narrower bits, since a full refresh covers
                // them.
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        lnError.invalidateAll();
        rlInternet.invalidateAll();
        // requestRebind schedules executeBindings instead of running it now, so several
        // invalidations before the next frame collapse into one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock the change handlers use; any non-zero flag, or
        // pending work in any include, makes the answer true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (lnError.hasPendingBindings()) {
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
        // 3 is the only variable id accepted; any other id returns false, so the caller can tell
        // the variable does not belong to this layout.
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
        // Only stores the reference and sets no dirty bit, and executeBindings never reads the
        // model, so assigning it triggers no view update.
        this.mEditProfile = EditProfile;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot an include was registered under: 0 is toolbar, 1 is rlInternet,
        // 2 is lnError; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dradavel.icanrefer.databinding.AppToolbarBinding) object, fieldId);
            case 1 :
                return onChangeRlInternet((com.dradavel.icanrefer.databinding.CustomSnackbarBinding) object, fieldId);
            case 2 :
                return onChangeLnError((com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradavel.icanrefer.databinding.AppToolbarBinding Toolbar, int fieldId) {
        // Only fieldId 0, the catch-all property id, marks this binding dirty, with bit 0x1;
        // returning true makes the library request a rebind.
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
    private boolean onChangeLnError(com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding LnError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner down so the three includes observe with the same lifecycle as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        lnError.setLifecycleOwner(lifecycleOwner);
        rlInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run, so a change reported during their
            // execution sets a fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs each include's pending bindings immediately, in the order toolbar, lnError,
        // rlInternet.
        executeBindingsOn(toolbar);
        executeBindingsOn(lnError);
        executeBindingsOn(rlInternet);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x10 before any
     * rebind runs.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
