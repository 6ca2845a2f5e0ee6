/*
 * Concrete binding for the bank-details layout that turns the view tree into the parent's fields
 * and tracks its three included bindings through a dirty-bit mask. The static block tells
 * mapBindings which slots of a 21-entry array hold included layouts and which view ids go to which
 * slot, and the private constructor casts those slots into fields. Invalidation, pending checks,
 * the lifecycle owner and binding execution are each forwarded to the toolbar, error snackbar and
 * network snackbar bindings. setSignUpProfile only stores the reference.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ActivitySignUpBankDetailsBindingImpl extends ActivitySignUpBankDetailsBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The size matches the 21 slots mapBindings fills, and each setIncludes call names the
        // slot of the enclosing view. The root at slot 0 holds app_toolbar, bound into slot 4; the
        // view at slot 1 holds custom_snackbar, into slot 6; rlMain at slot 2 holds
        // custom_error_snackbar, into slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(0, 
            new String[] {"app_toolbar"},
            new int[] {4},
            new int[] {com.dradavel.icanrefer.R.layout.app_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"custom_snackbar"},
            new int[] {6},
            new int[] {com.dradavel.icanrefer.R.layout.custom_snackbar});
        sIncludes.setIncludes(2, 
            new String[] {"custom_error_snackbar"},
            new int[] {5},
            new int[] {com.dradavel.icanrefer.R.layout.custom_error_snackbar});
        // Views with ids take slots 3 and 7 to 20. Slots 0 to 2 have no entry here and are found
        // by tag instead, which is why the constructor clears their tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_progressbar, 3);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.sc_view, 7);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.et_account_no, 8);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.et_retype_account_no, 9);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.et_bank_name, 10);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.et_address, 11);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.tv_country, 12);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.et_pincode, 13);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.rg_code_type, 14);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.rb_ifsc, 15);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.rb_iban, 16);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.et_ifsc, 17);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_footer, 18);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.btn_back, 19);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.btn_proceed, 20);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivitySignUpBankDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivitySignUpBankDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count, one per included binding, matching localFieldId 0 to 2
        // in onFieldChange. Each slot is cast to the parent's parameter in order, for example slot
        // 19 to btnBack and slot 20 to btnProceed.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[20]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[8]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[11]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[10]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[17]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[13]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[9]
            , (com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[18]
            , (android.view.View) bindings[3]
            , (android.widget.RadioButton) bindings[16]
            , (android.widget.RadioButton) bindings[15]
            , (android.widget.RadioGroup) bindings[14]
            , (com.dradavel.icanrefer.databinding.CustomSnackbarBinding) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.dradavel.icanrefer.databinding.AppToolbarBinding) bindings[4]
            , (android.widget.TextView) bindings[12]
            );
        // Links the included binding to this one, so a rebind it requests is carried out within
        // this binding's pass.
        setContainedBinding(this.lnError);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Clears the tag mapBindings used to find this view.
        this.mboundView1.setTag(null);
        setContainedBinding(this.rlInternet);
        this.rlMain.setTag(null);
        this.rootView.setTag(null);
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view so it can be looked up again from that view;
        // invalidateAll then schedules the first bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial mask with one bit above the three mapped include
                // bits, so hasPendingBindings stays true until executeBindings clears it.
                mDirtyFlags = 0x10L;
        }
        // Each include is invalidated too, so its own bindings run again in the next pass.
        toolbar.invalidateAll();
        lnError.invalidateAll();
        rlInternet.invalidateAll();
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
        // 9 is the only variable id this layout accepts; any other id changes nothing and returns
        // false.
        if (9 == variableId) {
            setSignUpProfile((com.dradavel.icanrefer.v2.newsignup.viewmodel.SignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignUpProfile(@Nullable com.dradavel.icanrefer.v2.newsignup.viewmodel.SignUpViewModel SignUpProfile) {
        // Only the field is written: no dirty bit is set and no rebind is requested.
        this.mSignUpProfile = SignUpProfile;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so that the includes observe lifecycle-aware data with the same owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        lnError.setLifecycleOwner(lifecycleOwner);
        rlInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0, 1 and 2 stand for toolbar, rlInternet and lnError, following the flag
        // mapping rather than the include slots. An unknown id returns false, meaning no rebind is
        // needed.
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
    // field id 0 stands for a change of the whole included binding
    private boolean onChangeToolbar(com.dradavel.icanrefer.databinding.AppToolbarBinding Toolbar, int fieldId) {
        // For example, a whole-binding change of the toolbar ORs 0x1 into the mask and returns
        // true; any other property id returns false and leaves the mask as is.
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
            // The mask is cleared before the includes run, so a change raised while they bind sets
            // fresh bits and leads to another pass.
            mDirtyFlags = 0;
        }
        // No view of this layout is set here; the pass only runs each include's pending bindings.
        executeBindingsOn(toolbar);
        executeBindingsOn(lnError);
        executeBindingsOn(rlInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): rlInternet
        flag 2 (0x4L): lnError
    flag mapping end*/
}
