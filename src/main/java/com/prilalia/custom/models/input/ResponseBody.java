package com.prilalia.custom.models.input;

import android.os.Parcel;

/**
 * Adds session, OTP and customer fields to ErrorBody. It does not override writeToParcel, so only
 * the ErrorBody fields go into a parcel.
 */
public final class ResponseBody extends ErrorBody{
    private String response;
    private String otp_reference;
    private String message;
    private CustomerInfo customerInfo;
    private String sessionToken;
    private String username;
    private String sessionId;
    private String statusMessage;

    public CustomerInfo getCustomerInfo() {
        return customerInfo;
    }

    public String getMessage() {
        return message;
    }

    public String getOtp_reference() {
        return otp_reference;
    }

    public String getResponse() {
        return response;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public String getStatusMessage() {
        return statusMessage;
    }

    public String getUsername() {
        return username;
    }

    public void setCustomerInfo(CustomerInfo customerInfo) {
        this.customerInfo = customerInfo;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setOtp_reference(String otp_reference) {
        this.otp_reference = otp_reference;
    }

    public void setResponse(String response) {
        this.response = response;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    public void setStatusMessage(String statusMessage) {
        this.statusMessage = statusMessage;
    }

    public void setUsername(String username) {
        this.username = username;
    }

    /**
     * Reads only what ErrorBody wrote. The fields declared here stay null after unparcelling, and
     * the inherited CREATOR builds an ErrorBody.
     */
    public ResponseBody(Parcel in) {
        super(in);
    }
}
