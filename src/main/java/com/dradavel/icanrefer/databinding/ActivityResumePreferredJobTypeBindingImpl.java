/*
 * Concrete binding for the preferred job type layout. Its constructor has mapBindings walk the
 * root view into a 12-slot array: slot 0 is the root, slot 1 a RelativeLayout kept as mboundView1,
 * slot 3 the included app_toolbar binding, and the rest the views listed in sViewsWithIds. The
 * slots are cast and handed to the parent constructor. A single long, mDirtyFlags, records pending
 * work: invalidateAll and onChangeToolbar set bits, hasPendingBindings tests them along with the
 * toolbar, and executeBindings clears them, each under the instance lock. The only binding work
 * done is running the toolbar's bindings.
 */
package com.dradavel.icanrefer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityResumePreferredJobTypeBindingImpl extends ActivityResumePreferredJobTypeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve matches the slot count given to mapBindings. The entry says the app_toolbar
        // include sits under the view in slot 0 and its binding goes in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"app_toolbar"},
            new int[] {3},
            new int[] {com.dradavel.icanrefer.R.layout.app_toolbar});
        // Maps view ids to slots, for example ln_progressbar to slot 2 and ln_skills to slot 11.
        // These are the slots the constructor reads lnProgressbar and lnSkills from.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_progressbar, 2);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_main, 4);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_search_main, 5);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.sv_search, 6);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.lv_list, 7);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.tv_no_data, 8);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_selected_main, 9);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.tv_clear_all, 10);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_skills, 11);
    }
    @NonNull
    private final RelativeLayout mboundView1;

    public ActivityResumePreferredJobTypeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityResumePreferredJobTypeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: only the toolbar, at local field id 0, is observed,
        // which matches the single case in onFieldChange.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[4]
            , (android.view.View) bindings[2]
            , (LinearLayout) bindings[5]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (LinearLayout) bindings[0]
            , (com.dradavel.icanrefer.customwidget.CustomSearchView) bindings[6]
            , (com.dradavel.icanrefer.databinding.AppToolbarBinding) bindings[3]
            , (TextView) bindings[10]
            , (TextView) bindings[8]
            );
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rootView.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Runs last, after every field and the contained toolbar are set, because it calls into
        // the toolbar and requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by this one non-zero
                // value. That value keeps hasPendingBindings true until executeBindings clears it.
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
        // Only variable id 11 is accepted and routed to setHome; any other id leaves the binding
        // unchanged and returns false.
        if (11 == variableId) {
            setHome((com.dradavel.icanrefer.v2.home.fragment.viewmodel.HomeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHome(@Nullable com.dradavel.icanrefer.v2.home.fragment.viewmodel.HomeFragmentViewModel Home) {
        // Only the reference is stored: no dirty bit is set and no rebind is requested.
        this.mHome = Home;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dradavel.icanrefer.databinding.AppToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradavel.icanrefer.databinding.AppToolbarBinding Toolbar, int fieldId) {
        // field id 0 stands for any change of the included binding
        if (fieldId == 0) {
            synchronized(this) {
                    // ORs in bit 0x1 so other pending bits survive, then returns true to report
                    // that the change was taken.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock first; the toolbar's bindings then run outside it.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll later replaces this with 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
