/*
 * Shows notes as rows, each with the note text and a line naming who wrote it and when, built from
 * NotesDto fields in onBindViewHolder. The caller's list is read directly. The SellerListener is
 * stored, but this adapter sets no tap handlers.
 */
package com.dradavel.icanrefer.v2.jobmanagerutils.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.databinding.NotesListItemTmplBinding;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.NotesDto;
import com.dradavel.icanrefer.v2.seller.listener.SellerListener;

import java.util.ArrayList;

public class NotesListAdapter extends RecyclerView.Adapter<NotesListAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<NotesDto> messageList;
    private final SellerListener sellerListener;


    public NotesListAdapter(Context context, ArrayList<NotesDto> messageList, SellerListener sellerListener) {
        this.context = context;
        this.messageList = messageList;
        this.sellerListener = sellerListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public NotesListItemTmplBinding binding;

        public ViewHolder(NotesListItemTmplBinding v) {
            super(v.getRoot());
            binding = v;
        }
    }

    @Override
    public int getItemCount() {
        return messageList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        try {
            NotesDto notesDto = messageList.get(position);
            /*
             *  Set Message
             */
            if (notesDto.getNotes() != null && notesDto.getNotes().trim().length() > 0) {
                holder.binding.tvMessage.setText(notesDto.getNotes());
            } else {
                holder.binding.tvMessage.setText("");
            }
            /*
             * Set Date
             */
            String formattedString = "";
            // The line is built from two optional parts: the by_caps string, a space, the creator
            // and ", ", then the date from CommonClass.getDate with AppConstant's app and server
            // formats. With both parts it reads label, creator, comma, date. With only the creator
            // it ends in ", ", and with neither, tvDate is set to an empty string.
            if (notesDto.getCreatedBy() != null && notesDto.getCreatedBy().trim().length() > 0) {
                formattedString = context.getResources().getString(R.string.by_caps) + " " + notesDto.getCreatedBy() + ", ";
            }

            if (notesDto.getCreatedDate() != null && notesDto.getCreatedDate().trim().length() > 0) {
                formattedString = formattedString + CommonClass.getDate(notesDto.getCreatedDate(), AppConstant.appDateTimeFormat, AppConstant.serverDateTimeFormat);
            }
            holder.binding.tvDate.setText(formattedString);

        } catch (Exception e) {
            // A failure here is printed, and the rest of this row's binding is skipped.
            e.printStackTrace();

        }
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        NotesListItemTmplBinding binding = NotesListItemTmplBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }


}
