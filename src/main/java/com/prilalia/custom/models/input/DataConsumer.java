/*
 * Holds the id of a data consumer, referenced from ConsentDetail, and carries that single string
 * through a Parcel with writeString and readString.
 */
package com.prilalia.custom.models.input;

import android.os.Parcel;
import android.os.Parcelable;

public class DataConsumer implements Parcelable {

    private String id;

    /**
     * This is the only constructor, so id comes from the parcel or later from setId.
     */
    public DataConsumer(Parcel in) {
        id = in.readString();
    }

    public static final Creator<DataConsumer> CREATOR = new Creator<DataConsumer>() {
        @Override
        public DataConsumer createFromParcel(Parcel in) {
            return new DataConsumer(in);
        }

        @Override
        public DataConsumer[] newArray(int size) {
            return new DataConsumer[size];
        }
    };

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    /**
     * The output has the form DataConsumer{id='x'} for id x, or id='null' when unset.
     */
    @Override
    public String toString() {
        return "DataConsumer{" +
                "id='" + id + '\'' +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
    }
}
