/*
 * ViewModel that runs pin code lookups through PinCodeFetcher and exposes the results as one-shot
 * SingleLiveEvent values. submitPinCode publishes LOADING and then issues the request tagged
 * REQUEST_CODE_PINCODE. Replies arrive in onResponse or onFailureResponse carrying that request
 * code, which sends the body to pinCodeResult or, for REQUEST_CODE_DETAIL, the first detail entry
 * to detailsResult. Failure bodies that cannot be parsed are logged and announced on the app event
 * bus.
 */
package app.pincode2

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.base.BaseAndroidViewModel
import app.core.resource.Resource
import app.core.resource.ResultState
import app.events2.SingleLiveEvent
import app.pincode.model.PinCodesResponse
import app.utils.AppEventBus
import app.utils.ParsingErrorKind
import app.utils.logApiError
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import network.pincode.PinCodeFetcher
import retrofit2.Call
import retrofit2.Response

/**
 * Request codes tag each call so the shared callbacks can tell pin code searches from detail
 * lookups.
 */
private const val REQUEST_CODE_PINCODE = 153
private const val REQUEST_CODE_DETAIL = 237

class PinCodeViewModel(application: Application) : BaseAndroidViewModel(application) {
    internal val application : Application
    internal var pinCodeRepository: PinCodeFetcher
    val pinCodeResult: SingleLiveEvent<Resource<PinCodesResponse>>
    val detailsResult: SingleLiveEvent<PinCodesResponse.PinCodes?>
    val errorHandler: AppEventBus

    fun submitPinCode(pinCode: String) {
        // LOADING is posted first so observers can show progress until a callback replaces it.
        pinCodeResult.value = Resource(ResultState.LOADING, null,null)
        pinCodeRepository.requestPinCodes(REQUEST_CODE_PINCODE, pinCode)
    }

    override fun onFailureResponse(
        call: Call<Any>,
        response: String,
        errorCode: Int,
        requestCode: Int
    ) {
        if (requestCode == REQUEST_CODE_PINCODE) {
            try {
                // A failure body is still parsed as PinCodesResponse so the ERROR resource can
                // carry any server data alongside errorCode.
                val cities = Gson().fromJson(
                    response, PinCodesResponse::class.java
                )
                pinCodeResult.value = Resource(ResultState.ERROR, cities,errorCode)
            } catch (e: Exception) {
                e.printStackTrace()
                logApiError(response, errorCode, requestCode, e, application.applicationContext)
                // Publishing runs on the IO dispatcher inside viewModelScope, so it is cancelled
                // if the ViewModel is cleared first.
                viewModelScope.launch(Dispatchers.IO) {
                    errorHandler.publish(ParsingErrorKind.PARSING_ERROR)
                }
                if (requestCode == REQUEST_CODE_PINCODE) {
                    pinCodeResult.value = Resource(ResultState.SUCCESS, null,null)
                }
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun onResponse(call: Call<Any>, response: Response<Any>, requestCode: Int) {
        when (requestCode) {
            // A null anywhere in the chain, or an empty details list, yields null.
            REQUEST_CODE_DETAIL -> detailsResult.value =
                (Resource(ResultState.SUCCESS, response.body(), null) as Resource<PinCodesResponse>)
                    .data?.raw?.dataSet?.details?.firstOrNull()
            REQUEST_CODE_PINCODE -> pinCodeResult.value =
                Resource(ResultState.SUCCESS, response.body(), null) as Resource<PinCodesResponse>
        }
    }

    init {
        this.application = application
        pinCodeRepository = PinCodeFetcher(this)
        pinCodeResult = SingleLiveEvent()
        detailsResult = SingleLiveEvent()
        errorHandler = AppEventBus(application)
    }
}
