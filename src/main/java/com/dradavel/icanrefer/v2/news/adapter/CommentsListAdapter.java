/*
 * Binds comment rows in a RecyclerView: each CommentListDto in the shared list fills one inflated
 * CommentsListItemTmplBinding row. A row shows the avatar, relative post time, author, HTML
 * comment text and like state, plus the edit, archive and reply controls the DTO flags allow.
 * onCreateViewHolder inflates the row, and onBindViewHolder sets each view it touches on every
 * bind because rows are recycled across positions. Taps on edit, like, reply and archive go back
 * through CommentListListener.takeCommentListActions as the row position plus an action string.
 * Two YouTube helpers work apart from the rows: they turn a video URL into an id and a thumbnail
 * URL, storing the last id in videoId.
 */
package com.dradavel.icanrefer.v2.news.adapter;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.ReadMoreOption;
import com.dradavel.icanrefer.databinding.CommentsListItemTmplBinding;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.CircleTransform;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.v2.news.dto.CommentListDto;
import com.dradavel.icanrefer.v2.news.listener.CommentListListener;
import com.dradavel.icanrefer.v2.news.listener.NewsListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommentsListAdapter extends RecyclerView.Adapter<CommentsListAdapter.ViewHolder> {
    private final CommentListListener commentListListener;
    /**
     * Held by reference, not copied, so changes the caller makes to this list show here once the
     * adapter is notified.
     */
    private final ArrayList<CommentListDto> dataList;
    private final NewsListener newsListener;
    private final Context context;
    /**
     * Written only as a side effect of getYoutubeThumbnailUrlFromVideoUrl; holds the id from the
     * latest call.
     */
    private String videoId;

    public CommentsListAdapter(Context context, ArrayList<CommentListDto> dataList,
                               CommentListListener commentListListener, NewsListener newsListener) {
        this.context = context;
        this.dataList = dataList;
        this.commentListListener = commentListListener;
        this.newsListener = newsListener;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    /**
     * Extracts the id with getYoutubeVideoIdFromUrl, stores it in videoId, then places it in a
     * fixed img.youtube.com path; a null url throws from the extraction.
     */
    public String getYoutubeThumbnailUrlFromVideoUrl(String videoUrl) {
        videoId = getYoutubeVideoIdFromUrl(videoUrl);
        return "http://img.youtube.com/vi/" + videoId + "/0.jpg";
    }

    /**
     * Strips the "&feature=youtu.be" suffix first so it cannot end up inside an extracted id.
     * Short links take everything after the last slash, up to the first '#', '&' or '?'; other
     * forms match after "watch?v=",
     * "/videos/" or "embed/" up to the first '#', '&' or '?'. Returns null when nothing matches. A
     * null url throws.
     */
    public String getYoutubeVideoIdFromUrl(String videoUrl) {
        videoUrl = videoUrl.replace("&feature=youtu.be", "");
        // Only this check ignores case; the id itself is cut from the url with its original case.
        if (videoUrl.toLowerCase().contains("youtu.be")) {
            String shortUrl = videoUrl.split("[#&?]")[0];
            return shortUrl.substring(shortUrl.lastIndexOf("/") + 1);
        }
        String pattern = "(?<=watch\\?v=|/videos/|embed\\/)[^#\\&\\?]*";
        Pattern compiledPattern = Pattern.compile(pattern);
        Matcher matcher = compiledPattern.matcher(videoUrl);
        if (matcher.find()) {
            return matcher.group();
        } else {
            return null;
        }
    }


    @Override
    public void onBindViewHolder(CommentsListAdapter.ViewHolder myViewHolder, int position) {
        CommentListDto commentListDto;
        // This first try only fetches the DTO and sets the indent; any failure here, such as a
        // context that is not an Activity, ends the whole bind, so later steps never use an unset
        // commentListDto.
        try {
            commentListDto = dataList.get(position);
            if (commentListDto.getIsSubComment() == 1) {
                // Sub-comments are indented by 10% of the screen width
                int screenWidth = CommonClass.getScreenWidth((Activity) context);
                // On a 1080-pixel-wide screen this gives 108.0, cast down to a 108-pixel start
                // margin.
                double percentageValue = 0.10 * screenWidth;
                CommonClass.setStartMargin(myViewHolder.itemView, (int) percentageValue);
            } else {
                // Top-level rows reset the margin to 0 because a recycled view may still carry a
                // sub-comment indent.
                CommonClass.setStartMargin(myViewHolder.itemView, 0);
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        }
        try {
            if (commentListDto.getProfilePicture() != null && commentListDto.getProfilePicture().trim().length() > 0) {
                // The DTO holds only a file name, which is appended to a fixed storage path; the
                // placeholder and the error image are both the profile_picture drawable.
                String url = "https://storage.googleapis.com/example-bucket/media/" + commentListDto.getProfilePicture();
                Picasso.with(context).load(Uri.parse(url)).transform(new CircleTransform())
                        .placeholder(R.drawable.profile_picture).error(R.drawable.profile_picture)
                        .into(myViewHolder.binding.ivProfilePic);
            } else {
                // Set explicitly so a recycled row does not keep an image from an earlier row.
                myViewHolder.binding.ivProfilePic.setImageResource(R.drawable.profile_picture);
            }
            if (commentListDto.getCrDate() != null && commentListDto.getCrDate().trim().length() > 0) {
                myViewHolder.binding.tvDate.setVisibility(View.VISIBLE);
                SimpleDateFormat appDateTimeSSFormat = AppConstant.appDateTimeSSFormat;
                // The current time goes through the same format and back, so both dates in the
                // difference keep only the fields that format holds.
                String formattedDateTimeNow = appDateTimeSSFormat.format(new Date());
                Date createdDate = appDateTimeSSFormat.parse(formattedDateTimeNow);
                Date formDate = appDateTimeSSFormat.parse(commentListDto.getCrDate());
                long difference = createdDate.getTime() - formDate.getTime();
                // Splits the difference into whole units and remainders: 3,725,000 ms gives 0
                // days, 1 hour, 2 minutes and 5 seconds, so the hour branch shows the singular
                // hour string followed by the ago string.
                long days = difference / (1000 * 60 * 60 * 24);
                long daysInMilli = difference % (1000 * 60 * 60 * 24);
                long hours = daysInMilli / (1000 * 60 * 60);
                long hoursInMilli = daysInMilli % (1000 * 60 * 60);
                long minute = hoursInMilli / (1000 * 60);
                long minuteInMilli = hoursInMilli % (1000 * 60);
                long second = minuteInMilli / 1000;
                // Only the largest non-zero unit is shown, and a day or more switches to the
                // stored date formatted without the year. A difference under one second, or a date
                // in the future, leaves no positive unit and hides tvDate.
                if (days > 0) {
                    myViewHolder.binding.tvDate.setText(CommonClass.getDateTime(commentListDto.getCrDate(), AppConstant.appDateTimeFormat_no_yyyy));
                } else if (hours > 0) {
                    if (hours == 1) {
                        myViewHolder.binding.tvDate.setText(hours + " " + context.getResources().getString(R.string.hour) + " " + context.getResources().getString(R.string.ago));
                    } else {
                        myViewHolder.binding.tvDate.setText(hours + " " + context.getResources().getString(R.string.hourss) + " " + context.getResources().getString(R.string.ago));
                    }
                } else if (minute > 0) {
                    if (minute == 1) {
                        myViewHolder.binding.tvDate.setText(minute + " " + context.getResources().getString(R.string.minute) + " " + context.getResources().getString(R.string.ago));
                    } else {
                        myViewHolder.binding.tvDate.setText(minute + " " + context.getResources().getString(R.string.minutes) + " " + context.getResources().getString(R.string.ago));
                    }
                } else if (second > 0) {
                    if (second == 1) {
                        myViewHolder.binding.tvDate.setText(second + " " + context.getResources().getString(R.string.second) + " " + context.getResources().getString(R.string.ago));
                    } else {
                        myViewHolder.binding.tvDate.setText(second + " " + context.getResources().getString(R.string.seconds) + " " + context.getResources().getString(R.string.ago));
                    }
                } else {
                    myViewHolder.binding.tvDate.setVisibility(View.GONE);
                }
            } else {
                myViewHolder.binding.tvDate.setVisibility(View.GONE);
            }
            if (commentListDto.getCreatedBy() != null && commentListDto.getCreatedBy().trim().length() > 0) {
                myViewHolder.binding.tvUserName.setVisibility(View.VISIBLE);
                myViewHolder.binding.tvUserName.setText(commentListDto.getCreatedBy().trim());
            } else {
                // INVISIBLE rather than GONE keeps the name's space in the layout.
                myViewHolder.binding.tvUserName.setVisibility(View.INVISIBLE);
            }

            if (commentListDto.getComment() != null && commentListDto.getComment().trim().length() > 0) {
                myViewHolder.binding.tvComment.setVisibility(View.VISIBLE);
                // A ReadMoreOption with default builder settings is built on each bind, and the
                // comment is parsed as HTML before it is passed in.
                ReadMoreOption readMoreOption = new ReadMoreOption
                        .Builder(context)
                        .build();
                readMoreOption.addReadMoreTo(myViewHolder.binding.tvComment, Html.fromHtml(commentListDto.getComment()));
            } else {
                myViewHolder.binding.tvComment.setVisibility(View.GONE);
            }
            // Values other than 0 or 1 leave the icon as the previous bind of this view set it.
            if (commentListDto.getLiked() == 0) {
                myViewHolder.binding.ivLike.setImageResource(R.drawable.like_normal);
            } else if (commentListDto.getLiked() == 1) {
                myViewHolder.binding.ivLike.setImageResource(R.drawable.like_filled);
            }
            // A count of 0 or less shows the bare like label with no number.
            if (commentListDto.getLikeCount() > 0) {
                if (commentListDto.getLikeCount() == 1) {
                    myViewHolder.binding.tvLike.setText(commentListDto.getLikeCount() + " " + context.getResources().getString(R.string.like));
                } else {
                    myViewHolder.binding.tvLike.setText(commentListDto.getLikeCount() + " " + context.getResources().getString(R.string.likes));
                }
            } else {
                myViewHolder.binding.tvLike.setText(context.getResources().getString(R.string.like));
            }
            if (commentListDto.getIsEdit() == 1) {
                myViewHolder.binding.lnEdit.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.binding.lnEdit.setVisibility(View.GONE);
            }
            // The archive state also drives the like control: an archived comment hides lnLike. An
            // archived value other than 0 or 1 leaves the archive icon, label and like visibility
            // as last bound.
            if (commentListDto.getIsArchive() == 1) {
                myViewHolder.binding.lnArchive.setVisibility(View.VISIBLE);
                if (commentListDto.getArchived() == 0) {
                    myViewHolder.binding.ivArchive.setImageResource(R.drawable.archive);
                    myViewHolder.binding.tvArchive.setText(context.getResources().getString(R.string.archive));
                    myViewHolder.binding.lnLike.setVisibility(View.VISIBLE);

                } else if (commentListDto.getArchived() == 1) {
                    myViewHolder.binding.ivArchive.setImageResource(R.drawable.restore);
                    myViewHolder.binding.tvArchive.setText(context.getResources().getString(R.string.restore));
                    myViewHolder.binding.lnLike.setVisibility(View.GONE);
                }
            } else {
                myViewHolder.binding.lnArchive.setVisibility(View.GONE);
                myViewHolder.binding.lnLike.setVisibility(View.VISIBLE);
            }
            if (commentListDto.getIsReply() == 1) {
                myViewHolder.binding.lnSubComment.setVisibility(View.VISIBLE);
            } else {
                myViewHolder.binding.lnSubComment.setVisibility(View.GONE);
            }
            // Listeners are set again on every bind and capture the position passed in, so each
            // tap reports the position this row had when bound; the action strings are what the
            // listener receives.
            myViewHolder.binding.lnEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    commentListListener.takeCommentListActions(position, "EditComment");
                }
            });
            myViewHolder.binding.lnLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    commentListListener.takeCommentListActions(position, "Like");
                }
            });
            myViewHolder.binding.lnSubComment.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    commentListListener.takeCommentListActions(position, "Reply");
                }
            });
            myViewHolder.binding.lnArchive.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    commentListListener.takeCommentListActions(position, "Archive");
                }
            });
        } catch (Exception e) {
            // A failure after the DTO is fetched stops the bind at that step, so the remaining
            // views keep values from the row's previous use.
            e.printStackTrace();
        }
    }

    @Override
    public CommentsListAdapter.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent still
        // supplies the layout params.
        CommentsListItemTmplBinding binding = CommentsListItemTmplBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new CommentsListAdapter.ViewHolder(binding);
    }

    /**
     * Holds the generated binding so onBindViewHolder reaches the row's views directly instead of
     * through findViewById lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public CommentsListItemTmplBinding binding;

        public ViewHolder(CommentsListItemTmplBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
