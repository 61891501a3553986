/*
 * A Gson wrapper that nests the CKYC screen content under the JSON key data.
 */
package com.nordavex.app.onboarding.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CKYCScreenConfigs(
    @SerializedName("data")
    val data: CKYCScreenData? = null,
    )
