/*
 * Fills the ticket-details binding from an inflated view tree and keeps four included layouts in
 * step with it: a toolbar, a snackbar and two attachment layouts. The constructor maps 35 binding
 * slots, casts them into the superclass fields, registers the four includes, then marks everything
 * dirty. Each include owns one bit in mDirtyFlags (0x1 to 0x8), set when onFieldChange sees
 * fieldId 0 for it, and invalidateAll sets 0x20. executeBindings clears the bits and then rebinds
 * the four includes, because no views here take values from a variable. setLifecycleOwner and
 * hasPendingBindings pass through to the same four includes.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel;

public class ActivityTicketDetailsBindingImpl extends ActivityTicketDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 35 slots. Slots 0 to 3 are container views that each hold one included layout; the
        // includes themselves occupy slots 5 to 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0, 
            new String[] {"app_toolbar"},
            new int[] {5},
            new int[] {com.dradavel.icanrefer.R.layout.app_toolbar});
        // The snackbar is included inside slot 1, the untagged RelativeLayout stored as
        // mboundView1.
        sIncludes.setIncludes(1, 
            new String[] {"custom_snackbar"},
            new int[] {8},
            new int[] {com.dradavel.icanrefer.R.layout.custom_snackbar});
        // The form attachment layout sits in slot 2, the container passed as lnAttachmentMain, and
        // its binding is slot 6.
        sIncludes.setIncludes(2, 
            new String[] {"form_attachment_layout"},
            new int[] {6},
            new int[] {com.dradavel.icanrefer.R.layout.form_attachment_layout});
        // The response attachment layout sits in slot 3 (lnResponseAttachmentMain), and its
        // binding is slot 7.
        sIncludes.setIncludes(3, 
            new String[] {"response_attachment_layout"},
            new int[] {7},
            new int[] {com.dradavel.icanrefer.R.layout.response_attachment_layout});
        // Views with ids fill slot 4 and slots 9 to 34. Slots 0 to 3 carry no id entry and are
        // found by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_progressbar, 4);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.rl_main, 9);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.tv_ticket_number, 10);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.tv_action, 11);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_name, 12);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.iv_picture, 13);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.tv_name, 14);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_mob_mail, 15);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_mobile, 16);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.tv_mobile_no, 17);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_email, 18);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.tv_email_id, 19);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_category_main, 20);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.tv_category, 21);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_priority, 22);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.tv_priority, 23);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_description, 24);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.et_description, 25);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.tv_referred_date, 26);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_response_description, 27);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.et_response_description, 28);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_status_response, 29);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.rg_status, 30);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.ln_view_change_log, 31);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.tv_view_change_log, 32);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.btn_layout, 33);
        sViewsWithIds.put(com.dradavel.icanrefer.R.id.btn_submit, 34);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    public ActivityTicketDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the tree once and fills the 35-element array that the private
        // constructor casts into fields.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityTicketDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 4 matches the four includes, which use localFieldIds 0 to 3 in
        // onFieldChange.
        super(bindingComponent, root, 4
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[33]
            , (android.widget.Button) bindings[34]
            , (android.widget.TextView) bindings[25]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[28]
            , (com.dradavel.icanrefer.views.CircleImageView) bindings[13]
            , (com.dradavel.icanrefer.databinding.FormAttachmentLayoutBinding) bindings[6]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[2]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[20]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[24]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[18]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[15]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[16]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[12]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[22]
            , (android.view.View) bindings[4]
            , (com.dradavel.icanrefer.databinding.ResponseAttachmentLayoutBinding) bindings[7]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[3]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[29]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[31]
            , (com.dradavel.icanrefer.customwidget.SegmentedGroup) bindings[30]
            , (com.dradavel.icanrefer.databinding.CustomSnackbarBinding) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradavel.icanrefer.databinding.AppToolbarBinding) bindings[5]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[32]
            );
        // Each include is registered as a contained binding so its changes reach onFieldChange and
        // executeBindingsOn can rebind it.
        setContainedBinding(this.lnAttachment);
        // Clears the lookup tag that mapBindings used on these containers, freeing the tag after
        // mapping.
        this.lnAttachmentMain.setTag(null);
        setContainedBinding(this.lnResponseAttachment);
        this.lnResponseAttachmentMain.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.rlInternet);
        this.rootView.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies outside the four include bits 0x1 to 0x8, so the flags read nonzero
                // and a rebind is requested even if no include changed.
                mDirtyFlags = 0x20L;
        }
        // Each include is invalidated too, so every nested layout rebinds on the next pass, not
        // just this one.
        toolbar.invalidateAll();
        lnAttachment.invalidateAll();
        lnResponseAttachment.invalidateAll();
        rlInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Own flags are read under the same lock that writers use. The first include still pending
        // stops the check early.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
            return true;
        }
        if (lnAttachment.hasPendingBindings()) {
            return true;
        }
        if (lnResponseAttachment.hasPendingBindings()) {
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
            // Variable id 11 is the only one accepted and routes to setHome. Any other id returns
            // false with nothing stored.
            if (11 == variableId) {
                setHome((ActivitiesFragmentViewModel) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setHome(@Nullable ActivitiesFragmentViewModel Home) {
        // Only stores the reference; it sets no dirty bit and executeBindings reads no variable,
        // so no view updates follow.
        this.mHome = Home;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // The owner is passed to each include as well, so LiveData observed inside them follows
        // the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        lnAttachment.setLifecycleOwner(lifecycleOwner);
        lnResponseAttachment.setLifecycleOwner(lifecycleOwner);
        rlInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId picks the include by the order of flag bits. An id outside 0 to 3 falls
        // through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dradavel.icanrefer.databinding.AppToolbarBinding) object, fieldId);
            case 1 :
                return onChangeRlInternet((com.dradavel.icanrefer.databinding.CustomSnackbarBinding) object, fieldId);
            case 2 :
                return onChangeLnAttachment((com.dradavel.icanrefer.databinding.FormAttachmentLayoutBinding) object, fieldId);
            case 3 :
                return onChangeLnResponseAttachment((com.dradavel.icanrefer.databinding.ResponseAttachmentLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradavel.icanrefer.databinding.AppToolbarBinding Toolbar, int fieldId) {
        // fieldId 0 sets the toolbar bit: flags of 0 become 0x1, and hasPendingBindings returns
        // true until the next executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeRlInternet(com.dradavel.icanrefer.databinding.CustomSnackbarBinding RlInternet, int fieldId) {
        // fieldId 0 ORs in 0x2. From 0x1 the flags become 0x3, so a pending toolbar change is
        // kept.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLnAttachment(com.dradavel.icanrefer.databinding.FormAttachmentLayoutBinding LnAttachment, int fieldId) {
        // fieldId 0 ORs in 0x4. Other field ids return false and do not mark the binding dirty.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLnResponseAttachment(com.dradavel.icanrefer.databinding.ResponseAttachmentLayoutBinding LnResponseAttachment, int fieldId) {
        // fieldId 0 ORs in 0x8, the highest of the four include bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the includes rebind, so a change raised during those
            // rebinds sets its bit again and schedules another pass.
            mDirtyFlags = 0;
        }
        // The includes rebind in a fixed order: toolbar, form attachment, response attachment,
        // then snackbar.
        executeBindingsOn(toolbar);
        executeBindingsOn(lnAttachment);
        executeBindingsOn(lnResponseAttachment);
        executeBindingsOn(rlInternet);
    }
    // dirty flag: all bits set until the first bind
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): rlInternet
        flag 2 (0x4L): lnAttachment
        flag 3 (0x8L): lnResponseAttachment
    flag mapping end*/
}
