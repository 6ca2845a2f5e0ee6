/*
 * Binds the activity_job_search_list layout to typed view fields and has no binding expressions of
 * its own. The static tables tell mapBindings where each view and the two includes (app_toolbar
 * and custom_snackbar) sit in an 11-slot array, and the private constructor passes those slots to
 * the superclass. After that, invalidation, pending checks, the lifecycle owner and execution are
 * forwarded to the toolbar and snackbar child bindings. mDirtyFlags, read and written under
 * synchronized(this), records whether this level needs a rebind.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;

public class ActivityJobSearchListBindingImpl extends ActivityJobSearchListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eleven slots, the same count passed to mapBindings. setIncludes(0, ...) places the
        // app_toolbar include inside the view at slot 0, the root LinearLayout, and puts its
        // binding in slot 3; the constructor then reads it as bindings[3].
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"app_toolbar"},
            new int[] {3},
            new int[] {com.dradavel.icanrefer.R.layout.app_toolbar});
        // The custom_snackbar include sits inside slot 1, the CustomRelativeLayout kept as
        // mboundView1, and its binding lands in slot 4 (rlInternet).
        sIncludes.setIncludes(1, 
            new String[] {"custom_snackbar"},
            new int[] {4},
            new int[] {com.dradavel.icanrefer.R.layout.custom_snackbar});
        // Maps view IDs to slots for the views that are found by ID. For example, R.id.lv_list
        // goes to slot 8, which the constructor casts to CustomRecyclerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ln_progressbar, 2);
        sViewsWithIds.put(R.id.cv_search, 5);
        sViewsWithIds.put(R.id.sv_search, 6);
        sViewsWithIds.put(R.id.ln_filter, 7);
        sViewsWithIds.put(R.id.lv_list, 8);
        sViewsWithIds.put(R.id.tv_no_data, 9);
        sViewsWithIds.put(R.id.fab_new_job, 10);
    }
    // views
    @NonNull
    private final com.dradavel.icanrefer.customwidget.CustomRelativeLayout mboundView1;

    public ActivityJobSearchListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root's view tree once and fills an Object[11] from sIncludes and
        // sViewsWithIds; the private constructor unpacks that array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityJobSearchListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: the toolbar (0) and the snackbar (1)
        // handled in onFieldChange. Each slot's view type must match the cast here, or
        // construction fails with ClassCastException.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[5]
            , (com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton) bindings[10]
            , (android.widget.LinearLayout) bindings[7]
            , (android.view.View) bindings[2]
            , (com.dradavel.icanrefer.customwidget.CustomRecyclerView) bindings[8]
            , (com.dradavel.icanrefer.databinding.CustomSnackbarBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradavel.icanrefer.customwidget.CustomSearchView) bindings[6]
            , (com.dradavel.icanrefer.databinding.AppToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView1 = (com.dradavel.icanrefer.customwidget.CustomRelativeLayout) bindings[1];
        // Clears the tag that was used to locate this view; the root is cleared the same way
        // below.
        this.mboundView1.setTag(null);
        // Registers the snackbar binding as a child, so that its changes reach this binding.
        setContainedBinding(this.rlInternet);
        this.rootView.setTag(null);
        setContainedBinding(this.toolbar);
        // Attaches this binding to root so that it can later be looked up from that view.
        setRootTag(root);
        // Starts dirty, so the first pending-bindings pass runs both child bindings.
        invalidateAll();
    }

    /**
     * Any nonzero flag value makes hasPendingBindings report true. Both children are invalidated
     * before requestRebind schedules a pass for the whole tree.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        rlInternet.invalidateAll();
        requestRebind();
    }

    /**
     * True if this level or either include has work pending. Own flags are read under the lock
     * because the change callbacks also write them.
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
        if (rlInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Only variable ID 3 is accepted, and it is routed to setEditProfile. Any other ID returns
     * false and changes nothing. A value of the wrong type throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (3 == variableId) {
            setEditProfile((com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: it sets no dirty bit and does not call requestRebind.
     */
    @Override
    public void setEditProfile(@Nullable com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel EditProfile) {
        this.mEditProfile = EditProfile;
    }

    /**
     * Gives both includes the same owner, so they observe under this binding's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        rlInternet.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId 0 is the toolbar and 1 is the snackbar, matching the flag mapping; any other ID
     * returns false.
     */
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
    /**
     * Sets bit 0x1 only when fieldId is 0, and returns true to mark that a rebind is needed. Other
     * field IDs are ignored.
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
     * Same rule as onChangeToolbar, for the snackbar, using bit 0x2.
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
     * Flags are cleared before the children run, so a change that arrives during execution sets a
     * bit again instead of being wiped.
     */
    @Override
    protected void executeBindings() {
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
