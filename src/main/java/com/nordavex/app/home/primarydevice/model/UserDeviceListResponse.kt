/*
 * Holds a response made of a code, a message, an optional list of DeviceListResponse.Raws.Data
 * items and an error message, and makes it Parcelable by hand. writeToParcel writes the four
 * fields in a fixed order, and the secondary constructor, reached through CREATOR, reads them back
 * in that same order.
 */
package com.nordavex.app.home.primarydevice.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserDeviceListResponse(val code: Int?,
                             val message: String?,
                             val data: List<DeviceListResponse.Raws.Data>?,
                             @SerializedName("error_message")
                             val errorMessage: String?): Parcelable {

    /**
     * The reads must match the write order exactly; a null code or list written there comes back
     * as null here.
     */
    constructor(parcel: Parcel) : this(
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString(),
        parcel.createTypedArrayList(DeviceListResponse.Raws.Data.CREATOR),
        parcel.readString()
    )

    /**
     * A new field must be written here and read in the constructor at the same position, or every
     * later field is read from the wrong bytes.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeValue(code)
        parcel.writeString(message)
        parcel.writeTypedList(data)
        parcel.writeString(errorMessage)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserDeviceListResponse> {
        override fun createFromParcel(parcel: Parcel): UserDeviceListResponse {
            return UserDeviceListResponse(parcel)
        }

        override fun newArray(size: Int): Array<UserDeviceListResponse?> {
            return arrayOfNulls(size)
        }
    }
}
