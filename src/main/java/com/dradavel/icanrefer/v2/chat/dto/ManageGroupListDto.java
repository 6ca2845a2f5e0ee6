/*
 * Pairs one message category, a code and a title, with the list of MessageGroupItemDto entries
 * under it, all held through direct accessors.
 */
package com.dradavel.icanrefer.v2.chat.dto;

import java.io.Serializable;
import java.util.ArrayList;

public class ManageGroupListDto implements Serializable {
    private int msgCatCode;
    private String msgCatTitle;
    /**
     * Null until set; the getter returns this same list, so a caller that adds or removes items
     * changes this object's contents.
     */
    private ArrayList<MessageGroupItemDto> msgGroupsList;

    public int getMsgCatCode() {
        return this.msgCatCode;
    }

    public String getMsgCatTitle() {
        return this.msgCatTitle;
    }

    public ArrayList<MessageGroupItemDto> getMsgGroupsList() {
        return this.msgGroupsList;
    }

    public void setMsgCatCode(int msgCatCode) {
        this.msgCatCode = msgCatCode;
    }

    public void setMsgCatTitle(String msgCatTitle) {
        this.msgCatTitle = msgCatTitle;
    }

    public void setMsgGroupsList(ArrayList<MessageGroupItemDto> msgGroupsList) {
        this.msgGroupsList = msgGroupsList;
    }
}
