/*
 * Binds one news feed item from a NewsListDto into a RecyclerView row held through a view-binding
 * object. onBind drives everything: it sizes the media area to a 16:9 box, fills the posted-ago
 * text, title, source and description, picks an attachment layout by the item's type (none, image
 * banners, a YouTube link or an uploaded video file), then styles the like, comment, register and
 * refer controls. For the YouTube case, getYoutubeThumbnailUrlFromVideoUrl and
 * getYoutubeVideoIdFromUrl store the extracted id in the videoId field, which the asynchronous
 * thumbnail callbacks and the play click read later. Every tap on an action control is forwarded
 * to the NewsListener as the bound position plus an action string.
 */
package com.dradavel.icanrefer.v2.news.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.animations.DescriptionAnimation;
import com.daimajia.slider.library.slidertypes.BaseSliderView;
import com.daimajia.slider.library.slidertypes.DefaultSliderView;
import com.google.android.youtube.player.YouTubeApiServiceUtil;
import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeStandalonePlayer;
import com.google.android.youtube.player.YouTubeThumbnailLoader;
import com.google.android.youtube.player.YouTubeThumbnailView;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.ReadMoreOption;
import com.dradavel.icanrefer.databinding.NewsListItemTmplBinding;
import com.dradavel.icanrefer.dto.AttachmentDto;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.v2.news.dto.NewsListDto;
import com.dradavel.icanrefer.v2.news.listener.NewsListener;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Fields other than the binding are overwritten on every onBind, so callbacks and click handlers
 * created earlier read the values stored by the most recent bind.
 */
public class PlayerViewHolder extends RecyclerView.ViewHolder{
    public NewsListItemTmplBinding parent;
    /**
     * Set on each bind and used only for the uploaded-video case, to clear and load ivThumbImage.
     */
    public RequestManager requestManager;
    /**
     * Last id extracted from a YouTube link, or null when the link matched no known form; read
     * later by the thumbnail loader callback and the play click.
     */
    private String videoId;
    /**
     * Set in onBind and used for resources, Picasso, slider views and, in the play click, cast to
     * Activity, so the bound context must be an Activity for playback to start.
     */
    private Context context;
    /**
     * Gate so that this holder runs only one YouTubeThumbnailView initialization at a time: false
     * while a call is pending, true again after either the success or the failure callback.
     */
    private boolean readyForLoadingYoutubeThumbnail = true;

    public PlayerViewHolder(@NonNull NewsListItemTmplBinding itemView) {
        super(itemView.getRoot());
        parent = itemView;
    }


    /**
     * Opens the path through MediaMetadataRetriever and returns the frame that getFrameAtTime with
     * no time argument picks, which may be null. Any Exception is printed and rethrown as a plain
     * Throwable whose message carries the original message.
     */
    public static Bitmap retriveVideoFrameFromVideo(String videoPath)throws Throwable {
        Bitmap bitmap = null;
        MediaMetadataRetriever mediaMetadataRetriever = null;
        try {
            mediaMetadataRetriever = new MediaMetadataRetriever();
            // The overload taking a header map is the one that accepts a URL string; an empty map
            // sends no extra headers.
            mediaMetadataRetriever.setDataSource(videoPath, new HashMap<String, String>());
            bitmap = mediaMetadataRetriever.getFrameAtTime();
        } catch (Exception e) {
            e.printStackTrace();
            throw new Throwable("Exception in retriveVideoFrameFromVideo(String videoPath)"
                    + e.getMessage());

        } finally {
            if (mediaMetadataRetriever != null) {
                // Runs on both success and failure so the retriever's native resources are always
                // freed.
                mediaMetadataRetriever.release();
            }
        }
        return bitmap;
    }

    public String getYoutubeThumbnailUrlFromVideoUrl(String videoUrl){
        videoId = getYoutubeVideoIdFromUrl(videoUrl);
        return "http://img.youtube.com/vi/"+videoId+"/0.jpg";
    }

