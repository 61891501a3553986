/*
 * Carries optional banner details that Gson reads from a "data" key, and passes them through an
 * Android Parcel. The parcel layout is an int flag followed, only when the flag is 1, by the
 * details' own parcel form. The Parcel constructor must read in the same order that writeToParcel
 * writes.
 */
package com.nordavex.app.subscription.subscriptionBanner.data.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.nordavex.core.network.dto.nlb.SubscriptionBannerDetails as SubscriptionBannerData

data class SubscriptionBannerInfoModel(
    @SerializedName("data")
    val data: SubscriptionBannerData? = null
) : Parcelable {
    /**
     * A flag of 0 gives null data; any other flag reads the details from the parcel.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else SubscriptionBannerData.CREATOR.createFromParcel(parcel)
    )

    // Writes a presence flag, then the data itself when present
    override fun writeToParcel(parcel: Parcel, flags: Int) {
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

    companion object CREATOR : Parcelable.Creator<SubscriptionBannerInfoModel> {
        override fun createFromParcel(parcel: Parcel): SubscriptionBannerInfoModel {
            return SubscriptionBannerInfoModel(parcel)
        }

        override fun newArray(size: Int): Array<SubscriptionBannerInfoModel?> {
            return arrayOfNulls(size)
        }
    }

}
