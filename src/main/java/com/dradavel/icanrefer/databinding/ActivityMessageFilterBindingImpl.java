/*
 * Connects the message-filter layout to its views and to its two included layouts, a toolbar and a
 * snackbar. Static tables give each included layout and each view id a slot in a 12-entry array,
 * which mapBindings fills and the private constructor casts and passes to the superclass. A long
 * of dirty bits, one per include plus a full-invalidate bit, is set by invalidateAll and
 * onFieldChange and cleared by executeBindings, which then rebinds both includes. The Home view
 * model is kept but not read while binding.
 */
package com.dradavel.icanrefer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel;

public class ActivityMessageFilterBindingImpl extends ActivityMessageFilterBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0 (the root LinearLayout) embeds app_toolbar at index 3 and slot 1 (the
        // CustomRelativeLayout) embeds custom_snackbar at index 4; 12 is the total array size.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"app_toolbar"},
            new int[] {3},
            new int[] {com.dradavel.icanrefer.R.layout.app_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"custom_snackbar"},
            new int[] {4},
            new int[] {com.dradavel.icanrefer.R.layout.custom_snackbar});
        // Index per view id, e.g. btn_apply goes to bindings[11] and becomes the superclass field
        // btnApply.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ln_progressbar, 2);
        sViewsWithIds.put(R.id.rl_main, 5);
        sViewsWithIds.put(R.id.ln_main, 6);
        sViewsWithIds.put(R.id.ln_status, 7);
        sViewsWithIds.put(R.id.status_flexbox, 8);
        sViewsWithIds.put(R.id.btn_layout, 9);
        sViewsWithIds.put(R.id.btn_reset, 10);
        sViewsWithIds.put(R.id.btn_apply, 11);
    }
    /**
     * The index 1 view hosting the snackbar include; it has no public field and is kept so its tag
     * can be cleared.
     */
    @NonNull
    private final com.dradavel.icanrefer.customwidget.CustomRelativeLayout mboundView1;

    public ActivityMessageFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 12 must cover the highest index in both tables, 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityMessageFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields, toolbar as 0 and rlInternet as 1; the argument order must
        // follow the superclass constructor or views land in the wrong fields.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[11]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[9]
            , (android.widget.Button) bindings[10]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[6]
            , (android.view.View) bindings[2]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[7]
            , (com.dradavel.icanrefer.databinding.CustomSnackbarBinding) bindings[4]
            , (com.dradavel.icanrefer.customwidget.CustomRelativeLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (com.google.android.flexbox.FlexboxLayout) bindings[8]
            , (com.dradavel.icanrefer.databinding.AppToolbarBinding) bindings[3]
            );
        this.mboundView1 = (com.dradavel.icanrefer.customwidget.CustomRelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers the snackbar binding as a child so its changes reach onFieldChange as
        // localFieldId 1.
        setContainedBinding(this.rlInternet);
        this.rootView.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Marks everything dirty and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one bit outside the 0x1 and 0x2 include bits, enough to make
                // hasPendingBindings true; the includes are invalidated on their own below.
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
        // A pending change in either include also counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (rlInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean  setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 11 is routed to setHome; any other id returns false so callers know the variable
        // does not belong here.
        if (11 == variableId) {
            setHome((ActivitiesFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHome(@Nullable ActivitiesFragmentViewModel Home) {
        // Only stores the reference; no dirty bit is set and executeBindings does not read it.
        this.mHome = Home;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Index 0 is the toolbar, index 1 the snackbar; other indexes return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dradavel.icanrefer.databinding.AppToolbarBinding) object, fieldId);
            case 1 :
                return onChangeRlInternet((com.dradavel.icanrefer.databinding.CustomSnackbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradavel.icanrefer.databinding.AppToolbarBinding Toolbar, int fieldId) {
        // Only fieldId 0 sets the toolbar bit 0x1 and asks for a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRlInternet(com.dradavel.icanrefer.databinding.CustomSnackbarBinding RlInternet, int fieldId) {
        // Only fieldId 0 sets the snackbar bit 0x2 and asks for a rebind.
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
        // The owner is passed to both includes so they observe the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        rlInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first means a change raised while the children rebind sets a new bit and
            // triggers another pass.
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
