/*
 * Binds the assessment question list layout. The constructor maps the layout into 13 slots, passes
 * the typed views to the abstract parent, and keeps the three id-less containers at slots 0 to 2
 * privately. The included toolbar and connectivity snackbar are child bindings, tracked as local
 * fields 0 and 1. Their change handlers set dirty bits, and executeBindings clears the bits and
 * lets each child bind itself, since this layout evaluates no expressions of its own.
 * invalidateAll, hasPendingBindings and setLifecycleOwner fan out to both children.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ActivityAssessmentQuestionListBindingImpl extends ActivityAssessmentQuestionListBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The toolbar include lives inside the view at slot 0 and its binding is placed in slot 4.
        // The snackbar include lives inside slot 1 and its binding goes to slot 5.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"app_toolbar"},
            new int[] {4},
            new int[] {com.dradavel.icanrefer.R.layout.app_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"custom_snackbar"},
            new int[] {5},
            new int[] {com.dradavel.icanrefer.R.layout.custom_snackbar});
        // Slot numbers for views with ids. The view whose id is rootView gets slot 7 and is a
        // different view from the layout root at slot 0.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_progressbar, 3);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.tv_count_data, 6);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.rootView, 7);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_search, 8);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.sv_search, 9);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.tv_no_data, 10);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.lv_list, 11);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.btn_add_new_question, 12);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public ActivityAssessmentQuestionListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 slots cover indexes 0 through 12, the highest being btn_add_new_question.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityAssessmentQuestionListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 is the local field count, one per included binding. Each cast depends on the slot
        // chosen in the static block, so a view of another type at that slot fails with a
        // ClassCastException.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[12]
            , (android.view.View) bindings[3]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (com.dradavel.icanrefer.databinding.CustomSnackbarBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (com.dradavel.icanrefer.customwidget.CustomSearchView) bindings[9]
            , (com.dradavel.icanrefer.databinding.AppToolbarBinding) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Tags on the three id-less containers are cleared once mapBindings has used them to find
        // the views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.rlInternet);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is a bit above the two child bits in the flag mapping. It makes the flags
                // non-zero so a pass is pending, and it replaces the all-ones starting value.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        rlInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the lock first; then each child is asked in turn, and the
        // method returns at the first one with pending work.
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
        // Only variable id 3 is accepted. A value that is not an EditProfileViewModel fails the
        // cast on the way into setEditProfile.
        if (3 == variableId) {
            setEditProfile((com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEditProfile(@Nullable com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel EditProfile) {
        // Stores the view model only. Nothing is marked dirty, so no rebind follows from this
        // call.
        this.mEditProfile = EditProfile;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each included binding gets the same lifecycle owner as this one.
        toolbar.setLifecycleOwner(lifecycleOwner);
        rlInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the toolbar and 1 the snackbar; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dradavel.icanrefer.databinding.AppToolbarBinding) object, fieldId);
            case 1 :
                return onChangeRlInternet((com.dradavel.icanrefer.databinding.CustomSnackbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradavel.icanrefer.databinding.AppToolbarBinding Toolbar, int fieldId) {
        // Only field id 0 sets the child's bit and reports a change; other field ids are ignored.
        // The snackbar handler below does the same with 0x2.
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
        // Clearing before running the children means a change raised during their pass leaves a
        // new bit for the next pass.
        synchronized(this) {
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
