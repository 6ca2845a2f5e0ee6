/*
 * Concrete binding for the OTP layout. The static block tells mapBindings which slots of a
 * 10-entry array hold the two included layouts and which view ids go to which slot, and the
 * private constructor casts those slots into the parent's fields. A two-bit dirty mask tracks
 * whole-binding changes of the toolbar and error snackbar. Invalidation, pending checks, the
 * lifecycle owner and execution are forwarded to both includes, while setSignUpOtp only stores the
 * reference.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivitySignUpOtpBindingImpl extends ActivitySignUpOtpBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // The root at slot 0 holds app_toolbar, bound into slot 3; the view at slot 1 holds
        // custom_error_snackbar, bound into slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"app_toolbar"},
            new int[] {3},
            new int[] {com.dradavel.icanrefer.R.layout.app_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"custom_error_snackbar"},
            new int[] {4},
            new int[] {com.dradavel.icanrefer.R.layout.custom_error_snackbar});
        // Views with ids take slots 2 and 5 to 9. Slots 0 and 1 are found by tag, and the
        // constructor clears those tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_progressbar, 2);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.tv_mobile_no, 5);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.tv_top_text, 6);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.et_otp, 7);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.tv_bottom_text, 8);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.btn_resend_otp, 9);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivitySignUpOtpBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivitySignUpOtpBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches localFieldId 0 and 1 in onFieldChange. As examples of the
        // slot casts, slot 9 becomes btnResendOtp and slot 7 becomes etOtp.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[9]
            , (android.widget.EditText) bindings[7]
            , (com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradavel.icanrefer.databinding.AppToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            );
        // Links the included binding to this one, so its rebind requests run within this binding's
        // pass.
        setContainedBinding(this.lnError);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rootView.setTag(null);
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view; invalidateAll then schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies above the two mapped include bits 0x1 and 0x2, so the mask stays
                // nonzero until executeBindings clears it.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        lnError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this mask is nonzero or if either include has pending work.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 8 is the only variable id this layout accepts; any other id returns false and changes
        // nothing.
        if (8 == variableId) {
            setSignUpOtp((com.dradavel.icanrefer.v2.newsignup.viewmodel.SignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignUpOtp(@Nullable com.dradavel.icanrefer.v2.newsignup.viewmodel.SignUpViewModel SignUpOtp) {
        // Stores the field only: no dirty bit is set and no rebind is requested.
        this.mSignUpOtp = SignUpOtp;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        lnError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the toolbar and 1 is lnError; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dradavel.icanrefer.databinding.AppToolbarBinding) object, fieldId);
            case 1 :
                return onChangeLnError((com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding) object, fieldId);
        }
        return false;
    }
    // field id 0 stands for a change of the whole included binding
    private boolean onChangeToolbar(com.dradavel.icanrefer.databinding.AppToolbarBinding Toolbar, int fieldId) {
        // For example, a whole-binding change of the toolbar ORs 0x1 into the mask and returns
        // true; other property ids leave the mask as is.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLnError(com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding LnError, int fieldId) {
        if (fieldId == 0) {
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
            // Cleared first, so changes raised while the includes bind set new bits for another
            // pass.
            mDirtyFlags = 0;
        }
        // This layout sets no views of its own; the pass only runs each include's pending
        // bindings.
        executeBindingsOn(toolbar);
        executeBindingsOn(lnError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): lnError
    flag mapping end*/
}
