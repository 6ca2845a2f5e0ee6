/*
 * Concrete binding for fragment_settings: it finds every view in one walk of the inflated tree and
 * hands the results to the abstract parent's constructor. sViewsWithIds maps each view id to a
 * slot in a 50-entry array that mapBindings fills. Slots 0 and 1 are not in that map; they come
 * from the root and from a tagged RelativeLayout. mDirtyFlags, guarded by this object's monitor,
 * records whether a rebind is pending. invalidateAll sets it and schedules a rebind, and
 * executeBindings only clears it without writing anything to the views.
 */
package com.dradavel.icanrefer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;

public class FragmentSettingsBindingImpl extends FragmentSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No included layouts are registered, so mapBindings resolves no nested bindings.
        sIncludes = null;
        // The key is the view id and the value is a slot in the bindings array. For example,
        // R.id.tv_name maps to 6, so bindings[6] becomes the tvName field passed to the parent
        // constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ln_progressbar, 2);
        sViewsWithIds.put(R.id.ln_edit_profile, 3);
        sViewsWithIds.put(R.id.ln_picture, 4);
        sViewsWithIds.put(R.id.iv_profile_pic, 5);
        sViewsWithIds.put(R.id.tv_name, 6);
        sViewsWithIds.put(R.id.tv_mobile_no, 7);
        sViewsWithIds.put(R.id.iv_arrow, 8);
        sViewsWithIds.put(R.id.cv_pre_footer, 9);
        sViewsWithIds.put(R.id.ln_member_id, 10);
        sViewsWithIds.put(R.id.tv_member_id, 11);
        sViewsWithIds.put(R.id.ln_copy_code, 12);
        sViewsWithIds.put(R.id.cv_footer, 13);
        sViewsWithIds.put(R.id.ln_copy, 14);
        sViewsWithIds.put(R.id.iv_copy, 15);
        sViewsWithIds.put(R.id.tv_copy, 16);
        sViewsWithIds.put(R.id.ln_share, 17);
        sViewsWithIds.put(R.id.iv_share, 18);
        sViewsWithIds.put(R.id.tv_share, 19);
        sViewsWithIds.put(R.id.ln_cv_bank, 20);
        sViewsWithIds.put(R.id.tv_cv_bank, 21);
        sViewsWithIds.put(R.id.iv_cv_bank_arrow, 22);
        sViewsWithIds.put(R.id.v_cv_bank, 23);
        sViewsWithIds.put(R.id.ln_manage_partners, 24);
        sViewsWithIds.put(R.id.tv_manage_partners, 25);
        sViewsWithIds.put(R.id.iv_manage_partners, 26);
        sViewsWithIds.put(R.id.v_manage_partners, 27);
        sViewsWithIds.put(R.id.ln_change_password, 28);
        sViewsWithIds.put(R.id.tv_change_password, 29);
        sViewsWithIds.put(R.id.iv_change_password_arrow, 30);
        sViewsWithIds.put(R.id.v_change_password, 31);
        sViewsWithIds.put(R.id.ln_help_desk, 32);
        sViewsWithIds.put(R.id.tv_help_desk, 33);
        sViewsWithIds.put(R.id.iv_help_desk_arrow, 34);
        sViewsWithIds.put(R.id.v_help_desk, 35);
        sViewsWithIds.put(R.id.ln_change_language, 36);
        sViewsWithIds.put(R.id.tv_change_language, 37);
        sViewsWithIds.put(R.id.iv_change_language_arrow, 38);
        sViewsWithIds.put(R.id.v_change_language, 39);
        sViewsWithIds.put(R.id.ln_about_us, 40);
        sViewsWithIds.put(R.id.tv_about_us, 41);
        sViewsWithIds.put(R.id.iv_about_us, 42);
        sViewsWithIds.put(R.id.v_about_us, 43);
        sViewsWithIds.put(R.id.ln_sign_out, 44);
        sViewsWithIds.put(R.id.tv_sign_out, 45);
        sViewsWithIds.put(R.id.iv_sign_out_arrow, 46);
        sViewsWithIds.put(R.id.ln_terms, 47);
        sViewsWithIds.put(R.id.tv_terms, 48);
        sViewsWithIds.put(R.id.tv_privacy, 49);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    /**
     * mapBindings walks root once and fills an array of 50 entries, indices 0 to 49. It places
     * each view with a mapped id at that id's slot and each tagged view at the slot its tag names;
     * the highest mapped slot is 49, for tv_privacy.
     */
    public FragmentSettingsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private FragmentSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 as the local field count means no observable fields are tracked. Each cast
        // must match the real view type in its slot, or a ClassCastException is thrown here.
        super(bindingComponent, root, 0
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[13]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[9]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[26]
            , (com.dradavel.icanrefer.views.CircleImageView) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[46]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[40]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[36]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[28]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[14]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[12]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[20]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[3]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[32]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[24]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[4]
            , (android.view.View) bindings[2]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[17]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[44]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[47]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[49]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[48]
            , (android.view.View) bindings[43]
            , (android.view.View) bindings[39]
            , (android.view.View) bindings[31]
            , (android.view.View) bindings[23]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[27]
            );
        // Slot 1 has no id in sViewsWithIds, so it was found through its tag; it is kept private
        // and not exposed as a public field.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        // Clearing the tag that was used to locate this view leaves the tag free for other uses.
        this.mboundView1.setTag(null);
        this.rootView.setTag(null);
        // Tags the root with this binding, so later lookups on the root return this instance.
        setRootTag(root);
        // Replaces the all-ones initial flags and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any earlier flags with the single bit 0x2 instead of OR-ing it in.
                mDirtyFlags = 0x2L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag means a rebind is pending. This stays true from construction until
            // executeBindings has run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 12 is handled; any other id returns false, so callers can tell the
        // variable does not belong to this layout. A value of the wrong class fails the cast with
        // ClassCastException.
        if (12 == variableId) {
            setSettings((com.dradavel.icanrefer.v2.home.fragment.viewmodel.HomeFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSettings(@Nullable com.dradavel.icanrefer.v2.home.fragment.viewmodel.HomeFragmentViewModel Settings) {
        // Only stores the reference; no dirty bit is set and no rebind is requested.
        this.mSettings = Settings;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no field is observed, and returning false means a field
        // change never causes a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass; afterwards hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
