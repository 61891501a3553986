package norsazo

import com.nordavex.app.help.newfaq.recent_tickets.model.TicketResponseForStatus
import com.nordavex.app.help.newfaq.tickets.model.CreatedTicketResponse
import com.nordavex.app.help.newfaq.tickets.model.GetTicketsResponse
import com.nordavex.app.help.newfaq.tickets.model.TicketDetailedResponse
import network.RetrofitCallbacks
import app.network.StgApiHolder
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call

/**
 * One callback serves every request, so it receives several response types; requestCode is the
 * only way it tells them apart.
 */
class NorsaZoRepository(private var callback: RetrofitCallbacks.Callback<Any>) {

    fun getTicketsData(requestCode: Int) {
        val call: Call<GetTicketsResponse> = StgApiHolder.instance.stgApi.getNorsaZoData()
        // The cast is unchecked because generic types are erased, so it never fails here; the
        // callback must expect GetTicketsResponse for this requestCode.
        call.enqueue(RetrofitCallbacks(requestCode, callback as RetrofitCallbacks.Callback<GetTicketsResponse>))
    }

    fun getTicketsDetails(requestCode: Int, ticketId : String) {
        val call: Call<TicketDetailedResponse> = StgApiHolder.instance.stgApi.getFaqTicketDetails(ticketId)
        call.enqueue(RetrofitCallbacks(requestCode, callback as RetrofitCallbacks.Callback<TicketDetailedResponse>))
    }

    fun getTicketDetailsByStatus(requestCode: Int, status: String) {
        val call: Call<TicketResponseForStatus> = StgApiHolder.instance.stgApi.getFaqTicketDetailsByStatus(status)
        call.enqueue(RetrofitCallbacks(requestCode, callback as RetrofitCallbacks.Callback<TicketResponseForStatus>))
    }

    /**
     * The caller builds requestBody, including the file part and any form fields.
     */
    fun raiseTicketWithFile(requestBody : RequestBody, requestCode: Int) {
        val call: Call<CreatedTicketResponse> = StgApiHolder.instance.stgApi.createFaqTicketWithFile(requestBody)
        call.enqueue(RetrofitCallbacks(requestCode, callback as RetrofitCallbacks.Callback<CreatedTicketResponse>))
    }

    fun raiseTicketWithoutFile(
        itemMapId: Int,
        sub: String,
        desc: String,
        requestCode: Int
    ) {
        val call: Call<CreatedTicketResponse> =
            StgApiHolder.instance.stgApi.createFaqTicketWithoutFile(
                MultipartBody.Part.createFormData("item_map_id", itemMapId.toString()),
                MultipartBody.Part.createFormData("subject", sub),
                MultipartBody.Part.createFormData("description", desc)
            )
        call.enqueue(RetrofitCallbacks(requestCode, callback as RetrofitCallbacks.Callback<CreatedTicketResponse>))
    }

    /**
     * Same as raiseTicketWithoutFile, but the ticket is keyed by activity_id instead of
     * item_map_id.
     */
    fun raiseTicketWithoutFileActivity(
        activityId: Int,
        sub: String,
        desc: String,
        requestCode: Int
    ) {
        val call: Call<CreatedTicketResponse> =
            StgApiHolder.instance.stgApi.createFaqTicketWithoutFileActivity(
                MultipartBody.Part.createFormData("activity_id", activityId.toString()),
                MultipartBody.Part.createFormData("subject", sub),
                MultipartBody.Part.createFormData("description", desc)
            )
        call.enqueue(RetrofitCallbacks(requestCode, callback as RetrofitCallbacks.Callback<CreatedTicketResponse>))
    }

    fun raiseTicketWithFileActivity(
        requestBody : RequestBody, requestCode: Int) {
       val call: Call<CreatedTicketResponse> = StgApiHolder.instance.stgApi.createFaqTicketWithFileActivity(requestBody)
        call.enqueue(RetrofitCallbacks(requestCode, callback as RetrofitCallbacks.Callback<CreatedTicketResponse>))
    }

}
