/*
 * Holds a consent id and its digital signature as strings and passes them through a Parcel, id
 * first and then digitalSignature. The Parcel constructor reads them back in that same order,
 * which is what returns each value to the right field.
 */
package com.prilalia.custom.models.input;

import android.os.Parcel;
import android.os.Parcelable;

public class Consent implements Parcelable {

    private String id;
    private String digitalSignature;

    public Consent(Parcel in) {
        id = in.readString();
        digitalSignature = in.readString();
    }

    public static final Creator<Consent> CREATOR = new Creator<Consent>() {
        @Override
        public Consent createFromParcel(Parcel in) {
            return new Consent(in);
        }

        @Override
        public Consent[] newArray(int size) {
            return new Consent[size];
        }
    };

    public String getDigitalSignature() {
        return digitalSignature;
    }

    public String getId() {
        return id;
    }

    public void setDigitalSignature(String digitalSignature) {
        this.digitalSignature = digitalSignature;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A null id or signature is written as a null string and restored as null.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(id);
        parcel.writeString(digitalSignature);
    }
}
