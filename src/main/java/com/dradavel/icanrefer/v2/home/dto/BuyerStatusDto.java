package com.dradavel.icanrefer.v2.home.dto;

import java.io.Serializable;

/**
 * One buyer-transaction stage: its position id, stage code, title and the number of
 * transactions at that stage.
 */
public class BuyerStatusDto implements Serializable {
    private int id;
    private String statusId;
    private String statusTitle;
    private int count;

    public void setId(int id) {
        this.id = id;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public void setStatusTitle(String statusTitle) {
        this.statusTitle = statusTitle;
    }

    public void setCount(int count) {
        this.count = count;
    }
}
