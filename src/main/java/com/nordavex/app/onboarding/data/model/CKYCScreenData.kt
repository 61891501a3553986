/*
 * Groups the content for the mobile number and consent screens, each read from its own JSON key
 * and null when absent.
 */
package com.nordavex.app.onboarding.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class  CKYCScreenData(
    @SerializedName("enterMobileNumber")
    val enterMobileNumber: EnterMobileNumberScreenData? = null,
    @SerializedName("consent")
    val consent: ConsentScreenData? = null,
)
