/*
 * Lists the education entries chosen so far. Each row shows the education with an optional
 * specialization, a percentage range, a completion year range and the universities joined into one
 * line. Optional rows appear only when their values are present and not "0". Two flags act
 * separately: isDeleteVisible, fixed at construction, shows the close view, while isClickable, set
 * through setClickable, decides whether tapping it reports "deleteEducation" to the
 * SellerListener.
 */
package com.dradavel.icanrefer.v2.jobmanagerutils.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.databinding.SelecetdEducationListItemTmplBinding;
import com.dradavel.icanrefer.dto.ModuleDto;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.SelectedEducationDto;
import com.dradavel.icanrefer.v2.seller.listener.SellerListener;

import java.util.ArrayList;

public class SelectedEducationListAdapter extends RecyclerView.Adapter<SelectedEducationListAdapter.ViewHolder> {

    private final ArrayList<SelectedEducationDto> selectedEducationList;
    private final Context context;
    /**
     * Defaults to false, so the close view may be visible yet ignore taps until setClickable(true)
     * is called.
     */
    private boolean isClickable;
    private final SellerListener sellerListener;
    private final boolean isDeleteVisible;

    public SelectedEducationListAdapter(Context context, ArrayList<SelectedEducationDto> selectedEducationList, SellerListener sellerListener, boolean isDeleteVisible) {
        this.context = context;
        this.selectedEducationList = selectedEducationList;
        this.sellerListener = sellerListener;
        this.isDeleteVisible = isDeleteVisible;
    }

    @Override
    public int getItemCount() {
        return selectedEducationList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        try{
            SelectedEducationDto bean = selectedEducationList.get(position);

            // The specialization is appended only when it is non-blank and differs, ignoring case,
            // from the select_spinner string resource, so the spinner's placeholder entry never
            // shows as a specialization.
            if (bean.getSpecializationTitle()!=null && bean.getSpecializationTitle().trim().length()>0 && !bean.getSpecializationTitle().equalsIgnoreCase(context.getResources().getString(R.string.select_spinner))) {
                viewHolder.binding.tvEducation.setText(bean.getEducationTitle() + " ("+bean.getSpecializationTitle()+")");
            } else {
                viewHolder.binding.tvEducation.setText(bean.getEducationTitle());
            }

            // Both bounds must be non-blank and not exactly "0", for example "60 - 75%". The check
            // compares text, so "0.0" or " 0" still counts as a value.
            if(bean.getPercentageFrom()!=null && bean.getPercentageFrom().trim().length()>0 && !bean.getPercentageFrom().equalsIgnoreCase("0") && bean.getPercentageTo()!=null && bean.getPercentageTo().trim().length()>0 && !bean.getPercentageTo().equalsIgnoreCase("0")) {
                viewHolder.binding.lnPercentage.setVisibility(View.VISIBLE);
                viewHolder.binding.tvPercentage.setText(bean.getPercentageFrom() + " - " + bean.getPercentageTo() + "%");
            }else {
                viewHolder.binding.lnPercentage.setVisibility(View.GONE);
            }

            // The same text rule as the percentage applies: both years must be present and not
            // "0", for example "2015 - 2019".
            if(bean.getCompletedYearStart()!=null && bean.getCompletedYearStart().trim().length()>0 && !bean.getCompletedYearStart().equalsIgnoreCase("0") && bean.getCompletedYearEnd()!=null && bean.getCompletedYearEnd().trim().length()>0 && !bean.getCompletedYearEnd().equalsIgnoreCase("0")) {
                viewHolder.binding.lnCompletedYear.setVisibility(View.VISIBLE);
                viewHolder.binding.tvYop.setText(bean.getCompletedYearStart() + " - " + bean.getCompletedYearEnd());
            }else {
                viewHolder.binding.lnCompletedYear.setVisibility(View.GONE);
            }

            if (isDeleteVisible) {
                viewHolder.binding.lnClose.setVisibility(View.VISIBLE);
            } else {
                viewHolder.binding.lnClose.setVisibility(View.GONE);
            }

            // Titles are joined with ", " by adding the separator before every title except the
            // first, so ["A", "B", "C"] becomes "A, B, C" with no trailing comma.
            ArrayList<ModuleDto> selectedUniversityList = bean.getSelectedUniversityList();
            String strUniversity = "";
            if(selectedUniversityList!=null && !selectedUniversityList.isEmpty()){
                viewHolder.binding.lnUniversity.setVisibility(View.VISIBLE);
                for(ModuleDto module : selectedUniversityList){
                    if(!strUniversity.isEmpty()){
                        strUniversity = strUniversity + ", ";
                    }
                    strUniversity = strUniversity + module.getModuleTitle();
                }
                viewHolder.binding.tvUniversity.setText(strUniversity);
            }else {
                viewHolder.binding.lnUniversity.setVisibility(View.GONE);
            }

            // The delete action needs both flags: isDeleteVisible to show the close view and
            // isClickable, read at tap time, to report it. A listener exception is printed here
            // rather than passed on.
            viewHolder.binding.lnClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        if(isClickable && sellerListener!=null) {
                            sellerListener.takeActions(position, "deleteEducation");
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
        // The parent is passed with attachToParent false so the row gets RecyclerView layout
        // params without being attached twice.
        SelecetdEducationListItemTmplBinding itemBinding = SelecetdEducationListItemTmplBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(itemBinding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public SelecetdEducationListItemTmplBinding binding;
        public ViewHolder(SelecetdEducationListItemTmplBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Only the click handlers read this flag, at tap time, so a change takes effect on the next
     * tap without rebinding.
     */
    public void setClickable(boolean clickable) {
        isClickable = clickable;
    }
}
