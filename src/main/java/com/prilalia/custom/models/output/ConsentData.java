/*
 * Holds one flat consent record made of strings, counts and flags, and moves it between Android
 * components as a Parcel. The Parcel constructor and writeToParcel must handle the fields in
 * exactly the same sequence, because a Parcel keeps no field names. Only the nullable count and
 * the boolean need special encoding. Getters and setters just read and replace single fields, with
 * no checks and no derived values.
 */
package com.prilalia.custom.models.output;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The class's only constructor rebuilds an instance from a Parcel, so code outside unparceling can
 * only change an existing record through its setters.
 */
public class ConsentData implements Parcelable {
    private String eventId;
    private String timeStamp;
    private String eventType;
    private String transactionId;
    private String refParentEventId;
    private String refLoginSessionId;
    private String refUserId;
    private String refFIUId;
    private String status;
    /**
     * Boxed rather than int so that "no count" can be told apart from zero; the Parcel code marks
     * this with an extra presence byte.
     */
    private Integer noOfConsents;
    private String startTime;
    private String expireTime;
    private String refConsentArtefactId;
    private String purposeId;
    private String purposeText;
    private String dataRangeFromDate;
    private String dataRangeToDate;
    private String frequencyUnit;
    /**
     * As a primitive this is never null, and an unset value reads as 0.
     */
    private int frequencyValue;
    private String consentTypes;
    private String fiuName;
    private int dataLifeValue;
    private String data_life_unit;
    private String fetchType;
    // PURPOSE
    private String purpose;
    /**
     * This and the fields after it are read and written in a different sequence from their
     * declaration order, so changing the field list does not change the wire layout.
     */
    private String consentStatus;
    private String consentId;
    private String purposeCategoryType;
    private String actionStatus;
    private String actionStatusMsg;
    private String fiuId;
    private String consentArtefactId;
    private int linkedAccounts;
    private String consentUpdatedAt;
    /**
     * Carried in the Parcel as a single byte, because the Parcel methods used here have no direct
     * boolean read or write.
     */
    private boolean isRequest;

    /**
     * Reads each value in the exact sequence writeToParcel wrote it; inserting, dropping or
     * reordering a read here without the same change there shifts every later field onto the wrong
     * bytes.
     */
    public ConsentData(Parcel in) {
        eventId = in.readString();
        timeStamp = in.readString();
        eventType = in.readString();
        transactionId = in.readString();
        refParentEventId = in.readString();
        refLoginSessionId = in.readString();
        refUserId = in.readString();
        refFIUId = in.readString();
        status = in.readString();
        // A 0 byte means writeToParcel found the count null and wrote no int after it, so the int
        // read must be skipped.
        if (in.readByte() == 0) {
            noOfConsents = null;
        } else {
            noOfConsents = in.readInt();
        }
        startTime = in.readString();
        expireTime = in.readString();
        refConsentArtefactId = in.readString();
        purposeId = in.readString();
        purposeText = in.readString();
        dataRangeFromDate = in.readString();
        dataRangeToDate = in.readString();
        frequencyUnit = in.readString();
        // Written with writeInt in the same slot, so the next value read is the consentTypes
        // string.
        frequencyValue = in.readInt();
        consentTypes = in.readString();
        fiuName = in.readString();
        dataLifeValue = in.readInt();
        data_life_unit = in.readString();
        fetchType = in.readString();
        // Follows fetchType here because writeToParcel writes actionStatus next, even though the
        // field is declared later.
        actionStatus = in.readString();
        actionStatusMsg = in.readString();
        fiuId = in.readString();
        consentStatus = in.readString();
        consentId = in.readString();
        purposeCategoryType = in.readString();
        // Read after purposeCategoryType, matching the write sequence rather than the field
        // declarations, where purpose comes first.
        purpose = in.readString();
        consentArtefactId = in.readString();
        linkedAccounts = in.readInt();
        consentUpdatedAt = in.readString();
        // Any nonzero byte counts as true, although writeToParcel only ever writes 1 or 0.
        isRequest = in.readByte() != 0;
    }

