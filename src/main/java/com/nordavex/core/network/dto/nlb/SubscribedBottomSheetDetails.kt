/*
 * Maps the banner's bottom sheet settings from JSON via Gson and parcels them. The nullable
 * Boolean takes two ints, presence then value. Each string is written as it is, because
 * Parcel.writeString carries null itself. The creator must read the same six values in the same
 * order.
 */
package com.nordavex.core.network.dto.nlb

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class SubscribedBottomSheetDetails(
    @SerializedName("bottomSheetVisible")
    val bottomSheetVisible: Boolean? = null,

    @SerializedName("bannerImage")
    val bannerImage: String? = null,

    @SerializedName("bannerHeading")
    val bannerHeading: String? = null,

    @SerializedName("buttonText")
    val buttonText: String? = null,

    @SerializedName("ctaRedirectionUrl")
    val ctaRedirectionUrl: String? = null,

    @SerializedName("planName")
    val planName: String? = null
) : Parcelable {
    override fun toString(): String {
        // Lists all six properties in declaration order, in the same shape as a data class's
        // generated toString.
        return "SubscribedBottomSheetDetails(bottomSheetVisible=$bottomSheetVisible, bannerImage=$bannerImage, bannerHeading=$bannerHeading, buttonText=$buttonText, ctaRedirectionUrl=$ctaRedirectionUrl, planName=$planName)"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscribedBottomSheetDetails> = BottomSheetDetailsCreator()
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Encodes three states: null gives 0, true gives 1 then 1, and false gives 1 then 0.
        if (bottomSheetVisible == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (bottomSheetVisible) 1 else 0)
        }
        dest.writeString(bannerImage)
        dest.writeString(bannerHeading)
        dest.writeString(buttonText)
        dest.writeString(ctaRedirectionUrl)
        dest.writeString(planName)
    }

    class BottomSheetDetailsCreator : Parcelable.Creator<SubscribedBottomSheetDetails> {
        override fun createFromParcel(parcel: Parcel): SubscribedBottomSheetDetails {
            // Named arguments are evaluated in the order they are written here, not in parameter
            // order. These reads therefore run top to bottom and must follow writeToParcel's
            // sequence.
            return SubscribedBottomSheetDetails(
                bottomSheetVisible = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                bannerImage = parcel.readString(),
                bannerHeading = parcel.readString(),
                buttonText = parcel.readString(),
                ctaRedirectionUrl = parcel.readString(),
                planName = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<SubscribedBottomSheetDetails?> {
            return arrayOfNulls(size)
        }
    }
}
