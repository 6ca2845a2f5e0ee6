/*
 * Binds the alert details layout to 62 view slots and keeps three included layouts in step with
 * it: the toolbar, an error snackbar (lnError) and the rlInternet snackbar. The static tables tell
 * mapBindings which slots hold included layouts and which views are found by ID. The private
 * constructor casts each slot and hands it to the base class. The change handlers for the included
 * bindings set bits in mDirtyFlags; hasPendingBindings reports any set bit or any pending child
 * work, and executeBindings clears the bits and then runs each child's bindings. The EditProfile
 * variable is stored but never read while binding.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dradavel.icanrefer.R;

public class ActivityAlertDetailsBindingImpl extends ActivityAlertDetailsBinding  {

    /**
     * Describes, for each parent slot, which layout is included inside it and which slot receives
     * that include's binding.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view resource IDs to the slot where mapBindings stores each view; every index here is 3
     * or lies from 7 to 61, which leaves 0 to 2 for parent views and 4 to 6 for the includes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 62 must equal the slot count passed to mapBindings in the public constructor and
        // must exceed the highest index used, 61.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(62);
        // app_toolbar is included inside slot 0 and its binding lands in slot 4; the next two
        // calls likewise put custom_snackbar (slot 6) inside slot 1 and custom_error_snackbar
        // (slot 5) inside slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"app_toolbar"},
            new int[] {4},
            new int[] {R.layout.app_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"custom_snackbar"},
            new int[] {6},
            new int[] {R.layout.custom_snackbar});
        sIncludes.setIncludes(2, 
            new String[] {"custom_error_snackbar"},
            new int[] {5},
            new int[] {R.layout.custom_error_snackbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ln_progressbar, 3);
        sViewsWithIds.put(R.id.sc_view, 7);
        sViewsWithIds.put(R.id.ln_picture, 8);
        sViewsWithIds.put(R.id.iv_product_logo, 9);
        sViewsWithIds.put(R.id.tv_product_name, 10);
        sViewsWithIds.put(R.id.tv_company_name, 11);
        sViewsWithIds.put(R.id.iv_info, 12);
        sViewsWithIds.put(R.id.tv_action, 13);
        sViewsWithIds.put(R.id.rl_buyer_info, 14);
        sViewsWithIds.put(R.id.tv_info_header, 15);
        sViewsWithIds.put(R.id.ln_buyer_name, 16);
        sViewsWithIds.put(R.id.ln_buyer_mob_no, 17);
        sViewsWithIds.put(R.id.ln_buyer_email_id, 18);
        sViewsWithIds.put(R.id.ln_buyer_name_new, 19);
        sViewsWithIds.put(R.id.iv_picture, 20);
        sViewsWithIds.put(R.id.tv_buyer_name, 21);
        sViewsWithIds.put(R.id.ln_mob_mail, 22);
        sViewsWithIds.put(R.id.ln_mobile, 23);
        sViewsWithIds.put(R.id.tv_buyer_mobile_no, 24);
        sViewsWithIds.put(R.id.ln_email, 25);
        sViewsWithIds.put(R.id.tv_buyer_email_id, 26);
        sViewsWithIds.put(R.id.ln_cv_main, 27);
        sViewsWithIds.put(R.id.ln_cv, 28);
        sViewsWithIds.put(R.id.iv_cv, 29);
        sViewsWithIds.put(R.id.tv_cv, 30);
        sViewsWithIds.put(R.id.ln_edit_resume, 31);
        sViewsWithIds.put(R.id.iv_edit_resume, 32);
        sViewsWithIds.put(R.id.tv_edit_resume, 33);
        sViewsWithIds.put(R.id.ln_price, 34);
        sViewsWithIds.put(R.id.tv_price, 35);
        sViewsWithIds.put(R.id.ln_footer_main, 36);
        sViewsWithIds.put(R.id.ln_status_view, 37);
        sViewsWithIds.put(R.id.tv_status, 38);
        sViewsWithIds.put(R.id.ln_reason, 39);
        sViewsWithIds.put(R.id.tv_reason, 40);
        sViewsWithIds.put(R.id.rl_job_description, 41);
        sViewsWithIds.put(R.id.ln_job_description, 42);
        sViewsWithIds.put(R.id.tv_job_description, 43);
        sViewsWithIds.put(R.id.rl_ca_notes, 44);
        sViewsWithIds.put(R.id.ln_ca_notes, 45);
        sViewsWithIds.put(R.id.tv_ca_notes, 46);
        sViewsWithIds.put(R.id.rl_assessment_main, 47);
        sViewsWithIds.put(R.id.tv_assessment_notes, 48);
        sViewsWithIds.put(R.id.ln_assesment_list, 49);
        sViewsWithIds.put(R.id.ln_status, 50);
        sViewsWithIds.put(R.id.hsv_status, 51);
        sViewsWithIds.put(R.id.rg_status, 52);
        sViewsWithIds.put(R.id.ln_date_main, 53);
        sViewsWithIds.put(R.id.tv_date, 54);
        sViewsWithIds.put(R.id.ln_reject_reason_main, 55);
        sViewsWithIds.put(R.id.ln_reject_reason, 56);
        sViewsWithIds.put(R.id.sp_reject_reason, 57);
        sViewsWithIds.put(R.id.et_notes, 58);
        sViewsWithIds.put(R.id.ln_layout, 59);
        sViewsWithIds.put(R.id.cb_terms, 60);
        sViewsWithIds.put(R.id.btn_submit, 61);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    /**
     * mapBindings walks the inflated root once and fills a 62-entry array using the two static
     * tables; the private constructor then consumes that array.
     */
    public ActivityAlertDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must match the view type declared at that slot in the layout, or a
     * ClassCastException is thrown here. The 3 passed to super is the number of observed local
     * fields, one for each included binding routed in onFieldChange.
     */
    private ActivityAlertDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[61]
            , (android.widget.CheckBox) bindings[60]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[58]
            , (android.widget.HorizontalScrollView) bindings[51]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[12]
            , (com.dradavel.icanrefer.views.CircleImageView) bindings[20]
            , (com.dradavel.icanrefer.views.RoundCornersImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[49]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[18]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[17]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[16]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[19]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[45]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[28]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[53]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[31]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[25]
            , (com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[36]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[59]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[22]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[34]
            , (android.view.View) bindings[3]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[56]
            , (android.widget.LinearLayout) bindings[55]
            , (android.widget.LinearLayout) bindings[50]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[37]
            , (com.dradavel.icanrefer.customwidget.SegmentedGroup) bindings[52]
            , (android.widget.RelativeLayout) bindings[47]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[44]
            , (com.dradavel.icanrefer.databinding.CustomSnackbarBinding) bindings[6]
            , (android.widget.RelativeLayout) bindings[41]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.Spinner) bindings[57]
            , (com.dradavel.icanrefer.databinding.AppToolbarBinding) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[54]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[38]
            );
        // Registers the included binding as a child of this one so that its rebind requests are
        // handled through this binding.
        setContainedBinding(this.lnError);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Clears the tag that marked this view for mapBindings, since mapping is finished.
        this.mboundView1.setTag(null);
        setContainedBinding(this.rlInternet);
        this.rlMain.setTag(null);
        this.rootView.setTag(null);
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the full-rebind bit and
        // schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is separate from the 0x1, 0x2 and 0x4 bits set by the child change
                // handlers, so a pending full rebind keeps mDirtyFlags nonzero without posing as a
                // child change.
                mDirtyFlags = 0x10L;
        }
        // The children are invalidated here because executeBindings only runs their pending work
        // and never invalidates them itself.
        toolbar.invalidateAll();
        lnError.invalidateAll();
        rlInternet.invalidateAll();
        // Schedules executeBindings for later rather than running it in this call.
        requestRebind();
    }

    /**
     * Returns true if any bit of this binding is set or if any included binding has pending work;
     * the checks stop at the first true, and the lock covers only the read of mDirtyFlags.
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
     * Only variable id 3 is accepted. The value is cast to EditProfileViewModel, so an object of
     * another type throws ClassCastException, while null passes the cast. Any other id returns
     * false, which tells the caller the variable does not belong to this layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setEditProfile((com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the view model: no dirty bit is set and no rebind is requested.
     */
    public void setEditProfile(@Nullable com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel EditProfile) {
        this.mEditProfile = EditProfile;
    }

    /**
     * Passes the same owner on to every included binding so that they observe under the same
     * lifecycle as this one.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        lnError.setLifecycleOwner(lifecycleOwner);
        rlInternet.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes by local field id: 0 is rlInternet, 1 is lnError and 2 is toolbar. An unknown id
     * returns false, so no rebind follows.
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
    private boolean onChangeRlInternet(com.dradavel.icanrefer.databinding.CustomSnackbarBinding RlInternet, int fieldId) {
        // Only fieldId 0, a change of the whole child binding, marks this binding dirty. For
        // example, an rlInternet change with fieldId 0 sets 0x1 and returns true, while fieldId 5
        // returns false and leaves the flags unchanged; lnError uses 0x2 and toolbar uses 0x4 in
        // the same way.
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
    private boolean onChangeToolbar(com.dradavel.icanrefer.databinding.AppToolbarBinding Toolbar, int fieldId) {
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
        // The flags are cleared before the children run, so a change that arrives while they
        // execute sets a fresh bit and is picked up by the next pass instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // The children run in a fixed order: toolbar, then lnError, then rlInternet.
        executeBindingsOn(toolbar);
        executeBindingsOn(lnError);
        executeBindingsOn(rlInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
