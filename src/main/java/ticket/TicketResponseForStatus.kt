/*
 * Gson model for one page of tickets; every field defaults to null, so keys missing from the JSON
 * stay null.
 */
package ticket

import app.tickets.TicketData
import com.google.gson.annotations.SerializedName

data class TicketResponseForStatus(
    val code: Int? = null,
    val data: List<TicketData>? = null,
    val message: String? = null,
    @SerializedName("current_page")
    val currentPage: Int? = null,
    @SerializedName("per_page")
    val perPage: Int? = null,
    @SerializedName("total_count")
    val totalCount: Int? = null
)
