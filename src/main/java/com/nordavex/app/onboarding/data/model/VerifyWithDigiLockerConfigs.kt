/*
 * Gson model that wraps a VerifyWithDigiLockerData read from the JSON key "data", left null when
 * that key is absent.
 */
package com.nordavex.app.onboarding.data.model

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class VerifyWithDigiLockerConfigs(@SerializedName("data") var data: VerifyWithDigiLockerData? = null)
