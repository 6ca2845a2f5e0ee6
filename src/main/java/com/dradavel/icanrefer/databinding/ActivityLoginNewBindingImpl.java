/*
 * Wires the login layout's views into ActivityLoginNewBinding and tracks pending work in a bit
 * set. A static table maps view ids to slots 2 and 4 to 15, and records that slot 1 hosts the
 * included error snackbar at slot 3. From these tables mapBindings fills a 16-entry array, which
 * the constructor casts into the base fields. This binding has no expressions of its own.
 * invalidateAll, hasPendingBindings, executeBindings and setLifecycleOwner each also act on the
 * included lnError binding, which keeps it in step with this one. The login view model is only
 * stored.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityLoginNewBindingImpl extends ActivityLoginNewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 16 is the total slot count and matches the size passed to mapBindings; slot 0 is the
        // root and slot 1 the RelativeLayout that hosts the include.
        sIncludes = new ViewDataBinding.IncludedLayouts(16);
        // Registers the include on slot 1. The name, target slot 3 and layout resource are
        // parallel arrays holding one entry each.
        sIncludes.setIncludes(1, 
            new String[] {"custom_error_snackbar"},
            new int[] {3},
            new int[] {com.dradavel.icanrefer.R.layout.custom_error_snackbar});
        // Each R.id maps to a fixed slot, and these numbers must match the bindings[] indices cast
        // in the constructor; for example et_password maps to 9, which feeds etPassword.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_progressbar, 2);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_main, 4);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_mobile, 5);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.tv_country_code, 6);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.et_mobile_no, 7);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_password, 8);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.et_password, 9);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.cb_show_password, 10);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.tv_forgot_password, 11);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.btn_sign_in, 12);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_terms, 13);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.tv_terms, 14);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.tv_privacy, 15);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityLoginNewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree under root once and returns the filled Object[16], which
        // the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityLoginNewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 is the local field count, covering the included lnError as field 0 in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[12]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[10]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[7]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[9]
            , (com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[5]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[8]
            , (android.view.View) bindings[2]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        // Marks lnError as contained in this binding, so its rebinds are driven from this one
        // instead of being scheduled on their own.
        setContainedBinding(this.lnError);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Clears the tags that mapBindings used to locate these two views; executeBindings sets
        // nothing on either.
        this.mboundView1.setTag(null);
        this.rlLoginMainLayout.setTag(null);
        // Stores this binding on the root view, so a later bind or DataBindingUtil.getBinding on
        // root returns this instance.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones; it replaces that value
        // with 0x4 and schedules the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation sets only bit 0x4, while bit 0x1 comes from onChangeLnError;
                // either bit makes hasPendingBindings return true.
                mDirtyFlags = 0x4L;
        }
        // The include is invalidated here as well, because executeBindings clears only this
        // binding's flags.
        lnError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
            synchronized(this) {
                // Read under the same lock as the writers, so a flag set on another thread is
                // seen.
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        // Pending work in the include counts as pending here, because executeBindings is the path
        // that runs it.
        if (lnError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 5 is the id of the loginViewModel variable
        if (5 == variableId) {
            setLoginViewModel((com.dradavel.icanrefer.v2.login.LoginViewModel) variable);
        }
        else {
            // An unknown id returns false so the caller can tell the variable is not in this
            // layout; a value of the wrong type for id 5 throws ClassCastException at the cast.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginViewModel(@Nullable com.dradavel.icanrefer.v2.login.LoginViewModel LoginViewModel) {
        // Only stores the reference, which getLoginViewModel reads back.
        this.mLoginViewModel = LoginViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Field 0 is lnError, the single local field declared to super; any other id returns
            // false, which means no rebind.
            case 0 :
                return onChangeLnError((com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLnError(com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding LnError, int fieldId) {
        // Only fieldId 0 sets dirty bit 0x1 and returns true; a change reported with any other
        // field id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the include runs, so a change raised during that run sets a
            // new bit instead of being lost.
            mDirtyFlags = 0;
        }
        // Runs the include's pending bindings now, in this same pass.
        executeBindingsOn(lnError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Sets the lifecycle owner for this binding and its included error snackbar binding.
     * @param lifecycleOwner The lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
      super.setLifecycleOwner(lifecycleOwner);
      lnError.setLifecycleOwner(lifecycleOwner);
    }
}
