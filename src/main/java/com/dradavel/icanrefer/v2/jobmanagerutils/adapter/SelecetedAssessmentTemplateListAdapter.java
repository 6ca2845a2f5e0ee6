/*
 * Lists the selected assessment templates, one row each with the title and cut-off. Taps are
 * reported to the SellerListener as "delete" from the close view or "selectedAssessmentDetails"
 * from the row. The isClickable flag, set only through setClickable and false by default, both
 * shows the close view and gates both taps.
 */
package com.dradavel.icanrefer.v2.jobmanagerutils.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.databinding.SelecetdAssessmentTemplateListItemTmplBinding;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.AssessmentListDto;
import com.dradavel.icanrefer.v2.seller.listener.SellerListener;

import java.util.ArrayList;

public class SelecetedAssessmentTemplateListAdapter extends RecyclerView.Adapter<SelecetedAssessmentTemplateListAdapter.ViewHolder> {

    private final ArrayList<AssessmentListDto> questionList;
    private final Context context;
    /**
     * Read in two ways: onBindViewHolder reads it for the close view's visibility, and the click
     * handlers read it at tap time. After setClickable, taps follow the new value at once, but the
     * close view changes only when rows are bound again.
     */
    private boolean isClickable;
    private final SellerListener sellerListener;

    public SelecetedAssessmentTemplateListAdapter(Context context, ArrayList<AssessmentListDto> questionList, SellerListener sellerListener) {
        this.context = context;
        this.questionList = questionList;
        this.sellerListener = sellerListener;
    }

    @Override
    public int getItemCount() {
        return questionList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        try{
            AssessmentListDto bean = questionList.get(position);
            // Visibility is set in both branches because a recycled holder may carry the other
            // state.
            if (isClickable) {
                viewHolder.binding.lnClose.setVisibility(View.VISIBLE);
            } else {
                viewHolder.binding.lnClose.setVisibility(View.GONE);
            }
            viewHolder.binding.tvBranch.setText(bean.getTitle());
            viewHolder.binding.tvAddress.setText(bean.getCutOff());
            viewHolder.binding.lnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Taps do nothing while the adapter is not clickable or has no listener.
                        // An exception from the listener is printed rather than passed on to the
                        // view's click handling.
                        if(isClickable && sellerListener!=null) {
                            sellerListener.takeActions(position, "delete");
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });

            viewHolder.binding.lnMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if(isClickable && sellerListener!=null) {
                            sellerListener.takeActions(position, "selectedAssessmentDetails");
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

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        SelecetdAssessmentTemplateListItemTmplBinding itemBinding = SelecetdAssessmentTemplateListItemTmplBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(itemBinding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public SelecetdAssessmentTemplateListItemTmplBinding binding;
        public ViewHolder(SelecetdAssessmentTemplateListItemTmplBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Call notifyDataSetChanged or similar afterwards so already bound rows update their close
     * view.
     */
    public void setClickable(boolean clickable) {
        isClickable = clickable;
    }
}
