/*
 * Wires the news-creation screen's views to a binding object and hands binding work to four
 * included layouts. A static table built once lets mapBindings fill 44 slots: four container slots
 * that each hold one included layout, plus views found by id in slots 4 and 9 to 43. The
 * constructor casts those slots into the parent's fields, registers the four included bindings and
 * schedules a first pass. A long of dirty bits is shared under this object's lock. Child change
 * callbacks and invalidateAll set bits, hasPendingBindings reads them, and executeBindings clears
 * them before running each child's pending bindings.
 */
package com.dradavel.icanrefer.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;

public class ActivityNewsCreationBindingImpl extends ActivityNewsCreationBinding {

    /**
     * Built once per class; for each container slot it names the layout included there and the
     * slot its binding occupies, e.g. slot 1 holds app_toolbar, whose binding lands in slot 5.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the bindings array; the views in slots 0 to 3 are not
     * listed here and carry tags instead, which the constructor clears.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding reports pending work even before the constructor's
     * invalidateAll; bit 0x1 stands for toolbar, 0x2 for rlInternet, 0x4 for lnAttachment and 0x8
     * for lnError.
     */
    private long mDirtyFlags = -1L;
    /**
     * The container in slot 1 that holds the included toolbar; it has no id, so the parent class
     * exposes no field for it.
     */
    @NonNull
    private final LinearLayout mboundView1;

