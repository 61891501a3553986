/*
 * Gson model for instructions: a title, test_timing text and a list of InstructionsData entries.
 */
package app.interview

import com.google.gson.annotations.SerializedName

data class Instructions(
    @SerializedName("title") val title: String? = null,
    @SerializedName("test_timing") val testTiming: String? = null,
    @SerializedName("data") val data: List<InstructionsData>? = null
)
