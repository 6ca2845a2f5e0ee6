/*
 * Concrete binding for activity_new_pre_login: the constructor maps the inflated tree into 10
 * slots using only an id table and hands each slot to the parent's fields. With no includes and no
 * observed fields, its state is one dirty mask guarded by synchronized(this). invalidateAll sets
 * the mask to the full-rebind bit and executeBindings clears it, setting no view properties.
 */
package com.dradavel.icanrefer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;

public class ActivityNewPreLoginBindingImpl extends ActivityNewPreLoginBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts, so mapBindings receives no include table.
        sIncludes = null;
        // Ids fill slots 1 to 9; slot 0 is the root, found without an id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view_flipper, 1);
        sViewsWithIds.put(R.id.ln_main, 2);
        sViewsWithIds.put(R.id.tv_top_text, 3);
        sViewsWithIds.put(R.id.tv_bottom_text, 4);
        sViewsWithIds.put(R.id.custom_indicator, 5);
        sViewsWithIds.put(R.id.ln_button, 6);
        sViewsWithIds.put(R.id.cv_sign_up, 7);
        sViewsWithIds.put(R.id.cv_login, 8);
        sViewsWithIds.put(R.id.ln_content, 9);
    }

    public ActivityNewPreLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the slot count, indices 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityNewPreLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, and onFieldChange accordingly returns false for any id; each cast
        // must match the layout's view type or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.daimajia.slider.library.indicators.PagerIndicator) bindings[5]
            , (androidx.cardview.widget.CardView) bindings[8]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (com.daimajia.slider.library.SliderLayout) bindings[1]
            );
        this.rootView.setTag(null);
        setRootTag(root);
        // Sets the full-rebind bit over the all-ones starting value and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id but 3, leaving the binding unchanged.
        boolean variableSet = true;
        // 3 is the generated id of the editProfile variable
        if (3 == variableId) {
            setEditProfile((com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEditProfile(@Nullable com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel EditProfile) {
        this.mEditProfile = EditProfile;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole pass; hasPendingBindings then reports false until
            // invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
    // 0x2: full rebind
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
