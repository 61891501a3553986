/*
 * Drives the primary-device requests over the older API: checking, adding and saving a primary
 * device, plus two kinds of device list. Each request method first sets a LOADING Resource on its
 * own SingleLiveEvent. It then enqueues the Retrofit call with a ResponseCallback that carries a
 * request code from the companion object. onResponse and onFailureResponse match that same code to
 * choose which event receives SUCCESS or ERROR. When a failure body cannot be parsed, the error is
 * also logged and a parsing error is published through errorHandler.
 */
package app.primarydevice.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.base.BaseAndroidViewModel
import app.callback2.CallbackHolder
import app.core.resource.Resource
import app.core.resource.ResultState
import app.events2.SingleLiveEvent
import app.network.OldApiHolder
import app.network.ResponseCallback
import app.utils.AppEventBus
import app.utils.ParsingErrorKind
import app.utils.logApiError
import com.google.gson.Gson
import com.nordavex.app.home.primarydevice.model.AddPrimaryDeviceRequest
import com.nordavex.app.home.primarydevice.model.CheckPrimaryDeviceRequest
import com.nordavex.app.home.primarydevice.model.DeviceListResponse
import com.nordavex.app.home.primarydevice.model.GetDeviceListRequest
import com.nordavex.app.home.primarydevice.model.SavePrimaryDeviceRequest
import com.nordavex.app.home.primarydevice.model.UserDeviceListResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import primarydevice.AddPrimaryDeviceResponse
import primarydevice.CheckPrimaryDeviceResponse
import primarydevice.SavePrimaryDeviceResponse
import retrofit2.Call
import retrofit2.Response
import session.SessionPrefs

class PrimaryDeviceChangeViewModel(app: Application) : BaseAndroidViewModel(app) {

    /**
     * Every request writes only to its own event, so observers of one request do not see another
     * request's LOADING state or result.
     */
    val addDeviceResult = SingleLiveEvent<Resource<AddPrimaryDeviceResponse>>()
    val userDeviceListResult = SingleLiveEvent<Resource<UserDeviceListResponse>>()
    /**
     * Filled only by getDeviceList, and getDeviceListLiveEvent is mapped from it. A LOADING value
     * here has null data, so it maps to a Resource whose data is also null, with the same status.
     */
    val deviceListResult = SingleLiveEvent<Resource<DeviceListResponse>>()
    val savePrimaryDeviceResult = SingleLiveEvent<Resource<SavePrimaryDeviceResponse>>()
    val checkPrimaryDeviceResult = SingleLiveEvent<Resource<CheckPrimaryDeviceResponse>>()

    /**
     * The loan screens' view of the first-time device list (getDeviceList): the devices of
     * raws.data as a UserDeviceListResponse, raws' messages as its message and errorMessage.
     */
    val getDeviceListLiveEvent: LiveData<Resource<UserDeviceListResponse>> = deviceListResult.map { result ->
        Resource(result.status, result.data?.raws?.let { UserDeviceListResponse(result.errorCode, it.successMessage, it.data, it.errorMessage ?: it.status?.errorMessage) }, result.errorCode)
    }

    var app: Application = app
    /**
     * Its callback is handed to every ResponseCallback and cast to the response type of that
     * request; the request code, not the cast, decides how the reply is handled.
     */
    var repository = CallbackHolder(this)
    /**
     * The list requests read login data from here at each call; nothing from it is cached in this
     * view model.
     */
    val sessionManager = SessionPrefs.getInstance(app.applicationContext)
    val errorHandler = AppEventBus(app)

    fun addPrimaryDevice2(addPrimaryDeviceRequest: AddPrimaryDeviceRequest) {

        // setValue is LiveData's main-thread setter, so these request methods must run on the main
        // thread. LOADING is set before the call is enqueued, so observers see it before any reply
        // arrives.
        addDeviceResult.setValue(Resource(ResultState.LOADING, null, null))
        OldApiHolder
            .getOldApi()
            .addPrimaryDevice(addPrimaryDeviceRequest)
            .enqueue(ResponseCallback(API_ADD_PRIMARY_DEVICE, repository.callback as ResponseCallback.ResponseListener<AddPrimaryDeviceResponse>))
    }

