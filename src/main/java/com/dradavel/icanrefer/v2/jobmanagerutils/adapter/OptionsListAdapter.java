/*
 * Lists answer options with a sequence number, option text and score. Tapping a row's close
 * control sends "removeOption" with the row position to a SellerListener. Every AnswerDto stays in
 * answerList, so positions match list indices, but only entries with status 1 are drawn and the
 * others are collapsed in place.
 */
package com.dradavel.icanrefer.v2.jobmanagerutils.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.databinding.OptionsListItemTmplBinding;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.AnswerDto;
import com.dradavel.icanrefer.v2.seller.listener.SellerListener;

import java.util.ArrayList;

public class OptionsListAdapter extends RecyclerView.Adapter<OptionsListAdapter.ViewHolder> {
    private final Context context;
    private final ArrayList<AnswerDto> answerList;
    private final SellerListener sellerListener;


    public OptionsListAdapter(Context context, ArrayList<AnswerDto> answerList, SellerListener sellerListener) {
        this.context = context;
        this.answerList = answerList;
        this.sellerListener = sellerListener;
    }

    @Override
    public int getItemCount() {
        return answerList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        try {
            AnswerDto answerDto = answerList.get(position);
            // Status 1 rows get full-width, wrap-content params back, because a recycled holder
            // may have been collapsed to 0x0 by an earlier bind.
            if (answerDto.getStatus() == 1) {
                holder.itemView.setVisibility(View.VISIBLE);
                holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT));
                // A sequence of 3 is shown as "3.".
                holder.binding.tvSequenceNo.setText(answerDto.getSequence() + ".");
                holder.binding.tvOption.setText("" + answerDto.getOption());
                holder.binding.tvScore.setText("" + answerDto.getScore());
                holder.binding.lnClose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position indexes answerList, hidden entries included, so the
                        // listener can act on that index directly.
                        sellerListener.takeActions(position, "removeOption");
                    }
                });
            } else {
                // GONE plus 0x0 layout params collapse the hidden entry so it takes no space,
                // while its index stays in use.
                holder.itemView.setVisibility(View.GONE);
                holder.itemView.setLayoutParams(new RecyclerView.LayoutParams(0, 0));
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        OptionsListItemTmplBinding binding = OptionsListItemTmplBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public OptionsListItemTmplBinding binding;

        public ViewHolder(OptionsListItemTmplBinding v) {
            super(v.getRoot());
            binding = v;
        }
    }

}
