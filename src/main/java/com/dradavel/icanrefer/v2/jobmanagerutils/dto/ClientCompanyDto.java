/*
 * Holds a seller record as Serializable data: codes, a title and a status with its label. toString
 * returns sellerTitle, so anything that renders objects by their toString, such as ArrayAdapter,
 * shows the title.
 */
package com.dradavel.icanrefer.v2.jobmanagerutils.dto;

import java.io.Serializable;

public class ClientCompanyDto implements Serializable {
    private int sellerCode;
    private String sellerTitle;
    private int parentSellerCode;
    private int status;
    private String statusTitle;

    public int getSellerCode() {
        return sellerCode;
    }

    public String getSellerTitle() {
        return sellerTitle;
    }

    public int getParentSellerCode() {
        return parentSellerCode;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusTitle() {
        return statusTitle;
    }

    public void setSellerCode(int sellerCode) {
        this.sellerCode = sellerCode;
    }

    public void setSellerTitle(String sellerTitle) {
        this.sellerTitle = sellerTitle;
    }

    public void setParentSellerCode(int parentSellerCode) {
        this.parentSellerCode = parentSellerCode;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusTitle(String statusTitle) {
        this.statusTitle = statusTitle;
    }

    /**
     * Returns null if sellerTitle was never set.
     */
    @Override
    public String toString() {
        return sellerTitle;
    }
}
