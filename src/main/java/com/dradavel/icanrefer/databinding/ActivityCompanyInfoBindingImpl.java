/*
 * Concrete binding for the company info layout. It locates every view the base class exposes, plus
 * one container it keeps privately, and keeps the toolbar and snackbar includes in step with
 * itself. The constructor fills a 33-slot array with mapBindings, passes typed entries to the base
 * constructor, clears lookup tags and registers both includes as contained bindings. A dirty mask
 * guarded by the instance lock tracks which include changed. invalidateAll, the two onChange
 * handlers and executeBindings set and clear the mask, and hasPendingBindings also asks each
 * include. Setting the company info view model only stores it.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradavel.icanrefer.BR;
import com.dradavel.icanrefer.R;

public class ActivityCompanyInfoBindingImpl extends ActivityCompanyInfoBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 33 slots cover indexes 0 to 32. The root at index 0 holds the app_toolbar include
        // bound at index 3, and the container at index 1 holds custom_snackbar bound at index 4.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(33);
        sIncludes.setIncludes(0, 
            new String[] {"app_toolbar"},
            new int[] {3},
            new int[] {R.layout.app_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"custom_snackbar"},
            new int[] {4},
            new int[] {R.layout.custom_snackbar});
        // Maps each id to a slot for views reached by id. For example,
        // R.id.lv_previous_message_list goes to index 32 and is cast to CustomRecyclerView in the
        // constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ln_progressbar, 2);
        sViewsWithIds.put(R.id.rl_main, 5);
        sViewsWithIds.put(R.id.cv_main, 6);
        sViewsWithIds.put(R.id.ln_main, 7);
        sViewsWithIds.put(R.id.iv_logo, 8);
        sViewsWithIds.put(R.id.tv_company_title, 9);
        sViewsWithIds.put(R.id.ln_rating, 10);
        sViewsWithIds.put(R.id.iv_rating, 11);
        sViewsWithIds.put(R.id.tv_rating, 12);
        sViewsWithIds.put(R.id.evg_info, 13);
        sViewsWithIds.put(R.id.cv_info, 14);
        sViewsWithIds.put(R.id.iv_info_arrow, 15);
        sViewsWithIds.put(R.id.el_info_details, 16);
        sViewsWithIds.put(R.id.wb_info, 17);
        sViewsWithIds.put(R.id.evg_locations, 18);
        sViewsWithIds.put(R.id.cv_locations, 19);
        sViewsWithIds.put(R.id.iv_locations_arrow, 20);
        sViewsWithIds.put(R.id.el_locations_details, 21);
        sViewsWithIds.put(R.id.rl_map, 22);
        sViewsWithIds.put(R.id.evg_ratings, 23);
        sViewsWithIds.put(R.id.cv_ratings, 24);
        sViewsWithIds.put(R.id.iv_ratings_arrow, 25);
        sViewsWithIds.put(R.id.el_ratings_details, 26);
        sViewsWithIds.put(R.id.ln_review_summary_layout, 27);
        sViewsWithIds.put(R.id.tv_review_count, 28);
        sViewsWithIds.put(R.id.btn_post_review, 29);
        sViewsWithIds.put(R.id.cv_rating_item, 30);
        sViewsWithIds.put(R.id.gv_rating_view, 31);
        sViewsWithIds.put(R.id.lv_previous_message_list, 32);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout rlInternetContainer;

    public ActivityCompanyInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs first, so the private constructor receives all located views in one
        // array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ActivityCompanyInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the number of observed local fields: the toolbar binding is field 0 and rlInternet
        // is field 1, matching onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[14]
            , (androidx.cardview.widget.CardView) bindings[19]
            , (androidx.cardview.widget.CardView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[30]
            , (androidx.cardview.widget.CardView) bindings[24]
            , (com.github.florent37.expansionpanel.ExpansionLayout) bindings[16]
            , (com.github.florent37.expansionpanel.ExpansionLayout) bindings[21]
            , (com.github.florent37.expansionpanel.ExpansionLayout) bindings[26]
            , (com.github.florent37.expansionpanel.viewgroup.ExpansionsViewGroupLinearLayout) bindings[13]
            , (com.github.florent37.expansionpanel.viewgroup.ExpansionsViewGroupLinearLayout) bindings[18]
            , (com.github.florent37.expansionpanel.viewgroup.ExpansionsViewGroupLinearLayout) bindings[23]
            , (com.dradavel.icanrefer.customwidget.ExpandableHeightGridView) bindings[31]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[20]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[10]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[27]
            , (com.dradavel.icanrefer.customwidget.CustomRecyclerView) bindings[32]
            , (com.dradavel.icanrefer.databinding.CustomSnackbarBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[22]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradavel.icanrefer.databinding.AppToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[28]
            , (com.dradavel.icanrefer.customwidget.TouchyWebView) bindings[17]
            );
        // The include host at index 1 has no field in the base class, so it is kept here. Its tag
        // is cleared like those of the other views located without an id.
        this.rlInternetContainer = (android.widget.RelativeLayout) bindings[1];
        this.rlInternetContainer.setTag(null);
        // Registering the include as a contained binding links it to this binding, so its changes
        // come back through onFieldChange.
        setContainedBinding(this.rlInternet);
        this.rootView.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Called last, after every field is set, because it invalidates toolbar and rlInternet. It
        // overwrites the all-ones starting mask with 0x8.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies outside the child bits 0x1 and 0x2. It marks this binding dirty as a
                // whole before each include is invalidated and a rebind is requested.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        rlInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true as soon as the own mask or either include reports work. The mask is read
        // under the lock and the includes outside it.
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
        // Variable id 2 is routed to setCompanyInfo. Other ids yield false, so the caller can tell
        // the variable is not declared for this layout.
        if (2 == variableId) {
            setCompanyInfo((com.dradavel.icanrefer.v2.home.companyinfo.CompanyInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setCompanyInfo(@Nullable com.dradavel.icanrefer.v2.home.companyinfo.CompanyInfoViewModel CompanyInfo) {
        // Only the field is written. No dirty bit or rebind follows, so the views do not refresh
        // from this call.
        this.mCompanyInfo = CompanyInfo;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the toolbar and field 1 the snackbar include; any other id returns false.
        // When one reports BR._all, for example rlInternet, the mask gains 0x2 and
        // hasPendingBindings stays true until executeBindings clears it.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dradavel.icanrefer.databinding.AppToolbarBinding) object, fieldId);
            case 1 :
                return onChangeRlInternet((com.dradavel.icanrefer.databinding.CustomSnackbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradavel.icanrefer.databinding.AppToolbarBinding Toolbar, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRlInternet(com.dradavel.icanrefer.databinding.CustomSnackbarBinding RlInternet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner to both includes ties any lifecycle-aware data inside them to the
        // same lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        rlInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask before the includes run means a change they report during
            // execution sets a new bit rather than being wiped.
            mDirtyFlags = 0;
        }
        // The only binding work is running the two includes, toolbar first; no view of this layout
        // is assigned from mCompanyInfo.
        executeBindingsOn(toolbar);
        executeBindingsOn(rlInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
