/*
 * Ties the inflated sign-up terms layout to its binding fields. The static tables give mapBindings
 * seven slots, and the constructor casts each slot into a base-class field, registers the toolbar
 * as a contained binding and marks everything dirty. Dirty state is the mDirtyFlags bit set,
 * guarded by synchronized(this): invalidateAll and onChangeToolbar set bits, hasPendingBindings
 * reads them along with the toolbar's own state, and executeBindings clears them and runs the
 * toolbar's bindings. Only variable id 3 is accepted.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;

/**
 * Binding for the sign-up terms screen; only the toolbar include is observed, and the edit-profile
 * variable is stored but never read by executeBindings.
 */
public class ActivitySignUpTermsAndConditionsBindingImpl extends ActivitySignUpTermsAndConditionsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root, which holds the toolbar include stored at slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"app_toolbar"},
            new int[] {2},
            new int[] {com.dradavel.icanrefer.R.layout.app_toolbar});
        // Maps view ids to binding slots; the slots 1 and 3 to 6 here must agree with the casts in
        // the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_progressbar, 1);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.wb_view, 3);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_footer, 4);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.btn_decline, 5);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.btn_agree, 6);
    }
    public ActivitySignUpTermsAndConditionsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count 7 must equal the size given to IncludedLayouts, covering the root, the
        // include and the five id'd views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ActivitySignUpTermsAndConditionsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the toolbar, observed as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[5]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[4]
            , (android.view.View) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradavel.icanrefer.databinding.AppToolbarBinding) bindings[2]
            , (android.webkit.WebView) bindings[3]
            );
        // The root's tag is cleared, and setRootTag then tags the root with this binding so a
        // later bind on the same view can find it.
        this.rootView.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Called last, after every field is set, so the first binding pass covers the whole
        // layout.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4L is flag 2, outside the toolbar and EditProfile
                // bits, and any nonzero value makes hasPendingBindings return true.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included toolbar also counts, even when this binding's own flags are
        // clear.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 3 is handled; any other id returns false so the caller knows the variable
            // was not set.
            if (3 == variableId) {
                setEditProfile((EditProfileViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setEditProfile(@Nullable EditProfileViewModel EditProfile) {
        // No expression in this layout uses the value, so no rebind is requested.
        this.mEditProfile = EditProfile;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dradavel.icanrefer.databinding.AppToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradavel.icanrefer.databinding.AppToolbarBinding Toolbar, int fieldId) {
        // Only a change reported as BR._all marks flag 0; changes to single fields are ignored and
        // return false.
        if (fieldId == com.dradavel.icanrefer.BR._all) {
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
            // Flags are cleared under the lock before the toolbar runs, so an invalidation that
            // arrives meanwhile sets fresh bits for the next pass.
            mDirtyFlags = 0;
        }
        // Runs the included toolbar's pending bindings; this layout has no expressions of its own
        // to evaluate.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): EditProfile
        flag 2 (0x4L): null
    flag mapping end*/
}
