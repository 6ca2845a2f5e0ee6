/*
 * Binds a seller company list layout of fifteen mapped views, three of which are included layouts
 * (a toolbar, an error snackbar and a custom snackbar) held as child bindings. The static tables
 * feed mapBindings, and the constructor casts the resulting array into typed fields. It then asks
 * for a first rebind through invalidateAll. Dirty bits are set under the object lock by
 * invalidateAll or onFieldChange and cleared by executeBindings, which only forwards to the three
 * child bindings; the stored editProfile model drives no view.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradavel.icanrefer.R;

public class ActivitySellerCompanyListBindingImpl extends ActivitySellerCompanyListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots, the same count given to mapBindings; every slot number below is an index
        // into the bindings array the constructor reads.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        // Parent slot 0 holds the toolbar include in slot 4 and the error snackbar in slot 5;
        // parent slot 1 holds the custom snackbar in slot 6, and each include becomes its own
        // binding object in that slot.
        sIncludes.setIncludes(0, 
            new String[] {"app_toolbar", "custom_error_snackbar"},
            new int[] {4, 5},
            new int[] {com.dradavel.icanrefer.R.layout.app_toolbar,
                com.dradavel.icanrefer.R.layout.custom_error_snackbar});
        sIncludes.setIncludes(1, 
            new String[] {"custom_snackbar"},
            new int[] {6},
            new int[] {com.dradavel.icanrefer.R.layout.custom_snackbar});
        // Views located by resource id rather than by tag; for example R.id.btn_add_new_location
        // lands in slot 14, which the constructor casts to Button.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ln_progressbar, 3);
        sViewsWithIds.put(R.id.tv_count_data, 7);
        sViewsWithIds.put(R.id.rootView, 8);
        sViewsWithIds.put(R.id.rl_branch_list, 9);
        sViewsWithIds.put(R.id.tv_no_data, 10);
        sViewsWithIds.put(R.id.lv_list, 11);
        sViewsWithIds.put(R.id.ln_custom_view, 12);
        sViewsWithIds.put(R.id.lv_custom_list, 13);
        sViewsWithIds.put(R.id.btn_add_new_location, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public ActivitySellerCompanyListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills all fifteen slots before any field
        // exists, so the private constructor only reads from the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivitySellerCompanyListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields: the three child bindings, matching cases 0
        // to 2 in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[14]
            , (android.widget.LinearLayout) bindings[12]
            , (com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding) bindings[5]
            , (android.view.View) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (com.dradavel.icanrefer.databinding.CustomSnackbarBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[8]
            , (com.dradavel.icanrefer.databinding.AppToolbarBinding) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            );
        // Registers the error snackbar binding as a child of this one; rlInternet and toolbar get
        // the same call below.
        setContainedBinding(this.lnError);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Slots 0 to 2 have no entry in sViewsWithIds and were found by their binding tags; each
        // tag is cleared once the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setContainedBinding(this.rlInternet);
        setContainedBinding(this.toolbar);
        // Attaches this binding to the root view so the library can return it for that view later.
        setRootTag(root);
        // Runs last, after every field is assigned, because it calls into the three children.
        // mDirtyFlags starts with all bits set, and this call replaces that value with 0x10.
        invalidateAll();
    }

    /**
     * 0x10 is none of the three mapped child bits, but being nonzero it keeps hasPendingBindings
     * true until executeBindings clears it; each child is invalidated before requestRebind
     * schedules the pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        lnError.invalidateAll();
        rlInternet.invalidateAll();
        requestRebind();
    }

    /**
     * Only the read of mDirtyFlags is locked; the children are then asked in toolbar, lnError,
     * rlInternet order, and the first one with pending work ends the search.
     */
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

    /**
     * Accepts only variable id 3 and returns false for any other id; an object of the wrong type
     * throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the editProfile variable
        if (3 == variableId) {
            setEditProfile((com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model: it sets no dirty bit and calls no requestRebind, and executeBindings
     * never reads it.
     */
    @Override
    public void setEditProfile(@Nullable com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel EditProfile) {
        this.mEditProfile = EditProfile;
    }

    /**
     * Hands the same owner to each included binding so their lifecycle-aware observation follows
     * this binding's owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        lnError.setLifecycleOwner(lifecycleOwner);
        rlInternet.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId selects the child: 0 toolbar, 1 rlInternet, 2 lnError; any other id returns
     * false, meaning no rebind is wanted.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dradavel.icanrefer.databinding.AppToolbarBinding) object, fieldId);
            case 1 :
                return onChangeRlInternet((com.dradavel.icanrefer.databinding.CustomSnackbarBinding) object, fieldId);
            case 2 :
                return onChangeLnError((com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the child as a whole, sets bit 0x1 and returns true to ask for a
     * rebind; other field ids leave the flags untouched.
     */
    private boolean onChangeToolbar(com.dradavel.icanrefer.databinding.AppToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeToolbar, using bit 0x2.
     */
    private boolean onChangeRlInternet(com.dradavel.icanrefer.databinding.CustomSnackbarBinding RlInternet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as onChangeToolbar, using bit 0x4.
     */
    private boolean onChangeLnError(com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding LnError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Clears the flags before the work, so a change arriving during the pass sets a fresh bit that
     * survives for the next pass; it then runs pending bindings of the children in toolbar,
     * lnError, rlInternet order.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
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
        flag 1 (0x2L): rlInternet
        flag 2 (0x4L): lnError
    flag mapping end*/
}
