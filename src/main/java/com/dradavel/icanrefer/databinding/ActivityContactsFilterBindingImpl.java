/*
 * Concrete binding for the contacts filter layout: one mapBindings pass finds every view, and the
 * toolbar, lnError and rlInternet layouts are wired in as child bindings. Change state lives in
 * the mDirtyFlags bit set. onFieldChange sets a per-child bit, invalidateAll sets a separate bit,
 * and executeBindings clears the bits and flushes each child. The home model can arrive through
 * setVariable or setHome, but it is only stored for getHome.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;

public class ActivityContactsFilterBindingImpl extends ActivityContactsFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 15 slots match the array that mapBindings fills: the root is 0, rlMain is 1, the
        // progress view is 2, the three includes are 3 to 5, and the views with ids are 6 to 14.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // The first argument is the slot of the parent view. Both lnError and rlInternet are
        // included inside rlMain (slot 1) and land in slots 4 and 5, while the toolbar sits
        // directly under the root.
        sIncludes.setIncludes(1, 
            new String[] {"custom_error_snackbar", "custom_snackbar"},
            new int[] {4, 5},
            new int[] {R.layout.custom_error_snackbar, R.layout.custom_snackbar});
        sIncludes.setIncludes(0, 
            new String[] {"app_toolbar"},
            new int[] {3},
            new int[] {R.layout.app_toolbar});
        // Maps a view id to its slot. For example, R.id.btn_apply maps to 14, and the private
        // constructor casts bindings[14] to Button and passes it as btnApply.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ln_progressbar, 2);
        sViewsWithIds.put(R.id.ln_main, 6);
        sViewsWithIds.put(R.id.rg_access_type, 7);
        sViewsWithIds.put(R.id.ln_clients, 8);
        sViewsWithIds.put(R.id.tv_clients, 9);
        sViewsWithIds.put(R.id.ln_status, 10);
        sViewsWithIds.put(R.id.status_flexbox, 11);
        sViewsWithIds.put(R.id.ln_footer, 12);
        sViewsWithIds.put(R.id.btn_reset, 13);
        sViewsWithIds.put(R.id.btn_apply, 14);
    }

    /**
     * mapBindings walks root once and returns the array the private constructor unpacks. Routing
     * through this() lets that lookup run before the super call.
     */
    public ActivityContactsFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityContactsFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields and matches the three cases in
        // onFieldChange. The casts must follow the base constructor's parameter order, not slot
        // order.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[14]
            , (android.widget.Button) bindings[13]
            , (android.widget.LinearLayout) bindings[8]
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
            , (android.widget.TextView) bindings[9]
            );
        setContainedBinding(this.lnError);
        // Clears the tags that the layout used to mark these views for mapping, leaving them null
        // for app code.
        this.rlMain.setTag(null);
        setContainedBinding(this.rlInternet);
        this.rootView.setTag(null);
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view, so a later lookup on the same view finds it
        // instead of mapping again.
        setRootTag(root);
        // Runs only after every field is assigned, because invalidateAll touches the child
        // bindings and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites all bits with 0x10, one bit above the four in the flag mapping.
                // Because the value is non-zero, hasPendingBindings reports true until
                // executeBindings clears it.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated too, so executeBindingsOn later finds pending work in each
        // of them.
        toolbar.invalidateAll();
        lnError.invalidateAll();
        rlInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding's own bits are set or any child still has pending bindings.
        // Only the check of its own flags takes the lock.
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
        // Only variable id 11 is accepted. The object is cast to the model, so a value of another
        // type throws ClassCastException, and any other id returns false to tell the caller this
        // layout has no such variable.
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
        // Only stores the value. No dirty bit is set, so this call requests no rebind.
        this.mHome = Home;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner to every child lets LiveData expressions in the included layouts
        // observe with the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.lnError.setLifecycleOwner(lifecycleOwner);
        this.rlInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the observed slot: 0 is the toolbar, 1 is rlInternet, 2 is lnError.
        // The result tells the caller whether the change needs a rebind.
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
        // fieldId 0 means the whole object changed. The handler ORs in that child's bit (0x1 here,
        // 0x2 and 0x4 in the other two handlers) and returns true, while single-property changes
        // are ignored.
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
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the children run, so a change that
            // arrives meanwhile sets a fresh bit and causes another pass instead of being wiped.
            mDirtyFlags = 0;
        }
        // This layout has no expressions of its own, so executing means flushing each included
        // binding in a fixed order.
        executeBindingsOn(toolbar);
        executeBindingsOn(lnError);
        executeBindingsOn(rlInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        bit 0 = toolbar
        bit 1 = rlInternet
        bit 2 = lnError
        bit 3 = home
    flag mapping end*/
}
