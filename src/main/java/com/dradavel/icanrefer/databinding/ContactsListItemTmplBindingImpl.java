/*
 * Concrete binding for the contacts list item: one pass over the view tree finds fifteen
 * id-bearing views and the root, which are handed to the parent constructor, and a single
 * dirty-flag word tracks pending work. sViewsWithIds assigns each id its slot, and the private
 * constructor reads those slots back in the parent's parameter order. setHome only stores the view
 * model and executeBindings only resets the flags, so binding passes leave every view as the
 * layout defined it.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dradavel.icanrefer.R;

public class ContactsListItemTmplBindingImpl extends ContactsListItemTmplBinding  {

    /**
     * No included layouts, so mapBindings looks only at views in this layout.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 1 to 15 of the bindings array; slot 0 belongs to the root.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ln_main, 1);
        sViewsWithIds.put(R.id.ln_picture, 2);
        sViewsWithIds.put(R.id.iv_product_logo, 3);
        sViewsWithIds.put(R.id.tv_product_name, 4);
        sViewsWithIds.put(R.id.tv_company_name, 5);
        sViewsWithIds.put(R.id.tv_action, 6);
        sViewsWithIds.put(R.id.ln_mob_mail, 7);
        sViewsWithIds.put(R.id.ln_mobile, 8);
        sViewsWithIds.put(R.id.tv_mobile_no, 9);
        sViewsWithIds.put(R.id.ln_email, 10);
        sViewsWithIds.put(R.id.tv_email_id, 11);
        sViewsWithIds.put(R.id.ln_contact_groups, 12);
        sViewsWithIds.put(R.id.tv_contact_groups, 13);
        sViewsWithIds.put(R.id.ln_status_view, 14);
        sViewsWithIds.put(R.id.tv_status, 15);
    }
    /**
     * The outermost LinearLayout from slot 0, with no public field.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public ContactsListItemTmplBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots: the root plus fifteen mapped ids; a new id needs a map entry and a larger
        // count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private ContactsListItemTmplBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to parameters of the same type, for example slot 3 (iv_product_logo) becomes
        // ivProductLogo and slot 12 (ln_contact_groups) becomes lnContactGroups.
        super(bindingComponent, root, 0
            , (com.dradavel.icanrefer.views.RoundCornersImageView) bindings[3]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[12]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[1]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[7]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root's tag is cleared before setRootTag records this binding on the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Marks the binding pending and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough, since only a nonzero test is made.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the writers of mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the variable id of "home"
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
        this.mHome = Home;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
