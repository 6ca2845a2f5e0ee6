/*
 * Binds archived news posts into list rows, and starts the viewers, players and listener callbacks
 * behind each row's taps. onBindViewHolder fills a row from one NewsListDto: a posted-ago label,
 * the source, the title and the description, plus one attachment view chosen by the post's type.
 * The attachment can be a YouTube thumbnail, a banner image, a GIF or an inline ExoPlayer video.
 * The shared `player` and `videoId` fields are written during a bind and read by later calls, so
 * their values follow whichever row was bound last. Row actions are passed to NewsListener as the
 * bind-time position and an action name.
 */
package com.dradavel.icanrefer.v2.news.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.daimajia.slider.library.slidertypes.BaseSliderView;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.LoadControl;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.youtube.player.YouTubeApiServiceUtil;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeStandalonePlayer;
import com.google.android.youtube.player.YouTubeThumbnailLoader;
import com.google.android.youtube.player.YouTubeThumbnailView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.ReadMoreOption;
import com.dradavel.icanrefer.databinding.ArchivedNewsListItemTmplBinding;
import com.dradavel.icanrefer.dto.AttachmentDto;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.PreferenceHelper;
import com.dradavel.icanrefer.v2.general.BannerAttachmentImageViewerActivity;
import com.dradavel.icanrefer.v2.general.ExoPalyerViewerActivity;
import com.dradavel.icanrefer.v2.general.GifImageViewerActivity;
import com.dradavel.icanrefer.v2.news.dto.NewsListDto;
import com.dradavel.icanrefer.v2.news.listener.NewsListener;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The adapter also takes banner slider clicks, which it opens in the same image viewer that a
 * banner tap uses.
 */
public class ArchivedNewsListAdapter extends RecyclerView.Adapter<ArchivedNewsListAdapter.ViewHolder> implements BaseSliderView.OnSliderClickListener {
    private final ArrayList<NewsListDto> dataList;
    private final PreferenceHelper preferenceHelper;
    /**
     * Read once at construction and passed both to thumbnail initialization and to the standalone
     * player intent.
     */
    private final String youtubeApiKey;
    /**
     * Treated as pixels, since a padding converted from dip to pixels is subtracted from it before
     * media heights are worked out.
     */
    private final double screenWidth;
    private final NewsListener newsListener;
    /**
     * Replaced by every inline-video bind, so the public pause, restart and release methods reach
     * only the most recently created player.
     */
    private SimpleExoPlayer player;
    /**
     * Written by getYoutubeThumbnailUrlFromVideoUrl and read straight after it in the same bind,
     * which copies it to a local so listeners keep their own row's id.
     */
    private String videoId;

    Context context;

    private enum VolumeState {
        ON, OFF
    }

    /**
     * Recorded by setVolumeControl and not read anywhere else.
     */
    private VolumeState volumeState;

    /**
     * The context has to be an Activity for the YouTube play tap, which casts it. The list is kept
     * by reference, so getItemCount follows any later changes the caller makes to it.
     */
    public ArchivedNewsListAdapter(Context context, ArrayList<NewsListDto> postList, NewsListener newsListener, double screenWidth) {
        this.context = context;
        this.dataList = postList;
        this.screenWidth = screenWidth;
        this.newsListener = newsListener;
        preferenceHelper = new PreferenceHelper(this.context);
        // The key is read from shared preferences under the given name and is not checked here.
        youtubeApiKey = preferenceHelper.getValueFromSharedPrefs("yKee");
    }

