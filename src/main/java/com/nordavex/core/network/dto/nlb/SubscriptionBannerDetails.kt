/*
 * Holds subscription-banner data that Gson fills from the JSON keys named in @SerializedName, and
 * passes it between Android components as a Parcelable. writeToParcel writes the six fields in
 * declaration order. The Parcel constructor, reached through CREATOR.createFromParcel, reads them
 * back in exactly that order, so adding or reordering a field means changing both sides together.
 * The nested bottom-sheet object is written by its own writeToParcel and rebuilt by its own
 * CREATOR.
 */
package com.nordavex.core.network.dto.nlb

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import com.nordavex.core.network.dto.nlb.SubscribedBottomSheetDetails as BottomSheetDetails

/**
 * isVisible reads the JSON key bottomSheetVisible and bottomSheetDetails reads
 * subscriptionBannerDetails, so renaming these properties leaves the JSON format unchanged.
 */
data class SubscriptionBannerDetails(
    @SerializedName("amount")
    var amount: String? = null,

    @SerializedName("subscriptionUrl")
    var subscriptionUrl: String? = null,

    @SerializedName("knowMoreUrl")
    var knowMoreUrl: String? = null,

    @SerializedName("consentVisible")
    var isConsentVisible: Boolean? = null,

    @SerializedName("bottomSheetVisible")
    var isVisible: Boolean? = null,

    @SerializedName("subscriptionBannerDetails")
    var bottomSheetDetails: BottomSheetDetails? = null,
) : Parcelable {
    // Nullable values are stored as a presence flag followed by the value itself.
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() != 0) BottomSheetDetails.CREATOR.createFromParcel(parcel) else null
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(amount)
        parcel.writeString(subscriptionUrl)
        parcel.writeString(knowMoreUrl)
        // Copying the property to a local lets the null check smart-cast. A null value writes one
        // int 0, while false writes 1 then 0, so the reader must consume the flag before deciding
        // whether a second int follows.
        val isConsentVisible = isConsentVisible
        if (isConsentVisible == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isConsentVisible) 1 else 0)
        }
        val isVisible = isVisible
        if (isVisible == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isVisible) 1 else 0)
        }
        val bottomSheetDetails = bottomSheetDetails
        if (bottomSheetDetails == null) {
            parcel.writeInt(0)
        } else {
            // The nested object's data comes straight after this flag in the same parcel, where
            // the constructor hands it to BottomSheetDetails.CREATOR.
            parcel.writeInt(1)
            bottomSheetDetails.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubscriptionBannerDetails> {
        override fun createFromParcel(parcel: Parcel): SubscriptionBannerDetails {
            return SubscriptionBannerDetails(parcel)
        }

        override fun newArray(size: Int): Array<SubscriptionBannerDetails?> {
            return arrayOfNulls(size)
        }
    }
}
