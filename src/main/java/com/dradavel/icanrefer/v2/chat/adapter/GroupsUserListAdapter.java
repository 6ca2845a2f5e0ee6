/*
 * Binds a list of group members into rows showing an avatar, the member's name and an admin tag.
 * When the member has a picture, the avatar is loaded with Picasso; otherwise it is the name's
 * first letter in upper case. The isAdmin value given at construction applies to every row alike,
 * unlike each member's own admin flag, and decides whether the options button is shown. A tap on
 * that button passes the row position and the tapped view to the UserOptionsListener. The
 * constructor also reads one stored value through PreferenceHelper.
 */
package com.dradavel.icanrefer.v2.chat.adapter;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.squareup.picasso.Picasso;
import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.databinding.ChatGroupsUserListItemTmplBinding;
import com.dradavel.icanrefer.utils.PreferenceHelper;
import com.dradavel.icanrefer.v2.chat.dto.GroupUserListDto;
import com.dradavel.icanrefer.v2.chat.listener.UserOptionsListener;

import java.util.ArrayList;

/**
 * A simple {@link RecyclerView.Adapter} subclass.
 */
public class GroupsUserListAdapter extends RecyclerView.Adapter<GroupsUserListAdapter.ViewHolder> {

    Context context;
    private final ArrayList<GroupUserListDto> dataList;
    private String videoId;
    private double imageHeight;
    private final UserOptionsListener userOptionsListener;
    private final int isAdmin;
    private final PreferenceHelper preferenceHelper;
    private final String youtubeApiKey;

    public GroupsUserListAdapter(Context context, ArrayList<GroupUserListDto> dataList, UserOptionsListener listener, int isAdmin) {
        this.context = context;
        this.dataList = dataList;
        this.imageHeight = imageHeight;
        this.userOptionsListener = listener;
        this.isAdmin = isAdmin;

        // A PreferenceHelper is built from the context, and the stored value is read once here at
        // construction, not on each bind.
        preferenceHelper = new PreferenceHelper(context);
        youtubeApiKey = preferenceHelper.getValueFromSharedPrefs("yKee");
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        try {
            GroupUserListDto dto = dataList.get(position);
            // The letter avatar is filled in before checking for a picture. A null or empty name
            // makes this line throw; the catch at the end then skips all remaining bindings for
            // this row.
            holder.binding.tvTitle.setText(dto.getName().substring(0, 1).toUpperCase());
            // A picture value made only of whitespace counts as none. Both branches set the
            // visibility of both views because holders are recycled and may still carry the other
            // state.
            if (dto.getPicture() != null && dto.getPicture().trim().length() > 0) {
                holder.binding.ivItemPicture.setVisibility(View.VISIBLE);
                holder.binding.tvTitle.setVisibility(View.GONE);
                // The picture value is treated as a relative name and appended to a fixed storage
                // prefix to form the full location.
                String url = "https://storage.googleapis.com/ezeone/icanrefer/" + dto.getPicture();
                Log.e("url", "" + url);
                // The default profile drawable is shown while loading and stays in place if the
                // load fails.
                Picasso.with(context).load(Uri.parse(url)).placeholder(R.drawable.profile_picture)
                        .error(R.drawable.profile_picture).into(holder.binding.ivItemPicture);
            } else {
                holder.binding.ivItemPicture.setVisibility(View.GONE);
                holder.binding.tvTitle.setVisibility(View.VISIBLE);
            }

            holder.binding.tvItemTitle.setText("" + dto.getName());

            // Any nonzero per-member admin value shows the tag, with its text taken from the
            // string resources.
            if (dto.getIsAdmin() == 0) {
                holder.binding.tvAdmin.setVisibility(View.GONE);
            } else {
                holder.binding.tvAdmin.setVisibility(View.VISIBLE);
                holder.binding.tvAdmin.setText(context.getResources().getString(R.string.group_admin));
            }

            // Only exactly 1 shows the options button. The click listener below is attached either
            // way, but a GONE view cannot be tapped.
            if (isAdmin == 1) {
                holder.binding.lnMore.setVisibility(View.VISIBLE);
            } else {
                holder.binding.lnMore.setVisibility(View.GONE);
            }

            holder.binding.lnMore.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Passes the position captured at bind time together with the tapped view
                    // itself.
                    userOptionsListener.selectItem(position, v);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ChatGroupsUserListItemTmplBinding binding;
        binding = ChatGroupsUserListItemTmplBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(binding);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public ChatGroupsUserListItemTmplBinding binding;

        public ViewHolder(ChatGroupsUserListItemTmplBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

    }


}
