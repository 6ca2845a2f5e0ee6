/*
 * Extends SearchJobDto with plain text fields and a list of branches, adding no behaviour beyond
 * getters and setters, so each value is kept as it was set and null marks one never set. Salary,
 * age and rating values come in from/to or present/expected pairs, with each half stored in its
 * own field.
 */
package com.dradavel.icanrefer.v2.jobmanagerutils.dto;

import com.dradavel.icanrefer.v2.seller.dto.SellerBranchDto;

import java.util.ArrayList;

/**
 * A job's description as the JD screen reads it: SearchJobDto plus the text-only fields that the
 * JobDetails_v3 answer carries (symbols, scale durations, age, gender, rating titles, CV source)
 * and the job's own locations. The job type text goes to SearchJobDto's jobTypeTitle.
 */
public class SearchJDDto extends SearchJobDto {
    /**
     * Source of the CV as text, passed through unchanged.
     */
    private String cvSource;
    /**
     * Currency symbol and scale duration describe the present salary as display text; the expected
     * salary has the matching pair below.
     */
    private String presentSalaryCurrSymbol;
    private String presentSalaryScaleDuration;
    private String expSalaryCurrSymbol;
    private String expSalaryScaleDuration;
    private String gender;
    /**
     * Ages are kept as strings, so any numeric comparison of fromAge and toAge needs parsing
     * first.
     */
    private String fromAge;
    private String toAge;
    /**
     * Rating titles are text labels for the two ends of the CV rating range; the CommSkill pair
     * below works the same way.
     */
    private String fromCVRatingTitle;
    private String toCVRatingTitle;
    private String fromCommSkillRatingTitle;
    private String toCommSkillRatingTitle;
    /**
     * The job's locations; null until setSellerBranchDtoArrayList runs.
     */
    private ArrayList<SellerBranchDto> sellerBranchDtoArrayList;

    public String getCvSource() {
        return cvSource;
    }

    public void setCvSource(String cvSource) {
        this.cvSource = cvSource;
    }

    public String getPresentSalaryCurrSymbol() {
        return presentSalaryCurrSymbol;
    }

    public void setPresentSalaryCurrSymbol(String presentSalaryCurrSymbol) {
        this.presentSalaryCurrSymbol = presentSalaryCurrSymbol;
    }

    public String getPresentSalaryScaleDuration() {
        return presentSalaryScaleDuration;
    }

    public void setPresentSalaryScaleDuration(String presentSalaryScaleDuration) {
        this.presentSalaryScaleDuration = presentSalaryScaleDuration;
    }

    public void setExpSalaryCurrSymbol(String expSalaryCurrSymbol) {
        this.expSalaryCurrSymbol = expSalaryCurrSymbol;
    }

    public void setExpSalaryScaleDuration(String expSalaryScaleDuration) {
        this.expSalaryScaleDuration = expSalaryScaleDuration;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public String getFromAge() {
        return fromAge;
    }

    public void setFromAge(String fromAge) {
        this.fromAge = fromAge;
    }

    public String getToAge() {
        return toAge;
    }

    public void setToAge(String toAge) {
        this.toAge = toAge;
    }

    public String getFromCVRatingTitle() {
        return fromCVRatingTitle;
    }

    public void setFromCVRatingTitle(String fromCVRatingTitle) {
        this.fromCVRatingTitle = fromCVRatingTitle;
    }

    public String getToCVRatingTitle() {
        return toCVRatingTitle;
    }

    public void setToCVRatingTitle(String toCVRatingTitle) {
        this.toCVRatingTitle = toCVRatingTitle;
    }

    public String getFromCommSkillRatingTitle() {
        return fromCommSkillRatingTitle;
    }

    public void setFromCommSkillRatingTitle(String fromCommSkillRatingTitle) {
        this.fromCommSkillRatingTitle = fromCommSkillRatingTitle;
    }

    public String getToCommSkillRatingTitle() {
        return toCommSkillRatingTitle;
    }

    public void setToCommSkillRatingTitle(String toCommSkillRatingTitle) {
        this.toCommSkillRatingTitle = toCommSkillRatingTitle;
    }

    public ArrayList<SellerBranchDto> getSellerBranchDtoArrayList() {
        // Hands back the stored list itself, so a caller that adds or removes entries changes this
        // object's list.
        return sellerBranchDtoArrayList;
    }

    public void setSellerBranchDtoArrayList(ArrayList<SellerBranchDto> sellerBranchDtoArrayList) {
        // Keeps the caller's list reference rather than a copy.
        this.sellerBranchDtoArrayList = sellerBranchDtoArrayList;
    }
}
