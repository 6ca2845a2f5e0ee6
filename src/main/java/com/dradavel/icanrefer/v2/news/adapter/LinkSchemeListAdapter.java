/*
 * Shows a selectable list of LinkSchemeDto rows in a RecyclerView, each with product name, product
 * code, logo and a selection mark. onBindViewHolder fills the row from the DTO at that position
 * and hides text views whose value is null or blank. A tap on lnMain hands the DTO and its
 * position to LinkSchemeListener.selectItem. The adapter never changes selection itself; the mark
 * only follows isSelected on bind, so it moves only after the DTOs are updated and the adapter is
 * notified.
 */
package com.dradavel.icanrefer.v2.news.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.databinding.LinkSchemeListItemTmplBinding;
import com.dradavel.icanrefer.v2.news.dto.LinkSchemeDto;
import com.dradavel.icanrefer.v2.news.listener.LinkSchemeListener;

import java.util.ArrayList;

public class LinkSchemeListAdapter extends RecyclerView.Adapter<LinkSchemeListAdapter.ViewHolder> {

    /**
     * Held by reference; the click handler reads it again at tap time.
     */
    private final ArrayList<LinkSchemeDto> dataList;
    private final LinkSchemeListener linkSchemeListener;
    private final Context context;

    public LinkSchemeListAdapter(Context context,
                                 ArrayList<LinkSchemeDto> dataList,
                                 LinkSchemeListener linkSchemeListener) {
        this.context = context;
        this.dataList = dataList;
        this.linkSchemeListener = linkSchemeListener;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            LinkSchemeDto linkSchemeDto = dataList.get(position);
            // A blank name or code hides its view so it takes no space; a visible one shows the
            // value untrimmed.
            if (linkSchemeDto.getProductName() != null && linkSchemeDto.getProductName().trim().length() > 0) {
                holder.binding.tvName.setVisibility(View.VISIBLE);
                holder.binding.tvName.setText(linkSchemeDto.getProductName());
            } else {
                holder.binding.tvName.setVisibility(View.GONE);
            }
            if (linkSchemeDto.getProductCodeText() != null && linkSchemeDto.getProductCodeText().trim().length() > 0) {
                holder.binding.tvProductCode.setVisibility(View.VISIBLE);
                holder.binding.tvProductCode.setText(linkSchemeDto.getProductCodeText());
            } else {
                holder.binding.tvProductCode.setVisibility(View.GONE);
            }
            if (linkSchemeDto.getProductLogo() != null && linkSchemeDto.getProductLogo().trim().length() > 0) {
                // Here the DTO value is used as the full image URL; the placeholder and the error
                // image are both no_logo.
                String imageUrl = linkSchemeDto.getProductLogo();
                Picasso.with(context)
                        .load(Uri.parse(imageUrl))
                        .placeholder(R.drawable.no_logo) // optional
                        .error(R.drawable.no_logo)         // optional
                        .into(holder.binding.ivPicture);
            } else {
                // Set explicitly so a recycled row drops an earlier row's logo.
                holder.binding.ivPicture.setImageResource(R.drawable.no_logo);
            }
            // The mark is set both ways on each bind, since a recycled row may still show it from
            // another item.
            if (linkSchemeDto.isSelected()) {
                holder.binding.ivSelect.setVisibility(View.VISIBLE);
            } else {
                holder.binding.ivSelect.setVisibility(View.GONE);
            }
            holder.binding.lnMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the list again at tap time, using the position captured when the row
                    // was bound.
                    LinkSchemeDto linkSchemeDto = dataList.get(position);
                    linkSchemeListener.selectItem(linkSchemeDto, position);
                }
            });
        } catch (Exception e) {
            // A failure stops the bind at that step, leaving the rest of the row as last bound.
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent only supplies
        // the layout params.
        LinkSchemeListItemTmplBinding binding = LinkSchemeListItemTmplBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
        return new LinkSchemeListAdapter.ViewHolder(binding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public LinkSchemeListItemTmplBinding binding;

        public ViewHolder(LinkSchemeListItemTmplBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
