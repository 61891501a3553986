/*
 * Bundles a consent handle, a list of AccountParams and an OTP to pass through a Parcel. The write
 * order is consentHandle, accounts, otp, and the Parcel constructor reads the same three in that
 * order. The accounts list goes through writeTypedList, which writes a count followed by each
 * element's own writeToParcel.
 */
package com.prilalia.custom.models.input;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ConsentParams implements Parcelable {

    private List<AccountParams> accounts;
    private String consentHandle;
    private String otp;

    public ConsentParams(Parcel parcel) {
        consentHandle = parcel.readString();
        // AccountParams.CREATOR rebuilds each element. A list written as null comes back null.
        accounts = parcel.createTypedArrayList(AccountParams.CREATOR);
        otp = parcel.readString();
    }

    public static final Creator<ConsentParams> CREATOR = new Creator<ConsentParams>() {
        @Override
        public ConsentParams createFromParcel(Parcel in) {
            return new ConsentParams(in);
        }

        @Override
        public ConsentParams[] newArray(int size) {
            return new ConsentParams[size];
        }
    };

    public List<AccountParams> getAccounts() {
        return accounts;
    }

    public String getConsentHandle() {
        return consentHandle;
    }

    public String getOtp() {
        return otp;
    }

    public void setAccounts(List<AccountParams> accounts) {
        this.accounts = accounts;
    }

    public void setConsentHandle(String consentHandle) {
        this.consentHandle = consentHandle;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(consentHandle);
        // writeTypedList stores no class names, so the reader must know the element type;
        // AccountParams.CREATOR supplies it on the way back.
        parcel.writeTypedList(accounts);
        parcel.writeString(otp);
    }
}
