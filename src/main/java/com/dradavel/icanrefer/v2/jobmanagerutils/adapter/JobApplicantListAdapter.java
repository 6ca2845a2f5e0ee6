/*
 * Binds applicant records (AlertDetailDto) into RecyclerView rows, showing each field only when
 * its value is non-blank after trimming. Resume taps open WebFileViewActivity with a URL built
 * from a fixed base plus the record's stored path. Edit and call taps are reported to the
 * SellerListener as a row position plus an action string. The "more" link opens a bottom sheet
 * built at runtime that shows price and rating. The adapter reads the caller's list by index and
 * holds the Context, which binding casts to Activity; if it is not one, the cast throws and the
 * catch ends that row's binding.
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

public class JobApplicantListAdapter extends RecyclerView.Adapter<JobApplicantListAdapter.ViewHolder> {
    /**
     * The caller's list, read by index during binding and at click time; rows only change when the
     * caller notifies the adapter.
     */
    private final ArrayList<AlertDetailDto> dataList;
    private final Context context;
    /**
     * Receives the bound row position together with the action string "EditResume" or "Call"; the
     * adapter does not edit or dial itself.
     */
    private final SellerListener resumeListener;

    public JobApplicantListAdapter(Context context, ArrayList<AlertDetailDto> dataList, SellerListener resumeListener) {
        this.dataList = dataList;
        this.context = context;
        this.resumeListener = resumeListener;
    }

    @Override
    public int getItemCount() {
        // The count follows the shared list directly, so after adding or removing entries the
        // caller must notify before the next layout pass.
        return dataList.size();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The binding is inflated with attachToParent false because RecyclerView attaches the item
        // view itself.
        NewApplicantListItemTmplBinding binding = NewApplicantListItemTmplBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Any exception while binding is caught and printed, so a failing row keeps whatever the
        // recycled holder showed before.
        try {
            AlertDetailDto rowItem = dataList.get(position);
            CommonClass.getScreenWidth((Activity) context);


            // The underline flag is OR-ed into the existing paint flags, so rebinding a recycled
            // holder leaves the flags unchanged.
            holder.binding.tvBuyerMobileNo.setPaintFlags(holder.binding.tvBuyerMobileNo.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            holder.binding.tvBuyerEmailId.setPaintFlags(holder.binding.tvBuyerEmailId.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            holder.binding.tvViewResume.setPaintFlags(holder.binding.tvViewResume.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            holder.binding.tvEditResume.setPaintFlags(holder.binding.tvEditResume.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            holder.binding.tvClientResume.setPaintFlags(holder.binding.tvClientResume.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);


            //  <!--Product Name and Product Code Text-->
            if (rowItem.getProductName() != null && rowItem.getProductName().trim().length() > 0) {
                holder.binding.tvJobTitle.setVisibility(View.VISIBLE);
                if (rowItem.getProductCodeText() != null && rowItem.getProductCodeText().trim().length() > 0) {

                    // For example, name "Java Developer" with code "JD12" shows "Java Developer
                    // (JD12)"; a blank code shows the name alone.
                    holder.binding.tvJobTitle.setText(rowItem.getProductName() + " (" + rowItem.getProductCodeText() + ")");
                } else {
                    holder.binding.tvJobTitle.setText(rowItem.getProductName());
                }

            } else {
                // INVISIBLE keeps the view's space, so rows keep the same layout whether or not a
                // field is present; only the client resume link and the "more" link use GONE.
                holder.binding.tvJobTitle.setVisibility(View.INVISIBLE);
            }

            //  <!--Seller Company Name-->
            if (rowItem.getSellerCompanyName() != null && rowItem.getSellerCompanyName().trim().length() > 0) {
                holder.binding.tvCompanyTitle.setVisibility(View.VISIBLE);
                holder.binding.tvCompanyTitle.setText(rowItem.getSellerCompanyName());
            } else {
                holder.binding.tvCompanyTitle.setVisibility(View.INVISIBLE);
            }

            //  <!--Full Name-->
            if (rowItem.getFullName() != null && rowItem.getFullName().trim().length() > 0) {
                holder.binding.tvBuyerName.setVisibility(View.VISIBLE);
                holder.binding.tvBuyerName.setText(rowItem.getFullName());
            } else {
                holder.binding.tvBuyerName.setVisibility(View.INVISIBLE);
            }

            //  <!--Mobile ISD and Number-->
            if (rowItem.getMobileIsd() != null && rowItem.getMobileIsd().trim().length() > 0 &&
                    rowItem.getMobileNumber() != null && rowItem.getMobileNumber().trim().length() > 0) {
                holder.binding.lnMobile.setVisibility(View.VISIBLE);
                // Both parts must be non-blank, otherwise the whole mobile row is hidden; for
                // example ISD "+44" and number "12345" show "+44 12345".
                holder.binding.tvBuyerMobileNo.setText(rowItem.getMobileIsd() + " " + rowItem.getMobileNumber());
            } else {
                holder.binding.lnMobile.setVisibility(View.INVISIBLE);
            }

            // <!--is Resume Option-->
            if ((rowItem.getCvPath() != null && rowItem.getCvPath().trim().length() != 0) || rowItem.getIsResOwner() != 0) {
                // The block shows when there is a CV path or isResOwner is any nonzero value.
                // Inside it, edit needs exactly 1, so isResOwner 2 with no path shows the block
                // with both links invisible.
                holder.binding.lnCvMain.setVisibility(View.VISIBLE);
                if (rowItem.getCvPath() != null && rowItem.getCvPath().trim().length() > 0) {
                    holder.binding.lnViewResume.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.lnViewResume.setVisibility(View.INVISIBLE);
                }

                if (rowItem.getIsResOwner() == 1) {
                    holder.binding.lnEditResume.setVisibility(View.VISIBLE);
                } else {
                    holder.binding.lnEditResume.setVisibility(View.INVISIBLE);
                }
            } else {
                holder.binding.lnCvMain.setVisibility(View.INVISIBLE);
            }


            //     <!--Client Candidate Resume show based on important param -->

            if (rowItem.getClientCVPath() != null && rowItem.getClientCVPath().trim().length() != 0) {
                holder.binding.lnClientResume.setVisibility(View.VISIBLE);
            } else {
                // GONE removes the client resume link from the layout entirely when there is no
                // client CV path.
                holder.binding.lnClientResume.setVisibility(View.GONE);
            }
            if ((rowItem.getResPriceCurrencySymbol() != null && rowItem.getResPriceCurrencySymbol().trim().length() != 0 && rowItem.getResPrice() != null && rowItem.getResPrice().trim().length() != 0) || rowItem.getPartnerRating() != 0) {
                // Shown when both the currency symbol and the price are non-blank, or the partner
                // rating is nonzero. The sheet itself shows the rating only when it is above 0, so
                // a negative rating opens a sheet with the rating row hidden.
                holder.binding.lnMore.setVisibility(View.VISIBLE);
            } else {
                holder.binding.lnMore.setVisibility(View.GONE);
            }


            // <!--Delivered On Date   -->
            if (rowItem.getDeliveryDate() != null && rowItem.getDeliveryDate().trim().length() > 0) {
                holder.binding.lnDeliveredOnView.setVisibility(View.VISIBLE);
                // The trimmed date is displayed, unlike the name and status fields, which are
                // shown untrimmed.
                holder.binding.tvDeliveredOn.setText(rowItem.getDeliveryDate().trim());
            } else {
                holder.binding.lnDeliveredOnView.setVisibility(View.INVISIBLE);
            }

            //  <!--Status Title-->
            if (rowItem.getStatusTitle() != null && rowItem.getStatusTitle().trim().length() > 0) {
                holder.binding.lnStatusView.setVisibility(View.VISIBLE);
                holder.binding.tvStatus.setText(rowItem.getStatusTitle());
            } else {
                holder.binding.lnStatusView.setVisibility(View.INVISIBLE);
            }

            //  <!--Ca Name-->
            if (rowItem.getCaName() != null && rowItem.getCaName().trim().length() > 0) {
                holder.binding.lnCaName.setVisibility(View.VISIBLE);
                holder.binding.tvCaName.setText(rowItem.getCaName().trim());
            } else {
                holder.binding.lnCaName.setVisibility(View.INVISIBLE);
            }

            //  <!--Email Id-->
            if (rowItem.getEmailId() != null && rowItem.getEmailId().trim().length() > 0) {
                holder.binding.lnEmail.setVisibility(View.GONE);
                holder.binding.tvBuyerEmailId.setText(rowItem.getEmailId());
            } else {
                holder.binding.lnEmail.setVisibility(View.GONE);
            }

            //  <!--Skill-->
            if (rowItem.getSkills() != null && rowItem.getSkills().trim().length() > 0) {
                holder.binding.tvSkill.setVisibility(View.VISIBLE);
                holder.binding.tvSkill.setText(rowItem.getSkills());
            } else {
                holder.binding.tvSkill.setVisibility(View.INVISIBLE);
            }

            //  <!--Total Experience-->
            if (rowItem.getTotalExperience() != null && rowItem.getTotalExperience().trim().length() > 0 && !rowItem.getTotalExperience().trim().equalsIgnoreCase("0")) {
                holder.binding.tvExperience.setVisibility(View.VISIBLE);
                // The value "0" counts as absent; " 5 " shows as "5" followed by a space and the
                // years_short string.
                holder.binding.tvExperience.setText(rowItem.getTotalExperience().trim() + " " + context.getString(R.string.years_short));
            } else {
                holder.binding.tvExperience.setVisibility(View.INVISIBLE);
            }

            //  <!--Present Sal Currency, Present Salary AND Present Salary Duration-->
            if (rowItem.getPresentSalCurrency() != null &&
                    rowItem.getPresentSalCurrency().trim().length() > 0 &&
                    rowItem.getPresentSalary() != null &&
                    rowItem.getPresentSalary().trim().length() > 0 &&
                    !rowItem.getPresentSalary().trim().equalsIgnoreCase("0") &&
                    rowItem.getPresentSalaryDuration() != null &&
                    rowItem.getPresentSalaryDuration().trim().length() > 0
            ) {
                holder.binding.tvCtc.setVisibility(View.VISIBLE);
                // All three parts must be present and the salary must not be "0"; for example
                // "USD", "50000" and "yearly" show "USD 50000 yearly".
                holder.binding.tvCtc.setText(rowItem.getPresentSalCurrency().trim() + " " + rowItem.getPresentSalary().trim() + " " + rowItem.getPresentSalaryDuration().trim());
            } else {
                holder.binding.tvCtc.setVisibility(View.INVISIBLE);
            }

            //  <!--Present Location-->
            if (rowItem.getPresentLocation() != null && rowItem.getPresentLocation().trim().length() > 0) {
                holder.binding.tvLocation.setVisibility(View.VISIBLE);
                holder.binding.tvLocation.setText(rowItem.getPresentLocation().trim());
            } else {
                holder.binding.tvLocation.setVisibility(View.INVISIBLE);
            }




            // The path is checked again at click time. The URL is the fixed base followed by the
            // stored path, with no encoding applied.
            holder.binding.tvViewResume.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (rowItem.getCvPath() != null && rowItem.getCvPath().trim().length() > 0) {
                        String url = "https://storage.googleapis.com/ezeone/icanrefer/" + rowItem.getCvPath();
                        openPdfFile(url);
                    }
                }
            });

            holder.binding.tvClientResume.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (rowItem.getClientCVPath() != null && rowItem.getClientCVPath().trim().length() > 0) {
                        String url = "https://storage.googleapis.com/ezeone/icanrefer/" + rowItem.getClientCVPath();
                        openPdfFile(url);
                    }

                }
            });

            holder.binding.lnEditResume.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The position captured at bind time is passed on, and the listener resolves
                    // it against its own data.
                    resumeListener.takeActions(position, "EditResume");
                }
            });

            holder.binding.tvBuyerMobileNo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    resumeListener.takeActions(position, "Call");
                }
            });

            holder.binding.tvBuyerEmailId.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This listener and the "more" listener re-read the row from dataList at click
                    // time, whereas the resume listeners use the rowItem captured during binding.
                    AlertDetailDto rowItem = dataList.get(position);
                    launchEmailIntent(rowItem.getEmailId());
                }
            });

            holder.binding.lnMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDetailDto rowItem = dataList.get(position);
                    openBottomSheetDialog(context, rowItem);
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds the generated binding so binding code reaches each view directly, without lookups.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {

        public NewApplicantListItemTmplBinding binding;

        public ViewHolder(@NonNull NewApplicantListItemTmplBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }


    }

    /**
     * ACTION_SENDTO with a mailto URI limits matching apps to mail handlers. setData replaces the
     * empty mailto with the address; a null address becomes "mailto:null" through string
     * concatenation. If no app can handle the intent, startActivity throws, and the catch prints
     * the error.
     */
    private void launchEmailIntent(String emailId) {
        try {
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"));
            intent.setData(Uri.parse("mailto:" + emailId)); // only email apps should handle this
            context.startActivity(Intent.createChooser(intent, context.getResources().getString(R.string.send_email)));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Builds the sheet in order: an emptied card, a vertical container, the inflated detail
     * template with price and rating rows set, and a close button. The card is then set as content
     * and the sheet is shown.
     */
    private void openBottomSheetDialog(Context context, AlertDetailDto alertDetailDto) {
        try {
            final BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.CustomBottomSheetDialogTheme);
            LayoutInflater layoutInflaterAndroid = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            CardView cardView = (CardView) layoutInflaterAndroid.inflate(R.layout.dynamic_card_view, null);
            // Clears any children the card layout brings, so the card holds only the container
            // added below.
            cardView.removeAllViews();

            LinearLayout lnSheetContent = new LinearLayout(context);
            lnSheetContent.setOrientation(LinearLayout.VERTICAL);
            lnSheetContent.setBackgroundResource(R.drawable.boundary_card_view);
            lnSheetContent.setGravity(Gravity.CENTER);


            // Inflated with a null parent, so the template root's layout attributes are not
            // applied; the container adds it with default params.
            LinearLayout moreDataView = (LinearLayout) layoutInflaterAndroid.inflate(R.layout.applicant_more_data_tmpl, null);
            LinearLayout lnPrice = moreDataView.findViewById(R.id.ln_price);
            TextView tvPrice = moreDataView.findViewById(R.id.tv_price);
            LinearLayout lnRating = moreDataView.findViewById(R.id.ln_rating);
            TextView tvRating = moreDataView.findViewById(R.id.tv_rating);

            //  <!--Currency Symbol and Res Price-->
            if (alertDetailDto.getResPriceCurrencySymbol() != null && alertDetailDto.getResPriceCurrencySymbol().trim().length() > 0 &&
                    alertDetailDto.getResPrice() != null && alertDetailDto.getResPrice().trim().length() > 0) {
                lnPrice.setVisibility(View.VISIBLE);
                // For example, symbol "$" and price "499" show "$ 499".
                tvPrice.setText(alertDetailDto.getResPriceCurrencySymbol() + " " + alertDetailDto.getResPrice());
            } else {
                lnPrice.setVisibility(View.GONE);
            }


            //  <!--Partner Rating-->
            if (alertDetailDto.getPartnerRating() > 0) {
                lnRating.setVisibility(View.VISIBLE);
                // For example, a rating of 4 shows "4*".
                tvRating.setText(alertDetailDto.getPartnerRating() + "*");
            } else {
                lnRating.setVisibility(View.GONE);
            }

            lnSheetContent.addView(moreDataView);

            Button buttonClose = (Button) layoutInflaterAndroid.inflate(R.layout.dynamic_button, null);
            // The height of 100 and the margins of 8 are raw pixels, not dp, so the button's size
            // varies with screen density.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    100);
            layoutParams.setMargins(8, 8, 8, 8);
            buttonClose.setLayoutParams(layoutParams);
            buttonClose.setGravity(Gravity.CENTER);
            lnSheetContent.addView(buttonClose);

            cardView.addView(lnSheetContent);

            bottomSheetDialog.setContentView(cardView);

            /**
             * Close dialog when button is clicked
             */
            buttonClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Dismissing is the only action; the sheet returns nothing to the adapter.
                    bottomSheetDialog.dismiss();
                }
            });

            bottomSheetDialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }



    /**
     * Passes the URL to WebFileViewActivity under the "url" extra. FLAG_ACTIVITY_REORDER_TO_FRONT
     * brings an existing instance in the task to the front instead of stacking a new one. Start
     * failures are caught and printed.
     */
    private void openPdfFile(final String path) {
        try {
            Intent intent = new Intent(context, WebFileViewActivity.class);
            intent.putExtra("url", path);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            context.startActivity(intent);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
