/*
 * Lists help-desk tickets, one row per TicketListDto, with number, creator, contact details,
 * category, status and a posted date. Each optional field is hidden when it is null or blank, and
 * every branch sets visibility both ways so recycled rows carry nothing over. Tapping the mobile
 * number or the row body reports the bound position and an action key to a SellerListener for the
 * host to handle. Tapping the email opens a mail chooser directly.
 */
package com.dradavel.icanrefer.v2.helpdesk.adapter;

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

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.databinding.TicketListItemTmplBinding;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.v2.helpdesk.dto.TicketListDto;
import com.dradavel.icanrefer.v2.seller.listener.SellerListener;

import java.util.ArrayList;

public class TicketListAdapter extends RecyclerView.Adapter<TicketListAdapter.ViewHolder>{
    private final ArrayList<TicketListDto> ticketList;
    private final Context context;
    private final boolean isPending;
    private int statusTypeCode;
    /**
     * Receives the row actions as a position plus a string key: "Call" from the mobile number and
     * "ticketDetail" from the row body.
     */
    private final SellerListener sellerListener;

    public TicketListAdapter(Context _context, ArrayList<TicketListDto> _ticketList,
                             SellerListener sellerListener, boolean _isPending) {
        this.context = _context;
        this.ticketList = _ticketList;
        this.sellerListener = sellerListener;
        this.isPending = _isPending;
    }

    @NonNull
    @Override
    public TicketListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TicketListItemTmplBinding binding = TicketListItemTmplBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new TicketListAdapter.ViewHolder(binding);
    }
    private void launchEmailIntent(String _emailId) {
        try {
            // ACTION_SENDTO with a mailto: URI narrows the choice to email apps, and the chooser
            // is titled with the send_email string.
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            emailIntent.setData(Uri.parse("mailto:"+_emailId));
            context.startActivity(Intent.createChooser(emailIntent, context.getResources().getString(R.string.send_email)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @Override
    public void onBindViewHolder(@NonNull TicketListAdapter.ViewHolder holder, int position) {
        try{
            // The last row gets a 72dp bottom margin, converted with the system display density
            // (density 2.0 gives 144 px). Every other row is reset to 0 because a recycled view
            // may still carry that margin.
            if ((position + 1) == getItemCount()) {
                CommonClass.setBottomMargin(holder.itemView, (int) (72 * Resources.getSystem().getDisplayMetrics().density));
            } else {
                CommonClass.setBottomMargin(holder.itemView, 0);
            }

            final TicketListDto rowItem = ticketList.get(position);
            // The underline flag is OR-ed into the existing paint flags, so other flags are kept
            // and repeated binds add nothing twice.
            holder.binding.tvTicketNumber.setPaintFlags(holder.binding.tvTicketNumber.getPaintFlags()
                    | Paint.UNDERLINE_TEXT_FLAG);
            holder.binding.tvMobileNo.setPaintFlags(holder.binding.tvMobileNo.getPaintFlags()
                    | Paint.UNDERLINE_TEXT_FLAG);
            holder.binding.tvEmailId.setPaintFlags(holder.binding.tvEmailId.getPaintFlags()
                    | Paint.UNDERLINE_TEXT_FLAG);

            if (rowItem.getTicketNo() != null && rowItem.getTicketNo().trim().length() > 0) {
                holder.binding.tvTicketNumber.setVisibility(View.VISIBLE);
                holder.binding.tvTicketNumber.setText(rowItem.getTicketNo());
            } else {
                holder.binding.tvTicketNumber.setVisibility(View.GONE);
            }
            if (rowItem.getCreatedBy() != null && rowItem.getCreatedBy().trim().length() > 0) {
                holder.binding.lnName.setVisibility(View.VISIBLE);
                holder.binding.tvName.setText(rowItem.getCreatedBy().trim());
            } else {
                holder.binding.lnName.setVisibility(View.GONE);
            }
            // The contact block appears if either the mobile number or the email is present. Each
            // line inside it is then toggled on its own, so one can show while the other is
            // hidden.
            if ((rowItem.getMobileNumber() != null && rowItem.getMobileNumber().trim().length() != 0)
                    || (rowItem.getEmailId() != null && rowItem.getEmailId().trim().length() != 0)) {
                holder.binding.lnMobMail.setVisibility(View.VISIBLE);
                if (rowItem.getMobileNumber() != null && rowItem.getMobileNumber().trim().length() > 0) {
                    holder.binding.lnMobile.setVisibility(View.VISIBLE);
                    holder.binding.tvMobileNo.setText(rowItem.getMobileNumber().trim());
                } else {
                    holder.binding.lnMobile.setVisibility(View.GONE);
                }
                if (rowItem.getEmailId() != null && rowItem.getEmailId().trim().length() > 0) {
                    holder.binding.lnEmail.setVisibility(View.VISIBLE);
                    holder.binding.tvEmailId.setText(rowItem.getEmailId().trim());
                } else {
                    holder.binding.lnEmail.setVisibility(View.GONE);
                }
            } else {
                holder.binding.lnMobMail.setVisibility(View.GONE);
            }
            if (rowItem.getCategory() != null && rowItem.getCategory().trim().length() > 0) {
                // cvData is tied to the category, so a ticket without a category hides that whole
                // card, not just its category line.
                holder.binding.cvData.setVisibility(View.VISIBLE);
                holder.binding.lnCategory.setVisibility(View.VISIBLE);
                holder.binding.tvCategory.setText(rowItem.getCategory());
            } else {
                holder.binding.cvData.setVisibility(View.GONE);
                holder.binding.lnCategory.setVisibility(View.GONE);
            }
            if (rowItem.getStatus() != null && rowItem.getStatus().trim().length() > 0) {
                holder.binding.lnStatusView.setVisibility(View.VISIBLE);
                holder.binding.tvStatus.setText(rowItem.getStatus());
            } else {
                holder.binding.lnStatusView.setVisibility(View.GONE);
            }
            if (rowItem.getCrDate() != null && rowItem.getCrDate().trim().length() > 0) {
                holder.binding.tvReferredDate.setVisibility(View.VISIBLE);
                // The raw creation date is reformatted through CommonClass.getDateTimeUtc with
                // AppConstant.appDateTimeFormat_no_yyyy and prefixed with the posted_on string and
                // a space.
                holder.binding.tvReferredDate.setText((context.getResources().getString(R.string.posted_on))+ " "
                        + CommonClass.getDateTimeUtc(rowItem.getCrDate(), AppConstant.appDateTimeFormat_no_yyyy));
            }else {
                holder.binding.tvReferredDate.setVisibility(View.GONE);
            }

            holder.binding.tvMobileNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position captured at bind time is passed, so the host must look the
                    // ticket up in its own list.
                    sellerListener.takeActions(position, "Call");
                }
            });

            holder.binding.tvEmailId.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The email goes to the chooser straight from the adapter, not through
                    // sellerListener, and uses the untrimmed stored value.
                    launchEmailIntent(rowItem.getEmailId());
                }
            });

            holder.binding.lnMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try{
                        sellerListener.takeActions(position, "ticketDetail");
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
        }catch (Exception e){
            // A failure anywhere above is only logged, and steps after the failing one are skipped
            // for this row.
            e.printStackTrace();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TicketListItemTmplBinding binding;
        public ViewHolder(@NonNull TicketListItemTmplBinding itemView) {
            super(itemView.getRoot());
            binding = itemView;
        }
    }


    @Override
    public int getItemCount() {
        // The count comes from the caller's list reference, with no copy kept.
        return ticketList.size();
    }

}
