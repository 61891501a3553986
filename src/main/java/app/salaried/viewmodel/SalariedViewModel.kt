/*
 * Loads and updates a salaried user's profile through DocumentUploadCall. fetchProfileDetails
 * posts LOADING on profileResult and starts the fetch. The shared callbacks then route each reply
 * by request code to one of three SingleLiveEvents as SUCCESS or ERROR. Failure bodies are parsed
 * with Gson into the request's model. When that parsing fails, the error is logged, PARSING_ERROR
 * is published on errorHandler, and the event still receives ERROR with errorCode.
 */
package app.salaried.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.base.BaseAndroidViewModel
import app.core.resource.Resource
import app.core.resource.ResultState
import app.events2.SingleLiveEvent
import app.kyc2.UploadDocumentsResponse
import app.salaried.network.DocumentUploadCall
import app.utils.AppEventBus
import app.utils.ParsingErrorKind
import app.utils.logApiError
import com.google.gson.Gson
import com.nordavex.app.salaried.model.SalariedProfileCompletionModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Response

class SalariedViewModel(val app: Application) : BaseAndroidViewModel(app) {

    /**
     * The value 87 is also used by SalariedBasicInfoViewModel; a code only needs to be unique
     * among the branches of this class's own callbacks.
     */
    private val REQUEST_PROFILE_DETAIL = 87
    private val REQUEST_UPDATE_DETAILS = 154
    private val REQUEST_UPDATE_EMPLOYMENT = 155
    var requester = DocumentUploadCall(this)

    val profileResult = SingleLiveEvent<Resource<SalariedProfileCompletionModel>>()
    /**
     * detailsResult and employmentResult carry the same UploadDocumentsResponse type and are told
     * apart only by the code their reply comes back under.
     */
    val detailsResult = SingleLiveEvent<Resource<UploadDocumentsResponse>>()
    val employmentResult = SingleLiveEvent<Resource<UploadDocumentsResponse>>()
    val errorHandler = AppEventBus(app)

    fun fetchProfileDetails() {
        profileResult.value = Resource(ResultState.LOADING, null, null)
        requester.fetchProfileDetails(REQUEST_PROFILE_DETAIL)
    }

    override fun onFailureResponse(call: Call<Any>, response: String, errorCode: Int, requestCode: Int) {
        // There is no else branch, so a failure under any other code is dropped and no event
        // changes.
        when (requestCode) {

            REQUEST_PROFILE_DETAIL -> {
                try {
                    val responseModel = Gson().fromJson(response, SalariedProfileCompletionModel::class.java)
                    profileResult.value = Resource(ResultState.ERROR, responseModel, errorCode)
                } catch (e: Exception) {
                    logApiError(response, errorCode, requestCode, e, app.applicationContext)
                    // The publish runs on Dispatchers.IO in viewModelScope while the event is set
                    // on the calling thread right after, so observers may see ERROR before the bus
                    // has published.
                    viewModelScope.launch(Dispatchers.IO) { errorHandler.publish(ParsingErrorKind.PARSING_ERROR) }
                    profileResult.value = Resource(ResultState.ERROR, null, errorCode)
                }
            }

            REQUEST_UPDATE_DETAILS -> {
                try {
                    val responseModel = Gson().fromJson(response, UploadDocumentsResponse::class.java)
                    detailsResult.value = Resource(ResultState.ERROR, responseModel, errorCode)
                } catch (e: Exception) {
                    logApiError(response, errorCode, requestCode, e, app.applicationContext)
                    viewModelScope.launch(Dispatchers.IO) { errorHandler.publish(ParsingErrorKind.PARSING_ERROR) }
                    detailsResult.value = Resource(ResultState.ERROR, null, errorCode)
                }
            }

            REQUEST_UPDATE_EMPLOYMENT -> {
                try {
                    val responseModel = Gson().fromJson(response, UploadDocumentsResponse::class.java)
                    employmentResult.value = Resource(ResultState.ERROR, responseModel, errorCode)
                } catch (e: Exception) {
                    logApiError(response, errorCode, requestCode, e, app.applicationContext)
                    viewModelScope.launch(Dispatchers.IO) { errorHandler.publish(ParsingErrorKind.PARSING_ERROR) }
                    employmentResult.value = Resource(ResultState.ERROR, null, errorCode)
                }
            }
        }
    }

    /**
     * As in onFailureResponse, other codes are ignored. body() is cast to the model matching the
     * code, so a null body gives SUCCESS with null data and a body of another type throws
     * ClassCastException.
     */
    override fun onResponse(call: Call<Any>, response: Response<Any>, requestCode: Int) {
        when (requestCode) {

            REQUEST_PROFILE_DETAIL -> {
                profileResult.value = Resource(ResultState.SUCCESS, response.body() as SalariedProfileCompletionModel?, null)
            }

            REQUEST_UPDATE_DETAILS -> {
                detailsResult.value = Resource(ResultState.SUCCESS, response.body() as UploadDocumentsResponse?, null)
            }

            REQUEST_UPDATE_EMPLOYMENT -> {
                employmentResult.value = Resource(ResultState.SUCCESS, response.body() as UploadDocumentsResponse?, null)
            }
        }
    }
}
