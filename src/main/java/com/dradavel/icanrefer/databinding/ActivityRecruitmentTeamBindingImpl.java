/*
 * Concrete binding for the recruitment-team screen. The public constructor walks the inflated tree
 * into a 15-slot array, and the private one casts the slots into the parent's fields, links the
 * toolbar and rlInternet nested bindings and invalidates everything. From then on, one dirty-flag
 * word, read and written under this object's lock, records pending work. Nested-binding changes
 * set bits in it, and executeBindings clears it and forwards the pass to the two nested bindings,
 * toolbar first.
 */
package com.dradavel.icanrefer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;

public class ActivityRecruitmentTeamBindingImpl extends ActivityRecruitmentTeamBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root LinearLayout, includes app_toolbar with its binding in slot 4. Slot 1
        // includes custom_snackbar with its binding in slot 5. The constructor then hands slot 4
        // over as toolbar and slot 5 as rlInternet.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"app_toolbar"},
            new int[] {4},
            new int[] {R.layout.app_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"custom_snackbar"},
            new int[] {5},
            new int[] {R.layout.custom_snackbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ln_progressbar, 3);
        sViewsWithIds.put(R.id.ln_main, 6);
        sViewsWithIds.put(R.id.ln_search_main, 7);
        sViewsWithIds.put(R.id.ln_recruiter, 8);
        sViewsWithIds.put(R.id.sp_recruiter, 9);
        sViewsWithIds.put(R.id.et_position, 10);
        sViewsWithIds.put(R.id.btn_add, 11);
        sViewsWithIds.put(R.id.ln_selected_main, 12);
        sViewsWithIds.put(R.id.v_line, 13);
        sViewsWithIds.put(R.id.ln_skills, 14);
    }
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final RelativeLayout mboundView2;

    public ActivityRecruitmentTeamBindingImpl(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityRecruitmentTeamBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 2 matches the two local field ids that onFieldChange handles. Slots 1 and 2 are not
        // among the parent's arguments, so this class keeps them as mboundView1 and mboundView2.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[11]
            , (android.widget.EditText) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[3]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (com.dradavel.icanrefer.databinding.CustomSnackbarBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Spinner) bindings[9]
            , (com.dradavel.icanrefer.databinding.AppToolbarBinding) bindings[4]
            , (android.view.View) bindings[13]
            );
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.rlInternet);
        this.rootView.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies above the bits of the two change handlers (0x1 toolbar, 0x2
                // rlInternet), so a full invalidation stays distinguishable. Any nonzero value
                // makes hasPendingBindings return true until executeBindings runs.
                mDirtyFlags = 0x8L;
        }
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
        // Only id 3 is accepted. Other ids return false without touching the model, and null is
        // passed through to setEditProfile.
        if (3 == variableId) {
            setEditProfile((com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the model without setting a dirty bit or requesting a rebind, so no view is updated
     * from it here.
     */
    @Override
    public void setEditProfile(@Nullable EditProfileViewModel EditProfile) {
        this.mEditProfile = EditProfile;
    }

    /**
     * Local field 0 is toolbar and 1 is rlInternet. A change counts only when the nested binding
     * reports field id 0; for example, a toolbar change then an rlInternet change moves the flags
     * from 0 to 0x1 to 0x3.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Forwards the owner to both nested bindings so they share this binding's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        rlInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // Resetting the flags first, under the lock, means a change arriving during the nested
        // passes sets a new bit that is kept for the next pass rather than wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(rlInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