    fun checkPrimaryDevice2(checkPrimaryDeviceRequest: CheckPrimaryDeviceRequest) {

        checkPrimaryDeviceResult.setValue(Resource(ResultState.LOADING, null, null))
        OldApiHolder
            .getOldApi()
            .checkPrimaryDevice(checkPrimaryDeviceRequest)
            .enqueue(ResponseCallback(API_CHECK_PRIMARY_DEVICE, repository.callback as ResponseCallback.ResponseListener<CheckPrimaryDeviceResponse>))
    }

    fun fetchDeviceList() {
        userDeviceListResult.setValue(Resource(ResultState.LOADING, null, null))
        // passkey and userId are read at call time, so a later login is picked up by the next
        // fetch.
        val passkey = sessionManager.loginData.passkey
        val userId = sessionManager.loginData.userId
        val getDeviceListRequest = GetDeviceListRequest(passkey, userId)
        val call = OldApiHolder
            .getOldApi()
            .getDeviceList(getDeviceListRequest)
        // API_FETCH_DEVICE_LIST sends the reply to userDeviceListResult in both overrides,
        // separate from the getDeviceList flow.
        call.enqueue(ResponseCallback(API_FETCH_DEVICE_LIST, repository.callback as ResponseCallback.ResponseListener<UserDeviceListResponse>))
    }

    /** First-time device list (getDeviceListFirst); the result goes to deviceListResult. */
    fun getDeviceList() {
        deviceListResult.setValue(Resource(ResultState.LOADING, null, null))
        // Same request body as fetchDeviceList, but sent to getDeviceListFirst and parsed as
        // DeviceListResponse rather than UserDeviceListResponse.
        val getDeviceListRequest = GetDeviceListRequest(sessionManager.loginData.passkey, sessionManager.loginData.userId)
        val call = OldApiHolder
            .getOldApi()
            .getDeviceListFirst(getDeviceListRequest)
        call.enqueue(ResponseCallback(API_DEVICE_LIST, repository.callback as ResponseCallback.ResponseListener<DeviceListResponse>))
    }

    fun savePrimaryDevice(savePrimaryDeviceRequest: SavePrimaryDeviceRequest) {
        savePrimaryDeviceResult.setValue(Resource(ResultState.LOADING, null, null))
        OldApiHolder
            .getOldApi()
            .savePrimaryDeviceApi(savePrimaryDeviceRequest)
            .enqueue(ResponseCallback(API_SAVE_PRIMARY_DEVICE, repository.callback as ResponseCallback.ResponseListener<SavePrimaryDeviceResponse>))

    }


