/*
 * A plain request holder, not Parcelable, with four public string fields that are set and read
 * through accessors. Nothing here validates or transforms the values.
 */
package com.prilalia.custom.models.input;

public class RequestOTPIdentifierValidate {
    public String actionType;

    public String getActionType() {
        return actionType;
    }
    public String getIdentifierType() {
        return identifierType;
    }
    public String getIdentifierValue() {
        return identifierValue;
    }
    public String getOTP() {
        return OTP;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public void setIdentifierType(String identifierType) {
        this.identifierType = identifierType;
    }

    public void setIdentifierValue(String identifierValue) {
        this.identifierValue = identifierValue;
    }

    public void setOTP(String OTP) {
        this.OTP = OTP;
    }

    /**
     * These are declared after the accessors that use them. Java allows this because fields are in
     * scope across the whole class.
     */
    public String identifierType;
    public String identifierValue;
    public String OTP;

}
