package app.creditlimit.contact

import android.app.Application
import app.base.BaseAndroidViewModel
import app.callback4.CallbackWrapper
import app.core.resource.Resource
import app.core.resource.ResultState
import app.events2.SingleLiveEvent
import app.model.IncomeCheckRequest
import app.model.IncomeCheckResponse
import app.network.OldApiHolder
import app.network.ResponseCallback
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Response
import app.utils.showToast
import session.SessionPrefs

/**
 * Handles only callbacks tagged with request code 129; others are ignored.
 */
class AssetListViewModel(val app: Application) : BaseAndroidViewModel(app) {

    private val application: Application = app
    val session = SessionPrefs.getInstance(application.applicationContext)
    private val listData = SingleLiveEvent<IncomeCheckRequest>()
    val list: SingleLiveEvent<IncomeCheckRequest> get() = listData
    private val responseData = SingleLiveEvent<Resource<IncomeCheckResponse>>()
    val response: SingleLiveEvent<Resource<IncomeCheckResponse>> get() = responseData
    private val repository = CallbackWrapper(this)

    // Keeps the request so the screen can read back what was sent, then posts LOADING and sends it
    fun submitIncomeCheckResult(info: IncomeCheckRequest) {
        listData.setValue(info)
        responseData.setValue(Resource(ResultState.LOADING, null, null))
        OldApiHolder.getOldApi().checkIncomeApi(info).enqueue(
            ResponseCallback(129, repository.callback as ResponseCallback.ResponseListener<IncomeCheckResponse>)
        )
    }

    // 129: request code of the asset list call
    override fun onFailureResponse(call: Call<Any>, response: String, errorCode: Int, requestCode: Int) {
        // Failure bodies are parsed as IncomeCheckResponse and posted as ERROR with errorCode; an
        // unparsable body shows a toast and posts ERROR with no data.
        if (requestCode == 129) {
            try {
                val info = Gson().fromJson(response, IncomeCheckResponse::class.java)
                responseData.setValue(Resource(ResultState.ERROR, info,errorCode))
            } catch (e: Exception) {
                e.printStackTrace()
                responseData.setValue(Resource(ResultState.ERROR, null, errorCode))
                showToast(application.applicationContext, "something went wrong")
            }
        }
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>, requestCode: Int) {
        if (requestCode == 129) {
            // A null body is still posted as SUCCESS with null data, so observers must check it.
            responseData.setValue(Resource(ResultState.SUCCESS, response.body() as IncomeCheckResponse?, null))
        }
    }

}
