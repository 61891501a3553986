/*
 * Holds a status code, a message and a FeedbackSuccessData payload, all nullable.
 */
package api.faq.model

data class SubmitFeedbackResponse(
    val code: Int? = null,
    val data: FeedbackSuccessData? = null,
    val message: String? = null
)
