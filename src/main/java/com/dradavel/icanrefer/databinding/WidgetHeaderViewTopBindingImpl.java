/*
 * Connects the widget_header_view_top layout, whose root is a HeaderView, to its eight inner views
 * by id, and keeps an optional ChatViewModel without writing its values into them. The public
 * constructor maps the tree into a nine-slot array, and the private one casts each slot into the
 * matching superclass field, tags the root and schedules a rebind. The dirty flags are the only
 * shared state, set to 0x2 on invalidation and cleared by executeBindings, always under the
 * instance lock.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradavel.icanrefer.R;

public class WidgetHeaderViewTopBindingImpl extends WidgetHeaderViewTopBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        
        // Slot 0 belongs to the root, so these eight ids fill slots 1 to 8 and mapBindings needs 8
        // + 1 = 9 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ln_back, 1);
        sViewsWithIds.put(R.id.iv_back_arrow, 2);
        sViewsWithIds.put(R.id.rl_circle, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_item_picture, 5);
        sViewsWithIds.put(R.id.name, 6);
        sViewsWithIds.put(R.id.last_seen, 7);
        sViewsWithIds.put(R.id.iv_edit, 8);
    }

    public WidgetHeaderViewTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private WidgetHeaderViewTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The argument order follows the superclass constructor, not the slot numbers; for
        // example, slot 8 (iv_edit) fills ivEdit, third, while slot 1 (ln_back) fills lnBack,
        // sixth. Moving an id in sViewsWithIds means changing its index here too.
        super(bindingComponent, root, 0
            , (com.dradavel.icanrefer.customwidget.HeaderView) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[8]
            , (com.dradavel.icanrefer.views.CircleImageView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // The root's tag is cleared once it is mapped, and setRootTag then puts this binding on
        // it.
        this.headerView.setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting flags with 0x2 and requests a rebind, so
        // hasPendingBindings is true until executeBindings clears them.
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
        // Accepts only id 6. A non-ChatViewModel value throws ClassCastException, and every other
        // id returns false and changes nothing.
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
        // Stores the model and nothing else. No flag is set and no rebind is requested.
        this.mProductDetails = ProductDetails;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
