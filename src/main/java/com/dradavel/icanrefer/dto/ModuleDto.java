/*
 * Describes a module through an id, a title, a logo, a language code, many int flags and default
 * hour and day counts. A parent id and an optional functionList of child ModuleDto objects let
 * modules form a tree. Setters store values as given, and getters return the same ArrayList
 * references they hold, so callers share and can change the lists. Equality depends only on
 * moduleId, and toString gives the title.
 */
package com.dradavel.icanrefer.dto;

import java.io.Serializable;
import java.util.ArrayList;

public class ModuleDto implements Serializable {

    private int moduleId;
    /**
     * Each "is" field is a plain int stored and returned unchanged; nothing limits it to 0 or 1.
     */
    private int isUniversity;
    private int isSpecialization;
    private int isPassing;
    private int isPercentage;
    private int isEnable;
    private String moduleTitle;
    private String logo;
    private String langCode;
    private int isJobseeker;
    private int isConsultant;
    private int isClient;
    private String statusTitle;
    private String alternateSkillName;
    private int defaultIsChecked;
    private int position;
    private int isSelected;
    /**
     * Stays 0 unless set. No link to another ModuleDto is kept here, only this number.
     */
    private int parentModuleId;
    private int defaultCPHours;
    private int defaultCPDays;
    /**
     * Held by reference. Getting the list and adding to it changes this object's list directly.
     */
    private ArrayList<String> levelList;

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getDefaultCPDays() {
        return defaultCPDays;
    }

    public int getDefaultCPHours() {
        return defaultCPHours;
    }

    public void setDefaultCPDays(int defaultCPDays) {
        this.defaultCPDays = defaultCPDays;
    }

    public void setDefaultCPHours(int defaultCPHours) {
        this.defaultCPHours = defaultCPHours;
    }

    public ArrayList<String> getLevelList() {
        return levelList;
    }

    public void setLevelList(ArrayList<String> levelList) {
        this.levelList = levelList;
    }

    public int getIsClient() {
        return isClient;
    }

    public int getIsConsultant() {
        return isConsultant;
    }

    public int getIsEnable() {
        return isEnable;
    }

    public int getIsPassing() {
        return isPassing;
    }

    public int getIsPercentage() {
        return isPercentage;
    }

    public String getLangCode() {
        return langCode;
    }

    public String getLogo() {
        return logo;
    }

    public int getModuleId() {
        return moduleId;
    }

    public String getModuleTitle() {
        return moduleTitle;
    }

    public String getStatusTitle() {
        return statusTitle;
    }

    public void setIsClient(int isClient) {
        this.isClient = isClient;
    }

    public void setIsConsultant(int isConsultant) {
        this.isConsultant = isConsultant;
    }

    public void setIsEnable(int isEnable) {
        this.isEnable = isEnable;
    }

    public void setIsPassing(int isPassing) {
        this.isPassing = isPassing;
    }

    public void setIsPercentage(int isPercentage) {
        this.isPercentage = isPercentage;
    }

    public void setLangCode(String langCode) {
        this.langCode = langCode;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public void setModuleId(int moduleId) {
        this.moduleId = moduleId;
    }

    public void setModuleTitle(String moduleTitle) {
        this.moduleTitle = moduleTitle;
    }

    public void setStatusTitle(String statusTitle) {
        this.statusTitle = statusTitle;
    }

    public int getIsJobseeker() {
        return isJobseeker;
    }

    public void setIsJobseeker(int isJobseeker) {
        this.isJobseeker = isJobseeker;
    }

    public int getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }

    /**
     * Sets only the id and title. Every flag and count stays 0, and every string and list stays
     * null.
     */
    public ModuleDto(int moduleId, String moduleTitle) {
        this.moduleId = moduleId;
        this.moduleTitle = moduleTitle;
    }

    /**
     * Leaves every field at its default, so moduleId is 0 and getModuleTitle returns null.
     */
    public ModuleDto() {

    }

    public int getIsUniversity() {
        return isUniversity;
    }

    /**
     * Assigns the field directly from the differently named parameter; any int is kept as given.
     */
    public void setIsUniversity(int university) {
        isUniversity = university;
    }

    public int getIsSpecialization() {
        return isSpecialization;
    }

    public void setIsSpecialization(int specialization) {
        isSpecialization = specialization;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public int getDefaultIsChecked() {
        return defaultIsChecked;
    }

    public void setDefaultIsChecked(int defaultIsChecked) {
        this.defaultIsChecked = defaultIsChecked;
    }

    public String getAlternateSkillName() {
        return alternateSkillName;
    }

    public void setAlternateSkillName(String alternateSkillName) {
        this.alternateSkillName = alternateSkillName;
    }

    /**
     * Sits apart from the other fields but is an ordinary instance field, read and written only by
     * getDuration and setDuration.
     */
    private int duration;

    /**
     * Children are ModuleDto objects too, and the list, the children and any nested lists are
     * serialized together with this object.
     */
    private ArrayList<ModuleDto> functionList;

    public ArrayList<ModuleDto> getFunctionList() {
        return functionList;
    }

    public void setFunctionList(ArrayList<ModuleDto> functionList) {
        this.functionList = functionList;
    }

    public int getParentModuleId() {
        return parentModuleId;
    }

    public void setParentModuleId(int parentModuleId) {
        this.parentModuleId = parentModuleId;
    }

    @Override
    public String toString() {
        // Returns the title unchanged, so a module built with the no-argument constructor yields
        // null.
        return moduleTitle;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj instanceof ModuleDto) {
            // Compares ids only. A module with id 5 titled "A" equals one with id 5 titled "B",
            // and two modules built with the no-argument constructor are equal because both ids
            // are 0. Flags, titles and child lists are ignored.
            return moduleId == ((ModuleDto) obj).moduleId;
        }
        return false;
    }
}
