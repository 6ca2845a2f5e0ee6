/*
 * Shows each ModuleDto as a checkbox: its title, checked only when isSelected is 1, and enabled
 * only when isEnable is 1. A tap reports the position with the string "Select" to the
 * SellerListener. The adapter never writes to the ModuleDto itself, so any change in selection
 * lasts only if the listener records it in the list. Each bind sets the checkbox again from the
 * dto.
 */
package com.dradavel.icanrefer.v2.seller.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.databinding.UserAccessRightsItemTmplBinding;
import com.dradavel.icanrefer.dto.ModuleDto;
import com.dradavel.icanrefer.v2.seller.listener.SellerListener;

import java.util.ArrayList;

public class UserAccessRightsListAdapter extends RecyclerView.Adapter<UserAccessRightsListAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<ModuleDto> roleGroupList;
    private final SellerListener sellerListener;
    private int type;

    public UserAccessRightsListAdapter(Context context, ArrayList<ModuleDto> list, SellerListener sellerListener) {
        this.context = context;
        this.roleGroupList = list;
        this.sellerListener = sellerListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public UserAccessRightsItemTmplBinding binding;

        public ViewHolder(UserAccessRightsItemTmplBinding view) {
            super(view.getRoot());
            this.binding = view;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        UserAccessRightsItemTmplBinding view = UserAccessRightsItemTmplBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        try {
            ModuleDto mDto = roleGroupList.get(position);
            holder.binding.cbSelect.setText(mDto.getModuleTitle());
            // Only the exact value 1 counts as selected, and any other value leaves the box
            // unchecked.
            holder.binding.cbSelect.setChecked(mDto.getIsSelected() == 1);
            holder.binding.cbSelect.setEnabled(mDto.getIsEnable() == 1);
            // Clicking toggles the box on screen only. A later rebind restores it from mDto unless
            // the listener has updated that entry.
            holder.binding.cbSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sellerListener.takeActions(position, "Select");
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The count comes straight from the list passed to the constructor, which is held without
        // copying.
        return roleGroupList.size();
    }

}
