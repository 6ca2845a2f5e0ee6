/*
 * Turns an inflated archived news row into a binding. It maps the row's views into a 32-slot array
 * by id, hands 31 of the entries to the parent's fields, and keeps the root LinearLayout in a
 * private field. A single dirty-flag word records pending work: the constructor sets it and
 * requests a rebind, and executeBindings clears it without writing to any view. setVariable
 * recognises only variable id 11, which stores the home model.
 */
package com.dradavel.icanrefer.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.v2.home.fragment.viewmodel.ActivitiesFragmentViewModel;

public class ArchivedNewsListItemTmplBindingImpl extends ArchivedNewsListItemTmplBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its array slot from 1 to 31, because slot 0 is taken by the root;
        // for example, R.id.tv_title goes to slot 28, which is later passed as tvTitle.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ln_main, 1);
        sViewsWithIds.put(R.id.ln_header, 2);
        sViewsWithIds.put(R.id.ln_source, 3);
        sViewsWithIds.put(R.id.iv_scheme, 4);
        sViewsWithIds.put(R.id.tv_source, 5);
        sViewsWithIds.put(R.id.tv_posted_ago, 6);
        sViewsWithIds.put(R.id.tv_archived, 7);
        sViewsWithIds.put(R.id.ln_menu_popup, 8);
        sViewsWithIds.put(R.id.iv_menu_popup, 9);
        sViewsWithIds.put(R.id.tv_action, 10);
        sViewsWithIds.put(R.id.ln_message_main, 11);
        sViewsWithIds.put(R.id.ln_attachment, 12);
        sViewsWithIds.put(R.id.rl_banner, 13);
        sViewsWithIds.put(R.id.iv_banner, 14);
        sViewsWithIds.put(R.id.pb_banner, 15);
        sViewsWithIds.put(R.id.view_flipper, 16);
        sViewsWithIds.put(R.id.cv_video_view, 17);
        sViewsWithIds.put(R.id.youtube_thumbnail, 18);
        sViewsWithIds.put(R.id.rl_play_video, 19);
        sViewsWithIds.put(R.id.btnYoutube_player, 20);
        sViewsWithIds.put(R.id.fl_media, 21);
        sViewsWithIds.put(R.id.player_view, 22);
        sViewsWithIds.put(R.id.rl_play, 23);
        sViewsWithIds.put(R.id.progressBar, 24);
        sViewsWithIds.put(R.id.iv_volume, 25);
        sViewsWithIds.put(R.id.iv_gif_image, 26);
        sViewsWithIds.put(R.id.v_line, 27);
        sViewsWithIds.put(R.id.tv_title, 28);
        sViewsWithIds.put(R.id.tv_description, 29);
        sViewsWithIds.put(R.id.ln_footer, 30);
        sViewsWithIds.put(R.id.ln_restore, 31);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ArchivedNewsListItemTmplBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Asks for 32 slots: the root at 0 plus the 31 ids in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
    }
    private ArchivedNewsListItemTmplBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order: bindings[20]
        // (R.id.btnYoutube_player) comes first as btnYoutubePlayer, and bindings[18] comes last as
        // youtubeThumbnail. Slot 0 is not passed here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[20]
            , (androidx.cardview.widget.CardView) bindings[17]
            , (android.widget.FrameLayout) bindings[21]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.LinearLayout) bindings[12]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[30]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[11]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[31]
            , (com.dradavel.icanrefer.customwidget.CustomLinearLayout) bindings[3]
            , (android.widget.ProgressBar) bindings[15]
            , (com.google.android.exoplayer2.ui.PlayerView) bindings[22]
            , (android.widget.ProgressBar) bindings[24]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[28]
            , (android.view.View) bindings[27]
            , (com.daimajia.slider.library.SliderLayout) bindings[16]
            , (com.google.android.youtube.player.YouTubeThumbnailView) bindings[18]
            );
        // The parent has no field for the root, so this class keeps slot 0 itself and clears its
        // tag before setRootTag records the binding on the root.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the only bit used; any nonzero value keeps hasPendingBindings true until
                // executeBindings resets it to 0.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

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
        // Variable id 11 selects the home model; every other id returns false and leaves mHome
        // untouched.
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
