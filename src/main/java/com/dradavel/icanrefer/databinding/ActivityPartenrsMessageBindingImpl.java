/*
 * Binds the activity_partenrs_message layout. The constructor maps the view tree into an
 * eight-slot array, passes the typed views to ActivityPartenrsMessageBinding and attaches the
 * included toolbar binding. No expressions are evaluated here: mDirtyFlags holds a toolbar change
 * bit 0x1 and an invalidate bit 0x4, and executeBindings clears them and then runs the toolbar's
 * pending bindings. invalidateAll, hasPendingBindings and setLifecycleOwner each forward to the
 * toolbar too.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradavel.icanrefer.BR;
import com.dradavel.icanrefer.R;

public class ActivityPartenrsMessageBindingImpl extends ActivityPartenrsMessageBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, includes app_toolbar in slot 3; the size 8 must equal the count given
        // to mapBindings.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"app_toolbar"},
            new int[] {3},
            new int[] {R.layout.app_toolbar});
        // Slots 2 and 4 to 7 come from view ids; slot 0 is the root, slot 1 the RelativeLayout
        // below and slot 3 the toolbar include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ln_progressbar, 2);
        sViewsWithIds.put(R.id.tv_selected_item_count, 4);
        sViewsWithIds.put(R.id.ln_message, 5);
        sViewsWithIds.put(R.id.et_message, 6);
        sViewsWithIds.put(R.id.btn_submit, 7);
    }
    /**
     * RelativeLayout in slot 1, used only to clear its tag in the constructor.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityPartenrsMessageBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an Object[8] that the private constructor casts slot by slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityPartenrsMessageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 1 covers the toolbar, which is localFieldId 0 in onFieldChange. Slot
        // 0, the root, is cast to LinearLayout and becomes rootView.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[7]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[6]
            , (android.widget.LinearLayout) bindings[5]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradavel.icanrefer.databinding.AppToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // The two tagged views have their tags cleared once mapBindings has used them to find the
        // views.
        this.mboundView1.setTag(null);
        this.rootView.setTag(null);
        // Registers the toolbar binding as contained in this one so its rebind requests go through
        // this binding.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Overwrites the all-ones field value with 0x4 and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is kept apart from the toolbar bit 0x1; either one makes hasPendingBindings
                // return true.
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
        // Only reached when this binding's own flags are zero; the toolbar's pending state then
        // decides the result.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 3 goes to setEditProfile; every other id returns false without changing anything.
        if (3== variableId) {
            setEditProfile((com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditProfile(@Nullable com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel EditProfile) {
        // Stores the model without setting a dirty bit or requesting a rebind.
        this.mEditProfile = EditProfile;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the toolbar the same lifecycle owner as this binding.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the toolbar, is handled; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dradavel.icanrefer.databinding.AppToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradavel.icanrefer.databinding.AppToolbarBinding Toolbar, int fieldId) {
        switch (fieldId) {
            // A BR._all change sets 0x1 and returns true; changes to a single field return false.
            case BR._all: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing first means a change raised while the toolbar executes sets a new bit
            // instead of being lost.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Toolbar
    flag mapping end*/
}
