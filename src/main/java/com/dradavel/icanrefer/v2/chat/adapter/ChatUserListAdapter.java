/*
 * Shows a list of ModuleDto entries as rows from the resume skill search item layout, each with
 * the entry's title and a selection mark. The list and the listener are kept as passed in, not
 * copied, so changes others make to that list show once the adapter is notified. A tap on a row's
 * card hands the entry and its position to the SkillListener; the adapter itself never changes
 * selection state.
 */
package com.dradavel.icanrefer.v2.chat.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.databinding.ResumeSkillSearchListItemTmplBinding;
import com.dradavel.icanrefer.dto.ModuleDto;
import com.dradavel.icanrefer.v2.resumebank.listener.SkillListener;

import java.util.ArrayList;

/**
 * A simple {@link RecyclerView.Adapter} subclass.
 */
public class ChatUserListAdapter extends RecyclerView.Adapter<ChatUserListAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<ModuleDto> dataList;
    private final SkillListener skillListener;


    public ChatUserListAdapter(Context context, ArrayList<ModuleDto> dataList, SkillListener listener) {
        this.context = context;
        this.dataList = dataList;
        this.skillListener = listener;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        try {
            ModuleDto dto = dataList.get(position);
            holder.binding.tvName.setText(dto.getModuleTitle());
            // Only an isSelected value of exactly 1 shows the mark. Any other value uses INVISIBLE
            // rather than GONE, which keeps the mark's space, so the row layout does not shift
            // between selected and unselected rows.
            if (dto.getIsSelected() == 1) {
                holder.binding.ivSelect.setVisibility(View.VISIBLE);
            } else {
                holder.binding.ivSelect.setVisibility(View.INVISIBLE);
            }
            holder.binding.cvMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The entry is read from the list again at tap time, using the position
                    // captured when the row was bound. The SkillListener therefore gets whatever
                    // the list holds at that index when the card is clicked.
                    ModuleDto dto = dataList.get(position);
                    skillListener.selectItem(dto, position);
                }
            });
        } catch (Exception e) {
            // Any failure while binding is printed and swallowed, so the bindings after the
            // failing step are skipped for this row.
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ResumeSkillSearchListItemTmplBinding binding;
        binding = ResumeSkillSearchListItemTmplBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ResumeSkillSearchListItemTmplBinding binding;

        public ViewHolder(@NonNull ResumeSkillSearchListItemTmplBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }


}
