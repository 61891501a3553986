/*
 * Backs the support-ticket screens: each public request posts LOADING to one SingleLiveEvent and
 * asks NorsaZoRepository for data, tagging the call with a request code. Results arrive in
 * onResponse or onFailureResponse, where the code picks which event gets SUCCESS or ERROR. The
 * codes are 189 for the ticket list, 199 for tickets by status, 193 for one ticket's details and
 * 192 for every kind of ticket creation. Creation with attachments first builds a multipart form
 * from the chosen files. There is also a helper that sends a raise-ticket analytics event.
 */
package faq4

import android.app.Application
import app.base.BaseAndroidViewModel
import app.core.resource.Resource
import app.core.resource.ResultState
import app.events2.SingleLiveEvent
import app.landing.CoreProperties
import app.tickets.CreatedTicketResponse
import app.tickets.GetTicketsResponse
import app.tickets.TicketDetailedResponse
import app.tickets.TicketsUriModel
import app.utils.KeyboardUtils
import core.compliance.AnalyticsHolder
import core.compliance.AnalyticsTracker
import com.nordavex.app.help.newfaq.tickets.dialog.MediaUploadDialog
import norsazo.NorsaZoRepository
import com.google.gson.Gson
import ticket.TicketResponseForStatus
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.Call
import retrofit2.Response

class FaqTicketViewModel(val app : Application) : BaseAndroidViewModel(app)  {

    /**
     * The repository is built with this view model, and results come back through the two
     * overrides below, keyed by the request code it was given.
     */
    private var repository : NorsaZoRepository = NorsaZoRepository(this)

    /**
     * All four creation methods post to _submittedTicketResponse, so an observer cannot tell which
     * variant produced a given result.
     */
    val _ticketsResponse : SingleLiveEvent<Resource<GetTicketsResponse>> = SingleLiveEvent()
    val _submittedTicketResponse : SingleLiveEvent<Resource<CreatedTicketResponse>> = SingleLiveEvent()
    val _ticketDetails : SingleLiveEvent<Resource<TicketDetailedResponse>> = SingleLiveEvent()
    /**
     * Unlike the others, this is a var; assigning a new event would leave observers already
     * attached to the old one receiving nothing.
     */
    var _ticketResponseForStatus : SingleLiveEvent<Resource<TicketResponseForStatus>> = SingleLiveEvent()
    /**
     * The code 189 must match the branch in onResponse and onFailureResponse, or the result is
     * never posted and the event stays LOADING.
     */
    fun getNorsaZoData(){
        _ticketsResponse.value = Resource(ResultState.LOADING, null, null)
        repository.getTicketsData(189)
    }
    /**
     * Sends the "faq_raise_ticket" event with Type and Result attributes, but only when
     * AnalyticsHolder has an SDK instance; otherwise the call does nothing.
     */
    fun logRaiseTicketMoEngageEvent(
        type: String,
        result: String
    ) {
        // application context is used for tracking
        val context = app.applicationContext
        val properties = CoreProperties()
        properties.setAttribute("Type", type)
        properties.setAttribute("Result", result)
        val instance = AnalyticsHolder.sdkInstance
        if (instance != null) {
            AnalyticsTracker.getController(instance).trackEvent(context, "faq_raise_ticket", properties)
        }
    }

    fun getFaqTicketDetailsByStatus( status : String){
        _ticketResponseForStatus.value = Resource(ResultState.LOADING, null, null)
        repository.getTicketDetailsByStatus(199 , status )
    }
    fun getFaqTicketDetailsById( id : String){
        _ticketDetails.value = Resource(ResultState.LOADING, null, null)
        repository.getTicketsDetails(193 , id)
    }

    /**
     * The variants without files pass the fields straight to the repository; the file variants
     * build a multipart body first.
     */
    fun createFaqTicketWithoutFileActivity(
        activityId: Int,
        sub : String ,
        desc : String
    ) {
        _submittedTicketResponse.value = Resource(ResultState.LOADING, null, null)
        repository.raiseTicketWithoutFileActivity(
            activityId,
            sub,
            desc,
            192
        )
    }

    fun createFaqTicketWithoutFile(
        faqId: Int,
        sub : String ,
        desc : String
    ) {
        _submittedTicketResponse.value = Resource(ResultState.LOADING, null, null)
        repository.raiseTicketWithoutFile(
            faqId,
            sub,
            desc,
            192
        )
    }

    /**
     * Passes -1 as the FAQ id so the form gets activity_id and no item_map_id.
     */
    fun createFaqTicketWithFileActivity(
        activityId: Int,
        subject: String?,
        description: String,
        listUri: List<TicketsUriModel>
    ) {
        _submittedTicketResponse.value = Resource(ResultState.LOADING, null, null)
        repository.raiseTicketWithFileActivity(
            getCreateTicketRequestBody(
                -1,
                subject,
                description,
                listUri,
                activityId,
            ),
            192
        )
    }

    /**
     * Passes -1 as the activity id, the reverse of the activity variant, so only item_map_id is
     * sent.
     */
    fun createFaqTicketWithFile(
        faqId: Int,
        subject: String?,
        description: String,
        listUri: List<TicketsUriModel>
    ) {
        _submittedTicketResponse.value = Resource(ResultState.LOADING, null, null)
        repository.raiseTicketWithFile(
            getCreateTicketRequestBody(
                faqId,
                subject,
                description,
                listUri,
                -1,
            ),
            192
        )
    }

