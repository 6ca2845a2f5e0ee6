package com.dradavel.icanrefer.v2.home.dto;

import java.io.Serializable;

/**
 * One banner image: its path on the content store and its size. Serializable, because banner
 * lists travel in Intents to the banner viewer.
 */
public class BannerDto implements Serializable {
    private String cdnPath;
    private double imgWidth;
    private double imgHeight;

    public String getCdnPath() {
        return cdnPath;
    }

    public void setCdnPath(String cdnPath) {
        this.cdnPath = cdnPath;
    }

    public void setImgWidth(double imgWidth) {
        this.imgWidth = imgWidth;
    }

    public void setImgHeight(double imgHeight) {
        this.imgHeight = imgHeight;
    }
}
