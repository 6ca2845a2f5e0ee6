/*
 * Builds each cell in code instead of inflating a layout: a vertical LinearLayout holds a name
 * TextView over a row of STAR_COUNT ImageViews, kept in a ViewHolder for reuse. getView then only
 * sets the text and picks each star's drawable from filledStars.
 */
package com.dradavel.icanrefer.adapter;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dradavel.icanrefer.R;
import com.dradavel.icanrefer.v2.home.dto.RatingTypeDto;

import java.util.ArrayList;

/**
 * Rating summary grid: each cell shows a rating type's name over five stars, as many filled as
 * its rating rounded to the nearest whole star.
 */
public class GridRatingViewAdapter extends BaseAdapter {

    private static final int STAR_COUNT = 5;

    private final Context context;
    private final ArrayList<RatingTypeDto> ratingList;

    public GridRatingViewAdapter(Context context, ArrayList<RatingTypeDto> ratingList) {
        this.context = context;
        this.ratingList = ratingList == null ? new ArrayList<>() : ratingList;
    }

    @Override
    public int getCount() {
        return ratingList.size();
    }

    @Override
    public Object getItem(int position) {
        return ratingList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The rating type's own id serves as the item id, not the position.
        return ratingList.get(position).getRatingTypeId();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            LinearLayout cell = new LinearLayout(context);
            cell.setOrientation(LinearLayout.VERTICAL);
            // Sizes are given in dp and converted to pixels for this screen's density by dp().
            int padding = dp(6);
            cell.setPadding(padding, padding, padding, padding);

            holder = new ViewHolder();
            holder.tvName = new TextView(context);
            holder.tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            cell.addView(holder.tvName);

            holder.lnStars = new LinearLayout(context);
            holder.lnStars.setOrientation(LinearLayout.HORIZONTAL);
            holder.lnStars.setGravity(Gravity.CENTER_VERTICAL);
            // The loop below relies on lnStars having exactly STAR_COUNT children, all ImageViews.
            for (int i = 0; i < STAR_COUNT; i++) {
                ImageView star = new ImageView(context);
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dp(16), dp(16));
                lp.setMargins(0, dp(2), dp(2), 0);
                star.setLayoutParams(lp);
                holder.lnStars.addView(star);
            }
            cell.addView(holder.lnStars);
            cell.setTag(holder);
            convertView = cell;
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        RatingTypeDto dto = ratingList.get(position);
        holder.tvName.setText(dto.getRatingName());
        int filled = filledStars(dto.getRating());
        // Stars before index filled get star_filled and the rest star_blank. Every star is set
        // each time because a reused cell still shows its old images.
        for (int i = 0; i < STAR_COUNT; i++) {
            ((ImageView) holder.lnStars.getChildAt(i)).setImageResource(i < filled ? R.drawable.star_filled : R.drawable.star_blank);
        }
        return convertView;
    }

    private static int filledStars(String rating) {
        try {
            // Rounds to the nearest whole star and clamps to 0..5: "3.5" gives 4, "7" gives 5 and
            // "-1" gives 0. Null or non-numeric text throws and yields 0.
            int stars = (int) Math.round(Double.parseDouble(rating.trim()));
            return Math.max(0, Math.min(STAR_COUNT, stars));
        } catch (Exception e) {
            return 0;
        }
    }

    private int dp(int value) {
        // Truncates toward zero: 16 dp at density 1.5 gives 24 px, and 6 dp at 1.75 gives 10 (from
        // 10.5).
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    private static class ViewHolder {
        private TextView tvName;
        private LinearLayout lnStars;
    }
}
