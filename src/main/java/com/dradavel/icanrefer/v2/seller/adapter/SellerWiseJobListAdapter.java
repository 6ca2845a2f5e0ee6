/*
 * Renders a list of job search entries as cards: product name with an optional code, seller
 * company, status title, requested and delivered resume counts with a percentage, and a horizontal
 * strip of status tiles rebuilt on every bind. Each bind reads one SearchJobDto from the list the
 * caller passed in and shows or hides each part depending on whether its value is present. Two
 * click targets report the bound position and a fixed action string to the SellerListener, and the
 * listener decides what happens next. When isSellerUser is 1, the last row also gets extra bottom
 * space. Any exception during a bind is caught and printed, so that row is left only partly
 * filled.
 */
package com.dradavel.icanrefer.v2.seller.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.databinding.SellerWiseJobListItemTmplBinding;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.SearchJobDto;
import com.dradavel.icanrefer.v2.seller.dto.StatusDto;
import com.dradavel.icanrefer.v2.seller.listener.SellerListener;

import java.util.ArrayList;

public class SellerWiseJobListAdapter extends RecyclerView.Adapter<SellerWiseJobListAdapter.ViewHolder> {

    private final Context context;
    /**
     * Stored as given, not copied, so getItemCount and every bind read the caller's live list.
     */
    private final ArrayList<SearchJobDto> dataList;
    private final SellerListener sellerListener;
    /**
     * Only the value 1 turns on the bottom-margin handling in onBindViewHolder. With any other
     * value, margins stay as the layout set them.
     */
    private final int isSellerUser;

