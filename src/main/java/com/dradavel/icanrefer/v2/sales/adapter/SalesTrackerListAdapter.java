/*
 * Binds a list of sales leads into RecyclerView rows. onCreateViewHolder inflates each row from
 * SalesTrackerListItemTmplBinding, and ViewHolder holds that binding. onBindViewHolder fills a
 * summary of title, stage, probability, price, next-task link, creator and date, and hides the
 * parts that are empty. It also wires an arrow that expands or collapses a detail section, which
 * is filled only when the user opens it. Row, task-link and mobile taps go back through
 * SellerListener.takeActions with the position and an action name, while email taps open a mail
 * chooser through launchEmailIntent.
 */
package com.dradavel.icanrefer.v2.sales.adapter;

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
import com.dradavel.icanrefer.customwidget.ReadMoreOption;
import com.dradavel.icanrefer.databinding.SalesTrackerListItemTmplBinding;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.v2.sales.dto.SalesTrackerDto;
import com.dradavel.icanrefer.v2.seller.listener.SellerListener;

import java.util.ArrayList;

/* Purpose: Sales Tracker list adapter.*/


public class SalesTrackerListAdapter extends RecyclerView.Adapter<SalesTrackerListAdapter.ViewHolder> {

    /**
     * Used for string and drawable lookups and to start the email chooser activity.
     */
    private final Context context;
    /**
     * Held by reference from the constructor argument, so later changes to the caller's list
     * change what getItemCount and onBindViewHolder see.
     */
    private final ArrayList<SalesTrackerDto> salesLeadList;
    /**
     * Receives every row action except email, as a position plus one of "Details", "Task" or
     * "Call".
     */
    private final SellerListener sellerListener;

    public SalesTrackerListAdapter(Context context, ArrayList<SalesTrackerDto> salesLeadList,
                                   SellerListener sellerListener) {
        this.context = context;
        this.salesLeadList = salesLeadList;
        this.sellerListener = sellerListener;
    }

