/*
 * Binds the content_scrolling hierarchy. mapBindings fills an eleven-slot array, the slots go to
 * the parent constructor, and this class keeps the two container views itself. The error snackbar
 * is an included layout. Its binding is registered as a contained binding and observed as local
 * field 0. It is invalidated, rebound and given the lifecycle owner along with this binding. The
 * long mask mDirtyFlags records pending work under the instance lock. invalidateAll sets the mask,
 * and executeBindings clears it and then runs the included binding.
 */
package com.dradavel.icanrefer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradavel.icanrefer.R;

public class ContentScrollingBindingImpl extends ContentScrollingBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven slots match the count passed to mapBindings; slot 1 is the LinearLayout holding
        // the include, and slot 2 receives the custom_error_snackbar binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(1, 
            new String[] {"custom_error_snackbar"},
            new int[] {2},
            new int[] {R.layout.custom_error_snackbar});
        // Views found by resource id; each number is that view's slot in the bindings array, read
        // back by index in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_member_count, 3);
        sViewsWithIds.put(R.id.ln_add_member, 4);
        sViewsWithIds.put(R.id.tv_add_member, 5);
        sViewsWithIds.put(R.id.lv_list, 6);
        sViewsWithIds.put(R.id.cv_exit_group, 7);
        sViewsWithIds.put(R.id.ln_exit_group, 8);
        sViewsWithIds.put(R.id.cv_delete_group, 9);
        sViewsWithIds.put(R.id.ln_delete_group, 10);
    }
    // views
    @NonNull
    private final androidx.core.widget.NestedScrollView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ContentScrollingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root once and returns the filled array, so it can be passed into the
        // private constructor in the same this(...) call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private ContentScrollingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observed local field, used for lnError; each index must match the
        // slot set above, e.g. bindings[9] is cv_delete_group and bindings[2] is the included
        // binding.
        super(bindingComponent, root, 1
            , (androidx.cardview.widget.CardView) bindings[9]
            , (androidx.cardview.widget.CardView) bindings[7]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[10]
            , (com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding) bindings[2]
            , (LinearLayout) bindings[8]
            , (com.dradavel.icanrefer.customwidget.CustomRecyclerView) bindings[6]
            , (TextView) bindings[5]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        // The root and container views are cleared of the tags that located them during mapping.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Makes lnError a child of this binding so its pending work is run from this binding's
        // pass.
        setContainedBinding(this.lnError);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit, kept apart from the 0x1 bit that onChangeLnError
                // sets.
                mDirtyFlags = 0x4L;
        }
        // The included binding keeps its own mask, so it must be invalidated separately.
        lnError.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock used for every write to mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here too.
        if (lnError.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 6, for productDetails, is accepted; any other id leaves the binding unchanged
        // and returns false.
        if (6 == variableId) {
            setProductDetails((com.dradavel.icanrefer.v2.chat.viewmodel.ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProductDetails(@Nullable com.dradavel.icanrefer.v2.chat.viewmodel.ChatViewModel ProductDetails) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.mProductDetails = ProductDetails;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included binding uses the same lifecycle owner.
        lnError.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the observed lnError binding; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeLnError((com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLnError(com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding LnError, int fieldId) {
        switch (fieldId) {
            // Field id 0 means the included binding itself changed; setting 0x1 and returning true
            // lets ViewDataBinding schedule a rebind.
            case 0: {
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
            // Cleared before the pass, so a change arriving during it sets a new bit instead of
            // being lost.
            mDirtyFlags = 0;
        }
        // This layout binds no expressions of its own, so the pass only runs the included binding.
        executeBindingsOn(lnError);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
