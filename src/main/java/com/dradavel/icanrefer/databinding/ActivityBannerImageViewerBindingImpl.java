/*
 * Concrete binding for the banner image viewer layout. A 4-slot table puts the toolbar include
 * into slot 1 inside the root LinearLayout (slot 0), and the pager and image, found by id, into
 * slots 2 and 3. The constructor copies those slots into the parent's fields. With no expressions
 * of its own, it keeps one dirty bitmask and forwards invalidation, pending checks, lifecycle
 * owner and execution to the toolbar binding, and it stores editProfile (id 3) without rebinding.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradavel.icanrefer.R;

public class ActivityBannerImageViewerBindingImpl extends ActivityBannerImageViewerBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"app_toolbar"},
            new int[] {1},
            new int[] {R.layout.app_toolbar});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.pager, 2);
        sViewsWithIds.put(R.id.iv_image, 3);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityBannerImageViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the 4-slot array that the private constructor
        // hands out.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ActivityBannerImageViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed local field, the toolbar at index 0, whose change sets bit 0x1
        // through onChangeToolbar. Arguments follow the parent's order: image view from slot 3,
        // pager from slot 2, toolbar from slot 1.
        super(bindingComponent, root, 1
            , (com.dradavel.icanrefer.views.TouchImageView) bindings[3]
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            , (com.dradavel.icanrefer.databinding.AppToolbarBinding) bindings[1]
            );
        // Slot 0 is the root LinearLayout; it has no public field and is kept only so its mapping
        // tag can be cleared.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of the toolbar binding, so the toolbar's rebinds run
        // from this binding's executeBindings.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Marks all state dirty and schedules the first rebind, so the toolbar binds before it is
        // first shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value is enough for hasPendingBindings; the toolbar is invalidated
                // separately on the next line.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True before the first run because mDirtyFlags starts as all ones, and true afterwards
        // whenever the toolbar still has pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id other than 3 returns false, so callers learn this layout has no such variable.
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

    @Override
    public void setEditProfile(@Nullable com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel EditProfile) {
        // Only stores the model; no view here reads it, so it sets no dirty bit.
        this.mEditProfile = EditProfile;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; it sets bit 0x1 when fieldId is 0, the whole-object change,
        // and every other combination returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dradavel.icanrefer.databinding.AppToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradavel.icanrefer.databinding.AppToolbarBinding Toolbar, int fieldId) {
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
        // Flags are cleared before the toolbar runs, so a change during the run leaves a new bit
        // set instead of being lost.
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
