/*
 * Carries six string fields, namely id, type, value, category, verificationStatus and fipId, and
 * moves them through an Android Parcel. The Parcel constructor, reached through CREATOR, reads the
 * six strings in the exact order writeToParcel writes them.
 */
package com.prilalia.custom.models.input;

import android.os.Parcel;
import android.os.Parcelable;

public class UserIdentifier implements Parcelable {
    private String id;
    private String user_identifier_type;
    private String user_identifier_value;
    private String user_identifier_category;
    /**
     * Kept as free text. No value is checked or mapped to a fixed set here.
     */
    private String verificationStatus;
    private String fipId;

    /**
     * Every slot is a string, so a misordered read would not fail. It would silently put, for
     * example, the type into id. Keep this list aligned with writeToParcel.
     */
    public UserIdentifier(Parcel in) {
        id = in.readString();
        user_identifier_type = in.readString();
        user_identifier_value = in.readString();
        user_identifier_category = in.readString();
        verificationStatus = in.readString();
        fipId = in.readString();
    }

    public String getFipId() {
        return fipId;
    }

    public String getId() {
        return id;
    }

    public String getUser_identifier_category() {
        return user_identifier_category;
    }

    public String getUser_identifier_type() {
        return user_identifier_type;
    }

    public String getUser_identifier_value() {
        return user_identifier_value;
    }

    public String getVerificationStatus() {
        return verificationStatus;
    }

    public void setFipId(String fipId) {
        this.fipId = fipId;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setUser_identifier_category(String user_identifier_category) {
        this.user_identifier_category = user_identifier_category;
    }

    public void setUser_identifier_type(String user_identifier_type) {
        this.user_identifier_type = user_identifier_type;
    }

    public void setUser_identifier_value(String user_identifier_value) {
        this.user_identifier_value = user_identifier_value;
    }

    public void setVerificationStatus(String verificationStatus) {
        this.verificationStatus = verificationStatus;
    }

    /**
     * Used by Parcel readers to rebuild instances. newArray returns an array of the requested size
     * whose slots are all null.
     */
    public static final Creator<com.prilalia.custom.models.input.UserIdentifier> CREATOR = new Creator<com.prilalia.custom.models.input.UserIdentifier>() {
        @Override
        public com.prilalia.custom.models.input.UserIdentifier createFromParcel(Parcel in) {
            return new com.prilalia.custom.models.input.UserIdentifier(in);
        }

        @Override
        public com.prilalia.custom.models.input.UserIdentifier[] newArray(int size) {
            return new com.prilalia.custom.models.input.UserIdentifier[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A null field is written as a null string and read back as null, so unset fields survive a
     * round trip unchanged.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(user_identifier_type);
        dest.writeString(user_identifier_value);
        dest.writeString(user_identifier_category);
        dest.writeString(verificationStatus);
        dest.writeString(fipId);
    }
}
