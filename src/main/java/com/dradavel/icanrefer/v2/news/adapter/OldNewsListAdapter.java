/*
 * Binds a list of news items into RecyclerView rows, filling each row's posted-ago label, source,
 * title, HTML description and like, comment and referral parts, then one media block chosen by the
 * item's type. Type 2 shows a YouTube thumbnail that opens the standalone YouTube player. Other
 * types use the first banner attachment: type 1 as an image, type 3 as a GIF loaded with Glide or
 * as a muted, autoplaying ExoPlayer video. Row clicks go to NewsListener as the bind position plus
 * an action string, and tapping media opens a separate full-screen viewer activity. The field
 * player always holds the most recently created video player, and the public pausePlayer(),
 * releasePlayer() and restartPlayer() act only on that one, while a detached row releases
 * whichever player its own view holds.
 */
package com.dradavel.icanrefer.v2.news.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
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
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelection;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.upstream.BandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.google.android.youtube.player.YouTubeApiServiceUtil;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeStandalonePlayer;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.ReadMoreOption;
import com.dradavel.icanrefer.databinding.OldNewsListItemTmplBinding;
import com.dradavel.icanrefer.dto.AttachmentDto;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.PreferenceHelper;
import com.dradavel.icanrefer.v2.general.BannerAttachmentImageViewerActivity;
import com.dradavel.icanrefer.v2.general.ExoPalyerViewerActivity;
import com.dradavel.icanrefer.v2.general.GifImageViewerActivity;
import com.dradavel.icanrefer.v2.news.dto.NewsListDto;
import com.dradavel.icanrefer.v2.news.listener.NewsListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Adapter for the news rows; it also acts as a slider click listener that opens the clicked
 * attachment in the banner viewer.
 */
public class OldNewsListAdapter extends RecyclerView.Adapter<OldNewsListAdapter.ViewHolder> implements BaseSliderView.OnSliderClickListener {

    /**
     * Holds the caller's list by reference, not a copy, so items are read from whatever the list
     * contains at bind time, and getItemCount() reports its current size.
     */
    private final ArrayList<NewsListDto> dataList;
    /**
     * Receives every row action as a (position, action string) pair; the adapter does no like,
     * share or comment work itself.
     */
    private final NewsListener newsListener;

    private final PreferenceHelper preferenceHelper;
    /**
     * Read once in the constructor and handed to YouTubeStandalonePlayer when a type-2 row's play
     * area is tapped.
     */
    private final String youtubeApiKey;

    /**
     * Used to start activities, load images and read strings; the YouTube click casts it to
     * Activity, so it must be one for that path.
     */
    Context context;
    /**
     * Scratch media height in pixels, shared by all binds and by Picasso callbacks; each user
     * writes it just before reading it, so no value carries over between rows on purpose.
     */
    private double height;
   /**
    * Set each time a type-3 video row is bound; rows bound earlier keep their own player inside
    * their PlayerView until that view is rebound or detached.
    */
   private SimpleExoPlayer player;
    /**
     * Available row width in pixels; the margin subtracted from it comes from dipToPixels, so both
     * are in pixels.
     */
    private final double screenWidth;
    private final boolean readyForLoadingYoutubeThumbnail=true;
    /**
     * Written only by getYoutubeThumbnailUrlFromVideoUrl(); onBindViewHolder uses a local of the
     * same name instead.
     */
    private String videoId;

    /**
     * OFF maps to player volume 0 and ON to volume 1 in setVolumeControl().
     */
    private enum VolumeState {
        ON, OFF
    }

    /**
     * Records the last state given to setVolumeControl(); the per-row volume icon changes the
     * player's volume directly and does not update this field.
     */
    private VolumeState volumeState;


    /**
     * Stores the shared inputs and reads the YouTube key from shared preferences once, so a key
     * saved later is not seen by this adapter instance.
     */
    public OldNewsListAdapter(Context context, ArrayList<NewsListDto> dataList, NewsListener newsListener, double screenWidth) {
        this.context = context;
        this.dataList = dataList;
        this.screenWidth = screenWidth;
        this.newsListener = newsListener;
        preferenceHelper = new PreferenceHelper(context);

        youtubeApiKey = preferenceHelper.getValueFromSharedPrefs("yKee");
    }


