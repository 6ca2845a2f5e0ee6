/*
 * Concrete binding for activity_task_details. It finds the layout's views in one walk of the tree
 * and hands them to the abstract parent. It then passes invalidation, the lifecycle owner and
 * execution on to its three nested bindings: toolbar, error snackbar and connectivity snackbar.
 * Pending work is tracked in mDirtyFlags under synchronized(this). invalidateAll, or a
 * whole-object change in a nested binding, sets a bit, and requestRebind schedules
 * executeBindings, which clears the bits and runs each nested binding. The binding evaluates no
 * expressions of its own, so the home view model is only held for getHome.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradavel.icanrefer.R;

public class ActivityTaskDetailsBindingImpl extends ActivityTaskDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size 17 must equal the slot count given to mapBindings. The root (slot 0) hosts
        // custom_snackbar at slot 6, slot 1 hosts app_toolbar at slot 4, and slot 2 hosts
        // custom_error_snackbar at slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"custom_snackbar"},
            new int[] {6},
            new int[] {R.layout.custom_snackbar});
        sIncludes.setIncludes(1, 
            new String[] {"app_toolbar"},
            new int[] {4},
            new int[] {R.layout.app_toolbar});
        sIncludes.setIncludes(2, 
            new String[] {"custom_error_snackbar"},
            new int[] {5},
            new int[] {R.layout.custom_error_snackbar});
        // Views that have only an id take slots 3 and 7 through 16; these indexes must match the
        // casts in the private constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ln_progressbar, 3);
        sViewsWithIds.put(R.id.sc_view, 7);
        sViewsWithIds.put(R.id.ln_new_task, 8);
        sViewsWithIds.put(R.id.sp_task, 9);
        sViewsWithIds.put(R.id.ln_name, 10);
        sViewsWithIds.put(R.id.tv_event_start_date, 11);
        sViewsWithIds.put(R.id.ln_notes, 12);
        sViewsWithIds.put(R.id.et_notes, 13);
        sViewsWithIds.put(R.id.ln_status, 14);
        sViewsWithIds.put(R.id.rg_status, 15);
        sViewsWithIds.put(R.id.btn_submit, 16);
    }
    /**
     * LinearLayout at slot 1 that contains the toolbar include; no public field exposes it, and it
     * is kept only to clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityTaskDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns an Object[17] whose slots follow sIncludes and
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityTaskDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the observed field count, matching cases 0 to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[16]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[13]
            , (com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[14]
            , (com.dradavel.icanrefer.customwidget.SegmentedGroup) bindings[15]
            , (com.dradavel.icanrefer.databinding.CustomSnackbarBinding) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.Spinner) bindings[9]
            , (com.dradavel.icanrefer.databinding.AppToolbarBinding) bindings[4]
            , (android.widget.TextView) bindings[11]
            );
        // Linking a nested binding makes its own rebind requests go through this binding instead
        // of being scheduled separately.
        setContainedBinding(this.lnError);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // The tag served only as a marker for the tree walk and is cleared once the view is
        // captured.
        this.mboundView1.setTag(null);
        setContainedBinding(this.rlInternet);
        this.rlMain.setTag(null);
        this.rootView.setTag(null);
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view so DataBindingUtil.getBinding(root) can return it.
        setRootTag(root);
        // Schedules the first bind; without it the nested bindings would not run until a change
        // arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so the all-ones start value, or any partial bits,
                // collapse to the single full-rebind bit that covers them.
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        lnError.invalidateAll();
        rlInternet.invalidateAll();
        // Posts the work instead of running it now; executePendingBindings forces it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock, then each nested binding is asked; any one
            // pending makes the result true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (lnError.hasPendingBindings()) {
            return true;
        }
        if (rlInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 11 changes nothing and returns false; a non-null value of the wrong
        // type throws ClassCastException at the cast.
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
        // Each nested binding gets the same owner, so any lifecycle-aware observation inside them
        // follows this screen.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        lnError.setLifecycleOwner(lifecycleOwner);
        rlInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observed object's index: 0 toolbar, 1 rlInternet, 2 lnError; any
        // other index reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dradavel.icanrefer.databinding.AppToolbarBinding) object, fieldId);
            case 1 :
                return onChangeRlInternet((com.dradavel.icanrefer.databinding.CustomSnackbarBinding) object, fieldId);
            case 2 :
                return onChangeLnError((com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradavel.icanrefer.databinding.AppToolbarBinding Toolbar, int fieldId) {
        // fieldId 0 is the id for a change to the whole object; finer field ids return false and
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
    private boolean onChangeLnError(com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding LnError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Flags are cleared before the nested bindings run, so a change raised during them sets a
        // bit again and leads to another pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // Runs toolbar first, then the error snackbar, then the connectivity snackbar.
        executeBindingsOn(toolbar);
        executeBindingsOn(lnError);
        executeBindingsOn(rlInternet);
    }
    // 0x1: toolbar, 0x2: rlInternet, 0x4: lnError, 0x10: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
