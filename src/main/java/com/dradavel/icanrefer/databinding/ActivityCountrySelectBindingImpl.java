/*
 * Concrete binding for the country selection layout. One mapBindings pass fills five slots: two
 * hold the toolbar and search panel bindings, and the others hold the list and two layouts without
 * ids. onFieldChange sets per-child bits in mDirtyFlags, invalidateAll sets a separate bit, and
 * executeBindings clears the flags and flushes both children. The edit-profile model set through
 * setVariable or setEditProfile is only stored for getEditProfile.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;

public class ActivityCountrySelectBindingImpl extends ActivityCountrySelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The five slots are: 0 the root, 1 the layout that contains the search panel, 2 the
        // toolbar, 3 the search panel, and 4 the country list.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"search_layout_pannel"},
            new int[] {3},
            new int[] {R.layout.search_layout_pannel});
        sIncludes.setIncludes(0, 
            new String[] {"app_toolbar"},
            new int[] {2},
            new int[] {R.layout.app_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.lv_country, 4);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The root and the slot-1 layout have no ids, so they are kept in private fields and only have
     * their mapping tags cleared.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityCountrySelectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings runs inside the this() call, so the array exists before the super
        // constructor is invoked.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ActivityCountrySelectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 observed local fields are one per included binding and match the two cases in
        // onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ListView) bindings[4]
            , (com.dradavel.icanrefer.databinding.SearchLayoutPannelBinding) bindings[3]
            , (com.dradavel.icanrefer.databinding.AppToolbarBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.rlSearch);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // The field initializer left every bit set. invalidateAll narrows that to 0x8, invalidates
        // both children and then requests a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 3 sits above the three bits in the flag mapping. Any non-zero value keeps
                // hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x8L;
        }
        toolbar.invalidateAll();
        rlSearch.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true when this binding or either child still has work. The check of its own
        // flags takes the lock; the child checks do not.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (rlSearch.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 3 maps to the edit-profile model. Other ids return false, and an object of the
        // wrong type fails the cast with ClassCastException.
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
        // Stores the model without setting a dirty bit, so this call schedules no rebind.
        this.mEditProfile = EditProfile;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The owner is forwarded to both children so their LiveData expressions share this
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.toolbar.setLifecycleOwner(lifecycleOwner);
        this.rlSearch.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the toolbar and slot 1 the search panel, and their handlers set bits 0x1 and
        // 0x2 respectively.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dradavel.icanrefer.databinding.AppToolbarBinding) object, fieldId);
            case 1 :
                return onChangeRlSearch((com.dradavel.icanrefer.databinding.SearchLayoutPannelBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradavel.icanrefer.databinding.AppToolbarBinding Toolbar, int fieldId) {
        // Only whole-object changes (fieldId 0) mark the toolbar bit and return true to request a
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRlSearch(com.dradavel.icanrefer.databinding.SearchLayoutPannelBinding RlSearch, int fieldId) {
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
            // The flags are cleared before the children are flushed, so changes reported during
            // the pass set new bits rather than being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(rlSearch);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        bit 0 = toolbar
        bit 1 = rlSearch
        bit 2 = editProfile
    flag mapping end*/
}
