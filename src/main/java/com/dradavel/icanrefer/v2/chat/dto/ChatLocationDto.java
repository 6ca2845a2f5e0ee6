package com.dradavel.icanrefer.v2.chat.dto;

import java.io.Serializable;

/**
 * Serializable holder for one location shared in a chat message: its address, coordinates (kept
 * as the strings the server sent) and the map picture stored for it.
 */
public class ChatLocationDto implements Serializable {
    private String address;
    private String latitude;
    private String longitude;
    private String mapFileName;
    private String screenShotPath;

    public String getAddress() {
        return this.address;
    }

    public String getLatitude() {
        return this.latitude;
    }

    public String getLongitude() {
        return this.longitude;
    }

    public String getScreenShotPath() {
        return this.screenShotPath;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setMapFileName(String mapFileName) {
        this.mapFileName = mapFileName;
    }

    public void setScreenShotPath(String screenShotPath) {
        this.screenShotPath = screenShotPath;
    }
}
