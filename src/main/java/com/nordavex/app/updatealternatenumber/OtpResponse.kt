/*
 * Models the JSON body returned for an OTP request. Gson maps the top-level "raws" object into the
 * nested Raws, which holds a Publish block along with the success and error texts.
 */
package com.nordavex.app.updatealternatenumber

import com.google.gson.annotations.SerializedName

data class OtpResponse(
    @SerializedName("raws")
    val raws: Raws
) {
    data class Raws(
        @SerializedName("publish")
        val publish: Publish,
        @SerializedName("success_message")
        val successMessage: String,
        @SerializedName("success_tag")
        val successTag: String,
        @SerializedName("error_message")
        val errorMessage: String?,
        @SerializedName("message")
        val message: String?,
        @SerializedName("error_tag")
        val errorTag: String?
    ) {
        data class Publish(
            @SerializedName("developer")
            val developer: String,
            @SerializedName("version")
            val version: String
        )
    }

}
