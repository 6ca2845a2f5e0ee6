/*
 * Binds the edit-comment screen's layout. The static tables tell mapBindings which of nine slots
 * hold the root, the two included layouts and the views found by id, and the constructor passes
 * those slots to the superclass. One dirty-flag word, guarded by this object's lock, records
 * pending work: invalidateAll sets it, the child-change callbacks add bits, and executeBindings
 * clears it and rebinds the toolbar and snackbar includes. The home view model is only stored.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradavel.icanrefer.R;

public class ActivityEditCommentBindingImpl extends ActivityEditCommentBinding  {

    /**
     * The view in slot 0 holds the custom_snackbar include, whose binding goes to slot 4. The view
     * in slot 1 holds app_toolbar, bound into slot 3. The 9 is the slot count and must match the 9
     * passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"custom_snackbar"},
            new int[] {4},
            new int[] {com.dradavel.icanrefer.R.layout.custom_snackbar});
        sIncludes.setIncludes(1, 
            new String[] {"app_toolbar"},
            new int[] {3},
            new int[] {com.dradavel.icanrefer.R.layout.app_toolbar});
        // Maps view ids to slots for views located by id. Slots 0, 1, 3 and 4 are absent because
        // they are reached as the root, a tagged view or an include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ln_progressbar, 2);
        sViewsWithIds.put(R.id.rl_main, 5);
        sViewsWithIds.put(R.id.nsc_view, 6);
        sViewsWithIds.put(R.id.et_comment, 7);
        sViewsWithIds.put(R.id.btn_submit, 8);
    }

    public ActivityEditCommentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityEditCommentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, matching localFieldId 0 (toolbar) and 1 (rlInternet) in
        // onFieldChange. The casts follow the superclass constructor's parameter order, so a slot
        // changed in the tables must change here too.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[8]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.view.View) bindings[2]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.dradavel.icanrefer.databinding.CustomSnackbarBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.dradavel.icanrefer.databinding.AppToolbarBinding) bindings[3]
            );
        // Clears the lookup tags on slot 1 and the root once they are resolved.
        // setContainedBinding makes this binding the parent of each include.
        this.lnMain.setTag(null);
        setContainedBinding(this.rlInternet);
        this.rootView.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Runs last, after every field is assigned, because it touches toolbar and rlInternet and
        // requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. Any nonzero value makes hasPendingBindings true, and
                // 0x8 lies outside the two child bits.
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
        // The children are asked without holding the lock, and a pending rebind in either include
        // counts as pending here.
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
        // Only variable id 11 is handled. Other ids return false, and a value of the wrong type
        // fails the cast.
        if (11 == variableId) {
            setHome((com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHome(@Nullable com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel Home) {
        // Only stores the model. executeBindings reads nothing from it, so setting it schedules no
        // rebind.
        this.mHome = Home;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets both included layouts observe lifecycle-aware data with the
        // same owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        rlInternet.setLifecycleOwner(lifecycleOwner);
    }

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
        // Only fieldId 0 sets the toolbar bit 0x1 and returns true to ask for a rebind; other
        // field ids report no change.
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
            // Flags are cleared before the children run, so a change raised while they rebind sets
            // a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(rlInternet);
    }
    // 0x1L: toolbar, 0x2L: rlInternet
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
