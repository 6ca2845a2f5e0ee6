/*
 * Concrete binding for activity_help_desk, with one included layout, app_toolbar. Static tables
 * give the toolbar slot 3 and the id'd views slots 2 and 4 to 9. mapBindings fills a 10-slot
 * array, and the constructor passes these slots to the parent and keeps slot 1 as boundView1. The
 * toolbar is the single observed field, so its changes set bit 0x1. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings all forward to it.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradavel.icanrefer.R;

public class ActivityHelpDeskBindingImpl extends ActivityHelpDeskBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 10 slots; slot 1 (the RelativeLayout) holds app_toolbar in slot 3.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(10);
        // Index 0 is the root LinearLayout (rootView), so app_toolbar is included directly under
        // the root, and its binding lands in slot 3.
        sIncludes.setIncludes(0, 
            new String[] {"app_toolbar"},
            new int[] {3},
            new int[] {R.layout.app_toolbar});
        // Every other id'd view gets a fixed slot from 2 to 9, skipping 3, which the toolbar
        // uses.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ln_progressbar, 2);
        sViewsWithIds.put(R.id.ln_fragment, 4);
        sViewsWithIds.put(R.id.cv_footer, 5);
        sViewsWithIds.put(R.id.ln_helpdesk, 6);
        sViewsWithIds.put(R.id.tv_helpdesk, 7);
        sViewsWithIds.put(R.id.ln_faq, 8);
        sViewsWithIds.put(R.id.tv_faq, 9);
    }
    @NonNull
    private final android.widget.RelativeLayout boundView1;

    public ActivityHelpDeskBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 matches the size given to IncludedLayouts and covers slot 9, the highest one used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private ActivityHelpDeskBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 1 local field: the toolbar binding, observed as field 0.
        super(bindingComponent, root, 1
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[5]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[6]
            , (android.view.View) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradavel.icanrefer.databinding.AppToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[7]
            );
        // Slot 1 has no entry in sViewsWithIds; it is taken from the filled array, and its lookup
        // tag is cleared.
        this.boundView1 = (android.widget.RelativeLayout) bindings[1];
        this.boundView1.setTag(null);
        this.rootView.setTag(null);
        // Registers the toolbar binding as contained by this one.
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Comes last because invalidateAll calls toolbar.invalidateAll, which needs the field
        // already set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies above bit 0x1, the toolbar change bit, so a full invalidation is told
                // apart from a toolbar change.
                mDirtyFlags = 0x4L;
        }
        // The toolbar is invalidated too, so its bindings rerun on the next pass.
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
        // Pending work in the toolbar binding counts as pending here.
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is home's variable id, the same as in the success-info binding; any other id returns
        // false.
        if (11 == variableId) {
            setHome((com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHome(@Nullable com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel Home) {
        // Stores only; no dirty bit is set and no rebind follows.
        this.mHome = Home;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed down so the toolbar's bindings follow the same lifecycle.
        toolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Field 0 is the toolbar; any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dradavel.icanrefer.databinding.AppToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradavel.icanrefer.databinding.AppToolbarBinding Toolbar, int fieldId) {
        // Only field id 0 sets bit 0x1 and returns true to ask for a rebind.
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
            // Cleared before the toolbar runs, so changes raised during its pass set fresh bits.
            mDirtyFlags = 0;
        }
        // The only work in this pass is the toolbar's own pending bindings.
        executeBindingsOn(toolbar);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
