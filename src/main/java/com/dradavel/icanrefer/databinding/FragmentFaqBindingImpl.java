/*
 * Builds the binding for the FAQ layout: mapBindings fills a 14-slot array, the private
 * constructor passes the slots to FragmentFaqBinding, and one included custom_snackbar layout is
 * tracked as a child binding. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each act on this binding and then on that child. mDirtyFlags, guarded by the
 * object's lock, records a full invalidation or a change reported by the child. setHome only
 * stores the view model.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class FragmentFaqBindingImpl extends FragmentFaqBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Matches the 14 slots passed to mapBindings. The view in slot 1 hosts custom_snackbar,
        // whose binding object goes into slot 3, so slot 3 is cast to CustomSnackbarBinding rather
        // than to a view.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(14);
        sIncludes.setIncludes(1, 
            new String[] {"custom_snackbar"},
            new int[] {3},
            new int[] {com.dradavel.icanrefer.R.layout.custom_snackbar});
        // Views found by id land in slots 2 and 4 through 13; slots 0, 1 and 3 are reached by tag
        // or through the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_progressbar, 2);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_main, 4);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.sv_search, 5);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.iv_location, 6);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_filter, 7);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_find_location_main, 8);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_find_location, 9);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.pb_location, 10);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.tv_address, 11);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.lv_list, 12);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.tv_no_data, 13);
    }
    // views
    @NonNull
    private final com.dradavel.icanrefer.customwidget.CustomRelativeLayout mboundView1;

    public FragmentFaqBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Building the array inside the this(...) call hands it to the private constructor before
        // any field is assigned.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentFaqBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count: one observed object, the snackbar binding that
        // onFieldChange handles as id 0.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[4]
            , (android.view.View) bindings[2]
            , (com.dradavel.icanrefer.customwidget.CustomRecyclerView) bindings[12]
            , (android.widget.ProgressBar) bindings[10]
            , (com.dradavel.icanrefer.databinding.CustomSnackbarBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradavel.icanrefer.customwidget.CustomSearchView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            );
        this.mboundView1 = (com.dradavel.icanrefer.customwidget.CustomRelativeLayout) bindings[1];
        // Clears the tag that mapBindings used to find slot 1, leaving the view's tag free.
        this.mboundView1.setTag(null);
        // Makes the snackbar a child, so that its notifications reach onFieldChange and it is
        // rebound along with this binding.
        setContainedBinding(this.rlInternet);
        this.rootView.setTag(null);
        setRootTag(root);
        // Runs last, after every field is set; it replaces the all-ones initial flags with 0x4 and
        // schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidation bit, separate from the 0x1 child-change bit;
                // assigning it clears any pending 0x1, because a full rebind covers it.
                mDirtyFlags = 0x4L;
        }
        rlInternet.invalidateAll();
        // Defers executeBindings to a later frame instead of binding synchronously.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit, or pending work in the child, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (rlInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 11 goes to setHome; the cast throws ClassCastException if another type
        // arrives under that id.
        if (11 == variableId) {
            setHome((com.dradavel.icanrefer.v2.home.fragment.viewmodel.HomeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHome(@Nullable com.dradavel.icanrefer.v2.home.fragment.viewmodel.HomeFragmentViewModel Home) {
        // Only stores the reference; nothing is marked dirty.
        this.mHome = Home;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that LiveData in the included layout observes under the same owner.
        rlInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeRlInternet((com.dradavel.icanrefer.databinding.CustomSnackbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlInternet(com.dradavel.icanrefer.databinding.CustomSnackbarBinding RlInternet, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; other field ids change nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Cleared before the child executes, so a change reported during execution sets a new
            // bit.
            mDirtyFlags = 0;
        }
        // This binding evaluates no expressions of its own; executing means running the child's
        // pending bindings.
        executeBindingsOn(rlInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
