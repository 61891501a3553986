/*
 * Wraps a ConsentDetail with a version, timestamp, transaction id, link reference number and
 * account id, and carries them through a Parcel in a fixed order: ver, timestamp, txnid, the
 * nested ConsentDetail, LinkRefNumber, AccountId. Because the detail sits in the middle,
 * ConsentDetail's own read and write must match for LinkRefNumber and AccountId to be read from
 * the right position.
 */
package com.prilalia.custom.models.input;

import android.os.Parcel;
import android.os.Parcelable;

public class ConsentRequest implements Parcelable {
    private String ver;

    private String timestamp;

    private String txnid;

    private ConsentDetail ConsentDetail;

    private String LinkRefNumber;

    private String AccountId;

    public ConsentRequest(Parcel in) {
        ver = in.readString();
        timestamp = in.readString();
        txnid = in.readString();
        // Passes ConsentDetail's class loader so readParcelable can load the class whose name
        // writeParcelable stored; a detail written as null reads back as null.
        ConsentDetail = in.readParcelable(ConsentDetail.class.getClassLoader());
        LinkRefNumber = in.readString();
        AccountId = in.readString();
    }

    public static final Creator<ConsentRequest> CREATOR = new Creator<ConsentRequest>() {
        @Override
        public ConsentRequest createFromParcel(Parcel in) {
            return new ConsentRequest(in);
        }

        @Override
        public ConsentRequest[] newArray(int size) {
            return new ConsentRequest[size];
        }
    };

    public String getAccountId() {
        return AccountId;
    }

    public ConsentDetail getConsentDetail() {
        return ConsentDetail;
    }

    public String getLinkRefNumber() {
        return LinkRefNumber;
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

    public void setAccountId(String accountId) {
        AccountId = accountId;
    }

    public void setConsentDetail(ConsentDetail consentDetail) {
        ConsentDetail = consentDetail;
    }

    public void setLinkRefNumber(String linkRefNumber) {
        LinkRefNumber = linkRefNumber;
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

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(ver);
        parcel.writeString(timestamp);
        parcel.writeString(txnid);
        // The flags i are passed unchanged to the nested detail's writeToParcel.
        parcel.writeParcelable(ConsentDetail, i);
        parcel.writeString(LinkRefNumber);
        parcel.writeString(AccountId);
    }
}
