/*
 * Concrete binding for the new-branch form layout. Static tables tell mapBindings where each of
 * forty views sits, and the constructor casts the resulting array into the fields declared by
 * ActivitySellerNewBranchesUiBinding, then calls invalidateAll for a first rebind. Three included
 * layouts (custom snackbar, toolbar, error snackbar) are owned as child bindings and observed as
 * local fields 0 to 2. Change callbacks set one dirty bit per child under the object lock.
 * hasPendingBindings reads those bits and the children, and executeBindings clears the bits and
 * forwards to the children; the stored editProfile model drives no view.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradavel.icanrefer.R;

public class ActivitySellerNewBranchesUiBindingImpl extends ActivitySellerNewBranchesUiBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Forty slots, the same count passed to mapBindings; slot numbers below are indexes into
        // the bindings array.
        sIncludes = new ViewDataBinding.IncludedLayouts(40);
        // Each include names its parent slot: custom_snackbar (slot 6) sits in slot 0, rootView;
        // app_toolbar (slot 4) sits in slot 1, kept as mboundView1; custom_error_snackbar (slot 5)
        // sits in slot 2, rlMain.
        sIncludes.setIncludes(0, new String[]{"custom_snackbar"}, new int[]{6}, new int[]{com.dradavel.icanrefer.R.layout.custom_snackbar});
        sIncludes.setIncludes(1, new String[]{"app_toolbar"}, new int[]{4}, new int[]{com.dradavel.icanrefer.R.layout.app_toolbar});
        sIncludes.setIncludes(2, new String[]{"custom_error_snackbar"}, new int[]{5}, new int[]{com.dradavel.icanrefer.R.layout.custom_error_snackbar});
        // Id lookups cover slots 3 and 7 to 39; slots 0 to 2 come from binding tags and 4 to 6
        // from the includes, so each of the forty slots has exactly one source.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ln_progressbar, 3);
        sViewsWithIds.put(R.id.sc_view, 7);
        sViewsWithIds.put(R.id.ln_branch_name, 8);
        sViewsWithIds.put(R.id.et_branch_name, 9);
        sViewsWithIds.put(R.id.ln_contact_main, 10);
        sViewsWithIds.put(R.id.ln_contact, 11);
        sViewsWithIds.put(R.id.et_contact_name, 12);
        sViewsWithIds.put(R.id.ln_mobile_main, 13);
        sViewsWithIds.put(R.id.ln_mobile, 14);
        sViewsWithIds.put(R.id.tv_contact_country_code, 15);
        sViewsWithIds.put(R.id.et_contact_mobile_no, 16);
        sViewsWithIds.put(R.id.ln_map_search, 17);
        sViewsWithIds.put(R.id.tv_search, 18);
        sViewsWithIds.put(R.id.btn_edit_map, 19);
        sViewsWithIds.put(R.id.rl_map_layout, 20);
        sViewsWithIds.put(R.id.ln_address_type, 21);
        sViewsWithIds.put(R.id.et_address1, 22);
        sViewsWithIds.put(R.id.et_address2, 23);
        sViewsWithIds.put(R.id.et_city, 24);
        sViewsWithIds.put(R.id.et_pin, 25);
        sViewsWithIds.put(R.id.et_state, 26);
        sViewsWithIds.put(R.id.et_country, 27);
        sViewsWithIds.put(R.id.ln_sub, 28);
        sViewsWithIds.put(R.id.ln_appointment_template, 29);
        sViewsWithIds.put(R.id.sp_appointment_template, 30);
        sViewsWithIds.put(R.id.ln_time_zone, 31);
        sViewsWithIds.put(R.id.sp_time_zone, 32);
        sViewsWithIds.put(R.id.ln_branch_billing, 33);
        sViewsWithIds.put(R.id.sp_branch_billing, 34);
        sViewsWithIds.put(R.id.ln_status, 35);
        sViewsWithIds.put(R.id.rg_status, 36);
        sViewsWithIds.put(R.id.rb_active, 37);
        sViewsWithIds.put(R.id.rb_inactive, 38);
        // For example R.id.btn_submit maps to slot 39, which the constructor casts to Button and
        // passes as btnSubmit.
        sViewsWithIds.put(R.id.btn_submit, 39);
    }

    // views
    @NonNull
    private final LinearLayout mboundView1;

    public ActivitySellerNewBranchesUiBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fills all forty slots in one walk of the inflated tree before the private constructor
        // reads them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 40, sIncludes, sViewsWithIds));
    }

    private ActivitySellerNewBranchesUiBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the local field count for the three child bindings. Arguments follow the
        // abstract constructor's alphabetical parameter order, so the slots jump around:
        // btnEditMap is slot 19 while btnSubmit is slot 39. A wrong index here gives a
        // ClassCastException or a field pointing at the wrong view.
        super(bindingComponent, root, 3, (android.widget.Button) bindings[19],
                (android.widget.Button) bindings[39],
                (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[22],
                (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[23],
                (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[9],
                (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[24],
                (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[16],
                (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[12],
                (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[27],
                (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[25],
                (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[26],
                (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[21],
                (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[29],
                (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[33],
                (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[8],
                (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[11],
                (android.widget.LinearLayout) bindings[10],
                (com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding) bindings[5],
                (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[17],
                (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[14],
                (android.widget.LinearLayout) bindings[13], (android.view.View) bindings[3],
                (android.widget.LinearLayout) bindings[35],
                (android.widget.LinearLayout) bindings[28],
                (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[31],
                (android.widget.RadioButton) bindings[37], (android.widget.RadioButton) bindings[38],
                (com.dradavel.icanrefer.customwidget.SegmentedGroup) bindings[36],
                (com.dradavel.icanrefer.databinding.CustomSnackbarBinding) bindings[6],
                (android.widget.RelativeLayout) bindings[2],
                (com.dradavel.icanrefer.customwidget.CustomRelativeLayout) bindings[20],
                (android.widget.RelativeLayout) bindings[0],
                (androidx.core.widget.NestedScrollView) bindings[7],
                (android.widget.Spinner) bindings[30],
                (android.widget.Spinner) bindings[34],
                (android.widget.Spinner) bindings[32],
                (com.dradavel.icanrefer.databinding.AppToolbarBinding) bindings[4],
                (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[18]
        );
        // Registers the error snackbar binding as a child of this one; rlInternet and toolbar get
        // the same call below.
        setContainedBinding(this.lnError);
        // Slot 1 has no field in the parent class and is held here only so its tag can be cleared.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.rlInternet);
        // rlMain and rootView, slots 2 and 0, were also found by tag, so their tags are cleared
        // too.
        this.rlMain.setTag(null);
        this.rootView.setTag(null);
        setContainedBinding(this.toolbar);
        // Attaches this binding to the root view so the library can return it for that view later.
        setRootTag(root);
        // Must follow every field assignment because it calls invalidateAll on the three children.
        // mDirtyFlags starts with all bits set, and this call replaces that value with 0x10.
        invalidateAll();
    }

    /**
     * 0x10 is none of the three mapped child bits, but any nonzero value keeps hasPendingBindings
     * true until executeBindings clears it; the children are invalidated before requestRebind
     * schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        lnError.invalidateAll();
        rlInternet.invalidateAll();
        requestRebind();
    }

    /**
     * Only the read of mDirtyFlags is locked; the child checks run afterwards in toolbar, lnError,
     * rlInternet order, and the first pending child ends the search.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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

    /**
     * Accepts only variable id 3, editProfile; other ids return false so the caller learns the
     * variable is not used by this layout. An object of another type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 3 is the id of the editProfile variable
        if (3 == variableId) {
            setEditProfile((com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the model without setting a dirty bit or calling requestRebind, so assigning it
     * changes nothing on screen; null is accepted.
     */
    @Override
    public void setEditProfile(@Nullable com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel EditProfile) {
        this.mEditProfile = EditProfile;
    }

    /**
     * The children receive the same owner so that observation inside the included layouts follows
     * this binding's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        lnError.setLifecycleOwner(lifecycleOwner);
        rlInternet.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Dispatches by observed field: 0 toolbar, 1 rlInternet, 2 lnError. Any other id returns
     * false, meaning no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((com.dradavel.icanrefer.databinding.AppToolbarBinding) object, fieldId);
            case 1:
                return onChangeRlInternet((com.dradavel.icanrefer.databinding.CustomSnackbarBinding) object, fieldId);
            case 2:
                return onChangeLnError((com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0, a change to the child as a whole, counts: it sets bit 0x1 under the lock and
     * returns true so a rebind is requested. Other field ids return false and leave the flags
     * alone.
     */
    private boolean onChangeToolbar(com.dradavel.icanrefer.databinding.AppToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule for the custom snackbar child, using bit 0x2.
     */
    private boolean onChangeRlInternet(com.dradavel.icanrefer.databinding.CustomSnackbarBinding RlInternet, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule for the error snackbar child, using bit 0x4.
     */
    private boolean onChangeLnError(com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding LnError, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Resets the flags before the work, so a change arriving mid-pass sets a new bit that is kept
     * for the next pass. The layout binds no expressions of its own, so the pass only runs pending
     * bindings of the three children.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(lnError);
        executeBindingsOn(rlInternet);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): rlInternet
        flag 2 (0x4L): lnError
    flag mapping end*/
}
