/*
 * Holds one education entry of a resume as pairs of numeric ids and display titles for education,
 * college, specialization, month and year. It also carries a university name and id, a percentage
 * string and several int flags. Every member is a direct field accessor with no defaults beyond
 * Java's, so ints read 0 and strings null until set. No id is checked against its title. All
 * fields are ints or Strings, so the object serializes without further requirements.
 */
package com.dradavel.icanrefer.v2.resumebank.dto;

import java.io.Serializable;

public class ResumeEducationDto implements Serializable {
    /**
     * collegeId and collegeTitle are independent fields: changing the id leaves the old title in
     * place. The same holds for the education, specialization, month and year pairs below, so
     * callers must set both halves together.
     */
    private int collegeId;
    private String collegeTitle;
    private int educationId;
    /**
     * educationLevel is a separate int from educationId, and no setter derives one from the other.
     */
    private int educationLevel;
    private String educationTitle;
    /**
     * This id is a String while the other ids are ints, so a fresh object has null here but 0 in
     * every int id.
     */
    private String id;
    /**
     * The four is-prefixed fields are ints, not booleans. Any int can be stored, and each reads 0
     * until its setter runs, so a fresh object cannot be told apart from one explicitly set to 0.
     */
    private int isPassing;
    private int isPercentage;
    private int isSpecialization;
    private int isUniversity;
    private int monthId;
    private String monthTitle;
    /**
     * Kept as text, so a value such as 72.5 reaches readers unparsed; percentageType sits beside
     * it as a separate int that nothing here ties to it.
     */
    private String percentage;
    private int percentageType;
    private int specializationId;
    private String specializationTitle;
    /**
     * A free-text university String exists alongside the numeric universityId, universityType and
     * the isUniversity flag; none of the setters keeps them consistent.
     */
    private String university;
    private int universityId;
    private int universityType;
    private int yearId;
    private String yearTitle;

    public int getCollegeId() {
        return collegeId;
    }

    public String getCollegeTitle() {
        return collegeTitle;
    }

    public int getEducationId() {
        return educationId;
    }

    public int getEducationLevel() {
        return educationLevel;
    }

    public String getEducationTitle() {
        return educationTitle;
    }

    public String getId() {
        return id;
    }

    public int getIsPassing() {
        return isPassing;
    }

    public int getIsPercentage() {
        return isPercentage;
    }

    public int getIsSpecialization() {
        return isSpecialization;
    }

    public int getIsUniversity() {
        return isUniversity;
    }

    public int getMonthId() {
        return monthId;
    }

    public String getMonthTitle() {
        return monthTitle;
    }

    public String getPercentage() {
        return percentage;
    }

    public int getPercentageType() {
        return percentageType;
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

    public int getUniversityId() {
        return universityId;
    }

    public int getUniversityType() {
        return universityType;
    }

    public int getYearId() {
        return yearId;
    }

    public String getYearTitle() {
        return yearTitle;
    }

    public void setCollegeId(int collegeId) {
        this.collegeId = collegeId;
    }

    public void setCollegeTitle(String collegeTitle) {
        this.collegeTitle = collegeTitle;
    }

    public void setEducationId(int educationId) {
        this.educationId = educationId;
    }

    public void setEducationLevel(int educationLevel) {
        this.educationLevel = educationLevel;
    }

    public void setEducationTitle(String educationTitle) {
        this.educationTitle = educationTitle;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsPassing(int isPassing) {
        this.isPassing = isPassing;
    }

    public void setIsPercentage(int isPercentage) {
        this.isPercentage = isPercentage;
    }

    public void setIsSpecialization(int isSpecialization) {
        this.isSpecialization = isSpecialization;
    }

    public void setIsUniversity(int isUniversity) {
        this.isUniversity = isUniversity;
    }

    public void setMonthId(int monthId) {
        this.monthId = monthId;
    }

    public void setMonthTitle(String monthTitle) {
        this.monthTitle = monthTitle;
    }

    public void setPercentage(String percentage) {
        this.percentage = percentage;
    }

    public void setPercentageType(int percentageType) {
        this.percentageType = percentageType;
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

    public void setUniversityId(int universityId) {
        this.universityId = universityId;
    }

    public void setUniversityType(int universityType) {
        this.universityType = universityType;
    }

    public void setYearId(int yearId) {
        this.yearId = yearId;
    }

    public void setYearTitle(String yearTitle) {
        this.yearTitle = yearTitle;
    }
}
