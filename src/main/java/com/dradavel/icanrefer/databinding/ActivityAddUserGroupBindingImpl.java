/*
 * Turns an inflated layout into typed view references and keeps three nested include bindings in
 * step with itself. The static tables tell mapBindings which of sixteen slots each view or include
 * fills. The constructor hands those slots to the parent class and registers the includes as
 * children. A long bit mask, mDirtyFlags, is guarded by this object's monitor and records pending
 * work: one bit per include plus one bit set by invalidateAll. executeBindings clears the mask and
 * then flushes each include.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAddUserGroupBindingImpl extends ActivityAddUserGroupBinding  {

    /**
     * Slot 0, the root, holds two includes whose bindings land in slots 4 and 5, and slot 1 holds
     * one include in slot 6; the size 16 matches the count passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"app_toolbar", "custom_error_snackbar"},
            new int[] {4, 5},
            new int[] {com.dradavel.icanrefer.R.layout.app_toolbar, com.dradavel.icanrefer.R.layout.custom_error_snackbar});
        sIncludes.setIncludes(1, 
            new String[] {"custom_snackbar"},
            new int[] {6},
            new int[] {com.dradavel.icanrefer.R.layout.custom_snackbar});
        // Maps view ids to binding slots for views that are not includes, so a view is captured
        // only if its id has an entry here and a matching cast in the constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_progressbar, 3);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_main, 7);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_search_main, 8);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.sv_search, 9);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.tv_no_data, 10);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.lv_list, 11);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_selected_main, 12);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.tv_clear_all, 13);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_skills, 14);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.btn_select, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    // dirty flag
    private long mDirtyFlags = -1L;
    public ActivityAddUserGroupBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityAddUserGroupBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, matching ids 0, 1 and 2 in onFieldChange;
        // each cast follows the slot tables, so bindings[15] is the view with id btn_select.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[15]
            , (com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.dradavel.icanrefer.databinding.CustomSnackbarBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradavel.icanrefer.customwidget.CustomSearchView) bindings[9]
            , (com.dradavel.icanrefer.databinding.AppToolbarBinding) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            );
        // Registers each include as a child so its changes reach this binding through
        // onFieldChange.
        setContainedBinding(this.lnError);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Tags served mapBindings in locating views; clearing them leaves the tags free for other
        // use.
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.rlInternet);
        this.rootView.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Marks everything stale and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies outside the three include bits (0x1, 0x2, 0x4), so it flags the whole
                // binding without claiming that any one include changed.
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        lnError.invalidateAll();
        rlInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, such as 0x10 right after construction, means work is pending even when
            // every include is clean.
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
        boolean variableSet = true;
        // Only variable id 11 is accepted; any other id returns false, telling the caller the
        // variable is not part of this layout.
        if (11 == variableId) {
            setHome((com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHome(@Nullable com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel Home) {
        // Only stores the reference, without setting a dirty bit or requesting a rebind;
        // executeBindings reads no variable.
        this.mHome = Home;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field id is the slot the include was registered under: 0 toolbar, 1
        // rlInternet, 2 lnError; an unknown id returns false and leaves the mask unchanged.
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
    private boolean onChangeToolbar(com.dradavel.icanrefer.databinding.AppToolbarBinding ToolbarBinding, int fieldId) {
        // Only field id 0 dirties this binding: after construction the mask is 0x10, and a toolbar
        // change with field 0 makes it 0x11.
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
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        lnError.setLifecycleOwner(lifecycleOwner);
        rlInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask under the lock before flushing means a change reported during the
            // flush sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        // These calls run only the includes' own pending work; no view of this layout is set here.
        executeBindingsOn(toolbar);
        executeBindingsOn(lnError);
        executeBindingsOn(rlInternet);
    }
}
