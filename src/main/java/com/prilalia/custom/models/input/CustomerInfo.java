/*
 * Holds a customer id, mobile number and name as strings and moves them through a Parcel. The
 * Parcel constructor reads customerId, mobileNumber and name in the same order writeToParcel
 * writes them. Reordering either side alone would put values into the wrong fields, for example
 * the mobile number into customerId.
 */
package com.prilalia.custom.models.input;

import android.os.Parcel;
import android.os.Parcelable;

public class CustomerInfo implements Parcelable {
    private String customerId;

    private String mobileNumber;

    private String name;

    /**
     * This is the only constructor, so instances come from a Parcel through CREATOR and are
     * changed afterwards through the setters.
     */
    public CustomerInfo(Parcel in) {
        customerId = in.readString();
        mobileNumber = in.readString();
        name = in.readString();
    }

    public static final Creator<CustomerInfo> CREATOR = new Creator<CustomerInfo>() {
        @Override
        public CustomerInfo createFromParcel(Parcel in) {
            return new CustomerInfo(in);
        }

        @Override
        public CustomerInfo[] newArray(int size) {
            return new CustomerInfo[size];
        }
    };

    public String getCustomerId() {
        return customerId;
    }

    public String getMobileNumber() {
        return mobileNumber;
    }

    public String getName() {
        return name;
    }

    public void setCustomerId(String customerId) {
        this.customerId = customerId;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * Prints all three fields, with null shown as the text null.
     */
    @Override
    public String toString() {
        return "CustomerInfo{" +
                "customerId='" + customerId + '\'' +
                ", mobileNumber='" + mobileNumber + '\'' +
                ", name='" + name + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(customerId);
        parcel.writeString(mobileNumber);
        parcel.writeString(name);
    }
}
