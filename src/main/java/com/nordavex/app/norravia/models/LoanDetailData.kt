/*
 * Wraps the optional "data" object of an API response, which Gson maps through @SerializedName, on
 * top of ApiErrorResponse, and makes it Parcelable. writeToParcel writes only the flag and
 * LoanData, so nothing from ApiErrorResponse goes into the Parcel.
 */
package com.nordavex.app.norravia.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import app.network.ApiErrorResponse

data class LoanDetailData(@SerializedName("data") val data: LoanData?) : ApiErrorResponse(), Parcelable {
    /**
     * Reads the flag first; 0 yields null without reading any LoanData bytes, otherwise
     * LoanData.CREATOR consumes its own fields.
     */
    constructor(parcel: Parcel) : this(
            if (parcel.readInt() == 0) null else LoanData.CREATOR.createFromParcel(parcel)) {
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<LoanDetailData> = object : Parcelable.Creator<LoanDetailData> {
            override fun createFromParcel(parcel: Parcel): LoanDetailData {
                return LoanDetailData(parcel)
            }

            override fun newArray(size: Int): Array<LoanDetailData?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A presence flag precedes the optional data
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }
}
