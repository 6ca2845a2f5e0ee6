/*
 * Binds module entries into selectable RecyclerView rows with a logo, title and check mark, and
 * passes row taps to a ModuleListener. Logos are fetched with Picasso from a fixed image path
 * joined with the entry's logo name; entries without one get the default drawable. The adapter
 * never changes selection itself: the check mark mirrors isSelected only when a row is bound, so
 * it changes only after the data changes and the row is bound again.
 */
package com.dradavel.icanrefer.v2.seller.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.databinding.SelectSellerListItemTmplBinding;
import com.dradavel.icanrefer.dto.ModuleDto;
import com.dradavel.icanrefer.listener.ModuleListener;

import java.util.ArrayList;

public class SelectSellerAdapter extends RecyclerView.Adapter<SelectSellerAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<ModuleDto> dataList;
    private final ModuleListener moduleListener;

    public SelectSellerAdapter(Context context, ArrayList<ModuleDto> dataList, final ModuleListener moduleListener) {
        this.context = context;
        this.dataList = dataList;
        this.moduleListener = moduleListener;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        try {
            final ModuleDto dto = dataList.get(position);

            // A null or blank logo name skips the network load entirely.
            if (dto.getLogo() != null && dto.getLogo().trim().length() > 0) {
                String imgUrl = "https://images.example/app/" + dto.getLogo();
                // The same drawable serves as placeholder and error image, so the slot shows the
                // default picture while loading and after a failed load.
                Picasso.with(context)
                        .load(Uri.parse(imgUrl))
                        .placeholder(R.drawable.profile_picture)
                        .error(R.drawable.profile_picture)
                        .into(holder.binding.ivPicture);
            } else {
                // Set explicitly because a recycled view could otherwise still show the previous
                // row's logo.
                holder.binding.ivPicture.setImageResource(R.drawable.profile_picture);
            }

            holder.binding.tvTitle.setText(dto.getModuleTitle());

            // Only 1 means selected; for any other value GONE removes the check mark from the
            // layout.
            if (dto.getIsSelected() == 1) {
                holder.binding.ivSelect.setVisibility(View.VISIBLE);
            } else {
                holder.binding.ivSelect.setVisibility(View.GONE);
            }

            holder.binding.lnMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // position is the value captured when the row was bound.
                        moduleListener.selectItem(position);
                    } catch (Exception e) {

                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        final SelectSellerListItemTmplBinding binding = SelectSellerListItemTmplBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public SelectSellerListItemTmplBinding binding;

        public ViewHolder(SelectSellerListItemTmplBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
