/*
 * Concrete binding for activity_search_home_item. Static tables guide mapBindings through a single
 * tree walk that fills a 12-slot array, which the constructor casts into the parent's fields. Only
 * the two nested bindings are observed, and their changes are recorded as bits in mDirtyFlags.
 * setHome keeps the model but flags nothing, and executeBindings only clears the flags and runs
 * toolbar and rlInternet. Invalidation, the pending check and the lifecycle owner are each pushed
 * down to both nested bindings.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;

public class ActivitySearchHomeItemBindingImpl extends ActivitySearchHomeItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The capacity 12 equals the slot count passed to mapBindings. The include under the root
        // (slot 0) fills slot 3 with an app_toolbar binding, and the include under slot 1 fills
        // slot 4 with a custom_snackbar binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"app_toolbar"},
            new int[] {3},
            new int[] {R.layout.app_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"custom_snackbar"},
            new int[] {4},
            new int[] {R.layout.custom_snackbar});
        // Resource id to slot map. Slots 0, 1, 3 and 4 are absent because they are the root, the
        // view without an id, or the included bindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ln_progressbar, 2);
        sViewsWithIds.put(R.id.sv_search, 5);
        sViewsWithIds.put(R.id.ln_more, 6);
        sViewsWithIds.put(R.id.iv_more, 7);
        sViewsWithIds.put(R.id.lv_list, 8);
        sViewsWithIds.put(R.id.ln_msg, 9);
        sViewsWithIds.put(R.id.tv_no_data_text, 10);
        sViewsWithIds.put(R.id.btn_not_found, 11);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivitySearchHomeItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 must exceed the highest slot read, 11 for btnNotFound, or the casts below would go
        // out of bounds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivitySearchHomeItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 matches the field ids in onFieldChange: 0 for toolbar and 1 for
        // rlInternet.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[11]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[9]
            , (android.view.View) bindings[2]
            , (com.dradavel.icanrefer.customwidget.CustomRecyclerView) bindings[8]
            , (com.dradavel.icanrefer.databinding.CustomSnackbarBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradavel.icanrefer.customwidget.CustomSearchView) bindings[5]
            , (com.dradavel.icanrefer.databinding.AppToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[10]
            );
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Clears the tag that mapBindings used to find this view.
        this.mboundView1.setTag(null);
        // Registers the nested binding so it is observed and executed along with this one.
        setContainedBinding(this.rlInternet);
        this.rootView.setTag(null);
        setContainedBinding(this.toolbar);
        // Links this binding to the root so a later bind on the same root returns this instance.
        setRootTag(root);
        // Runs last so the first rebind also covers both nested bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A plain assignment, because 0x8, the invalidate-all bit, already covers the
                // toolbar and rlInternet bits.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        rlInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only the flag read is locked; the nested bindings are asked afterwards, so pending work
        // in either one counts.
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
            // Only variable id 11 is consumed and routed to setHome, and any other id returns
            // false. A value of the wrong type fails the cast with ClassCastException.
            if (11 == variableId) {
                setHome((com.dradavel.icanrefer.v2.home.searchitem.SearchHomeItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setHome(@Nullable com.dradavel.icanrefer.v2.home.searchitem.SearchHomeItemViewModel Home) {
        // Stores the reference without setting a dirty bit or requesting a rebind, so views do not
        // refresh when the model changes.
        this.mHome = Home;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Propagated so the nested bindings observe with the same owner as this one.
        toolbar.setLifecycleOwner(lifecycleOwner);
        rlInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // 0 is the toolbar slot and 1 the rlInternet slot; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dradavel.icanrefer.databinding.AppToolbarBinding) object, fieldId);
            case 1 :
                return onChangeRlInternet((com.dradavel.icanrefer.databinding.CustomSnackbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradavel.icanrefer.databinding.AppToolbarBinding Toolbar, int fieldId) {
        // Only fieldId 0 sets bit 0x1; any other field id leaves the flags unchanged.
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
            // Cleared before the nested bindings run, so a change that arrives while they execute
            // sets a new bit and is not lost.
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
        flag 3 (0x8L): invalidate all
    flag mapping end*/
}
