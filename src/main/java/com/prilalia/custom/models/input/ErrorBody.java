/*
 * Models an error envelope with a version, a timestamp, a nested Error, a message and an optional
 * status flag, and serializes it through an Android Parcel. ResponseBody extends it and writes its
 * own fields after these.
 */
package com.prilalia.custom.models.input;

import android.os.Parcel;
import android.os.Parcelable;

public class ErrorBody implements Parcelable {
    public String ver;
    public String timestamp;
    public Error error;
    public String errMessage;
    /**
     * Boxed so it can be unset. isStatus reports false for both null and false, while setStatus
     * takes a primitive and so always stores a non-null value.
     */
    public Boolean status;

    public String getErrMessage() {
        return errMessage;
    }

    public Error getError() {
        return error;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getVer() {
        return ver;
    }

    public boolean isStatus() {
        return status != null && status;
    }

    public void setErrMessage(String errMessage) {
        this.errMessage = errMessage;
    }

    public void setError(Error error) {
        this.error = error;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }
    public static final Creator<com.prilalia.custom.models.input.ErrorBody> CREATOR = new Creator<ErrorBody>() {
        @Override
        public ErrorBody createFromParcel(Parcel in) {
            return new ErrorBody(in);
        }

        @Override
        public ErrorBody[] newArray(int size) {
            return new ErrorBody[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    public ErrorBody(Parcel in){
        ver = in.readString();
        timestamp = in.readString();
        // Returns null when writeParcelable was given a null Error.
        error = in.readParcelable(Error.class.getClassLoader());
        errMessage = in.readString();
        // The status byte is 0 for null, 1 for true and 2 for false, matching writeToParcel. For
        // example, a written false arrives as 2, which is non-zero and not 1, so status becomes
        // false.
        byte tmpStatus = in.readByte();
        status = tmpStatus == 0 ? null : tmpStatus == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ver);
        dest.writeString(timestamp);
        dest.writeParcelable(error,flags);
        dest.writeString(errMessage);
        dest.writeByte((byte) (status == null ? 0 : status ? 1 : 2));
    }
}
