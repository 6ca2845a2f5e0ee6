/*
 * Describes one education criterion as a serializable bean with plain, unchecked accessors. It
 * holds an education id and title, a specialization id and title, a percentage id with from/to
 * text, a completion-year span, and university data. SearchJobDto collects these in its
 * selectedEducationList.
 */
package com.dradavel.icanrefer.v2.jobmanagerutils.dto;

import com.dradavel.icanrefer.dto.ModuleDto;

import java.io.Serializable;
import java.util.ArrayList;

public class SelectedEducationDto implements Serializable {
    /**
     * Percentage bounds are strings, so comparing "60" with "75" numerically needs parsing by the
     * caller. Nothing checks that percentageFrom is below percentageTo.
     */
    private String percentageTo;
    private String percentageFrom;
    private String educationTitle;
    private int educationId;
    /**
     * The university appears both as this single text and as selectedUniversityList. The two are
     * set separately and never reconciled.
     */
    private String university;
    /**
     * Years are strings, so a span such as 2015 to 2018 is stored as given and a reversed span is
     * not rejected.
     */
    private String completedYearStart;
    private String completedYearEnd;
    private int specializationId;
    private int percentageId;
    private String specializationTitle;
    private ArrayList<ModuleDto> selectedUniversityList;

    public String getCompletedYearEnd() {
        return completedYearEnd;
    }

    public String getCompletedYearStart() {
        return completedYearStart;
    }

    public int getEducationId() {
        return educationId;
    }

    public String getEducationTitle() {
        return educationTitle;
    }

    public String getPercentageFrom() {
        return percentageFrom;
    }

    public int getPercentageId() {
        return percentageId;
    }

    public String getPercentageTo() {
        return percentageTo;
    }

    /**
     * Returns the stored list reference, or null if it was never set. Modifying the returned list
     * changes this object.
     */
    public ArrayList<ModuleDto> getSelectedUniversityList() {
        return selectedUniversityList;
    }

    public int getSpecializationId() {
        return specializationId;
    }

    public String getSpecializationTitle() {
        return specializationTitle;
    }

    public String getUniversity() {
        return university;
    }

    public void setCompletedYearEnd(String completedYearEnd) {
        this.completedYearEnd = completedYearEnd;
    }

    public void setCompletedYearStart(String completedYearStart) {
        this.completedYearStart = completedYearStart;
    }

    public void setEducationId(int educationId) {
        this.educationId = educationId;
    }

    public void setEducationTitle(String educationTitle) {
        this.educationTitle = educationTitle;
    }

    public void setPercentageFrom(String percentageFrom) {
        this.percentageFrom = percentageFrom;
    }

    public void setPercentageId(int percentageId) {
        this.percentageId = percentageId;
    }

    public void setPercentageTo(String percentageTo) {
        this.percentageTo = percentageTo;
    }

    public void setSelectedUniversityList(ArrayList<ModuleDto> selectedUniversityList) {
        this.selectedUniversityList = selectedUniversityList;
    }

    public void setSpecializationId(int specializationId) {
        this.specializationId = specializationId;
    }

    public void setSpecializationTitle(String specializationTitle) {
        this.specializationTitle = specializationTitle;
    }

    public void setUniversity(String university) {
        this.university = university;
    }
}
