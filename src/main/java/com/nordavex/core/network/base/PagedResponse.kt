package com.nordavex.core.network.base

import com.google.gson.annotations.SerializedName

/**
 * List envelope of the paged BFF endpoints: the page's items under "data".
 */
data class PagedResponse<out T>(
    @SerializedName("data") val data: List<T>? = null
)
