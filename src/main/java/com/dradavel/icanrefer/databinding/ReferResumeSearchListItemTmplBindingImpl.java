/*
 * Finds the eight named views of a resume search row by id, casts them into the parent's fields
 * and keeps a one-bit dirty flag under this object's lock. Construction maps and stores the views,
 * tags the root with this binding and calls invalidateAll, which sets the flag and asks for a
 * rebind. executeBindings then only clears the flag, since the layout binds no values.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Layout without expressions or variables: the Impl maps the row's views by id and holds a dirty
 * state.
 */
public class ReferResumeSearchListItemTmplBindingImpl extends ReferResumeSearchListItemTmplBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots cover the root at 0 plus ids 1 to 8; for example R.id.btn_add maps to slot 8,
        // which the private constructor casts to Button for btnAdd.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_main, 1);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.iv_picture, 2);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.tv_name, 3);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.tv_status, 4);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.tv_skill, 5);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.tv_mobile, 6);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.tv_updated_on, 7);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.btn_add, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ReferResumeSearchListItemTmplBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills one slot per indexed view; the casts below depend on these slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ReferResumeSearchListItemTmplBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments must follow the parent's field-name order (btnAdd, ivPicture, lnMain,
        // tvMobile, tvName, tvSkill, tvStatus, tvUpdatedOn), so slot numbers appear out of order;
        // a wrong slot gives a ClassCastException or the wrong TextView in a field.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so later lookups from that view find this instance.
        setRootTag(root);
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
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // There are no expressions to evaluate, so a rebind pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
