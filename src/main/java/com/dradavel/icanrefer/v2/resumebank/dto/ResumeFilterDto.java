/*
 * Gathers the criteria of a resume search: text bounds for experience and notice period, name,
 * email and mobile fields, a keyword, ModuleDto selection lists, an Integer status list, a nested
 * RequirementDto and a Calendar date range. Every accessor passes references straight through, so
 * the lists, the requirement and the Calendar objects are shared with whoever set or reads them.
 * Unset fields read null or 0. Nothing here checks that a from value precedes its to value or that
 * the start date precedes the end.
 */
package com.dradavel.icanrefer.v2.resumebank.dto;

import com.dradavel.icanrefer.dto.ModuleDto;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Calendar;

/**
 * Serializing a filter also serializes its nested lists and RequirementDto, so it succeeds only if
 * every ModuleDto element held in them is serializable too.
 */
public class ResumeFilterDto implements Serializable {

    /**
     * The experience and notice bounds are Strings, so an empty or non-numeric value is stored as
     * is and parsing is left to the reader.
     */
    private String expFrom;
    private String expTo;
    private ArrayList<ModuleDto> locationList;
    /**
     * Kept as a String; no numeric range is enforced for this cut-off here.
     */
    private String relevanceCutOff;
    private ArrayList<ModuleDto> skillList;
    private String noticeFrom;
    private String noticeTo;
    private String name;
    private String email;
    private String mobileNo;
    private ArrayList<ModuleDto> resumeSourceList;
    private ArrayList<ModuleDto> designationList;
    private ArrayList<ModuleDto> createdByList;
    /**
     * Holds its own skillList and experience bounds beside this filter's skillList, expFrom and
     * expTo; this class neither merges nor syncs the two sets.
     */
    private RequirementDto requirementDto;
    private ArrayList<ModuleDto> educationList;
    private ArrayList<ModuleDto> specializationList;
    /**
     * Unlike the other lists, this one holds Integer values, so an element can be null, and
     * unboxing it to int would throw a NullPointerException.
     */
    private ArrayList<Integer> statusList;
    /**
     * resumeFreshness and orderType are plain ints that read 0 until set; no allowed range is
     * checked.
     */
    private int resumeFreshness;
    private String keyword;
    private int orderType;
    /**
     * Calendar is mutable and stored by reference, so changing the passed object later, for
     * example by calling add on it, also moves this filter's range.
     */
    private Calendar rangeEndDate;
    private Calendar rangeStartDate;

    public ArrayList<ModuleDto> getCreatedByList() {
        return createdByList;
    }

    public ArrayList<ModuleDto> getDesignationList() {
        return designationList;
    }

    public ArrayList<ModuleDto> getEducationList() {
        return educationList;
    }

    public String getEmail() {
        return email;
    }

    public String getExpFrom() {
        return expFrom;
    }

    public String getExpTo() {
        return expTo;
    }

    public String getKeyword() {
        return keyword;
    }

    public ArrayList<ModuleDto> getLocationList() {
        return locationList;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getName() {
        return name;
    }

    public String getNoticeFrom() {
        return noticeFrom;
    }

    public String getNoticeTo() {
        return noticeTo;
    }

    public int getOrderType() {
        return orderType;
    }

    public Calendar getRangeEndDate() {
        return rangeEndDate;
    }

    public Calendar getRangeStartDate() {
        return rangeStartDate;
    }

    public String getRelevanceCutOff() {
        return relevanceCutOff;
    }

    public RequirementDto getRequirementDto() {
        return requirementDto;
    }

    public int getResumeFreshness() {
        return resumeFreshness;
    }

    public ArrayList<ModuleDto> getResumeSourceList() {
        return resumeSourceList;
    }

    public ArrayList<ModuleDto> getSkillList() {
        return skillList;
    }

    public ArrayList<ModuleDto> getSpecializationList() {
        return specializationList;
    }

    public ArrayList<Integer> getStatusList() {
        return statusList;
    }

    public void setCreatedByList(ArrayList<ModuleDto> createdByList) {
        this.createdByList = createdByList;
    }

    public void setDesignationList(ArrayList<ModuleDto> designationList) {
        this.designationList = designationList;
    }

    public void setEducationList(ArrayList<ModuleDto> educationList) {
        this.educationList = educationList;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setExpFrom(String expFrom) {
        this.expFrom = expFrom;
    }

    public void setExpTo(String expTo) {
        this.expTo = expTo;
    }

    public void setKeyword(String keyword) {
        this.keyword = keyword;
    }

    public void setLocationList(ArrayList<ModuleDto> locationList) {
        this.locationList = locationList;
    }

    public void setMobileNo(String mobileNo) {
        this.mobileNo = mobileNo;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNoticeFrom(String noticeFrom) {
        this.noticeFrom = noticeFrom;
    }

    public void setNoticeTo(String noticeTo) {
        this.noticeTo = noticeTo;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setRangeEndDate(Calendar rangeEndDate) {
        this.rangeEndDate = rangeEndDate;
    }

    public void setRangeStartDate(Calendar rangeStartDate) {
        this.rangeStartDate = rangeStartDate;
    }

    public void setRelevanceCutOff(String relevanceCutOff) {
        this.relevanceCutOff = relevanceCutOff;
    }

    public void setRequirementDto(RequirementDto requirementDto) {
        this.requirementDto = requirementDto;
    }

    public void setResumeFreshness(int resumeFreshness) {
        this.resumeFreshness = resumeFreshness;
    }

    public void setResumeSourceList(ArrayList<ModuleDto> resumeSourceList) {
        this.resumeSourceList = resumeSourceList;
    }

    public void setSkillList(ArrayList<ModuleDto> skillList) {
        this.skillList = skillList;
    }

    public void setSpecializationList(ArrayList<ModuleDto> specializationList) {
        this.specializationList = specializationList;
    }

    public void setStatusList(ArrayList<Integer> statusList) {
        this.statusList = statusList;
    }
}
