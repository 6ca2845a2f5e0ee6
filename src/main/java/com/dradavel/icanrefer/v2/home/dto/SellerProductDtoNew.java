/*
 * Carries one seller product's codes, names, logos, scheme and status values, transaction count
 * and a per-status breakdown list as a mutable Serializable bean. Setters assign fields directly
 * and getters return them, so no value is checked, derived or copied on the way.
 */
package com.dradavel.icanrefer.v2.home.dto;

import com.dradavel.icanrefer.v2.seller.dto.StatusDto;

import java.io.Serializable;
import java.util.ArrayList;

public class SellerProductDtoNew implements Serializable {
    /**
     * Created and last-update dates are raw strings and are never parsed here.
     */
    private String crDate;
    private String luDate;
    /**
     * The product code exists both as this int and as productCodeText; nothing keeps the two in
     * step, so a caller that sets one must set the other itself.
     */
    private int productCode;
    private String productCodeText;
    private String productLogo;
    private String productName;
    private String schemeLogo;
    /**
     * Each coded value, schemeType and status, sits beside a title string that is set separately,
     * so changing the code does not update its title.
     */
    private int schemeType;
    private String schemeTypeTitle;
    private int status;
    private String statusTitle;
    /**
     * Stored by reference: setStatusWiseList keeps the caller's list and getStatusWiseList hands
     * back that same list, so edits through either side are seen by the other; it stays null until
     * set.
     */
    private ArrayList<StatusDto> statusWiseList;
    private String tagLine;
    private int transactionCount;

    public String getCrDate() {
        return crDate;
    }

    public String getLuDate() {
        return luDate;
    }

    public int getProductCode() {
        return productCode;
    }

    public String getProductCodeText() {
        return productCodeText;
    }

    public String getProductLogo() {
        return productLogo;
    }

    public String getProductName() {
        return productName;
    }

    public String getSchemeLogo() {
        return schemeLogo;
    }

    public int getSchemeType() {
        return schemeType;
    }

    public String getSchemeTypeTitle() {
        return schemeTypeTitle;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusTitle() {
        return statusTitle;
    }

    public ArrayList<StatusDto> getStatusWiseList() {
        return statusWiseList;
    }

    public String getTagLine() {
        return tagLine;
    }

    public int getTransactionCount() {
        return transactionCount;
    }

    public void setCrDate(String crDate) {
        this.crDate = crDate;
    }

    public void setLuDate(String luDate) {
        this.luDate = luDate;
    }

    public void setProductCode(int productCode) {
        this.productCode = productCode;
    }

    public void setProductCodeText(String productCodeText) {
        this.productCodeText = productCodeText;
    }

    public void setProductLogo(String productLogo) {
        this.productLogo = productLogo;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setSchemeLogo(String schemeLogo) {
        this.schemeLogo = schemeLogo;
    }

    public void setSchemeType(int schemeType) {
        this.schemeType = schemeType;
    }

    public void setSchemeTypeTitle(String schemeTypeTitle) {
        this.schemeTypeTitle = schemeTypeTitle;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusTitle(String statusTitle) {
        this.statusTitle = statusTitle;
    }

    public void setStatusWiseList(ArrayList<StatusDto> statusWiseList) {
        this.statusWiseList = statusWiseList;
    }

    public void setTagLine(String tagLine) {
        this.tagLine = tagLine;
    }

    public void setTransactionCount(int transactionCount) {
        this.transactionCount = transactionCount;
    }
}
