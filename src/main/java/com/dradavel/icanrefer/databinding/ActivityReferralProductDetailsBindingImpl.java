/*
 * Wires the referral product-details screen's inflated view tree to the typed fields declared by
 * its parent class. Two static tables tell mapBindings where each of 45 slots comes from: the
 * root, the snackbar's container, views found by ID, and the toolbar and snackbar includes. The
 * private constructor passes every slot, in the parent's parameter order, to the parent
 * constructor. The two included bindings are observed as local fields 0 and 1, so changes in them
 * set bits in mDirtyFlags and are executed in the next pass. The ProductDetailViewModel is stored
 * but drives no view here.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;

public class ActivityReferralProductDetailsBindingImpl extends ActivityReferralProductDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0 is the root LinearLayout, slot 1 the RelativeLayout that hosts the snackbar, slot
        // 3 the toolbar include and slot 4 the snackbar include. The ID table below fills slot 2
        // and slots 5 to 44, so the highest slot is 44 and the array needs 45 entries.
        sIncludes = new ViewDataBinding.IncludedLayouts(45);
        sIncludes.setIncludes(0, 
            new String[] {"app_toolbar"},
            new int[] {3},
            new int[] {R.layout.app_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"custom_snackbar"},
            new int[] {4},
            new int[] {R.layout.custom_snackbar});
        // Each ID names the slot its view lands in. For example, R.id.tv_product_title maps to 9,
        // and bindings[9] is passed in the tvProductTitle position of the parent constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ln_progressbar, 2);
        sViewsWithIds.put(R.id.rl_main, 5);
        sViewsWithIds.put(R.id.cv_main, 6);
        sViewsWithIds.put(R.id.ln_main, 7);
        sViewsWithIds.put(R.id.iv_logo, 8);
        sViewsWithIds.put(R.id.tv_product_title, 9);
        sViewsWithIds.put(R.id.tv_company_title, 10);
        sViewsWithIds.put(R.id.ln_rating, 11);
        sViewsWithIds.put(R.id.iv_rating, 12);
        sViewsWithIds.put(R.id.tv_rating, 13);
        sViewsWithIds.put(R.id.tv_posted_ago, 14);
        sViewsWithIds.put(R.id.ln_job_main, 15);
        sViewsWithIds.put(R.id.ln_skills, 16);
        sViewsWithIds.put(R.id.tv_skills, 17);
        sViewsWithIds.put(R.id.ln_job_location, 18);
        sViewsWithIds.put(R.id.tv_job_location, 19);
        sViewsWithIds.put(R.id.ln_job_experience, 20);
        sViewsWithIds.put(R.id.tv_job_experience, 21);
        sViewsWithIds.put(R.id.ln_salary, 22);
        sViewsWithIds.put(R.id.tv_salary, 23);
        sViewsWithIds.put(R.id.evg_jd, 24);
        sViewsWithIds.put(R.id.cv_jd, 25);
        sViewsWithIds.put(R.id.iv_jd_arrow, 26);
        sViewsWithIds.put(R.id.el_jd_details, 27);
        sViewsWithIds.put(R.id.wb_jd, 28);
        sViewsWithIds.put(R.id.ln_skill_req_main, 29);
        sViewsWithIds.put(R.id.ln_skill_list, 30);
        sViewsWithIds.put(R.id.ln_referral_fee, 31);
        sViewsWithIds.put(R.id.tv_referral_fee, 32);
        sViewsWithIds.put(R.id.v_referral_line, 33);
        sViewsWithIds.put(R.id.ln_map, 34);
        sViewsWithIds.put(R.id.rl_map, 35);
        sViewsWithIds.put(R.id.ln_button, 36);
        sViewsWithIds.put(R.id.ln_register, 37);
        sViewsWithIds.put(R.id.tv_register, 38);
        sViewsWithIds.put(R.id.ln_like, 39);
        sViewsWithIds.put(R.id.iv_like, 40);
        sViewsWithIds.put(R.id.tv_like, 41);
        sViewsWithIds.put(R.id.ln_refer, 42);
        sViewsWithIds.put(R.id.tv_refer, 43);
        sViewsWithIds.put(R.id.no_item, 44);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;


    public ActivityReferralProductDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once, filling a 45-element array from the two
        // tables; any slot with no matching view stays null, and the cast on it in the private
        // constructor still succeeds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 45, sIncludes, sViewsWithIds));
    }
    private ActivityReferralProductDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, toolbar and snackbar. The argument list
        // follows the parent's parameter order, not slot order: bindings[25], the cv_jd card,
        // comes first as cvJd, and bindings[6], cv_main, comes second as cvMain.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[25]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (com.github.florent37.expansionpanel.ExpansionLayout) bindings[27]
            , (com.github.florent37.expansionpanel.viewgroup.ExpansionsViewGroupLinearLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (android.widget.ImageView) bindings[40]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[36]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[20]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[15]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[34]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[31]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[37]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[30]
            , (android.widget.LinearLayout) bindings[29]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[16]
            , (android.widget.TextView) bindings[44]
            , (com.dradavel.icanrefer.databinding.CustomSnackbarBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[35]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradavel.icanrefer.databinding.AppToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[43]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[17]
            , (android.view.View) bindings[33]
            , (com.dradavel.icanrefer.customwidget.TouchyWebView) bindings[28]
            );
        // Slot 1 has no entry in the ID table and appears only as the container of the snackbar
        // include, so this class keeps it privately instead of exposing it.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the included snackbar binding to this one as its container, as is done for the
        // toolbar two lines below.
        setContainedBinding(this.rlInternet);
        // Clears the tag mapBindings used to find the root, before setRootTag stores this binding
        // on it.
        this.rootView.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Called only after every field is set, so the first scheduled pass sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones starting value with the single bit 0x8.
                // That bit differs from the 0x1 toolbar bit and the 0x2 snackbar bit.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        rlInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // 6 is the id of the productDetails variable
        if (6 == variableId) {
            // A value of another type under this ID throws ClassCastException; null is accepted.
            setProductDetails((com.dradavel.icanrefer.v2.home.details.ProductDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setProductDetails(@Nullable com.dradavel.icanrefer.v2.home.details.ProductDetailViewModel ProductDetails) {
        // Only stores the model: no dirty bit is set, no rebind is requested, and executeBindings
        // reads no variable, so no view changes here.
        this.mProductDetails = ProductDetails;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar binding and 1 the snackbar binding; an unknown ID returns
        // false and nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dradavel.icanrefer.databinding.AppToolbarBinding) object, fieldId);
            case 1 :
                return onChangeRlInternet((com.dradavel.icanrefer.databinding.CustomSnackbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradavel.icanrefer.databinding.AppToolbarBinding ToolbarModel, int fieldId) {
        // Field ID 0 means the included binding as a whole changed; it sets bit 0x1, and any other
        // field ID is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRlInternet(com.dradavel.icanrefer.databinding.CustomSnackbarBinding RlInternetModel, int fieldId) {
        // Same rule for the snackbar binding, which sets bit 0x2 instead.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwards the owner so both included layouts observe with the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        rlInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are reset before the children run, so a change arriving during their execution
            // leaves a fresh bit and keeps work pending.
            mDirtyFlags = 0;
        }
        // Runs the included toolbar and snackbar bindings as part of this pass; no view of this
        // layout is updated directly here.
        executeBindingsOn(toolbar);
        executeBindingsOn(rlInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
