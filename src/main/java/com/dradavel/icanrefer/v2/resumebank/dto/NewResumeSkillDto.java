/*
 * Carries one skill category of a resume: an int category id and title, a String id, and two
 * ModuleDto lists, each paired with a String field. Setters store and getters return the caller's
 * list reference without copying, so edits made through either side show in both.
 */
package com.dradavel.icanrefer.v2.resumebank.dto;

import com.dradavel.icanrefer.dto.ModuleDto;

import java.io.Serializable;
import java.util.ArrayList;

public class NewResumeSkillDto implements Serializable{
    /**
     * Reads 0 until setCategoryId runs, while id, categoryTitle and both lists start out null.
     */
    private int categoryId;
    private String categoryTitle;
    private String id;
    private ArrayList<ModuleDto> roleList;
    /**
     * Nothing links roleListString to roleList, and the same holds for skillListString and
     * skillList; updating one leaves its partner as it was, so callers must keep each pair in
     * step.
     */
    private String roleListString;

    private ArrayList<ModuleDto> skillList;
    private String skillListString;

    public int getCategoryId() {
        return categoryId;
    }

    public String getCategoryTitle() {
        return categoryTitle;
    }

    public String getId() {
        return id;
    }

    public ArrayList<ModuleDto> getRoleList() {
        return roleList;
    }

    public String getRoleListString() {
        return roleListString;
    }

    public ArrayList<ModuleDto> getSkillList() {
        return skillList;
    }

    public String getSkillListString() {
        return skillListString;
    }

    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    public void setCategoryTitle(String categoryTitle) {
        this.categoryTitle = categoryTitle;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setRoleList(ArrayList<ModuleDto> roleList) {
        this.roleList = roleList;
    }

    public void setRoleListString(String roleListString) {
        this.roleListString = roleListString;
    }

    public void setSkillList(ArrayList<ModuleDto> skillList) {
        this.skillList = skillList;
    }

    public void setSkillListString(String skillListString) {
        this.skillListString = skillListString;
    }
}
