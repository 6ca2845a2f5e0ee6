/*
 * Holds a visa number together with its category, country and type ids as a serializable bean with
 * plain accessors.
 */
package com.dradavel.icanrefer.v2.jobmanagerutils.dto;

import java.io.Serializable;

public class VisaNumberDto implements Serializable {
    private int visaCatId;
    private int visaCountryId;
    private String visaNumber;
    private int visaTypeId;

    public int getVisaCatId() {
        return visaCatId;
    }

    public int getVisaCountryId() {
        return visaCountryId;
    }

    public String getVisaNumber() {
        return visaNumber;
    }

    public int getVisaTypeId() {
        return visaTypeId;
    }

    public void setVisaCatId(int visaCatId) {
        this.visaCatId = visaCatId;
    }

    public void setVisaCountryId(int visaCountryId) {
        this.visaCountryId = visaCountryId;
    }

    public void setVisaNumber(String visaNumber) {
        this.visaNumber = visaNumber;
    }

    public void setVisaTypeId(int visaTypeId) {
        this.visaTypeId = visaTypeId;
    }

    /**
     * Renders the object as just the visa number, so concatenation and logging show only that
     * value, and "null" if it was never set. The three ids never appear.
     */
    @Override
    public String toString() {
        return visaNumber;
    }
}
