/*
 * Connects an inflated sales tracker row to its thirty-one identified views and tracks whether a
 * rebind is pending. The public constructor builds a 32-slot array with mapBindings, and the
 * private one casts each slot into the matching superclass field, clears the root's tag, attaches
 * itself with setRootTag and marks itself dirty. invalidateAll sets mDirtyFlags,
 * hasPendingBindings tests it and executeBindings clears it, all under the instance lock; no view
 * value is written and mHome is only stored.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradavel.icanrefer.R;

public class SalesTrackerListItemTmplBindingImpl extends SalesTrackerListItemTmplBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each view id gets a slot from 1 to 31, with slot 0 kept for the root. R.id.cv_data gets
        // slot 15, and because cvData is the superclass's first view parameter, bindings[15] is
        // the first cast below.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ln_main, 1);
        sViewsWithIds.put(R.id.ln_picture, 2);
        sViewsWithIds.put(R.id.iv_product_logo, 3);
        sViewsWithIds.put(R.id.tv_company_name, 4);
        sViewsWithIds.put(R.id.iv_expand, 5);
        sViewsWithIds.put(R.id.ln_personal_detail, 6);
        sViewsWithIds.put(R.id.ln_name, 7);
        sViewsWithIds.put(R.id.iv_picture, 8);
        sViewsWithIds.put(R.id.tv_name, 9);
        sViewsWithIds.put(R.id.ln_mob_mail, 10);
        sViewsWithIds.put(R.id.ln_mobile, 11);
        sViewsWithIds.put(R.id.tv_mobile, 12);
        sViewsWithIds.put(R.id.ln_email, 13);
        sViewsWithIds.put(R.id.tv_email, 14);
        sViewsWithIds.put(R.id.cv_data, 15);
        sViewsWithIds.put(R.id.ln_data, 16);
        sViewsWithIds.put(R.id.ln_stage, 17);
        sViewsWithIds.put(R.id.tv_stage, 18);
        sViewsWithIds.put(R.id.ln_probability, 19);
        sViewsWithIds.put(R.id.tv_probability, 20);
        sViewsWithIds.put(R.id.ln_price, 21);
        sViewsWithIds.put(R.id.tv_price, 22);
        sViewsWithIds.put(R.id.ln_notes, 23);
        sViewsWithIds.put(R.id.tv_notes, 24);
        sViewsWithIds.put(R.id.tv_link, 25);
        sViewsWithIds.put(R.id.v_line, 26);
        sViewsWithIds.put(R.id.ln_footer, 27);
        sViewsWithIds.put(R.id.ln_created_by, 28);
        sViewsWithIds.put(R.id.tv_created_by, 29);
        sViewsWithIds.put(R.id.ln_created_date, 30);
        sViewsWithIds.put(R.id.tv_created_date, 31);
    }
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public SalesTrackerListItemTmplBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 32 is one root slot plus the 31 ids above. An id added to the table needs this count
        // raised and a matching cast in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private SalesTrackerListItemTmplBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts run in superclass parameter order, and a layout view whose type differs from its
        // parameter throws ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[15]
            , (android.widget.ImageView) bindings[5]
            , (com.dradavel.icanrefer.views.CircleImageView) bindings[8]
            , (com.dradavel.icanrefer.views.RoundCornersImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[28]
            , (android.widget.LinearLayout) bindings[30]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[16]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[13]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[1]
            , (com.dradavel.icanrefer.customwidget.CustomRelativeLayout) bindings[10]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[11]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[7]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[23]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[21]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[19]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.view.View) bindings[26]
            );
        // Slot 0 is the root itself. Its tag is cleared, and setRootTag then attaches this binding
        // so bind() can find it from the view later.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // This runs after the field initializers, so it replaces the all-ones start value of
        // mDirtyFlags with 0x2 and schedules the first pass.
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
        // Only variable id 11 is taken and cast to ActivitiesFragmentViewModel. Null is stored as
        // is, a wrong type throws ClassCastException, and any other id returns false.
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
        this.mHome = Home;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are registered, so false is returned for every call.
        return false;
    }

    @Override
    protected void executeBindings() {
        // After the flags are cleared, hasPendingBindings returns false until invalidateAll runs
        // again.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
