/*
 * Binds the mailer screen's layout to typed fields and keeps three included layouts (toolbar,
 * error snackbar, connectivity snackbar) in step with it. The public constructor finds every
 * tagged or id-bearing view into a 35-slot array. The private constructor casts each slot to its
 * field and registers the included bindings. Changes from those includes set bits in mDirtyFlags,
 * and executeBindings clears the bits and rebinds each include. The editProfile variable is only
 * stored; no view value is set from it here.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.dradavel.icanrefer.R;

public class ActivityMailerViewBindingImpl extends ActivityMailerViewBinding {

    /**
     * Slot 0 includes app_toolbar into slot 4, slot 1 includes custom_snackbar into slot 6, and
     * slot 2 includes custom_error_snackbar into slot 5. The 35 matches the array length passed to
     * mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(35);
        sIncludes.setIncludes(0, 
            new String[] {"app_toolbar"},
            new int[] {4},
            new int[] {R.layout.app_toolbar});
        sIncludes.setIncludes(1, 
            new String[] {"custom_snackbar"},
            new int[] {6},
            new int[] {R.layout.custom_snackbar});
        sIncludes.setIncludes(2, 
            new String[] {"custom_error_snackbar"},
            new int[] {5},
            new int[] {R.layout.custom_error_snackbar});
        // Maps view resource ids to their slots in the bindings array: slot 3 and slots 7 to 34.
        // The casts in the private constructor rely on these exact slot numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ln_progressbar, 3);
        sViewsWithIds.put(R.id.sc_view, 7);
        sViewsWithIds.put(R.id.sp_template, 8);
        sViewsWithIds.put(R.id.cb_email, 9);
        sViewsWithIds.put(R.id.ln_email, 10);
        sViewsWithIds.put(R.id.et_cc, 11);
        sViewsWithIds.put(R.id.ln_cc_list, 12);
        sViewsWithIds.put(R.id.hsv_cc, 13);
        sViewsWithIds.put(R.id.linear, 14);
        sViewsWithIds.put(R.id.et_bcc, 15);
        sViewsWithIds.put(R.id.ln_bcc_list, 16);
        sViewsWithIds.put(R.id.hsv_bcc, 17);
        sViewsWithIds.put(R.id.layout, 18);
        sViewsWithIds.put(R.id.tv_subject, 19);
        sViewsWithIds.put(R.id.editor, 20);
        sViewsWithIds.put(R.id.cb_sms, 21);
        sViewsWithIds.put(R.id.ln_sms, 22);
        sViewsWithIds.put(R.id.et_sms_body, 23);
        sViewsWithIds.put(R.id.cb_whatsapp, 24);
        sViewsWithIds.put(R.id.ln_whatsapp, 25);
        sViewsWithIds.put(R.id.et_whatsapp_message, 26);
        sViewsWithIds.put(R.id.ln_tracker, 27);
        sViewsWithIds.put(R.id.cb_attach_tracker, 28);
        sViewsWithIds.put(R.id.ln_attach_tracker, 29);
        sViewsWithIds.put(R.id.sp_tracker, 30);
        sViewsWithIds.put(R.id.cb_resume_pdf, 31);
        sViewsWithIds.put(R.id.ln_layout, 32);
        sViewsWithIds.put(R.id.btn_preview, 33);
        sViewsWithIds.put(R.id.btn_send_mail, 34);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    /**
     * mapBindings walks the tree under root and returns an Object[35] filled by the two static
     * tables. The size must cover the highest slot used, which is 34.
     */
    public ActivityMailerViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private ActivityMailerViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the count of locally observed fields, one for each included binding routed in
        // onFieldChange. Each cast must match the real view type at that slot, or the constructor
        // throws ClassCastException.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[33]
            , (android.widget.Button) bindings[34]
            , (android.widget.CheckBox) bindings[28]
            , (android.widget.CheckBox) bindings[9]
            , (android.widget.CheckBox) bindings[31]
            , (android.widget.CheckBox) bindings[21]
            , (android.widget.CheckBox) bindings[24]
            , (com.dradavel.icanrefer.customwidget.richeditor.RichEditor) bindings[20]
            , (android.widget.EditText) bindings[15]
            , (android.widget.EditText) bindings[11]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[23]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[26]
            , (android.widget.HorizontalScrollView) bindings[17]
            , (android.widget.HorizontalScrollView) bindings[13]
            , (android.widget.LinearLayout) bindings[18]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[29]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[10]
            , (com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding) bindings[5]
            , (android.widget.LinearLayout) bindings[32]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.LinearLayout) bindings[25]
            , (com.dradavel.icanrefer.databinding.CustomSnackbarBinding) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.ScrollView) bindings[7]
            , (android.widget.Spinner) bindings[8]
            , (android.widget.Spinner) bindings[30]
            , (com.dradavel.icanrefer.databinding.AppToolbarBinding) bindings[4]
            , (android.widget.TextView) bindings[19]
            );
        // Registering an included binding lets its changes reach onFieldChange and lets it be
        // rebound along with this one.
        setContainedBinding(this.lnError);
        // Slot 1 is kept only as a private field, not as a public one, and its tag is cleared like
        // the others that were located by tag.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.rlInternet);
        this.rlMain.setTag(null);
        this.rootView.setTag(null);
        setContainedBinding(this.toolbar);
        // Stores this binding on root so a later lookup from the root view can return it.
        setRootTag(root);
        // Marks everything dirty so the first binding pass runs.
        invalidateAll();
    }

    /**
     * Sets the flags to 0x10, a bit separate from the include bits 0x1, 0x2 and 0x4. It then
     * invalidates each include and schedules a rebind, so a full refresh reaches the nested
     * layouts too.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        lnError.invalidateAll();
        rlInternet.invalidateAll();
        requestRebind();
    }

    /**
     * Reports pending work if this binding's own flags are nonzero or if any include still has
     * bindings pending. It returns at the first true.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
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

    /**
     * Only variable id 3 is accepted. Any other id returns false and changes nothing. A value of
     * the wrong type makes the cast throw.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the id of the editProfile variable
        if (3 == variableId) {
            setEditProfile((com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the model; it sets no dirty bit and requests no rebind.
     */
    @Override
    public void setEditProfile(@Nullable com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel EditProfile) {
        this.mEditProfile = EditProfile;
    }

    /**
     * Passes the same owner to every include so that their lifecycle-aware observers follow this
     * screen's lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        lnError.setLifecycleOwner(lifecycleOwner);
        rlInternet.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Local field 0 is the toolbar, 1 is rlInternet and 2 is lnError. An unknown id returns false,
     * which signals that no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dradavel.icanrefer.databinding.AppToolbarBinding) object, fieldId);
            case 1 :
                return onChangeRlInternet((com.dradavel.icanrefer.databinding.CustomSnackbarBinding) object, fieldId);
            case 2 :
                return onChangeLnError((com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 (a change of the whole object) sets bit 0x1 and returns true. Other property
     * ids are ignored.
     */
    private boolean onChangeToolbar(com.dradavel.icanrefer.databinding.AppToolbarBinding Tolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule as the toolbar handler, using bit 0x2.
     */
    private boolean onChangeRlInternet(com.dradavel.icanrefer.databinding.CustomSnackbarBinding RlInternet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same rule again, using bit 0x4.
     */
    private boolean onChangeLnError(com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding LnError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * The flags are cleared under the lock before the includes are rebound, so a change that
     * arrives during the pass marks the binding dirty again rather than being lost. This binding
     * sets no view values of its own.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(lnError);
        executeBindingsOn(rlInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
