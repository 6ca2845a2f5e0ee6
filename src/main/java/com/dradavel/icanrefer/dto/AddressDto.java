/*
 * Holds address parts and coordinates as plain strings, with a getter and a setter per field and
 * no checks. Every field starts null and stays null until its setter runs. Implementing
 * Serializable lets the whole object travel as one Intent or Bundle value, and all eleven fields
 * are serialized because none is transient.
 */
package com.dradavel.icanrefer.dto;

import java.io.Serializable;

/**
 * A postal address with its position, filled from the device geocoder or a picked place and
 * passed between screens as an Intent extra.
 */
public class AddressDto implements Serializable {
    private String addressLine1;
    private String addressLine2;
    private String area;
    private String city;
    private String country;
    private String houseNo;
    /**
     * Coordinates are kept as text, so callers must parse them, for example with
     * Double.parseDouble. A null value makes that parse throw NullPointerException, and
     * non-numeric text makes it throw NumberFormatException.
     */
    private String latitude;
    private String longitude;
    /**
     * Stored as text, so a leading zero, as in 012345, is kept.
     */
    private String pinCode;
    private String state;
    private String subHouseNo;

    public String getAddressLine1() {
        return addressLine1;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public String getArea() {
        return area;
    }

    public String getCity() {
        return city;
    }

    public String getCountry() {
        return country;
    }

    public String getHouseNo() {
        return houseNo;
    }

    public String getLatitude() {
        return latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getPinCode() {
        return pinCode;
    }

    public String getState() {
        return state;
    }

    public String getSubHouseNo() {
        return subHouseNo;
    }

    /**
     * Setters take any value as given, including null or an empty string.
     */
    public void setAddressLine1(String addressLine1) {
        this.addressLine1 = addressLine1;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setCountry(String country) {
        this.country = country;
    }

    public void setHouseNo(String houseNo) {
        this.houseNo = houseNo;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setPinCode(String pinCode) {
        this.pinCode = pinCode;
    }

    public void setState(String state) {
        this.state = state;
    }

    public void setSubHouseNo(String subHouseNo) {
        this.subHouseNo = subHouseNo;
    }
}
