/*
 * Shows one RatingBar row per ReviewMasterDto and reports each change the user makes through
 * RatingListener.changeRating as a whole-star value and the holder's current adapter position. The
 * adapter does not write the new rating back into the list; the listener receives only the value
 * and the row.
 */
package com.dradavel.icanrefer.v2.home.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.databinding.ReviewMasterListItemTmplBinding;
import com.dradavel.icanrefer.v2.home.dto.ReviewMasterDto;
import com.dradavel.icanrefer.v2.home.listener.RatingListener;

import java.util.ArrayList;

/**
 * One row per rating type of a review (name and a five-star bar). The bar starts at the type's
 * current rating; a change by the user is reported to the listener with the new rating and the
 * row position.
 */
public class ReviewMasterAdapter extends RecyclerView.Adapter<ReviewMasterAdapter.ViewHolder> {

    private final ArrayList<ReviewMasterDto> masterList;
    private final RatingListener ratingListener;

    public ReviewMasterAdapter(ArrayList<ReviewMasterDto> masterList, RatingListener ratingListener) {
        this.masterList = masterList;
        this.ratingListener = ratingListener;
    }

    @Override
    public int getItemCount() {
        return masterList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        try {
            ReviewMasterDto reviewMasterDto = masterList.get(position);
            holder.binding.tvRatingText.setText(reviewMasterDto.getRatingName());
            // Removes the listener from the previous bind before the bar is reset, so resetting a
            // recycled bar cannot call the old row's listener.
            holder.binding.rbRating.setOnRatingBarChangeListener(null);
            // Five stars with a step of 1, so the bar only takes whole values from 0 to 5.
            holder.binding.rbRating.setNumStars(5);
            holder.binding.rbRating.setStepSize(1);
            // The bar starts at the rating already stored on the DTO, so a rebind after scrolling
            // keeps what the list holds.
            holder.binding.rbRating.setRating(reviewMasterDto.getFeedbackRating());
            holder.binding.rbRating.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
                @Override
                public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                    // Reads the holder's position at the moment of the change rather than the
                    // bound position, so the report still points at the right row after items
                    // move. NO_POSITION means the holder is no longer in the adapter, and the
                    // change is then dropped.
                    int row = holder.getAdapterPosition();
                    if (fromUser && row != RecyclerView.NO_POSITION) {
                        // Only changes made by the user are reported, not changes from setRating.
                        // The cast cuts off the fraction, which a step of 1 leaves at zero anyway:
                        // 3.0 becomes 3.
                        ratingListener.changeRating((int) rating, row);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ReviewMasterListItemTmplBinding binding = ReviewMasterListItemTmplBinding.inflate(
                LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final ReviewMasterListItemTmplBinding binding;

        public ViewHolder(@NonNull ReviewMasterListItemTmplBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
