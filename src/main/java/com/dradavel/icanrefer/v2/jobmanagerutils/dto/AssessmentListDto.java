/*
 * Holds an assessment template as Serializable data: its code, status, title, cut-off, creation
 * and update dates as plain strings, and its QuestionListDto entries. Two templates are equal when
 * their templateCode is the same. Nothing here parses the cut-off or the dates, or checks them
 * against the questions.
 */
package com.dradavel.icanrefer.v2.jobmanagerutils.dto;

import java.io.Serializable;
import java.util.ArrayList;

public class AssessmentListDto implements Serializable {

    private int templateCode;
    private int status;
    private String title;
    private String cutOff;
    private String crDate;
    private String luDate;

    /**
     * Stays null until setQuestionList is called.
     */
    private ArrayList<QuestionListDto> questionList;

    /**
     * Two templates with templateCode 12 are equal even if their titles or questions differ. Null
     * or an object of another type gives false.
     */
    @Override
    public boolean equals(Object object) {
        boolean sameSame = false;

        if (object instanceof AssessmentListDto) {
            AssessmentListDto realmAssessmentListDto = (AssessmentListDto) object;
            if (templateCode==realmAssessmentListDto.templateCode){
                sameSame=true;
            }
        }

        return sameSame;
    }

    public int getTemplateCode() {
        return templateCode;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getCutOff() {
        return cutOff;
    }

    public String getCrDate() {
        return crDate;
    }

    public String getLuDate() {
        return luDate;
    }

    /**
     * Returns the stored list itself, so a change made through it also changes this DTO.
     */
    public ArrayList<QuestionListDto> getQuestionList() {
        return questionList;
    }

    public void setTemplateCode(int templateCode) {
        this.templateCode = templateCode;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setCutOff(String cutOff) {
        this.cutOff = cutOff;
    }

    public void setCrDate(String crDate) {
        this.crDate = crDate;
    }

    public void setLuDate(String luDate) {
        this.luDate = luDate;
    }

    public void setQuestionList(ArrayList<QuestionListDto> questionList) {
        this.questionList = questionList;
    }

}
