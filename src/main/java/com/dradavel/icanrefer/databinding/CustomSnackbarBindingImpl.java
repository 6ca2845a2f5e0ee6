/*
 * Binds the custom_snackbar hierarchy. mapBindings fills a three-slot array, the parent
 * constructor takes the button and inner container, and this class keeps the RelativeLayout root.
 * A dirty mask, guarded by the instance lock, tracks pending rebinds. The layout has no
 * expressions and no observed fields, so executeBindings only clears the mask. The login view
 * model is stored when set but changes no view.
 */
package com.dradavel.icanrefer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;

public class CustomSnackbarBindingImpl extends CustomSnackbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No includes in this layout.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers match the indexes read in the private constructor; slot 0 is the root,
        // found by its tag.
        sViewsWithIds.put(R.id.ln_include_main, 1);
        sViewsWithIds.put(R.id.btn_retry, 2);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public CustomSnackbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the slot count: the root plus the two id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CustomSnackbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so onFieldChange has nothing to observe and returns false.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[2]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[1]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that located the root during mapping.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class ever sets.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 5, for loginViewModel, is accepted; other ids return false.
        if (5 == variableId) {
            setLoginViewModel((com.dradavel.icanrefer.v2.resumebank.viewmodel.ResumeBankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setLoginViewModel(@Nullable com.dradavel.icanrefer.v2.resumebank.viewmodel.ResumeBankViewModel LoginViewModel) {
        // Stores the value only, without marking anything dirty.
        this.mLoginViewModel = LoginViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask completes the pass, since no expressions are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
