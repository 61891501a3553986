package app.faq.dashboard

data class FaqDashboardResponse(
    val code: Int? = null,
    val data: DashboardData2? = null,
    val message: String? = null
)
