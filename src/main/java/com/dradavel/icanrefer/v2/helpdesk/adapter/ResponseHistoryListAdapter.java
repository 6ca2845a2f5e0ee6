/*
 * Lists a help-desk ticket's response history, one row per ResponseListDto, as a vertical
 * timeline. Each row shows the author and date as HTML, the description in italics, the status,
 * and a horizontal strip of attachment tiles. Image attachments get a Picasso thumbnail, and other
 * files get a generic icon. Tapping a tile goes through redirectUrl, which opens
 * ImageViewerActivity for image extensions and WebFileViewActivity for everything else. The
 * connector line is hidden on the last row only.
 */
package com.dradavel.icanrefer.v2.helpdesk.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.databinding.ResponseLogListItemTmplBinding;
import com.dradavel.icanrefer.dto.AttachmentDto;
import com.dradavel.icanrefer.v2.general.ImageViewerActivity;
import com.dradavel.icanrefer.v2.general.WebFileViewActivity;
import com.dradavel.icanrefer.v2.helpdesk.dto.ResponseListDto;

import java.util.ArrayList;

public class ResponseHistoryListAdapter extends RecyclerView.Adapter<ResponseHistoryListAdapter.ViewHolder>{
    private final ArrayList<ResponseListDto> changeLogList;
    private final Context context;

    public ResponseHistoryListAdapter(Context _context, ArrayList<ResponseListDto> _changeLogList) {
        this.context = _context;
        this.changeLogList = _changeLogList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ResponseLogListItemTmplBinding binding = ResponseLogListItemTmplBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ResponseHistoryListAdapter.ViewHolder(binding);
    }

