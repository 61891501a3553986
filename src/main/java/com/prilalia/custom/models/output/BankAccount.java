/*
 * Parcelable account record: twelve scalar fields, from the long userAccountId through status, are
 * written by writeToParcel and read back by the Parcel constructor in one fixed order, while the
 * consentArtefacts list is held only in memory and set through its setter. CREATOR rebuilds
 * instances from a parcel, and the getters and setters read and replace single fields.
 */
package com.prilalia.custom.models.output;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BankAccount implements Parcelable {
    /**
     * Sent with writeLong as the first value, so the constructor must call readLong first or every
     * later string would be read from the wrong position.
     */
    private long userAccountId;
    private String userId;
    private String fipId;
    private String fipName;
    private String fiType;
    private String accountType;
    private String accountRefNumber;
    private String linkRefNumber;
    private String maskedAccountNumber;
    private String updatedAt;
    private String nickName;
    private String status;
    /**
     * Not part of the parcel: a BankAccount rebuilt from a parcel has this list null even if the
     * sender had set it.
     */
    private List<ConsentArtefact> consentArtefacts;

    /**
     * Field order here is the wire format; adding a field means inserting a read here at the
     * position of its write in writeToParcel, since Parcel stores values without names.
     */
    public BankAccount(Parcel parcel) {
        userAccountId = parcel.readLong();
        userId = parcel.readString();
        fipId = parcel.readString();
        fipName = parcel.readString();
        fiType = parcel.readString();
        accountType = parcel.readString();
        accountRefNumber = parcel.readString();
        linkRefNumber = parcel.readString();
        maskedAccountNumber = parcel.readString();
        updatedAt = parcel.readString();
        nickName = parcel.readString();
        status = parcel.readString();
    }

    /**
     * The Parcelable framework calls createFromParcel to rebuild one account and newArray to size
     * arrays for typed lists.
     */
    public static final Creator<BankAccount> CREATOR = new Creator<BankAccount>() {
        @Override
        public BankAccount createFromParcel(Parcel source) {
            return new BankAccount(source);
        }

        @Override
        public BankAccount[] newArray(int size) {
            return new BankAccount[size];
        }
    };

    /**
     * Strings may be null; writeString records the null and readString returns it, so absent
     * values survive the round trip.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(userAccountId);
        dest.writeString(userId);
        dest.writeString(fipId);
        dest.writeString(fipName);
        dest.writeString(fiType);
        dest.writeString(accountType);
        dest.writeString(accountRefNumber);
        dest.writeString(linkRefNumber);
        dest.writeString(maskedAccountNumber);
        dest.writeString(updatedAt);
        dest.writeString(nickName);
        dest.writeString(status);

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAccountRefNumber() {
        return accountRefNumber;
    }

    public String getAccountType() {
        return accountType;
    }

    /**
     * Returns the stored reference, so edits to the returned list change this account.
     */
    public List<ConsentArtefact> getConsentArtefacts() {
        return consentArtefacts;
    }

    public String getFiType() {
        return fiType;
    }

    public String getFipId() {
        return fipId;
    }

    public String getFipName() {
        return fipName;
    }

    public String getLinkRefNumber() {
        return linkRefNumber;
    }

    public String getMaskedAccountNumber() {
        return maskedAccountNumber;
    }

    public String getNickName() {
        return nickName;
    }

    public String getStatus() {
        return status;
    }

    public String getUpdatedAt() {
        return updatedAt;
    }

    public long getUserAccountId() {
        return userAccountId;
    }

    public String getUserId() {
        return userId;
    }

    public void setAccountRefNumber(String accountRefNumber) {
        this.accountRefNumber = accountRefNumber;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setConsentArtefacts(List<ConsentArtefact> consentArtefacts) {
        this.consentArtefacts = consentArtefacts;
    }

    public void setFiType(String fiType) {
        this.fiType = fiType;
    }

    public void setFipId(String fipId) {
        this.fipId = fipId;
    }

    public void setFipName(String fipName) {
        this.fipName = fipName;
    }

    public void setLinkRefNumber(String linkRefNumber) {
        this.linkRefNumber = linkRefNumber;
    }

    public void setMaskedAccountNumber(String maskedAccountNumber) {
        this.maskedAccountNumber = maskedAccountNumber;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    public void setUserAccountId(long userAccountId) {
        this.userAccountId = userAccountId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

}
