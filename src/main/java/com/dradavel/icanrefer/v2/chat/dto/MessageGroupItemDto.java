/*
 * Describes one message group inside the list held by ManageGroupListDto: its code, name, picture
 * and an int status, stored and returned unchanged by simple accessors.
 */
package com.dradavel.icanrefer.v2.chat.dto;

import java.io.Serializable;

public class MessageGroupItemDto implements Serializable {
    private int groupCode;
    private String groupName;
    private String picture;
    /**
     * Any int is accepted, and the value is 0 when setStatus is never called.
     */
    private int status;

    public int getGroupCode() {
        return this.groupCode;
    }

    public String getGroupName() {
        return this.groupName;
    }

    public String getPicture() {
        return this.picture;
    }

    public int getStatus() {
        return this.status;
    }

    public void setGroupCode(int groupCode) {
        this.groupCode = groupCode;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }

    public void setStatus(int status) {
        this.status = status;
    }
}
