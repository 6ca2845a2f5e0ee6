/*
 * Turns an inflated chat toolbar into a binding by mapping its views into an array by id and
 * handing the array entries to the parent's fields. Pending work is tracked in one dirty-flag
 * word. The constructor marks the binding dirty and requests a rebind, and executeBindings then
 * only clears the flags without writing to any view. setVariable accepts variable id 1 for the
 * changePassword model and rejects every other id.
 */
package com.dradavel.icanrefer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.v2.chat.viewmodel.ChatViewModel;

public class AppChatToolbarBindingImpl extends AppChatToolbarBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array; slot 0 holds the root, so the ids
        // start at 1. For example, R.id.tv_title lands in slot 4, which the constructor passes as
        // tvTitle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ln_back, 1);
        sViewsWithIds.put(R.id.iv_back_arrow, 2);
        sViewsWithIds.put(R.id.rl_circle, 3);
        sViewsWithIds.put(R.id.tv_title, 4);
        sViewsWithIds.put(R.id.iv_item_picture, 5);
        sViewsWithIds.put(R.id.ln_header, 6);
        sViewsWithIds.put(R.id.tv_item_title, 7);
        sViewsWithIds.put(R.id.tv_info, 8);
    }

    public AppChatToolbarBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 9 slots: the root toolbar at 0 plus the eight ids in sViewsWithIds at 1 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private AppChatToolbarBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The array order is not the parent's parameter order: bindings[2] becomes ivBackArrow,
        // the root at bindings[0] becomes toolbar, and bindings[8] becomes tvInfo.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (com.dradavel.icanrefer.views.CircleImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[0]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.toolbar.setTag(null);
        // setRootTag records this binding on the root so a later bind on the same view can find
        // it; invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit this class ever sets, and any nonzero value makes
                // hasPendingBindings return true until executeBindings resets it.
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
        if (1 == variableId) {
            setChangePassword((ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChangePassword(@Nullable ChatViewModel ChangePassword) {
        this.mChangePassword = ChangePassword;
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
