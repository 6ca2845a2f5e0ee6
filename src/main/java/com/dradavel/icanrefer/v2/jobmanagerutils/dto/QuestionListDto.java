/*
 * Holds one assessment question as Serializable data: its code, type, status, title, weightage,
 * dates, a position in the order, a selection state and its AnswerDto options. Two questions are
 * equal when their qCode is the same, so list lookups match questions by code.
 * SelectedQuestionsListAdapter writes the sequence field when a row is bound and after every drag
 * move.
 */
package com.dradavel.icanrefer.v2.jobmanagerutils.dto;

import java.io.Serializable;
import java.util.ArrayList;

public class QuestionListDto implements Serializable {

    private int qCode;
    private int qType;
    private int status;
    private String title;
    private String weightage;
    private String crDate;
    private String luDate;
    /**
     * A 1-based place in the order; the question in row 0 gets sequence 1.
     */
    private int sequence;
    private int isSelected;
    /**
     * This is an int, unlike the String field of the same name in AnswerDto, and nothing here ties
     * it to answerList.
     */
    private int selecetdAnswer;
    private String selectedOptionText;

    private ArrayList<AnswerDto> answerList;


    /**
     * Two questions with qCode 5 are equal even if their titles or sequences differ. Null or an
     * object of another type gives false.
     */
    @Override
    public boolean equals(Object object) {
        boolean sameSame = false;

        if (object instanceof QuestionListDto) {
            QuestionListDto questionListDto = (QuestionListDto) object;
            if (qCode==questionListDto.qCode){
                sameSame=true;
            }
        }

        return sameSame;
    }

    public int getqCode() {
        return qCode;
    }

    public int getqType() {
        return qType;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public String getWeightage() {
        return weightage;
    }

    public String getCrDate() {
        return crDate;
    }

    public String getLuDate() {
        return luDate;
    }

    public int getSequence() {
        return sequence;
    }

    public int getIsSelected() {
        return isSelected;
    }

    /**
     * Returns the stored list itself, or null if it was never set.
     */
    public ArrayList<AnswerDto> getAnswerList() {
        return answerList;
    }


    public int getSelecetdAnswer() {
        return selecetdAnswer;
    }

    public String getSelectedOptionText() {
        return selectedOptionText;
    }

    public void setqCode(int qCode) {
        this.qCode = qCode;
    }

    public void setqType(int qType) {
        this.qType = qType;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setWeightage(String weightage) {
        this.weightage = weightage;
    }

    public void setCrDate(String crDate) {
        this.crDate = crDate;
    }

    public void setLuDate(String luDate) {
        this.luDate = luDate;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }

    public void setAnswerList(ArrayList<AnswerDto> answerList) {
        this.answerList = answerList;
    }


    public void setSelecetdAnswer(int selecetdAnswer) {
        this.selecetdAnswer = selecetdAnswer;
    }

    public void setSelectedOptionText(String selectedOptionText) {
        this.selectedOptionText = selectedOptionText;
    }

    /**
     * Returning the title lets anything that renders objects by their toString show the question
     * text.
     */
    @Override
    public String toString() {
        return title;
    }
}
