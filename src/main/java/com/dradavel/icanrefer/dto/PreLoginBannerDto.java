/*
 * Holds the text and look of one banner: top and bottom strings, a background image string and a
 * colour code string. Setters store values as given, with no parsing or checks, so an unusable
 * colour code passes through unchanged.
 */
package com.dradavel.icanrefer.dto;

import java.io.Serializable;

public class PreLoginBannerDto implements Serializable {
    private String topText;
    private String bottomText;
    private String backgroundImage;
    private String colorCode;

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public String getBottomText() {
        return bottomText;
    }

    public String getColorCode() {
        return colorCode;
    }

    public String getTopText() {
        return topText;
    }

    public void setBackgroundImage(String backgroundImage) {
        this.backgroundImage = backgroundImage;
    }

    public void setBottomText(String bottomText) {
        this.bottomText = bottomText;
    }

    public void setColorCode(String colorCode) {
        this.colorCode = colorCode;
    }

    public void setTopText(String topText) {
        this.topText = topText;
    }
}
