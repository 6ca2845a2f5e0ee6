/*
 * Plays one attachment in an ExoPlayer view and remembers where playback is. onCreate reads the
 * extras, lets a saved position override the one passed in, and builds the player. onPause and
 * onResume stop and restart playback. onSaveInstanceState, onBackPressed and releasePlayer each
 * copy the live position into currentPosition, which is the state shared by all these steps.
 * onDestroy releases the player last.
 */
package com.dradavel.icanrefer.v2.general;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.SubModuleActivity;
import com.dradavel.icanrefer.databinding.ActivityExoPlayerViewerBinding;
import com.dradavel.icanrefer.dto.AttachmentDto;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import java.util.ArrayList;

/**
 * Full-screen player for the first video of the "attachmentList" extra, started at the
 * "currentPosition" extra (milliseconds, 0 when absent) with sound and the player controls on.
 * On leaving it returns RESULT_OK with the position reached under "currentPosition".
 */
public class ExoPalyerViewerActivity extends SubModuleActivity {

    /**
     * The activity itself, used for drawables, the player and the data source.
     */
    private final Context context = this;
    private ActivityExoPlayerViewerBinding binding;
    private SimpleExoPlayer player;
    private ArrayList<AttachmentDto> attachmentList;
    /**
     * Playback position in milliseconds, refreshed from the player whenever it is saved, returned
     * or released.
     */
    private long currentPosition;
    /**
     * Mirrors the player's volume and the icon shown, so a tap on the icon can flip both.
     */
    private boolean isMuted;

    private void initToolbar(String title) {
        try {
            // Html.fromHtml lets a file name with HTML entities or tags show as formatted text.
            binding.toolbar.toolbar.setTitle(Html.fromHtml(title));
            setSupportActionBar(binding.toolbar.toolbar);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
            binding.toolbar.toolbar.setNavigationIcon(ContextCompat.getDrawable(context, R.drawable.ic_action_back));
            binding.toolbar.toolbar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onBackPressed();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getIntentValue() {
        try {
            Intent intent = getIntent();
            attachmentList = (ArrayList<AttachmentDto>) intent.getSerializableExtra("attachmentList");
            currentPosition = intent.getLongExtra("currentPosition", 0);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initPlayer() {
        try {
            // Without attachments no player is created, so player stays null, the lifecycle
            // methods skip it and the title stays "Viewer".
            if (attachmentList == null || attachmentList.isEmpty()) {
                return;
            }
            AttachmentDto dto = attachmentList.get(0);
            String title = dto.getFileName();
            // A blank file name keeps the default title.
            initToolbar(title != null && title.trim().length() > 0 ? title : "Viewer");

            // The track selector adapts quality to the bandwidth the meter measures.
            TrackSelector trackSelector = new DefaultTrackSelector(
                    new AdaptiveTrackSelection.Factory(new DefaultBandwidthMeter()));
            player = ExoPlayerFactory.newSimpleInstance(context, trackSelector);
            binding.playerView.setPlayer(player);
            // FIT scales the video to fit inside the view while keeping its aspect ratio.
            binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
            binding.playerView.setUseController(true);
            binding.playerView.setKeepScreenOn(true);
            player.addListener(new Player.EventListener() {
                @Override
                public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                    // The spinner shows while the video loads and is hidden once it can play.
                    binding.progressBar.setVisibility(playbackState == Player.STATE_BUFFERING
                            ? View.VISIBLE : View.GONE);
                }
            });

            // Builds the data source used to read the file at its URL.
            DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(context,
                    Util.getUserAgent(context, "ExoPlayer"));
            // Reads the file at the attachment URL as a single progressive stream; the handler and
            // listener are null, so no source error events reach this activity.
            MediaSource mediaSource = new ExtractorMediaSource(Uri.parse(dto.getFileUrl()),
                    dataSourceFactory, new DefaultExtractorsFactory(), null, null);
            player.prepare(mediaSource);
            // Seeks after prepare, so playback resumes at the saved or passed-in position.
            player.seekTo(currentPosition);
            // Starts with sound and sets the matching icon before playback begins.
            setVolume(false);
            player.setPlayWhenReady(true);

            binding.ivVolume.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setVolume(!isMuted);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Volume is 0 or 1; the icon and flag update even when no player exists.
     */
    private void setVolume(boolean mute) {
        isMuted = mute;
        if (player != null) {
            player.setVolume(mute ? 0f : 1f);
        }
        binding.ivVolume.setImageResource(mute ? R.drawable.volume_off : R.drawable.volume_on);
    }

    private void releasePlayer() {
        if (player != null) {
            // Copies the position before release, since it cannot be read afterwards.
            currentPosition = player.getCurrentPosition();
            player.release();
            player = null;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_exo_player_viewer);
        initToolbar("Viewer");
        getIntentValue();
        // After recreation the saved position overrides the "currentPosition" extra.
        if (savedInstanceState != null) {
            currentPosition = savedInstanceState.getLong("currentPosition", currentPosition);
        }
        initPlayer();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pauses while the screen is not in the foreground; onResume restarts playback at the same
        // point.
        if (player != null) {
            player.setPlayWhenReady(false);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (player != null) {
            player.setPlayWhenReady(true);
        }
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Reads the live position so that a recreated activity resumes where it stopped.
        if (player != null) {
            currentPosition = player.getCurrentPosition();
        }
        outState.putLong("currentPosition", currentPosition);
    }

    @Override
    public void onBackPressed() {
        if (player != null) {
            currentPosition = player.getCurrentPosition();
        }
        // The result is set before super.onBackPressed finishes the activity, or the caller would
        // not receive it.
        Intent intent = new Intent();
        intent.putExtra("currentPosition", currentPosition);
        setResult(Activity.RESULT_OK, intent);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Releases the player and records its last position before the activity is torn down.
        releasePlayer();
        super.onDestroy();
    }
}
