package com.nordavex.app.home.getcash.renvaTor

import android.util.Log
import api.InAppUpdatedTokenResponse
import com.nordavex.app.network.apicall.Constant
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import session.SessionPrefs

class UpdateCallback(
    private val loginSharedPreference: SessionPrefs,
    private val version: String
) : Callback<InAppUpdatedTokenResponse> {
    override fun onResponse(
        call: Call<InAppUpdatedTokenResponse>,
        response: Response<InAppUpdatedTokenResponse>
    ) {

        // A null body, as for an unsuccessful HTTP response, leaves the stored passkey and version
        // untouched and is only logged.
        if (response.body() != null) {
            val loginApiData = loginSharedPreference.loginData
            // This overwrites the saved passkey even when raws or dataset is missing, which stores
            // null.
            loginApiData.passkey =
                (response.body()!!).raws?.dataset?.newPassKey
            loginSharedPreference.setLoginApiData(
                loginApiData
            )
            Constant.VERSIONNAME = response.body()!!.raws?.dataset?.versionName
            Constant.VERSIONCODE = version
        } else {
            Log.e("AppUpdateListener", "Error: ${response.errorBody()}")
        }
    }

    /**
     * Transport failures are logged only and are not retried.
     */
    override fun onFailure(call: Call<InAppUpdatedTokenResponse>, t: Throwable) {
        Log.e("AppUpdateListener", "Error: ${t.localizedMessage}")
    }
}
