/*
 * Holds one assignment entry as three plain strings, a title and a from and to date, with no
 * parsing or checks; it can go through Java serialization.
 */
package com.dradavel.icanrefer.v2.resumebank.dto;

import java.io.Serializable;

public class ConsultantAssignmentDto implements Serializable {

    /**
     * The dates stay as raw text, and nothing here compares fromDate with toDate, so their format
     * and order are left to whoever fills them.
     */
    private String fromDate;
    private String title;
    private String toDate;

    public String getFromDate() {
        return fromDate;
    }

    public String getTitle() {
        return title;
    }

    public String getToDate() {
        return toDate;
    }

    public void setFromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setToDate(String toDate) {
        this.toDate = toDate;
    }
}
