/*
 * Binds a list of client companies to rows, one ClientsDto per position, and routes taps to the
 * ClientListener given at construction. Each bind resets the logo, loads the remote logo when one
 * is present, and hides any detail line whose value is blank. Row and name taps call handleItem
 * with the company; the action view calls actionItem with the company and its position.
 */
package com.dradavel.icanrefer.v2.clients.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.databinding.ClientsListItemTmplBinding;
import com.dradavel.icanrefer.v2.clients.dto.ClientsDto;
import com.dradavel.icanrefer.v2.clients.listener.ClientListener;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

/**
 * Client-manager company rows: logo, name, client type, account manager, business location and
 * status. A tap on the row opens the company; the action opens its menu.
 */
public class ClientListAdapter extends RecyclerView.Adapter<ClientListAdapter.ViewHolder> {

    private final Context context;
    /**
     * Held by reference and read directly for size and items, so the owner's changes show once the
     * adapter is notified.
     */
    private final ArrayList<ClientsDto> clientList;
    private final ClientListener clientListener;

    public ClientListAdapter(Context context, ArrayList<ClientsDto> clientList, ClientListener clientListener) {
        this.context = context;
        this.clientList = clientList;
        this.clientListener = clientListener;
    }

    @Override
    public int getItemCount() {
        return clientList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        try {
            final ClientsDto dto = clientList.get(position);
            holder.binding.tvProductName.setText(dto.getSellerCompanyName());
            // The default logo is set before loading so a recycled row never keeps the previous
            // company's logo, whether Picasso is still loading or this company has none.
            holder.binding.ivProductLogo.setImageResource(R.drawable.no_logo);
            if (dto.getSellerLogo() != null && dto.getSellerLogo().trim().length() > 0) {
                Picasso.with(context).load(Uri.parse(dto.getSellerLogo().trim())).placeholder(R.drawable.no_logo)
                        .error(R.drawable.no_logo).into(holder.binding.ivProductLogo);
            }
            showValue(holder.binding.lnClientType, holder.binding.tvClientType, dto.getClientType());
            showValue(holder.binding.lnAccountManager, holder.binding.tvAccountManager, dto.getAccountManager());
            showValue(holder.binding.lnBusinessLocation, holder.binding.tvBusinessLocation, dto.getBusinessLocation());
            showValue(holder.binding.lnStatusView, holder.binding.tvStatus, dto.getStatus());

            holder.binding.lnMain.setOnClickListener(v -> clientListener.handleItem(dto));
            holder.binding.tvProductName.setOnClickListener(v -> clientListener.handleItem(dto));
            // The position passed on is the one captured at bind time.
            holder.binding.tvAction.setOnClickListener(v -> clientListener.actionItem(dto, position));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void showValue(View row, TextView textView, String value) {
        // Null, empty or whitespace-only values hide both the line and its text, so " " shows
        // nothing; other values are shown trimmed.
        boolean hasValue = value != null && value.trim().length() > 0;
        row.setVisibility(hasValue ? View.VISIBLE : View.GONE);
        textView.setVisibility(hasValue ? View.VISIBLE : View.GONE);
        textView.setText(hasValue ? value.trim() : "");
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row view itself.
        ClientsListItemTmplBinding binding = ClientsListItemTmplBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public ClientsListItemTmplBinding binding;

        public ViewHolder(ClientsListItemTmplBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
