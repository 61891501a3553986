// Stand-in for the Onemoney SDK's ConsentParam (not in the tree): a consent's unit/value pair such as
// its Frequency or DataLife, as Consent reads it from the consent JSON and passes it through a Parcel.
package com.prilalia.custom.models;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public class ConsentParam implements Parcelable {
    public String unit;
    public int value;

    /**
     * Reads "unit" and "value" from an object such as {"unit": "MONTH", "value": 1}. A missing key
     * throws JSONException, which Consent catches.
     */
    public ConsentParam(JSONObject object) throws JSONException {
        unit = object.getString("unit");
        value = object.getInt("value");
    }

    protected ConsentParam(Parcel in) {
        unit = in.readString();
        value = in.readInt();
    }

    public static final Creator<ConsentParam> CREATOR = new Creator<ConsentParam>() {
        @Override
        public ConsentParam createFromParcel(Parcel in) {
            return new ConsentParam(in);
        }

        @Override
        public ConsentParam[] newArray(int size) {
            return new ConsentParam[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(unit);
        dest.writeInt(value);
    }
}
