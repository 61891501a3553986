/*
 * Wraps a single boolean status and makes it Parcelable, stored as one byte: 1 for true and 0 for
 * false.
 */
package com.prilalia.custom.models.output;

import android.os.Parcel;
import android.os.Parcelable;

public class VerifyProfile implements Parcelable {

    public boolean status;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public VerifyProfile(Parcel in) {
        // Any nonzero byte reads as true, so only 0 gives false.
        status = in.readByte() != 0;
    }

    public static final Creator<VerifyProfile> CREATOR = new Creator<VerifyProfile>() {
        @Override
        public VerifyProfile createFromParcel(Parcel in) {
            return new VerifyProfile(in);
        }

        @Override
        public VerifyProfile[] newArray(int size) {
            return new VerifyProfile[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This single byte is the entire parcel form of the class.
        parcel.writeByte((byte) (status ? 1 : 0));
    }
}
