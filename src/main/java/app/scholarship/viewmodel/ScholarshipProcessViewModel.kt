/*
 * Turns repository replies for the scholarship application process into one-shot LiveData events
 * that the UI observes. The repository is given this ViewModel as its callback, so each reply
 * arrives in onResponse or onFailureResponse with a request tag, and the tag picks the event. Tag
 * 35 goes to processResult, 36 to updateResult and 223 to submitResult; any other tag is ignored.
 * Successes carry the cast body with no code, and failures carry the error body parsed by Gson
 * plus the HTTP code.
 */
package app.scholarship.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.base.BaseAndroidViewModel
import app.core.resource.Resource
import app.core.resource.ResultState
import app.error.model.IntendRequest
import app.error.model.MessageResponse
import app.events2.SingleLiveEvent
import app.scholarship.repository.ScholarshipProcessRepository
import app.utils.AppEventBus
import app.utils.ParsingErrorKind
import app.utils.logApiError
import com.nordavex.app.scholarship.model.ScholarshipApplicationProcess
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Response

internal class ScholarshipProcessViewModel(app: Application) :
    BaseAndroidViewModel(app) {

    private val app: Application = app
    /**
     * Built with this ViewModel as its listener, which is how the replies of the requests it sends
     * reach the two overrides below.
     */
    private var processRepository: ScholarshipProcessRepository =
        ScholarshipProcessRepository(this)
    val updateResult: SingleLiveEvent<Resource<MessageResponse?>> = SingleLiveEvent()
    val processResult: SingleLiveEvent<Resource<ScholarshipApplicationProcess?>> = SingleLiveEvent()
    val submitResult: SingleLiveEvent<Resource<MessageResponse?>> = SingleLiveEvent()
    /**
     * Used only to publish parsing errors; each publish runs in viewModelScope, so one still
     * pending is cancelled when the ViewModel is cleared.
     */
    private val errorHandler = AppEventBus(app)

    /**
     * Saves the intended use picked in IntendDialogFragment. LOADING is posted first; the reply
     * comes back under request code 36, so it reaches updateResult.
     */
    fun saveCourseName(intendedUseId: Int) {
        updateResult.setValue(Resource(ResultState.LOADING, null, null))
        processRepository.postIntendUse(IntendRequest(intendedUseId))
    }

    /**
     * The error body arrives as a raw string and is parsed into the same type the success path
     * delivers, so observers read one type in both states and tell them apart by ResultState and
     * the code.
     */
    override fun onFailureResponse(call: Call<Any>, response: String, code: Int, requestTAG: Int) {
        when (requestTAG) {
            35 -> {
                try {
                    val result = Gson().fromJson(
                        response,
                        ScholarshipApplicationProcess::class.java
                    )
                    processResult.setValue(Resource(ResultState.ERROR, result, code))
                } catch (e: Exception) {
                    logApiError(response, code, requestTAG, e, app.applicationContext)
                    // Fire and forget on the IO dispatcher: the result below is set right away,
                    // without waiting for the publish to finish.
                    viewModelScope.launch(Dispatchers.IO) {
                        errorHandler.publish(ParsingErrorKind.PARSING_ERROR)
                    }
                    processResult.setValue(Resource(ResultState.SUCCESS, null, null))
                }
            }

            36 -> {
                try {
                    val result = Gson().fromJson(
                        response,
                        MessageResponse::class.java
                    )
                    updateResult.setValue(Resource(ResultState.ERROR, result, code))
                } catch (e: Exception) {
                    logApiError(response, code, requestTAG, e, app.applicationContext)
                    viewModelScope.launch(Dispatchers.IO) {
                        errorHandler.publish(ParsingErrorKind.PARSING_ERROR)
                    }
                    // When the body is not valid JSON for MessageResponse, observers still get
                    // ERROR with the HTTP code but no data, so a handler must not assume that a
                    // message is present.
                    updateResult.setValue(Resource(ResultState.ERROR, null, code))
                }
            }

            223 -> {
                try {
                    val result = Gson().fromJson(
                        response,
                        MessageResponse::class.java
                    )
                    submitResult.setValue(Resource(ResultState.ERROR, result, code))
                } catch (e: Exception) {
                    logApiError(response, code, requestTAG, e, app.applicationContext)
                    viewModelScope.launch(Dispatchers.IO) {
                        errorHandler.publish(ParsingErrorKind.PARSING_ERROR)
                    }
                    submitResult.setValue(Resource(ResultState.ERROR, null, code))
                }
            }
        }
    }

    /**
     * The cast to a nullable type lets an empty body through as null data under SUCCESS, while a
     * body of another type would throw ClassCastException here.
     */
    override fun onResponse(call: Call<Any>, response: Response<Any>, requestTAG: Int) {
        when (requestTAG) {
            35 -> processResult.setValue(
                Resource(
                    ResultState.SUCCESS,
                    response.body() as ScholarshipApplicationProcess?,
                    null
                )
            )

            36 -> updateResult.setValue(
                Resource(
                    ResultState.SUCCESS,
                    response.body() as MessageResponse?,
                    null
                )
            )

            223 -> submitResult.setValue(
                Resource(
                    ResultState.SUCCESS,
                    response.body() as MessageResponse?,
                    null
                )
            )
        }
    }
}
