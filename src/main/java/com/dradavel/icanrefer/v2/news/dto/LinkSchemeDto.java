/*
 * Holds one list entry as a serializable bean of names, a logo string and int codes, plus a
 * selected flag; LinkSchemeListener.selectItem receives such an object together with its position.
 */
package com.dradavel.icanrefer.v2.news.dto;

import java.io.Serializable;

public class LinkSchemeDto implements Serializable {
    private String productName, productLogo, branchName, productCodeText;
    /**
     * Defaults to false; only setSelected changes it, and nothing here clears the flag on other
     * entries when one is set.
     */
    private boolean selected;
    /**
     * productCode is an int here, whereas NewsListDto keeps productCode as a String, so moving a
     * value between them needs a conversion.
     */
    private int productCode, branchCode;

    public int getBranchCode() {
        return branchCode;
    }

    public String getBranchName() {
        return branchName;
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

    public boolean isSelected() {
        return selected;
    }

    public void setBranchCode(int branchCode) {
        this.branchCode = branchCode;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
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

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
