/*
 * Concrete binding that turns an inflated view tree into the typed fields of its parent class and
 * keeps three included layouts in step with it. Two static tables, built once at class load, tell
 * mapBindings which slot of a 57-entry array each included binding and each view with an id goes
 * into. The constructor hands those slots to the parent constructor, links the included bindings
 * as contained bindings, and marks everything dirty. Pending work is tracked in mDirtyFlags, a bit
 * mask read and written under synchronized(this): 0x1, 0x2 and 0x4 record changes in rlInternet,
 * lnError and toolbar, and invalidateAll sets 0x10. executeBindings clears the mask and forwards
 * execution to the three included bindings.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradavel.icanrefer.R;

public class ActivityNewResumeFilterBindingImpl extends ActivityNewResumeFilterBinding  {

    /**
     * setIncludes(0, …) places the app_toolbar binding found under slot 0, the root, into slot 3.
     * setIncludes(1, …) places the two snackbar bindings found under slot 1 into slots 4 and 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array, for example R.id.btn_apply to 56, which
     * the constructor then passes on as btnApply.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity 57 must equal the slot count passed to mapBindings, which is one more than
        // the highest slot used, 56.
        sIncludes = new ViewDataBinding.IncludedLayouts(57);
        sIncludes.setIncludes(0, 
            new String[] {"app_toolbar"},
            new int[] {3},
            new int[] {R.layout.app_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"custom_error_snackbar", "custom_snackbar"},
            new int[] {4, 5},
            new int[] {R.layout.custom_error_snackbar,
                R.layout.custom_snackbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ln_progressbar, 2);
        sViewsWithIds.put(R.id.rl_main, 6);
        sViewsWithIds.put(R.id.sc_view, 7);
        sViewsWithIds.put(R.id.ln_main, 8);
        sViewsWithIds.put(R.id.ln_requirement, 9);
        sViewsWithIds.put(R.id.tv_requirement, 10);
        sViewsWithIds.put(R.id.iv_basic_search_arrow, 11);
        sViewsWithIds.put(R.id.el_basic_search_details, 12);
        sViewsWithIds.put(R.id.ln_search_by_keywords, 13);
        sViewsWithIds.put(R.id.et_search_by_keywords, 14);
        sViewsWithIds.put(R.id.ln_primary_skills, 15);
        sViewsWithIds.put(R.id.tv_primary_skills, 16);
        sViewsWithIds.put(R.id.ln_experience, 17);
        sViewsWithIds.put(R.id.et_experience_from, 18);
        sViewsWithIds.put(R.id.et_experience_to, 19);
        sViewsWithIds.put(R.id.ln_relevance_cut_off, 20);
        sViewsWithIds.put(R.id.et_relevance_cut_off, 21);
        sViewsWithIds.put(R.id.ln_job_locations, 22);
        sViewsWithIds.put(R.id.tv_job_locations, 23);
        sViewsWithIds.put(R.id.ln_notice_period, 24);
        sViewsWithIds.put(R.id.et_notice_from, 25);
        sViewsWithIds.put(R.id.et_notice_to, 26);
        sViewsWithIds.put(R.id.ln_status, 27);
        sViewsWithIds.put(R.id.status_flexbox, 28);
        sViewsWithIds.put(R.id.rg_show_resume, 29);
        sViewsWithIds.put(R.id.rb_freshness, 30);
        sViewsWithIds.put(R.id.rb_relevance, 31);
        sViewsWithIds.put(R.id.ln_date, 32);
        sViewsWithIds.put(R.id.sp_date, 33);
        sViewsWithIds.put(R.id.iv_advanced_search, 34);
        sViewsWithIds.put(R.id.el_advanced_search, 35);
        sViewsWithIds.put(R.id.ln_search_by_name, 36);
        sViewsWithIds.put(R.id.et_search_by_name, 37);
        sViewsWithIds.put(R.id.ln_search_by_email, 38);
        sViewsWithIds.put(R.id.et_search_by_email, 39);
        sViewsWithIds.put(R.id.ln_search_by_mobile, 40);
        sViewsWithIds.put(R.id.et_search_by_mobile, 41);
        sViewsWithIds.put(R.id.ln_created_date_range, 42);
        sViewsWithIds.put(R.id.tv_created_date, 43);
        sViewsWithIds.put(R.id.ln_job_educations, 44);
        sViewsWithIds.put(R.id.tv_education, 45);
        sViewsWithIds.put(R.id.ln_designation, 46);
        sViewsWithIds.put(R.id.tv_designation, 47);
        sViewsWithIds.put(R.id.ln_specialization, 48);
        sViewsWithIds.put(R.id.tv_specialization, 49);
        sViewsWithIds.put(R.id.ln_resume_source, 50);
        sViewsWithIds.put(R.id.tv_resume_source, 51);
        sViewsWithIds.put(R.id.ln_created_by, 52);
        sViewsWithIds.put(R.id.tv_created_by, 53);
        sViewsWithIds.put(R.id.ln_footer, 54);
        sViewsWithIds.put(R.id.btn_reset, 55);
        sViewsWithIds.put(R.id.btn_apply, 56);
    }
    /**
     * Slot 1, the container that holds the two included snackbar layouts; it has no public field,
     * and the binding keeps it here so it can clear its tag.
     */
    @NonNull
    private final com.dradavel.icanrefer.customwidget.CustomRelativeLayout mboundView1;

    public ActivityNewResumeFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 57-slot array according to sIncludes and
        // sViewsWithIds; slots with no matching view stay null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 57, sIncludes, sViewsWithIds));
    }
    private ActivityNewResumeFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, ids 0 to 2, which onFieldChange maps to
        // rlInternet, lnError and toolbar. Each index must match the slot from the static tables:
        // btn_reset is slot 55 and is passed second, as btnReset.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[56]
            , (android.widget.Button) bindings[55]
            , (com.github.florent37.expansionpanel.ExpansionLayout) bindings[35]
            , (com.github.florent37.expansionpanel.ExpansionLayout) bindings[12]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[25]
            , (android.widget.EditText) bindings[26]
            , (android.widget.EditText) bindings[21]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[39]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[14]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[41]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[37]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[52]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[42]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[32]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[46]
            , (com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding) bindings[4]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[17]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[54]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[44]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[22]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[8]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[24]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[15]
            , (android.view.View) bindings[2]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[20]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[9]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[50]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[38]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[13]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[40]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[36]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[48]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[27]
            , (android.widget.RadioButton) bindings[30]
            , (android.widget.RadioButton) bindings[31]
            , (android.widget.RadioGroup) bindings[29]
            , (com.dradavel.icanrefer.databinding.CustomSnackbarBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.Spinner) bindings[33]
            , (com.google.android.flexbox.FlexboxLayout) bindings[28]
            , (com.dradavel.icanrefer.databinding.AppToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[49]
            );
        // Marks lnError as contained in this binding, so rebind requests it raises are handled
        // through this binding.
        setContainedBinding(this.lnError);
        this.mboundView1 = (com.dradavel.icanrefer.customwidget.CustomRelativeLayout) bindings[1];
        // Clears the tag that was used to locate this view while the bindings were mapped; it is
        // no longer needed once the slot is read.
        this.mboundView1.setTag(null);
        setContainedBinding(this.rlInternet);
        this.rootView.setTag(null);
        setContainedBinding(this.toolbar);
        // Stores this binding on root so that a later bind(root) or DataBindingUtil lookup returns
        // this instance instead of creating another.
        setRootTag(root);
        // Runs last, because invalidateAll touches toolbar, lnError and rlInternet, which are only
        // usable after the parent constructor has assigned them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier child-change bits are replaced by 0x10,
                // which still leaves the mask nonzero and therefore pending.
                mDirtyFlags = 0x10L;
        }
        // Each included binding is invalidated too, so a full rebind also reruns their own
        // bindings.
        toolbar.invalidateAll();
        lnError.invalidateAll();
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
        boolean variableSet = true;
        // 3 is the variable id this binding answers to for editProfile; any other id returns false
        // so the caller knows the variable does not belong here. A value of the wrong type fails
        // the cast with ClassCastException.
        if (3 == variableId) {
            setEditProfile((com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEditProfile(@Nullable com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel editProfile) {
        // Only stores the reference; getEditProfile returns it.
        this.mEditProfile = editProfile;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to each included binding, so anything they observe follows the
        // same lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        lnError.setLifecycleOwner(lifecycleOwner);
        rlInternet.setLifecycleOwner(lifecycleOwner);
    }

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
        // Only field id 0, the whole-object change, marks this binding dirty, with bit 0x1; other
        // field ids of rlInternet are ignored here.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLnError(com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding LnError, int fieldId) {
        // Same pattern as rlInternet, using bit 0x2, so a change in lnError can be told apart from
        // the other two.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradavel.icanrefer.databinding.AppToolbarBinding Toolbar, int fieldId) {
        // Same pattern using bit 0x4; together the three bits make 0x7 when all included bindings
        // have changed.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The mask is cleared before any work runs, so a change that arrives while the
            // included bindings execute sets its bit again and is not lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each included binding's pending work now, in the order toolbar,
        // lnError, rlInternet.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
        androidx.databinding.ViewDataBinding.executeBindingsOn(lnError);
        androidx.databinding.ViewDataBinding.executeBindingsOn(rlInternet);
    }
    /**
     * Starts with all bits set, and invalidateAll in the constructor then replaces it with 0x10.
     * Every later read and write takes the lock on this instance.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