    /**
     * The single attachment is wrapped in a one-element list because the viewer reads its images
     * from the "attachmentList" extra. REORDER_TO_FRONT brings an existing viewer instance forward
     * instead of stacking a new one.
     */
    private void openImage(AttachmentDto attachmentDto) {
        try {
            Intent imaginIntent = new Intent(context, ImageViewerActivity.class);
            ArrayList<AttachmentDto> myAttachmentList = new ArrayList<AttachmentDto>();
            myAttachmentList.add(attachmentDto);
            imaginIntent.putExtra("attachmentList", myAttachmentList);
            imaginIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            context.startActivity(imaginIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Every URL that redirectUrl does not match as an image ends up here, PDF or not, and reaches
     * WebFileViewActivity under the "url" extra.
     */
    private void openPdfFile(String fileUrl) {
        try {

            Intent pdfIntent = new Intent(context, WebFileViewActivity.class);
            pdfIntent.putExtra("url", fileUrl);
            pdfIntent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            context.startActivity(pdfIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the full URL from the fixed storage prefix plus the stored file path. The check
     * accepts the same six spellings as the thumbnail code, so ".JPG" files open as images.
     */
    private void redirectUrl(AttachmentDto _attachmentDto) {
        try {
            StringBuffer myUrl = new StringBuffer();
            myUrl.append("https://storage.example/attachments/");
            myUrl.append(_attachmentDto.getFileUrl());
            // contains matches the extension anywhere in the URL, not just at its end. A
            // mixed-case spelling such as ".Jpg" matches none of the six and falls through to
            // openPdfFile.
            if(myUrl.toString().contains(".jpg")
                    || myUrl.toString().contains(".JPG")
                    || myUrl.toString().contains(".jpeg")
                    || myUrl.toString().contains(".JPEG")
                    || myUrl.toString().contains(".png")
                    || myUrl.toString().contains(".PNG")) {
                // The viewer gets the DTO itself, not the full URL built above.
                openImage(_attachmentDto);
            } else {
                openPdfFile(myUrl.toString());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try{
            final ResponseListDto rowItem = changeLogList.get(position);
            // Both fields are optional, and the header is built only from the parts that are
            // present. For example, creator X and date D give "<updated> <by> <b>X</b> <on>
            // <b>D</b>", where each bracketed word is a resource string. Only a date gives
            // "<updated> <on> <b>D</b>".
            String updatedInfo = "";
            if((rowItem.getCrDate() != null && rowItem.getCrDate().trim().length() > 0)
                    || (rowItem.getCreatedBy() != null && rowItem.getCreatedBy().trim().length() > 0)) {
                updatedInfo = context.getResources().getString(R.string.updated_upper_case);
                if (rowItem.getCreatedBy() != null && rowItem.getCreatedBy().trim().length() > 0) {
                    updatedInfo = updatedInfo + " " + (context.getResources().getString(R.string.by))
                            + " <b>" + rowItem.getCreatedBy() + "</b>";
                }
                if (rowItem.getCrDate() != null && rowItem.getCrDate().trim().length() > 0) {
                    updatedInfo = updatedInfo + " " + (context.getResources().getString(R.string.on))
                            + " <b>" + (rowItem.getCrDate()) + "</b>";
                }
            }
            // If both fields are blank or null, updatedInfo is still empty and the header is
            // hidden. Hiding it keeps a recycled row from showing the previous entry's author.
            if (updatedInfo.trim().length() > 0) {
                holder.binding.tvUpdatedInfo.setVisibility(View.VISIBLE);
                holder.binding.tvUpdatedInfo.setText(Html.fromHtml(updatedInfo));
            } else {
                holder.binding.tvUpdatedInfo.setVisibility(View.GONE);
            }

            if (rowItem.getDescription() != null && rowItem.getDescription().trim().length() > 0) {
                holder.binding.tvBranch.setVisibility(View.VISIBLE);
                // The row's description, not a branch, goes into tvBranch, wrapped in <i> so that
                // Html.fromHtml renders it in italics.
                holder.binding.tvBranch.setText(Html.fromHtml("<i>"+ rowItem.getDescription() + "</i>"));
            } else {
                holder.binding.tvBranch.setVisibility(View.GONE);
            }
            if (rowItem.getStatus() != null && rowItem.getStatus().trim().length() > 0) {
                holder.binding.lnStatusView.setVisibility(View.VISIBLE);
                holder.binding.tvStatus.setText(rowItem.getStatus());
            } else {
                holder.binding.lnStatusView.setVisibility(View.GONE);
            }

            if(rowItem.getAttachmentList() != null && rowItem.getAttachmentList().size() > 0) {
                holder.binding.hsvMain.setVisibility(View.VISIBLE);
                LayoutInflater layoutInflater =
                        (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // A recycled holder still has the previous row's tiles, so both containers are
                // cleared. Clearing hsvMain also detaches lnData, which the addView below needs,
                // because a view that already has a parent cannot be added again.
                holder.binding.hsvMain.removeAllViews();
                holder.binding.lnData.removeAllViews();
                for (int i = 0; i<rowItem.getAttachmentList().size(); i++) {
                    AttachmentDto attachment = rowItem.getAttachmentList().get(i);
                    String attachmentType = attachment.getAttachmentTypeName();

                    // The tile is inflated with no parent, so layout attributes on its root are
                    // not applied.
                    LinearLayout linearLayout = (LinearLayout)layoutInflater.inflate(R.layout.attachment_item_tmpl_layout, null);
                    FrameLayout cvMain = (CardView) linearLayout.findViewById(R.id.cv_main);
                    ImageView ivFile = linearLayout.findViewById(R.id.iv_file);
                    ImageView ivAttachmentImage = linearLayout.findViewById(R.id.iv_attachment_image);
                    final TextView tvAttachmentType = linearLayout.findViewById(R.id.tv_attachment_type);
                    LinearLayout lnRemove = linearLayout.findViewById(R.id.ln_remove);
                    // The template's remove control is hidden here, so response-history tiles
                    // offer no remove action.
                    lnRemove.setVisibility(View.GONE);
                    // If the file name is null or the URL is blank, neither branch runs and the
                    // tile keeps its template defaults. Its click handler is still attached below.
                    if (attachment.getFileName() != null && attachment.getFileUrl() != null
                            && attachment.getFileUrl().trim().length() > 0) {
                        // The thumbnail decision tests the file name, while redirectUrl tests the
                        // built URL, so the two checks read different fields.
                        if (attachment.getFileName().contains(".jpg")
                                || attachment.getFileName().contains(".JPG")
                                || attachment.getFileName().contains(".jpeg")
                                || attachment.getFileName().contains(".JPEG")
                                || attachment.getFileName().contains(".png")
                                || attachment.getFileName().contains(".PNG")) {
                            ivFile.setVisibility(View.GONE);
                            ivAttachmentImage.setVisibility(View.VISIBLE);
                            // The same fixed storage prefix as in redirectUrl, so a thumbnail and
                            // its tap point at the same file.
                            String selectedImgeUrl = "https://storage.example/attachments/" + attachment.getFileUrl();
                            ivAttachmentImage.setScaleType(ImageView.ScaleType.FIT_XY);
                            // The placeholder shows while the image loads, and the error drawable
                            // replaces it if the load fails.
                            Picasso.with(context).load(Uri.parse(selectedImgeUrl))
                                    .placeholder(R.drawable.no).error(R.drawable.no_media).into(ivAttachmentImage);
                        } else {
                            ivAttachmentImage.setVisibility(View.GONE);
                            ivFile.setVisibility(View.VISIBLE);
                            ivFile.setScaleType(ImageView.ScaleType.FIT_CENTER);
                            ivFile.setImageResource(R.drawable.attachment_file);
                        }
                        ivAttachmentImage.setScaleType(ImageView.ScaleType.FIT_XY);
                    }
                    // the tag holds the attachment index read back in the click listener
                    cvMain.setTag(Integer.valueOf(i));
                    cvMain.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The index is read back from the tag and looked up in the rowItem
                            // captured at bind time, so the tap opens that attachment even if the
                            // outer list changes later.
                            int pos = ((Integer)v.getTag()).intValue();
                            AttachmentDto tempAttachment = rowItem.getAttachmentList().get(pos);
                            redirectUrl(tempAttachment);
                        }
                    });
                    holder.binding.lnData.addView(linearLayout);
                }
                // lnData is re-added only after it holds every tile for this row.
                holder.binding.hsvMain.addView(holder.binding.lnData);
            } else {
                // Rows without attachments keep any old tiles but hide the whole strip.
                holder.binding.hsvMain.setVisibility(View.GONE);
            }
            // Only the final row hides vLine. For example, with 3 entries only position 2 hides
            // it, and rows 0 and 1 set it visible again in case the view was recycled.
            if (changeLogList.size() - 1 == position) {
                holder.binding.vLine.setVisibility(View.GONE);
            } else {
                holder.binding.vLine.setVisibility(View.VISIBLE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ResponseLogListItemTmplBinding binding;
        public ViewHolder(ResponseLogListItemTmplBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }

    @Override
    public int getItemCount() {
        // The count is read from the caller's list reference, so changes to that list need a
        // notify call.
        return changeLogList.size();
    }

}
