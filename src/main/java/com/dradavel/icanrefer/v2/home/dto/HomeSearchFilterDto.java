/*
 * Carries a set of search-filter choices as mutable state, using plain getters and setters and no
 * logic: selected-type lists per category, from/to ranges, area ids, currency codes, event dates
 * and int category flags. Nothing here validates ranges, keeps the category flags and lists
 * consistent, or computes filterCount, so whoever fills the object must keep those in step and
 * whoever reads it must handle defaults, 0 for numbers and null for lists, Calendar and distance.
 * Categories use different numeric types: float for the sales, tolet and job ranges, and double
 * for the product, event, area and experience values, so the same input can round differently
 * depending on category.
 */
package com.dradavel.icanrefer.v2.home.dto;

import com.dradavel.icanrefer.dto.ModuleDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;

public class HomeSearchFilterDto implements Serializable {

    /**
     * Set on its own; no setter here recounts it, so adding a ModuleDto to a selected list or
     * setting a range leaves this value unchanged unless setFilterCount is also called.
     */
    private int filterCount;
    /**
     * Calendar is mutable and is stored and returned by reference, so calling add or set on the
     * object from getEventStartDate moves the stored date. Nothing checks that the start is not
     * after eventEndDate.
     */
    private Calendar eventStartDate;
    private Calendar eventEndDate;
    /**
     * Each selected list is null until its setter runs and is shared, not copied; serialization
     * writes every ModuleDto element, so it succeeds only if that type is serializable.
     */
    private ArrayList<ModuleDto> selectedSalesTypeList;
    private ArrayList<ModuleDto> selectedToletTypeList;
    private ArrayList<ModuleDto> selectedProductTypeList;
    private ArrayList<ModuleDto> selectedJobTypeList;
    private ArrayList<ModuleDto> selectedEventTypeList;

    /**
     * Plain int ids with 0 as the value when never set.
     */
    private int salesAreaId;
    private int toletAreaId;

    /**
     * Kept as text, unlike every range field below, so a numeric distance needs parsing by the
     * consumer.
     */
    private String distance;
    /**
     * A float holds about seven significant digits, so a bound such as 12345678.9 is stored as
     * 12345679.0; no check keeps salesFromRange at or below salesToRange.
     */
    private float salesFromRange, salesToRange;
    /**
     * Area bounds use double, while the sales price bounds on the line above use float.
     */
    private double salesFromArea, salesToArea;
    /**
     * Each category keeps its own currency code, and nothing requires them to match across
     * categories.
     */
    private int salesCurrencyCode;
    private int jobCurrencyCode;
    private int eventCurrencyCode;
    private int productCurrencyCode;
    private float toletFromRange, toletToRange;
    private double toletFromArea, toletToArea;
    private int toletCurrencyCode;
    /**
     * Product bounds are double, so they keep more precision than the float sales and tolet
     * bounds.
     */
    private double productFromRange, productToRange;
    private int productFilterType;
    private int eventFilterType;
    private double eventFromRange, eventToRange;
    /**
     * Job bounds are float like the sales and tolet bounds; jobPriceUnit is a separate int that
     * nothing here applies to them.
     */
    private float jobFromRange, jobToRange ;
    private int jobPriceUnit;
    /**
     * Experience is double here but int in HomeItemDto, so 2.5 set here becomes 2 if cast with
     * (int) for comparison there.
     */
    private double expFrom, expTo;
    /**
     * Category flags are ints, not booleans, and are not checked against the selected lists; for
     * example, isJob can be 0 while selectedJobTypeList holds entries.
     */
    private int isJob, isProduct, isPropertiesSale, isPropertiesTolet, isEvent;

    public String getDistance() {
        return distance;
    }

    public int getEventCurrencyCode() {
        return eventCurrencyCode;
    }

    /**
     * Returns the stored Calendar, not a clone.
     */
    public Calendar getEventEndDate() {
        return eventEndDate;
    }

    public int getEventFilterType() {
        return eventFilterType;
    }

    public double getEventFromRange() {
        return eventFromRange;
    }

    public Calendar getEventStartDate() {
        return eventStartDate;
    }

    public double getEventToRange() {
        return eventToRange;
    }

    public double getExpFrom() {
        return expFrom;
    }

    public double getExpTo() {
        return expTo;
    }

    public int getFilterCount() {
        return filterCount;
    }

    public int getIsEvent() {
        return isEvent;
    }

    public int getIsJob() {
        return isJob;
    }

    public int getIsProduct() {
        return isProduct;
    }

    public int getIsPropertiesSale() {
        return isPropertiesSale;
    }

    public int getIsPropertiesTolet() {
        return isPropertiesTolet;
    }

    public int getJobCurrencyCode() {
        return jobCurrencyCode;
    }

    public float getJobFromRange() {
        return jobFromRange;
    }

    public int getJobPriceUnit() {
        return jobPriceUnit;
    }

    public float getJobToRange() {
        return jobToRange;
    }

    public int getProductCurrencyCode() {
        return productCurrencyCode;
    }

    public int getProductFilterType() {
        return productFilterType;
    }

    public double getProductFromRange() {
        return productFromRange;
    }

    public double getProductToRange() {
        return productToRange;
    }

    public int getSalesAreaId() {
        return salesAreaId;
    }

    public int getSalesCurrencyCode() {
        return salesCurrencyCode;
    }

    public double getSalesFromArea() {
        return salesFromArea;
    }

    public float getSalesFromRange() {
        return salesFromRange;
    }

    public double getSalesToArea() {
        return salesToArea;
    }

    public float getSalesToRange() {
        return salesToRange;
    }

    public ArrayList<ModuleDto> getSelectedEventTypeList() {
        return selectedEventTypeList;
    }

