/*
 * Holds a currency's id and symbol along with a default and a minimum amount, with plain
 * accessors. Nothing checks that defaultAmount is at least minAmount, or that either is positive.
 */
package com.dradavel.icanrefer.dto;

import java.io.Serializable;

public class CurrencyDto implements Serializable {
    private int currencyId;
    private String currencySymbol;
    private double defaultAmount;
    private double minAmount;

    public int getCurrencyId() {
        return currencyId;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public double getDefaultAmount() {
        return defaultAmount;
    }

    public double getMinAmount() {
        return minAmount;
    }

    public void setCurrencyId(int currencyId) {
        this.currencyId = currencyId;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public void setDefaultAmount(double defaultAmount) {
        this.defaultAmount = defaultAmount;
    }

    public void setMinAmount(double minAmount) {
        this.minAmount = minAmount;
    }
}
