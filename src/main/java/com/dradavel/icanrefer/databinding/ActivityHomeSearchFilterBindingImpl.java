/*
 * Concrete binding for activity_home_search_filter that fills 29 slots, including the roots of two
 * included layouts, and keeps the toolbar and rlInternet child bindings in step with itself.
 * mapBindings fills the slot array from sIncludes, which ties each include to a slot and a layout,
 * and from sViewsWithIds, which ties view ids to slots. The private constructor casts each slot to
 * its field. onFieldChange treats local field 0 as toolbar and 1 as rlInternet, setting dirty bit
 * 0x1 or 0x2, while invalidateAll sets 0x8. invalidateAll, hasPendingBindings, setLifecycleOwner
 * and executeBindings each also reach both children, so the tree rebinds and reports together.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;

public class ActivityHomeSearchFilterBindingImpl extends ActivityHomeSearchFilterBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 29 is the slot count, and it must equal the size passed to mapBindings in the public
        // constructor.
        sIncludes = new ViewDataBinding.IncludedLayouts(29);
        // The view in slot 0 includes app_toolbar, whose binding lands in slot 3; the name, slot
        // and layout arrays are parallel, one entry per include.
        sIncludes.setIncludes(0, 
            new String[] {"app_toolbar"},
            new int[] {3},
            new int[] {com.dradavel.icanrefer.R.layout.app_toolbar});
        // Likewise the view in slot 1 includes custom_snackbar into slot 4; the constructor reads
        // slots 3 and 4 as toolbar and rlInternet.
        sIncludes.setIncludes(1, 
            new String[] {"custom_snackbar"},
            new int[] {4},
            new int[] {com.dradavel.icanrefer.R.layout.custom_snackbar});
        sViewsWithIds = new android.util.SparseIntArray();
        // Id slots are 2 and 5 to 28; with slots 3 and 4 from the includes, only slots 0 and 1 are
        // absent from both tables.
        sViewsWithIds.put(R.id.ln_progressbar, 2);
        sViewsWithIds.put(R.id.ln_error, 5);
        sViewsWithIds.put(R.id.tv_message, 6);
        sViewsWithIds.put(R.id.iv_close, 7);
        sViewsWithIds.put(R.id.sc_view, 8);
        sViewsWithIds.put(R.id.ln_main, 9);
        sViewsWithIds.put(R.id.tv_title, 10);
        sViewsWithIds.put(R.id.cv_jobs, 11);
        sViewsWithIds.put(R.id.cb_jobs, 12);
        sViewsWithIds.put(R.id.ln_job_main, 13);
        sViewsWithIds.put(R.id.lv_job_type_list, 14);
        sViewsWithIds.put(R.id.tv_experience, 15);
        sViewsWithIds.put(R.id.ln_experience, 16);
        sViewsWithIds.put(R.id.et_experience_from, 17);
        sViewsWithIds.put(R.id.tv_to, 18);
        sViewsWithIds.put(R.id.et_experience_to, 19);
        sViewsWithIds.put(R.id.tv_years, 20);
        sViewsWithIds.put(R.id.tv_job_range, 21);
        sViewsWithIds.put(R.id.tv_job_currency_code, 22);
        sViewsWithIds.put(R.id.et_job_price_from, 23);
        sViewsWithIds.put(R.id.et_job_price_to, 24);
        sViewsWithIds.put(R.id.ln_job_price_unit, 25);
        sViewsWithIds.put(R.id.sp_job_price_unit, 26);
        sViewsWithIds.put(R.id.ln_footer, 27);
        sViewsWithIds.put(R.id.btn_apply, 28);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityHomeSearchFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private ActivityHomeSearchFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 2 local fields reserve the ids 0 and 1 that onFieldChange maps to the two child
        // bindings.
        super(bindingComponent, root, 2
            , (android.widget.Button) bindings[28]
            , (android.widget.CheckBox) bindings[12]
            , (androidx.cardview.widget.CardView) bindings[11]
            , (android.widget.EditText) bindings[17]
            , (android.widget.EditText) bindings[19]
            , (android.widget.EditText) bindings[23]
            , (android.widget.EditText) bindings[24]
            , (android.widget.ImageView) bindings[7]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[13]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[25]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[9]
            , (android.view.View) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[14]
            , (com.dradavel.icanrefer.databinding.CustomSnackbarBinding) bindings[4]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.Spinner) bindings[26]
            , (com.dradavel.icanrefer.databinding.AppToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[20]
            );
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Records this binding as the container of rlInternet; toolbar gets the same call two
        // lines down.
        setContainedBinding(this.rlInternet);
        this.rootView.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Runs after both children are linked, because invalidateAll also invalidates them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 marks a full refresh; bits 0x1 and 0x2 come only from the child change
                // handlers.
                mDirtyFlags = 0x8L;
        }
        // Children are invalidated too, so they rebind in the same pass instead of keeping stale
        // values.
        toolbar.invalidateAll();
        rlInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding's own flags are checked first; the children are asked only when it has
        // nothing pending itself.
        if (toolbar.hasPendingBindings()) {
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
        // 4 is the id of the homeFilter variable
        if (4 == variableId) {
            setHomeFilter((com.dradavel.icanrefer.v2.home.filter.HomeSearchFilterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHomeFilter(@Nullable com.dradavel.icanrefer.v2.home.filter.HomeSearchFilterViewModel HomeFilter) {
        // Only stores the reference: it sets no dirty bit, so it requests no rebind.
        this.mHomeFilter = HomeFilter;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Both children get the same owner, so the whole tree observes with one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        rlInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any local field id other than 0 or 1 returns false, which means no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dradavel.icanrefer.databinding.AppToolbarBinding) object, fieldId);
            case 1 :
                return onChangeRlInternet((com.dradavel.icanrefer.databinding.CustomSnackbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradavel.icanrefer.databinding.AppToolbarBinding Toolbar, int fieldId) {
        // Only field id 0 counts; for example, starting from flags 0 it leaves mDirtyFlags at 0x1
        // and hasPendingBindings then returns true, while any other id returns false and changes
        // nothing.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRlInternet(com.dradavel.icanrefer.databinding.CustomSnackbarBinding RlInternet, int fieldId) {
        // Same rule as onChangeToolbar, but it sets bit 0x2, so a change from both children leaves
        // 0x3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change reported while they execute
            // sets a new bit rather than being wiped.
            mDirtyFlags = 0;
        }
        // Makes each child run its own pending bindings within this pass, toolbar first and then
        // rlInternet.
        executeBindingsOn(toolbar);
        executeBindingsOn(rlInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
