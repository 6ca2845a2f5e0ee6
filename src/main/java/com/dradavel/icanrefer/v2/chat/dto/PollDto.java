/*
 * Describes one poll or quiz question: its title, code, end date in two string forms, a quiz
 * marker, a vote total and the list of PollOptionsDto choices, each reached through unchecked
 * accessors.
 */
package com.dradavel.icanrefer.v2.chat.dto;

import java.io.Serializable;
import java.util.ArrayList;

public class PollDto implements Serializable {
    private String endDate;
    /**
     * endDate and endDateUtc are separate strings; nothing here converts one into the other, so
     * each must be set on its own.
     */
    private String endDateUtc;
    private int isQuiz;
    private ArrayList<PollOptionsDto> optionsList;
    private int qCode;
    private String title;
    /**
     * Stored as given and never recomputed from the options' own totalVotes, so the two can
     * differ.
     */
    private int totalVotes;

    public String getEndDate() {
        return this.endDate;
    }

    public String getEndDateUtc() {
        return this.endDateUtc;
    }

    public int getIsQuiz() {
        return this.isQuiz;
    }

    public ArrayList<PollOptionsDto> getOptionsList() {
        return this.optionsList;
    }

    public String getTitle() {
        return this.title;
    }

    public int getTotalVotes() {
        return this.totalVotes;
    }

    /**
     * The accessor names keep the field's lower-case q, so a lookup by getQCode or setQCode won't
     * find this pair.
     */
    public int getqCode() {
        return this.qCode;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setEndDateUtc(String endDateUtc) {
        this.endDateUtc = endDateUtc;
    }

    public void setIsQuiz(int isQuiz) {
        this.isQuiz = isQuiz;
    }

    public void setOptionsList(ArrayList<PollOptionsDto> optionsList) {
        this.optionsList = optionsList;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalVotes(int totalVotes) {
        this.totalVotes = totalVotes;
    }

    public void setqCode(int qCode) {
        this.qCode = qCode;
    }
}
