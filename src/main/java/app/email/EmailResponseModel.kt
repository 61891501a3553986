package app.email

import wi.b_2

/**
 * Each nesting level mirrors one JSON object: raws, data, dataset, then email. Every level is
 * nullable, so read the email through safe calls.
 */
data class EmailResponseModel(@b_2("raws") var raws: Raws?) {

    data class Raws(
        @b_2("data") var data: Data?,
        @b_2("error_message") var errorMessage: String?,
        @b_2("success_message") var successMessage: String?
    ) {

        override fun toString(): String {
            return """Raws(data=$data, errorMessage=$errorMessage, successMessage=${successMessage})"""
        }

        data class Data(@b_2("dataset") var dataset: Dataset?) {

            override fun toString(): String {
                return """Data(dataset=${dataset})"""
            }

            data class Dataset(@b_2("email") var email: String?) {

                override fun toString(): String {
                    return """Dataset(email=$email)"""
                }
            }

        }
    }


}
