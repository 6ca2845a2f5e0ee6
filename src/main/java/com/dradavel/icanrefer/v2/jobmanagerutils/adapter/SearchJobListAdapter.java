/*
 * Shows each job search result as a card in a RecyclerView. onBindViewHolder fills one card from a
 * SearchJobDto. Every optional section is either shown with its text or set GONE, because holders
 * are recycled. The resume section builds one small card per StatusDto into a container on every
 * bind. Taps on four views are reported to the SellerListener as takeActions with the row position
 * and a fixed action string.
 */
package com.dradavel.icanrefer.v2.jobmanagerutils.adapter;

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
import com.dradavel.icanrefer.databinding.JobSearchListItemTmplBinding;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.SearchJobDto;
import com.dradavel.icanrefer.v2.seller.dto.StatusDto;
import com.dradavel.icanrefer.v2.seller.listener.SellerListener;

import java.util.ArrayList;

/**
 * Each row's views live in a JobSearchListItemTmplBinding held by ViewHolder. Binding must
 * therefore set every view it may have changed for an earlier item, or that item's values stay
 * visible.
 */
public class SearchJobListAdapter extends RecyclerView.Adapter<SearchJobListAdapter.ViewHolder> {

    /**
     * The list is kept as passed in, not copied. getItemCount and onBindViewHolder read it when
     * called, so the owner changes it and then notifies the adapter.
     */
    private final ArrayList<SearchJobDto> dataList;
    private final Context context;
    /**
     * Must not be null, since the click handlers set in onBindViewHolder call it directly.
     */
    private final SellerListener resumeListener;
    private final int isSellerUser;

