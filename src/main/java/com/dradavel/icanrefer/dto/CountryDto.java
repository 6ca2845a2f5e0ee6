/*
 * Holds one country's names, codes, currency values, phone length and ISD code, with plain
 * accessors. Two instances count as equal when their countryIsd strings match, whatever their
 * other fields hold.
 */
package com.dradavel.icanrefer.dto;

import java.io.Serializable;

public class CountryDto implements Serializable {
    private String localizedName;
    private String countryCode;
    private String countryName;
    private String currencySymbol;
    /**
     * An int kept as given; nothing here checks phone numbers against it.
     */
    private int mobileNumberLength;
    private int countryId;
    private int currencyId;
    private String countryIsd;

    @Override
    public boolean equals(Object obj) {
        // A null argument or an object of another type fails instanceof and gives false.
        if (obj instanceof CountryDto) {
            CountryDto c =(CountryDto)obj;
            // Compares only countryIsd. Two countries with countryIsd "44" but different ids and
            // names are equal. The receiver's countryIsd must be set or this call throws
            // NullPointerException, while a null countryIsd on the argument just gives false.
            return countryIsd.equals(c.getCountryIsd());
        }
        return false;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public int getCountryId() {
        return countryId;
    }

    public String getCountryIsd() {
        return countryIsd;
    }

    public String getCountryName() {
        return countryName;
    }

    public int getCurrencyId() {
        return currencyId;
    }

    public String getCurrencySymbol() {
        return currencySymbol;
    }

    public String getLocalizedName() {
        return localizedName;
    }

    public int getMobileNumberLength() {
        return mobileNumberLength;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public void setCountryId(int countryId) {
        this.countryId = countryId;
    }

    public void setCountryIsd(String countryIsd) {
        this.countryIsd = countryIsd;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setCurrencyId(int currencyId) {
        this.currencyId = currencyId;
    }

    public void setCurrencySymbol(String currencySymbol) {
        this.currencySymbol = currencySymbol;
    }

    public void setLocalizedName(String localizedName) {
        this.localizedName = localizedName;
    }

    public void setMobileNumberLength(int mobileNumberLength) {
        this.mobileNumberLength = mobileNumberLength;
    }
}
