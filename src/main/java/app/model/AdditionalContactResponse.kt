/*
 * Models a nested JSON reply read by Gson: the root wraps raws, which holds a payload, publisher
 * details, a status and a success message. Every field except status is nullable, so callers reach
 * dataset through null checks on raws and data.
 */
package app.model

import com.google.gson.annotations.SerializedName

data class AdditionalContactResponse(
    @SerializedName("raws")
    val raws: Raws?
) {
    data class Raws(
        @SerializedName("data")
        val data: Data?,
        @SerializedName("publish")
        val publish: Publish?,
        @SerializedName("status")
        val status: Status,
        @SerializedName("success_message")
        val successMessage: String?
    ) {
        data class Data(
            @SerializedName("dataset")
            val dataset: Dataset?,
            @SerializedName("success_tag")
            val successTag: String?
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

        /**
         * Raws declares this as non-null, unlike its siblings, yet its only field, the error
         * message, may still be null.
         */
        data class Status(
            @SerializedName("error_message")
            val errorMessage: String?
        )
    }
}
