package com.dradavel.icanrefer.v2.chat.dto;

import java.io.Serializable;

/**
 * Serializable holder for one member of a chat group: user id, name, picture file name, and the
 * admin and invitation-accepted flags (1 = yes, 0 = no).
 */
public class GroupUserListDto implements Serializable {
    private int isAccept;
    private int isAdmin;
    private String name;
    private String picture;
    private int userId;

    public int getIsAccept() {
        return this.isAccept;
    }

    public int getIsAdmin() {
        return this.isAdmin;
    }

    public String getName() {
        return this.name;
    }

    public String getPicture() {
        return this.picture;
    }

    public int getUserId() {
        return this.userId;
    }

    public void setIsAccept(int isAccept) {
        this.isAccept = isAccept;
    }

    public void setIsAdmin(int isAdmin) {
        this.isAdmin = isAdmin;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