    /**
     * -1 in either id means that part is left out. For example, faqId 12, subject null,
     * description "x", no files and activityId -1 give exactly two parts: description=x and
     * item_map_id=12. Because description is always added, the form is never empty, which
     * MultipartBody.Builder.build requires.
     */
    private fun getCreateTicketRequestBody(
        faqId: Int,
        subject: String?,
        description: String,
        listUri: List<TicketsUriModel>,
        activityId: Int
    ): RequestBody {
        val multipartBody = MultipartBody.Builder().setType(MultipartBody.FORM)
        if (subject != null) {
            multipartBody.addFormDataPart("subject", subject)
        }
        multipartBody.addFormDataPart("description", description)
        if (activityId != -1) {
            multipartBody.addFormDataPart("activity_id", activityId.toString())
        }

        if (faqId != -1)
            multipartBody.addFormDataPart("item_map_id", faqId.toString())
        for (file in listUri) {
            if (file.type == MediaUploadDialog.MediaType.IMAGE) {
                val bytes =
                    KeyboardUtils.readBytes(file.uri, app.applicationContext)
                val requestFile = bytes?.toRequestBody("image/*".toMediaTypeOrNull())
                if (requestFile != null) {
                    multipartBody.addFormDataPart(
                        "file_upload",
                        file.uri?.path?.let { File(it) }?.name,
                        requestFile
                    )
                }
            } else {
                val bytes =
                    KeyboardUtils.readBytes(file.uri, app.applicationContext)
                val requestFile = bytes?.toRequestBody("application/pdf".toMediaTypeOrNull())
                if (requestFile != null) {
                    multipartBody.addFormDataPart(
                        "file_upload",
                        file.uri?.path?.let { File(it) }?.name,
                        requestFile
                    )
                }
            }
        }

        return multipartBody.build()
    }

    /**
     * The body is cast to the type expected for the code, so a null body gives SUCCESS with null
     * data. An unlisted request code posts nothing.
     */
    override fun onResponse(call: Call<Any>, response: Response<Any>, requestCode: Int) {
        when (requestCode){
            189 ->{
                _ticketsResponse.value = Resource(ResultState.SUCCESS, response.body() as GetTicketsResponse?, null)
            }
            199 ->{
                _ticketResponseForStatus.value = Resource(ResultState.SUCCESS, response.body() as TicketResponseForStatus?, null)
            }
            192 ->{
                _submittedTicketResponse.value = Resource(ResultState.SUCCESS, response.body() as CreatedTicketResponse?, null)
            }
            193 ->{
                _ticketDetails.value = Resource(ResultState.SUCCESS, response.body() as TicketDetailedResponse?, null)
            }
        }
    }

    /**
     * The error text is parsed with the same response class as a success, so any fields the server
     * fills in reach the observer alongside errorCode.
     */
    override fun onFailureResponse(
        call: Call<Any>,
        response: String,
        errorCode: Int,
        requestCode: Int
    ) {

        when (requestCode){
            189 ->{
                // If the error body doesn't parse, ERROR is posted with null data.
                try {
                    // Gson returns null rather than throwing for an empty string, so an empty
                    // error body also ends as ERROR with null data.
                    val toResponse =
                        Gson().fromJson(response, GetTicketsResponse::class.java)
                    _ticketsResponse.value = Resource(ResultState.ERROR, toResponse, errorCode)
                }catch (e: Exception){
                    e.printStackTrace()
                    _ticketsResponse.value = Resource(ResultState.ERROR, null, errorCode)
                }
            }
            // Same parse-or-null fallback as the ticket-list branch, applied to the by-status
            // event.
            199 ->{
                try {
                    val toResponse =
                        Gson().fromJson(response, TicketResponseForStatus::class.java)
                    _ticketResponseForStatus.value = Resource(ResultState.ERROR, toResponse, errorCode)
                }catch (e: Exception){
                    e.printStackTrace()
                    _ticketResponseForStatus.value = Resource(ResultState.ERROR, null, errorCode)
                }
            }
            // A failed creation of any kind, with or without files, lands here because all four
            // creation calls use code 192.
            192 ->{
                try {
                    val toResponse =
                        Gson().fromJson(response, CreatedTicketResponse::class.java)
                    _submittedTicketResponse.value = Resource(ResultState.ERROR, toResponse, errorCode)
                }catch (e: Exception){
                    e.printStackTrace()
                    _submittedTicketResponse.value = Resource(ResultState.ERROR, null, errorCode)
                }
            }
            // Details failures follow the same pattern, so the screen can show errorCode even when
            // the body is unreadable.
            193 ->{
                try {
                    val toResponse =
                        Gson().fromJson(response, TicketDetailedResponse::class.java)
                    _ticketDetails.value = Resource(ResultState.ERROR, toResponse, errorCode)
                }catch (e: Exception){
                    e.printStackTrace()
                    _ticketDetails.value = Resource(ResultState.ERROR, null, errorCode)
                }
            }
        }
    }

}
