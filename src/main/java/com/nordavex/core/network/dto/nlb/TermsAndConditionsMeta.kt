/*
 * Carries the URLs, display text and keys for a terms-and-conditions and privacy-policy prompt,
 * filled by Gson from the named JSON keys and passed between Android components as a Parcelable.
 * Its five nullable strings are written by writeToParcel and read back by the Parcel constructor,
 * which CREATOR uses, in the same order.
 */
package com.nordavex.core.network.dto.nlb

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TermsAndConditionsMeta(
    @SerializedName("termsAndConditionsUrl")
    val termsAndConditionsUrl: String? = null,

    @SerializedName("privacyPolicyUrl")
    val privacyPolicyUrl: String? = null,

    @SerializedName("tncAndPrivacyPolicyText")
    val tncAndPrivacyPolicyText: String? = null,

    @SerializedName("termsAndConditionsKey")
    val termsAndConditionsKey: String? = null,

    @SerializedName("privacyPolicyKey")
    val privacyPolicyKey: String? = null
) : Parcelable {
    /**
     * Strings are read by position, so an order that differs from writeToParcel would silently
     * swap values rather than fail.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(termsAndConditionsUrl)
        parcel.writeString(privacyPolicyUrl)
        parcel.writeString(tncAndPrivacyPolicyText)
        parcel.writeString(termsAndConditionsKey)
        parcel.writeString(privacyPolicyKey)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TermsAndConditionsMeta> {
        override fun createFromParcel(parcel: Parcel): TermsAndConditionsMeta {
            return TermsAndConditionsMeta(parcel)
        }

        override fun newArray(size: Int): Array<TermsAndConditionsMeta?> {
            return arrayOfNulls(size)
        }
    }
}
