/*
 * Describes, for Gson, the JSON reply to a set-password request, with its payload nested under the
 * "raws" key. Every property is nullable, so a missing key reads as null and callers must
 * null-check each level.
 */
package app.password

import com.google.gson.annotations.SerializedName

data class SetPasswordModel(
    @SerializedName("raws")
    val raws: Raws?
) {
    /**
     * errorTag is typed Any?, so Gson fills it with whatever JSON shape arrives. message is the
     * only var, so it can be changed after parsing.
     */
    data class Raws(
        @SerializedName("error_message")
        val errorMessage: String?,
        @SerializedName("error_tag")
        val errorTag: Any?,
        @SerializedName("publish")
        val publish: Publish?,
        @SerializedName("status")
        val status: Status?,
        @SerializedName("success_message")
        val successMessage: String?,
        @SerializedName("message")
        var message: String?
    ) {
        data class Publish(
            @SerializedName("developer")
            val developer: String?,
            @SerializedName("version")
            val version: String?
        )

        /**
         * Its errorMessage is separate from the one on Raws, and its errorIn key is camelCase,
         * unlike the snake_case keys around it.
         */
        data class Status(
            @SerializedName("errorIn")
            val errorIn: String?,
            @SerializedName("error_message")
            val errorMessage: String?
        )
    }
}
