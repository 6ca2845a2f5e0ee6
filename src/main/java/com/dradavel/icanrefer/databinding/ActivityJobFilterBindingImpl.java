/*
 * Binds the activity_job_filter layout. The constructor maps the inflated tree into 21 slots,
 * passes them to the parent constructor, and attaches the included toolbar as its one child
 * binding. A long of dirty bits tracks pending work: invalidateAll and a toolbar change set bits,
 * hasPendingBindings combines them with the toolbar's own state, and executeBindings clears them
 * and rebinds the toolbar. The bits are read and written only inside blocks synchronized on this
 * instance.
 */
package com.dradavel.icanrefer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;

public class ActivityJobFilterBindingImpl extends ActivityJobFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are 21 slots, indices 0 to 20. Slot 0, the root LinearLayout, contains the
        // app_toolbar include, which is stored in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"app_toolbar"},
            new int[] {3},
            new int[] {R.layout.app_toolbar});
        // Slots 2 and 4 to 20 come from view ids. Slot 1 is not in this table and has no public
        // field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ln_progressbar, 2);
        sViewsWithIds.put(R.id.rl_main, 4);
        sViewsWithIds.put(R.id.ln_main, 5);
        sViewsWithIds.put(R.id.ln_status, 6);
        sViewsWithIds.put(R.id.tv_active, 7);
        sViewsWithIds.put(R.id.tv_interested_later, 8);
        sViewsWithIds.put(R.id.tv_paused, 9);
        sViewsWithIds.put(R.id.tv_inactive, 10);
        sViewsWithIds.put(R.id.status_flexbox, 11);
        sViewsWithIds.put(R.id.rg_show_resume, 12);
        sViewsWithIds.put(R.id.rb_no_location, 13);
        sViewsWithIds.put(R.id.rb_proximity, 14);
        sViewsWithIds.put(R.id.ln_proximity, 15);
        sViewsWithIds.put(R.id.et_distance, 16);
        sViewsWithIds.put(R.id.tv_distance_unit, 17);
        sViewsWithIds.put(R.id.btn_layout, 18);
        sViewsWithIds.put(R.id.btn_reset, 19);
        sViewsWithIds.put(R.id.btn_apply, 20);
    }
    // views
    @NonNull
    private final com.dradavel.icanrefer.customwidget.CustomRelativeLayout mboundView1;

    public ActivityJobFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills a 21-entry array, placing includes by
        // sIncludes and views with ids by sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityJobFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the single observed local field, the toolbar at localFieldId 0. Arguments
        // follow the parent's parameter order, not slot order: bindings[20] becomes btnApply and
        // bindings[19] becomes btnReset.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[20]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[18]
            , (android.widget.Button) bindings[19]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[16]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[5]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[15]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[6]
            , (android.widget.RadioButton) bindings[13]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioGroup) bindings[12]
            , (com.dradavel.icanrefer.customwidget.CustomRelativeLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.flexbox.FlexboxLayout) bindings[11]
            , (com.dradavel.icanrefer.databinding.AppToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        // The CustomRelativeLayout in slot 1 is held privately. Its tag is cleared, as is the
        // root's, once the references are kept.
        this.mboundView1 = (com.dradavel.icanrefer.customwidget.CustomRelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rootView.setTag(null);
        // Marks the toolbar include as contained in this binding, so its rebinds are driven from
        // here.
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can find it.
        setRootTag(root);
        // Runs last, once every field is set, so the first rebind sees a complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags with 0x4, a bit separate from the toolbar flag 0x1, so
                // hasPendingBindings stays true until executeBindings runs.
                mDirtyFlags = 0x4L;
        }
        // The toolbar keeps its own dirty state, so it is invalidated before the rebind request.
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads this binding's bits under the lock, then asks the toolbar outside it; either
            // being dirty yields true.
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
        // Accepts only variable id 3. Any other id returns false, so the caller knows this binding
        // does not hold that variable.
        if (3 == variableId) {
            setEditProfile((com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditProfile(@Nullable com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel EditProfile) {
        // Only stores the reference, which getEditProfile then returns.
        this.mEditProfile = EditProfile;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the toolbar, is handled. Any other id returns false without
        // touching the flags.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dradavel.icanrefer.databinding.AppToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradavel.icanrefer.databinding.AppToolbarBinding Toolbar, int fieldId) {
        // Only fieldId 0 sets bit 0x1, and returning true asks ViewDataBinding to rebind. Other
        // field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarded so the included toolbar observes with the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags before the toolbar is bound, so a change arriving during that pass
            // sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs whatever bindings the toolbar has pending.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
    flag mapping end*/
}
