/*
 * Binds the views of the job detail layout to fields of the base binding and keeps two included
 * layouts, the app toolbar and the custom snackbar, in step with it. The static tables tell
 * mapBindings where each view goes in a 52-slot array, and the private constructor hands those
 * slots to the superclass in its parameter order. A dirty-flag word, set by invalidateAll and by
 * change callbacks from the includes, makes hasPendingBindings report work until executeBindings
 * clears it and forwards execution to both includes. The constructor must end with invalidateAll
 * so that the first binding pass is scheduled.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradavel.icanrefer.R;

public class ActivitySearchJobDetailBindingImpl extends ActivitySearchJobDetailBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 52 is the total slot count: index 0 is the root, 1 and 2 are views without id entries, 4
        // and 5 are the included bindings, and 3 and 6 to 51 come from sViewsWithIds below. It
        // must equal the count passed to mapBindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(52);
        // The first argument is the slot of the view that contains the include: the toolbar sits
        // directly under the root (slot 0) and receives slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"app_toolbar"},
            new int[] {4},
            new int[] {R.layout.app_toolbar});
        // The snackbar include sits inside the RelativeLayout in slot 1 and receives slot 5, which
        // the constructor casts to CustomSnackbarBinding for rlInternet.
        sIncludes.setIncludes(1, 
            new String[] {"custom_snackbar"},
            new int[] {5},
            new int[] {R.layout.custom_snackbar});
        // Maps each view id to its slot in the bindings array; a wrong slot here makes a
        // constructor cast fail or hands the wrong view to a field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ln_progressbar, 3);
        sViewsWithIds.put(R.id.ln_view_main, 6);
        sViewsWithIds.put(R.id.sc_view, 7);
        sViewsWithIds.put(R.id.ln_main, 8);
        sViewsWithIds.put(R.id.ln_picture, 9);
        sViewsWithIds.put(R.id.iv_product_logo, 10);
        sViewsWithIds.put(R.id.tv_name, 11);
        sViewsWithIds.put(R.id.tv_company_name, 12);
        sViewsWithIds.put(R.id.iv_edit_job, 13);
        sViewsWithIds.put(R.id.ln_posted_view, 14);
        sViewsWithIds.put(R.id.tv_posted_on, 15);
        sViewsWithIds.put(R.id.ln_resume, 16);
        sViewsWithIds.put(R.id.cv_resume, 17);
        sViewsWithIds.put(R.id.ln_resume_count, 18);
        sViewsWithIds.put(R.id.ln_request_resume, 19);
        sViewsWithIds.put(R.id.tv_request_resume, 20);
        sViewsWithIds.put(R.id.tv_requested_resume_count, 21);
        sViewsWithIds.put(R.id.v_line, 22);
        sViewsWithIds.put(R.id.ln_delivered_resume, 23);
        sViewsWithIds.put(R.id.tv_resume_delivered, 24);
        sViewsWithIds.put(R.id.tv_resume_delivered_count, 25);
        sViewsWithIds.put(R.id.publish_type_line, 26);
        sViewsWithIds.put(R.id.ln_publish_type, 27);
        sViewsWithIds.put(R.id.tv_publish_type_data, 28);
        sViewsWithIds.put(R.id.cv_price_line, 29);
        sViewsWithIds.put(R.id.ln_cv_price, 30);
        sViewsWithIds.put(R.id.tv_cv_price, 31);
        sViewsWithIds.put(R.id.tv_cv_price_data, 32);
        sViewsWithIds.put(R.id.cv_hsv_card, 33);
        sViewsWithIds.put(R.id.hsv_main, 34);
        sViewsWithIds.put(R.id.ln_status_data, 35);
        sViewsWithIds.put(R.id.cv_job_status, 36);
        sViewsWithIds.put(R.id.hsv_job_status, 37);
        sViewsWithIds.put(R.id.rg_job_status, 38);
        sViewsWithIds.put(R.id.cv_applicants, 39);
        sViewsWithIds.put(R.id.ln_switch_filter, 40);
        sViewsWithIds.put(R.id.sc_filter, 41);
        sViewsWithIds.put(R.id.ln_filter_data, 42);
        sViewsWithIds.put(R.id.hsv_filter, 43);
        sViewsWithIds.put(R.id.rg_filter, 44);
        sViewsWithIds.put(R.id.tv_select_filter, 45);
        sViewsWithIds.put(R.id.cv_search, 46);
        sViewsWithIds.put(R.id.sv_search, 47);
        sViewsWithIds.put(R.id.lv_applicants, 48);
        sViewsWithIds.put(R.id.tv_applicant_no_data, 49);
        sViewsWithIds.put(R.id.tv_no_data, 50);
        sViewsWithIds.put(R.id.btn_submit, 51);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * mapBindings walks the inflated tree under root and returns the filled slot array, which the
     * private constructor below unpacks.
     */
    public ActivitySearchJobDetailBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, sIncludes, sViewsWithIds));
    }
    private ActivitySearchJobDetailBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observed fields, matching the two cases in onFieldChange.
        // The casts follow the superclass parameter order, not slot order, so slot 51 (btn_submit)
        // comes first.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[51]
            , (androidx.cardview.widget.CardView) bindings[39]
            , (androidx.cardview.widget.CardView) bindings[33]
            , (androidx.cardview.widget.CardView) bindings[36]
            , (android.view.View) bindings[29]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[46]
            , (android.widget.HorizontalScrollView) bindings[43]
            , (android.widget.HorizontalScrollView) bindings[37]
            , (android.widget.HorizontalScrollView) bindings[34]
            , (android.widget.ImageView) bindings[13]
            , (com.dradavel.icanrefer.views.RoundCornersImageView) bindings[10]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[30]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[42]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[3]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[27]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[35]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[48]
            , (android.view.View) bindings[26]
            , (com.dradavel.icanrefer.customwidget.SegmentedGroup) bindings[44]
            , (com.dradavel.icanrefer.customwidget.SegmentedGroup) bindings[38]
            , (com.dradavel.icanrefer.databinding.CustomSnackbarBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.SwitchCompat) bindings[41]
            , (android.widget.ScrollView) bindings[7]
            , (com.dradavel.icanrefer.customwidget.CustomSearchView) bindings[47]
            , (com.dradavel.icanrefer.databinding.AppToolbarBinding) bindings[4]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[45]
            , (android.view.View) bindings[22]
            );
        // The RelativeLayouts in slots 1 and 2 have no id entry, so they are held only in these
        // fields, and their tags are reset after lookup like the root's.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Links the snackbar and toolbar bindings to this one before the invalidateAll call below,
        // which also invalidates both of them.
        setContainedBinding(this.rlInternet);
        this.rootView.setTag(null);
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view, so a later bind on the same view finds this
        // instance.
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so the first pass runs even though no
        // variable has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings report true until executeBindings
                // resets it to 0. The includes are invalidated as well, so their own pending state
                // matches.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        rlInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use. The includes are checked
        // afterwards, outside the lock, and any one pending source is enough to return true.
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
        // Only variable id 3 is recognised and routed to setEditProfile; any other id returns
        // false, telling the caller that the variable does not belong to this layout.
        if (3 == variableId) {
            setEditProfile((com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditProfile(@Nullable com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel EditProfile) {
        // Only stores the reference; executeBindings below reads nothing from it.
        this.mEditProfile = EditProfile;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the snackbar include and 1 the toolbar; any other id returns false,
        // meaning no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeRlInternet((com.dradavel.icanrefer.databinding.CustomSnackbarBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((com.dradavel.icanrefer.databinding.AppToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlInternet(com.dradavel.icanrefer.databinding.CustomSnackbarBinding RlInternet, int fieldId) {
        // Only field id 0 from the snackbar raises this binding's bit 0x1; other field ids are
        // ignored and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradavel.icanrefer.databinding.AppToolbarBinding Toolbar, int fieldId) {
        // Only field id 0 from the toolbar raises bit 0x2; other field ids return false.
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
        // Forwards the owner to both includes, so bindings inside them follow the same lifecycle
        // as this one.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        rlInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared under the lock before the includes run, so a change that
            // arrives during their pass sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // This layout has no binding expressions of its own; the pass only runs the pending
        // bindings of the toolbar and then the snackbar.
        executeBindingsOn(toolbar);
        executeBindingsOn(rlInternet);
    }
    /* flag mapping
        flag 0 (0x1L): rlInternet
        flag 1 (0x2L): toolbar
    flag mapping end*/
}
