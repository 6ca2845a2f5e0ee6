/*
 * Fills the news list binding. Slots 0 to 10 are mapped from the inflated tree, cast and passed to
 * the superclass, while slot 1, the content container, is kept in a private field the superclass
 * does not declare. The toolbar, error snackbar and snackbar includes are the three observed
 * fields. Whole-object changes set bits 0x1, 0x2 and 0x4 of mDirtyFlags, and invalidateAll sets
 * 0x10. executeBindings clears the bits and runs the three includes in the same order the class
 * uses throughout.
 */
package com.dradavel.icanrefer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;

public class ActivityNewsListBindingImpl extends ActivityNewsListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 11 slots, 0 to 10. This must match the count given to mapBindings in the public
        // constructor, and slot 10 for ln_msg is the highest in use.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The toolbar is included inside the root view in slot 0, and its binding lands in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"app_toolbar"},
            new int[] {3},
            new int[] {R.layout.app_toolbar});
        // Both snackbar layouts are included inside the slot 1 container. The three arrays line up
        // by position, so the error snackbar gets slot 4 and the other snackbar slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"custom_error_snackbar", "custom_snackbar"},
            new int[] {4, 5},
            new int[] {R.layout.custom_error_snackbar,
                R.layout.custom_snackbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ln_progressbar, 2);
        sViewsWithIds.put(R.id.ln_main, 6);
        sViewsWithIds.put(R.id.sv_search, 7);
        sViewsWithIds.put(R.id.tv_archived_item, 8);
        sViewsWithIds.put(R.id.lv_list, 9);
        sViewsWithIds.put(R.id.ln_msg, 10);
    }
    /**
     * Slot 1 is needed here only to clear its tag, so it is held privately rather than exposed
     * like the other views.
     */
    @NonNull
    private final android.widget.RelativeLayout rlContent;

    public ActivityNewsListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityNewsListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 matches the three cases of onFieldChange, and every cast depends on the slot
        // numbers in the static tables.
        super(bindingComponent, root, 3
            , (com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[6]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[10]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.dradavel.icanrefer.databinding.CustomSnackbarBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradavel.icanrefer.customwidget.CustomSearchView) bindings[7]
            , (com.dradavel.icanrefer.databinding.AppToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[8]
            );
        setContainedBinding(this.lnError);
        // Slot 1 has no entry in sViewsWithIds, so mapBindings found it by its tag; the tag is
        // cleared right after the field is read.
        this.rlContent = (android.widget.RelativeLayout) bindings[1];
        this.rlContent.setTag(null);
        setContainedBinding(this.rlInternet);
        this.rootView.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 sits above the three child bits, so it marks the binding dirty without
                // naming a changed include.
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        lnError.invalidateAll();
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
        if (lnError.hasPendingBindings()) {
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
        // Only this variable id is accepted. The return value tells the caller whether the layout
        // declares the variable.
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
        // Stores the view model only; nothing is marked dirty, and executeBindings never reads it.
        this.mHome = Home;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Case numbers follow the flag mapping: 0 toolbar, 1 error snackbar, 2 snackbar.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dradavel.icanrefer.databinding.AppToolbarBinding) object, fieldId);
            case 1 :
                return onChangeLnError((com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding) object, fieldId);
            case 2 :
                return onChangeRlInternet((com.dradavel.icanrefer.databinding.CustomSnackbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradavel.icanrefer.databinding.AppToolbarBinding Toolbar, int fieldId) {
        // Only a whole-object change of an include (field id 0) sets its bit and asks for a
        // rebind; property-level ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLnError(com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding LnError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRlInternet(com.dradavel.icanrefer.databinding.CustomSnackbarBinding RlInternet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        lnError.setLifecycleOwner(lifecycleOwner);
        rlInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared first, then each include binds in the same order used by
            // invalidateAll and hasPendingBindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(lnError);
        executeBindingsOn(rlInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): lnError
        flag 2 (0x4L): rlInternet
    flag mapping end*/
}
