/*
 * Connects the job applicant details layout to typed view fields through Android data binding. The
 * public constructor has mapBindings walk the inflated tree once and fill a 183-slot array, using
 * sViewsWithIds for views found by id and sIncludes for three included layouts; the private
 * constructor then hands every slot to the superclass in a fixed order. The toolbar, snackbar and
 * error-snackbar include bindings become nested bindings: changes they report set bits in
 * mDirtyFlags, and invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings all
 * pass on to them. The one layout variable, editProfile, enters through setVariable or
 * setEditProfile.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;

/**
 * Layout variables and all view fields are declared in the superclass; this class supplies the
 * slot mapping, the nested-binding wiring and the dirty-flag bookkeeping.
 */
public class ActivityJobApplicantDetailsBindingImpl extends ActivityJobApplicantDetailsBinding  {

    /**
     * Says which slots hold included layouts and which parent slot each include sits under, so
     * mapBindings can store a nested binding object rather than a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view resource id to its slot in the bindings array. A view is found by its id only
     * if it appears here; without an entry its slot stays null and the matching constructor cast
     * yields a null field.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 183 is the slot count, which covers indexes 0 through 182. It has to match the count
        // passed to mapBindings in the public constructor and stay above the highest index used
        // below (182).
        sIncludes = new ViewDataBinding.IncludedLayouts(183);
        // The app_toolbar include lies under the view in slot 0, and its binding is stored in slot
        // 4, which the constructor casts to AppToolbarBinding for the toolbar field.
        sIncludes.setIncludes(0, 
            new String[] {"app_toolbar"},
            new int[] {4},
            new int[] {R.layout.app_toolbar});
        // The custom_snackbar include lies under slot 1, the RelativeLayout kept as mboundView1,
        // and its binding lands in slot 6, which becomes rlInternet.
        sIncludes.setIncludes(1, 
            new String[] {"custom_snackbar"},
            new int[] {6},
            new int[] {R.layout.custom_snackbar});
        // The custom_error_snackbar include lies under slot 2, and its binding lands in slot 5,
        // which becomes lnError.
        sIncludes.setIncludes(2, 
            new String[] {"custom_error_snackbar"},
            new int[] {5},
            new int[] {R.layout.custom_error_snackbar});
        // Slots 0, 1 and 2 have no id entry because mapBindings finds them by their view tags, and
        // the constructor clears those tags afterwards. Slots 4 to 6 are taken by the includes, so
        // id lookups start at 3 and then continue from 7.
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 3 is passed to the superclass as a plain View, so the progress area can be any view
        // type in the layout.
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
        // The view in slot 56 is cast to the app's HorizontalPicker, so the layout element with
        // this id must be that class, or construction fails with a ClassCastException.
        sViewsWithIds.put(R.id.ln_cv_main, 27);
        sViewsWithIds.put(R.id.ln_cv, 28);
        sViewsWithIds.put(R.id.iv_cv, 29);
        sViewsWithIds.put(R.id.tv_cv, 30);
        sViewsWithIds.put(R.id.ln_edit_resume, 31);
        // The view in slot 61 is cast to the app's SegmentedGroup, so the layout element with this
        // id must be that class, or the constructor's cast fails.
        sViewsWithIds.put(R.id.iv_edit_resume, 32);
        sViewsWithIds.put(R.id.tv_edit_resume, 33);
        sViewsWithIds.put(R.id.ln_client_cv, 34);
        sViewsWithIds.put(R.id.iv_client_cv, 35);
        sViewsWithIds.put(R.id.tv_client_cv, 36);
        sViewsWithIds.put(R.id.ln_price, 37);
        sViewsWithIds.put(R.id.tv_price, 38);
        sViewsWithIds.put(R.id.ln_view_jd, 39);
        sViewsWithIds.put(R.id.tv_jd, 40);
        sViewsWithIds.put(R.id.ln_view_assessment, 41);
        sViewsWithIds.put(R.id.tv_assessment, 42);
        sViewsWithIds.put(R.id.rl_ca_notes, 43);
        sViewsWithIds.put(R.id.ln_ca_notes, 44);
        sViewsWithIds.put(R.id.tv_ca_notes, 45);
        sViewsWithIds.put(R.id.rl_stage_status_list, 46);
        sViewsWithIds.put(R.id.tv_stage_status_list, 47);
        sViewsWithIds.put(R.id.ln_navigate, 48);
        sViewsWithIds.put(R.id.ln_backward, 49);
        sViewsWithIds.put(R.id.tv_list_size, 50);
        sViewsWithIds.put(R.id.ln_forward, 51);
        sViewsWithIds.put(R.id.ln_new, 52);
        sViewsWithIds.put(R.id.ln_status_main, 53);
        sViewsWithIds.put(R.id.ln_previous, 54);
        sViewsWithIds.put(R.id.iv_previous, 55);
        sViewsWithIds.put(R.id.hp_status, 56);
        sViewsWithIds.put(R.id.ln_next, 57);
        sViewsWithIds.put(R.id.iv_next, 58);
        sViewsWithIds.put(R.id.ln_child_view, 59);
        sViewsWithIds.put(R.id.hsv_status, 60);
        sViewsWithIds.put(R.id.rg_status, 61);
        sViewsWithIds.put(R.id.ln_interview_main, 62);
        sViewsWithIds.put(R.id.ln_interview_round_main, 63);
        sViewsWithIds.put(R.id.ln_interview_round, 64);
        sViewsWithIds.put(R.id.sp_interview_round, 65);
        sViewsWithIds.put(R.id.ln_interview_mode_main, 66);
        sViewsWithIds.put(R.id.ln_interview_mode, 67);
        sViewsWithIds.put(R.id.sp_interview_mode, 68);
        sViewsWithIds.put(R.id.ln_interview_schedule_main, 69);
        sViewsWithIds.put(R.id.tv_interview_schedule, 70);
        sViewsWithIds.put(R.id.et_duration, 71);
        sViewsWithIds.put(R.id.ln_interview_interviewer_main, 72);
        sViewsWithIds.put(R.id.ln_interviewer, 73);
        sViewsWithIds.put(R.id.tv_interviewer, 74);
        sViewsWithIds.put(R.id.et_landmark, 75);
        sViewsWithIds.put(R.id.et_entry_process, 76);
        sViewsWithIds.put(R.id.ln_visa_main, 77);
        sViewsWithIds.put(R.id.ln_passport_info, 78);
        sViewsWithIds.put(R.id.ln_passport_info_type, 79);
        sViewsWithIds.put(R.id.iv_passport_info, 80);
        sViewsWithIds.put(R.id.ln_passport_info_sub, 81);
        sViewsWithIds.put(R.id.et_passport_number, 82);
        sViewsWithIds.put(R.id.tv_issue_date, 83);
        sViewsWithIds.put(R.id.tv_expiry_date, 84);
        sViewsWithIds.put(R.id.cb_ecr, 85);
        sViewsWithIds.put(R.id.ln_insurance_info, 86);
        sViewsWithIds.put(R.id.ln_insurance_info_type, 87);
        sViewsWithIds.put(R.id.iv_insurance_info, 88);
        sViewsWithIds.put(R.id.ln_insurance_info_sub, 89);
        sViewsWithIds.put(R.id.et_insurance, 90);
        sViewsWithIds.put(R.id.tv_ins_start_date, 91);
        sViewsWithIds.put(R.id.tv_ins_expiry_date, 92);
        sViewsWithIds.put(R.id.et_coverage_details, 93);
        sViewsWithIds.put(R.id.ln_visa_info, 94);
        sViewsWithIds.put(R.id.ln_visa_info_type, 95);
        sViewsWithIds.put(R.id.iv_visa_info, 96);
        sViewsWithIds.put(R.id.ln_visa_info_sub, 97);
        sViewsWithIds.put(R.id.ln_sponsor_main, 98);
        sViewsWithIds.put(R.id.ln_sponsor, 99);
        sViewsWithIds.put(R.id.sp_sponsor, 100);
        sViewsWithIds.put(R.id.ln_visa_block_main, 101);
        sViewsWithIds.put(R.id.ln_visa_block, 102);
        sViewsWithIds.put(R.id.sp_visa_block, 103);
        sViewsWithIds.put(R.id.ln_visa_number_main, 104);
        sViewsWithIds.put(R.id.ln_visa_number, 105);
        sViewsWithIds.put(R.id.sp_visa_number, 106);
        sViewsWithIds.put(R.id.ln_country_main, 107);
        sViewsWithIds.put(R.id.ln_country, 108);
        sViewsWithIds.put(R.id.sp_country, 109);
        sViewsWithIds.put(R.id.ln_visa_type_main, 110);
        sViewsWithIds.put(R.id.ln_visa_type, 111);
        sViewsWithIds.put(R.id.sp_visa_type, 112);
        sViewsWithIds.put(R.id.ln_visa_category_main, 113);
        sViewsWithIds.put(R.id.ln_visa_category, 114);
        sViewsWithIds.put(R.id.sp_visa_category, 115);
        sViewsWithIds.put(R.id.tv_visa_submit_date, 116);
        sViewsWithIds.put(R.id.tv_visa_processed_date, 117);
        sViewsWithIds.put(R.id.tv_visa_received_date, 118);
        sViewsWithIds.put(R.id.ln_offer_main, 119);
        sViewsWithIds.put(R.id.ln_offer_amount, 120);
        sViewsWithIds.put(R.id.tv_offer_amount_currency_code, 121);
        sViewsWithIds.put(R.id.et_offer_amount, 122);
        sViewsWithIds.put(R.id.ln_offer_amount_type, 123);
        sViewsWithIds.put(R.id.sp_offer_amount_type, 124);
        sViewsWithIds.put(R.id.ln_medical_main, 125);
        sViewsWithIds.put(R.id.tv_submitted_date, 126);
        sViewsWithIds.put(R.id.tv_tested_date, 127);
        sViewsWithIds.put(R.id.tv_received_date, 128);
        sViewsWithIds.put(R.id.ln_clinic_main, 129);
        sViewsWithIds.put(R.id.ln_clinic, 130);
        sViewsWithIds.put(R.id.sp_clinic, 131);
        sViewsWithIds.put(R.id.et_token_number, 132);
        sViewsWithIds.put(R.id.et_mofa_number, 133);
        sViewsWithIds.put(R.id.cb_recommended_medical, 134);
        sViewsWithIds.put(R.id.ln_attestation_main, 135);
        sViewsWithIds.put(R.id.et_agency_name, 136);
        sViewsWithIds.put(R.id.tv_attestation_submitted_date, 137);
        sViewsWithIds.put(R.id.tv_attested_date, 138);
        sViewsWithIds.put(R.id.tv_attestation_received_date, 139);
        sViewsWithIds.put(R.id.ln_departure_main, 140);
        sViewsWithIds.put(R.id.ln_departure_from_main, 141);
        sViewsWithIds.put(R.id.ln_departure_from, 142);
        sViewsWithIds.put(R.id.sp_departure_from, 143);
        sViewsWithIds.put(R.id.ln_departure_to_main, 144);
        sViewsWithIds.put(R.id.ln_departure_to, 145);
        sViewsWithIds.put(R.id.sp_departure_to, 146);
        sViewsWithIds.put(R.id.tv_departure_date, 147);
        sViewsWithIds.put(R.id.tv_arrival_date, 148);
        sViewsWithIds.put(R.id.ln_airline_main, 149);
        sViewsWithIds.put(R.id.ln_airline, 150);
        sViewsWithIds.put(R.id.sp_airline, 151);
        sViewsWithIds.put(R.id.et_ticket, 152);
        sViewsWithIds.put(R.id.et_pnr, 153);
        sViewsWithIds.put(R.id.cb_clearence, 154);
        sViewsWithIds.put(R.id.cb_candidate_departure, 155);
        sViewsWithIds.put(R.id.cb_candidate_arrival, 156);
        sViewsWithIds.put(R.id.ln_onboarding_main, 157);
        sViewsWithIds.put(R.id.ln_onboarding_pjd_main, 158);
        sViewsWithIds.put(R.id.tv_onboarding_pjd, 159);
        sViewsWithIds.put(R.id.ln_onboarding_ajd_main, 160);
        sViewsWithIds.put(R.id.tv_onboarding_ajd, 161);
        sViewsWithIds.put(R.id.cb_resigned, 162);
        sViewsWithIds.put(R.id.cb_relieved, 163);
        sViewsWithIds.put(R.id.cb_ready_to_join, 164);
        sViewsWithIds.put(R.id.et_employee_code, 165);
        sViewsWithIds.put(R.id.ln_reject_reason_main, 166);
        sViewsWithIds.put(R.id.ln_reject_reason, 167);
        sViewsWithIds.put(R.id.sp_reject_reason, 168);
        sViewsWithIds.put(R.id.et_notes, 169);
        sViewsWithIds.put(R.id.cb_terms, 170);
        sViewsWithIds.put(R.id.ln_button, 171);
        sViewsWithIds.put(R.id.btn_cancel, 172);
        sViewsWithIds.put(R.id.btn_form_submit, 173);
        sViewsWithIds.put(R.id.btn_screening_mail, 174);
        sViewsWithIds.put(R.id.btn_submit_cv, 175);
        sViewsWithIds.put(R.id.btn_call_letter, 176);
        sViewsWithIds.put(R.id.btn_offer_letter, 177);
        sViewsWithIds.put(R.id.btn_welcome_letter, 178);
        sViewsWithIds.put(R.id.rb_rating, 179);
        sViewsWithIds.put(R.id.tv_rating_text, 180);
        sViewsWithIds.put(R.id.ln_rate_ca, 181);
        // 182 is the last slot, which fills the 183-slot array. Adding a view means taking index
        // 183 and raising the size given to IncludedLayouts and to mapBindings together.
        sViewsWithIds.put(R.id.tv_rate_ca, 182);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    /**
     * mapBindings fills a fresh Object array of 183 entries from the view tree, and the private
     * constructor reads that array once. A missing view leaves a null entry, not an exception.
     */
    public ActivityJobApplicantDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 183, sIncludes, sViewsWithIds));
    }
    /**
     * Every field takes its value from a fixed slot. For example, slot 176 is btn_call_letter in
     * sViewsWithIds and is the first Button passed on, so changing an index in one place but not
     * the other gives a field the wrong view.
     */
    private ActivityJobApplicantDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of locally observed fields: the three nested bindings, which
        // onFieldChange receives as localFieldId 0, 1 and 2. The arguments that follow must keep
        // the exact order of the superclass constructor's parameters.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[176]
            , (android.widget.Button) bindings[172]
            , (android.widget.Button) bindings[173]
            , (android.widget.Button) bindings[177]
            , (android.widget.Button) bindings[174]
            , (android.widget.Button) bindings[175]
            , (android.widget.Button) bindings[178]
            , (android.widget.CheckBox) bindings[156]
            , (android.widget.CheckBox) bindings[155]
            , (android.widget.CheckBox) bindings[154]
            , (android.widget.CheckBox) bindings[85]
            , (android.widget.CheckBox) bindings[164]
            , (android.widget.CheckBox) bindings[134]
            , (android.widget.CheckBox) bindings[163]
            , (android.widget.CheckBox) bindings[162]
            , (android.widget.CheckBox) bindings[170]
            , (android.widget.EditText) bindings[136]
            , (android.widget.EditText) bindings[93]
            , (android.widget.EditText) bindings[71]
            , (android.widget.EditText) bindings[165]
            , (android.widget.EditText) bindings[76]
            , (android.widget.EditText) bindings[90]
            , (android.widget.EditText) bindings[75]
            , (android.widget.EditText) bindings[133]
            , (android.widget.EditText) bindings[169]
            , (android.widget.EditText) bindings[122]
            , (android.widget.EditText) bindings[82]
            , (android.widget.EditText) bindings[153]
            , (android.widget.EditText) bindings[152]
            , (android.widget.EditText) bindings[132]
            , (com.dradavel.icanrefer.customwidget.HorizontalPicker) bindings[56]
            , (android.widget.HorizontalScrollView) bindings[60]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[88]
            , (android.widget.ImageView) bindings[58]
            , (android.widget.ImageView) bindings[80]
            , (com.dradavel.icanrefer.views.CircleImageView) bindings[20]
            , (android.widget.ImageView) bindings[55]
            , (com.dradavel.icanrefer.views.RoundCornersImageView) bindings[9]
            , (android.widget.ImageView) bindings[96]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[150]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[149]
            , (android.widget.LinearLayout) bindings[135]
            , (android.widget.LinearLayout) bindings[49]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[171]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[18]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[17]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[16]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[19]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[44]
            , (android.widget.LinearLayout) bindings[59]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[34]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[130]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[129]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[108]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[107]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[28]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[27]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[142]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[141]
            , (android.widget.LinearLayout) bindings[140]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[145]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[144]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[31]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[25]
            , (com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[51]
            , (android.widget.LinearLayout) bindings[86]
            , (android.widget.LinearLayout) bindings[89]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[87]
            , (android.widget.LinearLayout) bindings[72]
            , (android.widget.LinearLayout) bindings[62]
            , (android.widget.LinearLayout) bindings[67]
            , (android.widget.LinearLayout) bindings[66]
            , (android.widget.LinearLayout) bindings[64]
            , (android.widget.LinearLayout) bindings[63]
            , (android.widget.LinearLayout) bindings[69]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[73]
            , (android.widget.LinearLayout) bindings[125]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[22]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[48]
            , (android.widget.LinearLayout) bindings[52]
            , (android.widget.LinearLayout) bindings[57]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[120]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[123]
            , (android.widget.LinearLayout) bindings[119]
            , (android.widget.LinearLayout) bindings[160]
            , (android.widget.LinearLayout) bindings[157]
            , (android.widget.LinearLayout) bindings[158]
            , (android.widget.LinearLayout) bindings[78]
            , (android.widget.LinearLayout) bindings[81]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[79]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[54]
            , (android.widget.LinearLayout) bindings[37]
            , (android.view.View) bindings[3]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[181]
            , (android.widget.LinearLayout) bindings[167]
            , (android.widget.LinearLayout) bindings[166]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[99]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[98]
            , (android.widget.LinearLayout) bindings[53]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[41]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[39]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[102]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[101]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[114]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[113]
            , (android.widget.LinearLayout) bindings[94]
            , (android.widget.LinearLayout) bindings[97]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[95]
            , (android.widget.LinearLayout) bindings[77]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[105]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[104]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[111]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[110]
            , (android.widget.RatingBar) bindings[179]
            , (com.dradavel.icanrefer.customwidget.SegmentedGroup) bindings[61]
            , (com.dradavel.icanrefer.customwidget.CustomRelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[43]
            , (com.dradavel.icanrefer.databinding.CustomSnackbarBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[46]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.Spinner) bindings[151]
            , (android.widget.Spinner) bindings[131]
            , (android.widget.Spinner) bindings[109]
            , (android.widget.Spinner) bindings[143]
            , (android.widget.Spinner) bindings[146]
            , (android.widget.Spinner) bindings[68]
            , (android.widget.Spinner) bindings[65]
            , (android.widget.Spinner) bindings[124]
            , (android.widget.Spinner) bindings[168]
            , (android.widget.Spinner) bindings[100]
            , (android.widget.Spinner) bindings[103]
            , (android.widget.Spinner) bindings[115]
            , (android.widget.Spinner) bindings[106]
            , (android.widget.Spinner) bindings[112]
            , (com.dradavel.icanrefer.databinding.AppToolbarBinding) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[148]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[139]
            , (android.widget.TextView) bindings[137]
            , (android.widget.TextView) bindings[138]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[36]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[147]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[92]
            , (android.widget.TextView) bindings[91]
            , (android.widget.TextView) bindings[70]
            , (android.widget.TextView) bindings[74]
            , (android.widget.TextView) bindings[83]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[121]
            , (android.widget.TextView) bindings[161]
            , (android.widget.TextView) bindings[159]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[182]
            , (android.widget.TextView) bindings[180]
            , (android.widget.TextView) bindings[128]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[126]
            , (android.widget.TextView) bindings[127]
            , (android.widget.TextView) bindings[117]
            , (android.widget.TextView) bindings[118]
            , (android.widget.TextView) bindings[116]
            );
        // Makes the error-snackbar binding a child of this one, so its rebind requests are handled
        // through this binding and not scheduled on their own. It depends on the superclass having
        // already assigned lnError from slot 5.
        setContainedBinding(this.lnError);
        // Slot 1 has no field in the superclass, so it is kept here. It is the parent of the
        // custom_snackbar include declared in sIncludes.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Clears the tag that mapBindings used to find this view, so the layout's marker tag is
        // not left on the view.
        this.mboundView1.setTag(null);
        // Links the snackbar binding from slot 6 as a child of this binding, the same way as
        // lnError.
        setContainedBinding(this.rlInternet);
        // rlMain was found by its tag as well, so that tag is cleared too.
        this.rlMain.setTag(null);
        this.rootView.setTag(null);
        setContainedBinding(this.toolbar);
        // Stores this binding as the root view's tag, which lets a later lookup on the root return
        // this object rather than inflating a new binding.
        setRootTag(root);
        // This must be the last step because invalidateAll calls into toolbar, lnError and
        // rlInternet, and each of those is assigned only by the lines above.
        invalidateAll();
    }

    /**
     * Marks this binding and its three nested bindings as fully stale and schedules one rebind
     * pass.
     */
    @Override
    public void invalidateAll() {
        // Every read and write of mDirtyFlags in this class happens under this binding's own lock,
        // so a change callback and a binding pass cannot lose each other's bits.
        synchronized(this) {
                // 0x10L is flag 4 in the flag mapping, the marker for a full invalidation. Plain
                // assignment replaces any bits already set, including the all-ones starting value
                // of the field.
                mDirtyFlags = 0x10L;
        }
        // Each nested binding keeps its own dirty state, so each one is invalidated separately, in
        // the same toolbar, lnError, rlInternet order used in executeBindings.
        toolbar.invalidateAll();
        lnError.invalidateAll();
        rlInternet.invalidateAll();
        // Only schedules the pass: executeBindings runs later, when the superclass's rebind
        // mechanism runs it, and not during this call.
        requestRebind();
    }

    /**
     * Reports true as soon as any source of pending work is found, checking this binding's flags
     * first and then each nested binding in turn.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts. For example, right after invalidateAll the value is 0x10L, so
            // this returns true without asking the nested bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reached only once this binding's own flags are clear. A nested binding can still have
        // work, for example after one of its own variables changed without firing a whole-object
        // change here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (lnError.hasPendingBindings()) {
            return true;
        }
        if (rlInternet.hasPendingBindings()) {
            return true;
        }
        // False only when this binding's flags are zero and none of the three nested bindings has
        // pending work.
        return false;
    }

    /**
     * Generic entry point used when the variable is set by id and not through the typed setter.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Defaults to true and is cleared only in the else branch, so the result is true exactly
        // when the id is the editProfile id.
        boolean variableSet = true;
        // 3 is the id of the editProfile variable
        if (3 == variableId) {
            // A non-null value that is not an EditProfileViewModel throws ClassCastException here.
            // A null value passes the cast and clears the stored model.
            setEditProfile((EditProfileViewModel) variable);
        }
        else {
            // Returning false for any other id tells the caller that this layout does not declare
            // that variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Typed setter for the layout's editProfile variable, called by setVariable when the id is 3.
     */
    @Override
    public void setEditProfile(@Nullable EditProfileViewModel EditProfile) {
        // Only the field inherited from the superclass changes here. No bit in mDirtyFlags is set
        // and no rebind is requested by this method.
        this.mEditProfile = EditProfile;
    }

    /**
     * Sets one lifecycle owner on this binding and on all three nested bindings, so observers that
     * any of them registers follow the same lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The superclass call comes first so this binding's own owner is set before the nested
        // bindings are updated.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        lnError.setLifecycleOwner(lifecycleOwner);
        rlInternet.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Called when an observed nested binding reports a change. localFieldId picks which one: 0 is
     * rlInternet, 1 is lnError and 2 is toolbar, matching flag bits 0, 1 and 2 in the flag
     * mapping.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An id outside 0 to 2 falls through to return false, which means no rebind is needed for
        // it.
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
     * fieldId 0 means the whole nested binding changed. Changes to a single property return false
     * and leave the flags as they are.
     */
    private boolean onChangeRlInternet(com.dradavel.icanrefer.databinding.CustomSnackbarBinding RlInternet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets only bit 0x1 (flag 0) and keeps any other pending bits. For example,
                    // 0x4L becomes 0x5L.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeRlInternet, applied to the error-snackbar binding.
     */
    private boolean onChangeLnError(com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding LnError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets flag 1 (0x2L) without clearing the others.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule, applied to the toolbar binding.
     */
    private boolean onChangeToolbar(com.dradavel.icanrefer.databinding.AppToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Sets flag 2 (0x4L). After invalidateAll this gives 0x14L, which still reads
                    // as pending.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one binding pass. This layout has no binding expressions of its own, so the pass
     * consists of clearing the flags and running each nested binding's pending work.
     */
    @Override
    protected void executeBindings() {
        // The flags are cleared before the nested bindings run, so a change that arrives during
        // the pass sets a fresh bit and causes another pass instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }

        // executeBindingsOn runs a nested binding's pending work right away, on the calling
        // thread. The order is toolbar, error snackbar, then snackbar.
        androidx.databinding.ViewDataBinding.executeBindingsOn(toolbar);
        androidx.databinding.ViewDataBinding.executeBindingsOn(lnError);
        androidx.databinding.ViewDataBinding.executeBindingsOn(rlInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rlInternet
        flag 1 (0x2L): lnError
        flag 2 (0x4L): toolbar
        flag 3 (0x8L): editProfile
        flag 4 (0x10L): null
    flag mapping end*/
}
