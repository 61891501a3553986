/*
 * Pairs a unit string with an int value and passes them through an Android Parcel. The Parcel
 * constructor, invoked by CREATOR, reads the string and then the int, in the order writeToParcel
 * writes them.
 */
package com.prilalia.custom.models.input;

import android.os.Parcel;
import android.os.Parcelable;

public class Frequency implements Parcelable {
    private String unit;
    private int value;

    /**
     * An unset value parcels as 0 and a null unit comes back as null, so after a round trip a
     * never-set value cannot be told apart from zero.
     */
    public Frequency(Parcel in) {
        unit = in.readString();
        value = in.readInt();
    }
    public static final Creator<com.prilalia.custom.models.input.Frequency> CREATOR = new Creator<com.prilalia.custom.models.input.Frequency>() {
        @Override
        public com.prilalia.custom.models.input.Frequency createFromParcel(Parcel in) {
            return new com.prilalia.custom.models.input.Frequency(in);
        }

        @Override
        public com.prilalia.custom.models.input.Frequency[] newArray(int size) {
            return new com.prilalia.custom.models.input.Frequency[size];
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

    /**
     * Quotes unit but not value, so a null unit prints as unit='null'.
     */
    @Override
    public String toString() {
        return "Frequency{" +
                "unit='" + unit + '\'' +
                ", value=" + value +
                '}';
    }
}
