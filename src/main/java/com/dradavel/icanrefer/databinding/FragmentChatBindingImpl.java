/*
 * Concrete binding for fragment_chat. At construction, mapBindings walks the inflated tree once
 * and fills a nine-slot array, and its entries are cast into the parent's view fields. Bits in
 * mDirtyFlags record that a rebind is due: invalidateAll sets one bit, and a change reported by
 * the included snackbar binding sets another. executeBindings clears the bits and forwards the
 * rebind to that binding; it sets nothing on this layout's own views. Every read and write of
 * mDirtyFlags happens inside synchronized(this).
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;

public class FragmentChatBindingImpl extends FragmentChatBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are nine slots: index 0 is the root, 1 is the RelativeLayout holding the include,
        // 3 is the snackbar's binding, and sViewsWithIds supplies the rest.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"custom_snackbar"},
            new int[] {3},
            new int[] {com.dradavel.icanrefer.R.layout.custom_snackbar});
        // Maps view ids to array slots so that mapBindings can store views it finds by id, for
        // example ln_progressbar into slot 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ln_progressbar, 2);
        sViewsWithIds.put(R.id.sv_search, 4);
        sViewsWithIds.put(R.id.ln_more, 5);
        sViewsWithIds.put(R.id.iv_more, 6);
        sViewsWithIds.put(R.id.lv_list, 7);
        sViewsWithIds.put(R.id.ln_msg, 8);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;
    // variables
    private long mDirtyFlags = -1L;
    public FragmentChatBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings must run before the private constructor because its super call needs the
        // filled array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentChatBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and local field 0 is the snackbar binding
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[8]
            , (android.view.View) bindings[2]
            , (com.dradavel.icanrefer.customwidget.CustomRecyclerView) bindings[7]
            , (com.dradavel.icanrefer.databinding.CustomSnackbarBinding) bindings[3]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradavel.icanrefer.customwidget.CustomSearchView) bindings[4]
            );
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Clears the marker tag that mapBindings used to find this view, so no stale binding tag
        // is left on it.
        this.mboundView1.setTag(null);
        // Links the included binding to this one, so its pending work runs from this binding's
        // executeBindings.
        setContainedBinding(this.rlInternet);
        this.rootView.setTag(null);
        // Stores this binding on the root, so a later bind call on that view can find it.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any earlier bits are replaced by the single
                // full-invalidate bit.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included binding too, so its views are also rebound on the next pass.
        rlInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts at -1L with all bits set, so this is true until the first
            // executeBindings.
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
        // Only id 3 is accepted; any other id returns false and changes nothing.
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
        // Stores the model only; no dirty bit is set and no rebind is requested.
        this.mEditProfile = EditProfile;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so that the included layout observes lifecycle-aware data with the same owner.
        rlInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is rlInternet, and any other local id falls through to false.
                return onChangeRlInternet((com.dradavel.icanrefer.databinding.CustomSnackbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlInternet(CustomSnackbarBinding RlInternet, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true; other field ids are ignored.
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
            // Flags are cleared before the snackbar rebinds, so a change that arrives during that
            // rebind sets a fresh bit instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(rlInternet);
    }
}