    /**
     * Returns the video id, or null when neither the short-link check nor the pattern matches. ulr
     * must not be null, since replace is called on it first.
     */
    public String getYoutubeVideoIdFromUrl(String ulr) {
        // Handles short links (youtu.be/<id>) and watch, videos and embed links
        ulr = ulr.replace("&feature=youtu.be","");
        // The check ignores case, but the substring is cut from the original string.
        if (ulr.toLowerCase().contains("youtu.be")){
            return ulr.substring(ulr.lastIndexOf("/") + 01).split("[?#&]")[0];
        }
        String pattern = "(?<=watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*";
        Pattern compiledPattern = Pattern.compile(pattern);
        Matcher matcher = compiledPattern.matcher(ulr);
        if (matcher.find()) {
            return matcher.group();
        }
        return null;
    }

    /**
     * screenWidth is in pixels. position is captured by every click listener set below, and
     * youtubeApiKey is used both for thumbnail loading and for the standalone player intent.
     */
    public void onBind(NewsListDto dto, RequestManager requestManager, double screenWidth, Context context, NewsListener newsListener, int position, String youtubeApiKey) {
        this.context=context;
        this.requestManager=requestManager;
        // Lets code that holds only the row's root view recover this holder.
        parent.getRoot().setTag(this);

        // Heights are assigned on the layout params directly; the change takes effect in the
        // layout pass these requestLayout calls schedule.
        parent.cvVideoView.requestLayout();
        // 16:9 height for the media area
        int playerHeight=(int)((screenWidth-20)/1.778);
        // Example: screenWidth 1080 gives (1080 - 20) / 1.778 = 596.2, truncated to 596 px.
        ViewGroup.LayoutParams params = parent.cvVideoView.getLayoutParams();
        params.height = playerHeight;

        // The slider, single-banner container and local-video frame all get the same height, so
        // every attachment variant fills the same box.
        parent.viewFlipper.requestLayout();
        parent.viewFlipper.getLayoutParams().height= playerHeight;
        parent.rlBanner.requestLayout();
        parent.rlBanner.getLayoutParams().height=playerHeight;

        parent.flMedia.requestLayout();
        parent.flMedia.getLayoutParams().height=playerHeight;

        // Now is formatted and parsed back with the same format as the stored date, so both values
        // share that format's precision. If either parse fails, its Date stays null, diff becomes
        // 0, and the label ends up hidden.
        if (dto.getLuDate() != null && (!dto.getLuDate().trim().isEmpty())) {
            parent. tvPostedAgo.setVisibility(View.VISIBLE);
            SimpleDateFormat dateFormat = AppConstant.appDateTimeSSFormat;
            String date1 = dateFormat.format(new Date());
            Date d1 = null;
            Date d2 = null;
            try {
                d1 = dateFormat.parse(date1);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            String date2 = dto.getLuDate();
            try {
                d2 = AppConstant.appDateTimeSSFormat.parse(date2);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            //in milliseconds
            long diff = (d1 == null || d2 == null) ? 0 : d1.getTime() - d2.getTime();

            // Each unit is taken from the whole difference, not from a remainder, and the cascade
            // below shows only the largest non-zero unit. Example: diff 5,400,000 ms gives days 0
            // and hours 1, so the text reads one hour ago and the 90 minutes are ignored.
            long diffSeconds = diff / 1000; //long dividing
            long diffMinutes = diff / (60 * 1000) ;
            long diffHours = diff / (60 * 60 * 1000);
            long diffDays = diff / (24 * 60 * 60 * 1000);

            // Any difference of at least 24 hours shows the formatted date without the year
            // instead of a relative time.
            if (diffDays > 0){
                // Show Full Date
                parent.tvPostedAgo.setText(CommonClass.getDateTime(dto.getLuDate(), AppConstant.appDateTimeFormat_no_yyyy));
            } else {
                // Exactly 1 uses the singular string resource; larger counts use the plural one.
                // The same rule applies to minutes and seconds below.
                if (diffHours>0){
                    if (diffHours==1)
                        parent.tvPostedAgo.setText( diffHours + " " + context.getResources().getString(R.string.hour) + " " + context.getResources().getString(R.string.ago));
                    else
                        parent.tvPostedAgo.setText( diffHours + " " +context.getResources().getString(R.string.hourss) + " " + context.getResources().getString(R.string.ago));
                } else {
                    if (diffMinutes>0){
                        if( diffMinutes == 1) {
                            parent.tvPostedAgo.setText(diffMinutes + " " + context.getResources().getString(R.string.minute) + " " + context.getResources().getString(R.string.ago));
                        } else {
                            parent.tvPostedAgo.setText(diffMinutes + " " + context.getResources().getString(R.string.minutes) + " " + context.getResources().getString(R.string.ago));
                        }
                    } else {
                        if (diffSeconds>0){
                            if( diffSeconds == 1) {
                                parent.tvPostedAgo.setText(diffSeconds + " " + context.getResources().getString(R.string.second) + " " + context.getResources().getString(R.string.ago));
                            } else {
                                parent.tvPostedAgo.setText(diffSeconds + " " + context.getResources().getString(R.string.seconds) + " " + context.getResources().getString(R.string.ago));
                            }
                        } else {
                            // Reached when the difference is under one second, negative (a future
                            // timestamp), or 0 after a parse failure.
                            parent.tvPostedAgo.setVisibility(View.GONE);
                        }
                    }
                }
            }

        } else  {
            parent.tvPostedAgo.setVisibility(View.GONE);
        }

        // The check and the shown text both use the trimmed source title, whereas the title below
        // is checked trimmed but shown untrimmed.
        if (dto.getSourceTitle() != null && (!dto.getSourceTitle().trim().isEmpty())) {
            parent.lnSource.setVisibility(View.VISIBLE);
            parent.tvSource.setText(dto.getSourceTitle().trim());
        } else  {
            parent.lnSource.setVisibility(View.GONE);
        }

        if (dto.getTitle() != null && (!dto.getTitle().trim().isEmpty())) {
            parent.tvTitle.setVisibility(View.VISIBLE);
            parent.tvTitle.setText(dto.getTitle());
        } else  {
            parent.tvTitle.setVisibility(View.GONE);
        }

        // contentType 1 renders the url field as HTML and 2 renders the content field. Any other
        // value leaves tvDescription as the previous bind of this holder set it. The chosen field
        // must not be null, because it is trimmed first.
        if (dto.getContentType() == 1) {
            if (dto.getUrl().trim().length() <= 0) {
                parent.tvDescription.setVisibility(View.GONE);
            } else {
                parent.tvDescription.setVisibility(View.VISIBLE);
                // A new ReadMoreOption is built on each bind and attaches the HTML-parsed text to
                // tvDescription.
                ReadMoreOption readMoreOption = new ReadMoreOption.Builder(context)
                        .build();
                readMoreOption.addReadMoreTo(parent.tvDescription, Html.fromHtml(dto.getUrl()));
            }
        } else if (dto.getContentType() == 2) {
            if (dto.getContent().trim().length() <= 0) {
                parent.tvDescription.setVisibility(View.GONE);
            } else {
                parent.tvDescription.setVisibility(View.VISIBLE);
                ReadMoreOption readMoreOption = new ReadMoreOption.Builder(context)
                        .build();
                readMoreOption.addReadMoreTo(parent.tvDescription, Html.fromHtml(dto.getContent()));
            }
        }

        // The type picks the attachment layout: 0 none, 1 image banners, 2 YouTube link, 3
        // uploaded video files. Other values change none of the attachment views.
        if (dto.getType() == 0) {
            // No Need Show Attachment
            parent.lnAttachment.setVisibility(View.GONE);
        } else  if (dto.getType() == 1) {
            // Display as Banner
            ArrayList<AttachmentDto> banners=dto.getBanners();
            // A banner item with no files hides the whole attachment area, not just the image
            // views.
            if (banners == null || banners.isEmpty()) {
                parent.lnAttachment.setVisibility(View.GONE);
                parent.viewFlipper.setVisibility(View.GONE);
                parent.rlBanner.setVisibility(View.GONE);
            } else {
                // Load Banner Image
                parent.lnAttachment.setVisibility(View.VISIBLE);
                parent.ivBanner.setVisibility(View.VISIBLE);
                parent.cvVideoView.setVisibility(View.GONE);
                parent.flMedia.setVisibility(View.GONE);

                // The banner image is given a height equal to the full screen width (1080 px on a
                // 1080-px screen), while its container rlBanner keeps playerHeight.
                int w1=(int)screenWidth;
                parent.ivBanner.getLayoutParams().height = w1;

                // One file is shown as a static image through Picasso; two or more go into the
                // auto-cycling slider.
                if (banners.size()==1) {
                    parent.rlBanner.setVisibility(View.VISIBLE);
                    parent.viewFlipper.setVisibility(View.GONE);
                    // A failed load shows no_image_1. pbBanner is hidden only in onSuccess,
                    // because onError does nothing.
                    Picasso.with(context).load(banners.get(0).getFileUrl())
                            .error(R.drawable.no_image_1)
                            .into(parent.ivBanner, new Callback() {
                                @Override
                                public void onSuccess() {
                                    parent.pbBanner.setVisibility(View.GONE);
                                }

                                @Override
                                public void onError() {
                                }
                            });
                } else {
                    parent.viewFlipper.setVisibility(View.VISIBLE);
                    parent.rlBanner.setVisibility(View.GONE);
                    // Clearing first keeps a recycled holder from adding this item's slides after
                    // slides left from a previous item.
                    parent.viewFlipper.removeAllSliders();
                    for (AttachmentDto fileDto : banners) {
                        DefaultSliderView view = new DefaultSliderView(context);
                        String item = fileDto.getFileUrl();
                        view.image(item).setScaleType(BaseSliderView.ScaleType.
                                CenterInside);
                        parent.viewFlipper.addSlider(view);
                    }
                    parent.viewFlipper.setPresetTransformer(SliderLayout.Transformer.Default);
                    parent.viewFlipper.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
                    parent.viewFlipper.setCustomAnimation(new DescriptionAnimation());
                    // Each slide stays for 6000 ms, and auto-cycling is restarted after the slides
                    // are rebuilt.
                    parent.viewFlipper.setDuration(6000);
                    parent.viewFlipper.recoverCycle();
                    parent.viewFlipper.startAutoCycle();
                }
            }
        } else if (dto.getType() ==2) {
            // Youtube Video
            if (dto.getYlink() == null || (dto.getYlink().trim().isEmpty())) {
                parent.lnAttachment.setVisibility(View.GONE);
                parent.cvVideoView.setVisibility(View.GONE);
                parent.viewFlipper.setVisibility(View.GONE);
                parent.rlBanner.setVisibility(View.GONE);
            } else {
                parent.lnAttachment.setVisibility(View.VISIBLE);
                parent.cvVideoView.setVisibility(View.VISIBLE);
                parent.viewFlipper.setVisibility(View.GONE);
                parent.rlBanner.setVisibility(View.GONE);
                // The YouTube card replaces the local-video frame, so flMedia is hidden here.
                parent.flMedia.setVisibility(View.GONE);

                // Sets videoId as a side effect
                getYoutubeThumbnailUrlFromVideoUrl(dto.getYlink().trim());
                // videoId is null when the link matched no known form, and then the video card is
                // hidden instead.
                if (videoId != null) {
                    parent.cvVideoView.setVisibility(View.VISIBLE);
                    // While an initialization is pending for this holder, a new bind skips
                    // loading, and the thumbnail view keeps whatever an earlier load put in it.
                    if (readyForLoadingYoutubeThumbnail) {
                        readyForLoadingYoutubeThumbnail = false;
                        parent.youtubeThumbnail.initialize(youtubeApiKey, new YouTubeThumbnailView.OnInitializedListener() {
                            // The loader receives the videoId field as it stands when this
                            // callback runs, which a later bind of this holder may already have
                            // replaced.
                            @Override
                            public void onInitializationSuccess(YouTubeThumbnailView youTubeThumbnailView, final YouTubeThumbnailLoader youTubeThumbnailLoader) {
                                // when initialization is sucess, set the video id to thumbnail to load
                                youTubeThumbnailLoader.setVideo(videoId);
                                // setting the listener to thumbnail loader
                                youTubeThumbnailLoader.setOnThumbnailLoadedListener(new YouTubeThumbnailLoader.OnThumbnailLoadedListener() {
                                    @Override
                                    public void onThumbnailLoaded(YouTubeThumbnailView youTubeThumbnailView, String s) {
                                        // The play overlay becomes visible only once a thumbnail
                                        // has actually loaded.
                                        youTubeThumbnailView.setVisibility(View.VISIBLE);
                                        parent.rlPlayVideo.setVisibility(View.VISIBLE);
                                        // when thumbnail loaded successfully release the thumbnail loader
                                        youTubeThumbnailLoader.release();
                                    }
                                    @Override
                                    public void onThumbnailError(YouTubeThumbnailView youTubeThumbnailView, YouTubeThumbnailLoader.ErrorReason errorReason) {
                                        // The loader is released after an error as well as after
                                        // success, so each loader serves a single video.
                                        youTubeThumbnailLoader.release();
                                    }
                                });
                                // The gate reopens as soon as the listener is registered, not when
                                // the thumbnail arrives, so the next bind may start another
                                // initialization while this thumbnail is still loading.
                                readyForLoadingYoutubeThumbnail = true;
                            }
                            @Override
                            public void onInitializationFailure(YouTubeThumbnailView youTubeThumbnailView, YouTubeInitializationResult youTubeInitializationResult) {
                                // Reopening the gate after a failure lets a later bind try again.
                                readyForLoadingYoutubeThumbnail = true;
                            }
                        });
                    }

                    // The listener is replaced on every bind and reads videoId and context at
                    // click time.
                    parent.rlPlayVideo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Playback starts only when the YouTube API service reports SUCCESS.
                            // The intent starts at 100 ms, with autoplay and lightbox mode both
                            // on.
                            if(YouTubeApiServiceUtil.isYouTubeApiServiceAvailable(context)
                                    .equals(YouTubeInitializationResult.SUCCESS)) {
                                Intent intent = YouTubeStandalonePlayer.createVideoIntent((Activity)context,
                                        youtubeApiKey,videoId,100,true,true);
                                context.startActivity(intent);
                        } else {
                            // Any other availability result shows a short toast instead of
                            // starting playback.
                            Toast.makeText(context,"No Player",Toast.LENGTH_SHORT).show();
                            // user don't have the player
                        }
                        }
                    });
                } else {
                    parent.cvVideoView.setVisibility(View.GONE);
                }
            }
        } else  if (dto.getType() == 3) {
            // For uploaded videos, the first file's frame is shown as a thumbnail in flMedia.
            ArrayList<AttachmentDto> banners=dto.getBanners();
            if (banners == null || banners.isEmpty()) {
                parent.lnAttachment.setVisibility(View.GONE);
            } else {
                parent.lnAttachment.setVisibility(View.VISIBLE);
                parent.rlBanner.setVisibility(View.GONE);
                parent.viewFlipper.setVisibility(View.GONE);
                parent.cvVideoView.setVisibility(View.GONE);
                parent.flMedia.setVisibility(View.VISIBLE);
                // Cancelling any pending Glide request and blanking the image keeps a recycled
                // holder from showing the previous item's frame. With two or more files, the image
                // stays blank.
                requestManager.clear(parent.ivThumbImage);
                parent.ivThumbImage.setImageDrawable(null);
                if (banners.size()==1) {
                    try {
                        // The frame is fetched synchronously within onBind, so binding waits for
                        // it. If it throws, the error is printed and the image stays blank.
                        Bitmap videoThumbnail = retriveVideoFrameFromVideo(banners.get(0).getFileUrl());
                        if (videoThumbnail != null) {
                            // Glide loads the in-memory Bitmap. A null frame shows the no_media
                            // drawable instead.
                            requestManager.load(videoThumbnail).into(parent.ivThumbImage);
                        } else {
                            parent.ivThumbImage.setImageResource(R.drawable.no_media);
                        }
                    } catch (Throwable e) {
                        e.printStackTrace();
                    }
                }
            }
        }

