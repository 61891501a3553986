/*
 * Wraps the optional Data payload and a status string as a MessageResponse that can travel in a
 * Parcel. Data is flagged with 0 or 1 before its nested body, while status goes through
 * writeString, which stores null directly.
 */
package com.nordavex.app.salaried.model.response

import android.os.Parcel
import android.os.Parcelable
import app.error.model.MessageResponse
import com.google.gson.annotations.SerializedName

data class SalariedCashConfig(
    @SerializedName("data")
    val data: Data? = null,
    @SerializedName("status")
    val status: String? = null
): MessageResponse(), Parcelable {

    companion object CREATOR : Parcelable.Creator<SalariedCashConfig> {
        override fun createFromParcel(parcel: Parcel): SalariedCashConfig {
            return SalariedCashConfig(
                data = if (parcel.readInt() == 0) null
                    else Data.createFromParcel(parcel),
                status = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SalariedCashConfig?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Only data and status are written here, and their order must stay in step with
     * createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        if (data == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            data.writeToParcel(out, flags)
        }
        out.writeString(status)
    }
}
