/*
 * Response wrapper with a status code, a Data payload and a message; every field defaults to null.
 */
package app.faq.feedbackmodels

data class GeneralFeedbackResponse(
    val code: Int? = null,
    val data: Data? = null,
    val message: String? = null
)
