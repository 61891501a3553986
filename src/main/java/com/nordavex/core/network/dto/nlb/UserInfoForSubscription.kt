/*
 * Holds two optional user flags, filled by Gson from JSON and passed between Android components as
 * a Parcelable. writeToParcel stores each flag as a presence int, then the value int when present,
 * and the Parcel constructor reads them back in the same order through CREATOR.
 */
package com.nordavex.core.network.dto.nlb

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class UserInfoForSubscription(
    @SerializedName("isFTB")
    var isFTB: Boolean? = null,

    @SerializedName("isUserOverDue")
    var isUserOverDue: Boolean? = null
) : Parcelable {
    // Nullable values are stored as a presence flag followed by the value itself.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying to a local lets the null check smart-cast. For example, null writes only 0 and
        // true writes 1 then 1, so a null flag takes one int and a set flag two.
        val isFTB = isFTB
        if (isFTB == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isFTB) 1 else 0)
        }
        val isUserOverDue = isUserOverDue
        if (isUserOverDue == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isUserOverDue) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserInfoForSubscription> {
        override fun createFromParcel(parcel: Parcel): UserInfoForSubscription {
            return UserInfoForSubscription(parcel)
        }

        override fun newArray(size: Int): Array<UserInfoForSubscription?> {
            return arrayOfNulls(size)
        }
    }
}
