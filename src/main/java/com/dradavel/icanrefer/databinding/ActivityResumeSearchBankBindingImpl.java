/*
 * Binds a layout whose views are found once by mapBindings into a 15-slot array, cast, and handed
 * to the base class. The app_toolbar and custom_snackbar includes are registered as child
 * bindings. One long of dirty bits, guarded by synchronizing on this object, records what needs
 * rebinding: child change callbacks set one bit each, and invalidateAll sets a separate bit.
 * executeBindings clears all the bits and then runs the children's pending bindings. The
 * ResumeBankViewModel variable is only stored, and no expression in this class reads it.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradavel.icanrefer.BR;
import com.dradavel.icanrefer.R;

public class ActivityResumeSearchBankBindingImpl extends ActivityResumeSearchBankBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root) hosts the app_toolbar include in slot 3, and slot 1 hosts
        // custom_snackbar in slot 4. The size 15 must match the count passed to mapBindings, since
        // both index the same array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"app_toolbar"},
            new int[] {3},
            new int[] {com.dradavel.icanrefer.R.layout.app_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"custom_snackbar"},
            new int[] {4},
            new int[] {com.dradavel.icanrefer.R.layout.custom_snackbar});
        // Maps view ids to array slots. For example, R.id.lv_list lands in bindings[12] and is
        // then cast to CustomRecyclerView as lvList. Slot 1 has no id entry and is located by
        // mapBindings without one.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ln_progressbar, 2);
        sViewsWithIds.put(R.id.ln_error, 5);
        sViewsWithIds.put(R.id.tv_message, 6);
        sViewsWithIds.put(R.id.iv_close, 7);
        sViewsWithIds.put(R.id.cv_search, 8);
        sViewsWithIds.put(R.id.sv_search, 9);
        sViewsWithIds.put(R.id.ln_filter, 10);
        sViewsWithIds.put(R.id.tv_count, 11);
        sViewsWithIds.put(R.id.lv_list, 12);
        sViewsWithIds.put(R.id.tv_no_data, 13);
        sViewsWithIds.put(R.id.fab_new_resume, 14);
    }
    // views
    @NonNull
    private final com.dradavel.icanrefer.customwidget.CustomRelativeLayout mboundView1;
    // dirty flags
    private long mDirtyFlags = -1L;

    public ActivityResumeSearchBankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Collects the 15 views in one pass over the hierarchy, then hands the array to the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityResumeSearchBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local fields seen by onFieldChange: the toolbar as id 0 and
        // rlInternet as id 1. Each cast must match the view type at its slot, or construction
        // throws ClassCastException.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[8]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[14]
            , (android.widget.ImageView) bindings[7]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[2]
            , (com.dradavel.icanrefer.customwidget.CustomRecyclerView) bindings[12]
            , (com.dradavel.icanrefer.databinding.CustomSnackbarBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradavel.icanrefer.customwidget.CustomSearchView) bindings[9]
            , (com.dradavel.icanrefer.databinding.AppToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView1 = (com.dradavel.icanrefer.customwidget.CustomRelativeLayout) bindings[1];
        // Clears the tag used while mapping the view; the root is then tagged with this binding so
        // it can be found again from the root view.
        this.mboundView1.setTag(null);
        setContainedBinding(this.rlInternet);
        this.rootView.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Runs last, after the children are registered, because invalidateAll also invalidates
        // toolbar and rlInternet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs, so earlier child bits are dropped; the next rebind
                // still runs both children.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        rlInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock, and the children are asked afterwards without it.
            // Any single pending source yields true.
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
        boolean variableSet = true;
        // Only variable id 7 is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        if (7 == variableId) {
            setResumeSearch((com.dradavel.icanrefer.v2.resumebank.viewmodel.ResumeBankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setResumeSearch(@Nullable com.dradavel.icanrefer.v2.resumebank.viewmodel.ResumeBankViewModel ResumeSearch) {
        // Only stores the reference; executeBindings does not read it.
        this.mResumeSearch = ResumeSearch;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner to both includes so any LiveData they observe follows the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        rlInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the toolbar and 1 is rlInternet; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dradavel.icanrefer.databinding.AppToolbarBinding) object, fieldId);
            case 1 :
                return onChangeRlInternet((com.dradavel.icanrefer.databinding.CustomSnackbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradavel.icanrefer.databinding.AppToolbarBinding Toolbar, int fieldId) {
        // Only a whole-object notification (BR._all) sets the bit and returns true, which makes
        // the base class request a rebind. Property-level ids return false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRlInternet(com.dradavel.icanrefer.databinding.CustomSnackbarBinding RlInternet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change arriving mid-execution sets a
            // fresh bit and schedules another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs any pending bindings in the includes synchronously; this class has no view
        // expressions of its own.
        executeBindingsOn(toolbar);
        executeBindingsOn(rlInternet);
    }
}
