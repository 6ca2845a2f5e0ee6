/*
 * Concrete binding for the news_list_item_tmpl layout. It locates the 37 id'd views in one tree
 * walk, passes them to the abstract parent, and records pending work in a dirty-flag word guarded
 * by the binding's monitor. Construction sets a flag and requests a rebind. The later
 * executeBindings only clears the flags, and setHome only stores the model, so no view is changed
 * after lookup.
 */
package com.dradavel.icanrefer.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;

public class NewsListItemTmplBindingImpl extends NewsListItemTmplBinding {

    /**
     * No included layouts are registered, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps each view id to a bindings slot from 1 to 37; slot 0 is reserved for the root, which
     * gives the 38-entry array passed to mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ln_main, 1);
        sViewsWithIds.put(R.id.tv_posted_ago, 2);
        sViewsWithIds.put(R.id.tv_archived, 3);
        sViewsWithIds.put(R.id.iv_menu_popup, 4);
        sViewsWithIds.put(R.id.tv_action, 5);
        sViewsWithIds.put(R.id.ln_message_main, 6);
        sViewsWithIds.put(R.id.ln_attachment, 7);
        sViewsWithIds.put(R.id.rl_banner, 8);
        sViewsWithIds.put(R.id.iv_banner, 9);
        sViewsWithIds.put(R.id.pb_banner, 10);
        sViewsWithIds.put(R.id.view_flipper, 11);
        sViewsWithIds.put(R.id.cv_video_view, 12);
        sViewsWithIds.put(R.id.youtube_thumbnail, 13);
        sViewsWithIds.put(R.id.rl_play_video, 14);
        sViewsWithIds.put(R.id.btnYoutube_player, 15);
        sViewsWithIds.put(R.id.fl_media, 16);
        sViewsWithIds.put(R.id.iv_thumb_image, 17);
        sViewsWithIds.put(R.id.progressBar, 18);
        sViewsWithIds.put(R.id.iv_volume, 19);
        sViewsWithIds.put(R.id.ln_source, 20);
        sViewsWithIds.put(R.id.iv_scheme, 21);
        sViewsWithIds.put(R.id.tv_source, 22);
        sViewsWithIds.put(R.id.tv_title, 23);
        sViewsWithIds.put(R.id.tv_description, 24);
        sViewsWithIds.put(R.id.ln_footer, 25);
        sViewsWithIds.put(R.id.ln_like, 26);
        sViewsWithIds.put(R.id.iv_like, 27);
        sViewsWithIds.put(R.id.tv_like, 28);
        sViewsWithIds.put(R.id.ln_share, 29);
        sViewsWithIds.put(R.id.ln_comment, 30);
        sViewsWithIds.put(R.id.tv_comment, 31);
        sViewsWithIds.put(R.id.ln_referral_main, 32);
        sViewsWithIds.put(R.id.ln_register, 33);
        sViewsWithIds.put(R.id.iv_register, 34);
        sViewsWithIds.put(R.id.tv_register, 35);
        sViewsWithIds.put(R.id.ln_refer, 36);
        sViewsWithIds.put(R.id.tv_refer, 37);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    /**
     * mapBindings walks the tree under root, fills a 38-slot array through sViewsWithIds, and
     * hands it to the private constructor.
     */
    public NewsListItemTmplBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 38, sIncludes, sViewsWithIds));
    }
    private NewsListItemTmplBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the parent's parameter order, not in slot order. For example,
        // btnYoutubePlayer is slot 15 because R.id.btnYoutube_player maps to 15 above, and
        // youtubeThumbnail is slot 13. A wrong index either throws ClassCastException or binds the
        // wrong view. The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[12]
            , (android.widget.FrameLayout) bindings[16]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.LinearLayout) bindings[7]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[30]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[25]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[26]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[6]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[36]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[32]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[33]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[29]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[20]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.ProgressBar) bindings[18]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (com.daimajia.slider.library.SliderLayout) bindings[11]
            , (com.google.android.youtube.player.YouTubeThumbnailView) bindings[13]
            );
        // Slot 0 holds the root, which mapBindings fills independently of sViewsWithIds.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root, so a later bind on the same view finds it and does not
        // map the tree again.
        setRootTag(root);
        // Runs only after every field is assigned, so the requested rebind sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces the all-ones value from the field initializer with the single 0x2
                // bit; any nonzero value means work is pending.
                mDirtyFlags = 0x2L;
        }
        // Called after the monitor is released; requestRebind schedules executeBindings and does
        // not run it inline.
        requestRebind();
    }

    /**
     * Worked case: after construction the flags are 0x2, so this returns true; after
     * executeBindings they are 0, so it returns false.
     */
    @Override
    public boolean hasPendingBindings() {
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
        if (11 == variableId) {
            setHome((com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no dirty bit is set and no rebind is requested, so views keep
     * whatever they already show.
     */
    public void setHome(@Nullable com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel Home) {
        this.mHome = Home;
    }

    /**
     * Always false, consistent with the zero observed fields given to the parent constructor.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Invoked when a scheduled rebind fires. It resets the flags to 0 under the lock, which ends
     * the pending state, and it writes to no view.
     */
    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
