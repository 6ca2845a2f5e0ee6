/*
 * Concrete binding for the job search list row. At construction it walks the inflated tree once,
 * using the id-to-slot table to fill a 38-slot array, and passes 37 of those views to the parent
 * constructor in its alphabetical parameter order; slot 0 is kept as the root. A single long of
 * dirty flags records whether a binding pass is pending. Nothing writes to the views:
 * executeBindings only resets the flags, and setEditProfile only stores the model. The constructor
 * finishes with invalidateAll, so a rebind is requested as soon as the row exists.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;

public class JobSearchListItemTmplBindingImpl extends JobSearchListItemTmplBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts, so only plain ids need resolving.
        sIncludes = null;
        // Assigns each view id its slot in the bindings array, numbered from 1 because slot 0
        // holds the root. Slot numbers follow this registration order, while the parent
        // constructor takes views alphabetically, so the two orders differ.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ln_main, 1);
        sViewsWithIds.put(R.id.ln_picture, 2);
        sViewsWithIds.put(R.id.iv_product_logo, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_company_name, 5);
        sViewsWithIds.put(R.id.iv_info, 6);
        sViewsWithIds.put(R.id.tv_action, 7);
        sViewsWithIds.put(R.id.ln_resume, 8);
        sViewsWithIds.put(R.id.cv_resume, 9);
        sViewsWithIds.put(R.id.ln_resume_count, 10);
        sViewsWithIds.put(R.id.ln_request_resume, 11);
        sViewsWithIds.put(R.id.tv_request_resume, 12);
        sViewsWithIds.put(R.id.tv_requested_resume_count, 13);
        sViewsWithIds.put(R.id.v_line, 14);
        sViewsWithIds.put(R.id.ln_delivered_resume, 15);
        sViewsWithIds.put(R.id.tv_resume_delivered, 16);
        sViewsWithIds.put(R.id.tv_resume_delivered_count, 17);
        sViewsWithIds.put(R.id.publish_type_line, 18);
        sViewsWithIds.put(R.id.ln_publish_type, 19);
        sViewsWithIds.put(R.id.tv_publish_type_data, 20);
        sViewsWithIds.put(R.id.cv_price_line, 21);
        sViewsWithIds.put(R.id.ln_cv_price, 22);
        sViewsWithIds.put(R.id.tv_cv_price, 23);
        sViewsWithIds.put(R.id.tv_cv_price_data, 24);
        sViewsWithIds.put(R.id.cv_hsv_card, 25);
        sViewsWithIds.put(R.id.hsv_main, 26);
        sViewsWithIds.put(R.id.ln_status_data, 27);
        sViewsWithIds.put(R.id.ln_add_cv, 28);
        sViewsWithIds.put(R.id.iv_add_cv, 29);
        sViewsWithIds.put(R.id.tv_add_cv, 30);
        sViewsWithIds.put(R.id.ln_find_cv, 31);
        sViewsWithIds.put(R.id.iv_find_cv, 32);
        sViewsWithIds.put(R.id.tv_find_cv, 33);
        sViewsWithIds.put(R.id.ln_status_view, 34);
        sViewsWithIds.put(R.id.tv_status, 35);
        sViewsWithIds.put(R.id.ln_posted_view, 36);
        sViewsWithIds.put(R.id.tv_posted_on, 37);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public JobSearchListItemTmplBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 38 slots: the root at index 0 plus the 37 ids registered above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private JobSearchListItemTmplBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's alphabetical parameter order. For example, the first
        // parameter is cvHsvCard, and R.id.cv_hsv_card was registered as 25, so bindings[25] comes
        // first; the second is cvPriceLine, which comes from slot 21. The 0 means no observable
        // fields are tracked.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[25]
            , (android.view.View) bindings[21]
            , (androidx.cardview.widget.CardView) bindings[9]
            , (android.widget.HorizontalScrollView) bindings[26]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[6]
            , (com.dradavel.icanrefer.views.RoundCornersImageView) bindings[3]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[28]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[22]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[15]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[36]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[19]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[8]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[27]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[34]
            , (android.view.View) bindings[18]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[35]
            , (android.view.View) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root LinearLayout's tag once the view lookup has been done.
        this.mboundView0.setTag(null);

        // Stores this binding on the root view so the library can find it from that view later.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to all ones; this call replaces that
        // value with 0x2 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending; only executeBindings resets the flags to
                // 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the same lock that invalidateAll and executeBindings hold when they
            // write the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id of editProfile
        if (3 == variableId) {
            setEditProfile((EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditProfile(@Nullable EditProfileViewModel EditProfile) {
        // Only keeps the reference. No dirty bit is set and no rebind is requested, so the views
        // do not change when the model is assigned.
        this.mEditProfile = EditProfile;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, because the local field count is 0, so no change is ever handled.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Writes no view; it only marks the pass as done, so hasPendingBindings reports false
            // until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
