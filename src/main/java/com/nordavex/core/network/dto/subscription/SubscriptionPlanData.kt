/*
 * Holds the subscription banner settings that Gson reads from snake_case keys, and flattens them
 * into a Parcel. writeToParcel and CREATOR.createFromParcel must walk the fields in the same
 * order: variantType, the two flagged booleans, then the two URL strings. If either side is
 * reordered, every later read lands on the wrong value. Both booleans are nullable, so each is
 * written as a flag plus a value.
 */
package com.nordavex.core.network.dto.subscription

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SubscriptionPlanData(
    @SerializedName("variant_type")
    val variantType: String? = null,
    @SerializedName("is_subscription_banner_visible")
    val isSubscriptionBannerVisible: Boolean? = false,
    @SerializedName("show_home_fa_subscription_banner")
    val showHomeFaSubscriptionBanner: Boolean? = false,
    @SerializedName("home_fa_subscription_banner_url")
    val homeFaSubscriptionBannerUrl : String? = null,
    @SerializedName("home_fa_winner_details_subscription_banner_url")
    val homeFaWinnerDetailsSubscriptionBannerUrl : String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Parcel.writeString accepts null, so the strings need no presence flag of their own.
        parcel.writeString(variantType)
        // Nullable booleans are written as a presence flag followed by the value
        if (isSubscriptionBannerVisible == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // true writes 1 then 1, and false writes 1 then 0. null writes only a single 0, so a
            // null value takes one int and a present value takes two.
            parcel.writeInt(if (isSubscriptionBannerVisible) 1 else 0)
        }
        if (showHomeFaSubscriptionBanner == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showHomeFaSubscriptionBanner) 1 else 0)
        }
        parcel.writeString(homeFaSubscriptionBannerUrl)
        parcel.writeString(homeFaWinnerDetailsSubscriptionBannerUrl)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Lists every constructor property in declaration order, so it matches the field order used in
     * the parcel.
     */
    override fun toString(): String {
        return "SubscriptionPlanData(variantType=$variantType, isSubscriptionBannerVisible=$isSubscriptionBannerVisible, showHomeFaSubscriptionBanner=$showHomeFaSubscriptionBanner, homeFaSubscriptionBannerUrl=$homeFaSubscriptionBannerUrl, homeFaWinnerDetailsSubscriptionBannerUrl=$homeFaWinnerDetailsSubscriptionBannerUrl)"
    }


    companion object CREATOR : Parcelable.Creator<SubscriptionPlanData> {
        override fun createFromParcel(parcel: Parcel): SubscriptionPlanData {
            // Kotlin evaluates arguments left to right, so the reads follow the write order. The
            // inner readInt runs only when the flag is nonzero, which matches the single int
            // written for null.
            return SubscriptionPlanData(
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
            )
        }

        /**
         * Gives an array of the requested size with every slot null, as Parcelable.Creator
         * expects.
         */
        override fun newArray(size: Int): Array<SubscriptionPlanData?> {
            return arrayOfNulls(size)
        }
    }
}
