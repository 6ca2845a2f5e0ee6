/*
 * Binds each HomeItemDto to a referral product card. The card shows a logo, the product name and
 * an underlined company title, a referred count, a rating, optional job details (skills, location,
 * experience range), a referral fee, the like state and count, and optional register and refer
 * buttons. Rows alternate backgrounds by position. Every tappable area reports the bound position
 * and a fixed action string to the NewHomeListener, which decides what happens; the adapter only
 * reads the list it was given.
 */
package com.dradavel.icanrefer.v2.home.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.core.widget.ImageViewCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.databinding.NewReferralProductListItemTmplBinding;
import com.dradavel.icanrefer.utils.PreferenceHelper;
import com.dradavel.icanrefer.v2.home.dto.HomeItemDto;
import com.dradavel.icanrefer.v2.home.listener.NewHomeListener;

import java.util.ArrayList;

public class NewReferralProductAdapter extends RecyclerView.Adapter<NewReferralProductAdapter.ViewHolder> {

    private final PreferenceHelper preferenceHelper;
    private final ArrayList<HomeItemDto> dataList;
    private final NewHomeListener homeListener;
    Context context;

    public NewReferralProductAdapter(Context context, ArrayList<HomeItemDto> dataList, NewHomeListener homeListener) {
        this.context = context;
        this.dataList = dataList;
        this.homeListener = homeListener;
        this.preferenceHelper = new PreferenceHelper(context);
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @SuppressLint("StaticFieldLeak")
    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        try {


            // Even positions get white and odd ones md_lime_50, so positions 0, 1 and 2 read
            // white, tinted, white.
            if(position % 2 == 0){
                holder.binding.lnMain.setBackgroundColor(context.getResources().getColor(R.color.white));
            }else{
                holder.binding.lnMain.setBackgroundColor(context.getResources().getColor(R.color.md_lime_50));
            }

            HomeItemDto homeItemDto = dataList.get(position);

            // The underline flag is ORed into the existing flags, so rebinding a recycled row
            // keeps it set once without dropping other flags.
            holder.binding.tvCompanyTitle.setPaintFlags(holder.binding.tvCompanyTitle.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

            // The default icon is set before any Picasso load, so a recycled row does not show the
            // previous product's logo while the new one loads. The same drawable serves as
            // placeholder and error image.
            Drawable imgDrwable = context.getResources().getDrawable(R.drawable.jobs_icon);
            holder.binding.ivLogo.setImageDrawable(imgDrwable);

            // A null or blank logo keeps the default icon.
            if(homeItemDto.getProductLogo() != null && homeItemDto.getProductLogo().trim().length() >0 )
                Picasso.with(context).load(Uri.parse(homeItemDto.getProductLogo())).placeholder(imgDrwable).error(imgDrwable).into(holder.binding.ivLogo);

            holder.binding.tvProductTitle.setText(homeItemDto.getProductName());

            holder.binding.tvCompanyTitle.setText(homeItemDto.getCompanyName());

            // With a blank count the text is cleared, so a recycled row never shows another
            // product's count.
            if(homeItemDto.getReferredCount() != null && homeItemDto.getReferredCount().trim().length() >0)
                holder.binding.tvPostedAgo.setText(homeItemDto.getReferredCount());
            else
                holder.binding.tvPostedAgo.setText("");

            // Shown only for a non-blank rating other than the exact string "0", so "0.0" would
            // still show. A rating of "4.5" with 12 total reviews reads "4.5 (12)".
            if(homeItemDto.getRating()!= null && homeItemDto.getRating().trim().length()>0 && !homeItemDto.getRating().equals("0")) {
                holder.binding.lnRating.setVisibility(View.VISIBLE);

                holder.binding.tvRating.setText(homeItemDto.getRating() + " (" + homeItemDto.getTotalReviews() + ")");

            }else{
                holder.binding.lnRating.setVisibility(View.GONE);
            }

            // The whole job block is hidden only when skills and location are both blank and both
            // experience bounds are 0. Otherwise each of the three lines is shown or hidden on its
            // own.
            if((homeItemDto.getKeySkills() == null || homeItemDto.getKeySkills().trim().length() == 0) &&
                    (homeItemDto.getJobLocation() == null || homeItemDto.getJobLocation().trim().length() == 0) &&
                    (homeItemDto.getExpFrom() == 0 && homeItemDto.getExpTo() == 0)){
                holder.binding.lnJobMain.setVisibility(View.GONE);
            }
            else{
                holder.binding.lnJobMain.setVisibility(View.VISIBLE);

                if(homeItemDto.getKeySkills() != null && homeItemDto.getKeySkills().trim().length() >0){
                    holder.binding.lnSkills.setVisibility(View.VISIBLE);
                    holder.binding.tvSkills.setText(homeItemDto.getKeySkills().trim());
                }
                else{
                    holder.binding.lnSkills.setVisibility(View.GONE);
                }

                if(homeItemDto.getJobLocation() != null && homeItemDto.getJobLocation().trim().length() >0){
                    holder.binding.lnJobLocation.setVisibility(View.VISIBLE);
                    holder.binding.tvJobLocation.setText(homeItemDto.getJobLocation().trim());
                }
                else{
                    holder.binding.lnJobLocation.setVisibility(View.GONE);
                }

                // Either bound being non-zero shows the range. For example, expFrom 2 and expTo 5
                // give "2 - 5 " followed by the years string, and expFrom 0 with expTo 3 gives "0
                // - 3 " followed by it.
                if(homeItemDto.getExpFrom() != 0 ||homeItemDto.getExpTo() != 0){
                    holder.binding.lnJobExperience.setVisibility(View.VISIBLE);

                    holder.binding.tvJobExperience.setText(homeItemDto.getExpFrom() + " - "+ homeItemDto.getExpTo() + " " + context.getResources().getString(R.string.years));

                }
                else{
                    holder.binding.lnJobExperience.setVisibility(View.GONE);
                }
            }

            if(homeItemDto.getReferralTalCoins() != null && homeItemDto.getReferralTalCoins().trim().length() >0){
                holder.binding.lnReferralFee.setVisibility(View.VISIBLE);
                holder.binding.vReferralLine.setVisibility(View.VISIBLE);
                // The fee value is parsed as HTML, so any markup in it is rendered rather than
                // shown as text.
                holder.binding.tvReferralFee.setText(Html.fromHtml(homeItemDto.getReferralTalCoins()));
            }
            else{
                holder.binding.lnReferralFee.setVisibility(View.GONE);
                holder.binding.vReferralLine.setVisibility(View.GONE);
            }


            // Values other than 0 and 1 leave the old icon. The tint is set for liked rows and
            // cleared for unliked rows.
            if(homeItemDto.getIsLike() == 0){
                holder.binding.ivLike.setImageResource(R.drawable.like_normal);
                ImageViewCompat.setImageTintList(holder.binding.ivLike, null);
            }
            else if(homeItemDto.getIsLike() == 1) {
                holder.binding.ivLike.setImageResource(R.drawable.like_filled);
                ColorStateList colorStateList = AppCompatResources.getColorStateList(context, R.color.link_color);
                ImageViewCompat.setImageTintList(holder.binding.ivLike, colorStateList);
            }

            // A zero or negative count shows just the like label; a count of 7 shows the label
            // followed by " (7)".
            if(homeItemDto.getLikeCount() > 0) {
                holder.binding.tvLike.setText(context.getResources().getString(R.string.like) +
                        " ("+ homeItemDto.getLikeCount() + ")");
            }
            else{
                holder.binding.tvLike.setText(context.getResources().getString(R.string.like));
            }

            // Hiding the button when its label is blank also hides its tap target, so "Register"
            // can only be sent for rows with a label.
            if(homeItemDto.getRegisterLabelText() != null && homeItemDto.getRegisterLabelText().trim().length() >0){
                holder.binding.lnRegister.setVisibility(View.VISIBLE);
                holder.binding.tvRegister.setText(homeItemDto.getRegisterLabelText());
            }
            else
                holder.binding.lnRegister.setVisibility(View.GONE);


            if(homeItemDto.getReferLabelText() != null && homeItemDto.getReferLabelText().trim().length() >0){
                holder.binding.lnRefer.setVisibility(View.VISIBLE);
                holder.binding.tvRefer.setText(homeItemDto.getReferLabelText());
            }
            else{
                holder.binding.lnRefer.setVisibility(View.GONE);
            }

            // Each listener below sends the position captured at bind time with a fixed action
            // string: Details, Register, ReferNow, Review, Like or CompanyInfo. Whatever reads
            // these strings must match them exactly, so renaming one here changes which action is
            // taken.
            holder.binding.lnMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    homeListener.takeActions(position, "Details");
                }
            });

            holder.binding.lnRegister.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    homeListener.takeActions(position, "Register");
                }
            });

            holder.binding.lnRefer.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    homeListener.takeActions(position, "ReferNow");
                }
            });

            holder.binding.lnRating.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    homeListener.takeActions(position, "Review");
                }
            });

            holder.binding.lnLike.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    homeListener.takeActions(position, "Like");
                }
            });

            holder.binding.tvCompanyTitle.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    homeListener.takeActions(position, "CompanyInfo");
                }
            });

        } catch (Exception e) {
            // Any exception stops binding at the step where it occurs, leaving later views as the
            // recycled row last showed them; the exception is only printed.
            e.printStackTrace();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent without attaching it, because RecyclerView attaches the row
        // itself.
        NewReferralProductListItemTmplBinding binding = NewReferralProductListItemTmplBinding.inflate(
                LayoutInflater.from(viewGroup.getContext()),
                viewGroup,
                false);
        return new NewReferralProductAdapter.ViewHolder(binding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public NewReferralProductListItemTmplBinding binding;

        public ViewHolder(NewReferralProductListItemTmplBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
