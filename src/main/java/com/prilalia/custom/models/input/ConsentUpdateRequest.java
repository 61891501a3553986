/*
 * Plain holder for a consent handle id and a status string, with public fields, accessors and a
 * toString. Unlike the other input models it does not implement Parcelable, and it has only the
 * implicit no-argument constructor.
 */
package com.prilalia.custom.models.input;

public class ConsentUpdateRequest {
    public String consentHandleID;
    public String status;

    public String getConsentHandleID() {
        return consentHandleID;
    }

    public String getStatus() {
        return status;
    }

    public void setConsentHandleID(String consentHandleID) {
        this.consentHandleID = consentHandleID;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "ConsentUpdateRequest{" +
                "consentHandleID='" + consentHandleID + '\'' +
                ", status='" + status + '\'' +
                '}';
    }
}
