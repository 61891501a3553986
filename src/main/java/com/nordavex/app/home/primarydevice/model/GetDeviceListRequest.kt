/*
 * Holds the two values sent to ask for the device list, mapped to pass_key and user_id for Gson,
 * and can be passed between Android components in a Parcel.
 */
package com.nordavex.app.home.primarydevice.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class GetDeviceListRequest(
	@SerializedName("pass_key")
	val passKey: String?,
	@SerializedName("user_id")
	val userId: String?
):Parcelable {

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<GetDeviceListRequest> = GetDeviceListRequestCreator()
	}

	override fun toString(): String {
		return "GetDeviceListRequest(passKey=$passKey, userId=$userId)"
	}

	override fun describeContents(): Int {
		return 0
	}

	override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GetDeviceListRequest) return false

        if (passKey != other.passKey) return false
        if (userId != other.userId) return false

        return true
    }

	override fun hashCode(): Int {
        // For passKey null and userId "a" this gives 31 * 0 + 97 = 97.
        var result = passKey?.hashCode() ?: 0
        result = 31 * result + (userId?.hashCode() ?: 0)
        return result
    }

	override fun writeToParcel(
		out: Parcel,
		flags: Int
	) {
		// createFromParcel reads the two strings in this same order, so swapping either side would
		// exchange the values.
		out.writeString(passKey)
		out.writeString(userId)
	}

	class GetDeviceListRequestCreator : Parcelable.Creator<GetDeviceListRequest> {
		override fun createFromParcel(parcel: Parcel): GetDeviceListRequest { return GetDeviceListRequest( parcel.readString(), parcel.readString() )
		}

		override fun newArray(size: Int): Array<GetDeviceListRequest?> { return arrayOfNulls(size)
		}
	}
}
