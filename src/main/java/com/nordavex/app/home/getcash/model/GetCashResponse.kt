package com.nordavex.app.home.getcash.model

import app.network.ApiErrorResponse
import com.google.gson.annotations.SerializedName

/**
 * A loan document's address (sanction letter, key fact statement or loan agreement) under
 * data.link; message and errors as every thinlayer answer carries them.
 */
data class GetCashResponse(
    @SerializedName("data") val data: Data? = null
) : ApiErrorResponse() {
    data class Data(
        @SerializedName("link") val link: String? = null
    )
}
