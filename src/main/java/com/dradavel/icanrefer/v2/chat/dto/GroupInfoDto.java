/*
 * Carries the details of one group: who created it and when, who added the entry, its code, name,
 * type, picture and status, a seller code and company name, and three int-valued markers for
 * accept, admin and respond. Every field is set and read through a direct getter and setter that
 * store the value unchanged. Because the class implements Serializable, whole instances can move
 * through Java serialization.
 */
package com.dradavel.icanrefer.v2.chat.dto;

import java.io.Serializable;

public class GroupInfoDto implements Serializable {
    private String addedby;
    /**
     * The creation date is an unparsed string and stays null until setCrDate is called.
     */
    private String crDate;
    private String createdBy;
    private int groupCode;
    private String groupName;
    private int groupType;
    /**
     * isAccept, isAdmin and isRespond are plain ints rather than booleans, so any value can be
     * stored; each reads 0 until it is set.
     */
    private int isAccept;
    private int isAdmin;
    private int isRespond;
    private String picture;
    private int sellerCode;
    private String sellerCompanyName;
    /**
     * Defaults to 0 when never set, so an unset status can't be told apart from a status of 0.
     */
    private int status;

    public String getAddedby() {
        return this.addedby;
    }

    public String getCrDate() {
        return this.crDate;
    }

    public String getCreatedBy() {
        return this.createdBy;
    }

    public int getGroupCode() {
        return this.groupCode;
    }

    public String getGroupName() {
        return this.groupName;
    }

    public int getGroupType() {
        return this.groupType;
    }

    public int getIsAccept() {
        return this.isAccept;
    }

    public int getIsAdmin() {
        return this.isAdmin;
    }

    public int getIsRespond() {
        return this.isRespond;
    }

    public String getPicture() {
        return this.picture;
    }

    public int getSellerCode() {
        return this.sellerCode;
    }

    public String getSellerCompanyName() {
        return this.sellerCompanyName;
    }

    public int getStatus() {
        return this.status;
    }

    public void setAddedby(String addedby) {
        this.addedby = addedby;
    }

    public void setCrDate(String crDate) {
        this.crDate = crDate;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setGroupCode(int groupCode) {
        this.groupCode = groupCode;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setGroupType(int groupType) {
        this.groupType = groupType;
    }

    public void setIsAccept(int isAccept) {
        this.isAccept = isAccept;
    }

    public void setIsAdmin(int isAdmin) {
        this.isAdmin = isAdmin;
    }

    public void setIsRespond(int isRespond) {
        this.isRespond = isRespond;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setSellerCode(int sellerCode) {
        this.sellerCode = sellerCode;
    }

    public void setSellerCompanyName(String sellerCompanyName) {
        this.sellerCompanyName = sellerCompanyName;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
