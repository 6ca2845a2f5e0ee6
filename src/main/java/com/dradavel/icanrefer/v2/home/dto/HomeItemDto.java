/*
 * Holds one item's data as plain mutable state, with a getter that returns each field unchanged
 * and a setter that overwrites it, and no validation, defaults or derived values anywhere. Fields
 * are declared in blank-line-separated groups, and any caller may fill any subset in any order;
 * fields never set stay at Java defaults, null for references and 0 for ints. Related values such
 * as likeCount and isLike, or promotype and promoBannersList, are stored separately and never kept
 * in step by this class. It implements Serializable without a serialVersionUID, so the JVM derives
 * one from the class structure, and adding or removing fields or public methods makes previously
 * serialized instances unreadable.
 */
package com.dradavel.icanrefer.v2.home.dto;

import java.io.Serializable;
import java.util.ArrayList;

public class HomeItemDto implements Serializable {

    private String productCode;
    private String productName;
    private String productLogo;
    private String companyName;
    private String address;
    private String sellerProfile;
    /**
     * Independent of isLike: setting one never changes the other, so a caller that records a new
     * like must update both, for example isLike 0 to 1 and likeCount 4 to 5.
     */
    private int likeCount;
    /**
     * Held as text, not a number; nothing here parses it, so any string or null is accepted and a
     * caller needing arithmetic must parse it and handle a NumberFormatException from
     * Float.parseFloat or similar.
     */
    private String rating;
    /**
     * Not derived from rating; the two are set separately and can disagree.
     */
    private int totalReviews;
    private String sellerCode;
    private String website;
    /**
     * Any int is accepted, including negatives; an object whose tileType was never set reports 0,
     * which a consumer cannot tell apart from an explicit 0.
     */
    private int tileType;

    private String description;
    private String shortDescription;
    /**
     * An int, not a boolean, so nothing limits it to 0 and 1; the same holds for every is-prefixed
     * field below.
     */
    private int isGift;
    /**
     * Text with no enforced unit or format; this class never compares or converts it.
     */
    private String distance;
    private String branchName;
    private String publicTermsMsg;
    private String referTermsMsg;
    private String publicHtmlMsg;
    private String referHtmlMsg;
    private String keywords;
    private String paymentTerms;
    private String footerdescription;
    /**
     * Latitude and longitude are strings, so turning them into coordinates needs
     * Double.parseDouble, which throws NumberFormatException on non-numeric text and
     * NullPointerException when the field was never set.
     */
    private String latitude;
    private String longitude;

    private String keySkills;
    /**
     * No check keeps expFrom at or below expTo; setting 5 and then 2 stores both as given.
     */
    private int expFrom;
    private int expTo;
    /**
     * Salary is free text, so no range arithmetic can be done on it without parsing.
     */
    private String salary;
    private String jobLocation;
    private String jobType;
    private String youtubeLink;

    private String schemeTitle;
    private String referLabelText;
    private String registerLabelText;
    private String schemeLogo;
    private String schemeSpecTitle;
    private int schemeType;
    private String avgReferralEarningsText;

    /**
     * Flags set one by one with no coupling; for example, setting isJobApplied does not touch
     * isFollow or isCleared.
     */
    private int isLike;
    private int isFollow;
    private int isJobApplied;
    private int isCleared;
    private int isVerified;
    /**
     * Stored and returned by reference with no copy: adding a BannerDto to the list passed to
     * setBannerList, or to the one getBannerList returns, changes this object. It is null until
     * set, so callers must check before iterating. Java serialization writes each element too, so
     * it succeeds only if the element type is serializable.
     */
    private ArrayList<BannerDto> bannerList;
    private int isVideo;
    private String shareLink;
    /**
     * Separate from promoBannersList; nothing ties this value to whether that list is null, empty
     * or filled.
     */
    private int promotype;
    /**
     * Same reference rules as bannerList: null until set, shared rather than copied.
     */
    private ArrayList<BannerDto> promoBannersList;

    /**
     * avgREAmount and avgReferralEarningsText are independent strings; neither is computed from
     * the other.
     */
    private String avgREAmount;
    private String referralSchemeTitle;
    /**
     * A count kept as text, so incrementing it means parsing, adding and writing back a new
     * string.
     */
    private String referredCount;
    /**
     * Free text like the other referral fields; no numeric checks are made.
     */
    private String referralTalCoins;

    public String getAddress() {
        return address;
    }

    public String getAvgREAmount() {
        return avgREAmount;
    }

    public String getAvgReferralEarningsText() {
        return avgReferralEarningsText;
    }

