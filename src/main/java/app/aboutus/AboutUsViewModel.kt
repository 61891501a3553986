/*
 * Loads the about-us content as soon as the view model is created and exposes its state as
 * read-only LiveData: first loading, then success with the body, or error with the error body when
 * it parses. Network results arrive through onResponse and onFailureResponse, and both ignore any
 * request code other than the one given at enqueue time.
 */
package app.aboutus

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.aboutus2.AboutUsResponse
import app.base.BaseAndroidViewModel
import app.core.resource.Resource
import app.core.resource.ResultState
import app.network.OldApiHolder
import app.network.ResponseCallback
import retrofit2.Call
import retrofit2.Response

class AboutUsViewModel(app: Application) : BaseAndroidViewModel(app) {

    private val mutableResult = MutableLiveData<Resource<AboutUsResponse>>()

    val result: LiveData<Resource<AboutUsResponse>> get() = mutableResult

    init {
        // Set before the call is enqueued, so observers see LOADING before any callback can
        // replace it.
        mutableResult.value = Resource(ResultState.LOADING, null, null)
        // 126 is the request code that identifies the about-us call in the callbacks
        OldApiHolder.getOldApi().getAboutUsData()
            .enqueue(ResponseCallback(126, this as ResponseCallback.ResponseListener<AboutUsResponse>))

    }

    override fun onFailureResponse(
        call: Call<Any>,
        response: String,
        httpCode: Int,
        requestCode: Int
    ) {
        if (requestCode == 126) {
            try {
                // The error body is parsed as AboutUsResponse so that the error state can still
                // carry server data. If parsing throws, the error keeps the HTTP code but has no
                // data.
                mutableResult.value = Resource(ResultState.ERROR, com.google.gson.Gson().fromJson(response, AboutUsResponse::class.java), httpCode)
            } catch (e: Exception) {
                e.printStackTrace()
                mutableResult.value = Resource(ResultState.ERROR, null, httpCode)
            }
        }
    }

    override fun onResponse(call: Call<Any>, response: Response<Any>, requestCode: Int) {

        if (requestCode == 126) {
            // A null body still yields SUCCESS, with null data.
            val data = response.body() as AboutUsResponse?
            mutableResult.value = Resource(ResultState.SUCCESS, data, null)

        }
    }

}
