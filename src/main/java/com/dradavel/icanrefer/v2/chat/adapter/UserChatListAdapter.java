/*
 * Turns a list of chat messages into RecyclerView rows. Each row reuses one item layout and shows
 * or hides its parts: a quoted-reply preview, an alert status, an image, file, map or poll body,
 * or plain text with an optional link preview. Taps are reported through
 * SellerListener.takeActions as a row position plus an action string. Poll option choices come
 * back from ChatPollOptionsListAdapter through itemSelection and are passed on to
 * PollMainUpdateListener. File attachments are downloaded with ThinDownloadManager into
 * CommonClass's storage folder, checked to stay inside it, and then opened. A Filter swaps the
 * shown list for a subset found by message text, and toggleSelection marks one row for a short
 * highlight on its next bind.
 */
package com.dradavel.icanrefer.v2.chat.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Handler;
import android.text.Html;
import android.util.Log;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.URLUtil;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.fenjuly.library.ArrowDownloadButton;
import com.squareup.picasso.Picasso;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.customwidget.ReadMoreOption;
import com.dradavel.icanrefer.databinding.MessageChatListItemTmplBinding;
import com.dradavel.icanrefer.dto.AttachmentDto;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.PreferenceHelper;
import com.dradavel.icanrefer.v2.chat.dto.ChatLocationDto;
import com.dradavel.icanrefer.v2.chat.dto.PollDto;
import com.dradavel.icanrefer.v2.chat.dto.PollOptionsDto;
import com.dradavel.icanrefer.v2.chat.dto.UserChatDto;
import com.dradavel.icanrefer.v2.chat.listener.PollMainUpdateListener;
import com.dradavel.icanrefer.v2.chat.listener.PollUpdateListener;
import com.dradavel.icanrefer.v2.seller.listener.SellerListener;
import com.thin.downloadmanager.DownloadRequest;
import com.thin.downloadmanager.DownloadStatusListener;
import com.thin.downloadmanager.ThinDownloadManager;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

/**
 * Serves as its own PollUpdateListener. Each bound poll passes this adapter into its option list
 * adapter, so option taps return here with the poll's row position.
 */
public class UserChatListAdapter extends RecyclerView.Adapter<UserChatListAdapter.ViewHolder> implements PollUpdateListener, Filterable {

    /**
     * The list currently shown. getItemCount, onBindViewHolder and the click handlers read it, and
     * publishResults replaces it with each filter result.
     */
    public ArrayList<UserChatDto> dataList;
    /**
     * The source list the filter searches. The constructor points it at the same list object as
     * dataList, so the two name one list until a non-empty query gives dataList a new list.
     */
    public ArrayList<UserChatDto> filterList;
    private final PollMainUpdateListener pollMainUpdateListener;
    private final SellerListener sellerListener;
    private final PreferenceHelper preferenceHelper;
    /**
     * Base for every width set during binding, which uses fractions of 0.65, 0.80 and 0.85 of it.
     */
    private final double screenWidth;
    Context context;
    /**
     * Written by each posted read-more runnable just before that runnable reads it, so it holds
     * the most recent measurement of whichever row ran last.
     */
    private int lineCount = 0;
    private final ThinDownloadManager downloadManager;
    String searchString = "";
    /**
     * -1 means no row is waiting to be highlighted. toggleSelection sets a position, and
     * onBindViewHolder resets it to -1 when that row binds.
     */
    private int highlightItem = -1;
    /**
     * These two fields hold the options and adapter of the poll bound most recently. Each poll
     * bind overwrites them, and the RecyclerView of each row keeps its own adapter.
     */
    private ArrayList<PollOptionsDto> optionsList;
    private ChatPollOptionsListAdapter chatPollOptionsListAdapter;

    /**
     * dataList and filterList both start as the caller's list object. One PreferenceHelper and one
     * ThinDownloadManager are created per adapter and reused by every bind and download.
     */
    public UserChatListAdapter(Context context, ArrayList<UserChatDto> dataList, SellerListener sellerListener, double screenWidth, PollMainUpdateListener pollMainUpdateListener) {
        this.context = context;
        this.dataList = dataList;
        this.filterList = dataList;
        this.sellerListener = sellerListener;
        this.screenWidth = screenWidth;
        this.preferenceHelper = new PreferenceHelper(context);
        this.pollMainUpdateListener = pollMainUpdateListener;
        downloadManager = new ThinDownloadManager();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attachToParent leaves the root unattached, because RecyclerView adds
        // the item view to the parent itself.
        MessageChatListItemTmplBinding binding = MessageChatListItemTmplBinding.inflate(LayoutInflater.from(parent.getContext()),
                parent, false);
        return new ViewHolder(binding);
    }

    /**
     * Sets each part of the row from rowItem. A recycled holder keeps whatever the previous row
     * set, so each case shows or hides its parts explicitly. Card width is set in stages: first by
     * the reply step, then by the attachment branch, and for long plain text by the posted
     * runnable. The last write wins. The whole bind is inside one try, so an exception stops
     * binding at that point and is only printed.
     */
    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            final UserChatDto rowItem = dataList.get(position);

            // A blank name is hidden here, but the sender check near the end of the bind sets the
            // name's visibility again by sender.
            if (rowItem.getSenderName() != null && rowItem.getSenderName().trim().length() > 0) {
                holder.binding.tvName.setVisibility(View.VISIBLE);
                holder.binding.tvName.setText(rowItem.getSenderName().trim());
            } else {
                holder.binding.tvName.setVisibility(View.GONE);
            }

