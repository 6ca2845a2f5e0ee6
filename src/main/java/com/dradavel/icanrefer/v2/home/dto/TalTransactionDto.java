/*
 * Holds one transaction row as strings (date, name, seller company name, status title and amount)
 * in a Serializable bean whose setters store values as given and whose getters return them.
 */
package com.dradavel.icanrefer.v2.home.dto;

import java.io.Serializable;

public class TalTransactionDto implements Serializable {
    private String date;
    private String name;
    private String sellerCompanyName;
    private String statusTitle;
    /**
     * The amount is text, so any sum or comparison needs parsing first; an unset field reads null.
     */
    private String talAmount;

    public String getDate() {
        return date;
    }

    public String getName() {
        return name;
    }

    public String getSellerCompanyName() {
        return sellerCompanyName;
    }

    public String getStatusTitle() {
        return statusTitle;
    }

    public String getTalAmount() {
        return talAmount;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSellerCompanyName(String sellerCompanyName) {
        this.sellerCompanyName = sellerCompanyName;
    }

    public void setStatusTitle(String statusTitle) {
        this.statusTitle = statusTitle;
    }

    public void setTalAmount(String talAmount) {
        this.talAmount = talAmount;
    }
}
