/*
 * Parcelable pair of strings, authType and refNumber, that AccountVerficationData nests inside its
 * own parcel through writeParcelable and readParcelable.
 */
package com.prilalia.custom.models.output;

import android.os.Parcel;
import android.os.Parcelable;

public class AuthSessionParams implements Parcelable {
    private String authType;
    private String refNumber;

    /**
     * Reads authType before refNumber, the order writeToParcel writes them; both are strings, so
     * swapping either side would silently exchange the two values rather than fail.
     */
    public AuthSessionParams(Parcel parcel) {
        authType = parcel.readString();
        refNumber = parcel.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(authType);
        dest.writeString(refNumber);
    }

    /**
     * readParcelable in AccountVerficationData finds this static field by name to rebuild the
     * nested object.
     */
    public static final Creator<AuthSessionParams> CREATOR = new Creator<AuthSessionParams>() {
        @Override
        public AuthSessionParams createFromParcel(Parcel source) {
            return new AuthSessionParams(source);
        }

        @Override
        public AuthSessionParams[] newArray(int size) {
            return new AuthSessionParams[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public String getAuthType() {
        return authType;
    }

    public String getRefNumber() {
        return refNumber;
    }

    public void setAuthType(String authType) {
        this.authType = authType;
    }

    public void setRefNumber(String refNumber) {
        this.refNumber = refNumber;
    }

    @Override
    public String toString() {
        return "AuthSessionParams{" +
                "authType='" + authType + '\'' +
                ", refNumber='" + refNumber + '\'' +
                '}';
    }
}