            // Replies make the card 65% of screenWidth, for example 1080 × 0.65 = 702. The image,
            // file, location and poll branches later reset it to 85%, so 702 only survives for
            // plain-text replies.
            if (rowItem.getIsRepliedToMessage() == 1) {
                double width = screenWidth * 0.65;
                // The layout params object is changed in place. The requested layout pass is what
                // applies the new width.
                holder.binding.cvMain.requestLayout();
                holder.binding.cvMain.getLayoutParams().width = (int) width;

                holder.binding.replyLayout.setVisibility(View.VISIBLE);

                if (rowItem.getQuotedName() != null && rowItem.getQuotedName().trim().length() > 0) {
                    holder.binding.lnQuotedName.setVisibility(View.VISIBLE);
                    holder.binding.tvQuotedName.setText(rowItem.getQuotedName().trim());
                } else {
                    holder.binding.lnQuotedName.setVisibility(View.GONE);
                }

                // Type 1 quote: the first quoted attachment's file URL is appended to the storage
                // base URL and loaded by Picasso. The gray border drawable is used both while
                // loading and on error.
                if (rowItem.getQuotedAttachmentType() == 1) {//Image
                    if (rowItem.getQuotedAttachmentsList() != null && !rowItem.getQuotedAttachmentsList().isEmpty()) {
                        holder.binding.ivQouteImage.setVisibility(View.VISIBLE);
                        AttachmentDto attachmentDto = rowItem.getQuotedAttachmentsList().get(0);
                        String url = "https://storage.googleapis.com/example-bucket/files/" + attachmentDto.getFileUrl();
                        Picasso.with(context)
                                .load(Uri.parse(url))
                                .placeholder(R.drawable.boundary_gray_5dp_corner)
                                .error(R.drawable.boundary_gray_5dp_corner)
                                .into(holder.binding.ivQouteImage);
                    } else {
                        holder.binding.ivQouteImage.setVisibility(View.GONE);
                    }

                    if (rowItem.getQuotedMessage() != null && rowItem.getQuotedMessage().trim().length() > 0) {
                        // Quoted text is parsed as HTML. With no text the caption falls back to
                        // "Photo".
                        holder.binding.tvQuotedMessgae.setText(Html.fromHtml(rowItem.getQuotedMessage()));
                    } else {
                        holder.binding.tvQuotedMessgae.setText("Photo");
                    }
                } else if (rowItem.getQuotedAttachmentType() == 4) {//MAP
                    String address = "";
                    if (rowItem.getQuotedLocationList() != null && !rowItem.getQuotedLocationList().isEmpty()) {
                        holder.binding.ivQouteImage.setVisibility(View.VISIBLE);
                        ChatLocationDto chatLocationDto = rowItem.getQuotedLocationList().get(0);
                        address = chatLocationDto.getAddress();
                        String googleApiKey = preferenceHelper.getValueFromSharedPrefs("jiKee");
                        @SuppressLint("DefaultLocale") String url = "http://maps.googleapis.com/maps/api/staticmap?zoom=15&size=300x300&markers=size:mid|color:red|" +
                                String.format("%s,%s", chatLocationDto.getLatitude(), chatLocationDto.getLongitude()) + "&sensor=false&key=" + googleApiKey;
                        Picasso.with(context)
                                .load(Uri.parse(url))
                                .fit()
                                .placeholder(R.drawable.boundary_gray_5dp_corner)
                                .error(R.drawable.boundary_gray_5dp_corner)
                                .into(holder.binding.ivQouteImage);
                    } else {
                        holder.binding.ivQouteImage.setVisibility(View.GONE);
                    }

                    // Caption order: quoted text, then the location address, then "Location".
                    // address stays "" when there is no location list, so that case reads
                    // "Location".
                    if (rowItem.getQuotedMessage() != null && rowItem.getQuotedMessage().trim().length() > 0) {
                        holder.binding.tvQuotedMessgae.setText(Html.fromHtml(rowItem.getQuotedMessage()));
                    } else {
                        if (address.trim().length() > 0) {
                            holder.binding.tvQuotedMessgae.setText(address);
                        } else {
                            holder.binding.tvQuotedMessgae.setText("Location");
                        }
                    }
                } else if (rowItem.getQuotedAttachmentType() == 3) {//Document
                    if (rowItem.getQuotedAttachmentsList() != null && !rowItem.getQuotedAttachmentsList().isEmpty()) {
                        holder.binding.ivQouteImage.setVisibility(View.VISIBLE);
                        AttachmentDto attachmentDto = rowItem.getQuotedAttachmentsList().get(0);
                        Picasso.with(context)
                                .load(R.drawable.attachment_file)
                                .placeholder(R.drawable.boundary_gray_5dp_corner)
                                .error(R.drawable.boundary_gray_5dp_corner)
                                .into(holder.binding.ivQouteImage);

                        // This first pass sets the caption to the quoted text or the file name.
                        // The block after it sets the caption again.
                        if (rowItem.getQuotedMessage() != null && rowItem.getQuotedMessage().trim().length() > 0) {
                            holder.binding.tvQuotedMessgae.setText(Html.fromHtml(rowItem.getQuotedMessage()));
                        } else {
                            holder.binding.tvQuotedMessgae.setText(attachmentDto.getFileName());
                        }
                    } else {
                        holder.binding.ivQouteImage.setVisibility(View.GONE);
                    }

                    // Second pass. Quoted text wins. "File" is used only when there are no
                    // attachments, so with attachments and no text the file name from the first
                    // pass stays.
                    if (rowItem.getQuotedMessage() != null && rowItem.getQuotedMessage().trim().length() > 0) {
                        holder.binding.tvQuotedMessgae.setText(Html.fromHtml(rowItem.getQuotedMessage()));
                    } else if (rowItem.getQuotedAttachmentsList() == null || rowItem.getQuotedAttachmentsList().isEmpty()) {
                        holder.binding.tvQuotedMessgae.setText("File");
                    }
                } else {
                    // Any other quoted type shows no thumbnail, and the caption is the quoted text
                    // or empty.
                    holder.binding.ivQouteImage.setVisibility(View.GONE);
                    if (rowItem.getQuotedMessage() != null && rowItem.getQuotedMessage().trim().length() > 0) {
                        holder.binding.tvQuotedMessgae.setText(Html.fromHtml(rowItem.getQuotedMessage()));
                    } else {
                        holder.binding.tvQuotedMessgae.setText("");
                    }
                }
            } else {
                // Non-replies go back to full width and hide the reply block, undoing what an
                // earlier reply row set on this holder.
                holder.binding.cvMain.requestLayout();
                holder.binding.cvMain.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                holder.binding.replyLayout.setVisibility(View.GONE);
            }

