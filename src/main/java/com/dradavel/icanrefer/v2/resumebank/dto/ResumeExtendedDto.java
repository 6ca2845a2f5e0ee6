/*
 * Describes one extra resume field: an int field code and data type, a label, a description, a
 * mandatory flag and the entered value. The value is always stored as a String whatever dataType
 * holds, and nothing here converts or validates it.
 */
package com.dradavel.icanrefer.v2.resumebank.dto;

import java.io.Serializable;

public class ResumeExtendedDto implements Serializable {

    private int dataType;
    private String description;
    private int fieldCode;
    private String labelText;
    /**
     * An int, not a boolean: any value can be set, and it reads 0 until set.
     */
    private int mandatory;
    /**
     * Stays null until setValue runs, even when mandatory is nonzero, because no check links the
     * two.
     */
    private String value;

    public int getDataType() {
        return dataType;
    }

    public String getDescription() {
        return description;
    }

    public int getFieldCode() {
        return fieldCode;
    }

    public String getLabelText() {
        return labelText;
    }

    public int getMandatory() {
        return mandatory;
    }

    public String getValue() {
        return value;
    }

    public void setDataType(int dataType) {
        this.dataType = dataType;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setFieldCode(int fieldCode) {
        this.fieldCode = fieldCode;
    }

    public void setLabelText(String labelText) {
        this.labelText = labelText;
    }

    public void setMandatory(int mandatory) {
        this.mandatory = mandatory;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
