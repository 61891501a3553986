/*
 * Holds one account row, built from a JSON object or rebuilt from a Parcel, with selection,
 * activation and link flags and a parentIndex beside the account fields. The JSON constructor
 * fills five string fields; bankName, the flags and parentIndex come from setters or a parcel.
 * writeToParcel and the Parcel constructor must handle the same fields in the same order, because
 * a Parcel stores values without field names.
 */
package com.prilalia.custom.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class LinkedAccountsModel implements Parcelable {

    public String accountType;
    public String accountNumber;
    public String FIType;
    public String maskedAccNumber;
    public String bankName;
    public Boolean isSelected;
    public Boolean isActivated;
    public Boolean isLinked;
    public int parentIndex;
    public String fipID;

    public LinkedAccountsModel(){

    }

    /**
     * Copies each key only when accObj has it, so an absent key leaves its field null. JSON keys
     * differ from field names: accountRefNumber fills accountNumber and fiType fills FIType.
     */
    public LinkedAccountsModel(JSONObject accObj){
        try {
            if(accObj.has("maskedAccNumber"))
                this.maskedAccNumber = accObj.getString("maskedAccNumber");
            if(accObj.has("accountRefNumber"))
                this.accountNumber = accObj.getString("accountRefNumber");
            if(accObj.has("fiType"))
                this.FIType = accObj.getString("fiType");
            if(accObj.has("accountType"))
                this.accountType = accObj.getString("accountType");
            if (accObj.has("fipID"))
                this.fipID = accObj.getString("fipID");
        }catch (JSONException e){
        }
    }

    public LinkedAccountsModel(Parcel in) {
        accountType = in.readString();
        accountNumber = in.readString();
        FIType = in.readString();
        maskedAccNumber = in.readString();
        bankName = in.readString();
        // Each flag is one byte with three states: 0 for null, 1 for true, 2 for false. A false
        // written as 2 reads back as 2 == 1, which is false, while 0 restores null rather than
        // false.
        byte tmpIsSelected = in.readByte();
        isSelected = tmpIsSelected == 0 ? null : tmpIsSelected == 1;
        byte tmpIsActivated = in.readByte();
        isActivated = tmpIsActivated == 0 ? null : tmpIsActivated == 1;
        byte tmpIsLinked = in.readByte();
        isLinked = tmpIsLinked == 0 ? null : tmpIsLinked == 1;
        // parentIndex is a primitive, so it is written and read as a plain int and is 0 when it
        // was never set.
        parentIndex = in.readInt();
        fipID = in.readString();
    }

    /**
     * Lets Android rebuild single instances and arrays of this class from a Parcel, as the
     * Parcelable contract requires.
     */
    public static final Creator<LinkedAccountsModel> CREATOR = new Creator<LinkedAccountsModel>() {
        @Override
        public LinkedAccountsModel createFromParcel(Parcel in) {
            return new LinkedAccountsModel(in);
        }

        @Override
        public LinkedAccountsModel[] newArray(int size) {
            return new LinkedAccountsModel[size];
        }
    };

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getBankName() {
        return bankName;
    }

    public String getFIType() {
        return FIType;
    }

    public Boolean getSelected() {
        return isSelected;
    }

    public Boolean isActivated() {
        return isActivated;
    }

    public Boolean getLinked() {
        return isLinked;
    }

    public String getMaskedAccNumber() {
        return maskedAccNumber;
    }

    public int getParentIndex() {
        return parentIndex;
    }

    public String getFipID() {
        return fipID;
    }

    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }

    public void setFIType(String FIType) {
        this.FIType = FIType;
    }

    public void setSelected(Boolean selected) {
        isSelected = selected;
    }

    public void setActivated(Boolean activated) {
        isActivated = activated;
    }

    public void setLinked(Boolean linked) {
        isLinked = linked;
    }

    public void setMaskedAccNumber(String maskedAccNumber) {
        this.maskedAccNumber = maskedAccNumber;
    }

    public void setParentIndex(int parentIndex) {
        this.parentIndex = parentIndex;
    }

    public void setFipID(String fipID) {
        this.fipID = fipID;
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(accountType);
        parcel.writeString(accountNumber);
        parcel.writeString(FIType);
        parcel.writeString(maskedAccNumber);
        parcel.writeString(bankName);
        // Encodes each Boolean with the same three-state scheme the Parcel constructor decodes;
        // the field order here mirrors the reads there.
        parcel.writeByte((byte) (isSelected == null ? 0 : isSelected ? 1 : 2));
        parcel.writeByte((byte) (isActivated == null ? 0 : isActivated ? 1 : 2));
        parcel.writeByte((byte) (isLinked == null ? 0 : isLinked ? 1 : 2));
        parcel.writeInt(parentIndex);
        parcel.writeString(fipID);
    }
}
