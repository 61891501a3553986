package app.interview

import wi.b_2

/**
 * data may be null or an empty list; the two are not merged.
 */
data class Instructions(
    @b_2("title") val title: String? = null,
    @b_2("test_timing") val testTiming: String? = null,
    @b_2("data") val data: List<InstructionsData>? = null
)