        // liked 0 tints the icon grey and 1 tints it with the link color. Any other value keeps
        // the previous tint.
        if (dto.getLiked() == 0) {
            ColorStateList csl = AppCompatResources.getColorStateList(context,R.color.md_grey_700);
            ImageViewCompat.setImageTintList(parent.ivLike,csl);
        } else if (dto.getLiked() == 1) {
            ColorStateList csl = AppCompatResources.getColorStateList(context,R.color.link_color);
            ImageViewCompat.setImageTintList(parent.ivLike,csl);
        }
        // Example: 1 gives "1 like", using the singular resource, and 5 gives "5 likes". A count
        // of 0 or less shows the bare like label with no number.
        if (dto.getLikeCount() > 0) {
            if (dto.getLikeCount() == 1) {
                parent.tvLike.setText(dto.getLikeCount() + " " + context.getResources().getString(R.string.like));
            } else {
                parent.tvLike.setText(dto.getLikeCount() + " " + context.getResources().getString(R.string.likes));
            }
        } else {
            parent.tvLike.setText(context.getResources().getString(R.string.like));
        }

        // Comment counts follow the same rule: singular for 1, plural above 1, and the bare label
        // with no number otherwise.
        if (dto.getCommentCount() > 0) {
            if (dto.getCommentCount() == 1) {
                parent.tvComment.setText(dto.getCommentCount() + " " + context.getResources().getString(R.string.comment));
            } else {
                parent.tvComment.setText(dto.getCommentCount() + " " + context.getResources().getString(R.string.comments));
            }

        } else {
            parent.tvComment.setText(context.getResources().getString(R.string.comment));
        }

