/*
 * Holds one comment as a mutable, serializable bean with plain getters and setters and no
 * validation; replies nest as further CommentListDto objects in subCommentList, so a thread forms
 * a tree that serializes along with its root.
 */
package com.dradavel.icanrefer.v2.news.dto;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape; adding or renaming
 * fields makes earlier serialized forms fail to deserialize.
 */
public class CommentListDto implements Serializable {

    /**
     * All int fields start at 0 and keep whatever value a caller sets; nothing here ties one to
     * another, so likeCount does not change when liked is set.
     */
    private int code,archived,likeCount,liked,isEdit,isReply, isArchive, isSubComment;
    private String createdBy,comment,crDate,profilePicture;
    /**
     * Null until setSubCommentList is called, so callers must check for null before iterating;
     * each element can hold its own list, giving any depth.
     */
    private ArrayList<CommentListDto> subCommentList;

    public int getArchived() {
        return archived;
    }

    public int getCode() {
        return code;
    }

    public String getComment() {
        return comment;
    }

    public String getCrDate() {
        return crDate;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public int getIsArchive() {
        return isArchive;
    }

    public int getIsEdit() {
        return isEdit;
    }

    public int getIsReply() {
        return isReply;
    }

    public int getIsSubComment() {
        return isSubComment;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public int getLiked() {
        return liked;
    }

    public String getProfilePicture() {
        return profilePicture;
    }

    /**
     * Returns the stored list itself, so adding or removing elements through it changes this
     * object.
     */
    public ArrayList<CommentListDto> getSubCommentList() {
        return subCommentList;
    }

    public void setArchived(int archived) {
        this.archived = archived;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setCrDate(String crDate) {
        this.crDate = crDate;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public void setIsArchive(int isArchive) {
        this.isArchive = isArchive;
    }

    public void setIsEdit(int isEdit) {
        this.isEdit = isEdit;
    }

    public void setIsReply(int isReply) {
        this.isReply = isReply;
    }

    public void setIsSubComment(int isSubComment) {
        this.isSubComment = isSubComment;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setLiked(int liked) {
        this.liked = liked;
    }

    public void setProfilePicture(String profilePicture) {
        this.profilePicture = profilePicture;
    }

    public void setSubCommentList(ArrayList<CommentListDto> subCommentList) {
        this.subCommentList = subCommentList;
    }
}
