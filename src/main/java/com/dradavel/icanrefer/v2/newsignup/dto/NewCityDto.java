package com.dradavel.icanrefer.v2.newsignup.dto;

import java.io.Serializable;

/**
 * One city of the city pickers (present and preferred location, add location). Serializable, as
 * the pickers return it in an Intent under "locationDto".
 */
public class NewCityDto implements Serializable {

    private int cityId;
    private String cityName;
    private int stateId;
    private String stateName;
    private String country;
    private String countryCode;
    private double latitude;
    private double longitude;
    /**
     * 1 when the row is chosen in a picker, 0 otherwise.
     */
    private int isSelected;
    /**
     * Index of the row in the page it came from.
     */
    private int position;

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setStateId(int stateId) {
        this.stateId = stateId;
    }

    public String getStateName() {
        return stateName;
    }

    public void setStateName(String stateName) {
        this.stateName = stateName;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public int getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
