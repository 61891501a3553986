/*
 * Gson-mapped charge option with an enable flag, display texts, an image address and a profession
 * id list; any key missing from the JSON stays null.
 */
package com.nordavex.core.network.dto.autopay

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class ChargeDetails(
    @SerializedName("isEnabled")
    val isEnabled: Boolean? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("subTitle")
    val subTitle: String? = null,

    @SerializedName("imageUrl")
    val imageUrl: String? = null,

    @SerializedName("professionIds")
    val professionIds: List<Int>? = null,
)
