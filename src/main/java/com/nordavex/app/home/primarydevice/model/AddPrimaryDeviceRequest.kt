/*
 * Holds six nullable strings that Gson maps to snake_case JSON keys, and lets the same object
 * cross Android component boundaries as a Parcelable. writeToParcel and CREATOR handle the values
 * by position alone. Any field that is added, removed or reordered must therefore change in the
 * constructor, the write list and the read list together.
 */
package com.nordavex.app.home.primarydevice.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AddPrimaryDeviceRequest(
    @SerializedName("pass_key")
    val passKey: String?,
    @SerializedName("user_id")
    val userId: String?,
    @SerializedName("id")
    val id: String?,
    @SerializedName("device_uid")
    val deviceUid: String?,
    @SerializedName("google_ad_id")
    val googleAdId: String?,
    @SerializedName("timezone")
    val timezone: String?
) : Parcelable {

    /**
     * Writes in constructor order because createFromParcel reads by position; swapping two writes
     * would, for example, put userId into passKey on the receiving side.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(passKey)
        parcel.writeString(userId)
        parcel.writeString(id)
        parcel.writeString(deviceUid)
        parcel.writeString(googleAdId)
        parcel.writeString(timezone)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AddPrimaryDeviceRequest> {
            override fun createFromParcel(parcel: Parcel): AddPrimaryDeviceRequest {
                return AddPrimaryDeviceRequest(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<AddPrimaryDeviceRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
