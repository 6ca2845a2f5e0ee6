/*
 * Wires the business-location screen's view tree to a binding object. A mapping pass fills a
 * 26-slot array with views and two included sub-bindings, and the constructor hands those slots to
 * the superclass's view fields. A dirty-flag word then tracks whether anything needs rebinding.
 * The two includes, toolbar and rlInternet, are the only observed local fields, and a change in
 * either sets its own bit. executeBindings clears the word and pushes pending work down into both
 * includes, while invalidateAll, hasPendingBindings and setLifecycleOwner each forward to both so
 * parent and children stay in step.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ActivityBusinessLocationBindingImpl extends ActivityBusinessLocationBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 26 is also the slot count passed to mapBindings below; slots 0 to 25 are all used, 25
        // being btn_submit.
        sIncludes = new ViewDataBinding.IncludedLayouts(26);
        // The view in slot 0 holds the app_toolbar include, whose binding lands in slot 3;
        // likewise the view in slot 1 (containerView) holds custom_snackbar, whose binding lands
        // in slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"app_toolbar"},
            new int[] {3},
            new int[] {com.dradavel.icanrefer.R.layout.app_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"custom_snackbar"},
            new int[] {4},
            new int[] {com.dradavel.icanrefer.R.layout.custom_snackbar});
        // Views outside the include tables are found by resource id, each entry mapping an id to
        // its slot; for example ln_progressbar goes to slot 2 and reaches the superclass as (View)
        // bindings[2].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_progressbar, 2);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.rl_main, 5);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.sc_view, 6);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_map_search, 7);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.tv_search, 8);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.rl_map_layout, 9);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_address_type, 10);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.et_loc_title, 11);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.et_address1, 12);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.et_address2, 13);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.et_city, 14);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.et_state, 15);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.et_country, 16);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.et_pin, 17);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.et_landmark, 18);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.et_entry_process, 19);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_status, 20);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.rg_status, 21);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.rb_active, 22);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.rb_inactive, 23);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_footer, 24);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.btn_submit, 25);
    }
    @NonNull
    private final android.widget.RelativeLayout containerView;

    public ActivityBusinessLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled slot array that the private
        // constructor reads; its count must match the 26 used for sIncludes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityBusinessLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields, matching cases 0 and 1 in onFieldChange.
        // Argument order follows the superclass constructor, not slot order, so a layout change
        // needs the slot tables and this list kept consistent with each other.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[25]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[12]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[13]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[14]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[16]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[19]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[18]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[11]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[17]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[15]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[24]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[7]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.RadioButton) bindings[22]
            , (android.widget.RadioButton) bindings[23]
            , (com.dradavel.icanrefer.customwidget.SegmentedGroup) bindings[21]
            , (com.dradavel.icanrefer.databinding.CustomSnackbarBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (com.dradavel.icanrefer.customwidget.CustomRelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.dradavel.icanrefer.databinding.AppToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        this.containerView = (android.widget.RelativeLayout) bindings[1];
        // The tag is cleared once mapping is done; rootView gets the same treatment below.
        this.containerView.setTag(null);
        // Makes this binding the container of the include, so the include's rebind requests route
        // through this one.
        setContainedBinding(this.rlInternet);
        this.rootView.setTag(null);
        setContainedBinding(this.toolbar);
        // Tags root with this binding so it can be looked up from the view later.
        setRootTag(root);
        // Marks everything dirty and schedules the first bind; this overwrites the all-ones start
        // value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is a bit no other method here sets; it only keeps the binding pending until
                // executeBindings resets the word to 0.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        rlInternet.invalidateAll();
        // The includes are invalidated before the rebind is requested, so one pass covers all
        // three bindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the same lock used for writes; the includes are asked only
            // if this word is clean.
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
        // Only variable id 3 belongs to this layout; any other id returns false so the caller
        // knows it was not applied.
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
        // Only stores the reference: no dirty bit is set and no rebind is requested, and
        // executeBindings does not read it.
        this.mEditProfile = EditProfile;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The includes get the same owner, so their observation follows the same lifecycle as this
        // binding.
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.rlInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is toolbar and 1 is rlInternet; any other id is ignored and reported as
        // unhandled with false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dradavel.icanrefer.databinding.AppToolbarBinding) object, fieldId);
            case 1 :
                return onChangeRlInternet((com.dradavel.icanrefer.databinding.CustomSnackbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradavel.icanrefer.databinding.AppToolbarBinding ToolbarBinding, int fieldId) {
        // Only fieldId 0 counts: it sets bit 0x1 and returns true to report the change, while
        // other ids return false and leave the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRlInternet(com.dradavel.icanrefer.databinding.CustomSnackbarBinding RlInternet, int fieldId) {
        // Same rule as onChangeToolbar, using bit 0x2.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes run, so a change arriving during the pass sets
            // a bit again and is not lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(rlInternet);
    }
    /**
     * Starts with every bit set; any non-zero value makes hasPendingBindings report true.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
