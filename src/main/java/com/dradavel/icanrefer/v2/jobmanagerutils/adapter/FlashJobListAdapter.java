/*
 * Turns job search results into RecyclerView rows. Each row can show the product name with an
 * optional code, the seller company, the published date, the requested resume count with its
 * sourcing type, and the rate per resume. Each of these is hidden when its data is blank. Every
 * row has four click targets. Each one sends the bound position and a fixed action string
 * ("JobSearchDetail", "Add CV", "Find CV" or "bottomsheet") to a SellerListener, which carries out
 * the action. The data list is shared by reference with the caller, so changes to it must be
 * announced to the adapter.
 */
package com.dradavel.icanrefer.v2.jobmanagerutils.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.databinding.FlashJobListItemTmplBinding;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.SearchJobDto;
import com.dradavel.icanrefer.v2.seller.listener.SellerListener;

import java.util.ArrayList;

public class FlashJobListAdapter extends RecyclerView.Adapter<FlashJobListAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<SearchJobDto> dataList;
    private final SellerListener resumeListener;
    private final int isSellerUser;

    public FlashJobListAdapter(Context context, ArrayList<SearchJobDto> dataList, SellerListener resumeListener, int isSellerUser) {
        this.context = context;
        this.dataList = dataList;
        this.resumeListener = resumeListener;
        this.isSellerUser = isSellerUser;

    }//FlashJobListAdapter

    @Override
    public int getItemCount() {
        return dataList.size();
    }//getItemCount

    @Override
    public void onBindViewHolder(@NonNull FlashJobListAdapter.ViewHolder holder, int position) {
        try {
            // The underline bit is ORed into the existing paint flags, so other flags are kept.
            // Binding the same holder again sets the same bit again and changes nothing.
            holder.binding.tvAddCv.setPaintFlags(holder.binding.tvAddCv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            holder.binding.tvFindCv.setPaintFlags(holder.binding.tvFindCv.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

            SearchJobDto dto = dataList.get(position);

            // A product name that is null or only whitespace hides the name view entirely, so the
            // code is not shown either.
            if (dto.getProductName() != null && dto.getProductName().trim().length() > 0) {
                holder.binding.tvName.setVisibility(View.VISIBLE);

                // The code is added in parentheses only when it is non-blank and is not the
                // literal text "null", in any case. Name "Pump" with code "P12" gives "Pump
                // (P12)". The same name with code "NULL" gives just "Pump".
                if (dto.getProductCodeText() != null && dto.getProductCodeText().trim().length() > 0 && !dto.getProductCodeText().equalsIgnoreCase("null")) {
                    holder.binding.tvName.setText(dto.getProductName() + " (" + dto.getProductCodeText() + ")");
                } else {
                    holder.binding.tvName.setText(dto.getProductName());
                }
            } else {
                holder.binding.tvName.setVisibility(View.GONE);
            }

            if (dto.getSellerCompanyName() != null && dto.getSellerCompanyName().trim().length() > 0) {
                holder.binding.tvCompanyName.setVisibility(View.VISIBLE);
                // The company name is trimmed before display, while the other text fields are
                // shown exactly as received.
                holder.binding.tvCompanyName.setText(dto.getSellerCompanyName().trim());
            } else {
                holder.binding.tvCompanyName.setVisibility(View.GONE);
            }

            if (dto.getPublishedOn() != null && dto.getPublishedOn().trim().length() > 0) {
                holder.binding.lnPublishedDate.setVisibility(View.VISIBLE);
                holder.binding.tvPublishedDate.setText(dto.getPublishedOn());
            } else {
                holder.binding.lnPublishedDate.setVisibility(View.GONE);
            }

            // A count of zero hides the whole block, and any non-zero count shows it. For example,
            // 5 with sourcing "Direct" gives "5 (Direct)", and 5 with a blank sourcing type gives
            // "5". The leading "" turns the int into text; an int passed straight to setText would
            // be treated as a resource id.
            if (dto.getTotalCVReq() != 0) {
                holder.binding.lnRequestResume.setVisibility(View.VISIBLE);
                if (dto.getSourcingType() != null && dto.getSourcingType().trim().length() > 0) {
                    holder.binding.tvRequestedResumeCount.setText(dto.getTotalCVReq() + " (" + dto.getSourcingType() + ")");
                } else {
                    holder.binding.tvRequestedResumeCount.setText("" + dto.getTotalCVReq());
                }
            } else {
                holder.binding.lnRequestResume.setVisibility(View.GONE);
            }

            if (dto.getCvPrice() != null && dto.getCvPrice().trim().length() > 0) {
                holder.binding.lnRatePerResume.setVisibility(View.VISIBLE);
                holder.binding.tvRatePerResume.setText(dto.getCvPrice());
            } else {
                holder.binding.lnRatePerResume.setVisibility(View.GONE);
            }

            // Each listener is set again on every bind and captures the position as it was at bind
            // time.
            holder.binding.lnMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    resumeListener.takeActions(position, "JobSearchDetail");
                }
            });

            holder.binding.lnAddCv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    resumeListener.takeActions(position, "Add CV");
                }
            });
            holder.binding.lnFindCv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    resumeListener.takeActions(position, "Find CV");
                }
            });
            holder.binding.tvAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    resumeListener.takeActions(position, "bottomsheet");
                }
            });
        } catch (Exception e) {
            // When binding fails partway, views set before the failure keep their new values and
            // the rest keep the values from the recycled holder.
            e.printStackTrace();
        }

    }//onBindViewHolder

    @NonNull
    @Override
    public FlashJobListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        FlashJobListItemTmplBinding binding = FlashJobListItemTmplBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false);
        return new FlashJobListAdapter.ViewHolder(binding);

    }//onCreateViewHolder

    public class ViewHolder extends RecyclerView.ViewHolder {
        public FlashJobListItemTmplBinding binding;

        public ViewHolder(@NonNull FlashJobListItemTmplBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }//ViewHolder
}//FlashJobListAdapter