    static {
        // 44 is the size of the bindings array, one past the highest slot used (43).
        sIncludes = new ViewDataBinding.IncludedLayouts(44);
        // Each call gives the container's slot first, then the included layout name, the slot of
        // its binding and its layout resource, so container 0 holds custom_snackbar, bound in slot
        // 8.
        sIncludes.setIncludes(0, new String[] {"custom_snackbar"}, new int[] {8}, new int[] {R.layout.custom_snackbar});
        sIncludes.setIncludes(1, new String[] {"app_toolbar"}, new int[] {5}, new int[] {R.layout.app_toolbar});
        sIncludes.setIncludes(2, new String[] {"custom_error_snackbar"}, new int[] {6}, new int[] {R.layout.custom_error_snackbar});
        sIncludes.setIncludes(3, new String[] {"form_attachment_layout"}, new int[] {7}, new int[] {R.layout.form_attachment_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ln_progressbar, 4);
        sViewsWithIds.put(R.id.sc_view, 9);
        sViewsWithIds.put(R.id.ln_source_main, 10);
        sViewsWithIds.put(R.id.ln_source, 11);
        sViewsWithIds.put(R.id.sp_source, 12);
        sViewsWithIds.put(R.id.ln_title, 13);
        sViewsWithIds.put(R.id.et_title, 14);
        sViewsWithIds.put(R.id.ln_banners, 15);
        sViewsWithIds.put(R.id.rg_banners, 16);
        sViewsWithIds.put(R.id.rb_no_banner, 17);
        sViewsWithIds.put(R.id.rb_banner, 18);
        sViewsWithIds.put(R.id.rb_video, 19);
        sViewsWithIds.put(R.id.rb_you_tube, 20);
        sViewsWithIds.put(R.id.ln_video_url, 21);
        sViewsWithIds.put(R.id.et_video_url, 22);
        sViewsWithIds.put(R.id.rl_play_video, 23);
        sViewsWithIds.put(R.id.iv_attachment_image, 24);
        sViewsWithIds.put(R.id.btnYoutube_player, 25);
        sViewsWithIds.put(R.id.ln_description_main, 26);
        sViewsWithIds.put(R.id.rg_description, 27);
        sViewsWithIds.put(R.id.rb_url_link, 28);
        sViewsWithIds.put(R.id.rb_content, 29);
        sViewsWithIds.put(R.id.ln_tv_description, 30);
        sViewsWithIds.put(R.id.tv_product_description, 31);
        sViewsWithIds.put(R.id.ln_url_link, 32);
        sViewsWithIds.put(R.id.et_url_link, 33);
        sViewsWithIds.put(R.id.ln_link_referral_scheme, 34);
        sViewsWithIds.put(R.id.ln_schemes, 35);
        sViewsWithIds.put(R.id.ln_visible_country_main, 36);
        sViewsWithIds.put(R.id.ln_visible_country, 37);
        sViewsWithIds.put(R.id.tv_selected_countries, 38);
        sViewsWithIds.put(R.id.ln_status, 39);
        sViewsWithIds.put(R.id.rg_status, 40);
        sViewsWithIds.put(R.id.ln_date_main, 41);
        sViewsWithIds.put(R.id.tv_date, 42);
        sViewsWithIds.put(R.id.btn_submit, 43);
    }

    /**
     * Public entry point: mapBindings walks the root view tree once and fills a 44-slot array,
     * which the private constructor then unpacks.
     */
    public ActivityNewsCreationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 44, sIncludes, sViewsWithIds));
    }
    private ActivityNewsCreationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed local fields and matches the four cases in
        // onFieldChange; each cast must match the type the layout puts in that slot, or a
        // ClassCastException follows.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[43]
            , (android.widget.ImageView) bindings[25]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[14]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[33]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[22]
            , (android.widget.ImageView) bindings[24]
            , (com.dradavel.icanrefer.databinding.FormAttachmentLayoutBinding) bindings[7]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[3]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[41]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[26]
            , (com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding) bindings[6]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[34]
            , (android.view.View) bindings[4]
            , (android.widget.LinearLayout) bindings[35]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[11]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[39]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[13]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[30]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[32]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[37]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[36]
            , (android.widget.RadioButton) bindings[18]
            , (android.widget.RadioButton) bindings[29]
            , (android.widget.RadioButton) bindings[17]
            , (android.widget.RadioButton) bindings[28]
            , (android.widget.RadioButton) bindings[19]
            , (android.widget.RadioButton) bindings[20]
            , (com.dradavel.icanrefer.customwidget.SegmentedGroup) bindings[16]
            , (com.dradavel.icanrefer.customwidget.SegmentedGroup) bindings[27]
            , (com.dradavel.icanrefer.customwidget.SegmentedGroup) bindings[40]
            , (com.dradavel.icanrefer.databinding.CustomSnackbarBinding) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.core.widget.NestedScrollView) bindings[9]
            , (android.widget.Spinner) bindings[12]
            , (com.dradavel.icanrefer.databinding.AppToolbarBinding) bindings[5]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[38]
            );
        // Registering each included binding as contained makes it a child of this one, so its
        // rebind requests are routed through this binding.
        setContainedBinding(this.lnAttachment);
        // These tags only let mapBindings locate views that have no id; they are cleared once the
        // slots are filled.
        this.lnAttachmentMain.setTag(null);
        setContainedBinding(this.lnError);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setContainedBinding(this.rlInternet);
        this.rlMain.setTag(null);
        this.rootView.setTag(null);
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view, so a later lookup on the same root, such as
        // DataBindingUtil.getBinding, can return it.
        setRootTag(root);
        // Must come last, after every field is assigned, because it touches all four included
        // bindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x20 lies above the four child bits, so it marks this binding dirty without
                // flagging any child; hasPendingBindings then returns true until executeBindings
                // zeroes the flags.
                mDirtyFlags = 0x20L;
        }
        // The children are invalidated too, so the scheduled pass also rebinds the included
        // layouts; requestRebind comes last so that pass finds every child already dirty.
        toolbar.invalidateAll();
        lnError.invalidateAll();
        lnAttachment.invalidateAll();
        rlInternet.invalidateAll();
        requestRebind();
    }

    /**
     * Checks its own flags under the lock, then each child in turn, and returns on the first one
     * with work; it is false only when this binding and all four children are clean.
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
        if (lnAttachment.hasPendingBindings()) {
            return true;
        }
        if (rlInternet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for any id other than 11, so a caller setting variables generically can tell
     * this layout has no such variable; a value of the wrong type for id 11 throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 11 is the generated id of the "home" variable
        if (11 == variableId) {
            setHome((com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the view model in the parent's field; executeBindings reads nothing from it, so
     * no dirty bit is set and no rebind is requested.
     */
    @Override
    public void setHome(@Nullable com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel Home) {
        this.mHome = Home;
    }

    /**
     * Passes the same owner to each included binding, so their observers follow this screen's
     * lifecycle.
     */
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        lnError.setLifecycleOwner(lifecycleOwner);
        lnAttachment.setLifecycleOwner(lifecycleOwner);
        rlInternet.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * localFieldId selects one of the four observed children (0 toolbar, 1 rlInternet, 2
     * lnAttachment, 3 lnError); any other id returns false and triggers no rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeToolbar((com.dradavel.icanrefer.databinding.AppToolbarBinding) object, fieldId);
            case 1 :
                return onChangeRlInternet((com.dradavel.icanrefer.databinding.CustomSnackbarBinding) object, fieldId);
            case 2 :
                return onChangeLnAttachment((com.dradavel.icanrefer.databinding.FormAttachmentLayoutBinding) object, fieldId);
            case 3 :
                return onChangeLnError((com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0, a change to the whole child, sets a bit and returns true to request a
     * rebind; other field ids are ignored. The three methods below follow the same pattern with
     * bits 0x2, 0x4 and 0x8.
     */
    private boolean onChangeToolbar(com.dradavel.icanrefer.databinding.AppToolbarBinding Toolbar, int fieldId) {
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
    private boolean onChangeLnAttachment(com.dradavel.icanrefer.databinding.FormAttachmentLayoutBinding LnAttachment, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeLnError(com.dradavel.icanrefer.databinding.CustomErrorSnackbarBinding LnError, int fieldId) {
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
            // Flags are zeroed under the lock before the work runs, so a change that arrives
            // during the pass sets a fresh bit and is not lost.
            mDirtyFlags = 0;
        }
        // This layout binds no expressions of its own; the pass only runs each child's pending
        // bindings, toolbar first and rlInternet last.
        executeBindingsOn(toolbar);
        executeBindingsOn(lnError);
        executeBindingsOn(lnAttachment);
        executeBindingsOn(rlInternet);
    }
}
