/*
 * Binds the assessment template creation screen's inflated views to typed fields and tracks when
 * its three included layouts need rebinding. The constructor walks the view tree once using the
 * static include and id tables. It passes the found views to the superclass, registers each
 * included binding as contained, and ends with invalidateAll so the first frame gets bound. A
 * change reported by an included binding sets one bit in mDirtyFlags. executeBindings clears all
 * bits and pushes the rebind into each included binding. The edit-profile variable is only stored;
 * executeBindings never reads it.
 */
package com.dradavel.icanrefer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.dradavel.icanrefer.R;

public class ActivityAssessmentTemplateCreationBindingImpl extends ActivityAssessmentTemplateCreationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The size 24 must equal the slot count passed to mapBindings in the constructor. Each
        // setIncludes call names the slot of the parent view that holds the include and the slot
        // where the included binding lands. For example, app_toolbar sits inside the view in slot
        // 1, and its binding is stored at bindings[4].
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0, 
            new String[] {"custom_snackbar"},
            new int[] {6},
            new int[] {R.layout.custom_snackbar});
        sIncludes.setIncludes(1, 
            new String[] {"app_toolbar"},
            new int[] {4},
            new int[] {R.layout.app_toolbar});
        sIncludes.setIncludes(2, 
            new String[] {"custom_error_snackbar"},
            new int[] {5},
            new int[] {R.layout.custom_error_snackbar});
        // Maps each view id to its slot in the bindings array. Slots 0 to 2 are absent here
        // because mapBindings finds those views by their layout tags, which is why the constructor
        // clears their tags afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ln_progressbar, 3);
        sViewsWithIds.put(R.id.sc_view, 7);
        sViewsWithIds.put(R.id.et_template_title, 8);
        sViewsWithIds.put(R.id.et_cut_off_score, 9);
        sViewsWithIds.put(R.id.rg_template_status, 10);
        sViewsWithIds.put(R.id.rb_active, 11);
        sViewsWithIds.put(R.id.rb_archived, 12);
        sViewsWithIds.put(R.id.ln_questions_main, 13);
        sViewsWithIds.put(R.id.ln_select_question, 14);
        sViewsWithIds.put(R.id.tv_select_question, 15);
        sViewsWithIds.put(R.id.iv_add_location, 16);
        sViewsWithIds.put(R.id.ln_questions, 17);
        sViewsWithIds.put(R.id.tv_question_title, 18);
        sViewsWithIds.put(R.id.et_question_sequence, 19);
        sViewsWithIds.put(R.id.btn_add_to_list, 20);
        sViewsWithIds.put(R.id.tv_question_note, 21);
        sViewsWithIds.put(R.id.lv_question_list, 22);
        sViewsWithIds.put(R.id.btn_submit, 23);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ActivityAssessmentTemplateCreationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an Object[24] in one pass over root, and the private constructor then
        // reads fixed indices from it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private ActivityAssessmentTemplateCreationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The literal 3 is the number of observed local fields: toolbar is 0, rlInternet is 1 and
        // lnError is 2, matching the cases in onFieldChange. Each cast follows the superclass
        // parameter order, so a wrong index fails with ClassCastException during construction.
        super(bindingComponent, root, 3
            , (android.widget.Button) bindings[20]
            , (android.widget.Button) bindings[23]
            , (android.widget.EditText) bindings[9]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[19]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[8]
            , (android.widget.ImageView) bindings[16]
            , (com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding) bindings[5]
            , (android.view.View) bindings[3]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (android.widget.RadioButton) bindings[11]
            , (android.widget.RadioButton) bindings[12]
            , (com.dradavel.icanrefer.customwidget.SegmentedGroup) bindings[10]
            , (com.dradavel.icanrefer.databinding.CustomSnackbarBinding) bindings[6]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ScrollView) bindings[7]
            , (com.dradavel.icanrefer.databinding.AppToolbarBinding) bindings[4]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links each included binding to this one so that its change notifications arrive in
        // onFieldChange with the matching local field id.
        setContainedBinding(this.lnError);
        setContainedBinding(this.rlInternet);
        this.rlMain.setTag(null);
        this.rootView.setTag(null);
        setContainedBinding(this.toolbar);
        setRootTag(root);
        // Runs last because invalidateAll touches toolbar, lnError and rlInternet, which are
        // assigned only by the super call above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with a single bit that lies outside the
                // three child bits. hasPendingBindings therefore reports true until
                // executeBindings clears it.
                mDirtyFlags = 0x10L;
        }
        toolbar.invalidateAll();
        lnError.invalidateAll();
        rlInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads this binding's own flags under the lock. The included bindings are then asked
        // outside the lock, and any one of them with pending work makes the result true.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only the variable id 3 is handled, by routing it to setEditProfile. Any other id returns
        // false, telling the caller that this layout has no such variable.
        boolean variableSet = true;
        if (3 == variableId) {
            setEditProfile((com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setEditProfile(@Nullable com.dradavel.icanrefer.v2.setting.editprofile.EditProfileViewModel EditProfile) {
        // Stores the reference only. It sets no dirty bit and requests no rebind.
        this.mEditProfile = EditProfile;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Forwards the same owner to every included binding so that they all observe with the same
        // owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        lnError.setLifecycleOwner(lifecycleOwner);
        rlInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches on the local field ids fixed by the count of 3 in the constructor. Any id
        // outside 0 to 2 returns false.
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
    private boolean onChangeToolbar(com.dradavel.icanrefer.databinding.AppToolbarBinding Toolbar, int fieldId) {
        // Only field id 0 marks the toolbar bit and returns true. Any other field id leaves the
        // flags unchanged and returns false.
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
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLnError(com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding LnError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Flags are cleared before the included bindings run, so a change that arrives during
            // their rebind sets a fresh bit and causes another pass.
            mDirtyFlags = 0;
        }
        executeBindingsOn(toolbar);
        executeBindingsOn(lnError);
        executeBindingsOn(rlInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): toolbar
        flag 1 (0x2L): rlInternet
        flag 2 (0x4L): lnError
    flag mapping end*/
}
