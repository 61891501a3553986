/*
 * Wraps one instruction line, reading the test_instruction key into text.
 */
package app.interview

import com.google.gson.annotations.SerializedName

data class InstructionsData(
    @SerializedName("test_instruction") val text: String? = null
)
