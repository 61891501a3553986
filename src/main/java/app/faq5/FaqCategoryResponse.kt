/*
 * Wraps a Raw value that defaults to a fresh Raw instance rather than null.
 */
package app.faq5

data class FaqCategoryResponse(
        val raws: Raw? = Raw()
) {
    override fun toString(): String {
        return "FaqCategoryResponse(raws=$raws)"
    }
}
