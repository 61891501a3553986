/*
 * Pairs a type string with an AccountData and moves both through a Parcel. The nested AccountData
 * is written with writeParcelable, which stores its class name ahead of its fields. It is read
 * back with readParcelable using AccountData's class loader so that name can be resolved, and a
 * null data field round-trips as null.
 */
package com.prilalia.custom.models.input;

import android.os.Parcel;
import android.os.Parcelable;

public class AccountParams implements Parcelable {
    private String type;
    private AccountData data;

    public AccountParams(Parcel in) {
        type = in.readString();
        data = in.readParcelable(AccountData.class.getClassLoader());
    }

    public static final Creator<AccountParams> CREATOR = new Creator<AccountParams>() {
        @Override
        public AccountParams createFromParcel(Parcel in) {
            return new AccountParams(in);
        }

        @Override
        public AccountParams[] newArray(int size) {
            return new AccountParams[size];
        }
    };

    public AccountData getData() {
        return data;
    }

    public String getType() {
        return type;
    }

    public void setData(AccountData data) {
        this.data = data;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(type);
        parcel.writeParcelable(data, i);
    }
}
