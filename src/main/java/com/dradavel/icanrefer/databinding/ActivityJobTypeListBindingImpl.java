/*
 * Binds the activity_job_type_list layout to typed view fields and holds no expressions of its
 * own. mapBindings uses two static tables to fill a 15-slot array that covers the views, two
 * untracked RelativeLayouts and the app_toolbar and custom_snackbar includes. The private
 * constructor passes those slots to the superclass. All later work (invalidation, pending checks,
 * lifecycle owner, execution) is forwarded to the two child bindings, while mDirtyFlags under
 * synchronized(this) marks this level as needing a rebind.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;

public class ActivityJobTypeListBindingImpl extends ActivityJobTypeListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Fifteen slots. The toolbar include sits inside slot 0, the root LinearLayout, and its
        // binding takes slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"app_toolbar"},
            new int[] {4},
            new int[] {com.dradavel.icanrefer.R.layout.app_toolbar});
        // The snackbar include sits inside slot 1, the RelativeLayout held as mboundView1, and its
        // binding takes slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"custom_snackbar"},
            new int[] {5},
            new int[] {com.dradavel.icanrefer.R.layout.custom_snackbar});
        // Maps view IDs to slots. For example, R.id.btn_select_all goes to slot 14, which becomes
        // the first view argument to the superclass constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ln_progressbar, 3);
        sViewsWithIds.put(R.id.ln_main, 6);
        sViewsWithIds.put(R.id.ln_search_main, 7);
        sViewsWithIds.put(R.id.sv_search, 8);
        sViewsWithIds.put(R.id.tv_no_data, 9);
        sViewsWithIds.put(R.id.lv_list, 10);
        sViewsWithIds.put(R.id.ln_selected_main, 11);
        sViewsWithIds.put(R.id.tv_clear_all, 12);
        sViewsWithIds.put(R.id.ln_skills, 13);
        sViewsWithIds.put(R.id.btn_select_all, 14);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    public ActivityJobTypeListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object[15] from root's tree using both tables; the private
        // constructor unpacks it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityJobTypeListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the field order of the abstract class, not slot order: btnSelectAll
        // comes from slot 14 and rootView from slot 0. The 2 counts the observed local fields,
        // toolbar and snackbar.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[13]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (com.dradavel.icanrefer.databinding.CustomSnackbarBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradavel.icanrefer.customwidget.CustomSearchView) bindings[8]
            , (com.dradavel.icanrefer.databinding.AppToolbarBinding) bindings[4]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[9]
            );
        // Slots 1 and 2 have no ID entry, so they are located by tag; each tag is cleared once the
        // view is stored.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Registers the snackbar binding as a child so its changes propagate here.
        setContainedBinding(this.rlInternet);
        this.rootView.setTag(null);
        setContainedBinding(this.toolbar);
        // Links this binding to root for later lookup from that view.
        setRootTag(root);
        // Marks everything dirty so the first pass executes both includes.
        invalidateAll();
    }

    /**
     * Any nonzero value means pending. Children are invalidated first, and then one rebind is
     * requested for the whole tree.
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
     * Checks own flags under the lock first, then asks each include. False only if all three have
     * nothing pending.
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
     * Only variable ID 3 is handled, via setEditProfile. Other IDs return false with no effect,
     * and a value of the wrong type fails the cast with ClassCastException.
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
     * Stores the reference only. No flag is set and no rebind is requested.
     */
    @Override
    public void setEditProfile(@Nullable com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel EditProfile) {
        this.mEditProfile = EditProfile;
    }

    /**
     * Propagates the owner to both includes so their observers share this lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        rlInternet.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Routes by local field: 0 is the toolbar and 1 is the snackbar. Unknown IDs report no change.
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
     * fieldId 0 sets bit 0x1 and returns true, asking for a rebind. Any other fieldId is ignored.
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
     * Mirrors onChangeToolbar for the snackbar with bit 0x2.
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
     * Resets flags before running the includes, so a change arriving mid-execution sets a bit
     * again and is not lost.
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
