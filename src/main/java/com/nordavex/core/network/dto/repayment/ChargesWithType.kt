/*
 * Carries a type and value string pair that Gson fills from JSON, and passes it through a Parcel.
 */
package com.nordavex.core.network.dto.repayment

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ChargesWithType(

    @field:SerializedName("type")
    val type: String?,

    @field:SerializedName("value")
    val value: String?

) : Parcelable {
    constructor(parcel: Parcel) : this(
        type = parcel.readString(),
        value = parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Strings need no presence flag because writeString and readString keep null on their own.
        // The constructor must read type before value to match this order.
        dest.writeString(type)
        dest.writeString(value)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ChargesWithType> {
        override fun createFromParcel(parcel: Parcel): ChargesWithType {
            return ChargesWithType(parcel)
        }

        override fun newArray(size: Int): Array<ChargesWithType?> {
            return arrayOfNulls(size)
        }
    }
}