    /**
     * Inflates the generated binding without attaching it, because RecyclerView attaches the row
     * itself.
     */
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ArchivedNewsListItemTmplBinding itemBinding = ArchivedNewsListItemTmplBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(itemBinding);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        try {
            // Everything below runs inside one try, so an exception, for example a date that will
            // not parse, stops the bind at that point, leaves the rest of the row as the recycled
            // view had it, and only prints the trace.
            NewsListDto dto = dataList.get(position);
            // A null or blank update date hides the header and the posted-ago label together.
            if (dto.getLuDate() != null && dto.getLuDate().trim().length() > 0) {
                holder.binding.lnHeader.setVisibility(View.VISIBLE);
                holder.binding.tvPostedAgo.setVisibility(View.VISIBLE);
                // Formatting now and parsing it back drops anything the format does not show, so
                // both dates have the same precision before they are subtracted.
                Date date = AppConstant.appDateTimeSSFormat.parse(AppConstant.appDateTimeSSFormat.format(new Date()));
                Date startDate = AppConstant.appDateTimeSSFormat.parse(dto.getLuDate());
                // When the stored date is later than now, the difference is negative, every unit
                // below comes out zero or negative, and the header is hidden.
                long different = date.getTime() - startDate.getTime();
                System.out.println("startDate : " + startDate);
                System.out.println("endDate : " + date);
                System.out.println("different : " + different);

                long secondsInMilli = 1000;
                long minutesInMilli = secondsInMilli * 60;
                long hoursInMilli = minutesInMilli * 60;
                long daysInMilli = hoursInMilli * 24;
                // The difference is split into whole units, largest first, each taking the
                // remainder of the one before. For example, 93,784,000 ms gives 1 day, then 2
                // hours from 7,384,000, then 3 minutes from 184,000, then 4 seconds.
                long elapsedDays = different / daysInMilli;
                different = different % daysInMilli;
                long elapsedHours = different / hoursInMilli;
                different = different % hoursInMilli;
                long elapsedMinutes = different / minutesInMilli;
                different = different % minutesInMilli;
                long elapsedSeconds = different / secondsInMilli;
                System.out.printf("%d days, %d hours, %d minutes, %d seconds%n", elapsedDays, elapsedHours, elapsedMinutes, elapsedSeconds);
                // Only the largest non-zero unit is shown. Posts a day or more old show a
                // formatted date instead, and those under an hour show minutes or seconds, with
                // the singular string chosen when the count is exactly 1.
                if (elapsedDays > 0) {
                    holder.binding.tvPostedAgo.setText(CommonClass.getDateTime(dto.getLuDate(), AppConstant.appDateTimeFormat_no_yyyy));
                } else if (elapsedHours > 0) {
                    if (elapsedHours == 1) {
                        holder.binding.tvPostedAgo.setText(elapsedHours + " " + context.getResources().getString(R.string.hour) + " " + context.getResources().getString(R.string.ago));
                    } else {
                        holder.binding.tvPostedAgo.setText(elapsedHours + " " + context.getResources().getString(R.string.hourss) + " " + context.getResources().getString(R.string.ago));
                    }
                } else if (elapsedMinutes > 0) {
                    if (elapsedMinutes == 1) {
                        holder.binding.tvPostedAgo.setText(elapsedMinutes + " " + context.getResources().getString(R.string.minute) + " " + context.getResources().getString(R.string.ago));
                    } else {
                        holder.binding.tvPostedAgo.setText(elapsedMinutes + " " + context.getResources().getString(R.string.minutes) + " " + context.getResources().getString(R.string.ago));
                    }
                } else if (elapsedSeconds > 0) {
                    if (elapsedSeconds == 1) {
                        holder.binding.tvPostedAgo.setText(elapsedSeconds + " " + context.getResources().getString(R.string.second) + " " + context.getResources().getString(R.string.ago));
                    } else {
                        holder.binding.tvPostedAgo.setText(elapsedSeconds + " " + context.getResources().getString(R.string.seconds) + " " + context.getResources().getString(R.string.ago));
                    }
                } else {
                    // Fewer than 1000 ms apart means every unit is zero, so no label is shown.
                    holder.binding.lnHeader.setVisibility(View.GONE);
                    holder.binding.tvPostedAgo.setVisibility(View.GONE);
                }
            } else {
                holder.binding.lnHeader.setVisibility(View.GONE);
                holder.binding.tvPostedAgo.setVisibility(View.GONE);
            }
            // The source line is trimmed before display, while the title below is shown untrimmed
            // once it passes the same non-blank check.
            if (dto.getSourceTitle() != null && dto.getSourceTitle().trim().length() > 0) {
                holder.binding.lnSource.setVisibility(View.VISIBLE);
                holder.binding.tvSource.setText(dto.getSourceTitle().trim());
            } else {
                holder.binding.lnSource.setVisibility(View.GONE);
            }

            if (dto.getTitle() != null && dto.getTitle().trim().length() > 0) {
                holder.binding.tvTitle.setVisibility(View.VISIBLE);
                holder.binding.tvTitle.setText(dto.getTitle());
            } else {
                holder.binding.tvTitle.setVisibility(View.GONE);
            }

            // Content type 1 renders the url field as HTML, and type 2 renders the content field.
            // A fresh ReadMoreOption is built on each bind to collapse long text.
            if (dto.getContentType() == 1) {
                if (dto.getUrl().trim().length() > 0) {
                    holder.binding.tvDescription.setVisibility(View.VISIBLE);
                    ReadMoreOption readMoreOption = new ReadMoreOption.Builder(context).build();
                    readMoreOption.addReadMoreTo(holder.binding.tvDescription, Html.fromHtml(dto.getUrl()));
                } else {
                    holder.binding.tvDescription.setVisibility(View.GONE);
                }
            } else if (dto.getContentType() == 2) {
                if (dto.getContent().trim().length() > 0) {
                    holder.binding.tvDescription.setVisibility(View.VISIBLE);
                    ReadMoreOption readMoreOption = new ReadMoreOption.Builder(context).build();
                    readMoreOption.addReadMoreTo(holder.binding.tvDescription, Html.fromHtml(dto.getContent()));
                } else {
                    holder.binding.tvDescription.setVisibility(View.GONE);
                }
            }
            // Type 2 is a YouTube link. Every other type goes on to the banner list, where type 1
            // is a single image and type 3 is a GIF or a video.
            if (dto.getType() == 2) {
                if (dto.getYlink() != null && dto.getYlink().trim().length() > 0) {
                    // The video card is 16:9 across the padded width. For example, 1080 px less 18
                    // px of padding is 1062, and 1062 / 1.778 gives a height of 597.
                    double padding = CommonClass.dipToPixels(context, 6);
                    double imageWidth = screenWidth - padding;
                    double ratio = 1.778;
                    double y2 = (imageWidth / ratio);
                    holder.binding.cvVideoView.requestLayout();
                    holder.binding.cvVideoView.getLayoutParams().height = (int) y2;
                    holder.binding.lnAttachment.setVisibility(View.VISIBLE);
                    holder.binding.cvVideoView.setVisibility(View.VISIBLE);
                    holder.binding.rlBanner.setVisibility(View.GONE);
                    holder.binding.flMedia.setVisibility(View.GONE);
                    holder.binding.ivGifImage.setVisibility(View.GONE);
                    // Called for its side effect of setting videoId, which is null when the link
                    // matches neither form the parser accepts.
                    getYoutubeThumbnailUrlFromVideoUrl(dto.getYlink().trim());
                    if (videoId != null) {
                        final String itemVideoId = videoId;
                        holder.binding.cvVideoView.setVisibility(View.VISIBLE);
                        // Only one thumbnail initialization runs at a time on a row's view. A row
                        // bound again while its own is pending gets the latest video's thumbnail
                        // from it, and the flag is reset on both success and failure.
                        holder.thumbnailVideoId = itemVideoId;
                        if (holder.readyForLoadingYoutubeThumbnail) {
                            holder.readyForLoadingYoutubeThumbnail = false;
                            holder.binding.youtubeThumbnail.initialize(youtubeApiKey, new YouTubeThumbnailView.OnInitializedListener() {
                                @Override
                                public void onInitializationSuccess(YouTubeThumbnailView thumbnailView, final YouTubeThumbnailLoader youTubeThumbnailLoader) {
                                    youTubeThumbnailLoader.setVideo(holder.thumbnailVideoId);
                                    youTubeThumbnailLoader.setOnThumbnailLoadedListener(new YouTubeThumbnailLoader.OnThumbnailLoadedListener() {
                                        @Override
                                        public void onThumbnailLoaded(YouTubeThumbnailView thumbnailView, String videoId) {
                                            thumbnailView.setVisibility(View.VISIBLE);
                                            holder.binding.rlPlayVideo.setVisibility(View.VISIBLE);
                                            youTubeThumbnailLoader.release();
                                        }
                                        @Override
                                        public void onThumbnailError(YouTubeThumbnailView thumbnailView, YouTubeThumbnailLoader.ErrorReason errorReason) {
                                            youTubeThumbnailLoader.release();
                                        }
                                    });
                                    holder.readyForLoadingYoutubeThumbnail = true;
                                }
                                @Override
                                public void onInitializationFailure(YouTubeThumbnailView thumbnailView, YouTubeInitializationResult errorReason) {
                                    holder.readyForLoadingYoutubeThumbnail = true;
                                }
                            });
                        }
                        // The tap uses itemVideoId captured at this bind, not the shared field,
                        // which a later bind may already have changed.
                        holder.binding.rlPlayVideo.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The standalone player is opened only when the YouTube service
                                // reports SUCCESS. Otherwise a short toast is shown.
                                YouTubeInitializationResult result = YouTubeApiServiceUtil.isYouTubeApiServiceAvailable(context);
                                if (result.equals(YouTubeInitializationResult.SUCCESS)) {
                                    // Opens the video at 100 ms with autoplay and lightbox mode
                                    // both on. The cast needs the adapter's context to be an
                                    // Activity.
                                    Intent lIntent = YouTubeStandalonePlayer.createVideoIntent((Activity) context, youtubeApiKey, itemVideoId, 100, true, true);
                                    context.startActivity(lIntent);
                                } else {
                                    Toast.makeText(context, "No Player", Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                    } else {
                        holder.binding.cvVideoView.setVisibility(View.GONE);
                    }
                } else {
                    holder.binding.lnAttachment.setVisibility(View.GONE);
                    holder.binding.cvVideoView.setVisibility(View.GONE);
                    holder.binding.rlBanner.setVisibility(View.GONE);
                    holder.binding.flMedia.setVisibility(View.GONE);
                    holder.binding.ivGifImage.setVisibility(View.GONE);
                }
            } else {
                // Only the first banner sets the size and the content. A null or empty list hides
                // the attachment area.
                ArrayList<AttachmentDto> banners = dto.getBanners();
                if (banners == null || banners.isEmpty()) {
                    holder.binding.lnAttachment.setVisibility(View.GONE);
                } else {
                    // Starts from the same 16:9 default height and keeps it when the banner
                    // reports no usable size.
                    double padding = CommonClass.dipToPixels(context, 6);
                    double imageWidth = screenWidth - padding;
                    double ratio = 1.778;
                    double y2 = (imageWidth / ratio);
                    AttachmentDto bannerDto = banners.get(0);
                    double containerHeight = bannerDto.getImgHeight();
                    double containerWidth = bannerDto.getImgWidth();
                    // scale the image height to the available width, keeping its aspect ratio
                    if (containerHeight > 0 && containerWidth > 0) {
                        // Equals the available width times height over width. A 800×600 image
                        // across 1062 px gives 600 + 262 / 800 × 600 = 796.5, stored as 796.
                        y2 = containerHeight + ((imageWidth - containerWidth) / containerWidth * containerHeight);
                    }
                    // The same height is applied to the banner, the video frame and the GIF view,
                    // so switching among them keeps the row the same height.
                    holder.binding.rlBanner.requestLayout();
                    holder.binding.rlBanner.getLayoutParams().height = (int) y2;
                    holder.binding.flMedia.requestLayout();
                    holder.binding.flMedia.getLayoutParams().height = (int) y2;
                    holder.binding.ivGifImage.requestLayout();
                    holder.binding.ivGifImage.getLayoutParams().height = (int) y2;
                    holder.binding.lnAttachment.setVisibility(View.VISIBLE);
                    // Type 1 shows the banner image and hides the video, media and GIF views.
                    if (dto.getType() == 1) {
                        holder.binding.lnAttachment.setVisibility(View.VISIBLE);
                        holder.binding.ivBanner.setVisibility(View.VISIBLE);
                        holder.binding.cvVideoView.setVisibility(View.GONE);
                        holder.binding.flMedia.setVisibility(View.GONE);
                        holder.binding.ivGifImage.setVisibility(View.GONE);
                        holder.binding.rlBanner.setVisibility(View.VISIBLE);
                        // Picasso shows the no-image drawable on failure. The banner's progress
                        // bar is hidden only on success.
                        Picasso.with(context).load(bannerDto.getFileUrl()).error(R.drawable.no_image_1).into(holder.binding.ivBanner, new Callback() {
                            @Override
                            public void onSuccess() {
                                holder.binding.pbBanner.setVisibility(View.GONE);
                            }

                            @Override
                            public void onError() {
                            }
                        });
                        holder.binding.ivBanner.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                openBannerImage(bannerDto);
                            }
                        });
                    } else if (dto.getType() == 3) {
                        // Type 3 shows the media frame first, and the GIF check below can swap it
                        // for the GIF view.
                        holder.binding.lnAttachment.setVisibility(View.VISIBLE);
                        holder.binding.rlBanner.setVisibility(View.GONE);
                        holder.binding.cvVideoView.setVisibility(View.GONE);
                        holder.binding.flMedia.setVisibility(View.VISIBLE);
                        // Only a single-item list gets its media loaded. A GIF is detected by
                        // ".gif" or ".GIF" anywhere in the file URL.
                        if (banners.size() == 1) {
                            if (bannerDto.getFileUrl().contains(".gif") || bannerDto.getFileUrl().contains(".GIF")) {
                                holder.binding.flMedia.setVisibility(View.GONE);
                                holder.binding.ivGifImage.setVisibility(View.VISIBLE);
                                String url = bannerDto.getFileUrl();
                                // Glide loads the same URL as its own thumbnail request, and a tap
                                // opens the full GIF viewer.
                                RequestBuilder<Drawable> thumbnailRequest = Glide.with(context).load(url);
                                Glide.with(context).load(url).thumbnail(thumbnailRequest).into(holder.binding.ivGifImage);
                                holder.binding.ivGifImage.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        openGifImage(bannerDto);
                                    }
                                });
                            } else {
                                holder.binding.flMedia.setVisibility(View.VISIBLE);
                                holder.binding.ivGifImage.setVisibility(View.GONE);
                                // The bandwidth meter drives adaptive track selection for the new
                                // player.
                                DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
                                AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(bandwidthMeter);
                                TrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
                                LoadControl loadControl = new DefaultLoadControl();
                                // The field refers only to the player created by the most recent
                                // video bind. The public pause, restart and release methods act on
                                // that one player alone. The row's previous player is released first.
                                if (holder.binding.playerView.getPlayer() != null) {
                                    ((SimpleExoPlayer) holder.binding.playerView.getPlayer()).release();
                                }
                                player = ExoPlayerFactory.newSimpleInstance(context, trackSelector);
                                final SimpleExoPlayer rowPlayer = player;
                                holder.binding.playerView.setPlayer(player);
                                holder.binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
                                holder.binding.playerView.setUseController(false);
                                holder.binding.playerView.setKeepScreenOn(false);
                                // Every inline video starts muted. This relies on the player field
                                // having just been set to this row's player.
                                setVolumeControl(VolumeState.OFF);
                                Picasso.with(context).load(R.drawable.volume_off).into(holder.binding.ivVolume);
                                holder.binding.ivVolume.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Volume is read from and set on this row's own player.
                                        if (rowPlayer.getVolume() == 0f) {
                                            rowPlayer.setVolume(1f);
                                            Picasso.with(context).load(R.drawable.volume_on).into(holder.binding.ivVolume);
                                        } else {
                                            rowPlayer.setVolume(0f);
                                            Picasso.with(context).load(R.drawable.volume_off).into(holder.binding.ivVolume);
                                        }
                                    }
                                });
                                // A Handler built with no arguments posts to the looper of the
                                // calling thread, so the volume icon appears on this row one
                                // second after binding.
                                new Handler().postDelayed(new Runnable() {
                                    @Override
                                    public void run() {
                                        holder.binding.ivVolume.setVisibility(View.VISIBLE);
                                    }
                                }, 1000);
                                // The media is played from the first banner's file URL, with the
                                // container format detected by the default extractors.
                                DataSource.Factory dataSourceFactory = new DefaultDataSourceFactory(context, Util.getUserAgent(context, "ExoPlayer"));
                                ExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                                MediaSource mediaSource = new ExtractorMediaSource(Uri.parse(bannerDto.getFileUrl()), dataSourceFactory, extractorsFactory, null, null);
                                player.addListener(new Player.EventListener() {
                                    @Override
                                    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {

                                    }

                                    @Override
                                    public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {
                                    }

                                    @Override
                                    public void onLoadingChanged(boolean isLoading) {
                                    }

                                    @Override
                                    public void onPlayerStateChanged(boolean playWhenReady, int state) {
                                        // The play overlay shows while buffering and after the
                                        // end, and is hidden once playback is ready.
                                        if (state == Player.STATE_BUFFERING) {
                                            holder.binding.rlPlay.setVisibility(View.VISIBLE);
                                        } else if (state == Player.STATE_ENDED) {
                                            holder.binding.rlPlay.setVisibility(View.VISIBLE);
                                        } else if (state == Player.STATE_READY) {
                                            holder.binding.rlPlay.setVisibility(View.GONE);
                                        }

                                    }

                                    @Override
                                    public void onRepeatModeChanged(int repeatMode) {

                                    }

                                    @Override
                                    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

                                    }

                                    @Override
                                    public void onPlayerError(ExoPlaybackException e) {
                                    }

                                    @Override
                                    public void onPositionDiscontinuity(int reason) {
                                    }

                                    @Override
                                    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
                                    }

                                    @Override
                                    public void onSeekProcessed() {

                                    }


                                });

                                // Preparing and then setting play-when-ready starts the video as
                                // soon as it has buffered. The overlay stays visible until the
                                // listener sees STATE_READY.
                                player.prepare(mediaSource);
                                holder.binding.progressBar.setVisibility(View.GONE);
                                holder.binding.rlPlay.setVisibility(View.VISIBLE);
                                holder.binding.playerView.requestFocus();
                                player.setPlayWhenReady(true);
                                holder.binding.playerView.getVideoSurfaceView().setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // The position is read from this row's player, so the
                                        // full-screen viewer resumes where the inline video
                                        // stopped.
                                        long position = holder.binding.playerView.getPlayer().getCurrentPosition();
                                        pausePlayer();
                                        openExoPlayerView(bannerDto, position);
                                    }
                                });
                                // The play overlay opens the full-screen viewer from the start
                                // instead of the current position.
                                holder.binding.rlPlay.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        pausePlayer();
                                        openExoPlayerView(bannerDto, 0);
                                    }
                                });
                            }
                        }
                    } else {
                        // Types other than 1, 2 or 3 that have banners hide the attachment area.
                        holder.binding.lnAttachment.setVisibility(View.GONE);
                    }
                }
            }
            // Each action passes the position captured at bind time along with an action name, and
            // the listener decides what to do with it.
            holder.binding.lnRestore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    newsListener.takeActions(position, "Restore");
                }
            });
            holder.binding.ivMenuPopup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    newsListener.takeActions(position, "MenuPopup");
                }
            });
            holder.binding.lnMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    newsListener.takeActions(position, "Details");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sets videoId as a side effect and builds an image URL from it. A null id becomes the text
     * "null" in that URL.
     */
    public String getYoutubeThumbnailUrlFromVideoUrl(String videoUrl) {
        videoId = getYoutubeVideoIdFromUrl(videoUrl);
        return "http://img.youtube.com/vi/" + videoId + "/0.jpg";
    }

    /**
     * A short link returns the text after its last slash, up to '#', '&' or '?'. Other links go
     * through the pattern below, and null is returned when neither form matches.
     */
    public String getYoutubeVideoIdFromUrl(String inUrl) {
        // The parameter is removed first so it cannot end up in a short link's id. A null URL
        // throws here.
        inUrl = inUrl.replace("&feature=youtu.be", "");
        if (inUrl.toLowerCase().contains("youtu.be")) {
            String shortUrl = inUrl.split("[#&?]")[0];
            return shortUrl.substring(shortUrl.lastIndexOf("/") + 1);
        }
        // The look-behind requires "watch?v=", "/videos/" or "embed/" right before the id. Then it
        // takes characters up to '#', '&' or '?', so "…watch?v=abc123&list=x" gives "abc123".
        String pattern = "(?<=watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*";
        Pattern compiledPattern = Pattern.compile(pattern);
        Matcher matcher = compiledPattern.matcher(inUrl);
        if (matcher.find()) {
            return matcher.group();
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onSliderClick(BaseSliderView slider) {
        try {
            // The slider's bundle must hold an AttachmentDto under "extra". A missing bundle or a
            // wrong type is caught and printed.
            AttachmentDto dto = (AttachmentDto) slider.getBundle().getSerializable("extra");
            openBannerImage(dto);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds the generated binding, plus the per-row state for YouTube thumbnail loading.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ArchivedNewsListItemTmplBinding binding;
        /**
         * Cleared while this row's thumbnail view is initializing and set again by both init
         * callbacks, so a rebind during that time does not start a second initialization.
         */
        private boolean readyForLoadingYoutubeThumbnail = true;
        /**
         * Rewritten on every YouTube bind and read in the init success callback, so the pending
         * load uses the latest id.
         */
        private String thumbnailVideoId;

        public ViewHolder(ArchivedNewsListItemTmplBinding v) {
            super(v.getRoot());
            binding = v;
        }
    }

    /**
     * A detached row's player is released so off-screen rows neither keep playing nor hold their
     * decoders. The play overlay is restored for when the row returns.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        if (holder.binding.playerView.getPlayer() != null) {
            ((SimpleExoPlayer) holder.binding.playerView.getPlayer()).release();
            holder.binding.rlPlay.setVisibility(View.VISIBLE);
        }
        super.onViewDetachedFromWindow(holder);
    }

    /**
     * Seeks to zero as well as pausing, so restartPlayer continues from the start and not from
     * where playback stopped.
     */
    public void pausePlayer() {
        try {
            if (player != null) {
                player.seekTo(0);
                player.setPlayWhenReady(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stops this row's own player and shows its play overlay, unlike the public overload, which
     * acts on the shared field.
     */
    private void pausePlayer(ViewHolder holder) {
        try {
            if (holder.binding.playerView.getPlayer() != null) {
                holder.binding.playerView.getPlayer().stop();
                holder.binding.rlPlay.setVisibility(View.VISIBLE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Resumes only the most recently created player. It does nothing after releasePlayer has
     * cleared the field.
     */
    public void restartPlayer() {
        try {
            if (player != null) {
                player.setPlayWhenReady(true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Setting the field to null turns later pause, restart and release calls into no-ops.
     */
    public void releasePlayer() {
        try {
            if (player != null) {
                player.release();
                player = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callers must ensure the player field is non-null. The volume icon's click handler toggles its
     * own row's player instead.
     */
    private void setVolumeControl(VolumeState state) {
        // The state is stored before the volume is applied. A state that is neither OFF nor ON
        // leaves the volume as it was.
        this.volumeState = state;
        if (volumeState == VolumeState.OFF) {
            player.setVolume(0f);
        } else if (volumeState == VolumeState.ON) {
            player.setVolume(1f);
        }
    }

    /**
     * The single attachment is wrapped in an ArrayList of Serializable so it can go into the
     * intent as a serializable extra.
     */
    private void openBannerImage(AttachmentDto bannerDto) {
        try {
            Intent intent = new Intent(context, BannerAttachmentImageViewerActivity.class);
            ArrayList<Serializable> mediaList = new ArrayList<>();
            mediaList.add(bannerDto);
            intent.putExtra("bannerList", mediaList);
            // REORDER_TO_FRONT brings an existing instance of the viewer activity to the front
            // rather than stacking a new one.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Sends the attachment under "attachmentList" and the start position in milliseconds under
     * "currentPosition". Both taps on an inline video land here, with either the current position
     * or 0.
     */
    private void openExoPlayerView(AttachmentDto bannerDto, long position) {
        try {
            Intent intent = new Intent(context, ExoPalyerViewerActivity.class);
            ArrayList<Serializable> mediaList = new ArrayList<>();
            mediaList.add(bannerDto);
            intent.putExtra("attachmentList", mediaList);
            intent.putExtra("currentPosition", position);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses the same "attachmentList" extra name as the video viewer, and the same reorder-to-front
     * flag as the other viewers.
     */
    private void openGifImage(AttachmentDto bannerDto) {
        try {
            Intent intent = new Intent(context, GifImageViewerActivity.class);
            ArrayList<Serializable> mediaList = new ArrayList<>();
            mediaList.add(bannerDto);
            intent.putExtra("attachmentList", mediaList);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
