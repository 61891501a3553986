/*
 * Wraps a status string and a list of ConsentDetail for transfer as a Parcel, with the status
 * written first and then the list. Each list element is written by ConsentDetail's writeToParcel
 * and rebuilt through ConsentDetail.CREATOR.
 */
package com.prilalia.custom.models.output;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class ConsentDetailsResponse implements Parcelable {

    private String status;
    private List<ConsentDetail> consentDetails;

    public ConsentDetailsResponse(Parcel in) {
        status = in.readString();
        // Each element is rebuilt by ConsentDetail.CREATOR, so the element layout is whatever
        // ConsentDetail writes.
        consentDetails = in.createTypedArrayList(ConsentDetail.CREATOR);
    }

    public static final Creator<ConsentDetailsResponse> CREATOR = new Creator<ConsentDetailsResponse>() {
        @Override
        public ConsentDetailsResponse createFromParcel(Parcel in) {
            return new ConsentDetailsResponse(in);
        }

        @Override
        public ConsentDetailsResponse[] newArray(int size) {
            return new ConsentDetailsResponse[size];
        }
    };

    public List<ConsentDetail> getConsentDetails() {
        return consentDetails;
    }

    public String getStatus() {
        return status;
    }

    public void setConsentDetails(List<ConsentDetail> consentDetails) {
        this.consentDetails = consentDetails;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    @Override
    public String toString() {
        // ConsentDetail does not override toString, so each list element prints as its class name
        // and hash code, not its fields.
        return "ConsentDetailsResponse{" +
                "status='" + status + '\'' +
                ", consentDetails=" + consentDetails +
                '}';
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(status);
        // Must follow the status string to match the constructor's read sequence.
        dest.writeTypedList(consentDetails);
    }
}
