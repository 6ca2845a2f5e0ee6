/*
 * Binds the assessment screen's layout. A static table of three included layouts and five id-only
 * views lets mapBindings fill an 11-slot view array, and the constructor casts that array into
 * typed fields. The included toolbar, error snackbar and internet snackbar are the only observed
 * members. A change in any of them sets a bit in mDirtyFlags, and executeBindings clears the bits
 * and re-runs each included binding. invalidateAll, hasPendingBindings and setLifecycleOwner each
 * forward to the same three children.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityViewAssessmentBindingImpl extends ActivityViewAssessmentBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Capacity 11 matches the slot count given to mapBindings. Each setIncludes call names a
        // parent slot (0 is the root, 1 is mboundView1, 2 is a RelativeLayout) and the slot that
        // receives the included binding. So app_toolbar goes to slot 4, custom_snackbar to 6 and
        // custom_error_snackbar to 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"app_toolbar"},
            new int[] {4},
            new int[] {com.dradavel.icanrefer.R.layout.app_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"custom_snackbar"},
            new int[] {6},
            new int[] {com.dradavel.icanrefer.R.layout.custom_snackbar});
        sIncludes.setIncludes(2, 
            new String[] {"custom_error_snackbar"},
            new int[] {5},
            new int[] {com.dradavel.icanrefer.R.layout.custom_error_snackbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_progressbar, 3);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.sc_view, 7);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.rl_assessment_main, 8);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.tv_assessment_notes, 9);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_assesment_list, 10);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityViewAssessmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityViewAssessmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching the three onFieldChange cases.
        // Each slot index cast here must agree with the tables above, or inflation fails with a
        // ClassCastException.
        super(bindingComponent, root, 3
            , (android.widget.LinearLayout) bindings[10]
            , (com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding) bindings[5]
            , (android.view.View) bindings[3]
            , (com.dradavel.icanrefer.customwidget.CustomRelativeLayout) bindings[8]
            , (com.dradavel.icanrefer.databinding.CustomSnackbarBinding) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ScrollView) bindings[7]
            , (com.dradavel.icanrefer.databinding.AppToolbarBinding) bindings[4]
            , (android.widget.TextView) bindings[9]
            );
        // Registers the included binding with this parent so its pending work runs from this
        // parent's executeBindings.
        setContainedBinding(this.lnError);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.rlInternet);
        this.rlMain.setTag(null);
        this.rootView.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Called last, after every field is assigned, because it dereferences the three included
        // bindings and schedules the first full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so earlier per-child bits are replaced by the single
                // invalidate-all bit 0x10.
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        lnError.invalidateAll();
        rlInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This binding's own flags are checked under the lock first. The children are only
            // asked when those flags are clear, and the first child with pending work ends the
            // search.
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
        // Only variable id 3 belongs to this layout. Any other id returns false so the caller
        // knows the variable was not taken here.
        if (3 == variableId) {
            setEditProfile((com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEditProfile(@Nullable com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel EditProfile) {
        // Only stores the reference; no dirty bit is set and no rebind is requested, and
        // executeBindings reads nothing from it.
        this.mEditProfile = EditProfile;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dradavel.icanrefer.databinding.AppToolbarBinding) object, fieldId);
            case 1 :
                return onChangeLnError((com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding) object, fieldId);
            case 2 :
                return onChangeRlInternet((com.dradavel.icanrefer.databinding.CustomSnackbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradavel.icanrefer.databinding.AppToolbarBinding Toolbar, int fieldId) {
        // Only field id 0 marks this parent dirty. For example, a toolbar change after
        // invalidateAll turns 0x10 into 0x11, and returning true reports that a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLnError(com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding LnError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRlInternet(com.dradavel.icanrefer.databinding.CustomSnackbarBinding RlInternet, int fieldId) {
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
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        lnError.setLifecycleOwner(lifecycleOwner);
        rlInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the children run. A change reported
            // while they execute then sets a fresh bit that stays pending for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(lnError);
        executeBindingsOn(rlInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): lnError
        flag 2 (0x4L): rlInternet
        flag 4 (0x10L): invalidate all
    flag mapping end*/
}
