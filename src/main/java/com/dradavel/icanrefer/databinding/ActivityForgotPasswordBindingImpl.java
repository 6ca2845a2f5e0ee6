/*
 * Binds the forgot-password layout. A static table gives each included layout and each view with
 * an ID a slot, the public constructor walks the inflated tree into those 21 slots, and the
 * private constructor casts them into the superclass's typed fields and links the toolbar and
 * error snackbar bindings as children. A dirty-flag long, read and written under the instance
 * lock, tracks what needs rebinding. Invalidation, pending checks, lifecycle owner and execution
 * are each handed on to both included bindings, while setting the edit-profile model only stores
 * it.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradavel.icanrefer.R;

public class ActivityForgotPasswordBindingImpl extends ActivityForgotPasswordBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 21 slots, matching the count passed to mapBindings; slot 0 is the root and slot 1 is the
        // RelativeLayout kept in mboundView1.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        // The root holds the app_toolbar include, bound into slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"app_toolbar"},
            new int[] {3},
            new int[] {R.layout.app_toolbar});
        // The RelativeLayout in slot 1 holds the custom_error_snackbar include, bound into slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"custom_error_snackbar"},
            new int[] {4},
            new int[] {R.layout.custom_error_snackbar});
        // Views found by resource ID fill slot 2 and slots 5 to 20, so together with the includes
        // every slot from 0 to 20 has a source.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ln_progressbar, 2);
        sViewsWithIds.put(R.id.ln_mobile_main, 5);
        sViewsWithIds.put(R.id.tv_msg, 6);
        sViewsWithIds.put(R.id.ln_mobile, 7);
        sViewsWithIds.put(R.id.tv_country_code, 8);
        sViewsWithIds.put(R.id.et_mobile_no, 9);
        sViewsWithIds.put(R.id.btn_next, 10);
        sViewsWithIds.put(R.id.ln_otp, 11);
        sViewsWithIds.put(R.id.tv_mobile_no, 12);
        sViewsWithIds.put(R.id.et_otp, 13);
        sViewsWithIds.put(R.id.btn_resend_otp, 14);
        sViewsWithIds.put(R.id.ln_password, 15);
        sViewsWithIds.put(R.id.et_password, 16);
        sViewsWithIds.put(R.id.cb_show_password, 17);
        sViewsWithIds.put(R.id.et_confirm_password, 18);
        sViewsWithIds.put(R.id.cb_show_confirm_password, 19);
        sViewsWithIds.put(R.id.btn_finish, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityForgotPasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 21-element array with each found view or include binding at its
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityForgotPasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 counts the observed local fields, one per included binding, matching cases 0 and 1
        // in onFieldChange; the casts follow the superclass parameter order, so btnFinish comes
        // first from slot 20.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[14]
            , (android.widget.CheckBox) bindings[19]
            , (android.widget.CheckBox) bindings[17]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[18]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[9]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[13]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[16]
            , (com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding) bindings[4]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[15]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradavel.icanrefer.databinding.AppToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[6]
            );
        // Links the included error snackbar binding to this one as its container; the toolbar is
        // linked the same way below.
        setContainedBinding(this.lnError);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Clears the tags that mapBindings read to place slot 1 and the root.
        this.mboundView1.setTag(null);
        this.rootView.setTag(null);
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view so the library can find it from that view.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x8 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 sits above the 0x1 bit for a toolbar change and the 0x2 bit for an error
                // snackbar change, so it marks a full rebind apart from either child change.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        lnError.invalidateAll();
        // Only schedules executeBindings; both children were invalidated first, so they are dirty
        // when it runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A set flag here, or pending work in either included binding, counts as pending; the
        // checks stop at the first true.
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
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // ID 3 is the only variable accepted; any other ID returns false to tell the caller this
        // layout lacks that variable.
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
        // Stores the reference only, with no dirty bit and no rebind.
        this.mEditProfile = EditProfile;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passing the owner on lets both included bindings observe with the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        lnError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar and 1 is the error snackbar; any other ID reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dradavel.icanrefer.databinding.AppToolbarBinding) object, fieldId);
            case 1 :
                return onChangeLnError((com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(AppToolbarBinding Toolbar, int fieldId) {
        // Field ID 0 sets bit 0x1 and returns true; other field IDs are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLnError(com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding LnError, int fieldId) {
        // Field ID 0 sets bit 0x2 and returns true; other field IDs are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a flag set while they execute survives
            // to the next pass.
            mDirtyFlags = 0;
        }
        // There are no view expressions of its own; the pass only runs pending bindings of the
        // toolbar and then the error snackbar.
        executeBindingsOn(toolbar);
        executeBindingsOn(lnError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
