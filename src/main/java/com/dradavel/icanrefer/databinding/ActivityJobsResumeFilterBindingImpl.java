/*
 * Concrete binding for activity_jobs_resume_filter. A static block records which slots hold
 * included layouts and which view id maps to which slot. The public constructor walks the inflated
 * tree once into a 50-slot array, and the private constructor casts each slot into the parent's
 * fields. Apart from storing the EditProfileViewModel, the class binds no expressions of its own.
 * It forwards invalidation, the lifecycle owner, pending checks and execution to the three
 * included bindings. mDirtyFlags is guarded by the object's lock, records which includes changed,
 * and is cleared at the start of each binding pass.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dradavel.icanrefer.R;

public class ActivityJobsResumeFilterBindingImpl extends ActivityJobsResumeFilterBinding {

    /**
     * Built once per class; every instance shares sIncludes and sViewsWithIds, and mapBindings
     * only reads them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 50 is the slot count also passed to mapBindings, one more than the highest slot used,
        // 49.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(50);
        // Includes inside the view in slot 0: the app_toolbar layout's binding goes into slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"app_toolbar"},
            new int[] {3},
            new int[] {R.layout.app_toolbar});
        // Includes inside slot 1: custom_error_snackbar into slot 4 and custom_snackbar into slot
        // 5. The three arrays are parallel, so names, slots and layout ids must stay in the same
        // order.
        sIncludes.setIncludes(1, 
            new String[] {"custom_error_snackbar", "custom_snackbar"},
            new int[] {4, 5},
            new int[] {R.layout.custom_error_snackbar,
                R.layout.custom_snackbar});
        // Maps each view id to its slot. Slots 0, 1, 3, 4 and 5 have no entry because they are the
        // root, the slot 1 view and the three includes, which mapBindings places by other means.
        // For example, R.id.btn_apply lands in slot 49, which the private constructor passes on as
        // btnApply.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ln_progressbar, 2);
        sViewsWithIds.put(R.id.sc_view, 6);
        sViewsWithIds.put(R.id.ln_main, 7);
        sViewsWithIds.put(R.id.et_job_title, 8);
        sViewsWithIds.put(R.id.et_keywords, 9);
        sViewsWithIds.put(R.id.ln_job_type, 10);
        sViewsWithIds.put(R.id.sp_job_type, 11);
        sViewsWithIds.put(R.id.ln_assignment, 12);
        sViewsWithIds.put(R.id.et_title, 13);
        sViewsWithIds.put(R.id.ln_date, 14);
        sViewsWithIds.put(R.id.ln_start_date, 15);
        sViewsWithIds.put(R.id.tv_start_date, 16);
        sViewsWithIds.put(R.id.ln_end_date, 17);
        sViewsWithIds.put(R.id.tv_end_date, 18);
        sViewsWithIds.put(R.id.ln_skill_main, 19);
        sViewsWithIds.put(R.id.tv_key_skills, 20);
        sViewsWithIds.put(R.id.ln_job_educations, 21);
        sViewsWithIds.put(R.id.lv_educations, 22);
        sViewsWithIds.put(R.id.ln_preferred_location, 23);
        sViewsWithIds.put(R.id.lv_preferred_locations, 24);
        sViewsWithIds.put(R.id.et_experience_from, 25);
        sViewsWithIds.put(R.id.et_experience_to, 26);
        sViewsWithIds.put(R.id.tv_present_salary_currency_code, 27);
        sViewsWithIds.put(R.id.et_present_salary_from, 28);
        sViewsWithIds.put(R.id.et_present_salry_to, 29);
        sViewsWithIds.put(R.id.ln_present_salary_type, 30);
        sViewsWithIds.put(R.id.sp_present_salary_type, 31);
        sViewsWithIds.put(R.id.tv_salary_currency_code, 32);
        sViewsWithIds.put(R.id.et_salary_from, 33);
        sViewsWithIds.put(R.id.et_salry_to, 34);
        sViewsWithIds.put(R.id.ln_salary_type, 35);
        sViewsWithIds.put(R.id.sp_salary_type, 36);
        sViewsWithIds.put(R.id.rsb_resume_rating, 37);
        sViewsWithIds.put(R.id.tv_min, 38);
        sViewsWithIds.put(R.id.tv_max, 39);
        sViewsWithIds.put(R.id.rsb_communication_rating, 40);
        sViewsWithIds.put(R.id.tv_communication_min, 41);
        sViewsWithIds.put(R.id.tv_communication_max, 42);
        sViewsWithIds.put(R.id.cb_affirmative_action, 43);
        sViewsWithIds.put(R.id.ln_affirmative_action, 44);
        sViewsWithIds.put(R.id.ln_gender, 45);
        sViewsWithIds.put(R.id.ln_gender_values, 46);
        sViewsWithIds.put(R.id.ln_footer, 47);
        sViewsWithIds.put(R.id.btn_reset, 48);
        sViewsWithIds.put(R.id.btn_apply, 49);
    }

    /**
     * mapBindings walks root once and returns an array of views and included bindings indexed by
     * slot. It is computed inside the this(...) call because Java requires the constructor call
     * before any other statement.
     */
    public ActivityJobsResumeFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private ActivityJobsResumeFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable local fields, matching the three cases in onFieldChange.
        // Each cast must agree with the widget type at that slot in the layout, otherwise a
        // ClassCastException is thrown here.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[49]
            , (android.widget.Button) bindings[48]
            , (android.widget.CheckBox) bindings[43]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[26]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[8]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[9]
            , (android.widget.EditText) bindings[28]
            , (android.widget.EditText) bindings[29]
            , (android.widget.EditText) bindings[33]
            , (android.widget.EditText) bindings[34]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[13]
            , (android.widget.LinearLayout) bindings[44]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[12]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[14]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[17]
            , (com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding) bindings[4]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[45]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[21]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[10]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[23]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[30]
            , (android.view.View) bindings[2]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[35]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[19]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (com.dradavel.icanrefer.databinding.CustomSnackbarBinding) bindings[5]
            , (com.dradavel.icanrefer.customwidget.CustomRelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradavel.icanrefer.customwidget.rangeseekbar.CrystalRangeSeekbar) bindings[40]
            , (com.dradavel.icanrefer.customwidget.rangeseekbar.CrystalRangeSeekbar) bindings[37]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.Spinner) bindings[11]
            , (android.widget.Spinner) bindings[31]
            , (android.widget.Spinner) bindings[36]
            , (com.dradavel.icanrefer.databinding.AppToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[16]
            );
        // Registers each included binding as a child, so its rebind requests go through this
        // binding and run inside this binding's executeBindings.
        setContainedBinding(this.lnError);
        setContainedBinding(this.rlInternet);
        // Slots 0 and 1 were found through their view tags during mapping; those tags are cleared
        // now that the views are held in fields.
        this.rlMain.setTag(null);
        this.rootView.setTag(null);
        setContainedBinding(this.toolbar);
        // Tags root with this binding, so later lookups on the same view return this instance
        // instead of building another.
        setRootTag(root);
        // mDirtyFlags' initializer has already run at this point, after the super call, so the
        // 0x10 set inside invalidateAll replaces the all-ones start value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4. Assigning rather than OR-ing drops flags 0 to 2, which loses
                // nothing because every included binding is invalidated right after.
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        lnError.invalidateAll();
        rlInternet.invalidateAll();
        // requestRebind schedules executeBindings for later rather than running it now, so several
        // invalidations before that point lead to a single pass.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock; the included bindings are asked afterwards, outside
        // it. Any one of them with pending work makes the whole binding report true.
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
        // Returns false for any id other than 3, so a caller setting variables generically can
        // tell which ones this layout accepts.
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

    @Override
    public void setEditProfile(@Nullable com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel EditProfile) {
        // Only stores the model for getEditProfile; no dirty flag is set and no rebind is
        // requested.
        this.mEditProfile = EditProfile;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The base call runs first; forwarding then makes the three included bindings observe and
        // schedule under the same owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        lnError.setLifecycleOwner(lifecycleOwner);
        rlInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the observer slot, 0 to 2, as sized by the 3 passed to the base
        // constructor. A true result tells the base class to request a rebind.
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
        // fieldId 0 is the id data binding uses for a change to the whole object; any other
        // property id is ignored and returns false. Example: after invalidateAll leaves 0x10, a
        // whole-object change from the snackbar binding ORs in 0x1, giving 0x11.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLnError(com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding LnError, int fieldId) {
        // Same rule as onChangeRlInternet, for the error snackbar binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradavel.icanrefer.databinding.AppToolbarBinding Toolbar, int fieldId) {
        // Same rule again, for the toolbar binding.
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
        // Flags are cleared first, under the lock, so a change reported while the includes execute
        // sets a fresh flag and leads to another pass instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each included binding's pending work now, in the order toolbar,
        // lnError, rlInternet, instead of waiting for that binding's own schedule.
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
        flag 4 (0x10L): null
    flag mapping end*/
}
