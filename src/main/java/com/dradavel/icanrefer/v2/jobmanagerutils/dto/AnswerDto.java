/*
 * Holds one answer option of a question as Serializable data; QuestionListDto keeps these in its
 * answerList. Equality uses optionCode only, so list lookups such as contains, indexOf and remove
 * match options by code.
 */
package com.dradavel.icanrefer.v2.jobmanagerutils.dto;

import java.io.Serializable;

public class AnswerDto implements Serializable {
    private String option;
    /**
     * This is a String, unlike the int field of the same name in QuestionListDto.
     */
    private String selecetdAnswer;
    private int optionCode;
    private int score;
    private int sequence;
    private int status;


    public String getOption() {
        return option;
    }

    /**
     * Two options with optionCode 7 are equal even if one reads "Yes" and the other "No". Null or
     * an object of another type gives false.
     */
    @Override
    public boolean equals(Object object) {
        boolean sameSame = false;

        if (object instanceof AnswerDto) {
            AnswerDto answerDto = (AnswerDto) object;
            if (optionCode==answerDto.optionCode){
                sameSame=true;
            }
        }

        return sameSame;
    }

    public int getOptionCode() {
        return optionCode;
    }

    public int getScore() {
        return score;
    }

    public int getStatus() {
        return status;
    }

    public int getSequence() {
        return sequence;
    }

    public String getSelecetdAnswer() {
        return selecetdAnswer;
    }

    public void setOption(String option) {
        this.option = option;
    }

    public void setOptionCode(int optionCode) {
        this.optionCode = optionCode;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setSelecetdAnswer(String selecetdAnswer) {
        this.selecetdAnswer = selecetdAnswer;
    }
}
