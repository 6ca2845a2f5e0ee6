/*
 * Concrete binding for fragment_clients. Its constructor runs mapBindings over the inflated tree
 * to fill a twelve-slot array, and the entries are cast into the parent's fields. Two included
 * bindings, the network snackbar and the error snackbar, are tracked as local fields. A change
 * reported by either one sets its own bit in mDirtyFlags, and invalidateAll sets a separate bit.
 * executeBindings only clears the flags and forwards the rebind to both included bindings. All
 * access to mDirtyFlags is under synchronized(this).
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;

public class FragmentClientsBindingImpl extends FragmentClientsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are twelve slots: 0 is the root, 1 is the CustomRelativeLayout with the snackbar
        // include at slot 5, 2 is lnMain with the error include at slot 4, and the rest come from
        // sViewsWithIds and slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(1, 
            new String[] {"custom_snackbar"},
            new int[] {5},
            new int[] {com.dradavel.icanrefer.R.layout.custom_snackbar});
        // The error snackbar sits inside slot 2, which is why lnMain is read from bindings[2]
        // below.
        sIncludes.setIncludes(2, 
            new String[] {"custom_error_snackbar"},
            new int[] {4},
            new int[] {com.dradavel.icanrefer.R.layout.custom_error_snackbar});
        // Each put records a view id and the slot where mapBindings stores that view, for example
        // tv_no_data into slot 11.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ln_progressbar, 3);
        sViewsWithIds.put(R.id.cv_search, 6);
        sViewsWithIds.put(R.id.sv_search, 7);
        sViewsWithIds.put(R.id.ln_filter, 8);
        sViewsWithIds.put(R.id.tv_count, 9);
        sViewsWithIds.put(R.id.lv_list, 10);
        sViewsWithIds.put(R.id.tv_no_data, 11);
    }
    // views
    @NonNull
    private final com.dradavel.icanrefer.customwidget.CustomRelativeLayout mboundView1;
    // variables
    private long mDirtyFlags = -1L;
    public FragmentClientsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is built before delegating, because the private constructor's super call reads
        // from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentClientsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 is rlInternet and 1 is lnError, matching
        // onFieldChange.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[6]
            , (com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[8]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[2]
            , (android.view.View) bindings[3]
            , (com.dradavel.icanrefer.customwidget.CustomRecyclerView) bindings[10]
            , (com.dradavel.icanrefer.databinding.CustomSnackbarBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradavel.icanrefer.customwidget.CustomSearchView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[11]
            );
        // Registers the error snackbar as a child, so its rebinds are driven from this binding.
        setContainedBinding(this.lnError);
        // Clears the marker tag that mapBindings relied on, so the view carries no stale tag.
        this.lnMain.setTag(null);
        this.mboundView1 = (com.dradavel.icanrefer.customwidget.CustomRelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.rlInternet);
        this.rootView.setTag(null);
        // Attaches this binding to the root view, so the view can be mapped back to it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags become exactly 0x8 here: bit 0x1 belongs to rlInternet and bit 0x2 to
                // lnError.
                mDirtyFlags = 0x8L;
        }
        // Both included bindings are invalidated as well, so the whole screen rebinds on the next
        // pass.
        lnError.invalidateAll();
        rlInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Starting from -1L, this stays true until the first executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags are checked before the children's, and any pending child work is enough for a
        // true result.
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
        // Only id 11 is handled; any other id returns false with nothing stored.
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
        // Sets the field alone, with no dirty bit and no rebind scheduled.
        this.mHome = Home;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Both included bindings get the same owner, so their lifecycle-aware observation follows
        // this screen.
        lnError.setLifecycleOwner(lifecycleOwner);
        rlInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The case numbers are the local field ids given in the constructor: 0 is rlInternet and 1
        // is lnError.
        switch (localFieldId) {
            case 0 :
                return onChangeRlInternet((com.dradavel.icanrefer.databinding.CustomSnackbarBinding) object, fieldId);
            case 1 :
                return onChangeLnError((com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlInternet(CustomSnackbarBinding RlInternet, int fieldId) {
        // Only fieldId 0 counts; for example, a report from rlInternet turns flags of 0 into 0x1
        // and returns true.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLnError(CustomErrorSnackbarBinding LnError, int fieldId) {
        // In the same way, an lnError report with fieldId 0 ORs in 0x2, so both bits can be set
        // together as 0x3.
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
            // The flags are reset before the children rebind, so changes raised during their
            // rebind are kept as new bits.
            mDirtyFlags = 0;
        }
        // Only the included bindings have work to run, and they run in the order error snackbar
        // then network snackbar.
        executeBindingsOn(lnError);
        executeBindingsOn(rlInternet);
    }
}