    public SellerWiseJobListAdapter(Context context, ArrayList<SearchJobDto> dataList,SellerListener listener,int isSellerUser) {
        this.context = context;
        this.dataList = dataList;
        this.sellerListener = listener;
        this.isSellerUser = isSellerUser;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public SellerWiseJobListItemTmplBinding binding;

        public ViewHolder(@NonNull SellerWiseJobListItemTmplBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView attaches item views itself. Passing the
        // parent still lets the root's layout params be built from it.
        SellerWiseJobListItemTmplBinding view = SellerWiseJobListItemTmplBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new SellerWiseJobListAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        try{
            // Holders are recycled, so the else branch is needed. A holder that was last may be
            // rebound to a middle row and must lose the extra margin.
            if (isSellerUser == 1) {
                if (position+1 == getItemCount()) {
                  // Uses the system density, not the context's. For example, at density 2.0 this
                  // gives 144 px.
                  CommonClass.setBottomMargin(holder.itemView,(int) (72*Resources.getSystem().getDisplayMetrics().density)); // 72dp converted to pixels
                } else {
                    CommonClass.setBottomMargin(holder.itemView,0);
                }
            }
            SearchJobDto jobListDt = dataList.get(position);
            if( jobListDt.getProductName() != null && jobListDt.getProductName().trim().length() > 0 ){
                holder.binding.tvName.setVisibility(View.VISIBLE);
                // The code is appended only when it is non-blank and not the literal text "null".
                // For example, name "Widget" and code "A12" show "Widget (A12)".
                if(jobListDt.getProductCodeText() != null && jobListDt.getProductCodeText().trim().length() >0 && !jobListDt.getProductCodeText().equalsIgnoreCase("null")){
                    holder.binding.tvName.setText(jobListDt.getProductName()+" ("+jobListDt.getProductCodeText()+")");
                }else{
                    holder.binding.tvName.setText(jobListDt.getProductName());
                }
            }else{
                holder.binding.tvName.setVisibility(View.GONE);
            }

            if(jobListDt.getSellerCompanyName() != null && jobListDt.getSellerCompanyName().trim().length() > 0){
                holder.binding.tvCompanyName.setVisibility(View.VISIBLE);
                holder.binding.tvCompanyName.setText(jobListDt.getSellerCompanyName().trim());
            }else{
                holder.binding.tvCompanyName.setVisibility(View.GONE);
            }

            if(jobListDt.getStatusTitle() != null && jobListDt.getStatusTitle().trim().length() > 0){
                holder.binding.tvStatus.setVisibility(View.VISIBLE);
                holder.binding.tvStatus.setText(jobListDt.getStatusTitle());
            }else{
                holder.binding.tvStatus.setVisibility(View.GONE);
            }

            // A requested count of 0 hides the whole resume block. This also guarantees the
            // divisor at the percentage step is non-zero.
            if(jobListDt.getTotalCVReq() != 0){
                holder.binding.cvResume.setVisibility(View.VISIBLE);
                holder.binding.lnResumeCount.setVisibility(View.VISIBLE);
                holder.binding.lnRequestResume.setVisibility(View.VISIBLE);

                if(jobListDt.getSourcingType() != null && jobListDt.getSourcingType().trim().length() > 0)
                    holder.binding.tvRequestedResumeCount.setText(jobListDt.getTotalCVReq()+" ("+ jobListDt.getSourcingType()+")");
                else
                    holder.binding.tvRequestedResumeCount.setText(""+jobListDt.getTotalCVReq());

                if(jobListDt.getTotalResCount() != 0){
                    holder.binding.lnDeliveredResume.setVisibility(View.VISIBLE);
                    // Delivered count as a share of requested, with the fraction truncated by the
                    // int cast. For example, 3 of 4 shows "3 (75%)", and 2 of 3 gives 66.66 and
                    // shows "2 (66%)".
                    float percentage = ((float) jobListDt.getTotalResCount() / jobListDt.getTotalCVReq()) * 100;
                    holder.binding.tvResumeDeliveredCount.setText((jobListDt.getTotalResCount())+" ("+((int) percentage)+"%)");
                }else{
                    holder.binding.lnDeliveredResume.setVisibility(View.GONE);
                }
            }else{
                holder.binding.cvResume.setVisibility(View.GONE);
                holder.binding.lnResumeCount.setVisibility(View.GONE);
                holder.binding.lnRequestResume.setVisibility(View.GONE);
            }

            ArrayList<StatusDto> statusArrayList = jobListDt.getStatusDetail();
            // A null or empty status list hides both the card and the scroll view, so no tiles are
            // built.
            if (statusArrayList == null || statusArrayList.isEmpty()) {
                holder.binding.cvHsvCard.setVisibility(View.GONE);
                holder.binding.hsvMain.setVisibility(View.GONE);
            } else {
                holder.binding.cvHsvCard.setVisibility(View.VISIBLE);
                holder.binding.hsvMain.setVisibility(View.VISIBLE);
                LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                // Both containers are cleared because the holder may carry an earlier row's tiles.
                // Clearing hsvMain also detaches lnStatusData, so the addView at the end of the
                // loop does not hit a view that already has a parent.
                holder.binding.hsvMain.removeAllViews();
                holder.binding.lnStatusData.removeAllViews();

                for (int i = 0; i < statusArrayList.size(); i++) {
                    StatusDto dto = statusArrayList.get(i);

                    @SuppressLint("InflateParams") final LinearLayout itemView =
                            (LinearLayout) inflater.inflate(R.layout.status_detail_data_item_tmpl, null);
                    CardView cvMain = itemView.findViewById(R.id.cv_main);
                    LinearLayout lnMain = itemView.findViewById(R.id.ln_main);
                    TextView tvTitle = itemView.findViewById(R.id.tv_title);
                    TextView tvCount = itemView.findViewById(R.id.tv_count);

                    // A non-Activity context falls back to the display metrics width. 15 is
                    // subtracted twice from the screen width.
                    double screenWidth = (context instanceof Activity ? CommonClass.getScreenWidth((Activity) context) : context.getResources().getDisplayMetrics().widthPixels) - (2 * 15);
                    // With more than three statuses, each tile gets a third of the width and the
                    // strip scrolls; otherwise the tiles share the width equally. For example, a
                    // 1080 px screen leaves 1050, so five statuses give 350 each and two give 525.
                    int width = statusArrayList.size() > 3 ? (int) screenWidth / 3 : (int) screenWidth / statusArrayList.size();
                    cvMain.requestLayout();
                    // The width is written into the existing layout params, and the tile is
                    // measured with it once it is added to lnStatusData.
                    cvMain.getLayoutParams().width = width;

                    lnMain.requestLayout();
                    lnMain.getLayoutParams().width = width;
                    tvTitle.setVisibility(View.VISIBLE);
                    tvTitle.setText(dto.getStatusTitle());

                    // The tile percentage is against delivered resumes, not requested ones. For
                    // example, 2 of 8 shows "2 (25%)". If either count is 0, only the bare count
                    // is shown.
                    if (dto.getCount() != 0 && jobListDt.getTotalResCount()!=0) {
                        float percentage = ((float) dto.getCount() / jobListDt.getTotalResCount()) * 100;
                        tvCount.setText((dto.getCount())+" ("+((int) percentage)+"%)");
                    }else {
                        tvCount.setText(""+dto.getCount());
                    }
                    // Color.parseColor throws on malformed text, so a bad code falls back to the
                    // default grey.
                    int bgColor = context.getResources().getColor(R.color.md_grey_200);
                    // A null code skips parsing and keeps the grey background.
                    if (dto.getColorCode() != null) {
                        try {
                            bgColor = Color.parseColor(dto.getColorCode());
                        } catch (IllegalArgumentException ignored) {
                        }
                    }
                    lnMain.setBackgroundColor(bgColor);
                    holder.binding.lnStatusData.addView(itemView);
                }
                holder.binding.hsvMain.addView(holder.binding.lnStatusData);
            }

            // The listener is replaced on every bind and captures the position passed to this
            // bind.
            holder.binding.lnMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener tells the two actions apart by the exact strings
                    // "JobSearchDetail" and "bottomsheet".
                    sellerListener.takeActions(position,"JobSearchDetail");
                }
            });

            holder.binding.tvAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    sellerListener.takeActions(position,"bottomsheet");
                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        // The item count always equals the size of the shared list.
        return dataList.size();
    }
}
