/*
 * Wires the edit-profile layout's 44 view slots into the typed fields of its parent class and
 * keeps the toolbar and snackbar includes in step with this binding. mapBindings fills the slot
 * array from the static include and id tables. The constructor casts each slot in the parent
 * constructor's order, keeps slots 0 and 1 in private fields, and requests the first rebind. A
 * dirty-flag word guarded by this object's lock records pending work. executeBindings clears it
 * and rebinds only the two includes, reading nothing from the view model.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradavel.icanrefer.R;

public class ActivityEditProfileBindingImpl extends ActivityEditProfileBinding  {

    /**
     * Slot 0 holds the app_toolbar include, bound into slot 3, and slot 1 holds custom_snackbar,
     * bound into slot 4. This is the reverse pairing of the edit-comment layout, so entries copied
     * between the two would swap the includes. 44 is the slot count.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(44);
        sIncludes.setIncludes(0, 
            new String[] {"app_toolbar"},
            new int[] {3},
            new int[] {com.dradavel.icanrefer.R.layout.app_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"custom_snackbar"},
            new int[] {4},
            new int[] {com.dradavel.icanrefer.R.layout.custom_snackbar});
        // Maps 40 view ids to slot 2 and slots 5 to 43. Together with slots 0, 1, 3 and 4 above,
        // every index of the 44-slot array is used exactly once.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ln_progressbar, 2);
        sViewsWithIds.put(R.id.ln_error, 5);
        sViewsWithIds.put(R.id.tv_message, 6);
        sViewsWithIds.put(R.id.iv_close, 7);
        sViewsWithIds.put(R.id.sc_view, 8);
        sViewsWithIds.put(R.id.rootView, 9);
        sViewsWithIds.put(R.id.ln_user_detail, 10);
        sViewsWithIds.put(R.id.ln_user_picture, 11);
        sViewsWithIds.put(R.id.ln_picture, 12);
        sViewsWithIds.put(R.id.iv_picture, 13);
        sViewsWithIds.put(R.id.ln_camera, 14);
        sViewsWithIds.put(R.id.iv_camera, 15);
        sViewsWithIds.put(R.id.ln_name, 16);
        sViewsWithIds.put(R.id.et_first_name, 17);
        sViewsWithIds.put(R.id.et_last_name, 18);
        sViewsWithIds.put(R.id.ln_mobile_main, 19);
        sViewsWithIds.put(R.id.ln_mobile, 20);
        sViewsWithIds.put(R.id.tv_country_code, 21);
        sViewsWithIds.put(R.id.et_mobile_no, 22);
        sViewsWithIds.put(R.id.et_email, 23);
        sViewsWithIds.put(R.id.ln_location, 24);
        sViewsWithIds.put(R.id.tv_location, 25);
        sViewsWithIds.put(R.id.ln_profile_attached, 26);
        sViewsWithIds.put(R.id.tv_seller_company_name, 27);
        sViewsWithIds.put(R.id.evg_bank_info, 28);
        sViewsWithIds.put(R.id.bank_info, 29);
        sViewsWithIds.put(R.id.iv_bank_info_arrow, 30);
        sViewsWithIds.put(R.id.el_bank_info_details, 31);
        sViewsWithIds.put(R.id.et_account_no, 32);
        sViewsWithIds.put(R.id.et_retype_account_no, 33);
        sViewsWithIds.put(R.id.et_bank_name, 34);
        sViewsWithIds.put(R.id.et_address, 35);
        sViewsWithIds.put(R.id.tv_country, 36);
        sViewsWithIds.put(R.id.et_pincode, 37);
        sViewsWithIds.put(R.id.rg_code_type, 38);
        sViewsWithIds.put(R.id.rb_ifsc, 39);
        sViewsWithIds.put(R.id.rb_iban, 40);
        sViewsWithIds.put(R.id.et_ifsc, 41);
        sViewsWithIds.put(R.id.fab_edit_resume, 42);
        sViewsWithIds.put(R.id.btn_update, 43);
    }
    /**
     * The root and the snackbar's container are kept here because the parent constructor takes no
     * parameter for slots 0 and 1.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityEditProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Every slot index in the tables must be below this 44, the size of the array mapBindings
        // fills.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ActivityEditProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's alphabetical parameter order, not slot order. bankInfo comes
        // first from slot 29, then btnUpdate from slot 43. A wrong slot with a compatible type
        // would compile and bind the wrong view.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[29]
            , (android.widget.Button) bindings[43]
            , (com.github.florent37.expansionpanel.ExpansionLayout) bindings[31]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[32]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[35]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[34]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[23]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[17]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[41]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[18]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[22]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[37]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[33]
            , (com.github.florent37.expansionpanel.viewgroup.ExpansionsViewGroupLinearLayout) bindings[28]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[7]
            , (com.dradavel.icanrefer.views.CircleImageView) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[5]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[24]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[26]
            , (android.view.View) bindings[2]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[10]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[11]
            , (android.widget.RadioButton) bindings[40]
            , (android.widget.RadioButton) bindings[39]
            , (android.widget.RadioGroup) bindings[38]
            , (com.dradavel.icanrefer.databinding.CustomSnackbarBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.ScrollView) bindings[8]
            , (com.dradavel.icanrefer.databinding.AppToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[27]
            );
        // Clearing the tags on slots 0 and 1 removes the markers mapBindings used to find them.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes this binding the parent of both includes before invalidateAll touches them.
        setContainedBinding(this.rlInternet);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Last step, after every field exists: resets the flags and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones initial value with one nonzero bit outside 0x1 and 0x2, so
                // a pending rebind is still reported.
                mDirtyFlags = 0x8L;
        }
        // The children are invalidated too, so one call marks the whole screen for rebinding.
        toolbar.invalidateAll();
        rlInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use, then asks the children without
        // holding it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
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
        // Variable id 3 is the only one accepted and goes to setEditProfile. A null is stored as
        // is, and any other id returns false.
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
        // Stores the model without setting a dirty bit or requesting a rebind, since no binding
        // step reads it.
        this.mEditProfile = EditProfile;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded so both includes observe lifecycle-aware data with the same owner as this
        // binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        rlInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is toolbar and 1 is rlInternet, matching the 2 passed to the parent
        // constructor. Unknown ids report no change.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dradavel.icanrefer.databinding.AppToolbarBinding) object, fieldId);
            case 1 :
                return onChangeRlInternet((com.dradavel.icanrefer.databinding.CustomSnackbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradavel.icanrefer.databinding.AppToolbarBinding Toolbar, int fieldId) {
        // fieldId 0 sets bit 0x1. For example, with flags at 0 a toolbar change leaves 0x1,
        // hasPendingBindings turns true, and returning true asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRlInternet(com.dradavel.icanrefer.databinding.CustomSnackbarBinding RlInternet, int fieldId) {
        // The same for the snackbar with bit 0x2. A toolbar change and a snackbar change together
        // leave 0x3.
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
            // Cleared first, inside the lock, so a child change that arrives while the includes
            // rebind sets a new bit rather than being lost.
            mDirtyFlags = 0;
        }
        // Rebinds the toolbar include, then the snackbar include.
        executeBindingsOn(toolbar);
        executeBindingsOn(rlInternet);
    }
    // 0x1L: toolbar, 0x2L: rlInternet
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
