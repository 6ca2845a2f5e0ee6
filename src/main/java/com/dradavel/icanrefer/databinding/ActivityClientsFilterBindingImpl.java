/*
 * Wires the clients filter layout to its view fields and keeps three included layouts (toolbar,
 * error snackbar and plain snackbar) in step with this binding. The constructor walks the inflated
 * tree into a 15-slot array, passes the typed entries to the base class and registers the included
 * bindings as children. A 64-bit dirty mask, guarded by the instance lock, records which child
 * changed. invalidateAll, the onChange handlers and executeBindings set and clear the mask, and
 * hasPendingBindings reads it together with each child's own state. Binding work here only
 * cascades into the children; no view property of this layout itself is assigned.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradavel.icanrefer.BR;
import com.dradavel.icanrefer.R;

public class ActivityClientsFilterBindingImpl extends ActivityClientsFilterBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count 15 matches the array mapBindings fills, indexes 0 to 14. setIncludes(0,
        // ...) says the view at index 0, the root LinearLayout, holds the app_toolbar include,
        // whose binding lands at index 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"app_toolbar"},
            new int[] {3},
            new int[] {R.layout.app_toolbar});
        // The view at index 1, passed on as rlMain, hosts two includes: the error snackbar binding
        // goes to index 4 and the plain snackbar binding to index 5.
        sIncludes.setIncludes(1, 
            new String[] {"custom_error_snackbar", "custom_snackbar"},
            new int[] {4, 5},
            new int[] {R.layout.custom_error_snackbar,
                R.layout.custom_snackbar});
        // Maps each layout id to its array slot. For example, the view with R.id.btn_apply goes
        // into index 14, which the constructor then casts to Button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ln_progressbar, 2);
        sViewsWithIds.put(R.id.ln_main, 6);
        sViewsWithIds.put(R.id.rg_access_type, 7);
        sViewsWithIds.put(R.id.ln_client_type, 8);
        sViewsWithIds.put(R.id.client_flexbox, 9);
        sViewsWithIds.put(R.id.ln_status, 10);
        sViewsWithIds.put(R.id.status_flexbox, 11);
        sViewsWithIds.put(R.id.ln_footer, 12);
        sViewsWithIds.put(R.id.btn_reset, 13);
        sViewsWithIds.put(R.id.btn_apply, 14);
    }

    public ActivityClientsFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs before the private constructor, so the base-class constructor receives
        // views that are already located.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityClientsFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: the toolbar, rlInternet and lnError
        // bindings, numbered 0, 1 and 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[13]
            , (com.google.android.flexbox.FlexboxLayout) bindings[9]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[8]
            , (com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding) bindings[4]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[12]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[6]
            , (android.view.View) bindings[2]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[10]
            , (com.dradavel.icanrefer.customwidget.SegmentedGroup) bindings[7]
            , (com.dradavel.icanrefer.databinding.CustomSnackbarBinding) bindings[5]
            , (com.dradavel.icanrefer.customwidget.CustomRelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.flexbox.FlexboxLayout) bindings[11]
            , (com.dradavel.icanrefer.databinding.AppToolbarBinding) bindings[3]
            );
        // Ties each included binding to this one as its container, so its rebinds and changes are
        // handled through this binding under the local field ids above.
        setContainedBinding(this.lnError);
        setContainedBinding(this.rlInternet);
        // Views that mapBindings located through tags have that tag cleared once they are found.
        this.rlMain.setTag(null);
        this.rootView.setTag(null);
        setContainedBinding(this.toolbar);
        // Attaches this binding to the root view so it can later be retrieved from that view.
        setRootTag(root);
        // This call comes after every field is assigned because invalidateAll touches toolbar,
        // lnError and rlInternet. It also replaces the all-ones initial mask with 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 sits above the three child bits 0x1, 0x2 and 0x4. It marks this binding
                // dirty without claiming that any single child changed; the children are
                // invalidated separately right after.
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        lnError.invalidateAll();
        rlInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding's own mask is read under the lock. The children are then asked in order, and
        // the first one with pending work returns true.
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
        // Only variable id 11 is accepted and routed to setHome. Any other id returns false, so
        // the caller can tell the variable is not part of this layout.
        if (11 == variableId) {
            setHome((com.dradavel.icanrefer.v2.home.fragment.viewmodel.HomeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHome(@Nullable com.dradavel.icanrefer.v2.home.fragment.viewmodel.HomeFragmentViewModel Home) {
        // Stores the view model only. No dirty bit is set and no rebind is requested, so the views
        // do not react to this call.
        this.mHome = Home;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // fieldId BR._all means the whole child binding changed. For example, toolbar reporting
        // _all sets bit 0x1, and hasPendingBindings stays true until executeBindings clears it.
        // Other field ids return false and leave the mask alone.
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
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRlInternet(com.dradavel.icanrefer.databinding.CustomSnackbarBinding RlInternet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLnError(com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding LnError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is pushed into each include, so any lifecycle-aware observation inside
        // them follows this binding's lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        lnError.setLifecycleOwner(lifecycleOwner);
        rlInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        // The mask is cleared before the children run. A change reported while they execute
        // therefore sets a fresh bit and is not wiped.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(lnError);
        executeBindingsOn(rlInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
