/*
 * Shows the groups of one category as rows with an avatar, the group name and an on/off switch.
 * The avatar is one of three things: the group picture loaded with Picasso, a default banner, or
 * the name's first letter on a colored circle. The switch reflects each group's status. User
 * toggles are reported through the SubItemListener with the group, the parent row position given
 * at construction and the new checked state. The list is kept as passed in, and rows read it by
 * index.
 */
package com.dradavel.icanrefer.v2.chat.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.databinding.SubItemGroupListItemTmplBinding;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.v2.chat.dto.MessageGroupItemDto;
import com.dradavel.icanrefer.v2.chat.listener.SubItemListener;

import java.util.ArrayList;

/**
 * A simple {@link RecyclerView.Adapter} subclass.
 */
public class SubItemGroupListAdapter extends RecyclerView.Adapter<SubItemGroupListAdapter.ViewHolder> {

    Context context;
    private final ArrayList<MessageGroupItemDto> dataList;
    private final SubItemListener subItemListener;
    private final int itemPosition;

    public SubItemGroupListAdapter(Context context, ArrayList<MessageGroupItemDto> dataList, SubItemListener subItemListener, int itemPosition) {
        // Logs the list size. A null list throws here, before any field is set.
        Log.e("PromotionListAdapter", "" + dataList.size());
        this.context = context;
        this.dataList = dataList;
        this.subItemListener = subItemListener;
        this.itemPosition = itemPosition;
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        try {
            final MessageGroupItemDto rowItem = dataList.get(position);
            // A name whose first char is a surrogate, such as the first half of an emoji's UTF-16
            // pair, cannot give a whole character through substring(0, 1). Such groups therefore
            // get the default banner instead of a letter. A null or empty name throws here, and
            // the catch skips the rest of this row's binding.
            boolean isEmojSurrogate = Character.isSurrogate(rowItem.getGroupName().charAt(0));
            Log.e("isSurrogate", "" + isEmojSurrogate);

            if (!isEmojSurrogate) {
                holder.binding.tvTitle.setText(Html.fromHtml(rowItem.getGroupName().substring(0, 1).toUpperCase()));
                // The circle's background is cast to GradientDrawable, so the layout must give it
                // a shape drawable, or the cast throws. The color comes from
                // CommonClass.generateRandomColor on every bind rather than being stored with the
                // group.
                GradientDrawable gradientDrawable = (GradientDrawable) holder.binding.rlCircle.getBackground();
                gradientDrawable.setColor(CommonClass.generateRandomColor());
                // A picture value of only whitespace counts as none, so the letter stays visible
                // and the picture view is hidden.
                if (rowItem.getPicture() != null && rowItem.getPicture().trim().length() > 0) {
                    holder.binding.ivItemPicture.setVisibility(View.VISIBLE);
                    holder.binding.tvTitle.setVisibility(View.GONE);
                    String url = "https://storage.googleapis.com/ezeone/icanrefer/" + rowItem.getPicture();
                    Log.e("url", "" + url);
                    Picasso.with(context).load(Uri.parse(url)).placeholder(R.drawable.default_group_banner).error(R.drawable.default_group_banner).into(holder.binding.ivItemPicture);
                } else {
                    holder.binding.ivItemPicture.setVisibility(View.GONE);
                    holder.binding.tvTitle.setVisibility(View.VISIBLE);
                }
            } else {
                // In the surrogate case, the default banner resource is loaded straight into the
                // picture view, so the row always shows an image rather than a letter.
                holder.binding.ivItemPicture.setVisibility(View.VISIBLE);
                holder.binding.tvTitle.setVisibility(View.GONE);
                Picasso.with(context).load(R.drawable.default_group_banner).placeholder(R.drawable.default_group_banner).error(R.drawable.default_group_banner).into(holder.binding.ivItemPicture);
            }


            // The full name is parsed as HTML, so markup or entities in a group name are rendered
            // rather than shown literally.
            holder.binding.tvCategoryTitle.setText(Html.fromHtml("" + rowItem.getGroupName()));

            holder.binding.scFilter.setOnCheckedChangeListener(null);
            // A status other than 0 or 1 leaves the switch in whatever state the recycled holder
            // last had.
            if (rowItem.getStatus() == 0) {
                holder.binding.scFilter.setChecked(false);
            } else if (rowItem.getStatus() == 1) {
                holder.binding.scFilter.setChecked(true);
            }

            // The listener is set after setChecked above, so setting the bound state does not
            // report a change; the listener from an earlier bind is cleared before setChecked.
            holder.binding.scFilter.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // rowItem is the entry captured at bind time, so the callback reports the same
                    // object that was bound rather than re-reading the list. itemPosition is the
                    // outer row's position given at construction.
                    subItemListener.itemSelection(rowItem, itemPosition,isChecked);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SubItemGroupListItemTmplBinding binding;
        binding = SubItemGroupListItemTmplBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public SubItemGroupListItemTmplBinding binding;

        public ViewHolder(SubItemGroupListItemTmplBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }


}
