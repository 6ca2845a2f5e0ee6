/*
 * Concrete binding for activity_add_company. Static tables assign every view a slot in a 54-entry
 * array, and slots 4, 5 and 6 receive bindings of the included app_toolbar, custom_error_snackbar
 * and custom_snackbar layouts. The public constructor fills that array with mapBindings and passes
 * the slots to the parent constructor in its parameter order. It then registers the three included
 * bindings as children and requests a full rebind. mDirtyFlags uses bits 0 to 2 for changes in
 * rlInternet, lnError and toolbar and bit 4 for invalidateAll. executeBindings clears those bits
 * and re-executes only the three children, because no view here is bound to the editProfile
 * variable.
 */
package com.dradavel.icanrefer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;

public class ActivityAddCompanyBindingImpl extends ActivityAddCompanyBinding  {

    /**
     * For each containing view slot, this lists the include's layout name, the slot that receives
     * its binding and its layout resource.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 54 is the size of the mapped view array, and the same count is passed to mapBindings.
        // Both must change together if views are added to the layout.
        sIncludes = new ViewDataBinding.IncludedLayouts(54);
        // Slot 0, the root RelativeLayout, contains the custom_snackbar include. Its binding lands
        // in slot 6 and becomes rlInternet.
        sIncludes.setIncludes(0, 
            new String[] {"custom_snackbar"},
            new int[] {6},
            new int[] {R.layout.custom_snackbar});
        // Slot 1, the LinearLayout kept as mboundView1, contains the app_toolbar include. Its
        // binding goes to slot 4 and becomes toolbar.
        sIncludes.setIncludes(1, 
            new String[] {"app_toolbar"},
            new int[] {4},
            new int[] {R.layout.app_toolbar});
        // Slot 2 (rlMain) contains the custom_error_snackbar include. Its binding goes to slot 5
        // and becomes lnError.
        sIncludes.setIncludes(2, 
            new String[] {"custom_error_snackbar"},
            new int[] {5},
            new int[] {R.layout.custom_error_snackbar});
        // Maps view resource ids to slot numbers. Slots 0 to 2 are absent because those views
        // carry binding tags, which the constructor clears afterwards, and slots 4 to 6 hold
        // include bindings rather than views.
        sViewsWithIds = new SparseIntArray();
        // Slot 3 is passed on as a plain View, which matches the View type of lnProgressbar.
        sViewsWithIds.put(R.id.ln_progressbar, 3);
        sViewsWithIds.put(R.id.sc_view, 7);
        sViewsWithIds.put(R.id.ln_parent_company_main, 8);
        sViewsWithIds.put(R.id.ln_parent_company, 9);
        sViewsWithIds.put(R.id.sp_parent_company, 10);
        sViewsWithIds.put(R.id.ln_company, 11);
        sViewsWithIds.put(R.id.et_company_name, 12);
        sViewsWithIds.put(R.id.btn_logo, 13);
        sViewsWithIds.put(R.id.ln_display_name, 14);
        sViewsWithIds.put(R.id.et_display_name, 15);
        sViewsWithIds.put(R.id.ln_company_tag_line, 16);
        sViewsWithIds.put(R.id.et_company_tag_line, 17);
        sViewsWithIds.put(R.id.ln_company_profile, 18);
        sViewsWithIds.put(R.id.tv_company_profile, 19);
        sViewsWithIds.put(R.id.et_company_profile, 20);
        sViewsWithIds.put(R.id.ln_company_website, 21);
        sViewsWithIds.put(R.id.et_company_website, 22);
        sViewsWithIds.put(R.id.ln_map_search, 23);
        sViewsWithIds.put(R.id.tv_search, 24);
        sViewsWithIds.put(R.id.btn_edit_map, 25);
        sViewsWithIds.put(R.id.rl_map_layout, 26);
        sViewsWithIds.put(R.id.ln_address_type, 27);
        sViewsWithIds.put(R.id.et_address1, 28);
        sViewsWithIds.put(R.id.et_address2, 29);
        sViewsWithIds.put(R.id.et_city, 30);
        sViewsWithIds.put(R.id.et_pin, 31);
        sViewsWithIds.put(R.id.et_state, 32);
        sViewsWithIds.put(R.id.et_country, 33);
        sViewsWithIds.put(R.id.ln_name, 34);
        sViewsWithIds.put(R.id.et_first_name, 35);
        sViewsWithIds.put(R.id.et_last_name, 36);
        sViewsWithIds.put(R.id.ln_email, 37);
        sViewsWithIds.put(R.id.et_email, 38);
        sViewsWithIds.put(R.id.ln_mobile_main, 39);
        sViewsWithIds.put(R.id.ln_mobile, 40);
        sViewsWithIds.put(R.id.tv_country_code, 41);
        sViewsWithIds.put(R.id.et_mobile_no, 42);
        sViewsWithIds.put(R.id.ln_phone_main, 43);
        sViewsWithIds.put(R.id.ln_phone, 44);
        sViewsWithIds.put(R.id.tv_country_code_phone, 45);
        sViewsWithIds.put(R.id.et_phone_no, 46);
        sViewsWithIds.put(R.id.ln_notes, 47);
        sViewsWithIds.put(R.id.et_notes, 48);
        sViewsWithIds.put(R.id.ln_tax, 49);
        sViewsWithIds.put(R.id.et_tax, 50);
        sViewsWithIds.put(R.id.ln_status, 51);
        sViewsWithIds.put(R.id.rg_status, 52);
        sViewsWithIds.put(R.id.btn_submit, 53);
    }
    /**
     * This LinearLayout at slot 1 has no public field in the parent class. It is kept here only so
     * its tag can be cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * Builds the slot array for the given root and delegates to the private constructor.
     */
    public ActivityAddCompanyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and stores each tagged or id-listed view, and
        // each include binding, at the slot given by the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 54, sIncludes, sViewsWithIds));
    }
    /**
     * The bindings array must already contain every slot that the casts below read.
     */
    private ActivityAddCompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields, which matches the three cases in
        // onFieldChange. Each cast must agree with the real class of the view in that slot, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[25]
            , (android.widget.Button) bindings[13]
            , (android.widget.Button) bindings[53]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[28]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[29]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[30]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[12]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[20]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[17]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[22]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[33]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[15]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[38]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[35]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[36]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[42]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[48]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[46]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[31]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[32]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[50]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[37]
            , (com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding) bindings[5]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[23]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[47]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[9]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[8]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[43]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[49]
            , (com.dradavel.icanrefer.customwidget.SegmentedGroup) bindings[52]
            , (com.dradavel.icanrefer.databinding.CustomSnackbarBinding) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.dradavel.icanrefer.customwidget.CustomRelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.Spinner) bindings[10]
            , (com.dradavel.icanrefer.databinding.AppToolbarBinding) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[24]
            );
        // Links the included binding to this one as its container. The same is done below for
        // rlInternet and toolbar.
        setContainedBinding(this.lnError);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // The tag cleared here was only needed so mapBindings could find this view, which has no
        // listed id.
        this.mboundView1.setTag(null);
        setContainedBinding(this.rlInternet);
        this.rlMain.setTag(null);
        this.rootView.setTag(null);
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view so DataBindingUtil can later find it from that
        // view.
        setRootTag(root);
        // This runs last because it calls into toolbar, lnError and rlInternet, which are assigned
        // only by the super call and the lines above.
        invalidateAll();
    }

    /**
     * Marks this binding dirty with flag bit 4 and invalidates every included binding.
     * requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any child bits already set. No other code reads
                // individual bits, so only whether the value is nonzero matters.
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        lnError.invalidateAll();
        rlInternet.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's own flags are nonzero or any included binding is
     * still pending. Only the own flags are read under the lock, and the children are checked
     * after it is released.
     */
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

    /**
     * Only variable id 3 (editProfile) is accepted. Any other id returns false without a change. A
     * non-null value of the wrong type throws ClassCastException at the cast, while null is stored
     * as null.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the editProfile variable
        if (3 == variableId) {
            setEditProfile((com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference. It sets no dirty flag and does not call requestRebind, so views
     * do not change when the model is replaced.
     */
    @Override
    public void setEditProfile(@Nullable com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel EditProfile) {
        this.mEditProfile = EditProfile;
    }

    /**
     * Hands the same lifecycle owner to each included binding, so this binding and the three
     * children all use one owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.lnError.setLifecycleOwner(lifecycleOwner);
        this.rlInternet.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId selects which included binding reported a change, with 0 for rlInternet, 1 for
     * lnError and 2 for toolbar. Any other id returns false and schedules no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRlInternet((com.dradavel.icanrefer.databinding.CustomSnackbarBinding) object, fieldId);
            case 1 :
                return onChangeLnError((com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding) object, fieldId);
            case 2 :
                return onChangeToolbar((com.dradavel.icanrefer.databinding.AppToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 means every property of the child changed. This sets bit 0 (0x1) and returns true
     * so the base class schedules a rebind, and any specific field id is ignored. For example, a
     * change with field 0 on lnError ends in onChangeLnError with mDirtyFlags |= 0x2.
     */
    private boolean onChangeRlInternet(com.dradavel.icanrefer.databinding.CustomSnackbarBinding ViewModel, int fieldId) {
        // 0 is the "all fields" id
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLnError(com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradavel.icanrefer.databinding.AppToolbarBinding ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Flags are reset to 0 before the children run. A change recorded while they execute therefore
     * sets a fresh bit instead of being wiped by a later reset. The children then execute in the
     * order toolbar, lnError, rlInternet.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(lnError);
        executeBindingsOn(rlInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rlInternet
        flag 1 (0x2L): lnError
        flag 2 (0x4L): toolbar
    flag mapping end*/
}
