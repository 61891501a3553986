// Stand-in for the Onemoney SDK's output Category (not in the tree): the category of a consent Purpose
// (its "type"), as the consent JSON and a Parcel carry it inside Purpose.
package com.prilalia.custom.models.output;

import android.os.Parcel;
import android.os.Parcelable;

public class Category implements Parcelable {
    private String type;

    protected Category(Parcel in) {
        type = in.readString();
    }

    public static final Creator<Category> CREATOR = new Creator<Category>() {
        @Override
        public Category createFromParcel(Parcel in) {
            return new Category(in);
        }

        @Override
        public Category[] newArray(int size) {
            return new Category[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
    }
}