    @Override
    public int getItemCount() {
        return salesLeadList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        try {
            // Uses a one-based index so the last row can be detected: for 10 items, position 9
            // gives i = 10, which equals getItemCount().
            int i = position + 1;
            boolean checkHeight = false;
            if (i == getItemCount()) {
                checkHeight = true;
            }

            if (checkHeight) {
                // Only the last row gets 72dp of extra bottom space, converted with the system
                // display density (72 × 2.0 = 144 px). Every other row is set back to 0, so a
                // recycled holder that was last does not keep the gap.
                CommonClass.setBottomMargin(holder.itemView, (int) (72 * Resources.getSystem().getDisplayMetrics().density));
            } else {
                CommonClass.setBottomMargin(holder.itemView, 0);
            }

            // ORs the underline flag into the existing paint flags, so other flags stay set and
            // repeated binds change nothing further.
            holder.binding.tvLink.setPaintFlags(holder.binding.tvLink.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            holder.binding.tvMobile.setPaintFlags(holder.binding.tvMobile.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            holder.binding.tvEmail.setPaintFlags(holder.binding.tvEmail.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

            // List data
            SalesTrackerDto rowItem = salesLeadList.get(position);
            // Blank or whitespace-only titles leave the name INVISIBLE, so it keeps its space,
            // whereas the other empty fields below are set to GONE.
            if (rowItem.getTitle() != null && rowItem.getTitle().trim().length() > 0) {
                holder.binding.tvCompanyName.setVisibility(View.VISIBLE);
                holder.binding.tvCompanyName.setText(rowItem.getTitle());
            } else {
                holder.binding.tvCompanyName.setVisibility(View.INVISIBLE);
            }

            // The whole data card is removed only when stage, probability, currency and amount are
            // all null or blank. If any one has text, the card shows and each row inside decides
            // on its own.
            if ((rowItem.getStageTitle() == null || rowItem.getStageTitle().trim().length() == 0) &&
                    (rowItem.getProbTitle() == null || rowItem.getProbTitle().trim().length() == 0) &&
                    (rowItem.getCurrencySymbol() == null || rowItem.getCurrencySymbol().trim().length() == 0) &&
                    (rowItem.getAmount() == null || rowItem.getAmount().trim().length() == 0)) {
                holder.binding.cvData.setVisibility(View.GONE);
            } else {
                holder.binding.cvData.setVisibility(View.VISIBLE);
                if (rowItem.getStageTitle() != null && rowItem.getStageTitle().trim().length() > 0) {
                    holder.binding.lnStage.setVisibility(View.VISIBLE);
                    holder.binding.tvStage.setText(rowItem.getStageTitle());
                } else {
                    holder.binding.lnStage.setVisibility(View.GONE);
                }
                if (rowItem.getProbTitle() != null && rowItem.getProbTitle().trim().length() > 0) {
                    holder.binding.lnProbability.setVisibility(View.VISIBLE);
                    holder.binding.tvProbability.setText(rowItem.getProbTitle());
                } else {
                    holder.binding.lnProbability.setVisibility(View.GONE);
                }
                // Price needs both parts. For example, symbol "$" with amount "250" shows "$ 250",
                // while a symbol with a blank amount hides the price row.
                if ((rowItem.getCurrencySymbol() != null && rowItem.getCurrencySymbol().trim().length() > 0) &&
                        (rowItem.getAmount() != null && rowItem.getAmount().trim().length() > 0)) {
                    holder.binding.lnPrice.setVisibility(View.VISIBLE);
                    holder.binding.tvPrice.setText(rowItem.getCurrencySymbol() + " " + rowItem.getAmount());
                } else {
                    holder.binding.lnPrice.setVisibility(View.GONE);
                }
            }

            // The "next" text needs a task type, a task date and a non-zero task count. If any is
            // missing, the link falls back to the add_task string, and a tap still sends "Task".
            if ((rowItem.getUpcomingTaskType() != null && rowItem.getUpcomingTaskType().trim().length() > 0) &&
                    (rowItem.getUpcomingTaskDate() != null && rowItem.getUpcomingTaskDate().trim().length() > 0) &&
                    (rowItem.getTotalTaskCount() != 0)) {
                holder.binding.tvLink.setText(context.getResources().getString(R.string.next_title) + ": "
                        + rowItem.getUpcomingTaskType() + " @ " + rowItem.getUpcomingTaskDate() + " (" + rowItem.getTotalTaskCount() + " " + context.getResources().getString(R.string.tasks) + " )");
            } else {
                holder.binding.tvLink.setText(context.getResources().getString(R.string.add_task));
            }

            if (rowItem.getCreatedBy() != null && rowItem.getCreatedBy().trim().length() > 0) {
                holder.binding.lnCreatedBy.setVisibility(View.VISIBLE);
                holder.binding.tvCreatedBy.setText(rowItem.getCreatedBy());
            } else {
                holder.binding.lnCreatedBy.setVisibility(View.GONE);
            }
            // The created-date row shows the item's luDate value.
            if (rowItem.getLuDate() != null && rowItem.getLuDate().trim().length() > 0) {
                holder.binding.lnCreatedDate.setVisibility(View.VISIBLE);
                holder.binding.tvCreatedDate.setText(rowItem.getLuDate());
            } else {
                holder.binding.lnCreatedDate.setVisibility(View.GONE);
            }

            // The expanded section is filled only when the user opens it, using the rowItem
            // captured at bind time. Every bind starts the row collapsed, so a recycled holder
            // does not keep the previous row's expanded state.
            holder.binding.lnPersonalDetail.setVisibility(View.GONE);
            holder.binding.lnNotes.setVisibility(View.GONE);
            holder.binding.lnFooter.setVisibility(View.GONE);
            holder.binding.vLine.setVisibility(View.GONE);
            // Resets the arrow to the collapsed icon to match the hidden sections above.
            holder.binding.ivExpand.setImageDrawable(context.getResources().getDrawable(R.drawable.down_arrow));
            holder.binding.ivExpand.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The visibility of lnPersonalDetail is the only expanded or collapsed state,
                    // so the arrow, notes, footer and line are toggled together to stay in step
                    // with it.
                    if (holder.binding.lnPersonalDetail.getVisibility() == View.VISIBLE) {
                        holder.binding.lnPersonalDetail.setVisibility(View.GONE);
                        holder.binding.lnNotes.setVisibility(View.GONE);
                        holder.binding.lnFooter.setVisibility(View.GONE);
                        holder.binding.vLine.setVisibility(View.GONE);
                        holder.binding.ivExpand.setImageDrawable(context.getResources().getDrawable(R.drawable.down_arrow));
                    } else {
                        holder.binding.lnPersonalDetail.setVisibility(View.VISIBLE);
                        // Personal Details
                        if (rowItem.getName() != null && rowItem.getName().trim().length() > 0) {
                            holder.binding.lnName.setVisibility(View.VISIBLE);
                            holder.binding.tvName.setText(rowItem.getName());
                        } else {
                            holder.binding.lnName.setVisibility(View.GONE);
                        }
                        // The email and mobile container hides only when both values are blank.
                        // Otherwise each of the two rows shows or hides on its own.
                        if ((rowItem.getEmailId() == null || rowItem.getEmailId().trim().length() == 0) &&
                                (rowItem.getMobileNumber() == null || rowItem.getMobileNumber().trim().length() == 0)) {
                            holder.binding.lnMobMail.setVisibility(View.GONE);
                        } else {
                            holder.binding.lnMobMail.setVisibility(View.VISIBLE);
                            if (rowItem.getEmailId() != null && rowItem.getEmailId().trim().length() > 0) {
                                holder.binding.lnEmail.setVisibility(View.VISIBLE);
                                holder.binding.tvEmail.setText(rowItem.getEmailId());
                            } else {
                                holder.binding.lnEmail.setVisibility(View.GONE);
                            }
                            if (rowItem.getMobileNumber() != null && rowItem.getMobileNumber().trim().length() > 0) {
                                holder.binding.lnMobile.setVisibility(View.VISIBLE);
                                holder.binding.tvMobile.setText(rowItem.getMobileNumber());
                            } else {
                                holder.binding.lnMobile.setVisibility(View.GONE);
                            }
                        }

                        // Notes
                        if (rowItem.getNotes() != null && rowItem.getNotes().trim().length() > 0) {
                            holder.binding.lnNotes.setVisibility(View.VISIBLE);
                            // A new ReadMoreOption is built on each expand, and it applies its
                            // read-more handling to tvNotes with the full notes text.
                            ReadMoreOption readMoreOption = new ReadMoreOption.Builder(context).build();
                            readMoreOption.addReadMoreTo(holder.binding.tvNotes, rowItem.getNotes());
                        } else {
                            // Notes stay hidden when blank even though the section is expanded,
                            // but the footer and divider below still appear.
                            holder.binding.lnNotes.setVisibility(View.GONE);
                        }
                        holder.binding.lnFooter.setVisibility(View.VISIBLE);
                        holder.binding.vLine.setVisibility(View.VISIBLE);
                        holder.binding.ivExpand.setImageDrawable(context.getResources().getDrawable(R.drawable.up_arrow));
                    }
                }
            });

            holder.binding.lnMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the main area reports the position captured when this row was bound.
                    sellerListener.takeActions(position, "Details");
                }
            });

            holder.binding.tvLink.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    sellerListener.takeActions(position, "Task");
                }
            });

            holder.binding.tvMobile.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Mobile taps are handed to the listener as "Call" rather than dialing here.
                    sellerListener.takeActions(position, "Call");
                }
            });

            holder.binding.tvEmail.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the item from the list again at the bound position instead of using
                    // the rowItem captured above.
                    SalesTrackerDto rowItem = salesLeadList.get(position);
                    launchEmailIntent(rowItem);
                }
            });

        } catch (Exception ex) {
            // Any exception during binding is printed and swallowed, so the row keeps whatever was
            // set before the failure.
            ex.printStackTrace();
        }
    }

    @Override
    @NonNull
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passes false for attaching to the parent, because RecyclerView adds the row view to the
        // parent itself.
        SalesTrackerListItemTmplBinding Itembinding = SalesTrackerListItemTmplBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(Itembinding);
    }

    /**
     * Inner class whose only state is the generated binding, which onBindViewHolder uses to reach
     * every view in the row.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public SalesTrackerListItemTmplBinding binding;

        ViewHolder(SalesTrackerListItemTmplBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /* Function to open mail intent. */
    private void launchEmailIntent(SalesTrackerDto rowItem) {
        try {
            // ACTION_SENDTO with a mailto: URI limits the chooser to apps that handle email
            // addresses, and the chooser title comes from the send_email string.
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:" + rowItem.getEmailId()));
            context.startActivity(Intent.createChooser(intent, context.getResources().getString(R.string.send_email)));
        } catch (Exception ex) {
            // If starting the chooser throws, the exception is printed and the tap does nothing.
            ex.printStackTrace();
        }
    }

}
