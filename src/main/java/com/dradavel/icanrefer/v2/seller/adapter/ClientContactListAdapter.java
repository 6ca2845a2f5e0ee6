/*
 * Binds a list of client contacts to RecyclerView rows showing name and active or inactive status,
 * and reports edit taps to a SellerListener. The adapter keeps the caller's list, not a copy, so
 * later changes to that list show only after the adapter is notified. Each row's edit control
 * calls takeActions with the row's position and the action string "Edit".
 */
package com.dradavel.icanrefer.v2.seller.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.databinding.ClientContactListItemTmplBinding;
import com.dradavel.icanrefer.v2.seller.dto.ClientContactDto;
import com.dradavel.icanrefer.v2.seller.listener.SellerListener;

import java.util.ArrayList;

public class ClientContactListAdapter extends RecyclerView.Adapter<ClientContactListAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<ClientContactDto> contactList;
    private final SellerListener sellerListener;


    public ClientContactListAdapter(Context context, ArrayList<ClientContactDto> contactList, final SellerListener sellerListener) {
        this.context = context;
        this.contactList = contactList;
        this.sellerListener = sellerListener;
    }

    @Override
    public int getItemCount() {
        return contactList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        try {
            final ClientContactDto dto = contactList.get(position);

            // A null or blank name hides the text but keeps its space, since INVISIBLE, unlike
            // GONE, still takes part in layout; a recycled row keeps its old text, just unseen.
            if (dto.getName() != null && dto.getName().trim().length() > 0) {
                holder.binding.tvName.setVisibility(View.VISIBLE);
                holder.binding.tvName.setText(dto.getName());
            } else {
                holder.binding.tvName.setVisibility(View.INVISIBLE);
            }

            TextView tvStatus = holder.binding.tvStatus;
            // Only status 1 counts as active; 0 or any other value shows the inactive label.
            if (dto.getStatus() == 1) {
                tvStatus.setText(context.getResources().getString(R.string.active));
            } else {
                tvStatus.setText(context.getResources().getString(R.string.inactive));
            }

            holder.binding.lnEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // position is captured when the row is bound, and that value goes to the
                    // listener rather than one read at click time.
                    sellerListener.takeActions(position, "Edit");
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // attachToParent is false because RecyclerView adds the row view itself.
        final ClientContactListItemTmplBinding binding = ClientContactListItemTmplBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);

    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ClientContactListItemTmplBinding binding;

        public ViewHolder(ClientContactListItemTmplBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

}
