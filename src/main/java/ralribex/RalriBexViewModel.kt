/*
 * Holds one SingleLiveEvent stream per request and routes network callbacks to them by request
 * code: 146 status, 148 submit, 149 verify, 150 ocr, 232 upload and 108 details. onResponse posts
 * SUCCESS with the body cast to that stream's type. onFailureResponse parses the error body with
 * Gson and posts ERROR with the errorCode. If parsing throws, it logs the error and publishes
 * PARSING_ERROR on the event bus, then posts SUCCESS with null data to the same stream.
 */
package ralribex

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.base.BaseAndroidViewModel
import app.core.resource.Resource
import app.core.resource.ResultState
import app.error.model.MessageResponse
import app.events2.SingleLiveEvent
import app.kyc.model2.FetchStateKycResponse
import kyc2.CheckDorlaDexResponse
import app.kyc2.RalriBexDetailsResponse
import app.utils.AppEventBus
import app.utils.ParsingErrorKind
import app.utils.logApiError
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Response

class RalriBexViewModel : BaseAndroidViewModel {
    /**
     * Created in the constructor from this view model.
     */
    @JvmField
    var repository: PanRequestSender
    @JvmField
    val eventBus: AppEventBus
    @JvmField
    val statusLiveData: SingleLiveEvent<Resource<RalriBexDetailsResponse>>
    @JvmField
    val detailsLiveData: SingleLiveEvent<Resource<FetchStateKycResponse>>
    @JvmField
    val submitLiveData = SingleLiveEvent<Resource<MessageResponse>>()
    @JvmField
    val verifyLiveData = SingleLiveEvent<Resource<MessageResponse>>()
    @JvmField
    val ocrLiveData = SingleLiveEvent<Resource<MessageResponse>>()
    @JvmField
    val uploadLiveData = SingleLiveEvent<Resource<CheckDorlaDexResponse>>()
    @JvmField
    var app: Application

    constructor(app: Application) : super(app) {
        this.app = app
        this.repository = PanRequestSender(this)
        this.statusLiveData = SingleLiveEvent<Resource<RalriBexDetailsResponse>>()
        this.detailsLiveData = SingleLiveEvent<Resource<FetchStateKycResponse>>()
        this.eventBus = AppEventBus(app)
    }

    /**
     * Example: requestCode 149 with a JSON body that parses as MessageResponse posts ERROR with
     * that object and errorCode to verifyLiveData, and the catch block is never reached.
     */
    override fun onFailureResponse(call: Call<Any>, response: String, errorCode: Int, requestCode: Int) {
        val e: Exception = try {
            if(requestCode != 146) {
                if(requestCode == 148) {
                    // The cast is to a nullable type, so the ERROR resource may carry null data
                    // alongside the errorCode.
                    val `as` = Gson().fromJson(response, MessageResponse::class.java) as MessageResponse?
                    submitLiveData.setValue(Resource(ResultState.ERROR, `as`, errorCode))
                    return
                }
                if(requestCode == 149) {
                    val `as` = Gson().fromJson(response, MessageResponse::class.java) as MessageResponse?
                    verifyLiveData.setValue(Resource(ResultState.ERROR, `as`, errorCode))
                    return
                }
                if(requestCode == 150) {
                    val `as` = Gson().fromJson(response, MessageResponse::class.java) as MessageResponse?
                    ocrLiveData.setValue(Resource(ResultState.ERROR, `as`, errorCode))
                    return
                }
                if(requestCode == 232) {
                    val `as` = Gson().fromJson(response, CheckDorlaDexResponse::class.java) as CheckDorlaDexResponse?
                    uploadLiveData.setValue(Resource(ResultState.ERROR, `as`, errorCode))
                    return
                }
                // Any other code returns here without posting to a stream or logging.
                if(requestCode != 108) {
                    return
                }
                val `as` = Gson().fromJson(response, FetchStateKycResponse::class.java) as FetchStateKycResponse?
                detailsLiveData.setValue(Resource(ResultState.ERROR, `as`, errorCode))
                return
            }
            val `as` = Gson().fromJson(response, RalriBexDetailsResponse::class.java) as RalriBexDetailsResponse?
            statusLiveData.setValue(Resource(ResultState.ERROR, `as`, errorCode))
            return
        } catch(grr: Exception) {
            // The exception becomes the value of e, so the code below runs only when parsing
            // threw.
            grr
        }
        // The error body could not be parsed: report it and release the waiting observer
        logApiError(response, errorCode, requestCode, e, app.applicationContext)
        // Publishing runs in a viewModelScope coroutine on Dispatchers.IO, so it does not block
        // this callback and is cancelled along with the view model.
        viewModelScope.launch(Dispatchers.IO) {
            eventBus.publish(ParsingErrorKind.PARSING_ERROR)
        }
        // After a parse failure the matching stream gets SUCCESS with null data rather than ERROR;
        // for example, an unparseable body for 150 posts SUCCESS(null) to ocrLiveData, so
        // observers must accept a null body on success.
        if(requestCode != 146) {
            if(requestCode == 148) {
                submitLiveData.setValue(Resource(ResultState.SUCCESS, null, null))
                return
            }
            if(requestCode == 149) {
                verifyLiveData.setValue(Resource(ResultState.SUCCESS, null, null))
                return
            }
            if(requestCode == 150) {
                ocrLiveData.setValue(Resource(ResultState.SUCCESS, null, null))
                return
            }
            if(requestCode == 232) {
                uploadLiveData.setValue(Resource(ResultState.SUCCESS, null, null))
                return
            }
            if(requestCode == 108) {
                detailsLiveData.setValue(Resource(ResultState.SUCCESS, null, null))
            }
            return
        }
        statusLiveData.setValue(Resource(ResultState.SUCCESS, null, null))
    }

    /**
     * Each body is cast to the type its stream holds; a body of another type throws
     * ClassCastException, while a null body passes through as null data.
     */
    override fun onResponse(call: Call<Any>, response: Response<Any>, requestCode: Int) {
        if(requestCode != 146) {
            if(requestCode == 148) {
                submitLiveData.setValue(Resource(ResultState.SUCCESS, response.body() as MessageResponse?, null))
                return
            }
            if(requestCode == 149) {
                verifyLiveData.setValue(Resource(ResultState.SUCCESS, response.body() as MessageResponse?, null))
                return
            }
            if(requestCode == 150) {
                ocrLiveData.setValue(Resource(ResultState.SUCCESS, response.body() as MessageResponse?, null))
                return
            }
            if(requestCode == 232) {
                uploadLiveData.setValue(Resource(ResultState.SUCCESS, response.body() as CheckDorlaDexResponse?, null))
                return
            }
            if(requestCode == 108) {
                detailsLiveData.setValue(Resource(ResultState.SUCCESS, response.body() as FetchStateKycResponse?, null))
            }
            // Codes other than the six handled ones post nothing.
            return
        }
        // Code 146 is handled here, after the other codes have been ruled out.
        statusLiveData.setValue(Resource(ResultState.SUCCESS, response.body() as RalriBexDetailsResponse?, null))
    }
}
