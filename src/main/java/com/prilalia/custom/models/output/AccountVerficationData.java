/*
 * Holds a status string and a nested AuthSessionParams and moves both across Android parcels:
 * writeToParcel writes them, the Parcel constructor reads them back, and CREATOR is what the
 * Parcelable framework calls to rebuild instances through that constructor.
 */
package com.prilalia.custom.models.output;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Status and authSessionParameters cross a parcel, in that order.
 */
public class AccountVerficationData implements android.os.Parcelable {
    private AuthSessionParams authSessionParameters;
    private String status;

    /**
     * The reads must mirror writeToParcel exactly; swapping them would hand the status bytes to
     * readParcelable and misparse the rest.
     */
    public AccountVerficationData(Parcel parcel) {
       this.status=parcel.readString();
       // The AuthSessionParams class loader lets the parcel instantiate the nested type, and a
       // null written by writeParcelable reads back as null.
       this.authSessionParameters=parcel.readParcelable(AuthSessionParams.class.getClassLoader());
    }

    public static final Parcelable.Creator<AccountVerficationData> CREATOR = new Parcelable.Creator<AccountVerficationData>() {
        @Override
        public AccountVerficationData createFromParcel(Parcel source) {
            return new AccountVerficationData(source);
        }

        @Override
        public AccountVerficationData[] newArray(int size) {
            return new AccountVerficationData[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public AuthSessionParams getAuthSessionParameters() {
        return authSessionParameters;
    }

    public String getStatus() {
        return status;
    }

    public void setAuthSessionParameters(AuthSessionParams authSessionParameters) {
        this.authSessionParameters = authSessionParameters;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "AccountVerficationData{" +
                "status='" + status + '\'' +
                ", authSessionParameters=" + authSessionParameters +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Any field added here must also be read at the same position in the constructor.
        dest.writeString(status);
        dest.writeParcelable(authSessionParameters, flags);
    }
}
