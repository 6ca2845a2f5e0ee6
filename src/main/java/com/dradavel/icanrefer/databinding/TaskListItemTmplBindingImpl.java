/*
 * Concrete binding for task_list_item_tmpl. A static table assigns eleven view ids to slots 1 to
 * 11, with slot 0 for the root. The constructor gathers a twelve-slot array from the view tree and
 * passes the slots to the superclass fields. A single long dirty value, guarded by the instance
 * lock, drives the lifecycle: invalidateAll sets it and requests a rebind, and executeBindings
 * resets it to zero. The ActivitiesFragmentViewModel variable is stored on set, but no view reads
 * it during the bind.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel;

public class TaskListItemTmplBindingImpl extends TaskListItemTmplBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The order of the entries gives the slots. For example, tv_status at 11 is why tvStatus
        // reads bindings[11].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ln_main, 1);
        sViewsWithIds.put(R.id.ln_picture, 2);
        sViewsWithIds.put(R.id.iv_product_logo, 3);
        sViewsWithIds.put(R.id.tv_task_name, 4);
        sViewsWithIds.put(R.id.ln_created_date, 5);
        sViewsWithIds.put(R.id.tv_created_date, 6);
        sViewsWithIds.put(R.id.ln_notes, 7);
        sViewsWithIds.put(R.id.tv_notes, 8);
        sViewsWithIds.put(R.id.v_status_line, 9);
        sViewsWithIds.put(R.id.ln_status_view, 10);
        sViewsWithIds.put(R.id.tv_status, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public TaskListItemTmplBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Twelve slots cover the root and the eleven mapped ids. The count must stay above the
        // highest slot index in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private TaskListItemTmplBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not the slot order. ivProductLogo is
        // slot 3, lnCreatedDate slot 5, lnMain slot 1, and vStatusLine, the last parameter, is
        // slot 9.
        super(bindingComponent, root, 0
            , (com.dradavel.icanrefer.views.RoundCornersImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[1]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[10]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[9]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag left on the root during inflation, and setRootTag then attaches this
        // binding to it.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Requests the first bind as soon as all the view fields are assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written inside the lock so that it cannot interleave with the reset in
                // executeBindings or the read in hasPendingBindings.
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
        // Only id 11 is handled, and any other id makes this return false. A value that is not an
        // ActivitiesFragmentViewModel throws ClassCastException.
        if (11 == variableId) {
            setHome((ActivitiesFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHome(@Nullable ActivitiesFragmentViewModel Home) {
        // Only keeps the reference. It sets no dirty bits and requests no rebind.
        this.mHome = Home;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // No expressions are evaluated. Clearing the value makes hasPendingBindings report
            // false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
