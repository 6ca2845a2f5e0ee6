/*
 * Describes a requirement by product code and name, experience and notice-period bounds, an int
 * position, a selection flag and a ModuleDto skill list. The bounds are from/to strings with no
 * parsing or range check. Its toString yields productName alone, so wherever the object is turned
 * into text only that name appears. ResumeFilterDto holds one of these in its requirementDto
 * field.
 */
package com.dradavel.icanrefer.v2.resumebank.dto;

import com.dradavel.icanrefer.dto.ModuleDto;

import java.io.Serializable;
import java.util.ArrayList;

public class RequirementDto implements Serializable {

    private String expFrom;
    private String expTo;
    /**
     * An int rather than a boolean: the setter accepts any value, and it reads 0 until set.
     */
    private int isSelected;
    private String noticePeriodFrom;
    private String noticePeriodTo;
    private int position;
    /**
     * productCode and productCodeText are stored separately; setting one does not update the
     * other.
     */
    private int productCode;
    private String productCodeText;
    private String productName;
    /**
     * Stored by reference, so the caller's list and this field are the same object.
     */
    private ArrayList<ModuleDto> skillList;

    public String getExpFrom() {
        return expFrom;
    }

    public String getExpTo() {
        return expTo;
    }

    public int getIsSelected() {
        return isSelected;
    }

    public String getNoticePeriodFrom() {
        return noticePeriodFrom;
    }

    public String getNoticePeriodTo() {
        return noticePeriodTo;
    }

    public int getPosition() {
        return position;
    }

    public int getProductCode() {
        return productCode;
    }

    public String getProductCodeText() {
        return productCodeText;
    }

    public String getProductName() {
        return productName;
    }

    public ArrayList<ModuleDto> getSkillList() {
        return skillList;
    }

    public void setExpFrom(String expFrom) {
        this.expFrom = expFrom;
    }

    public void setExpTo(String expTo) {
        this.expTo = expTo;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }

    public void setNoticePeriodFrom(String noticePeriodFrom) {
        this.noticePeriodFrom = noticePeriodFrom;
    }

    public void setNoticePeriodTo(String noticePeriodTo) {
        this.noticePeriodTo = noticePeriodTo;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    public void setProductCode(int productCode) {
        this.productCode = productCode;
    }

    public void setProductCodeText(String productCodeText) {
        this.productCodeText = productCodeText;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setSkillList(ArrayList<ModuleDto> skillList) {
        this.skillList = skillList;
    }

    /**
     * Returns productName as is, so it gives null when no name has been set, and string
     * concatenation then shows the word null.
     */
    @Override
    public String toString() {
        return productName;
    }
}
