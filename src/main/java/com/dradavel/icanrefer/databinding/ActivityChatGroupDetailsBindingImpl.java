/*
 * Concrete binding for activity_chat_group_details; it locates all 37 binding slots in one pass
 * over the inflated tree and drives the three included layouts' bindings. The constructor calls
 * mapBindings with the static include and id tables, clears the tags on slots 0 to 2, registers
 * the included bindings as children, and then calls invalidateAll. mDirtyFlags is the shared
 * state: onFieldChange sets one bit per included binding, hasPendingBindings reads it, and
 * executeBindings clears it before it runs each child. executeBindings assigns no view of its own.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradavel.icanrefer.R;

public class ActivityChatGroupDetailsBindingImpl extends ActivityChatGroupDetailsBinding  {

    /**
     * Tells mapBindings which slots hold included layouts, so that it creates nested bindings
     * there instead of storing plain views; it is sized for 37 slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        // The view in slot 1 (mboundView1) contains one include, custom_snackbar, whose binding
        // goes into slot 6 and becomes rlInternet.
        sIncludes.setIncludes(1, 
            new String[] {"custom_snackbar"},
            new int[] {6},
            new int[] {R.layout.custom_snackbar});
        // Slot 2 (lnMain) contains two includes: app_chat_toolbar goes to slot 4 (toolbar) and
        // custom_error_snackbar goes to slot 5 (lnError).
        sIncludes.setIncludes(2, 
            new String[] {"app_chat_toolbar","custom_error_snackbar"},
            new int[] {4,5},
            new int[] {R.layout.app_chat_toolbar,
                R.layout.custom_error_snackbar});
        // Maps view ids to slots for the views found by id. Slots 0 to 2 are not listed here and
        // are matched by tag instead, and slots 4 to 6 come from the includes above.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ln_progressbar, 3);
        sViewsWithIds.put(R.id.ln_request_accept, 7);
        sViewsWithIds.put(R.id.tv_added_by, 8);
        sViewsWithIds.put(R.id.btn_decline, 9);
        sViewsWithIds.put(R.id.btn_agree, 10);
        sViewsWithIds.put(R.id.rl_main, 11);
        sViewsWithIds.put(R.id.ln_list, 12);
        sViewsWithIds.put(R.id.sv_search, 13);
        sViewsWithIds.put(R.id.ln_more, 14);
        sViewsWithIds.put(R.id.iv_more, 15);
        sViewsWithIds.put(R.id.lv_list, 16);
        sViewsWithIds.put(R.id.tv_no_msg, 17);
        sViewsWithIds.put(R.id.btn_arrow_down, 18);
        sViewsWithIds.put(R.id.ln_footer, 19);
        sViewsWithIds.put(R.id.ln_send_message, 20);
        sViewsWithIds.put(R.id.reply_layout, 21);
        sViewsWithIds.put(R.id.ln_quoted_name, 22);
        sViewsWithIds.put(R.id.tv_quoted_name, 23);
        sViewsWithIds.put(R.id.iv_qoute_image, 24);
        sViewsWithIds.put(R.id.tv_quoted_messgae, 25);
        sViewsWithIds.put(R.id.ib_cancel, 26);
        sViewsWithIds.put(R.id.link_preview, 27);
        sViewsWithIds.put(R.id.iv_emoji, 28);
        sViewsWithIds.put(R.id.et_message, 29);
        sViewsWithIds.put(R.id.ln_chat_attachment, 30);
        sViewsWithIds.put(R.id.iv_chat_attachment, 31);
        sViewsWithIds.put(R.id.fab_send, 32);
        sViewsWithIds.put(R.id.ln_info_message, 33);
        sViewsWithIds.put(R.id.ln_removed_message, 34);
        sViewsWithIds.put(R.id.ln_bottom_sheet, 35);
        sViewsWithIds.put(R.id.gridview, 36);
    }
    // views
    @NonNull
    private final com.dradavel.icanrefer.customwidget.CustomRelativeLayout mboundView1;

    // dirty flags: 0x1 toolbar, 0x2 rlInternet, 0x4 lnError
    private long mDirtyFlags = -1L;

    public ActivityChatGroupDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 37-element array, indexed as in the two tables above,
        // which the private constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private ActivityChatGroupDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 3 as the local field count, which matches the field ids 0 to 2 that onFieldChange
        // handles. Each element is cast to its parameter's type, so if a view in a slot has
        // another class, a ClassCastException is thrown here.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[10]
            , (com.dradavel.icanrefer.customwidget.floatingaction.FloatingActionButton) bindings[18]
            , (android.widget.Button) bindings[9]
            , (hani.momanii.supernova_emoji_library.helper.EmojiconEditText) bindings[29]
            , (com.dradavel.icanrefer.customwidget.floatingaction.FloatingActionButton) bindings[32]
            , (android.widget.GridView) bindings[36]
            , (android.widget.ImageButton) bindings[26]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[24]
            , (com.dradavel.icanrefer.views.Preview) bindings[27]
            , (android.widget.LinearLayout) bindings[35]
            , (android.widget.LinearLayout) bindings[30]
            , (com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding) bindings[5]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[19]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[33]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[22]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[34]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[20]
            , (com.dradavel.icanrefer.customwidget.CustomRecyclerView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.dradavel.icanrefer.databinding.CustomSnackbarBinding) bindings[6]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[0]
            , (com.dradavel.icanrefer.customwidget.CustomSearchView) bindings[13]
            , (com.dradavel.icanrefer.databinding.AppChatToolbarBinding) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[23]
            );
        // Makes lnError a child of this binding, and the same is done below for rlInternet and
        // toolbar.
        setContainedBinding(this.lnError);
        // Clears the layout tag that mapBindings matched for slot 2; slots 1 and 0 get the same
        // treatment below.
        this.lnMain.setTag(null);
        this.mboundView1 = (com.dradavel.icanrefer.customwidget.CustomRelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.rlInternet);
        this.rootView.setTag(null);
        setContainedBinding(this.toolbar);
        // Tags root with this binding, so a later bind on the same view finds this instance.
        setRootTag(root);
        // This must run after every field is set, because invalidateAll uses toolbar, lnError and
        // rlInternet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assignment replaces any earlier bits rather than OR-ing into them, leaving
                // only 0x10, which is outside the three per-include bits. That keeps
                // hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 0x10L;
        }
        // The included bindings are invalidated too, so a full rebind also refreshes their views.
        toolbar.invalidateAll();
        lnError.invalidateAll();
        rlInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked first; for example, after onChangeToolbar they equal 0x1, so
            // true is returned without asking the children.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With no own flags set, any child with pending work still makes this method return true.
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwarded to each included binding so that they follow the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        lnError.setLifecycleOwner(lifecycleOwner);
        rlInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 6 is the only id handled; any other id returns false to tell the caller it was not
        // taken. A value for id 6 that is not a ChatViewModel throws ClassCastException.
        if (6 == variableId) {
            setProductDetails((com.dradavel.icanrefer.v2.chat.viewmodel.ChatViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setProductDetails(@Nullable com.dradavel.icanrefer.v2.chat.viewmodel.ChatViewModel ProductDetails) {
        // Only stores the reference: it sets no dirty bit and requests no rebind.
        this.mProductDetails = ProductDetails;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the local field count of 3: 0 is toolbar, 1 is rlInternet and 2 is lnError;
        // any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dradavel.icanrefer.databinding.AppChatToolbarBinding) object, fieldId);
            case 1 :
                return onChangeRlInternet((com.dradavel.icanrefer.databinding.CustomSnackbarBinding) object, fieldId);
            case 2 :
                return onChangeLnError((com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradavel.icanrefer.databinding.AppChatToolbarBinding Toolbar, int fieldId) {
        // Only fieldId 0 sets the bit; any other id returns false, so no rebind follows.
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
                    // Same rule with bit 0x2; if toolbar is dirty as well, the flags become 0x3.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLnError(com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding LnError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Same rule with bit 0x4; with toolbar and lnError both dirty, the flags
                    // become 0x5.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the children run, so a change that arrives while they
            // execute sets a new bit and is not lost.
            mDirtyFlags = 0;
        }
        // The included bindings run in a fixed order: toolbar, then lnError, then rlInternet.
        executeBindingsOn(toolbar);
        executeBindingsOn(lnError);
        executeBindingsOn(rlInternet);
    }
}
