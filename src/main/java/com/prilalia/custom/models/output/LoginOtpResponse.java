/*
 * Holds a boolean status together with the sessionId and vua strings, and lets Android carry the
 * three values between components as a Parcelable. The Parcel constructor reads the values back in
 * the same order that writeToParcel writes them: the status byte, then sessionId, then vua.
 */
package com.prilalia.custom.models.output;

import android.os.Parcel;
import android.os.Parcelable;

public class LoginOtpResponse implements Parcelable {

    public boolean status;
    public String sessionId,vua;

    public boolean isStatus() {
        return status;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getVua() {
        return vua;
    }

    public void setVua(String vua) {
        this.vua = vua;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }


    /**
     * Reads one byte and treats any nonzero value as true, then reads the two strings; if this
     * order stops matching writeToParcel, every value after the mismatch lands in the wrong field.
     */
    public LoginOtpResponse(Parcel in) {
        status = in.readByte() != 0;
        sessionId = in.readString();
        vua = in.readString();
    }

    public static final Creator<LoginOtpResponse> CREATOR = new Creator<LoginOtpResponse>() {
        @Override
        public LoginOtpResponse createFromParcel(Parcel in) {
            return new LoginOtpResponse(in);
        }

        @Override
        public LoginOtpResponse[] newArray(int size) {
            return new LoginOtpResponse[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The flag is stored as the byte 1 or 0, and the constructor turns it back into a boolean
        // with != 0.
        parcel.writeByte((byte) (status ? 1 : 0));
        parcel.writeString(sessionId);
        parcel.writeString(vua);
    }
}
