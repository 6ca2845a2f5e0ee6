/*
 * Concrete binding for sub_item_group_list_item_tmpl. A static table gives five view ids slots 1
 * to 5, mapBindings fills a six-slot array, and the constructor passes the slots up in
 * alphabetical field order. Here the root in slot 0 is itself the public lnMain field, so no
 * private root field exists. The object's lock guards the dirty flags: construction sets 0x2 and
 * requests a rebind, and executeBindings only clears them.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel;

public class SubItemGroupListItemTmplBindingImpl extends SubItemGroupListItemTmplBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_circle, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.iv_item_picture, 3);
        sViewsWithIds.put(R.id.tv_category_title, 4);
        // Slot numbers must match the constructor casts; for example, sc_filter takes slot 5, and
        // bindings[5] becomes scFilter, fourth in argument order.
        sViewsWithIds.put(R.id.sc_filter, 5);
    }

    public SubItemGroupListItemTmplBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 6 is the root plus the five ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private SubItemGroupListItemTmplBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields; bindings[0], the root, is passed as lnMain, second in the
        // alphabetical argument order.
        super(bindingComponent, root, 0
            , (com.dradavel.icanrefer.views.CircleImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (hani.momanii.supernova_emoji_library.helper.EmojiconTextView) bindings[2]
            );
        // Uses lnMain because it is the root view; its tag is cleared once the view is captured.
        this.lnMain.setTag(null);
        setRootTag(root);
        // The initializer has set every dirty bit; invalidateAll narrows them to 0x2 and schedules
        // a rebind.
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
        // Accepts only id 11; any other id returns false and leaves mHome unchanged.
        if (11 == variableId) {
            setHome((ActivitiesFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHome(@Nullable ActivitiesFragmentViewModel Home) {
        // Stores the model without setting a dirty bit or requesting a rebind.
        this.mHome = Home;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass, so hasPendingBindings reads false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
