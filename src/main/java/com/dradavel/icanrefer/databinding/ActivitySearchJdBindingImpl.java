/*
 * Turns an inflated view tree into typed view references and keeps two included layouts, the app
 * toolbar and the custom snackbar, in step with it. The public constructor uses the static include
 * and id tables to collect the tree into a 77-slot array, and the private constructor casts each
 * slot into a superclass field. A long bit mask, mDirtyFlags, links the calls and is guarded by
 * synchronizing on this: invalidateAll and onFieldChange set bits, hasPendingBindings reads them,
 * and executeBindings clears them and rebinds the two includes. The one data variable,
 * editProfile, is stored but never read while binding.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradavel.icanrefer.R;

/**
 * Sets no view property from an expression; its rebind work is limited to forwarding to the
 * toolbar and snackbar bindings.
 */
public class ActivitySearchJdBindingImpl extends ActivitySearchJdBinding {

    /**
     * Lists the includes under each parent slot: slot 0 (the root) holds app_toolbar at slot 3,
     * and slot 1 holds custom_snackbar at slot 4. That is why the constructor reads toolbar from
     * bindings[3] and rlInternet from bindings[4].
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots. Slots 0, 1, 3 and 4 are absent: they are the root, the id-less
     * mboundView1 and the two includes, which are found by tag and through sIncludes.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 77 must equal the slot count, one more than the highest index 76 used below, and the
        // constructor passes the same 77 to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(77);
        sIncludes.setIncludes(0, 
            new String[] {"app_toolbar"},
            new int[] {3},
            new int[] {R.layout.app_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"custom_snackbar"},
            new int[] {4},
            new int[] {R.layout.custom_snackbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each slot here must match a cast in the private constructor. For example, ln_progressbar
        // at 2 becomes the View read from bindings[2]; changing only one side would pass the wrong
        // view or throw ClassCastException.
        sViewsWithIds.put(R.id.ln_progressbar, 2);
        sViewsWithIds.put(R.id.rl_main, 5);
        sViewsWithIds.put(R.id.sc_view, 6);
        sViewsWithIds.put(R.id.ln_picture, 7);
        sViewsWithIds.put(R.id.iv_product_logo, 8);
        sViewsWithIds.put(R.id.tv_product_name, 9);
        sViewsWithIds.put(R.id.tv_company_name, 10);
        sViewsWithIds.put(R.id.iv_info, 11);
        sViewsWithIds.put(R.id.tv_action, 12);
        sViewsWithIds.put(R.id.rl_job_description, 13);
        sViewsWithIds.put(R.id.ln_job_description, 14);
        sViewsWithIds.put(R.id.tv_job_description, 15);
        sViewsWithIds.put(R.id.ln_rating, 16);
        sViewsWithIds.put(R.id.rsb_resume_rating, 17);
        sViewsWithIds.put(R.id.tv_min, 18);
        sViewsWithIds.put(R.id.tv_max, 19);
        sViewsWithIds.put(R.id.ln_skill_rating, 20);
        sViewsWithIds.put(R.id.rsb_communication_rating, 21);
        sViewsWithIds.put(R.id.tv_communication_min, 22);
        sViewsWithIds.put(R.id.tv_communication_max, 23);
        sViewsWithIds.put(R.id.ln_cv_status, 24);
        sViewsWithIds.put(R.id.tv_cv_status, 25);
        sViewsWithIds.put(R.id.ln_interested_after, 26);
        sViewsWithIds.put(R.id.tv_interested_after, 27);
        sViewsWithIds.put(R.id.ln_cv_source, 28);
        sViewsWithIds.put(R.id.tv_cv_source, 29);
        sViewsWithIds.put(R.id.ln_affirmative_main, 30);
        sViewsWithIds.put(R.id.ln_gender, 31);
        sViewsWithIds.put(R.id.tv_gender, 32);
        sViewsWithIds.put(R.id.ln_age, 33);
        sViewsWithIds.put(R.id.tv_age, 34);
        sViewsWithIds.put(R.id.ln_experience, 35);
        sViewsWithIds.put(R.id.tv_experience, 36);
        sViewsWithIds.put(R.id.ln_present_salary, 37);
        sViewsWithIds.put(R.id.tv_present_salary, 38);
        sViewsWithIds.put(R.id.ln_location_main, 39);
        sViewsWithIds.put(R.id.ln_location, 40);
        sViewsWithIds.put(R.id.ln_educations_main, 41);
        sViewsWithIds.put(R.id.ln_educations, 42);
        sViewsWithIds.put(R.id.ln_roles, 43);
        sViewsWithIds.put(R.id.tv_roles, 44);
        sViewsWithIds.put(R.id.ln_primary_skills, 45);
        sViewsWithIds.put(R.id.tv_primary_skills, 46);
        sViewsWithIds.put(R.id.ln_industry_main, 47);
        sViewsWithIds.put(R.id.tv_industry, 48);
        sViewsWithIds.put(R.id.ln_language, 49);
        sViewsWithIds.put(R.id.tv_language, 50);
        sViewsWithIds.put(R.id.ln_physical_main, 51);
        sViewsWithIds.put(R.id.ln_height, 52);
        sViewsWithIds.put(R.id.tv_height, 53);
        sViewsWithIds.put(R.id.ln_vision, 54);
        sViewsWithIds.put(R.id.tv_vision, 55);
        sViewsWithIds.put(R.id.ln_body_type, 56);
        sViewsWithIds.put(R.id.tv_body_type, 57);
        sViewsWithIds.put(R.id.ln_abilities, 58);
        sViewsWithIds.put(R.id.tv_abilities, 59);
        sViewsWithIds.put(R.id.ln_preferred_location_main, 60);
        sViewsWithIds.put(R.id.ln_preferred_location, 61);
        sViewsWithIds.put(R.id.ln_international_js, 62);
        sViewsWithIds.put(R.id.ln_nationality, 63);
        sViewsWithIds.put(R.id.tv_nationality, 64);
        sViewsWithIds.put(R.id.ln_work_permit, 65);
        sViewsWithIds.put(R.id.tv_work_permit, 66);
        sViewsWithIds.put(R.id.ln_preferred_job_type, 67);
        sViewsWithIds.put(R.id.tv_preferred_job_type, 68);
        sViewsWithIds.put(R.id.ln_assignments_main, 69);
        sViewsWithIds.put(R.id.tv_assignment_data, 70);
        sViewsWithIds.put(R.id.ln_publish_type, 71);
        sViewsWithIds.put(R.id.ln_publishing_type, 72);
        sViewsWithIds.put(R.id.tv_publish_type_data, 73);
        sViewsWithIds.put(R.id.ln_rate_per_cv, 74);
        sViewsWithIds.put(R.id.tv_rate_per_cv_title, 75);
        sViewsWithIds.put(R.id.tv_rate_per_cv, 76);
    }
    // views
    @NonNull
    private final com.dradavel.icanrefer.customwidget.CustomRelativeLayout mboundView1;

    /**
     * mapBindings walks root and fills a 77-slot Object array with every view that has a listed id
     * or binding tag, plus each included binding; the private constructor then unpacks that array.
     */
    public ActivitySearchJdBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 77, sIncludes, sViewsWithIds));
    }
    private ActivitySearchJdBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: rlInternet is field 0 and toolbar is field
        // 1, as in onFieldChange. The remaining arguments are positional casts, so they must
        // follow the superclass parameter order.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[11]
            , (com.dradavel.icanrefer.views.RoundCornersImageView) bindings[8]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[58]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[30]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[69]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[56]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[28]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[24]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[42]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[41]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[35]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[31]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[52]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[47]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[26]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[62]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[14]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[49]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[40]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[39]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[63]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[7]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[67]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[61]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[60]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[37]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[45]
            , (android.view.View) bindings[2]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[71]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[72]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[74]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[16]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[43]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[20]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[54]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[65]
            , (com.dradavel.icanrefer.databinding.CustomSnackbarBinding) bindings[4]
            , (com.dradavel.icanrefer.customwidget.CustomRelativeLayout) bindings[13]
            , (com.dradavel.icanrefer.customwidget.CustomRelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradavel.icanrefer.customwidget.rangeseekbar.CrystalRangeSeekbar) bindings[21]
            , (com.dradavel.icanrefer.customwidget.rangeseekbar.CrystalRangeSeekbar) bindings[17]
            , (android.widget.ScrollView) bindings[6]
            , (com.dradavel.icanrefer.databinding.AppToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[59]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[57]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[48]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[73]
            , (android.widget.TextView) bindings[76]
            , (android.widget.TextView) bindings[75]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[55]
            , (android.widget.TextView) bindings[66]
            );
        // Kept only in this class; it is the parent slot of the snackbar include and has no entry
        // in sViewsWithIds.
        this.mboundView1 = (com.dradavel.icanrefer.customwidget.CustomRelativeLayout) bindings[1];
        // Clearing the tag drops the marker mapBindings used to find this view.
        this.mboundView1.setTag(null);
        // Registers the snackbar binding as a child, so rebind requests it makes are routed
        // through this binding.
        setContainedBinding(this.rlInternet);
        this.rootView.setTag(null);
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it later
        // without mapping the tree again.
        setRootTag(root);
        // Marks everything dirty and schedules the first executeBindings pass.
        invalidateAll();
    }

    /**
     * Forces a full rebind of this binding and both includes; requestRebind runs last, so the
     * scheduled pass sees every flag already set.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is flag 3, which the flag mapping ties to no field. It only makes
                // mDirtyFlags nonzero, so hasPendingBindings reports true until executeBindings
                // clears it. Plain assignment drops bits 0x1 and 0x2, because that pass rebinds
                // both includes anyway.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        rlInternet.invalidateAll();
        requestRebind();
    }

    /**
     * True if this binding has any dirty bit or either include has pending work of its own. The
     * lock covers only the read of mDirtyFlags, so the include checks run outside it.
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
        if (rlInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Any id other than 3 returns false, telling the caller this layout has no such variable. For
     * id 3, an object of another type fails the cast with ClassCastException.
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
     * Only stores the model, and null is accepted. executeBindings reads nothing from it, so no
     * dirty bit is set and no rebind is requested.
     */
    @Override
    public void setEditProfile(@Nullable com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel EditProfile) {
        this.mEditProfile = EditProfile;
    }

    /**
     * localFieldId indexes the two fields counted in the superclass call: 0 is rlInternet and 1 is
     * toolbar, and any other id returns false. A true result tells the base class that this
     * binding has become dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRlInternet((com.dradavel.icanrefer.databinding.CustomSnackbarBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((com.dradavel.icanrefer.databinding.AppToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlInternet(com.dradavel.icanrefer.databinding.CustomSnackbarBinding RlInternet, int fieldId) {
        // 0 means any field changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Only a whole-object change (fieldId 0) sets bit 0x1; a change to a single
                    // property of the snackbar binding returns false and marks nothing.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeRlInternet, but it marks bit 0x2 for the toolbar.
     */
    private boolean onChangeToolbar(com.dradavel.icanrefer.databinding.AppToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Hands the owner to both includes after this binding, so any LiveData they observe follows
     * the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        rlInternet.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Clears every bit under the lock before running the includes' pending bindings. A change
     * flagged while they run sets a bit again and is caught by the next pass rather than lost. The
     * flags themselves are never inspected, because no view here is set from an expression.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(rlInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rlInternet
        flag 1 (0x2L): toolbar
        flag 3 (0x8L): null
    flag mapping end*/
}
