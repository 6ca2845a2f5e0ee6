package com.dradavel.icanrefer.v2.seller.dto;

import java.io.Serializable;

/**
 * Describes one status bucket: a title, a count, a colour code as text, and several int
 * attributes. In the job list adapter, each entry becomes one tile in which the title is the
 * label, the count is shown against delivered resumes, and the colour code sets the background.
 */
public class StatusDto implements Serializable {

    /**
     * The adapter parses this with Color.parseColor, and a null or unreadable value falls back to
     * a grey background.
     */
    private String colorCode;
    /**
     * The adapter shows a percentage beside the count only when both this value and the job's
     * delivered total are non-zero.
     */
    private int count;
    private int dateRequired;
    private int progressValue;
    private int status;
    private String statusTitle;
    private int type;

    public String getColorCode() {
        return colorCode;
    }

    public int getCount() {
        return count;
    }

    public int getDateRequired() {
        return dateRequired;
    }

    public int getProgressValue() {
        return progressValue;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusTitle() {
        return statusTitle;
    }

    public int getType() {
        return type;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setDateRequired(int dateRequired) {
        this.dateRequired = dateRequired;
    }

    public void setProgressValue(int progressValue) {
        this.progressValue = progressValue;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusTitle(String statusTitle) {
        this.statusTitle = statusTitle;
    }

    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        // Returns the title as is, so any widget that labels items through toString shows the
        // status title.
        return statusTitle;
    }
}
