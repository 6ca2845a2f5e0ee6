/*
 * Plain serializable holder for one partner record: four string fields, each with a getter and a
 * setter and no checks. Any of them stays null until it is set, so callers that read them must
 * handle null values.
 */
package com.dradavel.icanrefer.v2.home.dto;

import java.io.Serializable;

/**
 * One referred partner of the user: user id, partner id, display name and picture URL.
 */
public class MyPartnerDto implements Serializable {
    private String userId;
    private String partnerId;
    private String name;
    private String profilePicture;

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(String partnerId) {
        this.partnerId = partnerId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    public void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }
}
