/*
 * Holds one row of a chat group listing: the group's code, name, type and picture, its latest
 * message text and timestamp, an unread count, a seller code and a web URL. Each value is read and
 * written through a plain getter and setter, with no checks or conversion. Because the class
 * implements Serializable, a whole instance can be passed through Java serialization.
 */
package com.dradavel.icanrefer.v2.chat.dto;

import java.io.Serializable;

public class ChatGroupsListDto implements Serializable {
    private int groupCode;
    private String groupName;
    private int groupType;
    private String lastMsg;
    /**
     * The timestamp is kept as the raw string it was set with; nothing here parses it or checks
     * its format.
     */
    private String lastMsgDt;
    private String picture;
    private int sellerCode;
    /**
     * Starts at 0 and accepts any int, including a negative one; nothing in this class counts
     * messages.
     */
    private int unReadCount;
    private String webUrl;

    public int getGroupCode() {
        return this.groupCode;
    }

    public String getGroupName() {
        return this.groupName;
    }

    public int getGroupType() {
        return this.groupType;
    }

    public String getLastMsg() {
        return this.lastMsg;
    }

    public String getLastMsgDt() {
        return this.lastMsgDt;
    }

    public String getPicture() {
        return this.picture;
    }

    public int getSellerCode() {
        return this.sellerCode;
    }

    public int getUnReadCount() {
        return this.unReadCount;
    }

    public String getWebUrl() {
        return this.webUrl;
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

    public void setLastMsg(String lastMsg) {
        this.lastMsg = lastMsg;
    }

    public void setLastMsgDt(String lastMsgDt) {
        this.lastMsgDt = lastMsgDt;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setSellerCode(int sellerCode) {
        this.sellerCode = sellerCode;
    }

    public void setUnReadCount(int unReadCount) {
        this.unReadCount = unReadCount;
    }

    public void setWebUrl(String webUrl) {
        this.webUrl = webUrl;
    }
}
