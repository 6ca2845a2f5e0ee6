/*
 * Binds the request-approval details layout. Static tables map its views and three included
 * sub-layouts to slots in an array, and the constructor hands those slots to the parent class as
 * typed fields. Dirty state is one long: the low bits stand for the toolbar, the internet snackbar
 * and the error snackbar, and the 0x10 bit marks a full refresh. invalidateAll and the onChange
 * helpers set bits, and executeBindings clears them before running pending work in each included
 * binding. The edit-profile variable is only stored and is never read by executeBindings.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dradavel.icanrefer.R;

public class ActivityReqApprovalDetailsBindingImpl extends ActivityReqApprovalDetailsBinding {

    /**
     * Describes which included layouts sit under which parent slot; sized 21 to match the slot
     * count later passed to mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        String[] includes0 = {"app_toolbar", "custom_error_snackbar"};
        int[] includes1 = {3, 4};
        int[] includes2 = {R.layout.app_toolbar, R.layout.custom_error_snackbar};
        // Parent slot 0, the root, holds app_toolbar in slot 3 and custom_error_snackbar in slot
        // 4; the name, slot and layout arrays must stay the same length and in the same order.
        sIncludes.setIncludes(0, includes0, includes1, includes2);
        String[] includes3 = {"custom_snackbar"};
        int[] includes4 = {5};
        int[] includes5 = {R.layout.custom_snackbar};
        // Parent slot 1, the RelativeLayout kept as mboundView1, holds custom_snackbar in slot 5,
        // so the internet snackbar sits inside that container rather than directly under the root.
        sIncludes.setIncludes(1, includes3, includes4, includes5);
        // Views found by id go into fixed slots: slot 2 and slots 6 to 20 here, which with slots
        // 0, 1 and 3 to 5 fill all 21 entries.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ln_progressbar, 2);
        sViewsWithIds.put(R.id.rl_main, 6);
        sViewsWithIds.put(R.id.sc_view, 7);
        sViewsWithIds.put(R.id.ln_picture, 8);
        sViewsWithIds.put(R.id.iv_product_logo, 9);
        sViewsWithIds.put(R.id.tv_product_name, 10);
        sViewsWithIds.put(R.id.tv_company_name, 11);
        sViewsWithIds.put(R.id.tv_job_code, 12);
        sViewsWithIds.put(R.id.tv_position, 13);
        sViewsWithIds.put(R.id.ln_view_jd, 14);
        sViewsWithIds.put(R.id.tv_jd, 15);
        sViewsWithIds.put(R.id.ln_notes_main, 16);
        sViewsWithIds.put(R.id.tv_notes, 17);
        sViewsWithIds.put(R.id.ln_status, 18);
        sViewsWithIds.put(R.id.rg_status, 19);
        sViewsWithIds.put(R.id.btn_submit, 20);
    }
    /**
     * Slot-1 container with no public field; it is held only so its tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityReqApprovalDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 21-entry array indexed by the slot
        // numbers from the two static tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityReqApprovalDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, one per included binding. Each cast must match the view
        // type at its slot, and the arguments follow the parent constructor's order, not slot
        // order; for example, the button comes from slot 20 and the root LinearLayout from slot 0.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[20]
            , (com.dradavel.icanrefer.views.RoundCornersImageView) bindings[9]
            , (com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding) bindings[4]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[2]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[18]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[14]
            , (com.dradavel.icanrefer.customwidget.SegmentedGroup) bindings[19]
            , (com.dradavel.icanrefer.databinding.CustomSnackbarBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ScrollView) bindings[7]
            , (com.dradavel.icanrefer.databinding.AppToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[10]
            );
        // Marks the included binding as contained by this one, so its rebind requests are routed
        // through this binding.
        setContainedBinding(this.lnError);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.rlInternet);
        // The root's tag is cleared here, and setRootTag then tags the root with this binding so
        // it can be found from the view later.
        this.rootView.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Replaces the all-ones starting value of mDirtyFlags with the single full-refresh bit and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is bit 4, above the per-include bits 0x1, 0x2 and 0x4, so it stands for
                // everything rather than one include.
                mDirtyFlags = 0x10L;
        }
        // Each included binding keeps its own flags, so each is invalidated too; requestRebind
        // comes last so the scheduled pass finds all of them dirty.
        toolbar.invalidateAll();
        lnError.invalidateAll();
        rlInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the lock, and the included bindings are asked afterwards
            // outside it; the result is true if any of the four has pending work.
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
        // 3 is the only variable id this binding answers to; any other id returns false, telling
        // the caller the variable does not belong to this layout.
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
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mEditProfile = EditProfile;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to every included binding so they all observe with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        lnError.setLifecycleOwner(lifecycleOwner);
        rlInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the include: 0 is toolbar, 1 is rlInternet and 2 is lnError; any
        // other id returns false, meaning no rebind is needed.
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
        // Only fieldId 0 marks the toolbar; with flags at 0, a change sets them to 0x1 and returns
        // true. Other field ids return false and leave the flags untouched.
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
        synchronized(this) {
            // Flags are cleared before the includes run, so a change arriving during this pass
            // sets a fresh bit and is handled on the next pass.
            mDirtyFlags = 0;
        }
        // Runs the pending bindings of each include now instead of leaving them for a later pass.
        executeBindingsOn(toolbar);
        executeBindingsOn(lnError);
        executeBindingsOn(rlInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
