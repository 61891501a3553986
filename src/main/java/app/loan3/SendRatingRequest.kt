/*
 * Rating payload without SerializedName annotations, so JSON keys match the property names.
 */
package app.loan3

data class SendRatingRequest(
    val source: String?,
    val interaction: Boolean,
    val review: String?,
    val ratings: String?
)
