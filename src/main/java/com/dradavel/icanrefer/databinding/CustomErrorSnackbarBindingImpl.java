/*
 * Binds the custom_error_snackbar hierarchy. mapBindings fills a three-slot array and passes the
 * views to the parent constructor. A dirty mask, guarded by the instance lock, marks when a rebind
 * is pending. The layout has no expressions and no observed fields, so a rebind pass only clears
 * the mask. The login view model can arrive through setVariable or its setter. It is stored
 * without updating any view.
 */
package com.dradavel.icanrefer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;

public class CustomErrorSnackbarBindingImpl extends CustomErrorSnackbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The layout has no includes.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each slot number matches the index read in the private constructor; slot 0, the root, is
        // found by its tag.
        sViewsWithIds.put(R.id.tv_message, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
    }

    public CustomErrorSnackbarBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private CustomErrorSnackbarBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields, so nothing is observed and onFieldChange returns false for every id.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[0]
            , (TextView) bindings[1]
            );
        // Clears the tag that located the root during mapping.
        this.rootView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit; no other bit is set anywhere in this class.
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
        // Stores the value only; no dirty bit is set and no rebind is requested.
        this.mLoginViewModel = LoginViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole pass; hasPendingBindings reports false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
