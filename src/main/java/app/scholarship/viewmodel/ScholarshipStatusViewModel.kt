/*
 * Delivers the result of the scholarship status request, tagged 37, to statusResult as a one-shot
 * event; the repository is built with this ViewModel as its listener, and replies with other tags
 * are ignored.
 */
package app.scholarship.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import app.base.BaseAndroidViewModel
import app.core.resource.Resource
import app.core.resource.ResultState
import app.events2.SingleLiveEvent
import app.scholarship3.ScholarshipList as ScholarshipResponse
import app.scholarship.repository.ScholarshipStatusRepository
import app.utils.AppEventBus
import app.utils.ParsingErrorKind
import app.utils.logApiError
import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Call
import retrofit2.Response

class ScholarshipStatusViewModel(app: Application) :
    BaseAndroidViewModel(app) {

    private val app = app
    /**
     * Public and reassignable; it is built with this ViewModel as its listener, which is how
     * replies reach the overrides below.
     */
    var repository: ScholarshipStatusRepository = ScholarshipStatusRepository(this)
    val statusResult = SingleLiveEvent<Resource<ScholarshipResponse?>?>()
    private val errorHandler = AppEventBus(app)

    override fun onFailureResponse(call: Call<Any>, response: String, code: Int, requestTAG: Int) {
        when (requestTAG) {
            37 -> {
                try {
                    val info = Gson()
                    val result = info.fromJson(
                        response,
                        ScholarshipResponse::class.java
                    )
                    // The error body is parsed into the same ScholarshipList type as a success and
                    // paired with the HTTP code under ERROR.
                    statusResult.value =
                        Resource(ResultState.ERROR, result, code)
                } catch (e: Exception) {
                    logApiError(response, code, requestTAG, e, app.applicationContext)
                    // Publishing runs on the IO dispatcher inside viewModelScope and is not
                    // awaited before statusResult is set.
                    viewModelScope.launch(Dispatchers.IO) {
                        errorHandler.publish(ParsingErrorKind.PARSING_ERROR)
                    }
                    if (requestTAG == 37) statusResult.value =
                        Resource(ResultState.SUCCESS, null, null)
                }
            }
        }
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>, requestTAG: Int) {
        when (requestTAG) {
            // A null body passes the nullable cast and reaches observers as SUCCESS with null
            // data.
            37 -> statusResult.value = Resource(
                ResultState.SUCCESS,
                response.body() as ScholarshipResponse?,
                null
            )
        }
    }
}
