package app.tickets

import com.google.gson.annotations.SerializedName

/**
 * Every group defaults to null.
 */
data class AllTicketData(
    @SerializedName("Awaiting Response")
    val awaitingResponse: List<TicketData>? = null,
    @SerializedName("New")
    val `new`: List<TicketData>? = null,
    @SerializedName("Open")
    val `open`: List<TicketData>? = null,
    @SerializedName("Pending")
    val pending: List<TicketData>? = null,
    @SerializedName("Resolved")
    val resolved: List<TicketData>? = null,
    @SerializedName("Closed")
    val closed: List<TicketData>? = null
)
