/*
 * Concrete binding for activity_sign_up_profile that finds each view, wires up three included
 * layouts and tracks what needs rebinding in a bit mask. The static tables sIncludes and
 * sViewsWithIds tell mapBindings where each view and each include belongs in a 30-slot array. The
 * private constructor then casts those slots into the parent's fields. Changes reported by the
 * included bindings set bits in mDirtyFlags. executeBindings clears the mask and runs the included
 * bindings' pending passes. The model given to setSignUpProfile is stored but read by no view in
 * this class.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dradavel.icanrefer.R;

public class ActivitySignUpProfileBindingImpl extends ActivitySignUpProfileBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each setIncludes call names four things: the slot of the parent view that hosts the
        // include, the include's layout name, the slot its nested binding lands in, and its layout
        // resource. For example, app_toolbar sits under slot 0 (the root LinearLayout) and its
        // binding goes to slot 4, which the constructor passes on as toolbar.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(30);
        sIncludes.setIncludes(0,
            new String[] {"app_toolbar"},
            new int[] {4},
            new int[] {R.layout.app_toolbar});
        sIncludes.setIncludes(1,
            new String[] {"custom_snackbar"},
            new int[] {6},
            new int[] {R.layout.custom_snackbar});
        sIncludes.setIncludes(2,
            new String[] {"custom_error_snackbar"},
            new int[] {5},
            new int[] {R.layout.custom_error_snackbar});
        // Maps each view id to its slot. Slots 0 to 2 and the include slots 4 to 6 do not appear
        // here, so they are not looked up through this table.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ln_progressbar, 3);
        sViewsWithIds.put(R.id.sc_view, 7);
        sViewsWithIds.put(R.id.ln_user_detail, 8);
        sViewsWithIds.put(R.id.ln_user_picture, 9);
        sViewsWithIds.put(R.id.ln_picture, 10);
        sViewsWithIds.put(R.id.iv_picture, 11);
        sViewsWithIds.put(R.id.ln_camera, 12);
        sViewsWithIds.put(R.id.iv_camera, 13);
        sViewsWithIds.put(R.id.ln_name, 14);
        sViewsWithIds.put(R.id.et_first_name, 15);
        sViewsWithIds.put(R.id.et_last_name, 16);
        sViewsWithIds.put(R.id.et_email, 17);
        sViewsWithIds.put(R.id.ln_mobile, 18);
        sViewsWithIds.put(R.id.tv_country_code, 19);
        sViewsWithIds.put(R.id.et_mobile_no, 20);
        sViewsWithIds.put(R.id.ln_location, 21);
        sViewsWithIds.put(R.id.tv_location, 22);
        sViewsWithIds.put(R.id.et_password, 23);
        sViewsWithIds.put(R.id.cb_show_password, 24);
        sViewsWithIds.put(R.id.et_confirm_password, 25);
        sViewsWithIds.put(R.id.cb_show_confirm_password, 26);
        sViewsWithIds.put(R.id.ln_footer, 27);
        sViewsWithIds.put(R.id.btn_exit, 28);
        sViewsWithIds.put(R.id.btn_proceed, 29);
    }
    /**
     * The RelativeLayout in slot 1 has no public field; it hosts the custom_snackbar include and
     * is held here so its tag can be reset.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivitySignUpProfileBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and returns the filled 30-slot array, which the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivitySignUpProfileBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of local observed fields, one per included binding, matching ids 0 to 2
        // in onFieldChange. The casts must follow the parent constructor's parameter order; a
        // wrong slot index would throw ClassCastException or attach the wrong view to a field.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[28]
            , (android.widget.Button) bindings[29]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[26]
            , (androidx.appcompat.widget.AppCompatCheckBox) bindings[24]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[25]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[17]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[15]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[16]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[20]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[23]
            , (android.widget.ImageView) bindings[13]
            , (com.dradavel.icanrefer.views.CircleImageView) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[27]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[21]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[3]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[8]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[9]
            , (com.dradavel.icanrefer.databinding.CustomSnackbarBinding) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.dradavel.icanrefer.databinding.AppToolbarBinding) bindings[4]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[22]
            );
        // setContainedBinding links each nested binding to this one, so a rebind the nested
        // binding requests goes through this binding.
        setContainedBinding(this.lnError);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // mapBindings has already read these tags, so they are reset to null once each view is
        // held in a field.
        this.mboundView1.setTag(null);
        setContainedBinding(this.rlInternet);
        this.rlMain.setTag(null);
        this.rootView.setTag(null);
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view, so a later bind on the same view can find it.
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass, so the constructor ends
        // with a rebind pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        lnError.invalidateAll();
        rlInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Checks this binding's own mask under the lock first, then each included binding; pending
        // work in any of them counts as pending here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (lnError.hasPendingBindings()) {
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
        if (9 == variableId) {
            setSignUpProfile((com.dradavel.icanrefer.v2.newsignup.viewmodel.SignUpViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSignUpProfile(@Nullable com.dradavel.icanrefer.v2.newsignup.viewmodel.SignUpViewModel SignUpProfile) {
        this.mSignUpProfile = SignUpProfile;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        lnError.setLifecycleOwner(lifecycleOwner);
        rlInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dradavel.icanrefer.databinding.AppToolbarBinding) object, fieldId);
            case 1 :
                return onChangeRlInternet((com.dradavel.icanrefer.databinding.CustomSnackbarBinding) object, fieldId);
            case 2 :
                return onChangeLnError((com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 sets bit 0x1 and returns true; any other field id is reported as unhandled.
     * The two handlers below work the same way with bits 0x2 and 0x4.
     */
    private boolean onChangeToolbar(AppToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRlInternet(CustomSnackbarBinding RlInternet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLnError(CustomErrorSnackbarBinding LnError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(lnError);
        executeBindingsOn(rlInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): rlInternet
        flag 2 (0x4L): lnError
    flag mapping end*/
}
