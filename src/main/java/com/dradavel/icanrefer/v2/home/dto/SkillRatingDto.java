/*
 * Describes one skill band: a skill code and title, an experience range held as two strings,
 * minimum and maximum skill levels, and a status code with its title, all in a mutable
 * Serializable bean with plain getters and setters.
 */
package com.dradavel.icanrefer.v2.home.dto;

import java.io.Serializable;

public class SkillRatingDto implements Serializable {
    /**
     * The experience bounds are strings and are not parsed or compared, so nothing here checks
     * that expFrom comes before expTo.
     */
    private String expFrom;
    private String expTo;
    /**
     * Nothing enforces minSkillLevel <= maxSkillLevel either; both default to 0 until set.
     */
    private int maxSkillLevel;
    private int minSkillLevel;
    private int skillCode;
    private int status;
    private String statusTitle;
    private String title;

    public String getExpFrom() {
        return expFrom;
    }

    public String getExpTo() {
        return expTo;
    }

    public int getMaxSkillLevel() {
        return maxSkillLevel;
    }

    public int getMinSkillLevel() {
        return minSkillLevel;
    }

    public int getSkillCode() {
        return skillCode;
    }

    public int getStatus() {
        return status;
    }

    public String getStatusTitle() {
        return statusTitle;
    }

    public String getTitle() {
        return title;
    }

    public void setExpFrom(String expFrom) {
        this.expFrom = expFrom;
    }

    public void setExpTo(String expTo) {
        this.expTo = expTo;
    }

    public void setMaxSkillLevel(int maxSkillLevel) {
        this.maxSkillLevel = maxSkillLevel;
    }

    public void setMinSkillLevel(int minSkillLevel) {
        this.minSkillLevel = minSkillLevel;
    }

    public void setSkillCode(int skillCode) {
        this.skillCode = skillCode;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusTitle(String statusTitle) {
        this.statusTitle = statusTitle;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
