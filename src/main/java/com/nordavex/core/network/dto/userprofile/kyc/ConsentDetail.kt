/*
 * Gson model for one consent entry with a heading, a value and a numeric priority, plus a
 * completeness check.
 */
package com.nordavex.core.network.dto.userprofile.kyc

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ConsentDetail(
    @SerializedName("heading")
    val heading: String? = null,
    @SerializedName("value")
    val value: String? = null,
    @SerializedName("priority")
    val priority: Int? = null
) {
    /**
     * True only if priority is set and both heading and value are non-null and non-empty; for
     * example, an empty heading with a set value and priority 1 gives false.
     */
    fun isNotNull() = priority != null && value.isNullOrEmpty().not() && heading.isNullOrEmpty()
        .not()
}
