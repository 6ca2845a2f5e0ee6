/*
 * Binds the resume bank screen's layout. A static table assigns each view a slot in a 128-entry
 * array, and the constructor casts those slots into the parent class's fields. Three included
 * layouts (toolbar, error banner, connectivity banner) are attached as child bindings. The
 * children share one dirty-flag word with this binding: a whole-child change sets that child's
 * bit, and executeBindings clears the word and re-runs each child. The view model variable is
 * stored but read by no binding step here, so a rebind only refreshes the included layouts.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dradavel.icanrefer.BR;
import com.dradavel.icanrefer.R;

public class ActivityResumeBankBindingImpl extends ActivityResumeBankBinding {

    /**
     * Records which layout is included at which slot. Each entry is keyed by the index of the
     * containing view and gives the include tag names, their slots in the bindings array and their
     * layout resources. It is sized 128 to match the array that mapBindings fills in the public
     * constructor.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to bindings-array slots for views that carry an id but have no binding
     * expression, so mapBindings can drop each one into its fixed slot.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout and slot 1 the RelativeLayout that has no id. Included
        // layouts take slots 3 to 5, and id-only views take 2 and 6 through 127, so each of the
        // 128 slots has exactly one owner.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(128);
        // The root view in slot 0 contains the toolbar include, which lands in slot 3 and is later
        // cast to AppToolbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"app_toolbar"},
            new int[] {3},
            new int[] {R.layout.app_toolbar});
        // The RelativeLayout in slot 1 holds both banner includes. The three arrays must line up
        // position by position, so custom_error_snackbar goes to slot 4 and custom_snackbar to
        // slot 5, matching the later casts to CustomErrorSnackbarBinding and
        // CustomSnackbarBinding.
        sIncludes.setIncludes(1, 
            new String[] {"custom_error_snackbar", "custom_snackbar"},
            new int[] {4, 5},
            new int[] {R.layout.custom_error_snackbar,
                R.layout.custom_snackbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 2 is the progress view, placed just before the include slots 3 to 5; the remaining
        // ids run contiguously from 6.
        sViewsWithIds.put(R.id.ln_progressbar, 2);
        sViewsWithIds.put(R.id.sc_main, 6);
        sViewsWithIds.put(R.id.ln_main, 7);
        sViewsWithIds.put(R.id.ln_basic_main, 8);
        sViewsWithIds.put(R.id.cv_resume_document, 9);
        sViewsWithIds.put(R.id.iv_resume_document_arrow, 10);
        sViewsWithIds.put(R.id.el_resume_document_details, 11);
        sViewsWithIds.put(R.id.ln_original_cv_main, 12);
        sViewsWithIds.put(R.id.iv_personal_info_arrow, 13);
        sViewsWithIds.put(R.id.el_personal_info_details, 14);
        sViewsWithIds.put(R.id.cv_message, 15);
        sViewsWithIds.put(R.id.tv_header_message, 16);
        sViewsWithIds.put(R.id.cv_career_adviser, 17);
        sViewsWithIds.put(R.id.ln_selected_ca, 18);
        sViewsWithIds.put(R.id.iv_ca_pic, 19);
        sViewsWithIds.put(R.id.tv_selected_ca, 20);
        sViewsWithIds.put(R.id.iv_ca_dial, 21);
        sViewsWithIds.put(R.id.ln_search_ca_main, 22);
        sViewsWithIds.put(R.id.cb_career_adviser, 23);
        sViewsWithIds.put(R.id.ln_find_ca, 24);
        sViewsWithIds.put(R.id.et_ca_code, 25);
        sViewsWithIds.put(R.id.btn_ca_find, 26);
        sViewsWithIds.put(R.id.ln_searched_ca, 27);
        sViewsWithIds.put(R.id.iv_searched_ca, 28);
        sViewsWithIds.put(R.id.tv_searched_ca, 29);
        sViewsWithIds.put(R.id.ln_ca_close, 30);
        sViewsWithIds.put(R.id.iv_ca_close, 31);
        sViewsWithIds.put(R.id.rg_cv_source, 32);
        sViewsWithIds.put(R.id.rb_icr, 33);
        sViewsWithIds.put(R.id.rb_internal, 34);
        sViewsWithIds.put(R.id.tv_resume, 35);
        sViewsWithIds.put(R.id.btn_attach, 36);
        sViewsWithIds.put(R.id.ln_user_detail, 37);
        sViewsWithIds.put(R.id.ln_user_picture, 38);
        sViewsWithIds.put(R.id.ln_picture, 39);
        sViewsWithIds.put(R.id.iv_picture, 40);
        sViewsWithIds.put(R.id.ln_camera, 41);
        sViewsWithIds.put(R.id.iv_camera, 42);
        sViewsWithIds.put(R.id.ln_name, 43);
        sViewsWithIds.put(R.id.et_first_name, 44);
        sViewsWithIds.put(R.id.et_last_name, 45);
        sViewsWithIds.put(R.id.ln_mobile_main, 46);
        sViewsWithIds.put(R.id.tv_mobile_title, 47);
        sViewsWithIds.put(R.id.ln_mobile, 48);
        sViewsWithIds.put(R.id.tv_country_code, 49);
        sViewsWithIds.put(R.id.et_mobile_no, 50);
        sViewsWithIds.put(R.id.et_email, 51);
        sViewsWithIds.put(R.id.ln_present_location, 52);
        sViewsWithIds.put(R.id.ln_location, 53);
        sViewsWithIds.put(R.id.ln_loc_data, 54);
        sViewsWithIds.put(R.id.iv_location_start, 55);
        sViewsWithIds.put(R.id.tv_location, 56);
        sViewsWithIds.put(R.id.iv_location, 57);
        sViewsWithIds.put(R.id.ln_gender_main, 58);
        sViewsWithIds.put(R.id.ln_gender_values, 59);
        sViewsWithIds.put(R.id.rg_gender, 60);
        sViewsWithIds.put(R.id.ln_con_mobile, 61);
        sViewsWithIds.put(R.id.tv_con_country_code, 62);
        sViewsWithIds.put(R.id.et_con_mobile_no, 63);
        sViewsWithIds.put(R.id.et_con_email, 64);
        sViewsWithIds.put(R.id.btn_check_duplicate, 65);
        sViewsWithIds.put(R.id.ln_after_check_main, 66);
        sViewsWithIds.put(R.id.cv_preferences, 67);
        sViewsWithIds.put(R.id.iv_preferences_arrow, 68);
        sViewsWithIds.put(R.id.el_preference_details, 69);
        sViewsWithIds.put(R.id.ln_after_check, 70);
        sViewsWithIds.put(R.id.ln_status, 71);
        sViewsWithIds.put(R.id.rg_status, 72);
        sViewsWithIds.put(R.id.ln_interested_after, 73);
        sViewsWithIds.put(R.id.tv_interested_after, 74);
        sViewsWithIds.put(R.id.ln_cv_type, 75);
        sViewsWithIds.put(R.id.rg_cv_type, 76);
        sViewsWithIds.put(R.id.rb_jobseeker, 77);
        sViewsWithIds.put(R.id.rb_consultant, 78);
        sViewsWithIds.put(R.id.ln_consultant_date_main, 79);
        sViewsWithIds.put(R.id.ln_consultant_date_title, 80);
        sViewsWithIds.put(R.id.ln_assignments, 81);
        sViewsWithIds.put(R.id.ln_source_main, 82);
        sViewsWithIds.put(R.id.ln_source, 83);
        sViewsWithIds.put(R.id.sp_source, 84);
        sViewsWithIds.put(R.id.ln_skill_main, 85);
        sViewsWithIds.put(R.id.tv_key_skills, 86);
        sViewsWithIds.put(R.id.ln_educations_main, 87);
        sViewsWithIds.put(R.id.ln_education_list, 88);
        sViewsWithIds.put(R.id.ln_industry, 89);
        sViewsWithIds.put(R.id.tv_industry, 90);
        sViewsWithIds.put(R.id.ln_preferred_job_type, 91);
        sViewsWithIds.put(R.id.tv_job_types, 92);
        sViewsWithIds.put(R.id.fb_job_type, 93);
        sViewsWithIds.put(R.id.ln_preferred_location_main, 94);
        sViewsWithIds.put(R.id.ln_preferred_location, 95);
        sViewsWithIds.put(R.id.et_certification_keywords, 96);
        sViewsWithIds.put(R.id.cv_employment_rating, 97);
        sViewsWithIds.put(R.id.iv_employment_rating_arrow, 98);
        sViewsWithIds.put(R.id.el_employment_rating_details, 99);
        sViewsWithIds.put(R.id.et_present_employer, 100);
        sViewsWithIds.put(R.id.et_job_title, 101);
        sViewsWithIds.put(R.id.et_notice_period, 102);
        sViewsWithIds.put(R.id.ln_decrease, 103);
        sViewsWithIds.put(R.id.et_total_experience, 104);
        sViewsWithIds.put(R.id.ln_increase, 105);
        sViewsWithIds.put(R.id.tv_present_sal_currency_code, 106);
        sViewsWithIds.put(R.id.et_present_salary, 107);
        sViewsWithIds.put(R.id.ln_present_salary_type, 108);
        sViewsWithIds.put(R.id.sp_present_salary_type, 109);
        sViewsWithIds.put(R.id.tv_expected_sal_currency_code, 110);
        sViewsWithIds.put(R.id.et_expected_salary, 111);
        sViewsWithIds.put(R.id.ln_expected_salary_type, 112);
        sViewsWithIds.put(R.id.sp_expected_salary_type, 113);
        sViewsWithIds.put(R.id.tv_overall_guideline, 114);
        sViewsWithIds.put(R.id.rb_overall_rating, 115);
        sViewsWithIds.put(R.id.tv_overall_rating_text, 116);
        sViewsWithIds.put(R.id.tv_skill_guideline, 117);
        sViewsWithIds.put(R.id.rb_skill_rating, 118);
        sViewsWithIds.put(R.id.tv_skill_rating_text, 119);
        sViewsWithIds.put(R.id.ln_notes, 120);
        sViewsWithIds.put(R.id.et_notes, 121);
        sViewsWithIds.put(R.id.cv_extended_info, 122);
        sViewsWithIds.put(R.id.iv_extended_info_arrow, 123);
        sViewsWithIds.put(R.id.el_extended_info_details, 124);
        sViewsWithIds.put(R.id.ln_extended_info_main, 125);
        sViewsWithIds.put(R.id.cv_declaration, 126);
        // The highest slot is 127, which is why the include table and mapBindings both use 128.
        // Adding a view means raising that count in both places and extending the cast list in the
        // constructor.
        sViewsWithIds.put(R.id.cb_declaration, 127);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    /**
     * Entry point for inflating or binding. mapBindings walks the view tree under root, uses the
     * two static tables to fill an Object array of 128 slots, and hands that array to the private
     * constructor.
     */
    public ActivityResumeBankBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 128, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the filled slot array. Each cast below must match the type of the view found at
     * that slot, or a ClassCastException is thrown during construction.
     */
    private ActivityResumeBankBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: the three child bindings numbered 0 to 2
        // in onFieldChange. Arguments follow the parent constructor's parameter order, not slot
        // order, so reordering either side would swap views between fields of the same type
        // without any error.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[36]
            , (android.widget.Button) bindings[26]
            , (android.widget.Button) bindings[65]
            , (android.widget.CheckBox) bindings[23]
            , (android.widget.CheckBox) bindings[127]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[126]
            , (androidx.cardview.widget.CardView) bindings[97]
            , (androidx.cardview.widget.CardView) bindings[122]
            , (androidx.cardview.widget.CardView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[67]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (com.github.florent37.expansionpanel.ExpansionLayout) bindings[99]
            , (com.github.florent37.expansionpanel.ExpansionLayout) bindings[124]
            , (com.github.florent37.expansionpanel.ExpansionLayout) bindings[14]
            , (com.github.florent37.expansionpanel.ExpansionLayout) bindings[69]
            , (com.github.florent37.expansionpanel.ExpansionLayout) bindings[11]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[25]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[96]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[64]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[63]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[51]
            , (android.widget.EditText) bindings[111]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[44]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[101]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[45]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[50]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[121]
            , (android.widget.EditText) bindings[102]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[100]
            , (android.widget.EditText) bindings[107]
            , (android.widget.EditText) bindings[104]
            , (com.google.android.flexbox.FlexboxLayout) bindings[93]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[21]
            , (com.dradavel.icanrefer.views.CircleImageView) bindings[19]
            , (android.widget.ImageView) bindings[42]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[98]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[123]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.ImageView) bindings[55]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (com.dradavel.icanrefer.views.CircleImageView) bindings[40]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[68]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (com.dradavel.icanrefer.views.CircleImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[70]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[81]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[8]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[41]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[61]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[79]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[80]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[75]
            , (android.widget.LinearLayout) bindings[103]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[88]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[87]
            , (com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[112]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[125]
            , (android.widget.LinearLayout) bindings[24]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[58]
            , (android.widget.LinearLayout) bindings[59]
            , (android.widget.LinearLayout) bindings[105]
            , (android.widget.LinearLayout) bindings[89]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[53]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[7]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[48]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[46]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[43]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[120]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[39]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[91]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[95]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[94]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[108]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[22]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[18]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[85]
            , (android.widget.LinearLayout) bindings[83]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[82]
            , (android.widget.LinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[37]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[38]
            , (android.widget.RadioButton) bindings[78]
            , (android.widget.RadioButton) bindings[33]
            , (android.widget.RadioButton) bindings[34]
            , (android.widget.RadioButton) bindings[77]
            , (android.widget.RatingBar) bindings[115]
            , (android.widget.RatingBar) bindings[118]
            , (com.dradavel.icanrefer.customwidget.SegmentedGroup) bindings[32]
            , (com.dradavel.icanrefer.customwidget.SegmentedGroup) bindings[76]
            , (com.dradavel.icanrefer.customwidget.SegmentedGroup) bindings[60]
            , (com.dradavel.icanrefer.customwidget.SegmentedGroup) bindings[72]
            , (com.dradavel.icanrefer.databinding.CustomSnackbarBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.Spinner) bindings[113]
            , (android.widget.Spinner) bindings[109]
            , (android.widget.Spinner) bindings[84]
            , (com.dradavel.icanrefer.databinding.AppToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[110]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[90]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[86]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[114]
            , (android.widget.TextView) bindings[116]
            , (android.widget.TextView) bindings[106]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[117]
            , (android.widget.TextView) bindings[119]
            );
        // Slot 1 has no id, so mapBindings found it by its tag rather than through sViewsWithIds;
        // it is the container of the two banner includes.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Clears the tag that let mapBindings locate this view, so the view no longer carries
        // binding bookkeeping.
        this.mboundView1.setTag(null);
        // Registering each included binding as contained links its changes to onFieldChange on
        // this binding.
        setContainedBinding(this.lnError);
        setContainedBinding(this.rlInternet);
        // Same tag clearing for the root LinearLayout in slot 0.
        this.rootView.setTag(null);
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view, so later lookups such as
        // DataBindingUtil.getBinding on that view return this instance.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind of this binding and its three
        // children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flag word with 0x10 rather than OR-ing into it. 0x10 is a bit apart
                // from the three child bits 0x1, 0x2 and 0x4. Any nonzero value makes
                // hasPendingBindings report work, and executeBindings does not test individual
                // bits.
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        lnError.invalidateAll();
        rlInternet.invalidateAll();
        // Schedules executeBindings to run later instead of running it immediately.
        requestRebind();
    }

    /**
     * Reports work if this binding's own flags are nonzero or if any child has pending bindings.
     * The lock covers only the read of the own flags. Children are checked in toolbar, error,
     * connectivity order, returning on the first true.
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
     * Accepts only variable id 5, the login view model. Any other id returns false, which tells a
     * caller setting variables by id that this layout lacks it. A value of the wrong type fails
     * the cast with ClassCastException, while null passes through.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (5 == variableId) {
            setLoginViewModel((com.dradavel.icanrefer.v2.resumebank.viewmodel.ResumeBankViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLoginViewModel(@Nullable com.dradavel.icanrefer.v2.resumebank.viewmodel.ResumeBankViewModel LoginViewModel) {
        // Only stores the reference: no dirty bit is set, no rebind is requested, and
        // executeBindings never reads the field.
        this.mLoginViewModel = LoginViewModel;
    }

    /**
     * Passes the owner down to every included binding, so LiveData observed inside them follows
     * the same lifecycle as this screen.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        lnError.setLifecycleOwner(lifecycleOwner);
        rlInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are fixed per child: 0 is the connectivity banner, 1 the error banner
        // and 2 the toolbar. Returning true tells the base class to schedule a rebind; unknown ids
        // return false.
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
     * Sets bit 0x1 only when the whole connectivity banner binding reports a change (BR._all). A
     * change to one of its individual properties returns false and leaves the flags alone. The
     * error and toolbar handlers below do the same with bits 0x2 and 0x4.
     */
    private boolean onChangeRlInternet(com.dradavel.icanrefer.databinding.CustomSnackbarBinding RlInternet, int fieldId) {
        if (fieldId == BR._all) {
            // The lock guards mDirtyFlags against executeBindings and hasPendingBindings, which
            // reset or read it under the same monitor.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLnError(com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding LnError, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradavel.icanrefer.databinding.AppToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the scheduled rebind: it resets the flag word first, then executes pending bindings
     * on each child. Because the word is cleared before the children run, a change that arrives
     * while they run sets a fresh bit and requests another pass instead of being wiped.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        // No bit is tested, so every pass re-executes all three children regardless of which one
        // changed. mDirtyFlags starts with all bits set until the constructor's invalidateAll
        // replaces it with 0x10.
        executeBindingsOn(toolbar);
        executeBindingsOn(lnError);
        executeBindingsOn(rlInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
