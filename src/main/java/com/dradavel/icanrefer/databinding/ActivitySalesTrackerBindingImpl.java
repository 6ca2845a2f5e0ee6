/*
 * Wires the mapped views of the sales tracker layout into the abstract parent and forwards binding
 * work to the two included layouts, the toolbar and the snackbar. The constructor maps the view
 * tree into an 11-slot array, hands the slots to the parent, registers both nested bindings and
 * then calls invalidateAll. A single long of dirty bits records pending work: a change in either
 * nested binding sets a bit, executeBindings clears all bits and then runs the nested bindings,
 * and hasPendingBindings checks the bits before asking the children. The layout has no expressions
 * of its own to evaluate.
 */
package com.dradavel.icanrefer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel;

public class ActivitySalesTrackerBindingImpl extends ActivitySalesTrackerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 0 and 1 are the tagged containers. The toolbar include inside slot 0 is placed in
        // slot 3, and the snackbar include inside slot 1 is placed in slot 4, which is why the
        // constructor casts bindings[3] and bindings[4] to binding types.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, new String[]{"app_toolbar"}, new int[]{3}, new int[]{R.layout.app_toolbar});
        sIncludes.setIncludes(1, new String[]{"custom_snackbar"}, new int[]{4}, new int[]{R.layout.custom_snackbar});
        // Views found by id go to fixed slots 2 and 5 through 10. The constructor reads each slot
        // with a matching cast, so the numbers here and there must stay in step.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ln_progressbar, 2);
        sViewsWithIds.put(R.id.ln_count_view, 5);
        sViewsWithIds.put(R.id.tv_count_data, 6);
        sViewsWithIds.put(R.id.ln_filter, 7);
        sViewsWithIds.put(R.id.rootView, 8);
        sViewsWithIds.put(R.id.tv_no_data, 9);
        sViewsWithIds.put(R.id.lv_list, 10);
    }

    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;

    /**
     * Starts with every bit set (-1), so any check made before the constructor's invalidateAll
     * sees pending work.
     */
    private long mDirtyFlags = -1L;

    public ActivitySalesTrackerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is the slot count, one more than the highest slot index used in the static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private ActivitySalesTrackerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 covers local field 0 for the toolbar and local field 1 for the snackbar,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2
                , (LinearLayout) bindings[5]
                , (LinearLayout) bindings[7]
                , (View) bindings[2]
                , (RecyclerView) bindings[10]
                , (CustomSnackbarBinding) bindings[4]
                , (LinearLayout) bindings[8]
                , (AppToolbarBinding) bindings[3]
                , (TextView) bindings[6]
                , (TextView) bindings[9]
        );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the tag removes the marker that mapBindings used to locate this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the included bindings with this binding so that their updates run through it.
        setContainedBinding(this.rlInternet);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is nonzero, so hasPendingBindings reports true until executeBindings resets the
            // flags to 0.
            mDirtyFlags = 8L;
        }
        // The children are invalidated too, so a full refresh also rebinds the toolbar and
        // snackbar layouts.
        toolbar.invalidateAll();
        rlInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 11 is the only variable id handled here. Any other id returns false, which tells the
        // caller that the variable does not belong to this layout.
        if (11 == variableId) {
            setHome((ActivitiesFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHome(@Nullable ActivitiesFragmentViewModel Home) {
        // Stores the model for getHome; no dirty bit is set at this point.
        this.mHome = Home;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown localFieldId falls through and returns false, so no rebind is scheduled.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((AppToolbarBinding) object, fieldId);
            case 1:
                return onChangeRlInternet((CustomSnackbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(AppToolbarBinding Toolbar, int fieldId) {
        // Only field id 0 sets the toolbar bit 0x1. Any other id returns false and leaves the
        // flags unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRlInternet(CustomSnackbarBinding RlInternet, int fieldId) {
        // The same rule applies to the snackbar, which uses bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Flags are reset under the lock before the children run, so a change that arrives
            // during execution sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(rlInternet);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The same owner is passed to both included bindings so that they observe under one
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        rlInternet.setLifecycleOwner(lifecycleOwner);
    }

    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): rlInternet
    flag mapping end*/
}
