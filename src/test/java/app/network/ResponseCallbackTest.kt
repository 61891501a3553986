package app.network

import android.app.Application
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import retrofit2.Call
import retrofit2.Response
import java.lang.reflect.Proxy

/** Retrofit results reach the screen's listener: body on success, server error text and code on failure, tagged with the request code. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ResponseCallbackTest {
    private val events = mutableListOf<String>()
    private val listener = object : ResponseCallback.ResponseListener<String> {
        override fun onFailureResponse(call: Call<String>, response: String, code: Int, requestCode: Int) {
            events += "failure $code $requestCode $response"
        }
        override fun onResponse(call: Call<String>, response: Response<String>, requestCode: Int) {
            events += "success $requestCode ${response.body()}"
        }
    }
    @Suppress("UNCHECKED_CAST")
    private val call = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Call::class.java)) { _, _, _ -> null } as Call<String>

    @Test fun successGoesToOnResponseWithItsRequestCode() {
        ResponseCallback(7, listener).onResponse(call, Response.success("loan"))
        assertEquals(listOf("success 7 loan"), events)
    }

    @Test fun errorBodyGoesToOnFailureTrimmedWithHttpCode() {
        val body = "  {\"message\":\"Invalid OTP\"}\n".toResponseBody("application/json".toMediaType())
        ResponseCallback(7, listener).onResponse(call, Response.error(422, body))
        assertEquals(listOf("failure 422 7 {\"message\":\"Invalid OTP\"}"), events)
    }
}