            // A readSyncStatus of 1 uses regular weight. Any other value uses medium weight.
            if (rowItem.getReadSyncStatus() == 1) {
                holder.binding.tvMessage.setTypeface(context.getResources().getFont(R.font.roboto_regular));
            } else {
                holder.binding.tvMessage.setTypeface(context.getResources().getFont(R.font.roboto_medium));
            }

            // The created date is shown as its string form. A null date hides the view.
            if (rowItem.getCreatedDate() == null) {
                holder.binding.tvDateTime.setVisibility(View.GONE);
            } else {
                holder.binding.tvDateTime.setVisibility(View.VISIBLE);
                holder.binding.tvDateTime.setText(rowItem.getCreatedDate() + "");
            }

            // Alert rows show a status name and an action link, each only when non-blank. For
            // example, a label "Open" is shown as "Open >>".
            if (rowItem.getIsAlertData() == 1) {
                holder.binding.lnStatus.setVisibility(View.VISIBLE);
                if (rowItem.getStatusName() != null && rowItem.getStatusName().trim().length() > 0) {
                    holder.binding.tvStatus.setVisibility(View.VISIBLE);
                    holder.binding.tvStatus.setText(rowItem.getStatusName().trim());
                } else {
                    holder.binding.tvStatus.setVisibility(View.GONE);
                }

                if (rowItem.getActionLabel() != null && rowItem.getActionLabel().trim().length() > 0) {
                    holder.binding.tvView.setVisibility(View.VISIBLE);
                    holder.binding.tvView.setText(rowItem.getActionLabel().trim() + " >>");
                    // The underline flag is ORed into the current paint flags, so any other flags
                    // already set stay.
                    holder.binding.tvView.setPaintFlags(holder.binding.tvView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                } else {
                    holder.binding.tvView.setVisibility(View.GONE);
                }
            } else {
                holder.binding.lnStatus.setVisibility(View.GONE);
            }

            // The link preview is hidden by default. Only the plain-text branch can show it again,
            // and only for a message that is a whole URL.
            holder.binding.linkPreview.setVisibility(View.GONE);

            // Image: the card is 85% and the image a square of 80% of screenWidth. With 1080 that
            // is a 918 card and an 864x864 image.
            if (rowItem.getAttachmentType() == 1) {//Image
                double width = screenWidth * 0.85;
                holder.binding.cvMain.requestLayout();
                holder.binding.cvMain.getLayoutParams().width = (int) width;

                double imageWidth = screenWidth * 0.80;
                holder.binding.ivImage.requestLayout();
                holder.binding.ivImage.getLayoutParams().width = (int) imageWidth;
                // The height is copied from the width just set, which keeps the image square.
                holder.binding.ivImage.getLayoutParams().height = holder.binding.ivImage.getLayoutParams().width;

                holder.binding.ivImage.setVisibility(View.VISIBLE);
                holder.binding.lnFile.setVisibility(View.GONE);
                holder.binding.lnPollMain.setVisibility(View.GONE);

                // Only the first attachment is shown. With no attachments the image view keeps
                // whatever it last held.
                if (rowItem.getAttachmentsList() != null && !rowItem.getAttachmentsList().isEmpty()) {
                    AttachmentDto attachmentDto = rowItem.getAttachmentsList().get(0);
                    String url = "https://storage.googleapis.com/example-bucket/files/" + attachmentDto.getFileUrl();
                    Picasso.with(context)
                            .load(Uri.parse(url))
                            .fit()
                            .placeholder(R.drawable.boundary_gray_5dp_corner)
                            .error(R.drawable.boundary_gray_5dp_corner)
                            .into(holder.binding.ivImage);
                }

                // The caption under the image gets the same HTML parsing and read-more step as
                // every other message branch.
                if (rowItem.getMessage() != null && rowItem.getMessage().trim().length() > 0) {
                    holder.binding.tvMessage.setVisibility(View.VISIBLE);
                    final TextView tv_content = holder.binding.tvMessage;
                    tv_content.setText(Html.fromHtml(rowItem.getMessage()));
                    // Once laid out, messages of six or more lines get a "read more" label
                    tv_content.post(new Runnable() {
                        public void run() {

                            // Measuring must wait for layout, which is why this runs in a posted
                            // Runnable. Before layout, getLineCount and getLayout have nothing to
                            // report.
                            lineCount = tv_content.getLineCount();
                            if (lineCount < 6) {
                                return;
                            }

                            int moreLengthForLastLine;
                            int start = tv_content.getLayout().getLineStart(0);
                            int end = tv_content.getLayout().getLineEnd(5);
                            try {
                                // The offsets come from the TextView layout but are applied to the
                                // raw message string. When they fall outside it, substring throws
                                // and the label is skipped.
                                String linesLimit = rowItem.getMessage().substring(start, end);
                                moreLengthForLastLine = linesLimit.length() - 1;
                                if (moreLengthForLastLine < 0) {
                                    return;
                                }
                            } catch (Exception e) {
                                return;
                            }


                            // The measured length is passed with a second argument of 2, and the
                            // label is underlined.
                            ReadMoreOption option = new ReadMoreOption.Builder(context)
                                    .textLength(moreLengthForLastLine, 2)
                                    .labelUnderLine(true)
                                    .build();

                            // The message goes through Html.fromHtml and then toString, so the
                            // read-more text is plain text without the HTML styling shown before.
                            option.addReadMoreTo(tv_content, Html.fromHtml(rowItem.getMessage()).toString());
                        }
                    });
                } else {
                    holder.binding.tvMessage.setVisibility(View.GONE);
                }
            } else if (rowItem.getAttachmentType() == 3) {//File

                // File: the card is 85% wide. The image and poll parts are hidden, and the file
                // row is shown.
                double width = screenWidth * 0.85;
                holder.binding.cvMain.requestLayout();
                holder.binding.cvMain.getLayoutParams().width = (int) width;

                holder.binding.ivImage.setVisibility(View.GONE);
                holder.binding.lnFile.setVisibility(View.VISIBLE);
                holder.binding.lnPollMain.setVisibility(View.GONE);

                if (rowItem.getAttachmentsList() != null && !rowItem.getAttachmentsList().isEmpty()) {
                    AttachmentDto attachmentDto = rowItem.getAttachmentsList().get(0);
                    // The icon is always the fixed file drawable, whatever the file type.
                    Picasso.with(context)
                            .load(R.drawable.attachment_file)
                            .placeholder(R.drawable.boundary_gray_5dp_corner)
                            .error(R.drawable.boundary_gray_5dp_corner)
                            .into(holder.binding.ivFile);

                    // A missing file name falls back to a generated title for display and lookup.
                    Log.e("Before FileName", attachmentDto.getFileName() + "");

                    String fleTitle = "";
                    if (attachmentDto.getFileName() != null && attachmentDto.getFileName().trim().length() > 0) {
                        fleTitle = attachmentDto.getFileName();
                    } else {
                        // The generated name includes the current time in milliseconds, so it
                        // differs on every bind and is not a stable name across rebinds.
                        fleTitle = "File_" + System.currentTimeMillis() + ".pdf";
                    }

                    Log.e("After FileName", fleTitle + "");
                    holder.binding.tvFile.setText(fleTitle.trim());
                    // The download area is hidden when a file with this title already exists in
                    // the storage folder. Otherwise it is shown so the user can fetch it.
                    File file = new File(CommonClass.getStoragePath(), fleTitle);

                    if (file.exists()) {
                        holder.binding.rlDownload.setVisibility(View.GONE);
                    } else {
                        holder.binding.rlDownload.setVisibility(View.VISIBLE);
                    }
                }

                // The file caption uses the same HTML and read-more handling as the image branch.
                if (rowItem.getMessage() != null && rowItem.getMessage().trim().length() > 0) {
                    holder.binding.tvMessage.setVisibility(View.VISIBLE);
                    final TextView tv_content = holder.binding.tvMessage;
                    tv_content.setText(Html.fromHtml(rowItem.getMessage()));
                    // Same six-line read-more measurement as the image branch, run after layout.
                    tv_content.post(new Runnable() {
                        public void run() {

                            lineCount = tv_content.getLineCount();
                            if (lineCount < 6) {
                                return;
                            }

                            int moreLengthForLastLine;
                            int start = tv_content.getLayout().getLineStart(0);
                            int end = tv_content.getLayout().getLineEnd(5);
                            try {
                                String linesLimit = rowItem.getMessage().substring(start, end);
                                moreLengthForLastLine = linesLimit.length() - 1;
                                if (moreLengthForLastLine < 0) {
                                    return;
                                }
                            } catch (Exception e) {
                                return;
                            }

                            ReadMoreOption option = new ReadMoreOption.Builder(context)
                                    .textLength(moreLengthForLastLine, 2)
                                    .labelUnderLine(true)
                                    .build();

                            option.addReadMoreTo(tv_content, Html.fromHtml(rowItem.getMessage()).toString());
                        }
                    });
                } else {
                    holder.binding.tvMessage.setVisibility(View.GONE);
                }
            } else if (rowItem.getAttachmentType() == 4) {//Location

                // Location: the card and image sizes match the image branch (85% card, square 80%
                // image), and the image is a static map.
                double width = screenWidth * 0.85;
                holder.binding.cvMain.requestLayout();
                holder.binding.cvMain.getLayoutParams().width = (int) width;

                double imageWidth = screenWidth * 0.80;
                holder.binding.ivImage.requestLayout();
                holder.binding.ivImage.getLayoutParams().width = (int) imageWidth;
                holder.binding.ivImage.getLayoutParams().height = holder.binding.ivImage.getLayoutParams().width;

                holder.binding.ivImage.setVisibility(View.VISIBLE);
                holder.binding.lnFile.setVisibility(View.GONE);
                holder.binding.lnPollMain.setVisibility(View.GONE);

                if (rowItem.getLocationList() != null && !rowItem.getLocationList().isEmpty()) {
                    ChatLocationDto chatLocationDto = rowItem.getLocationList().get(0);
                    // The same map request as the quoted location, built from the first entry of
                    // the row's own location list.
                    String googleApiKey = preferenceHelper.getValueFromSharedPrefs("jiKee");
                    @SuppressLint("DefaultLocale") String url = "http://maps.googleapis.com/maps/api/staticmap?zoom=15&size=300x300&markers=size:mid|color:red|" +
                            String.format("%s,%s", chatLocationDto.getLatitude(), chatLocationDto.getLongitude()) + "&sensor=false&key=" + googleApiKey;
                    Picasso.with(context)
                            .load(Uri.parse(url))
                            .fit()
                            .placeholder(R.drawable.boundary_gray_5dp_corner)
                            .error(R.drawable.boundary_gray_5dp_corner)
                            .into(holder.binding.ivImage);
                }

                // The location caption uses the same HTML and read-more handling.
                if (rowItem.getMessage() != null && rowItem.getMessage().trim().length() > 0) {
                    holder.binding.tvMessage.setVisibility(View.VISIBLE);
                    final TextView tv_content = holder.binding.tvMessage;
                    tv_content.setText(Html.fromHtml(rowItem.getMessage()));
                    tv_content.post(new Runnable() {
                        public void run() {

                            lineCount = tv_content.getLineCount();
                            if (lineCount < 6) {
                                return;
                            }

                            int moreLengthForLastLine;
                            int start = tv_content.getLayout().getLineStart(0);
                            int end = tv_content.getLayout().getLineEnd(5);
                            try {
                                String linesLimit = rowItem.getMessage().substring(start, end);
                                moreLengthForLastLine = linesLimit.length() - 1;
                                if (moreLengthForLastLine < 0) {
                                    return;
                                }
                            } catch (Exception e) {
                                return;
                            }

                            ReadMoreOption option = new ReadMoreOption.Builder(context)
                                    .textLength(moreLengthForLastLine, 2)
                                    .labelUnderLine(true)
                                    .build();

                            option.addReadMoreTo(tv_content, Html.fromHtml(rowItem.getMessage()).toString());
                        }
                    });
                } else {
                    holder.binding.tvMessage.setVisibility(View.GONE);
                }

            } else if (rowItem.getAttachmentType() == 6) {//Poll
                // Poll: 85% card. The image and file parts are hidden, and the poll block is
                // shown.
                double width = screenWidth * 0.85;
                holder.binding.cvMain.requestLayout();
                holder.binding.cvMain.getLayoutParams().width = (int) width;

                holder.binding.ivImage.setVisibility(View.GONE);
                holder.binding.lnFile.setVisibility(View.GONE);
                holder.binding.lnPollMain.setVisibility(View.VISIBLE);

                // The poll's message is shown above the question with the same read-more handling.
                if (rowItem.getMessage() != null && rowItem.getMessage().trim().length() > 0) {
                    holder.binding.tvMessage.setVisibility(View.VISIBLE);
                    final TextView tv_content = holder.binding.tvMessage;
                    tv_content.setText(Html.fromHtml(rowItem.getMessage()));
                    tv_content.post(new Runnable() {
                        public void run() {

                            lineCount = tv_content.getLineCount();
                            if (lineCount < 6) {
                                return;
                            }

                            int moreLengthForLastLine;
                            int start = tv_content.getLayout().getLineStart(0);
                            int end = tv_content.getLayout().getLineEnd(5);
                            try {
                                String linesLimit = rowItem.getMessage().substring(start, end);
                                moreLengthForLastLine = linesLimit.length() - 1;
                                if (moreLengthForLastLine < 0) {
                                    return;
                                }
                            } catch (Exception e) {
                                return;
                            }

                            ReadMoreOption option = new ReadMoreOption.Builder(context)
                                    .textLength(moreLengthForLastLine, 2)
                                    .labelUnderLine(true)
                                    .build();

                            option.addReadMoreTo(tv_content, Html.fromHtml(rowItem.getMessage()).toString());
                        }
                    });
                } else {
                    holder.binding.tvMessage.setVisibility(View.GONE);
                }

                // Only the first poll in the list is shown.
                if (rowItem.getPollList() != null && !rowItem.getPollList().isEmpty()) {
                    PollDto pollDto = rowItem.getPollList().get(0);
                    if (pollDto.getTitle() != null && pollDto.getTitle().trim().length() > 0) {
                        holder.binding.tvQuestionTitle.setVisibility(View.VISIBLE);
                        holder.binding.tvQuestionTitle.setText(pollDto.getTitle().trim());
                    } else {
                        holder.binding.tvQuestionTitle.setVisibility(View.GONE);
                    }

                    // Stays false when the poll has no end date. In that case the lock is shown
                    // and the options are not clickable.
                    boolean isComparisonTrue = false;

                    if (pollDto.getEndDateUtc() != null && pollDto.getEndDateUtc().trim().length() > 0) {
                        Calendar calendar = Calendar.getInstance();
                        // The current time is formatted in UTC with the server format, then
                        // compared with the poll's UTC end date by CommonClass.checkDates.
                        SimpleDateFormat sdf = AppConstant.serverDateTimeFormat;
                        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                        String currentTime = sdf.format(calendar.getTime());
                        isComparisonTrue = CommonClass.checkDates(currentTime, pollDto.getEndDateUtc());
                    }

                    // The lock icon shows exactly when the comparison is false.
                    if(!isComparisonTrue){
                        holder.binding.ivLock.setVisibility(View.VISIBLE);
                    }else{
                        holder.binding.ivLock.setVisibility(View.GONE);
                    }


                    // Each bind creates a new option adapter. It gets this adapter as listener,
                    // plus the row position, the end date and the sender id, so option taps can be
                    // tied back to this poll.
                    if (pollDto.getOptionsList() != null && !pollDto.getOptionsList().isEmpty()) {
                        optionsList = pollDto.getOptionsList();
                        if (optionsList != null) {
                            holder.binding.lvOptionList.setVisibility(View.VISIBLE);
                            chatPollOptionsListAdapter = new ChatPollOptionsListAdapter(context, optionsList, this, position, pollDto.getEndDateUtc(), rowItem.getSenderId());
                            holder.binding.lvOptionList.setAdapter(chatPollOptionsListAdapter);
                            holder.binding.lvOptionList.setNestedScrollingEnabled(false);
                            chatPollOptionsListAdapter.notifyDataSetChanged();
                            LinearLayoutManager llm = new LinearLayoutManager(context);
                            llm.setOrientation(LinearLayoutManager.VERTICAL);
                            holder.binding.lvOptionList.setLayoutManager(llm);

                            // Options are clickable only for polls sent by someone other than the
                            // stored userId, and only while the date comparison is true.
                            if (rowItem.getSenderId().equals(preferenceHelper.getValueFromSharedPrefs("userId")) || isComparisonTrue == false) {
                                chatPollOptionsListAdapter.setClickable(false);
                            } else {
                                chatPollOptionsListAdapter.setClickable(true);
                            }
                        } else {
                            holder.binding.lvOptionList.setVisibility(View.GONE);
                        }


                        // Sums the votes over all options. For example, options with 3, 0 and 2
                        // votes show "5 votes", and all zeros show "No votes".
                        int countVote = 0;
                        for (int i = 0; i < optionsList.size(); i++) {
                            countVote = countVote + optionsList.get(i).getTotalVotes();
                        }

                        if (countVote > 0) {
                            holder.binding.tvTotalCount.setText(countVote + " " + "votes");
                        } else {
                            holder.binding.tvTotalCount.setText("No votes");
                        }

                    }


                    // The end date is shown exactly as stored. It is not reformatted.
                    if (pollDto.getEndDate() != null && pollDto.getEndDate().trim().length() > 0) {
                        holder.binding.tvPollEndDate.setVisibility(View.VISIBLE);
                        holder.binding.tvPollEndDate.setText(pollDto.getEndDate());
                    } else {
                        holder.binding.tvPollEndDate.setVisibility(View.GONE);
                    }
                }
            } else {
                // Plain message: no image, file or poll. The card width is left as the reply step
                // set it.
                holder.binding.ivImage.setVisibility(View.GONE);
                holder.binding.lnFile.setVisibility(View.GONE);
                holder.binding.lnPollMain.setVisibility(View.GONE);

                if (rowItem.getMessage() != null && rowItem.getMessage().trim().length() > 0) {
                    holder.binding.tvMessage.setVisibility(View.VISIBLE);
                    final TextView tv_content = holder.binding.tvMessage;
                    tv_content.setText(Html.fromHtml(rowItem.getMessage()));
                    tv_content.post(new Runnable() {
                        public void run() {

                            lineCount = tv_content.getLineCount();
                            if (lineCount < 6) {
                                return;
                            }

                            // Only long plain-text messages, six or more lines, get a fixed 80%
                            // width. Shorter ones keep the width set earlier in this bind.
                            double width = screenWidth * 0.80;
                            holder.binding.cvMain.requestLayout();
                            holder.binding.cvMain.getLayoutParams().width = (int) width;


                            int moreLengthForLastLine;
                            int start = tv_content.getLayout().getLineStart(0);
                            int end = tv_content.getLayout().getLineEnd(5);
                            try {
                                String linesLimit = rowItem.getMessage().substring(start, end);
                                moreLengthForLastLine = linesLimit.length() - 1;
                                if (moreLengthForLastLine < 0) {
                                    return;
                                }
                            } catch (Exception e) {
                                return;
                            }

                            ReadMoreOption option = new ReadMoreOption.Builder(context)
                                    .textLength(moreLengthForLastLine, 2)
                                    .labelUnderLine(true)
                                    .build();

                            option.addReadMoreTo(tv_content, Html.fromHtml(rowItem.getMessage()).toString());
                        }
                    });

                    if (URLUtil.isValidUrl(rowItem.getMessage().trim())) {
                        double width = screenWidth * 0.85;
                        // The preview is 85% of screenWidth, set before it is made visible and
                        // given the URL.
                        holder.binding.linkPreview.requestLayout();
                        holder.binding.linkPreview.getLayoutParams().width = (int) width;
                        holder.binding.linkPreview.setVisibility(View.VISIBLE);
                        String url = rowItem.getMessage().trim();
                        holder.binding.linkPreview.setData(url);
                    } else {
                        holder.binding.linkPreview.setVisibility(View.GONE);
                    }
                } else {
                    holder.binding.tvMessage.setVisibility(View.GONE);
                }
            }

            // The cast needs cvMain's parent to give LinearLayout params. Otherwise the outer
            // catch ends the bind here.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) holder.binding.cvMain.getLayoutParams();
            // The current user's messages sit at the end with no name. Sender "0" sits at the
            // start with no name. Every other sender sits at the start with the name view shown.
            if (rowItem.getSenderId().equals(preferenceHelper.getValueFromSharedPrefs("userId"))) {
                layoutParams.gravity = Gravity.END;
                holder.binding.tvName.setVisibility(View.GONE);
            } else if (rowItem.getSenderId().equalsIgnoreCase("0")) {
                layoutParams.gravity = Gravity.START;
                holder.binding.tvName.setVisibility(View.GONE);
            } else {
                layoutParams.gravity = Gravity.START;
                holder.binding.tvName.setVisibility(View.VISIBLE);
            }


            // Every listener below captures this bind's position. SellerListener interprets the
            // action strings "Quoted", "ImageViewer", "Map" and "Alert".
            holder.binding.replyLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (rowItem.getIsRepliedToMessage() == 1) {
                        sellerListener.takeActions(position, "Quoted");
                    }
                }
            });

            // One image view serves both images and maps, so the action is chosen by attachment
            // type. Other types report nothing.
            holder.binding.ivImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (rowItem.getAttachmentType() == 1) {
                        sellerListener.takeActions(position, "ImageViewer");
                    } else if (rowItem.getAttachmentType() == 4) {
                        sellerListener.takeActions(position, "Map");
                    }
                }
            });

            holder.binding.lnFile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Re-reads the row at click time and uses its first attachment.
                    ArrayList<AttachmentDto> attachmentsList = dataList.get(position).getAttachmentsList();
                    AttachmentDto attachmentDto = attachmentsList.get(0);
                    String storageFolder = CommonClass.getStoragePath() + File.separator;
                    // The click does nothing when the file name resolves outside the storage
                    // folder. For example, a name like "../x.pdf" fails the check.
                    if (!isInStorageFolder(storageFolder, storageFolder + attachmentDto.getFileName())) {
                        return;
                    }
                    File file = new File(CommonClass.getStoragePath(), attachmentDto.getFileName());
                    // An existing file gets its full path recorded and is opened. Otherwise the
                    // download starts on the button found inside the file row.
                    if (file.exists()) {
                        attachmentDto.setAttachmentPath(CommonClass.getStoragePath() + File.separator + attachmentDto.getFileName());
                        showFile(attachmentDto);
                    } else {
                        // Only the first RelativeLayout child holds the download button
                        for (int i = 0; i < holder.binding.lnFile.getChildCount(); i++) {
                            View child = holder.binding.lnFile.getChildAt(i);
                            if (child instanceof RelativeLayout) {
                                for (int j = 0; j < ((RelativeLayout) child).getChildCount(); j++) {
                                    View childAt = ((RelativeLayout) child).getChildAt(j);
                                    if (childAt instanceof ArrowDownloadButton) {
                                        ArrowDownloadButton button = (ArrowDownloadButton) childAt;
                                        downloadAttachment(button, attachmentDto, position);
                                    }

                                }
                                return;
                            }
                        }
                    }
                }
            });

            // btnDownload is cast to ArrowDownloadButton so the same view can show progress. Any
            // failure is only printed.
            holder.binding.btnDownload.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        UserChatDto userChatDto = dataList.get(position);
                        ArrayList<AttachmentDto> attachmentsList = userChatDto.getAttachmentsList();
                        AttachmentDto attachmentDto = attachmentsList.get(0);
                        ArrowDownloadButton button = (ArrowDownloadButton) v;
                        downloadAttachment(button, attachmentDto, position);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

            // Tapping the alert action label reports "Alert" for this row.
            holder.binding.tvView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sellerListener.takeActions(position, "Alert");
                }
            });

            // Sets the base tint: the selected color for selected rows, transparent otherwise. The
            // highlight step below may replace it.
            if (rowItem.getIsSelected() == 1) {
                holder.itemView.setForeground(new ColorDrawable(ContextCompat.getColor(context, R.color.md_deep_orange_50_selecetd)));
            } else {
                holder.itemView.setForeground(new ColorDrawable(ContextCompat.getColor(context, R.color.transparent)));
            }

            // highlightItem is cleared once its row is bound, so the flash runs once, and other
            // rows keep their selection tint.
            if (highlightItem != -1) {
                if (position == highlightItem) {
                    highlightItem = -1;
                    // The themed background is resolved from the theme attribute. The transparent
                    // reset after 1.5 s uses a resource color.
                    TypedValue outValue = new TypedValue();
                    context.getTheme().resolveAttribute(R.attr.selectableItemBackground, outValue, true);
                    // The selectable background drawable is set as the foreground.
                    holder.itemView.setForeground(ContextCompat.getDrawable(context, outValue.resourceId));

                    // Runs once, after 1500 ms, on the Handler of the thread doing the bind, and
                    // clears the foreground back to transparent.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            holder.itemView.setForeground(new ColorDrawable(ContextCompat.getColor(context, R.color.transparent)));
                        }
                    }, 1500L);
                } else if (rowItem.getIsSelected() != 1) {
                    // While a highlight is pending, other unselected rows that bind are set to
                    // transparent, the same as their base tint.
                    holder.itemView.setForeground(new ColorDrawable(ContextCompat.getColor(context, R.color.transparent)));
                }
            }
        } catch (Exception e) {
            // Any exception during binding is printed, and the row stays as far as it got.
            e.printStackTrace();
        }
    }

    /**
     * Starts the button animation, then downloads the attachment into the storage folder under its
     * file name. Progress -1 is used both for a rejected path and for a failed download. On
     * success the row's attachment gets its local path, the row is rebound, and the file is
     * opened.
     */
    private void downloadAttachment(ArrowDownloadButton button, AttachmentDto attachmentDto, int position) {
        button.startAnimating();
        try {
            final String attachmentPath = CommonClass.getStoragePath() + File.separator + attachmentDto.getFileName();
            // Checks the path again here because the download button calls this method directly,
            // without the folder check the file-row click does.
            if (!isInStorageFolder(CommonClass.getStoragePath() + File.separator, attachmentPath)) {
                button.setProgress(-1);
                return;
            }
            // Source is the storage base URL plus the attachment's file URL. The destination is
            // the local path parsed as a Uri.
            final Uri uri = Uri.parse("https://storage.googleapis.com/example-bucket/files/" + attachmentDto.getFileUrl());
            Uri destinationUri = Uri.parse(attachmentPath);
            DownloadRequest request = new DownloadRequest(uri)
                    .setDestinationURI(destinationUri).setPriority(DownloadRequest.Priority.HIGH)
                    .setDownloadListener(new DownloadStatusListener() {
                        @Override
                        public void onDownloadComplete(int id) {
                            try {
                                // 100 marks the button complete before the row data is updated.
                                button.setProgress(100);
                                attachmentDto.setAttachmentPath(attachmentPath);

                                UserChatDto userChatDto = dataList.get(position);
                                ArrayList<AttachmentDto> list = new ArrayList<>();
                                list.add(attachmentDto);
                                // The row's attachment list is replaced by a new list holding only
                                // this attachment, now with its local path.
                                userChatDto.setAttachmentsList(list);

                                // If a filter has replaced dataList since the download started,
                                // the position may now point at a different message or be out of
                                // range. An out-of-range position is caught below.
                                if (dataList.size() != 0) {
                                    dataList.set(position, userChatDto);
                                    // Rebinding the row lets the file-exists check hide the
                                    // download area.
                                    notifyItemChanged(position);
                                    showFile(attachmentDto);
                                }
                            } catch (IndexOutOfBoundsException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onDownloadFailed(int id, int errorCode, String errorMessage) {
                            // -1 is the failure value shown on the button.
                            button.setProgress(-1);
                        }

                        @Override
                        public void onProgress(int id, long totalBytes, long downloadedBytes, int progress) {
                            // Passes the manager's percentage straight to the button.
                            button.setProgress(progress);
                        }
                    });

            // Queues the request. ThinDownloadManager runs it and calls the listener above.
            downloadManager.add(request);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Tells whether filePath lies inside folderPath after both are made canonical, which resolves
     * "." and ".." parts. For example, folder "/a/files" and file "/a/files/../b.pdf" give
     * "/a/b.pdf", which is outside, so the result is false. Adding a trailing separator to the
     * base stops "/a/files2/x" from matching "/a/files". Any IOException counts as outside.
     */
    private static boolean isInStorageFolder(String folderPath, String filePath) {
        try {
            String base = new File(folderPath).getCanonicalPath();
            String target = new File(filePath).getCanonicalPath();
            if (!base.endsWith(File.separator)) {
                base = base + File.separator;
            }
            return target.startsWith(base);
        } catch (IOException e) {
            return false;
        }
    }

    /**
     * Opens the file at the attachment's recorded path with CommonClass.openFile. Callers set that
     * path first, and failures are only printed.
     */
    private void showFile(AttachmentDto selectedAttachment) {
        try {
            String fileName = selectedAttachment.getAttachmentPath();
            CommonClass.openFile(context, fileName);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Filter getFilter() {
        // Searches the message text case-insensitively, using the default locale for lowercasing.
        // Messages with a null message are skipped. An empty query restores the full filterList.
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence charSequence) {
                FilterResults filterResults = new FilterResults();
                ArrayList<UserChatDto> tempFilter = new ArrayList<>();
                // Rebuilds filterList as a copy of dataList only if it is null.
                if (filterList == null)
                    filterList = new ArrayList<>(dataList);

                if (charSequence == null || charSequence.length() == 0) {
                    // An empty query returns filterList itself, not a copy, so after publishing
                    // dataList and filterList are one object again.
                    filterResults.count = filterList.size();
                    filterResults.values = filterList;
                } else {
                    // The query is lowercased once. Each message is lowercased in the loop, so
                    // "Hello" matches "say hello there".
                    charSequence = charSequence.toString().toLowerCase();

                    for (int i = 0; i < filterList.size(); i++) {
                        if (filterList.get(i).getMessage() == null) {
                            continue;
                        }
                        String data = filterList.get(i).getMessage().toLowerCase();
                        if (data.contains(charSequence.toString())) {
                            tempFilter.add(filterList.get(i));
                        }
                    }

                    filterResults.count = tempFilter.size();
                    filterResults.values = tempFilter;
                }
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                // Zero results give a new empty list rather than the result object, so dataList is
                // never left null. Every row is then rebound.
                if (filterResults.count == 0) {
                    dataList = new ArrayList<>();
                } else {
                    dataList = (ArrayList<UserChatDto>) filterResults.values;
                }
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        // Counts the shown list, which is the filtered one after any filter result is published.
        return dataList.size();
    }


    /**
     * Keeps the generated binding so onBindViewHolder can reach every view by name. The binding's
     * root becomes itemView.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public MessageChatListItemTmplBinding binding;

        public ViewHolder(MessageChatListItemTmplBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Stores the search string and asks for every row to be rebound. It does not change dataList.
     */
    public void setFilter(String searchString) {
        this.searchString = searchString;
        notifyDataSetChanged();
    }

    /**
     * Marks the row and rebinds only that position. onBindViewHolder then runs the one-time flash
     * and clears the mark.
     */
    public void toggleSelection(int pos) {
        this.highlightItem = pos;
        notifyItemChanged(pos);
    }

    /**
     * Receives an option tap from a poll's option adapter and forwards only the poll's row
     * position and the option's position. optionsDto is not passed on, and any exception from the
     * listener is printed.
     */
    @Override
    public void itemSelection(PollOptionsDto optionsDto, int pollPosition, int optionPosition) {
        try {
            pollMainUpdateListener.itemSelection(pollPosition, optionPosition);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
