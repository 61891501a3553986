/*
 * Holds a status string and an Error object for an accounts failure response.
 */
package com.prilalia.custom.models.input;

import android.os.Parcel;
import android.os.Parcelable;

public class AccountsErrorBody implements Parcelable {

    public String status;

    public Error error;

    /**
     * Reads status alone, the one value writeToParcel writes; error does not pass through the
     * parcel and stays null after rebuilding until setError is called.
     */
    public AccountsErrorBody(Parcel parcel) {
        this.status = parcel.readString();
    }

    public static final Creator<AccountsErrorBody> CREATOR = new Creator<AccountsErrorBody>() {
        @Override
        public AccountsErrorBody createFromParcel(Parcel in) {
            return new AccountsErrorBody(in);
        }

        @Override
        public AccountsErrorBody[] newArray(int size) {
            return new AccountsErrorBody[size];
        }
    };

    public Error getError() {
        return error;
    }

    public String getStatus() {
        return status;
    }

    public void setError(Error error) {
        this.error = error;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The writes here must match the reads in the Parcel constructor, one for one and in the same
     * order.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(status);
    }
}
