/*
 * Describes one stage as a serializable bean with a code and title and a mail-type int. It also
 * holds several ints named after interview, offer, onboard, attestation, departure, medical and
 * visa fields, a stage-type int, and a list of StatusDto entries. Setters store values unchecked,
 * so unset ints read as 0 and an unset list reads as null.
 */
package com.dradavel.icanrefer.v2.jobmanagerutils.dto;

import com.dradavel.icanrefer.v2.seller.dto.StatusDto;

import java.io.Serializable;
import java.util.ArrayList;

public class StageStatusDto implements Serializable {
    private String stageTitle;
    private int mailType;
    /**
     * The *Fields ints are kept as opaque numbers, and this class neither interprets their bits
     * nor checks their range.
     */
    private int interviewFields;
    private int offerFields;
    private int onboardFields;
    private int stageCode;
    /**
     * Shared by reference: the setter keeps and the getter returns the same list object, and it
     * stays null until set.
     */
    private ArrayList<StatusDto> statusList;
    private int attestationFields;
    private int departureFields;
    private int medicalFields;
    private int visaFields;
    private int mStageType;

    public int getAttestationFields() {
        return attestationFields;
    }

    public int getDepartureFields() {
        return departureFields;
    }

    public int getInterviewFields() {
        return interviewFields;
    }

    public int getMailType() {
        return mailType;
    }

    public int getMedicalFields() {
        return medicalFields;
    }

    public int getOfferFields() {
        return offerFields;
    }

    public int getOnboardFields() {
        return onboardFields;
    }

    public int getStageCode() {
        return stageCode;
    }

    public String getStageTitle() {
        return stageTitle;
    }

    public ArrayList<StatusDto> getStatusList() {
        return statusList;
    }

    public int getVisaFields() {
        return visaFields;
    }

    /**
     * Under the standard JavaBeans naming rule, these accessors yield the property name
     * mStageType, matching the field.
     */
    public int getmStageType() {
        return mStageType;
    }

    public void setAttestationFields(int attestationFields) {
        this.attestationFields = attestationFields;
    }

    public void setDepartureFields(int departureFields) {
        this.departureFields = departureFields;
    }

    public void setInterviewFields(int interviewFields) {
        this.interviewFields = interviewFields;
    }

    public void setMailType(int mailType) {
        this.mailType = mailType;
    }

    public void setMedicalFields(int medicalFields) {
        this.medicalFields = medicalFields;
    }

    public void setOfferFields(int offerFields) {
        this.offerFields = offerFields;
    }

    public void setOnboardFields(int onboardFields) {
        this.onboardFields = onboardFields;
    }

    public void setStageCode(int stageCode) {
        this.stageCode = stageCode;
    }

    public void setStageTitle(String stageTitle) {
        this.stageTitle = stageTitle;
    }

    public void setStatusList(ArrayList<StatusDto> statusList) {
        this.statusList = statusList;
    }

    public void setVisaFields(int visaFields) {
        this.visaFields = visaFields;
    }

    public void setmStageType(int mStageType) {
        this.mStageType = mStageType;
    }
}
