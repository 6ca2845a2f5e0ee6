/*
 * Shows message groups under category headers. Each outer row holds an optional category title
 * with a divider line and a nested RecyclerView of that category's groups. Each nested list gets
 * its own SubItemGroupListAdapter, with this adapter as its SubItemListener. A switch toggled in a
 * nested row therefore comes back through itemSelection, which passes the group and its new
 * checked state on to the ItemListener. The parent position that the nested adapter reports is
 * dropped at that step.
 */
package com.dradavel.icanrefer.v2.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.databinding.ManageGroupsListItemTmplBinding;
import com.dradavel.icanrefer.v2.chat.dto.ManageGroupListDto;
import com.dradavel.icanrefer.v2.chat.dto.MessageGroupItemDto;
import com.dradavel.icanrefer.v2.chat.listener.ItemListener;
import com.dradavel.icanrefer.v2.chat.listener.SubItemListener;

import java.util.ArrayList;

/**
 * A simple {@link RecyclerView.Adapter} subclass.
 */
public class ManageGroupsListAdapter extends RecyclerView.Adapter<ManageGroupsListAdapter.ViewHolder> implements SubItemListener {

    private final ItemListener itemListener;
    Context context;
    private final ArrayList<ManageGroupListDto> dataList;

    public ManageGroupsListAdapter(Context context, ArrayList<ManageGroupListDto> dataList, ItemListener itemListener, double imageHeight) {
        this.context = context;
        this.dataList = dataList;
        this.itemListener = itemListener;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        try {

            ManageGroupListDto dto = dataList.get(position);
            // A null or whitespace-only category title hides both the header and its divider, so
            // that category's groups appear without a heading.
            if (dto.getMsgCatTitle() != null && dto.getMsgCatTitle().trim().length() > 0) {
                holder.binding.tvCategoryTitle.setVisibility(View.VISIBLE);
                holder.binding.vLine.setVisibility(View.VISIBLE);
                holder.binding.tvCategoryTitle.setText(dto.getMsgCatTitle());
            } else {
                holder.binding.tvCategoryTitle.setVisibility(View.GONE);
                holder.binding.vLine.setVisibility(View.GONE);
            }


            // A new nested adapter and layout manager are created on every bind, because a
            // recycled holder may still show another category's groups. A null or empty group list
            // hides the nested list instead.
            if (dto.getMsgGroupsList() != null && dto.getMsgGroupsList().size() > 0) {
                holder.binding.lvSubItemList.setVisibility(View.VISIBLE);
                SubItemGroupListAdapter itemListAdapter = new SubItemGroupListAdapter(context, dto.getMsgGroupsList(), this, position);
                holder.binding.lvSubItemList.setAdapter(itemListAdapter);
                // Nested scrolling is turned off so the inner list does not take part in nested
                // scrolling; scroll gestures are handled by the outer list.
                holder.binding.lvSubItemList.setNestedScrollingEnabled(false);
                LinearLayoutManager mLayoutManager = new LinearLayoutManager(context);
                mLayoutManager.setOrientation(RecyclerView.VERTICAL);
                holder.binding.lvSubItemList.setLayoutManager(mLayoutManager);
            } else {
                holder.binding.lvSubItemList.setVisibility(View.GONE);
            }


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ManageGroupsListItemTmplBinding binding;
        binding = ManageGroupsListItemTmplBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void itemSelection(MessageGroupItemDto dto, int parentPosition, boolean isChecked) {
        try {
            itemListener.handleItem(dto, isChecked);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ManageGroupsListItemTmplBinding binding;

        public ViewHolder(ManageGroupsListItemTmplBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }


}