    public ArrayList<ModuleDto> getSelectedJobTypeList() {
        return selectedJobTypeList;
    }

    public ArrayList<ModuleDto> getSelectedProductTypeList() {
        return selectedProductTypeList;
    }

    public ArrayList<ModuleDto> getSelectedSalesTypeList() {
        return selectedSalesTypeList;
    }

    public ArrayList<ModuleDto> getSelectedToletTypeList() {
        return selectedToletTypeList;
    }

    public int getToletAreaId() {
        return toletAreaId;
    }

    public int getToletCurrencyCode() {
        return toletCurrencyCode;
    }

    public double getToletFromArea() {
        return toletFromArea;
    }

    public float getToletFromRange() {
        return toletFromRange;
    }

    public double getToletToArea() {
        return toletToArea;
    }

    public float getToletToRange() {
        return toletToRange;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setEventCurrencyCode(int eventCurrencyCode) {
        this.eventCurrencyCode = eventCurrencyCode;
    }

    /**
     * Keeps the caller's Calendar, so later changes the caller makes to it also change this
     * filter.
     */
    public void setEventEndDate(Calendar eventEndDate) {
        this.eventEndDate = eventEndDate;
    }

    public void setEventFilterType(int eventFilterType) {
        this.eventFilterType = eventFilterType;
    }

    public void setEventFromRange(double eventFromRange) {
        this.eventFromRange = eventFromRange;
    }

    public void setEventStartDate(Calendar eventStartDate) {
        this.eventStartDate = eventStartDate;
    }

    public void setEventToRange(double eventToRange) {
        this.eventToRange = eventToRange;
    }

    public void setExpFrom(double expFrom) {
        this.expFrom = expFrom;
    }

    public void setExpTo(double expTo) {
        this.expTo = expTo;
    }

    /**
     * The only way filterCount changes; callers must keep it matching the choices they set.
     */
    public void setFilterCount(int filterCount) {
        this.filterCount = filterCount;
    }

    public void setIsEvent(int isEvent) {
        this.isEvent = isEvent;
    }

    public void setIsJob(int isJob) {
        this.isJob = isJob;
    }

    public void setIsProduct(int isProduct) {
        this.isProduct = isProduct;
    }

    public void setIsPropertiesSale(int isPropertiesSale) {
        this.isPropertiesSale = isPropertiesSale;
    }

    public void setIsPropertiesTolet(int isPropertiesTolet) {
        this.isPropertiesTolet = isPropertiesTolet;
    }

    public void setJobCurrencyCode(int jobCurrencyCode) {
        this.jobCurrencyCode = jobCurrencyCode;
    }

    public void setJobFromRange(float jobFromRange) {
        this.jobFromRange = jobFromRange;
    }

    public void setJobPriceUnit(int jobPriceUnit) {
        this.jobPriceUnit = jobPriceUnit;
    }

    public void setJobToRange(float jobToRange) {
        this.jobToRange = jobToRange;
    }

    public void setProductCurrencyCode(int productCurrencyCode) {
        this.productCurrencyCode = productCurrencyCode;
    }

    public void setProductFilterType(int productFilterType) {
        this.productFilterType = productFilterType;
    }

    public void setProductFromRange(double productFromRange) {
        this.productFromRange = productFromRange;
    }

    public void setProductToRange(double productToRange) {
        this.productToRange = productToRange;
    }

    public void setSalesAreaId(int salesAreaId) {
        this.salesAreaId = salesAreaId;
    }

    public void setSalesCurrencyCode(int salesCurrencyCode) {
        this.salesCurrencyCode = salesCurrencyCode;
    }

    public void setSalesFromArea(double salesFromArea) {
        this.salesFromArea = salesFromArea;
    }

    /**
     * A double argument needs an explicit (float) cast to reach this parameter, which may round
     * it.
     */
    public void setSalesFromRange(float salesFromRange) {
        this.salesFromRange = salesFromRange;
    }

    public void setSalesToArea(double salesToArea) {
        this.salesToArea = salesToArea;
    }

    public void setSalesToRange(float salesToRange) {
        this.salesToRange = salesToRange;
    }

    public void setSelectedEventTypeList(ArrayList<ModuleDto> selectedEventTypeList) {
        this.selectedEventTypeList = selectedEventTypeList;
    }

    public void setSelectedJobTypeList(ArrayList<ModuleDto> selectedJobTypeList) {
        this.selectedJobTypeList = selectedJobTypeList;
    }

    public void setSelectedProductTypeList(ArrayList<ModuleDto> selectedProductTypeList) {
        this.selectedProductTypeList = selectedProductTypeList;
    }

    public void setSelectedSalesTypeList(ArrayList<ModuleDto> selectedSalesTypeList) {
        this.selectedSalesTypeList = selectedSalesTypeList;
    }

    public void setSelectedToletTypeList(ArrayList<ModuleDto> selectedToletTypeList) {
        this.selectedToletTypeList = selectedToletTypeList;
    }

    public void setToletAreaId(int toletAreaId) {
        this.toletAreaId = toletAreaId;
    }

    public void setToletCurrencyCode(int toletCurrencyCode) {
        this.toletCurrencyCode = toletCurrencyCode;
    }

    public void setToletFromArea(double toletFromArea) {
        this.toletFromArea = toletFromArea;
    }

    public void setToletFromRange(float toletFromRange) {
        this.toletFromRange = toletFromRange;
    }

    public void setToletToArea(double toletToArea) {
        this.toletToArea = toletToArea;
    }

    /**
     * Stores the value as is, even if it is below toletFromRange.
     */
    public void setToletToRange(float toletToRange) {
        this.toletToRange = toletToRange;
    }
}
