package com.prilalia.custom.models.output;

import android.os.Parcel;
import android.os.Parcelable;

import com.prilalia.custom.models.input.ErrorBody;

/**
 * This model class represents a response received from the SDK's function call,
 * carrying a status flag and a message.
 */
public class IdentifierResponse extends ErrorBody implements Parcelable {

    private boolean status;
    private String message;

    public IdentifierResponse(Parcel in) {
        super(in);
    }

    public String getMessage() {
        return message;
    }

    @Override
    public boolean isStatus() {
        return status;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public void setStatus(boolean status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "IdentifierResponse{" +
                "message='" + message + '\'' +
                ", status=" + status +
                '}';
    }
}
