/*
 * Connects the inflated resume education layout to typed view references and keeps its two
 * included layouts, a toolbar and an error snackbar, in step with this binding. A static block
 * records which array slot each id'd view and each include lands in. The public constructor walks
 * the view tree into a 62-slot array, and the private one casts those slots and hands them to the
 * base class. Changes reported by either include set a bit in mDirtyFlags, and executeBindings
 * clears the bits and re-runs the includes' own bindings. The view model given through setVariable
 * is only stored, since no binding step here reads it.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityResumeEducationBindingImpl extends ActivityResumeEducationBinding {

    /**
     * Tells mapBindings which include layouts sit inside which parent slot, and which array slot
     * each resulting child binding is written to.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; a view whose id is missing here is not
     * captured in the array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 62 must equal the array size passed to mapBindings: slots 0 to 3 hold the root, the
        // RelativeLayout and the two includes, and slots 4 to 61 hold the views listed by id.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(62);
        // Inside the view in slot 0 (the root LinearLayout), the app_toolbar include is bound and
        // its binding stored in slot 2.
        sIncludes.setIncludes(0, 
            new String[] {"app_toolbar"},
            new int[] {2},
            new int[] {com.dradavel.icanrefer.R.layout.app_toolbar});
        // Inside the RelativeLayout in slot 1, the custom_error_snackbar include is bound and its
        // binding stored in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"custom_error_snackbar"},
            new int[] {3},
            new int[] {com.dradavel.icanrefer.R.layout.custom_error_snackbar});
        // Slot numbers must stay unique, below 62 and clear of 0 to 3, and each must match the
        // index cast in the private constructor; for example btn_save goes to 61, which the
        // constructor reads back as the Button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_edu_type_values, 4);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.rg_edu_type, 5);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.cv_ug_type, 6);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_ug_main, 7);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_ug_university_type, 8);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.sp_ug_university_type, 9);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.tv_ug_education_title, 10);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_ug_education, 11);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.tv_ug_education, 12);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_ug_specialization_main, 13);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.tv_ug_specialization_title, 14);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_ug_specialization, 15);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.tv_ug_specialization, 16);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.et_ug_score, 17);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_ug_score_type, 18);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.sp_ug_score_type, 19);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.et_ug_yop, 20);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_ug_university, 21);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.tv_ug_university, 22);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_ug_school, 23);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.tv_ug_school, 24);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.cv_pg_type, 25);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_pg_main, 26);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_pg_university_type, 27);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.sp_pg_university_type, 28);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.tv_pg_education_title, 29);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_pg_education, 30);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.tv_pg_education, 31);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.tv_pg_specialization_title, 32);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_pg_specialization, 33);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.tv_pg_specialization, 34);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.et_pg_score, 35);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_pg_score_type, 36);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.sp_pg_score_type, 37);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.et_pg_yop, 38);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_pg_university, 39);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.tv_pg_university, 40);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_pg_school, 41);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.tv_pg_school, 42);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.cv_phd_type, 43);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_phd_main, 44);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_phd_university_type, 45);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.sp_phd_university_type, 46);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.tv_phd_education_title, 47);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_phd_education, 48);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.tv_phd_education, 49);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.tv_phd_specialization_title, 50);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_phd_specialization, 51);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.tv_phd_specialization, 52);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.et_phd_score, 53);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_phd_score_type, 54);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.sp_phd_score_type, 55);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.et_phd_yop, 56);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_phd_university, 57);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.tv_phd_university, 58);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_phd_school, 59);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.tv_phd_school, 60);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.btn_save, 61);
    }

    /**
     * Scans root once through mapBindings, which fills a 62-slot array from the include and id
     * tables, then lets the private constructor consume that array.
     */
    public ActivityResumeEducationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast must agree with the view class in the layout; a slot holding another class throws
     * ClassCastException here. The 2 is the number of observed local fields, the error and toolbar
     * includes handled in onFieldChange.
     */
    private ActivityResumeEducationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[61]
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[43]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (android.widget.EditText) bindings[35]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[38]
            , (android.widget.EditText) bindings[53]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[56]
            , (android.widget.EditText) bindings[17]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[20]
            , (android.widget.LinearLayout) bindings[4]
            , (com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[30]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[26]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[41]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[36]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[33]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[39]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[27]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[48]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[44]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[59]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[54]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[51]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[57]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[45]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[11]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[7]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[23]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[18]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[15]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[13]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[21]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[8]
            , (com.dradavel.icanrefer.customwidget.SegmentedGroup) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Spinner) bindings[37]
            , (android.widget.Spinner) bindings[28]
            , (android.widget.Spinner) bindings[55]
            , (android.widget.Spinner) bindings[46]
            , (android.widget.Spinner) bindings[19]
            , (androidx.appcompat.widget.AppCompatSpinner) bindings[9]
            , (com.dradavel.icanrefer.databinding.AppToolbarBinding) bindings[2]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[34]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[52]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[22]
            );
        // Registers the error include as a child binding, so its changes reach onFieldChange and
        // it is rebound through this binding.
        setContainedBinding(this.lnError);
        // Drops the tag mapBindings used to find this view; it is not needed once the array is
        // filled.
        this.lnMain.setTag(null);
        this.rootView.setTag(null);
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view so a later lookup by view returns this instance
        // instead of binding again.
        setRootTag(root);
        // The field initializer runs after super() returns, so mDirtyFlags is all ones at this
        // point; this call replaces it with 0x8 and schedules the first bind. It must come last so
        // both includes are already assigned.
        invalidateAll();
    }

    /**
     * Overwrites any earlier bits with the single value 0x8, which lies outside the two include
     * bits, so hasPendingBindings reports true until executeBindings runs.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The includes keep their own dirty state apart from mDirtyFlags, so they need their own
        // invalidation before the rebind is requested.
        toolbar.invalidateAll();
        lnError.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own flags under the lock first, then either include; pending work in a child
     * counts even when this binding's bits are all clear.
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
        return false;
    }

    /**
     * Only variable id 8 is accepted and routed to setSignUpOtp; any other id returns false so the
     * caller learns this layout does not declare it. A wrong object type for id 8 throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (8 == variableId) {
            setSignUpOtp((com.dradavel.icanrefer.v2.resumebank.viewmodel.ResumeBankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads mSignUpOtp.
     */
    @Override
    public void setSignUpOtp(@Nullable com.dradavel.icanrefer.v2.resumebank.viewmodel.ResumeBankViewModel SignUpOtp) {
        this.mSignUpOtp = SignUpOtp;
    }

    /**
     * localFieldId follows the order in which the includes are observed: 0 is the error include
     * and 1 the toolbar. Any other id returns false, which asks for no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLnError((com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((com.dradavel.icanrefer.databinding.AppToolbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only field id 0 sets bit 0x1 and returns true to request a rebind; changes to any other
     * field of the include are ignored.
     */
    private boolean onChangeLnError(com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding LnError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Follows the same rule as the error include, using bit 0x2 for the toolbar.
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
     * Passes the owner down so both includes observe with the same lifecycle as this binding.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        lnError.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Clears the flags under the lock before doing any work, so a change arriving during the pass
     * sets a bit again and is not lost. It then runs each include's pending bindings, toolbar
     * first.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(lnError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): lnError
        flag 1 (0x2L): toolbar
    flag mapping end*/
}
