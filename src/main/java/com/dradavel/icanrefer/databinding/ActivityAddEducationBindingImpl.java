/*
 * Connects the inflated add-education view tree to numbered slots, passes the views up to the
 * parent constructor and tracks pending work in a bit mask. Two static tables drive this: the
 * first places the toolbar include at slot 4 inside slot 1 and the error snackbar include at slot
 * 5 inside slot 2, and the second maps view ids to slots 3 and 6 through 25. When a whole nested
 * binding changes, onFieldChange sets that binding's bit. executeBindings clears the mask and runs
 * the toolbar binding, then the lnError binding. The editProfile variable is only stored; no bit
 * is ever set for it.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dradavel.icanrefer.R;

public class ActivityAddEducationBindingImpl extends ActivityAddEducationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The table is sized for 26 slots, 0 through 25, which is the length of the array
        // mapBindings returns.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(26);
        // The app_toolbar include inside slot 1 fills slot 4; this is why the constructor casts
        // bindings[4] to AppToolbarBinding.
        sIncludes.setIncludes(1, 
            new String[] {"app_toolbar"},
            new int[] {4},
            new int[] {R.layout.app_toolbar});
        sIncludes.setIncludes(2, 
            new String[] {"custom_error_snackbar"},
            new int[] {5},
            new int[] {R.layout.custom_error_snackbar});
        // Slots 0, 1 and 2 have no entry here. mapBindings finds them by their tags, and the
        // constructor clears those tags afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ln_progressbar, 3);
        sViewsWithIds.put(R.id.sc_view, 6);
        sViewsWithIds.put(R.id.cv_main, 7);
        sViewsWithIds.put(R.id.content_main, 8);
        sViewsWithIds.put(R.id.ln_education, 9);
        sViewsWithIds.put(R.id.tv_education, 10);
        sViewsWithIds.put(R.id.ln_specialization_main, 11);
        sViewsWithIds.put(R.id.ln_specialization, 12);
        sViewsWithIds.put(R.id.tv_specialization, 13);
        sViewsWithIds.put(R.id.ln_university_main, 14);
        sViewsWithIds.put(R.id.ln_university, 15);
        sViewsWithIds.put(R.id.tv_university, 16);
        sViewsWithIds.put(R.id.ln_percentage, 17);
        sViewsWithIds.put(R.id.et_percentage_from, 18);
        sViewsWithIds.put(R.id.et_percentage_to, 19);
        sViewsWithIds.put(R.id.ln_experience, 20);
        sViewsWithIds.put(R.id.et_year_from, 21);
        sViewsWithIds.put(R.id.et_year_to, 22);
        sViewsWithIds.put(R.id.btn_add_education, 23);
        sViewsWithIds.put(R.id.ln_selecetd_education, 24);
        sViewsWithIds.put(R.id.lv_selecetd_education_list, 25);
    }
    /**
     * Slot 1 has no public field in the parent class, so its reference is kept here for clearing
     * its tag.
     */
    @NonNull
    private final com.dradavel.icanrefer.customwidget.CustomLinearLayout mboundView1;

    public ActivityAddEducationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills a 26-element array, indexed by the slot
        // numbers in the two tables.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private ActivityAddEducationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 2 covers toolbar as id 0 and lnError as id 1, the same ids
        // onFieldChange switches on. The arguments follow the parent constructor's parameter order
        // exactly: for example, bindings[2] becomes rlMain and bindings[0] becomes rootView.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[23]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.EditText) bindings[18]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[21]
            , (android.widget.EditText) bindings[22]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[9]
            , (com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding) bindings[5]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[20]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[17]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[24]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[12]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[11]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[15]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (com.dradavel.icanrefer.databinding.AppToolbarBinding) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[16]
            );
        this.mboundView1 = (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[1];
        // These tags were only needed to find slots 1, 2 and 0 while mapping, so they are cleared
        // once the references are held.
        this.mboundView1.setTag(null);
        this.rlMain.setTag(null);
        this.rootView.setTag(null);
        // Links each nested binding to this one as its container.
        setContainedBinding(this.lnError);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Called last so that every field is assigned before the first rebind is requested.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The mask is assigned, not ORed, so any earlier bits are replaced. Any nonzero
                // value makes hasPendingBindings return true until executeBindings runs. Both
                // nested bindings are then invalidated, and requestRebind schedules the execution.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        lnError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding reports pending work when its own mask is nonzero or when either nested
        // binding has pending work, with the toolbar checked first.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (lnError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the variable id of editProfile
        if (3 == variableId) {
            setEditProfile((com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEditProfile(@Nullable com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel EditProfile) {
        // This only stores the reference; no flag is set and no rebind is requested.
        this.mEditProfile = EditProfile;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is forwarded so that both nested bindings observe the same lifecycle as this
        // one.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        lnError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown localFieldId falls through and returns false, which reports the change as
        // ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dradavel.icanrefer.databinding.AppToolbarBinding) object, fieldId);
            case 1 :
                return onChangeLnError((com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradavel.icanrefer.databinding.AppToolbarBinding Toolbar, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            // Only a whole-object change sets bit 0x1 and returns true. A specific property id
            // returns false, so no rebind follows from it.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLnError(com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding LnError, int fieldId) {
        if (fieldId == 0) {
            // This mirrors onChangeToolbar, but lnError sets bit 0x2.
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
            // The mask is cleared under the lock first. There are no expressions of its own to
            // evaluate, so the remaining work is running each nested binding in turn.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(lnError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): lnError
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
