/*
 * Concrete binding for activity_new_contact. The constructor walks the inflated view tree once
 * with mapBindings, filling a 32-slot array from two static tables, and hands each slot to the
 * parent's fields. Pending work is one mDirtyFlags bit mask read and written only under
 * synchronized(this): invalidateAll sets the full-rebind bit, onFieldChange sets one bit per
 * included binding, hasPendingBindings reads it and then the children, and executeBindings clears
 * it. Its own pass sets no view properties; it only forwards execution, invalidation and the
 * lifecycle owner to the three included bindings.
 */
package com.dradavel.icanrefer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;

public class ActivityNewContactBindingImpl extends ActivityNewContactBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 32 is the number of slots, 0 through 31, and must equal the count passed to mapBindings
        // in the public constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(32);
        // Slot 0, the root, holds one include, custom_snackbar, whose binding lands in slot 5; the
        // constructor casts slot 5 to CustomSnackbarBinding for rlInternet.
        sIncludes.setIncludes(0, 
            new String[] {"custom_snackbar"},
            new int[] {5},
            new int[] {R.layout.custom_snackbar});
        // The three arrays are parallel: inside slot 1, app_toolbar goes to slot 3 (toolbar) and
        // custom_error_snackbar to slot 4 (lnError).
        sIncludes.setIncludes(1, 
            new String[] {"app_toolbar", "custom_error_snackbar"},
            new int[] {3, 4},
            new int[] {R.layout.app_toolbar,
                R.layout.custom_error_snackbar});
        // Maps view ids to slots 2 and 6 to 31; slots 0 and 1 have no id entry and 3 to 5 come
        // from sIncludes, so no slot is listed twice.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ln_progressbar, 2);
        sViewsWithIds.put(R.id.rl_main, 6);
        sViewsWithIds.put(R.id.sc_view, 7);
        sViewsWithIds.put(R.id.tv_contact_type, 8);
        sViewsWithIds.put(R.id.hsv_contact_type, 9);
        sViewsWithIds.put(R.id.rg_contact_type, 10);
        sViewsWithIds.put(R.id.ln_user, 11);
        sViewsWithIds.put(R.id.sp_user, 12);
        sViewsWithIds.put(R.id.ln_name, 13);
        sViewsWithIds.put(R.id.et_first_name, 14);
        sViewsWithIds.put(R.id.et_last_name, 15);
        sViewsWithIds.put(R.id.ln_mobile_main, 16);
        sViewsWithIds.put(R.id.ln_mobile, 17);
        sViewsWithIds.put(R.id.tv_country_code, 18);
        sViewsWithIds.put(R.id.et_mobile_no, 19);
        sViewsWithIds.put(R.id.ln_email, 20);
        sViewsWithIds.put(R.id.et_email, 21);
        sViewsWithIds.put(R.id.ln_job_title_main, 22);
        sViewsWithIds.put(R.id.sp_job_title, 23);
        sViewsWithIds.put(R.id.ln_contact_groups_team, 24);
        sViewsWithIds.put(R.id.tv_contact_groups, 25);
        sViewsWithIds.put(R.id.ln_status, 26);
        sViewsWithIds.put(R.id.rg_status, 27);
        sViewsWithIds.put(R.id.rb_active, 28);
        sViewsWithIds.put(R.id.rb_inactive, 29);
        sViewsWithIds.put(R.id.btn_layout, 30);
        sViewsWithIds.put(R.id.btn_submit, 31);
    }
    /**
     * The LinearLayout at slot 1 that contains the toolbar and error snackbar includes; the parent
     * class has no field for it, so it is kept here.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    /**
     * mapBindings runs inside the this(...) call, so the slot array is complete before the parent
     * constructor stores any view.
     */
    public ActivityNewContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ActivityNewContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 matches localFieldId 0 to 2 in onFieldChange. Each cast must match the view type in
        // the layout, or construction fails with ClassCastException.
        super(bindingComponent, root, 3
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[30]
            , (android.widget.Button) bindings[31]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[21]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[14]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[15]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[19]
            , (android.widget.HorizontalScrollView) bindings[9]
            , (android.widget.LinearLayout) bindings[24]
            , (android.widget.LinearLayout) bindings[20]
            , (com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding) bindings[4]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[22]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[13]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[26]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[11]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioButton) bindings[29]
            , (com.dradavel.icanrefer.customwidget.SegmentedGroup) bindings[10]
            , (com.dradavel.icanrefer.customwidget.SegmentedGroup) bindings[27]
            , (com.dradavel.icanrefer.databinding.CustomSnackbarBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (android.widget.Spinner) bindings[23]
            , (android.widget.Spinner) bindings[12]
            , (com.dradavel.icanrefer.databinding.AppToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[18]
            );
        // Registers the included binding as a child of this one; all three are registered before
        // invalidateAll below touches them.
        setContainedBinding(this.lnError);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clears the view tag that mapBindings used to find this view, as is done for the root
        // just after.
        this.mboundView1.setTag(null);
        setContainedBinding(this.rlInternet);
        this.rootView.setTag(null);
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view so a later lookup of the binding from that view
        // returns this object.
        setRootTag(root);
        // Sets the full-rebind bit and schedules the first binding pass for this binding and its
        // three children.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing both the all-ones starting value and any
                // child bits with the full-rebind bit alone; 0x3, for example, becomes 0x10.
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        lnError.invalidateAll();
        rlInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own mask first; the children are asked only when it is 0, in the order toolbar,
            // lnError, rlInternet, and the first one with pending work ends the search.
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
        // Any id other than 3 leaves the binding untouched and returns false.
        boolean variableSet = true;
        // 3 is the generated id of the editProfile variable
        if (3 == variableId) {
            setEditProfile((com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEditProfile(@Nullable com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel EditProfile) {
        this.mEditProfile = EditProfile;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Base first, then each child, so all three included layouts observe with the same owner
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        lnError.setLifecycleOwner(lifecycleOwner);
        rlInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids 0 to 2 stand for toolbar, rlInternet and lnError; any other id returns false without
        // marking anything.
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
    // field id 0 means "all properties changed"
    private boolean onChangeToolbar(com.dradavel.icanrefer.databinding.AppToolbarBinding Toolbar, int fieldId) {
        // Only the all-properties notice marks the toolbar bit; a single-property change returns
        // false and leaves the mask alone. A true result tells the base class to request a rebind.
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
            // Cleared before the children run, so a change reported during their pass sets a fresh
            // bit that hasPendingBindings sees afterwards.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings now, inside this pass, in the order toolbar, lnError,
        // rlInternet.
        executeBindingsOn(toolbar);
        executeBindingsOn(lnError);
        executeBindingsOn(rlInternet);
    }
    // 0x1: toolbar, 0x2: rlInternet, 0x4: lnError, 0x10: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
