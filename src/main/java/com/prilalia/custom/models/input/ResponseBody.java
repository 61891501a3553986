/*
 * Extends the ErrorBody parcel envelope with eight more fields, among them a nested CustomerInfo,
 * so one parcel holds ErrorBody's five fields followed by these eight. Reading starts in
 * ErrorBody's constructor through super(in) and continues here, and writing mirrors this through
 * super.writeToParcel. Because the class is final, no subclass adds fields after these.
 */
package com.prilalia.custom.models.input;

import android.os.Parcel;

/**
 * Adds session, OTP and customer fields to ErrorBody. writeToParcel writes them after the ErrorBody
 * fields, and its own CREATOR rebuilds a ResponseBody.
 */
public final class ResponseBody extends ErrorBody{
    private String response;
    private String otp_reference;
    /**
     * Separate from ErrorBody's errMessage and from the nested Error's message. Setting one leaves
     * the others unchanged.
     */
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
     * Reads what ErrorBody wrote, then the fields declared here in writeToParcel's order.
     */
    public ResponseBody(Parcel in) {
        super(in);
        response = in.readString();
        otp_reference = in.readString();
        message = in.readString();
        // Null when customerInfo was null at write time.
        customerInfo = in.readParcelable(CustomerInfo.class.getClassLoader());
        sessionToken = in.readString();
        username = in.readString();
        sessionId = in.readString();
        statusMessage = in.readString();
    }

    /**
     * This static field hides ErrorBody.CREATOR. When a ResponseBody is written with
     * writeParcelable, its class name goes into the parcel, so readParcelable finds this CREATOR
     * and rebuilds a ResponseBody instead of a plain ErrorBody.
     */
    public static final Creator<ResponseBody> CREATOR = new Creator<ResponseBody>() {
        @Override
        public ResponseBody createFromParcel(Parcel in) {
            return new ResponseBody(in);
        }

        @Override
        public ResponseBody[] newArray(int size) {
            return new ResponseBody[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Must run before the eight writes below, because the constructor calls super(in) before
        // it reads them. Moving it would make each read land on the wrong slot.
        super.writeToParcel(dest, flags);
        dest.writeString(response);
        dest.writeString(otp_reference);
        dest.writeString(message);
        dest.writeParcelable(customerInfo, flags);
        dest.writeString(sessionToken);
        dest.writeString(username);
        dest.writeString(sessionId);
        dest.writeString(statusMessage);
    }
}
