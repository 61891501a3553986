/*
 * Describes for Gson the JSON body of a response: a nested raws object that carries a dataset with
 * ic and stepNext, publish details, a success message and a status holding an error message.
 */
package app.model

import com.google.gson.annotations.SerializedName

/**
 * Every property at every level is nullable, so callers must null-check raws, data and dataset
 * before reading ic or stepNext; Gson leaves any missing key null.
 */
data class ResidenceResponse(
    @SerializedName("raws")
    val raws: Raws?
) {
    data class Raws(
        @SerializedName("data")
        val `data`: Data?,
        @SerializedName("publish")
        val publish: Publish?,
        @SerializedName("success_message")
        val successMessage: String?,
        @SerializedName("status")
        val status: Status?
    ) {
        /**
         * successTag is typed Any?, so Gson fills it with whatever JSON value arrives: a string, a
         * Double for any number, or a map for an object.
         */
        data class Data(
            @SerializedName("dataset")
            val dataset: Dataset?,
            @SerializedName("success_tag")
            val successTag: Any?
        ) {
            data class Dataset(
                @SerializedName("ic")
                val ic: Int?,
                @SerializedName("step_next")
                val stepNext: String?
            )
        }

        data class Publish(
            @SerializedName("developer")
            val developer: String?,
            @SerializedName("version")
            val version: String?
        )

        data class Status(
            @SerializedName("error_message")
            val errorMessage: String?
        )
    }
}
