package app.network

import android.util.Log
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class ResponseCallback<T>(
    private val requestCode: Int,
    listener: ResponseListener<in T>
) : Callback<T> {

    /**
     * A listener for a wider type (such as a view model's ResponseListener<Any>, which tells its
     * calls apart by requestCode) receives this call's Call and Response as they are.
     */
    @Suppress("UNCHECKED_CAST")
    private val listener = listener as ResponseListener<T>

    override fun onResponse(call: Call<T>, response: Response<T>) {
        // A failed response with no error body notifies no one.
        if (!response.isSuccessful) {
            // The error stream is read once here; it cannot be read again.
            val errorText = response.errorBody()?.charStream()?.readText()?.trim()
            errorText?.run {
                Log.d("TAG", "onResponseee: $errorText ${response.code()}")
                listener.onFailureResponse(call, errorText, response.code(), requestCode)
            }
        } else {

            if (response.isSuccessful) {
                Log.d("TAG", "onResponse: ${response.body()} ${response.code()}")
            }
            listener.onResponse(call, response, requestCode)
        }

    }

    /**
     * Transport errors are logged and passed to the listener with code 0.
     */
    override fun onFailure(call: Call<T>, t: Throwable) {
        Log.d("faileee: ", t.toString())
        listener.onFailureResponse(call, t.message ?: t.toString(), 0, requestCode)
    }

    interface ResponseListener<T> {
        fun onFailureResponse(call: Call<T>, response: String, code: Int, requestCode: Int)
        fun onResponse(call: Call<T>, response: Response<T>, requestCode: Int)
    }
}
