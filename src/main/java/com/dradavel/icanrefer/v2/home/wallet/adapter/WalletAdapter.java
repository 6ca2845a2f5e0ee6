/*
 * Shows token info items as cards in a RecyclerView. Each card is sized from the screen width
 * passed in and gets a background gradient chosen by its position. Its icon is loaded through
 * Picasso from a remote path built from the item's icon name. A tap on the card reports the
 * adapter position to AppUserListener.
 */
package com.dradavel.icanrefer.v2.home.wallet.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.databinding.TalInfoItemBinding;
import com.dradavel.icanrefer.listener.AppUserListener;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.v2.home.dto.TalTokenInfoDto;

import java.util.ArrayList;

public class WalletAdapter extends RecyclerView.Adapter<WalletAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<TalTokenInfoDto> tokenList;
    private final AppUserListener appUserListener;
    /**
     * Used only as the base for each card's width and height.
     */
    private final double screenWidth;

    public WalletAdapter(Context context, ArrayList<TalTokenInfoDto> compPromoDtoList, AppUserListener appUserListener, double screenWidth) {
        this.context = context;
        this.tokenList = compPromoDtoList;
        this.appUserListener = appUserListener;
        this.screenWidth = screenWidth;
    }

    @Override
    public int getItemCount() {
        return tokenList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        // Any failure only logs, leaving this card partly bound.
        try {
            final TalTokenInfoDto compPromoDto = tokenList.get(position);

            double cardWidth = screenWidth;
            // Layout is requested before the params change so the new size is used in the next
            // layout pass.
            holder.binding.cvMain.requestLayout();
            // For example, a screenWidth of 1080 gives a width of 0.5*1080-30 = 510 and a height
            // of 1080/1.78*0.60 ≈ 364.04, which truncates to 364.
            holder.binding.cvMain.getLayoutParams().width = (int)((0.50 * cardWidth) - 30);
            holder.binding.cvMain.getLayoutParams().height = (int)(((cardWidth/1.78)*0.60));
            holder.binding.cvMain.setBackground(CommonClass.setButtonGradientForReservation(position));

            // load token icon
            if(compPromoDto.getIcon()!=null && compPromoDto.getIcon().trim().length() > 0) {
                String entityImageLink = "https://storage.googleapis.com/ezeone/icanrefer/" + compPromoDto.getIcon();
                Uri imageUri = Uri.parse(entityImageLink);
                Picasso.with(context).load(imageUri)
                        .placeholder(R.drawable.no)
                        .error(R.drawable.no_media).into(holder.binding.ivIcon);
            } else {
                // The holder may be recycled, so any pending load is cancelled first; otherwise an
                // earlier item's icon could still land in this view after it is cleared.
                Picasso.with(context).cancelRequest(holder.binding.ivIcon);
                holder.binding.ivIcon.setImageDrawable(null);
            }

            holder.binding.tvTitle.setText(compPromoDto.getTitle());
            holder.binding.tvTalToken.setText(compPromoDto.getTALTokens());

            holder.binding.lnTokenMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The listener receives the position this holder had when it was bound.
                    appUserListener.selectItem(position);
                }
            });

        }catch (Exception e){
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TalInfoItemBinding binding = TalInfoItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TalInfoItemBinding binding;

        public ViewHolder(TalInfoItemBinding b) {
            super(b.getRoot());
            this.binding = b;
        }
    }
}
