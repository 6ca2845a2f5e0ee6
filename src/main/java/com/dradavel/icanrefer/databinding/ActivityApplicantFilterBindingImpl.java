/*
 * Fills the applicant filter binding from 16 mapped view slots and keeps two included layouts, the
 * toolbar and the rlInternet snackbar, in step with it. The private constructor casts slots into
 * the base class fields, registers the includes and calls invalidateAll. After that, the change
 * handlers, hasPendingBindings and executeBindings share mDirtyFlags under a lock on this object.
 * Only the includes have bindings to run, and the EditProfile variable is stored but not read
 * here.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dradavel.icanrefer.R;

public class ActivityApplicantFilterBindingImpl extends ActivityApplicantFilterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 slots cover indices 0 to 15: slot 0 is rootView, slot 1 is the relative layout kept
        // as mboundView1, slots 3 and 4 hold the includes, and slots 2 and 5 to 15 are found by
        // ID.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // app_toolbar is included inside slot 0 (rootView) with its binding in slot 3;
        // custom_snackbar is included inside slot 1 with its binding in slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"app_toolbar"},
            new int[] {3},
            new int[] {R.layout.app_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"custom_snackbar"},
            new int[] {4},
            new int[] {R.layout.custom_snackbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ln_progressbar, 2);
        sViewsWithIds.put(R.id.rl_main, 5);
        sViewsWithIds.put(R.id.ln_main, 6);
        sViewsWithIds.put(R.id.ln_status, 7);
        sViewsWithIds.put(R.id.tv_active, 8);
        sViewsWithIds.put(R.id.tv_interested_later, 9);
        sViewsWithIds.put(R.id.tv_paused, 10);
        sViewsWithIds.put(R.id.tv_inactive, 11);
        sViewsWithIds.put(R.id.status_flexbox, 12);
        sViewsWithIds.put(R.id.btn_layout, 13);
        sViewsWithIds.put(R.id.btn_reset, 14);
        sViewsWithIds.put(R.id.btn_apply, 15);
    }
    // views
    @NonNull
    private final com.dradavel.icanrefer.customwidget.CustomRelativeLayout mboundView1;

    public ActivityApplicantFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityApplicantFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base class's parameter order, which is alphabetical by field
        // name, not slot order, so btnApply takes slot 15 while rootView takes slot 0. The 2
        // counts the observed local fields, toolbar and rlInternet.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[15]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[13]
            , (android.widget.Button) bindings[14]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[6]
            , (android.view.View) bindings[2]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[7]
            , (com.dradavel.icanrefer.databinding.CustomSnackbarBinding) bindings[4]
            , (com.dradavel.icanrefer.customwidget.CustomRelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.flexbox.FlexboxLayout) bindings[12]
            , (com.dradavel.icanrefer.databinding.AppToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Slot 1 is kept only in this class, because the base class has no field for it; its tag
        // is cleared because mapping no longer needs it.
        this.mboundView1 = (com.dradavel.icanrefer.customwidget.CustomRelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers rlInternet and, below, toolbar as children so that their rebind requests go
        // through this binding.
        setContainedBinding(this.rlInternet);
        this.rootView.setTag(null);
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Starts the first binding pass and replaces the all-ones initial value of mDirtyFlags
        // with bit 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 sits above the 0x1 (toolbar) and 0x2 (rlInternet) bits set by the change
                // handlers, so a full rebind stays distinct from a child change.
                mDirtyFlags = 0x8L;
        }
        // The includes are invalidated here because executeBindings only runs their pending work.
        toolbar.invalidateAll();
        rlInternet.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if any bit of this binding is set or if either include has pending work,
     * checking the toolbar first.
     */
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

    /**
     * Accepts only variable id 3; a value of another type throws ClassCastException at the cast,
     * and any other id returns false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setEditProfile((com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the view model: no dirty bit is set and no rebind is requested.
     */
    public void setEditProfile(@Nullable com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel EditProfile) {
        this.mEditProfile = EditProfile;
    }

    /**
     * Gives both includes the same lifecycle owner as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        rlInternet.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Here id 0 is toolbar and id 1 is rlInternet, the reverse of the alert details binding, so
     * the ids must be read per class. Any other id returns false.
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
        // Only fieldId 0, a change of the whole toolbar binding, sets 0x1 and returns true; any
        // other field id returns false and leaves the flags unchanged.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRlInternet(com.dradavel.icanrefer.databinding.CustomSnackbarBinding RlInternet, int fieldId) {
        // The same rule applies to rlInternet, which sets 0x2.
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
        // The flags are cleared before the includes run, so changes made meanwhile set new bits
        // and schedule another pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The toolbar's pending work always runs before rlInternet's.
        executeBindingsOn(toolbar);
        executeBindingsOn(rlInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
