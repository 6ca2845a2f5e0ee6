/*
 * Concrete binding for the select-location layout: it locates the views in a 16-slot array, passes
 * them to the base class and keeps the included toolbar binding in step. A dirty-flag word, set by
 * invalidateAll or by toolbar change callbacks, drives hasPendingBindings. executeBindings clears
 * the word and runs the toolbar's pending bindings, since this layout binds no expressions itself.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradavel.icanrefer.R;

public class ActivitySelectLocationBindingImpl extends ActivitySelectLocationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 slots: 0 is the root, 1 is a RelativeLayout without an id entry, 3 is the toolbar
        // include, and 2 and 4 to 15 come from sViewsWithIds, ending with btn_select at 15.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        // The toolbar include sits directly under the root (slot 0) and is placed at slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"app_toolbar"},
            new int[] {3},
            new int[] {R.layout.app_toolbar});
        // Id-to-slot table; it must agree with the casts in the private constructor, or a view
        // lands in the wrong field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ln_progressbar, 2);
        sViewsWithIds.put(R.id.ln_map_search, 4);
        sViewsWithIds.put(R.id.tv_search, 5);
        sViewsWithIds.put(R.id.rl_map_layout, 6);
        sViewsWithIds.put(R.id.ln_address_type, 7);
        sViewsWithIds.put(R.id.et_address1, 8);
        sViewsWithIds.put(R.id.et_address2, 9);
        sViewsWithIds.put(R.id.et_city, 10);
        sViewsWithIds.put(R.id.et_pin, 11);
        sViewsWithIds.put(R.id.et_state, 12);
        sViewsWithIds.put(R.id.et_country, 13);
        sViewsWithIds.put(R.id.ln_footer, 14);
        sViewsWithIds.put(R.id.btn_select, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public ActivitySelectLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the slot array from the inflated tree before the private constructor
        // runs, so every view exists before any field is assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivitySelectLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed field, the toolbar, matching the one case in onFieldChange.
        // The casts follow the base-class parameter order, so slot 13 (et_country) is passed
        // before slot 11 (et_pin).
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[15]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[8]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[9]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[10]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[13]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[11]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[12]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[4]
            , (android.view.View) bindings[2]
            , (com.dradavel.icanrefer.customwidget.CustomRelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradavel.icanrefer.databinding.AppToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // The RelativeLayout in slot 1 has no id entry, so it is held only here, and its tag is
        // reset after lookup like the root's.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rootView.setTag(null);
        // Links the toolbar binding before invalidateAll below, which also invalidates the
        // toolbar.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means pending. The toolbar is invalidated too, so both run on
                // the next rebind.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks its own flags under the lock, then the toolbar; either one pending returns true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 maps to the edit-profile model; other ids return false.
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
        // Only records the reference, which the base-class getter returns; no flag is raised.
        this.mEditProfile = EditProfile;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the toolbar; unknown ids return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dradavel.icanrefer.databinding.AppToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradavel.icanrefer.databinding.AppToolbarBinding Toolbar, int fieldId) {
        // Field id 0 from the toolbar sets bit 0x1; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The toolbar receives the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the toolbar executes, so a change during that pass
            // marks the binding dirty again.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    /* flag mapping
        flag 0 (0x1L): toolbar
    flag mapping end*/
}
