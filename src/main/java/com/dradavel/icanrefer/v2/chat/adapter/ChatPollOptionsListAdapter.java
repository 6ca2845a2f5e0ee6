/*
 * Shows a poll's options as titles with an optional selection circle and forwards a tap on an
 * option to PollUpdateListener. Whether each circle shows and each row is enabled depends on
 * isClickable, on whether the option's code matches its selected option, on whether the stored
 * userId equals senderId, and on whether any selection was made. A tap is forwarded, together with
 * the itemPosition given at construction and the option's own position, only while isClickable is
 * true and CommonClass.checkDates accepts the current UTC time against pollEndDate. setClickable
 * sets the flag without a rebind.
 */
package com.dradavel.icanrefer.v2.chat.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.databinding.ChatPollOptionsListItemTmplBinding;
import com.dradavel.icanrefer.utils.AppConstant;
import com.dradavel.icanrefer.utils.CommonClass;
import com.dradavel.icanrefer.utils.PreferenceHelper;
import com.dradavel.icanrefer.v2.chat.dto.PollOptionsDto;
import com.dradavel.icanrefer.v2.chat.listener.PollUpdateListener;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.TimeZone;

public class ChatPollOptionsListAdapter extends RecyclerView.Adapter<ChatPollOptionsListAdapter.ViewHolder> {
    private final ArrayList<PollOptionsDto> optionsList;
    private final Context context;
    private final PollUpdateListener pollUpdateListener;
    private final PreferenceHelper preferenceHelper;
    private final String pollEndDate, senderId;
    /**
     * Fixed index passed back with every selection, alongside the option's own position.
     */
    private final int itemPosition;
    /**
     * Defaults to false, which hides every circle and blocks every selection.
     */
    private boolean isClickable;

    public ChatPollOptionsListAdapter(Context context, ArrayList<PollOptionsDto> optionsList, PollUpdateListener pollUpdateListener, int itemPosition, String pollEndDate, String senderId) {
        this.context = context;
        this.optionsList = optionsList;
        this.pollUpdateListener = pollUpdateListener;
        this.itemPosition = itemPosition;
        this.pollEndDate = pollEndDate;
        this.senderId = senderId;
        preferenceHelper = new PreferenceHelper(context);
    }

    @Override
    public int getItemCount() {
        return optionsList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, final int position) {
        try {
            final PollOptionsDto rowItem = optionsList.get(position);
            if (!isClickable) {
                holder.binding.lnCircle.setVisibility(View.GONE);
            } else {
                // Four cases: a matching option shows a tick; otherwise, when the viewer sent the
                // poll, the circle is hidden; a selected value of 0 shows an empty, tappable
                // circle; any other value hides it. For example, with codes 1, 2, 3 and selected
                // option 2 for a non-sender, row 2 shows a tick and rows 1 and 3 are hidden and
                // disabled.
                if (rowItem.getOptionCode() == rowItem.getSelectedOption()) {
                    holder.binding.ivCircle.setImageResource(R.drawable.circle_tick);
                    holder.binding.lnCircle.setVisibility(View.VISIBLE);
                    holder.binding.lnMain.setEnabled(false);
                } else {
                    // The current user's id is read from shared preferences on each bind and
                    // compared with the poll's sender.
                    String userId = preferenceHelper.getValueFromSharedPrefs("userId");
                    if (senderId.equals(userId)) {
                        holder.binding.ivCircle.setImageResource(R.drawable.circle_normal);
                        holder.binding.lnCircle.setVisibility(View.GONE);
                        holder.binding.lnMain.setEnabled(false);
                    } else {
                        if (rowItem.getSelectedOption() == 0) {
                            holder.binding.ivCircle.setImageResource(R.drawable.circle_normal);
                            holder.binding.lnCircle.setVisibility(View.VISIBLE);
                            holder.binding.lnMain.setEnabled(true);
                        } else {
                            holder.binding.ivCircle.setImageResource(R.drawable.circle_normal);
                            holder.binding.lnCircle.setVisibility(View.GONE);
                            holder.binding.lnMain.setEnabled(false);
                        }
                    }
                }
            }

            holder.binding.lnMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Log.e("Clicked", "Circle");
                    boolean isValidDate = false;
                    // A null or blank end date leaves isValidDate false, so the tap is ignored.
                    if (pollEndDate != null && pollEndDate.trim().length() > 0) {
                        Calendar cal = Calendar.getInstance();
                        SimpleDateFormat sdf = AppConstant.serverDateTimeFormat;
                        // The time zone is set on the shared formatter from AppConstant, so the
                        // setting stays on that instance after this click.
                        sdf.setTimeZone(TimeZone.getTimeZone("UTC"));
                        String currentDt = sdf.format(cal.getTime());
                        // The current time, formatted the same way as pollEndDate, is checked
                        // against it; the result decides whether the selection goes through.
                        isValidDate = CommonClass.checkDates(currentDt, pollEndDate);
                    }
                    // isClickable is read at tap time, so a later setClickable call takes effect
                    // here without a rebind.
                    if (isClickable && isValidDate) {
                        pollUpdateListener.itemSelection(rowItem, itemPosition, position);
                    }
                }
            });

            holder.binding.etOption.requestFocus();
            // Null or blank titles show as empty text; other titles are shown trimmed.
            if (rowItem.getTitle() != null && rowItem.getTitle().trim().length() > 0) {
                holder.binding.etOption.setText(rowItem.getTitle().trim());
            } else {
                holder.binding.etOption.setText("");
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ChatPollOptionsListItemTmplBinding chatPollOptionsListItemTmplBinding = ChatPollOptionsListItemTmplBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new ViewHolder(chatPollOptionsListItemTmplBinding);
    }

    // Provide a reference to the type of views you are using
    public class ViewHolder extends RecyclerView.ViewHolder {
        View rowView;
        public ChatPollOptionsListItemTmplBinding binding;

        public ViewHolder(ChatPollOptionsListItemTmplBinding mBinding) {
            super(mBinding.getRoot());
            rowView = mBinding.getRoot();
            this.binding = mBinding;
        }
    }

    /**
     * Only the next bind redraws circles for the new value, because nothing here notifies the
     * adapter; taps use it at once.
     */
    public void setClickable(boolean value) {
        isClickable = value;
    }
}