    /**
     * Android looks up this static field by name when it unparcels a ConsentData, for example from
     * an Intent extra, so it must stay public, static and named CREATOR.
     */
    public static final Creator<ConsentData> CREATOR = new Creator<ConsentData>() {
        @Override
        public ConsentData createFromParcel(Parcel in) {
            return new ConsentData(in);
        }

        @Override
        public ConsentData[] newArray(int size) {
            // Returns an array of nulls; the framework fills it with createFromParcel results.
            return new ConsentData[size];
        }
    };

    public String getActionStatus() {
        return actionStatus;
    }

    public String getActionStatusMsg() {
        return actionStatusMsg;
    }

    public String getConsentArtefactId() {
        return consentArtefactId;
    }

    public String getConsentId() {
        return consentId;
    }

    public String getConsentStatus() {
        return consentStatus;
    }

    public String getConsentTypes() {
        return consentTypes;
    }

    public String getConsentUpdatedAt() {
        return consentUpdatedAt;
    }

    public int getDataLifeValue() {
        return dataLifeValue;
    }

    public String getDataRangeFromDate() {
        return dataRangeFromDate;
    }

    public String getDataRangeToDate() {
        return dataRangeToDate;
    }

    public String getData_life_unit() {
        return data_life_unit;
    }

    public String getEventId() {
        return eventId;
    }

