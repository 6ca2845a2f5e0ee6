/*
 * Binds the seller job-manager details layout. Two static tables tell mapBindings where to put
 * each included layout and each id-bearing view in a 126-slot array. The private constructor then
 * passes those slots to the superclass fields and registers the four included child bindings.
 * Pending work is kept in mDirtyFlags, a bitmask guarded by synchronizing on this: invalidateAll
 * sets it, each onChange handler ORs in the bit of the child that changed, hasPendingBindings
 * reads it, and executeBindings clears it before running each child's bindings. The lifecycle
 * owner and invalidation are passed down to the four children, so they refresh with this parent.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;

public class ActivityNewSellerJobManagerDetailsBindingImpl extends ActivityNewSellerJobManagerDetailsBinding {

    /**
     * For each parent slot, this lists the layouts included under it and the array slots their
     * bindings fill. For example, slot 1 holds app_toolbar in slot 4 and custom_error_snackbar in
     * slot 5.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view id resources to array slots, so mapBindings can capture views that have an id but
     * no binding expression.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // 126 is the size of the bindings array; the entries below and the constructor use slots 0
        // to 125.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(126);
        // The root (slot 0) includes custom_snackbar into slot 7, which the constructor passes as
        // the CustomSnackbarBinding tracked as rlInternet.
        sIncludes.setIncludes(
                0, new String[]{"custom_snackbar"},
                new int[]{7}, new int[]{R.layout.custom_snackbar});
        // Slot 1 is the LinearLayout kept in mboundView1; its two includes fill slot 4 (toolbar)
        // and slot 5 (error snackbar).
        sIncludes.setIncludes(
                1, new String[]{"app_toolbar", "custom_error_snackbar"},
                new int[]{4, 5}, new int[]{R.layout.app_toolbar, R.layout.custom_error_snackbar});
        // Slot 2 is lnPromoAttachmentMain, which hosts the promo attachment binding in slot 6.
        sIncludes.setIncludes(
                2, new String[]{"promo_attachment_layout"},
                new int[]{6}, new int[]{R.layout.promo_attachment_layout});
        // Slot 3 is the only id entry below 8, because slots 4 to 7 are already taken by the
        // includes above; the id slots resume at 8.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ln_progressbar, 3);
        sViewsWithIds.put(R.id.rl_main, 8);
        sViewsWithIds.put(R.id.sc_view, 9);
        sViewsWithIds.put(R.id.iv_basic_search_arrow, 10);
        sViewsWithIds.put(R.id.el_basic_search_details, 11);
        sViewsWithIds.put(R.id.ln_company, 12);
        sViewsWithIds.put(R.id.sp_company, 13);
        sViewsWithIds.put(R.id.tv_add_company, 14);
        sViewsWithIds.put(R.id.ln_client_contact, 15);
        sViewsWithIds.put(R.id.tv_client_contact, 16);
        sViewsWithIds.put(R.id.ln_job_title, 17);
        sViewsWithIds.put(R.id.et_job_title, 18);
        sViewsWithIds.put(R.id.ln_job_code, 19);
        sViewsWithIds.put(R.id.et_job_code, 20);
        sViewsWithIds.put(R.id.ln_grade, 21);
        sViewsWithIds.put(R.id.tv_grade, 22);
        sViewsWithIds.put(R.id.et_position, 23);
        sViewsWithIds.put(R.id.ln_job_locations, 24);
        sViewsWithIds.put(R.id.lv_locations, 25);
        sViewsWithIds.put(R.id.ln_date, 26);
        sViewsWithIds.put(R.id.ln_start_date, 27);
        sViewsWithIds.put(R.id.tv_start_date, 28);
        sViewsWithIds.put(R.id.ln_end_date, 29);
        sViewsWithIds.put(R.id.tv_end_date, 30);
        sViewsWithIds.put(R.id.ln_tv_description, 31);
        sViewsWithIds.put(R.id.tv_product_description, 32);
        sViewsWithIds.put(R.id.ln_primary_skills, 33);
        sViewsWithIds.put(R.id.tv_primary_skills, 34);
        sViewsWithIds.put(R.id.cb_key_skills_mandatory, 35);
        sViewsWithIds.put(R.id.ln_industry, 36);
        sViewsWithIds.put(R.id.tv_industry, 37);
        sViewsWithIds.put(R.id.et_certification_keywords, 38);
        sViewsWithIds.put(R.id.ln_assessment_template, 39);
        sViewsWithIds.put(R.id.tv_select_assessment, 40);
        sViewsWithIds.put(R.id.tv_question_note, 41);
        sViewsWithIds.put(R.id.lv_assessments, 42);
        sViewsWithIds.put(R.id.ln_experience, 43);
        sViewsWithIds.put(R.id.et_experience_from, 44);
        sViewsWithIds.put(R.id.et_experience_to, 45);
        sViewsWithIds.put(R.id.ln_notice_period, 46);
        sViewsWithIds.put(R.id.et_notice_from, 47);
        sViewsWithIds.put(R.id.et_notice_to, 48);
        sViewsWithIds.put(R.id.iv_preferences, 49);
        sViewsWithIds.put(R.id.el_preferences, 50);
        sViewsWithIds.put(R.id.ln_preferred_location, 51);
        sViewsWithIds.put(R.id.lv_preferred_locations, 52);
        sViewsWithIds.put(R.id.ln_present_salary, 53);
        sViewsWithIds.put(R.id.tv_present_salary_currency_code, 54);
        sViewsWithIds.put(R.id.et_present_salary_from, 55);
        sViewsWithIds.put(R.id.et_present_salry_to, 56);
        sViewsWithIds.put(R.id.ln_present_salary_type, 57);
        sViewsWithIds.put(R.id.sp_present_salary_type, 58);
        sViewsWithIds.put(R.id.ln_expected_salary, 59);
        sViewsWithIds.put(R.id.tv_salary_currency_code, 60);
        sViewsWithIds.put(R.id.et_salary_from, 61);
        sViewsWithIds.put(R.id.et_salry_to, 62);
        sViewsWithIds.put(R.id.ln_salary_type, 63);
        sViewsWithIds.put(R.id.sp_salary_type, 64);
        sViewsWithIds.put(R.id.ln_job_type, 65);
        sViewsWithIds.put(R.id.tv_job_type, 66);
        sViewsWithIds.put(R.id.ln_gender, 67);
        sViewsWithIds.put(R.id.ln_gender_values, 68);
        sViewsWithIds.put(R.id.ln_job_educations, 69);
        sViewsWithIds.put(R.id.lv_educations, 70);
        sViewsWithIds.put(R.id.rsb_resume_rating, 71);
        sViewsWithIds.put(R.id.tv_min, 72);
        sViewsWithIds.put(R.id.tv_max, 73);
        sViewsWithIds.put(R.id.rsb_communication_rating, 74);
        sViewsWithIds.put(R.id.tv_communication_min, 75);
        sViewsWithIds.put(R.id.tv_communication_max, 76);
        sViewsWithIds.put(R.id.ln_name, 77);
        sViewsWithIds.put(R.id.et_first_name, 78);
        sViewsWithIds.put(R.id.ln_mobile_main, 79);
        sViewsWithIds.put(R.id.ln_mobile, 80);
        sViewsWithIds.put(R.id.tv_country_code, 81);
        sViewsWithIds.put(R.id.et_mobile_no, 82);
        sViewsWithIds.put(R.id.ln_ca_notes, 83);
        sViewsWithIds.put(R.id.et_ca_notes, 84);
        sViewsWithIds.put(R.id.iv_advanced_search, 85);
        sViewsWithIds.put(R.id.el_advanced_search, 86);
        sViewsWithIds.put(R.id.ln_publish_main, 87);
        sViewsWithIds.put(R.id.ln_publishing_types, 88);
        sViewsWithIds.put(R.id.ln_payment_details, 89);
        sViewsWithIds.put(R.id.ln_payment_terms_main, 90);
        sViewsWithIds.put(R.id.ln_payment_terms, 91);
        sViewsWithIds.put(R.id.sp_payment_terms, 92);
        sViewsWithIds.put(R.id.ln_rate_per_cv, 93);
        sViewsWithIds.put(R.id.tv_rate_per_cv_title, 94);
        sViewsWithIds.put(R.id.tv_cv_currency_code, 95);
        sViewsWithIds.put(R.id.et_cv_price, 96);
        sViewsWithIds.put(R.id.ln_promo_banners, 97);
        sViewsWithIds.put(R.id.rg_promo_banners, 98);
        sViewsWithIds.put(R.id.rb_promo_no_banner, 99);
        sViewsWithIds.put(R.id.rb_promo_banner, 100);
        sViewsWithIds.put(R.id.rb_promo_video, 101);
        sViewsWithIds.put(R.id.rb_promo_you_tube, 102);
        sViewsWithIds.put(R.id.ln_promo_video_url, 103);
        sViewsWithIds.put(R.id.et_promo_video_url, 104);
        sViewsWithIds.put(R.id.rl_promo_play_video, 105);
        sViewsWithIds.put(R.id.iv_promo_attachment_image, 106);
        sViewsWithIds.put(R.id.btnYoutube_promo_player, 107);
        sViewsWithIds.put(R.id.ln_promo_description, 108);
        sViewsWithIds.put(R.id.et_promo_description, 109);
        sViewsWithIds.put(R.id.cv_extended_info, 110);
        sViewsWithIds.put(R.id.iv_extended_info_arrow, 111);
        sViewsWithIds.put(R.id.el_extended_info_details, 112);
        sViewsWithIds.put(R.id.ln_extended_info_main, 113);
        sViewsWithIds.put(R.id.cv_applicant_status, 114);
        sViewsWithIds.put(R.id.iv_applicant_status, 115);
        sViewsWithIds.put(R.id.el_applicant_status, 116);
        sViewsWithIds.put(R.id.chart, 117);
        sViewsWithIds.put(R.id.v_line, 118);
        sViewsWithIds.put(R.id.ln_applicant_status_view, 119);
        sViewsWithIds.put(R.id.ln_status, 120);
        sViewsWithIds.put(R.id.rg_status, 121);
        sViewsWithIds.put(R.id.ln_status_main, 122);
        sViewsWithIds.put(R.id.tv_status, 123);
        sViewsWithIds.put(R.id.btn_layout, 124);
        // btn_submit takes slot 125, the last index allowed by the array size of 126.
        sViewsWithIds.put(R.id.btn_submit, 125);
    }
    /**
     * The slot-1 layout has no field in the superclass, but its tag must still be cleared, so this
     * class keeps its own reference.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    /**
     * Starts at -1 (all bits set); the constructor's invalidateAll then replaces it with 0x20.
     * Bits 0x1 to 0x8 record changes in the four included bindings, and 0x20 records a full
     * invalidation.
     */
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the root view tree once, filling a 126-entry Object[] from sIncludes and
     * sViewsWithIds. The private constructor then reads every field from that array.
     */
    public ActivityNewSellerJobManagerDetailsBindingImpl(
            @Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        this(bindingComponent, root,
                mapBindings(bindingComponent, root, 126, sIncludes, sViewsWithIds));
    }

    private ActivityNewSellerJobManagerDetailsBindingImpl(DataBindingComponent bindingComponent,
                                                          View root, Object[] bindings) {
        // The 4 is the local field count: the four observed children that onFieldChange knows as
        // ids 0 to 3. Each argument is cast from its slot, in the superclass constructor's
        // parameter order. A wrong index or a reordered argument gives a ClassCastException or
        // puts the wrong view in a field.
        super(bindingComponent, root, 4
                , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[124]
                , (android.widget.Button) bindings[125]
                , (android.widget.ImageView) bindings[107]
                , (android.widget.CheckBox) bindings[35]
                , (com.github.mikephil.charting.charts.PieChart) bindings[117]
                , (androidx.cardview.widget.CardView) bindings[114]
                , (androidx.cardview.widget.CardView) bindings[110]
                , (com.github.florent37.expansionpanel.ExpansionLayout) bindings[86]
                , (com.github.florent37.expansionpanel.ExpansionLayout) bindings[116]
                , (com.github.florent37.expansionpanel.ExpansionLayout) bindings[11]
                , (com.github.florent37.expansionpanel.ExpansionLayout) bindings[112]
                , (com.github.florent37.expansionpanel.ExpansionLayout) bindings[50]
                , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[84]
                , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[38]
                , (android.widget.EditText) bindings[96]
                , (android.widget.EditText) bindings[44]
                , (android.widget.EditText) bindings[45]
                , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[78]
                , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[20]
                , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[18]
                , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[82]
                , (android.widget.EditText) bindings[47]
                , (android.widget.EditText) bindings[48]
                , (android.widget.EditText) bindings[23]
                , (android.widget.EditText) bindings[55]
                , (android.widget.EditText) bindings[56]
                , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[109]
                , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[104]
                , (android.widget.EditText) bindings[61]
                , (android.widget.EditText) bindings[62]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[85]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[115]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[111]
                , (androidx.appcompat.widget.AppCompatImageView) bindings[49]
                , (android.widget.ImageView) bindings[106]
                , (android.widget.LinearLayout) bindings[119]
                , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[39]
                , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[83]
                , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[15]
                , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[12]
                , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[26]
                , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[29]
                , (com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding) bindings[5]
                , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[59]
                , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[43]
                , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[113]
                , (android.widget.LinearLayout) bindings[67]
                , (android.widget.LinearLayout) bindings[68]
                , (android.widget.LinearLayout) bindings[21]
                , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[36]
                , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[19]
                , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[69]
                , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[24]
                , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[17]
                , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[65]
                , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[80]
                , (android.widget.LinearLayout) bindings[79]
                , (android.widget.LinearLayout) bindings[77]
                , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[46]
                , (android.widget.LinearLayout) bindings[89]
                , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[91]
                , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[90]
                , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[51]
                , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[53]
                , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[57]
                , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[33]
                , (android.view.View) bindings[3]
                , (com.dradavel.icanrefer.databinding.PromoAttachmentLayoutBinding) bindings[6]
                , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[2]
                , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[97]
                , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[108]
                , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[103]
                , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[87]
                , (android.widget.LinearLayout) bindings[88]
                , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[93]
                , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[63]
                , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[27]
                , (android.widget.LinearLayout) bindings[120]
                , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[122]
                , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[31]
                , (androidx.recyclerview.widget.RecyclerView) bindings[42]
                , (androidx.recyclerview.widget.RecyclerView) bindings[70]
                , (androidx.recyclerview.widget.RecyclerView) bindings[25]
                , (androidx.recyclerview.widget.RecyclerView) bindings[52]
                , (android.widget.RadioButton) bindings[100]
                , (android.widget.RadioButton) bindings[99]
                , (android.widget.RadioButton) bindings[101]
                , (android.widget.RadioButton) bindings[102]
                , (com.dradavel.icanrefer.customwidget.SegmentedGroup) bindings[98]
                , (com.dradavel.icanrefer.customwidget.SegmentedGroup) bindings[121]
                , (com.dradavel.icanrefer.databinding.CustomSnackbarBinding) bindings[7]
                , (android.widget.RelativeLayout) bindings[8]
                , (android.widget.RelativeLayout) bindings[105]
                , (android.widget.RelativeLayout) bindings[0]
                , (com.dradavel.icanrefer.customwidget.rangeseekbar.CrystalRangeSeekbar) bindings[74]
                , (com.dradavel.icanrefer.customwidget.rangeseekbar.CrystalRangeSeekbar) bindings[71]
                , (androidx.core.widget.NestedScrollView) bindings[9]
                , (android.widget.Spinner) bindings[13]
                , (android.widget.Spinner) bindings[92]
                , (android.widget.Spinner) bindings[58]
                , (android.widget.Spinner) bindings[64]
                , (com.dradavel.icanrefer.databinding.AppToolbarBinding) bindings[4]
                , (android.widget.TextView) bindings[14]
                , (android.widget.TextView) bindings[16]
                , (android.widget.TextView) bindings[76]
                , (android.widget.TextView) bindings[75]
                , (android.widget.TextView) bindings[81]
                , (android.widget.TextView) bindings[95]
                , (android.widget.TextView) bindings[30]
                , (android.widget.TextView) bindings[22]
                , (android.widget.TextView) bindings[37]
                , (android.widget.TextView) bindings[66]
                , (android.widget.TextView) bindings[73]
                , (android.widget.TextView) bindings[72]
                , (android.widget.TextView) bindings[54]
                , (android.widget.TextView) bindings[34]
                , (android.widget.TextView) bindings[32]
                , (android.widget.TextView) bindings[41]
                , (android.widget.TextView) bindings[94]
                , (android.widget.TextView) bindings[60]
                , (android.widget.TextView) bindings[40]
                , (android.widget.TextView) bindings[28]
                , (android.widget.TextView) bindings[123]
                , (android.view.View) bindings[118]
        );
        // Registers the included binding as a child, so its changes reach onFieldChange and it is
        // bound together with this parent.
        setContainedBinding(this.lnError);
        setContainedBinding(this.lnPromoAttachment);
        // Clears the marker tag that let mapBindings find this view, now that the view is held in
        // a field.
        this.lnPromoAttachmentMain.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.rlInternet);
        this.rootView.setTag(null);
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view, so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // Schedules the first binding pass, so the included children get bound before they are
        // shown.
        invalidateAll();
    }

    /**
     * Assigns 0x20 outright, which drops any pending child bits; each child is invalidated as
     * well, so none is skipped. requestRebind then schedules executeBindings.
     */
    @Override
    public void invalidateAll() {
        // The flags are written from change callbacks and cleared in executeBindings, so every
        // access goes through this object's lock.
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        toolbar.invalidateAll();
        lnError.invalidateAll();
        lnPromoAttachment.invalidateAll();
        rlInternet.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if this binding's own flags are non-zero or if any child still has pending
     * work. The children are checked in the order toolbar, error snackbar, promo attachment,
     * internet snackbar, and the method returns at the first hit. Only the flag read holds the
     * lock; the child checks run outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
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
        if (lnPromoAttachment.hasPendingBindings()) {
            return true;
        }
        if (rlInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable id 3 is accepted, and it is cast to EditProfileViewModel. An object of another
     * type throws ClassCastException, while null passes through. Any other id returns false,
     * telling the caller this layout has no such variable.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            setEditProfile((com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model in mEditProfile, a field held by the superclass.
     */
    @Override
    public void setEditProfile(@Nullable EditProfileViewModel editProfile) {
        this.mEditProfile = editProfile;
    }

    /**
     * Hands the same owner to all four children, so they observe with the same lifecycle as the
     * parent rather than keeping an earlier owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        lnError.setLifecycleOwner(lifecycleOwner);
        lnPromoAttachment.setLifecycleOwner(lifecycleOwner);
        rlInternet.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId tells which registered child changed: 0 internet snackbar, 1 error snackbar, 2
     * promo attachment, 3 toolbar. A true result means a dirty bit was set and a rebind is wanted.
     * Unknown ids return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeRlInternet((com.dradavel.icanrefer.databinding.CustomSnackbarBinding) object, fieldId);
            case 1:
                return onChangeLnError((com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding) object, fieldId);
            case 2:
                return onChangeLnPromoAttachment((com.dradavel.icanrefer.databinding.PromoAttachmentLayoutBinding) object, fieldId);
            case 3:
                return onChangeToolbar((com.dradavel.icanrefer.databinding.AppToolbarBinding) object, fieldId);
        }
        return false;
    }

    /**
     * Only fieldId 0 (a change to the whole child binding) sets bit 0x1 and returns true. Any
     * other fieldId returns false and causes no rebind.
     */
    private boolean onChangeRlInternet(com.dradavel.icanrefer.databinding.CustomSnackbarBinding RlInternet, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule as for the internet snackbar, but the error snackbar marks bit 0x2.
     */
    private boolean onChangeLnError(com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding LnError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule, but the promo attachment marks bit 0x4.
     */
    private boolean onChangeLnPromoAttachment(com.dradavel.icanrefer.databinding.PromoAttachmentLayoutBinding LnPromoAttachment, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Same rule, but the toolbar marks bit 0x8, the highest child bit; the invalidation bit 0x20
     * sits above it.
     */
    private boolean onChangeToolbar(com.dradavel.icanrefer.databinding.AppToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    /**
     * The flags are cleared first, under the lock. A change that arrives while the children run
     * sets fresh bits and triggers another pass instead of being wiped. Then each child's pending
     * bindings run in a fixed order. This binding evaluates no expressions of its own.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(lnError);
        executeBindingsOn(lnPromoAttachment);
        executeBindingsOn(rlInternet);
    }
    /* flag mapping
        flag 0 (0x1L): rl_internet
        flag 1 (0x2L): ln_error
        flag 2 (0x4L): ln_promo_attachment
        flag 3 (0x8L): toolbar
        flag 5 (0x20L): null
    flag mapping end*/
}
