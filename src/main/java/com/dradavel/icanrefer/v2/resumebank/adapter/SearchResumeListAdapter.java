/*
 * Binds candidate records (SearchResumeDto) to cards in a RecyclerView: photo, name, status,
 * skills, experience, salary, location, contact links, a footer and a CV link. Each optional field
 * is shown only when its text is non-blank, and experience and salary also must not be "0";
 * otherwise its view is hidden. Because rows are recycled, every branch sets visibility both ways.
 * Row and mobile taps go to the ResumeListener, email taps open a mail chooser, and CV taps open
 * WebFileViewActivity with a URL built from the CV path.
 */
package com.dradavel.icanrefer.v2.resumebank.adapter;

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
import com.dradavel.icanrefer.databinding.NewResumeSearchListItemTmplBinding;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.v2.general.WebFileViewActivity;
import com.dradavel.icanrefer.v2.resumebank.dto.SearchResumeDto;
import com.dradavel.icanrefer.v2.resumebank.listener.ResumeListener;

import java.util.ArrayList;

public class SearchResumeListAdapter extends RecyclerView.Adapter<SearchResumeListAdapter.ViewHolder> {
    private final Context context;
    /**
     * The caller's list, read by position both when binding and inside the click handlers.
     */
    private final ArrayList<SearchResumeDto> dataList;
    private final ResumeListener resumeListener;

