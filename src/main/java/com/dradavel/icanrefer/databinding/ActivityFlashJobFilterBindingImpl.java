/*
 * Fills in ActivityFlashJobFilterBinding for a 24-slot layout that nests two included layouts, a
 * toolbar and a snackbar. mapBindings walks the hierarchy into the bindings array, the private
 * constructor casts the slots into the base-class fields, and both included bindings are
 * registered as children. A long mDirtyFlags, guarded by synchronized(this), tracks pending work:
 * bit 0x1 for toolbar changes, 0x2 for snackbar changes and 0x8 for invalidateAll.
 * hasPendingBindings checks these flags and both children, and executeBindings clears the flags
 * and runs each child.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradavel.icanrefer.R;

public class ActivityFlashJobFilterBindingImpl extends ActivityFlashJobFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 24 equals the slot count given to mapBindings; the app_toolbar include sits inside the
        // view in slot 0 and its binding goes to slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"app_toolbar"},
            new int[] {3},
            new int[] {R.layout.app_toolbar});
        // The custom_snackbar include sits inside the view in slot 1, the CustomRelativeLayout
        // kept as mboundView1, and its binding fills slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"custom_snackbar"},
            new int[] {4},
            new int[] {R.layout.custom_snackbar});
        // Views with ids take slots 2 and 5 to 23; slots 0 and 1 are the views that contain the
        // includes, and 3 and 4 are the includes themselves.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ln_progressbar, 2);
        sViewsWithIds.put(R.id.rl_main, 5);
        sViewsWithIds.put(R.id.ln_main, 6);
        sViewsWithIds.put(R.id.rg_show_resume, 7);
        sViewsWithIds.put(R.id.rb_no_location, 8);
        sViewsWithIds.put(R.id.rb_proximity, 9);
        sViewsWithIds.put(R.id.ln_proximity, 10);
        sViewsWithIds.put(R.id.et_distance, 11);
        sViewsWithIds.put(R.id.tv_distance_unit, 12);
        sViewsWithIds.put(R.id.et_experience_from, 13);
        sViewsWithIds.put(R.id.et_experience_to, 14);
        sViewsWithIds.put(R.id.ln_expected_salary, 15);
        sViewsWithIds.put(R.id.tv_salary_currency_code, 16);
        sViewsWithIds.put(R.id.et_salary_from, 17);
        sViewsWithIds.put(R.id.et_salry_to, 18);
        sViewsWithIds.put(R.id.ln_salary_type, 19);
        sViewsWithIds.put(R.id.sp_salary_type, 20);
        sViewsWithIds.put(R.id.btn_layout, 21);
        sViewsWithIds.put(R.id.btn_reset, 22);
        sViewsWithIds.put(R.id.btn_apply, 23);
    }
    // views
    @NonNull
    private final com.dradavel.icanrefer.customwidget.CustomRelativeLayout mboundView1;

    public ActivityFlashJobFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityFlashJobFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 covers the two included bindings, handled in onFieldChange as ids 0
        // and 1; arguments follow the base constructor's order, e.g. bindings[23] becomes btnApply
        // and bindings[0], the layout root, becomes rootView.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[23]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[21]
            , (android.widget.Button) bindings[22]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[11]
            , (android.widget.EditText) bindings[13]
            , (android.widget.EditText) bindings[14]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[18]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[15]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[6]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[19]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioGroup) bindings[7]
            , (com.dradavel.icanrefer.databinding.CustomSnackbarBinding) bindings[4]
            , (com.dradavel.icanrefer.customwidget.CustomRelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Spinner) bindings[20]
            , (com.dradavel.icanrefer.databinding.AppToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[16]
            );
        // Slot 1 has no public field, so it is held here to clear its tag.
        this.mboundView1 = (com.dradavel.icanrefer.customwidget.CustomRelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Both included bindings become children of this one, so their bindings run when this one
        // executes.
        setContainedBinding(this.rlInternet);
        this.rootView.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Requests the first full bind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 sits above the 0x1 and 0x2 child bits; any nonzero value counts as pending.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, since resetting this binding's flags alone does not
        // rebind the views inside the includes.
        toolbar.invalidateAll();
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
        // The method returns true at the first pending source it finds, checking its own flags,
        // then the toolbar, then the snackbar.
        if (rlInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the generated id of the editProfile variable
        if (3 == variableId) {
            setEditProfile((com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel) variable);
        }
        else {
            // Any id other than 3 is rejected with false and no change.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditProfile(@Nullable com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel EditProfile) {
        this.mEditProfile = EditProfile;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same owner, so their observers follow this binding's
        // lifecycle.
        rlInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dradavel.icanrefer.databinding.AppToolbarBinding) object, fieldId);
            // Local field 1 is the snackbar binding; a local field id matching neither case
            // returns false.
            case 1 :
                return onChangeRlInternet((com.dradavel.icanrefer.databinding.CustomSnackbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradavel.icanrefer.databinding.AppToolbarBinding Toolbar, int fieldId) {
        // 0 is the id for a change of the whole binding
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRlInternet(com.dradavel.icanrefer.databinding.CustomSnackbarBinding RlInternet, int fieldId) {
        // Same rule as the toolbar handler, but the bit set is 0x2, so the two sources stay
        // distinct within mDirtyFlags.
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
            // Cleared before the children run, so changes raised during execution set new bits
            // rather than being wiped out.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        // The toolbar runs before the snackbar, the same order used in invalidateAll and
        // hasPendingBindings.
        executeBindingsOn(rlInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
