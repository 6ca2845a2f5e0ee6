/*
 * Connects the resume skill screen's inflated views to typed fields. The constructor walks the
 * view tree once into an 18-slot array and passes the slots to the superclass. The included
 * toolbar and snackbar bindings are watched as local fields 0 and 1; a change in either sets its
 * bit in mDirtyFlags and a rebind follows. executeBindings binds no expressions of its own, so
 * each pass clears the flags and forwards to both includes, and invalidateAll, hasPendingBindings
 * and setLifecycleOwner also act on this binding first and then on the two includes.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradavel.icanrefer.R;

public class ActivityResumeSkillBindingImpl extends ActivityResumeSkillBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots run from 0 to 17, so any index used below, up to btn_add_new at 17, must stay
        // under 18.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(18);
        // The app_toolbar include sits inside the view at slot 0, the root, and its binding is
        // stored at slot 4.
        sIncludes.setIncludes(0, 
            new String[] {"app_toolbar"},
            new int[] {4},
            new int[] {com.dradavel.icanrefer.R.layout.app_toolbar});
        // The custom_snackbar include sits inside the RelativeLayout at slot 1, and its binding is
        // stored at slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"custom_snackbar"},
            new int[] {5},
            new int[] {com.dradavel.icanrefer.R.layout.custom_snackbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ln_progressbar, 3);
        sViewsWithIds.put(R.id.ln_main, 6);
        sViewsWithIds.put(R.id.ln_search_main, 7);
        sViewsWithIds.put(R.id.sv_search, 8);
        sViewsWithIds.put(R.id.tv_no_data, 9);
        sViewsWithIds.put(R.id.ln_button, 10);
        sViewsWithIds.put(R.id.btn_no, 11);
        sViewsWithIds.put(R.id.btn_yes, 12);
        sViewsWithIds.put(R.id.lv_list, 13);
        sViewsWithIds.put(R.id.ln_selected_main, 14);
        sViewsWithIds.put(R.id.tv_clear_all, 15);
        sViewsWithIds.put(R.id.ln_skills, 16);
        sViewsWithIds.put(R.id.btn_add_new, 17);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public ActivityResumeSkillBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
    }
    private ActivityResumeSkillBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the count of observed local fields, matching cases 0 and 1 in onFieldChange;
        // slots pair with superclass parameters by position only, so reordering either list
        // mismatches views with fields.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[12]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (com.dradavel.icanrefer.databinding.CustomSnackbarBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradavel.icanrefer.customwidget.CustomSearchView) bindings[8]
            , (com.dradavel.icanrefer.databinding.AppToolbarBinding) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.rlInternet);
        this.rootView.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Runs last, once every field is set, so the first rebind also reaches both includes
        // before any variable is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs the single bit 0x8, keeping hasPendingBindings true
                // until executeBindings clears it; the includes are invalidated after the lock is
                // released.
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
        // Only variable id 3 is taken; any other id returns false, telling the caller this layout
        // has no such variable.
        if (3 == variableId) {
            setEditProfile((com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEditProfile(@Nullable com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel EditProfile) {
        // Only stores the model: no dirty bit is set and no rebind is requested, since
        // executeBindings reads nothing from it.
        this.mEditProfile = EditProfile;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        rlInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dradavel.icanrefer.databinding.AppToolbarBinding) object, fieldId);
            case 1 :
                return onChangeRlInternet((com.dradavel.icanrefer.databinding.CustomSnackbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradavel.icanrefer.databinding.AppToolbarBinding Toolbar, int fieldId) {
        // Only fieldId 0, the whole-object change, counts, and returning true lets the framework
        // schedule a rebind. For example, a toolbar change arrives as onFieldChange(0, toolbar,
        // 0), ORs in 0x1, and hasPendingBindings then returns true until executeBindings resets
        // the flags.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRlInternet(com.dradavel.icanrefer.databinding.CustomSnackbarBinding RlInternet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing before the includes run means a change raised while they execute sets a
            // fresh bit rather than being wiped. The field starts at all ones, but the
            // constructor's invalidateAll replaces that with 0x8.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(rlInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): rlInternet
    flag mapping end*/
}
