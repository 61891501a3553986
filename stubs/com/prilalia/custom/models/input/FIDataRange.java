// Stand-in for the Onemoney SDK's FIDataRange (not in the tree): the from/to dates of the financial
// data a consent covers, as the consent JSON and a Parcel carry them.
package com.prilalia.custom.models.input;

import android.os.Parcel;
import android.os.Parcelable;

public class FIDataRange implements Parcelable {
    private String from;
    private String to;

    protected FIDataRange(Parcel in) {
        from = in.readString();
        to = in.readString();
    }

    public static final Creator<FIDataRange> CREATOR = new Creator<FIDataRange>() {
        @Override
        public FIDataRange createFromParcel(Parcel in) {
            return new FIDataRange(in);
        }

        @Override
        public FIDataRange[] newArray(int size) {
            return new FIDataRange[size];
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
