package app.response

import app.net.ApiClient
import com.android.volley.Response
import com.google.gson.JsonSyntaxException

/**
 * Volley success listener of ApiClient's typed calls: parses the body into responseType with the
 * client's Gson and passes the result on. A body that does not parse is reported as a null result.
 */
class JsonResponseListener<T>(
    val apiClient: ApiClient,
    val responseType: Class<T>,
    val listener: ApiClient.ResultListener<T>
) : Response.Listener<String> {
    override fun onResponse(response: String?) {
        val result: T? = try {
            apiClient.gson.fromJson(response, responseType)
        } catch (e: JsonSyntaxException) {
            e.printStackTrace()
            null
        }
        listener.onSuccess(result)
    }
}