        // Register and refer labels are shown only when their text is non-blank; otherwise the
        // whole control is hidden.
        if (dto.getRegisterLabelText() != null && (!dto.getRegisterLabelText().trim().isEmpty())) {
            parent.lnRegister.setVisibility(View.VISIBLE);
            parent.tvRegister.setText(dto.getRegisterLabelText());
        } else  {
            parent.lnRegister.setVisibility(View.GONE);
        }

        if (dto.getReferLabelText() != null && (!dto.getReferLabelText().trim().isEmpty())) {
            parent.lnRefer.setVisibility(View.VISIBLE);
            parent.tvRefer.setText(dto.getReferLabelText());
        } else  {
            parent.lnRefer.setVisibility(View.GONE);
        }

        // Only schemeType 5 with isJobApplied 1 greys out and disables the register control. Every
        // other case sets it back to the link color and enabled, which resets a recycled holder.
        if (dto.getSchemeType() == 5) {
            if (dto.getIsJobApplied() == 1) {
                ColorStateList csl = AppCompatResources.getColorStateList(context,R.color.md_grey_500);
                ImageViewCompat.setImageTintList(parent.ivRegister,csl);
                parent.lnRegister.setEnabled(false);
                parent.tvRegister.setTextColor(context.getResources().getColor(R.color.md_grey_500));
            } else {
                ColorStateList csl = AppCompatResources.getColorStateList(context,R.color.link_color);
                ImageViewCompat.setImageTintList(parent.ivRegister,csl);
                parent.lnRegister.setEnabled(true);
                parent.tvRegister.setTextColor(context.getResources().getColor(R.color.link_color));
            }
        } else {
            ColorStateList csl = AppCompatResources.getColorStateList(context,R.color.link_color);
            ImageViewCompat.setImageTintList(parent.ivRegister,csl);
            parent.lnRegister.setEnabled(true);
            parent.tvRegister.setTextColor(context.getResources().getColor(R.color.link_color));
        }

        // Each listener captures the position passed to this bind and forwards a fixed action
        // string, with its exact case: "Like", "share", "Comment", "Register", "ReferNow" or
        // "MenuPopup".
        parent.lnLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newsListener.takeActions(position,"Like");
            }
        });
        parent.lnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newsListener.takeActions(position,"share");
            }
        });
        parent.lnComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newsListener.takeActions(position,"Comment");
            }
        });

        parent.lnRegister.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newsListener.takeActions(position,"Register");
            }
        });

        parent.lnRefer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newsListener.takeActions(position,"ReferNow");
            }
        });

        // The action view forwards "MenuPopup" with the same bound position.
        parent.tvAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                newsListener.takeActions(position,"MenuPopup");
            }
        });
    }
}
