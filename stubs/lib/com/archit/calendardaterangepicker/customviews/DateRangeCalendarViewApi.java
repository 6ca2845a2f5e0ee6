// Stands in for the unserved date range picker library com.archit.calendardaterangepicker.
package com.archit.calendardaterangepicker.customviews;

import java.util.Calendar;

/** What a date range calendar offers: a listener for picked dates and the month shown. */
public interface DateRangeCalendarViewApi {
    /** Told the first date picked, then the whole range once the second date is picked. */
    interface CalendarListener {
        void onFirstDateSelected(Calendar startDate);

        void onDateRangeSelected(Calendar startDate, Calendar endDate);
    }

    void setCalendarListener(CalendarListener calendarListener);

    void setCurrentMonth(Calendar calendar);

    void setVisibleMonthRange(Calendar startMonth, Calendar endMonth);

    void resetAllSelectedViews();

    Calendar getStartDate();

    Calendar getEndDate();
}
