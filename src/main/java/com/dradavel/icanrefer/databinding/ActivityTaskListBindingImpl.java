/*
 * Concrete binding for activity_task_list. One walk of the tree fills ten slots, and the views go
 * to the abstract parent. Two nested bindings, toolbar and the connectivity snackbar, are linked
 * so that their rebinds and the lifecycle owner pass through this binding. mDirtyFlags, guarded by
 * synchronized(this), marks pending work. executeBindings clears the flags, runs the nested
 * bindings and evaluates no expressions of its own, so setHome only stores the view model.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradavel.icanrefer.R;

public class ActivityTaskListBindingImpl extends ActivityTaskListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 10 must equal the slot count given to mapBindings. The root LinearLayout (slot
        // 0) hosts app_toolbar at slot 3, and the RelativeLayout at slot 1 hosts custom_snackbar
        // at slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"app_toolbar"},
            new int[] {3},
            new int[] {R.layout.app_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"custom_snackbar"},
            new int[] {4},
            new int[] {R.layout.custom_snackbar});
        // Views that have only an id take slots 2 and 5 through 9; these must match the casts in
        // the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ln_progressbar, 2);
        sViewsWithIds.put(R.id.tv_count_data, 5);
        sViewsWithIds.put(R.id.ln_filter, 6);
        sViewsWithIds.put(R.id.rootView, 7);
        sViewsWithIds.put(R.id.tv_no_data, 8);
        sViewsWithIds.put(R.id.lv_list, 9);
    }
    /**
     * Slot 0, the outermost view, and slot 1 are kept only so their marker tags can be cleared; no
     * public field exposes them.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityTaskListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an Object[10] laid out by sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityTaskListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the observed field count: toolbar at 0 and rlInternet at 1, matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.dradavel.icanrefer.databinding.CustomSnackbarBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (com.dradavel.icanrefer.databinding.AppToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Linking routes each nested binding's rebind requests through this binding.
        setContainedBinding(this.rlInternet);
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Schedules the first bind so the nested bindings run without waiting for a change.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-rebind bit here; the assignment drops any partial bits and the
                // all-ones start value.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        rlInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags first, under the lock, then each nested binding; any one pending makes the
        // result true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (rlInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any other id returns false; a non-null value of the wrong type throws ClassCastException
        // at the cast.
        boolean variableSet = true;
        // 11 is the generated id of the "home" variable
        if (11 == variableId) {
            setHome((com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the reference only: no dirty bit is set and no rebind is requested.
     */
    public void setHome(@Nullable com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel Home) {
        this.mHome = Home;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Both nested bindings get the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        rlInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is toolbar and 1 is rlInternet; any other index reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dradavel.icanrefer.databinding.AppToolbarBinding) object, fieldId);
            case 1 :
                return onChangeRlInternet((com.dradavel.icanrefer.databinding.CustomSnackbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradavel.icanrefer.databinding.AppToolbarBinding Toolbar, int fieldId) {
        // fieldId 0 is the id for a change to the whole object; other field ids return false and
        // set no bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRlInternet(com.dradavel.icanrefer.databinding.CustomSnackbarBinding RlInternet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Clearing before the nested calls lets a change raised during them set a bit again and
        // lead to another pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(rlInternet);
    }
    // 0x1: toolbar, 0x2: rlInternet, 0x8: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
