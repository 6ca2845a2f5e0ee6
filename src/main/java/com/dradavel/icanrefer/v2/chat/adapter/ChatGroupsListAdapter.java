package com.dradavel.icanrefer.v2.chat.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.net.Uri;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.databinding.ChatGroupsListItemTmplBinding;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.PreferenceHelper;
import com.dradavel.icanrefer.v2.chat.dto.ChatGroupsListDto;
import com.dradavel.icanrefer.v2.chat.listener.ImageListener;
import com.dradavel.icanrefer.v2.home.listener.ChatGroupListener;

import java.util.ArrayList;

/**
 * RecyclerView adapter for chat groups with name filtering; dataList is what is shown, filterList
 * is the full set the filter searches.
 */
public class ChatGroupsListAdapter extends RecyclerView.Adapter<ChatGroupsListAdapter.ViewHolder> implements Filterable {

    private final ChatGroupListener chatGroupListener;
    private final ImageListener imageListener;
    Context context;
    private ArrayList<ChatGroupsListDto> dataList, filterList;
    private final PreferenceHelper preferenceHelper;


    /*
     * Constructor - Called from calling class
     */
    public ChatGroupsListAdapter(Context context, ArrayList<ChatGroupsListDto> dataList, double screenWidth, ChatGroupListener chatGroupListener, ImageListener imageListener) {
        this.context = context;
        this.dataList = dataList;
        // Both fields start as the same list object, so filtering reads the full set while
        // publishResults swaps dataList to a new list.
        this.filterList = dataList;
        this.chatGroupListener = chatGroupListener;
        this.imageListener = imageListener;
        preferenceHelper = new PreferenceHelper(context);
    }

    @Override
    public Filter getFilter() {
        return new Filter() {
            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                FilterResults results = new FilterResults();
                final ArrayList<ChatGroupsListDto> tempList = new ArrayList<>();
                // Rebuilds the source from the currently shown rows only when filterList was never
                // set.
                if (filterList == null) {
                    filterList = new ArrayList<>(dataList);
                }
                // An empty or null query restores the full filterList rather than a copy.
                if (constraint == null || constraint.length() == 0) {
                    results.count = filterList.size();
                    results.values = filterList;
                } else {
                    // Matching is a case-insensitive substring test, e.g. "Dev" matches the group
                    // "Android developers".
                    constraint = constraint.toString().toLowerCase();
                    for (int i = 0; i < filterList.size(); i++) {
                        String data = filterList.get(i).getGroupName();
                        // A group with a null name throws here and aborts the filter run.
                        if (data.toLowerCase().contains(constraint.toString())) {
                            tempList.add(filterList.get(i));
                        }
                    }
                    results.count = tempList.size();
                    results.values = tempList;
                }
                return results;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // A zero count always yields a fresh empty list, so dataList is never left
                // pointing at a null value.
                if (results.count == 0) {
                    dataList = new ArrayList<>();
                } else {
                    dataList = (ArrayList<ChatGroupsListDto>) results.values;
                }
                notifyDataSetChanged();
            }

        };
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        // Any failure while binding is printed and swallowed, so one bad row leaves its views with
        // whatever the recycled holder showed.
        try {
            final ChatGroupsListDto dto = dataList.get(position);
            // A name starting with a surrogate (for example an emoji) cannot give a valid one-char
            // initial, so the default banner image is shown instead; an empty name throws here.
            if (!Character.isSurrogate(dto.getGroupName().charAt(0))) {
                String firstLetter = dto.getGroupName().substring(0, 1);
                holder.binding.tvTitle.setText(Html.fromHtml(firstLetter.toUpperCase()));

                // The circle background is recoloured in place; it must be a GradientDrawable or
                // the cast throws.
                GradientDrawable drawable = (GradientDrawable) holder.binding.rlCircle.getBackground();

                // A new random colour is picked on every bind, so the same group can change colour
                // as it scrolls back into view.
                int color = CommonClass.generateRandomColor();
                drawable.setColor(color);

                // A non-blank picture name replaces the initial letter with the loaded image.
                if (dto.getPicture() != null && dto.getPicture().trim().length() > 0) {
                    holder.binding.ivItemPicture.setVisibility(View.VISIBLE);
                    holder.binding.tvTitle.setVisibility(View.GONE);
                    String url = "https://storage.example/media/"
                            + dto.getPicture();
                    Picasso.with(context).load(Uri.parse(url))
                            .placeholder(R.drawable.default_group_banner)
                            .error(R.drawable.default_group_banner)
                            .into(holder.binding.ivItemPicture);

                    holder.binding.ivItemPicture.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Drawable dr = holder.binding.ivItemPicture.getDrawable();

                            // Passes the image currently shown, which may still be the placeholder
                            // if loading has not finished.
                            imageListener.selectItem(holder.binding.ivItemPicture, dr);
                        }
                    });

                } else {
                    holder.binding.ivItemPicture.setVisibility(View.GONE);
                    holder.binding.tvTitle.setVisibility(View.VISIBLE);
                }

            } else {
                holder.binding.ivItemPicture.setVisibility(View.VISIBLE);
                holder.binding.tvTitle.setVisibility(View.GONE);
                Picasso.with(context).load(R.drawable.default_group_banner)
                        .placeholder(R.drawable.default_group_banner)
                        .error(R.drawable.default_group_banner)
                        .into(holder.binding.ivItemPicture);
            }

            holder.binding.tvItemTitle.setText(Html.fromHtml("" + dto.getGroupName()));
            holder.binding.tvCount.setText("" + dto.getUnReadCount());
            // The unread badge is hidden only for exactly zero.
            if (dto.getUnReadCount() == 0) {
                holder.binding.rlCountCircle.setVisibility(View.GONE);
            } else {
                holder.binding.rlCountCircle.setVisibility(View.VISIBLE);
            }
            if (dto.getLastMsgDt() == null) {
                holder.binding.tvDateTime.setVisibility(View.GONE);
            } else {
                holder.binding.tvDateTime.setVisibility(View.VISIBLE);
                holder.binding.tvDateTime.setText(dto.getLastMsgDt() + "");
            }
            if (dto.getLastMsg() != null) {
                holder.binding.tvLastMsg.setText(Html.fromHtml(dto.getLastMsg()));
            } else {
                holder.binding.tvLastMsg.setText("");
            }

            holder.binding.lnMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Uses the bind-time position, which can point at another row if the list
                    // changes without a rebind.
                    final ChatGroupsListDto dto = dataList.get(position);
                    chatGroupListener.selectItem(dto);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ChatGroupsListItemTmplBinding groupsListItemTmplBinding = ChatGroupsListItemTmplBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(groupsListItemTmplBinding);
    }

    // Provide a reference to the type of views you are using
    public class ViewHolder extends RecyclerView.ViewHolder {
        public ChatGroupsListItemTmplBinding binding;

        public ViewHolder(ChatGroupsListItemTmplBinding mBinding) {
            super(mBinding.getRoot());
            this.binding = mBinding;
        }
    }
}
