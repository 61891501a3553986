package app.model

import wi.b_2

data class AdditionalContactResponse(
    @b_2("raws")
    val raws: Raws?
) {
    /**
     * Status is the only non-nullable field here; data, publish and successMessage may each be
     * absent.
     */
    data class Raws(
        @b_2("data")
        val data: Data?,
        @b_2("publish")
        val publish: Publish?,
        @b_2("status")
        val status: Status,
        @b_2("success_message")
        val successMessage: String?
    ) {
        data class Data(
            @b_2("dataset")
            val dataset: Dataset?,
            @b_2("success_tag")
            val successTag: String?
        ) {
            /**
             * Both values are nullable, so reaching stepNext needs null checks on raws, data and
             * dataset first.
             */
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
