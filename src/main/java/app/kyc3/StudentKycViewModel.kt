/*
 * Receives network callbacks keyed by request code and publishes each outcome as a Resource on one
 * of four SingleLiveEvent streams: 108 goes to otpResult, 109 to statusResult, 228 to kycResult
 * and 97 to aadhaarResult. Success bodies are cast to the stream's type. Failure bodies are parsed
 * from JSON into that same type and emitted as ERROR with the HTTP code. Request codes outside
 * these four are ignored.
 */
package app.kyc3

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.base.BaseAndroidViewModel
import callbacks3.CallbackHolder
import app.core.resource.Resource
import app.core.resource.ResultState
import app.events2.SingleLiveEvent
import app.kyc.model2.CheckPanAvailableResponse
import app.kyc.model2.FetchKycResponse
import app.kyc.model2.FetchStateKycResponse
import app.model3.LanguageResponse
import app.utils.AppEventBus
import app.utils.ParsingErrorKind
import app.utils.logApiError
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Response

class StudentKycViewModel(app: Application) : BaseAndroidViewModel(app) {

    var app = app
    /**
     * The repository is given this view model, whose onResponse and onFailureResponse below route
     * the results.
     */
    var repository = CallbackHolder(this)
    val otpResult = SingleLiveEvent<Resource<FetchStateKycResponse?>>()
    val aadhaarResult = SingleLiveEvent<Resource<CheckPanAvailableResponse?>>()
    val statusResult = SingleLiveEvent<Resource<FetchKycResponse?>>()

    val kycResult = SingleLiveEvent<Resource<LanguageResponse?>>()
    val errorHandler = AppEventBus(app)

    /**
     * Each cast is nullable, so a null body yields SUCCESS with null data, while a body of another
     * type throws ClassCastException.
     */
    override fun onResponse(call : Call<Any>, response: Response<Any>, requestCode: Int) {
        when (requestCode) {
            108 -> {
                otpResult.setValue(Resource(ResultState.SUCCESS, (response.body() as FetchStateKycResponse?), null))
            }
            109 -> {
                statusResult.setValue(Resource(ResultState.SUCCESS, response.body() as FetchKycResponse?, null))
            }
            228 -> {
                kycResult.setValue(Resource(ResultState.SUCCESS, response.body() as LanguageResponse?, null))
            }
            97 -> {
                aadhaarResult.setValue(Resource(ResultState.SUCCESS, response.body() as CheckPanAvailableResponse?, null))
            }


        }
    }

    /**
     * The code argument becomes the Resource's third value, which the observers read as errorCode,
     * for example the 403 check in AadhaarCheckObserver.
     */
    override fun onFailureResponse(call : Call<Any>, response: String, code: Int, requestCode: Int) {
        try {
            when (requestCode) {
                108 -> {
                    val responseModel1 = Gson().fromJson<FetchStateKycResponse>(response, FetchStateKycResponse::class.java)
                    otpResult.setValue(Resource(ResultState.ERROR, responseModel1, code))
                }
                109 -> {
                    val responseModel2 = Gson().fromJson<FetchKycResponse>(response, FetchKycResponse::class.java)
                    statusResult.setValue(Resource(ResultState.ERROR, responseModel2, code))
                }
                228 -> {
                    val kycResponse = Gson().fromJson<LanguageResponse>(response, LanguageResponse::class.java)
                    kycResult.setValue(Resource(ResultState.ERROR, kycResponse, code))
                }
                97 -> {
                    val responseModel = Gson().fromJson<CheckPanAvailableResponse>(response, CheckPanAvailableResponse::class.java)
                    aadhaarResult.setValue(Resource(ResultState.ERROR, responseModel, code))
                }

            }
        } catch (e: Exception) {
            // The error body could not be parsed: report it and emit an empty result
            logApiError(response, code, requestCode, e, app.applicationContext)

            // Publishing runs on the IO dispatcher and is not awaited, so the fallback results
            // below are emitted right away.
            viewModelScope.launch(Dispatchers.IO) {
                errorHandler.publish(ParsingErrorKind.PARSING_ERROR)
            }

            // When the error body cannot be parsed, a SUCCESS with null data is emitted on the
            // stream for that request code. For 109, KycStatusObserver then falls through to
            // fetchDorlaDexStatus. For 97, AadhaarCheckObserver only dismisses its popup.
            when (requestCode) {
                108 -> {
                    otpResult.setValue(Resource(ResultState.SUCCESS, null, null))
                }

                109 -> {
                    statusResult.setValue(Resource(ResultState.SUCCESS, null, null))
                }

                228 -> {
                    kycResult.setValue(Resource(ResultState.SUCCESS, null, null))
                }

                97 -> {
                    aadhaarResult.setValue(Resource(ResultState.SUCCESS, null, null))
                }

            }
        }

    }
}
