/*
 * Parcelable holder for email, phone, KYC number and remaining attempts, each mapped to a Gson
 * name; kycIdType has no SerializedName annotation and defaults to KycIdType.OTHER.
 */
package com.nordavex.core.network.dto.userprofile.kyc

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class DorlaDexDetails(
    @SerializedName("email")
    var email: String? = null,

    @SerializedName("phone")
    var phone: String? = null,

    @SerializedName("kycNumber")
    var kycNumber: String? = null,

    @SerializedName("remainingAttempts")
    var remainingAttempts: Int? = null,
    var kycIdType: KycIdType = KycIdType.OTHER
) : Parcelable
