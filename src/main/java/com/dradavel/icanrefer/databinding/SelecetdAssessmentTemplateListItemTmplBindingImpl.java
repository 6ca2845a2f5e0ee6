/*
 * Binds the selected assessment template row layout, a root LinearLayout plus a main container,
 * branch and address texts and a close container, and exposes them through the base class fields.
 * mapBindings collects the views into five slots, which are cast into the base fields in its
 * parameter order. The binding is tagged on the root before a first rebind is scheduled. Nothing
 * is bound from data, so the dirty flag only marks whether executeBindings still has to run.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;

/**
 * Layout without expressions or variables: the Impl only holds the views and a dirty state.
 */
public class SelecetdAssessmentTemplateListItemTmplBindingImpl extends SelecetdAssessmentTemplateListItemTmplBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ln_main, 1);
        sViewsWithIds.put(R.id.tv_branch, 2);
        sViewsWithIds.put(R.id.tv_address, 3);
        // ln_close takes the last slot, 4, yet is cast first because the base constructor lists
        // lnClose before lnMain, tvAddress and tvBranch.
        sViewsWithIds.put(R.id.ln_close, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SelecetdAssessmentTemplateListItemTmplBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills one slot per indexed view; the casts below depend on these slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SelecetdAssessmentTemplateListItemTmplBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Called last, once every field is assigned, so the rebind it requests sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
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
        // The layout declares no variables, so there is nothing to set.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field was registered, since the constructor passed a local field count of 0, so there
        // is never a change to handle.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
