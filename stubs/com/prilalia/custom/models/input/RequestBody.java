// Stand-in for the Onemoney SDK's RequestBody (not in the tree): the JSON body the OnemoneyApi calls
// post. Each call fills only the fields it needs; Gson leaves unset (null) fields out of the body.
package com.prilalia.custom.models.input;

import java.util.List;

public class RequestBody {
    private String name;
    private String phone_number;
    private Boolean terms_and_conditions;
    private String vua;
    private String otp_reference;
    private String code;
    private String actionType;
    private String identifierType;
    private String identifierValue;
    private String refNumber;
    private String authToken;
    private List<AccountParams> accounts;
    private String consentHandle;
    private List<String> consentHandles;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone_number() {
        return phone_number;
    }

    public void setPhone_number(String phone_number) {
        this.phone_number = phone_number;
    }

    public Boolean getTerms_and_conditions() {
        return terms_and_conditions;
    }

    public void setTerms_and_conditions(Boolean terms_and_conditions) {
        this.terms_and_conditions = terms_and_conditions;
    }

    public String getVua() {
        return vua;
    }

    public void setVua(String vua) {
        this.vua = vua;
    }

    public String getOtp_reference() {
        return otp_reference;
    }

    public void setOtp_reference(String otp_reference) {
        this.otp_reference = otp_reference;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
    }

    public String getIdentifierType() {
        return identifierType;
    }

    public void setIdentifierType(String identifierType) {
        this.identifierType = identifierType;
    }

    public String getIdentifierValue() {
        return identifierValue;
    }

    public void setIdentifierValue(String identifierValue) {
        this.identifierValue = identifierValue;
    }

    public String getRefNumber() {
        return refNumber;
    }

    public void setRefNumber(String refNumber) {
        this.refNumber = refNumber;
    }

    public String getAuthToken() {
        return authToken;
    }

    public void setAuthToken(String authToken) {
        this.authToken = authToken;
    }

    public List<AccountParams> getAccounts() {
        return accounts;
    }

    public void setAccounts(List<AccountParams> accounts) {
        this.accounts = accounts;
    }

    public void setConsentHandle(String consentHandle) {
        this.consentHandle = consentHandle;
    }

    public List<String> getConsentHandles() {
        return consentHandles;
    }

    public void setConsentHandles(List<String> consentHandles) {
        this.consentHandles = consentHandles;
    }
}
