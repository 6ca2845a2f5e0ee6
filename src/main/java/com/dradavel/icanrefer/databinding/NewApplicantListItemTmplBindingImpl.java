/*
 * Holds direct references to the views of an applicant list item layout and runs the data binding
 * cycle for it without binding any data into them. The public constructor has mapBindings walk the
 * inflated tree into a 34-slot array, placing each view with an id at the index sViewsWithIds
 * gives it. The private constructor then hands those slots to the superclass in its parameter
 * order. mDirtyFlags is the only mutable state: invalidateAll sets it, hasPendingBindings reads it
 * and executeBindings clears it, each under the instance lock. The edit-profile variable is stored
 * but not read here, and storing it does not schedule a rebind.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradavel.icanrefer.R;

public class NewApplicantListItemTmplBindingImpl extends NewApplicantListItemTmplBinding  {

    /**
     * A null value tells mapBindings there are no included layouts to bind inside this item.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is kept for the root, so the
        // ids use 1 through 33 and the array needs 34 slots.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_main, 1);
        sViewsWithIds.put(R.id.iv_picture, 2);
        sViewsWithIds.put(R.id.ln_more, 3);
        sViewsWithIds.put(R.id.iv_more, 4);
        sViewsWithIds.put(R.id.tv_buyer_name, 5);
        sViewsWithIds.put(R.id.tv_job_title, 6);
        sViewsWithIds.put(R.id.tv_company_title, 7);
        sViewsWithIds.put(R.id.ln_mob_mail, 8);
        sViewsWithIds.put(R.id.ln_mobile, 9);
        sViewsWithIds.put(R.id.tv_buyer_mobile_no, 10);
        sViewsWithIds.put(R.id.ln_email, 11);
        sViewsWithIds.put(R.id.tv_buyer_email_id, 12);
        sViewsWithIds.put(R.id.ln_cv_main, 13);
        sViewsWithIds.put(R.id.ln_view_resume, 14);
        sViewsWithIds.put(R.id.tv_view_resume, 15);
        sViewsWithIds.put(R.id.ln_edit_resume, 16);
        sViewsWithIds.put(R.id.tv_edit_resume, 17);
        sViewsWithIds.put(R.id.ln_client_resume, 18);
        sViewsWithIds.put(R.id.tv_client_resume, 19);
        sViewsWithIds.put(R.id.ln_price, 20);
        sViewsWithIds.put(R.id.tv_price, 21);
        sViewsWithIds.put(R.id.ln_rating, 22);
        sViewsWithIds.put(R.id.tv_rating, 23);
        sViewsWithIds.put(R.id.tv_skill, 24);
        sViewsWithIds.put(R.id.tv_experience, 25);
        sViewsWithIds.put(R.id.tv_ctc, 26);
        sViewsWithIds.put(R.id.tv_location, 27);
        sViewsWithIds.put(R.id.ln_delivered_on_view, 28);
        sViewsWithIds.put(R.id.tv_delivered_on, 29);
        sViewsWithIds.put(R.id.ln_status_view, 30);
        sViewsWithIds.put(R.id.tv_status, 31);
        sViewsWithIds.put(R.id.ln_ca_name, 32);
        sViewsWithIds.put(R.id.tv_ca_name, 33);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public NewApplicantListItemTmplBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 34 must be larger than the highest index in sViewsWithIds (33) so that every
        // mapped view has a slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 34, sIncludes, sViewsWithIds));
    }
    private NewApplicantListItemTmplBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the superclass parameter order, not in index order. For example,
        // iv_more maps to 4, so bindings[4] is cast to ImageView and passed as the second view.
        // Changing an index in sViewsWithIds means changing the matching cast here. The leading 0
        // is the number of observable fields this binding tracks, which matches the empty
        // onFieldChange.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.ImageView) bindings[4]
            , (com.dradavel.icanrefer.views.CircleImageView) bindings[2]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[32]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[16]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[11]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[8]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[20]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[22]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[15]
            );
        // Slot 0 holds the layout root. The cast to LinearLayout fails if the root element of the
        // layout becomes another type.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // mapBindings uses the root's plain tag to find the root, so the tag is cleared once
        // mapping is done.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view, for
        // example with DataBindingUtil.getBinding.
        setRootTag(root);
        // This runs after the field initializer, so the all-ones starting value of mDirtyFlags
        // becomes 0x2 and a first rebind is requested before the constructor returns.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks a pending bind. 0x2 is the only value assigned to the
                // flags outside the initializer and the reset to 0.
                mDirtyFlags = 0x2L;
        }
        // Leaves scheduling to the base class, which runs executeBindings later rather than during
        // this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Trace: right after construction the flags are 0x2, so this returns true. After
            // executeBindings they are 0, and it returns false until invalidateAll runs again.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 is accepted; any other id returns false so the caller knows the variable does
        // not belong to this layout. A non-null value of another type fails the cast with
        // ClassCastException, while null passes through.
        if (3 == variableId) {
            setEditProfile((com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEditProfile(@Nullable com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel EditProfile) {
        // Only stores the reference. No dirty flag is set and no rebind is requested, so the views
        // are not refreshed by this call.
        this.mEditProfile = EditProfile;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the superclass was given a count of 0, so
        // every change notification is reported as unhandled.
        switch (localFieldId) {
            default :return false;
        }
    }



    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole bind pass. The views keep whatever state the layout
            // or other code has given them.
            mDirtyFlags = 0;
        }
        // Nothing In Binding Code
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
