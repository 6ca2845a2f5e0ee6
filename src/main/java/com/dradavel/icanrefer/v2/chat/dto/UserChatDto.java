/*
 * Holds one chat message as a flat bean: sender and name fields, group and message ids, the text,
 * a message type, creation and read timestamps, status in three forms, and the attachments,
 * locations and polls it carries. A second set of quoted fields runs parallel to the text, id,
 * attachments, locations and polls, next to an isRepliedToMessage marker. Beyond getters and
 * setters there is no logic: they store and return values unchanged, and list getters hand back
 * the held references.
 */
package com.dradavel.icanrefer.v2.chat.dto;

import com.dradavel.icanrefer.dto.AttachmentDto;

import java.io.Serializable;
import java.util.ArrayList;

public class UserChatDto implements Serializable {
    /**
     * actionLabel, alertId and isAlertData are independent fields; nothing here ties alertId to
     * the isAlertData marker.
     */
    private String actionLabel;
    private int alertId;
    private int attachmentType;
    /**
     * Null until set; getAttachmentsList returns this reference itself, not a copy, so edits made
     * by a caller show up here.
     */
    private ArrayList<AttachmentDto> attachmentsList;
    /**
     * Kept as the string it was given; this class does no date parsing or time zone handling.
     */
    private String createdDate;
    private String firstName;
    /**
     * groupId, id and messageId are three separate ints that default to 0; none is derived from
     * another.
     */
    private int groupId;
    private int id;
    private int isAlertData;
    private int isRepliedToMessage;
    /**
     * An int, not a boolean; it starts at 0 and takes any value the caller sets.
     */
    private int isSelected;
    private String lastName;
    /**
     * ChatLocationDto resolves from this package without an import; the list is null until set and
     * is shared with anyone who calls getLocationList.
     */
    private ArrayList<ChatLocationDto> locationList;
    private String message;
    private int messageId;
    /**
     * msgType is an int that defaults to 0; nothing in this class picks fields based on it, so any
     * mix of lists can be set whatever its value.
     */
    private int msgType;
    /**
     * For Java serialization of this object to succeed, the elements of every non-null list held
     * here must be Serializable; PollDto and the PollOptionsDto inside it are.
     */
    private ArrayList<PollDto> pollList;
    /**
     * Any int is accepted; nothing here limits it to a range.
     */
    private int progressValue;
    /**
     * The quoted fields parallel attachmentType, attachmentsList, locationList, message, messageId
     * and pollList; nothing here copies values between the two sets or clears the quoted ones
     * based on isRepliedToMessage.
     */
    private int quotedAttachmentType;
    private ArrayList<AttachmentDto> quotedAttachmentsList;
    private ArrayList<ChatLocationDto> quotedLocationList;
    private String quotedMessage;
    private int quotedMessageId;
    private String quotedName;
    private ArrayList<PollDto> quotedPollList;
    /**
     * Null until set; readDateTime and readSyncStatus are set separately, so one can be present
     * without the other.
     */
    private String readDateTime;
    private int readSyncStatus;
    /**
     * senderId is a String while groupId and messageId are ints, so sender ids must be compared
     * with equals, not ==.
     */
    private String senderId;
    private String senderName;
    /**
     * status is free text, statusCode is an int and statusName is another string; the three are
     * stored independently and can disagree.
     */
    private String status;
    private int statusCode;
    private String statusName;

    public String getActionLabel() {
        return this.actionLabel;
    }

    public int getAlertId() {
        return this.alertId;
    }

    public int getAttachmentType() {
        return this.attachmentType;
    }

    public ArrayList<AttachmentDto> getAttachmentsList() {
        return this.attachmentsList;
    }

