/*
 * Connects the resume-manager screen's view tree to typed fields. Two static tables give each view
 * or included layout a slot in a 75-entry array. The public constructor fills that array by
 * walking the inflated tree, and the private one passes the entries to the superclass in a fixed
 * order. No expressions are bound here. The pending work is the two included layouts, app_toolbar
 * and custom_snackbar: this binding links them as contained bindings, forwards its lifecycle owner
 * to them and runs their bindings when it rebinds. A long dirty-flag word, read and written under
 * the instance lock, records what changed. The change handlers set 0x1 and 0x2, invalidateAll sets
 * 0x8, and executeBindings clears it.
 */
package com.dradavel.icanrefer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;

public class ActivityResumeManagerBindingImpl extends ActivityResumeManagerBinding  {

    /**
     * For a slot that contains include tags, lists the tag names, the slots their bindings land in
     * and their layouts. It is sized to the same 75 slots as the bindings array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(75);
        // Slot 0 is the root LinearLayout that becomes rootView. It contains the app_toolbar
        // include, whose binding is stored in slot 3 and later cast to AppToolbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"app_toolbar"},
            new int[] {3},
            new int[] {com.dradavel.icanrefer.R.layout.app_toolbar});
        // Slot 1 is the RelativeLayout kept as rlRoot. It contains the custom_snackbar include,
        // which is stored in slot 4 and cast to CustomSnackbarBinding.
        sIncludes.setIncludes(1, 
            new String[] {"custom_snackbar"},
            new int[] {4},
            new int[] {com.dradavel.icanrefer.R.layout.custom_snackbar});
        // Maps a view id to the slot that holds its view; slots 0, 1, 3 and 4 do not appear here.
        // For example, R.id.iv_docs maps to slot 7, which the constructor casts to ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ln_progressbar, 2);
        sViewsWithIds.put(R.id.sc_main, 5);
        sViewsWithIds.put(R.id.ln_view_main, 6);
        sViewsWithIds.put(R.id.iv_docs, 7);
        sViewsWithIds.put(R.id.iv_profile_pic, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.ln_mobile, 10);
        sViewsWithIds.put(R.id.tv_mobile_no, 11);
        sViewsWithIds.put(R.id.ln_email, 12);
        sViewsWithIds.put(R.id.tv_email, 13);
        sViewsWithIds.put(R.id.ln_address, 14);
        sViewsWithIds.put(R.id.tv_address, 15);
        sViewsWithIds.put(R.id.ln_alternate_no, 16);
        sViewsWithIds.put(R.id.ln_alt_mobile, 17);
        sViewsWithIds.put(R.id.tv_alternate_no, 18);
        sViewsWithIds.put(R.id.ln_alternate_email, 19);
        sViewsWithIds.put(R.id.ln_alt_email, 20);
        sViewsWithIds.put(R.id.tv_alternate_email, 21);
        sViewsWithIds.put(R.id.ln_gender, 22);
        sViewsWithIds.put(R.id.tv_gender, 23);
        sViewsWithIds.put(R.id.ln_rating, 24);
        sViewsWithIds.put(R.id.rb_rating, 25);
        sViewsWithIds.put(R.id.tv_rating_text, 26);
        sViewsWithIds.put(R.id.ln_skill_rating, 27);
        sViewsWithIds.put(R.id.rb_skill_rating, 28);
        sViewsWithIds.put(R.id.tv_skill_rating_text, 29);
        sViewsWithIds.put(R.id.ln_international_js, 30);
        sViewsWithIds.put(R.id.ln_nationality, 31);
        sViewsWithIds.put(R.id.tv_nationality, 32);
        sViewsWithIds.put(R.id.ln_work_permit, 33);
        sViewsWithIds.put(R.id.tv_work_permit, 34);
        sViewsWithIds.put(R.id.ln_preferred_location_main, 35);
        sViewsWithIds.put(R.id.ln_preferred_location, 36);
        sViewsWithIds.put(R.id.ln_educations_main, 37);
        sViewsWithIds.put(R.id.tv_education, 38);
        sViewsWithIds.put(R.id.ln_primary_skills, 39);
        sViewsWithIds.put(R.id.tv_primary_skills, 40);
        sViewsWithIds.put(R.id.ln_industry_main, 41);
        sViewsWithIds.put(R.id.tv_industry, 42);
        sViewsWithIds.put(R.id.ln_language, 43);
        sViewsWithIds.put(R.id.tv_language, 44);
        sViewsWithIds.put(R.id.ln_physical_main, 45);
        sViewsWithIds.put(R.id.ln_height, 46);
        sViewsWithIds.put(R.id.tv_height, 47);
        sViewsWithIds.put(R.id.ln_vision, 48);
        sViewsWithIds.put(R.id.tv_vision, 49);
        sViewsWithIds.put(R.id.ln_body_type, 50);
        sViewsWithIds.put(R.id.tv_body_type, 51);
        sViewsWithIds.put(R.id.ln_abilities, 52);
        sViewsWithIds.put(R.id.tv_abilities, 53);
        sViewsWithIds.put(R.id.ln_employer_main, 54);
        sViewsWithIds.put(R.id.ln_experience, 55);
        sViewsWithIds.put(R.id.tv_experience, 56);
        sViewsWithIds.put(R.id.ln_present_employer, 57);
        sViewsWithIds.put(R.id.tv_present_employer, 58);
        sViewsWithIds.put(R.id.ln_job_title, 59);
        sViewsWithIds.put(R.id.tv_job_title, 60);
        sViewsWithIds.put(R.id.ln_notice_period, 61);
        sViewsWithIds.put(R.id.tv_notice_period, 62);
        sViewsWithIds.put(R.id.ln_present_salary, 63);
        sViewsWithIds.put(R.id.tv_present_salary, 64);
        sViewsWithIds.put(R.id.ln_expected_salary, 65);
        sViewsWithIds.put(R.id.tv_expected_salary, 66);
        sViewsWithIds.put(R.id.ln_preferred_job_type, 67);
        sViewsWithIds.put(R.id.tv_preferred_job_type, 68);
        sViewsWithIds.put(R.id.ln_assignments_main, 69);
        sViewsWithIds.put(R.id.ln_assignments, 70);
        sViewsWithIds.put(R.id.ln_status, 71);
        sViewsWithIds.put(R.id.tv_status, 72);
        sViewsWithIds.put(R.id.fab_view_resume, 73);
        // Slot 74 is the highest index, which is why both mapBindings and IncludedLayouts are
        // given 75. Adding a view means raising both numbers.
        sViewsWithIds.put(R.id.fab_view_client_cv, 74);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rlRoot;

    /**
     * mapBindings walks the tree under root using the two static tables and returns the filled
     * 75-slot array. The private constructor then does the typed assignment.
     */
    public ActivityResumeManagerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 75, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast below assumes the layout put a view of that type at that index. A mismatch fails
     * with ClassCastException while the binding is being built.
     */
    private ActivityResumeManagerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observable fields, matching the two cases in onFieldChange.
        // The arguments are positional, so they must follow the superclass constructor's parameter
        // order, not slot order; that is why bindings[74] comes before bindings[73].
        super(bindingComponent, root, 2
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[74]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[73]
            , (android.widget.ImageView) bindings[7]
            , (com.dradavel.icanrefer.views.CircleImageView) bindings[8]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[52]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[14]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[20]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[17]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[19]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[16]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[70]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[69]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[50]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[37]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[12]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[54]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[65]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[55]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[22]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[46]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[41]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[30]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[59]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[43]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[10]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[31]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[61]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[45]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[67]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[36]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[35]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[57]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[63]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[39]
            , (android.view.View) bindings[2]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[24]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[27]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[71]
            , (android.widget.LinearLayout) bindings[6]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[48]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[33]
            , (android.widget.RatingBar) bindings[25]
            , (android.widget.RatingBar) bindings[28]
            , (com.dradavel.icanrefer.databinding.CustomSnackbarBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ScrollView) bindings[5]
            , (com.dradavel.icanrefer.databinding.AppToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[53]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[66]
            , (android.widget.TextView) bindings[56]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[60]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[62]
            , (android.widget.TextView) bindings[68]
            , (android.widget.TextView) bindings[58]
            , (android.widget.TextView) bindings[64]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[72]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[34]
            );
        // Slot 1 has no entry in the id table, so it is held only in this class as rlRoot.
        this.rlRoot = (android.widget.RelativeLayout) bindings[1];
        // Clears the tag on this view once it has been placed in the bindings array.
        this.rlRoot.setTag(null);
        // Links the included snackbar binding to this one as its container; the toolbar binding
        // gets the same call two lines later.
        setContainedBinding(this.rlInternet);
        this.rootView.setTag(null);
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Ends construction with this binding and both includes marked dirty and a rebind
        // scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is a bit that neither change handler sets. It keeps the word non-zero, so
                // hasPendingBindings reports true until executeBindings clears it.
                mDirtyFlags = 0x8L;
        }
        // The includes are invalidated as well, because executeBindings only runs whatever they
        // already have pending.
        toolbar.invalidateAll();
        rlInternet.invalidateAll();
        // Schedules executeBindings to run later rather than running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock covers only the read of this class's flags; the two include checks run outside
        // it. Any one source of pending work is enough to return true.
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

    @Override
    public void setEditProfile(@Nullable com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel EditProfile) {
        // Only keeps the reference for getEditProfile. It sets no dirty bit and requests no
        // rebind, so assigning it causes no binding pass by itself.
        this.mEditProfile = EditProfile;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the snackbar include and 1 is the toolbar. A true result lets the base
        // class request a rebind, and unknown indices return false.
        switch (localFieldId) {
            case 0 :
                return onChangeRlInternet((com.dradavel.icanrefer.databinding.CustomSnackbarBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((com.dradavel.icanrefer.databinding.AppToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlInternet(com.dradavel.icanrefer.databinding.CustomSnackbarBinding RlInternet, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other field change on the snackbar binding is ignored
        // and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradavel.icanrefer.databinding.AppToolbarBinding Toolbar, int fieldId) {
        // Follows the same rule as the snackbar handler but uses bit 0x2, so the two includes
        // never share a bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both includes so they observe data with the same lifecycle as
        // this screen.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.rlInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the includes run. A change raised while they run
            // therefore sets a fresh bit and leads to another pass instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(rlInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
