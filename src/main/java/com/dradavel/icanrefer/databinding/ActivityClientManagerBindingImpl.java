/*
 * Implements ActivityClientManagerBinding. The constructor maps the inflated tree into 8 slots,
 * passes them to the base constructor, links the included toolbar binding as a child and requests
 * a first binding pass. State is a single bit set, mDirtyFlags, changed under synchronized(this):
 * 0x1 when the toolbar reports a full change and 0x4 on invalidateAll. executeBindings clears the
 * set and flushes the toolbar binding, which is its only work because this layout binds no values
 * of its own. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to the toolbar
 * too.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.BR;
import com.dradavel.icanrefer.R;

public class ActivityClientManagerBindingImpl extends ActivityClientManagerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // app_toolbar is included under the root (slot 0) and its binding is stored in slot 1; the
        // other six slots come from the view ids in sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"app_toolbar"},
            new int[] {1},
            new int[] {com.dradavel.icanrefer.R.layout.app_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ln_header, 2);
        sViewsWithIds.put(R.id.ln_clients, 3);
        sViewsWithIds.put(R.id.tv_clients, 4);
        sViewsWithIds.put(R.id.ln_contacts, 5);
        sViewsWithIds.put(R.id.tv_contacts, 6);
        sViewsWithIds.put(R.id.fl_fragment, 7);
    }

    public ActivityClientManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityClientManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field, numbered 0, which is the toolbar binding handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[7]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[3]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[5]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradavel.icanrefer.databinding.AppToolbarBinding) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Drops the tag that mapBindings read; setRootTag then tags the root with this binding, so
        // bind on it returns this instance.
        this.rootView.setTag(null);
        // Marks the toolbar binding as contained here, so its rebind requests go through this
        // parent.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Runs last, once toolbar is assigned, because invalidateAll calls toolbar.invalidateAll.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so an earlier 0x1 is replaced by the
                // full-invalidation bit.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the id of the home variable. Other ids return false, and an object that is not a
        // HomeFragmentViewModel throws ClassCastException.
        if (11 == variableId) {
            setHome((com.dradavel.icanrefer.v2.home.fragment.viewmodel.HomeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHome(@Nullable com.dradavel.icanrefer.v2.home.fragment.viewmodel.HomeFragmentViewModel Home) {
        // Stores the reference only; nothing is marked dirty, so this call refreshes no views.
        this.mHome = Home;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the only one, the toolbar binding; unknown ids report no change.
            case 0 :
                return onChangeToolbar((com.dradavel.icanrefer.databinding.AppToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradavel.icanrefer.databinding.AppToolbarBinding Toolbar, int fieldId) {
        // Only a whole-binding change (BR._all) counts; returning true tells the base class to
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before flushing, so a toolbar change reported during executeBindingsOn marks
            // the binding again rather than being dropped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
