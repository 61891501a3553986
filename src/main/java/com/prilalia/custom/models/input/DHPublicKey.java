/*
 * Holds a public key as three strings, expiry, KeyValue and Parameters, and passes them through a
 * Parcel. The Parcel constructor reads them in the order writeToParcel writes them: expiry first,
 * then KeyValue, then Parameters. The Parcel depends on that order because it stores values
 * without field names.
 */
package com.prilalia.custom.models.input;

import android.os.Parcel;
import android.os.Parcelable;

public class DHPublicKey implements Parcelable {
    private String expiry;
    private String KeyValue;
    private String Parameters;

    /**
     * The key value and parameters are kept as the strings given; nothing here parses or checks
     * them.
     */
    public DHPublicKey(Parcel in) {
        expiry = in.readString();
        KeyValue = in.readString();
        Parameters = in.readString();
    }

    public static final Creator<DHPublicKey> CREATOR = new Creator<DHPublicKey>() {
        @Override
        public DHPublicKey createFromParcel(Parcel in) {
            return new DHPublicKey(in);
        }

        @Override
        public DHPublicKey[] newArray(int size) {
            return new DHPublicKey[size];
        }
    };

    public String getExpiry() {
        return expiry;
    }

    public String getKeyValue() {
        return KeyValue;
    }

    public String getParameters() {
        return Parameters;
    }

    public void setExpiry(String expiry) {
        this.expiry = expiry;
    }

    public void setKeyValue(String keyValue) {
        KeyValue = keyValue;
    }

    public void setParameters(String parameters) {
        Parameters = parameters;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(expiry);
        parcel.writeString(KeyValue);
        parcel.writeString(Parameters);
    }
}
