/*
 * Binds each RaAlertDto in the caller's list to one applicant row. The row shows the person's
 * name, product, seller company, stage, earned amount and tokens, and a relative time since
 * luDate. Each optional field is hidden when null or blank, and every branch sets visibility both
 * ways, so a recycled row never keeps an earlier item's state. Tapping the underlined stage text
 * hands the row's DTO to the StageListener. RecyclerView drives the calls: onCreateViewHolder
 * inflates a row binding, and onBindViewHolder refills it for each position.
 */
package com.dradavel.icanrefer.v2.home.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.databinding.ActivitiesApplicantListItemTmplBinding;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.v2.home.dto.RaAlertDto;
import com.dradavel.icanrefer.v2.home.listener.StageListener;

import java.util.ArrayList;
import java.util.Date;

public class ActivitiesApplicantListAdapter extends RecyclerView.Adapter<ActivitiesApplicantListAdapter.ViewHolder> {

    /**
     * Used only to look up the time-unit strings for the relative time text.
     */
    private final Context context;
    /**
     * Held by reference and never changed here; the caller owns the list and must notify the
     * adapter after changing it.
     */
    private final ArrayList<RaAlertDto> dataList;
    private final StageListener stageListener;

    public ActivitiesApplicantListAdapter(Context context, ArrayList<RaAlertDto> dataList, StageListener stageListener) {
        this.context = context;
        this.dataList = dataList;
        this.stageListener = stageListener;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        try {
            final RaAlertDto raAlertDto = dataList.get(position);

            // The underline flag is ORed into the existing paint flags, so repeated binds of a
            // recycled row set it once and keep any other flags.
            holder.binding.tvStage.setPaintFlags( holder.binding.tvStage.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

            // With no usable luDate, both the new badge and the time text are hidden. Otherwise
            // the time text starts visible and may be hidden again below.
            if(raAlertDto.getLuDate() != null && raAlertDto.getLuDate().trim().length()>0) {

                holder.binding.tvPostedAgo.setVisibility(View.VISIBLE);
                Date startDate;
                Date endDate;
                long different;
                // Formatting the current time and parsing it back gives now the same precision as
                // the parsed luDate, so the difference is not skewed by fields the format drops.
                endDate = AppConstant.appDateTimeSSFormat.parse(AppConstant.appDateTimeSSFormat.format(new Date()));
                startDate = AppConstant.appDateTimeSSFormat.parse(raAlertDto.getLuDate());

                // If luDate is later than now, the difference is negative and every elapsed unit
                // comes out zero or negative. The row then ends with the new badge shown and the
                // time text hidden.
                different = endDate.getTime() - startDate.getTime();

                System.out.println("startDate : " + startDate);
                System.out.println("endDate : "+ endDate);
                System.out.println("different : " + different);

                long secondsInMilli = 1000;
                long minutesInMilli = secondsInMilli * 60;
                long hoursInMilli = minutesInMilli * 60;
                long daysInMilli = hoursInMilli * 24;

                // The difference is split by repeated division and remainder. For example,
                // 90,061,000 ms gives 1 day with 3,661,000 left, then 1 hour with 61,000 left,
                // then 1 minute with 1,000 left, then 1 second.
                long elapsedDays = different / daysInMilli;
                different = different % daysInMilli;

                long elapsedHours = different / hoursInMilli;
                different = different % hoursInMilli;

                long elapsedMinutes = different / minutesInMilli;
                different = different % minutesInMilli;

                long elapsedSeconds = different / secondsInMilli;

                // A full day or more drops the new badge and shows luDate reformatted with
                // appDateTimeFormat_no_yyyy instead of a relative time.
                if(elapsedDays >0) {
                    holder.binding.ivNew.setVisibility(View.GONE);
                    holder.binding.tvPostedAgo.setText(CommonClass.getDateTime(raAlertDto.getLuDate(), AppConstant.appDateTimeFormat_no_yyyy));
                }
                else{
                    holder.binding.ivNew.setVisibility(View.VISIBLE);
                    // Under a day, only the largest non-zero unit is shown, with the singular
                    // string for exactly 1. For example, 3,720,000 ms is 1 hour and 2 minutes, and
                    // the row shows only the hour count with the singular hour string.
                    if(elapsedHours>0){
                        if(elapsedHours == 1)
                            holder.binding.tvPostedAgo.setText(elapsedHours + " "+ context.getResources().getString(R.string.hour) + " " + context.getResources().getString(R.string.ago));
                        else
                            holder.binding.tvPostedAgo.setText(elapsedHours + " "+ context.getResources().getString(R.string.hourss) + " " + context.getResources().getString(R.string.ago));
                    }else if(elapsedMinutes>0){
                        if(elapsedMinutes == 1)
                            holder.binding.tvPostedAgo.setText(elapsedMinutes + " "+ context.getResources().getString(R.string.minute) + " " + context.getResources().getString(R.string.ago));
                        else
                            holder.binding.tvPostedAgo.setText(elapsedMinutes + " "+ context.getResources().getString(R.string.minutes) + " " + context.getResources().getString(R.string.ago));
                    }else{
                        // An elapsed time under one second hides the time text, while the new
                        // badge stays visible.
                        if(elapsedSeconds > 0){
                            if(elapsedSeconds == 1)
                                holder.binding.tvPostedAgo.setText(elapsedSeconds + " "+ context.getResources().getString(R.string.second) + " " + context.getResources().getString(R.string.ago));
                            else
                                holder.binding.tvPostedAgo.setText(elapsedSeconds + " "+ context.getResources().getString(R.string.seconds) + " " + context.getResources().getString(R.string.ago));
                        }
                        else
                            holder.binding.tvPostedAgo.setVisibility(View.GONE);
                    }
                }
            }
            else{
                holder.binding.ivNew.setVisibility(View.GONE);
                holder.binding.tvPostedAgo.setVisibility(View.GONE);
            }

            // The last name is appended only when a first name is present; a last name alone hides
            // the whole name view.
            if(raAlertDto.getFirstName() != null && raAlertDto.getFirstName().trim().length()>0 ) {
                holder.binding.tvName.setVisibility(View.VISIBLE);
                if(raAlertDto.getLastName() != null && raAlertDto.getLastName().trim().length()>0 )
                    holder.binding.tvName.setText(raAlertDto.getFirstName() + " " +raAlertDto.getLastName());
                else
                    holder.binding.tvName.setText(raAlertDto.getFirstName());
            }
            else{
                holder.binding.tvName.setVisibility(View.GONE);
            }

            if(raAlertDto.getProductName() != null && raAlertDto.getProductName().trim().length() >0){
                holder.binding.tvJobTitle.setVisibility(View.VISIBLE);
                holder.binding.tvJobTitle.setText(raAlertDto.getProductName());
            }
            else{
                holder.binding.tvJobTitle.setVisibility(View.GONE);
            }

            if(raAlertDto.getSellerCompanyName() != null && raAlertDto.getSellerCompanyName().trim().length() >0){
                holder.binding.tvCompanyName.setVisibility(View.VISIBLE);
                holder.binding.tvCompanyName.setText(raAlertDto.getSellerCompanyName());
            }
            else{
                holder.binding.tvCompanyName.setVisibility(View.GONE);
            }

            if(raAlertDto.getStageTitle() != null && raAlertDto.getStageTitle().trim().length() >0){
                holder.binding.tvStage.setVisibility(View.VISIBLE);
                holder.binding.tvStage.setText(raAlertDto.getStageTitle());
            }
            else{
                holder.binding.tvStage.setVisibility(View.GONE);
            }

            // The earned section is hidden only when both amount and tokens are blank. Otherwise
            // each value shows or hides on its own, so tokens without an amount show just the
            // token text.
            if((raAlertDto.getAmount() == null || raAlertDto.getAmount().trim().length() == 0) &&
                    (raAlertDto.getTalTokens() == null || raAlertDto.getTalTokens().trim().length() == 0)){
                holder.binding.lnEarnedLayout.setVisibility(View.GONE);
            }
            else{
                holder.binding.lnEarnedLayout.setVisibility(View.VISIBLE);

                if(raAlertDto.getAmount() != null && raAlertDto.getAmount().trim().length() >0){
                    holder.binding.tvAmount.setVisibility(View.VISIBLE);
                    holder.binding.tvAmount.setText(raAlertDto.getAmount());
                }
                else{
                    holder.binding.tvAmount.setVisibility(View.GONE);
                }

                if(raAlertDto.getTalTokens() != null && raAlertDto.getTalTokens().trim().length() >0){
                    holder.binding.tvTalAmount.setVisibility(View.VISIBLE);
                    holder.binding.tvTalAmount.setText(raAlertDto.getTalTokens());
                }
                else{
                    holder.binding.tvTalAmount.setVisibility(View.GONE);
                }
            }

            // The click reads the DTO at the position captured at bind time, not the local
            // raAlertDto, and passes it to the listener.
            holder.binding.tvStage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    RaAlertDto raAlertDto = dataList.get(position);
                    stageListener.selectItem(raAlertDto);
                }
            });
        }catch (Exception ex){
            // Any exception, such as a luDate parse failure, ends binding at that step. Later
            // fields and the stage click listener are then not set for this row, and the exception
            // is only printed.
            ex.printStackTrace();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row itself; passing parent still
        // gives the root its layout params.
        ActivitiesApplicantListItemTmplBinding binding = ActivitiesApplicantListItemTmplBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false);
        return new ViewHolder(binding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ActivitiesApplicantListItemTmplBinding binding;

        public ViewHolder(@NonNull ActivitiesApplicantListItemTmplBinding binding) {
            super(binding.getRoot());
            this.binding=binding;
        }
    }
}