    public String getCreatedDate() {
        return this.createdDate;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public int getGroupId() {
        return this.groupId;
    }

    public int getId() {
        return this.id;
    }

    public int getIsAlertData() {
        return this.isAlertData;
    }

    public int getIsRepliedToMessage() {
        return this.isRepliedToMessage;
    }

    public int getIsSelected() {
        return this.isSelected;
    }

    public String getLastName() {
        return this.lastName;
    }

    public ArrayList<ChatLocationDto> getLocationList() {
        return this.locationList;
    }

    public String getMessage() {
        return this.message;
    }

    public int getMessageId() {
        return this.messageId;
    }

    public int getMsgType() {
        return this.msgType;
    }

    public ArrayList<PollDto> getPollList() {
        return this.pollList;
    }

    public int getProgressValue() {
        return this.progressValue;
    }

    public int getQuotedAttachmentType() {
        return this.quotedAttachmentType;
    }

    public ArrayList<AttachmentDto> getQuotedAttachmentsList() {
        return this.quotedAttachmentsList;
    }

    public ArrayList<ChatLocationDto> getQuotedLocationList() {
        return this.quotedLocationList;
    }

    public String getQuotedMessage() {
        return this.quotedMessage;
    }

    public int getQuotedMessageId() {
        return this.quotedMessageId;
    }

    public String getQuotedName() {
        return this.quotedName;
    }

    public ArrayList<PollDto> getQuotedPollList() {
        return this.quotedPollList;
    }

    public String getReadDateTime() {
        return this.readDateTime;
    }

    public int getReadSyncStatus() {
        return this.readSyncStatus;
    }

    public String getSenderId() {
        return this.senderId;
    }

    public String getSenderName() {
        return this.senderName;
    }

    public String getStatus() {
        return this.status;
    }

    public int getStatusCode() {
        return this.statusCode;
    }

    public String getStatusName() {
        return this.statusName;
    }

    public void setActionLabel(String actionLabel) {
        this.actionLabel = actionLabel;
    }

    public void setAlertId(int alertId) {
        this.alertId = alertId;
    }

    public void setAttachmentType(int attachmentType) {
        this.attachmentType = attachmentType;
    }

    public void setAttachmentsList(ArrayList<AttachmentDto> attachmentsList) {
        this.attachmentsList = attachmentsList;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIsAlertData(int isAlertData) {
        this.isAlertData = isAlertData;
    }

    public void setIsRepliedToMessage(int isRepliedToMessage) {
        this.isRepliedToMessage = isRepliedToMessage;
    }

    public void setIsSelected(int isSelected) {
        this.isSelected = isSelected;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public void setLocationList(ArrayList<ChatLocationDto> locationList) {
        this.locationList = locationList;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public void setMsgType(int msgType) {
        this.msgType = msgType;
    }

    public void setPollList(ArrayList<PollDto> pollList) {
        this.pollList = pollList;
    }

    public void setProgressValue(int progressValue) {
        this.progressValue = progressValue;
    }

    public void setQuotedAttachmentType(int quotedAttachmentType) {
        this.quotedAttachmentType = quotedAttachmentType;
    }

    public void setQuotedAttachmentsList(ArrayList<AttachmentDto> quotedAttachmentsList) {
        this.quotedAttachmentsList = quotedAttachmentsList;
    }

    public void setQuotedLocationList(ArrayList<ChatLocationDto> quotedLocationList) {
        this.quotedLocationList = quotedLocationList;
    }

    public void setQuotedMessage(String quotedMessage) {
        this.quotedMessage = quotedMessage;
    }

    public void setQuotedMessageId(int quotedMessageId) {
        this.quotedMessageId = quotedMessageId;
    }

    public void setQuotedName(String quotedName) {
        this.quotedName = quotedName;
    }

    public void setQuotedPollList(ArrayList<PollDto> quotedPollList) {
        this.quotedPollList = quotedPollList;
    }

    public void setReadDateTime(String readDateTime) {
        this.readDateTime = readDateTime;
    }

    public void setReadSyncStatus(int readSyncStatus) {
        this.readSyncStatus = readSyncStatus;
    }

    public void setSenderId(String senderId) {
        this.senderId = senderId;
    }

    public void setSenderName(String senderName) {
        this.senderName = senderName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStatusCode(int statusCode) {
        this.statusCode = statusCode;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }
}
