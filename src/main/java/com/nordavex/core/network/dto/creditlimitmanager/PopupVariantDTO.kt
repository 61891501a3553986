/*
 * Gson-mapped popup variant string, left null when the JSON lacks it.
 */
package com.nordavex.core.network.dto.creditlimitmanager

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class PopupVariantDTO(
    @SerializedName("variant") val variant: String? = null,
)
