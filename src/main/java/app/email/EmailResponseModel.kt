/*
 * Gson response model that nests an optional email under raws, data and dataset, next to error and
 * success message strings. Every level is nullable, so a missing JSON key leaves that level null.
 */
package app.email

import com.google.gson.annotations.SerializedName

data class EmailResponseModel(@SerializedName("raws") var raws: Raws?) {

    data class Raws(
        @SerializedName("data") var data: Data?,
        @SerializedName("error_message") var errorMessage: String?,
        @SerializedName("success_message") var successMessage: String?
    ) {

        override fun toString(): String {
            return """Raws(data=$data, errorMessage=$errorMessage, successMessage=${successMessage})"""
        }

        data class Data(@SerializedName("dataset") var dataset: Dataset?) {

            override fun toString(): String {
                return """Data(dataset=${dataset})"""
            }

            /**
             * Reading the email needs null-safe access through raws, data and dataset, because any
             * of the three can be absent.
             */
            data class Dataset(@SerializedName("email") var email: String?) {

                override fun toString(): String {
                    return """Dataset(email=$email)"""
                }
            }

        }
    }


}