    public String getEventType() {
        return eventType;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getFetchType() {
        return fetchType;
    }

    public String getFiuId() {
        return fiuId;
    }

    public String getFiuName() {
        return fiuName;
    }

    public String getFrequencyUnit() {
        return frequencyUnit;
    }

    public int getFrequencyValue() {
        return frequencyValue;
    }

    /**
     * Named getIsRequest rather than isRequest, so bean-style tools that expect is-prefixed
     * boolean getters may not find it.
     */
    public boolean getIsRequest() {
        return isRequest;
    }

    public int getLinkedAccounts() {
        return linkedAccounts;
    }

    /**
     * Can return null, while the other numeric getters return 0 when unset.
     */
    public Integer getNoOfConsents() {
        return noOfConsents;
    }

    public String getPurpose() {
        return purpose;
    }

    public String getPurposeCategoryType() {
        return purposeCategoryType;
    }

    public String getPurposeId() {
        return purposeId;
    }

    public String getPurposeText() {
        return purposeText;
    }

    public String getRefConsentArtefactId() {
        return refConsentArtefactId;
    }

    public String getRefFIUId() {
        return refFIUId;
    }

    public String getRefLoginSessionId() {
        return refLoginSessionId;
    }

    public String getRefParentEventId() {
        return refParentEventId;
    }

    public String getRefUserId() {
        return refUserId;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getStatus() {
        return status;
    }

    public String getTimeStamp() {
        return timeStamp;
    }

    public String getTransactionId() {
        return transactionId;
    }

    public void setActionStatus(String actionStatus) {
        this.actionStatus = actionStatus;
    }

    public void setActionStatusMsg(String actionStatusMsg) {
        this.actionStatusMsg = actionStatusMsg;
    }

    public void setConsentArtefactId(String consentArtefactId) {
        this.consentArtefactId = consentArtefactId;
    }

    public void setConsentId(String consentId) {
        this.consentId = consentId;
    }

    public void setConsentStatus(String consentStatus) {
        this.consentStatus = consentStatus;
    }

    public void setConsentTypes(String consentTypes) {
        this.consentTypes = consentTypes;
    }

    public void setConsentUpdatedAt(String consentUpdatedAt) {
        this.consentUpdatedAt = consentUpdatedAt;
    }

    public void setDataLifeValue(int dataLifeValue) {
        this.dataLifeValue = dataLifeValue;
    }

    public void setDataRangeFromDate(String dataRangeFromDate) {
        this.dataRangeFromDate = dataRangeFromDate;
    }

    public void setDataRangeToDate(String dataRangeToDate) {
        this.dataRangeToDate = dataRangeToDate;
    }

    public void setData_life_unit(String data_life_unit) {
        this.data_life_unit = data_life_unit;
    }

    public void setEventId(String eventId) {
        this.eventId = eventId;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setFetchType(String fetchType) {
        this.fetchType = fetchType;
    }

    public void setFiuId(String fiuId) {
        this.fiuId = fiuId;
    }

    public void setFiuName(String fiuName) {
        this.fiuName = fiuName;
    }

    public void setFrequencyUnit(String frequencyUnit) {
        this.frequencyUnit = frequencyUnit;
    }

    public void setFrequencyValue(int frequencyValue) {
        this.frequencyValue = frequencyValue;
    }

    public void setIsRequest(boolean isRequest) {
        this.isRequest = isRequest;
    }

    public void setLinkedAccounts(int linkedAccounts) {
        this.linkedAccounts = linkedAccounts;
    }

    /**
     * Null is accepted and round-trips through the Parcel as null, not as 0.
     */
    public void setNoOfConsents(Integer noOfConsents) {
        this.noOfConsents = noOfConsents;
    }

    public void setPurpose(String purpose) {
        this.purpose = purpose;
    }

    public void setPurposeCategoryType(String purposeCategoryType) {
        this.purposeCategoryType = purposeCategoryType;
    }

    public void setPurposeId(String purposeId) {
        this.purposeId = purposeId;
    }

    public void setPurposeText(String purposeText) {
        this.purposeText = purposeText;
    }

    public void setRefConsentArtefactId(String refConsentArtefactId) {
        this.refConsentArtefactId = refConsentArtefactId;
    }

    public void setRefFIUId(String refFIUId) {
        this.refFIUId = refFIUId;
    }

    public void setRefLoginSessionId(String refLoginSessionId) {
        this.refLoginSessionId = refLoginSessionId;
    }

    public void setRefParentEventId(String refParentEventId) {
        this.refParentEventId = refParentEventId;
    }

    public void setRefUserId(String refUserId) {
        this.refUserId = refUserId;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTimeStamp(String timeStamp) {
        this.timeStamp = timeStamp;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    @Override
    public int describeContents() {
        // 0 declares that the flattened form holds no file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(eventId);
        dest.writeString(timeStamp);
        dest.writeString(eventType);
        dest.writeString(transactionId);
        dest.writeString(refParentEventId);
        dest.writeString(refLoginSessionId);
        dest.writeString(refUserId);
        dest.writeString(refFIUId);
        dest.writeString(status);
        // Worked case: a null count writes only the byte 0; a count of 5 writes byte 1 followed by
        // int 5, so the reader takes one or two values.
        if (noOfConsents == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(noOfConsents);
        }
        dest.writeString(startTime);
        dest.writeString(expireTime);
        dest.writeString(refConsentArtefactId);
        dest.writeString(purposeId);
        dest.writeString(purposeText);
        dest.writeString(dataRangeFromDate);
        dest.writeString(dataRangeToDate);
        dest.writeString(frequencyUnit);
        dest.writeInt(frequencyValue);
        dest.writeString(consentTypes);
        dest.writeString(fiuName);
        dest.writeInt(dataLifeValue);
        dest.writeString(data_life_unit);
        dest.writeString(fetchType);
        dest.writeString(actionStatus);
        dest.writeString(actionStatusMsg);
        dest.writeString(fiuId);
        dest.writeString(consentStatus);
        dest.writeString(consentId);
        dest.writeString(purposeCategoryType);
        dest.writeString(purpose);
        dest.writeString(consentArtefactId);
        dest.writeInt(linkedAccounts);
        dest.writeString(consentUpdatedAt);
        // true becomes 1 and false becomes 0, which the constructor turns back with a nonzero
        // test.
        dest.writeByte((byte) (isRequest ? 1 : 0));
    }
}
