/*
 * Binds the news details layout to typed view references. A static table gives each id-bearing
 * view and each included layout a slot. mapBindings fills a 50-slot array from the inflated tree,
 * and the private constructor casts those slots and hands them to the superclass. The snackbar and
 * toolbar includes are the two observed fields. A whole-object change in either sets its bit in
 * mDirtyFlags, and invalidateAll sets a separate bit. executeBindings clears the bits and runs the
 * includes' own bindings, so no view of this layout itself is written here, and the home view
 * model is only stored.
 */
package com.dradavel.icanrefer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;

public class ActivityNewsDetailsBindingImpl extends ActivityNewsDetailsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // 50 is the slot count, one per index 0 to 49. It must equal the count passed to
        // mapBindings in the public constructor, since the highest slot in use, 49 for the compose
        // button, indexes an array of that length.
        sIncludes = new ViewDataBinding.IncludedLayouts(50);
        // The snackbar layout is included inside the view in slot 0, and its binding is stored in
        // slot 4, which the private constructor casts to CustomSnackbarBinding rather than to a
        // view.
        sIncludes.setIncludes(0, 
            new String[] {"custom_snackbar"},
            new int[] {4},
            new int[] {R.layout.custom_snackbar});
        // The toolbar is included inside the view in slot 1, and its binding lands in slot 3.
        sIncludes.setIncludes(1, 
            new String[] {"app_toolbar"},
            new int[] {3},
            new int[] {R.layout.app_toolbar});
        // Views found by resource id get slot 2 and slots 5 to 49. Slots 0 and 1 are absent
        // because mapBindings reaches them through the tags it reads from the layout, and slots 3
        // and 4 hold the includes.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ln_progressbar, 2);
        sViewsWithIds.put(R.id.ln_main, 5);
        sViewsWithIds.put(R.id.nsc_view, 6);
        sViewsWithIds.put(R.id.ln_source, 7);
        sViewsWithIds.put(R.id.iv_scheme, 8);
        sViewsWithIds.put(R.id.tv_source, 9);
        sViewsWithIds.put(R.id.tv_posted_ago, 10);
        sViewsWithIds.put(R.id.ln_menu_popup, 11);
        sViewsWithIds.put(R.id.iv_menu_popup, 12);
        sViewsWithIds.put(R.id.tv_archived, 13);
        sViewsWithIds.put(R.id.ln_message_main, 14);
        sViewsWithIds.put(R.id.ln_attachment, 15);
        sViewsWithIds.put(R.id.rl_banner, 16);
        sViewsWithIds.put(R.id.iv_banner, 17);
        sViewsWithIds.put(R.id.pb_banner, 18);
        sViewsWithIds.put(R.id.view_flipper, 19);
        sViewsWithIds.put(R.id.cv_video_view, 20);
        sViewsWithIds.put(R.id.youtube_thumbnail, 21);
        sViewsWithIds.put(R.id.rl_play_video, 22);
        sViewsWithIds.put(R.id.btnYoutube_player, 23);
        sViewsWithIds.put(R.id.fl_media, 24);
        sViewsWithIds.put(R.id.player_view, 25);
        sViewsWithIds.put(R.id.rl_play, 26);
        sViewsWithIds.put(R.id.progressBar, 27);
        sViewsWithIds.put(R.id.iv_volume, 28);
        sViewsWithIds.put(R.id.iv_gif_image, 29);
        sViewsWithIds.put(R.id.tv_title, 30);
        sViewsWithIds.put(R.id.tv_description, 31);
        sViewsWithIds.put(R.id.ln_footer, 32);
        sViewsWithIds.put(R.id.ln_like, 33);
        sViewsWithIds.put(R.id.iv_like, 34);
        sViewsWithIds.put(R.id.tv_like, 35);
        sViewsWithIds.put(R.id.ln_share, 36);
        sViewsWithIds.put(R.id.ln_comment, 37);
        sViewsWithIds.put(R.id.tv_comment, 38);
        sViewsWithIds.put(R.id.ln_referral_main, 39);
        sViewsWithIds.put(R.id.v_referral_line, 40);
        sViewsWithIds.put(R.id.ln_refer, 41);
        sViewsWithIds.put(R.id.tv_refer, 42);
        sViewsWithIds.put(R.id.ln_list, 43);
        sViewsWithIds.put(R.id.lv_list, 44);
        sViewsWithIds.put(R.id.tv_no_data, 45);
        sViewsWithIds.put(R.id.ln_comment_footer, 46);
        sViewsWithIds.put(R.id.et_comment, 47);
        sViewsWithIds.put(R.id.ln_send, 48);
        sViewsWithIds.put(R.id.btn_compose_message, 49);
    }

    /**
     * Walks the inflated tree once, filling the 50-slot array from both static tables, then
     * delegates to the private constructor.
     */
    public ActivityNewsDetailsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 50, sIncludes, sViewsWithIds));
    }
    private ActivityNewsDetailsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of local observed fields and matches the two cases in onFieldChange.
        // Each argument casts one slot to the type the superclass expects, so a slot number here
        // must agree with the tables above or the cast fails at runtime.
        super(bindingComponent, root, 2
            , (com.dradavel.icanrefer.customwidget.floatingaction.FloatingActionButton) bindings[49]
            , (android.widget.ImageView) bindings[23]
            , (androidx.cardview.widget.CardView) bindings[20]
            , (com.dradavel.icanrefer.customwidget.CustomEditText) bindings[47]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.LinearLayout) bindings[15]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[37]
            , (android.widget.LinearLayout) bindings[46]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[32]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[33]
            , (android.widget.LinearLayout) bindings[43]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[14]
            , (android.view.View) bindings[2]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[41]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[39]
            , (android.widget.LinearLayout) bindings[48]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[36]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[7]
            , (androidx.recyclerview.widget.RecyclerView) bindings[44]
            , (androidx.core.widget.NestedScrollView) bindings[6]
            , (android.widget.ProgressBar) bindings[18]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[25]
            , (android.widget.ProgressBar) bindings[27]
            , (android.widget.RelativeLayout) bindings[16]
            , (com.dradavel.icanrefer.databinding.CustomSnackbarBinding) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[0]
            , (com.dradavel.icanrefer.databinding.AppToolbarBinding) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[42]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[30]
            , (android.view.View) bindings[40]
            , (com.daimajia.slider.library.SliderLayout) bindings[19]
            , (com.google.android.youtube.player.YouTubeThumbnailView) bindings[21]
            );
        // Marking each include as contained sends a rebind requested by the include to this
        // binding, so both bind within one pass of executeBindings.
        setContainedBinding(this.rlInternet);
        // The tags on rlMain and rootView only served mapBindings in locating the tag-bound slots;
        // clearing them leaves those views' tags free for other use.
        this.rlMain.setTag(null);
        this.rootView.setTag(null);
        setContainedBinding(this.toolbar);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones initial flags with the single invalidation bit and schedules the
        // first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 lies outside the two child bits in the flag mapping, so it marks the whole
                // binding dirty without claiming that either include changed. hasPendingBindings
                // reports true until executeBindings resets the flags to 0.
                mDirtyFlags = 0x8L;
        }
        // The includes are invalidated as well, because executeBindings only calls into them and
        // never sets their flags.
        toolbar.invalidateAll();
        rlInternet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock every writer of mDirtyFlags takes. The includes are
        // checked afterwards, outside the lock, so pending work in either include also counts.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (toolbar.hasPendingBindings()) {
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
        // Only this one variable id is accepted and routed to setHome. Any other id returns false,
        // so the caller learns the layout declares no such variable.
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
        // Only the reference is stored. No dirty bit is set, no rebind is requested, and
        // executeBindings never reads mHome, so the value changes nothing in these views.
        this.mHome = Home;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the snackbar include and 1 the toolbar, the same order as the flag
        // mapping; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeRlInternet((com.dradavel.icanrefer.databinding.CustomSnackbarBinding) object, fieldId);
            case 1 :
                return onChangeToolbar((com.dradavel.icanrefer.databinding.AppToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeRlInternet(com.dradavel.icanrefer.databinding.CustomSnackbarBinding RlInternet, int fieldId) {
        // Field id 0 stands for a change of the whole object. A change to a single property of the
        // include returns false here and by itself asks for no rebind of this binding.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 records the snackbar; returning true tells the caller a rebind is
                    // needed.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeToolbar(com.dradavel.icanrefer.databinding.AppToolbarBinding Toolbar, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 records the toolbar, matching case 1 in onFieldChange.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passing the owner down lets both includes observe LiveData under the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner);
        toolbar.setLifecycleOwner(lifecycleOwner);
        rlInternet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // All bits are cleared before the includes run, so a change reported while they bind
            // sets a fresh bit rather than being lost.
            mDirtyFlags = 0;
        }
        // The toolbar binds before the snackbar; neither reads any variable of this binding.
        executeBindingsOn(toolbar);
        executeBindingsOn(rlInternet);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): rlInternet
        flag 1 (0x2L): toolbar
    flag mapping end*/
}
