/*
 * Concrete binding for the message chat item layout. It locates the root plus 28 identified views,
 * hands them to the parent constructor, and tracks pending work in a dirty-flag field. The static
 * table gives each view id a slot in the array that mapBindings fills, and the private constructor
 * reads those slots back by number, so the table and the constructor must stay in step.
 * executeBindings writes nothing to the views; it only clears the flags. The
 * ActivitiesFragmentViewModel is stored and never read here.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradavel.icanrefer.R;

public class MessageChatListItemTmplBindingImpl extends MessageChatListItemTmplBinding {

    /**
     * Null because there are no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots start at 1 because slot 0 holds the root view. For example, R.id.btn_download goes
        // to slot 24, which the constructor casts to ArrowDownloadButton and passes as
        // btnDownload.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cv_main, 1);
        sViewsWithIds.put(R.id.ln_main, 2);
        sViewsWithIds.put(R.id.header, 3);
        sViewsWithIds.put(R.id.tv_name, 4);
        sViewsWithIds.put(R.id.tv_date_time, 5);
        sViewsWithIds.put(R.id.reply_layout, 6);
        sViewsWithIds.put(R.id.ln_quoted_name, 7);
        sViewsWithIds.put(R.id.tv_quoted_name, 8);
        sViewsWithIds.put(R.id.iv_qoute_image, 9);
        sViewsWithIds.put(R.id.tv_quoted_messgae, 10);
        sViewsWithIds.put(R.id.ib_cancel, 11);
        sViewsWithIds.put(R.id.link_preview, 12);
        sViewsWithIds.put(R.id.iv_image, 13);
        sViewsWithIds.put(R.id.ln_poll_main, 14);
        sViewsWithIds.put(R.id.tv_question_title, 15);
        sViewsWithIds.put(R.id.lv_option_list, 16);
        sViewsWithIds.put(R.id.tv_total_count, 17);
        sViewsWithIds.put(R.id.tv_poll_end_date, 18);
        sViewsWithIds.put(R.id.iv_lock, 19);
        sViewsWithIds.put(R.id.ln_file, 20);
        sViewsWithIds.put(R.id.iv_file, 21);
        sViewsWithIds.put(R.id.tv_file, 22);
        sViewsWithIds.put(R.id.rl_download, 23);
        sViewsWithIds.put(R.id.btn_download, 24);
        sViewsWithIds.put(R.id.tv_message, 25);
        sViewsWithIds.put(R.id.ln_status, 26);
        sViewsWithIds.put(R.id.tv_status, 27);
        sViewsWithIds.put(R.id.tv_view, 28);
    }

    public MessageChatListItemTmplBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 29 slots cover the root at index 0 plus the 28 ids from sViewsWithIds, whose highest
        // slot is 28.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private MessageChatListItemTmplBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which fits
        // onFieldChange always returning false. The arguments follow the parent constructor's
        // parameter order, not slot order; the root in slot 0, for instance, becomes mainView.
        super(bindingComponent, root, 0
            , (com.fenjuly.library.ArrowDownloadButton) bindings[24]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.ImageButton) bindings[11]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[9]
            , (com.dradavel.icanrefer.views.Preview) bindings[12]
            , (android.widget.LinearLayout) bindings[20]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[26]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[28]
            );
        // Removes the tag left on the root view, whose binding is mainView at slot 0. setRootTag
        // then records this binding on root so that later lookups of that view return it.
        this.mainView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so executeBindings runs once after
        // construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns this value instead of OR-ing it in. Any nonzero value makes
                // hasPendingBindings return true.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flags under the same lock that invalidateAll and executeBindings use to
            // write them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the only variable id accepted. Any other id returns false, telling the caller the
        // variable does not belong to this layout.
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
        // Only stores the reference. It sets no flag and requests no rebind, and executeBindings
        // does not read mHome.
        this.mHome = Home;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false, since the count of observable local fields is 0 and none are
        // registered.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole binding step. Afterwards hasPendingBindings returns
            // false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    /**
     * Starts with every bit set. The constructor's invalidateAll overwrites it once super has
     * returned and field initialisers have run.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
