/*
 * Holds the status, sessionToken, vua and otp strings together with a CustomerInfo and an Error,
 * and carries them as one Parcelable. The four strings are written first and the two nested
 * objects follow through writeParcelable; on reading, each nested object is resolved with its own
 * class loader, in the same order. The error field is public and also has a getter and a setter.
 * toString covers only the four strings, so customerInfo and error do not appear in its output.
 */
package com.prilalia.custom.models.output;

import android.os.Parcel;
import android.os.Parcelable;

import com.prilalia.custom.models.input.CustomerInfo;
import com.prilalia.custom.models.input.Error;

public class UserRegistrationDetails implements Parcelable {

    /**
     * The parcel order of these four strings is status, sessionToken, vua, otp, matching this
     * declaration.
     */
    private String status, sessionToken, vua, otp;
    private CustomerInfo customerInfo;
    public Error error;

    public CustomerInfo getCustomerInfo() {
        return customerInfo;
    }

    public Error getError() {
        return error;
    }

    public String getOtp() {
        return otp;
    }

    public String getSessionToken() {
        return sessionToken;
    }

    public String getStatus() {
        return status;
    }

    public String getVua() {
        return vua;
    }

    public void setCustomerInfo(CustomerInfo customerInfo) {
        this.customerInfo = customerInfo;
    }

    public void setError(Error error) {
        this.error = error;
    }

    public void setOtp(String otp) {
        this.otp = otp;
    }

    public void setSessionToken(String sessionToken) {
        this.sessionToken = sessionToken;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setVua(String vua) {
        this.vua = vua;
    }

    public UserRegistrationDetails(Parcel in) {
        status = in.readString();
        sessionToken = in.readString();
        vua = in.readString();
        otp = in.readString();
        // customerInfo must be read before error because it was written first; each readParcelable
        // restores null if null was written.
        customerInfo = in.readParcelable(CustomerInfo.class.getClassLoader());
        error = in.readParcelable(Error.class.getClassLoader());
    }

    public static final Creator<UserRegistrationDetails> CREATOR = new Creator<UserRegistrationDetails>() {
        @Override
        public UserRegistrationDetails createFromParcel(Parcel in) {
            return new UserRegistrationDetails(in);
        }

        @Override
        public UserRegistrationDetails[] newArray(int size) {
            return new UserRegistrationDetails[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(status);
        parcel.writeString(sessionToken);
        parcel.writeString(vua);
        parcel.writeString(otp);
        // writeParcelable records the class name before the object's data, which is why the
        // constructor can use readParcelable with a class loader instead of naming a specific
        // CREATOR.
        parcel.writeParcelable(customerInfo, i);
        parcel.writeParcelable(error, i);
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("UserRegistrationDetails{");
        // Renders only the four string fields; a null string appears as null inside the quotes.
        sb.append("status='").append(status).append('\'');
        sb.append(", sessionToken='").append(sessionToken).append('\'');
        sb.append(", vua='").append(vua).append('\'');
        sb.append(", otp='").append(otp).append('\'');
        sb.append('}');
        return sb.toString();
    }
}
