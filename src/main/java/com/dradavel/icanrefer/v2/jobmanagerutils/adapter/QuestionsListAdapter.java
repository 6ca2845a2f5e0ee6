/*
 * Lists questions with a title, a coloured status badge and a selection checkbox, and offers
 * case-insensitive title search through Android's Filter. "Select" and "Edit" taps go to a
 * SellerListener with the row position. questionList holds the rows shown, and filterList is the
 * source every search scans; both start as the caller's list. Taps are forwarded only while
 * setClickable(true) is in effect and a listener exists, and the flag is read at tap time. After a
 * search, positions index the filtered questionList, not the caller's original list.
 */
package com.dradavel.icanrefer.v2.jobmanagerutils.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.databinding.QuestionsListItemTmplBinding;
import com.dradavel.icanrefer.v2.jobmanagerutils.dto.QuestionListDto;
import com.dradavel.icanrefer.v2.seller.listener.SellerListener;

import java.util.ArrayList;

public class QuestionsListAdapter extends RecyclerView.Adapter<QuestionsListAdapter.ViewHolder> implements Filterable {
    private final Context context;
    private final SellerListener sellerListener;
    /*
     * filterable
     */
    private ArrayList<QuestionListDto> questionList;
    private ArrayList<QuestionListDto> filterList;
    /**
     * This starts false, so every tap is ignored until setClickable(true) is called.
     */
    private boolean isClickable = false;

    public QuestionsListAdapter(Context context, ArrayList<QuestionListDto> questionList, SellerListener sellerListener) {
        this.context = context;
        this.questionList = questionList;
        this.filterList = questionList;

        this.sellerListener = sellerListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        public QuestionsListItemTmplBinding binding;

        public ViewHolder(QuestionsListItemTmplBinding v) {
            super(v.getRoot());
            binding = v;
        }
    }

    @Override
    public Filter getFilter() {
        return new Filter() {

            @Override
            protected FilterResults performFiltering(CharSequence constraint) {
                final FilterResults filterResults = new FilterResults();
                final ArrayList<QuestionListDto> list = new ArrayList<>();
                if (filterList == null)
                    filterList = new ArrayList<>(questionList);
                if (constraint == null || constraint.length() == 0) {
                    // restore the full list
                    filterResults.count = filterList.size();
                    // An empty or null query hands back the source list itself, which
                    // publishResults then shows.
                    filterResults.values = filterList;
                } else {
                    // Both the query and each title are lower-cased before a substring test, so
                    // "sal" keeps "Expected Salary?" and drops titles without those letters.
                    CharSequence query = constraint.toString().toLowerCase();
                    for (int i = 0; i < filterList.size(); i++) {
                        if (filterList.get(i).getTitle().toLowerCase().contains(query.toString())) {
                            list.add(filterList.get(i));
                        }
                    }
                    filterResults.count = list.size();
                    filterResults.values = list;
                }

                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence constraint, FilterResults results) {
                // A zero count installs a new empty list; otherwise the result list replaces
                // questionList, while filterList keeps the full set.
                questionList = results.count == 0 ? new ArrayList<QuestionListDto>() : (ArrayList<QuestionListDto>) results.values;
                notifyDataSetChanged();
            }
        };
    }

    @Override
    public int getItemCount() {
        return questionList.size();
    }

    @Override
    public void onBindViewHolder(@NonNull QuestionsListAdapter.ViewHolder holder, final int position) {
        try {
            QuestionListDto questionListDto = questionList.get(position);
            holder.binding.tvBranch.setText(questionListDto.getTitle());
            /*
             * Set Status
             */
            if (questionListDto.getStatus() == 1) {
                holder.binding.tvBranchStatus.setVisibility(View.VISIBLE);
                holder.binding.tvBranchStatus.setText(context.getResources().getString(R.string.active));
                // The cast requires the badge background to be a GradientDrawable; if it fails,
                // the outer catch skips the checkbox and tap handlers that follow for this row.
                GradientDrawable drawable = (GradientDrawable) holder.binding.tvBranchStatus.getBackground();
                int color = context.getResources().getColor(R.color.active_color_code);
                drawable.setColor(color);
            } else if (questionListDto.getStatus() == 2) {
                holder.binding.tvBranchStatus.setVisibility(View.VISIBLE);
                holder.binding.tvBranchStatus.setText(context.getResources().getString(R.string.inactive));
                // mutate() gives this view its own drawable state before the colour is changed.
                GradientDrawable drawable = (GradientDrawable) (holder.binding.tvBranchStatus.getBackground().mutate());
                int color = context.getResources().getColor(R.color.primary);
                drawable.setColor(color);
            } else {
                holder.binding.tvBranchStatus.setVisibility(View.GONE);
            }

            // The checked state is redrawn from the data on each bind, with 1 meaning selected, so
            // a box toggled by a tap keeps that look only until the next bind unless the caller
            // updates isSelected.
            holder.binding.cbSelect.setChecked(questionListDto.getIsSelected() == 1);
            holder.binding.cbSelect.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (isClickable) {
                        if (sellerListener != null) {
                            sellerListener.takeActions(position, "Select");
                        }
                    }
                }
            });
            holder.binding.ivEdit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (isClickable) {
                            if (sellerListener != null) {
                                sellerListener.takeActions(position, "Edit");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });
            // A tap anywhere on the row sends the same "Select" action as the checkbox.
            holder.binding.lnMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    try {
                        if (isClickable) {
                            if (sellerListener != null) {
                                sellerListener.takeActions(position, "Select");
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @NonNull
    @Override
    public QuestionsListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        QuestionsListItemTmplBinding binding = QuestionsListItemTmplBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new QuestionsListAdapter.ViewHolder(binding);
    }

    /**
     * No notify call is needed after changing the flag, since binding does not read it; the click
     * handlers check it when tapped.
     */
    public void setClickable(boolean clickable) {
        isClickable = clickable;
    }


}
