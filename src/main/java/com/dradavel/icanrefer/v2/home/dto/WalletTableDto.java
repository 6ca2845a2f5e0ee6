/*
 * Holds one wallet row as three strings, a title, an amount and a currency symbol, in a
 * Serializable bean; the amount is text and is never combined with the symbol here.
 */
package com.dradavel.icanrefer.v2.home.dto;

import java.io.Serializable;

public class WalletTableDto implements Serializable {
    private String amount;
    private String currencySymbol;
    private String title;

    public String getAmount() {
        return amount;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getTitle() {
        return title;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
