/*
 * Binds the add-client-contact layout. A 27-slot view array, built from the static include and id
 * tables, supplies the typed view fields, and the three included layouts (toolbar, error snackbar,
 * connectivity snackbar) are attached as child bindings. Apart from storing the edit-profile
 * model, the class binds no expressions of its own, so its dirty flags track only child changes.
 * Invalidation, pending checks, the lifecycle owner and execution are each passed on to the three
 * children.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel;

public class ActivityAddClientContactBindingImpl extends ActivityAddClientContactBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The slot count of 27 must match the array size given to mapBindings and must cover the
        // highest index used, which is 26.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        // Includes under the root in slot 0: custom_snackbar is inflated into slot 5, which the
        // constructor casts to CustomSnackbarBinding.
        sIncludes.setIncludes(0, 
            new String[] {"custom_snackbar"},
            new int[] {5},
            new int[] {com.dradavel.icanrefer.R.layout.custom_snackbar});
        // Includes under the LinearLayout in slot 1: app_toolbar goes to slot 3 and
        // custom_error_snackbar to slot 4, pairing names, slots and layout ids by position.
        sIncludes.setIncludes(1, 
            new String[] {"app_toolbar","custom_error_snackbar"},
            new int[] {3,4},
            new int[] {com.dradavel.icanrefer.R.layout.app_toolbar,
                com.dradavel.icanrefer.R.layout.custom_error_snackbar});
        // Maps plain view ids to array slots so mapBindings can place views that carry no binding
        // tag; for example, btn_submit ends up in bindings[26].
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ln_progressbar, 2);
        sViewsWithIds.put(R.id.rl_main, 6);
        sViewsWithIds.put(R.id.sc_view, 7);
        sViewsWithIds.put(R.id.tv_company_name, 8);
        sViewsWithIds.put(R.id.btn_change, 9);
        sViewsWithIds.put(R.id.ln_name, 10);
        sViewsWithIds.put(R.id.et_first_name, 11);
        sViewsWithIds.put(R.id.et_last_name, 12);
        sViewsWithIds.put(R.id.ln_mobile_main, 13);
        sViewsWithIds.put(R.id.ln_mobile, 14);
        sViewsWithIds.put(R.id.tv_country_code, 15);
        sViewsWithIds.put(R.id.et_mobile_no, 16);
        sViewsWithIds.put(R.id.ln_email, 17);
        sViewsWithIds.put(R.id.et_email, 18);
        sViewsWithIds.put(R.id.ln_notes, 19);
        sViewsWithIds.put(R.id.et_notes, 20);
        sViewsWithIds.put(R.id.ln_status, 21);
        sViewsWithIds.put(R.id.rg_status, 22);
        sViewsWithIds.put(R.id.rb_active, 23);
        sViewsWithIds.put(R.id.rb_inactive, 24);
        sViewsWithIds.put(R.id.btn_layout, 25);
        sViewsWithIds.put(R.id.btn_submit, 26);
    }
    // views
    @NonNull
    private final LinearLayout mboundView1;

    public ActivityAddClientContactBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the view array once for this root and hands it to the private constructor, which
        // reads every slot by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityAddClientContactBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 covers the three child bindings watched through
        // onFieldChange. Each cast must match what the layout placed in that slot, or a
        // ClassCastException follows.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[9]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[25]
            , (android.widget.Button) bindings[26]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[18]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[11]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[12]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[16]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[20]
            , (android.widget.LinearLayout) bindings[17]
            , (com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding) bindings[4]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[19]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.RadioButton) bindings[23]
            , (android.widget.RadioButton) bindings[24]
            , (com.dradavel.icanrefer.customwidget.SegmentedGroup) bindings[22]
            , (com.dradavel.icanrefer.databinding.CustomSnackbarBinding) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[7]
            , (com.dradavel.icanrefer.databinding.AppToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            );
        // Registering each included binding as contained lets its changes reach onFieldChange.
        setContainedBinding(this.lnError);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        // Clearing the tag removes the layout marker that mapBindings relied on.
        this.mboundView1.setTag(null);
        setContainedBinding(this.rlInternet);
        this.rootView.setTag(null);
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view, so a lookup of the binding from that view finds
        // this instance.
        setRootTag(root);
        // Schedules the first binding pass; without it, the children would not bind until
        // something else marked them dirty.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is separate from the child bits 0x1, 0x2 and 0x4, so hasPendingBindings
                // reports true until executeBindings runs, even if no child changed.
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        lnError.invalidateAll();
        rlInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are read under the same lock that the change handlers and executeBindings
            // use, and the children are checked after it is released. Any pending child makes the
            // whole binding pending.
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
        // Only variable id 3 is accepted and any other id returns false; a value of the wrong type
        // throws at the cast.
        if (3 == variableId) {
            setEditProfile((EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEditProfile(@Nullable EditProfileViewModel EditProfile) {
        // Stores the model only; no dirty bit is set, so this call by itself queues no rebind.
        this.mEditProfile = EditProfile;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on keeps LiveData observation in the included layouts tied to the same
        // lifecycle as the host.
        toolbar.setLifecycleOwner(lifecycleOwner);
        lnError.setLifecycleOwner(lifecycleOwner);
        rlInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the child: 0 is toolbar, 1 is rlInternet and 2 is lnError. Unknown
        // ids return false, so no rebind is requested.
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
    private boolean onChangeToolbar(com.dradavel.icanrefer.databinding.AppToolbarBinding Toolbar, int fieldId) {
        // fieldId 0 means the whole child changed. The matching bit (0x1 here) is set, and
        // returning true signals that a rebind is needed; other field ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRlInternet(com.dradavel.icanrefer.databinding.CustomSnackbarBinding RlInternet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLnError(com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding LnError, int fieldId) {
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
            // Flags are cleared before the children run, so a change arriving during execution
            // sets its bit again and is picked up by the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(lnError);
        executeBindingsOn(rlInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
