/*
 * Binds the assessment question creation layout. At construction it locates every view into a
 * 23-slot array and hands the typed views to the abstract parent. It also wires three included
 * layouts (toolbar, error snackbar, connectivity snackbar) as child bindings. This class evaluates
 * no view expressions of its own: dirty flags only record that a child changed, and
 * executeBindings clears them and lets each child bind itself. invalidateAll, hasPendingBindings
 * and setLifecycleOwner likewise fan out to the same three children, so any new include has to be
 * added to each of these methods.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAssessmentQuestionCreationBindingImpl extends ActivityAssessmentQuestionCreationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Records which included layouts sit inside which slot. The app_toolbar include is inside
        // the view at slot 0 and its binding goes to slot 3. The two snackbar includes are inside
        // slot 1 and land in slots 4 and 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(23);
        sIncludes.setIncludes(0, 
            new String[] {"app_toolbar"},
            new int[] {3},
            new int[] {com.dradavel.icanrefer.R.layout.app_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"custom_error_snackbar", "custom_snackbar"},
            new int[] {4, 5},
            new int[] {com.dradavel.icanrefer.R.layout.custom_error_snackbar,
                com.dradavel.icanrefer.R.layout.custom_snackbar});
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 have no entry here,
        // so mapBindings finds those views through their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_progressbar, 2);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.rl_main, 6);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_questions_main, 7);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_question, 8);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.et_question_title, 9);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_weightage, 10);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.et_weightage, 11);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_status, 12);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.rg_status, 13);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.rb_active, 14);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.rb_inactive, 15);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.et_question_option, 16);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.et_option_score, 17);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.et_option_sequence, 18);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.btn_add_to_list, 19);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_selected_view, 20);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.lv_option_list, 21);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.btn_save, 22);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityAssessmentQuestionCreationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 23 must cover the highest slot index used, 22 for btn_save. mapBindings
        // returns the array that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    private ActivityAssessmentQuestionCreationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of local fields, one per included binding, matching ids 0 to 2
        // handled in onFieldChange. Each cast relies on the slot numbers set in the static block,
        // so if a layout change gives a slot a view of another type, construction fails here with
        // a ClassCastException.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[22]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[18]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[16]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[9]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[11]
            , (com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding) bindings[4]
            , (android.view.View) bindings[2]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[21]
            , (android.widget.RadioButton) bindings[14]
            , (android.widget.RadioButton) bindings[15]
            , (com.dradavel.icanrefer.customwidget.SegmentedGroup) bindings[13]
            , (com.dradavel.icanrefer.databinding.CustomSnackbarBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradavel.icanrefer.databinding.AppToolbarBinding) bindings[3]
            );
        // Registering each included binding as contained ties it to this binding, so its rebind
        // requests run through this one.
        setContainedBinding(this.lnError);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Clearing the tag removes the marker by which mapBindings found this view, which has no
        // id entry. The root at slot 0 is cleared the same way just below.
        this.mboundView1.setTag(null);
        setContainedBinding(this.rlInternet);
        this.rootView.setTag(null);
        setContainedBinding(this.toolbar);
        // setRootTag stores this binding on the root view so a later lookup on that view can
        // return it. invalidateAll then schedules the first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x10 lies outside the three child bits listed in the flag mapping. No code here tests
        // it; it only makes the flags non-zero, so hasPendingBindings reports true until
        // executeBindings runs. It also replaces the all-ones starting value.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        lnError.invalidateAll();
        rlInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding's own flags are set or any included binding still has work.
        // The lock guards mDirtyFlags, which the change handlers also write.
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
        // Variable id 3 is the only one accepted and goes to setEditProfile, where a value of
        // another type fails the cast. Any other id returns false.
        if (3 == variableId) {
            setEditProfile((com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the view model. No dirty bit is set and no rebind is requested, and no binding
     * step in this class reads the field.
     */
    public void setEditProfile(@Nullable com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel EditProfile) {
        this.mEditProfile = EditProfile;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner on to every included binding, so all three share this binding's
        // lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
        lnError.setLifecycleOwner(lifecycleOwner);
        rlInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks which included binding changed: 0 is toolbar, 1 rlInternet, 2
        // lnError, per the flag mapping below. An unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dradavel.icanrefer.databinding.AppToolbarBinding) object, fieldId);
            case 1 :
                return onChangeRlInternet((com.dradavel.icanrefer.databinding.CustomSnackbarBinding) object, fieldId);
            case 2 :
                return onChangeLnError((com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradavel.icanrefer.databinding.AppToolbarBinding Toolbar, int fieldId) {
        // Only field id 0 sets the toolbar bit and reports the change; other field ids return
        // false and leave the flags unchanged. The rlInternet and lnError handlers follow the same
        // rule with bits 0x2 and 0x4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRlInternet(com.dradavel.icanrefer.databinding.CustomSnackbarBinding RlInternet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLnError(com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding LnError, int fieldId) {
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
        synchronized(this) {
            // Flags are cleared under the lock before the children run. A change reported during
            // the children's pass therefore sets a fresh bit for the next pass instead of being
            // wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(lnError);
        executeBindingsOn(rlInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): rlInternet
        flag 2 (0x4L): lnError
    flag mapping end*/
}
