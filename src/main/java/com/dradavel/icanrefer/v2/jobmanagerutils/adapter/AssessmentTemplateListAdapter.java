/*
 * Binds assessment templates into rows that show a title, a cut-off and a colour-coded status
 * badge. Row taps are reported to a SellerListener as "Edit" or "Select" with the row position.
 * Taps do nothing until setClickable(true) is called, because isClickable starts false. The flag
 * is read at tap time, so changing it affects rows that are already bound without rebinding them.
 */
package com.dradavel.icanrefer.v2.jobmanagerutils.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.databinding.AssessmentTemplateListItemTmplBinding;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.AssessmentListDto;
import com.dradavel.icanrefer.v2.seller.listener.SellerListener;

import java.util.ArrayList;

public class AssessmentTemplateListAdapter extends RecyclerView.Adapter<AssessmentTemplateListAdapter.ViewHolder> {

    private final Context context;
    private final SellerListener sellerListener;
    private final ArrayList<AssessmentListDto> questionList;

    /**
     * Defaults to false and gates both tap handlers.
     */
    private boolean isClickable;

    public class ViewHolder extends RecyclerView.ViewHolder {
        public AssessmentTemplateListItemTmplBinding binding;
        public ViewHolder(AssessmentTemplateListItemTmplBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public AssessmentTemplateListAdapter(Context context, ArrayList<AssessmentListDto> questionList, SellerListener sellerListener) {
        this.context = context;
        this.questionList = questionList;
        this.sellerListener = sellerListener;
    }

    @Override
    public int getItemCount() {
        return questionList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        AssessmentTemplateListItemTmplBinding binding = AssessmentTemplateListItemTmplBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try{

            AssessmentListDto assessmentListDto = questionList.get(position);
            holder.binding.tvBranch.setText(assessmentListDto.getTitle());
            holder.binding.tvAddress.setText(assessmentListDto.getCutOff());

            // Status 1 shows the active label in the active colour, status 2 shows the inactive
            // label in the primary colour, and any other value collapses the badge.
            if (assessmentListDto.getStatus() == 1) {
                holder.binding.tvBranchStatus.setVisibility(View.VISIBLE);
                holder.binding.tvBranchStatus.setText(context.getResources().getString(R.string.active));
                // mutate() gives this view its own drawable state, so recolouring one badge does
                // not recolour other views that share the same background. The background must be
                // a GradientDrawable, or the cast throws and binding stops in the catch below.
                GradientDrawable statusDrawable = (GradientDrawable) holder.binding.tvBranchStatus.getBackground().mutate();
                statusDrawable .setColor(context.getResources().getColor(R.color.active_color_code));

            } else if (assessmentListDto.getStatus() == 2) {
                holder.binding.tvBranchStatus.setVisibility(View.VISIBLE);
                holder.binding.tvBranchStatus.setText(context.getResources().getString(R.string.inactive));
                GradientDrawable statusDrawable = (GradientDrawable) holder.binding.tvBranchStatus.getBackground().mutate();
                statusDrawable .setColor(context.getResources().getColor(R.color.primary));
            } else {
                holder.binding.tvBranchStatus.setVisibility(View.GONE);
            }

            holder.binding.ivEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both the flag and the listener are checked when the tap happens; if either
                    // is unset, the tap is ignored.
                    if (isClickable){
                        if (sellerListener != null)
                            sellerListener.takeActions(position, "Edit");
                    }
                }
            });

            holder.binding.lnMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        // Same gate as the edit icon, with its own catch, so a listener failure is
                        // printed instead of propagating out of the click.
                        if (isClickable){
                            if (sellerListener != null)
                                sellerListener.takeActions(position, "Select");
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    /**
     * Enables or disables both row actions; it takes effect on the next tap without notifying the
     * adapter.
     */
    public void setClickable(boolean clickable) {
        isClickable = clickable;
    }
}
