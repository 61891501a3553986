package com.nordavex.app.updatealternatenumber

import wi.b_2

data class OtpResponse(
    @b_2("raws")
    val raws: Raws
) {
    /**
     * successMessage and successTag are non-null, while the error fields and message may be null,
     * so every Raws carries the success pair.
     */
    data class Raws(
        @b_2("publish")
        val publish: Publish,
        @b_2("success_message")
        val successMessage: String,
        @b_2("success_tag")
        val successTag: String,
        @b_2("error_message")
        val errorMessage: String?,
        @b_2("message")
        val message: String?,
        @b_2("error_tag")
        val errorTag: String?
    ) {
        data class Publish(
            @b_2("developer")
            val developer: String,
            @b_2("version")
            val version: String
        )
    }

}
