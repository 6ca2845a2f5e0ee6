/*
 * Binds the sales filter screen: the constructor gathers twenty view slots in one pass over the
 * inflated tree and hands all of them, slot 1 included, to the abstract parent as typed fields.
 * The toolbar and snackbar includes are child bindings, observed as local fields 0 and 1, and
 * invalidation, pending checks, change callbacks and the lifecycle owner are forwarded to both.
 * Dirty state is a single long mask, set by invalidateAll or the change callbacks and cleared by
 * executeBindings, which only runs the two children. The home model is stored but read by no
 * binding here.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;

public class ActivitySalesFilterBindingImpl extends ActivitySalesFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Twenty slots cover indices 0 to 19; the toolbar is included under the root, slot 0, into
        // slot 3, and the snackbar under slot 1, rlMain, into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(20);
        sIncludes.setIncludes(0, 
            new String[] {"app_toolbar"},
            new int[] {3},
            new int[] {com.dradavel.icanrefer.R.layout.app_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"custom_snackbar"},
            new int[] {4},
            new int[] {com.dradavel.icanrefer.R.layout.custom_snackbar});
        // Views found by id take slots 2 and 5 to 19; slots 0, 1, 3 and 4 are not in this map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ln_progressbar, 2);
        sViewsWithIds.put(R.id.ln_main, 5);
        sViewsWithIds.put(R.id.ln_stage, 6);
        sViewsWithIds.put(R.id.stage_flexbox, 7);
        sViewsWithIds.put(R.id.rg_show_lead_main, 8);
        sViewsWithIds.put(R.id.rb_myself, 9);
        sViewsWithIds.put(R.id.rb_team, 10);
        sViewsWithIds.put(R.id.rb_all, 11);
        sViewsWithIds.put(R.id.ln_date, 12);
        sViewsWithIds.put(R.id.sp_date, 13);
        sViewsWithIds.put(R.id.tv_date_range, 14);
        sViewsWithIds.put(R.id.ln_propbability, 15);
        sViewsWithIds.put(R.id.probability_flexbox, 16);
        sViewsWithIds.put(R.id.ln_footer, 17);
        sViewsWithIds.put(R.id.btn_reset, 18);
        sViewsWithIds.put(R.id.btn_apply, 19);
    }

    public ActivitySalesFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 20 must match the IncludedLayouts size so the returned array has a slot for every
        // index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private ActivitySalesFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Casts follow the parent's alphabetical parameter order, not slot order; for example,
        // btnApply is slot 19 and btnReset is slot 18.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[19]
            , (android.widget.Button) bindings[18]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[12]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[17]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[5]
            , (android.view.View) bindings[2]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[15]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[6]
            , (com.google.android.flexbox.FlexboxLayout) bindings[16]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[10]
            , (com.dradavel.icanrefer.customwidget.SegmentedGroup) bindings[8]
            , (com.dradavel.icanrefer.databinding.CustomSnackbarBinding) bindings[4]
            , (com.dradavel.icanrefer.customwidget.CustomRelativeLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.Spinner) bindings[13]
            , (com.google.android.flexbox.FlexboxLayout) bindings[7]
            , (com.dradavel.icanrefer.databinding.AppToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[14]
            );
        // Marks the snackbar binding as contained by this one, so its rebinds run through this
        // binding.
        setContainedBinding(this.rlInternet);
        // Clears the tags mapBindings used to find rlMain and the root.
        this.rlMain.setTag(null);
        this.rootView.setTag(null);
        setContainedBinding(this.toolbar);
        // Stores this binding on the root so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns a bit outside 0x1 and 0x2, so the mask is nonzero and a rebind is
                // pending even if no child changed.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        rlInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own mask is checked under the lock first; the children are asked after the lock
            // is released.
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
        // Variable id 11 is the only one accepted; any other id returns false.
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
        // Sets no dirty bit and makes no rebind request, so setting the model changes nothing on
        // screen by itself.
        this.mHome = Home;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        rlInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids other than 0 and 1 change nothing and return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dradavel.icanrefer.databinding.AppToolbarBinding) object, fieldId);
            case 1 :
                return onChangeRlInternet((com.dradavel.icanrefer.databinding.CustomSnackbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradavel.icanrefer.databinding.AppToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRlInternet(com.dradavel.icanrefer.databinding.CustomSnackbarBinding RlInternet, int fieldId) {
        // Only field id 0 sets the snackbar bit 0x2; other ids leave the mask alone.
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
            // Cleared before the children run, so a change arriving mid-pass marks the mask again
            // and leaves it nonzero for the next pass.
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
