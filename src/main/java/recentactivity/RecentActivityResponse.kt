/*
 * Wraps a list of activity entries with a status code and message.
 */
package recentactivity

data class RecentActivityResponse(
    val code: Int? = null,
    val data: List<RecentActivityData>? = null,
    val message: String? = null
)
