/*
 * Holds one news feed item as a serializable bean: text fields, int counters and flags, and a list
 * of banner attachments, each exposed through an unvalidated getter and setter. Nothing is
 * computed from other fields; counts, flags and labels are stored exactly as set, with ints at 0
 * and strings and the banner list at null until assigned.
 */
package com.dradavel.icanrefer.v2.news.dto;

import com.dradavel.icanrefer.dto.AttachmentDto;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * No serialVersionUID is declared, so Java derives one from the class shape and any field change
 * breaks reading earlier serialized forms.
 */
public class NewsListDto implements Serializable {

    /**
     * Every text field, including the date fields luDate and scheduleDate, is kept as a raw
     * String; no parsing or formatting happens here, so callers must handle the format and null
     * themselves.
     */
    private String code, url, title, content, luDate, referralSchemeTitle,
            registerLabelText, referLabelText, referHtmlMsg, referTermsMsg,
            publicHtmlMsg, publicTermsMsg, schemeLogo, ylink, productCode, sourceTitle,
            scheduleDate, schemeTypeTitle, shareLink;
    /**
     * Like and comment state is spread over independent ints: liked and isLike are separate
     * fields, and likeCount and commentCount are not updated when either flag changes, so a caller
     * that toggles one must update the others itself.
     */
    private int type, tileType, likeCount, liked, isShare, isComment, schemeType, contentType,
            crUserId, status, source, isLike, commentCount, isEdit, isJobApplied;

    /**
     * Serializing this object succeeds only if each AttachmentDto in the list is serializable too;
     * the field is null until setBanners is called.
     */
    private ArrayList<AttachmentDto> banners;

    /**
     * Returns the stored list, not a copy, so changes made through it are seen by this object.
     */
    public ArrayList<AttachmentDto> getBanners() {
        return banners;
    }

    /**
     * code is a String here, while CommentListDto uses an int code.
     */
    public String getCode() {
        return code;
    }

    /**
     * Returns the stored count as set; it is not derived from any comment list.
     */
    public int getCommentCount() {
        return commentCount;
    }

    public String getContent() {
        return content;
    }

    public int getContentType() {
        return contentType;
    }

    public int getCrUserId() {
        return crUserId;
    }

    public int getIsComment() {
        return isComment;
    }

    public int getIsEdit() {
        return isEdit;
    }

    public int getIsJobApplied() {
        return isJobApplied;
    }

    public int getIsLike() {
        return isLike;
    }

    public int getIsShare() {
        return isShare;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public int getLiked() {
        return liked;
    }

    public String getLuDate() {
        return luDate;
    }

    /**
     * Returns a String, unlike the int productCode of LinkSchemeDto.
     */
    public String getProductCode() {
        return productCode;
    }

    public String getPublicHtmlMsg() {
        return publicHtmlMsg;
    }

    public String getPublicTermsMsg() {
        return publicTermsMsg;
    }

    public String getReferHtmlMsg() {
        return referHtmlMsg;
    }

    public String getReferLabelText() {
        return referLabelText;
    }

    public String getReferTermsMsg() {
        return referTermsMsg;
    }

    public String getReferralSchemeTitle() {
        return referralSchemeTitle;
    }

    public String getRegisterLabelText() {
        return registerLabelText;
    }

    /**
     * Returns the raw string as set; comparing schedule times needs parsing by the caller.
     */
    public String getScheduleDate() {
        return scheduleDate;
    }

    public String getSchemeLogo() {
        return schemeLogo;
    }

    public int getSchemeType() {
        return schemeType;
    }

    public String getSchemeTypeTitle() {
        return schemeTypeTitle;
    }

    public String getShareLink() {
        return shareLink;
    }

    public int getSource() {
        return source;
    }

    public String getSourceTitle() {
        return sourceTitle;
    }

    /**
     * Any int is accepted by setStatus, so callers must handle values they do not expect.
     */
    public int getStatus() {
        return status;
    }

    public int getTileType() {
        return tileType;
    }

    public String getTitle() {
        return title;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public String getYlink() {
        return ylink;
    }

    /**
     * Stores the given reference, so later edits to that list by the caller also change this item.
     */
    public void setBanners(ArrayList<AttachmentDto> banners) {
        this.banners = banners;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setContentType(int contentType) {
        this.contentType = contentType;
    }

    public void setCrUserId(int crUserId) {
        this.crUserId = crUserId;
    }

    public void setIsComment(int isComment) {
        this.isComment = isComment;
    }

    public void setIsEdit(int isEdit) {
        this.isEdit = isEdit;
    }

    public void setIsJobApplied(int isJobApplied) {
        this.isJobApplied = isJobApplied;
    }

    /**
     * Writes isLike only; liked keeps its own value.
     */
    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public void setIsShare(int isShare) {
        this.isShare = isShare;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    /**
     * Writes liked only; isLike and likeCount are left unchanged.
     */
    public void setLiked(int liked) {
        this.liked = liked;
    }

    public void setLuDate(String luDate) {
        this.luDate = luDate;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setPublicHtmlMsg(String publicHtmlMsg) {
        this.publicHtmlMsg = publicHtmlMsg;
    }

    public void setPublicTermsMsg(String publicTermsMsg) {
        this.publicTermsMsg = publicTermsMsg;
    }

    public void setReferHtmlMsg(String referHtmlMsg) {
        this.referHtmlMsg = referHtmlMsg;
    }

    public void setReferLabelText(String referLabelText) {
        this.referLabelText = referLabelText;
    }

    public void setReferTermsMsg(String referTermsMsg) {
        this.referTermsMsg = referTermsMsg;
    }

    public void setReferralSchemeTitle(String referralSchemeTitle) {
        this.referralSchemeTitle = referralSchemeTitle;
    }

    public void setRegisterLabelText(String registerLabelText) {
        this.registerLabelText = registerLabelText;
    }

    public void setScheduleDate(String scheduleDate) {
        this.scheduleDate = scheduleDate;
    }

    public void setSchemeLogo(String schemeLogo) {
        this.schemeLogo = schemeLogo;
    }

    public void setSchemeType(int schemeType) {
        this.schemeType = schemeType;
    }

    public void setSchemeTypeTitle(String schemeTypeTitle) {
        this.schemeTypeTitle = schemeTypeTitle;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setSourceTitle(String sourceTitle) {
        this.sourceTitle = sourceTitle;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTileType(int tileType) {
        this.tileType = tileType;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setYlink(String ylink) {
        this.ylink = ylink;
    }
}
