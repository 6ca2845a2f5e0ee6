/*
 * Concrete binding for activity_poll_creation. It maps the inflated view tree into a slot array,
 * hands the slots to the parent's fields, and keeps a bit set of pending changes in mDirtyFlags.
 * The three included layouts are child bindings: this class forwards invalidation, the lifecycle
 * owner and execution to them, and their change notifications set bits 0 to 2 through
 * onFieldChange. invalidateAll marks this binding dirty and requests a rebind; executeBindings
 * later clears the flags and runs the children's pending bindings.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradavel.icanrefer.R;

public class ActivityPollCreationBindingImpl extends ActivityPollCreationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Sized 15 to match the slot count passed to mapBindings. The first argument of
        // setIncludes is the slot of the parent view that holds the include, so app_toolbar sits
        // inside the root (slot 0) and is stored at slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"app_toolbar"},
            new int[] {3},
            new int[] {R.layout.app_toolbar});
        // Both snackbar layouts are included inside the view at slot 1, which becomes mboundView1,
        // and they are stored at slots 4 and 5.
        sIncludes.setIncludes(1, 
            new String[] {"custom_error_snackbar", "custom_snackbar"},
            new int[] {4, 5},
            new int[] {R.layout.custom_error_snackbar,
                R.layout.custom_snackbar});
        // Maps each view id to its slot. For example, R.id.btn_save maps to 14, and the private
        // constructor casts bindings[14] to Button and passes it as btnSave. Slots 0 and 1 have no
        // id entry here.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ln_progressbar, 2);
        sViewsWithIds.put(R.id.rl_main, 6);
        sViewsWithIds.put(R.id.et_question, 7);
        sViewsWithIds.put(R.id.lv_option_list, 8);
        sViewsWithIds.put(R.id.ln_add_option, 9);
        sViewsWithIds.put(R.id.ln_poll_end_date, 10);
        sViewsWithIds.put(R.id.tv_end_date, 11);
        sViewsWithIds.put(R.id.ln_quiz_mode, 12);
        sViewsWithIds.put(R.id.sc_filter, 13);
        sViewsWithIds.put(R.id.btn_save, 14);
    }
    /**
     * RelativeLayout at slot 1 that holds the two snackbar includes; it has no public field.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityPollCreationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings is static, so it can run before the private constructor. It returns a
        // 15-element array indexed by the slots defined above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityPollCreationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed child bindings, matching onFieldChange cases 0 to 2.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[14]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[7]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[9]
            , (com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[10]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[12]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (com.dradavel.icanrefer.databinding.CustomSnackbarBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.SwitchCompat) bindings[13]
            , (com.dradavel.icanrefer.databinding.AppToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[11]
            );
        // Registers each included binding as contained by this one. This runs after super has
        // assigned lnError, rlInternet and toolbar, so those fields are set.
        setContainedBinding(this.lnError);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Clears the tag that mapBindings read, here and on rootView below.
        this.mboundView1.setTag(null);
        setContainedBinding(this.rlInternet);
        this.rootView.setTag(null);
        setContainedBinding(this.toolbar);
        // Tags root with this binding so that a later bind on the same view can find it. The field
        // initializer sets mDirtyFlags to all ones; invalidateAll then replaces that value and
        // schedules the first rebind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 lies outside the three mapped child bits, so it only records that a full
                // rebind is pending. hasPendingBindings reports true until executeBindings resets
                // the flags.
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        lnError.invalidateAll();
        rlInternet.invalidateAll();
        requestRebind();
    }

    /**
     * Returns true if any local flag bit is set or if any included binding has its own pending
     * work; the checks stop at the first true.
     */
    @Override
    public boolean hasPendingBindings() {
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
        // Only variable id 11 is recognised and routed to setHome; any other id returns false and
        // changes nothing. A non-null object that is not an ActivitiesFragmentViewModel makes the
        // cast throw ClassCastException.
        boolean variableSet = true;
        if (11 == variableId) {
            setHome((com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHome(@Nullable com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel Home) {
        // Stores the view model without setting a dirty bit or requesting a rebind, so this call
        // alone refreshes no view.
        this.mHome = Home;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the owner to every included binding, so their observers follow the same
        // lifecycle as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        lnError.setLifecycleOwner(lifecycleOwner);
        rlInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot of the changed child: 0 is toolbar, 1 is rlInternet and 2 is
        // lnError. An unknown id returns false.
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
        // Only fieldId 0 marks this binding dirty. A notification with fieldId 0 ORs in 0x1, and
        // hasPendingBindings turns true; any other fieldId returns false and sets nothing.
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
        // The flags are cleared under the lock before the children run, so a change notified
        // during execution sets a fresh bit and is not lost.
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
