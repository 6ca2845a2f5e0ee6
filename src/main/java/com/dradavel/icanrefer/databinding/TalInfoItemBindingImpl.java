/*
 * Concrete binding for tal_info_item. The constructor walks the inflated tree once and collects
 * the root and five views that have ids into an array. The static id table fixes each view's slot
 * in that array, and the slots are then handed to the superclass fields. Pending work is a single
 * long guarded by the instance lock. invalidateAll sets it and requests a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is nonzero. The WalletViewModel is stored
 * when set, but no view reads it while binding.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.v2.home.wallet.WalletViewModel;

public class TalInfoItemBindingImpl extends TalInfoItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its index in the bindings array. Index 0 is kept for the root
        // LinearLayout, so the ids start at 1.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_main, 1);
        sViewsWithIds.put(R.id.ln_token_main, 2);
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(R.id.iv_icon, 4);
        sViewsWithIds.put(R.id.tv_tal_token, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TalInfoItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: the root plus the five mapped ids. The count must be one more
        // than the highest index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TalInfoItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means that no observable fields are tracked. Each cast takes
        // its slot by index. For example, ivIcon reads slot 4 because iv_icon was put at 4.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Removes the tag that inflation left on the root, and setRootTag then records this
        // binding on that root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that the first bind pass is scheduled as soon as the views
        // exist.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This write, the check in hasPendingBindings and the reset in executeBindings all
                // lock on this, so they never interleave.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 8 is accepted. Any other id returns false so that callers can tell the variable
        // was not applied. An object that is not a WalletViewModel throws ClassCastException.
        if (8 == variableId) {
            setSignUpOtp((WalletViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSignUpOtp(@Nullable WalletViewModel SignUpOtp) {
        this.mSignUpOtp = SignUpOtp;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets every bit to zero, so hasPendingBindings returns false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
