/*
 * Sends ticket requests through the API returned by StgApiHolder.getStgApi(). It can fetch
 * tickets, one ticket's details or tickets by status, and it can create tickets with or without a
 * file, keyed by an item map id or an activity id. Every method enqueues its call asynchronously
 * in a ResponseCallback, along with the caller's requestCode and the one listener given at
 * construction. One listener therefore receives every result, and the request code travels with
 * each call.
 */
package norsazo

import ticket.TicketResponseForStatus
import app.tickets.CreatedTicketResponse
import app.tickets.GetTicketsResponse
import app.tickets.TicketDetailedResponse
import app.network.ResponseCallback
import app.network.StgApiHolder
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call

/**
 * The listener is typed Any and cast for each call. Generics are erased, so each cast is unchecked
 * and no type test happens at the cast itself.
 */
class NorsaZoRepository(private var callback: ResponseCallback.ResponseListener<Any>) {

    fun getTicketsData(requestCode: Int) {
        val call: Call<GetTicketsResponse> = StgApiHolder.getStgApi().getNorsaZoData()
        call.enqueue(ResponseCallback(requestCode, callback as ResponseCallback.ResponseListener<GetTicketsResponse>))
    }

    fun getTicketsDetails(requestCode: Int, ticketId : String) {
        val call: Call<TicketDetailedResponse> = StgApiHolder.getStgApi().getFaqTicketDetails(ticketId)
        call.enqueue(ResponseCallback(requestCode, callback as ResponseCallback.ResponseListener<TicketDetailedResponse>))
    }

    fun getTicketDetailsByStatus(requestCode: Int, status: String) {
        val call: Call<TicketResponseForStatus> = StgApiHolder.getStgApi().getFaqTicketDetailsByStatus(status)
        call.enqueue(ResponseCallback(requestCode, callback as ResponseCallback.ResponseListener<TicketResponseForStatus>))
    }

    /**
     * The caller builds the whole multipart body, file included; this method only sends it.
     */
    fun raiseTicketWithFile(requestBody : RequestBody, requestCode: Int) {
        val call: Call<CreatedTicketResponse> = StgApiHolder.getStgApi().createFaqTicketWithFile(requestBody)
        call.enqueue(ResponseCallback(requestCode, callback as ResponseCallback.ResponseListener<CreatedTicketResponse>))
    }

    fun raiseTicketWithoutFile(
        itemMapId: Int,
        sub: String,
        desc: String,
        requestCode: Int
    ) {
        // Each argument becomes a plain form field, and itemMapId is written in decimal, so 42 is
        // sent as the text 42.
        val call: Call<CreatedTicketResponse> =
            StgApiHolder.getStgApi().createFaqTicketWithoutFile(
                MultipartBody.Part.createFormData("item_map_id", itemMapId.toString()),
                MultipartBody.Part.createFormData("subject", sub),
                MultipartBody.Part.createFormData("description", desc)
            )
        call.enqueue(ResponseCallback(requestCode, callback as ResponseCallback.ResponseListener<CreatedTicketResponse>))
    }

    fun raiseTicketWithoutFileActivity(
        activityId: Int,
        sub: String,
        desc: String,
        requestCode: Int
    ) {
        // Uses the same three-field form as raiseTicketWithoutFile, but the id goes under
        // activity_id instead of item_map_id.
        val call: Call<CreatedTicketResponse> =
            StgApiHolder.getStgApi().createFaqTicketWithoutFileActivity(
                MultipartBody.Part.createFormData("activity_id", activityId.toString()),
                MultipartBody.Part.createFormData("subject", sub),
                MultipartBody.Part.createFormData("description", desc)
            )
        call.enqueue(ResponseCallback(requestCode, callback as ResponseCallback.ResponseListener<CreatedTicketResponse>))
    }

    fun raiseTicketWithFileActivity(
        requestBody : RequestBody, requestCode: Int) {
       val call: Call<CreatedTicketResponse> = StgApiHolder.getStgApi().createFaqTicketWithFileActivity(requestBody)
        call.enqueue(ResponseCallback(requestCode, callback as ResponseCallback.ResponseListener<CreatedTicketResponse>))
    }

}