    /**
     * Keeps the generated binding so every view of the row is reached through it instead of
     * findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public OldNewsListItemTmplBinding binding;

        public ViewHolder(OldNewsListItemTmplBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Wraps the single attachment in a list because the viewer reads the bannerList extra as a
     * list; any failure to start the activity is printed and ignored.
     */
    private void openBannerImage(AttachmentDto attachmentDto) {
        try {
            Intent intent = new Intent(context, BannerAttachmentImageViewerActivity.class);
            ArrayList<AttachmentDto> attachmentList = new ArrayList<>();
            attachmentList.add(attachmentDto);
            intent.putExtra("bannerList", attachmentList);
            // REORDER_TO_FRONT brings an existing viewer instance forward instead of stacking a
            // new one when it is already in the task.
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the attachment under attachmentList and the player position in milliseconds under
     * currentPosition, so the full-screen player can continue where the row was; 0 means from the
     * start.
     */
    private void openExoPlayerView(AttachmentDto attachmentDto, long currentPlayerPosition) {
        try {
            Intent intent = new Intent(context, ExoPalyerViewerActivity.class);
            ArrayList<AttachmentDto> attachmentList = new ArrayList<>();
            attachmentList.add(attachmentDto);
            intent.putExtra("attachmentList", attachmentList);
            intent.putExtra("currentPosition", currentPlayerPosition);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same list wrapping as the other viewers, under the attachmentList key and without a
     * position.
     */
    private void openGifImage(AttachmentDto attachmentDto) {
        try {
            Intent intent = new Intent(context, GifImageViewerActivity.class);
            ArrayList<AttachmentDto> attachmentList = new ArrayList<>();
            attachmentList.add(attachmentDto);
            intent.putExtra("attachmentList", attachmentList);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Stops the player bound to this row's view and shows the play overlay again.
     */
    private void pausePlayer(ViewHolder holder) {
        // stop() leaves that player idle, and within this adapter only a new bind of the row
        // prepares media for it again.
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
     * Needs player to be non-null; it is called only right after a new player is created in
     * onBindViewHolder.
     */
    private void setVolumeControl(VolumeState state) {
        volumeState = state;
        if (state == VolumeState.OFF) {
            player.setVolume(0f);
        } else if (state == VolumeState.ON) {
            player.setVolume(1f);
        }
    }


    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view itself.
        OldNewsListItemTmplBinding binding = OldNewsListItemTmplBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    /**
     * The video id is taken from videoUrl and kept in the videoId field before the URL is built.
     */
    public String getYoutubeThumbnailUrlFromVideoUrl(String videoUrl) {
        // The id can be null when the URL matches neither the short nor the long form, and that
        // value is stored in the field as is.
        videoId = getYoutubeVideoIdFromUrl(videoUrl);
        Log.e("VideoId", ""+videoId);
        // Uses the 0.jpg image name, while the list rows build their thumbnail with sddefault.jpg.
        return "http://img.youtube.com/vi/" + videoId + "/0.jpg";
    }

    public String getYoutubeVideoIdFromUrl(String inUrl) {
        inUrl=inUrl.replace("&feature=youtu.be","");
        // The host check is case-insensitive through toLowerCase, but the suffix removal above is
        // case-sensitive.
        if (inUrl.toLowerCase().contains("youtu.be")) {
            String shortUrl = inUrl.split("[#&?]")[0];
            return shortUrl.substring(shortUrl.lastIndexOf("/") + 1);
        }
        String pattern = "(?<=watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*";
        Pattern compiledPattern = Pattern.compile(pattern);
        Matcher matcher = compiledPattern.matcher(inUrl);
        // Only the first match is used; a URL with none falls through to null.
        if (matcher.find()) {
          return matcher.group();
        }
        return null;
    }


    /**
     * Everything runs inside one try, so an exception (for example a null URL or content string)
     * stops the rest of this row's bind and is only printed, leaving later views as a previous
     * bind set them.
     */
    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        try {

            NewsListDto dto = dataList.get(position);
            if (dto.getLuDate() != null && dto.getLuDate().trim().length() > 0) {
                holder.binding.tvPostedAgo.setVisibility(View.VISIBLE);

                // Formatting and reparsing the current time cuts it to the same pattern and zone
                // as the stored date, so both sides of the subtraction have the same precision.
                SimpleDateFormat sdf = AppConstant.appDateTimeSSFormat;
                Date currentTime = sdf.parse(sdf.format(new Date()));
                Date posted_time = sdf.parse(dto.getLuDate());

                // Difference in milliseconds; a post date in the future gives a negative value,
                // every unit below is then zero or less, and the label is hidden.
                long difference_In_Time = currentTime.getTime() - posted_time.getTime();

                System.out.println("startDate : " + posted_time);
                System.out.println("endDate : " + currentTime);
                System.out.println("different : " + difference_In_Time);

                // Each unit is the remainder within the next larger unit. Example: 3,725,000 ms
                // gives 5 seconds, 2 minutes, 1 hour and 0 days.
                long difference_In_Seconds
                        = (difference_In_Time / 1000)
                        % 60;

                long difference_In_Minutes
                        = (difference_In_Time / (1000 * 60))
                        % 60;

                long difference_In_Hours
                        = (difference_In_Time / (1000 * 60 * 60))
                        % 24;

                // Days are not wrapped, so any difference of 24 hours or more gives at least 1.
                long difference_In_Days
                        = difference_In_Time / (1000 * 60 * 60 * 24);

                // Only the largest nonzero unit is shown, checked from days down: the 3,725,000 ms
                // example reads as 1 hour ago, and 90 seconds reads as 1 minute ago.
                if (difference_In_Days > 0) {
                    // From one whole day on, the stored date is shown in the no-year format
                    // instead of relative text.
                    holder.binding.tvPostedAgo.setText(CommonClass.getDateTime(dto.getLuDate(), AppConstant.appDateTimeFormat_no_yyyy));
                } else if (difference_In_Hours > 0) {
                    // A value of exactly 1 takes the singular string; larger values take the
                    // plural one, and minutes and seconds follow the same rule.
                    if (difference_In_Hours == 1) {
                        holder.binding.tvPostedAgo.setText(difference_In_Hours + " " + context.getResources().getString(R.string.hour) + " " + context.getResources().getString(R.string.ago));
                    } else {
                        holder.binding.tvPostedAgo.setText(difference_In_Hours + " " + context.getResources().getString(R.string.hourss) + " " + context.getResources().getString(R.string.ago));
                    }
                } else if (difference_In_Minutes > 0) {
                    if (difference_In_Minutes == 1) {
                        holder.binding.tvPostedAgo.setText(difference_In_Minutes + " " + context.getResources().getString(R.string.minute) + " " + context.getResources().getString(R.string.ago));
                    } else {
                        holder.binding.tvPostedAgo.setText(difference_In_Minutes + " " + context.getResources().getString(R.string.minutes) + " " + context.getResources().getString(R.string.ago));
                    }
                } else if (difference_In_Seconds > 0) {

                    if (difference_In_Seconds == 1) {
                        holder.binding.tvPostedAgo.setText(difference_In_Seconds + " " + context.getResources().getString(R.string.second) + " " + context.getResources().getString(R.string.ago));
                    } else {
                        holder.binding.tvPostedAgo.setText(difference_In_Seconds + " " + context.getResources().getString(R.string.seconds) + " " + context.getResources().getString(R.string.ago));
                    }
                } else {
                    // Reached when the difference is under one second or negative.
                    holder.binding.tvPostedAgo.setVisibility(View.GONE);
                }
            } else {
                holder.binding.tvPostedAgo.setVisibility(View.GONE);
            }


            // Visibility and text both use the trimmed source title, so a blank title hides the
            // source line.
            if (dto.getSourceTitle() != null && dto.getSourceTitle().trim().length() > 0) {
                holder.binding.lnSource.setVisibility(View.VISIBLE);
                holder.binding.tvSource.setText(dto.getSourceTitle().trim());
            } else {
                holder.binding.lnSource.setVisibility(View.GONE);
            }
            // The blank check trims, but the title is shown as stored, with any surrounding
            // spaces.
            if (dto.getTitle() != null && dto.getTitle().trim().length() > 0) {
                holder.binding.tvTitle.setVisibility(View.VISIBLE);
                holder.binding.tvTitle.setText(dto.getTitle());
            } else {
                holder.binding.tvTitle.setVisibility(View.GONE);
            }

            // Content type 1 takes the description HTML from getUrl() and type 2 from
            // getContent(); both are parsed with Html.fromHtml before being handed to
            // ReadMoreOption.
            if (dto.getContentType() == 1) {
                if (dto.getUrl().trim().length() > 0) {
                    holder.binding.tvDescription.setVisibility(View.VISIBLE);
                    // A new ReadMoreOption with builder defaults is built on every bind and
                    // applied to the description view.
                    ReadMoreOption readMoreOption = new ReadMoreOption.Builder(context)
                            .build();
                    readMoreOption.addReadMoreTo(holder.binding.tvDescription, Html.fromHtml(dto.getUrl()));
                } else {
                    holder.binding.tvDescription.setVisibility(View.GONE);
                }
            } else if (dto.getContentType() == 2) {
                if (dto.getContent().trim().length() > 0) {
                    holder.binding.tvDescription.setVisibility(View.VISIBLE);
                    ReadMoreOption readMoreOption = new ReadMoreOption.Builder(context)
                            .build();
                    readMoreOption.addReadMoreTo(holder.binding.tvDescription, Html.fromHtml(dto.getContent()));
                } else {
                    holder.binding.tvDescription.setVisibility(View.GONE);
                }
            }


            // Type 2 rows show a YouTube link; all other types go to the banner branch below,
            // where 1 is an image and 3 is a GIF or video.
            if (dto.getType() == 2) {
              if (dto.getYlink() != null && dto.getYlink().trim().length() > 0) {
                // A 6 dp margin converted to pixels is taken off the row width before the frame
                // height is derived.
                float marginWidth = CommonClass.dipToPixels(context, 6);
                Log.e("marginWidth", "" + marginWidth);
                // 16:9 frame for the video thumbnail
                height = (screenWidth - marginWidth) / 1.778;

                // requestLayout() schedules a layout pass that picks up the height set on the next
                // line. Example: width 1080 px and margin 18 px give (1080 - 18) / 1.778 = 597.3,
                // stored as 597 px.
                holder.binding.cvVideoView.requestLayout();
                holder.binding.cvVideoView.getLayoutParams().height = (int) height;


                // Recycled holders may have shown another media kind, so every other media view is
                // hidden explicitly here.
                holder.binding.lnAttachment.setVisibility(View.VISIBLE);
                holder.binding.cvVideoView.setVisibility(View.VISIBLE);
                holder.binding.rlBanner.setVisibility(View.GONE);
                holder.binding.flMedia.setVisibility(View.GONE);
                holder.binding.ivGifImage.setVisibility(View.GONE);

                // Kept as a final local so the click listener below opens this row's video even
                // after the holder is rebound.
                final String videoId = getYoutubeVideoIdFromUrl(dto.getYlink().trim());

                Log.e("videoId in List", ""+videoId);
                // A link with no recognisable id hides the video card and sets no play listener.
                if (videoId != null) {
                    holder.binding.cvVideoView.setVisibility(View.VISIBLE);

                    // The row thumbnail uses the sddefault image of the parsed id.
                    String youtubeImageURL = "http://img.youtube.com/vi/" + videoId + "/sddefault.jpg";

                    // The no_media drawable replaces the thumbnail when loading fails; both
                    // callbacks do nothing.
                    Picasso.with(context)
                            .load(youtubeImageURL)
                            .error(R.drawable.no_media)
                            .into(holder.binding.ivVideoImage, new Callback() {
                                @Override
                                public void onSuccess() {

                                }
                                @Override
                                public void onError() {
                                }
                            });

                    // The listener is replaced on every bind, so it always refers to the id
                    // captured by this bind.
                    holder.binding.rlPlayVideo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            // Opens the video only when the YouTube API service reports SUCCESS;
                            // the intent starts at 100 ms with autoplay and lightbox mode turned
                            // on.
                            if (YouTubeApiServiceUtil.isYouTubeApiServiceAvailable(context).equals(YouTubeInitializationResult.SUCCESS)) {
                                Intent youtubeIntent = YouTubeStandalonePlayer.createVideoIntent((Activity) context, youtubeApiKey, videoId, 100, true, true);
                                context.startActivity(youtubeIntent);
                            } else {
                                // Any other service result only shows a short toast.
                                Toast.makeText(context, "No Player", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                } else {
                    holder.binding.cvVideoView.setVisibility(View.GONE);
                }
              } else {
                // An empty link hides the whole attachment area, which also hides its child media
                // views.
                holder.binding.cvVideoView.setVisibility(View.GONE);

                holder.binding.rlBanner.setVisibility(View.GONE);
                holder.binding.lnAttachment.setVisibility(View.GONE);
              }
            } else {

                // Only the first banner is displayed; the rest of the list is used just in the
                // size check for type 3.
                ArrayList<AttachmentDto> banners = dto.getBanners();
                if (banners != null && !banners.isEmpty()) {
                    float marginWidth = CommonClass.dipToPixels(context, 6);
                    Log.e("marginWidth", "" + marginWidth);
                    // 16:9 default height, used when the attachment has no stored image size.
                    height = (screenWidth - marginWidth) / 1.778;

                    final AttachmentDto attachmentDto = banners.get(0);

                    double width = attachmentDto.getImgWidth();
                    double originalHeight = attachmentDto.getImgHeight();

                    // Scale the known image size to the available width
                    if (width > 0 && originalHeight > 0) {
                        // With a known size the image is scaled to the available width, keeping
                        // its aspect ratio.
                        height = screenWidth - marginWidth;

                        // Equivalent to originalHeight × available / width. Example: available
                        // 1062 px and an 800 × 600 image give 600 + (262 / 800 × 600) = 796.5,
                        // stored as 796 px.
                        height = originalHeight + ((height - width) / width * originalHeight);
                    }

                    Log.e("height", "" + height);

                    // The same height goes to all four media containers so whichever one this type
                    // shows already has it.
                    holder.binding.cvVideoView.requestLayout();
                    holder.binding.cvVideoView.getLayoutParams().height = (int) height;

                    holder.binding.rlBanner.requestLayout();
                    holder.binding.rlBanner.getLayoutParams().height = (int) height;

                    holder.binding.flMedia.requestLayout();
                    holder.binding.flMedia.getLayoutParams().height = (int) height;

                    holder.binding.ivGifImage.requestLayout();
                    holder.binding.ivGifImage.getLayoutParams().height = (int) height;

                    holder.binding.lnAttachment.setVisibility(View.VISIBLE);


                    // Image banners show rlBanner and ivBanner and hide the video card, media
                    // frame and GIF view.
                    if (dto.getType() == 1) {
                        holder.binding.lnAttachment.setVisibility(View.VISIBLE);
                        holder.binding.ivBanner.setVisibility(View.VISIBLE);

                        holder.binding.cvVideoView.setVisibility(View.GONE);
                        holder.binding.flMedia.setVisibility(View.GONE);
                        holder.binding.ivGifImage.setVisibility(View.GONE);
                        holder.binding.rlBanner.setVisibility(View.VISIBLE);


                        // With a known size the height is already right, so Picasso loads straight
                        // into the view and hides the progress bar on success.
                        if (width > 0 && originalHeight > 0) {

                            // Load errors show no_image_1; the empty onError leaves the progress
                            // bar as it is.
                            Picasso.with(context)
                                    .load(attachmentDto.getFileUrl())
                                    .error(R.drawable.no_image_1)
                                    .into(holder.binding.ivBanner, new Callback() {
                                        @Override
                                        public void onSuccess() {
                                            holder.binding.pbBanner.setVisibility(View.GONE);
                                        }

                                        @Override
                                        public void onError() {

                                        }
                                    });

                        } else {

                            // The Target is kept as the banner view's tag so it stays referenced
                            // while the request runs.
                            Target target = new Target() {
                                @Override
                                public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                                    holder.binding.pbBanner.setVisibility(View.GONE);

                                    // These int locals shadow the adapter's height field, which is
                                    // reached through OldNewsListAdapter.this.height.
                                    int width = bitmap.getWidth();
                                    int height = bitmap.getHeight();

                                    if (width > 0 && height > 0) {
                                        // Images less than 1.55 times as tall as wide are scaled
                                        // to the width minus 20 px. Example: screenWidth 1080 and
                                        // a 500 × 400 bitmap give 400 + (560 / 500 × 400) = 848; a
                                        // 500 × 800 bitmap is taller than 775, so it falls back to
                                        // 16:9.
                                        if (height < width * 1.55) {
                                            OldNewsListAdapter.this.height = height + ((screenWidth - 20 - width) / width * height);
                                        } else {
                                            // Uses marginWidth captured from the enclosing bind.
                                            OldNewsListAdapter.this.height = (screenWidth - marginWidth) / 1.778;

                                        }
                                    } else {
                                        OldNewsListAdapter.this.height = (screenWidth - marginWidth) / 1.778;

                                    }
                                    Log.e("Inside height", "" + OldNewsListAdapter.this.height);

                                    holder.binding.rlBanner.requestLayout();
                                    // Only the banner container is resized here; the other
                                    // containers keep the default height set during the bind.
                                    holder.binding.rlBanner.getLayoutParams().height = (int) OldNewsListAdapter.this.height;
                                    holder.binding.ivBanner.setImageBitmap(bitmap);
                                }

                                @Override
                                public void onBitmapFailed(Drawable errorDrawable) {
                                    // A failed load only hides the progress bar; no error image is
                                    // set on this path.
                                    holder.binding.pbBanner.setVisibility(View.GONE);
                                }

                                @Override
                                public void onPrepareLoad(Drawable placeHolderDrawable) {

                                }
                            };

                            holder.binding.ivBanner.setTag(target);
                            // No error drawable is set on this request, so failures end in
                            // onBitmapFailed above.
                            Picasso.with(context)
                                    .load(attachmentDto.getFileUrl())
                                    .into(target);
                        }

                        // Tapping the banner opens the full viewer with just this attachment.
                        holder.binding.ivBanner.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                openBannerImage(attachmentDto);
                            }
                        });
                    } else if (dto.getType() == 3) {

                        // Type 3 starts with the media frame shown; the GIF branch below swaps it
                        // for the GIF view.
                        holder.binding.lnAttachment.setVisibility(View.VISIBLE);
                        holder.binding.rlBanner.setVisibility(View.GONE);
                        holder.binding.cvVideoView.setVisibility(View.GONE);
                        holder.binding.flMedia.setVisibility(View.VISIBLE);

                        // Only a single attachment is bound into the media views.
                        if (banners.size() == 1) {

                            // A URL counts as a GIF when it contains .gif in all lower or all
                            // upper case anywhere in it; every other URL is played as video.
                            if(attachmentDto.getFileUrl().contains(".gif") || attachmentDto.getFileUrl().contains(".GIF")){

                                holder.binding.flMedia.setVisibility(View.GONE);
                                holder.binding.ivGifImage.setVisibility(View.VISIBLE);


                                String gifUrl = attachmentDto.getFileUrl();
                                // The thumbnail request loads the same URL as the main Glide
                                // request.
                                RequestBuilder<Drawable> requestBuilder = Glide.with(context).load(gifUrl);
                                Glide.with(context)
                                        .load(gifUrl)
                                        .thumbnail(requestBuilder)
                                        .into(holder.binding.ivGifImage);


                                // Tapping the GIF opens the GIF viewer with only this attachment.
                                holder.binding.ivGifImage.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        openGifImage(attachmentDto);
                                    }
                                });

                            }else{
                                 // Non-GIF attachments play in the row's PlayerView, and the GIF
                                 // view is hidden.
                                 holder.binding.flMedia.setVisibility(View.VISIBLE);
                                holder.binding.ivGifImage.setVisibility(View.GONE);

                                BandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
                                TrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(bandwidthMeter);
                                // The adaptive track selector built from the bandwidth meter is
                                // the one given to the new player.
                                TrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
                                LoadControl loadControl = new DefaultLoadControl();


                                // A recycled view may still hold the player of its previous row;
                                // releasing it frees that player before this row gets a new one.
                                if (holder.binding.playerView.getPlayer() != null) {
                                    ((SimpleExoPlayer) holder.binding.playerView.getPlayer()).release();
                                }
                                // A new player is created on every bind of a video row; rowPlayer
                                // keeps this row's instance because the field is overwritten by
                                // later binds.
                                player = ExoPlayerFactory.newSimpleInstance(context,
                                        trackSelector);
                                final SimpleExoPlayer rowPlayer = player;


                                holder.binding.playerView.setPlayer(player);
                                // Zoom mode fills the frame and crops the video; the built-in
                                // controller is off because the row uses its own overlay and
                                // volume icon.
                                holder.binding.playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_ZOOM);
                                holder.binding.playerView.setUseController(false);
                                holder.binding.playerView.setKeepScreenOn(false);
                                // Rows start muted, and the icon set on the next line matches
                                // that.
                                setVolumeControl(VolumeState.OFF);

                                Picasso.with(context).load(R.drawable.volume_off).into(holder.binding.ivVolume);
                                // The toggle reads the real volume of this row's player, so it
                                // stays correct even when the shared field points at another row's
                                // player.
                                holder.binding.ivVolume.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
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

                                // Show the volume toggle after one second
                                Handler handler = new Handler();
                                // The Handler uses the looper of the binding thread, the main
                                // thread, so the icon is made visible on the UI thread one second
                                // after the bind.
                                handler.postDelayed(new Runnable() {
                                    public void run() {
                                        holder.binding.ivVolume.setVisibility(View.VISIBLE);
                                    }
                                }, 1000);


                                // Progressive media is read over HTTP through a default data
                                // source whose user agent is built from the name ExoPlayer.
                                DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context,
                                        Util.getUserAgent(context, "ExoPlayer"));
                                DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
                                // The null handler and listener mean this media source reports no
                                // load events.
                                ExtractorMediaSource mediaSource = new ExtractorMediaSource(Uri.parse(attachmentDto.getFileUrl()),
                                        dataSourceFactory, extractorsFactory, null, null);

                                player.addListener(new Player.EventListener() {
                                    @Override
                                    public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
                                    }

                                    @Override
                                    public void onTracksChanged(TrackGroupArray trackGroup, TrackSelectionArray trackSelection) {
                                    }

                                    @Override
                                    public void onLoadingChanged(boolean isLoading) {
                                    }

                                    @Override
                                    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                                        // READY hides the play overlay and BUFFERING shows it;
                                        // IDLE leaves the overlay as it was.
                                        switch (playbackState) {
                                            case Player.STATE_READY: {
                                                holder.binding.rlPlay.setVisibility(View.GONE);
                                                break;
                                            }
                                            case Player.STATE_BUFFERING: {
                                                holder.binding.rlPlay.setVisibility(View.VISIBLE);
                                                break;
                                            }
                                            // At the end the overlay returns and the player is
                                            // rewound and paused, so the video does not loop.
                                            case Player.STATE_ENDED: {
                                                holder.binding.rlPlay.setVisibility(View.VISIBLE);
                                                player.seekTo(0);
                                                player.setPlayWhenReady(false);
                                                break;
                                            }
                                        }
                                    }

                                    @Override
                                    public void onRepeatModeChanged(int repeatMode) {
                                    }

                                    @Override
                                    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
                                    }

                                    @Override
                                    public void onPlayerError(ExoPlaybackException error) {
                                    }

                                    @Override
                                    public void onPositionDiscontinuity(int reason) {
                                        // Only logs the discontinuity reason code.
                                        Log.e("Reaon", "" + reason);
                                    }

                                    @Override
                                    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
                                    }

                                    @Override
                                    public void onSeekProcessed() {

                                    }
                                });

                                // prepare() starts loading this media; the overlay stays visible
                                // until the READY state hides it.
                                player.prepare(mediaSource);
                                // The progress bar is hidden right away; the rlPlay overlay shows
                                // loading state from here on.
                                holder.binding.progressBar.setVisibility(View.GONE);
                                holder.binding.rlPlay.setVisibility(View.VISIBLE);

                                holder.binding.playerView.requestFocus();

                                // Start playback automatically once the media is ready
                                player.setPlayWhenReady(true);
                                // Tapping the video surface opens the full-screen player at the
                                // row's current position.
                                holder.binding.playerView.getVideoSurfaceView().setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // Logs the position of the most recently created player,
                                        // which may belong to another row.
                                        Log.e("Position", ""+player.getCurrentPosition());

                                        // The position is read from this row's own player before
                                        // pausePlayer() seeks to 0.
                                        long currentPosition = holder.binding.playerView.getPlayer().getCurrentPosition();
                                        // pausePlayer() acts on the shared field, the most
                                        // recently created player.
                                        pausePlayer();
                                        openExoPlayerView(attachmentDto, currentPosition);
                                    }
                                });
                                // The play overlay opens the full-screen player from the
                                // beginning.
                                holder.binding.rlPlay.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // The latest player is rewound and paused before this
                                        // row's media opens in the full-screen player.
                                        pausePlayer();
                                        openExoPlayerView(attachmentDto, 0);
                                    }
                                });
                            }


                        }
                    } else {
                        // Banner types other than 1 and 3 hide the attachment area.
                        holder.binding.lnAttachment.setVisibility(View.GONE);
                    }
                } else {
                    // A missing or empty banner list hides the attachment area.
                    holder.binding.lnAttachment.setVisibility(View.GONE);
                }
            }

            // The liked flag 0 selects the outline icon and 1 the filled icon.
            if (dto.getLiked() == 0) {
                holder.binding.ivLike.setImageResource(R.drawable.like_normal);
            } else if (dto.getLiked() == 1) {
                holder.binding.ivLike.setImageResource(R.drawable.like_filled);
            }

            // A count of 1 takes the singular word, larger counts the plural, and zero or less
            // shows the bare word with no number.
            if (dto.getLikeCount() > 0) {
                if (dto.getLikeCount() == 1) {
                    holder.binding.tvLike.setText(dto.getLikeCount() + " " + context.getResources().getString(R.string.like));
                } else {
                    holder.binding.tvLike.setText(dto.getLikeCount() + " " + context.getResources().getString(R.string.likes));
                }
            } else {
                holder.binding.tvLike.setText(context.getResources().getString(R.string.like));
            }

            // Comment counts use the same singular and plural rule as likes.
            if (dto.getCommentCount() > 0) {
                if (dto.getCommentCount() == 1) {
                    holder.binding.tvComment.setText(dto.getCommentCount() + " " + context.getResources().getString(R.string.comment));
                } else {
                    holder.binding.tvComment.setText(dto.getCommentCount() + " " + context.getResources().getString(R.string.comments));
                }
            } else {
                holder.binding.tvComment.setText(context.getResources().getString(R.string.comment));
            }

            // The referral section and its divider are shown together only when the label has
            // non-blank text.
            if (dto.getReferLabelText() != null && dto.getReferLabelText().trim().length() > 0) {
                holder.binding.lnReferralMain.setVisibility(View.VISIBLE);
                holder.binding.vReferralLine.setVisibility(View.VISIBLE);
                holder.binding.tvRefer.setText(dto.getReferLabelText());
            } else {
                holder.binding.lnReferralMain.setVisibility(View.GONE);
                holder.binding.vReferralLine.setVisibility(View.GONE);
            }

            // The menu button is shown only when getIsEdit() is 1.
            if (dto.getIsEdit() == 1) {
                holder.binding.lnMenuPopup.setVisibility(View.VISIBLE);
            } else {
                holder.binding.lnMenuPopup.setVisibility(View.GONE);
            }

            // The listener receives the exact action strings Like, share, Comment, ReferNow,
            // Details and MenuPopup, case as written, with the position given to this bind.
            holder.binding.lnLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position is the one this row was bound with; it changes only when the
                    // row is bound again.
                    newsListener.takeActions(position, "Like");
                }
            });

            holder.binding.lnShare.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // The latest video is rewound and paused, and this row's video, when it is
                    // another player, is stopped before leaving the list for another action.
                    pausePlayer();
                    if (holder.binding.playerView.getPlayer() != player) {
                        pausePlayer(holder);
                    }
                    newsListener.takeActions(position, "share");
                }
            });

            holder.binding.lnComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    // Same pausing as share: the latest player is rewound and paused, and this
                    // row's player is stopped when it is a different instance.
                    pausePlayer();
                    if (holder.binding.playerView.getPlayer() != player) {
                        pausePlayer(holder);
                    }
                    newsListener.takeActions(position, "Comment");
                }
            });

            holder.binding.lnRefer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Refer, details and menu actions pause only the most recently created player.
                    pausePlayer();
                    newsListener.takeActions(position, "ReferNow");
                }
            });

            holder.binding.lnMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pausePlayer();
                    newsListener.takeActions(position, "Details");
                }
            });

            holder.binding.lnMenuPopup.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    pausePlayer();
                    newsListener.takeActions(position, "MenuPopup");
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * The slider bundle is expected to carry the attachment under the extra key; a missing bundle
     * or a wrong type is caught and printed.
     */
    @Override
    public void onSliderClick(BaseSliderView slider) {
        try {
            AttachmentDto attachmentDto = (AttachmentDto) slider.getBundle().getSerializable("extra");
            openBannerImage(attachmentDto);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Adds nothing to RecyclerView's default attach handling.
     */
    @Override
    public void onViewAttachedToWindow(@NonNull ViewHolder holder) {
        super.onViewAttachedToWindow(holder);
    }

    @Override
    public void onViewDetachedFromWindow(@NonNull ViewHolder holder) {
        // Releasing frees the player and decoders of a row that scrolls off screen; the play
        // overlay is shown again for when the row comes back.
        if (holder.binding.playerView.getPlayer() != null) {
            ((SimpleExoPlayer) holder.binding.playerView.getPlayer()).release();
            holder.binding.rlPlay.setVisibility(View.VISIBLE);
        }



        super.onViewDetachedFromWindow(holder);
    }

    /**
     * Rewinds the latest player to 0 and pauses it without stopping, so its media stays prepared
     * and restartPlayer() can resume it.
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
     * Clearing the field after release turns later pausePlayer() and restartPlayer() calls into
     * no-ops until a new video row is bound.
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
     * Resumes the latest player from its current position, which is 0 after pausePlayer(); does
     * nothing once releasePlayer() has run.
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

}
