/*
 * Builds the chat poll option row binding. A static table gives five view ids the slots 1 to 5,
 * and the constructor resolves those views once through mapBindings and hands them to the base
 * class. A long of dirty flags records whether a rebind is pending. setVariable routes variable id
 * 11 to setHome, which only stores the model, and executeBindings writes nothing to the views and
 * only clears the flags.
 */
package com.dradavel.icanrefer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;

public class ChatPollOptionsListItemTmplBindingImpl extends ChatPollOptionsListItemTmplBinding  {

    /**
     * There are no included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each slot number must match an index read from bindings in the private constructor. For
        // example, R.id.et_option is slot 4, and bindings[4] becomes etOption.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ln_main, 1);
        sViewsWithIds.put(R.id.ln_circle, 2);
        sViewsWithIds.put(R.id.iv_circle, 3);
        sViewsWithIds.put(R.id.et_option, 4);
        sViewsWithIds.put(R.id.v_line, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ChatPollOptionsListItemTmplBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has six slots: slot 0 is the root LinearLayout, and slots 1 to 5 hold the ids
        // listed above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ChatPollOptionsListItemTmplBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 0 means no observable fields are tracked. The views are passed
        // in the base constructor's parameter order, not slot order, so the indexes run 4, 3, 2,
        // 1, 5.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[1]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's layout marker tag is cleared here, then setRootTag stores this binding on the
        // root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Field initializers run after super(), so the all-ones initial value is already
                // set by the time this runs, and it is replaced with 0x2. Any non-zero value
                // counts as pending.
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
        // For any other id, the binding stays unchanged and the method returns false.
        if (11 == variableId) {
            setHome((com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHome(@Nullable com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel Home) {
        this.mHome = Home;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no tracked fields, a field change never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting the flags to 0 makes hasPendingBindings return false until invalidateAll
            // runs again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
