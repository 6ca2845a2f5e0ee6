/*
 * Fills RecyclerView rows for resume search results. A row can show a photo, name, status, skills,
 * mobile and email, a footer with the CA name and update date, a link to view the CV, and a
 * tag/remove button. Some taps are handled here: the email opens a mail app chooser, and the CV
 * link opens WebFileViewActivity with a URL built from the stored path. Other taps ("Details",
 * "Add", "Call") go to a SellerListener together with the bound position. Visibility is set on
 * both paths of every optional section, because holders are recycled.
 */
package com.dradavel.icanrefer.v2.jobmanagerutils.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Paint;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.databinding.FlashJobResumeSearchListItemTmplBinding;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.v2.general.WebFileViewActivity;
import com.dradavel.icanrefer.v2.resumebank.dto.SearchResumeDto;
import com.dradavel.icanrefer.v2.seller.listener.SellerListener;

import java.util.ArrayList;

public class FlashJobSearchResumeListAdapter extends RecyclerView.Adapter<FlashJobSearchResumeListAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<SearchResumeDto> dataList;
    private final SellerListener resumeListener;

    public FlashJobSearchResumeListAdapter(Context context, ArrayList<SearchResumeDto> dataList, SellerListener resumeListener) {
        this.context = context;
        this.dataList = dataList;
        this.resumeListener = resumeListener;

    }//FlashJobSearchResumeListAdapter

    @Override
    public int getItemCount() {
        return dataList.size();
    }//getItemCount

    /**
     * ACTION_SENDTO with a mailto: URI restricts the chooser to apps that handle email. Any
     * failure to start an activity is caught and logged. The only caller is the email view's
     * click, and that view is hidden when the email is blank.
     */
    private void launchEmailIntent(SearchResumeDto dto) {
        try {
            Intent i = new Intent(Intent.ACTION_SENDTO);
            i.setData(Uri.parse("mailto:" + dto.getEmailId()));
            context.startActivity(Intent.createChooser(i, context.getResources().getString(R.string.send_email)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }//launchEmailIntent

    /**
     * The address is passed under the extra key "url". FLAG_ACTIVITY_REORDER_TO_FRONT brings an
     * existing instance of the viewer to the top instead of stacking a new one. A failure to start
     * it is logged.
     */
    private void openDocumentViewActivity(String displayUrl) {
        try {
            Intent i = new Intent(context, WebFileViewActivity.class);
            i.putExtra("url", displayUrl);
            i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            context.startActivity(i);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }//openDocumentViewActivity

    @Override
    public void onBindViewHolder(@NonNull FlashJobSearchResumeListAdapter.ViewHolder holder, final int position) {
        try {
            if (position + 1 == getItemCount()) {
                // Extra space below the last item (72dp)
                float scale = Resources.getSystem().getDisplayMetrics().density;
                // Uses the system display density, so at density 2.75 the margin is (int)(2.75 ×
                // 72) = 198 px.
                int bottomMargin = (int) (scale * 72.0F);

                CommonClass.setBottomMargin(holder.itemView, bottomMargin);
            } else {
                // Resetting to 0 matters because a holder that last showed the final row would
                // otherwise keep the 72dp gap in the middle of the list.
                CommonClass.setBottomMargin(holder.itemView, 0);
            }

            SearchResumeDto dto = dataList.get(position);

            // With no image the view is reset to the default picture, since holders are recycled.
            if (dto.getProfileImage() != null && dto.getProfileImage().trim().length() > 0) {
                String imageLocation = dto.getProfileImage();
                // Picasso shows the default picture while loading and again if the load fails, so
                // the image view is never left blank.
                Picasso.with(context).load(Uri.parse(imageLocation))
                        .placeholder(R.drawable.profile_picture)
                        .error(R.drawable.profile_picture)
                        .into(holder.binding.ivPicture);
            } else {
                // Cancelling any pending load started by an earlier bind of this holder stops it
                // from finishing later and replacing the default picture.
                Picasso.with(context).cancelRequest(holder.binding.ivPicture);
                holder.binding.ivPicture.setImageResource(R.drawable.profile_picture);
            }

            holder.binding.tvViewCv.setPaintFlags(holder.binding.tvViewCv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

            // A null first name is treated as empty, so only the last name is shown.
            String fullName = dto.getFirstName() != null ? dto.getFirstName() : "";
            if (dto.getLastName() != null && dto.getLastName().trim().length() > 0) {
                // The space is added only when a first name exists. "Ann" and "Lee" give "Ann
                // Lee", an absent first name with "Lee" gives "Lee", and a blank last name leaves
                // "Ann".
                fullName += ((fullName.length() > 0 ? " " : "") + dto.getLastName());
            }
            holder.binding.tvName.setText(fullName);
            holder.binding.tvStatus.setText(dto.getStatusTitle());

            if (dto.getSkills() != null && dto.getSkills().trim().length() > 0) {
                holder.binding.tvSkill.setVisibility(View.VISIBLE);
                 holder.binding.tvSkill.setText(dto.getSkills());
            } else {
                holder.binding.tvSkill.setVisibility(View.GONE);
            }//if
            holder.binding.tvMobile.setPaintFlags(holder.binding.tvMobile.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            holder.binding.tvEmail.setPaintFlags(holder.binding.tvEmail.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

            // The mobile line appears only when both the ISD code and the number are non-blank.
            // They are joined with a single space, for example "+1 5550100".
            if (dto.getMobileIsd() != null && dto.getMobileIsd().trim().length() > 0 && dto.getMobileNo() != null && dto.getMobileNo().trim().length() > 0) {
                holder.binding.lnMobile.setVisibility(View.VISIBLE);
                String str = dto.getMobileIsd() + " " + dto.getMobileNo();
                holder.binding.tvMobile.setText(str);
            } else {
                holder.binding.lnMobile.setVisibility(View.GONE);
            }//if

            // The footer is shown when at least one of its two parts has text. Inside it, each
            // part is hidden on its own, so a visible footer always has content.
            if ((dto.getCaName() != null && dto.getCaName().trim().length() != 0) || (dto.getLuDate() != null && dto.getLuDate().trim().length() != 0)) {
                holder.binding.lnFooter.setVisibility(View.VISIBLE);

                if (dto.getCaName() != null && dto.getCaName().trim().length() > 0) {
                    holder.binding.lnCaName.setVisibility(View.VISIBLE);
                    holder.binding.tvCaName.setText(dto.getCaName());
                } else {
                    holder.binding.lnCaName.setVisibility(View.GONE);
                }

                if (dto.getLuDate() != null && dto.getLuDate().trim().length() > 0) {
                    holder.binding.lnUpdatedOn.setVisibility(View.VISIBLE);
                    holder.binding.tvUpdatedOn.setText(dto.getLuDate());
                } else {
                    holder.binding.lnUpdatedOn.setVisibility(View.GONE);
                }
            } else {
                holder.binding.lnFooter.setVisibility(View.GONE);
            }//if

            // The view-CV link appears only when a path exists, which keeps the click below from
            // building a URL with nothing appended.
            if (dto.getCvPath() != null && dto.getCvPath().trim().length() > 0) {
                holder.binding.lnViewCv.setVisibility(View.VISIBLE);
            } else {
                holder.binding.lnViewCv.setVisibility(View.GONE);
            }//if

            if (dto.getEmailId() != null && dto.getEmailId().trim().length() > 0) {
                holder.binding.lnEmail.setVisibility(View.VISIBLE);
                holder.binding.tvEmail.setText(dto.getEmailId());
            } else {
                holder.binding.lnEmail.setVisibility(View.GONE);
            }

            // An alertId of 0 labels the button with tag_to_job, and any other value with
            // remove_from_job. Both branches show the button and hide the tag message. The click
            // sends "Add" whatever the label says.
            if (dto.getAlertId() == 0) {
                holder.binding.btnAdd.setVisibility(View.VISIBLE);
                holder.binding.btnAdd.setText(context.getResources().getString(R.string.tag_to_job));
                holder.binding.tvTagMessage.setVisibility(View.GONE);
            }
            else {
                holder.binding.btnAdd.setVisibility(View.VISIBLE);
                holder.binding.btnAdd.setText(context.getResources().getString(R.string.remove_from_job));
                holder.binding.tvTagMessage.setVisibility(View.GONE);
            }

            holder.binding.lnMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SearchResumeDto dto = dataList.get(position);
                    resumeListener.takeActions(position, "Details");
                }
            });

            holder.binding.btnAdd.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SearchResumeDto dto = dataList.get(position);
                    resumeListener.takeActions(position, "Add");
                }
            });

            // Calling is not done here. The "Call" action goes to the listener, whereas the email
            // is handled locally.
            holder.binding.tvMobile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    resumeListener.takeActions(position, "Call");

                }
            });

            holder.binding.tvEmail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SearchResumeDto dto = dataList.get(position);
                    launchEmailIntent(dto);
                }
            });

            holder.binding.lnViewCv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    SearchResumeDto dto = dataList.get(position);
                    // The viewer URL is a fixed storage base followed by cvPath exactly as stored,
                    // without encoding. For example, a path "a/b.pdf" is simply appended to the
                    // base.
                    String displayUrl = "https://storage.googleapis.com/ezeone/icanrefer/";
                    displayUrl = displayUrl + dto.getCvPath();
                    openDocumentViewActivity(displayUrl);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }//onBindViewHolder

    @NonNull
    @Override
    public FlashJobSearchResumeListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row view to the parent itself.
        FlashJobResumeSearchListItemTmplBinding binding = FlashJobResumeSearchListItemTmplBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false);
        return new FlashJobSearchResumeListAdapter.ViewHolder(binding);
    }//onCreateViewHolder

    public class ViewHolder extends RecyclerView.ViewHolder {
        public FlashJobResumeSearchListItemTmplBinding binding;

        public ViewHolder(@NonNull FlashJobResumeSearchListItemTmplBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }//ViewHolder
}//FlashJobSearchResumeListAdapter
