/*
 * Concrete binding for the new_resume_search_list_item_tmpl layout. It collects every id'd view of
 * the inflated tree in one pass, hands them to the abstract parent, and tracks pending work in one
 * dirty-flag word. Construction marks the binding dirty and requests a rebind. executeBindings
 * then only clears the flags, and setEditProfile only stores the model, so after the views are
 * found nothing here writes to them. Every read and write of the flags is synchronized on the
 * binding.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;

public class NewResumeSearchListItemTmplBindingImpl extends NewResumeSearchListItemTmplBinding {

    /**
     * No included layouts are registered, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the ids
     * take 1 to 20, and the array needs 21 entries, which is the size passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ln_main, 1);
        sViewsWithIds.put(R.id.ln_view_cv, 2);
        sViewsWithIds.put(R.id.tv_view_cv, 3);
        sViewsWithIds.put(R.id.tv_status, 4);
        sViewsWithIds.put(R.id.iv_picture, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.ln_mob_mail, 7);
        sViewsWithIds.put(R.id.ln_mobile, 8);
        sViewsWithIds.put(R.id.tv_mobile, 9);
        sViewsWithIds.put(R.id.ln_email, 10);
        sViewsWithIds.put(R.id.tv_email, 11);
        sViewsWithIds.put(R.id.tv_skill, 12);
        sViewsWithIds.put(R.id.tv_experience, 13);
        sViewsWithIds.put(R.id.tv_ctc, 14);
        sViewsWithIds.put(R.id.tv_location, 15);
        sViewsWithIds.put(R.id.ln_footer, 16);
        sViewsWithIds.put(R.id.ln_ca_name, 17);
        sViewsWithIds.put(R.id.tv_ca_name, 18);
        sViewsWithIds.put(R.id.ln_updated_on, 19);
        sViewsWithIds.put(R.id.tv_updated_on, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the tree under root and fills a 21-slot array through sViewsWithIds, then
     * hands the array to the private constructor.
     */
    public NewResumeSearchListItemTmplBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private NewResumeSearchListItemTmplBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent's parameter order, not in slot order. For example,
        // ivPicture comes from slot 5 because R.id.iv_picture maps to 5 above, and lnMain comes
        // from slot 1. A mismatched index either throws ClassCastException or binds the wrong
        // view. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (com.dradavel.icanrefer.views.CircleImageView) bindings[5]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[17]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[10]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[16]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[1]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[7]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[8]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[3]
            );
        // Slot 0 holds the root view, which mapBindings fills independently of sViewsWithIds.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later bind on the same view finds it and does not
        // map the tree again.
        setRootTag(root);
        // Runs last, so the dirty flag is set and the rebind is requested only after every field
        // is assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer set all 64 bits; this assignment replaces them with the
                // single 0x2 bit, and any nonzero value counts as pending.
                mDirtyFlags = 0x2L;
        }
        // Called after the monitor is released; requestRebind schedules executeBindings and does
        // not run it here.
        requestRebind();
    }

    /**
     * Worked case: right after construction the flags are 0x2, so this returns true; once
     * executeBindings has cleared them to 0, it returns false.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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

    /**
     * Only stores the reference: no dirty bit is set and no rebind is requested.
     */
    public void setEditProfile(@Nullable com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel EditProfile) {
        this.mEditProfile = EditProfile;
    }

    /**
     * Returns false for every change, matching the zero observed fields passed to the parent
     * constructor.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Invoked when a scheduled rebind fires. It resets the flags to 0 under the lock, which ends
     * the pending state, and it touches no view.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
