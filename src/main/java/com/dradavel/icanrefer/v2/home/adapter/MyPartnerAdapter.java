/*
 * Binds each MyPartnerDto to a selectable card showing the name, an optional partner id and a
 * profile picture. A card shows as selected when its userId is a key in the shared
 * selectedPartnerMap: a thicker accent border and a visible tick, otherwise a thin grey border and
 * no tick. Tapping a card flips the tick and calls addItem or removeItem on the MyPartnerListener.
 * The adapter never changes the map itself, so the border updates only when the row is bound
 * again.
 */
package com.dradavel.icanrefer.v2.home.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.databinding.NewMyPartnerListItemTmplBinding;
import com.dradavel.icanrefer.v2.home.dto.MyPartnerDto;
import com.dradavel.icanrefer.v2.home.listener.MyPartnerListener;

import java.util.ArrayList;
import java.util.Map;

public class MyPartnerAdapter extends RecyclerView.Adapter<MyPartnerAdapter.ViewHolder> {

    private final Context context;
    private final ArrayList<MyPartnerDto> partnerArrayList;
    private final MyPartnerListener myPartnerListener;
    /**
     * May be null, which binds every card as unselected; only its keys are read here.
     */
    private final Map<String, MyPartnerDto> selectedPartnerMap;

    public MyPartnerAdapter(Context context, ArrayList<MyPartnerDto> partnerArrayList, MyPartnerListener myPartnerListener, Map<String, MyPartnerDto> selectedPartnerMap) {
        this.context = context;
        this.partnerArrayList = partnerArrayList;
        this.myPartnerListener = myPartnerListener;
        this.selectedPartnerMap = selectedPartnerMap;
    }

    @Override
    public int getItemCount() {
        return partnerArrayList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, final int position) {
        try {

            final MyPartnerDto myPartnerDto = partnerArrayList.get(position);

            // The name is set on every bind even when null, so a recycled card never keeps another
            // partner's name.
            holder.binding.tvName.setText(myPartnerDto.getName());

            if (myPartnerDto.getPartnerId() != null && myPartnerDto.getPartnerId().trim().length()>0){
                holder.binding.tvPartnerId.setVisibility(View.VISIBLE);
                holder.binding.tvPartnerId.setText(myPartnerDto.getPartnerId());
            }
            else
                holder.binding.tvPartnerId.setVisibility(View.GONE);


            // With no picture URL, any ongoing Picasso load for the row is cancelled and the
            // default picture is shown.
            if(myPartnerDto.getProfilePicture() != null && myPartnerDto.getProfilePicture().trim().length() >0)
                Picasso.with(this.context).load(Uri.parse(myPartnerDto.getProfilePicture())).placeholder(R.drawable.profile_picture).error(R.drawable.profile_picture).into(holder.binding.ivPicture);
            else {
                Picasso.with(this.context).cancelRequest(holder.binding.ivPicture);
                holder.binding.ivPicture.setImageResource(R.drawable.profile_picture);
            }

            // A selected card gets stroke width 4 in the button colour, an unselected one width 2
            // in grey. The background is cast to GradientDrawable, so the card layout must use a
            // shape background; otherwise the cast throws and the catch below skips the rest of
            // the bind.
            if (selectedPartnerMap != null && this.selectedPartnerMap.containsKey(myPartnerDto.getUserId())) {
                ((GradientDrawable)holder.binding.lnMainView.getBackground()).setStroke(4, context.getResources().getColor(R.color.button_color));
                holder.binding.ivSelect.setVisibility(View.VISIBLE);
            }
            else{
                ((GradientDrawable)holder.binding.lnMainView.getBackground()).setStroke(2, context.getResources().getColor(R.color.md_grey_400));
                holder.binding.ivSelect.setVisibility(View.GONE);

            }

            holder.binding.lnMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MyPartnerDto myPartnerDto = partnerArrayList.get(position);

                    // The tick's current visibility decides whether this tap adds or removes, not
                    // the map. The two agree after each bind, since bind sets the tick from the
                    // map.
                    if(holder.binding.ivSelect.getVisibility()==View.VISIBLE) {
                        holder.binding.ivSelect.setVisibility(View.GONE);
                        myPartnerListener.removeItem(myPartnerDto);
                    }
                    else {
                        holder.binding.ivSelect.setVisibility(View.VISIBLE);
                        myPartnerListener.addItem(myPartnerDto);
                    }
                }
            });
        }catch (Exception ex){
            ex.printStackTrace();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching it, because RecyclerView attaches the row
        // itself.
        NewMyPartnerListItemTmplBinding binding = NewMyPartnerListItemTmplBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent,
                false);
        return new ViewHolder(binding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public NewMyPartnerListItemTmplBinding binding;

        public ViewHolder(NewMyPartnerListItemTmplBinding binding) {
            super(binding.getRoot());
            this.binding =binding;
        }
    }
}
