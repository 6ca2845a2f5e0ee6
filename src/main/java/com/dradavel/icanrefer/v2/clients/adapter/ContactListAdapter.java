/*
 * Binds each ContactsDto to one contact row and sends the row's taps back to the ContactListener,
 * except the e-mail tap, which the adapter handles itself. onCreateViewHolder inflates a row
 * binding that the ViewHolder keeps. onBindViewHolder fills that binding from the list entry at
 * the given position. Every optional section (company line, mobile, e-mail, groups, status) is
 * hidden when its text is null or blank after trimming. Because rows are recycled, each bind sets
 * both the text and the visibility of every section, so no value from an earlier contact stays on
 * screen.
 */
package com.dradavel.icanrefer.v2.clients.adapter;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.databinding.ContactsListItemTmplBinding;
import com.dradavel.icanrefer.v2.clients.dto.ContactsDto;
import com.dradavel.icanrefer.v2.clients.listener.ContactListener;

import java.util.ArrayList;

/**
 * Client-manager contact rows: name, job title and company, mobile, e-mail, groups and status.
 * A tap on the row opens the contact, the action opens its menu, the mobile number calls and the
 * e-mail address opens a mail app.
 */
public class ContactListAdapter extends RecyclerView.Adapter<ContactListAdapter.ViewHolder> {

    /**
     * Used only to start the e-mail chooser and to read its title string.
     */
    private final Context context;
    /**
     * The adapter keeps the caller's list object itself, so getItemCount and onBindViewHolder read
     * whatever that list holds at the time.
     */
    private final ArrayList<ContactsDto> contactList;
    private final ContactListener contactListener;

    public ContactListAdapter(Context context, ArrayList<ContactsDto> contactList, ContactListener contactListener) {
        this.context = context;
        this.contactList = contactList;
        this.contactListener = contactListener;
    }

    @Override
    public int getItemCount() {
        return contactList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        try {
            final ContactsDto dto = contactList.get(position);
            // The name is set as given, with no blank check, so the name line is always shown even
            // when empty.
            holder.binding.tvProductName.setText(dto.getName());

            // Builds "job title, company" from the trimmed parts, using whichever exist: job title
            // " Manager " and company "Blue Ltd" give "Manager, Blue Ltd"; with only the company
            // it is "Blue Ltd"; with neither it is "" and the line is hidden.
            String company = dto.getJobTitle() != null ? dto.getJobTitle().trim() : "";
            if (dto.getSellerCompanyName() != null && dto.getSellerCompanyName().trim().length() > 0) {
                company = company.length() > 0 ? company + ", " + dto.getSellerCompanyName().trim() : dto.getSellerCompanyName().trim();
            }
            holder.binding.tvCompanyName.setText(company);
            holder.binding.tvCompanyName.setVisibility(company.length() > 0 ? View.VISIBLE : View.GONE);

            boolean hasMobile = dto.getMobileNumber() != null && dto.getMobileNumber().trim().length() > 0;
            boolean hasEmail = dto.getEmailId() != null && dto.getEmailId().trim().length() > 0;
            // The container for mobile and e-mail is hidden only when both are missing, so a row
            // with one of them still shows that one alone.
            holder.binding.lnMobMail.setVisibility(hasMobile || hasEmail ? View.VISIBLE : View.GONE);
            holder.binding.lnMobile.setVisibility(hasMobile ? View.VISIBLE : View.GONE);
            holder.binding.tvMobileNo.setText(hasMobile ? dto.getMobileNumber().trim() : "");
            holder.binding.lnEmail.setVisibility(hasEmail ? View.VISIBLE : View.GONE);
            holder.binding.tvEmailId.setText(hasEmail ? dto.getEmailId().trim() : "");

            boolean hasGroups = dto.getContactGroups() != null && dto.getContactGroups().trim().length() > 0;
            holder.binding.lnContactGroups.setVisibility(hasGroups ? View.VISIBLE : View.GONE);
            holder.binding.tvContactGroups.setText(hasGroups ? dto.getContactGroups().trim() : "");

            boolean hasStatus = dto.getStatusName() != null && dto.getStatusName().trim().length() > 0;
            holder.binding.lnStatusView.setVisibility(hasStatus ? View.VISIBLE : View.GONE);
            holder.binding.tvStatus.setText(hasStatus ? dto.getStatusName().trim() : "");

            // The whole row and the name both open the contact, so a tap on the name reaches the
            // same handler even if the name view takes the click itself.
            holder.binding.lnMain.setOnClickListener(v -> contactListener.handleItem(dto));
            holder.binding.tvProductName.setOnClickListener(v -> contactListener.handleItem(dto));
            // The position passed is the one captured when this row was bound.
            holder.binding.tvAction.setOnClickListener(v -> contactListener.actionItem(dto, position));
            holder.binding.lnMobile.setOnClickListener(v -> contactListener.actionCall(dto));
            // The e-mail tap uses the untrimmed address from the DTO, not the trimmed text shown
            // in the row.
            holder.binding.lnEmail.setOnClickListener(v -> launchEmailIntent(dto.getEmailId()));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * ACTION_SENDTO with a mailto: URI limits the choice to apps that handle mail addresses, and
     * the chooser's title comes from the send_email string. Any exception from starting it is
     * printed and the tap does nothing more.
     */
    private void launchEmailIntent(String emailId) {
        try {
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            emailIntent.setData(Uri.parse("mailto:" + emailId));
            context.startActivity(Intent.createChooser(emailIntent, context.getResources().getString(R.string.send_email)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ContactsListItemTmplBinding binding = ContactsListItemTmplBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    /**
     * Keeps the generated binding so that onBindViewHolder reaches every view of the row without
     * looking it up again.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ContactsListItemTmplBinding binding;

        public ViewHolder(ContactsListItemTmplBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
