/*
 * Implements the referral product list item binding: it locates the item's views once and keeps a
 * dirty flag for the bind cycle, without binding data into any view. The public constructor has
 * mapBindings fill a 27-slot array from the inflated tree, with the root at slot 0 and the other
 * views at the indices in sViewsWithIds. The private constructor passes those slots to the
 * superclass, detaches the root's tag and requests the first rebind. mDirtyFlags, guarded by the
 * instance lock, is set to 0x2 by invalidateAll, checked by hasPendingBindings and zeroed by
 * executeBindings.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradavel.icanrefer.R;

public class NewReferralProductListItemTmplBindingImpl extends NewReferralProductListItemTmplBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // A null value tells mapBindings there are no included layouts to bind in this item.
        sIncludes = null;
        // Slot 0 is kept for the root, so the ids fill 1 through 26, and the highest index, 26,
        // fixes the array size of 27 passed below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_main, 1);
        sViewsWithIds.put(R.id.ln_main, 2);
        sViewsWithIds.put(R.id.iv_logo, 3);
        sViewsWithIds.put(R.id.tv_product_title, 4);
        sViewsWithIds.put(R.id.tv_company_title, 5);
        sViewsWithIds.put(R.id.ln_rating, 6);
        sViewsWithIds.put(R.id.iv_rating, 7);
        sViewsWithIds.put(R.id.tv_rating, 8);
        sViewsWithIds.put(R.id.tv_posted_ago, 9);
        sViewsWithIds.put(R.id.ln_job_main, 10);
        sViewsWithIds.put(R.id.ln_skills, 11);
        sViewsWithIds.put(R.id.tv_skills, 12);
        sViewsWithIds.put(R.id.ln_job_location, 13);
        sViewsWithIds.put(R.id.tv_job_location, 14);
        sViewsWithIds.put(R.id.ln_job_experience, 15);
        sViewsWithIds.put(R.id.tv_job_experience, 16);
        sViewsWithIds.put(R.id.ln_referral_fee, 17);
        sViewsWithIds.put(R.id.tv_referral_fee, 18);
        sViewsWithIds.put(R.id.v_referral_line, 19);
        sViewsWithIds.put(R.id.ln_register, 20);
        sViewsWithIds.put(R.id.tv_register, 21);
        sViewsWithIds.put(R.id.ln_like, 22);
        sViewsWithIds.put(R.id.iv_like, 23);
        sViewsWithIds.put(R.id.tv_like, 24);
        sViewsWithIds.put(R.id.ln_refer, 25);
        sViewsWithIds.put(R.id.tv_refer, 26);
    }
    // views
    @NonNull
    private final com.dradavel.icanrefer.customwidget.CustomLinearLayout rootLayout;

    public NewReferralProductListItemTmplBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 27 must be larger than every index in sViewsWithIds so each mapped view gets a
        // slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private NewReferralProductListItemTmplBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not in index order. For example,
        // iv_like maps to 23, so bindings[23] is cast to ImageView and passed as the second view.
        // Changing an index in sViewsWithIds requires the matching cast here. The leading 0 means
        // no observable fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[15]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[6]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[17]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[20]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.view.View) bindings[19]
            );
        // Unlike the other list items, the root here is a CustomLinearLayout. The cast fails if
        // the layout's root element is another type.
        this.rootLayout = (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[0];
        // mapBindings uses the root's plain tag to find the root, so the tag is cleared once
        // mapping is done.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // This runs after the field initializer, so the all-ones starting flags become 0x2 and a
        // first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // The base class runs executeBindings later rather than during this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Trace: after construction the flags are 0x2, so this is true. After executeBindings
            // they are 0, so it is false until invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is accepted; other ids return false. A non-null value of another type throws
        // ClassCastException, and null is stored as is.
        if (3 == variableId) {
            setEditProfile((com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEditProfile(@Nullable com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel EditProfile) {
        // Stores the reference only. No flag is set and no rebind is requested, so the views do
        // not change in response.
        this.mEditProfile = EditProfile;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero observable fields registered, every change notification returns false.
        switch (localFieldId) {
            default :return false;
        }
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the entire bind pass; no view is updated.
            mDirtyFlags = 0;
        }
        // Nothing In Binding Code
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
