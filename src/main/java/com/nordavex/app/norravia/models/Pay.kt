/*
 * Holds one payment entry whose five optional text fields Gson fills from the JSON keys in the
 * annotations, and copies it to and from an Android Parcel. Parts writes each entry of its pay
 * list through writeToParcel and reads it back through CREATOR, so both sides must keep the same
 * field order.
 */
package com.nordavex.app.norravia.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Pay(
    @SerializedName("amount")
    val amount: String?,
    @SerializedName("status")
    val status: String?,
    @SerializedName("paid_at")
    val paid_at: String?,
    @SerializedName("instl")
    val instl: String?,
    @SerializedName("status_flag")
    val status_flag: String?
):Parcelable {
    override fun toString(): String {
        return "Pay(amount=$amount, status=$status, paid_at=$paid_at, instl=$instl, status_flag=$status_flag)"
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes the five strings in declaration order. Parcel.writeString accepts null, so missing
     * fields are still null after reading.
     */
    override fun writeToParcel(out: Parcel, flags: Int) = with(out) {
        writeString((amount) as kotlin.String?)
        writeString((status) as kotlin.String?)
        writeString((paid_at) as kotlin.String?)
        writeString((instl) as kotlin.String?)
        writeString((status_flag) as kotlin.String?)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Pay> = object : Parcelable.Creator<Pay> {
            // Reads the strings by position, so reordering the writes without the reads would put
            // values into the wrong fields.
            override fun createFromParcel(parcel: android.os.Parcel) = Pay(
                parcel.readString() as String?,
                parcel.readString() as String?,
                parcel.readString() as String?,
                parcel.readString() as String?,
                parcel.readString() as String?
            )
            override fun newArray(size: kotlin.Int) = arrayOfNulls<Pay>(size)
        }
    }
}
