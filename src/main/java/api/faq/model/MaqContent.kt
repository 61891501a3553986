/*
 * Pairs a question id with its text, both nullable.
 */
package api.faq.model

data class MaqContent(
    val id: Int? = null,
    val question: String? = null
)
