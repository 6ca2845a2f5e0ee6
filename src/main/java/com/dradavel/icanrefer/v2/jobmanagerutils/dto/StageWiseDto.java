/*
 * Carries a stage's title, code and two counters as a serializable bean with plain, unchecked
 * accessors.
 */
package com.dradavel.icanrefer.v2.jobmanagerutils.dto;

import java.io.Serializable;

public class StageWiseDto implements Serializable {

    private String title;
    private int stageCode;
    private int totalCount;
    /**
     * count is a double while totalCount is an int, so count can hold a fraction such as 2.5 and
     * totalCount cannot. Nothing here relates the two values.
     */
    private double count;

    public double getCount() {
        return count;
    }

    public int getStageCode() {
        return stageCode;
    }

    public String getTitle() {
        return title;
    }

    public int getTotalCount() {
        return totalCount;
    }

    public void setCount(double count) {
        this.count = count;
    }

    public void setStageCode(int stageCode) {
        this.stageCode = stageCode;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }
}