    public SearchJobListAdapter(Context context, ArrayList<SearchJobDto> dataList, SellerListener resumeListener, int isSellerUser) {
        this.context = context;
        this.dataList = dataList;
        this.resumeListener = resumeListener;
        this.isSellerUser = isSellerUser;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int position) {
        try{
            // The last row gets a 72 dp bottom margin, converted with the system density (at
            // density 2.0 that is 144 px). Every other row is reset to 0, because a holder that
            // was last may be reused for a middle row.
            if (position + 1 == getItemCount()) {
                int pixel = (int) (72 * Resources.getSystem().getDisplayMetrics().density);
                CommonClass.setBottomMargin(viewHolder.itemView, pixel);
            } else {
                CommonClass.setBottomMargin(viewHolder.itemView, 0);
            }
            SearchJobDto bean = dataList.get(position);

            if (bean.getProductName()!=null && bean.getProductName().trim().length()>0) {
                viewHolder.binding.tvName.setVisibility(View.VISIBLE);
                // The product code is appended in parentheses only when it is non-blank and is not
                // the text "null" in any case, giving for example "Name (J12)".
                if(bean.getProductCodeText()!=null && bean.getProductCodeText().trim().length()>0 && !bean.getProductCodeText().equalsIgnoreCase("null")) {
                    viewHolder.binding.tvName.setText(bean.getProductName() + " ("+bean.getProductCodeText()+")");
                }else {
                    viewHolder.binding.tvName.setText(bean.getProductName());
                }
            } else {
                viewHolder.binding.tvName.setVisibility(View.GONE);
            }

            if (bean.getSellerCompanyName()!=null && bean.getSellerCompanyName().trim().length()>0) {
                viewHolder.binding.tvCompanyName.setVisibility(View.VISIBLE);
                viewHolder.binding.tvCompanyName.setText(bean.getSellerCompanyName().trim());
            } else {
                viewHolder.binding.tvCompanyName.setVisibility(View.GONE);
            }

            if (bean.getStatusTitle()!=null && bean.getStatusTitle().trim().length()>0) {
                viewHolder.binding.lnStatusView.setVisibility(View.VISIBLE);
                viewHolder.binding.tvStatus.setText(bean.getStatusTitle());
            } else {
                viewHolder.binding.lnStatusView.setVisibility(View.GONE);
            }

            if (bean.getPostedOn()!=null && bean.getPostedOn().trim().length()>0) {
                viewHolder.binding.lnPostedView.setVisibility(View.VISIBLE);
                viewHolder.binding.tvPostedOn.setText(bean.getPostedOn());
            } else {
                viewHolder.binding.lnPostedView.setVisibility(View.GONE);
            }

            ArrayList<StatusDto> statusDetailList = bean.getStatusDetail();
            // The whole resume card is hidden only when all three are absent: a zero requested
            // count, a blank posted job type and no status details. If any one is present the card
            // shows, and each sub-section below decides its own visibility.
            if ((bean.getTotalCVReq() == 0 && (bean.getPostedJobType()==null || bean.getPostedJobType().trim().length()==0)
                    && (statusDetailList==null || statusDetailList.isEmpty()))) {
                viewHolder.binding.cvResume.setVisibility(View.GONE);
                viewHolder.binding.lnResume.setVisibility(View.GONE);
                viewHolder.binding.lnResumeCount.setVisibility(View.GONE);
                viewHolder.binding.lnRequestResume.setVisibility(View.GONE);
                viewHolder.binding.lnPublishType.setVisibility(View.GONE);
            } else {
                viewHolder.binding.cvResume.setVisibility(View.VISIBLE);
                viewHolder.binding.lnResume.setVisibility(View.VISIBLE);
                viewHolder.binding.lnResumeCount.setVisibility(View.VISIBLE);

                // The requested count shows with the sourcing type in parentheses when one is
                // given, for example "20 (Direct)", otherwise as the bare number.
                if(bean.getTotalCVReq()!=0) {
                    viewHolder.binding.lnRequestResume.setVisibility(View.VISIBLE);
                    if (bean.getSourcingType() != null && bean.getSourcingType().trim().length() > 0) {
                        viewHolder.binding.tvRequestedResumeCount.setText(bean.getTotalCVReq() + " (" + bean.getSourcingType() + ")");
                    } else {
                        viewHolder.binding.tvRequestedResumeCount.setText(bean.getTotalCVReq() + "");
                    }
                    viewHolder.binding.tvRequestResume.setText(bean.getPositionLabelText());

                    // totalCVReq is non-zero in this branch, so the division is defined. The float
                    // result is truncated by the int cast: 5 of 20 shows "5 (25%)", 1 of 3 gives
                    // 33.33 and shows "1 (33%)", and 30 of 20 shows "30 (150%)".
                    if(bean.getTotalResCount() != 0) {
                        viewHolder.binding.vLine.setVisibility(View.VISIBLE);
                        viewHolder.binding.lnDeliveredResume.setVisibility(View.VISIBLE);
                        float cvDeliveredPercentage = (((float) bean.getTotalResCount() / bean.getTotalCVReq()) * 100);
                        viewHolder.binding.tvResumeDeliveredCount.setText(bean.getTotalResCount() + " (" + (int) cvDeliveredPercentage + "%)");
                    }else {
                        viewHolder.binding.vLine.setVisibility(View.GONE);
                        viewHolder.binding.lnDeliveredResume.setVisibility(View.GONE);
                    }
                }else {
                    viewHolder.binding.lnRequestResume.setVisibility(View.GONE);
                    viewHolder.binding.vLine.setVisibility(View.GONE);
                    viewHolder.binding.lnDeliveredResume.setVisibility(View.GONE);
                }

                // The divider and the publish-type row are toggled together so no stray divider
                // remains when the row is hidden.
                if (bean.getPostedJobType() != null && bean.getPostedJobType().trim().length() > 0) {
                    viewHolder.binding.publishTypeLine.setVisibility(View.VISIBLE);
                    viewHolder.binding.lnPublishType.setVisibility(View.VISIBLE);
                    viewHolder.binding.tvPublishTypeData.setText(bean.getPostedJobType().trim());
                } else {
                    viewHolder.binding.publishTypeLine.setVisibility(View.GONE);
                    viewHolder.binding.lnPublishType.setVisibility(View.GONE);
                }

                // The CV price row pairs the trimmed price value with the rate label text. Like
                // the publish type, its divider follows its visibility.
                if (bean.getCvPrice() != null && bean.getCvPrice().trim().length() > 0) {
                    viewHolder.binding.cvPriceLine.setVisibility(View.VISIBLE);
                    viewHolder.binding.lnCvPrice.setVisibility(View.VISIBLE);
                    viewHolder.binding.tvCvPriceData.setText(bean.getCvPrice().trim());
                    viewHolder.binding.tvCvPrice.setText(bean.getRateLabelText());
                } else {
                    viewHolder.binding.cvPriceLine.setVisibility(View.GONE);
                    viewHolder.binding.lnCvPrice.setVisibility(View.GONE);
                }

                // The status breakdown is rebuilt from scratch on each bind. Each StatusDto
                // becomes a freshly inflated item view appended to lnStatusData.
                if (statusDetailList!=null && !statusDetailList.isEmpty()) {
                    viewHolder.binding.cvHsvCard.setVisibility(View.VISIBLE);
                    viewHolder.binding.hsvMain.setVisibility(View.VISIBLE);
                    LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                    // Clearing hsvMain detaches lnStatusData, so it can be added back below
                    // without already having a parent. Clearing lnStatusData drops the cards from
                    // the holder's previous item so they do not pile up.
                    viewHolder.binding.hsvMain.removeAllViews();
                    viewHolder.binding.lnStatusData.removeAllViews();
                    for (int i = 0; i < statusDetailList.size(); i++) {
                        final StatusDto stateBean = statusDetailList.get(i);
                        // The item is inflated with no parent, so the widths set below are the
                        // only sizing it gets from this code.
                        LinearLayout view = (LinearLayout) inflater.inflate(R.layout.status_detail_data_item_tmpl, null);
                        final CardView cvMain = view.findViewById(R.id.cv_main);
                        LinearLayout lnMain = view.findViewById(R.id.ln_main);
                        TextView tvTitle = view.findViewById(R.id.tv_title);
                        TextView tvCount = view.findViewById(R.id.tv_count);
                        // An Activity context is measured through CommonClass; any other context
                        // falls back to the display metrics width.
                        double tempScreenWidth = context instanceof Activity
                                ? CommonClass.getScreenWidth((Activity) context)
                                : context.getResources().getDisplayMetrics().widthPixels;
                        // Cards share the screen width minus 30 px, with at most three per width.
                        // On a 1080 px screen: 5 statuses give 1050 / 3 = 350 px each, and 2
                        // statuses give 525 px each. The list is non-empty here, so the divisor is
                        // never zero.
                        int screenWidth = (int) (tempScreenWidth - 30);
                        int cardWidth = screenWidth;
                        if (statusDetailList.size() > 3) {
                            cardWidth = screenWidth / 3;
                        } else {
                            cardWidth = screenWidth / statusDetailList.size();
                        }
                        cvMain.requestLayout();
                        // The width is written into the existing layout params of both the card
                        // and its inner layout, so both take the same size.
                        cvMain.getLayoutParams().width = cardWidth;

                        lnMain.requestLayout();
                        lnMain.getLayoutParams().width = cardWidth;

                        tvTitle.setVisibility(View.VISIBLE);
                        tvTitle.setText(stateBean.getStatusTitle());

                        // Here each status count is a share of delivered resumes, not of requested
                        // ones. A count of 3 with 12 delivered shows "3 (25%)". With none
                        // delivered only the count is shown, which avoids dividing by zero.
                        if(bean.getTotalResCount() != 0) {
                            float cvDeliveredPercentage = (((float) stateBean.getCount() / bean.getTotalResCount()) * 100);
                            tvCount.setText(stateBean.getCount() + " (" + (int) cvDeliveredPercentage + "%)");
                        }else {
                            tvCount.setText(stateBean.getCount() + "");
                        }
                        // An unparseable color code falls back to the default grey background.
                        if (stateBean.getColorCode()!=null && stateBean.getColorCode().trim().length()>0) {
                            try {
                                lnMain.setBackgroundColor(Color.parseColor(stateBean.getColorCode()));
                            } catch (IllegalArgumentException ex) {
                                lnMain.setBackgroundColor(context.getResources().getColor(R.color.md_grey_200));
                            }
                        } else {
                            lnMain.setBackgroundColor(context.getResources().getColor(R.color.md_grey_200));
                        }
                        viewHolder.binding.lnStatusData.addView(view);
                    }
                    // lnStatusData is put back into hsvMain only after all cards are added. With
                    // more than three statuses, the cards together are wider than the screen width
                    // used above.
                    viewHolder.binding.hsvMain.addView(viewHolder.binding.lnStatusData);
                } else {
                    viewHolder.binding.cvHsvCard.setVisibility(View.GONE);
                    viewHolder.binding.hsvMain.setVisibility(View.GONE);
                }

            }

            // The click listeners are set again on every bind, capturing this bind's position. The
            // listener tells the actions apart only by the exact strings "JobSearchDetail", "Add
            // CV", "Find CV" and "bottomsheet".
            viewHolder.binding.lnMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    resumeListener.takeActions(position, "JobSearchDetail");
                }
            });

            viewHolder.binding.lnAddCv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    resumeListener.takeActions(position, "Add CV");
                }
            });

            viewHolder.binding.lnFindCv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    resumeListener.takeActions(position, "Find CV");
                }
            });

            viewHolder.binding.tvAction.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    resumeListener.takeActions(position, "bottomsheet");
                }
            });
        }catch (Exception e){
            // Any exception while binding is printed and swallowed. The row keeps whatever was set
            // before the failing step.
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with the parent and attachToParent false gives the row RecyclerView layout
        // params. RecyclerView attaches the view itself.
        JobSearchListItemTmplBinding itemBinding = JobSearchListItemTmplBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(itemBinding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public JobSearchListItemTmplBinding binding;
        public ViewHolder(@NonNull JobSearchListItemTmplBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
