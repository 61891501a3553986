/*
 * Holds ten text fields of an error report and carries them through an Android Parcel.
 * writeToParcel and the Parcel constructor list the same ten fields in the same order, so the
 * constructor, reached via CREATOR, rebuilds each field from its own slot. ErrorBody nests one of
 * these through readParcelable and writeParcelable. Values that look numeric or flag-like, such as
 * statusCode, retryable and retryDelay, are kept as strings and never parsed here.
 */
package com.prilalia.custom.models.input;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Inside this package the simple name Error means this class rather than java.lang.Error, because
 * package members shadow the implicit java.lang import. Code in other packages must import it to
 * get this type.
 */
public class Error implements Parcelable {
    private String errCode;
    private String errMsg;
    private String message;
    private String code;
    private String time;
    private String requestId;
    private String statusCode;
    /**
     * Stored as text. Callers that need a boolean or a number must convert it themselves, and a
     * null here stays null through a parcel round trip.
     */
    private String retryable;
    private String retryDelay;
    private String description;

    /**
     * Ten readString calls in writeToParcel's order. A new field must be added at the same
     * position in both methods, or every later field shifts by one slot.
     */
    public Error(Parcel in) {
        errCode = in.readString();
        errMsg = in.readString();
        message = in.readString();
        code = in.readString();
        time = in.readString();
        requestId = in.readString();
        statusCode = in.readString();
        retryable = in.readString();
        retryDelay = in.readString();
        description = in.readString();
    }
    public static final Creator<com.prilalia.custom.models.input.Error> CREATOR = new Creator<com.prilalia.custom.models.input.Error>() {
        @Override
        public com.prilalia.custom.models.input.Error createFromParcel(Parcel in) {
            return new com.prilalia.custom.models.input.Error(in);
        }

        @Override
        public com.prilalia.custom.models.input.Error[] newArray(int size) {
            return new com.prilalia.custom.models.input.Error[size];
        }
    };

    public String getCode() {
        return code;
    }

    public String getDescription() {
        return description;
    }

    public String getErrCode() {
        return errCode;
    }

    public String getErrMsg() {
        return errMsg;
    }

    public String getMessage() {
        return message;
    }

    public String getRequestId() {
        return requestId;
    }

    public String getRetryDelay() {
        return retryDelay;
    }

    public String getRetryable() {
        return retryable;
    }

    public String getStatusCode() {
        return statusCode;
    }

    public String getTime() {
        return time;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setErrCode(String errCode) {
        this.errCode = errCode;
    }

    public void setErrMsg(String errMsg) {
        this.errMsg = errMsg;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRequestId(String requestId) {
        this.requestId = requestId;
    }

    public void setRetryDelay(String retryDelay) {
        this.retryDelay = retryDelay;
    }

    public void setRetryable(String retryable) {
        this.retryable = retryable;
    }

    public void setStatusCode(String statusCode) {
        this.statusCode = statusCode;
    }

    public void setTime(String time) {
        this.time = time;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(errCode);
        dest.writeString(errMsg);
        dest.writeString(message);
        dest.writeString(code);
        dest.writeString(time);
        dest.writeString(requestId);
        dest.writeString(statusCode);
        dest.writeString(retryable);
        dest.writeString(retryDelay);
        dest.writeString(description);
    }

    /**
     * Prints every field, with null shown as the text null, so an unset field reads errCode='null'
     * rather than being left out.
     */
    @Override
    public String toString() {
        return "Error{" +
                "errCode='" + errCode + '\'' +
                ", errMsg='" + errMsg + '\'' +
                ", message='" + message + '\'' +
                ", code='" + code + '\'' +
                ", time='" + time + '\'' +
                ", requestId='" + requestId + '\'' +
                ", statusCode='" + statusCode + '\'' +
                ", retryable='" + retryable + '\'' +
                ", retryDelay='" + retryDelay + '\'' +
                ", description='" + description + '\'' +
                '}';
    }
}
