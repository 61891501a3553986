/*
 * Request body carrying only the source string for a rating call.
 */
package app.loan3

data class RatingRequest(val source: String) {
    override fun toString(): String {
        return "RatingRequest(source=$source)"
    }
}
