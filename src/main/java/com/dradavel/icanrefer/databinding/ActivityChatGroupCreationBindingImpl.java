/*
 * Concrete binding for the chat-group creation layout, turning its view tree into a 25-slot array
 * and tracking pending work in a bit mask. Slot 0 is the root and slot 1 an inner RelativeLayout.
 * Slots 3, 4 and 5 hold the toolbar, error snackbar and connectivity snackbar includes, and the
 * views with ids fill slots 2 and 6 to 24. The constructor registers the three nested bindings and
 * calls invalidateAll. Changes from the includes set bits 0x1, 0x2 and 0x4, and invalidateAll sets
 * 0x10. executeBindings clears the mask and rebinds the three includes. setHome only stores its
 * value.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradavel.icanrefer.R;

public class ActivityChatGroupCreationBindingImpl extends ActivityChatGroupCreationBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 25 matches the slot count given to mapBindings in the public constructor.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(25);
        // Includes under the root at slot 0: app_toolbar goes to slot 3 and custom_snackbar to
        // slot 5, paired by position across the three arrays.
        sIncludes.setIncludes(0, 
            new String[] {"app_toolbar", "custom_snackbar"},
            new int[] {3, 5},
            new int[] {R.layout.app_toolbar, R.layout.custom_snackbar});
        // The custom_error_snackbar include sits under the slot 1 RelativeLayout rather than the
        // root, and lands in slot 4.
        sIncludes.setIncludes(1, 
            new String[] {"custom_error_snackbar"},
            new int[] {4},
            new int[] {R.layout.custom_error_snackbar});
        // Id-to-slot table; for example R.id.rb_only_admin maps to 22, which the constructor
        // passes as rbOnlyAdmin.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ln_progressbar, 2);
        sViewsWithIds.put(R.id.ln_main_view, 6);
        sViewsWithIds.put(R.id.ln_group_picture, 7);
        sViewsWithIds.put(R.id.ln_picture, 8);
        sViewsWithIds.put(R.id.iv_picture, 9);
        sViewsWithIds.put(R.id.ln_camera, 10);
        sViewsWithIds.put(R.id.iv_camera, 11);
        sViewsWithIds.put(R.id.pb_picture, 12);
        sViewsWithIds.put(R.id.et_group_name, 13);
        sViewsWithIds.put(R.id.iv_emoji, 14);
        sViewsWithIds.put(R.id.ln_seller_name, 15);
        sViewsWithIds.put(R.id.sp_company, 16);
        sViewsWithIds.put(R.id.ln_participants, 17);
        sViewsWithIds.put(R.id.ln_participants_main, 18);
        sViewsWithIds.put(R.id.ln_selected_main, 19);
        sViewsWithIds.put(R.id.ln_skills, 20);
        sViewsWithIds.put(R.id.rg_message_type, 21);
        sViewsWithIds.put(R.id.rb_only_admin, 22);
        sViewsWithIds.put(R.id.rb_all_members, 23);
        sViewsWithIds.put(R.id.btn_create_group, 24);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityChatGroupCreationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and fills the array from sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private ActivityChatGroupCreationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, the three nested bindings that
        // onFieldChange receives as ids 0 to 2.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[24]
            , (hani.momanii.supernova_emoji_library.helper.EmojiconEditText) bindings[13]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[14]
            , (com.dradavel.icanrefer.views.CircleImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding) bindings[4]
            , (com.dradavel.icanrefer.customwidget.CustomRelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[17]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[19]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.ProgressBar) bindings[12]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioGroup) bindings[21]
            , (com.dradavel.icanrefer.databinding.CustomSnackbarBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.Spinner) bindings[16]
            , (com.dradavel.icanrefer.databinding.AppToolbarBinding) bindings[3]
            );
        // Each nested binding is registered as contained so this binding coordinates its lifecycle
        // and rebinds.
        setContainedBinding(this.lnError);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.rlInternet);
        this.rootView.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Called after every field and tag is set, so the first scheduled rebind sees a complete
        // object.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the single 0x10 bit, outside the three flags mapped to the includes,
                // replacing the all-ones start value.
                mDirtyFlags = 0x10L;
        }
        // All three nested bindings are invalidated alongside this one.
        toolbar.invalidateAll();
        lnError.invalidateAll();
        rlInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending if this mask is nonzero or any of the three nested bindings reports pending
            // work, checked in turn.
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
        // Only variable id 11 maps to home; other ids return false so the caller knows the
        // variable was not handled.
        if (11 == variableId) {
            setHome((com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHome(@Nullable com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel Home) {
        // Stores the value without a property notification or rebind, as no expression here reads
        // it.
        this.mHome = Home;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner goes to every nested binding so each observes under the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
        lnError.setLifecycleOwner(lifecycleOwner);
        rlInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids follow registration order, not include order: a whole-object change from
        // rlInternet arrives as localFieldId 1 with fieldId 0, sets 0x2, and hasPendingBindings
        // stays true until executeBindings clears it.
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
        // Field id 0 means the whole nested binding changed; other field ids leave the mask
        // untouched and return false.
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
            // Cleared first so a change raised while the includes rebind marks this binding dirty
            // again.
            mDirtyFlags = 0;
        }
        // Rebinds the three includes in order; this class evaluates no expressions itself.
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
