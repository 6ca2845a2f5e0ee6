/*
 * Implements the partner list item binding by mapping its views into fixed slots and running a
 * bind pass that only clears state. mapBindings fills a 10-slot array, with the root at slot 0 and
 * the nine views with ids at the indices in sViewsWithIds. The private constructor passes those
 * slots to the superclass in its parameter order and then requests the first rebind. mDirtyFlags,
 * guarded by the instance lock, is set to 0x2 by invalidateAll, read by hasPendingBindings and
 * zeroed by executeBindings.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradavel.icanrefer.R;

public class NewMyPartnerListItemTmplBindingImpl extends NewMyPartnerListItemTmplBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot 0 is kept for the root, so the highest index here, 9, gives the array size of 10
        // used below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ln_main_view, 1);
        sViewsWithIds.put(R.id.rl_main_view, 2);
        sViewsWithIds.put(R.id.rl_main, 3);
        sViewsWithIds.put(R.id.ln_main, 4);
        sViewsWithIds.put(R.id.ln_picture, 5);
        sViewsWithIds.put(R.id.iv_picture, 6);
        sViewsWithIds.put(R.id.tv_name, 7);
        sViewsWithIds.put(R.id.tv_partner_id, 8);
        sViewsWithIds.put(R.id.iv_select, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public NewMyPartnerListItemTmplBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private NewMyPartnerListItemTmplBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: rl_main_view maps to 2, so bindings[2] is cast to RelativeLayout and passed as
        // rlMainView. Any index change in sViewsWithIds must be matched here.
        super(bindingComponent, root, 0
            , (com.dradavel.icanrefer.views.CircleImageView) bindings[6]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Slot 0 is the layout root. Its plain tag is cleared once mapBindings no longer needs it,
        // and the binding is stored on it by setRootTag.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x2, so hasPendingBindings returns true until
        // the first executeBindings.
        invalidateAll();
    }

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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 3 is the only variable this layout accepts. Other ids return false, and a value of
        // the wrong type fails the cast.
        if (3 == variableId) {
            setEditProfile((com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEditProfile(@Nullable com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel EditProfile) {
        // Stores the model without setting a dirty flag or requesting a rebind.
        this.mEditProfile = EditProfile;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was told there are zero observable fields, so every notification returns
        // false.
        switch (localFieldId) {
            default :return false;
        }
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Zeroing the flags is the whole bind pass, after which hasPendingBindings returns
            // false.
            mDirtyFlags = 0;
        }
        // Nothing In Binding Code
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
