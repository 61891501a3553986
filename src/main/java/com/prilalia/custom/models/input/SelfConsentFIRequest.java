/*
 * Groups a request's ver, timestamp and txnid strings with three nested Parcelables, FIDataRange,
 * Consent and KeyMaterial, and moves them through an Android Parcel. writeToParcel writes the
 * strings first and then the nested objects, and the Parcel constructor behind CREATOR reads them
 * back in that same order. Each nested object is written with its class and restored by
 * readParcelable using that class's loader.
 */
package com.prilalia.custom.models.input;

import android.os.Parcel;
import android.os.Parcelable;

public class SelfConsentFIRequest implements Parcelable {
    private String ver;
    private String timestamp;
    private String txnid;
    /**
     * These three fields share names with their types. The fully qualified names in the accessors
     * and CREATOR name the type, while a bare name in a method body, as in the setters, means the
     * field.
     */
    private FIDataRange FIDataRange;
    private com.prilalia.custom.models.input.Consent Consent;
    private KeyMaterial KeyMaterial;

    public com.prilalia.custom.models.input.Consent getConsent() {
        return Consent;
    }

    public com.prilalia.custom.models.input.FIDataRange getFIDataRange() {
        return FIDataRange;
    }

    public com.prilalia.custom.models.input.KeyMaterial getKeyMaterial() {
        return KeyMaterial;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getTxnid() {
        return txnid;
    }

    public String getVer() {
        return ver;
    }

    public void setConsent(com.prilalia.custom.models.input.Consent consent) {
        Consent = consent;
    }

    public void setFIDataRange(com.prilalia.custom.models.input.FIDataRange FIDataRange) {
        this.FIDataRange = FIDataRange;
    }

    public void setKeyMaterial(com.prilalia.custom.models.input.KeyMaterial keyMaterial) {
        KeyMaterial = keyMaterial;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public void setTxnid(String txnid) {
        this.txnid = txnid;
    }

    public void setVer(String ver) {
        this.ver = ver;
    }
    public static final Creator<com.prilalia.custom.models.input.SelfConsentFIRequest> CREATOR = new Creator<com.prilalia.custom.models.input.SelfConsentFIRequest>() {
        @Override
        public com.prilalia.custom.models.input.SelfConsentFIRequest createFromParcel(Parcel in) {
            return new com.prilalia.custom.models.input.SelfConsentFIRequest(in);
        }

        @Override
        public com.prilalia.custom.models.input.SelfConsentFIRequest[] newArray(int size) {
            return new com.prilalia.custom.models.input.SelfConsentFIRequest[size];
        }
    };

    public SelfConsentFIRequest(Parcel in) {
        ver = in.readString();
        timestamp = in.readString();
        txnid = in.readString();
        // Each of these three reads returns null where a null was written, so a request built with
        // only some parts set comes back with the others null.
        FIDataRange = in.readParcelable(FIDataRange.class.getClassLoader());
        Consent = in.readParcelable(Consent.class.getClassLoader());
        KeyMaterial = in.readParcelable(KeyMaterial.class.getClassLoader());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(ver);
        dest.writeString(timestamp);
        dest.writeString(txnid);
        // The flags are passed on so the nested objects are written with the same flags as this
        // one.
        dest.writeParcelable(FIDataRange,flags);
        dest.writeParcelable(Consent,flags);
        dest.writeParcelable(KeyMaterial,flags);
    }
}
