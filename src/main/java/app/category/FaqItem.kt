/*
 * One FAQ question with an id and a title, both optional.
 */
package app.category

data class FaqItem(
    val id: Int? = null,
    val title: String? = null
)
