/*
 * Plain mutable holder for one client-company row. ClientsFragment's parser fills every field,
 * turning JSON nulls into empty strings in the text fields and a missing seller code into 0, and
 * the list adapter reads it.
 */
package com.dradavel.icanrefer.v2.clients.dto;

/**
 * A client company as the client manager lists it.
 */
public class ClientsDto {
    /**
     * The id that ClientsFragment passes on when a row opens the company and when its action
     * starts a planner task.
     */
    private int sellerCode;
    private String sellerCompanyName;
    private String sellerLogo;
    private String clientType;
    private String accountManager;
    private String businessLocation;
    /**
     * Kept as the text the server sends, not as a numeric status code.
     */
    private String status;

    public int getSellerCode() {
        return sellerCode;
    }

    public void setSellerCode(int sellerCode) {
        this.sellerCode = sellerCode;
    }

    public String getSellerCompanyName() {
        return sellerCompanyName;
    }

    public void setSellerCompanyName(String sellerCompanyName) {
        this.sellerCompanyName = sellerCompanyName;
    }

    public String getSellerLogo() {
        return sellerLogo;
    }

    public void setSellerLogo(String sellerLogo) {
        this.sellerLogo = sellerLogo;
    }

    public String getClientType() {
        return clientType;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public String getAccountManager() {
        return accountManager;
    }

    public void setAccountManager(String accountManager) {
        this.accountManager = accountManager;
    }

    public String getBusinessLocation() {
        return businessLocation;
    }

    public void setBusinessLocation(String businessLocation) {
        this.businessLocation = businessLocation;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
