/*
 * Binds a list of AlertDetailDto applicants into cards, deciding per field whether each row is
 * shown, hidden while keeping its space, or collapsed. Some taps go back to the SellerListener as
 * an action string plus the row position: "EditResume", "Call" or "ApplicantDetail". Other taps
 * are handled here: resume links open WebFileViewActivity with a URL built from a fixed base, the
 * email opens a mail chooser, and "more" opens a bottom sheet with price and rating. The context
 * must be an Activity, because binding casts it to one.
 */
package com.dradavel.icanrefer.v2.jobmanagerutils.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.net.Uri;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.PopupMenu;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.databinding.NewApplicantListItemTmplBinding;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.v2.alerts.dto.AlertDetailDto;
import com.dradavel.icanrefer.v2.general.WebFileViewActivity;
import com.dradavel.icanrefer.v2.seller.listener.SellerListener;

import java.util.ArrayList;

public class ApplicantListAdapter extends RecyclerView.Adapter<ApplicantListAdapter.ViewHolder> {
    private final Context context;
    private final PopupMenu popMenu = null;
    private AlertDialog addItemDialog;
    /**
     * Receives row actions as a position and an action name; it is called without a null check, so
     * the caller must pass a non-null listener.
     */
    private final SellerListener resumeListener;
    /**
     * Rows to show; it is stored as passed, and getItemCount and every bind read it directly.
     */
    private final ArrayList<AlertDetailDto> dataList;

    public class ViewHolder extends RecyclerView.ViewHolder {
        public NewApplicantListItemTmplBinding binding;

        public ViewHolder(@NonNull NewApplicantListItemTmplBinding binding) {
            super(binding.getRoot());
            this.binding = binding;

        }
    }

    public ApplicantListAdapter(Context context, ArrayList<AlertDetailDto> dataList, SellerListener resumeListener) {
        this.context = context;
        this.dataList = dataList;
        this.resumeListener = resumeListener;
    }

