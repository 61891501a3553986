package app.interview

import wi.b_2

/**
 * Both fields default to null, so either may be left unset.
 */
data class ChatRequestData(
    @b_2("userMessage")
    val userMessage: String? = null,

    @b_2("source")
    val source: String? = null
)
