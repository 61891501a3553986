/*
 * Gson model of a category-selection response: one nullable raws object holding a data list,
 * publish metadata, and success and error messages. Any field missing from the JSON stays null.
 */
package com.nordavex.app.studenttosalariedcc

import com.google.gson.annotations.SerializedName

data class StsCategorySelectResponse(
    @SerializedName("raws") val raws: Raws?
) {
    /**
     * The elements of data are typed Any, so Gson fills them with maps, lists, strings, doubles or
     * booleans.
     */
    data class Raws(
        @SerializedName("data") val data: List<Any>?,
        @SerializedName("publish") val publish: Publish?,
        @SerializedName("success_message") val successMessage: String?,
        @SerializedName("error_message") val errorMessage: String?
    ) {
        /**
         * Publish keeps its generated toString, which is nested inside this output.
         */
        override fun toString(): String {
            return "Raws(data=$data, publish=$publish, successMessage=$successMessage, errorMessage=$errorMessage)"
        }

        data class Publish(
            @SerializedName("developer") val developer: String?,
            @SerializedName("version") val version: String?
        )
    }

    /**
     * Printed output uses the label STSCategorySelectResponse.
     */
    override fun toString(): String {
        return "STSCategorySelectResponse(raws=$raws)"
    }
}
