/*
 * Binds the activity_job_applicants layout. The constructor maps the inflated view tree into an
 * 11-slot array, hands the slots to the parent constructor, and registers the two included
 * layouts, toolbar and rlInternet, as child bindings. A long of dirty bits records pending work:
 * invalidateAll and the child-change callbacks set bits, hasPendingBindings reads them together
 * with each child's state, and executeBindings clears them and rebinds both children. Every read
 * or write of the bits happens inside a block synchronized on this instance.
 */
package com.dradavel.icanrefer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;

public class ActivityJobApplicantsBindingImpl extends ActivityJobApplicantsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Worked example: slot 0, the root LinearLayout, contains the app_toolbar include, which
        // is stored in slot 4. Slot 1 contains the custom_snackbar include, stored in slot 5. The
        // 11 is the total slot count, indices 0 to 10.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(0, 
            new String[] {"app_toolbar"},
            new int[] {4},
            new int[] {R.layout.app_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"custom_snackbar"},
            new int[] {5},
            new int[] {R.layout.custom_snackbar});
        // Maps each view id to its slot. Slots 0, 1 and 2 and the two include slots are not in
        // this table.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ln_progressbar, 3);
        sViewsWithIds.put(R.id.ln_view_main, 6);
        sViewsWithIds.put(R.id.cv_search, 7);
        sViewsWithIds.put(R.id.sv_search, 8);
        sViewsWithIds.put(R.id.lv_applicants, 9);
        sViewsWithIds.put(R.id.tv_no_data, 10);
    }
    // views
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final RelativeLayout mboundView2;

    public ActivityJobApplicantsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree under root and fills an Object array of 11 entries, using
        // sIncludes and sViewsWithIds to choose each entry's slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ActivityJobApplicantsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of locally observed fields, matching localFieldId 0 for toolbar and
        // 1 for rlInternet in onFieldChange. Arguments follow the parent's parameter order rather
        // than slot order; for example, bindings[7] becomes cvSearch.
        super(bindingComponent, root, 2
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[9]
            , (com.dradavel.icanrefer.databinding.CustomSnackbarBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradavel.icanrefer.customwidget.CustomSearchView) bindings[8]
            , (com.dradavel.icanrefer.databinding.AppToolbarBinding) bindings[4]
            , (android.widget.TextView) bindings[10]
            );
        // These two RelativeLayouts have no id and no public field. They are held privately, and
        // their tags are cleared once the references are kept.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Marks the include as contained in this binding, so its rebinds are driven from here.
        setContainedBinding(this.rlInternet);
        this.rootView.setTag(null);
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view, so DataBindingUtil.getBinding(root) can return it
        // later.
        setRootTag(root);
        // Runs last, after every field is set, so the first executeBindings sees a complete
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs. It sets one bit, 0x8, above the toolbar (0x1) and
                // rlInternet (0x2) bits, so mDirtyFlags stays non-zero until the next
                // executeBindings.
                mDirtyFlags = 0x8L;
        }
        // Each child keeps its own dirty state, so both are invalidated before the single rebind
        // request.
        toolbar.invalidateAll();
        rlInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads this binding's bits under the lock. The children are asked afterwards, outside
            // the lock, and if any of the three is dirty the result is true.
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
        // Accepts only variable id 3. Any other id returns false, which tells the caller that this
        // binding does not hold that variable.
        if (3 == variableId) {
            setEditProfile((com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditProfile(@Nullable com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel EditProfile) {
        // Only stores the reference, which getEditProfile then returns.
        this.mEditProfile = EditProfile;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the toolbar and 1 is rlInternet. Any other id returns false and leaves
        // the flags unchanged.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dradavel.icanrefer.databinding.AppToolbarBinding) object, fieldId);
            case 1 :
                return onChangeRlInternet((com.dradavel.icanrefer.databinding.CustomSnackbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradavel.icanrefer.databinding.AppToolbarBinding Toolbar, int fieldId) {
        // Only fieldId 0 sets the toolbar bit 0x1. Returning true tells ViewDataBinding to request
        // a rebind, and other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRlInternet(com.dradavel.icanrefer.databinding.CustomSnackbarBinding RlInternet, int fieldId) {
        // Same rule as for the toolbar, but it sets bit 0x2 for rlInternet.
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
        // Forwarded to both includes, so they observe with the same owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        rlInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clears the flags before the children run, so a change that arrives while they bind
            // sets a bit again and is not lost.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's pending bindings, toolbar first and then rlInternet.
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