    private void launchEmailIntent(String mEmail) {
        try {
            Intent intent = new Intent(Intent.ACTION_SENDTO);
            intent.setData(Uri.parse("mailto:" + mEmail)); // only email apps should handle this
            context.startActivity(Intent.createChooser(intent, context.getResources().getString(R.string.send_email)));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the "more" sheet in code: a card holding a vertical layout with the price and rating
     * template and a close button. Each of those two rows is shown only when its data is present.
     * A new sheet is created on each tap and is not kept.
     */
    private void openBottomSheetDialog(Context context, AlertDetailDto dto) {
        try {

            final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme);
            LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            CardView cardView = (CardView) inflater.inflate(R.layout.dynamic_card_view, null);
            // Clears whatever the inflated card layout contained, so only the layout added below
            // appears inside it.
            cardView.removeAllViews();

            LinearLayout mLinearLayout = new LinearLayout(context);
            mLinearLayout.setOrientation(LinearLayout.VERTICAL);
            mLinearLayout.setBackgroundResource(R.drawable.boundary_card_view);
            mLinearLayout.setGravity(Gravity.CENTER);

            LinearLayout moreDataView = (LinearLayout) inflater.inflate(R.layout.applicant_more_data_tmpl, null);
            LinearLayout lnPrice = moreDataView.findViewById(R.id.ln_price);
            TextView tvPrice = moreDataView.findViewById(R.id.tv_price);

            //Rating
            LinearLayout lnRating = moreDataView.findViewById(R.id.ln_rating);
            TextView tvRating = moreDataView.findViewById(R.id.tv_rating);

            // Price needs both the symbol and the amount to be non-blank; symbol "$" and price
            // "500" show "$ 500".
            if (dto.getResPriceCurrencySymbol() != null && dto.getResPriceCurrencySymbol().trim().length() > 0 && dto.getResPrice() != null && dto.getResPrice().trim().length() > 0) {
                lnPrice.setVisibility(View.VISIBLE);
                String price = dto.getResPriceCurrencySymbol() + " " + dto.getResPrice();
                tvPrice.setText(price);
            } else {
                lnPrice.setVisibility(View.GONE);
            }

            // Only a positive rating is shown, with a star appended; 4 becomes "4*".
            if (dto.getPartnerRating() > 0) {
                lnRating.setVisibility(View.VISIBLE);
                tvRating.setText(dto.getPartnerRating() + "*");
            } else {
                lnRating.setVisibility(View.GONE);
            }

            mLinearLayout.addView(moreDataView);

            final Button buttonClose = (Button) inflater.inflate(R.layout.dynamic_button, null);

            // The height of 100 and the margins of 8 are raw pixel values, since no density
            // conversion is applied.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 100);
            params.setMargins(8, 8, 8, 8);
            buttonClose.setLayoutParams(params);
            buttonClose.setGravity(Gravity.CENTER);
            mLinearLayout.addView(buttonClose);
            cardView.addView(mLinearLayout);
            bottomSheetDialog.setContentView(cardView);
            // The close listener captures the final dialog reference so it can dismiss the sheet
            // that contains it.
            buttonClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bottomSheetDialog.dismiss();
                }
            });
            bottomSheetDialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes the full URL under the "url" extra together with one raw flag value; any failure to
     * start the activity is printed and ignored.
     */
    private void openPdfFile(String resumePath) {
        try {
            Intent pdfIntent = new Intent(context, WebFileViewActivity.class);
            pdfIntent.putExtra("url", resumePath);
            pdfIntent.addFlags(0x00020000);
            context.startActivity(pdfIntent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        try {
            AlertDetailDto rowItem = dataList.get(position);
            CommonClass.getScreenWidth((Activity) context);

            // Underline bits are OR'ed into the existing paint flags so other flags are kept;
            // repeating this on a recycled holder changes nothing, because the bit is already set.
            holder.binding.tvBuyerMobileNo.setPaintFlags(holder.binding.tvBuyerMobileNo.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            holder.binding.tvBuyerEmailId.setPaintFlags(holder.binding.tvBuyerEmailId.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            holder.binding.tvViewResume.setPaintFlags(holder.binding.tvViewResume.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            holder.binding.tvEditResume.setPaintFlags(holder.binding.tvEditResume.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            holder.binding.tvClientResume.setPaintFlags(holder.binding.tvClientResume.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

            // A blank name uses INVISIBLE, which keeps the view's space so the card does not
            // shift; the fields below that use GONE collapse instead.
            if (rowItem.getFullName() != null && rowItem.getFullName().trim().length() > 0) {
                holder.binding.tvBuyerName.setVisibility(View.VISIBLE);
                holder.binding.tvBuyerName.setText(rowItem.getFullName());
            } else {
                holder.binding.tvBuyerName.setVisibility(View.INVISIBLE);
            }

            // Mobile shows only when both the ISD code and the number are non-blank; "+44" and
            // "123" give "+44 123".
            if (rowItem.getMobileIsd() != null && rowItem.getMobileIsd().trim().length() > 0 && rowItem.getMobileNumber() != null && rowItem.getMobileNumber().trim().length() > 0) {
                holder.binding.lnMobile.setVisibility(View.VISIBLE);
                String mobileNo = rowItem.getMobileIsd() + " " + rowItem.getMobileNumber();
                holder.binding.tvBuyerMobileNo.setText(mobileNo);
            } else {
                holder.binding.lnMobile.setVisibility(View.INVISIBLE);
            }

            // && binds tighter than ||, so the CV block shows when the CV path is non-blank or
            // isResOwner is nonzero. With no CV and isResOwner 1, only the edit link shows; with
            // no CV and isResOwner 2, the block shows but both links are invisible.
            if (rowItem.getCvPath() != null && rowItem.getCvPath().trim().length() != 0 || rowItem.getIsResOwner() != 0) {
                holder.binding.lnCvMain.setVisibility(View.VISIBLE);
                if (rowItem.getCvPath() != null && rowItem.getCvPath().trim().length() > 0){
                    holder.binding.lnViewResume.setVisibility(View.VISIBLE);
                }else {
                    holder.binding.lnViewResume.setVisibility(View.INVISIBLE);
                }
                if (rowItem.getIsResOwner() == 1){
                    holder.binding.lnEditResume.setVisibility(View.VISIBLE);
                }else {
                    holder.binding.lnEditResume.setVisibility(View.INVISIBLE);
                }

            } else {
                holder.binding.lnCvMain.setVisibility(View.INVISIBLE);
            }


            //Client CV
            if (rowItem.getClientCVPath() != null && rowItem.getClientCVPath().trim().length() != 0 ) {
                holder.binding.lnClientResume.setVisibility(View.VISIBLE);
            } else {
                holder.binding.lnClientResume.setVisibility(View.GONE);
            }

            // With the same precedence, the "more" link shows when the symbol and the price are
            // both non-blank, or whenever the rating is nonzero.
            if (rowItem.getResPriceCurrencySymbol() != null && rowItem.getResPriceCurrencySymbol().trim().length() != 0 && rowItem.getResPrice() != null && rowItem.getResPrice().trim().length() != 0 || rowItem.getPartnerRating() != 0) {
                holder.binding.lnMore.setVisibility(View.VISIBLE);
            } else {
                holder.binding.lnMore.setVisibility(View.GONE);
            }

            //OtherData
            if (rowItem.getDeliveryDate() != null && rowItem.getDeliveryDate().trim().length() > 0) {
                holder.binding.lnDeliveredOnView.setVisibility(View.VISIBLE);
                holder.binding.tvDeliveredOn.setText(rowItem.getDeliveryDate().trim());
            } else {
                holder.binding.lnDeliveredOnView.setVisibility(View.INVISIBLE);
            }

            if (rowItem.getStatusTitle() != null && rowItem.getStatusTitle().trim().length() > 0) {
                holder.binding.lnStatusView.setVisibility(View.VISIBLE);
                holder.binding.tvStatus.setText(rowItem.getStatusTitle());
            } else {
                holder.binding.lnStatusView.setVisibility(View.INVISIBLE);
            }

            if (rowItem.getCaName() != null && rowItem.getCaName().trim().length() > 0) {
                holder.binding.lnCaName.setVisibility(View.VISIBLE);
                holder.binding.tvCaName.setText(rowItem.getCaName().trim());
            } else {
                holder.binding.lnCaName.setVisibility(View.INVISIBLE);
            }

            // The email row uses GONE, so it collapses rather than leaving a gap.
            if (rowItem.getEmailId() != null && rowItem.getEmailId().trim().length() > 0) {
                holder.binding.lnEmail.setVisibility(View.VISIBLE);
                holder.binding.tvBuyerEmailId.setText(rowItem.getEmailId());
            } else {
                holder.binding.lnEmail.setVisibility(View.GONE);
            }

            if (rowItem.getSkills() != null && rowItem.getSkills().trim().length() > 0) {
                holder.binding.tvSkill.setVisibility(View.VISIBLE);
                holder.binding.tvSkill.setText(rowItem.getSkills());
            } else {
                holder.binding.tvSkill.setVisibility(View.INVISIBLE);
            }

            // Experience of exactly "0" is hidden, and "5" shows as "5" plus the short years
            // string; only the literal text "0" is filtered, so "0.0" still shows.
            if (rowItem.getTotalExperience() != null && rowItem.getTotalExperience().trim().length() > 0 && !rowItem.getTotalExperience().trim().equalsIgnoreCase("0")) {
                holder.binding.tvExperience.setVisibility(View.VISIBLE);
                holder.binding.tvExperience.setText(rowItem.getTotalExperience().trim() + " " + context.getString(R.string.years_short));
            } else {
                holder.binding.tvExperience.setVisibility(View.INVISIBLE);
            }

            // Salary needs a currency, a nonzero amount and a duration, all non-blank; "INR",
            // "50000" and "Month" give "INR 50000 Month".
            if (rowItem.getPresentSalCurrency() != null && rowItem.getPresentSalCurrency().trim().length() > 0 && rowItem.getPresentSalary() != null && rowItem.getPresentSalary().trim().length() > 0 && !rowItem.getPresentSalary().trim().equalsIgnoreCase("0") && rowItem.getPresentSalaryDuration() != null && rowItem.getPresentSalaryDuration().trim().length() > 0) {
                holder.binding.tvCtc.setVisibility(View.VISIBLE);
                holder.binding.tvCtc.setText(rowItem.getPresentSalCurrency().trim() + " " + rowItem.getPresentSalary().trim() + " " + rowItem.getPresentSalaryDuration().trim());
            } else {
                holder.binding.tvCtc.setVisibility(View.INVISIBLE);
            }

            if (rowItem.getPresentLocation() != null && rowItem.getPresentLocation().trim().length() > 0) {
                holder.binding.tvLocation.setVisibility(View.VISIBLE);
                holder.binding.tvLocation.setText(rowItem.getPresentLocation().trim());
            } else {
                holder.binding.tvLocation.setVisibility(View.INVISIBLE);
            }

            //Actions
            holder.binding.tvViewResume.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The path is checked again at tap time, then appended to the fixed resume
                    // base URL and opened in the in-app viewer.
                    if (rowItem.getCvPath() != null && rowItem.getCvPath().trim().length() > 0) {
                        String CV_Path = "https://files.example/resumes/" + rowItem.getCvPath();
                        openPdfFile(CV_Path);
                    }
                }
            });

            //View client resume
            holder.binding.tvClientResume.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (rowItem.getClientCVPath() != null && rowItem.getClientCVPath().trim().length() > 0) {
                        // The client resume uses the same base URL as the applicant's own resume.
                        String CV_Path = "https://files.example/resumes/" + rowItem.getClientCVPath();
                        openPdfFile(CV_Path);
                    }
                }
            });

            holder.binding.lnEditResume.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Edit, call and card taps are delegated with the position captured at bind
                    // time and an action name the listener must recognise.
                    resumeListener.takeActions(position, "EditResume");
                }
            });
            holder.binding.tvBuyerMobileNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    resumeListener.takeActions(position, "Call");
                }
            });
            holder.binding.tvBuyerEmailId.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The email is read again from dataList at the bound position when the link is
                    // tapped, not taken from rowItem.
                    String email = dataList.get(position).getEmailId();
                    launchEmailIntent(email);
                }
            });
            holder.binding.lnMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The sheet is built from the list entry at the bound position each time
                    // "more" is tapped.
                    AlertDetailDto itemDetail = dataList.get(position);
                    openBottomSheetDialog(context, itemDetail);
                }
            });
            holder.binding.cvMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    resumeListener.takeActions(position, "ApplicantDetail");
                }
            });

        } catch (
                Exception e) {
            // An exception stops binding partway, so a recycled holder can keep some values from
            // its previous item; the exception is only printed.
            e.printStackTrace();
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates without attaching to the parent, because RecyclerView attaches the item view
        // itself.
        NewApplicantListItemTmplBinding binding = NewApplicantListItemTmplBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

}