    /**
     * Returns the stored list itself, so a caller that sorts or clears it changes what every later
     * reader sees.
     */
    public ArrayList<BannerDto> getBannerList() {
        return bannerList;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getDescription() {
        return description;
    }

    public String getDistance() {
        return distance;
    }

    public int getExpFrom() {
        return expFrom;
    }

    public int getExpTo() {
        return expTo;
    }

    public String getFooterdescription() {
        return footerdescription;
    }

    public int getIsCleared() {
        return isCleared;
    }

    public int getIsFollow() {
        return isFollow;
    }

    public int getIsGift() {
        return isGift;
    }

    public int getIsJobApplied() {
        return isJobApplied;
    }

    public int getIsLike() {
        return isLike;
    }

    public int getIsVerified() {
        return isVerified;
    }

    public int getIsVideo() {
        return isVideo;
    }

    public String getJobLocation() {
        return jobLocation;
    }

    public String getJobType() {
        return jobType;
    }

    public String getKeySkills() {
        return keySkills;
    }

    public String getKeywords() {
        return keywords;
    }

    public String getLatitude() {
        return latitude;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getPaymentTerms() {
        return paymentTerms;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getProductLogo() {
        return productLogo;
    }

    public String getProductName() {
        return productName;
    }

    /**
     * Returns the live promo list, not a snapshot.
     */
    public ArrayList<BannerDto> getPromoBannersList() {
        return promoBannersList;
    }

    public int getPromotype() {
        return promotype;
    }

    public String getPublicHtmlMsg() {
        return publicHtmlMsg;
    }

    public String getPublicTermsMsg() {
        return publicTermsMsg;
    }

    public String getRating() {
        return rating;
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

    public String getReferralTalCoins() {
        return referralTalCoins;
    }

    public String getReferredCount() {
        return referredCount;
    }

    public String getRegisterLabelText() {
        return registerLabelText;
    }

    public String getSalary() {
        return salary;
    }

    public String getSchemeLogo() {
        return schemeLogo;
    }

    public String getSchemeSpecTitle() {
        return schemeSpecTitle;
    }

    public String getSchemeTitle() {
        return schemeTitle;
    }

    public int getSchemeType() {
        return schemeType;
    }

    public String getSellerCode() {
        return sellerCode;
    }

    public String getSellerProfile() {
        return sellerProfile;
    }

    public String getShareLink() {
        return shareLink;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public int getTileType() {
        return tileType;
    }

    public int getTotalReviews() {
        return totalReviews;
    }

    public String getWebsite() {
        return website;
    }

    public String getYoutubeLink() {
        return youtubeLink;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAvgREAmount(String avgREAmount) {
        this.avgREAmount = avgREAmount;
    }

    public void setAvgReferralEarningsText(String avgReferralEarningsText) {
        this.avgReferralEarningsText = avgReferralEarningsText;
    }

    /**
     * Keeps the caller's list object; passing null clears the field, and later changes to that
     * list remain visible here.
     */
    public void setBannerList(ArrayList<BannerDto> bannerList) {
        this.bannerList = bannerList;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setExpFrom(int expFrom) {
        this.expFrom = expFrom;
    }

    public void setExpTo(int expTo) {
        this.expTo = expTo;
    }

    public void setFooterdescription(String footerdescription) {
        this.footerdescription = footerdescription;
    }

    public void setIsCleared(int isCleared) {
        this.isCleared = isCleared;
    }

    public void setIsFollow(int isFollow) {
        this.isFollow = isFollow;
    }

    public void setIsGift(int isGift) {
        this.isGift = isGift;
    }

    public void setIsJobApplied(int isJobApplied) {
        this.isJobApplied = isJobApplied;
    }

    /**
     * Changes only the flag; likeCount keeps its old value unless setLikeCount is also called.
     */
    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public void setIsVerified(int isVerified) {
        this.isVerified = isVerified;
    }

    public void setIsVideo(int isVideo) {
        this.isVideo = isVideo;
    }

    public void setJobLocation(String jobLocation) {
        this.jobLocation = jobLocation;
    }

    public void setJobType(String jobType) {
        this.jobType = jobType;
    }

    public void setKeySkills(String keySkills) {
        this.keySkills = keySkills;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setPaymentTerms(String paymentTerms) {
        this.paymentTerms = paymentTerms;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public void setProductLogo(String productLogo) {
        this.productLogo = productLogo;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * Stores the given list reference as is, without copying or checking for null.
     */
    public void setPromoBannersList(ArrayList<BannerDto> promoBannersList) {
        this.promoBannersList = promoBannersList;
    }

    public void setPromotype(int promotype) {
        this.promotype = promotype;
    }

    public void setPublicHtmlMsg(String publicHtmlMsg) {
        this.publicHtmlMsg = publicHtmlMsg;
    }

    public void setPublicTermsMsg(String publicTermsMsg) {
        this.publicTermsMsg = publicTermsMsg;
    }

    public void setRating(String rating) {
        this.rating = rating;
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

    public void setReferralTalCoins(String referralTalCoins) {
        this.referralTalCoins = referralTalCoins;
    }

    public void setReferredCount(String referredCount) {
        this.referredCount = referredCount;
    }

    public void setRegisterLabelText(String registerLabelText) {
        this.registerLabelText = registerLabelText;
    }

    public void setSalary(String salary) {
        this.salary = salary;
    }

    public void setSchemeLogo(String schemeLogo) {
        this.schemeLogo = schemeLogo;
    }

    public void setSchemeSpecTitle(String schemeSpecTitle) {
        this.schemeSpecTitle = schemeSpecTitle;
    }

    public void setSchemeTitle(String schemeTitle) {
        this.schemeTitle = schemeTitle;
    }

    public void setSchemeType(int schemeType) {
        this.schemeType = schemeType;
    }

    public void setSellerCode(String sellerCode) {
        this.sellerCode = sellerCode;
    }

    public void setSellerProfile(String sellerProfile) {
        this.sellerProfile = sellerProfile;
    }

    public void setShareLink(String shareLink) {
        this.shareLink = shareLink;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    /**
     * Accepts any int without a range check.
     */
    public void setTileType(int tileType) {
        this.tileType = tileType;
    }

    public void setTotalReviews(int totalReviews) {
        this.totalReviews = totalReviews;
    }

    public void setWebsite(String website) {
        this.website = website;
    }

    public void setYoutubeLink(String youtubeLink) {
        this.youtubeLink = youtubeLink;
    }
}
