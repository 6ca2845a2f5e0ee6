/*
 * Holds a language's code, id and name, plus the privacy and terms URL strings, with plain
 * accessors. The class has no equals override, so two instances are equal only when they are the
 * same object.
 */
package com.dradavel.icanrefer.dto;

import java.io.Serializable;

public class LanguageDto implements Serializable {
    private String lngCode;
    private int lngId;
    private String name;
    private String privacyUrl;
    private String termsUrl;


    public String getLngCode() {
        return lngCode;
    }

    public int getLngId() {
        return lngId;
    }

    public String getName() {
        return name;
    }

    public void setLngCode(String lngCode) {
        this.lngCode = lngCode;
    }

    public void setLngId(int lngId) {
        this.lngId = lngId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPrivacyUrl() {
        return privacyUrl;
    }

    public String getTermsUrl() {
        return termsUrl;
    }

    public void setPrivacyUrl(String privacyUrl) {
        this.privacyUrl = privacyUrl;
    }

    public void setTermsUrl(String termsUrl) {
        this.termsUrl = termsUrl;
    }
}
