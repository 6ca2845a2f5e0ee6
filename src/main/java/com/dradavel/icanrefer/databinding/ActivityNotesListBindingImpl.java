/*
 * Binds the activity_notes_list layout. The constructor maps the inflated view tree into a
 * ten-slot array, hands the typed views to ActivityNotesListBinding, and attaches three included
 * bindings: toolbar, error snackbar and snackbar. No binding expressions are evaluated here.
 * mDirtyFlags only records a full-invalidate bit and one change bit per included binding, and
 * executeBindings clears them and then runs each child's pending bindings. invalidateAll,
 * hasPendingBindings and setLifecycleOwner each forward to all three children as well as acting on
 * this binding.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradavel.icanrefer.BR;
import com.dradavel.icanrefer.R;

public class ActivityNotesListBindingImpl extends ActivityNotesListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Records which included layouts sit under which parent slot. Slot 0, the root, holds
        // custom_snackbar in slot 5, and slot 1 holds app_toolbar and custom_error_snackbar in
        // slots 3 and 4. The size 10 must equal the slot count passed to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"custom_snackbar"},
            new int[] {5},
            new int[] {R.layout.custom_snackbar});
        sIncludes.setIncludes(1, 
            new String[] {"app_toolbar", "custom_error_snackbar"},
            new int[] {3, 4},
            new int[] {R.layout.app_toolbar, R.layout.custom_error_snackbar});
        // Maps view ids to slots, so ln_progressbar lands in bindings[2] and btn_submit in
        // bindings[9]. Slots 0 and 1 and the include slots 3 to 5 are not listed here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ln_progressbar, 2);
        sViewsWithIds.put(R.id.rl_main, 6);
        sViewsWithIds.put(R.id.lv_notes, 7);
        sViewsWithIds.put(R.id.btn_layout, 8);
        sViewsWithIds.put(R.id.btn_submit, 9);
    }
    /**
     * LinearLayout in slot 1, the parent of the toolbar and error snackbar includes; it is used
     * only to clear its tag in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityNotesListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and returns an Object[10] indexed as laid out in sIncludes and
        // sViewsWithIds; the private constructor then casts each slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityNotesListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, one per included binding, matching localFieldId 0 to 2
        // in onFieldChange. Each cast must agree with the view type in the layout or construction
        // throws ClassCastException.
        super(bindingComponent, root, 3
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[8]
            , (android.widget.Button) bindings[9]
            , (com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding) bindings[4]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (com.dradavel.icanrefer.databinding.CustomSnackbarBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.dradavel.icanrefer.databinding.AppToolbarBinding) bindings[3]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // mapBindings located these views by their tags; the tags are cleared once the views are
        // held in fields.
        this.mboundView1.setTag(null);
        this.rootView.setTag(null);
        // Registers each included binding as contained in this one, so a rebind requested by a
        // child goes through this binding.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.lnError);
        setContainedBinding(this.rlInternet);
        // Stores this binding on the root view so DataBindingUtil can return it for that view
        // later.
        setRootTag(root);
        // Runs after the field initializers, so it replaces the all-ones starting value of
        // mDirtyFlags with 0x10 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is separate from the child bits 0x1, 0x2 and 0x4 and marks a full
                // invalidate; any nonzero value keeps hasPendingBindings true until
                // executeBindings clears it.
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
            // Own flags are checked first under the lock, then each child in turn, returning at
            // the first one with pending work.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 3 is accepted and routed to setEditProfile; any other id changes
        // nothing and returns false so the caller knows it was not handled.
        if (3== variableId) {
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
        // Passes the same owner to every included binding so their observers follow this
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        lnError.setLifecycleOwner(lifecycleOwner);
        rlInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index within the constructor's field count: 0 is toolbar, 1 lnError,
        // 2 rlInternet; any other id returns false.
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
        switch (fieldId) {
            // Only a BR._all change sets the toolbar bit 0x1 and reports the change as handled; a
            // single-field change returns false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLnError(com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding LnError, int fieldId) {
        switch (fieldId) {
            // Same rule as onChangeToolbar, using bit 0x2 for the error snackbar.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRlInternet(com.dradavel.icanrefer.databinding.CustomSnackbarBinding RlInternet, int fieldId) {
        switch (fieldId) {
            // Same rule again, using bit 0x4 for the snackbar.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change raised while they execute
            // sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(lnError);
        executeBindingsOn(rlInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Toolbar
        flag 1 (0x2L): lnError
        flag 2 (0x4L): rlInternet
    flag mapping end*/
}
