/*
 * Concrete binding for seller_wise_job_list_item_tmpl. A static table assigns each of twenty-one
 * view ids a slot from 1 to 21, mapBindings fills a twenty-two-slot array from the view tree, and
 * the constructor casts each slot to the declared field type before passing them up in the
 * superclass's alphabetical order. The root in slot 0 stays in a private field. Dirty flags,
 * guarded by the object's lock, are set to 0x2 by invalidateAll, and executeBindings clears them
 * without touching any view.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;

public class SellerWiseJobListItemTmplBindingImpl extends SellerWiseJobListItemTmplBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is left for the root, so numbering starts at 1; each number here must match the
        // index read in the private constructor.
        sViewsWithIds.put(R.id.ln_main, 1);
        sViewsWithIds.put(R.id.ln_picture, 2);
        sViewsWithIds.put(R.id.iv_product_logo, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_company_name, 5);
        sViewsWithIds.put(R.id.iv_info, 6);
        sViewsWithIds.put(R.id.tv_action, 7);
        sViewsWithIds.put(R.id.cv_resume, 8);
        sViewsWithIds.put(R.id.ln_resume_count, 9);
        sViewsWithIds.put(R.id.ln_request_resume, 10);
        sViewsWithIds.put(R.id.tv_request_resume, 11);
        sViewsWithIds.put(R.id.tv_requested_resume_count, 12);
        sViewsWithIds.put(R.id.v_line, 13);
        sViewsWithIds.put(R.id.ln_delivered_resume, 14);
        sViewsWithIds.put(R.id.tv_resume_delivered, 15);
        sViewsWithIds.put(R.id.tv_resume_delivered_count, 16);
        // Example of the order mismatch: cv_hsv_card takes slot 17, yet bindings[17] is the first
        // superclass argument because cvHsvCard sorts first by name.
        sViewsWithIds.put(R.id.cv_hsv_card, 17);
        sViewsWithIds.put(R.id.hsv_main, 18);
        sViewsWithIds.put(R.id.ln_status_data, 19);
        sViewsWithIds.put(R.id.ln_status_view, 20);
        sViewsWithIds.put(R.id.tv_status, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public SellerWiseJobListItemTmplBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 22 is the root plus the twenty-one ids registered in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private SellerWiseJobListItemTmplBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, so no observable is tracked; the last argument, bindings[13], is
        // vLine, which the table maps from v_line.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (android.widget.HorizontalScrollView) bindings[18]
            , (android.widget.ImageView) bindings[6]
            , (com.dradavel.icanrefer.views.RoundCornersImageView) bindings[3]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[10]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[19]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[20]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[13]
            );
        // Slot 0 holds the root, which has no entry in the id table and is kept only privately.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root view's tag once the view has been captured in the field.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so a later bind on the same view can find it.
        setRootTag(root);
        // The field initializer has set all 64 dirty bits; this narrows them to 0x2 and schedules
        // a rebind.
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
            // Any nonzero bit means a pass is pending; this is true from construction until
            // executeBindings runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only id 3 and casts the value to EditProfileViewModel; any other id returns
        // false with no effect.
        if (3 == variableId) {
            setEditProfile((EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEditProfile(@Nullable EditProfileViewModel EditProfile) {
        // Stores the model without marking a dirty bit or requesting a rebind.
        this.mEditProfile = EditProfile;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields were registered, with a local field count of
        // 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is the entire binding pass; no view is written from the model.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
