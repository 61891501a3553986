/*
 * Gson-mapped config holding an optional list of integer profession values, null by default.
 */
package com.nordavex.app.common.domain.usecase

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class FeatureEnabledConfig(
    @SerializedName("professions") val professions: List<Int>? = null
)
