/*
 * Holds a scale duration's id, name and default flag as Serializable data. toString returns the
 * name, so anything that renders objects by their toString shows the name, or null if the name was
 * never set.
 */
package com.dradavel.icanrefer.v2.jobmanagerutils.dto;

import java.io.Serializable;

public class ScaleDurationDto implements Serializable {
    private int scaleDurationId;
    private String name;
    private int isDefault;

    public int getScaleDurationId() {
        return scaleDurationId;
    }

    public String getName() {
        return name;
    }

    public int getIsDefault() {
        return isDefault;
    }

    public void setScaleDurationId(int scaleDurationId) {
        this.scaleDurationId = scaleDurationId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setIsDefault(int isDefault) {
        this.isDefault = isDefault;
    }

    @Override
    public String toString() {
        return name;
    }
}
