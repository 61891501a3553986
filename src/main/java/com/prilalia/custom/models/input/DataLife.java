/*
 * Carries a unit string and an int value and moves them across an Android Parcel. The Parcel
 * constructor, reached through CREATOR, reads the two fields in the same order writeToParcel
 * writes them: string first, then int.
 */
package com.prilalia.custom.models.input;

import android.os.Parcel;
import android.os.Parcelable;

public class DataLife implements Parcelable {
    private String unit;
    private int value;

    /**
     * Reading must mirror writeToParcel. Swapping the two reads would take the string's bytes as
     * the int. A null unit written by writeString comes back as null.
     */
    public DataLife(Parcel in) {
        unit = in.readString();
        value = in.readInt();
    }
    public static final Creator<com.prilalia.custom.models.input.DataLife> CREATOR = new Creator<com.prilalia.custom.models.input.DataLife>() {
        @Override
        public com.prilalia.custom.models.input.DataLife createFromParcel(Parcel in) {
            return new com.prilalia.custom.models.input.DataLife(in);
        }

        @Override
        public com.prilalia.custom.models.input.DataLife[] newArray(int size) {
            return new com.prilalia.custom.models.input.DataLife[size];
        }
    };

    public String getUnit() {
        return unit;
    }

    public int getValue() {
        return value;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setValue(int value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(unit);
        dest.writeInt(value);
    }

    @Override
    public String toString() {
        return "DataLife{" +
                "unit='" + unit + '\'' +
                ", value=" + value +
                '}';
    }
}
