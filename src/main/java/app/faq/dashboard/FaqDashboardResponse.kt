/*
 * Wraps the dashboard data with a numeric code and a message, each nullable.
 */
package app.faq.dashboard

data class FaqDashboardResponse(
    val code: Int? = null,
    val data: FaqDashboardData? = null,
    val message: String? = null
)
