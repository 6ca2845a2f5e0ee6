/*
 * Connects the mapped views of the sales tracker details form to the abstract parent and forwards
 * binding work to the included snackbar and toolbar layouts. The constructor maps the tree into 27
 * slots, passes 26 of them to the parent, keeps slot 1 as a private container, registers both
 * nested bindings and calls invalidateAll. One long of dirty bits tracks pending work: a change in
 * a nested binding sets its bit, executeBindings clears all bits before running the children, and
 * hasPendingBindings checks the bits and then each child. The layout has no expressions of its own
 * to evaluate.
 */
package com.dradavel.icanrefer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.CustomEditText;
import com.dradavel.icanrefer.customwidget.CustomLinearLayout;
import com.dradavel.icanrefer.customwidget.SegmentedGroup;
import com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel;

public class ActivitySalesTrackerDetailsBindingImpl extends ActivitySalesTrackerDetailsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // The ordering differs from the list screen: the snackbar include inside slot 0 is placed
        // in slot 4, and the toolbar include inside slot 1 is placed in slot 3. The constructor's
        // casts of bindings[3] and bindings[4] depend on this.
        sIncludes = new ViewDataBinding.IncludedLayouts(27);
        sIncludes.setIncludes(0, new String[]{"custom_snackbar"}, new int[]{4}, new int[]{R.layout.custom_snackbar});
        sIncludes.setIncludes(1, new String[]{"app_toolbar"}, new int[]{3}, new int[]{R.layout.app_toolbar});
        // The id-based views fill slot 2 and slots 5 through 26 without gaps. Each slot here must
        // match the cast and the parameter position in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ln_progressbar, 2);
        sViewsWithIds.put(R.id.rl_main, 5);
        sViewsWithIds.put(R.id.sc_view, 6);
        sViewsWithIds.put(R.id.ln_company, 7);
        sViewsWithIds.put(R.id.et_company_name, 8);
        sViewsWithIds.put(R.id.ln_name, 9);
        sViewsWithIds.put(R.id.et_first_name, 10);
        sViewsWithIds.put(R.id.et_last_name, 11);
        sViewsWithIds.put(R.id.ln_mobile_main, 12);
        sViewsWithIds.put(R.id.ln_mobile, 13);
        sViewsWithIds.put(R.id.tv_country_code, 14);
        sViewsWithIds.put(R.id.et_mobile_no, 15);
        sViewsWithIds.put(R.id.ln_email, 16);
        sViewsWithIds.put(R.id.et_email, 17);
        sViewsWithIds.put(R.id.tv_currency, 18);
        sViewsWithIds.put(R.id.et_price, 19);
        sViewsWithIds.put(R.id.tv_probability, 20);
        sViewsWithIds.put(R.id.rg_probability, 21);
        sViewsWithIds.put(R.id.tv_stage, 22);
        sViewsWithIds.put(R.id.rg_stage, 23);
        sViewsWithIds.put(R.id.ln_notes, 24);
        sViewsWithIds.put(R.id.et_notes, 25);
        sViewsWithIds.put(R.id.btn_submit, 26);
    }

    /**
     * The only tagged view without a public field, so it is held here just to clear its tag.
     */
    @NonNull
    private final LinearLayout mboundView1;

    /**
     * Starts with every bit set (-1), so any check made before the constructor's invalidateAll
     * sees pending work.
     */
    private long mDirtyFlags = -1L;

    public ActivitySalesTrackerDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is one more than the highest slot, 26, used for btnSubmit.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }

    private ActivitySalesTrackerDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 2 covers local field 0 for the toolbar and local field 1 for the snackbar,
        // as handled in onFieldChange. Slot 0 is passed as rootView, so the root is also exposed
        // as a public field.
        super(bindingComponent, root, 2
                , (Button) bindings[26]
                , (CustomEditText) bindings[8]
                , (CustomEditText) bindings[17]
                , (CustomEditText) bindings[10]
                , (CustomEditText) bindings[11]
                , (CustomEditText) bindings[15]
                , (CustomEditText) bindings[25]
                , (EditText) bindings[19]
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[16]
                , (CustomLinearLayout) bindings[13]
                , (LinearLayout) bindings[12]
                , (LinearLayout) bindings[9]
                , (LinearLayout) bindings[24]
                , (View) bindings[2]
                , (SegmentedGroup) bindings[21]
                , (SegmentedGroup) bindings[23]
                , (CustomSnackbarBinding) bindings[4]
                , (RelativeLayout) bindings[5]
                , (RelativeLayout) bindings[0]
                , (NestedScrollView) bindings[6]
                , (AppToolbarBinding) bindings[3]
                , (TextView) bindings[14]
                , (TextView) bindings[18]
                , (TextView) bindings[20]
                , (TextView) bindings[22]
        );
        this.mboundView1 = (LinearLayout) bindings[1];
        // Clearing the tag removes the marker that mapBindings used to find this view.
        this.mboundView1.setTag(null);
        setContainedBinding(this.rlInternet);
        // The root view is also tag-marked during mapping, so its tag is cleared here through the
        // public field.
        this.rootView.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 8 is nonzero, so hasPendingBindings returns true until executeBindings resets the
            // flags to 0.
            mDirtyFlags = 8L;
        }
        // Children are invalidated as well, so a full refresh also rebinds the included layouts.
        toolbar.invalidateAll();
        rlInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (rlInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 11 is the only variable id accepted. Any other id returns false, telling the caller that
        // this layout does not own that variable.
        if (11 == variableId) {
            setHome((ActivitiesFragmentViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHome(@Nullable ActivitiesFragmentViewModel Home) {
        // Stores the model for getHome only; no dirty bit is set and no rebind is requested here.
        this.mHome = Home;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // An unknown localFieldId returns false, so no rebind follows.
        switch (localFieldId) {
            case 0:
                return onChangeToolbar((AppToolbarBinding) object, fieldId);
            case 1:
                return onChangeRlInternet((CustomSnackbarBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeToolbar(AppToolbarBinding Toolbar, int fieldId) {
        // Only field id 0 sets the toolbar bit 0x1. Any other id returns false and leaves the
        // flags untouched.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRlInternet(CustomSnackbarBinding RlInternet, int fieldId) {
        // The same rule applies to the snackbar, which uses bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The flags are reset under the lock before the children run, so a change during
            // execution marks a new bit instead of being cleared afterwards.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(rlInternet);
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the same owner to both included bindings so that they observe under the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        rlInternet.setLifecycleOwner(lifecycleOwner);
    }

    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): rlInternet
    flag mapping end*/
}
