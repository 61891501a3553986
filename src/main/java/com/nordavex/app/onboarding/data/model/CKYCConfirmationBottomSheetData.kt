/*
 * A Gson model for the confirmation bottom sheet's heading texts and two call-to-action labels.
 * Each field is a nullable String that defaults to null, so absent keys leave it null.
 */
package com.nordavex.app.onboarding.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CKYCConfirmationBottomSheetData(
    @SerializedName("title")
    val title: String? = null,

    @SerializedName("subTitle")
    val subTitle: String? = null,

    @SerializedName("primaryCTAText")
    val primaryCTAText: String? = null,

    @SerializedName("secondaryCTAText")
    val secondaryCTAText: String? = null,
)
