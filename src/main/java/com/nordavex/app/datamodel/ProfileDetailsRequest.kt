/*
 * Carries a profile-details request whose newKyc defaults to "Y" and whose timezone defaults to
 * the device's zone ID, and writes it to and reads it from an Android Parcel in one fixed order.
 */
package com.nordavex.app.datamodel

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.TimeZone

data class ProfileDetailsRequest(
    @SerializedName("new_kyc") val newKyc: String = "Y",
    @SerializedName("pass_key") val passKey: String?,
    @SerializedName("user_id") val userId: String?,
    @SerializedName("timezone") val timezone: String = TimeZone.getDefault().id
) : Parcelable {

    /**
     * The two !! reads throw a NullPointerException if a parcel carries null for newKyc or
     * timezone.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(newKyc)
        parcel.writeString(passKey)
        parcel.writeString(userId)
        parcel.writeString(timezone)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProfileDetailsRequest> {
        override fun createFromParcel(parcel: Parcel): ProfileDetailsRequest {
            return ProfileDetailsRequest(parcel)
        }

        override fun newArray(size: Int): Array<ProfileDetailsRequest?> {
            return arrayOfNulls(size)
        }
    }
}
