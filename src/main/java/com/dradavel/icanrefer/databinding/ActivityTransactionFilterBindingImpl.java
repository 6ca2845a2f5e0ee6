/*
 * Concrete binding for activity_transaction_filter that finds its views once, keeps two nested
 * bindings in step with itself and tracks pending work as bits in mDirtyFlags. The constructor
 * maps the view tree into a 14-slot array, hands the slots to the parent constructor, registers
 * the included toolbar and snackbar bindings and calls invalidateAll. Change notices arrive
 * through onFieldChange and set bits; executeBindings clears the mask and flushes both nested
 * bindings. The HomeViewModel variable is only stored, since no step here reads it.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradavel.icanrefer.R;

public class ActivityTransactionFilterBindingImpl extends ActivityTransactionFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fourteen slots match the array size given to mapBindings; slot 0's include list puts
        // app_toolbar's binding in slot 3, and slot 1's puts custom_snackbar's binding in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(0, 
            new String[] {"app_toolbar"},
            new int[] {3},
            new int[] {R.layout.app_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"custom_snackbar"},
            new int[] {4},
            new int[] {R.layout.custom_snackbar});
        // Maps view ids to array slots for views found by id; slots 0 and 1 are absent because the
        // root and the inner layout are found by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ln_progressbar, 2);
        sViewsWithIds.put(R.id.ln_error, 5);
        sViewsWithIds.put(R.id.tv_message, 6);
        sViewsWithIds.put(R.id.iv_close, 7);
        sViewsWithIds.put(R.id.ln_main, 8);
        sViewsWithIds.put(R.id.ln_status, 9);
        sViewsWithIds.put(R.id.status_flexbox, 10);
        sViewsWithIds.put(R.id.ln_footer, 11);
        sViewsWithIds.put(R.id.btn_reset, 12);
        sViewsWithIds.put(R.id.btn_apply, 13);
    }

    public ActivityTransactionFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityTransactionFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, matching field ids 0 and 1 in onFieldChange; the casts
        // follow the parent constructor's parameter order, not slot order.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[12]
            , (android.widget.ImageView) bindings[7]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[5]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[11]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[8]
            , (android.view.View) bindings[2]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[9]
            , (com.dradavel.icanrefer.databinding.CustomSnackbarBinding) bindings[4]
            , (com.dradavel.icanrefer.customwidget.CustomRelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.flexbox.FlexboxLayout) bindings[10]
            , (com.dradavel.icanrefer.databinding.AppToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[6]
            );
        setContainedBinding(this.rlInternet);
        // Removes the binding tags from the two tagged views once they have been located.
        this.rlMain.setTag(null);
        this.rootView.setTag(null);
        setContainedBinding(this.toolbar);
        // Stores this binding on the root so a later bind call on the same root can return it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x8 marks everything invalid; it replaces the all-ones starting value, so
                // hasPendingBindings stays true until executeBindings runs.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        rlInternet.invalidateAll();
        // Schedules executeBindings instead of running it now, so several invalidations before the
        // next frame lead to one pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Nested bindings are checked after this mask, so a pending include still reports work
        // when the mask is 0.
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
        // Only variable id 8 is handled; any other id changes nothing and returns false.
        if (8 == variableId) {
            setSignUpOtp((com.dradavel.icanrefer.v2.home.viewmodel.HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSignUpOtp(@Nullable com.dradavel.icanrefer.v2.home.viewmodel.HomeViewModel SignUpOtp) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mSignUpOtp = SignUpOtp;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        rlInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the toolbar binding and 1 the snackbar binding; any other id reports
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dradavel.icanrefer.databinding.AppToolbarBinding) object, fieldId);
            case 1 :
                return onChangeRlInternet((com.dradavel.icanrefer.databinding.CustomSnackbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradavel.icanrefer.databinding.AppToolbarBinding Toolbar, int fieldId) {
        // fieldId 0 stands for a change of the whole observed object; bit 0x1 records it, and
        // returning true lets the base class request a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRlInternet(com.dradavel.icanrefer.databinding.CustomSnackbarBinding RlInternet, int fieldId) {
        // Same rule as onChangeToolbar, recorded in bit 0x2.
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
            // Cleared before flushing so a change raised while the nested bindings run sets a
            // fresh bit instead of being erased.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(rlInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
