package com.dradavel.icanrefer.dto;

import java.io.Serializable;

/**
 * One announcement waiting to be shown. The image is a file name on the announcement media path,
 * not a full URL. Kept as a JSON list in preferences by CommonClass.
 */
public class AnnouncementNotificationDto implements Serializable {
    private String title;
    private String description;
    private String image;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getImage() {
        return image;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setImage(String image) {
        this.image = image;
    }
}
