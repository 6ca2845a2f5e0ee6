/*
 * Binds the activity_planner layout. The constructor maps the view tree into a nineteen-slot
 * array, passes the typed views to ActivityPlannerBinding and attaches the included toolbar and
 * snackbar bindings. This binding evaluates no expressions: mDirtyFlags holds change bits 0x1 for
 * the toolbar and 0x2 for the snackbar plus an invalidate bit 0x8, and executeBindings clears them
 * and runs both children's pending bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner forward to both children.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradavel.icanrefer.BR;
import com.dradavel.icanrefer.R;

public class ActivityPlannerBindingImpl extends ActivityPlannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Size 19 must match mapBindings. Slot 0, the root, includes app_toolbar at slot 3, and
        // slot 1 includes custom_snackbar at slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(19);
        sIncludes.setIncludes(0, 
            new String[] {"app_toolbar"},
            new int[] {3},
            new int[] {R.layout.app_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"custom_snackbar"},
            new int[] {4},
            new int[] {R.layout.custom_snackbar});
        // Id-mapped slots are 2 and then 5 to 18; slots 0 and 1 are the tagged root and
        // RelativeLayout, and 3 and 4 are the includes.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ln_progressbar, 2);
        sViewsWithIds.put(R.id.ln_header, 5);
        sViewsWithIds.put(R.id.ln_calendar, 6);
        sViewsWithIds.put(R.id.tv_calendar, 7);
        sViewsWithIds.put(R.id.ln_pending_tasks, 8);
        sViewsWithIds.put(R.id.tv_pending_tasks, 9);
        sViewsWithIds.put(R.id.ln_calendar_data, 10);
        sViewsWithIds.put(R.id.ln_date, 11);
        sViewsWithIds.put(R.id.ln_previous, 12);
        sViewsWithIds.put(R.id.iv_previous, 13);
        sViewsWithIds.put(R.id.tv_date, 14);
        sViewsWithIds.put(R.id.ln_next, 15);
        sViewsWithIds.put(R.id.iv_next, 16);
        sViewsWithIds.put(R.id.lv_calendar_list, 17);
        sViewsWithIds.put(R.id.ln_calendar_msg, 18);
    }
    /**
     * RelativeLayout in slot 1, the parent of the snackbar include, used only to clear its tag.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityPlannerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object[19] that the private constructor casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private ActivityPlannerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers toolbar and rlInternet, localFieldId 0 and 1. Arguments
        // follow the superclass parameter order, not slot order: ivNext takes bindings[16] and
        // ivPrevious bindings[13]. Swapping two casts of the same type would still compile but
        // wire the wrong view.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[13]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[6]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[10]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[18]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[11]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[15]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[2]
            , (com.dradavel.icanrefer.customwidget.CustomRecyclerView) bindings[17]
            , (com.dradavel.icanrefer.databinding.CustomSnackbarBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradavel.icanrefer.databinding.AppToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Tags that mapBindings used to find the root and slot 1 are cleared now that the views
        // are held.
        this.mboundView1.setTag(null);
        this.rootView.setTag(null);
        // Registers both included bindings as contained in this one, so their rebind requests go
        // through this binding.
        setContainedBinding(this.toolbar);
        setContainedBinding(this.rlInternet);
        // Stores this binding on the root view so DataBindingUtil can return it later.
        setRootTag(root);
        // Runs after field initializers, replacing the all-ones starting value with 0x8 and
        // requesting the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is separate from the child bits 0x1 and 0x2; any nonzero value keeps
                // hasPendingBindings true until executeBindings.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        rlInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are checked first, then toolbar, then rlInternet, returning at the first with
        // pending work.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 11 is routed to setHome; any other id changes nothing and returns false.
        if (11== variableId) {
            setHome((com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHome(@Nullable com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel Home) {
        // Only stores the model; no dirty bit is set and no rebind is requested.
        this.mHome = Home;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to both included bindings so they observe the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        rlInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is the toolbar and 1 the snackbar; any other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dradavel.icanrefer.databinding.AppToolbarBinding) object, fieldId);
            case 1 :
                return onChangeRlInternet((com.dradavel.icanrefer.databinding.CustomSnackbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradavel.icanrefer.databinding.AppToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // A BR._all change sets bit 0x1 and reports it handled; single-field changes return
            // false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRlInternet(com.dradavel.icanrefer.databinding.CustomSnackbarBinding RlInternet, int fieldId) {
        switch (fieldId) {
            // Same rule for the snackbar, using bit 0x2.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the children execute, so a change raised during their run sets a
            // fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(rlInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Toolbar
        flag 1 (0x2L): rlInternet
    flag mapping end*/
}
