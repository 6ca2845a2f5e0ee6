package com.dradavel.icanrefer.v2.helpdesk.dto;

/**
 * One help-desk FAQ entry: its code, question title and answer text.
 */
public class FAQDto {
    private int code;
    private String title;
    private String description;

    public void setCode(int code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
