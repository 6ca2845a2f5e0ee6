/*
 * Fills in ActivityExoPlayerViewerBinding by locating each view of the layout once at construction
 * and wiring the included toolbar binding in as a child. mapBindings walks the inflated hierarchy
 * into a six-slot array, and the private constructor casts each slot into the matching base-class
 * field. A long mDirtyFlags, guarded by synchronized(this), records pending work: invalidateAll
 * and toolbar changes set bits, hasPendingBindings tests them together with the toolbar's own
 * state, and executeBindings clears them and runs the toolbar's bindings.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradavel.icanrefer.R;

public class ActivityExoPlayerViewerBindingImpl extends ActivityExoPlayerViewerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots match the size passed to mapBindings; the include rule says the view in slot 0
        // contains an app_toolbar include whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"app_toolbar"},
            new int[] {1},
            new int[] {R.layout.app_toolbar});
        // Views found by id take slots 2 to 5, which the private constructor reads back, e.g.
        // R.id.player_view lands in bindings[3] and becomes playerView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_media, 2);
        sViewsWithIds.put(R.id.player_view, 3);
        sViewsWithIds.put(R.id.progressBar, 4);
        sViewsWithIds.put(R.id.iv_volume, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityExoPlayerViewerBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ActivityExoPlayerViewerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count, one slot for the included toolbar binding, which
        // onFieldChange handles as localFieldId 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[3]
            , (android.widget.ProgressBar) bindings[4]
            , (com.dradavel.icanrefer.databinding.AppToolbarBinding) bindings[1]
            );
        // Slot 0 is the layout root, kept privately because the base class has no field for it.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes the toolbar a child of this binding so its bindings run as part of this one, then
        // setRootTag ties this binding to the root view.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Marks everything dirty so the first rebind after construction runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is separate from the 0x1 that a toolbar change sets; any nonzero value
                // makes hasPendingBindings report true.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent can still be pending because the toolbar keeps its own flags.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the generated id of the editProfile variable
        if (3 == variableId) {
            setEditProfile((com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel) variable);
        }
        else {
            // Unknown ids leave state untouched and return false, so the caller can tell the
            // variable does not belong to this layout.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditProfile(@Nullable com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel EditProfile) {
        this.mEditProfile = EditProfile;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner down keeps the included toolbar's observers on the same lifecycle as
        // this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the toolbar binding, so the object is cast to
                // AppToolbarBinding; any other id falls through to false, meaning nothing changed.
                return onChangeToolbar((com.dradavel.icanrefer.databinding.AppToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradavel.icanrefer.databinding.AppToolbarBinding Toolbar, int fieldId) {
        // 0 is the id for a change of the whole binding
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
            // Flags are cleared before the child runs, so a toolbar change arriving during
            // execution sets a fresh bit and leads to another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
