/*
 * Carries one account's identifiers, types and masked number between Android components as a
 * Parcelable, with an attached UserInfo set through setUserInfo. The Parcel constructor reads the
 * six strings in exactly the order writeToParcel writes them. A change on one side needs the same
 * change at the same position on the other, or every later field reads the wrong value.
 */
package com.prilalia.custom.models.input;

import android.os.Parcel;
import android.os.Parcelable;

public class AccountData implements Parcelable {

    private String accType;
    private String fiType;
    private String accRefNumber;
    private String linkRefNumber;
    private String maskedAccNumber;
    private String fipId;
    private UserInfo userInfo;

    /**
     * This is the only constructor, so every instance starts from a Parcel. Fields fill in write
     * order: accType, fiType, accRefNumber, linkRefNumber, maskedAccNumber, fipId.
     */
    public AccountData(Parcel parcel) {
        this.accType = parcel.readString();
        this.fiType = parcel.readString();
        this.accRefNumber = parcel.readString();
        this.linkRefNumber = parcel.readString();
        this.maskedAccNumber = parcel.readString();
        this.fipId = parcel.readString();
    }

    /**
     * Used by Parcel reads to rebuild AccountData, as AccountParams does when it reads its data
     * field with readParcelable.
     */
    public static final Creator<AccountData> CREATOR = new Creator<AccountData>() {
        @Override
        public AccountData createFromParcel(Parcel in) {
            return new AccountData(in);
        }

        @Override
        public AccountData[] newArray(int size) {
            return new AccountData[size];
        }
    };

    public String getAccRefNumber() {
        return accRefNumber;
    }

    public String getAccType() {
        return accType;
    }

    public String getFiType() {
        return fiType;
    }

    public String getFipId() {
        return fipId;
    }

    public String getLinkRefNumber() {
        return linkRefNumber;
    }

    public String getMaskedAccNumber() {
        return maskedAccNumber;
    }

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setAccRefNumber(String accRefNumber) {
        this.accRefNumber = accRefNumber;
    }

    public void setAccType(String accType) {
        this.accType = accType;
    }

    public void setFiType(String fiType) {
        this.fiType = fiType;
    }

    public void setFipId(String fipId) {
        this.fipId = fipId;
    }

    public void setLinkRefNumber(String linkRefNumber) {
        this.linkRefNumber = linkRefNumber;
    }

    public void setMaskedAccNumber(String maskedAccNumber) {
        this.maskedAccNumber = maskedAccNumber;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * writeString also records null, so a null field comes back as null after the round trip.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.accType);
        parcel.writeString(this.fiType);
        parcel.writeString(this.accRefNumber);
        parcel.writeString(this.linkRefNumber);
        parcel.writeString(this.maskedAccNumber);
        parcel.writeString(this.fipId);
    }

    /**
     * userInfo is printed through its own toString, or as the text null when unset.
     */
    @Override
    public String toString() {
        return "AccountData{" +
                "accType='" + accType + '\'' +
                ", fiType='" + fiType + '\'' +
                ", accRefNumber='" + accRefNumber + '\'' +
                ", linkRefNumber='" + linkRefNumber + '\'' +
                ", maskedAccNumber='" + maskedAccNumber + '\'' +
                ", fipId='" + fipId + '\'' +
                ", userInfo=" + userInfo +
                '}';
    }
}
