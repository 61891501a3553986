package app.creditlimit.contact

import android.app.Application
import app.base.BaseAndroidViewModel
import app.callback3.CallbackWrapper
import app.core.resource.Resource
import app.core.resource.ResultState
import app.events2.SingleLiveEvent
import app.model.IncomeCheckRequest
import app.model.IncomeCheckResponse
import com.google.gson.Gson
import retrofit2.Call
import retrofit2.Response
import sdk.helpers.SdkInfo
import session.SessionPrefs

/**
 * Handles only callbacks tagged with request code 129; others are ignored.
 */
class AssetListViewModel(app: Application) : BaseAndroidViewModel(app) {

    private val application: Application = app
    private val session = SessionPrefs.getInstance(application.applicationContext)
    private val listData = SingleLiveEvent<IncomeCheckRequest>()
    val list: SingleLiveEvent<IncomeCheckRequest> get() = listData
    private val responseData = SingleLiveEvent<Resource<IncomeCheckResponse>>()
    val response: SingleLiveEvent<Resource<IncomeCheckResponse>> get() = responseData
    private val repository = CallbackWrapper(this)

    // 129: request code of the asset list call
    override fun onFailureResponse(call: Call<Any>, response: String, errorCode: Int, requestCode: Int) {
        // Failure bodies are parsed as IncomeCheckResponse and posted as ERROR with errorCode; an
        // unparsable body only shows a toast and posts nothing.
        if (requestCode == 129) {
            try {
                val info = Gson().fromJson(response, IncomeCheckResponse::class.java)
                responseData.setValue(Resource(ResultState.ERROR, info,errorCode))
            } catch (e: Exception) {
                e.printStackTrace()
                SdkInfo.showToast(application.applicationContext, "something went wrong")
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
