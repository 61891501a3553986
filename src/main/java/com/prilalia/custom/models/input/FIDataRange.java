package com.prilalia.custom.models.input;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcelable range of the financial data a consent covers: the from and to dates as the server
 * sends them. From is written first and to second, and the constructor reads them back in that
 * same order.
 */
public class FIDataRange implements Parcelable {
    private String from;
    private String to;

    public FIDataRange(Parcel in) {
        from = in.readString();
        to = in.readString();
    }
    public static final Creator<com.prilalia.custom.models.input.FIDataRange> CREATOR = new Creator<com.prilalia.custom.models.input.FIDataRange>() {
        @Override
        public com.prilalia.custom.models.input.FIDataRange createFromParcel(Parcel in) {
            return new com.prilalia.custom.models.input.FIDataRange(in);
        }

        @Override
        public com.prilalia.custom.models.input.FIDataRange[] newArray(int size) {
            return new com.prilalia.custom.models.input.FIDataRange[size];
        }
    };

    public String getFrom() {
        return from;
    }

    public String getTo() {
        return to;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(from);
        dest.writeString(to);
    }
}
