/*
 * Gives typed access to the child views of an inflated list item, each found once by its view id.
 * The public constructor collects the view tree into an array with mapBindings, and the private
 * one casts the array slots into the superclass fields, tags the root and requests a first bind.
 * The only mutable state is mDirtyFlags: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each under the instance lock.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;

public class FlashJobListItemTmplBindingImpl extends FlashJobListItemTmplBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots of the bindings array, starting at 1 because slot 0 is the root. For
     * example R.id.iv_add_cv maps to 17, and bindings[17] becomes the first ImageView argument in
     * the private constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ln_main, 1);
        sViewsWithIds.put(R.id.ln_picture, 2);
        sViewsWithIds.put(R.id.iv_product_logo, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_company_name, 5);
        sViewsWithIds.put(R.id.iv_info, 6);
        sViewsWithIds.put(R.id.tv_action, 7);
        sViewsWithIds.put(R.id.ln_published_date, 8);
        sViewsWithIds.put(R.id.tv_published_date, 9);
        sViewsWithIds.put(R.id.ln_resume_count, 10);
        sViewsWithIds.put(R.id.ln_request_resume, 11);
        sViewsWithIds.put(R.id.tv_request_resume, 12);
        sViewsWithIds.put(R.id.tv_requested_resume_count, 13);
        sViewsWithIds.put(R.id.ln_rate_per_resume, 14);
        sViewsWithIds.put(R.id.tv_rate_per_resume, 15);
        sViewsWithIds.put(R.id.ln_add_cv, 16);
        sViewsWithIds.put(R.id.iv_add_cv, 17);
        sViewsWithIds.put(R.id.tv_add_cv, 18);
        sViewsWithIds.put(R.id.ln_find_cv, 19);
        sViewsWithIds.put(R.id.iv_find_cv, 20);
        sViewsWithIds.put(R.id.tv_find_cv, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * Size 22 covers the 21 mapped ids plus the root; a new id needs a higher count or its slot
     * falls outside the array.
     */
    public FlashJobListItemTmplBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    /**
     * Slots are passed in the superclass constructor's parameter order, not in slot order. A
     * swapped slot throws ClassCastException or lands in the wrong field. The 0 means no observed
     * local fields.
     */
    private FlashJobListItemTmplBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[6]
            , (com.dradavel.icanrefer.views.RoundCornersImageView) bindings[3]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[16]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[8]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[14]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[11]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Attaches this binding to root so a later bind call on the same view can return it.
        setRootTag(root);
        // Comes last so the first bind is requested only after every field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    /**
     * Returns true from construction until the first executeBindings, because mDirtyFlags starts
     * with every bit set.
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

    /**
     * Only id 3 is accepted, and its value is cast to EditProfileViewModel; any other id changes
     * nothing and returns false. A value of the wrong type under id 3 throws ClassCastException.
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
     * Stores the model for getEditProfile only; it sets no dirty bit and requests no rebind.
     */
    @Override
    public void setEditProfile(@Nullable com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel EditProfile) {
        this.mEditProfile = EditProfile;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Writes to no view; the pass only clears the flags so hasPendingBindings returns false.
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
