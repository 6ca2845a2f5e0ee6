/*
 * Describes one choice within a PollDto: its code, title, display sequence, status and vote total,
 * plus two int markers for correctness and selection, each stored and returned unchanged by plain
 * getters and setters.
 */
package com.dradavel.icanrefer.v2.chat.dto;

import java.io.Serializable;

public class PollOptionsDto implements Serializable {
    private int isCorrect;
    private int optionCode;
    private int selectedOption;
    /**
     * Nothing here sorts by sequence; the options in a PollDto list stay in whatever order the
     * list was built.
     */
    private int sequence;
    private int status;
    private String title;
    /**
     * A per-option count kept apart from PollDto's totalVotes; neither class checks that the
     * option counts add up to the poll total.
     */
    private int totalVotes;

    public int getIsCorrect() {
        return this.isCorrect;
    }

    public int getOptionCode() {
        return this.optionCode;
    }

    public int getSelectedOption() {
        return this.selectedOption;
    }

    public int getSequence() {
        return this.sequence;
    }

    public int getStatus() {
        return this.status;
    }

    public String getTitle() {
        return this.title;
    }

    public int getTotalVotes() {
        return this.totalVotes;
    }

    public void setIsCorrect(int isCorrect) {
        this.isCorrect = isCorrect;
    }

    public void setOptionCode(int optionCode) {
        this.optionCode = optionCode;
    }

    public void setSelectedOption(int selectedOption) {
        this.selectedOption = selectedOption;
    }

    public void setSequence(int sequence) {
        this.sequence = sequence;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotalVotes(int totalVotes) {
        this.totalVotes = totalVotes;
    }
}