    /**
     * code becomes the Resource's third value on every ERROR set here, while onResponse always
     * leaves that value null.
     */
    override fun onFailureResponse(call: Call<Any>, response: String, code: Int, requestCode: Int) {
        // The error body is parsed as the request's response type; if that fails,
        // the error is logged, a parsing error is published and loading ends.
        when(requestCode){
            API_CHECK_PRIMARY_DEVICE -> {
                try {
                    // Gson returns null for an empty body, which gives an ERROR with null data and
                    // the received code. A malformed body throws and ends in the catch branch
                    // instead.
                    val checkPrimaryDeviceResponse = Gson().fromJson(response, CheckPrimaryDeviceResponse::class.java)
                    checkPrimaryDeviceResult.setValue(Resource(ResultState.ERROR, checkPrimaryDeviceResponse, code))
                } catch (e: Exception) {
                    logApiError(response, code, requestCode, e, app.applicationContext)
                    // The publish runs on the IO dispatcher in viewModelScope, so it is cancelled
                    // along with the view model. Nothing waits for it, so the setValue below may
                    // reach observers before the publish happens.
                    viewModelScope.launch(Dispatchers.IO) {
                        errorHandler.publish(ParsingErrorKind.PARSING_ERROR)
                    }
                    checkPrimaryDeviceResult.setValue(Resource(ResultState.SUCCESS, null, null))
                }
            }
            API_ADD_PRIMARY_DEVICE -> {
                try {
                    val addPrimaryDeviceResponse = Gson().fromJson(response, AddPrimaryDeviceResponse::class.java)
                    // The parsed failure body is still delivered to observers, tagged ERROR with
                    // the server's code.
                    addDeviceResult.setValue(Resource(ResultState.ERROR, addPrimaryDeviceResponse, code))
                } catch (e: Exception) {
                    logApiError(response, code, requestCode, e, app.applicationContext)
                    viewModelScope.launch(Dispatchers.IO) {
                        errorHandler.publish(ParsingErrorKind.PARSING_ERROR)
                    }
                    addDeviceResult.setValue(Resource(ResultState.SUCCESS, null, null))
                }
            }
            API_FETCH_DEVICE_LIST -> {
                try {
                    val userDeviceListResponse = Gson().fromJson(response, UserDeviceListResponse::class.java)
                    // Only the fetchDeviceList flow lands here; getDeviceList failures go to the
                    // API_DEVICE_LIST branch.
                    userDeviceListResult.setValue(Resource(ResultState.ERROR, userDeviceListResponse, code))
                } catch (e: Exception) {
                    logApiError(response, code, requestCode, e, app.applicationContext)
                    viewModelScope.launch(Dispatchers.IO) {
                        errorHandler.publish(ParsingErrorKind.PARSING_ERROR)
                    }
                    userDeviceListResult.setValue(Resource(ResultState.SUCCESS, null, null))
                }
            }
            API_SAVE_PRIMARY_DEVICE -> {
                try {
                    val savePrimaryDeviceResponse = Gson().fromJson(response, SavePrimaryDeviceResponse::class.java)
                    // Same pattern for the save request: the parsed body and its code reach
                    // savePrimaryDeviceResult as ERROR.
                    savePrimaryDeviceResult.setValue(Resource(ResultState.ERROR, savePrimaryDeviceResponse, code))
                } catch (e: Exception) {
                    logApiError(response, code, requestCode, e, app.applicationContext)
                    viewModelScope.launch(Dispatchers.IO) {
                        errorHandler.publish(ParsingErrorKind.PARSING_ERROR)
                    }
                    savePrimaryDeviceResult.setValue(Resource(ResultState.SUCCESS, null, null))
                }
            }
            API_DEVICE_LIST -> {
                try {
                    val deviceListResponse = Gson().fromJson(response, DeviceListResponse::class.java)
                    // Through getDeviceListLiveEvent this ERROR keeps its code, and the body's
                    // raws messages become the mapped message and errorMessage.
                    deviceListResult.setValue(Resource(ResultState.ERROR, deviceListResponse, code))
                } catch (e: Exception) {
                    logApiError(response, code, requestCode, e, app.applicationContext)
                    viewModelScope.launch(Dispatchers.IO) {
                        errorHandler.publish(ParsingErrorKind.PARSING_ERROR)
                    }
                    deviceListResult.setValue(Resource(ResultState.SUCCESS, null, null))
                }
            }
        }
    }

    /**
     * Each body is cast to the type its request code implies. A null body gives SUCCESS with null
     * data, and a body of another type would throw ClassCastException.
     */
    override fun onResponse(call: Call<Any>, response: Response<Any>, requestCode: Int) {
        // A request code not listed here matches no branch, so no event is set.
        when(requestCode){
            API_CHECK_PRIMARY_DEVICE -> checkPrimaryDeviceResult.setValue(Resource(ResultState.SUCCESS, response.body() as CheckPrimaryDeviceResponse?, null))
            API_ADD_PRIMARY_DEVICE -> addDeviceResult.setValue(Resource(ResultState.SUCCESS, response.body() as AddPrimaryDeviceResponse?, null))
            API_FETCH_DEVICE_LIST -> userDeviceListResult.setValue(Resource(ResultState.SUCCESS, response.body() as UserDeviceListResponse?, null))
            API_SAVE_PRIMARY_DEVICE -> savePrimaryDeviceResult.setValue(Resource(ResultState.SUCCESS, response.body() as SavePrimaryDeviceResponse?, null))
            API_DEVICE_LIST -> deviceListResult.setValue(Resource(ResultState.SUCCESS, response.body() as DeviceListResponse?, null))
        }
    }

    /**
     * These values must stay distinct because both overrides route by them. A new request needs a
     * code here plus a branch in each override, or its replies are dropped.
     */
    companion object {
        const val API_CHECK_PRIMARY_DEVICE = 111
        const val API_ADD_PRIMARY_DEVICE = 112
        const val API_FETCH_DEVICE_LIST = 113
        const val API_SAVE_PRIMARY_DEVICE = 114
        const val API_DEVICE_LIST = 115

    }

}
