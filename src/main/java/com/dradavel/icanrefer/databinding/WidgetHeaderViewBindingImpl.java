/*
 * Connects a layout whose root is a HeaderView to six inner views by id, and keeps an optional
 * ChatViewModel without writing any of its values into those views. The public constructor maps
 * the view tree into a seven-slot array, and the private one casts the slots into the superclass
 * fields and marks the binding dirty. executeBindings only clears that dirty state. Every read and
 * write of mDirtyFlags happens under the instance lock.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradavel.icanrefer.R;

public class WidgetHeaderViewBindingImpl extends WidgetHeaderViewBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        
        // Slot 0 is kept for the root view, so these six ids take slots 1 to 6 and mapBindings is
        // asked for 6 + 1 = 7 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_circle, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_item_picture, 3);
        sViewsWithIds.put(R.id.name, 4);
        sViewsWithIds.put(R.id.last_seen, 5);
        sViewsWithIds.put(R.id.fab_edit, 6);
    }

    public WidgetHeaderViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private WidgetHeaderViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass constructor's parameter order, not slot order; for
        // example, slot 6 (fab_edit) comes first and slot 0, the root HeaderView, second. The 0 is
        // the number of observed fields, which is why onFieldChange never has a field to react to.
        super(bindingComponent, root, 0
            , (com.dradavel.icanrefer.customwidget.floatingaction.FloatingActionButton) bindings[6]
            , (com.dradavel.icanrefer.customwidget.HeaderView) bindings[0]
            , (com.dradavel.icanrefer.views.CircleImageView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // The root has already been mapped into slot 0, so its tag is cleared before setRootTag
        // stores this binding on it.
        this.floatHeaderView.setTag(null);
        setRootTag(root);
        // Lowers the all-ones starting flags to 0x2 and asks for a rebind, so hasPendingBindings
        // stays true until executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Only id 6 is accepted. A value of another type makes the cast throw ClassCastException,
        // and any other id returns false without storing anything.
        if (6 == variableId) {
            setProductDetails((com.dradavel.icanrefer.v2.chat.viewmodel.ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductDetails(@Nullable com.dradavel.icanrefer.v2.chat.viewmodel.ChatViewModel ProductDetails) {
        // Only stores the reference. It sets no dirty flag and requests no rebind, so a pending
        // rebind stays as it was.
        this.mProductDetails = ProductDetails;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing the flags is all this pass does, so the bound views keep whatever the layout
        // gave them.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
