/*
 * Holds the wallet screen's views and three nested layout bindings, and keeps one dirty-flag word
 * that decides whether a rebind is pending. The public constructor walks the inflated tree into a
 * 16-slot array. The private constructor casts the slots into the parent's fields, links the
 * nested bindings and calls invalidateAll. After that, changes reported by a nested binding set
 * bits in the word, and executeBindings clears it before passing the work to toolbar, lnError and
 * rlInternet in that order. Every read and write of the word happens while holding this object's
 * lock.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.v2.home.viewmodel.HomeViewModel;

public class ActivityRaWalletBindingImpl extends ActivityRaWalletBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each setIncludes call names the slot whose view contains an included layout and the slot
        // that receives its binding. For example, slot 0 holds a custom_snackbar include whose
        // binding lands in slot 6, which the constructor then passes on as rlInternet.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, new String[]{"custom_snackbar"}, new int[]{6}, new int[]{R.layout.custom_snackbar});
        sIncludes.setIncludes(1, new String[]{"app_toolbar"}, new int[]{4}, new int[]{R.layout.app_toolbar});
        sIncludes.setIncludes(2, new String[]{"custom_error_snackbar"}, new int[]{5}, new int[]{R.layout.custom_error_snackbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ln_progressbar, 3);
        sViewsWithIds.put(R.id.sc_view, 7);
        sViewsWithIds.put(R.id.cv_total_earnings, 8);
        sViewsWithIds.put(R.id.tv_amount, 9);
        sViewsWithIds.put(R.id.cv_total_tal, 10);
        sViewsWithIds.put(R.id.tv_tal_amount, 11);
        sViewsWithIds.put(R.id.ln_tal_info_data, 12);
        sViewsWithIds.put(R.id.ln_button, 13);
        sViewsWithIds.put(R.id.ln_send_tal, 14);
        sViewsWithIds.put(R.id.ln_receive_tal, 15);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityRaWalletBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityRaWalletBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the count of observed local fields and matches ids 0 to 2 in onFieldChange.
        // Each cast must agree with the view type the layout places in that slot, or construction
        // fails with a ClassCastException.
        super(bindingComponent, root, 3
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding) bindings[5]
            , (android.view.View) bindings[3]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[15]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (com.dradavel.icanrefer.databinding.CustomSnackbarBinding) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.dradavel.icanrefer.databinding.AppToolbarBinding) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        setContainedBinding(this.lnError);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.rlInternet);
        this.rlMain.setTag(null);
        this.rootView.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 sits above the bits the change handlers use (0x1, 0x2, 0x4), so a full
                // invalidation stays distinct from a single nested change. Any nonzero value makes
                // hasPendingBindings report true.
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
        // 8 is the only id accepted here. Any other id returns false and leaves the model
        // untouched. A non-null value that is not a HomeViewModel throws ClassCastException.
        if (8 == variableId) {
            setSignUpOtp((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model. It sets no dirty bit and requests no rebind, and executeBindings
     * never reads it.
     */
    @Override
    public void setSignUpOtp(@Nullable HomeViewModel SignUpOtp) {
        this.mSignUpOtp = SignUpOtp;
    }

    /**
     * Local field 0 is toolbar, 1 is rlInternet and 2 is lnError. An unknown id returns false,
     * meaning nothing was marked dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
    /**
     * Only field id 0 of the nested binding counts as a change. For example, a toolbar change
     * followed by an lnError change moves the flags from 0 to 0x1 to 0x5.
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

    /**
     * Forwards the owner to all three nested bindings so they share this binding's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        lnError.setLifecycleOwner(lifecycleOwner);
        rlInternet.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * The flags are reset first, under the lock, so a change that arrives while the nested
     * bindings run sets a fresh bit that survives for the next pass instead of being wiped.
     */
    @Override
    protected void executeBindings() {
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
