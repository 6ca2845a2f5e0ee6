package com.dradavel.icanrefer.v2.clients.dto;

import com.dradavel.icanrefer.v2.seller.dto.ClientContactDto;

/**
 * A client contact as the client manager lists it: the seller's ClientContactDto plus its company,
 * audit fields and the status as text (the server sends it as a word here).
 */
public class ContactsDto extends ClientContactDto {
    private String statusName;
    private int crUserId;
    private String createdBy;
    private String crDate;
    private String updatedBy;
    private String luDate;
    private int sellerCode;
    private String sellerCompanyName;

    public String getStatusName() {
        return statusName;
    }

    public void setStatus(String statusName) {
        this.statusName = statusName;
    }

    public void setCrUserId(int crUserId) {
        this.crUserId = crUserId;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setCrDate(String crDate) {
        this.crDate = crDate;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public void setLuDate(String luDate) {
        this.luDate = luDate;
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
}