    public SearchResumeListAdapter(Context context, ArrayList<SearchResumeDto> dataList,
                                   ResumeListener resumeListener) {
        this.context = context;
        this.dataList = dataList;
        this.resumeListener = resumeListener;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            // Only the last row gets a 72dp bottom margin, and every other row is reset to 0,
            // because a recycled view may carry the earlier margin; e.g. at density 2.0 the margin
            // is 144 px.
            if (position + 1 == getItemCount()) {
                int marginBottom = (int) (72f * Resources.getSystem().getDisplayMetrics().density);
                CommonClass.setBottomMargin(holder.itemView, marginBottom);
            } else {
                CommonClass.setBottomMargin(holder.itemView, 0);
            }

            SearchResumeDto dto = dataList.get(position);

            // With no image URL, any pending load is cancelled and the placeholder is shown, so a
            // recycled row doesn't keep its last image.
            if (dto.getProfileImage() != null && dto.getProfileImage().trim().length() > 0) {
                String url = dto.getProfileImage();
                Picasso.with(context).load(Uri.parse(url)).placeholder(R.drawable.profile_picture)
                        .error(R.drawable.profile_picture).into(holder.binding.ivPicture);

            } else {
                Picasso.with(context).cancelRequest(holder.binding.ivPicture);
                holder.binding.ivPicture.setImageResource(R.drawable.profile_picture);
            }

            // The underline flag is OR-ed into the existing paint flags, so other flags survive,
            // and repeating it on rebind changes nothing.
            holder.binding.tvViewCv.setPaintFlags(holder.binding.tvViewCv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

            // The last name is appended with one space only when it is non-blank; otherwise the
            // first name stands alone.
            String name = dto.getFirstName();
            if (dto.getLastName() != null && dto.getLastName().trim().length() > 0) {
                name = name + " " + dto.getLastName();

            }
            holder.binding.tvName.setText(name);
            holder.binding.tvStatus.setText(dto.getStatusTitle());

            if (dto.getSkills() != null && dto.getSkills().trim().length() > 0) {
                holder.binding.tvSkill.setVisibility(View.VISIBLE);
                holder.binding.tvSkill.setText(dto.getSkills());

            } else {
                // INVISIBLE rather than GONE keeps the skill line's space, so the card layout does
                // not shift between rows.
                holder.binding.tvSkill.setVisibility(View.INVISIBLE);
            }

            // Experience is hidden when blank or exactly "0" after trimming; e.g. " 3 " is shown
            // as "3" followed by the years_short string.
            if (dto.getTotalExperience() != null && dto.getTotalExperience().trim().length() > 0 &&
                    !dto.getTotalExperience().trim().equalsIgnoreCase("0")) {
                holder.binding.tvExperience.setVisibility(View.VISIBLE);
                String exp = dto.getTotalExperience().trim();
                exp = exp + " " + context.getString(R.string.years_short);
                holder.binding.tvExperience.setText(exp);
            } else {
                holder.binding.tvExperience.setVisibility(View.INVISIBLE);
            }

            // The salary line needs all three parts non-blank and the amount not "0"; each part is
            // trimmed and they are joined with single spaces.
            if (dto.getPresentSalCurrency() != null && dto.getPresentSalCurrency().trim().length() > 0 &&
                    dto.getPresentSalary() != null && dto.getPresentSalary().trim().length() > 0 &&
                    !dto.getPresentSalary().trim().equalsIgnoreCase("0") &&
                    dto.getPresentSalaryDuration() != null && dto.getPresentSalaryDuration().trim().length() > 0) {
                holder.binding.tvCtc.setVisibility(View.VISIBLE);
                String sal=dto.getPresentSalCurrency().trim()+" "+dto.getPresentSalary().trim()+" "+dto.getPresentSalaryDuration().trim();
                holder.binding.tvCtc.setText(sal);
            } else {
                holder.binding.tvCtc.setVisibility(View.INVISIBLE);
            }

            if (dto.getPresentLocation() != null && dto.getPresentLocation().trim().length() > 0) {
                holder.binding.tvLocation.setVisibility(View.VISIBLE);
                holder.binding.tvLocation.setText(dto.getPresentLocation().trim());

            } else {
                holder.binding.tvLocation.setVisibility(View.INVISIBLE);
            }

            holder.binding.tvMobile.setPaintFlags(holder.binding.tvMobile.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            holder.binding.tvEmail.setPaintFlags(holder.binding.tvEmail.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

            // The mobile row needs both the ISD code and the number; unlike the other fields, they
            // are joined untrimmed.
            if (dto.getMobileIsd() != null && dto.getMobileIsd().trim().length() > 0 &&
                    dto.getMobileNo() != null && dto.getMobileNo().trim().length() > 0) {
                holder.binding.lnMobile.setVisibility(View.VISIBLE);
                String mobile = dto.getMobileIsd() + " " + dto.getMobileNo();
                holder.binding.tvMobile.setText(mobile);
            } else {
                holder.binding.lnMobile.setVisibility(View.INVISIBLE);
            }

            if (dto.getEmailId() != null && dto.getEmailId().trim().length() > 0) {
                holder.binding.lnEmail.setVisibility(View.VISIBLE);
                holder.binding.tvEmail.setText(dto.getEmailId());
            } else {
                // The email row uses GONE, unlike most fields here, so a missing email takes no
                // space.
                holder.binding.lnEmail.setVisibility(View.GONE);
            }

            // The footer shows if either of its two fields is non-blank; inside it, each row is
            // hidden with GONE on its own, so a shown footer always has at least one row.
            if ((dto.getCaName() != null && dto.getCaName().trim().length() != 0) ||
                    (dto.getLuDate() != null && dto.getLuDate().trim().length() != 0)) {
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
            }

            if (dto.getCvPath() != null && dto.getCvPath().trim().length() > 0) {
                holder.binding.lnViewCv.setVisibility(View.VISIBLE);
            } else {
                // The CV link is only hidden when there is no path; its click handler below is
                // still attached.
                holder.binding.lnViewCv.setVisibility(View.INVISIBLE);
            }

            holder.binding.lnMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each handler captures the position at bind time and reads dataList again
                    // when tapped.
                    SearchResumeDto dto = dataList.get(position);
                    resumeListener.selectItem(dto);
                }
            });

            holder.binding.tvMobile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SearchResumeDto dto = dataList.get(position);
                    resumeListener.dialItem(dto);
                }
            });
            holder.binding.tvEmail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SearchResumeDto dto = dataList.get(position);
                    launchEmailIntent(dto);
                }
            });
            holder.binding.lnViewCv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The full CV URL is a fixed storage prefix followed by the stored path, with
                    // no encoding.
                    String cvUrl = "https://storage.googleapis.com/ezeone/icanrefer/"+dataList.get(position).getCvPath();
                    openDocumentViewActivity(cvUrl);

                }
            });
        } catch (Exception e) {
            // Any exception while binding is only printed, and the card stays as far as it was
            // filled.
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NewResumeSearchListItemTmplBinding binding = NewResumeSearchListItemTmplBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public NewResumeSearchListItemTmplBinding binding;

        public ViewHolder(@NonNull NewResumeSearchListItemTmplBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }


    /**
     * ACTION_SENDTO with a mailto: URI offers only apps that handle that scheme, in a chooser
     * titled with the send_email string; failures such as no matching app are caught and printed.
     */
    private void launchEmailIntent(SearchResumeDto dto) {
        try {
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            emailIntent.setData(Uri.parse("mailto:" + dto.getEmailId()));
            context.startActivity(Intent.createChooser(emailIntent, context.getResources().getString(R.string.send_email)));

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The URL goes in the "url" extra, and REORDER_TO_FRONT brings an existing WebFileViewActivity
     * forward instead of starting another on top.
     */
    private void openDocumentViewActivity(String url) {
        try {
            Intent intent = new Intent(context, WebFileViewActivity.class);
            intent.putExtra("url", url);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            context.startActivity(intent);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

}
