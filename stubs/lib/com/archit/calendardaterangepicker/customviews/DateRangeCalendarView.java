// Stands in for the unserved date range picker library com.archit.calendardaterangepicker.
package com.archit.calendardaterangepicker.customviews;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * A month calendar for picking a range of days: the first tap picks the start, the second the
 * end (a tap before the start picks a new start instead). Arrows move between months, within the
 * visible month range when one is set. Picked days are filled, the days between them shaded.
 */
public class DateRangeCalendarView extends LinearLayout implements DateRangeCalendarViewApi {
    private static final int ROWS = 6;
    private static final int DAYS = 7;

    private final TextView[] cells = new TextView[ROWS * DAYS];
    private final Calendar[] cellDates = new Calendar[ROWS * DAYS];
    private TextView tvTitle;
    private TextView tvPrevious;
    private TextView tvNext;
    private Calendar shownMonth;
    private Calendar minMonth;
    private Calendar maxMonth;
    private Calendar startDate;
    private Calendar endDate;
    private CalendarListener calendarListener;
    private int selectedColor = Color.parseColor("#1E88E5");
    private int rangeColor = Color.parseColor("#BBDEFB");

    public DateRangeCalendarView(Context context) {
        super(context);
        init(context);
    }

    public DateRangeCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The attribute set reaches only the LinearLayout constructor; this stub reads none of the
        // library's custom XML attributes, so its colors and fonts stay at the fixed values below,
        // unlike the library, which styles the calendar from those attributes.
        init(context);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    private void init(Context context) {
        setOrientation(VERTICAL);
        setBackgroundColor(Color.WHITE);

        LinearLayout header = new LinearLayout(context);
        header.setOrientation(HORIZONTAL);
        header.setGravity(Gravity.CENTER_VERTICAL);
        tvPrevious = headerArrow(context, "\u2039");
        tvTitle = new TextView(context);
        tvTitle.setGravity(Gravity.CENTER);
        tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        tvNext = headerArrow(context, "\u203A");
        header.addView(tvPrevious, new LayoutParams(dp(48), dp(48)));
        header.addView(tvTitle, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        header.addView(tvNext, new LayoutParams(dp(48), dp(48)));
        addView(header, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        // Months change only through these two arrows in this stub, unlike the library, which
        // shows its months in a swipeable pager.
        tvPrevious.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                moveMonth(-1);
            }
        });
        tvNext.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                moveMonth(1);
            }
        });

        LinearLayout weekDays = new LinearLayout(context);
        String[] names = new DateFormatSymbols(Locale.getDefault()).getShortWeekdays();
        int firstDay = Calendar.getInstance().getFirstDayOfWeek();
        for (int i = 0; i < DAYS; i++) {
            TextView name = new TextView(context);
            name.setGravity(Gravity.CENTER);
            name.setTextColor(Color.GRAY);
            name.setText(names[(firstDay - 1 + i) % DAYS + 1]);
            weekDays.addView(name, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        addView(weekDays, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        for (int row = 0; row < ROWS; row++) {
            LinearLayout week = new LinearLayout(context);
            for (int day = 0; day < DAYS; day++) {
                final int index = row * DAYS + day;
                TextView cell = new TextView(context);
                cell.setGravity(Gravity.CENTER);
                cell.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onDayClicked(index);
                    }
                });
                cells[index] = cell;
                week.addView(cell, new LayoutParams(0, dp(40), 1));
            }
            addView(week, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        setCurrentMonth(Calendar.getInstance());
    }

    private TextView headerArrow(Context context, String text) {
        TextView arrow = new TextView(context);
        arrow.setText(text);
        arrow.setGravity(Gravity.CENTER);
        arrow.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        return arrow;
    }

    private static Calendar firstOfMonth(Calendar calendar) {
        Calendar month = (Calendar) calendar.clone();
        month.set(Calendar.DAY_OF_MONTH, 1);
        clearTime(month);
        return month;
    }

    private static void clearTime(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    @Override
    public void setCalendarListener(CalendarListener calendarListener) {
        this.calendarListener = calendarListener;
    }

    @Override
    public void setCurrentMonth(Calendar calendar) {
        Calendar month = firstOfMonth(calendar == null ? Calendar.getInstance() : calendar);
        if (minMonth != null && month.before(minMonth)) {
            month = (Calendar) minMonth.clone();
        }
        if (maxMonth != null && month.after(maxMonth)) {
            month = (Calendar) maxMonth.clone();
        }
        shownMonth = month;
        render();
    }

    @Override
    public void setVisibleMonthRange(Calendar startMonth, Calendar endMonth) {
        minMonth = startMonth == null ? null : firstOfMonth(startMonth);
        maxMonth = endMonth == null ? null : firstOfMonth(endMonth);
        if (minMonth != null && maxMonth != null && maxMonth.before(minMonth)) {
            throw new IllegalArgumentException("Start month must not be after the end month");
        }
        setCurrentMonth(shownMonth);
    }

    @Override
    public void resetAllSelectedViews() {
        startDate = null;
        endDate = null;
        render();
    }

    @Override
    public Calendar getStartDate() {
        return startDate == null ? null : (Calendar) startDate.clone();
    }

    @Override
    public Calendar getEndDate() {
        return endDate == null ? null : (Calendar) endDate.clone();
    }

    public void setSelectedDateRange(Calendar start, Calendar end) {
        startDate = start == null ? null : (Calendar) start.clone();
        endDate = end == null ? null : (Calendar) end.clone();
        if (startDate != null) {
            clearTime(startDate);
        }
        if (endDate != null) {
            clearTime(endDate);
        }
        render();
    }

    private void moveMonth(int months) {
        Calendar month = (Calendar) shownMonth.clone();
        month.add(Calendar.MONTH, months);
        if ((minMonth != null && month.before(minMonth)) || (maxMonth != null && month.after(maxMonth))) {
            return;
        }
        shownMonth = month;
        render();
    }

    private void onDayClicked(int index) {
        Calendar day = cellDates[index];
        if (day == null) {
            return;
        }
        if (startDate == null || endDate != null || day.before(startDate)) {
            startDate = (Calendar) day.clone();
            endDate = null;
            render();
            if (calendarListener != null) {
                calendarListener.onFirstDateSelected((Calendar) startDate.clone());
            }
        } else {
            endDate = (Calendar) day.clone();
            render();
            if (calendarListener != null) {
                calendarListener.onDateRangeSelected((Calendar) startDate.clone(), (Calendar) endDate.clone());
            }
        }
    }

    private void render() {
        if (shownMonth == null || tvTitle == null) {
            return;
        }
        tvTitle.setText(new SimpleDateFormat("MMMM yyyy", Locale.getDefault()).format(shownMonth.getTime()));
        tvPrevious.setEnabled(minMonth == null || shownMonth.after(minMonth));
        tvPrevious.setAlpha(tvPrevious.isEnabled() ? 1f : 0.3f);
        tvNext.setEnabled(maxMonth == null || shownMonth.before(maxMonth));
        tvNext.setAlpha(tvNext.isEnabled() ? 1f : 0.3f);

        int offset = (shownMonth.get(Calendar.DAY_OF_WEEK) - shownMonth.getFirstDayOfWeek() + DAYS) % DAYS;
        int daysInMonth = shownMonth.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < cells.length; i++) {
            TextView cell = cells[i];
            int dayOfMonth = i - offset + 1;
            if (dayOfMonth < 1 || dayOfMonth > daysInMonth) {
                cellDates[i] = null;
                cell.setText("");
                cell.setBackground(null);
                cell.setClickable(false);
                continue;
            }
            Calendar day = (Calendar) shownMonth.clone();
            day.set(Calendar.DAY_OF_MONTH, dayOfMonth);
            cellDates[i] = day;
            cell.setText(String.valueOf(dayOfMonth));
            cell.setClickable(true);
            boolean isEnd = isSameDay(day, startDate) || isSameDay(day, endDate);
            boolean inRange = startDate != null && endDate != null && day.after(startDate) && day.before(endDate);
            if (isEnd) {
                GradientDrawable circle = new GradientDrawable();
                circle.setShape(GradientDrawable.OVAL);
                circle.setColor(selectedColor);
                cell.setBackground(circle);
                cell.setTextColor(Color.WHITE);
            } else if (inRange) {
                cell.setBackgroundColor(rangeColor);
                cell.setTextColor(Color.BLACK);
            } else {
                cell.setBackground(null);
                cell.setTextColor(Color.BLACK);
            }
        }
    }

    private static boolean isSameDay(Calendar a, Calendar b) {
        return a != null && b != null && a.get(Calendar.YEAR) == b.get(Calendar.YEAR)
                && a.get(Calendar.DAY_OF_YEAR) == b.get(Calendar.DAY_OF_YEAR);
    }
}
