/*
 * Fills the view fields of the resume search list item binding from a single tree walk, and tracks
 * whether a bind pass is due. mapBindings places the root and 22 id-mapped views into a 23-slot
 * array. The private constructor casts the slots into the superclass parameters, marks the root
 * and requests a first bind. mDirtyFlags, guarded by the instance lock, is set by invalidateAll,
 * tested by hasPendingBindings and reset by executeBindings.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;

public class FlashJobResumeSearchListItemTmplBindingImpl extends FlashJobResumeSearchListItemTmplBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Holds each id's slot number, with 0 reserved for the root. R.id.btn_add maps to 16, so
     * bindings[16] is cast to Button and passed as the first view argument.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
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
        sViewsWithIds.put(R.id.btn_add, 16);
        sViewsWithIds.put(R.id.tv_tag_message, 17);
        sViewsWithIds.put(R.id.ln_footer, 18);
        sViewsWithIds.put(R.id.ln_ca_name, 19);
        sViewsWithIds.put(R.id.tv_ca_name, 20);
        sViewsWithIds.put(R.id.ln_updated_on, 21);
        sViewsWithIds.put(R.id.tv_updated_on, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * 23 slots: 22 mapped ids plus the root at 0.
     */
    public FlashJobResumeSearchListItemTmplBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the superclass parameter order; a wrong slot fails at the cast or stores a
     * view under the wrong field name.
     */
    private FlashJobResumeSearchListItemTmplBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[16]
            , (com.dradavel.icanrefer.views.CircleImageView) bindings[5]
            , (CustomLinearLayout) bindings[19]
            , (CustomLinearLayout) bindings[10]
            , (CustomLinearLayout) bindings[18]
            , (CustomLinearLayout) bindings[1]
            , (CustomLinearLayout) bindings[7]
            , (CustomLinearLayout) bindings[8]
            , (CustomLinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            );
        // The root is kept as a private field and is not one of the public view fields.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty only after all fields are set.
        invalidateAll();
    }

    /**
     * Setting a nonzero value under the lock makes hasPendingBindings true before requestRebind
     * schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 3 is the only one accepted; for any other id this returns false and leaves the model
     * unchanged.
     */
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
     * Keeps the reference for getEditProfile; nothing is invalidated, so no rebind follows.
     */
    @Override
    public void setEditProfile(@Nullable com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel EditProfile) {
        this.mEditProfile = EditProfile;
    }

    /**
     * Returns false for every field, because the binding observes none.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Clears the flags and writes nothing to the views.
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
