/*
 * Binds the activity_job_university layout to typed view fields, with no binding expressions of
 * its own. mapBindings uses two static tables to build a 13-slot array of views, one untracked
 * RelativeLayout and the app_toolbar and custom_snackbar includes. The private constructor hands
 * those slots to the superclass. From then on, invalidation, pending checks, the lifecycle owner
 * and execution are forwarded to the two child bindings, and mDirtyFlags, guarded by
 * synchronized(this), tracks whether this level needs a rebind.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;

public class ActivityJobUniversityBindingImpl extends ActivityJobUniversityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen slots. The toolbar include is inside slot 0, the root LinearLayout, and its
        // binding takes slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"app_toolbar"},
            new int[] {3},
            new int[] {com.dradavel.icanrefer.R.layout.app_toolbar});
        // The snackbar include is inside slot 1, the RelativeLayout kept as mboundView1, and its
        // binding takes slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"custom_snackbar"},
            new int[] {4},
            new int[] {com.dradavel.icanrefer.R.layout.custom_snackbar});
        // ID-to-slot table. For example, R.id.btn_no maps to slot 9, the first view argument in
        // the superclass call.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ln_progressbar, 2);
        sViewsWithIds.put(R.id.ln_search_main, 5);
        sViewsWithIds.put(R.id.sv_search, 6);
        sViewsWithIds.put(R.id.tv_no_data, 7);
        sViewsWithIds.put(R.id.ln_button, 8);
        sViewsWithIds.put(R.id.btn_no, 9);
        sViewsWithIds.put(R.id.btn_yes, 10);
        sViewsWithIds.put(R.id.lv_list, 11);
        sViewsWithIds.put(R.id.btn_select, 12);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityJobUniversityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object[13] from root's tree using both tables before the private
        // constructor runs.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityJobUniversityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the abstract class fields: btnNo from slot 9, btnSelect from 12,
        // btnYes from 10. The 2 is the count of observed local fields.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[9]
            , (android.widget.Button) bindings[12]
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
        // Slot 1 has no ID entry, so it is found by tag; the tag is cleared after the view is
        // stored.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes the snackbar binding a child of this one so its changes reach here.
        setContainedBinding(this.rlInternet);
        this.rootView.setTag(null);
        setContainedBinding(this.toolbar);
        // Associates this binding with root for later retrieval from that view.
        setRootTag(root);
        // Begins fully dirty so the first pass runs both includes.
        invalidateAll();
    }

    /**
     * A nonzero flag marks pending work. Both children are invalidated before a single rebind is
     * requested.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        rlInternet.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending if own flags, read under the lock, or either include has work.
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
     * Accepts only variable ID 3, passed to setEditProfile. Other IDs return false, and a mistyped
     * value throws ClassCastException.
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
     * Only keeps the reference; no flag is set and no rebind is scheduled.
     */
    @Override
    public void setEditProfile(@Nullable com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel EditProfile) {
        this.mEditProfile = EditProfile;
    }

    /**
     * Hands the owner to both includes so their observers follow this lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        rlInternet.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the toolbar and 1 is the snackbar; anything else reports no change.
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
    /**
     * Only fieldId 0 sets bit 0x1 and returns true to request a rebind.
     */
    private boolean onChangeToolbar(com.dradavel.icanrefer.databinding.AppToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same as onChangeToolbar for the snackbar, with bit 0x2.
     */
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
     * Flags are zeroed before the includes execute, so changes during execution set a bit again
     * rather than being dropped.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(rlInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): rlInternet
    flag mapping end*/
}
