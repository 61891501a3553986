/*
 * Wraps an optional SubscriptionPlanData under the JSON key "data" and makes it Parcelable, so it
 * can be passed between Android components. writeToParcel writes a presence int and then hands off
 * to the nested object's own writeToParcel. CREATOR reads that int back and then hands off to
 * SubscriptionPlanData.CREATOR, so the two sides must keep the same order.
 */
package com.nordavex.core.network.dto.subscription

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SubscriptionPlanConfigData(
    @SerializedName("data")
    val data: SubscriptionPlanData? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A leading int flag marks whether the nested data is present
        if (data == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            data.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionPlanConfigData> {
        override fun createFromParcel(parcel: Parcel): SubscriptionPlanConfigData {
            // A zero flag gives null data. Any other value, such as the 1 written above, lets the
            // nested creator read the fields that follow.
            return SubscriptionPlanConfigData(
                if (parcel.readInt() == 0) null else SubscriptionPlanData.CREATOR.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<SubscriptionPlanConfigData?> {
            return arrayOfNulls(size)
        }
    }
}
