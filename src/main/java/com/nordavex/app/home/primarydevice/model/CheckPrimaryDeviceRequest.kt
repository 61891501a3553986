/*
 * Holds seven nullable strings that Gson maps to snake_case JSON keys and that can also travel
 * between Android components as a Parcelable. It repeats the six fields of
 * AddPrimaryDeviceRequest, with an extra is_primary_exists value placed first and kept as a String
 * rather than a Boolean. Writing to a Parcel works by position, so the writes and the reads must
 * keep the same order.
 */
package com.nordavex.app.home.primarydevice.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CheckPrimaryDeviceRequest(
    @SerializedName("is_primary_exists")
    val isPrimaryExists: String?,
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
     * isPrimaryExists is written first and is matched by the first readString in createFromParcel;
     * the other six follow in declaration order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(isPrimaryExists)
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
        val CREATOR = object : Parcelable.Creator<CheckPrimaryDeviceRequest> {
            override fun createFromParcel(parcel: Parcel): CheckPrimaryDeviceRequest {
                return CheckPrimaryDeviceRequest(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<CheckPrimaryDeviceRequest?> {
                return arrayOfNulls(size)
            }
        }
    }
}
