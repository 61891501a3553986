package app.interview

import wi.b_2

/**
 * Property text is bound to key "test_instruction".
 */
data class InstructionsData(
    @b_2("test_instruction") val text: String? = null
)
