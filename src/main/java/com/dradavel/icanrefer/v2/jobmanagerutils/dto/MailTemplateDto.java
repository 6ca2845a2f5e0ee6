/*
 * Holds a mail template's code, seller code, title and subject as Serializable data. toString
 * returns the title, so anything that renders objects by their toString shows the title, or null
 * if the title was never set.
 */
package com.dradavel.icanrefer.v2.jobmanagerutils.dto;

import java.io.Serializable;

public class MailTemplateDto implements Serializable {
    private int templateCode;
    private int sellerCode;
    private String title;
    private String subject;

    public int getTemplateCode() {
        return templateCode;
    }

    public int getSellerCode() {
        return sellerCode;
    }

    public String getTitle() {
        return title;
    }

    public String getSubject() {
        return subject;
    }

    public void setTemplateCode(int templateCode) {
        this.templateCode = templateCode;
    }

    public void setSellerCode(int sellerCode) {
        this.sellerCode = sellerCode;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    @Override
    public String toString() {
        return title ;
    }
}
