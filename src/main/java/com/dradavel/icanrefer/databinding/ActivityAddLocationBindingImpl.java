/*
 * Connects the inflated add-location view tree to 16 numbered slots and passes the views up to the
 * parent constructor. It tracks pending work in a bit mask and runs the nested toolbar binding
 * when bindings execute. The toolbar include sits directly under the root, in slot 3, and it is
 * the only observed field. When the whole toolbar binding changes, bit 0x1 is set. The
 * signUpProfile variable is stored without setting any bit.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dradavel.icanrefer.R;

public class ActivityAddLocationBindingImpl extends ActivityAddLocationBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The app_toolbar include is declared under slot 0, the root, and fills slot 3; the
        // constructor casts bindings[3] to AppToolbarBinding.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(16);
        sIncludes.setIncludes(0, 
            new String[] {"app_toolbar"},
            new int[] {3},
            new int[] {R.layout.app_toolbar});
        // Slots 0 and 1 have no id entry here. mapBindings finds them by their tags, and the
        // constructor clears those tags afterwards.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ln_progressbar, 2);
        sViewsWithIds.put(R.id.ln_map_search, 4);
        sViewsWithIds.put(R.id.tv_search, 5);
        sViewsWithIds.put(R.id.rl_map_layout, 6);
        sViewsWithIds.put(R.id.ln_address_type, 7);
        sViewsWithIds.put(R.id.ln_city_info, 8);
        sViewsWithIds.put(R.id.tv_city, 9);
        sViewsWithIds.put(R.id.v_city_line, 10);
        sViewsWithIds.put(R.id.tv_state, 11);
        sViewsWithIds.put(R.id.v_state_line, 12);
        sViewsWithIds.put(R.id.tv_country, 13);
        sViewsWithIds.put(R.id.ln_footer, 14);
        sViewsWithIds.put(R.id.btn_select, 15);
    }
    /**
     * Slot 1 is a RelativeLayout with no public field in the parent class, so its reference is
     * held here.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityAddLocationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns a 16-element array indexed by the slot numbers above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ActivityAddLocationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 1 covers only the toolbar, as id 0. The arguments follow the
        // parent constructor's order: for example, bindings[0] becomes rootView and bindings[5]
        // becomes tvSearch.
        super(bindingComponent, root, 1
            , (android.widget.Button) bindings[15]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[14]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[4]
            , (android.view.View) bindings[2]
            , (com.dradavel.icanrefer.customwidget.CustomRelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradavel.icanrefer.databinding.AppToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            );
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // The tags on slots 1 and 0 have served their purpose once mapping is done.
        this.mboundView1.setTag(null);
        this.rootView.setTag(null);
        // Links the toolbar binding to this one as its container.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Called after all fields are set, so the first rebind sees complete references.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4L replaces any earlier bits, and the nonzero value keeps
                // hasPendingBindings true until executeBindings clears it. The toolbar is then
                // invalidated and a rebind is scheduled.
                mDirtyFlags = 0x4L;
        }
        toolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The binding is pending if its own mask is nonzero or if the toolbar binding has pending
        // work.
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
        // For signUpProfile, a value of the wrong type throws a ClassCastException at the cast.
        // Any other id returns false, telling the caller the variable was not accepted.
        boolean variableSet = true;
        // 9 is the variable id of signUpProfile
        if (9 == variableId) {
            setSignUpProfile((com.dradavel.icanrefer.v2.newsignup.viewmodel.SignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSignUpProfile(@Nullable com.dradavel.icanrefer.v2.newsignup.viewmodel.SignUpViewModel SignUpProfile) {
        // This only stores the reference; no flag is set and no rebind is requested.
        this.mSignUpProfile = SignUpProfile;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The owner is passed down so the toolbar binding shares this binding's lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The toolbar is the only observed field, so every other localFieldId returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dradavel.icanrefer.databinding.AppToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradavel.icanrefer.databinding.AppToolbarBinding Toolbar, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            // The bit is set under the same lock that executeBindings uses to clear the mask. A
            // property-specific fieldId returns false and leaves the mask unchanged.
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
            // The mask is cleared first. With no expressions of its own, the only work left is
            // executing the toolbar binding.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
