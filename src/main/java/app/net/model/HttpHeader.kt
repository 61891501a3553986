package app.net.model

import wi.b_2

/**
 * Data-class equality compares name and value exactly, so header name case matters.
 */
data class HttpHeader(
    @field:b_2("name")
    val name: String,
    @field:b_2("value")
    val value: String
)
