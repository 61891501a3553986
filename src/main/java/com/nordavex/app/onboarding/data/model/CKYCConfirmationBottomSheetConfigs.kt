/*
 * A Gson wrapper that holds the confirmation bottom sheet content under the JSON key data.
 */
package com.nordavex.app.onboarding.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class CKYCConfirmationBottomSheetConfigs(
    @SerializedName("data")
    val data: CKYCConfirmationBottomSheetData? = null,
)
