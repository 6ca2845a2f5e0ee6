/*
 * Maps an inflated activity_new_add_company tree into the fields of ActivityNewAddCompanyBinding
 * and coordinates rebinding for the four included layouts. The static tables tell mapBindings
 * which slots of a 52-entry array hold included bindings and which hold views found by id. The
 * private constructor casts each slot into the matching superclass parameter. Change tracking runs
 * through mDirtyFlags: onFieldChange sets one bit per included binding, invalidateAll sets the
 * invalidate-all bit, and executeBindings clears the flags and then forwards execution to each
 * include. The editProfile variable is stored, but executeBindings never reads it, so this binding
 * does no view work of its own.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dradavel.icanrefer.R;

public class ActivityNewAddCompanyBindingImpl extends ActivityNewAddCompanyBinding {

    /**
     * For each parent slot, records the include names, the slot that receives each include's
     * binding, and the layout resource to bind it with.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 52 matches the slot count passed to mapBindings, and every index from 0 to 51 is used by
        // the tables or by the tagged views.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(52);
        // The custom_snackbar include lives inside slot 0 (the root RelativeLayout), and its
        // binding lands in slot 8, which the constructor passes as rlInternet.
        sIncludes.setIncludes(0, 
            new String[] {"custom_snackbar"},
            new int[] {8},
            new int[] {R.layout.custom_snackbar});
        // Inside slot 1 (mboundView1); the toolbar binding goes to slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"app_toolbar"},
            new int[] {5},
            new int[] {R.layout.app_toolbar});
        // Inside slot 2 (rlMain); the binding goes to slot 6 and becomes lnError.
        sIncludes.setIncludes(2, 
            new String[] {"custom_error_snackbar"},
            new int[] {6},
            new int[] {R.layout.custom_error_snackbar});
        // Inside slot 3 (lnAttachmentMain); the binding goes to slot 7 and becomes lnAttachment.
        sIncludes.setIncludes(3, 
            new String[] {"tax_attachment_layout"},
            new int[] {7},
            new int[] {R.layout.tax_attachment_layout});
        // Maps each view id resource to its slot, so mapBindings can place views that have ids.
        // Slots 0 to 3 are absent from this map because those views are located through their tags
        // instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ln_progressbar, 4);
        sViewsWithIds.put(R.id.sc_view, 9);
        sViewsWithIds.put(R.id.rg_client_type, 10);
        sViewsWithIds.put(R.id.ln_client_code, 11);
        sViewsWithIds.put(R.id.et_client_code, 12);
        sViewsWithIds.put(R.id.ln_parent_company_main, 13);
        sViewsWithIds.put(R.id.ln_parent_company, 14);
        sViewsWithIds.put(R.id.sp_parent_company, 15);
        sViewsWithIds.put(R.id.ln_client_name, 16);
        sViewsWithIds.put(R.id.et_client_name, 17);
        sViewsWithIds.put(R.id.ln_display_name, 18);
        sViewsWithIds.put(R.id.et_display_name, 19);
        sViewsWithIds.put(R.id.ln_client_tag_line, 20);
        sViewsWithIds.put(R.id.et_client_tag_line, 21);
        sViewsWithIds.put(R.id.ln_company_profile, 22);
        sViewsWithIds.put(R.id.tv_company_profile, 23);
        sViewsWithIds.put(R.id.et_company_profile, 24);
        sViewsWithIds.put(R.id.ln_company_website, 25);
        sViewsWithIds.put(R.id.et_company_website, 26);
        sViewsWithIds.put(R.id.ln_account_manager_main, 27);
        sViewsWithIds.put(R.id.ln_account_manager, 28);
        sViewsWithIds.put(R.id.sp_account_manager, 29);
        sViewsWithIds.put(R.id.ln_tax, 30);
        sViewsWithIds.put(R.id.et_tax, 31);
        sViewsWithIds.put(R.id.ln_job_code, 32);
        sViewsWithIds.put(R.id.et_coupon_prefix, 33);
        sViewsWithIds.put(R.id.et_coupon_number, 34);
        sViewsWithIds.put(R.id.et_coupon_suffix, 35);
        sViewsWithIds.put(R.id.ln_assign_team, 36);
        sViewsWithIds.put(R.id.tv_users, 37);
        sViewsWithIds.put(R.id.ln_billing_location_main, 38);
        sViewsWithIds.put(R.id.ln_billing_location, 39);
        sViewsWithIds.put(R.id.sp_billing_location, 40);
        sViewsWithIds.put(R.id.ln_notes_main, 41);
        sViewsWithIds.put(R.id.tv_notes, 42);
        sViewsWithIds.put(R.id.ln_notes, 43);
        sViewsWithIds.put(R.id.et_notes, 44);
        sViewsWithIds.put(R.id.ln_status, 45);
        sViewsWithIds.put(R.id.rg_status, 46);
        sViewsWithIds.put(R.id.ln_edit_data, 47);
        sViewsWithIds.put(R.id.ln_location_main, 48);
        sViewsWithIds.put(R.id.ln_contact_main, 49);
        sViewsWithIds.put(R.id.ln_contact, 50);
        sViewsWithIds.put(R.id.btn_submit, 51);
    }
    /**
     * Slot 1, the LinearLayout holding the toolbar include; the abstract class has no field for
     * it, so it is kept here only to clear its tag.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings walks the root's tree once and fills a 52-slot array that the private
     * constructor then unpacks.
     */
    public ActivityNewAddCompanyBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private ActivityNewAddCompanyBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observed local fields, the four included bindings with ids 0 to 3 in
        // onFieldChange. Each cast picks a slot by index. For example, etCouponNumber takes slot
        // 34 and etCouponPrefix takes slot 33, because the parameters follow alphabetical order
        // rather than layout order.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[51]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[12]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[17]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[21]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[24]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[26]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[34]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[33]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[35]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[19]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[44]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[31]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[28]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[27]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[36]
            , (com.dradavel.icanrefer.databinding.TaxAttachmentLayoutBinding) bindings[7]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[3]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[39]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[38]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[11]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[16]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[20]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[22]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[25]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[50]
            , (android.widget.LinearLayout) bindings[49]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[47]
            , (com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding) bindings[6]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[43]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[41]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[14]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[13]
            , (android.view.View) bindings[4]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[45]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[30]
            , (com.dradavel.icanrefer.customwidget.SegmentedGroup) bindings[10]
            , (com.dradavel.icanrefer.customwidget.SegmentedGroup) bindings[46]
            , (com.dradavel.icanrefer.databinding.CustomSnackbarBinding) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ScrollView) bindings[9]
            , (android.widget.Spinner) bindings[29]
            , (android.widget.Spinner) bindings[40]
            , (android.widget.Spinner) bindings[15]
            , (com.dradavel.icanrefer.databinding.AppToolbarBinding) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[37]
            );
        // Registers the include's binding as a child of this one, so that its pending bindings run
        // through this binding instead of on their own.
        setContainedBinding(this.lnAttachment);
        // This view has no id and was found by its tag during mapping; clearing the tag leaves it
        // as the layout would have it without binding.
        this.lnAttachmentMain.setTag(null);
        setContainedBinding(this.lnError);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.rlInternet);
        this.rlMain.setTag(null);
        this.rootView.setTag(null);
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view, so that later lookups of the binding for that view
        // return this instance.
        setRootTag(root);
        // Done last, after every field is assigned, because invalidation touches all four included
        // bindings and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any single-include bits are replaced; nothing is
                // lost, since each include is invalidated on the following lines.
                mDirtyFlags = 0x20L;
        }
        // Each include is invalidated before requestRebind, so the scheduled pass finds all of
        // them dirty.
        toolbar.invalidateAll();
        lnError.invalidateAll();
        lnAttachment.invalidateAll();
        rlInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own flags first, then each include in turn; one pending binding
        // anywhere is enough to return true.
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
        if (lnAttachment.hasPendingBindings()) {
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
        // 3 is the generated id of the editProfile variable
        if (3 == variableId) {
            // A non-null argument of any other type throws ClassCastException here.
            setEditProfile((com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEditProfile(@Nullable com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel EditProfile) {
        // Only stores the reference; no rebind is requested, and executeBindings never reads the
        // field.
        this.mEditProfile = EditProfile;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to every include, so that all four observe with one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        lnError.setLifecycleOwner(lifecycleOwner);
        lnAttachment.setLifecycleOwner(lifecycleOwner);
        rlInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local ids follow the flag mapping at the bottom: 0 rlInternet, 1 lnError, 2 toolbar,
        // 3 lnAttachment. Any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeRlInternet((com.dradavel.icanrefer.databinding.CustomSnackbarBinding) object, fieldId);
            case 1 :
                return onChangeLnError((com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding) object, fieldId);
            case 2 :
                return onChangeToolbar((com.dradavel.icanrefer.databinding.AppToolbarBinding) object, fieldId);
            case 3 :
                return onChangeLnAttachment((com.dradavel.icanrefer.databinding.TaxAttachmentLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlInternet(com.dradavel.icanrefer.databinding.CustomSnackbarBinding RlInternet, int fieldId) {
        // Only field id 0 sets this include's bit and returns true; any other field id leaves the
        // flags untouched and returns false.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0 (0x1) for rlInternet; the OR keeps bits already set by the other
                        // includes.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLnError(com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding LnError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 1 (0x2) marks lnError.
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradavel.icanrefer.databinding.AppToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 2 (0x4) marks toolbar.
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLnAttachment(com.dradavel.icanrefer.databinding.TaxAttachmentLayoutBinding LnAttachment, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 3 (0x8) marks lnAttachment.
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears every flag before the children run, so a change that arrives during their
            // execution sets a fresh bit. Which bits were set is never checked: each pass executes
            // all four includes.
            mDirtyFlags = 0;
        }
        // Includes run in the order toolbar, lnError, lnAttachment, rlInternet.
        executeBindingsOn(toolbar);
        executeBindingsOn(lnError);
        executeBindingsOn(lnAttachment);
        executeBindingsOn(rlInternet);
    }
    /**
     * Starts as all ones, so hasPendingBindings reports true before the first pass; the
     * constructor's invalidateAll then replaces this with 0x20.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rlInternet
        flag 1 (0x2L): lnError
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): lnAttachment
        flag 5 (0x20L): invalidate all
    flag mapping end*/
}
