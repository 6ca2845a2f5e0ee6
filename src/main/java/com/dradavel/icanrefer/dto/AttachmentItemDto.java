/*
 * Pairs an int icon value with a title string. The constructor sets both, and the setters can
 * replace either later without checks.
 */
package com.dradavel.icanrefer.dto;

import java.io.Serializable;

public class AttachmentItemDto implements Serializable {
    private int attachmentIcon;
    private String attachmentTitle;

    public AttachmentItemDto(int attachmentIcon, String attachmentTitle) {
        this.attachmentIcon = attachmentIcon;
        this.attachmentTitle = attachmentTitle;
    }

    public int getAttachmentIcon() {
        return attachmentIcon;
    }

    public String getAttachmentTitle() {
        return attachmentTitle;
    }

    public void setAttachmentIcon(int attachmentIcon) {
        this.attachmentIcon = attachmentIcon;
    }

    public void setAttachmentTitle(String attachmentTitle) {
        this.attachmentTitle = attachmentTitle;
    }
}
