/*
 * Connects the inflated chat group info layout to its binding fields and drives four included
 * child bindings: the snackbar, the float header, the scrolling content and the toolbar header.
 * The static tables tell mapBindings which of the 13 slots hold included layouts and which hold
 * views found by id. The private constructor then casts each slot into the parent class's fields.
 * mDirtyFlags is the shared state: each child's change callback sets one bit, invalidateAll sets
 * its own bit, and executeBindings clears them all and re-runs the children. The one variable, the
 * home view model, is only stored.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradavel.icanrefer.R;

public class ActivityChatGroupInfoBindingImpl extends ActivityChatGroupInfoBinding {

    /**
     * For each parent slot, records which layouts are included inside it and which binding slots
     * their child bindings occupy; sized for 13 slots.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids that carry no binding tag to fixed slots in the bindings array, so mapBindings
     * can place those views by id lookup.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(13);
        // Slot 0, the root RelativeLayout, includes custom_snackbar, whose binding lands in slot 7
        // and becomes rlInternet.
        sIncludes.setIncludes(0, 
            new String[] {"custom_snackbar"},
            new int[] {7},
            new int[] {R.layout.custom_snackbar});
        // Slot 1, the CoordinatorLayout clMainView, holds two includes: the header view binding in
        // slot 5 and the scrolling content binding in slot 6. The name, slot and layout arrays
        // must keep the same length and order.
        sIncludes.setIncludes(1, 
            new String[] {"widget_header_view", "content_scrolling"},
            new int[] {5, 6},
            new int[] {R.layout.widget_header_view,
                R.layout.content_scrolling});
        // Slot 2, the Toolbar, includes the top header layout into slot 4.
        sIncludes.setIncludes(2, 
            new String[] {"widget_header_view_top"},
            new int[] {4},
            new int[] {R.layout.widget_header_view_top});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ln_progressbar, 3);
        sViewsWithIds.put(R.id.ln_main, 8);
        sViewsWithIds.put(R.id.app_bar, 9);
        sViewsWithIds.put(R.id.toolbar_layout, 10);
        sViewsWithIds.put(R.id.expandedImage, 11);
        sViewsWithIds.put(R.id.ln_back_main, 12);
    }

    public ActivityChatGroupInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns the 13-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ActivityChatGroupInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the local field count: one observed field per included binding, numbered 0 to 3
        // in the order onFieldChange switches on. Each cast must match the view or binding type
        // that the tables put into that slot, or a ClassCastException follows.
        super(bindingComponent, root, 4
            , (com.google.android.material.appbar.AppBarLayout) bindings[9]
            , (androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[1]
            , (com.dradavel.icanrefer.databinding.ContentScrollingBinding) bindings[6]
            , (android.widget.LinearLayout) bindings[11]
            , (com.dradavel.icanrefer.databinding.WidgetHeaderViewBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[8]
            , (android.view.View) bindings[3]
            , (com.dradavel.icanrefer.databinding.CustomSnackbarBinding) bindings[7]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.Toolbar) bindings[2]
            , (com.dradavel.icanrefer.databinding.WidgetHeaderViewTopBinding) bindings[4]
            , (com.google.android.material.appbar.CollapsingToolbarLayout) bindings[10]
            );
        // Clears the tags on tagged views, which are only needed while mapping.
        this.clMainView.setTag(null);
        // Registers each included binding as a child of this one.
        setContainedBinding(this.contentScroll);
        setContainedBinding(this.floatHeaderView);
        setContainedBinding(this.rlInternet);
        this.rootView.setTag(null);
        this.toolbarHeader.setTag(null);
        setContainedBinding(this.toolbarHeaderView);
        // Tags the root with this binding so that a later bind on the same view can find it.
        setRootTag(root);
        // Runs last so every field is assigned before the first rebind request; it replaces the
        // all-ones starting value of mDirtyFlags with 0x20.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 is the invalidate-all bit and sits above the four child bits 0x1 to 0x8, so
                // any non-zero value means work is pending.
                mDirtyFlags = 0x20L;
        }
        toolbarHeaderView.invalidateAll();
        floatHeaderView.invalidateAll();
        contentScroll.invalidateAll();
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
        // Children are asked outside the lock and only after this binding's own flags are zero;
        // the first child that still has work ends the search.
        if (toolbarHeaderView.hasPendingBindings()) {
            return true;
        }
        if (floatHeaderView.hasPendingBindings()) {
            return true;
        }
        if (contentScroll.hasPendingBindings()) {
            return true;
        }
        if (rlInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable java.lang.Object variable)  {
        boolean variableSet = true;
        // Only variable id 11 is accepted, and a non-null value of another type throws
        // ClassCastException. Any other id returns false, which tells the caller the variable is
        // unused here.
        if (11 == variableId) {
            setHome((com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarHeaderView.setLifecycleOwner(lifecycleOwner);
        floatHeaderView.setLifecycleOwner(lifecycleOwner);
        contentScroll.setLifecycleOwner(lifecycleOwner);
        rlInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the order of the constructor's fields: 0 content, 1 float header,
        // 2 snackbar, 3 toolbar header. Unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onChangeContentScroll((com.dradavel.icanrefer.databinding.ContentScrollingBinding) object, fieldId);
            case 1 :
                return onChangeFloatHeaderView((com.dradavel.icanrefer.databinding.WidgetHeaderViewBinding) object, fieldId);
            case 2 :
                return onChangeRlInternet((com.dradavel.icanrefer.databinding.CustomSnackbarBinding) object, fieldId);
            case 3 :
                return onChangeToolbarHeaderView((com.dradavel.icanrefer.databinding.WidgetHeaderViewTopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeContentScroll(com.dradavel.icanrefer.databinding.ContentScrollingBinding ContentScroll, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Only field id 0 from the child sets a bit. For example, a change on
                        // contentScroll ORs in 0x1, so flags of 0x20 become 0x21.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeFloatHeaderView(com.dradavel.icanrefer.databinding.WidgetHeaderViewBinding FloatHeaderView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeRlInternet(com.dradavel.icanrefer.databinding.CustomSnackbarBinding RlInternet, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeToolbarHeaderView(com.dradavel.icanrefer.databinding.WidgetHeaderViewTopBinding ToolbarHeaderView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run, so a change reported during this pass
            // sets a fresh bit for the next pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbarHeaderView);
        executeBindingsOn(floatHeaderView);
        executeBindingsOn(contentScroll);
        executeBindingsOn(rlInternet);
    }

    @Override
    public void setHome(@Nullable com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel Home) {
        // Only stores the view model; no dirty bit is set and executeBindings reads nothing from
        // it.
        this.mHome = Home;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
