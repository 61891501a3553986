/*
 * Wraps one answer payload with a response code and message, all nullable.
 */
package api.faq.model

data class MaqAnswerResponse(
    val code: Int? = null,
    val message: String? = null,
    val data: MaqAnswerContent? = null
)
