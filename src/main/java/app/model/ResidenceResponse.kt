package app.model

import wi.b_2

/**
 * Every level is nullable, so callers must null-check raws, data and dataset before reading ic or
 * stepNext.
 */
data class ResidenceResponse(
    @b_2("raws")
    val raws: Raws?
) {
    data class Raws(
        @b_2("data")
        val `data`: Data?,
        @b_2("publish")
        val publish: Publish?,
        @b_2("success_message")
        val successMessage: String?,
        @b_2("status")
        val status: Status?
    ) {
        /**
         * successTag is typed Any?, so callers must check or cast it before use.
         */
        data class Data(
            @b_2("dataset")
            val dataset: Dataset?,
            @b_2("success_tag")
            val successTag: Any?
        ) {
            data class Dataset(
                @b_2("ic")
                val ic: Int?,
                @b_2("step_next")
                val stepNext: String?
            )
        }

        data class Publish(
            @b_2("developer")
            val developer: String?,
            @b_2("version")
            val version: String?
        )

        data class Status(
            @b_2("error_message")
            val errorMessage: String?
        )
    }
}
