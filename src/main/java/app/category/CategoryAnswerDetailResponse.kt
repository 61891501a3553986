/*
 * Wraps a response: a code, one answer's content and a message, all nullable.
 */
package app.category

data class CategoryAnswerDetailResponse(
    val code: Int? = null,
    val data: CategoryAnswerContent? = null,
    val message: String? = null
)
