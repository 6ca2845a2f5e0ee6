/*
 * Binds the new-ticket screen layout to an object that holds its views and its three included
 * layouts. The static tables tell mapBindings how to fill 17 slots, and the constructor hands
 * those slots to the base class in a fixed order. State is tracked in mDirtyFlags, guarded by
 * synchronized(this): 0x1 is the toolbar, 0x2 the attachment block, 0x4 the error block, and 0x10
 * a full refresh. invalidateAll and onFieldChange set bits, hasPendingBindings reads them, and
 * executeBindings clears them and flushes the child bindings.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradavel.icanrefer.R;

public class ActivityNewTicketBindingImpl extends ActivityNewTicketBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 17 to match the slot count given to mapBindings; each setIncludes call puts the
        // layout included at a parent slot (0, 2 or 3) into a child binding at slot 5, 6 or 7.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"app_toolbar"},
            new int[] {5},
            new int[] {com.dradavel.icanrefer.R.layout.app_toolbar});
        sIncludes.setIncludes(2, 
            new String[] {"custom_error_snackbar"},
            new int[] {6},
            new int[] {com.dradavel.icanrefer.R.layout.custom_error_snackbar});
        sIncludes.setIncludes(3, 
            new String[] {"form_attachment_layout"},
            new int[] {7},
            new int[] {com.dradavel.icanrefer.R.layout.form_attachment_layout});
        // Views found by id rather than by tag go to a fixed slot, for example btn_submit ends up
        // in bindings[16], which the constructor casts to Button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ln_progressbar, 4);
        sViewsWithIds.put(R.id.ln_category_main, 8);
        sViewsWithIds.put(R.id.ln_category, 9);
        sViewsWithIds.put(R.id.sp_category, 10);
        sViewsWithIds.put(R.id.ln_description, 11);
        sViewsWithIds.put(R.id.et_description, 12);
        sViewsWithIds.put(R.id.ln_priority, 13);
        sViewsWithIds.put(R.id.rg_priority, 14);
        sViewsWithIds.put(R.id.btn_layout, 15);
        sViewsWithIds.put(R.id.btn_submit, 16);
    }
    /**
     * Starts with every bit set so the binding counts as dirty until the constructor's
     * invalidateAll replaces this with 0x10.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout boundRootLayout;

    public ActivityNewTicketBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object[17] laid out by the two static tables, and the private
        // constructor reads that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private ActivityNewTicketBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count and matches ids 0 to 2 in onFieldChange; every cast
        // depends on the slot numbers in the static tables, so a slot that holds another type
        // fails with ClassCastException.
        super(bindingComponent, root, 3
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[15]
            , (android.widget.Button) bindings[16]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[12]
            , (com.dradavel.icanrefer.databinding.FormAttachmentLayoutBinding) bindings[7]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[3]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[9]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[8]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[11]
            , (com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[4]
            , (com.dradavel.icanrefer.customwidget.SegmentedGroup) bindings[14]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Spinner) bindings[10]
            , (com.dradavel.icanrefer.databinding.AppToolbarBinding) bindings[5]
            );
        // Registering the included bindings as contained ties their rebinds to this binding.
        setContainedBinding(this.lnAttachment);
        this.lnAttachmentMain.setTag(null);
        setContainedBinding(this.lnError);
        // Slot 1 is kept only here and not passed up to the base class.
        this.boundRootLayout = (android.widget.RelativeLayout) bindings[1];
        this.boundRootLayout.setTag(null);
        this.rlMain.setTag(null);
        this.rootView.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Runs last so every field, including the children used by invalidateAll, is assigned
        // before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so pending child bits are dropped because a full
                // refresh covers them anyway.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated directly because this class binds no expression of its own
        // that would refresh them.
        toolbar.invalidateAll();
        lnError.invalidateAll();
        lnAttachment.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this object or any of the three children has work pending, checking them
        // in that order and stopping at the first hit.
        synchronized(this) {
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
        if (lnAttachment.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the generated id of the "home" variable
        if (11 == variableId) {
            setHome((com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel) variable);
        }
        else {
            // False tells the caller the id is not a variable of this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHome(@Nullable com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel Home) {
        this.mHome = Home;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the constructor's child order of toolbar, attachment and error;
        // any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dradavel.icanrefer.databinding.AppToolbarBinding) object, fieldId);
            case 1 :
                return onChangeLnAttachment((com.dradavel.icanrefer.databinding.FormAttachmentLayoutBinding) object, fieldId);
            case 2 :
                return onChangeLnError((com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradavel.icanrefer.databinding.AppToolbarBinding Toolbar, int fieldId) {
        // Only field id 0, a change to the whole child object, marks it dirty; for example a
        // toolbar change sets 0x1, and hasPendingBindings returns true until executeBindings runs.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLnAttachment(com.dradavel.icanrefer.databinding.FormAttachmentLayoutBinding LnAttachment, int fieldId) {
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
        // Passed to each child so observers in the included layouts follow the same lifecycle as
        // this one.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        lnError.setLifecycleOwner(lifecycleOwner);
        lnAttachment.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the children run, so a change that arrives during the pass sets a
            // fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(lnError);
        executeBindingsOn(lnAttachment);
    }
}
