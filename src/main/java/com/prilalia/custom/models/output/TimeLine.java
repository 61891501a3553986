/*
 * Carries one event record as seventeen string fields, which are public and also reachable through
 * getters and setters, and moves them through a Parcel. Every field is kept as raw text, including
 * values that read like times or counts such as timeStamp, startTime and noOfConsents; nothing
 * here parses or checks them, so callers must convert them. The Parcel constructor and
 * writeToParcel both walk the fields in declaration order, and that shared sequence is the entire
 * parcel layout. Adding, removing or reordering a field therefore means changing both methods in
 * the same way.
 */
package com.prilalia.custom.models.output;

import android.os.Parcel;
import android.os.Parcelable;

public class TimeLine implements Parcelable {

    /**
     * The fields are public, so code can bypass the setters; the getters and setters add no checks
     * of their own.
     */
    public String id;
    public String eventID;
    public String timeStamp;
    public String eventType;
    public String transactionID;
    public String refParentEventId;
    public String refLoginSessionId;
    public String refUserId;
    public String refFIUId;
    public String status;
    /**
     * Holds text, not a number: a value such as "3" has to be parsed by whoever reads it, and
     * non-numeric text is not rejected here.
     */
    public String noOfConsents;
    /**
     * startTime and expireTime are plain strings with no format enforced and no check that one
     * comes before the other.
     */
    public String startTime;
    public String expireTime;
    public String refConsentArtefactId;
    public String purposeId;
    public String consentAccountID;
    public String actionStatus;

    public String getActionStatus() {
        return actionStatus;
    }

    public String getConsentAccountID() {
        return consentAccountID;
    }

    public String getEventID() {
        return eventID;
    }

    public String getEventType() {
        return eventType;
    }

    public String getExpireTime() {
        return expireTime;
    }

    public String getId() {
        return id;
    }

    public String getNoOfConsents() {
        return noOfConsents;
    }

    public String getPurposeId() {
        return purposeId;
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

    public String getTransactionID() {
        return transactionID;
    }

    public void setActionStatus(String actionStatus) {
        this.actionStatus = actionStatus;
    }

    public void setConsentAccountID(String consentAccountID) {
        this.consentAccountID = consentAccountID;
    }

    public void setEventID(String eventID) {
        this.eventID = eventID;
    }

    public void setEventType(String eventType) {
        this.eventType = eventType;
    }

    public void setExpireTime(String expireTime) {
        this.expireTime = expireTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setNoOfConsents(String noOfConsents) {
        this.noOfConsents = noOfConsents;
    }

    public void setPurposeId(String purposeId) {
        this.purposeId = purposeId;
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

    public void setTransactionID(String transactionID) {
        this.transactionID = transactionID;
    }

    /**
     * Makes seventeen readString calls in declaration order; any of them can yield null, because
     * writeString records a null reference and readString restores it as null.
     */
    public TimeLine(Parcel in) {
        id = in.readString();
        eventID = in.readString();
        timeStamp = in.readString();
        eventType = in.readString();
        transactionID = in.readString();
        refParentEventId = in.readString();
        refLoginSessionId = in.readString();
        refUserId = in.readString();
        refFIUId = in.readString();
        status = in.readString();
        noOfConsents = in.readString();
        startTime = in.readString();
        expireTime = in.readString();
        refConsentArtefactId = in.readString();
        purposeId = in.readString();
        consentAccountID = in.readString();
        // This last read has to match the last write, actionStatus; if the writer wrote fewer
        // strings, the remaining reads would consume whatever follows in the parcel.
        actionStatus = in.readString();
    }

    /**
     * Android looks this field up by name to rebuild TimeLine objects and typed arrays; newArray
     * only allocates the array and leaves every slot null.
     */
    public static final Creator<TimeLine> CREATOR = new Creator<TimeLine>() {
        @Override
        public TimeLine createFromParcel(Parcel in) {
            return new TimeLine(in);
        }

        @Override
        public TimeLine[] newArray(int size) {
            return new TimeLine[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This write order defines, position by position, the layout the constructor expects: id
        // is first and actionStatus is seventeenth.
        parcel.writeString(id);
        parcel.writeString(eventID);
        parcel.writeString(timeStamp);
        parcel.writeString(eventType);
        parcel.writeString(transactionID);
        parcel.writeString(refParentEventId);
        parcel.writeString(refLoginSessionId);
        parcel.writeString(refUserId);
        parcel.writeString(refFIUId);
        parcel.writeString(status);
        parcel.writeString(noOfConsents);
        parcel.writeString(startTime);
        parcel.writeString(expireTime);
        parcel.writeString(refConsentArtefactId);
        parcel.writeString(purposeId);
        parcel.writeString(consentAccountID);
        parcel.writeString(actionStatus);
    }
}
