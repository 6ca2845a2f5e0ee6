/*
 * Concrete binding for the change-password layout, turning the view tree into a 14-slot array and
 * tracking pending work in a bit mask. The static tables say where each view lands: slot 0 is the
 * root, 1 an inner RelativeLayout, 2 the progress view, 3 the included toolbar, and 4 to 13 the
 * views with ids. The constructor maps the tree, passes the slots to the superclass, registers the
 * toolbar and calls invalidateAll. In mDirtyFlags, a toolbar change sets 0x1 and invalidateAll
 * sets 0x4. executeBindings clears the mask and rebinds only the toolbar. Setting the view model
 * stores it without requesting a rebind.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradavel.icanrefer.R;

public class ActivityChangePasswordBindingImpl extends ActivityChangePasswordBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 14 must equal the slot count passed to mapBindings, since included and id'd views are
        // written into an array of that size.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        // The first argument is the slot of the parent view, the root at 0; the app_toolbar
        // include inside it is stored in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"app_toolbar"},
            new int[] {3},
            new int[] {R.layout.app_toolbar});
        // Maps view ids to slots; for example R.id.btn_submit goes to slot 13, which the
        // constructor casts to Button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ln_progressbar, 2);
        sViewsWithIds.put(R.id.ln_old_password, 4);
        sViewsWithIds.put(R.id.et_old_password, 5);
        sViewsWithIds.put(R.id.cb_old_password, 6);
        sViewsWithIds.put(R.id.ln_new_password, 7);
        sViewsWithIds.put(R.id.et_new_password, 8);
        sViewsWithIds.put(R.id.cb_new_password, 9);
        sViewsWithIds.put(R.id.ln_confirm_password, 10);
        sViewsWithIds.put(R.id.et_confirm_password, 11);
        sViewsWithIds.put(R.id.cb_confirm_password, 12);
        sViewsWithIds.put(R.id.btn_submit, 13);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityChangePasswordBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityChangePasswordBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields: only the toolbar, which onFieldChange
        // receives as local field 0.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[13]
            , (android.widget.CheckBox) bindings[12]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[6]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[11]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[8]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[5]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[10]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[7]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[4]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradavel.icanrefer.databinding.AppToolbarBinding) bindings[3]
            );
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Clears the layout markers left in these tags so code reading the tags later sees null;
        // setRootTag then records this binding on the root view.
        this.rootView.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Runs last so every field is assigned before the first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing the all-ones start value with the single 0x4
                // bit above the one mapped toolbar flag.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the nested binding too, so its pending state is not left stale.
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
        // Pending work counts if either this mask or the nested toolbar binding still has bindings
        // to run.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 maps to changePassword; any other id returns false so the caller can
        // tell it was not handled.
        if (1 == variableId) {
            setChangePassword((com.dradavel.icanrefer.v2.setting.changepassword.CPViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setChangePassword(@Nullable com.dradavel.icanrefer.v2.setting.changepassword.CPViewModel ChangePassword) {
        // Stores the value with no property notification or rebind request, since no binding
        // expression in this class reads it.
        this.mChangePassword = ChangePassword;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the included toolbar observes with the same lifecycle.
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
        // Field id 0 means the toolbar binding as a whole changed; any other field id is ignored
        // and returns false.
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
            // The mask is cleared before the work runs, so a change arriving during the rebind
            // marks the binding dirty again.
            mDirtyFlags = 0;
        }
        // Only the included toolbar is rebound; this class has no expressions of its own to
        // evaluate.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
    flag mapping end*/
}
