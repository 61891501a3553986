// Stand-in for the Onemoney SDK's DataFilter (not in the tree): one entry of a consent's DataFilter
// array (type, operator, value), read from the consent JSON and passed through a Parcel.
package com.prilalia.custom.models.input;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class DataFilter implements Parcelable {
    private String type;
    private String operator;
    private String value;

    /**
     * Every key is optional; an absent key leaves its field null.
     */
    public DataFilter(JSONObject object) throws JSONException {
        if (object.has("type")) type = object.getString("type");
        if (object.has("operator")) operator = object.getString("operator");
        if (object.has("value")) value = object.getString("value");
    }

    protected DataFilter(Parcel in) {
        type = in.readString();
        operator = in.readString();
        value = in.readString();
    }

    public static final Creator<DataFilter> CREATOR = new Creator<DataFilter>() {
        @Override
        public DataFilter createFromParcel(Parcel in) {
            return new DataFilter(in);
        }

        @Override
        public DataFilter[] newArray(int size) {
            return new DataFilter[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(type);
        dest.writeString(operator);
        dest.writeString(value);
    }
}
